/*
 * Holds a typed reference to the single text view of the item_search layout under a
 * ConstraintLayout root. The inflate overloads build the tree and pass it to bind, which finds
 * tvSearchResultTitle by id and wraps the root; bind throws a NullPointerException naming the id
 * if the view is absent.
 */
package com.cysalor.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cysalor.engage.R;

public final class ItemSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvSearchResultTitle;

  private ItemSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvSearchResultTitle) {
    this.rootView = rootView;
    this.tvSearchResultTitle = tvSearchResultTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root carries no layout params, so its layout width and height apply
    // only after a container assigns params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater hands back the new root; the parent contributes only
    // layout params, and any attaching happens in the next step.
    View root = inflater.inflate(R.layout.item_search, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchBinding bind(@NonNull View rootView) {
    // Keep the id of each lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tvSearchResultTitle;
      AppCompatTextView tvSearchResultTitle = rootView.findViewById(id);
      if (tvSearchResultTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException, after the text
      // view lookup has already succeeded.
      return new ItemSearchBinding((ConstraintLayout) rootView, tvSearchResultTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
