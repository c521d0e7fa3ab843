/*
 * Lets the user rate how a ride felt on a 1–5 scale inside a list cell and passes the choice to a
 * listener. The constructor seeds the selection from the stored evaluation. bindHolder draws the
 * title, description and star for that selection and wires the seek bar, header and save button.
 * Moving the seek bar updates the selection and redraws it. The header toggles the highlight only
 * while no evaluation is stored, and saving reports the history id with the selected level.
 */
package cc.ralnenex.megear.ui.history.items;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cc.ralnenex.megear.databinding.HistoryDetailFeelBinding;
import com.pelmelix.mage.basic.module.db.History;
import cc.ralnenex.megear.ui.history.HistoryChartData;

import com.pelmelix.mage.R;

import java.util.List;

public class FeelDetailItem extends com.mikepenz.fastadapter.items.AbstractItem {

    protected static class FeelViewHolder extends RecyclerView.ViewHolder {
        protected HistoryDetailFeelBinding binding;

        public FeelViewHolder(View itemView) {
            super(itemView);
            binding = (HistoryDetailFeelBinding) android.databinding.DataBindingUtil.bind(itemView);
        }
    }


    private OnFeelSelectedListener feelListener;

    private History history;
    private HistoryChartData dataSource = new HistoryChartData();


    /**
     * Starts at the stored evaluation and changes with the seek bar; onSave sends whatever it
     * holds, including 0 when nothing was chosen.
     */
    private int selectedLevel = 0;

    public FeelDetailItem(History history) {
        this.history = history;

        selectedLevel = this.history.getEvaluation();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_history_detail_feel;
    }

    @Override
    public int getType() {
        return FeelDetailItem.class.hashCode();
    }


    /**
     * Levels outside 1–5 yield -1 rather than a drawable id.
     */
    private int starDrawable(int level) {
        switch (level) {
            case 1:
                return R.drawable.sport_feel_bar_star_1;
            case 2:
                return R.drawable.sport_feel_bar_star_2;
            case 3:
                return R.drawable.sport_feel_bar_star_3;
            case 4:
                return R.drawable.sport_feel_bar_star_4;
            case 5:
                return R.drawable.sport_feel_bar_star_5;

        }

        return -1;
    }

    private int arrowIcon(boolean hl) {
        return hl ? R.mipmap.ic_arrow : R.mipmap.ic_down;
    }

    /**
     * Levels outside 1–5 give an empty title, while feelDesc falls back to the level-0 description
     * instead.
     */
    private String feelTitle(Context context, int level) {
        int resId = -1;
        switch (level) {
            case 1:
                resId = R.string.history_detail_feel_title_1;
                break;
            case 2:
                resId = R.string.history_detail_feel_title_2;
                break;
            case 3:
                resId = R.string.history_detail_feel_title_3;
                break;
            case 4:
                resId = R.string.history_detail_feel_title_4;
                break;
            case 5:
                resId = R.string.history_detail_feel_title_5;
                break;
        }
        return resId != -1 ? context.getString(resId) : "";
    }

    private String feelDesc(Context context, int level) {
        int resId = -1;
        switch (level) {
            case 1:
                resId = R.string.history_detail_feel_desc_1;
                break;
            case 2:
                resId = R.string.history_detail_feel_desc_2;
                break;
            case 3:
                resId = R.string.history_detail_feel_desc_3;
                break;
            case 4:
                resId = R.string.history_detail_feel_desc_4;
                break;
            case 5:
                resId = R.string.history_detail_feel_desc_5;
                break;
            default:
                resId = R.string.history_detail_feel_desc_0;
        }
        return context.getString(resId);
    }


    public FeelViewHolder createHolder(View view) {
        return new FeelViewHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view) {
        return createHolder(view);
    }

    public interface OnFeelSelectedListener {
        void onFeelSelected(long id, int level);
    }

    public FeelDetailItem setFeelListener(OnFeelSelectedListener feelListener) {
        this.feelListener = feelListener;
        return this;
    }


    public FeelDetailItem setDataSource(HistoryChartData data) {
        this.dataSource = data;

        return this;
    }


    static final void noOp(View view) {
    }

    final void onToggle(FeelViewHolder vh, View v) {
        // A stored evaluation above 0 locks the card, so the header click does nothing.
        if (history.getEvaluation() > 0) {
            // 已经存过评论后不可以再编辑
            return;
        }
        HistoryDetailFeelBinding binding = vh.binding;
        // The current state is read back from the binding, so each click flips whatever is shown,
        // and the arrow is swapped to match.
        boolean isHl = binding.isHighlighted();
        binding.setVariable(165, !isHl);
        binding.setVariable(6, arrowIcon(!isHl));
        binding.executePendingBindings();
    }

    final void onSave(View v) {

        // With no listener set, the save click has no effect.
        if (this.feelListener != null) {
            this.feelListener.onFeelSelected(history.getId(), this.selectedLevel);
        }

    }

    @Override
    public void bindView(RecyclerView.ViewHolder holder, List list) {
        bindHolder((FeelViewHolder) holder, list);
    }

    public void bindHolder(FeelViewHolder holder, List list) {
        super.bindView(holder, list);
        list.isEmpty();

        int level = selectedLevel;
        Context context = holder.itemView.getContext();


        // Each pick stores the level and redraws the same four values the initial bind sets,
        // leaving highlight and arrow untouched.
        holder.binding.feelBar.setOnLevelSelect((seekBar, l) -> {
            Context ctx = seekBar.getContext();
            selectedLevel = l;
            String title = feelTitle(ctx, l);
            String desc = feelDesc(ctx, l);
            int star = starDrawable(l);

            holder.binding.setVariable(201, title);
            holder.binding.setVariable(46, desc);
            holder.binding.setVariable(54, star);
            holder.binding.setVariable(102, l);
            holder.binding.executePendingBindings();


        });


        // New handler objects are made on every bind and capture this holder, replacing those from
        // any earlier bind.
        holder.binding.headLayout.setOnClickListener(new ToggleClickListener(this, holder));

        holder.binding.actionButton.setOnClickListener(new SaveClickListener(this));

        holder.binding.rootLayout.setOnClickListener(SingletonClickListener.INSTANCE);

        // The icon shows only while no evaluation is stored.
        holder.binding.iconView.setVisibility(this.history.getEvaluation() == 0 ? View.VISIBLE : View.GONE);

        // A stored evaluation starts the card highlighted with ic_arrow; otherwise it starts
        // unhighlighted with ic_down.
        boolean isHl = this.history.getEvaluation() > 0;

        String title = feelTitle(context, level);
        String desc = feelDesc(context, level);

        int arrow = arrowIcon(isHl);
        int star = starDrawable(level);


        holder.binding.setVariable(201, title);
        holder.binding.setVariable(46, desc);

        holder.binding.setVariable(165, isHl);

        holder.binding.setVariable(54, star);
        holder.binding.setVariable(102, level);
        holder.binding.setVariable(6, arrow);
        holder.binding.executePendingBindings();

    }
}
