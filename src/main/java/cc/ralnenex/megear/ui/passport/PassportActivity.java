/*
 * Entry screen of the passport flow: a container activity using a layout without a toolbar,
 * hosting PassportFragment. Unlike the step screens, it extends BaseContainerActivity directly, so
 * it has no custom title view.
 */
package cc.ralnenex.megear.ui.passport;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import cc.ralnenex.megear.ui.base.BaseContainerActivity;

import com.pelmelix.mage.R;

public class PassportActivity extends BaseContainerActivity {

  @Override public void parseArguments(Bundle bundle) {

  }

  public PassportFragment initComponent() {
    return new PassportFragment();
  }

  @Override public Fragment createFragment() {
    return initComponent();
  }

  @Override public int getLayoutId() {
    return R.layout.activity_container_nobar;
  }

}
