/*
 * Shows the settings screen as a fixed, grouped list of rows and acts on taps. onCreate injects
 * the services, onActivityCreated reads the new_user flag and sets the toolbar title and back
 * action, onViewReady takes the binding and adds a divider decoration, and each loadData rebuilds
 * the rows from createItems. onClick dispatches on the tapped row's type to open other screens,
 * clear the video cache, check for an upgrade or log out. The gear picker saves the chosen value
 * to UserPrefs and reloads the list, and onActivityResult keeps debug mode in step with the
 * overlay permission.
 */
package cc.ralnenex.megear.ui.setting;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import cc.ralnenex.megear.binding.BaseLayoutBinding;
import cc.ralnenex.megear.ui.Navigator;
import cc.ralnenex.megear.ui.setting.item.LogoutItem;
import cc.ralnenex.megear.ui.setting.item.SettingItem;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltezo.videoload.ILoadService;
import com.mikepenz.fastadapter.IAdapter;
import com.mikepenz.fastadapter.IItem;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.pelmelix.mage.R;
import com.pelmelix.mage.basic.arouter.IBleService;
import com.pelmelix.mage.basic.ble.UserPrefs;
import com.pelmelix.mage.basic.ui.BaseLoadFragment;
import com.pelmelix.mage.basic.ui.adapter.GroupItem;
import com.pelmelix.mage.basic.ui.adapter.SimpleItem;
import com.pelmelix.mage.basic.ui.old.BaseFastAdapterFragment;
import com.pelmelix.mage.basic.util.DialogHelper;
import com.pelmelix.mage.basic.util.ToastUtil;
import com.tencent.bugly.beta.Beta;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import rx.functions.Action1;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class SettingFragment extends BaseFastAdapterFragment {

    private static final String TAG = "SettingFragment";

    public static final SettingFragmentMarker MARKER = new SettingFragmentMarker((DefaultConstructorMarker) null);

    /**
     * Set by injection in onCreate; if it is still null, the clear-cache tap throws a
     * NullPointerException.
     */
    public ILoadService loadService;

    public IBleService bleService;

    // request code of the overlay permission screen
    private final int requestCode = 100;

    private HashMap viewCache18;
    /**
     * Read from the new_user argument in onActivityCreated; it decides whether the logout row
     * clears preferences.
     */
    private boolean isNewUser;
    private SimpleItem overlayItem;
    public BaseLayoutBinding binding;

    private void showGearPicker(int gear) {
        // bindToLifecycle ties the subscription to this fragment, so no selection is delivered
        // after it is torn down.
        DialogHelper.showNumberPicker(getContext(), getString(R.string.setting_gear), "", 0, 11, 1, gear).compose(bindToLifecycle()).subscribe((Action1) new Action1() {
            public final void onGearSelected(Number number) {
                UserPrefs.setGearBase(number.intValue());
                // Reloading rebuilds every row, so the list reflects the new gear value.
                SettingFragment.this.loadData(BaseLoadFragment.LoadState.LOAD_DATA);
            }

            @Override
            public void call(Object o) {
                // Bridges the untyped Action1 callback to the typed handler; a non-Number emission
                // would fail the cast.
                onGearSelected((Number) o);
            }
        });
    }

    private List<IItem> createItems() {
        // GroupItem rows separate the sections: account; video cache, update and dial plate;
        // about; logout.
        ArrayList arrayList = new ArrayList();
        arrayList.add(new GroupItem());
        arrayList.add(new SettingItem().setType(SettingItem.SettingType.account));
        arrayList.add(new GroupItem());
        arrayList.add(new SettingItem().setType(SettingItem.SettingType.clearVideoCache));
        arrayList.add(new SettingItem().setType(SettingItem.SettingType.update));
        arrayList.add(new SettingItem().setType(SettingItem.SettingType.dialPlate));
        arrayList.add(new GroupItem());
        arrayList.add(new SettingItem().setType(SettingItem.SettingType.about));
        arrayList.add(new GroupItem());
        arrayList.add(new LogoutItem());
        arrayList.add(new GroupItem());
        return (List) arrayList;
    }



    @Override
    public int getLayoutId() {
        return R.layout.fragment_setting;
    }

    @Override
    public View findCachedView(int i) {
        if (this.viewCache18 == null) {
            this.viewCache18 = new HashMap();
        }
        View view = (View) this.viewCache18.get(i);
        if (view == null) {
            // getView is null before the view exists or after it is destroyed; then null is
            // returned and nothing is cached.
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(i);
            this.viewCache18.put(i, view);
        }
        return view;
    }

    @Override
    public void onViewReady(View root) {
        Intrinsics.checkParameterIsNotNull(root, "root");
        super.onViewReady(root);
        // The layout's binding must be a BaseLayoutBinding or this cast throws.
        this.binding = (BaseLayoutBinding) getDataBinding();
        addItemDecoration(createDefaultDecoration());
    }

    @Override
    public void loadData(BaseLoadFragment.LoadState loadState) {
        Intrinsics.checkParameterIsNotNull(loadState, "loadState");
        super.loadData(loadState);
        // Fresh items replace the whole list on every load.
        setItems(createItems());
    }

    @Override
    public boolean onClick(View v, IAdapter adapter, IItem item, int position) {
        Intrinsics.checkParameterIsNotNull(v, "v");
        Intrinsics.checkParameterIsNotNull(adapter, "adapter");
        Intrinsics.checkParameterIsNotNull(item, "item");
        // Taps on other items, such as GroupItem rows, do nothing and return false.
        if (item instanceof SettingItem) {
            SettingItem.SettingType type = ((SettingItem) item).type;
            if (type != null) {
                switch (type) {
                    case account:
                        Navigator.openUserProfile(getContext(), false);
                        break;
                    case gear:
                        showGearPicker(UserPrefs.getGearBase());
                        break;
                    case unit:
                        Navigator.openMeasureUnit(getContext());
                        break;
                    case device:
                        Navigator.openDeviceHistory(getContext());
                        break;
                    case help:
                        Navigator.openHelp(getContext());
                        break;
                    case about:
                        Navigator.openAbout(getContext());
                        break;
                    case update:
                        // Despite the method name, this only starts an upgrade check.
                        updateFooterState();
                        break;
                    case agreement:
                        Navigator.openAgreement(getContext());
                        break;
                    case dialPlate:
                        Navigator.openDiagPlate(getContext());
                        break;
                    case clearVideoCache: {
                        ILoadService iLoadService = this.loadService;
                        // A null service or a null result both end in throwNpe; the toast appears
                        // only when clearCache returns true.
                        Boolean valueOf = iLoadService == null ? null : iLoadService.clearCache();
                        if (valueOf == null) {
                            Intrinsics.throwNpe();
                        }
                        if (valueOf.booleanValue()) {
                            new ToastUtil(getContext()).showToast(getString(R.string.video_cache_has_clear));
                            break;
                        }
                        break;
                    }
                    default:
                        break;
                }
            }
        } else if (item instanceof LogoutItem) {
            FragmentActivity activity;
            // a new user only leaves the screen, others are logged out first
            if (this.isNewUser) {
                activity = getActivity();
                if (activity == null) {
                    // Without a host activity nothing is finished and the tap returns false.
                    return false;
                }
            } else {
                // All stored preferences are cleared before the passport screen opens, then this
                // screen finishes.
                UserPrefs.clearAll();
                Navigator.openPassport(getContext());
                activity = getActivity();
                if (activity == null) {
                    return false;
                }
            }
            activity.finish();
        }
        // Every path returns false, so the click is never marked as consumed.
        return false;
    }

    @Override
    public void clearViewCache() {
        // The map is kept and only emptied; onDestroyView calls this so views from a destroyed
        // hierarchy are not returned.
        if (this.viewCache18 != null) {
            this.viewCache18.clear();
        }
    }

    public final void updateFooterState() {
        // A manual, non-silent Bugly upgrade check.
        Beta.checkUpgrade(true, false);
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        Bundle arguments = getArguments();
        // Missing arguments or a missing key both count as not a new user.
        this.isNewUser = arguments == null ? false : arguments.getBoolean("new_user", false);
        setNavigationClick(new View.OnClickListener() {
            @Override
            @Instrumented
            public final void onClick(View it) {
                VdsAgent.onClick(this, it);
                // The toolbar back action finishes the host activity if it is still attached.
                FragmentActivity activity = SettingFragment.this.getActivity();
                if (activity != null) {
                    activity.finish();
                }
            }
        });
        setToolbarTitleRes(R.string.setting_title);
    }

    @Override
    public void onActivityResult(int requestCode2, int resultCode, Intent intent) {
        super.onActivityResult(requestCode2, resultCode, intent);
        // Only results for this fragment's request code are handled, and only on API 23 or later,
        // where Settings.canDrawOverlays exists.
        if (requestCode2 == this.requestCode && Build.VERSION.SDK_INT >= 23) {
            // Without the permission, the overlay row, if present, is unchecked, the list is
            // refreshed and debug mode is turned off; with it, debug mode is turned on.
            if (!Settings.canDrawOverlays(getContext())) {
                SimpleItem simpleItem = this.overlayItem;
                if (simpleItem != null) {
                    simpleItem.setChecked(false);
                }
                notifyDataChanged();
                UserPrefs.setDebugMode(false);
                return;
            }
            UserPrefs.setDebugMode(true);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Fills loadService and bleService before any view or click handler uses them.
        ARouter.getInstance().inject(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after the parent so that views cached from the old hierarchy are dropped.
        clearViewCache();
    }

    /**
     * The callback variable of the older settings layout binding (FragmentSettingBinding); it calls
     * nothing on it.
     */
    public final class SettingEventHandler {
    }

    /**
     * Exists only so MARKER can be built; the public constructor ignores its argument.
     */
    public static final class SettingFragmentMarker {
        private SettingFragmentMarker() {}

        public SettingFragmentMarker(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
