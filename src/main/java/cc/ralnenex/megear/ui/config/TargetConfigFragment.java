/*
 * Target-training screen: target choices are inflated into a circular menu, and picking one
 * updates a TargetConfig presenter that the layout binds. Sensor connect and disconnect events
 * refresh the presenter's bindings. Starting a session needs a cycle sensor, and without one a
 * dialog offers the cycle scan. With one, the chosen target type and its converted value are
 * stored in the shared ride manager, and the countdown opens for a target session.
 */
package cc.ralnenex.megear.ui.config;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v4.util.Pair;
import android.view.LayoutInflater;
import android.view.View;

import cc.ralnenex.megear.databinding.ItemTargetTypeBinding;
import cc.ralnenex.megear.databinding.TargetFragmentBinding;
import com.pelmelix.mage.basic.module.SportType;
import com.pelmelix.mage.basic.module.TargetType;
import cc.ralnenex.megear.prefs.RideManager;
import cc.ralnenex.megear.ui.Navigator;
import cc.ralnenex.megear.ui.base.BaseActivity;
import cc.ralnenex.megear.ui.base.BaseFragment;
import cc.ralnenex.megear.ui.home.ModeActionListener;
import cc.ralnenex.megear.util.DialogUtils;
import cc.ralnenex.megear.view.circlemenu.CircleLayout;
import cc.ralnenex.sensor.keys.SensorKeys;
import cc.ralnenex.sensor.type.SensorType;

import com.pelmelix.mage.R;

import java.util.ArrayList;
import java.util.List;

public class TargetConfigFragment extends BaseFragment {

    private static final String TAG = "TargetConfigFragment";

    private TargetConfig presenter;

    private TargetFragmentBinding binding4;


    /**
     * One menu entry: the target it selects, its icon and its label text.
     */
    private class TargetItem {
        public TargetType type;
        public int iconRes;
        public String label;


        public TargetItem(TargetType type, int iconRes, String label) {
            this.type = type;
            this.iconRes = iconRes;
            this.label = label;
        }
    }

    /**
     * Replaced on each populateTargets call and read only while the menu is inflated.
     */
    List<TargetItem> items = new ArrayList<>();

    private RideManager deviceManager = RideManager.getInstance();



    @Override
    public void initData() {

    }

    /**
     * Builds the target list, then inflates one item view per entry into the circle layout with
     * that entry's icon and label. Each view's id is set to the target type's int value, which the
     * selection listener in bindView turns back into a TargetType. Each of the three types is
     * added twice, so six views appear, and each pair shares an id and maps to the same target.
     */
    private void populateTargets() {
        items = new ArrayList<>();
        items.add(new TargetItem(TargetType.target_time, R.drawable.ic_config_time, getString(R.string.target_config_time)));
        items.add(new TargetItem(TargetType.target_distance, R.drawable.ic_config_distance, getString(R.string.target_config_distance)));
        items.add(new TargetItem(TargetType.target_calories, R.drawable.ic_config_calories, getString(R.string.target_config_calories)));


        items.add(new TargetItem(TargetType.target_time, R.drawable.ic_config_time, getString(R.string.target_config_time)));
        items.add(new TargetItem(TargetType.target_distance, R.drawable.ic_config_distance, getString(R.string.target_config_distance)));
        items.add(new TargetItem(TargetType.target_calories, R.drawable.ic_config_calories, getString(R.string.target_config_calories)));






        LayoutInflater vi = LayoutInflater.from(getContext());


        for (TargetItem item : items) {
            // Inflated against the circle layout for its layout params but not attached; addView
            // below attaches it.
            ItemTargetTypeBinding binding = DataBindingUtil.inflate(vi, R.layout.item_target_type, binding4.circleLayout, false);
            binding.setIconResId(item.iconRes);
            binding.setTitle(item.label);
            View rootView = binding.getRoot();
            rootView.setId(item.type.getIntValue());
            binding4.circleLayout.addView(rootView);
        }


    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_config_target;
    }


    @Override
    public void onViewHidden() {
        super.onViewHidden();
    }

