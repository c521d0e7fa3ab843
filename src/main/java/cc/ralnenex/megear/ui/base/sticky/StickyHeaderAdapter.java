/*
 * Supplies sticky section headers for a FastAdapter list. It holds no items of its own. For each
 * position it looks up the list item there, and when that item is a StickyHeaderItem with a title,
 * it reports the item's id as the header id and binds the title into an inflated header layout.
 * The sticky-headers library calls getHeaderId to group positions, then onCreateHeaderViewHolder
 * and onBindHeaderViewHolder to draw each header.
 */
package cc.ralnenex.megear.ui.base.sticky;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mikepenz.fastadapter.IItem;
import com.pelmelix.mage.R;

import java.util.List;

public class StickyHeaderAdapter extends com.mikepenz.fastadapter.AbstractAdapter implements com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter {
    /**
     * Header layout to inflate; the no-argument constructor keeps this default and the other
     * constructor replaces it.
     */
    private int layoutRes = R.layout.item_sticky_header;
    public StickyHeaderAdapter() {
    }
    public StickyHeaderAdapter(int layoutRes) {
        this.layoutRes = layoutRes;
    }



    @Override
    public int getOrder() {
        return -100;
    }

    @Override
    public int getAdapterPosition(IItem item) {
        return -1;
    }

    @Override
    public int getAdapterPosition(long identifier) {
        return -1;
    }

    /**
     * Positions pass through unchanged, since this adapter contributes no rows of its own.
     */
    @Override
    public int getGlobalPosition(int position) {
        return position;
    }

    @Override
    public long getHeaderId(int position) {
        IItem item = getItem(position);
        if (item instanceof StickyHeaderItem) {
            StickyHeaderItem header = (StickyHeaderItem) item;
            if (header.getTitle() != null) {
                return header.getId();
            }
        }
        return -1L;
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false);
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the inflated
        // view.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewDataBinding binding = DataBindingUtil.bind(holder.itemView);
        IItem item = getItem(position);
        if (item instanceof StickyHeaderItem) {
            StickyHeaderItem header = (StickyHeaderItem) item;
            if (header.getTitle() != null) {
                binding.setVariable(201, header.getTitle());
                // Applies the title at once instead of on the next frame, so the header is drawn
                // with its text.
                binding.executePendingBindings();
            }
        }
    }

    @Override
    public int getAdapterItemCount() {
        return 0;
    }

    @Override
    public IItem getAdapterItem(int position) {
        return null;
    }



    @Override
    public List<IItem> getAdapterItems() {
        return null;
    }
}
