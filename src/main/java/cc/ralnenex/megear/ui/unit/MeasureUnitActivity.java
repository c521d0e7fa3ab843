/*
 * Hosts the distance-unit settings screen as a single MeasureUnitFragment, passing it no
 * arguments.
 */
package cc.ralnenex.megear.ui.unit;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.pelmelix.mage.basic.ui.old.SingleFragmentActivity;

public class MeasureUnitActivity extends SingleFragmentActivity {
  @Override
  public Fragment injectComponent() {
    return new MeasureUnitFragment();
  }

  @Override
  public void prepareArguments(Bundle bundle) {

  }
}
