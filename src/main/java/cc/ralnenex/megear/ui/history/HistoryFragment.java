/*
 * Lists ride history for a period picked on a chart, with a summary of that period. bindView
 * creates the StageSummary bound to the layout and starts a load. onLoadRequested gives
 * historyChart a listener that fetches chart stages from HistoryUseCase; when a range is selected,
 * the listener updates the summary's range and reloads both the summary stage and the history
 * items. historyType, taken from the "history_type" argument, sets the chart type and the summary
 * mode. The use case is attached in initViews and detached in onViewHidden.
 */
package cc.ralnenex.megear.ui.history;

import android.os.Bundle;
import android.view.View;

import cc.ralnenex.megear.databinding.HistoryFragmentBinding;
import cc.ralnenex.megear.di.fragment.FragmentInjector;
import com.pelmelix.mage.basic.module.db.HistoryStage;
import cc.ralnenex.megear.rx.EventSubjects;
import cc.ralnenex.megear.rx.Transformers;
import cc.ralnenex.megear.ui.Navigator;
import cc.ralnenex.megear.ui.base.BaseLoadFragment;
import cc.ralnenex.megear.ui.base.BaseStickyFastAdapterFragment;
import cc.ralnenex.megear.ui.history.items.HistoryItem;
import com.pelmelix.mage.course.view.HistoryStageView;

import com.mikepenz.fastadapter.IAdapter;
import com.mikepenz.fastadapter.IItem;
import com.pelmelix.mage.R;

import rx.Observable;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 骑行纪录;
 */
public class HistoryFragment extends BaseStickyFastAdapterFragment {
    private static final String TAG = "HistoryFragment";
    private HistoryFragmentBinding binding;
    /**
     * Injected in initData through FragmentInjector; it is package-private so the injector can set
     * it.
     */
    HistoryUseCase repository;

    private StageSummary stagePresenter;

    /**
     * HistoryTabFragment passes 1 for the week tab and 0 for the month tab; 1 is also the default
     * when the argument is absent.
     */
    private int historyType = 1;


    private void loadStage(Date startTime, Date endTime) {
        repository.loadStageBetween(startTime, endTime)
                .compose(bindToLifecycle())
                .subscribe(stage -> stagePresenter.setStage(stage));
    }

    /**
     * Maps each loaded history to one HistoryItem, in order, and hands them to addItems as a
     * single list; e.g. three histories arrive as one list of three items.
     */
    private void loadHistory(Date startDate, Date endDate) {
        repository.loadHistoriesBetween(startDate, endDate)
                .flatMap(histories -> Observable.from(histories))
                .map(h -> new HistoryItem(h))
                .toList()
                .compose(Transformers.timerTransformer())
                .compose(bindToLifecycle())
                .subscribe(items -> addItems(items, true));
    }

    @Override
    public void initData() {
        getComponent(FragmentInjector.class).inject(this);
    }

    @Override
    public void onLoadRequested(BaseLoadFragment.LoadType type) {
        super.onLoadRequested(type);
        binding.historyChart.setOnHistoryStageListener(new HistoryStageView.StageListener() {
            @Override
            public Observable<List<HistoryStage>> loadStages(Calendar startTime, Calendar end) {
                return repository.loadStagesBetween(startTime.getTime(), end.getTime());
            }

            @Override
            public void onRangeSelected(Calendar startTime, Calendar end) {
                // The summary's range is set before the loads start, and the stage and the item
                // list are then fetched separately for the same range.
                stagePresenter.setDateRange(startTime, end);
                loadStage(startTime.getTime(), end.getTime());
                loadHistory(startTime.getTime(), end.getTime());
            }
        });
        binding.historyChart.setType(historyType);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_history;
    }

    @Override
    public boolean isEmptyViewEnabled() {
        return true;
    }

    @Override
    public void onViewHidden() {
        super.onViewHidden();
        repository.onDetach();
    }

    @Override
    public void initViews() {
        repository.onAttach();
        // Every refreshSignal value that passes dataTransformer triggers a REFRESH load, for as
        // long as the lifecycle binding lasts.
        EventSubjects.refreshSignal.compose(Transformers.dataTransformer())
                .compose(bindToLifecycle())
                .subscribe(t -> onLoadRequested(BaseLoadFragment.LoadType.REFRESH));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is used without a check, so the fragment must be created with arguments;
        // the value is read here before bindView and onActivityCreated use it.
        historyType = getArguments().getInt("history_type", 1);
    }

    @Override
    public void bindView(View view) {
        super.bindView(view);
        binding = (HistoryFragmentBinding) getBinding();
        stagePresenter = new StageSummary(getContext());
        binding.setItem(stagePresenter);
        binding.setListener(new HistoryRefreshCallback());
        onLoadRequested(BaseLoadFragment.LoadType.LOAD_DATA);
    }

    @Override
    public boolean onClick(View v, IAdapter adapter, IItem item, int position) {
        // Only HistoryItem clicks open the detail screen, with that ride's id; returning false
        // leaves the click unconsumed.
        if (item instanceof HistoryItem) {
            HistoryItem historyItem = (HistoryItem) item;
            Navigator.openHistoryDetail(getActivity(), historyItem.history.getId());
        }
        return false;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setNavigationClick(new HistoryFragmentClickListener(this));
        setTitleRes(R.string.mine_train);
        stagePresenter.setMode(historyType);
    }

    final void onBackClick(View view) {
        getActivity().finish();
    }


    public class HistoryRefreshCallback {

        public void onRefresh() {
            // 上一页
            binding.historyChart.showPrevious();
        }

        public void onLoadMore() {
            // 下一页
            binding.historyChart.showNext();
        }
    }

}
