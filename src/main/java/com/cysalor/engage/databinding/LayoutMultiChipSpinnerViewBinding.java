/*
 * Binds the multi-chip spinner layout, turning six child views, two of them separate
 * RecyclerViews, into public final fields of one object. inflate builds the view tree from the
 * layout resource and passes its root to bind. bind looks up each child by ID and stops at the
 * first absent one with a NullPointerException naming it; otherwise it builds the binding through
 * the private constructor. getRoot gives back the root ConstraintLayout, which callers add to a
 * hierarchy themselves unless inflate attached it.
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

public final class LayoutMultiChipSpinnerViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout animationFrame;

  @NonNull
  public final AppCompatImageView spinnerArrowImage;

  /**
   * Distinct from spinnerRecyclerView below: both are RecyclerViews, so only the field, not the
   * type, tells them apart.
   */
  @NonNull
  public final RecyclerView spinnerChipsRecycler;

  @NonNull
  public final AppCompatTextView spinnerHeaderText;

  @NonNull
  public final AppCompatTextView spinnerHintText;

  @NonNull
  public final RecyclerView spinnerRecyclerView;

  private LayoutMultiChipSpinnerViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout animationFrame, @NonNull AppCompatImageView spinnerArrowImage,
      @NonNull RecyclerView spinnerChipsRecycler, @NonNull AppCompatTextView spinnerHeaderText,
      @NonNull AppCompatTextView spinnerHintText, @NonNull RecyclerView spinnerRecyclerView) {
    this.rootView = rootView;
    this.animationFrame = animationFrame;
    this.spinnerArrowImage = spinnerArrowImage;
    this.spinnerChipsRecycler = spinnerChipsRecycler;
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
  public static LayoutMultiChipSpinnerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root has no layout params from a parent
    // until it is added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMultiChipSpinnerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent together with false lets the inflater build layout params for that parent
    // without attaching it. Attaching is left to the branch below.
    View root = inflater.inflate(R.layout.layout_multi_chip_spinner_view, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; a null parent here throws before any
      // view is bound.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMultiChipSpinnerViewBinding bind(@NonNull View rootView) {
    // Each ID is recorded before its lookup so the first missing view can be reported.
    int id;
    // A break from any check jumps past the return to the code after this block, leaving the
    // failed ID in id.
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

      id = R.id.spinnerChipsRecycler;
      // Lookup order decides which ID is reported: if both spinnerChipsRecycler and
      // spinnerHintText are missing, the error names spinnerChipsRecycler.
      RecyclerView spinnerChipsRecycler = rootView.findViewById(id);
      if (spinnerChipsRecycler == null) {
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

      // The root cast throws ClassCastException if bind is given a view that is not a
      // ConstraintLayout, even when all six children are found.
      return new LayoutMultiChipSpinnerViewBinding((ConstraintLayout) rootView, animationFrame,
          spinnerArrowImage, spinnerChipsRecycler, spinnerHeaderText, spinnerHintText,
          spinnerRecyclerView);
    }
    // Resolves the failed ID to a "package:id/name" string for the message; for example, it ends
    // in ":id/spinnerHeaderText" when that view is the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
