/*
 * Holds typed references to the two text views of the item_lesson_in_use layout under a
 * ConstraintLayout root. The inflate overloads build the tree and pass it to bind, which resolves
 * tvLessonCounter and then tvLessonTitle. Only when both lookups succeed is an instance built;
 * otherwise bind throws a NullPointerException naming the first view it could not find.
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

public final class ItemLessonInUseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvLessonCounter;

  @NonNull
  public final AppCompatTextView tvLessonTitle;

  private ItemLessonInUseBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvLessonCounter, @NonNull AppCompatTextView tvLessonTitle) {
    this.rootView = rootView;
    this.tvLessonCounter = tvLessonCounter;
    this.tvLessonTitle = tvLessonTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLessonInUseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLessonInUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the inflater returns the new root; the parent only supplies layout
    // params, and adding it to the parent is done in the next step.
    View root = inflater.inflate(R.layout.item_lesson_in_use, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLessonInUseBinding bind(@NonNull View rootView) {
    // Keep the id of each lookup so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first miss, so if both text views are absent
      // the exception names tvLessonCounter.
      id = R.id.tvLessonCounter;
      AppCompatTextView tvLessonCounter = rootView.findViewById(id);
      if (tvLessonCounter == null) {
        break missingId;
      }

      id = R.id.tvLessonTitle;
      AppCompatTextView tvLessonTitle = rootView.findViewById(id);
      if (tvLessonTitle == null) {
        break missingId;
      }

      return new ItemLessonInUseBinding((ConstraintLayout) rootView, tvLessonCounter, tvLessonTitle);
    }
    // getResourceName gives the full form package:id/entry, which becomes the tail of the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
