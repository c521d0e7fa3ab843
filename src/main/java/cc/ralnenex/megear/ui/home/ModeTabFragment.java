/*
 * Tabbed mode-selection screen whose pages are three ModeFragments that differ only in the
 * sport_type extra. bindView creates a HomeStatusViewModel and a ModeActionHandler for the
 * binding. initViews then refreshes that model's icons whenever a sensor connects or disconnects.
 * The handler opens a device scan for a sensor type or refreshes the current page, and
 * onActivityCreated goes straight to the sport screen when RideManager reports a ride already
 * started.
 */
package cc.ralnenex.megear.ui.home;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import cc.ralnenex.sensor.keys.SensorKeys;
import cc.ralnenex.sensor.type.SensorType;
import cc.ralnenex.megear.databinding.FragmentModeTabBinding;
import cc.ralnenex.megear.di.fragment.FragmentInjector;
import com.pelmelix.mage.basic.module.SportType;
import com.pelmelix.mage.basic.module.TabItem;
import cc.ralnenex.megear.prefs.RideManager;
import cc.ralnenex.megear.ui.Navigator;
import cc.ralnenex.megear.ui.base.BaseTabFragment;
import cc.ralnenex.megear.view.ScalePageTransformer;
import cc.ralnenex.megear.view.navigatorview.ScaleCircleNavigator;

import com.pelmelix.mage.R;

import java.util.ArrayList;
import java.util.List;

public class ModeTabFragment extends BaseTabFragment {
    private final static String TAG = "ModeTabFragment";

    /**
     * Pages that implement this can be refreshed by onRefreshRequested, and other pages ignore the
     * request.
     */
    public interface Refreshable {
        void refresh();
    }
    private FragmentModeTabBinding binding;
    private HomeStatusViewModel viewModel;
    private RideManager cacheManager = RideManager.getInstance();

    @Override
    public void initData() {
        // Fills this fragment's injected fields from the FragmentInjector component.
        getComponent(FragmentInjector.class).inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mode_tab;
    }

    @Override
    public List<TabItem> getTabItems() {
        // Page order is fast, target, heart rate, so viewPager index 0 is fast mode and index 2 is
        // heart-rate mode.
        List<TabItem> items = new ArrayList<>();
        items.add(new TabItem(R.string.mode_fast_title, ModeFragment.class).putExtra("sport_type", SportType.fast.getIntValue()));
        items.add(new TabItem(R.string.mode_target_title, ModeFragment.class).putExtra("sport_type", SportType.target.getIntValue()));
        items.add(new TabItem(R.string.mode_heart_title, ModeFragment.class).putExtra("sport_type", SportType.heartRate.getIntValue()));
        return items;
    }

    @Override
    public int getPageMargin() {
        return 28;
    }

    @Override
    public ViewPager.PageTransformer createPageChangeListener() {
        return new ScalePageTransformer(getContext());
    }

    @Override
    public net.lucode.hackware.magicindicator.abs.IPagerNavigator createNavigator() {
        ScaleCircleNavigator circleNavigator = new ScaleCircleNavigator(getActivity());
        // Sized from tabItems, so each dot's click index matches a page index in viewPager.
        circleNavigator.setCircleCount(tabItems.size());
        circleNavigator.setNormalCircleColor(Color.LTGRAY);
        circleNavigator.setSelectedCircleColor(Color.DKGRAY);
        circleNavigator.setCircleClickListener(index->{
            viewPager.setCurrentItem(index);
        });
        return circleNavigator;
    }

    public View getTopView() {
        return binding.config;
    }

    public View getFastModeView(){
        return binding.viewDeviceAction.firstIcon;
    }

    public View getTargetModeView(){
        return binding.viewDeviceAction.secondIcon;
    }

    public View getHeartRateModeView(){
        return binding.viewDeviceAction.thirdIcon;
    }

    @Override
    public void initViews() {
        // Observed on the main thread because notifyAllChanged updates bound views, and
        // bindToLifecycle ends the subscription with the fragment's lifecycle. Other sensor events
        // are ignored, and viewModel must already be set by bindView when the first event arrives.
        SensorKeys.sensorSessionKey.asObservable().observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).compose(bindToLifecycle()).subscribe(sensorEvent -> {
            if(sensorEvent.isConnected() || sensorEvent.isDisconnected()){
                viewModel.notifyAllChanged();
            }
        });

    }

    @Override
    public void onViewHidden() {
        super.onViewHidden();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void bindView(View view) {
        super.bindView(view);
        // The cast assumes the base class inflated fragment_mode_tab, the layout returned by
        // getLayoutId.
        binding = (FragmentModeTabBinding) getBinding();
        viewModel = new HomeStatusViewModel(getContext());
        binding.setViewModel(viewModel);
        // The handler is an inner class, so its actions reach this fragment's activity and
        // viewPager.
        binding.setPresenter(new ModeActionHandler());
    }

    final void onBackClicked(View view){
        // Closes the whole host activity, not just this fragment.
        getActivity().finish();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setActivityTitle("");
        // An empty title leaves only the menu icon, whose clicks go to
        // ModeTabFragmentClickListener with this fragment.
        setNavigationIcon(R.mipmap.ic_menu_dark,new ModeTabFragmentClickListener(this));
        //模式已连接直接跳入骑行页
        if(cacheManager.isRideStarted()){
            // Runs on every onActivityCreated, so coming back while a ride is started reopens the
            // sport screen with the stored sport type.
            com.pelmelix.mage.sport.ui.SportNavigator.companion.start(getActivity(),cacheManager.getSportType());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public class ModeActionHandler implements ModeActionListener {

        @Override
        public void onCycleClick() {
            Navigator.openDeviceScan(getActivity(), SensorType.QI_MGGE_CYCLE.getCode());
        }

        @Override
        public void onRefreshRequested() {
            // Only the visible page is asked to refresh; a null or non-Refreshable fragment fails
            // the instanceof test and nothing happens.
            Fragment fragment = getFragment(viewPager.getCurrentItem());
            if (fragment instanceof Refreshable) {
                ((Refreshable) fragment).refresh();
            }
        }

        @Override
        public void onHeartRateClick() {
            // Same scan screen as onCycleClick, but filtered by the heart-rate sensor code.
            Navigator.openDeviceScan(getActivity(), SensorType.HEARTRATE.getCode());
        }
    }

}
