package cc.ralnenex.megear.ui.history;

import android.content.Context;
import android.util.Log;

import cc.ralnenex.fit.FitFileDecoder;
import cc.ralnenex.fit.FitListener;
import cc.ralnenex.fit.FitRecorder;
import cc.ralnenex.megear.MyApplication;
import cc.ralnenex.megear.model.History;
import cc.ralnenex.megear.model.HistoryBestRecord;
import cc.ralnenex.megear.model.HistoryRecord;
import cc.ralnenex.megear.model.HistoryStage;
import cc.ralnenex.megear.model.mapper.DbHistroyDataMapper;
import cc.ralnenex.megear.prefs.AppConfig;
import cc.ralnenex.megear.prefs.UserPrefs;
import cc.ralnenex.megear.repository.di.DecoratedUserRepository;
import cc.ralnenex.megear.repository.history.SyncHistoryRepository;
import cc.ralnenex.megear.ui.base.LifecycleProvider;
import cc.ralnenex.megear.util.TimeUtils;

import com.app.dispatch.ar;
import com.app.dispatch.at;
import com.app.dispatch.ay;
import com.app.dispatch.bx;
import com.app.dispatch.cr;
import com.app.dispatch.d_2;
import com.app.dispatch.da;
import com.app.dispatch.dp;
import com.app.dispatch.ed;
import com.app.dispatch.fq;

import e.e_2;

import java.io.File;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Gives the history screens access to SyncHistoryRepository. Calls that need a user read
 * UserPrefs.getUid() when they run.
 */
public class HistoryUseCase extends LifecycleProvider {

    private static final String TAG = "k";
    private Context context;

 public e_2<List<com.prolificinteractive.materialcalendarview.b_2>> loadCalendarDays(int month) {
     return historyRepository.loadCalendarDaysByMonth(UserPrefs.getUid(), month);
 }

 private final SyncHistoryRepository historyRepository;
    private final DecoratedUserRepository recordRepository;

    HistoryUseCase(
        SyncHistoryRepository historyRepository,
        DecoratedUserRepository recordRepository) {
        this.historyRepository = historyRepository;
        this.recordRepository = recordRepository;
        // The context is the application instance, not a screen.
        context = MyApplication.getInstance();
    }


    public e_2<List<HistoryRecord>> loadRecords(long dataId) {
        return historyRepository.loadHistoryRecords(dataId);
    }

    public e_2<Boolean> hasWorkRecord(long dataId, int type) {
        // The history is loaded first because deleteHistory takes its work id, not dataId.
        return loadHistory(dataId).c(history -> historyRepository.deleteHistory(history.getWorkId(), type));
    }

    // Emits every record message of the FIT file at the given path
    public e_2<da> decodeFitFile(String path) {
        Log.d(TAG, "decode fit:" + path);
        // Decoding runs inside the subscribe function, so it happens once for each subscriber.
        return e_2.a(subscriber -> {
            try {
                FitFileDecoder.decode(path, new FitListener() {
                    @Override
                    public void onFileId(bx fileIdMesg) {

                    }

                    @Override
                    public void onMesg(ar mesg) {

                    }

                    @Override
                    public void onDeviceInfo(at deviceInfoMesg) {

                    }

                    @Override
                    public void onActivity(d_2 activityMesg) {

                    }

                    @Override
                    public void onEvent(ay eventMesg) {

                    }

                    // Only record messages reach the subscriber. Every other message type is
                    // dropped.
                    @Override
                    public void onRecord(ed recordMesg) {
                        subscriber.onNext(recordMesg);
                    }



                    @Override
                    public void onLap(cr lapMesg) {

                    }

                    @Override
                    public void onSport(dp sportMesg) {

                    }

                    @Override
                    public void onUserProfile(fq userProfileMesg) {

                    }
                });
            } catch (Exception e) {
                subscriber.onError(e);
            } finally {
                subscriber.onCompleted();
            }
        });
    }

    public e_2<List<History>> loadHistoriesByDate(Date date) {
        return historyRepository.loadHistoriesFromServer(date);
    }

    public e_2<List<History>> loadHistoriesBetween(Date start, Date end) {
        return historyRepository.loadHistoriesBetween(UserPrefs.getUid(), start, end);
    }

    public e_2<History> loadHistory(long dataId) {
        return historyRepository.loadHistoryDetail(dataId);
    }

    public e_2<HistoryStage> loadStageBetween(Date start, Date end) {
        return historyRepository.loadHistoryStage(UserPrefs.getUid(), start, end);
    }

    public e_2<List<HistoryStage>> loadStagesBetween(Date start, Date end) {
        return historyRepository.loadHistoryStages(UserPrefs.getUid(), start, end);
    }

    public void deleteHistory(long dataId) {
        historyRepository.removeHistory(dataId);
    }

 /**
  * Details come from loadHistoryDetail, so its logged-in check applies to each history.
  */
 public e_2<History> loadLatestHistory() {
     return historyRepository.loadHistories()
             .c(list -> e_2.a(list))
             .c(history -> loadHistoryDetail(history.getId()));
 }

    public e_2<History> loadHistoryDetail(long dataId) {
        // A logged-out user gets e_2.f() and the repository is never called.
        if (!UserPrefs.isLoggedIn()) return e_2.f();
        // getHistoryDto runs first. Its value is not used; the detail is then read by dataId.
        return historyRepository.getHistoryDto(dataId)
            .c(dto -> historyRepository.loadHistoryDetail(dataId));
    }

    // Stage of the current week, from its first day 00:00:00 to its last day 23:59:59
    public e_2<HistoryStage> loadTodayStage() {
        // Both bounds come from the same now.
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

    public e_2<File> exportFitFile(long dataId) {
        // The file goes under AppConfig.MEGEAR_DIR. The status callbacks do nothing.
        FitRecorder recorder = new FitRecorder(AppConfig.MEGEAR_DIR, new FitRecorder.StatusListener() {
            @Override
            public void onStarted(int stage) {
            }

            @Override
            public void onFinished(int stage) {
            }

            @Override
            public void onDiscarded() {
            }
        });
        // The recorder starts and stops around the chain. Each record passes through
        // DbHistroyDataMapper.transformToFit and buildRecord, and the results are written in one
        // writeRecords call.
        return loadRecords(dataId)
                .b(e.i.a_2.d())
                .a(() -> {
                    Log.d(TAG, "fit encoder start");
                    recorder.start();
                })
                .c(() -> {
                    Log.d(TAG, "fit encoder stop");
                    recorder.stop();
                })
                .c(list -> e_2.a(list))
                .e(rec -> recorder.buildRecord(DbHistroyDataMapper.transformToFit(rec)))
                .q()
                .b((e.c.b_2<List>) records -> {
                    recorder.writeRecords(records);
                })
                .a((e.c.b_2<Throwable>) error -> {
                    recorder.discard();
                })
                .c(records -> e_2.b(recorder.getFile()));
    }

    public e_2<HistoryStage> loadCurrentStage() {
        return historyRepository.loadStage(UserPrefs.getUid());
    }

    public e_2<List<com.prolificinteractive.materialcalendarview.b_2>> loadCalendarMarks() {
        return historyRepository.loadCalendarDays(UserPrefs.getUid());
    }

    public e_2<HistoryBestRecord> loadBestRecord() {
        return historyRepository.loadBestRecord(UserPrefs.getUid());
    }

}
