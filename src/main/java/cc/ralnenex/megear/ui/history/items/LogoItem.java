/*
 * Shows a fixed logo row in a FastAdapter list: the layout is inflated and bound, but bindView
 * sets no variables, so every LogoItem looks the same.
 */
package cc.ralnenex.megear.ui.history.items;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cc.ralnenex.megear.databinding.HistoryDetailLogoBinding;

import com.pelmelix.mage.R;

import java.util.List;

public class LogoItem extends com.mikepenz.fastadapter.items.AbstractItem {

  @Override
  public int getType() {
    // Every logo row returns the same type, so all logo rows share recycled holders.
    return LogoItem.class.hashCode();
  }

  protected static class LogoViewHolder extends RecyclerView.ViewHolder {

    protected HistoryDetailLogoBinding binding;

    public LogoViewHolder(View view) {
      super(view);
      this.binding = (HistoryDetailLogoBinding) DataBindingUtil.bind(view);
    }
  }

  public LogoViewHolder newViewHolder(View view) {
    return new LogoViewHolder(view);
  }

  // Passes the generic holder on to this item's own holder type.
  @Override
  public void bindView(RecyclerView.ViewHolder holder, List payloads) {
    bindView((LogoViewHolder) holder, payloads);
  }

  /**
   * Only the base binding runs, because the layout takes no data from the item.
   */
  public void bindView(LogoViewHolder holder, List payloads) {
    super.bindView(holder, payloads);
  }

  @Override
  public int getLayoutRes() {
    return R.layout.item_history_detail_logo;
  }

  @Override
  public RecyclerView.ViewHolder getViewHolder(View view) {
    return newViewHolder(view);
  }

}
