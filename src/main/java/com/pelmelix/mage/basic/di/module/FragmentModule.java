/*
 * Holds the Fragment given at construction and returns that same instance from getFragment(), null
 * included.
 */
package com.pelmelix.mage.basic.di.module;

import android.support.v4.app.Fragment;

public class FragmentModule {

    private final Fragment fragment;

    public FragmentModule(Fragment fragment) {
        this.fragment = fragment;
    }

    public Fragment getFragment() {
        return fragment;
    }

}
