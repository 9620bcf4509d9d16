/*
 * Holds typed references to the twelve views of the item_session layout: two buttons, an action
 * container, two guidelines, a description container, a separator and five text views under a
 * ConstraintLayout root. The inflate overloads build the tree and pass it to bind, which looks up
 * each view by id in field order. The instance is built only after all twelve lookups succeed; the
 * first missing view ends the search and is named in a NullPointerException. The binding sets no
 * text or listeners; callers fill the views through the public fields.
 */
package com.cysalor.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.cysalor.engage.R;

public final class ItemSessionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnSessionActions;

  @NonNull
  public final AppCompatButton btnSessionStart;

  @NonNull
  public final ConstraintLayout clStartSessionAction;

  /**
   * The guideline and llSessionDescription ids are also used by item_question_set; lookups are
   * confined to this tree, so the two bindings never share these views.
   */
  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final LinearLayoutCompat llSessionDescription;

  /**
   * Typed as plain View, so whatever view class carries this id passes the lookup without a cast
   * failure.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final AppCompatTextView tvSessionDescription;

  @NonNull
  public final AppCompatTextView tvSessionStartingDate;

  @NonNull
  public final AppCompatTextView tvSessionStatus;

  @NonNull
  public final AppCompatTextView tvSessionTitle;

  @NonNull
  public final AppCompatTextView tvStudentsCount;

  /**
   * Five AppCompatTextView parameters run in a row and both guidelines share a type, so a
   * reordered argument list would compile and bind the wrong views; the order must match the call
   * at the end of bind.
   */
  private ItemSessionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnSessionActions, @NonNull AppCompatButton btnSessionStart,
      @NonNull ConstraintLayout clStartSessionAction, @NonNull Guideline endGuideline,
      @NonNull LinearLayoutCompat llSessionDescription, @NonNull View separator,
      @NonNull Guideline startGuideline, @NonNull AppCompatTextView tvSessionDescription,
      @NonNull AppCompatTextView tvSessionStartingDate,
      @NonNull AppCompatTextView tvSessionStatus, @NonNull AppCompatTextView tvSessionTitle,
      @NonNull AppCompatTextView tvStudentsCount) {
    this.rootView = rootView;
    this.btnSessionActions = btnSessionActions;
    this.btnSessionStart = btnSessionStart;
    this.clStartSessionAction = clStartSessionAction;
    this.endGuideline = endGuideline;
    this.llSessionDescription = llSessionDescription;
    this.separator = separator;
    this.startGuideline = startGuideline;
    this.tvSessionDescription = tvSessionDescription;
    this.tvSessionStartingDate = tvSessionStartingDate;
    this.tvSessionStatus = tvSessionStatus;
    this.tvSessionTitle = tvSessionTitle;
    this.tvStudentsCount = tvStudentsCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSessionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets the inflater compute layout params; attach is false so the new root,
    // not the parent, is returned for bind.
    View root = inflater.inflate(R.layout.item_session, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSessionBinding bind(@NonNull View rootView) {
    // Keep the id of each lookup so a missing view can be reported by name.
    int id;
    missingId: {
      // Each lookup searches the whole tree below rootView, so views nested in
      // clStartSessionAction or llSessionDescription are found too.
      id = R.id.btnSessionActions;
      // A view with this id of a different class makes the assignment throw ClassCastException
      // before the null check runs.
      AppCompatImageButton btnSessionActions = rootView.findViewById(id);
      if (btnSessionActions == null) {
        break missingId;
      }

      id = R.id.btnSessionStart;
      AppCompatButton btnSessionStart = rootView.findViewById(id);
      if (btnSessionStart == null) {
        break missingId;
      }

      id = R.id.clStartSessionAction;
      ConstraintLayout clStartSessionAction = rootView.findViewById(id);
      if (clStartSessionAction == null) {
        break missingId;
      }

      id = R.id.endGuideline;
      Guideline endGuideline = rootView.findViewById(id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.llSessionDescription;
      LinearLayoutCompat llSessionDescription = rootView.findViewById(id);
      if (llSessionDescription == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = rootView.findViewById(id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.startGuideline;
      Guideline startGuideline = rootView.findViewById(id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.tvSessionDescription;
      AppCompatTextView tvSessionDescription = rootView.findViewById(id);
      if (tvSessionDescription == null) {
        break missingId;
      }

      id = R.id.tvSessionStartingDate;
      AppCompatTextView tvSessionStartingDate = rootView.findViewById(id);
      if (tvSessionStartingDate == null) {
        break missingId;
      }

      // For example, if tvSessionStatus is absent, the nine lookups before it succeed, id is left
      // at R.id.tvSessionStatus, and the exception names that view; later views are never
      // searched.
      id = R.id.tvSessionStatus;
      AppCompatTextView tvSessionStatus = rootView.findViewById(id);
      if (tvSessionStatus == null) {
        break missingId;
      }

      id = R.id.tvSessionTitle;
      AppCompatTextView tvSessionTitle = rootView.findViewById(id);
      if (tvSessionTitle == null) {
        break missingId;
      }

      id = R.id.tvStudentsCount;
      AppCompatTextView tvStudentsCount = rootView.findViewById(id);
      if (tvStudentsCount == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the given tree is not a
      // ConstraintLayout.
      return new ItemSessionBinding((ConstraintLayout) rootView, btnSessionActions, btnSessionStart,
          clStartSessionAction, endGuideline, llSessionDescription, separator, startGuideline,
          tvSessionDescription, tvSessionStartingDate, tvSessionStatus, tvSessionTitle,
          tvStudentsCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
