/*
 * Base fragment for RecyclerView screens built on FastAdapter item adapters. onViewReady finds the
 * recycler view, installs the layout manager and the adapter from createAdapter, and prepares an
 * observer that re-checks the empty state when items change. That observer is registered in
 * onViewCreated and unregistered in onDestroyView. The item helpers edit ItemAdapters under one
 * per-instance lock and translate an ItemAdapter's own indices into global positions. The divider
 * builders hide separators around GroupItem rows.
 */
package com.pelmelix.mage.basic.ui;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewTreeObserver;

import com.mikepenz.fastadapter.IItem;
import com.pelmelix.mage.basic.R;
import com.pelmelix.mage.basic.ui.adapter.GroupItem;
import com.pelmelix.mage.basic.util.ScreenUtil;
import com.pelmelix.mage.basic.util.decoration.BaseDividerDecoration;
import com.pelmelix.mage.basic.util.decoration.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseListFragment extends BaseLoadFragment {

    private static final String TAG = BaseListFragment.class.getSimpleName();

    /**
     * Monitor shared by the helpers that edit an ItemAdapter: replace, diff, append, add, remove,
     * clear and change notification. Lookups such as findItemPosition and selectItem run without
     * it.
     */
    private Object lock = new Object();

    protected RecyclerView recyclerView;

    protected RecyclerView.LayoutManager layoutManager;

    protected RecyclerView.AdapterDataObserver adapterObserver;
    protected com.mikepenz.fastadapter.AbstractAdapter adapter;
    /**
     * Stays 0 until the first layout pass in which the recycler view has a positive height.
     */
    private int recyclerHeight;

    /*******************
     * custom
     ******************/

    public abstract com.mikepenz.fastadapter.AbstractAdapter createAdapter();

    protected void onAdapterChanged() {
        updateEmptyState();
    }

    /**
     * 更新UI状态
     */
    public void updateEmptyState() {
        // Does nothing while multiStateView is null. adapter must already be set by onViewReady
        // before this is called.
        if (multiStateView != null) {
            if (adapter.getItemCount() > 0) {
                showContent();
            } else {
                showEmpty();
            }
        }
    }

    /**
     * Used by updateItems only when a diff is requested. Override it to change how old and new
     * items are compared.
     */
    public com.mikepenz.fastadapter.commons.utils.DiffCallback createCollectionHelper() {
        return new com.mikepenz.fastadapter.commons.utils.DiffCallbackImpl<>();
    }

    public int getRecyclerHeight() {
        return recyclerHeight;
    }

    /**
     * Read by both divider builders only to decide whether a divider follows the last row.
     * Dividers on all other rows are governed by the visibility provider.
     */
    public boolean isDividerEnabled() {
        return true;
    }

    public void addItemDecoration(RecyclerView.ItemDecoration decoration) {
        recyclerView.addItemDecoration(decoration);
    }


    /**
     * 这个生命周期可以获取到控件，但是无法保证View已经layout过了
     */
    @Override
    public void onViewReady(View view) {
        super.onViewReady(view);

        // The layout must contain a RecyclerView with id recyclerview, or the next calls fail.
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerview);
        recyclerView.setHasFixedSize(true);
        layoutManager = createLayoutManager();
        recyclerView.setLayoutManager(layoutManager);

        adapter = createAdapter();
        recyclerView.setAdapter(adapter);

        // Only full changes, inserts and removals re-check the empty state. Range changes and
        // moves are not overridden, so they do not.
        adapterObserver = new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                BaseListFragment.this.onAdapterChanged();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                BaseListFragment.this.onItemsInserted(positionStart, itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                BaseListFragment.this.onItemsRemoved(positionStart, itemCount);
            }
        };

        // The height is 0 until the view is laid out. This listener waits for the first pass with
        // a positive height, records it, removes itself so later layouts skip it, and then
        // refreshes the empty state.
        recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver
                .OnGlobalLayoutListener() {
            @TargetApi(16)
            @Override
            public void onGlobalLayout() {
                int height = recyclerView.getHeight();
                if (height > 0) {
                    recyclerHeight = height;
                    // removeOnGlobalLayoutListener exists from API 16, and older devices use the
                    // earlier name.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    } else {
                        recyclerView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    }
                    updateEmptyState();
                }
            }
        });
    }

    protected void onItemsInserted(int positionStart, int itemCount) {
        updateEmptyState();
    }

    protected void onItemsRemoved(int positionStart, int itemCount) {
        updateEmptyState();
    }

    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(getActivity());
    }


    /**
     * 添加一个单独的item并刷新dataset
     */
    public <Item extends IItem> void addSingleItem(com.mikepenz.fastadapter.adapters.ItemAdapter<Item> itemList, Item item) {
        List<Item> tmpList = new ArrayList<>();
        tmpList.add(item);
        // Goes through setItems, so the adapter's contents are replaced by this single item rather
        // than extended.
        setItems(itemList, tmpList);
    }

    /**
     * 更新数据集
     * 注意更新item集合后需要刷新界面
     */
    public <Item extends IItem> void setItems(com.mikepenz.fastadapter.adapters.ItemAdapter<Item> itemList, List<Item> list) {
        updateItems(itemList, list, false);
    }

    /**
     * 更新数据集
     *
     * @param calculateDiff true 更新动画 false 直接更新所有数据集
     */
    public <Item extends IItem> void updateItems(com.mikepenz.fastadapter.adapters.ItemAdapter<Item> itemList, List<Item> newItemList, boolean
            calculateDiff) {
        // With calculateDiff, FastAdapterDiffUtil compares the old and new lists using
        // createCollectionHelper and sends per-row notifications. Without it, the whole list is
        // swapped in one set call.
        synchronized (lock) {
            if (calculateDiff) {
                com.mikepenz.fastadapter.commons.utils.FastAdapterDiffUtil.set(itemList, newItemList, createCollectionHelper(),
                        false);
            } else {
                itemList.set(newItemList);
            }
        }
    }

    public <Item extends IItem> void appendItems(com.mikepenz.fastadapter.adapters.ItemAdapter<Item> itemList, List<Item> list) {
        synchronized (lock) {
            itemList.add(list);
        }
    }

    public <Item extends IItem> void addItem2(com.mikepenz.fastadapter.adapters.ItemAdapter<Item> itemList, Item item) {
        synchronized (lock) {
            itemList.add(item);
        }
    }

    public <Item extends IItem> void notifyItemChangedSafely(com.mikepenz.fastadapter.FastAdapter notifier, com.mikepenz.fastadapter.adapters.ItemAdapter<Item> itemList, Item
            item, Object o) {
        synchronized (lock) {
            // Acts only when the list is idle (scroll state 0) and not computing layout, because
            // RecyclerView rejects adapter notifications during layout. Otherwise the change is
            // dropped, not queued. An item that is not in the list is ignored as well.
            if ((recyclerView.getScrollState() == 0) && !recyclerView.isComputingLayout()) {
                int position = findItemPosition(itemList, item);
                if (position >= 0) {
                    notifier.notifyAdapterItemChanged(position, o);
                }
            }
        }

    }

    public <Item extends IItem> int findItemPosition(com.mikepenz.fastadapter.adapters.ItemAdapter<Item> itemList, Item item) {
        // getAdapterPosition gives the item's index inside this ItemAdapter, and getGlobalPosition
        // shifts it by the items of the adapters ordered before it. For example, index 1 behind a
        // two-item header adapter becomes 3. A missing item yields -1.
        final int quickIndex = itemList.getAdapterPosition(item);
        return (quickIndex >= 0) ? itemList.getGlobalPosition(quickIndex) : -1;
    }


    /**
     * 选中某个项目
     */
    public <Item extends IItem> void selectItem(com.mikepenz.fastadapter.adapters.ItemAdapter<Item> itemList, Item item) {
        // 获取item的index
        int position = findItemPosition(itemList, item);
        if (position >= 0) {
            // 设置选中
            itemList.getFastAdapter().select(position);
        }
    }

    /**
     * 移除某个位置的item
     */
    public void removeItemAt(com.mikepenz.fastadapter.adapters.ItemAdapter itemList, int position) {
        synchronized (lock) {
            itemList.remove(position);
        }
    }

    /**
     * 移除某个item
     */
    public <Item extends IItem> void removeItem(com.mikepenz.fastadapter.adapters.ItemAdapter<Item> itemList, Item item) {
        int position = findItemPosition(itemList, item);
        if (position >= 0) {
            removeItemAt(itemList, position);
        }
    }

    @Override
    public void loadData(LoadState loadState) {
        // Only REFRESH and LOAD_DATA can switch to the error view, and only while the adapter
        // holds no items. Other states do nothing here.
        if (loadState == LoadState.REFRESH || loadState == LoadState.LOAD_DATA) {
            if (adapter.getItemCount() == 0) {
                showError();
            }
        }
    }

    /**
     * 清除一个集合
     */
    public void clearItems(com.mikepenz.fastadapter.adapters.ItemAdapter itemList) {
        synchronized (lock) {
            // An adapter that is already empty is left untouched.
            if (itemList.getAdapterItemCount() > 0) {
                itemList.clear();
            }

        }
    }

    public int countItems(com.mikepenz.fastadapter.adapters.ItemAdapter itemList) {
        // A null ItemAdapter counts as 0 items instead of throwing.
        if (itemList == null) {
            return 0;
        }
        return itemList.getAdapterItemCount();
    }

    public IItem getItemAt(com.mikepenz.fastadapter.adapters.ItemAdapter itemList, int position) {
        // position is an index inside this ItemAdapter. It is converted with getGlobalPosition
        // before getItem is called, the same way findItemPosition does.
        return itemList.getItem(itemList.getGlobalPosition(position));
    }


    /*******************
     * Divider
     ******************/

    public RecyclerView.ItemDecoration createDefaultDecoration() {
        return createDividerDecoration(R.dimen.divider_left_margin, R.dimen.divider_right_margin);
    }

    public RecyclerView.ItemDecoration createDividerDecoration(int leftMarginId, int rightMarginId) {
        return createDividerDecorationWithSize(leftMarginId, rightMarginId, R.dimen
                .divider_size);
    }

    public RecyclerView.ItemDecoration createDividerDecorationWithSize(int leftMarginId, int rightMarginId, int dividerId) {
        DividerItemDecoration.Builder builder = new DividerItemDecoration.Builder
                (getContext()).color(getDividerColor())
                .sizeResId(dividerId)
                .marginResId(leftMarginId, rightMarginId)
                .visibilityProvider(new BaseDividerDecoration.VisibilityProvider() {
                    @Override
                    public boolean shouldHideDivider(int position, RecyclerView parent) {
                        // Hides the divider under a GroupItem and under the row just before one.
                        // For rows [Group, A, B, Group, C], only rows 1 and 4 keep a divider. The
                        // bound check keeps position + 1 inside the adapter.
                        Object obj = adapter.getItem(position);
                        if (obj instanceof GroupItem) {
                            return true;
                        }

                        if (position < adapter.getItemCount() - 1) {
                            Object nextObj = adapter.getItem(position + 1);
                            if (nextObj instanceof GroupItem) {
                                return true;
                            }
                        }

                        return false;
                    }
                });
        if (isDividerEnabled()) {
            builder.showLastDivider();
        }

        return builder.build();
    }


    /**
     * 分割条 颜色 样式等等可以自定义
     *
     * @param sizeId    宽度(垂直分割时的宽度)
     */
    public RecyclerView.ItemDecoration createSectionDecoration(int leftMargin, int
            rightMargin, int sizeId) {
        // Uses the same hiding rule as createDividerDecorationWithSize, but takes size and margins
        // as direct values through size and margin instead of resource ids.
        DividerItemDecoration.Builder builder = new DividerItemDecoration.Builder
                (getContext()).color(getDividerColor())
                .size(sizeId)
                .margin(leftMargin, rightMargin)
                .visibilityProvider(new BaseDividerDecoration.VisibilityProvider() {
                    @Override
                    public boolean shouldHideDivider(int position, RecyclerView parent) {
                        Object obj = adapter.getItem(position);
                        if (obj instanceof GroupItem) {
                            return true;
                        }

                        if (position < adapter.getItemCount() - 1) {
                            Object nextObj = adapter.getItem(position + 1);
                            if (nextObj instanceof GroupItem) {
                                return true;
                            }
                        }

                        return false;
                    }
                });
        if (isDividerEnabled()) {
            builder.showLastDivider();
        }
        return builder.build();
    }

    public int getDividerColor() {
        return getResources().getColor(R.color.divider_item);
    }

    public int measureItemsHeight(com.mikepenz.fastadapter.AbstractAdapter listAdapter) {
        SparseArray<View> viewMap = new SparseArray<>();

        int totalHeight = 0;
        for (int i = 0; i < listAdapter.getAdapterItemCount(); i++) {
            int itemViewType = listAdapter.getItemViewType(i);
            RecyclerView.ViewHolder viewHolder = listAdapter.createViewHolder(recyclerView, itemViewType);
            listAdapter.bindViewHolder(viewHolder, i);

            View itemView = viewHolder.itemView;
            totalHeight += ScreenUtil.measureViewHeight(itemView);
            if (viewMap.get(itemViewType) == null) {
                viewMap.put(itemViewType, itemView);
            }
        }

        viewMap.clear();

        return totalHeight;
    }


    /*******************
     * override
     ******************/

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Undoes the registration made in onViewCreated, and relies on adapter having been set in
        // onViewReady.
        adapter.unregisterAdapterDataObserver(adapterObserver);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        adapter.registerAdapterDataObserver(adapterObserver);
    }
}
