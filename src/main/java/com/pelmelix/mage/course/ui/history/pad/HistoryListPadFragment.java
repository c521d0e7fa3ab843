/*
 * Shows the history list in the left pane and publishes which entry is selected. After injection
 * supplies the repository, onViewCreatedHook registers it and reloads whenever the shared void
 * subject fires. Each load reads histories from a fixed start up to now, wraps them as
 * HistoryDetailItem, selects the first and pushes its id (or -1 when empty) on the shared long
 * subject the detail pane listens to. Clicks move the selection and push the new id the same way,
 * and the repository is unregistered in onDestroyViewHook.
 */
package com.pelmelix.mage.course.ui.history.pad;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.mikepenz.fastadapter.IAdapter;
import com.mikepenz.fastadapter.IItem;
import com.pelmelix.mage.basic.binding.BaseLayoutBinding;
import com.pelmelix.mage.basic.data.repository.source.helper.HistoryInteractor;
import com.pelmelix.mage.basic.module.db.History;
import com.pelmelix.mage.basic.ui.BaseLoadFragment;
import com.pelmelix.mage.basic.ui.BaseStickyFastAdapterFragment;
import com.pelmelix.mage.basic.util.rx.SchedulerTransformers;
import com.pelmelix.mage.course.CourseSubjects;
import com.pelmelix.mage.course.ResourceIds;
import com.pelmelix.mage.course.di.component.DaggerHistoryComponent;
import com.pelmelix.mage.course.ui.adapter.HistoryDetailItem;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

import java.util.Date;
import java.util.HashMap;
import java.util.List;

public final class HistoryListPadFragment extends BaseStickyFastAdapterFragment {
    @Override
    public int getLayoutId() {
        return ResourceIds.Layout.fragment_history_list;
    }

    /**
     * The layout's data binding, taken once the view is ready.
     */
    private   BaseLayoutBinding callbacks;
    
    @Override
    public void onViewReady(  View root) {
        super.onViewReady(root);
        this.callbacks = (BaseLayoutBinding) getDataBinding();
        addItemDecoration(createDefaultDecoration());
    }

    @Override
    public void loadData(BaseLoadFragment.LoadState loadStyle) {
        super.loadData(loadStyle);
        // history is loaded from a fixed start date up to now
        Date end = new Date();
        // The start is a constant epoch-millisecond value, so every load spans the same start and
        // a later end.
        Date start = new Date(1500529662000L);

        loadHistories(start, end);
    }

    /**
     * 0 after a non-empty load and -1 after an empty one; onClick changes selectedItem but not
     * this index.
     */
    private   int selectedIndex = -1;
    /**
     * The item drawn as selected; onClick clears its flag before flagging another, so at most one
     * item is flagged at a time.
     */
    private   HistoryDetailItem selectedItem;

    @Override
    public boolean hasMorePages() {
            // Returns true on every call.
            return true;
    }

    private  void loadHistories(Date start, Date end) {
        // Each emitted list is split into single histories, each is wrapped as an item, and toList
        // regathers them, so the subscriber gets one list. toList emits only when the repository
        // observable completes. The work runs off the main thread and results arrive on it, and
        // bindToLifecycle drops delivery after the lifecycle ends.
        repository.loadByDateRange(start, end).flatMap(new Func1<List<History>, Observable<History>>() {
            @Override
            public Observable<History> call(List<History> histories) {
                return Observable.from(histories);
            }
        }).map(new Func1<History, HistoryDetailItem>() {
            @Override
            public HistoryDetailItem call(History history) {
                return new HistoryDetailItem(history);
            }
        }).toList().compose(SchedulerTransformers.ioToMain()).compose((Observable.Transformer) bindToLifecycle()).subscribe(new Action1<List<HistoryDetailItem>>() {
            @Override
            public void call(List<HistoryDetailItem> histories) {
                // The first item is marked selected before setItems so it is drawn selected. An
                // empty result leaves no selection.
                if (histories.size() > 0) {
                    selectedIndex = 0;
                    HistoryDetailItem historyItem = histories.get(selectedIndex);
                    historyItem.setSelected(true);
                    selectedItem = historyItem;
                } else {
                    selectedItem = null;
                    selectedIndex = -1;
                }

                setItems(histories, true);
                // The detail pane gets the first item's id, or -1 for an empty list. For example,
                // with three histories, the id of the one at index 0 is published.
                CourseSubjects.longSubject.onNext(selectedItem != null ? selectedItem.history.getId() : -1L);
            }
        });
    }

    @Override
    public boolean onClick( View v,   IAdapter adapter,   IItem item,
                        int position) {

        // Only history items change the selection, and the method returns false for every item.
        if (item instanceof HistoryDetailItem) {
            if (selectedItem != null) {
                selectedItem.setSelected(false);
            }

            HistoryDetailItem historyItem = (HistoryDetailItem) item;
            historyItem.setSelected(true);
            selectedItem = historyItem;
            // Redraws both the cleared and the new selection before the id goes out to the detail
            // pane.
            notifyDataChanged();
            CourseSubjects.longSubject.onNext(historyItem.history.getId());
        }

        return false;
    }

    /**
     * Set by the members injector during onBeforeViewCreated and used from onViewCreatedHook on,
     * so it is null before injection.
     */
    public   HistoryInteractor repository;

    private HashMap viewCache28;

    @Override
    public View findCachedView(int id) {
        if (viewCache28 == null) {
            viewCache28 = new HashMap();
        }
        // A missing entry and a stored null both fall through to findViewById, and with no view
        // nothing is cached.
        View view = (View) viewCache28.get(id);
        if (view == null) {
            View theView = getView();
            if (theView == null) {
                return null;
            }
            view = theView.findViewById(id);
            viewCache28.put(id,view);
        }
        return view;
    }

    @Override
    public void clearViewCache() {
        if (viewCache28 != null) {
            viewCache28.clear();
        }
    }

    @Override
    public void onBeforeViewCreated() {
        super.onBeforeViewCreated();
        // Injection runs before the view is created, so repository is ready when onViewCreatedHook
        // calls register.
        DaggerHistoryComponent.builder()
                .appComponent( getBaseFragmentComponent())
                .build()
                .inject(this);
    }

    @Override
    public void onViewCreatedHook() {
        // Paired with unregister in onDestroyViewHook.
        repository.register();
        // Each void event triggers a refreshing load; events are moved from the computation
        // scheduler to the main thread and dropped after the lifecycle ends.
        CourseSubjects.voidSubject
                .compose( SchedulerTransformers.computationToMain())
                .compose( (Observable.Transformer) bindToLifecycle())
                .subscribe( new Action1<Void>() {
                    @Override
                    public void call(Void t) {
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
    public void onActivityCreated(  Bundle outState) {
        super.onActivityCreated(outState);
        // The toolbar's navigation button finishes the hosting activity, closing the whole screen.
        setNavigationClick( new View.OnClickListener() {
            @Override
            @Instrumented
            public final void onClick(View it) {
                VdsAgent.onClick(this, it);
                FragmentActivity activity = getActivity();
                activity.finish();
            }
        });
        setToolbarTitleRes(ResourceIds.StringRes.mine_train);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }
}
