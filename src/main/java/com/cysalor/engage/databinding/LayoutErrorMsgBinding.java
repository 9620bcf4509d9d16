/*
 * Binds the error message layout to typed fields: the root ConstraintLayout as the container and a
 * text view for the message, both set up through bind, which both inflate overloads end in.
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

public final class LayoutErrorMsgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clError;

  @NonNull
  public final AppCompatTextView tvError;

  private LayoutErrorMsgBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clError, @NonNull AppCompatTextView tvError) {
    this.rootView = rootView;
    this.clError = clError;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutErrorMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutErrorMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while parent still supplies layout params.
    // The addView below attaches when asked and needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_error_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutErrorMsgBinding bind(@NonNull View rootView) {
    // Each ID is recorded before its lookup so the first missing view can be reported.
    int id;
    missingId: {
      // clError is the root view itself, not a child found by ID, so it cannot be missing. The
      // cast throws ClassCastException if the root is some other type.
      ConstraintLayout clError = (ConstraintLayout) rootView;

      id = R.id.tvError;
      AppCompatTextView tvError = rootView.findViewById(id);
      if (tvError == null) {
        break missingId;
      }

      // clError and rootView are the same object, so getRoot and clError give the same container.
      return new LayoutErrorMsgBinding((ConstraintLayout) rootView, clError, tvError);
    }
    // Reached only when tvError is absent, so the message always names tvError.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
