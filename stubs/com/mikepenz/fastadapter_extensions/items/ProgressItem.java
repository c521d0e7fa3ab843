package com.mikepenz.fastadapter_extensions.items;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.mikepenz.fastadapter.items.AbstractItem;

/**
 * Stand-in for FastAdapter's extensions module (not served at 2.6.3): a list row with a spinning
 * progress bar, shown while the next page loads.
 */
public class ProgressItem extends AbstractItem<ProgressItem, ProgressItem.ViewHolder> {

    @Override
    public int getType() {
        return ProgressItem.class.hashCode();
    }

    /**
     * This stub gives layout 0 and builds a bare ProgressBar in code, unlike the library's
     * ProgressItem, which inflates a layout resource.
     */
    @Override
    public int getLayoutRes() {
        return 0;
    }

    @Override
    public ViewHolder getViewHolder(ViewGroup parent) {
        ProgressBar progressBar = new ProgressBar(parent.getContext());
        progressBar.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return getViewHolder(progressBar);
    }

    @Override
    public ViewHolder getViewHolder(View view) {
        return new ViewHolder(view);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View view) {
            super(view);
        }
    }
}
