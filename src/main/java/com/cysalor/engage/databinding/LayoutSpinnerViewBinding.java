/*
 * Binds the single-selection spinner layout's five children (a frame, an arrow image, header and
 * hint texts, and a list) to public final fields. Both inflate overloads inflate the layout
 * resource and pass its root to bind. bind checks the children in a fixed order and throws on the
 * first one absent; otherwise it calls the private constructor. getRoot returns the
 * ConstraintLayout root that bind was given.
 */
package com.cysalor.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cysalor.engage.R;

public final class LayoutSpinnerViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout animationFrame;

  @NonNull
  public final AppCompatImageView spinnerArrowImage;

  @NonNull
  public final AppCompatTextView spinnerHeaderText;

  @NonNull
  public final AppCompatTextView spinnerHintText;

  @NonNull
  public final RecyclerView spinnerRecyclerView;

  /**
   * Called only from bind, after every lookup has returned non-null, so it only stores the
   * references.
   */
  private LayoutSpinnerViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout animationFrame, @NonNull AppCompatImageView spinnerArrowImage,
      @NonNull AppCompatTextView spinnerHeaderText, @NonNull AppCompatTextView spinnerHintText,
      @NonNull RecyclerView spinnerRecyclerView) {
    this.rootView = rootView;
    this.animationFrame = animationFrame;
    this.spinnerArrowImage = spinnerArrowImage;
    this.spinnerHeaderText = spinnerHeaderText;
    this.spinnerHintText = spinnerHintText;
    this.spinnerRecyclerView = spinnerRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSpinnerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_ attributes are not turned into layout params until it is
    // added to a ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSpinnerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching, while a non-null parent still shapes the root's
    // layout params.
    View root = inflater.inflate(R.layout.layout_spinner_view, parent, false);
    if (attachToParent) {
      // attachToParent set to true needs a non-null parent; otherwise this throws before bind is
      // reached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSpinnerViewBinding bind(@NonNull View rootView) {
    // Each ID is recorded before its lookup so the first missing view can be reported.
    int id;
    // Any break skips the return below and lands on the throw after the block, with id naming the
    // view that was not found.
    missingId: {
      id = R.id.animationFrame;
      FrameLayout animationFrame = rootView.findViewById(id);
      if (animationFrame == null) {
        break missingId;
      }

      id = R.id.spinnerArrowImage;
      AppCompatImageView spinnerArrowImage = rootView.findViewById(id);
      if (spinnerArrowImage == null) {
        break missingId;
      }

      id = R.id.spinnerHeaderText;
      AppCompatTextView spinnerHeaderText = rootView.findViewById(id);
      if (spinnerHeaderText == null) {
        break missingId;
      }

      id = R.id.spinnerHintText;
      AppCompatTextView spinnerHintText = rootView.findViewById(id);
      if (spinnerHintText == null) {
        break missingId;
      }

      id = R.id.spinnerRecyclerView;
      // The list is checked last, so it is reported only when the four earlier views were all
      // found.
      RecyclerView spinnerRecyclerView = rootView.findViewById(id);
      if (spinnerRecyclerView == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new LayoutSpinnerViewBinding((ConstraintLayout) rootView, animationFrame,
          spinnerArrowImage, spinnerHeaderText, spinnerHintText, spinnerRecyclerView);
    }
    // For example, if the header text is the first view absent, the message ends in
    // ":id/spinnerHeaderText".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
