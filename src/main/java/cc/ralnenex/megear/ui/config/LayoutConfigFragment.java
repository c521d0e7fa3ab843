/*
 * Screen for choosing which ride metric a data-field layout shows. The layout comes in through the
 * fragment arguments, and loading lists eleven metric types in a three-column grid with the
 * layout's current type selected. A one-second timer and each selection re-read the ride data and
 * show the formatted value and unit through the binding. Tapping a type stores it in the layout,
 * publishes the layout on configLayoutSubject, and goes back half a second later.
 */
package cc.ralnenex.megear.ui.config;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cc.ralnenex.data.metric.MetricType;
import cc.ralnenex.data.metric.RideMetrics;
import cc.ralnenex.megear.databinding.ConfigLayoutBinding;
import cc.ralnenex.megear.di.fragment.FragmentInjector;
import com.pelmelix.mage.basic.module.db.ConfigLayout;
import cc.ralnenex.megear.prefs.RideManager;
import cc.ralnenex.megear.repository.local.LocalStoreWrapper;
import cc.ralnenex.megear.rx.EventSubjects;
import cc.ralnenex.megear.rx.Transformers;
import cc.ralnenex.megear.ui.base.BaseFastAdapterFragment;
import cc.ralnenex.megear.ui.base.BaseLoadFragment;
import cc.ralnenex.megear.ui.config.item.ConfigLayoutItem;
import cc.ralnenex.megear.ui.config.item.DataConfigItem;
import cc.ralnenex.megear.util.TimeUtils;

import com.mikepenz.fastadapter.IItem;
import com.pelmelix.mage.R;

