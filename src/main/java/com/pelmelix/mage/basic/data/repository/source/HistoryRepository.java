package com.pelmelix.mage.basic.data.repository.source;

import com.pelmelix.mage.basic.data.source.net.response.BaseResponse;
import com.pelmelix.mage.basic.module.HistoryStatus;
import com.pelmelix.mage.basic.module.db.History;
import com.pelmelix.mage.basic.module.db.HistoryBestRecord;
import com.pelmelix.mage.basic.module.db.HistoryRecord;
import com.pelmelix.mage.basic.module.db.HistoryStage;
import com.prolificinteractive.materialcalendarview.CalendarDay;

import f.e_2;

import java.io.File;
import java.util.Date;
import java.util.List;

/**
 * Workout history access; HistoryRepositoryImpl implements it over a remote and a local instance
 * of this same interface.
 */
public interface HistoryRepository {
    /**
     * Returns the History as stored, which callers should use in place of the argument.
     */
    History save(History history);

    e_2<History> getLatestHistory();

    e_2<List<CalendarDay>> getCalendarDays(long uid);

    e_2<List<CalendarDay>> getCalendarDaysForType(long uid, int type);

    e_2<List<History>> getHistoriesInRange(long uid, int type, int year, int month);

    e_2<List<History>> getHistoriesBetween(long uid, Date from, Date to);

    /**
     * In HistoryRepositoryImpl a null start means since the last recorded sync.
     */
    e_2<List<History>> getHistoriesFrom(Date from);

    void setStatus(long historyId, HistoryStatus status);

    void saveRecord(HistoryRecord record);

    e_2<List<History>> getHistories2();

    e_2<History> getHistoryWithFile(long historyId);

    /**
     * The type argument is passed through unchanged to the sources.
     */
    e_2<Boolean> checkSynced(long historyId, int type);

    e_2<List<HistoryStage>> getStages(long historyId, Date start, Date end);

    e_2<History> getHistoryById(long historyId);

    e_2<HistoryStage> getStage(long historyId, Date start, Date end);

    void deleteHistory(long historyId);

    e_2<List<HistoryRecord>> getRecords(long historyId);

    void deleteRecords(long historyId);

    e_2<HistoryBestRecord> getBestRecord(long historyId);

    e_2<HistoryStage> getLatestStage(long historyId);

    e_2<BaseResponse> getTrack(long historyId);

    e_2<File> getFitFile2(long historyId);
}
