/*
 * Forwards navigation clicks on the new-password screen to ResetPwdFragment.onBackClick, after
 * reporting the click to the GrowingIO agent.
 */
package cc.ralnenex.megear.ui.resetPwd;

import android.view.View;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

final class ResetPwdClickListener implements View.OnClickListener {
  private final ResetPwdFragment fragment;

  ResetPwdClickListener(ResetPwdFragment fragment) {    this.fragment = fragment;
  }

  @Override @Instrumented public void onClick(View view) {
    VdsAgent.onClick(this, view);
    fragment.onBackClick(view);
  }
}
