/*
 * Row view for another user's ranking entry; it mirrors the current-user row but inflates
 * view_rank_item_other and uses the sport module's own StatBinding and BR ids.
 */
package com.pelmelix.mage.sport.view;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.pelmelix.mage.sport.BR;
import com.pelmelix.mage.sport.R2;
import com.pelmelix.mage.sport.databinding.StatBinding;

/**
 * 排行榜其他用户条目
 */
public final class ViewRankItemOther extends ConstraintLayout {
    private StatBinding binding;

    public ViewRankItemOther(Context context) {
        super(context);
        this.inflateBinding();
    }

    /**
     * Sets value from distance and label from userAvatar, then notifies both properties so bound
     * views refresh; a null binding turns the whole call into a no-op.
     */
    public final void updateRank(String userAvatar, String distance) {
        StatBinding itemBinding = this.binding;
        if (itemBinding != null) {
            itemBinding.setValue(distance);
        }

        itemBinding = this.binding;
        if (itemBinding != null) {
            itemBinding.setLabel(userAvatar);
        }

        itemBinding = this.binding;

        if (itemBinding != null) {
            itemBinding.notifyPropertyChanged(BR.value);
        }

        itemBinding = this.binding;

        if (itemBinding != null) {
            itemBinding.notifyPropertyChanged(BR.label);
        }

    }

    public final void inflateBinding() {
        this.binding = (StatBinding) DataBindingUtil.inflate(LayoutInflater.from(this.getContext()), R2.Layout.view_rank_item_other, (ViewGroup) this, true);
    }

    public final StatBinding getBinding$sport_release() {
        return this.binding;
    }

    /**
     * Replacing the binding redirects later updateRank calls to it; setting null silences them.
     */
    public final void setBinding$sport_release(StatBinding binding) {
        this.binding = binding;
    }
}
