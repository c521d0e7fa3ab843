/*
 * Reports a `RecyclerView`'s orientation and whether its layout is reversed, read from its
 * `LinearLayoutManager`.
 */
package com.j.a.orientation;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

public class LinearOrientationHelper implements com.timehop.stickyheadersrecyclerview.util.OrientationProvider {

  private void ensureLinearLayoutManager(RecyclerView.LayoutManager layoutManager) {
    // `instanceof` is false for null, so a `RecyclerView` with no layout manager throws this same
    // `IllegalStateException`, as does any other kind of layout manager.
    if (!(layoutManager instanceof LinearLayoutManager)) {
      throw new IllegalStateException("StickyListHeadersDecoration can only be used with a "
          + "LinearLayoutManager.");
    }
  }

  @Override
  public int getOrientation(RecyclerView rv) {
    RecyclerView.LayoutManager layoutManager = rv.getLayoutManager();
    ensureLinearLayoutManager(layoutManager);

    return ((LinearLayoutManager) layoutManager).getOrientation();
  }

  @Override
  public boolean isReverseLayout(RecyclerView rv) {
    RecyclerView.LayoutManager layoutManager = rv.getLayoutManager();
    ensureLinearLayoutManager(layoutManager);

    return ((LinearLayoutManager) layoutManager).getReverseLayout();
  }
}
