package cc.ralnenex.megear.ui.setting.logout;

import android.binding.e_2;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cc.ralnenex.megear.databinding.LogoutItemBinding;

import com.pelmelix.mage.R;

import java.util.List;

public class LogoutItem extends com.h.a.c.a_2<LogoutItem, LogoutItem.LogoutViewHolder> {

    @Override
    public int a() {
        // The class hash serves as the item type id, so every LogoutItem shares one view type and
        // can reuse the others' view holders.
        return LogoutItem.class.hashCode();
    }

    @Override
    public int b() {
        return R.layout.item_logout;
    }

    @Override
    public void a(LogoutViewHolder holder, List<Object> payloads) {
        super.a(holder, payloads);
        holder.itemView.getContext();
        LogoutItemBinding binding = holder.binding;
        // The binding is refreshed here with no per-item data, so every logout row looks the same.
        binding.c();
    }

    protected static class LogoutViewHolder extends RecyclerView.ViewHolder {

        public LogoutItemBinding binding;

        public LogoutViewHolder(View view) {
            super(view);
            // The binding is created once per holder and kept, so rebinding a recycled row does
            // not inflate or look up views again.
            this.binding = e_2.a(view);
        }
    }

    @Override
    public LogoutViewHolder b(View view) {
        return new LogoutViewHolder(view);
    }

}
