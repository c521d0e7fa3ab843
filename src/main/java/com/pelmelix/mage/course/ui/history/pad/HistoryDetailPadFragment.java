/*
 * Drives the detail pane from selections published elsewhere: once the view exists, it listens on
 * the shared long subject. Each id that arrives becomes the shown history id and triggers a
 * refreshing load. The subscription lives from onViewCreatedHook to onDestroyViewHook, and views
 * looked up by id are cached until the view is destroyed.
 */
package com.pelmelix.mage.course.ui.history.pad;

import android.view.View;

import com.pelmelix.mage.basic.ui.BaseLoadFragment;
import com.pelmelix.mage.course.CourseSubjects;
import com.pelmelix.mage.course.ui.history.HistoryDetailFragment;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

import java.util.HashMap;

public final class HistoryDetailPadFragment extends HistoryDetailFragment {
    /**
     * Kept so onDestroyViewHook can stop delivery; it stays null until onViewCreatedHook runs.
     */
    private Subscription subscription;

    @Override
    public void onViewCreatedHook() {
        super.onViewCreatedHook();
        // Delivery is moved to the main thread before setHistoryId and loadData run, and an id of
        // -1, which the list sends when it has no items, is passed on unchanged.
        this.subscription = CourseSubjects.longSubject.observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Long>() {
            @Override
            public void call(Long id) {
                setHistoryId(id.longValue());
                loadData(BaseLoadFragment.LoadState.REFRESH);
            }
        });
    }

    @Override
    public void onDestroyViewHook() {
        // Unsubscribing before the parent teardown stops ids from arriving for a view that is
        // going away.
        if (this.subscription != null && !this.subscription.isUnsubscribed()) {
            this.subscription.unsubscribe();
        }
        super.onDestroyViewHook();
    }

    private HashMap viewCache27;

    @Override
    public View findCachedView(int id) {
        if (viewCache27 == null) {
            viewCache27 = new HashMap();
        }
        // A missing entry and a stored null both fall through to findViewById, and with no view
        // nothing is cached.
        View view = (View) viewCache27.get(id);
        if (view == null) {
            View theView = getView();
            if (theView == null) {
                return null;
            }
            view = theView.findViewById(id);
            viewCache27.put(id,view);
        }
        return view;
    }

    @Override
    public void clearViewCache() {
        if (viewCache27 != null) {
            viewCache27.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }
}
