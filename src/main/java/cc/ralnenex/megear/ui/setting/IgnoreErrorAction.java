/*
 * A reusable single-argument Kotlin function object that accepts a Throwable, checks it is not
 * null and discards it, returning Unit.
 */
package cc.ralnenex.megear.ui.setting;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class IgnoreErrorAction extends Lambda implements Function1 {
    public static final IgnoreErrorAction INSTANCE;


    public final void ignoreError(Throwable it) {
        // Throws if called with null, as Kotlin's non-null parameter checks do.
        Intrinsics.checkParameterIsNotNull(it, "it");
    }

    @Override
    public Object invoke(Object error) {
        // A non-Throwable argument fails this cast with ClassCastException.
        this.ignoreError((Throwable)error);
        return Unit.INSTANCE;
    }


    IgnoreErrorAction() {
        // Arity 1, matching Function1.
        super(1);
    }

    static {
        // One shared instance is built when the class initialises.
        IgnoreErrorAction instance = new IgnoreErrorAction();
        INSTANCE = instance;
    }
}
