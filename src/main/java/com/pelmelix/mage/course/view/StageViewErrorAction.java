/*
 * Stateless Action1 singleton that casts its argument to Throwable and passes it to
 * HistoryStageView.StageView.handleError; a non-Throwable argument throws ClassCastException.
 */
package com.pelmelix.mage.course.view;

import rx.functions.Action1;

public final class StageViewErrorAction implements Action1 {
    public static final StageViewErrorAction INSTANCE = new StageViewErrorAction();

    private StageViewErrorAction() {
    }

    @Override
    public final void call(Object p1) {
        HistoryStageView.StageView.handleError((Throwable) p1);
    }
}
