/*
 * Passport-styled screen that hosts SmsValidFragment for the SMS code step. It reads no arguments
 * itself.
 */
package cc.ralnenex.megear.ui.passport;

import android.os.Bundle;
import android.support.v4.app.Fragment;

public class SmsValidActivity extends PassportBaseActivity {

  @Override public void parseArguments(Bundle bundle) {

  }

  public SmsValidFragment initComponent() {
    return new SmsValidFragment();
  }

  @Override public Fragment createFragment() {
    return initComponent();
  }
}
