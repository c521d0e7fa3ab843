/*
 * Hosts a ScanFragment as its single fragment and caches looked-up views by id in a map that is
 * created on first use.
 */
package cc.ralnenex.irble.ui.scan;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import com.pelmelix.mage.basic.ui.old.SingleFragmentActivity;

import java.util.HashMap;

public final class ScanActivity extends SingleFragmentActivity {
  private HashMap viewCache;

  @Override
  public Fragment injectComponent() {
    return (Fragment) (new ScanFragment());
  }

  @Override
  public View findCachedView(int id) {
    if (this.viewCache == null) {
      this.viewCache = new HashMap();
    }

    View view = (View) this.viewCache.get(Integer.valueOf(id));
    if (view == null) {
      view = this.findViewById(id);
      // A null lookup result is stored too, but the null check above makes the next call search
      // again.
      this.viewCache.put(id, view);
    }

    return view;
  }

  @Override
  public void prepareArguments(Bundle bundle) {
  }
}
