/*
 * Hosts a BleTestFragment and adds a search item to the options menu that opens that fragment's
 * device scanner. injectComponent keeps the fragment it creates so that onOptionsItemSelected can
 * reach it later. The menu handler reports each selection to the analytics agent before acting,
 * and reports the superclass result afterwards. Views are cached by id in the same way as on the
 * scan screen.
 */
package cc.ralnenex.irble.ui.test;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import com.pelmelix.mage.basic.ui.old.SingleFragmentActivity;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class BleTestActivity extends SingleFragmentActivity {
  private HashMap viewCache;
  private BleTestFragment fragment;
  /**
   * Id given to the search item in onCreateOptionsMenu and matched in onOptionsItemSelected.
   */
  private final int searchMenuId = 1;

  @Override
  public Fragment injectComponent() {
    this.fragment = new BleTestFragment();
    if (this.fragment == null) {
      Intrinsics.throwUninitializedPropertyAccessException("fragment");
    }
    return (Fragment) this.fragment;
  }

  @Override
  public View findCachedView(int id) {
    if (this.viewCache == null) {
      this.viewCache = new HashMap();
    }

    View view = (View) this.viewCache.get(Integer.valueOf(id));
    if (view == null) {
      view = this.findViewById(id);
      this.viewCache.put(id, view);
    }

    return view;
  }

  @Override
  public void prepareArguments(Bundle bundle) {
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {

    if (menu == null){
      Intrinsics.throwNpe();
    }
    MenuItem menuItem = menu.add(0, this.searchMenuId, 0, (CharSequence) "搜索");
    // 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, so the item sits in the action bar when there is
    // space.
    menuItem.setShowAsAction(1);
    return super.onCreateOptionsMenu(menu);
  }

  @Override
  @Instrumented
  public boolean onOptionsItemSelected(MenuItem item) {
    VdsAgent.onOptionsItemSelected(this,item);
    Integer itemId = item != null ? Integer.valueOf(item.getItemId()) : null;

    // A null item or any other id skips the scanner but still falls through to the superclass.
    if (itemId != null && itemId.intValue() == this.searchMenuId) {
      if (this.fragment == null) {
        Intrinsics.throwUninitializedPropertyAccessException("fragment");
      }
      this.fragment.openScanner();
    }

      // The superclass result is both passed to the analytics agent and returned.
      boolean handled = super.onOptionsItemSelected(item);
      VdsAgent.handleClickResult(new Boolean(handled));
      return handled;

  }
}
