/*
 * Adapter row for one team member. setUser stores the member and its selection flag and derives
 * the row identifier. Binding pushes the nickname and the flag into the item_team_user layout
 * through data binding. The sticky-header title comes from itemKey.
 */
package cc.ralnenex.megear.ui.team.item;

import android.databinding.DataBindingUtil;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cc.ralnenex.megear.databinding.ItemTeamUserBinding;
import cc.ralnenex.megear.model.TeamUser;
import cc.ralnenex.megear.ui.base.sticky.StickyHeaderItem;

import com.mikepenz.fastadapter.items.AbstractItem;
import com.pelmelix.mage.R;

import java.util.List;

public class TeamUserItem extends AbstractItem implements StickyHeaderItem<TeamUserItem> {

    public TeamUser user;
    public boolean selected;
    public String itemKey;

    @Override
    public int getType() {
        // The class hash gives every row of this kind one shared view type, so the adapter can
        // recycle holders among them.
        return TeamUserItem.class.hashCode();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_team_user;
    }

    public TeamUserItem setUser(TeamUser user, boolean selected){
        this.user = user;
        this.selected = selected;
        // The identifier comes from the session id's hash, so equal session ids give equal
        // identifiers; a null user or session id throws here.
        this.withIdentifier(user.getSessionId().hashCode());
        return this;
    }


    public TeamUserItem.UserViewHolder createViewHolder(View view) {
        return new TeamUserItem.UserViewHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view) {
        return createViewHolder(view);
    }

    @Override
    public void bindView(RecyclerView.ViewHolder holder, List payloads) {
        bindUser((TeamUserItem.UserViewHolder) holder, payloads);
    }

    public void bindUser(TeamUserItem.UserViewHolder holder, List payloads) {
        super.bindView(holder, payloads);
        Context ctx = holder.itemView.getContext();
        holder.binding.setVariable(94, "");
        holder.binding.setVariable(93, user.getNickname());
        holder.binding.setVariable(90, selected);
        // Applying the variables now rather than on the next frame keeps a recycled row from
        // briefly showing the previous member.
        holder.binding.executePendingBindings();
    }


    @Override
    public String getTitle() {
        return this.itemKey;
    }

    @Override
    public int getId() {
        return 0;
    }

    protected static class UserViewHolder extends RecyclerView.ViewHolder {
        public ItemTeamUserBinding binding;

        public UserViewHolder(View view) {
            super(view);
            this.binding = (ItemTeamUserBinding) DataBindingUtil.bind(view);
        }
    }
}
