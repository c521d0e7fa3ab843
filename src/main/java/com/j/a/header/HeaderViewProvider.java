package com.j.a.header;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * An interface for a class which provides sticky header views for the provided adapter position
 */
public interface HeaderViewProvider {

  /**
   * Returns a header view for the provided position.
   *
   * @param adapter RecyclerView the header view is provided for
   * @param position Position to provide the Header View
   * @return a view that serves as header view
   */
  View getHeaderView(RecyclerView adapter, int position);
}
