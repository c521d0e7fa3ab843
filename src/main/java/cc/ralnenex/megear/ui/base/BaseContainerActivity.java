/*
 * Hosts one fragment at a time in R.id.container of the activity_container layout. On a fresh
 * start it creates the subclass's fragment, lets parseArguments read the intent extras (or an
 * empty Bundle), hands that bundle to the fragment and adds it. switchFragment later replaces it
 * with slide animations. Back presses are offered to the current fragment first, and titles go to
 * a toolbar_title TextView instead of the action bar.
 */
package cc.ralnenex.megear.ui.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.widget.TextView;

import com.pelmelix.mage.R;

public abstract class BaseContainerActivity extends BaseActivity implements FragmentSwitcher {
    public abstract Fragment createFragment();

    @Override
    public int getLayoutId() {
        return R.layout.activity_container;
    }

    /**
     * Set only on a fresh start or by switchFragment. After recreation from saved state it stays
     * null, so back presses then go straight to the default handling.
     */
    protected Fragment currentFragment;

    @Override
    public void onBackPressed() {
        if (currentFragment == null) {
            super.onBackPressed();
            return;
        }
        // Default back handling runs unless the fragment implements BackPressListener and returns
        // true to consume the event.
        if (!(currentFragment instanceof BaseFragment.BackPressListener) || !((BaseFragment.BackPressListener) currentFragment).onBackPressed()) {
            super.onBackPressed();
        }
    }

    private TextView titleView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A non-null savedInstanceState means the fragment manager restores the earlier fragment
        // itself; adding a new one here would put a second fragment in the container.
        if (savedInstanceState == null) {
            currentFragment = createFragment();
            Bundle bundle = getIntent().getExtras();
            if (bundle == null) {
                bundle = new Bundle();
            }
            parseArguments(bundle);
            currentFragment.setArguments(bundle);
            getSupportFragmentManager().beginTransaction().add(R.id.container, currentFragment).commit();
        }
        initTitleView();
    }

    public void initTitleView() {
        titleView = (TextView) findViewById(R.id.toolbar_title);
    }

    public abstract void parseArguments(Bundle args);

    public void switchFragment(Fragment fragment, boolean addToBackStack) {
        currentFragment = fragment;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
            // The four animations cover entering and exiting on a forward replace and on popping
            // the back stack.
            transaction.setCustomAnimations(R.anim.slide_right_in, R.anim.slide_left_out, R.anim.slide_left_in, R.anim.slide_right_out);
        }
        transaction.replace(R.id.container, currentFragment);
        if (addToBackStack) {
            transaction.addToBackStack((String) null);
        }
        // commitAllowingStateLoss lets a switch go through even after state has been saved, but
        // that change can then be missing when the activity is restored.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void setToolbarTitle(int resid) {
        if (titleView != null) {
            titleView.setText(resid);
        }
    }

    @Override
    public void setToolbarTitle(String title) {
        if (titleView != null) {
            titleView.setText(title);
        }
    }
}
