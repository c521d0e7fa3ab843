/*
 * Click listener for the layout screen's navigation icon: it reports the click to the GrowingIO
 * analytics agent, then has the fragment close the screen.
 */
package cc.ralnenex.megear.ui.config;

import android.view.View;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

final class LayoutCloseListener implements View.OnClickListener {
  private final LayoutConfigFragment fragment;

  LayoutCloseListener(LayoutConfigFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  @Instrumented
  public void onClick(View view) {
    VdsAgent.onClick(this, view);
    fragment.closeScreen(view);
  }
}
