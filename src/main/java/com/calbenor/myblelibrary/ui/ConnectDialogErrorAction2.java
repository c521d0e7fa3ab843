package com.calbenor.myblelibrary.ui;

import f.c.b_2;

/**
 * Stateless shared instance; the argument must be a Throwable or the cast fails.
 */
public final class ConnectDialogErrorAction2 implements b_2 {
    private ConnectDialogErrorAction2() {}

    public static final ConnectDialogErrorAction2 INSTANCE = new ConnectDialogErrorAction2();

    
    @Override 
    public final void call(Object obj) {
        ConnectDialogFragment.onDisconnectError((Throwable)obj);
    }
}
