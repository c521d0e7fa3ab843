/*
 * Shows a training History record as HistoryItem does, but with its own row layout and view type.
 */
package cc.ralnenex.megear.ui.mine.menu;

import com.pelmelix.mage.basic.module.db.History;
import cc.ralnenex.megear.ui.history.items.HistoryItem;

import com.pelmelix.mage.R;

public class MineTrainItem extends HistoryItem {

  public MineTrainItem(History history) {
    super(history);
  }

  @Override public int getType() {
    // Uses this class's hash code as the view type, a value that holds only within one process
    // run.
    return MineTrainItem.class.hashCode();
  }

  @Override public int getLayoutRes() {
    return R.layout.item_mine_train;
  }
}
