/*
 * Password-reset host activity that ignores its arguments and starts on ResetInputFragment.
 */
package cc.ralnenex.megear.ui.resetPwd;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import cc.ralnenex.megear.ui.passport.PassportBaseActivity;

public class ResetPwdActivity extends PassportBaseActivity{
    @Override
    public void parseArguments(Bundle bundle) {

    }

    @Override
    public Fragment createFragment() {
        return new ResetInputFragment();
    }
}
