/*
 * Callback reporting paging load start, end, error with message, or clear.
 */
package com.pelmelix.mage.basic.ui.paging;

public interface LoadStateListener {

    enum LoadState {
        START,
        END,
        ERROR,
        CLEAR
    }

    void onStateChanged(LoadState state, String errMsg);

}
