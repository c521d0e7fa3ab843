/*
 * Gives the history screens one entry point to ride history. Most methods forward to
 * SyncHistoryRepository and add the user id from UserPrefs.getUid where the repository call takes
 * one. Two methods do their own work: decodeFitFile streams record messages out of a FIT file, and
 * exportFitFile writes a ride's stored records into a new FIT file through a FitRecorder and emits
 * that file. updateEvaluation and loadHistoryDetail chain two repository calls, so the second runs
 * only after the first emits.
 */
package cc.ralnenex.megear.ui.history;

import android.content.Context;
import android.util.Log;

import cc.ralnenex.fit.FitFileDecoder;
import cc.ralnenex.fit.FitListener;
import cc.ralnenex.fit.FitRecorder;
import cc.ralnenex.megear.MyApplication;
import com.pelmelix.mage.basic.module.db.History;
import com.pelmelix.mage.basic.module.db.HistoryBestRecord;
import com.pelmelix.mage.basic.module.db.HistoryRecord;
import com.pelmelix.mage.basic.module.db.HistoryStage;
import com.pelmelix.mage.basic.module.mapper.DbHistroyDataMapper;
import cc.ralnenex.megear.prefs.AppConfig;
import cc.ralnenex.megear.prefs.UserPrefs;
import cc.ralnenex.megear.repository.di.DecoratedUserRepository;
import cc.ralnenex.megear.repository.history.SyncHistoryRepository;
import cc.ralnenex.megear.ui.base.LifecycleProvider;
import cc.ralnenex.megear.util.TimeUtils;

import com.garmin.fit.DeveloperFieldDescription;
import com.garmin.fit.DeviceInfoMesg;
import com.garmin.fit.EventMesg;
import com.garmin.fit.FileIdMesg;
import com.garmin.fit.LapMesg;
import com.garmin.fit.ActivityMesg;
import com.garmin.fit.Mesg;
import com.garmin.fit.SportMesg;
import com.garmin.fit.RecordMesg;
import com.garmin.fit.UserProfileMesg;

import rx.Observable;

