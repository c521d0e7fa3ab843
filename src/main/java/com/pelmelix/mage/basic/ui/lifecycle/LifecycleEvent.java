package com.pelmelix.mage.basic.ui.lifecycle;

/**
 * Lifecycle events emitted by {@link LifecycleProvider}.
 */
public enum LifecycleEvent {
    /**
     * Any constant added here also needs a case in LifecycleProvider's attachToDetach switch, or
     * it throws.
     */
    ATTACH, DETACH,
}
