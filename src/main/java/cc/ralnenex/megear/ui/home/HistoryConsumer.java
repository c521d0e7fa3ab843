/*
 * A one-argument Kotlin function object that casts its argument to History, then ignores it and
 * returns Unit; callers share one INSTANCE.
 */
package cc.ralnenex.megear.ui.home;

import com.pelmelix.mage.basic.module.db.History;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class HistoryConsumer extends Lambda implements Function1 {
    public static final HistoryConsumer INSTANCE = new HistoryConsumer();

    HistoryConsumer() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // A non-History object throws ClassCastException, while null passes the cast.
        this.consume((History) o);
        return Unit.INSTANCE;
    }

    public final void consume(History it) {
    }
}
