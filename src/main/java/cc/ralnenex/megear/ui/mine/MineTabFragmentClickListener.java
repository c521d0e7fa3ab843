/*
 * Click listener that reports each click to VdsAgent and then passes the clicked view to the
 * owning MineTabFragment's onRetryClick handler.
 */
package cc.ralnenex.megear.ui.mine;

import android.view.View;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

final class MineTabFragmentClickListener implements View.OnClickListener {
  private final MineTabFragment fragment;

  MineTabFragmentClickListener(MineTabFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  @Instrumented
  public void onClick(View view) {
    // The report comes first, so the retry handler runs after VdsAgent has seen the click.
    VdsAgent.onClick(this, view);
    fragment.onRetryClick(view);
  }
}
