/*
 * Maps the question-set viewing layout to typed fields: three progress buttons, header and footer
 * rows, a question-box list, a state view, a question web view and two included sub-layouts. The
 * inflate overloads create the tree, and bind resolves each child in a fixed order. bind wraps the
 * two includes in their own binding objects and throws with the name of the first absent id. The
 * private constructor runs only after every lookup succeeds.
 */
package com.cysalor.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cysalor.engage.R;
import com.cysalor.engage.core.presentation.view.ProgressButton;
import com.cysalor.engage.core.presentation.view.StateView;
import com.cysalor.engage.modules.question.presentation.view.custom.QuestionWebView;

/**
 * All fields are final and set once from a single tree, so the object reflects that tree for its
 * whole life.
 */
public final class ActivityViewQuestionSetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressButton btnAssign;

  @NonNull
  public final ProgressButton btnCreate;

  @NonNull
  public final ProgressButton btnCreateAndAssign;

  /**
   * Included header layout held as a LayoutQuestionSetHeaderBinding built from the view under
   * layoutQuestionHeader; its children are reached through that object.
   */
  @NonNull
  public final LayoutQuestionSetHeaderBinding layoutQuestionHeader;

  @NonNull
  public final LinearLayout llFooter;

  @NonNull
  public final LinearLayout llHeader;

  /**
   * Typed as RelativeLayout; findViewById returns the view cast to the declared type, so a view of
   * another type under this id throws ClassCastException in bind.
   */
  @NonNull
  public final RelativeLayout llQuestionsBoxes;

  @NonNull
  public final RecyclerView rvQuestionBoxes;

  @NonNull
  public final StateView svQuestionsWeb;

  @NonNull
  public final ToolbarBinding tbQuestions;

  @NonNull
  public final QuestionWebView wvQuestions;

  private ActivityViewQuestionSetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressButton btnAssign, @NonNull ProgressButton btnCreate,
      @NonNull ProgressButton btnCreateAndAssign,
      @NonNull LayoutQuestionSetHeaderBinding layoutQuestionHeader, @NonNull LinearLayout llFooter,
      @NonNull LinearLayout llHeader, @NonNull RelativeLayout llQuestionsBoxes,
      @NonNull RecyclerView rvQuestionBoxes, @NonNull StateView svQuestionsWeb,
      @NonNull ToolbarBinding tbQuestions, @NonNull QuestionWebView wvQuestions) {
    this.rootView = rootView;
    this.btnAssign = btnAssign;
    this.btnCreate = btnCreate;
    this.btnCreateAndAssign = btnCreateAndAssign;
    this.layoutQuestionHeader = layoutQuestionHeader;
    this.llFooter = llFooter;
    this.llHeader = llHeader;
    this.llQuestionsBoxes = llQuestionsBoxes;
    this.rvQuestionBoxes = rvQuestionBoxes;
    this.svQuestionsWeb = svQuestionsWeb;
    this.tbQuestions = tbQuestions;
    this.wvQuestions = wvQuestions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewQuestionSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach; the caller must attach the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewQuestionSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to create layout params; attachToRoot stays false so the result is
    // always the layout root, and attaching happens below.
    View root = inflater.inflate(R.layout.activity_view_question_set, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Performs eleven lookups inside the labeled block; any null breaks out with id still set, and
   * success returns from inside, so the lines after the block run only on failure.
   */
  @NonNull
  public static ActivityViewQuestionSetBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // Order matters for the report: if only tbQuestions is missing, the nine earlier lookups
      // succeed, wvQuestions is never looked up, and the message names tbQuestions.
      id = R.id.btnAssign;
      ProgressButton btnAssign = rootView.findViewById(id);
      if (btnAssign == null) {
        break missingId;
      }

      id = R.id.btnCreate;
      ProgressButton btnCreate = rootView.findViewById(id);
      if (btnCreate == null) {
        break missingId;
      }

      id = R.id.btnCreateAndAssign;
      ProgressButton btnCreateAndAssign = rootView.findViewById(id);
      if (btnCreateAndAssign == null) {
        break missingId;
      }

      id = R.id.layoutQuestionHeader;
      View layoutQuestionHeader = rootView.findViewById(id);
      if (layoutQuestionHeader == null) {
        break missingId;
      }
      // The header include is wrapped only after its null check, so
      // LayoutQuestionSetHeaderBinding.bind never receives null.
      LayoutQuestionSetHeaderBinding binding_layoutQuestionHeader = LayoutQuestionSetHeaderBinding.bind(layoutQuestionHeader);

      id = R.id.llFooter;
      LinearLayout llFooter = rootView.findViewById(id);
      if (llFooter == null) {
        break missingId;
      }

      id = R.id.llHeader;
      LinearLayout llHeader = rootView.findViewById(id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.llQuestionsBoxes;
      RelativeLayout llQuestionsBoxes = rootView.findViewById(id);
      if (llQuestionsBoxes == null) {
        break missingId;
      }

      id = R.id.rvQuestionBoxes;
      RecyclerView rvQuestionBoxes = rootView.findViewById(id);
      if (rvQuestionBoxes == null) {
        break missingId;
      }

      id = R.id.svQuestionsWeb;
      StateView svQuestionsWeb = rootView.findViewById(id);
      if (svQuestionsWeb == null) {
        break missingId;
      }

      id = R.id.tbQuestions;
      View tbQuestions = rootView.findViewById(id);
      if (tbQuestions == null) {
        break missingId;
      }
      // Same pattern for the toolbar include: the found view is passed to ToolbarBinding.bind only
      // once it is known to be non-null.
      ToolbarBinding binding_tbQuestions = ToolbarBinding.bind(tbQuestions);

      id = R.id.wvQuestions;
      QuestionWebView wvQuestions = rootView.findViewById(id);
      if (wvQuestions == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type throws ClassCastException here
      // after every child was found.
      return new ActivityViewQuestionSetBinding((ConstraintLayout) rootView, btnAssign, btnCreate,
          btnCreateAndAssign, binding_layoutQuestionHeader, llFooter, llHeader, llQuestionsBoxes,
          rvQuestionBoxes, svQuestionsWeb, binding_tbQuestions, wvQuestions);
    }
    // The numeric id is converted to its package:type/entry resource name so the exception names
    // the view instead of giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
