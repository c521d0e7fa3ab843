/*
 * Runs a RecyclerView list built from four stacked FastAdapter layers: adapter2 holds the main
 * items, headerAdapter an optional empty-state item, itemAdapter the rows that addItem writes to,
 * and footerAdapter a progress row during load-more. Load requests (onLoadRequested) come from the
 * initial load, swipe-to-refresh and a scroll listener that fires once the list cannot scroll
 * further down. Results pass through loadItems, which tracks page, puts each batch into adapter2
 * and then clears either the refresh spinner or the footer. Subclasses steer behaviour through the
 * boolean hooks and factory methods, and can enable dragging, which reorders adapter2 by adjacent
 * swaps.
 */
package cc.ralnenex.megear.ui.base;

import android.os.Build;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;

import cc.ralnenex.megear.ui.base.adapter.EmptyItem;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public abstract class BaseFastAdapterFragment extends BaseListFragment implements com.mikepenz.fastadapter.FastAdapter.OnClickListener, com.mikepenz.fastadapter.FastAdapter.OnLongClickListener, com.mikepenz.fastadapter_extensions.drag.ItemTouchCallback {
    protected com.mikepenz.fastadapter.FastAdapter fastAdapter;
    /**
     * The main list: loaded batches, insertItem, removeItem, getItem and drag moves all work on
     * this adapter.
     */
    protected com.mikepenz.fastadapter.adapters.ItemAdapter adapter2;
    /**
     * Holds at most the empty-state item when isEmptyViewEnabled is true; updateEmptyState adds
     * and clears it.
     */
    protected CappedAdapter headerAdapter;
    /**
     * Holds the progress row while a load-more runs; a non-empty footer is the scroll listener's
     * "already loading" flag, and finishLoadMore empties it.
     */
    protected com.mikepenz.fastadapter.adapters.FooterAdapter footerAdapter;
    protected Comparator comparator;
    protected com.mikepenz.fastadapter_extensions.drag.SimpleDragCallback touchCallback;
    protected ItemTouchHelper itemTouchHelper;
    /**
     * Last action state reported to onSelectedChanged (drag, swipe or idle); starts at 0.
     */
    protected int dragState = 0;
    /**
     * Next page number to load: reset to 1 on REFRESH and LOAD_DATA, raised by one after each
     * non-empty batch.
     */
    protected int page = 1;
    /**
     * Receives items from addItem(item), and its content height is what getPageFillCount subtracts
     * from the page height.
     */
    protected com.mikepenz.fastadapter.adapters.HeaderAdapter itemAdapter;
    private SwipeRefreshLayout refreshLayout;

    @Override
    public com.mikepenz.fastadapter.AbstractAdapter createAdapter() {
        this.fastAdapter = new com.mikepenz.fastadapter.FastAdapter<>();
        // Selection is on with multi-select, but a long click does not select, so onLongClick gets
        // the event unchanged.
        this.fastAdapter.withSelectable(true);
        this.fastAdapter.withMultiSelect(true);
        this.fastAdapter.withSelectOnLongClick(false);
        this.fastAdapter.withOnLongClickListener((com.mikepenz.fastadapter.FastAdapter.OnLongClickListener) this);

        this.adapter2 = createItemAdapter();
        // A null comparator from the default createComparator leaves adapter2 in insertion order.
        this.comparator = this.createComparator();

        if (this.comparator != null) {
            this.adapter2.withComparator(this.comparator, false);
        }

        this.fastAdapter.withOnClickListener((com.mikepenz.fastadapter.FastAdapter.OnClickListener) this);


        this.headerAdapter = new CappedAdapter<>();
        this.itemAdapter = new com.mikepenz.fastadapter.adapters.HeaderAdapter<>();
        this.footerAdapter = new com.mikepenz.fastadapter.adapters.FooterAdapter<>();

        // Wrapping goes inside out: adapter2 onto fastAdapter, then headerAdapter, itemAdapter and
        // footerAdapter, and the outermost wrapper is what the list uses.
        return this.footerAdapter.wrap(this.itemAdapter.wrap(this.headerAdapter.wrap(this.adapter2.wrap(this.fastAdapter))));
    }

    /**
     * Factory hook so a subclass can supply its own main adapter; createAdapter calls it once and
     * keeps the result in adapter2.
     */
    public com.mikepenz.fastadapter.adapters.ItemAdapter createItemAdapter() {
        return new com.mikepenz.fastadapter.adapters.ItemAdapter<>();
    }

    public boolean isEmptyViewEnabled() {
        return false;
    }

    /**
     * Keeps headerAdapter in step with adapter2: when adapter2 empties, an EmptyItem sized to fill
     * the spare page height is shown, and once adapter2 has items the header is cleared.
     */
    private void updateEmptyState() {
        if (isEmptyViewEnabled()) {
            if (getItemCount(adapter2) == 0) {
                EmptyItem emptyItem = createEmptyItem();
                if (getItemCount(headerAdapter) > 0) {
                    // An item already in the header is reused and only resized, so the header must
                    // hold an EmptyItem here or the cast fails.
                    emptyItem = (EmptyItem) getItem(headerAdapter, 0);
                }
                emptyItem.setHeight(getPageFillCount());

                if (getItemCount(headerAdapter) == 0) {
                    // Added only when the header is empty, so repeated empty-state updates never
                    // stack a second empty item.
                    addHeaderItem(emptyItem);
                }
            } else if (getItemCount(headerAdapter) > 0) {
                clearItems(headerAdapter);
            }
        }

    }

    /**
     * Height left on the page below itemAdapter's rows, e.g. content 1200 and rows 300 give 900;
     * it returns 0 when the content height is not yet known (0) or the rows already reach or pass
     * it (1500 gives -300, so 0).
     */
    public int getPageFillCount() {
        int itemHeight = calculateContentHeight(itemAdapter);

        int contentHeight = getContentHeight();

        if (contentHeight > 0) {
            int extra = contentHeight - itemHeight;
            if (extra > 0) {
                return extra;
            }
        }

        return 0;
    }

    public EmptyItem createEmptyItem() {
        return new EmptyItem()
                .setLayoutId(com.pelmelix.mage.R.layout.item_empty);
    }

    public boolean shouldLoadOnStart() {
        return true;
    }

    public boolean canLoadMore() {
        return false;
    }

    public void finishLoadMore() {
        // Removes the progress row, which also lets the scroll listener start the next load-more.
        clearFooter();
    }

    public boolean isRefreshEnabled() {
        return false;
    }

    public void finishRefresh() {
        // refreshLayout is null when the layout has no refresh_frame view, so the call is skipped.
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
    }

    public <Item extends com.mikepenz.fastadapter.IItem> void addItem(Item item) {
        // Goes to itemAdapter, not adapter2, so these rows do not count towards getItemCount or
        // the empty state.
        addItem(itemAdapter, item);
    }

    public <Item extends com.mikepenz.fastadapter.IItem> void addItemWithPayload(Item item, Object payload) {
        notifyItemPayload(fastAdapter, adapter2, item, payload);
    }

    public <Item extends com.mikepenz.fastadapter.IItem> void clearFooter() {
        clearItems(footerAdapter);
    }

    public <Item extends com.mikepenz.fastadapter.IItem> void addItems(List<Item> items) {
        addItemsAnimated(adapter2, items, false);
    }

    public <Item extends com.mikepenz.fastadapter.IItem> void addItems(List<Item> items, boolean animated) {
        addItemsAnimated(adapter2, items, animated);
    }

    public void setDragEnabled(boolean dragEnabled) {
        this.touchCallback.setIsDragEnabled(dragEnabled);
    }

    public <Item extends com.mikepenz.fastadapter.IItem> void insertItem(Item item) {
        setItem(adapter2, item);
    }

    public void clearItems() {
        clearItems(adapter2);
    }

    public <Item extends com.mikepenz.fastadapter.IItem> void removeItem(Item item) {
        removeItem(adapter2, item);
    }

    public <Item extends com.mikepenz.fastadapter.IItem> void addHeaderItem(Item item) {
        addItem(headerAdapter, item);
    }

    public <Item extends com.mikepenz.fastadapter.IItem> void addBaseItem(Item item) {
        addItem(adapter2, item);
    }

    public <Item extends com.mikepenz.fastadapter.IItem> void addFooterItem(Item item) {
        setItem(footerAdapter, item);
    }

    public <Item extends com.mikepenz.fastadapter.IItem> void addFooterItems(List<Item> items) {
        // Appends to adapter2, the main list, not to footerAdapter; load-more batches land here
        // after the rows already shown.
        adapter2.add(items);
    }

    public int getItemCount() {
        return getItemCount(adapter2);
    }

    public com.mikepenz.fastadapter.IItem getItem(int position) {
        return getItem(adapter2, position);
    }

    @Override
    public com.mikepenz.fastadapter.commons.utils.DiffCallback createAnimator() {
        return new com.mikepenz.fastadapter.commons.utils.DiffCallbackImpl<>();
    }

    public Comparator createComparator() {
        return null;
    }

    @Override
    public boolean onLongClick(View v, com.mikepenz.fastadapter.IAdapter adapter, com.mikepenz.fastadapter.IItem item, int position) {
        return false;
    }

    public void notifyDataChanged() {
        fastAdapter.notifyDataSetChanged();
    }

    /**
     * Sets up paging and UI updates for one load without starting it: the work runs on the io
     * scheduler, results come back on the main thread, and none of it happens until the caller
     * subscribes.
     */
    public <Item extends com.mikepenz.fastadapter.IItem> rx.Observable<List<Item>> loadItems(final BaseLoadFragment.LoadType loadType, rx.Observable<List<Item>> listObservable) {
        if (loadType == BaseLoadFragment.LoadType.REFRESH || loadType == BaseLoadFragment.LoadType.LOAD_DATA) {
            page = 1;
        }
        return listObservable
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .doOnNext((rx.functions.Action1<List>) items -> {
                    // An empty batch leaves page unchanged, so the next load-more asks for the
                    // same page again.
                    if (items.size() > 0) {
                        page++;
                    }
                    if (loadType == BaseLoadFragment.LoadType.LOAD_MORE) {
                        // Load-more results go after the existing items and the progress row is
                        // then removed; REFRESH and LOAD_DATA go through addItems and stop the
                        // spinner.
                        addFooterItems(items);
                        finishLoadMore();
                    } else {
                        addItems(items);
                        finishRefresh();
                    }
                })
                .doOnError((rx.functions.Action1<Throwable>) throwable -> {
                    // On failure nothing is added, but the same spinner or footer cleanup runs, so
                    // a later scroll to the bottom can retry.
                    if (loadType == BaseLoadFragment.LoadType.LOAD_MORE) {
                        finishLoadMore();
                    } else {
                        finishRefresh();
                    }
                });
    }

    @Override
    protected void onItemsInserted(int fromPosition, int toPosition) {
        super.onItemsInserted(fromPosition, toPosition);
        // Each insert or removal rechecks whether the empty-state item must appear or go.
        updateEmptyState();
    }

    @Override
    protected void onItemsRemoved(int fromPosition, int toPosition) {
        super.onItemsRemoved(fromPosition, toPosition);
        updateEmptyState();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Accepts drags in all four directions and records the action state before passing it on,
        // so subclasses get onDragStart, onSwipeStart and onDragEnd callbacks.
        touchCallback = new com.mikepenz.fastadapter_extensions.drag.SimpleDragCallback(ItemTouchHelper.DOWN | ItemTouchHelper.UP | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, this) {
            @Override
            public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
                if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
                    onDragStart(viewHolder);
                    dragState = actionState;
                } else if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
                    onSwipeStart(viewHolder);
                    dragState = actionState;
                } else if (actionState == ItemTouchHelper.ACTION_STATE_IDLE) {
                    onDragEnd(viewHolder);
                    dragState = actionState;
                }
                super.onSelectedChanged(viewHolder, actionState);
            }
        };

        itemTouchHelper = new ItemTouchHelper(touchCallback);
        itemTouchHelper.attachToRecyclerView(recyclerView);

        // Dragging starts off; subclasses turn it on with setDragEnabled, which needs
        // touchCallback and so only works from this point on.
        setDragEnabled(false);

        // The initial load is requested before fastAdapter.withSavedInstanceState restores the saved state.
        if (shouldLoadOnStart()) {
            onLoadRequested(BaseLoadFragment.LoadType.LOAD_DATA);
        }

        fastAdapter.withSavedInstanceState(savedInstanceState);

        if (refreshLayout != null) {
            refreshLayout.setColorSchemeColors(getResources().getColor(com.pelmelix.mage.R.color.base_color_6));
            refreshLayout.setEnabled(isRefreshEnabled());
            refreshLayout.setOnRefreshListener(() -> {
                // start refreshing
                page = 1;
                onLoadRequested(BaseLoadFragment.LoadType.REFRESH);
            });
        }

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            protected int[] spanLastPositions;
            protected int lastVisiblePosition;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (isAtBottom(recyclerView)) {
                        // A non-empty footer means a progress row is showing, i.e. a load-more is
                        // still running.
                        boolean loading = getItemCount(footerAdapter) > 0;
                        if (canLoadMore() && !loading) {
                            addFooterItem(new com.mikepenz.fastadapter_extensions.items.ProgressItem().withEnabled(false));
                            // Scrolls to the last position of the whole list so the newly added
                            // progress row is visible.
                            recyclerView.scrollToPosition(fastAdapter.getItemCount() - 1);
                            onLoadRequested(BaseLoadFragment.LoadType.LOAD_MORE);
                        }
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                final int lastVisibleItem;
                if (layoutManager instanceof LinearLayoutManager) {
                    lastVisibleItem = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
                } else if (layoutManager instanceof GridLayoutManager) {
                    lastVisibleItem = ((GridLayoutManager) layoutManager).findLastVisibleItemPosition();
                } else if (layoutManager instanceof StaggeredGridLayoutManager) {
                    StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
                    spanLastPositions = new int[staggeredGridLayoutManager.getSpanCount()];
                    staggeredGridLayoutManager.findLastVisibleItemPositions(spanLastPositions);
                    // With several spans the furthest of the per-span last positions counts, e.g.
                    // [7, 9, 8] gives 9.
                    lastVisibleItem = findMax(spanLastPositions);
                } else {
                    // Thrown on any scroll, so the list must use one of the listed layout
                    // managers.
                    throw new RuntimeException("Unsupported LayoutManager used. Valid ones are LinearLayoutManager, GridLayoutManager and StaggeredGridLayoutManager");
                }

                lastVisiblePosition = lastVisibleItem;
            }

            private int findMax(int[] lastPositions) {
                // Starts from the first entry, so the array must not be empty; a staggered grid
                // always has at least one span.
                int max = lastPositions[0];
                for (int value : lastPositions) {
                    if (value > max) {
                        max = value;
                    }
                }
                return max;
            }

            private boolean isAtBottom(RecyclerView recyclerView) {
                // The bottom is reached when the list cannot scroll further in the positive
                // vertical direction.
                return !canScrollDown(recyclerView);
            }

            private boolean canScrollDown(RecyclerView recyclerView) {
                if (Build.VERSION.SDK_INT < 14) {
                    if (recyclerView.canScrollVertically(1)) {
                        return true;
                    } else {
                        // Below API 14 a list that reports no more scroll is still treated as
                        // scrollable while its scrollY is below its height.
                        return recyclerView.getScrollY() < recyclerView.getHeight();
                    }
                } else {
                    return recyclerView.canScrollVertically(1);
                }
            }
        });
    }

    public void onDragStart(RecyclerView.ViewHolder viewHolder) {
    }

    public void onDragEnd(RecyclerView.ViewHolder viewHolder) {
    }

    public void onSwipeStart(RecyclerView.ViewHolder viewHolder) {
    }

    @Override
    public void itemTouchDropped(int oldPosition, int newPosition) {
    }

    @Override
    public boolean itemTouchOnMove(int oldPosition, int newPosition) {
        // Moves the item one step at a time with adjacent swaps, e.g. 2 to 5 swaps (3,2), (4,3),
        // (5,4), so the item ends at 5 and the items at 3 to 5 each shift back one.
        if (oldPosition < newPosition) {
            for (int i = oldPosition + 1; i <= newPosition; i++) {
                // The same indexes serve both adapter2's own item list and the FastAdapter move
                // notification.
                Collections.swap(adapter2.getAdapterItems(), i, i - 1);
                fastAdapter.notifyAdapterItemMoved(i, i - 1);
            }
        } else {
            for (int i = oldPosition - 1; i >= newPosition; i--) {
                Collections.swap(adapter2.getAdapterItems(), i, i + 1);
                fastAdapter.notifyAdapterItemMoved(i, i + 1);
            }
        }
        // Returning true accepts every move.
        return true;
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        // The adapter writes its state into the bundle before the superclass saves it;
        // onActivityCreated reads it back through withSavedInstanceState.
        super.onSaveInstanceState(fastAdapter.saveInstanceState(savedInstanceState));
    }

    @Override
    public void bindView(View view) {
        super.bindView(view);
        // Runs from BaseFragment.onCreateView, before onActivityCreated, so the refresh setup
        // there can see this view.
        refreshLayout = (SwipeRefreshLayout) view.findViewById(com.pelmelix.mage.R.id.refresh_frame);
    }

    /**
     * This reports a fixed size from getOrder(), whatever its contents.
     */
    public class SizedAdapter<Item extends com.mikepenz.fastadapter.IItem> extends com.mikepenz.fastadapter.adapters.ItemAdapter<Item> {
        /**
         * The value getOrder returns, set once by the constructor.
         */
        public int size = 0;

        public SizedAdapter(int size) {
            this.size = size;
        }

        @Override
        public int getOrder() {
            return size;
        }

        @Override
        public boolean isUseIdDistributor() {
            // Turns off the FastAdapter id distributor for items added here.
            return false;
        }
    }

    /**
     * This reports a fixed 2000 from getOrder(), whatever its contents.
     */
    public class CappedAdapter<Item extends com.mikepenz.fastadapter.IItem> extends com.mikepenz.fastadapter.adapters.ItemAdapter<Item> {
        @Override
        public int getOrder() {
            // headerAdapter is an instance of this class, so the empty-state item lives in an
            // adapter with this fixed order.
            return 2000;
        }
    }
}
