/*
 * Holds typed references for the item_question_box layout, whose root is a LinearLayout holding
 * one text view. The inflate overloads build the tree and pass it to bind, which looks up
 * tvQuestionBox by id and wraps the root. The root is exposed twice, through getRoot and through
 * llQuestion, which point to the same object.
 */
package com.cysalor.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.cysalor.engage.R;

public final class ItemQuestionBoxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not found by a lookup: bind takes it directly from the root, so it is always the same object
   * that getRoot returns.
   */
  @NonNull
  public final LinearLayout llQuestion;

  @NonNull
  public final AppCompatTextView tvQuestionBox;

  private ItemQuestionBoxBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llQuestion,
      @NonNull AppCompatTextView tvQuestionBox) {
    this.rootView = rootView;
    this.llQuestion = llQuestion;
    this.tvQuestionBox = tvQuestionBox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the new root for bind; the parent is used only
    // for layout params, and attaching is done next.
    View root = inflater.inflate(R.layout.item_question_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionBoxBinding bind(@NonNull View rootView) {
    // Keep the id of each lookup so a missing view can be reported by name.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException here rather than with the missing-view message.
      LinearLayout llQuestion = (LinearLayout) rootView;

      id = R.id.tvQuestionBox;
      AppCompatTextView tvQuestionBox = rootView.findViewById(id);
      if (tvQuestionBox == null) {
        break missingId;
      }

      return new ItemQuestionBoxBinding((LinearLayout) rootView, llQuestion, tvQuestionBox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only reached from the break above, so id always holds R.id.tvQuestionBox when this message
    // is built.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
