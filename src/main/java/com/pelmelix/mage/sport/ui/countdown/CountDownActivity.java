/*
 * Shows the countdown screen full screen. On a first creation it builds a CountDownFragment and
 * runs the setupArguments hook on the launching intent's extras, or on an empty bundle if there
 * are none. It then hands that bundle to the fragment as its arguments and places the fragment in
 * the container view.
 */
package com.pelmelix.mage.sport.ui.countdown;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.WindowManager;

import com.pelmelix.mage.basic.ui.BaseActivity;
import com.pelmelix.mage.sport.R2;

public class CountDownActivity extends BaseActivity {
    Fragment fragment;
    @Override
    public int getLayoutId() {
        return R2.layout.activity_container_nobar;
    }

    /**
     * Hook that runs before the bundle becomes the fragment's arguments. It is empty here, so the
     * extras pass through unchanged.
     */
    public void setupArguments(Bundle bundle){

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The flags are set before super.onCreate, ahead of any content setup the base class does.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        // This runs only on a fresh start, because after recreation the fragment manager restores
        // the existing fragment and adding another would stack a duplicate.
        if(savedInstanceState==null){
            fragment =new CountDownFragment();
            Bundle bundle=getIntent().getExtras();
            // The empty bundle ensures the fragment always gets non-null arguments, which
            // CountDownFragment.onCreate reads without a null check.
            if(bundle==null){
                bundle=new Bundle();
            }
            setupArguments(bundle);
            fragment.setArguments(bundle);
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R2.id.container,fragment)
                    .commit();
        }
    }


}
