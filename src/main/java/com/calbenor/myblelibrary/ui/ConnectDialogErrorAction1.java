/*
 * Shared, stateless RxJava error callback that casts each emitted object to Throwable and passes
 * it to ConnectDialogFragment.onConnectError.
 */
package com.calbenor.myblelibrary.ui;

import rx.functions.Action1;

public final class ConnectDialogErrorAction1 implements Action1 {
    private ConnectDialogErrorAction1() {}

    public static final ConnectDialogErrorAction1 INSTANCE = new ConnectDialogErrorAction1();

    
    @Override 
    public final void call(Object obj) {
        ConnectDialogFragment.onConnectError((Throwable)obj);
    }
}
