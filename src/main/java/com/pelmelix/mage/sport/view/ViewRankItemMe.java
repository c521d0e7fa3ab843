/*
 * Row view for the current user's ranking entry: the constructor inflates view_rank_item_me into
 * this layout through data binding, and updateRank writes two strings into that binding.
 */
package com.pelmelix.mage.sport.view;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.pelmelix.mage.basic.BR;
import com.pelmelix.mage.sport.R2;
import com.pelmelix.mage.sport.databinding.StatItemBinding;

/**
 * 排行榜当前用户条目
 */
public final class ViewRankItemMe extends ConstraintLayout {
    private StatItemBinding binding;

    public ViewRankItemMe(Context context) {
        super(context);
        this.inflateBinding();
    }

    /**
     * distance becomes the value property and userAvatar the label; both are set before
     * notifyPropertyChanged fires for each, and every step skips when the binding is null.
     */
    public final void updateRank(String userAvatar, String distance) {
        StatItemBinding itemBinding = this.binding;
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
        // attachToRoot true adds the inflated views as children of this ConstraintLayout rather
        // than returning them detached.
        this.binding = (StatItemBinding) DataBindingUtil.inflate(LayoutInflater.from(this.getContext()), R2.Layout.view_rank_item_me, (ViewGroup) this, true);
    }

    public final StatItemBinding getBinding$sport_release() {
        return this.binding;
    }

    public final void setBinding$sport_release(StatItemBinding binding) {
        this.binding = binding;
    }
}
