package cc.ralnenex.megear.repository.history;

import cc.ralnenex.megear.model.History;
import cc.ralnenex.megear.model.HistoryBestRecord;
import cc.ralnenex.megear.model.HistoryRecord;
import cc.ralnenex.megear.model.HistoryStage;
import cc.ralnenex.megear.model.HistoryStatus;
import cc.ralnenex.megear.model.dto.BaseDto;

import com.prolificinteractive.materialcalendarview.b_2;

import e.e_2;

import java.io.File;
import java.util.Date;
import java.util.List;

/**
 * History access split between local storage and the server; the sync implementation decides which
 * side answers each call.
 */
public interface HistoryRepository {
    History saveHistory(History history);

    void deleteHistoryRecords(long historyId);

    /**
     * A null start lets the implementation pick its own sync point.
     */
    e_2<List<History>> loadHistoriesFromServer(Date start);

    e_2<HistoryStage> loadHistoryStage(long historyId, Date start, Date end);

    e_2<History> loadHistoryDetail(final long historyId);

    e_2<HistoryStage> loadStage(long historyId);

    e_2<List<History>> loadHistoriesByPage(long userId, int page, int size, int status);

    void updateHistoryStatus(long historyId, HistoryStatus status);

    void saveHistoryRecord(HistoryRecord historyRecord);

    e_2<History> getLatestHistory();

    e_2<HistoryBestRecord> loadBestRecord(long historyId);

    e_2<File> loadFitFile(long historyId);

    e_2<List<History>> loadHistoriesBetween(long userId, Date start, Date end);

    e_2<List<HistoryStage>> loadHistoryStages(long historyId, Date from, Date to);

    e_2<List<History>> loadHistories();

    void removeHistory(long historyId);

    /**
     * Emits whether the delete succeeded; the user id is passed through to the backing store.
     */
    e_2<Boolean> deleteHistory(long historyId, int userId);

    e_2<History> getHistoryById(long historyId);

    e_2<BaseDto> getHistoryDto(long historyId);

    e_2<List<HistoryRecord>> loadHistoryRecords(long historyId);

    /**
     * Days that have recorded history, in the calendar widget's day type.
     */
    e_2<List<b_2>> loadCalendarDays(long userId);

    e_2<List<b_2>> loadCalendarDaysByMonth(long userId, int month);
}
