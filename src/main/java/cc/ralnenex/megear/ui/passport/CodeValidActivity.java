/*
 * Passport-styled screen that hosts a CodeValidFragment for the image check code step. It reads no
 * arguments itself.
 */
package cc.ralnenex.megear.ui.passport;

import android.os.Bundle;
import android.support.v4.app.Fragment;

public class CodeValidActivity extends PassportBaseActivity {

  @Override public void parseArguments(Bundle bundle) {

  }

  public CodeValidFragment initComponent() {
    return new CodeValidFragment();
  }

  @Override public Fragment createFragment() {
    return initComponent();
  }
}
