/*
 * Inflates or wraps the session list's toolbar layout and exposes its one text view, userNameTv,
 * under a ConstraintLayout root. bind looks that view up by id and throws a NullPointerException
 * with the id's resource name if it is absent.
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

/**
 * Binds layout_toolbar_session_list: the session list's toolbar with the signed-in user's name.
 */
public final class LayoutToolbarSessionListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView userNameTv;

  private LayoutToolbarSessionListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView userNameTv) {
    this.rootView = rootView;
    this.userNameTv = userNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarSessionListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarSessionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent only after inflation and only when asked; a null parent with
    // attachToParent true throws.
    View root = inflater.inflate(R.layout.layout_toolbar_session_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarSessionListBinding bind(@NonNull View rootView) {
    int id;
    // id is set before the lookup so the throw below can name it if the lookup fails.
    missingId: {
      id = R.id.userNameTv;
      AppCompatTextView userNameTv = rootView.findViewById(id);
      if (userNameTv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new LayoutToolbarSessionListBinding((ConstraintLayout) rootView, userNameTv);
    }
    // Reached only through the break above, with id holding userNameTv's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
