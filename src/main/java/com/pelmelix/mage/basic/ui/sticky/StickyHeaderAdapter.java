package com.pelmelix.mage.basic.ui.sticky;

import android.databinding.ViewDataBinding;
import android.databinding.e_2;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.g.a.i;
import com.pelmelix.mage.basic.AppResources;
import com.pelmelix.mage.basic.BR;

import java.util.List;

public class StickyHeaderAdapter extends com.g.a.a_2 implements com.j.a.b_2 {


    /**
     * Default layout. The int constructor replaces it for every header this adapter inflates.
     */
    private int layoutResId = AppResources.layout.item_sticky_header;

    public StickyHeaderAdapter(int layoutResId) {
        this.layoutResId = layoutResId;
    }

    public StickyHeaderAdapter() {

    }

    @Override
    public int a() {
        return -100;
    }

    @Override
    public long a(int position) {
        // Items that aren't StickyHeaderItem, or whose header text is null, get -1 in place of a
        // header id.
        i item = c(position);
        if (item instanceof StickyHeaderItem) {
            StickyHeaderItem hi = (StickyHeaderItem) item;
            if (hi.getHeaderText() != null) {
                return hi.getHeaderId();
            }
        }
        return -1;
    }

    @Override
    public RecyclerView.ViewHolder a(ViewGroup parent) {
        // With attachToRoot false, the parent only supplies layout params and the RecyclerView
        // attaches the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
        // This is an empty anonymous subclass because RecyclerView.ViewHolder is abstract.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void a(RecyclerView.ViewHolder viewHolder, int position) {
        ViewDataBinding dataBinding = e_2.a(viewHolder.itemView);
        i item = c(position);
        if (item instanceof StickyHeaderItem) {
            StickyHeaderItem hi = (StickyHeaderItem) item;
            // This is the same null check as the id lookup, so text is bound only for items that
            // also got a real header id.
            if (hi.getHeaderText() != null) {
                dataBinding.a(BR.text, hi.getHeaderText());
                dataBinding.c();
            }
        }
    }

    @Override
    public int b() {
        return 0;
    }

    @Override
    public i b(int position) {
        return null;
    }

    @Override
    public List<i> c() {
        return null;
    }
}
