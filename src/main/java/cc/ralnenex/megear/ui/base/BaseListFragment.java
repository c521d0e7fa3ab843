/*
 * Shows a RecyclerView list backed by a FastAdapter and keeps the loading, content and empty state
 * view in step with the adapter's item count. bindView finds the RecyclerView, installs the layout
 * manager and the adapter from createAdapter(), and builds a data observer. onViewCreated
 * registers that observer and onDestroyView unregisters it, so bindView must run before
 * onViewCreated. By default each full change, insert or removal the observer reports ends in
 * refreshViewState. The item helpers share one lock object around ItemAdapter calls, and both
 * divider builders hide spacing next to DividerItem rows.
 */
package cc.ralnenex.megear.ui.base;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.DimenRes;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewTreeObserver;

import cc.ralnenex.megear.ui.base.adapter.DividerItem;
import cc.ralnenex.megear.util.ScreenUtils;
import com.pelmelix.mage.basic.util.decoration.BaseDividerDecoration;
import com.pelmelix.mage.basic.util.decoration.DividerItemDecoration;

import com.pelmelix.mage.R;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseListFragment extends BaseLoadFragment {

    private static final String TAG = "BaseListFragment";
    protected RecyclerView recyclerView;
    protected RecyclerView.LayoutManager layoutManager;
    protected RecyclerView.AdapterDataObserver adapterDataObserver;
    protected com.mikepenz.fastadapter.AbstractAdapter adapter;
    /**
     * Height of the RecyclerView in pixels, taken from the first global layout pass that reports a
     * nonzero height; it stays 0 until then.
     */
    private int contentHeight;
    /**
     * Shared monitor for the item helpers below; it orders those helpers against each other, not
     * against code that changes the adapters directly.
     */
    private Object lock = new Object();


    /**
     * Called once from bindView; the result becomes the RecyclerView adapter and the source for
     * item counts, divider checks and state changes.
     */
    public abstract com.mikepenz.fastadapter.AbstractAdapter createAdapter();

    /**
     * Diff callback used by addItemsAnimated when animate is true; override to compare items
     * another way.
     */
    public com.mikepenz.fastadapter.commons.utils.DiffCallback createAnimator() {
        return new com.mikepenz.fastadapter.commons.utils.DiffCallbackImpl<>();
    }

    public com.mikepenz.fastadapter.IItem getItem(com.mikepenz.fastadapter.adapters.ItemAdapter itemAdapter, int position) {
        return itemAdapter.getItem(itemAdapter.getGlobalPosition(position));
    }

    public int getItemCount(com.mikepenz.fastadapter.adapters.ItemAdapter itemAdapter) {
        // A null adapter counts as empty instead of throwing.
        if (itemAdapter == null) return 0;
        return itemAdapter.getAdapterItemCount();
    }

    /**
     * Sums each item's view height, measured by ScreenUtils, by creating and binding a fresh view
     * holder for every item, so the cost grows with the item count. An empty source gives 0.
     * recyclerView must already be set, since it is the parent passed to createViewHolder.
     */
    public int calculateContentHeight(com.mikepenz.fastadapter.AbstractAdapter sourceAdapter) {
        SparseArray<View> recycledViews = new SparseArray<>();
        int offset = 0;
        for (int i = 0; i < sourceAdapter.getAdapterItemCount(); i++) {
            int type = sourceAdapter.getItemViewType(i);
            RecyclerView.ViewHolder holder = sourceAdapter.createViewHolder(recyclerView, type);
            adapter.bindViewHolder(holder, i);
            View view = holder.itemView;
            offset += ScreenUtils.getViewHeight(view);
            if (recycledViews.get(type) == null) {
                recycledViews.put(type, view);
            }
        }
        recycledViews.clear();
        return offset;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Needs both adapter and adapterDataObserver from bindView; onDestroyView removes the same
        // observer.
        adapter.registerAdapterDataObserver(adapterDataObserver);
    }

    public void addDecoration(RecyclerView.ItemDecoration decoration) {
        recyclerView.addItemDecoration(decoration);
    }

    /**
     * Same hide rule as createSpacingDecoration, but size and margins are raw pixel values, not
     * dimension resources.
     */
    public RecyclerView.ItemDecoration createPixelSpacingDecoration(int marginStart, int marginEnd, int size) {
        DividerItemDecoration.Builder spacingDecoration = new DividerItemDecoration.Builder(getContext())
                .color(getDividerColor())
                .size(size)
                .margin(marginStart, marginEnd)
                .visibilityProvider(new BaseDividerDecoration.VisibilityProvider() {
                    @Override
                    public boolean shouldHideDivider(int i, RecyclerView parent) {
                        // Spacing is hidden under a DividerItem and above one. Example: with 0 =
                        // A, 1 = DividerItem, 2 = B, position 0 hides because its next item is a
                        // DividerItem, 1 hides because it is one, and 2 is last and returns false.
                        Object item = adapter.getItem(i);
                        if (item instanceof DividerItem) return true;

                        // The bound check keeps i + 1 in range; the last item falls through to
                        // false.
                        if (i < adapter.getItemCount() - 1) {
                            Object next = adapter.getItem(i + 1);
                            return next instanceof DividerItem;
                        }
                        return false;
                    }
                });
        // With dividers enabled, spacing is also drawn after the last item; isDividerEnabled
        // returns true unless overridden.
        if (isDividerEnabled()) {
            spacingDecoration.showLastDivider();
        }
        return spacingDecoration.build();
    }

    /**
     * The size comes from dimensionRes, and margin and color go to marginResId in that order.
     */
    public RecyclerView.ItemDecoration createSpacingDecoration(@DimenRes int margin, @DimenRes int color, @DimenRes int dimensionRes) {
        DividerItemDecoration.Builder spacingDecoration = new DividerItemDecoration.Builder(getContext())
                .color(getDividerColor())
                .sizeResId(dimensionRes)
                .marginResId(margin, color)
                .visibilityProvider(new BaseDividerDecoration.VisibilityProvider() {
                    @Override
                    public boolean shouldHideDivider(int i, RecyclerView parent) {
                        Object item = adapter.getItem(i);
                        if (item instanceof DividerItem) return true;

                        if (i < adapter.getItemCount() - 1) {
                            Object next = adapter.getItem(i + 1);
                            return next instanceof DividerItem;
                        }
                        return false;
                    }
                });
        if (isDividerEnabled()) {
            spacingDecoration.showLastDivider();
        }
        return spacingDecoration.build();
    }

    @Override
    public void onLoadRequested(LoadType loadType) {
        // Shows the loading view only for a refresh or first load on an empty list; LOAD_MORE, or
        // any load while items are shown, keeps the current view.
        if ((loadType == LoadType.REFRESH || loadType == LoadType.LOAD_DATA) && adapter.getItemCount() == 0) {
            showLoading();
        }
    }

    public void clearItems(com.mikepenz.fastadapter.adapters.ItemAdapter itemAdapter) {
        // The count check skips clear() on an empty adapter.
        synchronized (lock) {
            if (itemAdapter.getAdapterItemCount() > 0) {
                itemAdapter.clear();
            }
        }
    }

    public void removeItemAt(com.mikepenz.fastadapter.adapters.ItemAdapter itemAdapter, int index) {
        synchronized (lock) {
            itemAdapter.remove(index);
        }
    }

    /**
     * Goes through addItems, so a single item takes the same lock and the non-animated append
     * path.
     */
    public <Item extends com.mikepenz.fastadapter.IItem> void addItem(com.mikepenz.fastadapter.adapters.ItemAdapter<Item> itemAdapter, Item item) {
        List<Item> items = new ArrayList<>();
        items.add(item);
        addItems(itemAdapter, items);
    }

    public <Item extends com.mikepenz.fastadapter.IItem> void addItems(com.mikepenz.fastadapter.adapters.ItemAdapter<Item> itemAdapter, List<Item> items) {
        addItemsAnimated(itemAdapter, items, false);
    }

    /**
     * With animate true, FastAdapterDiffUtil sets the adapter's contents to items through a diff
     * against the current list, so items missing from the new list are removed. With false the
     * items are appended.
     */
    public <Item extends com.mikepenz.fastadapter.IItem> void addItemsAnimated(com.mikepenz.fastadapter.adapters.ItemAdapter<Item> itemAdapter, List<Item> items, boolean animate) {
        synchronized (lock) {
            if (animate) {
                com.mikepenz.fastadapter.commons.utils.FastAdapterDiffUtil.set(itemAdapter, items, createAnimator(), false);
            } else {
                itemAdapter.add(items);
            }
        }
    }

    public <Item extends com.mikepenz.fastadapter.IItem> void notifyItemPayload(com.mikepenz.fastadapter.FastAdapter fastAdapter, com.mikepenz.fastadapter.adapters.ItemAdapter<Item> itemAdapter, Item item, Object payload) {
        synchronized (lock) {
            // Skips the payload update while the list scrolls or computes a layout, since
            // RecyclerView rejects change notifications during layout. A skipped update is not
            // retried.
            if (recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_IDLE && !recyclerView.isComputingLayout()) {
                int index = indexOf(itemAdapter, item);
                // indexOf gives -1 when the item is not in this adapter.
                if (index >= 0) {
                    fastAdapter.notifyAdapterItemChanged(index, payload);
                }
            }
        }
    }

    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(getActivity());
    }

    protected void onDataChanged() {
        refreshViewState();
    }

    public void refreshViewState() {
        // Before bindView finds the state view, nothing changes.
        if (multiStateView == null) return;
        if (adapter.getItemCount() > 0) {
            showContent();
        } else {
            showEmpty();
        }
    }

    /**
     * Returns 0 until the first layout with a nonzero height.
     */
    public int getContentHeight() {
        return contentHeight;
    }

    public boolean isDividerEnabled() {
        return true;
    }

    /**
     * Combines the left and right margin dimensions with divider_size through createMarginDivider.
     */
    public RecyclerView.ItemDecoration createDefaultDivider() {
        return createMarginDivider(R.dimen.divider_left_margin, R.dimen.divider_right_margin);
    }

    public int getDividerColor() {
        return getResources().getColor(R.color.divider_item);
    }

    /**
     * On new item(s) inserted
     */
    protected void onItemsInserted(int positionStart, int itemCount) {
        refreshViewState();
    }

    /**
     * On item(s) removed
     */
    protected void onItemsRemoved(int positionStart, int itemCount) {
        refreshViewState();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void bindView(View view) {
        super.bindView(view);

        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerview);
        // Tells RecyclerView that adapter changes don't change its own size, so item updates need
        // no relayout of its parent.
        recyclerView.setHasFixedSize(true);
        layoutManager = createLayoutManager();
        recyclerView.setLayoutManager(layoutManager);
        // adapter is assigned only here, so any helper that reads it fails before bindView.
        adapter = createAdapter();
        recyclerView.setAdapter(adapter);
        // Only full changes, insertions and removals are forwarded; range changes and moves don't
        // refresh the view state.
        adapterDataObserver = new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                onDataChanged();
            }


            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                onItemsInserted(positionStart, itemCount);
            }


            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                onItemsRemoved(positionStart, itemCount);
            }
        };

        // Waits for the first layout that gives the list a height, records it, removes itself so
        // later layouts can't overwrite it, then refreshes the view state.
        recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
            @Override
            public void onGlobalLayout() {
                int height = recyclerView.getHeight();
                if (height > 0) {
                    contentHeight = height;
                    // removeOnGlobalLayoutListener exists from API 16; older versions only have
                    // removeGlobalOnLayoutListener.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    } else {
                        recyclerView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    }
                    refreshViewState();
                }

            }
        });
    }

    @SuppressWarnings("unchecked")
    public <Item extends com.mikepenz.fastadapter.IItem> void setItem(com.mikepenz.fastadapter.adapters.ItemAdapter<Item> itemAdapter, Item item) {
        synchronized (lock) {
            itemAdapter.add(item);
        }
    }

    @SuppressWarnings("unchecked")
    public <Item extends com.mikepenz.fastadapter.IItem> void setItems(com.mikepenz.fastadapter.adapters.ItemAdapter<Item> itemAdapter, List<Item> items) {
        synchronized (lock) {
            itemAdapter.set(items);
        }
    }


    @SuppressWarnings("unchecked")
    public <Item extends com.mikepenz.fastadapter.IItem> void removeItem(com.mikepenz.fastadapter.adapters.ItemAdapter<Item> itemAdapter, Item item) {
        // Unknown items are ignored. The lookup runs before the lock is taken, so only the removal
        // is inside it.
        int index = indexOf(itemAdapter, item);
        if (index >= 0) {
            removeItemAt(itemAdapter, index);
        }
    }

    @SuppressWarnings("unchecked")
    public <Item extends com.mikepenz.fastadapter.IItem> int indexOf(com.mikepenz.fastadapter.adapters.ItemAdapter<Item> itemAdapter, Item item) {
        // Converts the item's position inside this ItemAdapter to its position across the whole
        // FastAdapter, which notify and select calls take. Example: with 3 items in an earlier
        // adapter, local position 1 becomes global 4.
        int position = itemAdapter.getAdapterPosition(item);
        if (position >= 0)
            return itemAdapter.getGlobalPosition(position);
        return -1;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    public <Item extends com.mikepenz.fastadapter.IItem> void selectItem(com.mikepenz.fastadapter.adapters.ItemAdapter<Item> itemAdapter, Item item) {
        int index = indexOf(itemAdapter, item);
        if (index >= 0) {
            // select takes the global index from indexOf.
            itemAdapter.getFastAdapter().select(index);
        }
    }

    public RecyclerView.ItemDecoration createMarginDivider(@DimenRes int marginStart, @DimenRes int marginEnd) {
        // Uses the divider_size dimension for the height, with the two margin resources passed
        // through.
        return createSpacingDecoration(marginStart, marginEnd, R.dimen.divider_size);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the adapter from calling back into this fragment once its view is gone.
        adapter.unregisterAdapterDataObserver(adapterDataObserver);
    }
}
