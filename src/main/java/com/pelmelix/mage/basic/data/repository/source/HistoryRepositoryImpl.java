/*
 * Combines a remote and a local HistoryRepository. Writes, deletes and most reads go to the local
 * source only, while getTrack and getRemoteFitFile go to the remote one only. getHistoriesFrom
 * pulls remote histories since a date, marks each as synced for the current user, saves it locally
 * and records the sync time. getHistoryWithFile and getFitFile2 fill in a missing fit file by
 * fetching it remotely and storing its path on the local history. checkSynced starts from the
 * local history's status.
 */
package com.pelmelix.mage.basic.data.repository.source;

import android.text.TextUtils;

import com.pelmelix.mage.basic.ble.UserPrefs;
import com.pelmelix.mage.basic.data.source.net.response.BaseResponse;
import com.pelmelix.mage.basic.module.HistoryStatus;
import com.pelmelix.mage.basic.module.db.History;
import com.pelmelix.mage.basic.module.db.HistoryBestRecord;
import com.pelmelix.mage.basic.module.db.HistoryRecord;
import com.pelmelix.mage.basic.module.db.HistoryStage;
import com.prolificinteractive.materialcalendarview.CalendarDay;

import rx.functions.Action1;
import rx.functions.Func1;
import rx.Observable;

