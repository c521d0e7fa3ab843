/*
 * Describes a FastAdapter row that shows the logout layout and binds no data of its own. The
 * adapter calls getViewHolder, which builds a LogoutViewHolder that binds the inflated view once.
 * bindView casts back to that holder, runs the base binding and flushes the binding.
 */
package cc.ralnenex.megear.ui.setting.item;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cc.ralnenex.megear.binding.PlainBinding;

import com.pelmelix.mage.R;

import java.util.List;

public class LogoutItem extends com.mikepenz.fastadapter.items.AbstractItem {

  @Override
  public int getType() {

    // Every LogoutItem shares one view type, taken from the class object's hash code, so logout
    // rows can reuse each other's holders.
    return LogoutItem.class.hashCode();
  }

  public LogoutViewHolder createViewHolder(final View view) {
    return new LogoutViewHolder(view);
  }

  // Forwards the adapter's untyped bind callback to the typed one.
  @Override
  public void bindView(RecyclerView.ViewHolder holder, List list) {
    bindViewHolder((LogoutViewHolder) holder, list);
  }

  public void bindViewHolder(final LogoutViewHolder holder,
      final List list) {
    super.bindView(holder, list);
    holder.itemView.getContext();

    // Applies any pending binding work now rather than on the next frame.
    holder.binding.executePendingBindings();
  }

  @Override public RecyclerView.ViewHolder getViewHolder(View view) {
    return createViewHolder(view);
  }

  @Override
  public int getLayoutRes() {
    return R.layout.item_logout;
  }

  protected static class LogoutViewHolder extends RecyclerView.ViewHolder {

    public PlainBinding binding;

    public LogoutViewHolder(final View view) {
      super(view);

      // The cast assumes item_logout yields a PlainBinding; any other binding class throws
      // ClassCastException.
      binding = (PlainBinding) DataBindingUtil.bind(view);
    }
  }
}
