/*
 * Declares the history store contract shared by the local, remote and combining implementations:
 * saving and querying histories together with their stages, records, best record, FIT files and
 * calendar days, mostly as RxJava Observables. SyncHistoryRepository routes each call to a local
 * or a remote implementation of this same interface.
 */
package cc.ralnenex.megear.repository.history;

import com.pelmelix.mage.basic.module.db.History;
import com.pelmelix.mage.basic.module.db.HistoryBestRecord;
import com.pelmelix.mage.basic.module.db.HistoryRecord;
import com.pelmelix.mage.basic.module.db.HistoryStage;
import com.pelmelix.mage.basic.module.HistoryStatus;
import cc.ralnenex.megear.model.dto.BaseDto;

import com.prolificinteractive.materialcalendarview.CalendarDay;

import rx.Observable;

import java.io.File;
import java.util.Date;
import java.util.List;

public interface HistoryRepository {
    History saveHistory(History history);

    void deleteHistoryRecords(long historyId);

    /**
     * SyncHistoryRepository accepts a null start here and substitutes the last sync time, or one
     * year before now, before calling the remote implementation.
     */
    Observable<List<History>> loadHistoriesFromServer(Date start);

    Observable<HistoryStage> loadHistoryStage(long historyId, Date start, Date end);

    Observable<History> loadHistoryDetail(final long historyId);

    Observable<HistoryStage> loadStage(long historyId);

    Observable<List<History>> loadHistoriesByPage(long userId, int page, int size, int status);

    void updateHistoryStatus(long historyId, HistoryStatus status);

    void saveHistoryRecord(HistoryRecord historyRecord);

    Observable<History> getLatestHistory();

    Observable<HistoryBestRecord> loadBestRecord(long historyId);

    Observable<File> loadFitFile(long historyId);

    Observable<List<History>> loadHistoriesBetween(long userId, Date start, Date end);

    Observable<List<HistoryStage>> loadHistoryStages(long historyId, Date from, Date to);

    Observable<List<History>> loadHistories();

    void removeHistory(long historyId);

    /**
     * Emits whether the evaluation update succeeded; the value is passed through to the backing store.
     */
    Observable<Boolean> updateEvaluation(long historyId, int evaluation);

    Observable<History> getHistoryById(long historyId);

    /**
     * Within SyncHistoryRepository this is served by the remote implementation alone.
     */
    Observable<BaseDto> getHistoryDto(long historyId);

    Observable<List<HistoryRecord>> loadHistoryRecords(long historyId);

    Observable<List<CalendarDay>> loadCalendarDays(long userId);

    Observable<List<CalendarDay>> loadCalendarDaysByMonth(long userId, int month);
}
