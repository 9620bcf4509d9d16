/*
 * Gives typed access to the sign-in header layout and to one LinearLayout inside it, the
 * back-button container. ActivitySigninBinding calls bind here on its included header view, so
 * this check also runs whenever that activity's layout is bound.
 */
package com.cysalor.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cysalor.engage.R;

/**
 * Typed references to the views of layout_sign_in_header that the code uses.
 */
public final class LayoutSignInHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as LinearLayout; the view with this id must be one, or the assignment in bind fails with
   * a ClassCastException.
   */
  @NonNull
  public final LinearLayout containerBtnBack;

  private LayoutSignInHeaderBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout containerBtnBack) {
    this.rootView = rootView;
    this.containerBtnBack = containerBtnBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSignInHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSignInHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; the root is added to parent only on request, and parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.layout_sign_in_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSignInHeaderBinding bind(@NonNull View rootView) {
    // The first missing view is reported by its resource name.
    int id;
    // With one required view the labelled block has a single exit: a null containerBtnBack breaks
    // to the throw below.
    missingId: {
      id = R.id.containerBtnBack;
      LinearLayout containerBtnBack = rootView.findViewById(id);
      if (containerBtnBack == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's root must be one.
      return new LayoutSignInHeaderBinding((LinearLayout) rootView, containerBtnBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
