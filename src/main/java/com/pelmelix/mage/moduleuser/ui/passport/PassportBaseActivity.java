/*
 * Shared base for the passport screens. It uses the passport container layout. setToolbarTitle and
 * setToolbarTitleRes write to a custom title TextView that findDivider looks up, instead of
 * passing the title to the superclass.
 */
package com.pelmelix.mage.moduleuser.ui.passport;

import android.os.Bundle;
import android.widget.TextView;

import com.pelmelix.mage.basic.ui.old.SingleFragmentActivity;
import com.pelmelix.mage.moduleuser.ModuleIds;

public abstract class PassportBaseActivity extends SingleFragmentActivity {

    /**
     * Stays null until findDivider runs, and both title setters drop their value while it is null.
     */
    private TextView titleView;

    @Override
    public void setToolbarTitle(String title) {
        if (titleView!=null){
            titleView.setText(title);
        }
    }

    @Override
    public void setToolbarTitleRes(int resId) {
        if (titleView!=null){
            titleView.setText(resId);
        }
    }

    @Override
    public void prepareArguments(Bundle savedInstanceState) {
    }

    @Override
    public int getLayoutId() {
        return ModuleIds.LayoutIds.activity_container_passport;
    }

    @Override
    public void findDivider() {
        super.findDivider();
        titleView= (TextView) findViewById(ModuleIds.IdRes.custom_title);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