    @Override
    public void initViews() {

        // The lifecycle binding ends the subscription with the fragment; presenter must already be
        // set in bindView when the first event arrives.
        SensorKeys.sensorSessionKey.asObservable()
            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
            .compose(bindToLifecycle())
            .subscribe(sensorSessionStatus -> {
                // Only connect and disconnect transitions refresh the bindings; every other
                // session state is ignored.
                if (sensorSessionStatus.isConnected()  || sensorSessionStatus.isDisconnected()) {
                    presenter.notifyAllChanged();
                }

            });
    }

    @Override
    public void bindView(View view) {

        binding4 = (TargetFragmentBinding) getBinding();

        presenter = new TargetConfig(getContext());

        binding4.setViewModel(presenter);
        binding4.setTargetConfig(new TargetSportCallbacks());


        // View ids come from TargetType int values set in populateTargets, so each id maps back to
        // its type.
        binding4.circleLayout.setOnItemSelectedListener(new CircleLayout.OnItemSelectedListener() {
            @Override
            public void onItemSelected(View view) {
                int targetType = view.getId();
                presenter.setTargetType(TargetType.getValueFromInt(targetType));
            }
        });


        populateTargets();
        // Starts the presenter on target_time, the type of the first menu entry.
        presenter.setTargetType(TargetType.target_time);

    }

    public class TargetSportCallbacks implements ModeActionListener {


        @Override
        public void onCycleClick() {
            Navigator.openDeviceScan(getActivity(), SensorType.QI_MGGE_CYCLE.getCode());
        }

        @Override
        public void onHeartRateClick() {
            Navigator.openDeviceScan(getActivity(), SensorType.HEARTRATE.getCode());

        }

        /**
         * Checks for a cycle sensor, not a heart-rate sensor. Without one, every dialog emission
         * opens the cycle scan and no session starts.
         */
        @Override
        public void onRefreshRequested() {
            if (!deviceManager.isQiCycle()) {
                DialogUtils
                    .showOkCancel(getActivity(), "", getString(R.string.toast_connect_cad))
                    .compose(bindToLifecycle())
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(result -> {
                        onCycleClick();
                    });
                return;
            }


            Activity activity = (Activity) getContext();


            ActivityOptionsCompat.makeSceneTransitionAnimation(activity,


                             new Pair<>(binding4.deviceActionLayout.firstIcon, getString(R.string.transition_go)),
                             new Pair<>(binding4.deviceActionLayout.secondIcon, getString(R.string.transition_device_heart_rate)),
                             new Pair<>(binding4.deviceActionLayout.thirdIcon, getString(R.string.transition_device_cad)));

            // Scales the presenter's value for storage: time is multiplied by 60, distance by
            // 1000, and calories pass through unchanged. For example, 30 with target_time gives
            // 1800 and 5 with target_distance gives 5000; any other type leaves 0.
            TargetType targetType = presenter.getTargetType();
            int targetValue = 0;
            switch (targetType) {
                case target_time:
                    targetValue = presenter.getValue() * 60;
                    break;
                case target_calories:
                    targetValue = presenter.getValue();
                    break;
                case target_distance:
                    targetValue = presenter.getValue() * 1000;
                    break;
            }


            // This local shadows the field of the same name.
            RideManager deviceManager = RideManager.getInstance();

            // Both are set before navigating, so they are already stored when the countdown screen
            // opens.
            deviceManager.setTargetType(targetType);
            deviceManager.setTargetValue(targetValue);

            Navigator.openCountDown(activity, SportType.target);
        }
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The layout's back button replaces the toolbar navigation, which is removed and disabled
        // below.
        binding4.backButton.setOnClickListener(new TargetBackListener(this));
        setNavigationIconResource(-1);
        setActivityTitle("");
        setBackEnabled(false);
        // The target picture is the screen's background.
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).loadBackgroundImage(R.drawable.ic_sport_target);
        }

    }



    /**
     * Uses the activity's back handling, as the heart-rate screen does.
     */
    final void goBack(View v){
        getActivity().onBackPressed();
    }


}
