/*
 * Stateless Action0 singleton whose call forwards straight to HistoryStageView.StageView.noop();
 * the private constructor leaves INSTANCE as the only instance.
 */
package com.pelmelix.mage.course.view;

import rx.functions.Action0;

public final class StageViewCompleteAction implements Action0 {
    public static final StageViewCompleteAction INSTANCE = new StageViewCompleteAction();

    private StageViewCompleteAction() {
    }

    @Override
    public final void call() {
        HistoryStageView.StageView.noop();
    }
}
