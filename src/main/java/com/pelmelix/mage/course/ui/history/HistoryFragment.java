/*
 * Shows one history tab: a stage chart, plus a selectable list of history records for the date
 * range picked on the chart. The type comes from the "history_type" argument and goes to both the
 * chart and the view model. When the chart reports a range, the view model gets the range and its
 * stages, and the range's records become HistoryDetailItems with the first one selected. A tap
 * moves the selection and opens the detail screen, and each voidSubject emission reloads. Dagger
 * injects the repository before the view exists, and the repository is registered while the view
 * lives.
 */
package com.pelmelix.mage.course.ui.history;

import android.os.Bundle;
import android.view.View;

import com.mikepenz.fastadapter.IAdapter;
import com.mikepenz.fastadapter.IItem;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.pelmelix.mage.basic.data.repository.source.helper.HistoryInteractor;
import com.pelmelix.mage.basic.log.LogUtils;
import com.pelmelix.mage.basic.module.db.HistoryStage;
import com.pelmelix.mage.basic.ui.BaseLoadFragment;
import com.pelmelix.mage.basic.ui.BaseStickyFastAdapterFragment;
import com.pelmelix.mage.basic.util.rx.SchedulerTransformers;
import com.pelmelix.mage.course.CourseSubjects;
import com.pelmelix.mage.course.HistoryDetailNavigator;
import com.pelmelix.mage.course.R;
import com.pelmelix.mage.course.binding.HistoryFragmentBinding;
import com.pelmelix.mage.course.di.component.DaggerHistoryComponent;
import com.pelmelix.mage.course.ui.adapter.HistoryDetailItem;
import com.pelmelix.mage.course.view.HistoryStageView;

import kotlin.jvm.internal.DefaultConstructorMarker;

