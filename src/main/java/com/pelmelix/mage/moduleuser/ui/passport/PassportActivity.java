/*
 * Entry activity of the passport flow. It uses the container layout without a bar and hosts the
 * fragment made by createPassportFragment. It closes itself whenever a result of RESULT_OK comes
 * back to it, whatever the request code.
 */
package com.pelmelix.mage.moduleuser.ui.passport;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;

import com.pelmelix.mage.basic.ui.old.SingleFragmentActivity;
import com.pelmelix.mage.moduleuser.ModuleIds;

public class PassportActivity extends SingleFragmentActivity {

    @Override
    public int getLayoutId() {
        return ModuleIds.LayoutIds.activity_container_nobar;
    }

    @Override
    public Fragment injectComponent() {
        return createPassportFragment();
    }

    public PassportFragment createPassportFragment(){
        return new PassportFragment();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is ignored. Any result other than RESULT_OK leaves this screen open.
        if(resultCode== Activity.RESULT_OK){
            finish();
        }
    }


    @Override
    public void prepareArguments(Bundle savedInstanceState) {

    }

    @Override
    protected void onDestroy() {
        Log.i("XXXAAA", "PassportActivity");
        super.onDestroy();

    }
}
