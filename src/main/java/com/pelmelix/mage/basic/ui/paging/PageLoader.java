/*
 * Supplies an RxJava source and receives each page's payload with its number and size.
 */
package com.pelmelix.mage.basic.ui.paging;

/**
 * 分页加载数据
 */

public interface PageLoader<T> {

    rx.Observable<T> createSource();

    void onPageChanged(T payload, int pageNo, int pageSize);

}
