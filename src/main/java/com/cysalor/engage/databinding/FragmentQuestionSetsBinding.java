/*
 * Gives typed access to a question-sets layout: a floating action button, a RecyclerView and a
 * StateView inside a ConstraintLayout root. The inflate methods create the layout and pass it to
 * bind. bind resolves the three children in order and throws a NullPointerException naming the
 * first one it cannot find, so a built instance always has all three.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.cysalor.engage.R;
import com.cysalor.engage.core.presentation.view.StateView;

public final class FragmentQuestionSetsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton fbAddSession;

  @NonNull
  public final RecyclerView rvQuestionSets;

  /**
   * StateView is a project view class. It is found and null-checked the same way as the library
   * views.
   */
  @NonNull
  public final StateView svQuestionSets;

  /**
   * The constructor is private, so bind is the only path to an instance.
   */
  private FragmentQuestionSetsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton fbAddSession, @NonNull RecyclerView rvQuestionSets,
      @NonNull StateView svQuestionSets) {
    this.rootView = rootView;
    this.fbAddSession = fbAddSession;
    this.rvQuestionSets = rvQuestionSets;
    this.svQuestionSets = svQuestionSets;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuestionSetsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuestionSetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the view is attached below just when attachToParent
    // is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_question_sets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuestionSetsBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookups stop at the first failure. If only rvQuestionSets were absent, fbAddSession would
      // be found, and the block would then break with id set to rvQuestionSets.
      id = R.id.fbAddSession;
      FloatingActionButton fbAddSession = rootView.findViewById(id);
      if (fbAddSession == null) {
        break missingId;
      }

      id = R.id.rvQuestionSets;
      RecyclerView rvQuestionSets = rootView.findViewById(id);
      if (rvQuestionSets == null) {
        break missingId;
      }

      id = R.id.svQuestionSets;
      StateView svQuestionSets = rootView.findViewById(id);
      if (svQuestionSets == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if the layout root is another type.
      return new FragmentQuestionSetsBinding((ConstraintLayout) rootView, fbAddSession,
          rvQuestionSets, svQuestionSets);
    }
    // The int id left from the failed step is mapped back to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
