/*
 * Tests HistoryRepositoryImpl against a database prepared by TestDatabase.init, taking the
 * repository from the app's component so it runs with the app's own wiring. Helpers build rides on
 * fixed days and save them. The tests then query by user and date range, aggregate per-day stages,
 * save and delete timed records, and save the same workout again to check that rows and rankers
 * are replaced rather than duplicated.
 */
package com.pelmelix.mage.basic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.pelmelix.mage.basic.data.repository.source.HistoryRepositoryImpl;
import com.pelmelix.mage.basic.module.HistoryStatus;
import com.pelmelix.mage.basic.module.db.History;
import com.pelmelix.mage.basic.module.db.HistoryRecord;
import com.pelmelix.mage.basic.module.db.HistoryStage;
import com.pelmelix.mage.basic.module.db.Rank;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/** The ride history in QiDatabase, through the history repository the app's graph hands out. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MageApplication.class)
public class HistoryDatabaseTest {
    private HistoryRepositoryImpl repository;

    @Before
    public void setUp() {
        // The database is prepared before the repository is taken from the component.
        TestDatabase.init(MageApplication.getInstance());
        repository = MageApplication.getInstance().getComponent().getOrderRepository();
    }

    /**
     * Minutes, seconds and milliseconds are zeroed, so equal arguments always give equal dates and
     * range bounds are exact.
     */
    private static Date at(int day, int hour) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(2024, Calendar.MAY, day, hour, 0, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    /**
     * Every ride gets 600 of sport time and a max heart rate of distance/10, so a distance of 2000
     * gives 200. The helper returns the saved History, whose id the tests compare.
     */
    private History ride(long userId, Date start, int distance, HistoryStatus status) {
        History history = new History();
        history.setUserId(userId);
        history.setStartDate(start);
        history.setDistance(distance);
        history.setSportTime(600);
        history.setMaxHeartRate(distance / 10);
        history.setStatus(status.getIntValue());
        return repository.save(history);
    }

    @Test
    public void ridesAreFoundByDateRangeAndSummedPerDay() {
        History first = ride(7, at(3, 10), 1000, HistoryStatus.END);
        History second = ride(7, at(3, 18), 2000, HistoryStatus.SYNC);
        History nextDay = ride(7, at(4, 9), 500, HistoryStatus.END);
        // Three rides must be left out: a START ride of user 7 inside the range, a ride of user 8,
        // and a user 7 ride on day 6, past the end of the range.
        ride(7, at(3, 12), 9000, HistoryStatus.START);
        ride(8, at(3, 12), 9000, HistoryStatus.END);
        ride(7, at(6, 12), 9000, HistoryStatus.END);

        List<History> found = repository.getHistoriesBetween(7, at(3, 0), at(4, 23)).toBlocking().single();
        // Results come newest first: day 4, then day 3 at 18, then day 3 at 10.
        assertEquals(Arrays.asList(nextDay.getId(), second.getId(), first.getId()),
                Arrays.asList(found.get(0).getId(), found.get(1).getId(), found.get(2).getId()));
        assertEquals(3, found.size());

        List<HistoryStage> stages = repository.getStages(7, at(3, 0), at(4, 23)).toBlocking().single();
        assertEquals(2, stages.size());
        // Stage order is not asserted, so the day-3 stage is picked by getDay.
        HistoryStage third = stages.get(0).getDay() == 3 ? stages.get(0) : stages.get(1);
        // Day 3 sums its two rides: distance 1000 + 2000 = 3000, sport time 600 + 600 = 1200, and
        // the max heart rate is the larger of 100 and 200.
        assertEquals(2, third.getCount());
        assertEquals(3000f, third.getDistance(), 0f);
        assertEquals(1200, third.getSportTime());
        assertEquals(200, third.getMaxHeartRate());
        assertEquals(5, third.getMonth());
    }

    @Test
    public void theSameDayOfTwoMonthsGivesTwoStages() {
        ride(7, at(3, 10), 1000, HistoryStatus.END);
        Calendar june = Calendar.getInstance();
        june.setTime(at(3, 10));
        // Same day of the next month; the range from day 1 up to that date includes both rides.
        june.add(Calendar.MONTH, 1);
        ride(7, june.getTime(), 2000, HistoryStatus.END);

        List<HistoryStage> stages = repository.getStages(7, at(1, 0), june.getTime()).toBlocking().single();
        // Grouping includes the month, so two rides on day 3 of different months give two stages
        // of one ride each.
        assertEquals(2, stages.size());
        assertEquals(1, stages.get(0).getCount());
        assertEquals(1, stages.get(1).getCount());
    }

    @Test
    public void deletingARideDeletesItsRecords() {
        History history = ride(7, at(3, 10), 1000, HistoryStatus.END);
        // Records are saved in reverse time order, second 2 then second 1, with speeds 22 then 21.
        // getRecords returns speed 21 first, so it orders by time, not by insertion.
        for (int second = 2; second >= 1; second--) {
            HistoryRecord record = new HistoryRecord();
            record.setHistory(history);
            record.setTime(new Date(at(3, 10).getTime() + second * 1000));
            record.setSpeed(20 + second);
            repository.saveRecord(record);
        }
        List<HistoryRecord> records = repository.getRecords(history.getId()).toBlocking().single();
        assertEquals(2, records.size());
        assertEquals(21f, records.get(0).getSpeed(), 0f);

        // Deleting the ride also removes its records, and getHistories2 then returns an empty
        // list.
        repository.deleteHistory(history.getId());
        assertTrue(repository.getRecords(history.getId()).toBlocking().single().isEmpty());
        assertTrue(repository.getHistories2().toBlocking().single().isEmpty());
    }

    @Test
    public void savingAgainKeepsOneRowAndOneSetOfRankers() {
        History history = new History();
        history.setUserId(7);
        history.setWorkId(42);
        history.setStartDate(at(3, 10));
        history.setStatus(HistoryStatus.END.getIntValue());
        Rank other = new Rank();
        other.setName("Bo");
        Rank me = new Rank();
        me.setMySelf(true);
        history.setRankers(new ArrayList<>(Arrays.asList(other, me)));
        repository.save(history);
        // Saving the same object twice must not add a second row or a second set of rankers.
        repository.save(history);

        // A new History of the same workout takes over the stored row.
        History again = new History();
        again.setWorkId(42);
        again.setStartDate(at(3, 10));
        again.setRankers(new ArrayList<>(Arrays.asList(other)));
        // again has no id of its own; saved with the same workId and start date, it takes the id
        // of the stored row.
        repository.save(again);
        assertEquals(history.getId(), again.getId());
        again.setFitFile("/rides/42.fit");
        repository.save(again);

        // again carries one ranker, and the loaded row has exactly that one, so the earlier two
        // were replaced rather than added to.
        History stored = repository.getHistoryWithFile(history.getId()).toBlocking().single();
        assertEquals(1, stored.getRankers().size());
        assertEquals("Bo", stored.getRankers().get(0).getName());
    }
}
