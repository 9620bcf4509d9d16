/*
 * Wraps the view tree of the choose-class layout and exposes each required child as a public final
 * field. Callers either inflate the layout through one of the two inflate overloads or pass an
 * already inflated tree to bind, and both paths end in bind. bind looks up every child by id and
 * wraps the three included sub-layouts in their own binding objects. It fails with the resource
 * name of the first missing id. After construction the object only holds references and performs
 * no further lookups.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cysalor.engage.R;
import com.cysalor.engage.core.presentation.view.ChipSpinnerView;
import com.cysalor.engage.core.presentation.view.StateView;

/**
 * The constructor is private, so instances come only from bind, which means every field is taken
 * from one view tree and has passed a null check.
 */
public final class ActivityChooseClassBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the supplied root to this type, so a tree
   * with a different root container cannot produce an instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChipSpinnerView csvStartDate;

  @NonNull
  public final AppCompatEditText edtDuration;

  @NonNull
  public final FrameLayout flProgressBar;

  @NonNull
  public final Guideline guideline;

  /**
   * An included sub-layout held as its binding object rather than a raw view; bind finds the
   * include by this id and hands that view to LayoutErrorMsgBinding.bind.
   */
  @NonNull
  public final LayoutErrorMsgBinding layoutDurationError;

  @NonNull
  public final LayoutErrorMsgBinding layoutStartDateError;

  @NonNull
  public final NestedScrollView nsvChooseClass;

  @NonNull
  public final RecyclerView rvChooseClass;

  @NonNull
  public final StateView stateViewChooseClass;

  /**
   * Toolbar include, bound the same way: the view found under tbChooseClass is passed to
   * ToolbarBinding.bind, and its children are reached through that object.
   */
  @NonNull
  public final ToolbarBinding tbChooseClass;

  @NonNull
  public final AppCompatTextView tvChooseClassAssignTitle;

  @NonNull
  public final AppCompatTextView tvChooseClassError;

  @NonNull
  public final AppCompatTextView tvChooseClassSubTitle;

  @NonNull
  public final AppCompatTextView tvChooseClassTitle;

  @NonNull
  public final AppCompatTextView tvCreateSession;

  @NonNull
  public final AppCompatTextView tvDueDateTitle;

  @NonNull
  public final AppCompatTextView tvMinuteLabel;

  @NonNull
  public final AppCompatTextView tvStartDateTitle;

  private ActivityChooseClassBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChipSpinnerView csvStartDate, @NonNull AppCompatEditText edtDuration,
      @NonNull FrameLayout flProgressBar, @NonNull Guideline guideline,
      @NonNull LayoutErrorMsgBinding layoutDurationError,
      @NonNull LayoutErrorMsgBinding layoutStartDateError,
      @NonNull NestedScrollView nsvChooseClass, @NonNull RecyclerView rvChooseClass,
      @NonNull StateView stateViewChooseClass, @NonNull ToolbarBinding tbChooseClass,
      @NonNull AppCompatTextView tvChooseClassAssignTitle,
      @NonNull AppCompatTextView tvChooseClassError,
      @NonNull AppCompatTextView tvChooseClassSubTitle,
      @NonNull AppCompatTextView tvChooseClassTitle, @NonNull AppCompatTextView tvCreateSession,
      @NonNull AppCompatTextView tvDueDateTitle, @NonNull AppCompatTextView tvMinuteLabel,
      @NonNull AppCompatTextView tvStartDateTitle) {
    this.rootView = rootView;
    this.csvStartDate = csvStartDate;
    this.edtDuration = edtDuration;
    this.flProgressBar = flProgressBar;
    this.guideline = guideline;
    this.layoutDurationError = layoutDurationError;
    this.layoutStartDateError = layoutStartDateError;
    this.nsvChooseClass = nsvChooseClass;
    this.rvChooseClass = rvChooseClass;
    this.stateViewChooseClass = stateViewChooseClass;
    this.tbChooseClass = tbChooseClass;
    this.tvChooseClassAssignTitle = tvChooseClassAssignTitle;
    this.tvChooseClassError = tvChooseClassError;
    this.tvChooseClassSubTitle = tvChooseClassSubTitle;
    this.tvChooseClassTitle = tvChooseClassTitle;
    this.tvCreateSession = tvCreateSession;
    this.tvDueDateTitle = tvDueDateTitle;
    this.tvMinuteLabel = tvMinuteLabel;
    this.tvStartDateTitle = tvStartDateTitle;
  }

  /**
   * Returns the exact root passed to bind, which is the view to attach when this layout becomes a
   * screen's content.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root gets no layout params from a container and
   * the caller must attach the returned root itself.
   */
  @NonNull
  public static ActivityChooseClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that suit it; attachToRoot
    // stays false so the returned view is the layout root, never the parent, and any attach is
    // done below.
    View root = inflater.inflate(R.layout.activity_choose_class, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the attach, so a missing child still throws even though the root has
    // already been added to the parent.
    return bind(root);
  }

  /**
   * Runs every lookup inside the labeled block and returns from inside it on success, so reaching
   * the code after the block always means a child was not found.
   */
  @NonNull
  public static ActivityChooseClassBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups run in field order, which decides what is reported when several are missing: if
      // csvStartDate is found but edtDuration is not, id is left as R.id.edtDuration and no later
      // lookup runs.
      id = R.id.csvStartDate;
      ChipSpinnerView csvStartDate = rootView.findViewById(id);
      if (csvStartDate == null) {
        break missingId;
      }

      id = R.id.edtDuration;
      AppCompatEditText edtDuration = rootView.findViewById(id);
      if (edtDuration == null) {
        break missingId;
      }

      id = R.id.flProgressBar;
      FrameLayout flProgressBar = rootView.findViewById(id);
      if (flProgressBar == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.layoutDurationError;
      View layoutDurationError = rootView.findViewById(id);
      if (layoutDurationError == null) {
        break missingId;
      }
      // The include is wrapped only after its own null check, so LayoutErrorMsgBinding.bind always
      // receives a non-null view.
      LayoutErrorMsgBinding binding_layoutDurationError = LayoutErrorMsgBinding.bind(layoutDurationError);

      id = R.id.layoutStartDateError;
      View layoutStartDateError = rootView.findViewById(id);
      if (layoutStartDateError == null) {
        break missingId;
      }
      LayoutErrorMsgBinding binding_layoutStartDateError = LayoutErrorMsgBinding.bind(layoutStartDateError);

      id = R.id.nsvChooseClass;
      NestedScrollView nsvChooseClass = rootView.findViewById(id);
      if (nsvChooseClass == null) {
        break missingId;
      }

      id = R.id.rvChooseClass;
      RecyclerView rvChooseClass = rootView.findViewById(id);
      if (rvChooseClass == null) {
        break missingId;
      }

      id = R.id.stateViewChooseClass;
      StateView stateViewChooseClass = rootView.findViewById(id);
      if (stateViewChooseClass == null) {
        break missingId;
      }

      id = R.id.tbChooseClass;
      View tbChooseClass = rootView.findViewById(id);
      if (tbChooseClass == null) {
        break missingId;
      }
      ToolbarBinding binding_tbChooseClass = ToolbarBinding.bind(tbChooseClass);

      id = R.id.tvChooseClassAssignTitle;
      AppCompatTextView tvChooseClassAssignTitle = rootView.findViewById(id);
      if (tvChooseClassAssignTitle == null) {
        break missingId;
      }

      id = R.id.tvChooseClassError;
      AppCompatTextView tvChooseClassError = rootView.findViewById(id);
      if (tvChooseClassError == null) {
        break missingId;
      }

      id = R.id.tvChooseClassSubTitle;
      AppCompatTextView tvChooseClassSubTitle = rootView.findViewById(id);
      if (tvChooseClassSubTitle == null) {
        break missingId;
      }

      id = R.id.tvChooseClassTitle;
      AppCompatTextView tvChooseClassTitle = rootView.findViewById(id);
      if (tvChooseClassTitle == null) {
        break missingId;
      }

      id = R.id.tvCreateSession;
      AppCompatTextView tvCreateSession = rootView.findViewById(id);
      if (tvCreateSession == null) {
        break missingId;
      }

      id = R.id.tvDueDateTitle;
      AppCompatTextView tvDueDateTitle = rootView.findViewById(id);
      if (tvDueDateTitle == null) {
        break missingId;
      }

      id = R.id.tvMinuteLabel;
      AppCompatTextView tvMinuteLabel = rootView.findViewById(id);
      if (tvMinuteLabel == null) {
        break missingId;
      }

      id = R.id.tvStartDateTitle;
      AppCompatTextView tvStartDateTitle = rootView.findViewById(id);
      if (tvStartDateTitle == null) {
        break missingId;
      }

      // The cast requires the supplied root to be a ConstraintLayout; any other root type throws
      // ClassCastException here even when every child was found.
      return new ActivityChooseClassBinding((ConstraintLayout) rootView, csvStartDate, edtDuration,
          flProgressBar, guideline, binding_layoutDurationError, binding_layoutStartDateError,
          nsvChooseClass, rvChooseClass, stateViewChooseClass, binding_tbChooseClass,
          tvChooseClassAssignTitle, tvChooseClassError, tvChooseClassSubTitle, tvChooseClassTitle,
          tvCreateSession, tvDueDateTitle, tvMinuteLabel, tvStartDateTitle);
    }
    // getResourceName turns the numeric id into package:type/entry text, so the message ends with
    // something like id/edtDuration rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
