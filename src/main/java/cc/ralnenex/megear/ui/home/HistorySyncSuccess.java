package cc.ralnenex.megear.ui.home;

import com.pelmelix.mage.basic.module.db.History;

import d.Unit;
import d.d.a.Function1;
import d.d.b.Lambda;

import java.util.List;

/**
 * Sync success callback. It receives a List of History and ignores it, always returning Unit.a.
 */
final class HistorySyncSuccess extends Lambda implements Function1 {
    public static final HistorySyncSuccess INSTANCE = new HistorySyncSuccess();

    HistorySyncSuccess() {
        super(1);
    }

    @Override
    public Object a(Object p1) {
        onSynced((List) p1);
        return Unit.a;
    }

    public final void onSynced(List<History> it) {
    }
}
