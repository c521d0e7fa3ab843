/*
 * Empty module with no bindings; the component builder accepts instances but keeps none.
 */
package com.pelmelix.mage.pad.module;

public class PadModule {
}
