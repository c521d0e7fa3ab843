/*
 * Click listener that reports each click to VdsAgent and then passes the clicked view to the
 * owning MineFragment's onBackClicked.
 */
package cc.ralnenex.megear.ui.mine;

import android.view.View;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

final class MineFragmentClickListener implements View.OnClickListener {
  private final MineFragment fragment;

  MineFragmentClickListener(MineFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  @Instrumented
  public void onClick(View view) {
    // Reporting comes first, so the fragment's handler runs only after VdsAgent has seen the
    // click.
    VdsAgent.onClick(this, view);
    fragment.onBackClicked(view);
  }
}
