/*
 * Stand-in for com.beloo.widget.chipslayoutmanager.ChipsLayoutManager (the ChipsLayoutManager
 * library is not served here): the builder calls that the app makes. Laying the chips out in
 * wrapping rows is handed on to Flexbox's FlexboxLayoutManager.
 */
package com.beloo.widget.chipslayoutmanager;

import android.content.Context;
import android.view.Gravity;

import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;

public class ChipsLayoutManager extends FlexboxLayoutManager {
  private boolean scrollingEnabled = true;

  private ChipsLayoutManager(Context context) {
    super(context, FlexDirection.ROW, FlexWrap.WRAP);
  }

  public static Builder newBuilder(Context context) {
    return new Builder(context);
  }

  @Override
  public boolean canScrollVertically() {
    return scrollingEnabled && super.canScrollVertically();
  }

  public static final class Builder {
    private final ChipsLayoutManager layoutManager;

    private Builder(Context context) {
      layoutManager = new ChipsLayoutManager(context);
    }

    public Builder setScrollingEnabled(boolean enabled) {
      layoutManager.scrollingEnabled = enabled;
      return this;
    }

    /** Places each chip in its row by the vertical part of the gravity. */
    public Builder setChildGravity(int gravity) {
      int vertical = gravity & Gravity.VERTICAL_GRAVITY_MASK;
      layoutManager.setAlignItems(vertical == Gravity.CENTER_VERTICAL ? AlignItems.CENTER
          : vertical == Gravity.BOTTOM ? AlignItems.FLEX_END : AlignItems.FLEX_START);
      return this;
    }

    public ChipsLayoutManager build() {
      return layoutManager;
    }
  }
}
