/*
 * Heart-rate training screen: a horizontal, snapping list of the five heart-rate zones, whose
 * selection feeds a presenter that the layout binds to show the zone's details. Loading fills the
 * list and selects the first zone; tapping a zone moves the single selection and passes that zone
 * to the presenter. Sensor connect and disconnect events refresh all presenter bindings. The
 * binding's action callbacks open device scans or, when a heart-rate sensor is present, start the
 * countdown activity with a shared-element transition; without one, a dialog offers the heart-rate
 * scan instead.
 */
package cc.ralnenex.megear.ui.config;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v4.util.Pair;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SnapHelper;
import android.view.View;

import cc.ralnenex.data.metric.HeartRateZone;
import cc.ralnenex.megear.databinding.HeartRateFragmentBinding;
import com.pelmelix.mage.basic.module.SportType;
import cc.ralnenex.megear.prefs.RideManager;
import cc.ralnenex.megear.ui.Navigator;
import cc.ralnenex.megear.ui.base.BaseFastAdapterFragment;
import cc.ralnenex.megear.ui.base.BaseLoadFragment;
import cc.ralnenex.megear.ui.config.item.HeartLevelItem;
import com.pelmelix.mage.sport.ui.countdown.CountDownActivity;
import cc.ralnenex.megear.ui.home.ModeActionListener;
import cc.ralnenex.megear.util.DialogUtils;
import cc.ralnenex.sensor.keys.SensorKeys;
import cc.ralnenex.sensor.type.SensorType;

import com.mikepenz.fastadapter.IItem;
import com.pelmelix.mage.R;

import java.util.ArrayList;
import java.util.List;

public class HeartRateConfigFragment extends BaseFastAdapterFragment {

    private static final String TAG3 = "HeartRateConfigFragment";

    private HeartRateLevelPresenter presenter;

    private HeartRateFragmentBinding binding2;
    /**
     * Last tapped zone; it starts at level1, the same zone as the item selected on load.
     */
    private HeartRateZone level = HeartRateZone.level1;
    private RideManager deviceManager = RideManager.getInstance();


    @Override
    public void initData() {
        // no op
    }




    /**
     * Adds one item per zone in order, so index 0 is level1 and index 4 is level5.
     */
    private void updateEmptyState() {
      List<IItem> items = new ArrayList<>();
        items.add(new HeartLevelItem().setZone(HeartRateZone.level1));
        items.add(new HeartLevelItem().setZone(HeartRateZone.level2));
        items.add(new HeartLevelItem().setZone(HeartRateZone.level3));
        items.add(new HeartLevelItem().setZone(HeartRateZone.level4));
        items.add(new HeartLevelItem().setZone(HeartRateZone.level5));

        addFooterItems(items);
        // Selects index 0 (level1); the true flag also fires the selection event.
        fastAdapter.select(0,true);
    }


    @Override
    public void onLoadRequested(BaseLoadFragment.LoadType loadType) {
        super.onLoadRequested(loadType);
        updateEmptyState();
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
       // Horizontal so the zones scroll side by side; the LinearSnapHelper attached in bindView
       // snaps the nearest one to the centre.
       return new LinearLayoutManager(getActivity(),LinearLayoutManager.HORIZONTAL,false);
    }



    @Override
    public int getLayoutId() {
        return R.layout.fragment_config_heart_rate;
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
        super.bindView(view);

        // The base fragment owns the inflated binding; it is cast to this screen's generated
        // binding type.
        binding2 = (HeartRateFragmentBinding) getBinding();

        presenter = new HeartRateLevelPresenter(getContext());

        // The presenter, a HomeStatusViewModel subclass, is bound as the layout's device config.
        binding2.setDeviceConfig(presenter);

        binding2.setHeartRateConfig(new HeartRateSportCallbacks());

        SnapHelper snapHelper = new LinearSnapHelper();
        snapHelper.attachToRecyclerView(recyclerView);

    }


    @Override
    public boolean onClick(View view, com.mikepenz.fastadapter.IAdapter adapter, IItem item, int position) {
        HeartLevelItem heartLevelItem = (HeartLevelItem) item;
        // Clearing first keeps exactly one zone selected.
        fastAdapter.deselect();
        fastAdapter.select(position);
        level = heartLevelItem.zone;
        presenter.setLevel(heartLevelItem.zone);

        // Returning false leaves the click unconsumed, so FastAdapter goes on with its own
        // handling.
        return false;
    }


    /**
     * Actions exposed to the layout through binding: scan for a cycle or heart-rate device, or
     * start a heart-rate session.
     */
    public class HeartRateSportCallbacks implements ModeActionListener {


        @Override
        public void onCycleClick() {
            Navigator.openDeviceScan(getActivity(), SensorType.QI_MGGE_CYCLE.getCode());
        }

        @Override
        public void onHeartRateClick() {
            Navigator.openDeviceScan(getActivity(), SensorType.HEARTRATE.getCode());
        }

        /**
         * Without a heart-rate sensor, asks the user to connect one; confirming opens the heart-rate
         * device scan, and the countdown does not start.
         */
        @Override
        public void onRefreshRequested() {
            if (!deviceManager.checkHeartRateSensor(false)) {
                DialogUtils
                    .showOkCancel(getActivity(), "", getString(R.string.toast_connect_heart))
                    .compose(bindToLifecycle())
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(result -> {
                        // The emitted result is not inspected; every emission opens the heart-rate
                        // scan.
                        onHeartRateClick();
                    });
                return;
            }

            // The context is cast to Activity, so the fragment must be hosted directly by an
            // activity.
            Activity activity = (Activity) getContext();
            // The three action icons become shared elements, each paired with a transition name,
            // for the animation into the countdown screen.
            @SuppressWarnings("unchecked")
            ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(activity,
                             new Pair<>(binding2.deviceActionLayout.firstIcon, getString(R.string.transition_go)),
                             new Pair<>(binding2.deviceActionLayout.secondIcon, getString(R.string.transition_device_heart_rate)),
                             new Pair<>(binding2.deviceActionLayout.thirdIcon, getString(R.string.transition_device_cad)));


            Intent intent = new Intent(activity, CountDownActivity.class);
            intent.putExtra("sport_type", SportType.heartRate);
            // ActivityCompat passes the options bundle only on platform levels that accept one.
            ActivityCompat.startActivity(activity, intent, options.toBundle());
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The layout's own back button stands in for the toolbar navigation, which is removed and
        // disabled below.
        binding2.backButton.setOnClickListener(new HeartRateBackListener(this));
        // -1 removes the navigation icon.
        setNavigationIconResource(-1);
        setActivityTitle("");
        setBackEnabled(false);

    }



    /**
     * Uses the activity's back handling, so either a fragment is popped or the activity finishes,
     * depending on the back stack.
     */
    final void goBack(View v){
        getActivity().onBackPressed();
    }



}
