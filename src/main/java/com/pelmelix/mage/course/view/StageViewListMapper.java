/*
 * Stateless Func1 singleton that casts its input to List and returns whatever
 * HistoryStageView.StageView.toSingle builds from it; a non-List input throws ClassCastException.
 */
package com.pelmelix.mage.course.view;

import rx.functions.Func1;

import java.util.List;

public final class StageViewListMapper implements Func1 {
    public static final StageViewListMapper INSTANCE = new StageViewListMapper();

    private StageViewListMapper() {
    }

    @Override
    public final Object call(Object p1) {
        return HistoryStageView.StageView.toSingle((List) p1);
    }
}
