/*
 * Singleton comparator that casts both arguments to FlexibleItem and hands the ordering to a
 * static method of LoadListView, so INSTANCE can be passed wherever such a Comparator is needed.
 */
package com.pelmelix.mage.basic.ui.view;

import com.list.adapter.FlexibleItem;

import java.util.Comparator;

public final class _$$Lambda$LoadListView$Z45SAU7oPTWXTo85IYkx_1PVr6o implements Comparator {
    public static final _$$Lambda$LoadListView$Z45SAU7oPTWXTo85IYkx_1PVr6o INSTANCE = new _$$Lambda$LoadListView$Z45SAU7oPTWXTo85IYkx_1PVr6o();

    private _$$Lambda$LoadListView$Z45SAU7oPTWXTo85IYkx_1PVr6o() {
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        // Arguments that are not FlexibleItem make the cast throw ClassCastException before
        // LoadListView is reached.
        return LoadListView._lambda$Z45SAU7oPTWXTo85IYkx_1PVr6o((FlexibleItem) obj, (FlexibleItem) obj2);
    }
}
