/*
 * Gives typed access to a lesson item layout on a ConstraintLayout root: a FrameLayout, an image
 * view, a LinearLayout, a RecyclerView and a text view. The inflate methods create the layout and
 * defer to bind. bind resolves the five children in a fixed order and throws a
 * NullPointerException naming the first absent one, so every field of a built instance is
 * non-null.
 */
package com.cysalor.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cysalor.engage.R;

public final class ItemBookLessonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by its own id, even though it is itself a container; other views may be nested inside
   * it.
   */
  @NonNull
  public final FrameLayout flLessonExpandable;

  @NonNull
  public final AppCompatImageView ivLessonArrow;

  @NonNull
  public final LinearLayout llLessonTitle;

  /**
   * The RecyclerView is found by id anywhere under the root, not just among its direct children.
   */
  @NonNull
  public final RecyclerView rvLessonItems;

  @NonNull
  public final AppCompatTextView tvLessonTitle;

  /**
   * The constructor is private, so only bind creates instances, with every view already checked.
   */
  private ItemBookLessonBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flLessonExpandable, @NonNull AppCompatImageView ivLessonArrow,
      @NonNull LinearLayout llLessonTitle, @NonNull RecyclerView rvLessonItems,
      @NonNull AppCompatTextView tvLessonTitle) {
    this.rootView = rootView;
    this.flLessonExpandable = flLessonExpandable;
    this.ivLessonArrow = ivLessonArrow;
    this.llLessonTitle = llLessonTitle;
    this.rvLessonItems = rvLessonItems;
    this.tvLessonTitle = tvLessonTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookLessonBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes no parent, so the root is not attached and has no parent-specific
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives correct layout params. The explicit addView then
    // attaches only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_book_lesson, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookLessonBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The order sets which id is reported. With flLessonExpandable present and ivLessonArrow
      // absent, the second check breaks and names ivLessonArrow.
      id = R.id.flLessonExpandable;
      FrameLayout flLessonExpandable = rootView.findViewById(id);
      if (flLessonExpandable == null) {
        break missingId;
      }

      id = R.id.ivLessonArrow;
      AppCompatImageView ivLessonArrow = rootView.findViewById(id);
      if (ivLessonArrow == null) {
        break missingId;
      }

      id = R.id.llLessonTitle;
      LinearLayout llLessonTitle = rootView.findViewById(id);
      if (llLessonTitle == null) {
        break missingId;
      }

      id = R.id.rvLessonItems;
      RecyclerView rvLessonItems = rootView.findViewById(id);
      if (rvLessonItems == null) {
        break missingId;
      }

      id = R.id.tvLessonTitle;
      AppCompatTextView tvLessonTitle = rootView.findViewById(id);
      if (tvLessonTitle == null) {
        break missingId;
      }

      // Reached after all five lookups pass; the cast throws ClassCastException if the root is not
      // a ConstraintLayout.
      return new ItemBookLessonBinding((ConstraintLayout) rootView, flLessonExpandable,
          ivLessonArrow, llLessonTitle, rvLessonItems, tvLessonTitle);
    }
    // The int id left from the failed lookup is converted to its package:id/entry name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
