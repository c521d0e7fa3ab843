/*
 * Stores and queries exercise History rows and their HistoryRecord samples through DBFlow on
 * SQLite, writing synchronously for saves, updates and deletes and returning RxJava Observables
 * for reads. Date-based reads select extra year, month and day columns built by DateColumns from
 * the millisecond startDate column, then filter on them through RawColumn properties that name
 * those aliases, so each alias must be selected in the same query that filters on it. Aggregate
 * reads share the column list from buildStatisticColumns and are read into HistoryStage or
 * HistoryBestRecord. Most reads count only histories in the END or SYNC status.
 */
package cc.ralnenex.megear.repository.history2;

import android.text.TextUtils;
import android.util.Log;

import com.pelmelix.mage.basic.module.db.History;
import com.pelmelix.mage.basic.module.db.HistoryBestRecord;
import com.pelmelix.mage.basic.module.db.HistoryRecord;
import com.pelmelix.mage.basic.module.db.HistoryRecord_Table;
import com.pelmelix.mage.basic.module.db.HistoryStage;
import com.pelmelix.mage.basic.module.HistoryStatus;
import com.pelmelix.mage.basic.module.db.History_Table;
import cc.ralnenex.megear.model.dto.BaseDto;
import cc.ralnenex.megear.repository.history.HistoryRepository;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.raizlabs.android.dbflow.rx.language.RXSQLite;
import com.raizlabs.android.dbflow.sql.language.Method;
import com.raizlabs.android.dbflow.sql.language.NameAlias;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

