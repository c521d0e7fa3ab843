package cc.ralnenex.megear.ui.home;

import com.pelmelix.mage.basic.module.db.History;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Upload success callback. The History it receives is ignored, and it always returns Unit.INSTANCE.
 */
final class HistoryUploadSuccess extends Lambda implements Function1 {
    public static final HistoryUploadSuccess INSTANCE = new HistoryUploadSuccess();

    HistoryUploadSuccess() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        onUploaded((History) p1);
        return Unit.INSTANCE;
    }

    public final void onUploaded(History it) {
    }
}
