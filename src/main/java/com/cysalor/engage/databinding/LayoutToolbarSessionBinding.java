/*
 * Binds the session toolbar layout: three text views looked up by ID, plus the root
 * ConstraintLayout exposed a second time as toolbarSessionList. inflate builds the tree and passes
 * the root to bind. bind fails on the first text view it cannot find and otherwise constructs the
 * binding.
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

public final class LayoutToolbarSessionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView appTitle;

  @NonNull
  public final ConstraintLayout toolbarSessionList;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  @NonNull
  public final AppCompatTextView tvCompanyName;

  private LayoutToolbarSessionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView appTitle, @NonNull ConstraintLayout toolbarSessionList,
      @NonNull AppCompatTextView toolbarTitle, @NonNull AppCompatTextView tvCompanyName) {
    this.rootView = rootView;
    this.appTitle = appTitle;
    this.toolbarSessionList = toolbarSessionList;
    this.toolbarTitle = toolbarTitle;
    this.tvCompanyName = tvCompanyName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarSessionBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from its layout_ attributes until it is
    // added to a ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so it never attaches, but parent is still used to build matching
    // layout params.
    View root = inflater.inflate(R.layout.layout_toolbar_session, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, or this throws before any view is bound.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarSessionBinding bind(@NonNull View rootView) {
    // Each ID is recorded before its lookup so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.appTitle;
      AppCompatTextView appTitle = rootView.findViewById(id);
      if (appTitle == null) {
        break missingId;
      }

      // The root itself, with no lookup, so no ID is recorded for it. If the root is not a
      // ConstraintLayout, this cast throws ClassCastException before toolbarTitle is looked up.
      ConstraintLayout toolbarSessionList = (ConstraintLayout) rootView;

      id = R.id.toolbarTitle;
      AppCompatTextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tvCompanyName;
      AppCompatTextView tvCompanyName = rootView.findViewById(id);
      if (tvCompanyName == null) {
        break missingId;
      }

      // toolbarSessionList and getRoot refer to the same view.
      return new LayoutToolbarSessionBinding((ConstraintLayout) rootView, appTitle,
          toolbarSessionList, toolbarTitle, tvCompanyName);
    }
    // For example, a missing toolbarTitle gives a message ending in ":id/toolbarTitle". A missing
    // appTitle is reported ahead of the others because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
