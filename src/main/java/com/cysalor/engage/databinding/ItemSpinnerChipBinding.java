/*
 * Holds typed references for the item_spinner_chip layout, a ConstraintLayout root holding a
 * remove button and a text view. The inflate overloads build the tree and pass it to bind, which
 * takes the root itself as spinnerChipConstraint and then looks up the button and the text by id.
 * If either lookup fails, bind throws a NullPointerException naming that id.
 */
package com.cysalor.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cysalor.engage.R;

public final class ItemSpinnerChipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as the root: bind takes it by casting the root, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout spinnerChipConstraint;

  @NonNull
  public final AppCompatImageButton spinnerChipRemoveButton;

  @NonNull
  public final AppCompatTextView spinnerChipText;

  /**
   * Two parameters share the ConstraintLayout type and bind passes the root for both, so swapping
   * them would make no difference today.
   */
  private ItemSpinnerChipBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout spinnerChipConstraint,
      @NonNull AppCompatImageButton spinnerChipRemoveButton,
      @NonNull AppCompatTextView spinnerChipText) {
    this.rootView = rootView;
    this.spinnerChipConstraint = spinnerChipConstraint;
    this.spinnerChipRemoveButton = spinnerChipRemoveButton;
    this.spinnerChipText = spinnerChipText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpinnerChipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpinnerChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attach is false so the new root is what reaches
    // bind, and attaching happens in the next step.
    View root = inflater.inflate(R.layout.item_spinner_chip, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true makes this call throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpinnerChipBinding bind(@NonNull View rootView) {
    // Keep the id of each lookup so a missing view can be reported by name.
    int id;
    missingId: {
      // This cast comes before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException, never with the missing-view message.
      ConstraintLayout spinnerChipConstraint = (ConstraintLayout) rootView;

      // The remove button is checked before the text, so if both are absent the message names
      // spinnerChipRemoveButton.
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

      return new ItemSpinnerChipBinding((ConstraintLayout) rootView, spinnerChipConstraint,
          spinnerChipRemoveButton, spinnerChipText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full package:id/entry name from getResourceName, for example ending
    // in id/spinnerChipText when only the text view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
