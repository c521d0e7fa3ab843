package com.pelmelix.mage.sport.ui;

import android.databinding.a_2;

/**
 * Empty subclass that adds nothing to its parent type.
 */
public class SportBaseBinding extends a_2 {
}
