/*
 * Wraps each History record in a new HistoryDetailItem; HistoryFragment uses the single stateless
 * INSTANCE as the map step when it turns loaded records into list items.
 */
package com.pelmelix.mage.course.ui.history;

import com.pelmelix.mage.basic.module.db.History;
import com.pelmelix.mage.course.ui.adapter.HistoryDetailItem;

import rx.functions.Func1;

final class HistoryItemMapper<T, R> implements Func1<History, HistoryDetailItem> {
    public static final HistoryItemMapper INSTANCE = new HistoryItemMapper();

    public final HistoryDetailItem toItem(History history) {
        HistoryDetailItem item = new HistoryDetailItem(history);
        return item;
    }

    @Override
    public HistoryDetailItem call(History history) {
        return toItem(history);
    }
}
