/*
 * Generic settings row: public fields describe title, subtitle, summary, icon, text colour,
 * enabled state and an optional switch, and bindData copies them into the item_simple binding.
 * getTitle, getSubtitle, getSummary, getIcon and resolveTextColor are hooks that subclasses
 * override to compute values from a Context, and bindData reads through them rather than reading
 * the fields. Toggling the switch writes the new state into checked and then forwards it to
 * checkedListener, so a later rebind shows the user's last choice.
 */
package com.pelmelix.mage.basic.ui.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.mikepenz.fastadapter.items.AbstractItem;
import com.pelmelix.mage.basic.BR;
import com.pelmelix.mage.basic.R;
import com.pelmelix.mage.basic.binding.BaseSwitchRowBinding;
import com.suke.widget.SwitchButton;

import java.util.List;

public class SimpleItem extends AbstractItem {

    public String title;
    public String summary;
    public String subtitle;
    /**
     * 0 means no icon, and getIcon then returns null.
     */
    public int iconRes = 0;
    /**
     * 0 means the default base_color_2 resource is used; any nonzero value is taken as a colour
     * int.
     */
    public int textColor = 0;
    public boolean enabled = true;
    public boolean checkable = false;
    public boolean checked = false;
    /**
     * Optional; notifyChecked calls it after updating checked, and only when it is non-null.
     */
    public SwitchButton.OnCheckedChangeListener checkedListener;

    @Override
    public int getLayoutRes() {
        return R.layout.item_simple;
    }

    @Override
    public int getType() {
        return SimpleItem.class.hashCode();
    }

    public static class SimpleHolder extends RecyclerView.ViewHolder {
        public BaseSwitchRowBinding binding;

        public SimpleHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view) {
        return createHolder(view);
    }

    public SimpleHolder createHolder(View view) {
        return new SimpleHolder(view);
    }

    @Override
    public void bindView(RecyclerView.ViewHolder holder, List payloads) {
        // The adapter passes back the holder made by getViewHolder, so the cast holds as long as
        // createHolder returns a SimpleHolder.
        bindData((SimpleHolder) holder, payloads);
    }

    public SimpleItem setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        return this;
    }

    public SimpleItem setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public void bindData(SimpleHolder holder, List payloads) {
        super.bindView(holder, payloads);
        Context context = holder.itemView.getContext();
        holder.binding.setVariable(BR.title, getTitle(context));
        holder.binding.setVariable(BR.subtitle, getSubtitle(context));
        holder.binding.setVariable(BR.summary, getSummary(context));
        holder.binding.setVariable(BR.enabled, enabled);
        holder.binding.setVariable(BR.icon, getIcon(context));
        holder.binding.setVariable(BR.textColor, resolveTextColor(context));
        holder.binding.setVariable(BR.checkable, checkable);
        holder.binding.setVariable(BR.checked, checked);
        SimpleItem item = this;
        // The listener is set on every bind because a recycled holder still carries the switch of
        // another row; the new one replaces it, so toggles update this item instead of the
        // previous one.
        holder.binding.switchButton.setOnCheckedChangeListener(item::notifyChecked);
        // Applies the variables at once rather than on the next frame, so the row is laid out with
        // its current content.
        holder.binding.executePendingBindings();
    }

    private void notifyChecked(SwitchButton button, boolean isChecked) {
        this.checked = isChecked;
        if (checkedListener != null) {
            checkedListener.onCheckedChanged(button, isChecked);
        }
    }

    public String getTitle(Context context) {
        return title;
    }

    public String getSubtitle(Context context) {
        return subtitle;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getSummary(Context context) {
        return summary;
    }

    public Drawable getIcon(Context context) {
        if (iconRes == 0) return null;
        return context.getResources().getDrawable(iconRes);
    }

    public int resolveTextColor(Context context) {
        if (textColor != 0) return textColor;
        return context.getResources().getColor(R.color.base_color_2);
    }


}
