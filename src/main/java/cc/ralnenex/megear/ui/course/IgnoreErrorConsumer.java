/*
 * Error callback for the one-second tick subscription in CourseRankingFragment. It casts the value
 * to Throwable, checks that it is non-null and discards it, so a tick error ends the stream
 * without any report.
 */
package cc.ralnenex.megear.ui.course;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class IgnoreErrorConsumer extends Lambda implements Function1 {
    public static final IgnoreErrorConsumer INSTANCE;


    public Object invoke(Object obj) {
        Throwable error = (Throwable) obj;
        this.ignoreError(error);
        return Unit.INSTANCE;
    }

    private IgnoreErrorConsumer() {
        super(1);
    }

    public final void ignoreError(Throwable it) {
        // A null argument throws from this Kotlin null check; a real error is dropped.
        Intrinsics.checkParameterIsNotNull(it, "it");
    }


    static {
        IgnoreErrorConsumer instance = new IgnoreErrorConsumer();
        INSTANCE = instance;
    }
}
