/*
 * Single-fragment activity that hosts a DiagPlateFlagment. It reports a non-light toolbar as
 * enabled, but hides that toolbar once the divider is set up. A lazily created map from view id to
 * view lets repeated lookups skip findViewById, and prepareArguments adds nothing.
 */
package com.pelmelix.mage.sport.ui.demo.dialplate;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.pelmelix.mage.basic.ui.old.SingleFragmentActivity;

import java.util.HashMap;

public final class DiagPlateActivity extends SingleFragmentActivity {
    /**
     * Stays null until the first cached lookup.
     */
    private HashMap _$_findViewCache;

    @Override
    public Fragment injectComponent() {
        return (Fragment) new DiagPlateFlagment();
    }

    @Override
    public boolean isLightToolbar() {
        return false;
    }

    @Override
    public boolean isToolbarEnabled() {
        return true;
    }

    /**
     * On a miss this calls findViewById and stores the result. A stored null reads back as a miss,
     * so ids with no view are looked up again on every call.
     */
    public View _$_findCachedViewById(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap<>();
        }
        View view = (View) this._$_findViewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            HashMap hashMap = this._$_findViewCache;
            hashMap.put(id, view);
        }
        return view;
    }

    @Override
    public void findDivider() {
        super.findDivider();
        // The toolbar is hidden after the base divider setup, so it is not shown on this screen.
        Toolbar toolbar = this.getToolbar();
        if (toolbar != null) {
            toolbar.setVisibility(View.GONE);
        }

    }

    /**
     * The fragment gets no extra arguments.
     */
    @Override
    public void prepareArguments(Bundle b) {
    }
}
