/*
 * Gives typed access to a row layout whose LinearLayout root holds two text views, one for a key
 * and one for a value. The inflate methods create the layout and pass it to bind. bind can also be
 * called directly on an existing root. It resolves both text views and fails with a
 * NullPointerException that names the first absent id.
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

public final class CustomItemRowViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView cellKey;

  @NonNull
  public final AppCompatTextView cellValue;

  /**
   * The constructor is private, so instances come only from bind, after both lookups have returned
   * non-null views.
   */
  private CustomItemRowViewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView cellKey, @NonNull AppCompatTextView cellValue) {
    this.rootView = rootView;
    this.cellKey = cellKey;
    this.cellValue = cellValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomItemRowViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomItemRowViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for that
    // parent without adding the view. The view is added by hand only when asked, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_item_row_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomItemRowViewBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.cellKey;
      AppCompatTextView cellKey = rootView.findViewById(id);
      if (cellKey == null) {
        break missingId;
      }

      id = R.id.cellValue;
      AppCompatTextView cellValue = rootView.findViewById(id);
      if (cellValue == null) {
        break missingId;
      }

      return new CustomItemRowViewBinding((LinearLayout) rootView, cellKey, cellValue);
    }
    // id still holds the last lookup tried. With cellKey present and cellValue absent, the message
    // ends in cellValue's resource name, in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
