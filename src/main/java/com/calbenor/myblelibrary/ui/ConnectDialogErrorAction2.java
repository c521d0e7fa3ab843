/*
 * Shared, stateless RxJava error callback that casts each emitted object to Throwable and passes
 * it to ConnectDialogFragment.onResponseError.
 */
package com.calbenor.myblelibrary.ui;

import rx.functions.Action1;

public final class ConnectDialogErrorAction2 implements Action1 {
    private ConnectDialogErrorAction2() {}

    public static final ConnectDialogErrorAction2 INSTANCE = new ConnectDialogErrorAction2();

    
    @Override 
    public final void call(Object obj) {
        ConnectDialogFragment.onResponseError((Throwable)obj);
    }
}