import rx.Observable;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class HistoryRepositoryImpl implements HistoryRepository {

    private static final String TAG = "a";
    /**
     * These name the "month", "year" and "day" aliases that DateColumns emits, so they only
     * resolve in a query that also selects the matching DateColumns column; SQLite accepts
     * result-column aliases in WHERE.
     */
    public static final Property MONTH = new RawColumn("month");
    public static final Property YEAR = new RawColumn("year");
    public static final Property DAY = new RawColumn("day");
    public static final Property DATE = new RawColumn("date");
    /**
     * These evaluate against SQLite's current time, which 'now' gives in UTC, whereas DateColumns
     * converts stored times to local time.
     */
    public static final Property YEAR_NOW = new RawColumn("strftime('%Y', 'now')");
    public static final Property MONTH_NOW = new RawColumn("strftime('%m', 'now')");
    public static final Property DAY_NOW = new RawColumn("strftime('%d', 'now')");

    public SimpleDateFormat dateFormat = new SimpleDateFormat ("yyyy-MM-dd HH:mm:ss");


    /**
     * A non-negative id means the row already exists and is updated in place; a negative id means
     * unsaved. For an unsaved history with a positive workId, a stored History matched on that
     * workId takes precedence. If that stored row already has a fit file, it is returned and the
     * incoming object is discarded. Otherwise the incoming object takes the stored id and
     * overwrites that row. Example: incoming id -1 with workId 42, stored id 7 with an empty fit
     * file, gives the incoming object id 7 and an update of row 7. A workId of 0 or less always
     * inserts a new row.
     */
    @Override
    public History saveHistory(History history) {
        if (history.getId() >= 0) {
            history.update();
            return history;
        } else {
            if (history.getWorkId() > 0) {
                History myHistory = SQLite.a()
                        .a(History.class)
                        .a(History_Table.workId.b(history.getWorkId()))
                        .e();
                if (myHistory != null) {
                    if (!TextUtils.isEmpty(myHistory.getFitFile())) {
                        return myHistory;
                    } else {
                        history.setId(myHistory.getId());
                        history.update();
                    }
                    return history;
                }
            }
            history.save();
            return history;
        }
    }

    /**
     * The status conditions use START, PAUSE and RESUME, so only a session that has not reached
     * END can match. The null filter means the Observable completes empty instead of emitting null
     * when nothing matches.
     */
    @Override
    public Observable<History> getLatestHistory() {
        return RXSQLite.a(
                SQLite.a()
                        .a(History.class)
                        .a(History_Table.status.b(HistoryStatus.START.getIntValue()))
                        .b(History_Table.status.b(HistoryStatus.PAUSE.getIntValue()))
                        .b(History_Table.status.b(HistoryStatus.RESUME.getIntValue()))
                        .a(History_Table.startDate, false)
        )
                .b()
                .toObservable()
                .filter(h -> h!=null);
    }

    /**
     * The window runs from exactly seven days before now up to now. Calendar.add on DAY_OF_YEAR
     * rolls back across month and year boundaries. Each matching history becomes the CalendarDay
     * of its start date. distinct() then collapses several sessions on one day into a single
     * entry, and toList gathers the result into one list.
     */
    @Override
    public Observable<List<CalendarDay>> loadCalendarDays(long userId) {
        Calendar instance = Calendar.getInstance();
        instance.add(Calendar.DAY_OF_YEAR, -7);
        Date start = instance.getTime();
        Date end = new Date();

        return RXSQLite.a(
                SQLite.a()
                        .a(History.class)
                        .a(History_Table.userId.b(userId))
                        .a(History_Table.startDate.e(start).a(end))
                        .a(History_Table.status.a(HistoryStatus.END.getIntValue(), HistoryStatus.SYNC.getIntValue()))
                        .a(History_Table.startDate, false)
        )
                .a()
                .flatMapObservable(Observable::from)
                .map(history -> CalendarDay.from(history.getStartDate()))
                .distinct()
                .toList();
    }

    /**
     * The window starts at midnight on the first of the current month, built by resetting the day,
     * hour, minute and second fields of the current time, and it ends now.
     */
    @Override
    public Observable<List<CalendarDay>> loadCalendarDaysByMonth(long userId, int month) {
        Calendar now = Calendar.getInstance();
        now.set(Calendar.DAY_OF_MONTH, 1);
        now.set(Calendar.HOUR_OF_DAY, 0);
        now.set(Calendar.MINUTE, 0);
        now.set(Calendar.SECOND, 0);

        Date start = now.getTime();
        Date end = new Date();

        return RXSQLite.a(
                SQLite.a()
                        .a(History.class)
                        .a(History_Table.userId.b(userId))
                        .a(History_Table.startDate.e(start).a(end))
                        .a(History_Table.status.a(HistoryStatus.END.getIntValue(), HistoryStatus.SYNC.getIntValue()))
        )
                .a()
                .flatMapObservable(Observable::from)
                .map(history -> CalendarDay.from(history.getStartDate()))
                .distinct()
                .toList();
    }

    /**
     * The year, month and day are compared as text against the strftime output, which is
     * zero-padded. That is why month and day go through "%02d": month 3 becomes "03" and day 9
     * becomes "09", while the year is simply turned into a string. The three DateColumns columns
     * are selected here so that the YEAR, MONTH and DAY aliases exist for the conditions.
     */
    @Override
    public Observable<List<History>> loadHistoriesByPage(long userId, int year, int month, int day) {
        DateColumns dateColumns = new DateColumns("startDate");
        return RXSQLite.a(
                SQLite.a(
                        Property.a,
                        dateColumns.year(),
                        dateColumns.month(),
                        dateColumns.day()
                )
                        .a(History.class)
                        .a(History_Table.userId.b(userId))
                        .a(YEAR.b(year+""))
                        .a(MONTH.b(String.format("%02d", month)))
                        .a(DAY.b(String.format("%02d", day)))
                        .a(History_Table.status.a(HistoryStatus.END.getIntValue(), HistoryStatus.SYNC.getIntValue()))
                        .a(History_Table.startDate, false)
        )
                .a()
                .toObservable()
                ;
    }

    /**
     * Both bounds are passed to startDate conditions. Only the year and month columns are added,
     * so no DAY condition could be used in this query.
     */
    @Override
    public Observable<List<History>> loadHistoriesBetween(long userId, Date start, Date end) {
        DateColumns dateColumns = new DateColumns("startDate");
        return RXSQLite.a(
                SQLite.a(
                        Property.a,
                        dateColumns.year(),
                        dateColumns.month()
                )
                        .a(History.class)
                        .a(History_Table.userId.b(userId))
                        .a(History_Table.startDate.c(start))
                        .a(History_Table.startDate.d(end))
                        .a(History_Table.status.a(HistoryStatus.END.getIntValue(), HistoryStatus.SYNC.getIntValue()))
                        .a(History_Table.startDate, false)
        )
                .a()
                .toObservable()
                ;
    }

    @Override
    public Observable<List<History>> loadHistoriesFromServer(Date lastSyncDate) {
        return Observable.empty();
    }

    /**
     * Writes the status on the single row with this id without loading the History object first.
     */
    @Override
    public void updateHistoryStatus(long id, HistoryStatus status) {
        SQLite.a(History.class)
                .a(History_Table.status.a(status.getIntValue()))
                .a(History_Table.id.a(id))
                .f()
                .b();
    }

    /**
     * A record is dropped without an error when it has no History, or when its History still has
     * the unsaved id of exactly -1. Only that id is rejected. Otherwise the record's own id
     * decides between an update (0 or more) and an insert.
     */
    @Override
    public void saveHistoryRecord(HistoryRecord record) {
        if (record.getHistory() != null) {
            if (record.getHistory().getId() == -1) {
                return;
            }

            if (record.getId() >= 0) {
                record.update();
            } else {
                Log.d(TAG, "record save.");
                record.save();
            }
        }
    }

    /**
     * The result always starts with the same seven aggregate columns: a count over id and six
     * history metrics. Each is aliased so the row can be read into HistoryStage by column name.
     * The params columns follow in the order given, so passing year, month and day yields ten
     * columns, and passing none yields exactly seven.
     */
    public IProperty[] buildStatisticColumns(IProperty... params) {
        List<IProperty> properties = new ArrayList<>();
        properties.add(Method.a(History_Table.id).a("count"));
        properties.add(Method.c(History_Table.distance).a("distance"));
        properties.add(Method.c(History_Table.sportTime).a("sportTime"));
        properties.add(Method.c(History_Table.totalTime).a("totalTime"));
        properties.add(Method.c(History_Table.calorie).a("calorie"));
        properties.add(Method.b(History_Table.maxHeartRate).a("maxHeartRate"));
        properties.add(Method.b(History_Table.maxSpeed).a("maxSpeed"));

        for (IProperty property: params) {
            properties.add(property);
        }

        return properties.toArray(new IProperty[properties.size()]);
    }

    /**
     * Reads every history whose status condition uses END, with no user filter.
     */
    @Override
    public Observable<List<History>> loadHistories() {
        return RXSQLite.a(
                SQLite.a()
                        .a(History.class)
                        .a(History_Table.status.b(HistoryStatus.END.getIntValue()))
                        .a(History_Table.startDate, false)
        )
                .a()
                .toObservable();
    }

    /**
     * Emits at most one History for the id; the null filter turns a missing row into an empty
     * Observable.
     */
    @Override
    public Observable<History> loadHistoryDetail(long id) {
        return RXSQLite.a(
                SQLite.a()
                        .a(History.class)
                        .a(History_Table.id.b(id))
        )
                .b()
                .toObservable()
                .filter(h -> h != null)
                ;
    }

    /**
     * Rows are matched on workId, not on the primary key. The update runs synchronously before the
     * Observable is built, so it happens even if the caller never subscribes.
     */
    @Override
    public Observable<Boolean> updateEvaluation(long id, int evaluation) {
        SQLite.a(History.class)
                .a(History_Table.evaluation.a(evaluation))
                .a(History_Table.workId.a(id))
                .f()
                .b()
        ;
        return Observable.just(true);
    }

    /**
     * The aggregate columns are selected together with year, month and day, and DAY, the day
     * alias, is passed after the conditions. The day alias therefore depends on dateColumns.day()
     * being in the selection.
     */
    @Override
    public Observable<List<HistoryStage>> loadHistoryStages(long userId, Date startDate, Date endDate) {
        DateColumns dateColumns = new DateColumns("startDate");

        return RXSQLite.a(
                SQLite.a(
                        buildStatisticColumns(
                                dateColumns.year(),
                                dateColumns.month(),
                                dateColumns.day()
                        )
                )
                        .a(History.class)
                        .a(History_Table.userId.b(userId))
                        .a(History_Table.startDate.c(startDate))
                        .a(History_Table.startDate.d(endDate))
                        .a(History_Table.status.a(HistoryStatus.END.getIntValue(), HistoryStatus.SYNC.getIntValue()))
                        .a(DAY)
        ).a(HistoryStage.class)
                .flatMapObservable(Observable::just);
    }

    /**
     * The lookup key is workId. loadFitFile builds on this method.
     */
    @Override
    public Observable<History> getHistoryById(long workId) {
        return RXSQLite.a(
                SQLite.a()
                        .a(History.class)
                        .a(History_Table.workId.b(workId))
        )
                .b()
                .toObservable()
                .filter(h -> h != null)
                ;
    }

    /**
     * The year, month and day are taken from beginDate in the default time zone. Calendar.MONTH is
     * zero-based, hence the +1: a January beginDate gives 0 and is stored as 1. The query itself
     * aggregates over the beginDate to endDate range with the shared statistic columns.
     */
    @Override
    public Observable<HistoryStage> loadHistoryStage(long userId, Date beginDate, Date endDate) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(beginDate);
        calendar.set(Calendar.HOUR, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);

        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        HistoryStage historyStage = new HistoryStage();
        historyStage.setYear(year);
        historyStage.setMonth(month);
        historyStage.setDay(day);

        DateColumns dateColumns = new DateColumns("startDate");
        return RXSQLite.a(
                SQLite.a(
                        buildStatisticColumns(
                                dateColumns.year(),
                                dateColumns.month(),
                                dateColumns.day()
                        )
                ).a(History.class)
                        .a(History_Table.userId.b(userId))
                        .a(History_Table.startDate.c(beginDate))
                        .a(History_Table.startDate.d(endDate))
                        .a(History_Table.status.a(HistoryStatus.END.getIntValue(), HistoryStatus.SYNC.getIntValue()))
        )
                .b(HistoryStage.class)
                .flatMapObservable(historyStage1 -> Observable.just(historyStage1));
    }

    /**
     * Records whose history_id points at this history are deleted before the History row, so once
     * both statements have run no record is left pointing at a missing history.
     */
    @Override
    public void removeHistory(long id) {
        SQLite.b(HistoryRecord.class)
                .a(HistoryRecord_Table.history_id.a(id))
                .f()
                .b();

        SQLite.b(History.class)
                .a(History_Table.id.a(id))
                .f()
                .b();
    }

    @Override
    public Observable<List<HistoryRecord>> loadHistoryRecords(long historyId) {
        return RXSQLite.a(
                SQLite.a()
                        .a(HistoryRecord.class)
                        .a(HistoryRecord_Table.history_id.a(historyId))
                        .a(HistoryRecord_Table.time, true)
        )
                .a()
                .toObservable();
    }

    @Override
    public void deleteHistoryRecords(long historyId) {
        SQLite.b(HistoryRecord.class)
                .a(HistoryRecord_Table.history_id.a(historyId))
                .f()
                .b();
    }

    /**
     * Five aggregate columns are computed over the histories that match this id and have the END
     * or SYNC status, and they are read into HistoryBestRecord by alias.
     */
    @Override
    public Observable<HistoryBestRecord> loadBestRecord(long historyId) {
        return RXSQLite.a(
                SQLite.a(
                        Method.b(History_Table.calorie).a("maxCalorie"),
                        Method.b(History_Table.distance).a("maxDistance"),
                        Method.b(History_Table.sportTime).a("maxSportTime"),
                        Method.b(History_Table.maxHeartRate).a("maxHeartRate"),
                        Method.b(History_Table.maxSpeed).a("maxmaxSpeed")
                )
                        .a(History.class)
                        .a(History_Table.id.b(historyId))
                        .a(History_Table.status.a(HistoryStatus.END.getIntValue(), HistoryStatus.SYNC.getIntValue()))
        )
                 .b(HistoryBestRecord.class)
                 .flatMapObservable(record -> Observable.just(record));
    }

    /**
     * buildStatisticColumns gets no extra columns, so only the seven shared aggregates are
     * computed, over all of the user's histories with the END or SYNC status.
     */
    @Override
    public Observable<HistoryStage> loadStage(long userId) {
        return RXSQLite.a(
                SQLite.a(
                       buildStatisticColumns()
                )
                        .a(History.class)
                        .a(History_Table.userId.b(userId))
                        .a(History_Table.status.a(HistoryStatus.END.getIntValue(), HistoryStatus.SYNC.getIntValue()))
        )
                .b(HistoryStage.class)
                .flatMapObservable(history -> Observable.just(history));
    }

    @Override
    public Observable<BaseDto> getHistoryDto(long id) {
        return null;
    }

    /**
     * Emits nothing when no History matches the workId or when its fit file path is empty.
     * Otherwise it wraps the stored path in a File without checking that the file exists.
     */
    @Override
    public Observable<File> loadFitFile(long workId) {
        return getHistoryById(workId)
                .filter(h -> !TextUtils.isEmpty(h.getFitFile()))
                .map(h -> new File(h.getFitFile()));
    }

    /**
     * Builds columns that extract year, month and day from a millisecond timestamp column.
     */
    public static class DateColumns {
        /**
         * The constructor replaces this default, so every instance uses the column name passed in.
         */
        String column = "date";

        public DateColumns(String column) {
            this.column = column;
        }

        public Property year() {
            // The stored value is in milliseconds, so it is divided by 1000 to get Unix seconds
            // before localtime conversion; for an integer column the division drops the
            // milliseconds. Example: 86400000 becomes 86400 seconds, which is the second day of
            // the epoch in UTC and may shift a day once converted to local time. strftime returns
            // text, so callers must compare against strings such as "03" and not against integers.
            return new RawColumn("strftime('%Y', datetime("+ column +"/1000, 'unixepoch','localtime')) as year");
        }

        public Property month() {
            return new RawColumn("strftime('%m', datetime("+ column +"/1000, 'unixepoch','localtime')) as month");
        }

        public Property day() {
            return new RawColumn("strftime('%d', datetime("+ column +"/1000, 'unixepoch','localtime')) as day");
        }
    }

    /**
     * Property whose name is a raw SQL expression.
     */
    public static class RawColumn extends Property {

        public RawColumn(String column) {
            super((Class<?>) null, new NameAlias.Builder(column).a());
        }

        @Override
        public String toString() {
            return d.c();
        }
    }

}
