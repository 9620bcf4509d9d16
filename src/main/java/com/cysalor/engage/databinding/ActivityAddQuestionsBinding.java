/*
 * Gives typed references to the views of the activity_add_questions layout, so callers need no
 * findViewById calls of their own. A caller either uses inflate, which inflates the layout and
 * hands its root to bind, or calls bind on a root that already exists. bind looks up each required
 * view by id in a fixed order and builds the instance only once all of them are found; otherwise
 * it throws and names the first id that was missing. All fields are final and are set once in the
 * private constructor, so a binding reflects exactly one view tree.
 */
package com.cysalor.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cysalor.engage.R;
import com.cysalor.engage.core.presentation.view.ProgressButton;
import com.cysalor.engage.core.presentation.view.StateView;
import com.cysalor.engage.modules.question.presentation.view.custom.QuestionWebView;

/**
 * Immutable after construction; the constructor is private, so instances only come from bind.
 */
public final class ActivityAddQuestionsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts it to ConstraintLayout, so the layout's
   * top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText etQuestionsSearch;

  @NonNull
  public final FrameLayout flQuestions;

  @NonNull
  public final FrameLayout flSearch;

  @NonNull
  public final FrameLayout flSearchShowMore;

  /**
   * A ConstraintLayout Group applies visibility to the views it references rather than containing
   * them, yet bind still requires it like any other view.
   */
  @NonNull
  public final Group groupLessonInUse;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final LinearLayout llQuestionsBoxes;

  @NonNull
  public final ProgressBar pbShowMore;

  @NonNull
  public final RecyclerView rvLessonsInUse;

  @NonNull
  public final RecyclerView rvQuestionBoxes;

  @NonNull
  public final RecyclerView rvQuestionsBrowseLessons;

  @NonNull
  public final RecyclerView rvQuestionsSearch;

  @NonNull
  public final StateView svQuestionsBrowseLessons;

  @NonNull
  public final StateView svQuestionsSearchLessons;

  @NonNull
  public final StateView svQuestionsWeb;

  /**
   * Held as the included toolbar layout's own binding rather than as a plain view; bind builds it
   * from the view with id tbQuestions.
   */
  @NonNull
  public final ToolbarBinding tbQuestions;

  @NonNull
  public final AppCompatTextView tvLessonsInUseTitle;

  @NonNull
  public final AppCompatTextView tvQuestionsBrowseLessons;

  @NonNull
  public final ProgressButton tvQuestionsNextBtn;

  @NonNull
  public final AppCompatTextView tvQuestionsSearchBtn;

  @NonNull
  public final AppCompatTextView tvQuestionsSearchTitle;

  @NonNull
  public final AppCompatTextView tvSearchItemsTitle;

  @NonNull
  public final AppCompatTextView tvSearchPlaceHolder;

  @NonNull
  public final AppCompatTextView tvShowMore;

  @NonNull
  public final QuestionWebView wvQuestions;

  /**
   * Stores its arguments without checks of its own; bind calls it only after every lookup has
   * succeeded.
   */
  private ActivityAddQuestionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText etQuestionsSearch, @NonNull FrameLayout flQuestions,
      @NonNull FrameLayout flSearch, @NonNull FrameLayout flSearchShowMore,
      @NonNull Group groupLessonInUse, @NonNull Guideline guideline,
      @NonNull LinearLayout llQuestionsBoxes, @NonNull ProgressBar pbShowMore,
      @NonNull RecyclerView rvLessonsInUse, @NonNull RecyclerView rvQuestionBoxes,
      @NonNull RecyclerView rvQuestionsBrowseLessons, @NonNull RecyclerView rvQuestionsSearch,
      @NonNull StateView svQuestionsBrowseLessons, @NonNull StateView svQuestionsSearchLessons,
      @NonNull StateView svQuestionsWeb, @NonNull ToolbarBinding tbQuestions,
      @NonNull AppCompatTextView tvLessonsInUseTitle,
      @NonNull AppCompatTextView tvQuestionsBrowseLessons,
      @NonNull ProgressButton tvQuestionsNextBtn,
      @NonNull AppCompatTextView tvQuestionsSearchBtn,
      @NonNull AppCompatTextView tvQuestionsSearchTitle,
      @NonNull AppCompatTextView tvSearchItemsTitle,
      @NonNull AppCompatTextView tvSearchPlaceHolder, @NonNull AppCompatTextView tvShowMore,
      @NonNull QuestionWebView wvQuestions) {
    this.rootView = rootView;
    this.etQuestionsSearch = etQuestionsSearch;
    this.flQuestions = flQuestions;
    this.flSearch = flSearch;
    this.flSearchShowMore = flSearchShowMore;
    this.groupLessonInUse = groupLessonInUse;
    this.guideline = guideline;
    this.llQuestionsBoxes = llQuestionsBoxes;
    this.pbShowMore = pbShowMore;
    this.rvLessonsInUse = rvLessonsInUse;
    this.rvQuestionBoxes = rvQuestionBoxes;
    this.rvQuestionsBrowseLessons = rvQuestionsBrowseLessons;
    this.rvQuestionsSearch = rvQuestionsSearch;
    this.svQuestionsBrowseLessons = svQuestionsBrowseLessons;
    this.svQuestionsSearchLessons = svQuestionsSearchLessons;
    this.svQuestionsWeb = svQuestionsWeb;
    this.tbQuestions = tbQuestions;
    this.tvLessonsInUseTitle = tvLessonsInUseTitle;
    this.tvQuestionsBrowseLessons = tvQuestionsBrowseLessons;
    this.tvQuestionsNextBtn = tvQuestionsNextBtn;
    this.tvQuestionsSearchBtn = tvQuestionsSearchBtn;
    this.tvQuestionsSearchTitle = tvQuestionsSearchTitle;
    this.tvSearchItemsTitle = tvSearchItemsTitle;
    this.tvSearchPlaceHolder = tvSearchPlaceHolder;
    this.tvShowMore = tvShowMore;
    this.wvQuestions = wvQuestions;
  }

  /**
   * Returns the same view that was passed to bind, already typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is attached to nothing.
   */
  @NonNull
  public static ActivityAddQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; passing
    // false makes inflate return the inflated root itself, which bind needs, instead of the
    // parent.
    View root = inflater.inflate(R.layout.activity_add_questions, parent, false);
    // The parent is dereferenced here, so a non-null parent is needed whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the required ids, whether inflate produced it or not;
   * findViewById also matches rootView itself.
   */
  @NonNull
  public static ActivityAddQuestionsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: if flSearch and tvShowMore are both absent, the block exits at the third lookup
    // with id = R.id.flSearch, and tvShowMore is never searched.
    missingId: {
      id = R.id.etQuestionsSearch;
      AppCompatEditText etQuestionsSearch = rootView.findViewById(id);
      if (etQuestionsSearch == null) {
        break missingId;
      }

      id = R.id.flQuestions;
      FrameLayout flQuestions = rootView.findViewById(id);
      if (flQuestions == null) {
        break missingId;
      }

      id = R.id.flSearch;
      FrameLayout flSearch = rootView.findViewById(id);
      if (flSearch == null) {
        break missingId;
      }

      id = R.id.flSearchShowMore;
      FrameLayout flSearchShowMore = rootView.findViewById(id);
      if (flSearchShowMore == null) {
        break missingId;
      }

      id = R.id.groupLessonInUse;
      Group groupLessonInUse = rootView.findViewById(id);
      if (groupLessonInUse == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.llQuestionsBoxes;
      LinearLayout llQuestionsBoxes = rootView.findViewById(id);
      if (llQuestionsBoxes == null) {
        break missingId;
      }

      id = R.id.pbShowMore;
      ProgressBar pbShowMore = rootView.findViewById(id);
      if (pbShowMore == null) {
        break missingId;
      }

      id = R.id.rvLessonsInUse;
      RecyclerView rvLessonsInUse = rootView.findViewById(id);
      if (rvLessonsInUse == null) {
        break missingId;
      }

      id = R.id.rvQuestionBoxes;
      RecyclerView rvQuestionBoxes = rootView.findViewById(id);
      if (rvQuestionBoxes == null) {
        break missingId;
      }

      id = R.id.rvQuestionsBrowseLessons;
      RecyclerView rvQuestionsBrowseLessons = rootView.findViewById(id);
      if (rvQuestionsBrowseLessons == null) {
        break missingId;
      }

      id = R.id.rvQuestionsSearch;
      RecyclerView rvQuestionsSearch = rootView.findViewById(id);
      if (rvQuestionsSearch == null) {
        break missingId;
      }

      id = R.id.svQuestionsBrowseLessons;
      StateView svQuestionsBrowseLessons = rootView.findViewById(id);
      if (svQuestionsBrowseLessons == null) {
        break missingId;
      }

      id = R.id.svQuestionsSearchLessons;
      StateView svQuestionsSearchLessons = rootView.findViewById(id);
      if (svQuestionsSearchLessons == null) {
        break missingId;
      }

      id = R.id.svQuestionsWeb;
      StateView svQuestionsWeb = rootView.findViewById(id);
      if (svQuestionsWeb == null) {
        break missingId;
      }

      // The toolbar is an included layout, so only its root is fetched here, as a plain View, and
      // the nested binding is built from that view.
      id = R.id.tbQuestions;
      View tbQuestions = rootView.findViewById(id);
      if (tbQuestions == null) {
        break missingId;
      }
      // If ToolbarBinding.bind throws, that exception propagates before the remaining ids in this
      // method are checked.
      ToolbarBinding binding_tbQuestions = ToolbarBinding.bind(tbQuestions);

      id = R.id.tvLessonsInUseTitle;
      AppCompatTextView tvLessonsInUseTitle = rootView.findViewById(id);
      if (tvLessonsInUseTitle == null) {
        break missingId;
      }

      id = R.id.tvQuestionsBrowseLessons;
      AppCompatTextView tvQuestionsBrowseLessons = rootView.findViewById(id);
      if (tvQuestionsBrowseLessons == null) {
        break missingId;
      }

      id = R.id.tvQuestionsNextBtn;
      ProgressButton tvQuestionsNextBtn = rootView.findViewById(id);
      if (tvQuestionsNextBtn == null) {
        break missingId;
      }

      id = R.id.tvQuestionsSearchBtn;
      AppCompatTextView tvQuestionsSearchBtn = rootView.findViewById(id);
      if (tvQuestionsSearchBtn == null) {
        break missingId;
      }

      id = R.id.tvQuestionsSearchTitle;
      AppCompatTextView tvQuestionsSearchTitle = rootView.findViewById(id);
      if (tvQuestionsSearchTitle == null) {
        break missingId;
      }

      id = R.id.tvSearchItemsTitle;
      AppCompatTextView tvSearchItemsTitle = rootView.findViewById(id);
      if (tvSearchItemsTitle == null) {
        break missingId;
      }

      id = R.id.tvSearchPlaceHolder;
      AppCompatTextView tvSearchPlaceHolder = rootView.findViewById(id);
      if (tvSearchPlaceHolder == null) {
        break missingId;
      }

      id = R.id.tvShowMore;
      AppCompatTextView tvShowMore = rootView.findViewById(id);
      if (tvShowMore == null) {
        break missingId;
      }

      id = R.id.wvQuestions;
      QuestionWebView wvQuestions = rootView.findViewById(id);
      if (wvQuestions == null) {
        break missingId;
      }

      // Reached only when every lookup found a view; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivityAddQuestionsBinding((ConstraintLayout) rootView, etQuestionsSearch,
          flQuestions, flSearch, flSearchShowMore, groupLessonInUse, guideline, llQuestionsBoxes,
          pbShowMore, rvLessonsInUse, rvQuestionBoxes, rvQuestionsBrowseLessons, rvQuestionsSearch,
          svQuestionsBrowseLessons, svQuestionsSearchLessons, svQuestionsWeb, binding_tbQuestions,
          tvLessonsInUseTitle, tvQuestionsBrowseLessons, tvQuestionsNextBtn, tvQuestionsSearchBtn,
          tvQuestionsSearchTitle, tvSearchItemsTitle, tvSearchPlaceHolder, tvShowMore, wvQuestions);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message, and
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers get either a complete binding or an
    // exception, never a partial one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
