/*
 * Inflates or wraps the sign-in activity's layout and looks up six views under its root. inflate
 * hands the new tree to bind, which checks each id in a fixed order and throws at the first one
 * missing. The included header is wrapped in its own LayoutSignInHeaderBinding, so the back-button
 * container inside it is checked as part of this bind too.
 */
package com.cysalor.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.cysalor.engage.R;

/**
 * Typed references to the views of activity_signin that the code uses.
 */
public final class ActivitySigninBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout containerSignIn;

  @NonNull
  public final View disableView;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final ScrollView scrollContainerSignIn;

  /**
   * A nested binding rather than a view: its root is the view found with the id signInHeader.
   */
  @NonNull
  public final LayoutSignInHeaderBinding signInHeader;

  @NonNull
  public final AppCompatTextView txtAllowedUsersNote;

  private ActivitySigninBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout containerSignIn, @NonNull View disableView, @NonNull LinearLayout headerLayout, @NonNull ScrollView scrollContainerSignIn, @NonNull LayoutSignInHeaderBinding signInHeader, @NonNull AppCompatTextView txtAllowedUsersNote) {
    this.rootView = rootView;
    this.containerSignIn = containerSignIn;
    this.disableView = disableView;
    this.headerLayout = headerLayout;
    this.scrollContainerSignIn = scrollContainerSignIn;
    this.signInHeader = signInHeader;
    this.txtAllowedUsersNote = txtAllowedUsersNote;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySigninBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySigninBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching, then adds the root itself; a true
    // attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_signin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySigninBinding bind(@NonNull View rootView) {
    // The first missing view is reported by its resource name.
    int id;
    // A labelled block: each failed lookup breaks out with id still holding the id just tried, and
    // only a full run reaches the return.
    missingId: {
      id = R.id.containerSignIn;
      FrameLayout containerSignIn = rootView.findViewById(id);
      if (containerSignIn == null) {
        break missingId;
      }

      id = R.id.disableView;
      View disableView = rootView.findViewById(id);
      if (disableView == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      LinearLayout headerLayout = rootView.findViewById(id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.scrollContainerSignIn;
      ScrollView scrollContainerSignIn = rootView.findViewById(id);
      if (scrollContainerSignIn == null) {
        break missingId;
      }

      id = R.id.signInHeader;
      View signInHeader = rootView.findViewById(id);
      if (signInHeader == null) {
        break missingId;
      }
      // Binding the header here means a missing containerBtnBack inside it throws from
      // LayoutSignInHeaderBinding.bind before txtAllowedUsersNote is looked up.
      LayoutSignInHeaderBinding binding_signInHeader = LayoutSignInHeaderBinding.bind(signInHeader);

      id = R.id.txtAllowedUsersNote;
      AppCompatTextView txtAllowedUsersNote = rootView.findViewById(id);
      if (txtAllowedUsersNote == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a layout with any other root type fails here with a
      // ClassCastException.
      return new ActivitySigninBinding((FrameLayout) rootView, containerSignIn, disableView, headerLayout, scrollContainerSignIn, binding_signInHeader, txtAllowedUsersNote);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
