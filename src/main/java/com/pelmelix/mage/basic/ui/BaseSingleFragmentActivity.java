/*
 * Hosts one fragment in R.id.moduleContainer of the basic_activity_container layout. On a fresh
 * start, onCreate takes the fragment from injectComponent, passes the intent extras (or an empty
 * Bundle) through prepareArguments, sets them as the fragment's arguments and commits a replace
 * under a fixed tag. A back press goes first to a fragment that implements
 * BaseFragment.ActivityCallback, and the activity's own back handling runs only when consumeBack
 * returns false. findCachedView memoises findViewById per id.
 */
package com.pelmelix.mage.basic.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import com.pelmelix.mage.basic.R;

import java.util.HashMap;

/**
 * Activity that hosts a single fragment supplied by {@link #injectComponent()}.
 */
abstract public class BaseSingleFragmentActivity extends BaseActivity {
    private Fragment currentFragment;
    private HashMap viewCache20;

    public abstract Fragment injectComponent();

    public abstract void prepareArguments(Bundle arguments);

    @Override
    public View findCachedView(int id) {
        if (viewCache20 == null) {
            viewCache20 = new HashMap();
        }
        // A view that is not found is stored as null and looked up again on the next call.
        View view = (View) viewCache20.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache20.put(id, view);
        }
        return view;
    }

    @Override
    public int getLayoutId() {
        return R.layout.basic_activity_container;
    }

    @Override
    public boolean shouldApplyStatusBar() {
        return false;
    }

    @Override
    public void onBackPressed() {
        // A fragment that does not implement ActivityCallback, or is null, never sees the back
        // press.
        if(currentFragment!=null && (currentFragment instanceof BaseFragment.ActivityCallback)){
            if(((BaseFragment.ActivityCallback)currentFragment).consumeBack()){
                return;
            }
        }
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation the fragment manager restores the fragment itself, so adding a new one
        // here would add a second copy. currentFragment is looked up by its tag instead, so back
        // presses still reach the restored fragment.
        if (savedInstanceState != null) {
            currentFragment = getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG);
            return;
        } else {
            currentFragment = injectComponent();
            // Without a fragment, nothing is committed and the container stays empty.
            if (currentFragment == null) {
                return;
            } else {
                Intent intent = getIntent();
                Bundle extras;
                // An intent with no extras still gets a Bundle, so prepareArguments never receives
                // null.
                if (null == (extras = intent.getExtras())) {
                    extras = new Bundle();
                }

                Bundle arguments = extras;
                // prepareArguments can add to the very Bundle that becomes the fragment's
                // arguments on the next line.
                this.prepareArguments(arguments);
                this.currentFragment.setArguments(arguments);
                // The fixed FRAGMENT_TAG is what lets the restore branch above find this fragment
                // again.
                this.getSupportFragmentManager().beginTransaction().replace(R.id.moduleContainer, this.currentFragment, FRAGMENT_TAG).commit();
            }
        }
    }

    public static final Companion Companion;
    private static final String FRAGMENT_TAG;

    static {
        FRAGMENT_TAG = "fragment_child";
        Companion = new Companion((kotlin.jvm.internal.DefaultConstructorMarker) null);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }
    }
}
