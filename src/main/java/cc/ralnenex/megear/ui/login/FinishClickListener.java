/*
 * Forwards a navigation click to the login fragment so that it closes its activity, after first
 * reporting the click to the GrowingIO agent.
 */
package cc.ralnenex.megear.ui.login;

import android.view.View;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

final class FinishClickListener implements View.OnClickListener {
  private final LoginFragment fragment;

  FinishClickListener(LoginFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  @Instrumented
  public void onClick(View view) {
      VdsAgent.onClick(this, view);
      fragment.onCloseClick(view);
  }
}
