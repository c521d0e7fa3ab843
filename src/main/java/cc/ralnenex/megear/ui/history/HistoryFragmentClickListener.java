/*
 * Click listener that reports each click to the GrowingIO VdsAgent and then passes the view to the
 * fragment's onBackClick.
 */
package cc.ralnenex.megear.ui.history;

import android.view.View;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

final class HistoryFragmentClickListener implements View.OnClickListener {

  private final HistoryFragment fragment;

  HistoryFragmentClickListener(HistoryFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  @Instrumented
  public void onClick(View view) {
    VdsAgent.onClick(this, view);
    fragment.onBackClick(view);
  }
}
