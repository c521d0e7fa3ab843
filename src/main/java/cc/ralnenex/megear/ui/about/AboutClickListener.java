/*
 * Forwards each click on a view to the owning AboutFragment's onBackClick handler, after first
 * reporting that click to the GrowingIO VdsAgent.
 */
package cc.ralnenex.megear.ui.about;

import android.view.View;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

final class AboutClickListener implements View.OnClickListener {

    private final AboutFragment fragment;

    AboutClickListener(AboutFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        fragment.onBackClick(v);
    }
}
