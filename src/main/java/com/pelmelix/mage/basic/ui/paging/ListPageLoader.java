/*
 * Supplies an RxJava list source and receives each loaded page with its number and size.
 */
package com.pelmelix.mage.basic.ui.paging;

import java.util.List;

/**
 * 用于加载列表数据的内容
 */

public interface ListPageLoader<T> {

    rx.Observable<List<T>> createSource();


    void onListLoaded(List<T> list, int pageNo, int pageSize);
}
