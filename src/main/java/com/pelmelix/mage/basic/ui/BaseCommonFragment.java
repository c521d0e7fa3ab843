/*
 * Base for fragments that show a paged list. A subclass supplies an Observable source and turns
 * each loaded page into list items, and this class wires both into binding.loadListView. In
 * onViewCreated, after the parent's setup, setupLoader builds a PresenterImpl whose PageLoader
 * calls back createDataSource and buildItems. It then installs that presenter on the list view and
 * starts the first load.
 */
package com.pelmelix.mage.basic.ui;

import android.os.Bundle;
import android.view.View;

import com.pelmelix.mage.basic.binding.BaseListBinding;
import com.pelmelix.mage.basic.ui.paging.PageLoader;
import com.pelmelix.mage.basic.ui.paging.PresenterImpl;

import rx.Observable;

import java.util.HashMap;
import java.util.List;

public abstract class BaseCommonFragment<T> extends BasePermissionFragment {
    public BaseListBinding binding;
    private HashMap viewCache;

    public BaseCommonFragment() {
        super();
    }

    /*******************
     * custom
     *******************/

    public abstract Observable<T> createDataSource();

    public abstract List<Object> buildItems(T data, int pageIndex, int pageSize);

    public final void setupLoader() {
        // binding must already be assigned when this runs, since it is used without a null check.
        PresenterImpl<T> presenter = new PresenterImpl<>();
        presenter.setPageLoader(new PageLoader<T>() {
            @Override
            public Observable<T> createSource() {
                return createDataSource();
            }

            @Override
            public void onPageChanged(T data, int pageIndex, int pageSize) {
                // Each loaded page is turned into items using its page index and size, and those
                // items are passed to addItems on the list view.
                getBinding().loadListView.addItems(buildItems(data, pageIndex, pageSize));
            }
        });
        binding.loadListView.setLoader(presenter);
        binding.loadListView.load();
    }

    public final BaseListBinding getBinding() {
        return binding;
    }

    @Override
    public void clearViewCache() {
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    /*******************
     * override
     *******************/

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupLoader();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }
}
