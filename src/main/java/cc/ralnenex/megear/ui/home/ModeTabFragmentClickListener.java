/*
 * Click listener that reports each click to VdsAgent and then passes the view to
 * ModeTabFragment.onBackClicked.
 */
package cc.ralnenex.megear.ui.home;

import android.view.View;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

final class ModeTabFragmentClickListener implements android.view.View.OnClickListener {
  private final ModeTabFragment fragment;

  ModeTabFragmentClickListener(ModeTabFragment fragment) {
    this.fragment = fragment;
  }

  @Instrumented
  @Override public void onClick(View view) {
    // The click is reported first, so it is recorded even if onBackClicked throws.
    VdsAgent.onClick(this,view);
    fragment.onBackClicked(view);
  }
}
