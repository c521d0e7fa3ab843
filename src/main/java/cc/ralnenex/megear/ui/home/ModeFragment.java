/*
 * Hosts one sport-mode card inside ModeTabFragment and, on start, sends the user to the next
 * screen or to a sensor prompt. onCreate reads the mode from the arguments, and bindView gives it
 * to a SportModePresenter bound to the layout. It also sets a ModeFragmentClickListener, built
 * with this fragment, on the root view. refresh branches on the mode and on RideManager's sensor
 * state. Fast opens the countdown, target and heart-rate open a config page through Navigator, and
 * a missing sensor brings an OK/Cancel dialog that opens the device scan. Shared-element
 * transitions borrow views from the parent fragment.
 */
package cc.ralnenex.megear.ui.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cc.ralnenex.megear.databinding.FragmentModeBinding;
import com.pelmelix.mage.basic.module.SportType;
import com.pelmelix.mage.basic.module.TabItem;
import cc.ralnenex.megear.prefs.RideManager;
import cc.ralnenex.megear.ui.Navigator;
import cc.ralnenex.megear.ui.base.BaseFragment;
import cc.ralnenex.megear.ui.config.HeartRateConfigFragment;
import cc.ralnenex.megear.ui.config.TargetConfigFragment;
import cc.ralnenex.megear.util.DialogUtils;
import com.pelmelix.mage.sport.ui.countdown.CountDownActivity;
import cc.ralnenex.sensor.type.SensorType;

import com.pelmelix.mage.R;

/**
 * 运动模式选择
 */
public class ModeFragment extends BaseFragment implements ModeTabFragment.Refreshable {
    private static final String TAG = "ModeFragment";
    /**
     * Process-wide RideManager singleton; refresh asks it which sensors are present.
     */
    private RideManager userProfile = RideManager.getInstance();
    private FragmentModeBinding binding;
    private SportModePresenter modeViewModel;


    /**
     * Overwritten in onCreate from the arguments, so the fast default matters only before onCreate
     * runs.
     */
    private SportType sportType = SportType.fast;

    @Override
    public void initData() {

    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_mode;
    }

