package cc.ralnenex.megear.ui.base;

import android.support.v4.app.Fragment;

/**
 * A host activity that can swap the fragment it shows; BaseFragment.showFragment asks its activity
 * for this.
 */
public interface FragmentSwitcher {
    void switchFragment(Fragment fragment, boolean addToBackStack);
}
