/*
 * Hosts a single fragment in the container view. On first creation onCreate takes the fragment
 * from injectComponent and gives it the intent extras (or an empty bundle) after prepareArguments
 * has filled them. switchFragment later replaces the fragment, optionally onto the back stack, and
 * keeps the fragment field pointing at it. Back presses go first to a fragment that implements
 * BaseFragment.ActivityCallback.
 */
package com.pelmelix.mage.basic.ui.old;

import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.pelmelix.mage.basic.AppResources;
import com.pelmelix.mage.basic.ui.BaseActivity;
import com.pelmelix.mage.basic.ui.BaseFragment;

public abstract class SingleFragmentActivity extends BaseActivity {
    protected Fragment fragment;
    private View dividerView;

    /**
     * Uses commitAllowingStateLoss, so the switch does not throw after state is saved; a switch
     * made then can be lost if the activity is recreated.
     */
    public void switchFragment(Fragment fragment, boolean addToBack) {
        this.fragment = fragment;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Slide animations apply only on HONEYCOMB and later; older versions switch without them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
            transaction.setCustomAnimations(AppResources.anim.basic_slide_right_in,
                    AppResources.anim.basic_slide_left_out,
                    AppResources.anim.basic_slide_left_in,
                    AppResources.anim.basic_slide_right_out);

        transaction.replace(AppResources.id.container, fragment);
        if (addToBack) {
            // A null name adds an unnamed back-stack entry, which a back press pops to restore the
            // previous fragment.
            transaction.addToBackStack((String) null);
        }
        transaction.commitAllowingStateLoss();
    }

    public abstract Fragment injectComponent();

    public abstract void prepareArguments(Bundle bundle);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only on first creation. After recreation the fragment manager restores the fragment
        // itself, and adding another would duplicate it. The fragment field then takes the
        // restored fragment from the container.
        if (savedInstanceState == null) {
            fragment = injectComponent();
            Bundle bundle = getIntent().getExtras();
            if (bundle == null) {
                bundle = new Bundle();
            }
            prepareArguments(bundle);
            fragment.setArguments(bundle);
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(AppResources.id.container, fragment)
                    .commit();
        } else {
            fragment = getSupportFragmentManager().findFragmentById(AppResources.id.container);
        }
        findDivider();
    }

    public void findDivider() {
        // setDividerVisible needs this lookup to have found the view; a layout without it leaves
        // dividerView null.
        dividerView = findViewById(AppResources.id.vBarDivider);
    }

    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }

    public void setDividerVisible(boolean visible) {
        dividerView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getLayoutId() {
        return AppResources.layout.activity_container;
    }

    @Override
    public void onBackPressed() {
        // With no fragment tracked, back is handled by the activity alone.
        if (fragment == null) {
            super.onBackPressed();
            return;
        }
        // A fragment whose consumeBack returns true takes the back press, and the activity does
        // nothing more.
        if (fragment instanceof BaseFragment.ActivityCallback && ((BaseFragment.ActivityCallback) fragment).consumeBack()) return;
        super.onBackPressed();
    }
}
