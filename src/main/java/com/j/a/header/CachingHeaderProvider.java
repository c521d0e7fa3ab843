/*
 * Creates sticky header views from a `StickyRecyclerHeadersAdapter`, measures them and lays them
 * out against the `RecyclerView`. Each view is cached under its header ID, so all positions that
 * share an ID get the same view. A header is bound only when first created. Later positions with
 * the same ID receive that view as it was bound for the first position.
 */
package com.j.a.header;

import android.support.v4.util.LongSparseArray;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;
import com.timehop.stickyheadersrecyclerview.util.OrientationProvider;

/**
 * A {@link HeaderViewProvider} which inspects its StickyAdapter for an ID
 * for which a header view should be returned. If not yet available, the ViewHolder is created
 * and buffered.
 *
 * The created views are measured against the RecyclerView's size and laid out, ready to be shown.
 */
public class CachingHeaderProvider implements HeaderViewProvider {

  private final StickyRecyclerHeadersAdapter adapter;
  private final OrientationProvider orientationHelper;

  // Header views keyed by header id
  private final LongSparseArray<View> headerCache = new LongSparseArray<>();

  public CachingHeaderProvider(StickyRecyclerHeadersAdapter adapter, OrientationProvider orientationHelper) {
    this.adapter = adapter;
    this.orientationHelper = orientationHelper;
  }

  @Override
  public View getHeaderView(RecyclerView adapter, int position) {
    // Inside this method, the parameter `adapter` is the `RecyclerView`, and `this.adapter` is the
    // sticky-header adapter that supplies IDs and view holders.
    long headerId = this.adapter.getHeaderId(position);
    View header = headerCache.get(headerId);

    if (header == null) {
      RecyclerView.ViewHolder holder = this.adapter.onCreateHeaderViewHolder(adapter);
      this.adapter.onBindHeaderViewHolder(holder, position);

      header = holder.itemView;
      // This default guarantees the width and height read from the layout params further down are
      // available. The header then sizes itself to its content unless its layout set otherwise.
      if (header.getLayoutParams() == null) {
        header.setLayoutParams(
            new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
        );
      }

      int widthSpec;
      int heightSpec;
      // In a vertical list, the header's width is pinned to the `RecyclerView` width and its
      // height is left free to take its natural size. A horizontal list reverses this.
      if (orientationHelper.getOrientation(adapter) == LinearLayoutManager.VERTICAL) {
        widthSpec =
            View.MeasureSpec.makeMeasureSpec(adapter.getWidth(), View.MeasureSpec.EXACTLY);
        heightSpec =
            View.MeasureSpec.makeMeasureSpec(adapter.getHeight(), View.MeasureSpec.UNSPECIFIED);
      } else {
        widthSpec =
            View.MeasureSpec.makeMeasureSpec(adapter.getWidth(), View.MeasureSpec.UNSPECIFIED);
        heightSpec =
            View.MeasureSpec.makeMeasureSpec(adapter.getHeight(), View.MeasureSpec.EXACTLY);
      }

      // `getChildMeasureSpec` subtracts the padding and combines the result with the header's own
      // layout param. For example, an EXACTLY 1080 width with 16+16 padding gives EXACTLY 1048 for
      // `MATCH_PARENT`, and AT_MOST 1048 for `WRAP_CONTENT`.
      int childWidth = ViewGroup.getChildMeasureSpec(widthSpec,
          adapter.getPaddingLeft() + adapter.getPaddingRight(), header.getLayoutParams().width);
      int childHeight = ViewGroup.getChildMeasureSpec(heightSpec,
          adapter.getPaddingTop() + adapter.getPaddingBottom(), header.getLayoutParams().height);

      header.measure(childWidth, childHeight);
      // The header is laid out at the origin. Its on-screen position is applied only when it is
      // drawn, by translating the canvas.
      header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());
      headerCache.put(headerId, header);
    }

    return header;
  }
}
