/*
 * Wraps one row layout holding a linear progress indicator and two text views for a count and a
 * percent. inflate, with or without a parent, ends in bind, which looks the three up by id in
 * order and fails on the first one absent.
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
import com.google.android.material.progressindicator.LinearProgressIndicator;

/**
 * Typed references to the views of item_answers_analytic, one answer option's row.
 */
public final class ItemAnswersAnalyticBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as the Material indicator type, so callers can set its progress without a cast.
   */
  @NonNull
  public final LinearProgressIndicator lpiItemAnswers;

  @NonNull
  public final AppCompatTextView tvItemAnswerCount;

  @NonNull
  public final AppCompatTextView tvItemAnswerPercent;

  private ItemAnswersAnalyticBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearProgressIndicator lpiItemAnswers, @NonNull AppCompatTextView tvItemAnswerCount,
      @NonNull AppCompatTextView tvItemAnswerPercent) {
    this.rootView = rootView;
    this.lpiItemAnswers = lpiItemAnswers;
    this.tvItemAnswerCount = tvItemAnswerCount;
    this.tvItemAnswerPercent = tvItemAnswerPercent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnswersAnalyticBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row gets no layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnswersAnalyticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false still lets the inflater build layout params from it;
    // the row is added only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_answers_analytic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnswersAnalyticBinding bind(@NonNull View rootView) {
    // The first missing view is reported by its resource name.
    int id;
    // Lookups run as lpiItemAnswers, tvItemAnswerCount, tvItemAnswerPercent; the first null breaks
    // out with id set to that view's id.
    missingId: {
      id = R.id.lpiItemAnswers;
      LinearProgressIndicator lpiItemAnswers = rootView.findViewById(id);
      if (lpiItemAnswers == null) {
        break missingId;
      }

      id = R.id.tvItemAnswerCount;
      AppCompatTextView tvItemAnswerCount = rootView.findViewById(id);
      if (tvItemAnswerCount == null) {
        break missingId;
      }

      id = R.id.tvItemAnswerPercent;
      AppCompatTextView tvItemAnswerPercent = rootView.findViewById(id);
      if (tvItemAnswerPercent == null) {
        break missingId;
      }

      // Reached only when all three views were found; the root must be a ConstraintLayout.
      return new ItemAnswersAnalyticBinding((ConstraintLayout) rootView, lpiItemAnswers,
          tvItemAnswerCount, tvItemAnswerPercent);
    }
    // The message carries the full resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