    @Override
    public void refresh() {
        // The parent must be a ModeTabFragment, or this cast throws; its views serve as shared
        // elements in every branch.
        final ModeTabFragment parentFragment = ((ModeTabFragment) getParentFragment());
        // A null mode makes refresh a no-op.
        if (sportType == null) {
            return;
        }
        switch (sportType) {
            case fast:
                // The countdown opens only when RideManager reports the cycle sensor; otherwise
                // the user is asked to connect one.
                if (userProfile.isQiCycle()) {
                    final Activity activity = (Activity) getContext();
                    // The parent's fast, target and heart-rate views are paired with transition
                    // names, so they can animate into the countdown screen.
                    final android.support.v4.app.ActivityOptionsCompat optionsCompat = android.support.v4.app.ActivityOptionsCompat.makeSceneTransitionAnimation(activity,
                            new android.support.v4.util.Pair<View, String>(parentFragment.getFastModeView(), getString(R.string.transition_go)),
                            new android.support.v4.util.Pair<View, String>(parentFragment.getTargetModeView(), getString(R.string.transition_device_heart_rate)),
                            new android.support.v4.util.Pair<View, String>(parentFragment.getHeartRateModeView(), getString(R.string.transition_device_cad)));
                    android.support.v4.app.ActivityCompat.startActivity(activity, new Intent(activity, CountDownActivity.class), optionsCompat.toBundle());
                }else{
                    // The subscribe callback opens a scan for the cycle sensor code. The
                    // main-thread observeOn keeps that navigation on the UI thread, and
                    // bindToLifecycle drops the callback once the fragment's lifecycle ends.
                    DialogUtils.showOkCancel(getActivity(),null, getString(R.string.toast_connect_cad))
                            .compose(bindToLifecycle())
                            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(dialog -> Navigator.openDeviceScan(getActivity(), SensorType.QI_MGGE_CYCLE.getCode()));
                }
                break;
            case target:
                if(userProfile.isQiCycle()){
                    final Bundle bundle = new Bundle();
                    // The target config page is passed as a translucent TabItem under the
                    // "start_page" key for the screen Navigator starts.
                    bundle.putParcelable("start_page", new TabItem(R.string.app_name, TargetConfigFragment.class).setTranslucent(true));
                    final android.support.v4.app.FragmentActivity fragmentActivity = getActivity();
                    // Five shared elements go along: this card's logo, the parent's top view, and
                    // the parent's three mode views.
                    Navigator.startWithSharedElements(fragmentActivity,
                            bundle,
                            new android.support.v4.util.Pair<>(binding.logo, getString(R.string.transition_top_image)),
                            new android.support.v4.util.Pair<>(parentFragment.getTopView(), getString(R.string.transition_config)),
                            new android.support.v4.util.Pair<>(parentFragment.getFastModeView(), getString(R.string.transition_go)),
                            new android.support.v4.util.Pair<>(parentFragment.getTargetModeView(), getString(R.string.transition_device_heart_rate)),
                            new android.support.v4.util.Pair<>(parentFragment.getHeartRateModeView(), getString(R.string.transition_device_cad))
                    );
                }else{
                    DialogUtils.showOkCancel(getActivity(),null, getString(R.string.toast_connect_cad))
                            .compose(bindToLifecycle())
                            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(dialog -> Navigator.openDeviceScan(getActivity(), SensorType.QI_MGGE_CYCLE.getCode()));
                }
                break;
            case heartRate: {
                // Unlike the other two modes, this one is gated on the heart-rate sensor check,
                // and the dialog opens a heart-rate scan.
                if (!userProfile.checkHeartRateSensor(false)) {
                    DialogUtils.showOkCancel(getActivity(),null, getString(R.string.toast_connect_heart))
                            .compose(bindToLifecycle())
                            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(dialog -> Navigator.openDeviceScan(getActivity(), SensorType.HEARTRATE.getCode()));
                } else {
                    final Bundle bundle = new Bundle();
                    // It has the same translucent "start_page" setup as the target branch, with
                    // HeartRateConfigFragment as the page.
                    bundle.putParcelable("start_page", new TabItem(R.string.app_name, HeartRateConfigFragment.class).setTranslucent(true));
                    final android.support.v4.app.FragmentActivity fragmentActivity = getActivity();
                    Navigator.startWithSharedElements(fragmentActivity,
                            bundle,
                            new android.support.v4.util.Pair<>(binding.logo, getString(R.string.transition_top_image)),
                            new android.support.v4.util.Pair<>(parentFragment.getTopView(), getString(R.string.transition_config)),
                            new android.support.v4.util.Pair<>(parentFragment.getFastModeView(), getString(R.string.transition_go)),
                            new android.support.v4.util.Pair<>(parentFragment.getTargetModeView(), getString(R.string.transition_device_heart_rate)),
                            new android.support.v4.util.Pair<>(parentFragment.getHeartRateModeView(), getString(R.string.transition_device_cad))
                    );
                }
                break;
            }
        }
    }

    @Override
    public void initViews() {

    }


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The fragment must be created with arguments, or getArguments() is null and this throws.
        // A missing "sport_type" key falls back to the fast mode's int value.
        sportType = SportType.getValueFromInt(getArguments().getInt("sport_type", SportType.fast.getIntValue()));
    }

    @Override
    public void bindView(View view) {
        binding = (FragmentModeBinding) getBinding();
        Context context = getContext();
        // A new presenter is made on each bindView and given the mode read in onCreate, which must
        // already have run.
        modeViewModel = new SportModePresenter(context);
        binding.setItem(modeViewModel);
        modeViewModel.setSportType(sportType);
        binding.getRoot().setOnClickListener(new ModeFragmentClickListener(this));
    }

    /**
     * It reruns refresh, so a start click takes the same route as a refresh that ModeTabFragment
     * triggers.
     */
    final void onStartClick(View v) {
        refresh();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }




}
