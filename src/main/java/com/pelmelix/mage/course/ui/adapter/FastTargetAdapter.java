/*
 * Shows one History record as a list item with three target values and their units, the start
 * date, and a calorie level text and icon. getViewHolder makes a FastViewHolder, which binds its
 * view once. bindView then puts each value into that binding and applies it at once. The layout
 * depends on isCompact and the app's isPad flag, and the values are read from history on every
 * bind.
 */
package com.pelmelix.mage.course.ui.adapter;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.mikepenz.fastadapter.items.AbstractItem;
import com.pelmelix.mage.basic.module.TargetType;
import com.pelmelix.mage.basic.module.db.History;
import com.pelmelix.mage.basic.util.AppHolder;
import com.pelmelix.mage.basic.util.TimeUtil;
import com.pelmelix.mage.course.BR;
import com.pelmelix.mage.course.R;
import com.pelmelix.mage.course.ui.target.SportCalorieHelper;

import kotlin.jvm.internal.Intrinsics;

import java.text.SimpleDateFormat;
import java.util.List;

public final class FastTargetAdapter extends AbstractItem {
    private final boolean isCompact;
    private final History history;

    public FastTargetAdapter(boolean isCompact, History history) {
        super();
        this.isCompact = isCompact;
        this.history = history;
    }

    public FastTargetAdapter.FastViewHolder createFastViewHolder(View view) {
        return new FastTargetAdapter.FastViewHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view) {
        return this.createFastViewHolder(view);
    }

    /**
     * Distance is divided by 1000 and shown with one decimal, so 12345 gives "12.3". Time is
     * formatted by TimeUtil, and calories are rounded to a whole number. Any other type gives an
     * empty string. String.format uses the default locale, so the decimal sign can differ between
     * devices.
     */
    public final String formatTargetValue(TargetType targetType) {
        String result;
        switch(targetType) {
            case target_distance: {
                String format = "%.1f";
                result = String.format(format, history.getDistance() / 1000.0F);
                return result;
            }
            case target_time: {
                result = TimeUtil.formatShortDuration(history.getTotalTime());
                return result;
            }
            case target_calories: {
                String format = "%.0f";
                result = String.format(format, history.getCalorie());
                return result;
            }
            default: {
                return "";
            }
        }
    }

    @Override
    public void bindView(RecyclerView.ViewHolder holder, List payloads) {
        this.bindFastViewHolder((FastTargetAdapter.FastViewHolder) holder, payloads);
    }

    public void bindFastViewHolder(FastTargetAdapter.FastViewHolder viewHolder, List<?> payloads) {
        super.bindView(viewHolder, payloads);

        View itemView = viewHolder.itemView;
        Context ctx = itemView.getContext();
        // All three slots start from the calories target. The first slot shows the normalized
        // type, the second shows the next type and the third shows the toggled type, so changing
        // the helper's rules reorders what the row shows.
        TargetType sourceTarget = TargetType.target_calories;
        SportCalorieHelper.Companion targetHelper = SportCalorieHelper.Companion;
        TargetType firstTarget = targetHelper.getNextTargetType(sourceTarget);
        TargetType secondTarget = targetHelper.normalizeTargetType(sourceTarget);
        TargetType thirdTarget = targetHelper.toggleTargetType(sourceTarget);
        String firstValue = this.formatTargetValue(secondTarget);
        String firstUnit = SportCalorieHelper.Companion.getTargetUnit(secondTarget);
        String secondValue = this.formatTargetValue(firstTarget);
        String secondUnit = SportCalorieHelper.Companion.getTargetUnit(firstTarget);
        String thirdValue = this.formatTargetValue(thirdTarget);
        String thirdUnit = SportCalorieHelper.Companion.getTargetUnit(thirdTarget);
        SportCalorieHelper.Companion levelHelper = SportCalorieHelper.Companion;
        // The cast to int truncates, so 245.9 calories is treated as 245 for both the level text
        // and the icon.
        String levelText = levelHelper.getConsumeLevelDescription(ctx, (int)this.history.getCalorie());
        int icon = SportCalorieHelper.Companion.getCalorieLevelIcon((int)this.history.getCalorie());
        ViewDataBinding binding = viewHolder.getBinding();
        // Intrinsics.throwNpe throws a NullPointerException, so a holder whose view gave no
        // binding fails here. The binding is read again before every later setVariable.
        if (binding == null) {
            Intrinsics.throwNpe();
        }

        binding.setVariable(BR.firstValue, firstValue);
        binding = viewHolder.getBinding();
        if (binding == null) {
            Intrinsics.throwNpe();
        }

        binding.setVariable(BR.firstUnit, firstUnit);
        binding = viewHolder.getBinding();
        if (binding == null) {
            Intrinsics.throwNpe();
        }

        binding.setVariable(BR.secondValue, secondValue);
        binding = viewHolder.getBinding();
        if (binding == null) {
            Intrinsics.throwNpe();
        }

        binding.setVariable(BR.secondUnit, secondUnit);
        binding = viewHolder.getBinding();
        if (binding == null) {
            Intrinsics.throwNpe();
        }

        binding.setVariable(BR.thirdValue, thirdValue);
        binding = viewHolder.getBinding();
        if (binding == null) {
            Intrinsics.throwNpe();
        }

        binding.setVariable(BR.thirdUnit, thirdUnit);
        binding = viewHolder.getBinding();
        if (binding == null) {
            Intrinsics.throwNpe();
        }

        binding.setVariable(BR.startDate, this.getStartDateText());
        binding = viewHolder.getBinding();
        if (binding == null) {
            Intrinsics.throwNpe();
        }

        binding.setVariable(BR.levelText, levelText);
        binding = viewHolder.getBinding();
        if (binding == null) {
            Intrinsics.throwNpe();
        }

        binding.setVariable(BR.levelIcon, icon);
        binding = viewHolder.getBinding();
        if (binding == null) {
            Intrinsics.throwNpe();
        }

        // Applies the variables now rather than on the next frame, so a recycled row doesn't
        // briefly show the previous record.
        binding.executePendingBindings();
    }

    @Override
    public int getLayoutRes() {
        // The boxed Boolean is unboxed in the if. The list layout is used only when the item is
        // not compact and the device is a pad.
        Boolean isPad = AppHolder.getAppBoolean(R.bool.isPad);
        if (!this.isCompact) {
            if (isPad) {
                return R.layout.item_history_detail_fast_forlist;
            }
        }

        return R.layout.item_history_detail_fast;
    }

    @Override
    public int getType() {
        // Every instance returns the same class hash, so all items of this class share one view
        // type and differ from other item classes.
        return FastTargetAdapter.class.hashCode();
    }

    public final String getStartDateText() {
        // A new formatter is made on each call, using the default locale and time zone. A start of
        // 7 March at 14:05 gives "03-07 14:05".
        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd HH:mm");
        String result = sdf.format(this.history.getStartDate());
        return result;
    }

    public static final class FastViewHolder extends RecyclerView.ViewHolder {
        /**
         * This is null when DataBindingUtil.bind finds no binding for the view, and
         * bindFastViewHolder throws in that case.
         */
        private ViewDataBinding binding;

        public final ViewDataBinding getBinding() {
            return this.binding;
        }

        public FastViewHolder(View view) {
            super(view);
            this.binding = DataBindingUtil.bind(view);
        }
    }
}
