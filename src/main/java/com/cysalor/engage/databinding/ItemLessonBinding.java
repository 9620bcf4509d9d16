/*
 * Holds typed references to the views of the item_lesson layout, a ConstraintLayout root with one
 * text view. Either inflate overload builds the view tree and hands it to bind, which finds the
 * text view by id and wraps the root in a new instance. Bind can also wrap a tree that was
 * inflated elsewhere, as long as it has the same ids.
 */
package com.cysalor.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cysalor.engage.R;

public final class ItemLessonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvLessonContentTitle;

  private ItemLessonBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvLessonContentTitle) {
    this.rootView = rootView;
    this.tvLessonContentTitle = tvLessonContentTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLessonBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container, so its size attributes only
    // take effect once some parent assigns params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attach is kept
    // false so the inflater returns the new root itself rather than the parent, which is what bind
    // must receive.
    View root = inflater.inflate(R.layout.item_lesson, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLessonBinding bind(@NonNull View rootView) {
    // Keep the id of each lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tvLessonContentTitle;
      AppCompatTextView tvLessonContentTitle = rootView.findViewById(id);
      if (tvLessonContentTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given tree's root is not a ConstraintLayout,
      // before any instance is built.
      return new ItemLessonBinding((ConstraintLayout) rootView, tvLessonContentTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
