package com.pelmelix.mage.course.ui.history;

import com.pelmelix.mage.basic.module.db.History;

import f.e_2;
import f.c.g;

import java.util.List;

/**
 * Stateless, so one shared INSTANCE serves every load; each list becomes an e_2 of its single
 * History values.
 */
final class HistoryFlattener<T, R> implements g<List<History>, e_2<History>> {
    public static final HistoryFlattener INSTANCE = new HistoryFlattener();

    public final e_2<History> flatten(List<History> from) {
        return e_2.a(from);
    }

    @Override
    public e_2<History> call(List<History> from) {
        return flatten(from);
    }
}
