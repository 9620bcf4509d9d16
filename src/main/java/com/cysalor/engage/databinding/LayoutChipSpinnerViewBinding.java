/*
 * Binds the chip spinner layout's eight named child views to public final fields, so callers reach
 * them without repeated lookups. Both inflate overloads build the view tree from the layout
 * resource and hand its root to bind. bind finds every child by ID in a fixed order, then calls
 * the private constructor, so bind is the only way an instance is created. getRoot returns the
 * same ConstraintLayout that bind received. Attaching that view to a hierarchy is up to the caller
 * unless inflate attached it.
 */
package com.cysalor.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cysalor.engage.R;

public final class LayoutChipSpinnerViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout animationFrame;

  @NonNull
  public final AppCompatImageView spinnerArrowImage;

  @NonNull
  public final ConstraintLayout spinnerChipConstraint;

  @NonNull
  public final AppCompatImageButton spinnerChipRemoveButton;

  @NonNull
  public final AppCompatTextView spinnerChipText;

  @NonNull
  public final AppCompatTextView spinnerHeaderText;

  @NonNull
  public final AppCompatTextView spinnerHintText;

  @NonNull
  public final RecyclerView spinnerRecyclerView;

  /**
   * Private, and called only from bind after every reference has passed its null check, so it
   * stores the views as given without checking them again.
   */
  private LayoutChipSpinnerViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout animationFrame, @NonNull AppCompatImageView spinnerArrowImage,
      @NonNull ConstraintLayout spinnerChipConstraint,
      @NonNull AppCompatImageButton spinnerChipRemoveButton,
      @NonNull AppCompatTextView spinnerChipText, @NonNull AppCompatTextView spinnerHeaderText,
      @NonNull AppCompatTextView spinnerHintText, @NonNull RecyclerView spinnerRecyclerView) {
    this.rootView = rootView;
    this.animationFrame = animationFrame;
    this.spinnerArrowImage = spinnerArrowImage;
    this.spinnerChipConstraint = spinnerChipConstraint;
    this.spinnerChipRemoveButton = spinnerChipRemoveButton;
    this.spinnerChipText = spinnerChipText;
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
  public static LayoutChipSpinnerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no ViewGroup to build layout params from, so layout_
    // attributes on the root element are ignored until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChipSpinnerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given false even when the caller asks to attach. The parent is still passed
    // so the root gets layout params matching it, and attaching is done separately below.
    View root = inflater.inflate(R.layout.layout_chip_spinner_view, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChipSpinnerViewBinding bind(@NonNull View rootView) {
    // Each ID is recorded before its lookup so the first missing view can be reported.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the return and falling through to
    // the throw while id still holds the ID that was not found. If all eight lookups succeed, the
    // return leaves the method and the code after the block is never reached.
    missingId: {
      id = R.id.animationFrame;
      // findViewById searches rootView and all its descendants, so a view with this ID anywhere in
      // the tree satisfies the lookup.
      FrameLayout animationFrame = rootView.findViewById(id);
      if (animationFrame == null) {
        break missingId;
      }

      id = R.id.spinnerArrowImage;
      AppCompatImageView spinnerArrowImage = rootView.findViewById(id);
      if (spinnerArrowImage == null) {
        break missingId;
      }

      id = R.id.spinnerChipConstraint;
      ConstraintLayout spinnerChipConstraint = rootView.findViewById(id);
      if (spinnerChipConstraint == null) {
        break missingId;
      }

      id = R.id.spinnerChipRemoveButton;
      AppCompatImageButton spinnerChipRemoveButton = rootView.findViewById(id);
      if (spinnerChipRemoveButton == null) {
        break missingId;
      }

      id = R.id.spinnerChipText;
      AppCompatTextView spinnerChipText = rootView.findViewById(id);
      if (spinnerChipText == null) {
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
      RecyclerView spinnerRecyclerView = rootView.findViewById(id);
      if (spinnerRecyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the tree's root is not a ConstraintLayout, even when
      // every child was found.
      return new LayoutChipSpinnerViewBinding((ConstraintLayout) rootView, animationFrame,
          spinnerArrowImage, spinnerChipConstraint, spinnerChipRemoveButton, spinnerChipText,
          spinnerHeaderText, spinnerHintText, spinnerRecyclerView);
    }
    // getResourceName turns the numeric ID into a readable "package:id/name" string. For example,
    // if spinnerChipText is missing, the message ends in ":id/spinnerChipText". If spinnerHintText
    // and spinnerRecyclerView are both absent, the hint text is reported because it is checked
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
