/*
 * Provides one shared click listener: each click is first reported to VdsAgent and then handed to
 * FeelDetailItem.noOp with the clicked view.
 */
package cc.ralnenex.megear.ui.history.items;

import android.view.View;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

/**
 * Shared click listener that forwards clicks to {@link FeelDetailItem}.
 */
final class SingletonClickListener implements View.OnClickListener {
  static final View.OnClickListener INSTANCE = new SingletonClickListener();

  /**
   * The private constructor keeps INSTANCE the only instance.
   */
  private SingletonClickListener() {
  }

  @Override
  @Instrumented
  public void onClick(View view) {
      VdsAgent.onClick(this, view);
    FeelDetailItem.noOp(view);
  }
}
