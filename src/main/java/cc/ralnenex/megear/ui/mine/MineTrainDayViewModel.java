/*
 * Lifecycle-aware model that serves one day's training history for the current user by forwarding
 * to HistoryRepositoryImpl. Its constructor is package-private, so the Dagger factory in this
 * package builds it.
 */
package cc.ralnenex.megear.ui.mine;

import android.content.Context;

import cc.ralnenex.megear.MyApplication;

import com.pelmelix.mage.basic.ble.UserPrefs;
import com.pelmelix.mage.basic.data.repository.source.HistoryRepositoryImpl;
import com.pelmelix.mage.basic.module.db.History;
import com.pelmelix.mage.basic.ui.lifecycle.LifecycleProvider;

import java.util.List;

public class MineTrainDayViewModel extends LifecycleProvider {
    private Context context;
    private final HistoryRepositoryImpl historyDataSource;

    MineTrainDayViewModel(HistoryRepositoryImpl historyDataSource) {
        this.historyDataSource = historyDataSource;
        // The application context is taken from the application singleton rather than from a
        // caller.
        this.context = MyApplication.getInstance2();
    }

    public rx.Observable<List<History>> loadHistory(int year, int month, int day) {
        // The user id is read from UserPrefs on every call, so a change of user applies to the
        // next query.
        return this.historyDataSource.getHistoriesInRange(UserPrefs.getUid(), year, month, day);
    }
}