import rx.Observable;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class LayoutConfigFragment extends BaseFastAdapterFragment {

    private static final String TAG4 = "LayoutConfigFragment";

    /**
     * Set by the Dagger members injector when initData runs.
     */
    LocalStoreWrapper repository;

    public ConfigLayoutBinding binding3;
    /**
     * Metric layout being edited, taken from the "config_layout" argument; it stays null when that
     * key is absent, and then updateValue does nothing.
     */
    private ConfigLayout layout;
    private RideManager deviceManager;

    public LayoutConfigFragment() {
        deviceManager = RideManager.getInstance();
    }

    /**
     * Formats a metric value as text: one decimal by default, or "--" when the value does not
     * convert to a float. Altitudes are truncated to whole numbers, so 152.8 gives "152". Distance
     * below 1000 prints with no decimals (850.4 gives "850"); from 1000 up it is divided by 1000
     * with one decimal (12500 gives "12.5"); a missing distance gives "0". Total time is divided
     * by 1000 and rounded, so 90500 passes 91 to formatDuration. Current time ignores the value
     * and shows the device clock. String.format follows the default locale's decimal separator.
     */
    public String formatValue(Object value, MetricType type) {
        Float val = DataConfigItem.toFloat(value);
        String res = val == null ? "--" : String.format("%.1f", val);
        switch (type) {
            case upAltitude:
            case altitude:
                res = val == null ? "--" : String.format("%d", val.intValue());
                break;
            case distance:
                res = val == null ? String.format("%.0f", 0.0f) : val < 1000 ? String.format("%.0f", val) : String.format("%.1f", val / 1000);
                break;
            case totalTime:
                res = TimeUtils.formatDuration(val==null?0l: Math.round(val/1000));
                break;

            case currentTime:
                res = new SimpleDateFormat("HH:mm:ss").format(new Date());
                break;
        }
        return res;
    }

    @Override
    public void initData() {
        // Fills repository through the fragment component's injector.
        getComponent(FragmentInjector.class).inject(this);
    }




    /**
     * Looks up the layout's metric type by code, reads that metric from the ride data, formats it,
     * and shows the value as subtitle and the unit as title.
     */
    public void updateValue(RideMetrics metrics) {
        if (layout == null) {
            return;
        }

        MetricType type = MetricType.fromCode(layout.getDataType());

        String unit = type.getUnit();
        Object data = RideMetrics.getMetric(metrics, type);
        String value = formatValue(data, type);
        //override default value
        switch (type) {
            case distance:
                // Matches formatValue's switch to km at 1000 and above; exactly 1000 shows "1.0"
                // with unit "km".
                unit = data != null && ((float) data) >= 1000 ? "km" : "m";
                break;
        }
        binding3.setSubtitle(value);
        binding3.setTitle(unit);


    }

    @Override
    public void onLoadRequested(BaseLoadFragment.LoadType type) {
        super.onLoadRequested(type);

        List<IItem> items = new ArrayList<>();
        items.add(new ConfigLayoutItem().setDataType(MetricType.distance));
        items.add(new ConfigLayoutItem().setDataType(MetricType.totalTime));
        items.add(new ConfigLayoutItem().setDataType(MetricType.calorie));
        items.add(new ConfigLayoutItem().setDataType(MetricType.heartRate));
        items.add(new ConfigLayoutItem().setDataType(MetricType.avgHeartRate));
        items.add(new ConfigLayoutItem().setDataType(MetricType.maxHeartRate));
        items.add(new ConfigLayoutItem().setDataType(MetricType.cadence));
        items.add(new ConfigLayoutItem().setDataType(MetricType.avgSpeed));
        items.add(new ConfigLayoutItem().setDataType(MetricType.maxSpeed));
        items.add(new ConfigLayoutItem().setDataType(MetricType.speed));
        items.add(new ConfigLayoutItem().setDataType(MetricType.gear));

        // If several items matched, the last would win.
        int selected = 0;
        for (int i = 0; i < items.size(); i++) {
            ConfigLayoutItem item = (ConfigLayoutItem) items.get(i);
            // Without a layout, no item matches and index 0 stays selected.
            if (layout != null && item.dataType.getCode() ==layout.getDataType())
            {
                selected = i;
            }
        }

        addItems(items);
        // false selects the item without firing selection events.
        fastAdapter.select(selected,false);
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        // Three columns, so the eleven types fill four rows, with two in the last.
        return new GridLayoutManager(getActivity(), 3);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_config_layout;
    }

    @Override
    public void onViewHidden() {
        super.onViewHidden();
    }

    @Override
    public void initViews() {

        // Polls every second: each tick takes a fresh ride-data snapshot, moves to the main thread
        // and refreshes the shown value. The lifecycle binding stops the timer with the fragment;
        // an error ends polling and only prints its stack trace.
        Observable.interval(1L, TimeUnit.SECONDS)
                .flatMap(l -> {
                    Observable<RideMetrics> just = Observable.just(deviceManager.getRideData());
                    return just;
                })
                .compose(bindToLifecycle())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(rideMetrics -> {
                    updateValue(rideMetrics);
                }, e -> e.printStackTrace(), () -> {

                });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getArguments is used without a null check, so the fragment must be created with an
        // arguments bundle.
        Bundle args = getArguments();
        if (args.containsKey("config_layout"))
        {
          layout = (ConfigLayout) args.getParcelable("config_layout");
        }

    }

    @Override
    public void bindView(View view) {
        super.bindView(view);
        binding3 = (ConfigLayoutBinding) getBinding();

    }

    @Override
    public boolean onClick(View view, com.mikepenz.fastadapter.IAdapter adapter, IItem item, int position) {

        ConfigLayoutItem layoutItem = (ConfigLayoutItem) item;
        MetricType type = layoutItem.dataType;
        // UNKNOWN is rejected before the selection or the layout changes.
        if (type == MetricType.UNKNOWN)
        {
            return false;
        }

        // Deselecting first keeps a single highlighted type.
        fastAdapter.deselect();
        fastAdapter.select(position);
        // layout is dereferenced here, so a tap needs a layout from the arguments. The new
        // metric's value is shown at once instead of on the next tick.
        layout.setDataType(type.getCode());
        updateValue(deviceManager.getRideData());

        // Publishes before the delayed close, so subscribers get the change while the screen is
        // still showing.
        EventSubjects.configLayoutSubject.onNext(layout);

        // Goes back after 500 ms, with the new selection and value visible in the meantime;
        // bindToLifecycle cancels this if the fragment is destroyed first.
        Observable.timer(500L,TimeUnit.MILLISECONDS)
                .compose(bindToLifecycle())
                .compose(Transformers.dataTransformer())
                .subscribe(s -> {
                    getActivity().onBackPressed();
                });

        return false;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The toolbar navigation click finishes the whole activity through closeScreen.
        setNavigationClick(new LayoutCloseListener(this));
        setActivityTitleRes(R.string.layout_config_title);
        // Shows a value right away instead of waiting for the first one-second tick.
        updateValue(deviceManager.getRideData());
    }


    /**
     * Finishes the activity outright, whereas a metric tap goes back through onBackPressed.
     */
    final void closeScreen(View v){
        getActivity().finish();
    }

}
