package cc.ralnenex.megear.ui.home;

import com.pelmelix.mage.basic.module.db.History;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.List;

/**
 * Sync success callback. It receives a List of History and ignores it, always returning Unit.INSTANCE.
 */
final class HistorySyncSuccess extends Lambda implements Function1 {
    public static final HistorySyncSuccess INSTANCE = new HistorySyncSuccess();

    HistorySyncSuccess() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        onSynced((List) p1);
        return Unit.INSTANCE;
    }

    public final void onSynced(List<History> it) {
    }
}
