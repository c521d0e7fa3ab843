/*
 * Hosts the settings screen as a single fragment: injectComponent returns a new SettingFragment
 * from createFragment. findCachedView keeps a lazily created map from view id to view.
 */
package cc.ralnenex.megear.ui.setting;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import com.pelmelix.mage.basic.ui.old.SingleFragmentActivity;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class SettingActivity extends SingleFragmentActivity {
    @Override
    public void prepareArguments(Bundle bundle) {
        // Only checks that the bundle is non-null; no arguments are added.
        Intrinsics.checkParameterIsNotNull(bundle, "bundle");
    }

    public SettingFragment createFragment() {
        return new SettingFragment();
    }

    private HashMap viewCache17;

    @Override
    public Fragment injectComponent() {
        return createFragment();
    }

    @Override
    public View findCachedView(int i) {
        if (this.viewCache17 == null) {
            this.viewCache17 = new HashMap();
        }
        View view = (View) this.viewCache17.get(i);
        // A missing id is stored as null, so the lookup runs again on each later call.
        if (view == null) {
            view = findViewById(i);
            this.viewCache17.put(i, view);
        }
        return view;
    }
}
