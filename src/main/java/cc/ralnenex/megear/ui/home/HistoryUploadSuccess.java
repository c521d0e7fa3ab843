package cc.ralnenex.megear.ui.home;

import com.pelmelix.mage.basic.module.db.History;

import d.Unit;
import d.d.a.Function1;
import d.d.b.Lambda;

/**
 * Upload success callback. The History it receives is ignored, and it always returns Unit.a.
 */
final class HistoryUploadSuccess extends Lambda implements Function1 {
    public static final HistoryUploadSuccess INSTANCE = new HistoryUploadSuccess();

    HistoryUploadSuccess() {
        super(1);
    }

    @Override
    public Object a(Object p1) {
        onUploaded((History) p1);
        return Unit.a;
    }

    public final void onUploaded(History it) {
    }
}
