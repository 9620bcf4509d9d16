/*
 * Binds the activity_building_question_set layout to typed fields: inflate builds the view tree
 * and passes its root to bind, or a caller uses bind directly on an existing root. bind finds each
 * required view by id in declaration order and wraps the three error-message includes and the
 * toolbar include in their own binding classes. Only then does it call the private constructor. If
 * any view is absent it throws with the name of the first missing id, so a returned binding is
 * always complete.
 */
package com.cysalor.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.cysalor.engage.R;
import com.cysalor.engage.core.presentation.view.ChipSpinnerView;
import com.cysalor.engage.core.presentation.view.SpinnerView;
import com.cysalor.engage.core.presentation.view.StateView;

public final class ActivityBuildingQuestionSetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChipSpinnerView csvCreateSessionGrade;

  @NonNull
  public final AppCompatEditText etTitle;

  @NonNull
  public final FrameLayout flCreateSessionProgressBar;

  @NonNull
  public final Guideline guideline;

  /**
   * Three fields share this binding type, one for each included error-message layout, and each
   * wraps a different include so their inner views are reached separately.
   */
  @NonNull
  public final LayoutErrorMsgBinding layoutGradeError;

  @NonNull
  public final LayoutErrorMsgBinding layoutSubjectError;

  @NonNull
  public final LayoutErrorMsgBinding layoutTitleError;

  @NonNull
  public final StateView stateViewCreateSession;

  @NonNull
  public final SpinnerView svSubject;

  /**
   * The toolbar include's own binding, built in bind from the view with id tbBuildingQuestionSet.
   */
  @NonNull
  public final ToolbarBinding tbBuildingQuestionSet;

  @NonNull
  public final AppCompatTextView tvBuildingQuestionSetError;

  @NonNull
  public final AppCompatTextView tvGrade;

  @NonNull
  public final AppCompatTextView tvNext;

  @NonNull
  public final AppCompatTextView tvSubject;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Assigns its arguments unchecked; bind is its only caller and first makes sure every view was
   * found.
   */
  private ActivityBuildingQuestionSetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChipSpinnerView csvCreateSessionGrade, @NonNull AppCompatEditText etTitle,
      @NonNull FrameLayout flCreateSessionProgressBar, @NonNull Guideline guideline,
      @NonNull LayoutErrorMsgBinding layoutGradeError,
      @NonNull LayoutErrorMsgBinding layoutSubjectError,
      @NonNull LayoutErrorMsgBinding layoutTitleError, @NonNull StateView stateViewCreateSession,
      @NonNull SpinnerView svSubject, @NonNull ToolbarBinding tbBuildingQuestionSet,
      @NonNull AppCompatTextView tvBuildingQuestionSetError,
      @NonNull AppCompatTextView tvGrade, @NonNull AppCompatTextView tvNext,
      @NonNull AppCompatTextView tvSubject, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.csvCreateSessionGrade = csvCreateSessionGrade;
    this.etTitle = etTitle;
    this.flCreateSessionProgressBar = flCreateSessionProgressBar;
    this.guideline = guideline;
    this.layoutGradeError = layoutGradeError;
    this.layoutSubjectError = layoutSubjectError;
    this.layoutTitleError = layoutTitleError;
    this.stateViewCreateSession = stateViewCreateSession;
    this.svSubject = svSubject;
    this.tbBuildingQuestionSet = tbBuildingQuestionSet;
    this.tvBuildingQuestionSetError = tvBuildingQuestionSetError;
    this.tvGrade = tvGrade;
    this.tvNext = tvNext;
    this.tvSubject = tvSubject;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the root given to bind, already typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so nothing is attached and the root has no container layout params.
   */
  @NonNull
  public static ActivityBuildingQuestionSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuildingQuestionSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; with false, inflate returns the inflated root, which
    // bind needs, rather than the parent.
    View root = inflater.inflate(R.layout.activity_building_question_set, parent, false);
    // parent is dereferenced here, so it must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any root whose subtree holds the required ids; findViewById also checks rootView
   * itself.
   */
  @NonNull
  public static ActivityBuildingQuestionSetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: if etTitle is absent, the block exits at the second lookup with id = R.id.etTitle,
    // and later ids such as tvTitle are never searched.
    missingId: {
      id = R.id.csvCreateSessionGrade;
      ChipSpinnerView csvCreateSessionGrade = rootView.findViewById(id);
      if (csvCreateSessionGrade == null) {
        break missingId;
      }

      id = R.id.etTitle;
      AppCompatEditText etTitle = rootView.findViewById(id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.flCreateSessionProgressBar;
      FrameLayout flCreateSessionProgressBar = rootView.findViewById(id);
      if (flCreateSessionProgressBar == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.layoutGradeError;
      // Each error include is fetched as a plain View and then wrapped, so its inner views are
      // reached through the nested binding.
      View layoutGradeError = rootView.findViewById(id);
      if (layoutGradeError == null) {
        break missingId;
      }
      // If this nested bind throws, the exception escapes before layoutSubjectError is looked up.
      LayoutErrorMsgBinding binding_layoutGradeError = LayoutErrorMsgBinding.bind(layoutGradeError);

      id = R.id.layoutSubjectError;
      View layoutSubjectError = rootView.findViewById(id);
      if (layoutSubjectError == null) {
        break missingId;
      }
      LayoutErrorMsgBinding binding_layoutSubjectError = LayoutErrorMsgBinding.bind(layoutSubjectError);

      id = R.id.layoutTitleError;
      View layoutTitleError = rootView.findViewById(id);
      if (layoutTitleError == null) {
        break missingId;
      }
      LayoutErrorMsgBinding binding_layoutTitleError = LayoutErrorMsgBinding.bind(layoutTitleError);

      id = R.id.stateViewCreateSession;
      StateView stateViewCreateSession = rootView.findViewById(id);
      if (stateViewCreateSession == null) {
        break missingId;
      }

      id = R.id.svSubject;
      SpinnerView svSubject = rootView.findViewById(id);
      if (svSubject == null) {
        break missingId;
      }

      // The toolbar include is looked up by its own id and wrapped in the same way as the error
      // includes.
      id = R.id.tbBuildingQuestionSet;
      View tbBuildingQuestionSet = rootView.findViewById(id);
      if (tbBuildingQuestionSet == null) {
        break missingId;
      }
      ToolbarBinding binding_tbBuildingQuestionSet = ToolbarBinding.bind(tbBuildingQuestionSet);

      id = R.id.tvBuildingQuestionSetError;
      AppCompatTextView tvBuildingQuestionSetError = rootView.findViewById(id);
      if (tvBuildingQuestionSetError == null) {
        break missingId;
      }

      id = R.id.tvGrade;
      AppCompatTextView tvGrade = rootView.findViewById(id);
      if (tvGrade == null) {
        break missingId;
      }

      id = R.id.tvNext;
      AppCompatTextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvSubject;
      AppCompatTextView tvSubject = rootView.findViewById(id);
      if (tvSubject == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new ActivityBuildingQuestionSetBinding((ConstraintLayout) rootView,
          csvCreateSessionGrade, etTitle, flCreateSessionProgressBar, guideline,
          binding_layoutGradeError, binding_layoutSubjectError, binding_layoutTitleError,
          stateViewCreateSession, svSubject, binding_tbBuildingQuestionSet,
          tvBuildingQuestionSetError, tvGrade, tvNext, tvSubject, tvTitle);
    }
    // Converts the numeric id to its package:type/entry name for the message, and throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers therefore get either a complete binding or this exception, never a binding with null
    // fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
