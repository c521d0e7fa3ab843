/*
 * Defines a FastAdapter list item that shows one avatar label through data binding. FastAdapter
 * uses getType and getLayoutRes to choose the view type and layout, and getViewHolder to create an
 * AvatarViewHolder that binds to the inflated view. bindView then puts the label into the binding.
 */
package com.pelmelix.mage.moduleuser.ui.adapters;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.mikepenz.fastadapter.items.AbstractItem;
import com.pelmelix.mage.moduleuser.BR;
import com.pelmelix.mage.moduleuser.ModuleIds;
import com.pelmelix.mage.moduleuser.binding.ItemAvatarBinding;

import java.util.List;

public class AvatarAdapterItem
    extends AbstractItem {

  public String label;

  @Override
  public int getType() {
    // The type comes from the class's hashCode, so it is the same for every instance and all
    // avatar items share one view type and recycled holders.
    return AvatarAdapterItem.class.hashCode();
  }

  @Override
  public int getLayoutRes() {
    return ModuleIds.LayoutIds.item_avatar;
  }

  public AvatarViewHolder createHolder(View view) {
    return new AvatarViewHolder(view);
  }

  public AvatarAdapterItem setLabel(final String label) {
    this.label = label;
    return this;
  }

  @Override public RecyclerView.ViewHolder getViewHolder(View view) {
    return createHolder(view);
  }

  /**
   * The holder must come from getViewHolder(view); any other ViewHolder type throws ClassCastException at this
   * cast.
   */
  @Override public void bindView(RecyclerView.ViewHolder viewHolder, List list) {
    bindViewHolder((AvatarViewHolder) viewHolder, list);
  }

  public void bindViewHolder(AvatarViewHolder holder, List list) {
    // The superclass bindView runs first, so the base item's own binding is applied before the
    // label is set.
    super.bindView(holder, list);

    Context context = holder.itemView.getContext();

    // BR.label must match a variable declared in the item_avatar layout. Otherwise setVariable
    // does not bind it.
    holder.binding.setVariable(BR.label, getLabel(context));

    // executePendingBindings applies the label immediately rather than on the next frame, so a
    // recycled row does not briefly show its previous label.
    holder.binding.executePendingBindings();
  }

  /**
   * The context is not used here and the stored label is returned as is, which may be null if
   * setLabel was never called.
   */
  public String getLabel(Context context) {
    return label;
  }

  protected static class AvatarViewHolder extends RecyclerView.ViewHolder {
    protected ItemAvatarBinding binding;

    public AvatarViewHolder(View view) {
      super(view);
      // DataBindingUtil.bind attaches an ItemAvatarBinding to the already inflated item view.
      this.binding = DataBindingUtil.bind(view);
    }
  }
}
