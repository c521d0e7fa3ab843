/*
 * Header row between the user's summary and the ranking list. It carries no data. Its holder only
 * restyles the speed header text, once, when it is created.
 */
package com.pelmelix.mage.course.ui.history.detail.item;

import android.annotation.SuppressLint;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.TextView;

import com.mikepenz.fastadapter.items.AbstractItem;
import com.pelmelix.mage.course.ResourceIds;

final public class RankTitleAdapter extends AbstractItem {

    public final static class TitleViewHolder extends RecyclerView.ViewHolder {
        public TitleViewHolder(View itemView) {
            super(itemView);

            // Looks up the speed label and sets the "(km/h)" part of its text to 9 dp, because
            // AbsoluteSizeSpan gets dip set to true; the rest keeps the layout's size.
            final TextView view = (TextView) (itemView != null ? itemView.findViewById(ResourceIds.ViewIds.tv_speed) : null);
            final CharSequence text = view != null ? view.getText() : null;
            if (text != null) {
                SpannableStringBuilder builder = new SpannableStringBuilder(text);
                final String keyword = "(km/h)";
                int start = text.toString().indexOf(keyword);
                builder.setSpan(new AbsoluteSizeSpan(9, true), start, start + keyword.length()
                        , Spanned.SPAN_INCLUSIVE_INCLUSIVE);

                // The styled copy replaces the label text, so this happens once per holder, not on
                // every bind.
                view.setText(builder);
            }
        }
    }
    @Override
    @SuppressLint("ResourceType")
    public int getType() {
        return ResourceIds.Layout.item_rank_title;
    }

    public TitleViewHolder createViewHolder(View view) {
        return new TitleViewHolder(view);
    }

    @Override
    public int getLayoutRes() {
        return ResourceIds.Layout.item_rank_title;
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View v) {
        return createViewHolder(v);
    }

}
