/*
 * Gives typed access to the sign-out confirmation dialog's layout and its two text views. Both
 * inflate overloads end in bind, which finds each view by id under the root and throws a
 * NullPointerException naming the first one missing.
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
 * Typed references to the views of dialog_signout_confirmation that the code uses.
 */
public final class DialogSignoutConfirmationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView cancelSignOutDialogTV;

  @NonNull
  public final AppCompatTextView signOutDialogTV;

  private DialogSignoutConfirmationBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView cancelSignOutDialogTV, @NonNull AppCompatTextView signOutDialogTV) {
    this.rootView = rootView;
    this.cancelSignOutDialogTV = cancelSignOutDialogTV;
    this.signOutDialogTV = signOutDialogTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSignoutConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes a null parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSignoutConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call; the root is added afterwards, so a true attachToParent
    // with a null parent fails.
    View root = inflater.inflate(R.layout.dialog_signout_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSignoutConfirmationBinding bind(@NonNull View rootView) {
    // The first missing view is reported by its resource name.
    int id;
    // Each lookup stores its id before searching, so when a break leaves the block, id names the
    // view that was not found.
    missingId: {
      id = R.id.cancelSignOutDialogTV;
      AppCompatTextView cancelSignOutDialogTV = rootView.findViewById(id);
      if (cancelSignOutDialogTV == null) {
        break missingId;
      }

      id = R.id.signOutDialogTV;
      AppCompatTextView signOutDialogTV = rootView.findViewById(id);
      if (signOutDialogTV == null) {
        break missingId;
      }

      // Reached only when both views exist; the root must be a LinearLayout or the cast throws.
      return new DialogSignoutConfirmationBinding((LinearLayout) rootView, cancelSignOutDialogTV, signOutDialogTV);
    }
    // The resource name, in package:type/name form, is appended to the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
