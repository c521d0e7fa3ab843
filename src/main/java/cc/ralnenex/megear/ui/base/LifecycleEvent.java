/*
 * The two events LifecycleProvider publishes, attach and detach, which bound Rx subscriptions.
 */
package cc.ralnenex.megear.ui.base;

public enum LifecycleEvent {
    ATTACH,
    DETACH
}
