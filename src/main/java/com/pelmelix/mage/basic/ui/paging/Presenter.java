/*
 * Presenter contract for paged loading: attach a view, set page size and number, then loadNext or
 * refresh while a LoadStateListener reports progress.
 */
package com.pelmelix.mage.basic.ui.paging;

/**
 * MVP基础接口
 */

public interface Presenter<V> {

    void attachView(V view);

    void detachView();

    void setLoadListener(LoadStateListener loadListener);

    void setPageSize(int pageSize);

    int getPageNo();

    void setPageNo(int pageNo);

    int getPageCount();

    void loadNext();

    void refresh();

}
