/*
 * Exposes nine views of a password-creation layout as final fields on a LinearLayout root. These
 * are two text inputs, each with its wrapping layout, plus a progress bar, a button, a logo image
 * and two text views. inflate builds the layout and defers to bind, which resolves every child by
 * id in a fixed order. bind builds the object only when all nine are found. One absent view stops
 * binding with a NullPointerException naming that view, so no field is ever null after
 * construction.
 */
package com.cysalor.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.cysalor.engage.R;

public final class FragmentCreatePasswordStepBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The edit text and its surrounding TextInputLayout are held separately, and each is found by
   * its own id.
   */
  @NonNull
  public final TextInputEditText confirmPasswordEt;

  @NonNull
  public final TextInputLayout confirmPasswordLayout;

  @NonNull
  public final ProgressBar progressResetPassword;

  @NonNull
  public final AppCompatButton resetPasswordBtn;

  @NonNull
  public final TextInputEditText setPasswordEt;

  @NonNull
  public final TextInputLayout setPasswordLayout;

  @NonNull
  public final AppCompatImageView signInLogoImg;

  @NonNull
  public final AppCompatTextView txtError;

  @NonNull
  public final AppCompatTextView txtUserEmail;

  /**
   * The constructor is private, so only bind creates instances, after every argument has passed
   * its null check.
   */
  private FragmentCreatePasswordStepBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText confirmPasswordEt,
      @NonNull TextInputLayout confirmPasswordLayout,
      @NonNull ProgressBar progressResetPassword, @NonNull AppCompatButton resetPasswordBtn,
      @NonNull TextInputEditText setPasswordEt, @NonNull TextInputLayout setPasswordLayout,
      @NonNull AppCompatImageView signInLogoImg, @NonNull AppCompatTextView txtError,
      @NonNull AppCompatTextView txtUserEmail) {
    this.rootView = rootView;
    this.confirmPasswordEt = confirmPasswordEt;
    this.confirmPasswordLayout = confirmPasswordLayout;
    this.progressResetPassword = progressResetPassword;
    this.resetPasswordBtn = resetPasswordBtn;
    this.setPasswordEt = setPasswordEt;
    this.setPasswordLayout = setPasswordLayout;
    this.signInLogoImg = signInLogoImg;
    this.txtError = txtError;
    this.txtUserEmail = txtUserEmail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreatePasswordStepBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent, so the root gets no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreatePasswordStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. Attaching is done by addView below when
    // requested, which requires a non-null parent in that case.
    View root = inflater.inflate(R.layout.fragment_create_password_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreatePasswordStepBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The lookups run in this order and stop at the first absent view. If confirmPasswordEt
      // exists but confirmPasswordLayout does not, the second step breaks out, and
      // confirmPasswordLayout is the name reported.
      id = R.id.confirmPasswordEt;
      TextInputEditText confirmPasswordEt = rootView.findViewById(id);
      if (confirmPasswordEt == null) {
        break missingId;
      }

      id = R.id.confirmPasswordLayout;
      TextInputLayout confirmPasswordLayout = rootView.findViewById(id);
      if (confirmPasswordLayout == null) {
        break missingId;
      }

      id = R.id.progressResetPassword;
      ProgressBar progressResetPassword = rootView.findViewById(id);
      if (progressResetPassword == null) {
        break missingId;
      }

      id = R.id.resetPasswordBtn;
      AppCompatButton resetPasswordBtn = rootView.findViewById(id);
      if (resetPasswordBtn == null) {
        break missingId;
      }

      id = R.id.setPasswordEt;
      TextInputEditText setPasswordEt = rootView.findViewById(id);
      if (setPasswordEt == null) {
        break missingId;
      }

      id = R.id.setPasswordLayout;
      TextInputLayout setPasswordLayout = rootView.findViewById(id);
      if (setPasswordLayout == null) {
        break missingId;
      }

      id = R.id.signInLogoImg;
      AppCompatImageView signInLogoImg = rootView.findViewById(id);
      if (signInLogoImg == null) {
        break missingId;
      }

      id = R.id.txtError;
      AppCompatTextView txtError = rootView.findViewById(id);
      if (txtError == null) {
        break missingId;
      }

      id = R.id.txtUserEmail;
      AppCompatTextView txtUserEmail = rootView.findViewById(id);
      if (txtUserEmail == null) {
        break missingId;
      }

      // This line is reached only when all nine lookups succeed. The cast throws
      // ClassCastException if the layout root is not a LinearLayout.
      return new FragmentCreatePasswordStepBinding((LinearLayout) rootView, confirmPasswordEt,
          confirmPasswordLayout, progressResetPassword, resetPasswordBtn, setPasswordEt,
          setPasswordLayout, signInLogoImg, txtError, txtUserEmail);
    }
    // getResourceName turns the int held in id at the failed step back into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
