/*
 * Holds typed references to the nine views of the item_question_set layout: two buttons, a nested
 * action container, two guidelines, a description container, a separator and two text views, all
 * under a ConstraintLayout root. The inflate overloads build the tree and pass it to bind, which
 * resolves each view by id in field order. An instance is built only after all nine lookups
 * succeed; the first missing view stops the search and is named in a NullPointerException. The
 * binding holds no other state, and callers read the public fields directly.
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

public final class ItemQuestionSetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnAssignQuestionSet;

  @NonNull
  public final AppCompatImageButton btnQuestionSetActions;

  @NonNull
  public final ConstraintLayout clAssignQuestionSetAction;

  /**
   * The guideline ids are also used in item_session, but each lookup is confined to this tree, so
   * every binding holds its own guideline instances.
   */
  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final LinearLayoutCompat llSessionDescription;

  /**
   * Typed as plain View, so a view of any class with this id satisfies the lookup and the
   * assignment.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final AppCompatTextView tvQuestionSetDescription;

  @NonNull
  public final AppCompatTextView tvQuestionSetTitle;

  /**
   * Both guidelines share a type, as do the two text views, so arguments passed in the wrong order
   * would still compile; the order has to match the call at the end of bind.
   */
  private ItemQuestionSetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnAssignQuestionSet,
      @NonNull AppCompatImageButton btnQuestionSetActions,
      @NonNull ConstraintLayout clAssignQuestionSetAction, @NonNull Guideline endGuideline,
      @NonNull LinearLayoutCompat llSessionDescription, @NonNull View separator,
      @NonNull Guideline startGuideline, @NonNull AppCompatTextView tvQuestionSetDescription,
      @NonNull AppCompatTextView tvQuestionSetTitle) {
    this.rootView = rootView;
    this.btnAssignQuestionSet = btnAssignQuestionSet;
    this.btnQuestionSetActions = btnQuestionSetActions;
    this.clAssignQuestionSetAction = clAssignQuestionSetAction;
    this.endGuideline = endGuideline;
    this.llSessionDescription = llSessionDescription;
    this.separator = separator;
    this.startGuideline = startGuideline;
    this.tvQuestionSetDescription = tvQuestionSetDescription;
    this.tvQuestionSetTitle = tvQuestionSetTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets the inflater build layout params; attach is false so the returned view
    // is the new root that bind expects.
    View root = inflater.inflate(R.layout.item_question_set, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent true makes this call throw
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionSetBinding bind(@NonNull View rootView) {
    // Keep the id of each lookup so a missing view can be reported by name.
    int id;
    missingId: {
      // findViewById searches the root and all of its descendants, so a view is found at any
      // depth, including inside clAssignQuestionSetAction or llSessionDescription.
      id = R.id.btnAssignQuestionSet;
      // If a view with this id exists but is not an AppCompatButton, the assignment throws
      // ClassCastException instead of reaching the null check.
      AppCompatButton btnAssignQuestionSet = rootView.findViewById(id);
      if (btnAssignQuestionSet == null) {
        break missingId;
      }

      id = R.id.btnQuestionSetActions;
      AppCompatImageButton btnQuestionSetActions = rootView.findViewById(id);
      if (btnQuestionSetActions == null) {
        break missingId;
      }

      id = R.id.clAssignQuestionSetAction;
      ConstraintLayout clAssignQuestionSetAction = rootView.findViewById(id);
      if (clAssignQuestionSetAction == null) {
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

      id = R.id.tvQuestionSetDescription;
      AppCompatTextView tvQuestionSetDescription = rootView.findViewById(id);
      if (tvQuestionSetDescription == null) {
        break missingId;
      }

      id = R.id.tvQuestionSetTitle;
      AppCompatTextView tvQuestionSetTitle = rootView.findViewById(id);
      if (tvQuestionSetTitle == null) {
        break missingId;
      }

      // Passing the tree's root rather than a looked-up view means getRoot returns exactly the
      // view bind received; the cast fails if it is not a ConstraintLayout.
      return new ItemQuestionSetBinding((ConstraintLayout) rootView, btnAssignQuestionSet,
          btnQuestionSetActions, clAssignQuestionSetAction, endGuideline, llSessionDescription,
          separator, startGuideline, tvQuestionSetDescription, tvQuestionSetTitle);
    }
    // For example, if only the separator is absent, the first five lookups succeed, id is left as
    // R.id.separator, and the message ends with its package:id/separator name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
