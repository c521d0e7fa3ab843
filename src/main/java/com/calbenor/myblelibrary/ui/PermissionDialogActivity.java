/*
 * Hosts a PermissionDialogFragment as its only fragment, with a light toolbar and no enter or exit
 * animation. On Android O and later it switches to a non-transparent theme before the base
 * onCreate runs.
 */
package com.calbenor.myblelibrary.ui;

import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.pelmelix.mage.basic.ui.BaseSingleFragmentActivity;
import com.calbenor.myblelibrary.AppResources;

public class PermissionDialogActivity extends BaseSingleFragmentActivity {
    @Override
    public Fragment injectComponent() {
        return new PermissionDialogFragment();
    }

    @Override
    public void prepareArguments(Bundle bundle) {

    }

    @Override
    public boolean isToolbarEnabled() {
        return true;
    }

    @Override
    public void finish() {
        super.finish();
        // Zero resources for both animations make the close instant, matching the open in
        // onCreate.
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        overridePendingTransition(0, 0);
        if(android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ){
            // setTheme has to come before super.onCreate to apply to the views inflated there.
            setTheme(AppResources.Style.myNoTransparent);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public boolean isLightToolbar() {
        return true;
    }


}
