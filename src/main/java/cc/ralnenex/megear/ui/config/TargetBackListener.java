/*
 * Click listener for the target screen's back button: it reports the click to the GrowingIO
 * analytics agent, then asks the fragment to go back.
 */
package cc.ralnenex.megear.ui.config;

import android.view.View;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

final class TargetBackListener implements View.OnClickListener {
  private final TargetConfigFragment fragment;

  TargetBackListener(TargetConfigFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  @Instrumented
  public void onClick(View view) {
    VdsAgent.onClick(this, view);
    fragment.goBack(view);
  }
}
