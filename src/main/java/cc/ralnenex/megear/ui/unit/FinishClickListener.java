/*
 * Click listener that reports each click to the GrowingIO agent and then calls finish on its
 * MeasureUnitFragment with the clicked view.
 */
package cc.ralnenex.megear.ui.unit;

import android.view.View;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

final class FinishClickListener implements View.OnClickListener {
    private final MeasureUnitFragment fragment;

    FinishClickListener(MeasureUnitFragment fragment) {
        this.fragment = fragment;
    }

        @Override
        @Instrumented
        public void onClick(View p1) {
            VdsAgent.onClick(this,p1);
            this.fragment.finish(p1);
        }
    }
