/*
 * A FastAdapter list row for one ANT device. Its sticky-header title comes from an explicit label
 * or from the device type, and its identifier and equality follow the device number. The row binds
 * the device name through data binding.
 */
package cc.ralnenex.megear.ui.device.adapter;

import android.databinding.ViewDataBinding;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import cc.ralnenex.antbus.model.DeviceInfo;
import cc.ralnenex.megear.MyApplication;
import cc.ralnenex.megear.ui.base.sticky.StickyHeaderItem;

import com.dsi.ant.plugins.antplus.pcc.defines.DeviceType;
import com.pelmelix.mage.R;

import java.util.List;

public class AntDeviceItem extends com.mikepenz.fastadapter.items.AbstractItem implements StickyHeaderItem<AntDeviceItem>  {
    /**
     * Must be set through setDevice before binding or getTitle, which both read it.
     */
    public DeviceInfo device;
    public String label;

    @Override
    public int getType() {
        return AntDeviceItem.class.hashCode();
    }

    public AntDeviceHolder createHolder(View view) {
        return new AntDeviceHolder(view);
    }

    public AntDeviceItem setDevice(DeviceInfo device) {
        this.device = device;
        // Uses the device number as the adapter identifier, so rows for the same number match.
        withIdentifier(this.device.getDeviceNumber());
        return this;
    }

    @Override
    public void bindView(RecyclerView.ViewHolder holder, List list) {
        bindView((AntDeviceItem.AntDeviceHolder) holder, list);
    }

    public void bindView(final AntDeviceItem.AntDeviceHolder holder, List list) {
        super.bindView(holder, list);
        final Context context = holder.itemView.getContext();
        String name = device.getName();
        // Sets two binding variables by numeric id (a true flag and the name), then executes
        // pending bindings so the row updates at once.
        holder.binding.setVariable(154, true);
        holder.binding.setVariable(201, name);
        holder.binding.executePendingBindings();
    }


    @Override
    public int getLayoutRes() {
        return R.layout.item_device;
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view) {
        return createHolder(view);
    }


    @Override
    public String getTitle(){
        // A non-empty label wins. Otherwise HEARTRATE maps to the heart-rate string and every
        // other type gives an empty title.
        if (TextUtils.isEmpty(label)) {
            DeviceType type =  DeviceType.getValueFromInt(device.getDeviceType());
            String title;
            switch (type) {
                case HEARTRATE:
                    title =  MyApplication.getInstance().getString(R.string.device_hr_label);
                    break;
                default:
                    title = "";
            }
            return title;
        } else return label;
    }

    @Override
    public int getId() {
        // Uses the title's first character as the header id, so items with titles starting with
        // the same letter share a header; an empty title gives 0.
        return TextUtils.isEmpty(getTitle()) ? 0 : getTitle().charAt(0);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AntDeviceItem)) return false;

        AntDeviceItem that = (AntDeviceItem) o;

        // Equal when device numbers match, or when both devices are null.
        if (device != null) {
            if (device.getDeviceNumber() == that.device.getDeviceNumber()) return true;
        } else if (that.device==null)return true;
        return false;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Mixes the device number into the superclass hash; a null device contributes 0.
        result = 31 * result + (device != null ? device.getDeviceNumber() : 0);
        return result;
    }

    protected static class AntDeviceHolder extends RecyclerView.ViewHolder {
        protected ViewDataBinding binding;

        public AntDeviceHolder(View view) {
            super(view);
            binding = android.databinding.DataBindingUtil.bind(view);
        }
    }
}
