/*
 * Navigation click listener for SmsValidFragment. It notifies VdsAgent of the click, then calls
 * the fragment's onBackClick, which closes the activity.
 */
package cc.ralnenex.megear.ui.passport;

import android.view.View;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

final class SmsValidClickListener implements View.OnClickListener {

  private final SmsValidFragment fragment;

  SmsValidClickListener(SmsValidFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  @Instrumented
  public void onClick(View v) {
    VdsAgent.onClick(this, v);
    fragment.onBackClick(v);
  }
}
