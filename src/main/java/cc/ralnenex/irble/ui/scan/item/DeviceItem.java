/*
 * A list row for a scanned device that shows its address. The adapter asks for a DeviceViewHolder,
 * whose binding is taken from the inflated device_item layout. bindView then casts the holder back
 * and writes the address into its text field.
 */
package cc.ralnenex.irble.ui.scan.item;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import cc.ralnenex.irble.AppResources;
import cc.ralnenex.irble.databinding.DeviceItemBinding;

import com.mikepenz.fastadapter.items.AbstractItem;

import java.util.List;

public class DeviceItem extends AbstractItem {
  public String address;


  public DeviceItem(String address) {
    this.address = address;
  }

  // View type of this item
  @Override
  public int getType() {
    // Using the class hash gives every DeviceItem the same view type, so all rows share one holder
    // type.
    return DeviceItem.class.hashCode();
  }

  public DeviceItem.DeviceViewHolder createViewHolder(View view) {
    return new DeviceItem.DeviceViewHolder(view);
  }

  @Override
  public RecyclerView.ViewHolder getViewHolder(View view) {
    return (RecyclerView.ViewHolder) this.createViewHolder(view);
  }

  @Override
  public void bindView(RecyclerView.ViewHolder holder, List payloads) {
    // The cast assumes the holder came from getViewHolder of this item type.
    this.bindViewHolder((DeviceItem.DeviceViewHolder) holder, payloads);
  }

  public void bindViewHolder(DeviceItem.DeviceViewHolder holder, List payloads) {
    // The base binding runs first, then the address is set, so the address is written last.
    super.bindView(holder, payloads);
    holder.binding.addressText.setText((CharSequence) this.address);
  }

  // Layout of this item
  @Override
  public int getLayoutRes() {
    return AppResources.LayoutResources.device_item;
  }

  protected static class DeviceViewHolder extends RecyclerView.ViewHolder {
    protected DeviceItemBinding binding;

    public DeviceViewHolder(View view) {
      super(view);
      binding = (DeviceItemBinding) android.databinding.DataBindingUtil.bind(view);
    }
  }
}
