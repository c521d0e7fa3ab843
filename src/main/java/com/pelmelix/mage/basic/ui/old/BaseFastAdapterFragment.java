/*
 * Builds a list screen on a FastAdapter chain. Content items sit in itemAdapter, wrapped in turn
 * by footerAdapter for an empty-state row, filterAdapter for header rows and rootAdapter for a
 * progress row while paging. subscribeLoad resets the page on refresh or first load, runs the
 * loader on the io scheduler and passes results on the main thread to onLoadSuccess or
 * onLoadError. Those set or append items, then stop the spinner or remove the progress row.
 * createAdapter must run before onActivityCreated, which reads fastAdapter and wires drag,
 * pull-to-refresh and end-of-list paging.
 */
package com.pelmelix.mage.basic.ui.old;

import android.os.Build;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;

import com.mikepenz.fastadapter.IItem;
import com.pelmelix.mage.basic.AppResources;
import com.pelmelix.mage.basic.ui.BaseListFragment;
import com.pelmelix.mage.basic.ui.BaseLoadFragment.LoadState;
import com.pelmelix.mage.basic.ui.adapter.TextButtonItem;

import rx.Observable;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public abstract class BaseFastAdapterFragment
        extends BaseListFragment
        implements com.mikepenz.fastadapter.FastAdapter.OnClickListener, com.mikepenz.fastadapter.FastAdapter.OnLongClickListener, com.mikepenz.fastadapter_extensions.drag.ItemTouchCallback {
    protected com.mikepenz.fastadapter.adapters.ItemAdapter itemAdapter;
    protected com.mikepenz.fastadapter.FastAdapter fastAdapter;
    protected FooterAdapter footerAdapter;

    protected com.mikepenz.fastadapter.adapters.HeaderAdapter filterAdapter;
    protected com.mikepenz.fastadapter.adapters.FooterAdapter rootAdapter;
    protected Comparator comparator;
    protected com.mikepenz.fastadapter_extensions.drag.SimpleDragCallback touchCallback;
    protected ItemTouchHelper itemTouchHelper;

    /**
     * Holds the last ItemTouchHelper action state seen by onSelectedChanged; the starting 0
     * matches ACTION_STATE_IDLE.
     */
    protected int dragState = 0;
    /**
     * Starts at 1, is reset to 1 by a refresh or first load, and rises by one after each non-empty
     * result; a first load of 20 items leaves it at 2.
     */
    protected int currentPage = 1;
    private SwipeRefreshLayout refreshLayout;

    /**
     * A failure only stops the matching indicator, so the items and currentPage stay as they were.
     */
    private void onLoadError(LoadState loadType, Throwable e) {
        if (loadType == LoadState.LOAD_MORE) {
            finishLoadMore();
        } else {
            finishRefresh();
        }
    }

    /**
     * An empty result leaves currentPage unchanged. REFRESH and LOAD_DATA results replace every
     * item, while LOAD_MORE results are appended after the current ones.
     */
    private void onLoadSuccess(LoadState loadType, List list) {
        if (list.size() > 0) {
            currentPage++;
        }
        if (loadType == LoadState.LOAD_MORE) {
            appendItems(list);
            finishLoadMore();
        } else {
            setItems(list);
            finishRefresh();
        }
    }

    // region 分页加载更多

    public boolean hasMorePages() {
        return false;
    }

    /**
     * Does nothing unless hasMorePages returns true, and the default here returns false. An empty
     * item list gets a footer row sized to fill the free space, and a non-empty list has any
     * footer row removed.
     */
    private void updateFooterState() {
        if (!hasMorePages()) return;
        if (countItems(itemAdapter) == 0) {//页面无数据是，添加Item,告诉用户数据为空
            TextButtonItem footerItem = createEmptyItem();
            // Reuses the footer row already at index 0 so that only its height is recomputed,
            // instead of building a fresh empty item.
            if (countItems(footerAdapter) > 0) {//之前已经有footerItem，需更新
                footerItem = (TextButtonItem) getItemAt(footerAdapter, 0);
            }
            footerItem.setHeight(getRemainingPageCount());
            addFooterItem(footerItem);
        } else if (countItems(footerAdapter) > 0) {
            clearItems(footerAdapter);
        }
    }

    /**
     * Returns the recycler height minus the height of the header rows, never below 0. A 1200 px
     * recycler with 300 px of headers gives 900. Headers of 1300 px, or a recycler not yet laid
     * out with height 0, give 0.
     */
    public int getRemainingPageCount() {
        int headerHeight = measureItemsHeight((com.mikepenz.fastadapter.AbstractAdapter) filterAdapter);
        int screenHeight = getRecyclerHeight();
        if (screenHeight > 0) {
            int remainingHeight = screenHeight - headerHeight;
            if (remainingHeight > 0) {
                return remainingHeight;
            }
        }
        return 0;
    }

    // endregion

    // region Data Loader

    public boolean onShareSuccess() {
        return false;
    }

    // endregion

    public TextButtonItem createEmptyItem() {
        return new TextButtonItem().setLayoutId(AppResources.layout.item_empty);
    }

    /**
     * Read once in onActivityCreated to enable or disable the pull-to-refresh layout.
     */
    public boolean isRefreshEnabled() {
        return false;
    }

    public boolean isLoadOnStart() {
        return true;
    }

    // region adapter methods

    public <Item extends IItem> void addHeaderItem(Item item) {
        addItem2(filterAdapter, item);
    }

    public <Item extends IItem> void addRootItem(Item item) {
        addItem2(rootAdapter, item);
    }

    public <Item extends IItem> void addFooterItem(Item item) {
        addSingleItem(footerAdapter, item);
    }

    public <Item extends IItem> void addSecondaryItem(Item item) {
        addSingleItem(filterAdapter, item);
    }

    public <Item extends IItem> void addItem3(Item item) {
        addItem2(itemAdapter, item);
    }

    public <Item extends IItem> void setItems(List<Item> items) {
        updateItems(itemAdapter, items, false);
    }

    public <Item extends IItem> void setItems(List<Item> items, boolean calculateDiff) {
        updateItems(itemAdapter, items, calculateDiff);
    }

    public <Item extends IItem> void selectItem(Item item) {
        selectItem(itemAdapter, item);
    }

    public IItem getItemAt(int position) {
        return getItemAt(itemAdapter, position);
    }

    public <Item extends IItem> void notifyItemChanged(Item item, Object load) {
        notifyItemChangedSafely(fastAdapter, itemAdapter, item, load);
    }

    public void clearItems() {
        clearItems(itemAdapter);
    }

    public <Item extends IItem> void appendItems(List<Item> items) {
        appendItems(itemAdapter, items);
    }

    public int getItemCount() {
        return countItems(itemAdapter);
    }

    public com.mikepenz.fastadapter.adapters.ItemAdapter createItemAdapter() {
        return new com.mikepenz.fastadapter.adapters.ItemAdapter();
    }

    @Override
    public com.mikepenz.fastadapter.commons.utils.DiffCallback createCollectionHelper() {
        return new com.mikepenz.fastadapter.commons.utils.DiffCallbackImpl<>();
    }

    /**
     * Creates the adapter chain and keeps each adapter in its field.
     */
    @Override
    public com.mikepenz.fastadapter.AbstractAdapter createAdapter() {
        // Multi-select is on, but a long click does not select, so long clicks reach onLongClick
        // unchanged.
        fastAdapter = new com.mikepenz.fastadapter.FastAdapter<>();
        fastAdapter.withSelectable(true);
        fastAdapter.withMultiSelect(true);
        fastAdapter.withSelectOnLongClick(false);

        fastAdapter.withOnLongClickListener((com.mikepenz.fastadapter.FastAdapter.OnLongClickListener) this);

        //our adapter which manages the items belonging to our current screen
        itemAdapter = createItemAdapter();

        comparator = createComparator();
        // With no comparator, items keep the order in which they were added.
        if (comparator != null) {
            itemAdapter.withComparator(comparator, false);
        }

        fastAdapter.withOnClickListener((com.mikepenz.fastadapter.FastAdapter.OnClickListener) this);

        footerAdapter = new FooterAdapter<>();
        filterAdapter = new com.mikepenz.fastadapter.adapters.HeaderAdapter<>();
        rootAdapter = new com.mikepenz.fastadapter.adapters.FooterAdapter<>();
        // Nesting from the inside out: itemAdapter, footerAdapter, filterAdapter, rootAdapter. The
        // outermost rootAdapter is what the list receives.
        return rootAdapter.wrap(filterAdapter.wrap(footerAdapter.wrap(itemAdapter.wrap(fastAdapter))));
    }

    public Comparator createComparator() {
        return null;
    }

    /**
     * Every insert or removal re-checks the empty-state footer, so it appears when the list
     * empties and goes away once items arrive.
     */
    @Override
    protected void onItemsInserted(int positionStart, int itemCount) {
        super.onItemsInserted(positionStart, itemCount);
        updateFooterState();
    }

    @Override
    protected void onItemsRemoved(int positionStart, int itemCount) {
        super.onItemsRemoved(positionStart, itemCount);
        updateFooterState();
    }

    public void notifyDataChanged() {
        fastAdapter.notifyDataSetChanged();
    }

    public <Item extends IItem> void clearRootItems() {
        clearItems(rootAdapter);
    }

    // endregion

    @Override
    public void onViewReady(View view) {
        super.onViewReady(view);
        // Stays null when the layout has no view with this id; finishRefresh and onActivityCreated
        // check for that.
        refreshLayout = (SwipeRefreshLayout) view.findViewById(AppResources.id.refresh_frame);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        //对RecyclerView进行拖曳处理
        touchCallback = new com.mikepenz.fastadapter_extensions.drag.SimpleDragCallback(
                ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT,
                this) {
            @Override
            public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
                // Each state calls its hook before the state is recorded and before the base
                // callback runs, so a hook still sees the previous dragState.
                if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
                    onDragStarted(viewHolder);
                    dragState = actionState;
                } else if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
                    onSwipeStarted(viewHolder);
                    dragState = actionState;
                } else if (actionState == ItemTouchHelper.ACTION_STATE_IDLE) {
                    onItemClear(viewHolder);
                    dragState = actionState;
                }
                super.onSelectedChanged(viewHolder, actionState);
            }
        };
        // Drag starts disabled, so subclasses must call setDragEnabled(true) only after this
        // method has created touchCallback.
        itemTouchHelper = new ItemTouchHelper(touchCallback);
        itemTouchHelper.attachToRecyclerView(recyclerView);
        //default off
        setDragEnabled(false);

        if (isLoadOnStart()) {
            loadData(LoadState.LOAD_DATA);
        }

        // Restores the selection that onSaveInstanceState wrote into the bundle.
        fastAdapter.withSavedInstanceState(savedInstanceState);

        if (refreshLayout != null) {
            refreshLayout.setColorSchemeColors(getResources().getColor(AppResources.color.base_color_6));
            refreshLayout.setEnabled(isRefreshEnabled());
            refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // A pull restarts paging from page 1 before reloading.
                    currentPage = 1;
                    loadData(LoadState.REFRESH);
                }
            });
        }

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            protected int[] spanLastPositions;
            protected int lastVisiblePosition;

            // Returns the largest last-visible position across the spans; for spans showing [7, 9,
            // 8] it returns 9.
            private int findMaxValue(int[] lastPositions) {
                int current = lastPositions[0];
                for (int item : lastPositions) {
                    if (item > current) {
                        current = item;
                    }
                }
                return current;
            }

            private boolean isAtEnd(RecyclerView recyclerView) {
                return !canScrollDown(recyclerView);
            }

            // canScrollVertically(1) is false at the bottom. Below ICE_CREAM_SANDWICH a false
            // result is rechecked by comparing scrollY with the view height.
            private boolean canScrollDown(RecyclerView recyclerView) {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                    if (recyclerView.canScrollVertically(1)) {
                        return true;
                    } else {
                        return recyclerView.getScrollY() < recyclerView.getHeight();
                    }
                }
                return recyclerView.canScrollVertically(1);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (isAtEnd(recyclerView)) {
                        // A progress row already in rootAdapter means a load is running, which
                        // blocks a second request until finishLoadMore clears that row.
                        boolean lastIsRootItem = countItems(rootAdapter) > 0;
                        if (onShareSuccess() && !lastIsRootItem) {
                            // show a progress item and load the next page
                            addRootItem(new com.mikepenz.fastadapter_extensions.items.ProgressItem().withEnabled(false));
                            // Scrolls to the last position so the progress row just added is on
                            // screen.
                            recyclerView.scrollToPosition(fastAdapter.getItemCount() - 1);
                            loadData(LoadState.LOAD_MORE);
                        }
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Records the last visible position for each supported layout manager. Any other
                // manager throws on every scroll.
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                int newLastPosition;
                if (layoutManager instanceof LinearLayoutManager) {
                    newLastPosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
                } else if (layoutManager instanceof GridLayoutManager) {
                    newLastPosition = ((GridLayoutManager) layoutManager).findLastVisibleItemPosition();
                } else if (layoutManager instanceof StaggeredGridLayoutManager) {

                    StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
                    spanLastPositions = new int[staggeredGridLayoutManager.getSpanCount()];
                    staggeredGridLayoutManager.findLastVisibleItemPositions(spanLastPositions);
                    newLastPosition = findMaxValue(spanLastPositions);
                } else {
                    throw new RuntimeException("Unsupported LayoutManager used. Valid ones are LinearLayoutManager, GridLayoutManager and StaggeredGridLayoutManager");
                }
                lastVisiblePosition = newLastPosition;
            }
        });
    }

    // region Events

    public void onItemClear(RecyclerView.ViewHolder viewHolder) {
    }

    public void onSwipeStarted(RecyclerView.ViewHolder viewHolder) {
    }

    public void onDragStarted(RecyclerView.ViewHolder viewHolder) {
    }

    @Override
    public boolean onLongClick(View v, com.mikepenz.fastadapter.IAdapter adapter, IItem item, int position) {
        return false;
    }

    @Override
    public boolean itemTouchOnMove(int oldPosition, int newPosition) {
        // move the item step by step to its new position
        if (oldPosition < newPosition) {
            for (int position = oldPosition + 1; position <= newPosition; position++) {
                List list = itemAdapter.getAdapterItems();
                int prevPosition = position - 1;
                Collections.swap(list, position, prevPosition);
                fastAdapter.notifyAdapterItemMoved(position, prevPosition);
            }
        } else {
            for (int position = oldPosition - 1; position >= newPosition; position--) {
                List list = itemAdapter.getAdapterItems();
                int nextPosition = position + 1;
                Collections.swap(list, position, nextPosition);
                fastAdapter.notifyAdapterItemMoved(position, nextPosition);
            }
        }

        return true;
    }

    @Override
    public void itemTouchDropped(int direction, int position) {
    }

    /**
     * Requires touchCallback, which onActivityCreated creates, so calling this earlier throws.
     */
    public void setDragEnabled(boolean enabled) {
        touchCallback.setIsDragEnabled(enabled);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // FastAdapter writes its selection state into outState before the base class saves the
        // rest.
        super.onSaveInstanceState(fastAdapter.saveInstanceState(outState));
    }

    // endregion

    public void finishRefresh() {
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
    }

    /**
     * Removing the progress row also clears the guard in the scroll listener, so the next
     * end-of-list stop can request another page.
     */
    public void finishLoadMore() {
        clearRootItems();
    }

    /**
     * Footer rows use a fixed order value of 2000, which FastAdapter uses to rank this adapter
     * among the wrapped adapters.
     */
    public class FooterAdapter<Item extends IItem> extends com.mikepenz.fastadapter.adapters.ItemAdapter<Item> {
        @Override
        public int getOrder() {
            return 2000;
        }
    }

    /**
     * Takes its order value from the constructor argument and turns off FastAdapter's automatic id
     * assignment for its items.
     */
    public class SizedAdapter<Item extends IItem> extends com.mikepenz.fastadapter.adapters.ItemAdapter<Item> {
        public int count = 0;

        public SizedAdapter(int count) {
            this.count = count;
        }

        @Override
        public int getOrder() {
            return count;
        }

        @Override
        public boolean isUseIdDistributor() {
            return false;
        }
    }

    // region old

    public <Item extends IItem> Observable<List<Item>> subscribeLoad(LoadState loadType, Observable<List<Item>> loader) {
        // Only a refresh or first load resets the page; LOAD_MORE keeps counting. The returned
        // Observable does no work until it is subscribed. Errors still reach the subscriber after
        // onLoadError has run.
        if (loadType == LoadState.REFRESH || loadType == LoadState.LOAD_DATA) {
            currentPage = 1;//reset
        }
        return loader.subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                // Update UI
                .doOnNext(list -> onLoadSuccess(loadType, list))
                .doOnError(e -> onLoadError(loadType, e));
    }

    // endregion
}