import java.io.File;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class HistoryRepositoryImpl implements HistoryRepository {

    /**
     * Both sources share this interface, so each method here chooses which backend answers.
     */
    private final HistoryRepository remoteSource;
    private final HistoryRepository localSource;

    public HistoryRepositoryImpl(HistoryRepository remoteSource, HistoryRepository localSource) {
        this.remoteSource = remoteSource;
        this.localSource = localSource;
    }

    /**
     * Only histories whose status equals SYNC consult the remote check. The value then emitted
     * comes from localSource.checkSynced in both branches.
     */
    private Observable resolveSyncStatus(long historyId, int type, History history) {
        if (history.getStatus() == HistoryStatus.SYNC.getIntValue()) {
            return remoteSource
                    .checkSynced(historyId, type)
                    .flatMap(synced -> {
                        return fallbackToLocal(historyId, type, synced);
                    });
        } else {
            return localSource.checkSynced(historyId, type);
        }
    }

    private Observable fallbackToLocal(long historyId, int type, Boolean synced) {
        return localSource.checkSynced(historyId, type);
    }

    /**
     * Loads the local history, stores the file's absolute path on it and saves it, then emits a
     * File rebuilt from that stored path.
     */
    private Observable attachFitFile(long historyId, File file) {
        return localSource
                .getHistoryById(historyId)
                .doOnNext((Action1<History>) history -> setFitFilePath(file, history))
                .map(HistoryRepositoryImpl::toFile);
    }

    private void setFitFilePath(File file, History history) {
        history.setFitFile(file.getAbsolutePath());
        save(history);
    }

    private Observable fetchLocalHistory(long historyId, File file) {
        return localSource.getHistoryWithFile(historyId);
    }

    /**
     * With an empty fit file path, this fetches the remote history by work id and saves it locally
     * under the local identity. It then downloads the file through getFitFile2 keyed by that work
     * id and re-reads the local history. With a path already set, it emits the history as it is.
     */
    private Observable fetchFitFile(long historyId, History history) {
        if (TextUtils.isEmpty(history.getFitFile())) {
            return remoteSource.getHistoryById(history.getWorkId())
                    .doOnNext((Action1<History>) remoteHistory -> mergeHistory(historyId, history, remoteHistory))
                    .flatMap(remoteHistory -> {
                        return downloadFitFile(history, remoteHistory);
                    })
                    .flatMap(file -> {
                        return fetchLocalHistory(historyId, (File) file);
                    });
        } else {
            return Observable.just(history);
        }
    }

    private Observable downloadFitFile(History history, History remoteHistory) {
        return getFitFile2(history.getWorkId());
    }

    /**
     * Copies the local id, status and user id onto the remote copy, so it is saved under the local
     * record's id instead of its own.
     */
    private void mergeHistory(long historyId, History history, History remoteHistory) {
        remoteHistory.setId(historyId);
        remoteHistory.setStatus(history.getStatus());
        remoteHistory.setUserId(history.getUserId());
        save(remoteHistory);
    }


    /**
     * Stamps the current time, not a time taken from the list, so a later call with a null date
     * starts from the moment this pull finished.
     */
    private static void recordSyncTime(List list) {
        UserPrefs.setLastHistorySync(new Date());
    }

    /**
     * Flattens the list so each History is marked and saved one at a time.
     */
    private static Observable<History> toObservable(List<History> list) {
        return Observable.from(list);
    }


    private static File toFile(History history) {
        return new File(history.getFitFile());
    }

    @Override
    public History save(History history) {
        return localSource.save(history);
    }

    /**
     * Sets status SYNC and the current user id, then saves locally and returns what the local
     * source returns.
     */
    private History markSynced(History history) {
        history.setStatus(HistoryStatus.SYNC.getIntValue());
        history.setUserId(UserPrefs.getUid());
        return save(history);
    }

    @Override
    public Observable<History> getLatestHistory() {
        return localSource.getLatestHistory();
    }

    @Override
    public Observable<List<CalendarDay>> getCalendarDays(long uid) {
        return localSource.getCalendarDays(uid);
    }

    @Override
    public Observable<List<CalendarDay>> getCalendarDaysForType(long uid, int type) {
        return localSource.getCalendarDaysForType(uid, type);
    }

    @Override
    public Observable<List<History>> getHistoriesInRange(long uid, int type, int year, int month) {
        return localSource.getHistoriesInRange(uid, type, year, month);
    }

    @Override
    public Observable<List<History>> getHistoriesBetween(long uid, Date from, Date to) {
        return localSource.getHistoriesBetween(uid, from, to);
    }

    @Override
    public Observable<List<History>> getHistoriesFrom(Date from) {
        // A null date falls back to the stored last sync time, and with none stored, to one year
        // before now. For example, a first-ever call fetches the past twelve months.
        if (from == null) {
            from = UserPrefs.getLastHistorySync();
            if (from == null) {
                Calendar calendar = Calendar.getInstance();
                calendar.add(Calendar.YEAR, -1);
                from = calendar.getTime();
            }
        }
        // toList emits only after the remote stream completes. The sync time is therefore recorded
        // only for a pull that finishes without error, and a failed pull leaves the previous time
        // in place.
        return remoteSource.getHistoriesFrom(from)
                .flatMap(HistoryRepositoryImpl::toObservable)
                .map(this::markSynced)
                .toList()
                .doOnNext(HistoryRepositoryImpl::recordSyncTime);
    }

    @Override
    public void setStatus(long historyId, HistoryStatus status) {
        localSource.setStatus(historyId, status);
    }

    @Override
    public void saveRecord(HistoryRecord record) {
        localSource.saveRecord(record);
    }

    @Override
    public Observable<List<History>> getHistories2() {
        return localSource.getHistories2();
    }

    @Override
    public Observable<History> getHistoryWithFile(long historyId) {
        // Every history from the local lookup goes to fetchFitFile, which may download before
        // emitting.
        return localSource.getHistoryWithFile(historyId)
                .flatMap(history -> {
                    return fetchFitFile(historyId, history);
                });
    }

    @Override
    public Observable<Boolean> checkSynced(long historyId, int type) {
        // The sync check begins from the local history; if the local lookup emits nothing, so does
        // this.
        return getHistoryById(historyId)
                .flatMap(history -> {
                    return resolveSyncStatus(historyId, type, history);
                });
    }

    @Override
    public Observable<List<HistoryStage>> getStages(long historyId, Date start, Date end) {
        return localSource.getStages(historyId, start, end);
    }

    @Override
    public Observable<History> getHistoryById(long historyId) {
        return localSource.getHistoryById(historyId);
    }

    @Override
    public Observable<HistoryStage> getStage(long historyId, Date start, Date end) {
        return localSource.getStage(historyId, start, end);
    }

    @Override
    public void deleteHistory(long historyId) {
        localSource.deleteHistory(historyId);
    }

    @Override
    public Observable<List<HistoryRecord>> getRecords(long historyId) {
        return localSource.getRecords(historyId);
    }

    @Override
    public void deleteRecords(long historyId) {
        localSource.deleteRecords(historyId);
    }

    @Override
    public Observable<HistoryBestRecord> getBestRecord(long historyId) {
        return localSource.getBestRecord(historyId);
    }

    @Override
    public Observable<HistoryStage> getLatestStage(long historyId) {
        return localSource.getLatestStage(historyId);
    }

    @Override
    public Observable<BaseResponse> getTrack(long historyId) {
        // Track data comes only from the remote source.
        return remoteSource.getTrack(historyId);
    }

    // Local file first; otherwise the downloaded file's path is stored on the local history.
    @Override
    public Observable<File> getFitFile2(long historyId) {
        // concat subscribes to the remote source only after the local one completes empty, and
        // first() stops at one file, so a local hit never triggers a download. If neither source
        // emits, first() signals NoSuchElementException.
        return Observable.concat(
                localSource.getFitFile2(historyId),
                remoteSource.getFitFile2(historyId)
                        .flatMap((Func1<File, Observable<File>>) file -> attachFitFile(historyId, file)))
                .first();

    }

    /**
     * Downloads through the remote source only, without checking or updating the local history.
     */
    public Observable<File> getRemoteFitFile(long historyId) {
        return remoteSource.getFitFile2(historyId);
    }
}
