/*
 * Holds typed references to the children of the session details layout: progress buttons, image
 * buttons, a stepper row, an analytics list, a state view, a question web view and a session
 * toolbar include. Instances are built through inflate or bind. bind is the only place lookups
 * happen, and every one of its checks must pass before the private constructor runs. A tree that
 * lacks any listed id fails with a NullPointerException that names that id.
 */
package com.cysalor.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cysalor.engage.R;
import com.cysalor.engage.core.presentation.view.ProgressButton;
import com.cysalor.engage.core.presentation.view.StateView;
import com.cysalor.engage.modules.question.presentation.view.custom.QuestionWebView;

/**
 * References are captured once in bind and never refreshed, so a newly inflated copy of the layout
 * needs a new instance.
 */
public final class ActivitySessionDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressButton btnEndSession;

  @NonNull
  public final ProgressButton btnQuestionTimeUp;

  @NonNull
  public final ProgressButton btnSendQuestion;

  @NonNull
  public final AppCompatImageButton btnSessionNext;

  @NonNull
  public final AppCompatImageButton btnSessionPrev;

  @NonNull
  public final FrameLayout flStudentsCount;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final LinearLayout llSessionStepper;

  @NonNull
  public final RecyclerView rvAnalytics;

  @NonNull
  public final StateView svSessionDetails;

  /**
   * The included toolbar is held as a LayoutToolbarSessionBinding, so its own children are reached
   * through that object and not through fields here.
   */
  @NonNull
  public final LayoutToolbarSessionBinding tbSessionDetails;

  @NonNull
  public final AppCompatTextView tvQuestionTotalCount;

  @NonNull
  public final AppCompatTextView tvSessionStudentCount;

  /**
   * Held as a plain View because bind reads it without narrowing to a subclass, so any view type
   * under this id is accepted.
   */
  @NonNull
  public final View vStepper;

  @NonNull
  public final QuestionWebView wvSessionQuestions;

  /**
   * Only assigns fields; null checks and the root cast have already happened in bind.
   */
  private ActivitySessionDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressButton btnEndSession, @NonNull ProgressButton btnQuestionTimeUp,
      @NonNull ProgressButton btnSendQuestion, @NonNull AppCompatImageButton btnSessionNext,
      @NonNull AppCompatImageButton btnSessionPrev, @NonNull FrameLayout flStudentsCount,
      @NonNull Guideline guideline, @NonNull LinearLayout llSessionStepper,
      @NonNull RecyclerView rvAnalytics, @NonNull StateView svSessionDetails,
      @NonNull LayoutToolbarSessionBinding tbSessionDetails,
      @NonNull AppCompatTextView tvQuestionTotalCount,
      @NonNull AppCompatTextView tvSessionStudentCount, @NonNull View vStepper,
      @NonNull QuestionWebView wvSessionQuestions) {
    this.rootView = rootView;
    this.btnEndSession = btnEndSession;
    this.btnQuestionTimeUp = btnQuestionTimeUp;
    this.btnSendQuestion = btnSendQuestion;
    this.btnSessionNext = btnSessionNext;
    this.btnSessionPrev = btnSessionPrev;
    this.flStudentsCount = flStudentsCount;
    this.guideline = guideline;
    this.llSessionStepper = llSessionStepper;
    this.rvAnalytics = rvAnalytics;
    this.svSessionDetails = svSessionDetails;
    this.tbSessionDetails = tbSessionDetails;
    this.tvQuestionTotalCount = tvQuestionTotalCount;
    this.tvSessionStudentCount = tvSessionStudentCount;
    this.vStepper = vStepper;
    this.wvSessionQuestions = wvSessionQuestions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySessionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach; the caller attaches the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySessionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater create layout params for that
    // parent while the returned view stays the layout root.
    View root = inflater.inflate(R.layout.activity_session_details, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Leaves the labeled block at the first absent child; success returns from inside the block, so
   * the code after it runs only on failure.
   */
  @NonNull
  public static ActivitySessionDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // With every view present except btnSendQuestion, the first two lookups succeed, id stays
      // R.id.btnSendQuestion, and the remaining twelve lookups are skipped.
      id = R.id.btnEndSession;
      ProgressButton btnEndSession = rootView.findViewById(id);
      if (btnEndSession == null) {
        break missingId;
      }

      id = R.id.btnQuestionTimeUp;
      ProgressButton btnQuestionTimeUp = rootView.findViewById(id);
      if (btnQuestionTimeUp == null) {
        break missingId;
      }

      id = R.id.btnSendQuestion;
      ProgressButton btnSendQuestion = rootView.findViewById(id);
      if (btnSendQuestion == null) {
        break missingId;
      }

      id = R.id.btnSessionNext;
      AppCompatImageButton btnSessionNext = rootView.findViewById(id);
      if (btnSessionNext == null) {
        break missingId;
      }

      id = R.id.btnSessionPrev;
      AppCompatImageButton btnSessionPrev = rootView.findViewById(id);
      if (btnSessionPrev == null) {
        break missingId;
      }

      id = R.id.flStudentsCount;
      FrameLayout flStudentsCount = rootView.findViewById(id);
      if (flStudentsCount == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.llSessionStepper;
      LinearLayout llSessionStepper = rootView.findViewById(id);
      if (llSessionStepper == null) {
        break missingId;
      }

      id = R.id.rvAnalytics;
      RecyclerView rvAnalytics = rootView.findViewById(id);
      if (rvAnalytics == null) {
        break missingId;
      }

      id = R.id.svSessionDetails;
      StateView svSessionDetails = rootView.findViewById(id);
      if (svSessionDetails == null) {
        break missingId;
      }

      id = R.id.tbSessionDetails;
      View tbSessionDetails = rootView.findViewById(id);
      if (tbSessionDetails == null) {
        break missingId;
      }
      // Wrapped only after the include passed its null check, so LayoutToolbarSessionBinding.bind
      // never receives null.
      LayoutToolbarSessionBinding binding_tbSessionDetails = LayoutToolbarSessionBinding.bind(tbSessionDetails);

      id = R.id.tvQuestionTotalCount;
      AppCompatTextView tvQuestionTotalCount = rootView.findViewById(id);
      if (tvQuestionTotalCount == null) {
        break missingId;
      }

      id = R.id.tvSessionStudentCount;
      AppCompatTextView tvSessionStudentCount = rootView.findViewById(id);
      if (tvSessionStudentCount == null) {
        break missingId;
      }

      id = R.id.vStepper;
      View vStepper = rootView.findViewById(id);
      if (vStepper == null) {
        break missingId;
      }

      id = R.id.wvSessionQuestions;
      QuestionWebView wvSessionQuestions = rootView.findViewById(id);
      if (wvSessionQuestions == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type throws ClassCastException here after
      // all fifteen lookups succeeded.
      return new ActivitySessionDetailsBinding((ConstraintLayout) rootView, btnEndSession,
          btnQuestionTimeUp, btnSendQuestion, btnSessionNext, btnSessionPrev, flStudentsCount,
          guideline, llSessionStepper, rvAnalytics, svSessionDetails, binding_tbSessionDetails,
          tvQuestionTotalCount, tvSessionStudentCount, vStepper, wvSessionQuestions);
    }
    // The id is turned into its package:type/entry resource name so the message identifies the
    // view, for example ending in id/btnSendQuestion.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
