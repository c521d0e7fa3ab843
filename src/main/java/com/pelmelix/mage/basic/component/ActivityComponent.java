/*
 * Marker interface with no members, implemented by DaggerActivityComponent.
 */
package com.pelmelix.mage.basic.component;

public interface ActivityComponent {
}
