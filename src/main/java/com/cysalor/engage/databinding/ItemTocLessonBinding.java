/*
 * Holds typed references to the item_toc_lesson layout: a RecyclerView and a title text view under
 * a ConstraintLayout root. The inflate overloads build the tree and pass it to bind, which finds
 * rvLessonContentItems and then tvLessonContentTitle. The instance is built only when both are
 * found; the RecyclerView is returned unconfigured.
 */
package com.cysalor.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cysalor.engage.R;

public final class ItemTocLessonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The binding only finds this list; it sets no adapter or layout manager, so the caller has to
   * supply both before any items appear.
   */
  @NonNull
  public final RecyclerView rvLessonContentItems;

  /**
   * The tvLessonContentTitle id also appears in item_lesson; lookups stay within this tree, so the
   * two bindings never return the same view.
   */
  @NonNull
  public final AppCompatTextView tvLessonContentTitle;

  private ItemTocLessonBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvLessonContentItems,
      @NonNull AppCompatTextView tvLessonContentTitle) {
    this.rootView = rootView;
    this.rvLessonContentItems = rvLessonContentItems;
    this.tvLessonContentTitle = tvLessonContentTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTocLessonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTocLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the new root for bind; the parent contributes
    // only layout params.
    View root = inflater.inflate(R.layout.item_toc_lesson, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTocLessonBinding bind(@NonNull View rootView) {
    // Keep the id of each lookup so a missing view can be reported by name.
    int id;
    missingId: {
      // The list is checked first, so a tree missing both views reports rvLessonContentItems.
      id = R.id.rvLessonContentItems;
      RecyclerView rvLessonContentItems = rootView.findViewById(id);
      if (rvLessonContentItems == null) {
        break missingId;
      }

      id = R.id.tvLessonContentTitle;
      AppCompatTextView tvLessonContentTitle = rootView.findViewById(id);
      if (tvLessonContentTitle == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a ConstraintLayout, even when both
      // lookups succeeded.
      return new ItemTocLessonBinding((ConstraintLayout) rootView, rvLessonContentItems,
          tvLessonContentTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
