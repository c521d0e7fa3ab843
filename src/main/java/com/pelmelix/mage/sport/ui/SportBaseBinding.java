/*
 * Empty BaseObservable subclass giving sport binding models one shared observable base.
 */
package com.pelmelix.mage.sport.ui;

import android.databinding.BaseObservable;

public class SportBaseBinding extends BaseObservable {
}
