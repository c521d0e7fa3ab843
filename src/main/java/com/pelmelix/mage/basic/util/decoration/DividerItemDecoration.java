/*
 * Reserves space beside each RecyclerView item and computes where its divider is drawn, using the
 * size, paint, drawable and style settings held by the base class. The Builder adds an
 * OffsetProvider that gives per-position left and right insets, which getDividerBounds applies to
 * every divider. In overlay mode no space is reserved, and the divider is shifted onto the item
 * instead.
 */
package com.pelmelix.mage.basic.util.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.support.annotation.DimenRes;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class DividerItemDecoration extends com.pelmelix.mage.basic.util.decoration.BaseDividerDecoration {
  private OffsetProvider offsetProvider;

  protected DividerItemDecoration(Builder builder) {
    super(builder);
    this.offsetProvider = builder.offsetProvider;
  }

  @Override
  protected void setItemOffsets(Rect outRect, int position, RecyclerView parent) {
    // Overlay dividers are drawn over item content, so items get no extra space.
    if (overlay) {
      outRect.set(0, 0, 0, 0);
      return;
    }
    if (isVertical(parent)) {
      // When isVertical(parent) holds, the gap goes above each item; otherwise it goes below.
      outRect.set(0, getDividerSize(position, parent), 0, 0);
    }
    else {
      outRect.set(0, 0, 0, getDividerSize(position, parent));
    }
  }

  private int getDividerSize(int position, RecyclerView parent) {
    // The first configured source wins: paint stroke width (truncated, so 2.5 gives 2), then the
    // size provider, then the drawable's intrinsic height.
    if (paintProvider != null) {
      return (int) paintProvider.dividerPaint(position, parent).getStrokeWidth();
    }
    else if (sizeProvider != null) {
      return sizeProvider.dividerSize(position, parent);
    }
    else if (drawableProvider != null) {
      return drawableProvider.dividerDrawable(position, parent).getIntrinsicHeight();
    }
    else {
      throw new RuntimeException("failed to get size");
    }
  }


  @Override
  protected Rect getDividerBounds(int itemPos, RecyclerView parent, View child) {
    final android.graphics.Rect bounds = new Rect(0, 0, 0, 0);
    final int childLeft;
    final int childTop;

    childLeft = (int) ViewCompat.getTranslationX(child);
    childTop = (int) ViewCompat.getTranslationY(child);

    RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

    // The horizontal extent is the parent's padded width minus the insets, moved by the child's
    // translation: width 1080, padding 16 on each side and a left inset of 32 give left 48 and
    // right 1064.
    bounds.left = parent.getPaddingLeft() + offsetProvider.getLeftOffset(itemPos, parent) + childLeft;
    bounds.right = parent.getWidth() - parent.getPaddingRight() - offsetProvider.getRightOffset(itemPos, parent) + childLeft;
    final int dividerSize = getDividerSize(itemPos, parent);
    boolean isVertical = isVertical(parent);
    if (style == com.pelmelix.mage.basic.util.decoration.BaseDividerDecoration.Style.DRAWABLE) {
      if (isVertical) {
        // Drawable style yields a band dividerSize tall, flush against the item's margin edge:
        // child top 100, no margin and size 4 give a band from 96 to 100.
        bounds.bottom = child.getTop() - params.topMargin + childTop;
        bounds.top = bounds.bottom - dividerSize;
      }
      else {
        bounds.top = child.getBottom() + params.bottomMargin + childTop;
        bounds.bottom = bounds.top + dividerSize;
      }
    }
    else {
      // Other styles yield a zero-height line through the middle of the gap, so size 4 and child
      // top 100 put it at 98.
      final int topOffset = dividerSize / 2;
      if (isVertical) {
        bounds.top = child.getTop() - topOffset - params.topMargin + childTop;
      }
      else {
        bounds.top = child.getBottom() + topOffset + params.bottomMargin + childTop;
      }
      bounds.bottom = bounds.top;
    }
    if (overlay) {
      if (isVertical) {
        // Shifting by dividerSize moves the band into the item, so 96 to 100 becomes 100 to 104,
        // which matches the zero offsets set in setItemOffsets.
        bounds.top += dividerSize;
        bounds.bottom += dividerSize;
      }
      else {
        bounds.top -= dividerSize;
        bounds.bottom -= dividerSize;
      }
    }
    return bounds;
  }

  public static class Builder extends com.pelmelix.mage.basic.util.decoration.BaseDividerDecoration.Builder<Builder> {
    /**
     * Defaults to zero insets. A null provider must not be set, since getDividerBounds calls it
     * without a check.
     */
    private OffsetProvider offsetProvider = new OffsetProvider() {
      @Override
      public int getLeftOffset(int position, RecyclerView parent) {
        return 0;
      }

      @Override
      public int getRightOffset(int position, RecyclerView parent) {
        return 0;
      }
    };

    public Builder(Context context) {
      super(context);
    }

    public Builder setOffsets(final int left, final int right) {
      return setOffsetProvider(new com.pelmelix.mage.basic.util.decoration.DividerItemDecoration.OffsetProvider() {
        @Override
        public int getLeftOffset(int position, RecyclerView parent) {
          return left;
        }

        @Override
        public int getRightOffset(int position, RecyclerView parent) {
          return right;
        }
      });
    }

    public Builder setOffsetProvider(OffsetProvider offsetProvider) {
      this.offsetProvider = offsetProvider;
      return this;
    }

    public Builder setOffsetsRes(@DimenRes int left, @DimenRes int right) {
      // Dimension resources are resolved to pixel sizes before they are fixed as insets.
      return setOffsets(resources.getDimensionPixelSize(left), resources.getDimensionPixelSize(right));
    }


    /** The left and right insets of every divider (setOffsets). */
    public Builder margin(int left, int right) {
      return setOffsets(left, right);
    }

    public Builder marginResId(@DimenRes int left, @DimenRes int right) {
      return setOffsetsRes(left, right);
    }

    public DividerItemDecoration build() {
      validate();
      return new DividerItemDecoration(this);
    }

  }

  /**
   * Queried for each child on every getDividerBounds call, so results may vary by position; the
   * values are pixels added inside the parent's padding.
   */
  public interface OffsetProvider {
    int getLeftOffset(int position, RecyclerView parent);

    int getRightOffset(int position, RecyclerView parent);
  }

}
