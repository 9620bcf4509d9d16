/*
 * Gives typed access to the user pop-up menu's layout: a LinearLayout root holding a sign-out
 * container and a full-name text view. inflate passes the new tree to bind, which checks
 * containerSignout and then txtFullName and throws on the first one missing.
 */
package com.cysalor.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.cysalor.engage.R;

/**
 * Typed references to the views of layout_user_pop_menu that the code uses.
 */
public final class LayoutUserPopMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerSignout;

  @NonNull
  public final AppCompatTextView txtFullName;

  private LayoutUserPopMenuBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout containerSignout, @NonNull AppCompatTextView txtFullName) {
    this.rootView = rootView;
    this.containerSignout = containerSignout;
    this.txtFullName = txtFullName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserPopMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserPopMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached, then added to parent when attachToParent is true; parent must then
    // be non-null.
    View root = inflater.inflate(R.layout.layout_user_pop_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserPopMenuBinding bind(@NonNull View rootView) {
    // The first missing view is reported by its resource name.
    int id;
    // If containerSignout is missing, txtFullName is never looked up and only containerSignout is
    // named in the error.
    missingId: {
      id = R.id.containerSignout;
      LinearLayout containerSignout = rootView.findViewById(id);
      if (containerSignout == null) {
        break missingId;
      }

      id = R.id.txtFullName;
      AppCompatTextView txtFullName = rootView.findViewById(id);
      if (txtFullName == null) {
        break missingId;
      }

      // Both views exist at this point; the root is cast to LinearLayout.
      return new LayoutUserPopMenuBinding((LinearLayout) rootView, containerSignout, txtFullName);
    }
    // Reached only by a break, with id naming the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
