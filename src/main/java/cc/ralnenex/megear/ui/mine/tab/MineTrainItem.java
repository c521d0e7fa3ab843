/*
 * Reuses the history detail item for a training record, changing only its view type and layout.
 */
package cc.ralnenex.megear.ui.mine.tab;

import com.pelmelix.mage.R;
import com.pelmelix.mage.basic.module.db.History;
import com.pelmelix.mage.course.ui.adapter.HistoryDetailItem;

public class MineTrainItem extends HistoryDetailItem {

    public MineTrainItem(History history) {
        super(history);
    }

    @Override
    public int getType() {
        // The class hash code gives every instance the same view type.
        return MineTrainItem.class.hashCode();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_mine_train;
    }
}
