/*
 * Fetches one page of training history for the user id stored in UserPrefs by delegating to the
 * sync history repository. It returns an Observable, so the work depends on how callers subscribe.
 */
package cc.ralnenex.megear.ui.mine;

import android.content.Context;

import cc.ralnenex.megear.MyApplication;
import com.pelmelix.mage.basic.module.db.History;
import cc.ralnenex.megear.prefs.UserPrefs;
import cc.ralnenex.megear.repository.history.SyncHistoryRepository;
import cc.ralnenex.megear.ui.base.LifecycleProvider;

import rx.Observable;

import java.util.List;

public class MineTrainHistoryModel extends LifecycleProvider {

  private final SyncHistoryRepository repository;

  private Context context;

  /**
   * The constructor is package-private, so instances come from the Dagger factory in this package.
   */
  MineTrainHistoryModel(SyncHistoryRepository repository) {
    this.repository = repository;
    context = MyApplication.getInstance();
  }

  public Observable<List<History>> fetchHistoryPage(int page, int pageSize, int itemType) {
    // The uid is read on every call, not cached, so a page requested after the stored user changes
    // uses the new id.
    return repository.loadHistoriesByPage(UserPrefs.getUid(), page, pageSize, itemType);
  }
}
