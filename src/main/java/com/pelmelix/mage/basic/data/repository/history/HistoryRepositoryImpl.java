/*
 * Stores and reads workout History rows, their HistoryRecord samples and their Rank entries
 * through DBFlow, and returns most reads as RxJava Observables. Date filtering happens in SQL:
 * DateParts turns the millisecond startDate column into local year, month and day strings under
 * the aliases year, month and day, and YEAR, MONTH and DAY then refer to those aliases by name in
 * the same query. save and loadRankers share one rule: a History's stored Rank list is replaced as
 * a whole under its id, leaving out the user's own entry. getStages, getStage and getLatestStage
 * reuse buildSelectColumns so their rows are read as HistoryStage.
 */
package com.pelmelix.mage.basic.data.repository.history;

import android.text.TextUtils;
import android.util.Log;

import com.pelmelix.mage.basic.data.repository.source.HistoryRepository;
import com.pelmelix.mage.basic.data.source.net.response.BaseResponse;
import com.pelmelix.mage.basic.module.HistoryStatus;
import com.pelmelix.mage.basic.module.db.History;
import com.pelmelix.mage.basic.module.db.HistoryBestRecord;
import com.pelmelix.mage.basic.module.db.HistoryRecord;
import com.pelmelix.mage.basic.module.db.HistoryRecord_Table;
import com.pelmelix.mage.basic.module.db.HistoryStage;
import com.pelmelix.mage.basic.module.db.History_Table;
import com.pelmelix.mage.basic.module.db.Rank;
import com.pelmelix.mage.basic.module.db.Rank_Table;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.rx.language.RXSQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.language.Method;
import com.raizlabs.android.dbflow.sql.language.NameAlias;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import rx.Observable;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class HistoryRepositoryImpl implements HistoryRepository {
    private static final String TAG = "a";
    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    /**
     * Bare names that match the aliases DateParts attaches. They resolve only in a query that also
     * selects the matching DateParts expression.
     */
    public static final Property MONTH = new SqlExpression("month");
    public static final Property YEAR = new SqlExpression("year");
    public static final Property DAY = new SqlExpression("day");
    public static final Property DATE = new SqlExpression("date");

    /**
     * SQLite's 'now' is used here without the 'localtime' modifier, so these give UTC parts,
     * unlike the DateParts expressions.
     */
    public static final Property NOW_YEAR = new SqlExpression("strftime('%Y', 'now')");
    public static final Property NOW_MONTH = new SqlExpression("strftime('%m', 'now')");
    public static final Property NOW_DAY = new SqlExpression("strftime('%d', 'now')");

    /**
     * The column holds epoch milliseconds, so dividing by 1000 gives the seconds that 'unixepoch'
     * expects, and 'localtime' shifts to the device zone before strftime takes out zero-padded
     * parts. Example: a startDate of 86400000 in a UTC zone gives year '1970', month '01' and day
     * '02'.
     */
    public static class DateParts {
        String column = "date";

        /**
         * The column text is pasted into the SQL as is, so it must be a column name or a valid
         * expression.
         */
        public DateParts(String column) {
            this.column = column;
        }

        public Property year() {
            return new SqlExpression("strftime('%Y', datetime(" + column + "/1000, 'unixepoch','localtime')) as year");
        }

        public Property month() {
            return new SqlExpression("strftime('%m', datetime(" + column + "/1000, 'unixepoch','localtime')) as month");
        }

        public Property day() {
            return new SqlExpression("strftime('%d', datetime(" + column + "/1000, 'unixepoch','localtime')) as day");
        }
    }

    /**
     * Wraps a raw SQL fragment as a Property with a null table class, so strftime calls and
     * aliases can be passed where DBFlow expects columns.
     */
    public static class SqlExpression extends Property {
        public SqlExpression(String sqlExpression) {
            super(null, new NameAlias.Builder(sqlExpression).a());
        }

        @Override
        public String toString() {
            return d.c();
        }
    }

    /**
     * A non-negative id means the row already exists, so it is updated. Otherwise a positive
     * workId is looked up first. If a matching row already has a fit file, that stored row is
     * returned and the argument is dropped. If a match has no file, the argument takes the match's
     * id so the update overwrites it instead of inserting a duplicate. A new row is inserted only
     * when no match is found.
     */
    @Override
    public History save(History history) {
        if (history.getId() >= 0) {
            history.update();
        } else {
            if (history.getWorkId() > 0) {
                History history1 = SQLite.a().a(History.class).a(History_Table.workId.b(history.getWorkId())).e();
                // Returning here also skips loadRankers, so the argument's rankers are not
                // written.
                if (history1 != null && !TextUtils.isEmpty(history1.getFitFile())) {
                    return history1;
                }
                if (history1 != null) {
                    history.setId(history1.getId());
                    history.update();
                    loadRankers(history);
                    return history;
                }
            }
            history.save();
        }
        // This runs after the row is written because loadRankers tags each Rank with
        // history.getId().
        loadRankers(history);
        return history;
    }

    /**
     * Queries History against the START, PAUSE and RESUME status values and startDate, emits a
     * single result, and isNotNull drops a null so subscribers never receive one.
     */
    @Override
    public Observable<History> getLatestHistory() {
        return com.raizlabs.android.dbflow.rx.language.RXSQLite.a(SQLite.a().a(History.class)
                        .a(History_Table.status.b(HistoryStatus.START.getIntValue()))
                        .b(History_Table.status.b(HistoryStatus.PAUSE.getIntValue()))
                        .b(History_Table.status.b(HistoryStatus.RESUME.getIntValue()))
                        .a(History_Table.startDate, false))
                .b().toObservable().filter(HistoryRepositoryImpl::isNotNull);
    }

    private static Boolean isNotNull(History history) {
        return history != null;
    }

    @Override
    public Observable<List<CalendarDay>> getCalendarDays(long userId) {
        Calendar calendar = Calendar.getInstance();
        // The window starts at this same clock time seven days back. Example: a call at 15:00
        // covers from 15:00 a week earlier up to now.
        calendar.add(Calendar.DAY_OF_YEAR, -7); // 7天前的此刻

        Date dateFrom = calendar.getTime();
        Date dateTo = new Date();
        // Only END and SYNC workouts count. Each startDate becomes a CalendarDay, so distinct()
        // folds several workouts on one day into one entry.
        return RXSQLite.a(SQLite.a().a(History.class)
                        .a(History_Table.userId.b(userId))
                        .a(History_Table.startDate.e(dateFrom).a(dateTo))
                        .a(History_Table.status.a(HistoryStatus.END.getIntValue(), HistoryStatus.SYNC.getIntValue()))
                        .a(History_Table.startDate, false))
                .a()
                .flatMapObservable(HistoryRepositoryImpl::listFromEach)
                .map(HistoryRepositoryImpl::calendarDayCopy)
                .distinct()
                .toList();
    }

    /**
     * Flattens the query's list so each History can be mapped on its own.
     */
    private static Observable<History> listFromEach(List<History> listHistories) {
        return Observable.from(listHistories);
    }

    private static CalendarDay calendarDayCopy(History history) {
        return CalendarDay.from(history.getStartDate());
    }

    @Override
    public Observable<List<CalendarDay>> getCalendarDaysForType(long userId, int type) {
        Calendar calendar = Calendar.getInstance();
        // Moves to midnight on day 1 of the current month. MILLISECOND is not reset, so the start
        // keeps the current millisecond.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);

        Date dateFrom = calendar.getTime(); // 本月第一天
        Date dateTo = new Date();// 现在
        return RXSQLite.a(SQLite.a().a(History.class)
                        .a(History_Table.userId.b(userId))
                        .a(History_Table.startDate.e(dateFrom).a(dateTo))
                        .a(History_Table.status.a(HistoryStatus.END.getIntValue(), HistoryStatus.SYNC.getIntValue())))
                .a()
                .flatMapObservable(HistoryRepositoryImpl::listFrom)
                .map(HistoryRepositoryImpl::calendarDay)
                .distinct()
                .toList();
    }

    private static Observable<History> listFrom(List<History> listHistories) {
        return Observable.from(listHistories);
    }

    private static CalendarDay calendarDay(History history) {
        return CalendarDay.from(history.getStartDate());
    }

    /**
     * Selects all columns plus the DateParts aliases so the conditions can compare them. strftime
     * returns zero-padded text, so month and day are formatted with %02d (month 3 becomes '03')
     * and year is turned into a string by concatenation. month is 1-based here because it is
     * compared against %m.
     */
    @Override
    public Observable<List<History>> getHistoriesInRange(long userId, int year, int month, int day) {
        DateParts dateParts = new DateParts("startDate");
        return RXSQLite.a(SQLite.a(Property.a, dateParts.year(), dateParts.month(), dateParts.day()).a(History.class)
                        .a(History_Table.userId.b(userId))
                        .a(YEAR.b("" + year))
                        .a(MONTH.b(String.format("%02d", month)))
                        .a(DAY.b(String.format("%02d", day)))
                        .a(History_Table.status.a(HistoryStatus.END.getIntValue(), HistoryStatus.SYNC.getIntValue()))
                        .a(History_Table.startDate, false))
                .a()
                .toObservable();
    }

    /**
     * startDate is bounded by dateFrom and dateTo, and only END and SYNC workouts are returned.
     */
    @Override
    public Observable<List<History>> getHistoriesBetween(long userId, Date dateFrom, Date dateTo) {
        DateParts dateParts = new DateParts("startDate");
        return RXSQLite.a(SQLite.a(Property.a, dateParts.year(), dateParts.month()).a(History.class)
                        .a(History_Table.userId.b(userId))
                        .a(History_Table.startDate.c(dateFrom))
                        .a(History_Table.startDate.d(dateTo))
                        .a(History_Table.status.a(HistoryStatus.END.getIntValue(), HistoryStatus.SYNC.getIntValue()))
                        .a(History_Table.startDate, false))
                .a()
                .toObservable();
    }


    /**
     * Emits nothing and completes at once, whatever dateFrom is.
     */
    @Override
    public Observable<List<History>> getHistoriesFrom(Date dateFrom) {
        return Observable.empty();
    }


    /**
     * Writes status.getIntValue() into the row matched by historyId without loading the row first.
     */
    @Override
    public void setStatus(long historyId, HistoryStatus status) {
        SQLite.a(History.class)
                .a(History_Table.status.a(status.getIntValue()))
                .a(History_Table.id.a(historyId))
                .f()
                .b();
    }

    @Override
    public void saveRecord(HistoryRecord record) {
        // A record is ignored when it has no parent or its parent's id is exactly -1. Other
        // negative ids pass this check.
        if (record.getHistory() == null || record.getHistory().getId() == -1) {
            // do nothing.
            return;
        }
        // Same id rule as save: a non-negative id means the row exists.
        if (record.getId() >= 0) {
            record.update();
        } else {
            Log.d(TAG, "record save.");
            record.save();
        }
    }


    /**
     * Puts seven fixed Method-wrapped columns first, aliased count, distance, sportTime,
     * totalTime, calorie, maxHeartRate and maxSpeed, then appends any extra columns. getStages and
     * getStage pass the three DateParts expressions; getLatestStage passes none.
     */
    public IProperty[] buildSelectColumns(IProperty... selectColumns) {
        List<IProperty> cs = new ArrayList<>();
        cs.add(Method.a(History_Table.id).a("count"));
        cs.add(Method.c(History_Table.distance).a("distance"));
        cs.add(Method.c(History_Table.sportTime).a("sportTime"));
        cs.add(Method.c(History_Table.totalTime).a("totalTime"));
        cs.add(Method.c(History_Table.calorie).a("calorie"));
        cs.add(Method.b(History_Table.maxHeartRate).a("maxHeartRate"));
        cs.add(Method.b(History_Table.maxSpeed).a("maxSpeed"));
        for (IProperty selectColumn : selectColumns) {
            cs.add(selectColumn);
        }
        return cs.toArray(new IProperty[cs.size()]);
    }

    /**
     * Covers every user and only END status, without SYNC.
     */
    @Override
    public Observable<List<History>> getHistories2() {
        return RXSQLite.a(SQLite.a()
                        .a(History.class)
                        .a(History_Table.status.b(HistoryStatus.END.getIntValue()))
                        .a(History_Table.startDate, false))
                .a()
                .toObservable();
    }


    /**
     * Matches the primary id, drops a null result, and fills the History's rankers on each
     * emission.
     */
    @Override
    public Observable<History> getHistoryWithFile(long id) {
        return com.raizlabs.android.dbflow.rx.language.RXSQLite.a(SQLite.a().a(History.class)
                        .a(History_Table.id.b(id)))
                .b().toObservable()
                .filter(HistoryRepositoryImpl::isAvailable)
                .doOnNext((rx.functions.Action1<History>) history -> attachRankers(id, history));
    }

    private static Boolean isAvailable(History history) {
        return history != null;
    }

    /**
     * Copies the query result into a new ArrayList that the History keeps.
     */
    private static void attachRankers(long id, History history) {
        List<Rank> rankers = SQLite.a().a(Rank.class)
                .a(Rank_Table.historyId.b(id))
                .a(Rank_Table.sportTime, true)
                .d();
        history.setRankers(new ArrayList<>(rankers));
    }

    /**
     * The update runs when this method is called, not on subscribe. The returned Observable emits
     * true whatever the update changed.
     */
    @Override
    public Observable<Boolean> checkSynced(long worksId, int isSync) {
        SQLite.a(History.class)
                .a(History_Table.evaluation.a(isSync))
                .a(History_Table.workId.a(worksId))
                .f()
                .b();
        return Observable.just(true);
    }


    /**
     * Called only after hasFitFile, so the path is not empty.
     */
    private static File historyFile(History history) {
        return new File(history.getFitFile());
    }

    /**
     * The id goes to getHistoryById, which matches workId. The result is empty when there is no
     * row or no fit path.
     */
    @Override
    public Observable<File> getFitFile2(long id) {
        return getHistoryById(id).filter(HistoryRepositoryImpl::hasFitFile).map(HistoryRepositoryImpl::historyFile);
    }

    private static Boolean isSet(History history) {
        return history != null;
    }

    private static Boolean hasFitFile(History history) {
        return !TextUtils.isEmpty(history.getFitFile());
    }

    /**
     * Matches the workId column, not the primary id.
     */
    @Override
    public Observable<History> getHistoryById(long workId) {
        return com.raizlabs.android.dbflow.rx.language.RXSQLite.a(SQLite.a().a(History.class)
                        .a(History_Table.workId.b(workId)))
                .b().toObservable()
                .filter(HistoryRepositoryImpl::isSet);
    }

    @Override
    public Observable<List<HistoryStage>> getStages(long userId, Date start, Date end) {

        DateParts dateParts = new DateParts("startDate");

        // YEAR, MONTH and DAY are passed by name. They resolve only because the same query selects
        // the DateParts expressions under those aliases.
        return com.raizlabs.android.dbflow.rx.language.RXSQLite.a(SQLite.a(buildSelectColumns(dateParts.year(), dateParts.month(), dateParts.day())).a(History.class)
                        .a(History_Table.userId.b(userId))
                        .a(History_Table.startDate.c(start))
                        .a(History_Table.startDate.d(end))
                        .a(History_Table.status.a(HistoryStatus.END.getIntValue(), HistoryStatus.SYNC.getIntValue()))
                        .a(YEAR, MONTH, DAY)
                )
                .a(HistoryStage.class)
                .flatMapObservable(HistoryRepositoryImpl::listJust);
    }

    /**
     * Emits the whole list once instead of one item at a time.
     */
    private static Observable listJust(List stages) {

        return Observable.just(stages);
    }

    /**
     * A null list leaves the stored rankers untouched, while an empty list clears them, because
     * saveRankers deletes before it inserts. The Rank table's database calls saveRankers with a
     * DatabaseWrapper.
     */
    void loadRankers(History history) {
        List<Rank> rankers = history.getRankers();
        if (rankers != null) {
            FlowManager.b(Rank.class)
                    .a(wrapper -> saveRankers(history, rankers, wrapper))
                    .a().b();
        }
    }

    private static void saveRankers(History history, List<Rank> rankers, DatabaseWrapper wrapper) {
        // Deletes every Rank row already stored for this History so the new list replaces the old
        // one instead of adding to it.
        SQLite.b(Rank.class)
                .a(Rank_Table.historyId.b(history.getId()))
                .i();
        for (Rank ranker : rankers) {
            // Entries flagged isMySelf are never stored, so attachRankers will not return them
            // later.
            if (!ranker.isMySelf()) {
                ranker.setHistoryId(history.getId());
                ranker.save();
            }
        }
    }

    private static Observable stageJust(HistoryStage stage) {
        return Observable.just(stage);
    }

    @Override
    public Observable<HistoryStage> getStage(long userId, Date start, Date end) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(start);
        // Only YEAR, MONTH and DAY_OF_MONTH are read afterwards, and setting these time fields
        // does not change the date.
        calendar.set(Calendar.HOUR, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        int year = calendar.get(Calendar.YEAR);
        // Example: March is 2 in Calendar and is stored as 3, matching strftime's %m.
        int month = calendar.get(Calendar.MONTH) + 1;// start from ZERO
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        HistoryStage dummyStage = new HistoryStage();
        dummyStage.setYear(year);
        dummyStage.setMonth(month);
        dummyStage.setDay(day);

        DateParts dateParts = new DateParts("startDate");
        // Unlike getStages, nothing groups by YEAR, MONTH or DAY here, and the single result is
        // emitted through stageJust.
        return com.raizlabs.android.dbflow.rx.language.RXSQLite.a(SQLite.a(buildSelectColumns(dateParts.year(), dateParts.month(), dateParts.day())).a(History.class)
                        .a(History_Table.userId.b(userId))
                        .a(History_Table.startDate.c(start))
                        .a(History_Table.startDate.d(end))
                        .a(History_Table.status.a(HistoryStatus.END.getIntValue(), HistoryStatus.SYNC.getIntValue())))
                .b(HistoryStage.class)
                .flatMapObservable(HistoryRepositoryImpl::stageJust);
    }

    @Override
    public void deleteHistory(long historyId) {
        // Child records go first, then the summary row. Rank rows for the id are left as they are.
        SQLite.b(HistoryRecord.class) // history records
                .a(HistoryRecord_Table.history_id.a(historyId))
                .f().b();
        SQLite.b(History.class) // history summary
                .a(History_Table.id.a(historyId))
                .f().b();
    }

    @Override
    public Observable<List<HistoryRecord>> getRecords(long historyId) {
        // Returns one list of every record for the History rather than one record at a time.
        return RXSQLite.a(SQLite.a().a(HistoryRecord.class)
                        .a(HistoryRecord_Table.history_id.a(historyId))
                        .a(HistoryRecord_Table.time, true))
                .a()
                .toObservable();
    }

    @Override
    public void deleteRecords(long historyId) {
        // Removes the same records as the first step of deleteHistory but keeps the History row.
        SQLite.b(HistoryRecord.class) // history records
                .a(HistoryRecord_Table.history_id.a(historyId))
                .f().b();
    }


    @Override
    public Observable<HistoryBestRecord> getBestRecord(long historyId) {
        // Reads calorie, distance, sportTime, maxHeartRate and maxSpeed through Method under their
        // max aliases for one History, only when its status is END or SYNC.
        return com.raizlabs.android.dbflow.rx.language.RXSQLite.a(SQLite.a(
                Method.b(History_Table.calorie).a("maxCalorie"),
                Method.b(History_Table.distance).a("maxDistance"),
                Method.b(History_Table.sportTime).a("maxSportTime"),
                Method.b(History_Table.maxHeartRate).a("maxHeartRate"),
                Method.b(History_Table.maxSpeed).a("maxSpeed")
        ).a(History.class)
                .a(History_Table.id.b(historyId))
                .a(History_Table.status.a(HistoryStatus.END.getIntValue(), HistoryStatus.SYNC.getIntValue())))
                .b(HistoryBestRecord.class)
                .flatMapObservable(HistoryRepositoryImpl::bestRecordJust);
    }

    private static Observable bestRecordJust(HistoryBestRecord cyclingRecord) {
        return Observable.just(cyclingRecord);
    }


    @Override
    public Observable<HistoryStage> getLatestStage(long userId) {


        // With no extra columns, the row carries only the seven fixed columns, taken over all of
        // the user's END and SYNC workouts.
        return com.raizlabs.android.dbflow.rx.language.RXSQLite.a(SQLite.a(buildSelectColumns())
                        .a(History.class)
                        .a(History_Table.userId.b(userId))
                        .a(History_Table.status.a(HistoryStatus.END.getIntValue(), HistoryStatus.SYNC.getIntValue())))
                .b(HistoryStage.class)
                .flatMapObservable(HistoryRepositoryImpl::stageJustCopy);
    }

    private static Observable stageJustCopy(HistoryStage stage) {
        return Observable.just(stage);
    }

    @Override
    public Observable<BaseResponse> getTrack(long id) {
        // Returns null rather than an Observable, so a caller must check it before subscribing.
        return null;
    }
}
