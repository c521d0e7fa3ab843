/*
 * Declares the single entry point that fills a PadMainFragment's injected fields.
 */
package com.pelmelix.mage.pad.component;

import com.pelmelix.mage.pad.ui.PadMainFragment;

public
interface PadComponent {

    void inject(PadMainFragment target);
}
