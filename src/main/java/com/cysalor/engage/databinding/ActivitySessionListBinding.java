/*
 * Binds the session list layout, made of a toolbar include, a filter row, two text views and a
 * ViewPager2, to typed fields. Both inflate overloads end in bind. bind checks the five children
 * in order and throws with the resource name of the first one not found.
 */
package com.cysalor.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.cysalor.engage.R;

/**
 * Instances come only from bind, so all five fields are non-null once one exists.
 */
public final class ActivitySessionListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The toolbar include is held as its own binding, created from the view found under
   * includeSessionListToolbar.
   */
  @NonNull
  public final LayoutToolbarSessionListBinding includeSessionListToolbar;

  @NonNull
  public final LinearLayoutCompat llSessionsFilter;

  @NonNull
  public final AppCompatTextView tvQuestionsSet;

  @NonNull
  public final AppCompatTextView tvSessions;

  @NonNull
  public final ViewPager2 viewPagerSessions;

  private ActivitySessionListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutToolbarSessionListBinding includeSessionListToolbar,
      @NonNull LinearLayoutCompat llSessionsFilter, @NonNull AppCompatTextView tvQuestionsSet,
      @NonNull AppCompatTextView tvSessions, @NonNull ViewPager2 viewPagerSessions) {
    this.rootView = rootView;
    this.includeSessionListToolbar = includeSessionListToolbar;
    this.llSessionsFilter = llSessionsFilter;
    this.tvQuestionsSet = tvQuestionsSet;
    this.tvSessions = tvSessions;
    this.viewPagerSessions = viewPagerSessions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySessionListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach; attaching the root is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySessionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attachToRoot is false so the returned view is
    // the layout root; with attachToParent true the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_session_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the toolbar include first and wraps it only after its null check; the labeled block
   * is left early only when a lookup returns null.
   */
  @NonNull
  public static ActivitySessionListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.includeSessionListToolbar;
      View includeSessionListToolbar = rootView.findViewById(id);
      if (includeSessionListToolbar == null) {
        break missingId;
      }
      LayoutToolbarSessionListBinding binding_includeSessionListToolbar = LayoutToolbarSessionListBinding.bind(includeSessionListToolbar);

      id = R.id.llSessionsFilter;
      LinearLayoutCompat llSessionsFilter = rootView.findViewById(id);
      if (llSessionsFilter == null) {
        break missingId;
      }

      id = R.id.tvQuestionsSet;
      AppCompatTextView tvQuestionsSet = rootView.findViewById(id);
      if (tvQuestionsSet == null) {
        break missingId;
      }

      id = R.id.tvSessions;
      AppCompatTextView tvSessions = rootView.findViewById(id);
      if (tvSessions == null) {
        break missingId;
      }

      id = R.id.viewPagerSessions;
      ViewPager2 viewPagerSessions = rootView.findViewById(id);
      if (viewPagerSessions == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or the cast throws ClassCastException even after all
      // five lookups succeed.
      return new ActivitySessionListBinding((ConstraintLayout) rootView,
          binding_includeSessionListToolbar, llSessionsFilter, tvQuestionsSet, tvSessions,
          viewPagerSessions);
    }
    // For example, a layout without viewPagerSessions passes the first four checks, and the
    // message names id/viewPagerSessions.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
