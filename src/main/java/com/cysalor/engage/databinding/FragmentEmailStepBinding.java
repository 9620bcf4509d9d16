/*
 * Gives typed access to the email step fragment's layout: an email field and its wrapper, a
 * progress bar, a logo, an error text and a verify button. inflate builds the view tree and passes
 * it to bind, which checks all six ids in a fixed order and builds the binding only if each is
 * found. A missing view stops the checks and throws with that view's resource name.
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

import com.cysalor.engage.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Typed references to the views of fragment_email_step that the code uses.
 */
public final class FragmentEmailStepBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The editable field itself; the TextInputLayout around it is held separately as emailLayout.
   */
  @NonNull
  public final TextInputEditText emailEt;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final ProgressBar progressEmailStep;

  @NonNull
  public final AppCompatImageView signInLogoImg;

  @NonNull
  public final AppCompatTextView txtError;

  @NonNull
  public final AppCompatButton verifyEmailBtn;

  private FragmentEmailStepBinding(@NonNull LinearLayout rootView, @NonNull TextInputEditText emailEt, @NonNull TextInputLayout emailLayout, @NonNull ProgressBar progressEmailStep, @NonNull AppCompatImageView signInLogoImg, @NonNull AppCompatTextView txtError, @NonNull AppCompatButton verifyEmailBtn) {
    this.rootView = rootView;
    this.emailEt = emailEt;
    this.emailLayout = emailLayout;
    this.progressEmailStep = progressEmailStep;
    this.signInLogoImg = signInLogoImg;
    this.txtError = txtError;
    this.verifyEmailBtn = verifyEmailBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmailStepBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmailStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached; with attachToParent true the root is added to parent
    // afterwards, so parent must not be null then.
    View root = inflater.inflate(R.layout.fragment_email_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmailStepBinding bind(@NonNull View rootView) {
    // The first missing view is reported by its resource name.
    int id;
    // The order of the lookups below decides which id is reported when several are missing: with
    // both progressEmailStep and txtError gone, only progressEmailStep is named.
    missingId: {
      id = R.id.emailEt;
      TextInputEditText emailEt = rootView.findViewById(id);
      if (emailEt == null) {
        break missingId;
      }

      id = R.id.emailLayout;
      TextInputLayout emailLayout = rootView.findViewById(id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.progressEmailStep;
      ProgressBar progressEmailStep = rootView.findViewById(id);
      if (progressEmailStep == null) {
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

      id = R.id.verifyEmailBtn;
      AppCompatButton verifyEmailBtn = rootView.findViewById(id);
      if (verifyEmailBtn == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; any other root type throws a ClassCastException here.
      return new FragmentEmailStepBinding((LinearLayout) rootView, emailEt, emailLayout, progressEmailStep, signInLogoImg, txtError, verifyEmailBtn);
    }
    // id still holds the last id tried, which is the one that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
