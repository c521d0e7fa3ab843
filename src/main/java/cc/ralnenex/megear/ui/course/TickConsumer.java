/*
 * Per-tick callback for CourseRankingFragment's one-second interval. Each Long tick is cast and
 * passed to onTick, which ignores it, and then Unit is returned.
 */
package cc.ralnenex.megear.ui.course;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class TickConsumer extends Lambda implements Function1 {

    public static final TickConsumer INSTANCE;

    public Object invoke(Object obj) {
        // A value that is not a Long fails this cast.
        Long tick = (Long) obj;
        this.onTick(tick);
        return Unit.INSTANCE;
    }

    private TickConsumer() {
        super(1);
    }

    public final void onTick(Long it) {
    }


    static {
        TickConsumer instance = new TickConsumer();
        INSTANCE = instance;
    }
}
