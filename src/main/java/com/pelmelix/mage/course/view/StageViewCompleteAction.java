package com.pelmelix.mage.course.view;

import f.c.a_2;

/**
 * Stateless shared instance; each call delegates to the stage view's noop.
 */
public final class StageViewCompleteAction implements a_2 {
    public static final StageViewCompleteAction INSTANCE = new StageViewCompleteAction();

    private StageViewCompleteAction() {
    }

    @Override
    public final void call() {
        HistoryStageView.StageView.noop();
    }
}
