/*
 * Exposes eight views of a sign-in password layout as final fields on a LinearLayout root. These
 * are a password input and its wrapping layout, a progress bar, a button, a logo image and three
 * text views. inflate creates the layout and hands it to bind. bind resolves the children one by
 * one and constructs the object only after all eight are found, so every field is non-null
 * afterwards.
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

public final class FragmentPasswordStepBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressSignIn;

  @NonNull
  public final AppCompatButton signInBtn;

  @NonNull
  public final AppCompatTextView signInForgotTv;

  @NonNull
  public final AppCompatImageView signInLogoImg;

  /**
   * The input field and its TextInputLayout wrapper below are separate views with separate ids.
   */
  @NonNull
  public final TextInputEditText signInPasswordEt;

  @NonNull
  public final TextInputLayout signInPasswordLayout;

  @NonNull
  public final AppCompatTextView txtError;

  @NonNull
  public final AppCompatTextView txtUserEmail;

  /**
   * The constructor is private; bind is the only caller, and it passes arguments already checked
   * for null.
   */
  private FragmentPasswordStepBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progressSignIn, @NonNull AppCompatButton signInBtn,
      @NonNull AppCompatTextView signInForgotTv, @NonNull AppCompatImageView signInLogoImg,
      @NonNull TextInputEditText signInPasswordEt, @NonNull TextInputLayout signInPasswordLayout,
      @NonNull AppCompatTextView txtError, @NonNull AppCompatTextView txtUserEmail) {
    this.rootView = rootView;
    this.progressSignIn = progressSignIn;
    this.signInBtn = signInBtn;
    this.signInForgotTv = signInForgotTv;
    this.signInLogoImg = signInLogoImg;
    this.signInPasswordEt = signInPasswordEt;
    this.signInPasswordLayout = signInPasswordLayout;
    this.txtError = txtError;
    this.txtUserEmail = txtUserEmail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPasswordStepBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes no parent, so the root is neither attached nor given parent-specific
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPasswordStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView keeps attaching optional. With
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_password_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPasswordStepBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The order here decides which id is reported. If the layout lacked both signInBtn and
      // txtError, only signInBtn would be named, because the block breaks at the second step.
      id = R.id.progressSignIn;
      ProgressBar progressSignIn = rootView.findViewById(id);
      if (progressSignIn == null) {
        break missingId;
      }

      id = R.id.signInBtn;
      AppCompatButton signInBtn = rootView.findViewById(id);
      if (signInBtn == null) {
        break missingId;
      }

      id = R.id.signInForgotTv;
      AppCompatTextView signInForgotTv = rootView.findViewById(id);
      if (signInForgotTv == null) {
        break missingId;
      }

      id = R.id.signInLogoImg;
      AppCompatImageView signInLogoImg = rootView.findViewById(id);
      if (signInLogoImg == null) {
        break missingId;
      }

      id = R.id.signInPasswordEt;
      TextInputEditText signInPasswordEt = rootView.findViewById(id);
      if (signInPasswordEt == null) {
        break missingId;
      }

      id = R.id.signInPasswordLayout;
      TextInputLayout signInPasswordLayout = rootView.findViewById(id);
      if (signInPasswordLayout == null) {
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

      // The cast assumes a LinearLayout root; any other root type fails with ClassCastException
      // after all the lookups have passed.
      return new FragmentPasswordStepBinding((LinearLayout) rootView, progressSignIn, signInBtn,
          signInForgotTv, signInLogoImg, signInPasswordEt, signInPasswordLayout, txtError,
          txtUserEmail);
    }
    // id still holds the failed lookup's value, which is converted to its package:id/entry name
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
