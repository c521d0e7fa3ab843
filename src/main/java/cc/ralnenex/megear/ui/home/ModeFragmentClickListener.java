/*
 * Click listener that reports each click to VdsAgent and then passes the view to
 * ModeFragment.onStartClick.
 */
package cc.ralnenex.megear.ui.home;

import android.view.View;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

final class ModeFragmentClickListener implements android.view.View.OnClickListener {
  private final ModeFragment fragment;

  ModeFragmentClickListener(ModeFragment fragment) {
    this.fragment = fragment;
  }

  @Instrumented
  @Override public void onClick(View view) {
    // The click is reported first, so it is recorded even if onStartClick throws.
    VdsAgent.onClick(this,view);
    fragment.onStartClick(view);
  }
}
