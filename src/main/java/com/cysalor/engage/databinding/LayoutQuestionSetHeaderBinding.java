/*
 * Binds the question-set header layout, exposing its four CustomItemRow children as public final
 * fields. inflate builds the tree and delegates to bind. bind requires all four rows to be present
 * and the root to be a ConstraintLayout before it constructs the binding.
 */
package com.cysalor.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cysalor.engage.R;
import com.cysalor.engage.core.presentation.view.CustomItemRow;

public final class LayoutQuestionSetHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomItemRow crGrade;

  @NonNull
  public final CustomItemRow crNumberOfQuestions;

  @NonNull
  public final CustomItemRow crSubject;

  @NonNull
  public final CustomItemRow crTitle;

  private LayoutQuestionSetHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomItemRow crGrade, @NonNull CustomItemRow crNumberOfQuestions,
      @NonNull CustomItemRow crSubject, @NonNull CustomItemRow crTitle) {
    this.rootView = rootView;
    this.crGrade = crGrade;
    this.crNumberOfQuestions = crNumberOfQuestions;
    this.crSubject = crSubject;
    this.crTitle = crTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQuestionSetHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no layout params until the view is added
    // to a ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQuestionSetHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only shapes the layout params. The addView below
    // attaches when requested and requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_question_set_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQuestionSetHeaderBinding bind(@NonNull View rootView) {
    // Each ID is recorded before its lookup so the first missing view can be reported.
    int id;
    // Lookups run in field order (grade, number of questions, subject, title), so if grade and
    // title are both absent, the error names crGrade.
    missingId: {
      id = R.id.crGrade;
      // findViewById is generic, so a view found under this ID but of another class fails with
      // ClassCastException here rather than with the missing-view error.
      CustomItemRow crGrade = rootView.findViewById(id);
      if (crGrade == null) {
        break missingId;
      }

      id = R.id.crNumberOfQuestions;
      CustomItemRow crNumberOfQuestions = rootView.findViewById(id);
      if (crNumberOfQuestions == null) {
        break missingId;
      }

      id = R.id.crSubject;
      CustomItemRow crSubject = rootView.findViewById(id);
      if (crSubject == null) {
        break missingId;
      }

      id = R.id.crTitle;
      CustomItemRow crTitle = rootView.findViewById(id);
      if (crTitle == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException when the root is not a ConstraintLayout.
      return new LayoutQuestionSetHeaderBinding((ConstraintLayout) rootView, crGrade,
          crNumberOfQuestions, crSubject, crTitle);
    }
    // Turns the failed ID into its "package:id/name" form for the exception message; for example,
    // it ends in ":id/crSubject" when only the subject row is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
