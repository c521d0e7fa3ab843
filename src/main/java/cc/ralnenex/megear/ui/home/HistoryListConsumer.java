/*
 * A one-argument Kotlin function object that accepts a list of History records, discards it, and
 * returns Unit; callers share one stateless INSTANCE.
 */
package cc.ralnenex.megear.ui.home;

import com.pelmelix.mage.basic.module.db.History;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class HistoryListConsumer extends Lambda implements Function1 {
    public static final HistoryListConsumer INSTANCE = new HistoryListConsumer();

    HistoryListConsumer() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // The cast is to a raw List, so the element types are never checked; a non-List argument
        // throws ClassCastException.
        this.consume((List) o);
        return Unit.INSTANCE;
    }

    public final void consume(List<History> it) {
    }
}
