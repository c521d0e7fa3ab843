/*
 * No-op completion callback for the today's-stage history subscription in TargetMainFragment. It
 * is shared as one stateless INSTANCE, and invoke returns Unit to fit Kotlin's Function0.
 */
package cc.ralnenex.megear.ui.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class HistoryCompleteAction extends Lambda<Unit> implements Function0<Unit> {
        public static final HistoryCompleteAction INSTANCE = new HistoryCompleteAction();

        HistoryCompleteAction() {
            super(0);
        }

        @Override // kotlin.jvm.functions.Function0
        public Unit invoke() {
            onComplete();
            return Unit.INSTANCE;
        }

        public final void onComplete() {
        }
    }
