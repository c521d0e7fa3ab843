package com.j.a.decoration;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.timehop.stickyheadersrecyclerview.calculation.DimensionCalculator;
import com.timehop.stickyheadersrecyclerview.util.OrientationProvider;

/**
 * A helper which properly translates a header and draws it fully into the given canvas.
 */
public class HeaderDrawer {
  private final OrientationProvider orientationHelper;
  private final DimensionCalculator margins;

  // Reusable Rect for internal calculations
  private final Rect tempRect = new Rect();

  public HeaderDrawer(OrientationProvider orientationHelper) {
    this(orientationHelper, new DimensionCalculator());
  }

  private HeaderDrawer(OrientationProvider orientationHelper, DimensionCalculator margins) {
    this.orientationHelper = orientationHelper;
    this.margins = margins;
  }

  /**
   * Calculates the current header bounds for the provided header view.
   *
   * Bounds include clipping from the RecyclerView as well as the margins being respected.
   *
   * @param outBounds Output rect to set header bounds to
   * @param adapter RecyclerView the header is drawn in
   * @param header Current header view
   */
  private void calculateHeaderBounds(Rect outBounds, RecyclerView adapter, View header) {
    // initMargins fills outBounds with the header's margins. The right or bottom margin is read
    // below before set() overwrites outBounds, so this call must come first.
    margins.initMargins(outBounds, header);

    int left, top, right, bottom;

    // Vertical lists shrink the clip on the right by the right margin. Horizontal lists shrink it
    // at the bottom by the bottom margin. Other edges use padding only.
    if (orientationHelper.getOrientation(adapter) == LinearLayoutManager.VERTICAL) {
      left = adapter.getPaddingLeft();
      top = adapter.getPaddingTop();
      right = adapter.getWidth() - adapter.getPaddingRight() - outBounds.right;
      bottom = adapter.getHeight() - adapter.getPaddingBottom();
    } else {
      left = adapter.getPaddingLeft();
      top = adapter.getPaddingTop();
      right = adapter.getWidth() - adapter.getPaddingRight();
      bottom = adapter.getHeight() - adapter.getPaddingBottom() - outBounds.bottom;
    }

    outBounds.set(left, top, right, bottom);
  }

  /**
   * Draw the header view to Canvas c
   * @param adapter The RecyclerView which is scrolled
   * @param c The Canvas to draw the header into,
   * @param header The current sticky header to draw
   * @param offset The current offset at which to draw the header
   */
  public void drawHeader(RecyclerView adapter, Canvas c, View header, Rect offset) {
    // Paired with restore(), so the clip and translation do not affect later drawing on the same
    // canvas.
    c.save();

    // Clipping is applied only when the layout manager clips to padding, keeping the header out of
    // the padded area.
    if (adapter.getLayoutManager().getClipToPadding()) {
      calculateHeaderBounds(tempRect, adapter, header);
      c.clipRect(tempRect);
    }

    c.translate(offset.left, offset.top);
    header.draw(c);
    c.restore();
  }
}
