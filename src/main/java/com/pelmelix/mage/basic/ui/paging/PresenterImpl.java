/*
 * Pages are numbered from 1, and the next page to load is kept in pageNo. loadNext reports START,
 * subscribes on the main thread, and hands each emission to the PageLoader before moving the
 * counters. refresh cancels any running load, resets the counters, reports CLEAR and loads again.
 * detachView cancels the running load too.
 */
package com.pelmelix.mage.basic.ui.paging;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Loads pages one after another through its PageLoader: each page's data goes to
 * onPageChanged with its page number and size, and the load state to the listener.
 */
public class PresenterImpl<T> implements Presenter<Object> {

    private PageLoader<T> pageLoader;
    private LoadStateListener loadListener;
    private Object view;
    private Subscription subscription;
    /**
     * Number of the next page, counting from 1.
     */
    private int pageNo = 1;
    private int pageSize = 20;
    /**
     * Last page delivered; 0 until a page arrives, and 0 again after refresh.
     */
    private int pageCount = 0;

    public void setPageLoader(PageLoader<T> pageLoader) {
        this.pageLoader = pageLoader;
    }

    @Override
    public void attachView(Object view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        // Unsubscribing stops all further callbacks, so no data or END arrives after the view is
        // gone.
        view = null;
        if (subscription != null) {
            subscription.unsubscribe();
        }
    }

    @Override
    public void setLoadListener(LoadStateListener loadListener) {
        this.loadListener = loadListener;
    }

    @Override
    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    @Override
    public int getPageNo() {
        return pageNo;
    }

    @Override
    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    @Override
    public int getPageCount() {
        return pageCount;
    }

    @Override
    public void loadNext() {
        // The page number is captured before subscribing, so a later setPageNo does not change the
        // number the data is reported under. For example, with pageNo 3 the loader gets
        // onPageChanged(data, 3, 20), then pageCount becomes 3 and pageNo 4.
        final int page = pageNo;
        notifyState(LoadStateListener.LoadState.START, null);
        subscription = pageLoader.createSource()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    // The counters move only when data arrives; on error they stay, so the next
                    // loadNext reports the same page number again.
                    pageLoader.onPageChanged(data, page, pageSize);
                    pageCount = page;
                    pageNo = page + 1;
                }, error -> notifyState(LoadStateListener.LoadState.ERROR, error.getMessage()),
                        () -> notifyState(LoadStateListener.LoadState.END, null));
    }

    @Override
    public void refresh() {
        // Without this cancel, late data from the old load would set pageNo back past the fresh
        // start.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        pageNo = 1;
        pageCount = 0;
        // The listener gets CLEAR before the START of the new load.
        notifyState(LoadStateListener.LoadState.CLEAR, null);
        loadNext();
    }

    private void notifyState(LoadStateListener.LoadState state, String errMsg) {
        // With no listener set, state changes are dropped.
        if (loadListener != null) {
            loadListener.onStateChanged(state, errMsg);
        }
    }
}
