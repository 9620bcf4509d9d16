/*
 * Gives typed access to a session-list layout: a RecyclerView and a StateView under a
 * ConstraintLayout root. The inflate methods create the layout and hand it to bind. bind looks up
 * both children and throws a NullPointerException with the missing id's name if either is absent,
 * so constructed instances never hold nulls.
 */
package com.cysalor.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cysalor.engage.R;
import com.cysalor.engage.core.presentation.view.StateView;

public final class FragmentSessionListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvSessions;

  @NonNull
  public final StateView svSessionList;

  private FragmentSessionListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvSessions, @NonNull StateView svSessionList) {
    this.rootView = rootView;
    this.rvSessions = rvSessions;
    this.svSessionList = svSessionList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSessionListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the root is unattached and carries no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSessionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. addView attaches the root only when requested,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_session_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSessionListBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // With rvSessions present and svSessionList absent, the second check breaks out and
      // svSessionList is the id reported.
      id = R.id.rvSessions;
      RecyclerView rvSessions = rootView.findViewById(id);
      if (rvSessions == null) {
        break missingId;
      }

      id = R.id.svSessionList;
      StateView svSessionList = rootView.findViewById(id);
      if (svSessionList == null) {
        break missingId;
      }

      // This line is reached only when both lookups succeed; a root that is not a ConstraintLayout
      // fails the cast here.
      return new FragmentSessionListBinding((ConstraintLayout) rootView, rvSessions, svSessionList);
    }
    // The last id tried is turned into its package:id/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
