/*
 * Click listener that reports each click to VdsAgent and then passes the clicked view to the
 * owning MineTrainFragment's onBackClicked.
 */
package cc.ralnenex.megear.ui.mine;

import android.view.View;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

final class MineTrainFragmentClickListener implements View.OnClickListener {
  private final MineTrainFragment fragment;

  MineTrainFragmentClickListener(MineTrainFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  @Instrumented
  public void onClick(View view) {
    // Because the report comes first, the back handler runs only after VdsAgent has recorded the
    // click.
    VdsAgent.onClick(this, view);
    fragment.onBackClicked(view);
  }
}
