/*
 * Adapter row for the item_team_wait layout, whose name view pulses. The holder starts the fade
 * once when it is created, and binding only flushes pending data bindings. Every instance reports
 * identifier 0 and takes its sticky-header title from label.
 */
package cc.ralnenex.megear.ui.team.item;

import android.databinding.DataBindingUtil;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import cc.ralnenex.megear.databinding.ItemTeamWaitBinding;
import cc.ralnenex.megear.ui.base.sticky.StickyHeaderItem;

import com.mikepenz.fastadapter.items.AbstractItem;
import com.pelmelix.mage.R;

import java.util.List;

public class TeamWaitItem extends AbstractItem implements StickyHeaderItem<TeamWaitItem> {

    public String label;

    @Override
    public int getType() {
        return TeamWaitItem.class.hashCode();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_team_wait;
    }


    public TeamWaitItem.WaitViewHolder createViewHolder(View view){
        return new TeamWaitItem.WaitViewHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view) {
        return createViewHolder(view);
    }

    @Override
    public void bindView(RecyclerView.ViewHolder holder, List payloads) {
        bindWait((TeamWaitItem.WaitViewHolder) holder, payloads);
    }

    public void bindWait(TeamWaitItem.WaitViewHolder holder, List payloads){
        super.bindView(holder, payloads);
        Context context = holder.itemView.getContext();
        holder.binding.executePendingBindings();
    }


    @Override
    public String getTitle() {
        return this.label;
    }

    @Override
    public int getId() {
        return 0;
    }

    @Override
    public long getIdentifier() {
        // Every wait item shares identifier 0, so the adapter cannot tell two of them apart by
        // identifier.
        return 0;
    }

    protected static class WaitViewHolder extends RecyclerView.ViewHolder {
        public ItemTeamWaitBinding binding;

        public WaitViewHolder(View view) {
            super(view);
            this.binding = (ItemTeamWaitBinding) DataBindingUtil.bind(view);
            // Fades from 10% to full opacity over 1500 ms, then back again, forever, so one full
            // pulse lasts 3000 ms.
            AlphaAnimation anim = new AlphaAnimation(0.1f, 1.0f);
            anim.setDuration(1500);
            anim.setRepeatCount(Animation.INFINITE);
            anim.setRepeatMode(Animation.REVERSE);
            // The animation starts in the constructor rather than on each bind, so it begins once
            // per holder and rebinding does not restart it.
            binding.nameView.startAnimation(anim);
        }
    }
}
