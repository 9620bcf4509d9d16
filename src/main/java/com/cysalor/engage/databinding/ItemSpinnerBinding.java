/*
 * Holds typed references to the three views of the item_spinner layout under a ConstraintLayout
 * root: an image view, a plain view and a text view. The inflate overloads build the tree and pass
 * it to bind, which finds spinnerItemDoneImage, spinnerItemDummyView and spinnerItemTitle in that
 * order. Only when all three are found is an instance built; the first missing one is named in a
 * NullPointerException.
 */
package com.cysalor.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cysalor.engage.R;

public final class ItemSpinnerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView spinnerItemDoneImage;

  /**
   * Typed as plain View, so the lookup accepts any view class with this id.
   */
  @NonNull
  public final View spinnerItemDummyView;

  @NonNull
  public final AppCompatTextView spinnerItemTitle;

  /**
   * The parameters have three different types, so a mix-up in the call from bind would fail to
   * compile.
   */
  private ItemSpinnerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView spinnerItemDoneImage, @NonNull View spinnerItemDummyView,
      @NonNull AppCompatTextView spinnerItemTitle) {
    this.rootView = rootView;
    this.spinnerItemDoneImage = spinnerItemDoneImage;
    this.spinnerItemDummyView = spinnerItemDummyView;
    this.spinnerItemTitle = spinnerItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the new root for bind; the parent supplies only
    // layout params, and attaching is done below.
    View root = inflater.inflate(R.layout.item_spinner, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpinnerBinding bind(@NonNull View rootView) {
    // Keep the id of each lookup so a missing view can be reported by name.
    int id;
    missingId: {
      // The image view is checked first, so a layout missing both the image and the title reports
      // spinnerItemDoneImage.
      id = R.id.spinnerItemDoneImage;
      // If a view with this id is not an AppCompatImageView, the assignment throws
      // ClassCastException rather than reaching the null check.
      AppCompatImageView spinnerItemDoneImage = rootView.findViewById(id);
      if (spinnerItemDoneImage == null) {
        break missingId;
      }

      id = R.id.spinnerItemDummyView;
      View spinnerItemDummyView = rootView.findViewById(id);
      if (spinnerItemDummyView == null) {
        break missingId;
      }

      id = R.id.spinnerItemTitle;
      AppCompatTextView spinnerItemTitle = rootView.findViewById(id);
      if (spinnerItemTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, after all three
      // lookups have succeeded.
      return new ItemSpinnerBinding((ConstraintLayout) rootView, spinnerItemDoneImage,
          spinnerItemDummyView, spinnerItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
