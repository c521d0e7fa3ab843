/*
 * Base list fragment whose only addition is clearing its private view cache after the parent's
 * onDestroyView.
 */
package com.pelmelix.mage.basic.ui;

import java.util.HashMap;

public abstract class BaseFastListFragment<T> extends BasePermissionFragment {
    private HashMap viewCache;

    public BaseFastListFragment() {
        super();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public void clearViewCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }

    }

}
