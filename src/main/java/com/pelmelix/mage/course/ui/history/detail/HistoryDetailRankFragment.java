/*
 * Shows the ranking for one history record. loadData zips the current user with the history loaded
 * by historyId, and RankCombiner adds the user's own entry and sorts all entries. The list is then
 * filled in three parts: a summary row with the user's place, a title row, and one row per ranked
 * entry. historyId comes from the "history_id" argument in onCreate. The repositories that
 * loadData calls are set by the Dagger injection in onBeforeViewCreated. A new load cancels the
 * earlier subscription first, so an older result is not added after the list is cleared.
 */
package com.pelmelix.mage.course.ui.history.detail;

import android.os.Bundle;
import android.view.View;

import com.mikepenz.fastadapter.IAdapter;
import com.mikepenz.fastadapter.IItem;
import com.pelmelix.mage.basic.data.repository.source.helper.HistoryInteractor;
import com.pelmelix.mage.basic.data.repository.user.UserRepository;
import com.pelmelix.mage.basic.module.db.History;
import com.pelmelix.mage.basic.module.db.Rank;
import com.pelmelix.mage.basic.ui.BaseLoadFragment;
import com.pelmelix.mage.basic.ui.old.BaseFastAdapterFragment;
import com.pelmelix.mage.basic.util.rx.SchedulerTransformers;
import com.pelmelix.mage.course.ResourceIds;
import com.pelmelix.mage.course.di.component.DaggerHistoryComponent;
import com.pelmelix.mage.course.viewmodel.CourseViewModel;
import com.pelmelix.mage.course.ui.history.detail.item.RankDetailAdapter;
import com.pelmelix.mage.course.ui.history.detail.item.RankTitleAdapter;
import com.pelmelix.mage.course.ui.history.detail.item.RankUserAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class HistoryDetailRankFragment extends BaseFastAdapterFragment {

    /**
     * Used when the arguments hold no "history_id"; a value of zero or less makes loadData show
     * the empty state instead of loading.
     */
    private long historyId = 1L;

    private Subscription subscription;
    /**
     * 数据仓库实现类
     */
    public HistoryInteractor mHistoryPresenter;

    /**
     * 护照仓库实现
     */
    public UserRepository mPassportPresenter;

    /**
     * 课程仓库仓库实现
     */
    public CourseViewModel courseRepository;

    @Override
    public int getLayoutId() {
        return ResourceIds.Layout.fragment_history_detail_rank;
    }

    @Override
    public void loadData(BaseLoadFragment.LoadState loadStyle) {
        super.loadData(loadStyle);

        // Cancels a load still running so its rows are not appended to the list this call is about
        // to rebuild.
        if (subscription != null && !subscription.isUnsubscribed()) subscription.unsubscribe();

        clearItems();
        // Zero or negative ids have nothing to load, and the list is already cleared when the
        // empty state shows.
        if (historyId <= 0) {
            //显示空
            showEmpty();
            return;
        }

        showLoading();

        Observable current = mPassportPresenter.fetchCurrentUser();
        Observable history = mHistoryPresenter.loadHistoryById(historyId);
        // zip pairs the first user with the first history; RankCombiner appends the user's entry
        // and sorts. The result is delivered on the main thread and dropped with the fragment's
        // lifecycle.
        Observable observable = Observable.zip(current, history, RankCombiner.INSTANCE)
                .compose(SchedulerTransformers.<History>ioToMain())
                .compose((Observable.Transformer) bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread());
        subscription = rx.lang.kotlin.SubscribersKt.subscribeBy(observable, new Function1<History, Unit>() {
                    @Override
                    public Unit invoke(History history) {

                        // RankCombiner flags the user's own entry with isMySelf, so the first
                        // flagged entry in the sorted list is taken.
                        Rank myself = null;
                        final ArrayList<Rank> ranked = history.getRankers();
                        if (ranked != null) {
                            for (Rank rank : ranked) {
                                if (rank.isMySelf()) {
                                    myself = rank;
                                    break;
                                }
                            }
                        }
                        if (myself != null) {
                            // The place is 1-based: an entry at list index 2 is shown as place 3.
                            int index = history.getRankers().indexOf(myself) + 1;
                            addItem3(new RankDetailAdapter(index, myself));
                        }

                        addItem3(new RankTitleAdapter());

                        final List<Rank> rankers = history.getRankers();
                        // The user's own entry is listed here too, placed among the others by
                        // sport time.
                        if (rankers != null) for (Rank rank : rankers) {
                            addItem3(new RankUserAdapter(rank));
                        }
                        return Unit.INSTANCE;
                    }
                }, new Function1<Throwable, Unit>() {
                    @Override
                    public Unit invoke(Throwable throwable) {
                        // A failure from either source or from the combiner ends in the error
                        // state.
                        throwable.printStackTrace();
                        showError();
                        return Unit.INSTANCE;
                    }
                }, NoOpAction.INSTANCE);
    }

    @Override
    public boolean onClick(View v, IAdapter adapter, IItem item, int position) {
        // Returning false leaves the click unhandled.
        return false;
    }

    @Override
    public void onBeforeViewCreated() {
        super.onBeforeViewCreated();
        // Fills the three repository fields that loadData calls; a load before this point would
        // find them null.
        DaggerHistoryComponent.builder().appComponent(getBaseFragmentComponent()).build().inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Bundle arguments = getArguments();
        if (arguments != null) {
            // getLong falls back to -1 only when the key holds a non-long value, and that sends
            // loadData to the empty state.
            if (arguments.containsKey("history_id")) {
                historyId = arguments.getLong("history_id", -1);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Views from the destroyed hierarchy must not be handed out for the next one.
        clearViewCache();
    }

    /**
     * Maps view ids to views found under the fragment's root, filled lazily by findCachedView.
     */
    private HashMap viewCache;

    @Override
    public View findCachedView(int i) {
        if (viewCache == null)
            viewCache = new HashMap();

        // A null entry, whether absent or stored after a failed lookup, leads to a fresh
        // findViewById.
        View view = (View) viewCache.get(i);
        if (view == null) {
            View root = getView();
            // Nothing is cached while the root view does not exist.
            if (root == null)
                return null;
            view = root.findViewById(i);
            viewCache.put(i, view);
            return view;
        }
        return view;
    }

    @Override
    public void clearViewCache() {
        if (viewCache != null) {
            viewCache.clear();
        }
    }
}
