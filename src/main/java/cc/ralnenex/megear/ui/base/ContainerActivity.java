/*
 * Hosts one fragment in its container view and lets that fragment handle the back button first. On
 * first creation it reads a TabItem from the "start_page" extra, falls back to ModeTabFragment
 * titled with the app name, creates that fragment with the intent extras as arguments and adds it.
 * After recreation it takes the fragment the fragment manager restored instead of adding another.
 * initComponent runs last as a hook for subclasses.
 */
package cc.ralnenex.megear.ui.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.pelmelix.mage.basic.module.TabItem;
import cc.ralnenex.megear.ui.home.ModeTabFragment;

import com.pelmelix.mage.R;

public class ContainerActivity extends BaseActivity {

    protected TabItem startTab;
    protected Fragment currentFragment;

    public void initComponent() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_container;
    }

    @Override
    public void onBackPressed() {
        // The fragment consumes back when its BackPressListener returns true; otherwise, or for
        // any other fragment, the default back handling runs.
        if (currentFragment == null) {
            super.onBackPressed();
            return;
        }
        if (currentFragment instanceof BaseFragment.BackPressListener) {
            boolean intercepted = ((BaseFragment.BackPressListener) currentFragment).onBackPressed();
            if (intercepted) {
                return;
            }
        }
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            Intent intent = getIntent();
            Bundle extras = intent.getExtras();
            if (extras == null) {
                extras = new Bundle();
            }
            if (extras != null) {
                startTab = extras.getParcelable("start_page");
            }

            if (startTab == null) {
                startTab = new TabItem(R.string.app_name, ModeTabFragment.class);
            }
            if (currentFragment != null && startTab.clazz == currentFragment.getClass()) {
                return;
            }
            currentFragment = Fragment.instantiate(this, startTab.clazz.getName(), new Bundle());
            // Replaces the empty Bundle given to instantiate, so the fragment receives every
            // intent extra, including start_page.
            currentFragment.setArguments(extras);
            getSupportFragmentManager().beginTransaction().add(R.id.container, currentFragment).commit();

        } else {
            currentFragment = getSupportFragmentManager().findFragmentById(R.id.container);
        }
        initComponent();
    }
}
