/*
 * Shared completion callback for Rx subscriptions that does nothing when called.
 */
package cc.ralnenex.megear.ui.realtime;

final class EmptyAction implements rx.functions.Action0 {
    public static final cc.ralnenex.megear.ui.realtime.EmptyAction INSTANCE = new cc.ralnenex.megear.ui.realtime.EmptyAction();

    @Override
    public final void call() {
    }

    EmptyAction() {
    }
}
