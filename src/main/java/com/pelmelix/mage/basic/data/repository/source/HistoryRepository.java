/*
 * Defines the history operations shared by the local and remote sources and by
 * HistoryRepositoryImpl, which combines the two. They cover saving histories and records, reactive
 * queries by id, user, type, month or date range, sync checks, stages and best records, and
 * fetching a history's track and fit file.
 */
package com.pelmelix.mage.basic.data.repository.source;

import com.pelmelix.mage.basic.data.source.net.response.BaseResponse;
import com.pelmelix.mage.basic.module.HistoryStatus;
import com.pelmelix.mage.basic.module.db.History;
import com.pelmelix.mage.basic.module.db.HistoryBestRecord;
import com.pelmelix.mage.basic.module.db.HistoryRecord;
import com.pelmelix.mage.basic.module.db.HistoryStage;
import com.prolificinteractive.materialcalendarview.CalendarDay;

import rx.Observable;

import java.io.File;
import java.util.Date;
import java.util.List;

public interface HistoryRepository {
    /**
     * Returns the saved History synchronously, unlike the reactive reads.
     */
    History save(History history);

    Observable<History> getLatestHistory();

    Observable<List<CalendarDay>> getCalendarDays(long uid);

    Observable<List<CalendarDay>> getCalendarDaysForType(long uid, int type);

    Observable<List<History>> getHistoriesInRange(long uid, int type, int year, int month);

    Observable<List<History>> getHistoriesBetween(long uid, Date from, Date to);

    /**
     * HistoryRepositoryImpl accepts a null from; it then starts from the last sync time, or from
     * one year back.
     */
    Observable<List<History>> getHistoriesFrom(Date from);

    void setStatus(long historyId, HistoryStatus status);

    void saveRecord(HistoryRecord record);

    Observable<List<History>> getHistories2();

    Observable<History> getHistoryWithFile(long historyId);

    Observable<Boolean> checkSynced(long historyId, int type);

    Observable<List<HistoryStage>> getStages(long historyId, Date start, Date end);

    Observable<History> getHistoryById(long historyId);

    Observable<HistoryStage> getStage(long historyId, Date start, Date end);

    void deleteHistory(long historyId);

    Observable<List<HistoryRecord>> getRecords(long historyId);

    void deleteRecords(long historyId);

    Observable<HistoryBestRecord> getBestRecord(long historyId);

    Observable<HistoryStage> getLatestStage(long historyId);

    Observable<BaseResponse> getTrack(long historyId);

    /**
     * Emits the fit file for a history; HistoryRepositoryImpl tries the local source before the
     * remote one.
     */
    Observable<File> getFitFile2(long historyId);
}
