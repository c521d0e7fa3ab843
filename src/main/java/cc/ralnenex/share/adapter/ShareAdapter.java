/*
 * Shows a list of SharePlatform values as grid cells, each with the platform's title and icon.
 * Each holder dims its icon while it is pressed and passes icon clicks to VdsAgent.
 */
package cc.ralnenex.share.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cc.ralnenex.share.R;
import cc.ralnenex.share.model.SharePlatform;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.List;

public class ShareAdapter extends RecyclerView.Adapter<ShareAdapter.ShareViewHolder> {

    private Context context;

    private List<SharePlatform> items;

    public ShareAdapter(Context context, List<SharePlatform> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public ShareViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        ShareViewHolder holder;
        // A null parent means the RecyclerView does not apply the item root's layout_* attributes,
        // so the layout manager gives the cell default params.
        view = LayoutInflater.from(context).inflate(R.layout.item_share_layout, null);
        holder = new ShareViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ShareViewHolder holder, int position) {
        // The position indexes the list held by the adapter, so any change to that list must be
        // reported to the adapter before the next bind.
        SharePlatform p = items.get(position);
        holder.label.setText(p.getTitle(context));
        holder.icon.setImageResource(p.getIconRes());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    static class ShareViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnTouchListener {

        TextView label;
        ImageView icon;

        public ShareViewHolder(View itemView) {
            super(itemView);
            label = ((TextView) itemView.findViewById(R.id.tv_platform));
            icon = (ImageView) itemView.findViewById(R.id.iv_icon);
            //设置点击事件
            icon.setOnTouchListener(this);
            icon.setOnClickListener(this);
        }


        @Override
        @Instrumented
        public void onClick(View v) {
            VdsAgent.onClick(this, v);
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // ACTION_DOWN sets alpha to 0.5 and UP or CANCEL sets it back to 1.0. A drag that ends
            // outside the view still ends with UP or CANCEL, so the icon does not stay dimmed.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                v.setAlpha(0.5f);
            } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                v.setAlpha(1.0f);
            }
            return false;
        }

    }

}