import java.io.File;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class HistoryUseCase extends LifecycleProvider {

    private static final String TAG = "k";
    private Context context;

 /**
  * Calendar days for the given month, looked up with the current user id.
  */
 public Observable<List<com.prolificinteractive.materialcalendarview.CalendarDay>> loadCalendarDays(int month) {
     return historyRepository.loadCalendarDaysByMonth(UserPrefs.getUid(), month);
 }

 private final SyncHistoryRepository historyRepository;
    private final DecoratedUserRepository recordRepository;

    /**
     * HistoryUseCase_Factory builds instances through this constructor, supplying both
     * repositories.
     */
    HistoryUseCase(
        SyncHistoryRepository historyRepository,
        DecoratedUserRepository recordRepository) {
        this.historyRepository = historyRepository;
        this.recordRepository = recordRepository;
        context = MyApplication.getInstance();
    }


    public Observable<List<HistoryRecord>> loadRecords(long dataId) {
        return historyRepository.loadHistoryRecords(dataId);
    }

    public Observable<Boolean> updateEvaluation(long dataId, int type) {
        // The history is loaded first because the repositories' updateEvaluation(id, value) stores the
        // evaluation (server, then the local row) by the work id, not dataId.
        return loadHistory(dataId).flatMap(history -> historyRepository.updateEvaluation(history.getWorkId(), type));
    }

    // Emits every record message of the FIT file at the given path
    public Observable<Mesg> decodeFitFile(String path) {
        Log.d(TAG, "decode fit:" + path);
        // Observable.create runs this body once per subscriber, so each subscription decodes the
        // file again, on the thread that subscribes.
        return Observable.create(subscriber -> {
            try {
                // Only onRecord forwards anything; every other message type is received and
                // dropped.
                FitFileDecoder.decode(path, new FitListener() {
                    @Override
                    public void onFileId(FileIdMesg fileIdMesg) {

                    }

                    @Override
                    public void onMesg(DeveloperFieldDescription mesg) {

                    }

                    @Override
                    public void onDeviceInfo(DeviceInfoMesg deviceInfoMesg) {

                    }

                    @Override
                    public void onActivity(ActivityMesg activityMesg) {

                    }

                    @Override
                    public void onEvent(EventMesg eventMesg) {

                    }

                    @Override
                    public void onRecord(RecordMesg recordMesg) {
                        subscriber.onNext(recordMesg);
                    }



                    @Override
                    public void onLap(LapMesg lapMesg) {

                    }

                    @Override
                    public void onSport(SportMesg sportMesg) {

                    }

                    @Override
                    public void onUserProfile(UserProfileMesg userProfileMesg) {

                    }
                });
            } catch (Exception e) {
                // A decode failure ends the stream with onError, and the return keeps onCompleted
                // from also being sent.
                subscriber.onError(e);
                return;
            }
            // Completion is sent once decode returns, after any records it delivered through
            // onRecord.
            subscriber.onCompleted();
        });
    }

    public Observable<List<History>> loadHistoriesByDate(Date date) {
        // Unlike the other loaders, this passes no user id; the repository gets only the date.
        return historyRepository.loadHistoriesFromServer(date);
    }

    public Observable<List<History>> loadHistoriesBetween(Date start, Date end) {
        return historyRepository.loadHistoriesBetween(UserPrefs.getUid(), start, end);
    }

    public Observable<History> loadHistory(long dataId) {
        return historyRepository.loadHistoryDetail(dataId);
    }

    public Observable<HistoryStage> loadStageBetween(Date start, Date end) {
        return historyRepository.loadHistoryStage(UserPrefs.getUid(), start, end);
    }

    public Observable<List<HistoryStage>> loadStagesBetween(Date start, Date end) {
        return historyRepository.loadHistoryStages(UserPrefs.getUid(), start, end);
    }

    public void deleteHistory(long dataId) {
        // Nothing is returned, so the caller gets no result or error from the removal.
        historyRepository.removeHistory(dataId);
    }

 public Observable<History> loadLatestHistory() {
     // Flattens the history list and loads the detail of each entry, so it emits one History per
     // entry, in whatever order the inner streams emit.
     return historyRepository.loadHistories()
             .flatMap(list -> Observable.from(list))
             .flatMap(history -> loadHistoryDetail(history.getId()));
 }

    public Observable<History> loadHistoryDetail(long dataId) {
        // Without a logged-in user, the stream completes at once with no item.
        if (!UserPrefs.isLoggedIn()) return Observable.empty();
        // The DTO value itself is not read. getHistoryDto only gates the detail load, which runs
        // once per DTO emitted and not at all if none is emitted.
        return historyRepository.getHistoryDto(dataId)
            .flatMap(dto -> historyRepository.loadHistoryDetail(dataId));
    }

    // Stage of the current week, from its first day 00:00:00 to its last day 23:59:59
    public Observable<HistoryStage> loadTodayStage() {
        Calendar now = Calendar.getInstance();
        Calendar start = TimeUtils.getMondayOfWeek(now);
        Calendar end = TimeUtils.getNextWeekSunday(now);
        start.set(Calendar.HOUR_OF_DAY, 0);
        start.set(Calendar.MINUTE,0);
        start.set(Calendar.SECOND, 0);
        end.set(Calendar.HOUR_OF_DAY, 23);
        end.set(Calendar.MINUTE,59);
        end.set(Calendar.SECOND, 59);
        return historyRepository.loadHistoryStage(UserPrefs.getUid(), start.getTime(), end.getTime());
    }

    public Observable<File> exportFitFile(long dataId) {
        // One recorder is made per exportFitFile call and shared by every subscription to the
        // returned Observable; its callbacks are empty.
        FitRecorder recorder = new FitRecorder(AppConfig.MEGEAR_DIR, new FitRecorder.RecorderCallback() {
            @Override
            public void onOpenResult(int stage) {
            }

            @Override
            public void onCloseResult(int stage) {
            }

            @Override
            public void onDiscarded() {
            }
        });
        // Order of steps: the recorder starts on subscribe; each stored record is mapped to a FIT
        // record through DbHistroyDataMapper and added; toList gathers the results, which are
        // written in one call; then the recorder's file is emitted. On error the recorder is
        // discarded, and unsubscribing stops it. subscribeOn(io) moves the subscription, including
        // start() and the record load, onto the io scheduler.
        return loadRecords(dataId)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .doOnSubscribe(() -> {
                    Log.d(TAG, "fit encoder start");
                    recorder.start();
                })
                .doOnUnsubscribe(() -> {
                    Log.d(TAG, "fit encoder stop");
                    recorder.stop();
                })
                .flatMap(list -> Observable.from(list))
                .map(rec -> recorder.addRecord(DbHistroyDataMapper.transformToFit(rec)))
                .toList()
                .doOnNext((rx.functions.Action1<List>) records -> {
                    // An empty history still reaches this step, because toList emits an empty list
                    // when the source has no items.
                    recorder.write(records);
                })
                .doOnError((rx.functions.Action1<Throwable>) error -> {
                    recorder.discard();
                })
                .flatMap(records -> Observable.just(recorder.getFile()));
    }

    public Observable<HistoryStage> loadCurrentStage() {
        // Passes only the user id, with no date range.
        return historyRepository.loadStage(UserPrefs.getUid());
    }

    public Observable<List<com.prolificinteractive.materialcalendarview.CalendarDay>> loadCalendarMarks() {
        return historyRepository.loadCalendarDays(UserPrefs.getUid());
    }

    public Observable<HistoryBestRecord> loadBestRecord() {
        return historyRepository.loadBestRecord(UserPrefs.getUid());
    }

}
