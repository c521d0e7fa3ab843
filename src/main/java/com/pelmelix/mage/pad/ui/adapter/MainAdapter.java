/*
 * Feeds a RecyclerView with item cards and reports taps by position. Every card is inflated from
 * one layout with the adapter itself as its click listener. Binding stores the position in the
 * view's tag, and onClick reads it back and passes it to the ItemClickListener. The item count
 * comes from the list's size, but card content depends only on position: positions 0 to 2 get
 * fixed images and titles, and the strings themselves are not displayed.
 */
package com.pelmelix.mage.pad.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.pelmelix.mage.pad.AppResources;

import java.util.List;

public class MainAdapter extends RecyclerView.Adapter implements View.OnClickListener{
    private Context                  context;
    private List<String>  items;
    private ItemClickListener        itemClickListener;

    public MainAdapter(Context context, List<String> items) {
        this.context = context;
        this.items = items;
    }

    public MainViewHolder createMainViewHolder(ViewGroup viewGroup, int viewType) {
        Log.i("MainAdapter", "onCreateViewHolder: ");
        View view = LayoutInflater.from(context).inflate(AppResources.LayoutRes.item_layout, viewGroup, false);
        // One listener, the adapter, is shared by all cards; which card was tapped is recovered
        // from the tag set in bindViewHolder.
        view.setOnClickListener(this);
        return new MainViewHolder(view);
    }

    public void bindViewHolder(MainViewHolder holder, int i) {
        Log.i("MainAdapter", "onBindViewHolder: " + i);
        // The tag is set before the switch, so cards at positions past 2 still carry their index
        // and still report clicks.
        holder.itemView.setTag(i);
        switch (i) {
            case 0:
                holder.backgroundView.setImageResource(AppResources.DrawableRes.bg_pad_sport_free);
                holder.foregroundView.setImageResource(AppResources.DrawableRes.fg_pad_sport_free);
                holder.titleView.setText("自由骑行");
                break;
            case 1:
                holder.backgroundView.setImageResource(AppResources.DrawableRes.bg_pad_sport_real);
                holder.foregroundView.setImageResource(AppResources.DrawableRes.fg_pad_sport_real);
                holder.titleView.setText("实景骑行");
                break;
            case 2:
                holder.backgroundView.setImageResource(AppResources.DrawableRes.bg_pad_sport_course);
                holder.foregroundView.setImageResource(AppResources.DrawableRes.fg_pad_sport_course);
                holder.titleView.setText("课程训练");
                break;
            // Positions 3 and above return here without setting any view, including the subtitle.
            default:
                return;
        }

        // Shared subtitle for the three known positions, with a line break between the two words.
        holder.subtitleView.setText("EXERCISE\nCYCLE");
    }

    public void setItemClickListener(ItemClickListener listener) {
        itemClickListener = listener;
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder always returns a MainViewHolder through
        // createMainViewHolder.
        bindViewHolder((MainViewHolder)holder, position);
    }

    @Instrumented
    @Override
    public void onClick(View v) {
        // The click reaches VdsAgent even when no item listener is set.
        VdsAgent.onClick(this, v);
        if (itemClickListener != null) {
            // The tag is an Integer boxed from the position at the last bind, unboxed here into
            // the int argument.
            itemClickListener.onItemClick((Integer) v.getTag());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createMainViewHolder(parent, viewType);
    }

    /**
     * Inner, non-static class, so each holder keeps a reference to its adapter;
     * SlideInRightAnimator casts holders to this type to reach its views.
     */
    public class MainViewHolder extends RecyclerView.ViewHolder {
        public TextView  titleView;
        public TextView  subtitleView;
        public ImageView backgroundView;

        public ImageView foregroundView;

        public MainViewHolder(View rootView) {
            super(rootView);

            // Views are looked up once per holder and cached, so binding does not search the view
            // tree again.
            this.titleView = (TextView) itemView.findViewById( AppResources.IdRes.tvTitle);
            this.backgroundView = (ImageView) itemView.findViewById(AppResources.IdRes.ivBg);
            this.foregroundView = (ImageView) itemView.findViewById(AppResources.IdRes.ivFg);
            this.subtitleView = (TextView) itemView.findViewById( AppResources.IdRes.tvTitleSub);
        }
    }



    /**
     * pos is the adapter position recorded in the view tag at the last bind.
     */
    public interface ItemClickListener {
        void onItemClick(int pos);
    }
}