import rx.Observable;
import rx.functions.Action1;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class HistoryFragment extends BaseStickyFastAdapterFragment {
    private static final String TAG = "HistoryFragment";
    /**
     * Filled by the Dagger injection in onBeforeViewCreated, so nothing may use it before that
     * hook has run.
     */
    public
    HistoryInteractor repository;
    private HistoryFragmentBinding binding;
    /**
     * Holds the view model bound to the layout, which receives the date range, the stages and the
     * mode.
     */
    private HistoryStageViewModel adapter;
    /**
     * Stays 1 unless the "history_type" argument sets it; HistoryTabFragment passes 1 for the week
     * tab and 0 for the month tab.
     */
    private int historyType = 1;
    private HistoryDetailItem selectedItem;
    /**
     * Index of the selected item in the last loaded list, or -1 when that list was empty; only
     * fetchHistoryItems sets it, so taps leave it unchanged.
     */
    private int selectedIndex = -1;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_history;
    }

    @Override
    public void onViewReady(View root) {
        super.onViewReady(root);
        binding = (HistoryFragmentBinding) getDataBinding();
        adapter = new HistoryStageViewModel(getContext());
        binding.setViewModel(adapter);
        binding.setPresenter(new StageNavigator());
        loadData(LoadState.LOAD_DATA);
    }

    @Override
    public void loadData(BaseLoadFragment.LoadState loadStyle) {
        super.loadData(loadStyle);
        // The listener is set again on each load, so a REFRESH load binds the chart to this
        // fragment anew.
        binding.historyChart.setOnHistoryStageListener(new HistoryStageView.StageListener() {
            @Override
            public Observable<List<HistoryStage>> loadStages(Calendar startDate, Calendar endDate) {
                LogUtils.logError(HistoryFragment.this, "getHistoryStageList");

                // Called by the chart for the range it needs; the returned Observable is handed back to
                // the chart as it is.
                return repository.loadListRange(startDate.getTime(), endDate.getTime());
            }

            // Runs three steps for the chosen range: the view model gets the range, the stages are
            // loaded, and the list items are loaded.
            @Override
            public void onRangeSelected(Calendar startDate, Calendar endDate) {
                LogUtils.logError(HistoryFragment.this, "onHistoryStageChange");
                adapter.setDateRange(startDate, endDate);
                loadStageData(startDate.getTime(), endDate.getTime());
                fetchHistoryItems(startDate.getTime(), endDate.getTime());
            }
        });

        // Given on each load from historyType, which onCreate read from the arguments.
        binding.historyChart.setType(historyType);
    }

    protected final HistoryDetailItem getSelectedItem() {
        return selectedItem;
    }

    protected final void setSelectedItem(HistoryDetailItem selectedItem) {
        this.selectedItem = selectedItem;
    }

    private void loadStageData(Date startDate, Date endDate) {
        // Each emitted stage replaces the one in the view model, and the subscription is bound to
        // the fragment's lifecycle.
        repository.loadStageRange(startDate, endDate)
                .compose(bindToLifecycle())
                .subscribe(new Action1<HistoryStage>() {
                    @Override
                    public void call(HistoryStage historyStage) {
                        adapter.setStage(historyStage);
                    }
                });
    }

    private void fetchHistoryItems(Date startDate, Date endDate) {
        // Each emitted List<History> is split into single records, each record is wrapped in a
        // HistoryDetailItem, and toList joins them into one list. That list only comes out once
        // the source completes. For example, if the source emits lists of 3 and 2 records, the
        // subscriber gets one list of 5 items.
        repository.loadByDateRange(startDate, endDate)
                .flatMap(HistoryFlattener.INSTANCE)
                .map(HistoryItemMapper.INSTANCE)
                .toList()
                .compose(SchedulerTransformers.<List<HistoryDetailItem>>computationToMain())
                .compose(this.<List<HistoryDetailItem>>bindToLifecycle())
                .subscribe(new Action1<List<HistoryDetailItem>>() {
                    @Override
                    public void call(List<HistoryDetailItem> historyDetailItems) {
                        // A non-empty result preselects its first item, and an empty one clears
                        // the selection, so selectedItem never points into a replaced list.
                        if (historyDetailItems.size() > 0) {
                            selectedIndex = 0;
                            HistoryDetailItem item = historyDetailItems.get(selectedIndex);
                            item.setSelected(true);
                            setSelectedItem(item);
                        } else {
                            setSelectedItem(null);
                            selectedIndex = -1;
                        }
                        // The items are handed over after the selection is set, so the first item
                        // is already marked when the list shows it.
                        setItems(historyDetailItems, true);
                        onListLoaded();
                    }
                });
    }

    /**
     * Empty hook called after each list is set; subclasses can override it.
     */
    public void onListLoaded() {

    }

    @Override
    public boolean hasMorePages() {
        // Always reports that more pages exist.
        return true;
    }

    /**
     * Set as the layout's presenter in onViewReady; its two methods step the chart back or
     * forward.
     */
    public final class StageNavigator {
        public final void previous() {
            binding.historyChart.showPrevious();
        }

        public final void next() {
            binding.historyChart.showNext();
        }
    }

    @Override
    public boolean onClick(View view, IAdapter adapter, IItem item, int position) {
        // Only HistoryDetailItem taps act: the old selection is cleared, the tapped item is
        // marked, the list is refreshed, and the detail screen opens for that record's id. The
        // method returns false in every case.
        if (item instanceof HistoryDetailItem) {
            HistoryDetailItem old = selectedItem;
            if (old != null)
                old.setSelected(false);

            HistoryDetailItem historyDetailItem = (HistoryDetailItem) item;
            historyDetailItem.setSelected(true);
            selectedItem = historyDetailItem;
            notifyDataChanged();

            HistoryDetailNavigator.startHistoryDetail(getActivity(), historyDetailItem.history.getId());
        }
        return false;
    }

    @Override
    public void onViewCreatedHook() {
        // Paired with unregister in onDestroyViewHook, so registration lasts as long as the view.
        repository.register();
        // Each emission on this shared subject triggers a REFRESH load until the lifecycle binding
        // ends the subscription.
        CourseSubjects.voidSubject
                .compose(SchedulerTransformers.ioToMain())
                .compose(bindToLifecycle())
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        loadData(BaseLoadFragment.LoadState.REFRESH);
                    }
                });

    }

    @Override
    public void onDestroyViewHook() {
        super.onDestroyViewHook();
        repository.unregister();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The navigation button closes the host activity.
        setNavigationClick(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                getActivity().finish();
            }
        });
        setToolbarTitleRes(R.string.mine_train);
        // Uses the view model made in onViewReady to pass the history type along.
        adapter.setMode(historyType);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // A missing key also yields 1, the week mode.
            historyType = arguments.getInt("history_type", 1);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Emptied once the view is gone, so views from the old layout are not returned for a new
        // one.
        clearViewCache();
    }

    @Override
    public void onBeforeViewCreated() {
        super.onBeforeViewCreated();
        // Injects repository before the view is built, using the base fragment component as the
        // app component.
        DaggerHistoryComponent.builder()
                .appComponent(getBaseFragmentComponent())
                .build()
                .inject(this);
    }

    /**
     * Maps a view id, boxed as an Integer, to the View found for it.
     */
    private HashMap _$_findViewCache;

    @Override
    public void clearViewCache() {
        if (_$_findViewCache != null) {
            _$_findViewCache.clear();
        }
    }

    /**
     * Returns the cached view, or searches the current root and stores the result. It returns null
     * without caching when there is no root. A null result is stored, but it counts as a miss
     * again on the next call.
     */
    @Override
    public View findCachedView(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        View cached = (View) this._$_findViewCache.get(Integer.valueOf(id));
        if (cached == null) {
            View root = this.getView();
            if (root == null) {
                return null;
            }

            View found = root.findViewById(id);
            this._$_findViewCache.put(Integer.valueOf(id), found);
            return found;
        } else {
            return cached;
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

    public static final Companion COMPANION = new Companion((kotlin.jvm.internal.DefaultConstructorMarker) null);
}
