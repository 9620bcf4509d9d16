/*
 * Keeps its open or closed state in view visibility rather than in a flag: the animation frame
 * being VISIBLE counts as expanded, and whether chipText is empty decides between chip and hint.
 * Callers fill the list through getList and drive opening and closing with expand, which swaps
 * hint, chip and header before animating the frame. For the header to take over on opening,
 * showExpandHeader has to be called before expand(true).
 */
package com.cysalor.engage.core.presentation.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.cysalor.engage.R;
import com.cysalor.engage.core.extension.ViewExtensionKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A drop-down field that shows the chosen item as a chip (or its hint while none is chosen) and
 * opens a list below it. A click only tells the expand listener; the caller decides when to
 * {@link #expand}. Java, so callers may write both {@code expandHeight = …} and
 * {@code setExpandHeight(…)}.
 */
public class ChipSpinnerView extends FrameLayout {

  private final AppCompatImageView arrow;
  private final AppCompatTextView hint;
  private final AppCompatTextView header;
  private final ConstraintLayout chip;
  private final AppCompatTextView chipText;
  private final FrameLayout animationFrame;
  private final RecyclerView list;

  /**
   * Read only when the list opens, so a new value takes effect at the next expand(true).
   */
  @Nullable private Integer expandHeight;
  @Nullable private Function0<Unit> expandCollapseListener;
  @Nullable private Function0<Unit> onRemoveChipClicked;
  /**
   * Set by showExpandHeader and cleared by hideExpandHeader; decides whether opening hides hint
   * and chip, and whether showChip holds back its update.
   */
  private boolean showHeader;

  public ChipSpinnerView(Context context) {
    this(context, null);
  }

  public ChipSpinnerView(Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public ChipSpinnerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // The layout is inflated into this view first, so the lookups below find its children; the
    // final fields must all be assigned here.
    inflate(context, R.layout.layout_chip_spinner_view, this);
    arrow = findViewById(R.id.spinnerArrowImage);
    hint = findViewById(R.id.spinnerHintText);
    header = findViewById(R.id.spinnerHeaderText);
    chip = findViewById(R.id.spinnerChipConstraint);
    chipText = findViewById(R.id.spinnerChipText);
    animationFrame = findViewById(R.id.animationFrame);
    list = findViewById(R.id.spinnerRecyclerView);
    list.setItemAnimator(null);
    AppCompatImageButton removeButton = findViewById(R.id.spinnerChipRemoveButton);
    removeButton.setOnClickListener(v -> {
      if (onRemoveChipClicked != null) onRemoveChipClicked.invoke();
    });
    // Fires only while enable(true) has left the field clickable.
    setOnClickListener(v -> {
      if (expandCollapseListener != null) expandCollapseListener.invoke();
    });
    enable(true);
  }

  public AppCompatTextView getHint() {
    return hint;
  }

  public RecyclerView getList() {
    return list;
  }

  @Nullable
  public Integer getExpandHeight() {
    return expandHeight;
  }

  /** The open list's height in pixels; null lets it wrap its items. */
  public void setExpandHeight(@Nullable Integer expandHeight) {
    this.expandHeight = expandHeight;
  }

  public void setExpandCollapseListener(@Nullable Function0<Unit> listener) {
    expandCollapseListener = listener;
  }

  public void setOnRemoveChipClicked(@Nullable Function0<Unit> listener) {
    onRemoveChipClicked = listener;
  }

  /** While the list is open, the hint and chip give way to this title. */
  public void showExpandHeader(String title) {
    showHeader = true;
    header.setText(title);
  }

  public void hideExpandHeader() {
    showHeader = false;
    header.setVisibility(View.GONE);
  }

  public void hideArrow(boolean hide) {
    arrow.setVisibility(hide ? View.INVISIBLE : View.VISIBLE);
  }

  public void setArrowIcon(@DrawableRes int icon) {
    arrow.setImageResource(icon);
  }

  /** Shows the text as the chosen item's chip; null removes the chip and shows the hint. */
  public void showChip(@Nullable String text) {
    chipText.setText(text);
    // With a header over an open list the text is stored but not shown; expand(false) later
    // applies it through showChosen.
    if (!showHeader || !isExpanded()) showChosen();
  }

  public void removeChipBackGround() {
    chip.setBackground(null);
  }

  public void enable(boolean enable) {
    setEnabled(enable);
    setClickable(enable);
    setFocusable(enable);
    // The background carries the enabled look, so a later showErrorBG overrides it, and calling
    // enable again drops any error background.
    setBackground(ContextCompat.getDrawable(getContext(),
        enable ? R.drawable.shape_spinner_view : R.drawable.shape_spinner_view_disabled));
  }

  public void showErrorBG(boolean isError) {
    // Clearing the error always sets the enabled-style shape; the enabled state is not consulted.
    setBackground(ContextCompat.getDrawable(getContext(),
        isError ? R.drawable.shape_spinner_error_view : R.drawable.shape_spinner_view));
  }

  public void expand(boolean expand) {
    // Asking for the current state does nothing, so repeated calls do not restart the animation.
    if (expand == isExpanded()) return;
    if (expand) {
      if (showHeader) {
        // INVISIBLE rather than GONE keeps the hint's space in the layout while the header stands
        // in for it.
        hint.setVisibility(View.INVISIBLE);
        chip.setVisibility(View.GONE);
        header.setVisibility(View.VISIBLE);
      }
      ViewExtensionKt.expand(animationFrame, expandHeight);
    } else {
      // Closing always hides the header and lets showChosen restore chip or hint, picking up any
      // text set while the list was open.
      header.setVisibility(View.GONE);
      showChosen();
      ViewExtensionKt.collapse(animationFrame);
    }
  }

  /**
   * Expanded means the frame is VISIBLE, so anything else that changes that frame's visibility
   * changes what expand and showChip see.
   */
  private boolean isExpanded() {
    return animationFrame.getVisibility() == View.VISIBLE;
  }

  private void showChosen() {
    // Empty text, which setText(null) leaves behind, counts as no choice: showChip("Red") shows
    // the chip and makes the hint INVISIBLE, while showChip(null) hides the chip and shows the
    // hint.
    boolean chosen = chipText.getText().length() > 0;
    chip.setVisibility(chosen ? View.VISIBLE : View.GONE);
    hint.setVisibility(chosen ? View.INVISIBLE : View.VISIBLE);
  }
}
