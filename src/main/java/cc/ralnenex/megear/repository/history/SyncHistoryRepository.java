/*
 * Combines a remote and a local HistoryRepository so that local storage answers most calls while
 * the server fills gaps. Plain saves, queries and deletes pass straight to the local repository.
 * loadHistoriesFromServer, loadHistoryDetail and loadFitFile call the remote one and store what it
 * returns through saveHistory, updateEvaluation reaches the server only for synced histories, and
 * getHistoryDto is served remotely alone. UserPrefs supplies the last sync time and the current
 * user id used during sync.
 */
package cc.ralnenex.megear.repository.history;

import android.text.TextUtils;

import com.pelmelix.mage.basic.module.db.History;
import com.pelmelix.mage.basic.module.db.HistoryBestRecord;
import com.pelmelix.mage.basic.module.db.HistoryRecord;
import com.pelmelix.mage.basic.module.db.HistoryStage;
import com.pelmelix.mage.basic.module.HistoryStatus;
import cc.ralnenex.megear.model.dto.BaseDto;
import cc.ralnenex.megear.prefs.UserPrefs;

import com.prolificinteractive.materialcalendarview.CalendarDay;

import rx.Observable;

import java.io.File;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class SyncHistoryRepository implements HistoryRepository {

    private final HistoryRepository remoteRepository;
    private final HistoryRepository localRepository;

    /**
     * Package-private, so instances come from SyncHistoryRepositoryFactory or other code in this
     * package.
     */
    SyncHistoryRepository(HistoryRepository remoteRepository, HistoryRepository localRepository) {
        this.remoteRepository = remoteRepository;
        this.localRepository = localRepository;
    }

    @Override public History saveHistory(History history) {
        return localRepository.saveHistory(history);
    }

    @Override public Observable<History> getLatestHistory() {
        return localRepository.getLatestHistory();
    }

    @Override public Observable<List<CalendarDay>> loadCalendarDays(long userId) {
        return localRepository.loadCalendarDays(userId);
    }

    @Override public Observable<List<CalendarDay>> loadCalendarDaysByMonth(long userId, int month) {
        return localRepository.loadCalendarDaysByMonth(userId, month);
    }

    @Override public Observable<List<History>> loadHistoriesByPage(long userId, int page, int size, int status) {
        return localRepository.loadHistoriesByPage(userId, page, size, status);
    }

    @Override public Observable<List<History>> loadHistoriesBetween(long userId, Date start, Date end) {
        return localRepository.loadHistoriesBetween(userId, start, end);
    }

    @Override public Observable<List<History>> loadHistoriesFromServer(Date start) {
        // Start falls back first to the stored last sync time, then to one year before now, so a
        // first sync with no argument asks the server for the past year.
        if (start == null) {
            start = UserPrefs.getLastHistorySync();
            if (start == null) {
                Calendar calendar = Calendar.getInstance();
                calendar.add(Calendar.YEAR, -1);
                start = calendar.getTime();
            }
        }
        return remoteRepository.loadHistoriesFromServer(start)
                .flatMap(histories -> Observable.from(histories))
                .map(history -> {
                    history.setStatus(HistoryStatus.SYNC.getIntValue());
                    history.setUserId(UserPrefs.getUid());
                    return saveHistory(history);
                })
                .toList()
                .doOnNext((rx.functions.Action1<List<History>>) histories -> {
                    UserPrefs.setLastHistorySync(new Date());
                });
    }

    @Override public void updateHistoryStatus(long historyId, HistoryStatus status) {
        localRepository.updateHistoryStatus(historyId, status);
    }

    @Override public void saveHistoryRecord(HistoryRecord historyRecord) {
        localRepository.saveHistoryRecord(historyRecord);
    }

    @Override public Observable<List<History>> loadHistories() {
        return localRepository.loadHistories();
    }

    @Override public Observable<History> loadHistoryDetail(long historyId) {
        return localRepository.loadHistoryDetail(historyId).flatMap(history -> {
            // Without a stored FIT file, fetch the full record and its file from the server first
            if (TextUtils.isEmpty(history.getFitFile())) {
                // The server is queried by the history's work id, not by the local id.
                return remoteRepository.getHistoryById(history.getWorkId())
                        .doOnNext((rx.functions.Action1<History>) histories -> {
                            // Copying the local id, status and user id means the copy passed to
                            // saveHistory carries the local row's values rather than the server's.
                            histories.setId(historyId);
                            histories.setStatus(history.getStatus());
                            histories.setUserId(history.getUserId());
                            saveHistory(histories);
                        }).flatMap(histories -> loadFitFile(history.getWorkId()))
                        .flatMap(file -> localRepository.loadHistoryDetail(historyId));
            }
            // A history that already names a FIT file is returned without touching the server.
            return Observable.just(history);
        });
    }

    @Override public Observable<Boolean> updateEvaluation(long historyId, int evaluation) {
        // The status that decides the route is read from the local copy.
        return getHistoryById(historyId).flatMap(history -> {
            // Synced histories are updated on the server first; the local row is updated only if
            // that succeeds.
            if (history.getStatus() == HistoryStatus.SYNC.getIntValue()) {
                return remoteRepository.updateEvaluation(historyId, evaluation).flatMap(result -> result ? localRepository.updateEvaluation(historyId, evaluation) : Observable.just(false));
            } else {
                // Unsynced histories never reach the server.
                return localRepository.updateEvaluation(historyId, evaluation);
            }
        });
    }

    @Override public Observable<List<HistoryStage>> loadHistoryStages(long historyId, Date from, Date to) {
        return localRepository.loadHistoryStages(historyId, from, to);
    }

    @Override public Observable<History> getHistoryById(long historyId) {
        return localRepository.getHistoryById(historyId);
    }

    @Override public Observable<HistoryStage> loadHistoryStage(long historyId, Date from, Date to) {
        return localRepository.loadHistoryStage(historyId, from, to);
    }

    @Override public void removeHistory(long historyId) {
        localRepository.removeHistory(historyId);
    }

    @Override public Observable<List<HistoryRecord>> loadHistoryRecords(long historyId) {
        return localRepository.loadHistoryRecords(historyId);
    }

    @Override public void deleteHistoryRecords(long historyId) {
        localRepository.deleteHistoryRecords(historyId);
    }

    @Override public Observable<HistoryBestRecord> loadBestRecord(long historyId) {
        return localRepository.loadBestRecord(historyId);
    }

    @Override public Observable<HistoryStage> loadStage(long historyId) {
        return localRepository.loadStage(historyId);
    }

    @Override public Observable<BaseDto> getHistoryDto(long historyId) {
        return remoteRepository.getHistoryDto(historyId);
    }

    @Override public Observable<File> loadFitFile(long historyId) {
        // concat subscribes to the remote download only after the local source completes without a
        // file, and first() keeps the earliest file, so a local hit never reaches the server; if
        // neither source emits, first() signals NoSuchElementException.
        return Observable.concat(localRepository.loadFitFile(historyId), remoteRepository.loadFitFile(historyId).flatMap(file -> {
            return localRepository.getHistoryById(historyId).doOnNext((rx.functions.Action1<History>) history -> {
                // 更新历史本地Fit文件信息
                history.setFitFile(file.getAbsolutePath());
                saveHistory(history);
            }).map(h -> new File(h.getFitFile()));
        })).first();
    }
}
