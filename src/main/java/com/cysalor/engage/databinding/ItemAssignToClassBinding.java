/*
 * Gives typed access to a class-assignment item layout on a ConstraintLayout root. The layout has
 * two ChipSpinnerViews, a guideline, two image buttons and two plain views. bind first casts the
 * root and exposes it a second time as clRoot. It then looks up the seven children in a fixed
 * order and builds the object only when all are present. The inflate methods create the layout and
 * pass it through the same bind path.
 */
package com.cysalor.engage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.cysalor.engage.R;
import com.cysalor.engage.core.presentation.view.ChipSpinnerView;

public final class ItemAssignToClassBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the root itself, cast in bind and not found by id. clRoot and getRoot() return the
   * same object.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ChipSpinnerView csvClasses;

  @NonNull
  public final ChipSpinnerView csvStudents;

  /**
   * The guideline is a required view too; if it is absent, bind fails just as it does for the
   * visible views.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageButton ibAddClass;

  @NonNull
  public final AppCompatImageButton ibDeleteClass;

  /**
   * Typed as plain View, so the lookup accepts any view class carrying this id.
   */
  @NonNull
  public final View vClassesDummy;

  @NonNull
  public final View vStudentsDummy;

  /**
   * The constructor is private; bind passes the root twice, once as rootView and once as clRoot.
   */
  private ItemAssignToClassBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull ChipSpinnerView csvClasses,
      @NonNull ChipSpinnerView csvStudents, @NonNull Guideline guideline,
      @NonNull AppCompatImageButton ibAddClass, @NonNull AppCompatImageButton ibDeleteClass,
      @NonNull View vClassesDummy, @NonNull View vStudentsDummy) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.csvClasses = csvClasses;
    this.csvStudents = csvStudents;
    this.guideline = guideline;
    this.ibAddClass = ibAddClass;
    this.ibDeleteClass = ibDeleteClass;
    this.vClassesDummy = vClassesDummy;
    this.vStudentsDummy = vStudentsDummy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAssignToClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssignToClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only. Attaching happens below when asked and then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_assign_to_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssignToClassBinding bind(@NonNull View rootView) {
    // The root layout itself is exposed as clRoot; the remaining views are looked up
    // and the first missing one is reported by its resource name.
    ConstraintLayout clRoot = (ConstraintLayout) rootView;

    // The root cast runs before any lookup. A root that is not a ConstraintLayout fails with
    // ClassCastException, and no missing-view message is produced.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first null. If csvClasses exists but csvStudents
      // does not, csvStudents is the id named.
      id = R.id.csvClasses;
      ChipSpinnerView csvClasses = rootView.findViewById(id);
      if (csvClasses == null) {
        break missingId;
      }

      id = R.id.csvStudents;
      ChipSpinnerView csvStudents = rootView.findViewById(id);
      if (csvStudents == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ibAddClass;
      AppCompatImageButton ibAddClass = rootView.findViewById(id);
      if (ibAddClass == null) {
        break missingId;
      }

      id = R.id.ibDeleteClass;
      AppCompatImageButton ibDeleteClass = rootView.findViewById(id);
      if (ibDeleteClass == null) {
        break missingId;
      }

      id = R.id.vClassesDummy;
      View vClassesDummy = rootView.findViewById(id);
      if (vClassesDummy == null) {
        break missingId;
      }

      id = R.id.vStudentsDummy;
      View vStudentsDummy = rootView.findViewById(id);
      if (vStudentsDummy == null) {
        break missingId;
      }

      // The same root object is passed as rootView and as clRoot; the second cast here cannot
      // fail, since the first one already passed.
      return new ItemAssignToClassBinding((ConstraintLayout) rootView, clRoot, csvClasses,
          csvStudents, guideline, ibAddClass, ibDeleteClass, vClassesDummy, vStudentsDummy);
    }
    // id still holds the value from the failed step, which is mapped to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
