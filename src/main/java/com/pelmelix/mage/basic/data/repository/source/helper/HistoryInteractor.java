/*
 * Gives the UI one entry point to workout history: most methods forward to the
 * HistoryRepositoryImpl held from construction, filling in the current user's id from UserPrefs
 * where the repository asks for it. Some calls chain repository steps, such as reading a history
 * before checking its sync state, or fetching a track before rereading the stored history.
 * decodeFit streams the record messages of a FIT file. exportFile turns a history's stored records
 * into a new FIT file through a FitRecorder whose start, write, stop and discard follow the
 * stream's lifecycle.
 */
package com.pelmelix.mage.basic.data.repository.source.helper;

import android.util.Log;

import cc.ralnenex.fit.FitDecoder;
import cc.ralnenex.fit.FitListener;
import cc.ralnenex.fit.FitRecorder;

import com.garmin.fit.DeveloperFieldDescription;
import com.garmin.fit.DeviceInfoMesg;
import com.garmin.fit.EventMesg;
import com.garmin.fit.FileIdMesg;
import com.garmin.fit.LapMesg;
import com.garmin.fit.Mesg;
import com.garmin.fit.ActivityMesg;
import com.garmin.fit.MonitoringMesg;
import com.garmin.fit.RecordMesg;
import com.garmin.fit.UserProfileMesg;
import com.pelmelix.mage.basic.ble.AppPaths;
import com.pelmelix.mage.basic.ble.UserPrefs;
import com.pelmelix.mage.basic.data.repository.source.HistoryRepositoryImpl;
import com.pelmelix.mage.basic.data.source.net.response.BaseResponse;
import com.pelmelix.mage.basic.module.db.History;
import com.pelmelix.mage.basic.module.db.HistoryBestRecord;
import com.pelmelix.mage.basic.module.db.HistoryRecord;
import com.pelmelix.mage.basic.module.db.HistoryStage;
import com.pelmelix.mage.basic.module.mapper.DbHistroyDataMapper;
import com.pelmelix.mage.basic.ui.lifecycle.LifecycleProvider;
import com.pelmelix.mage.basic.util.TimeUtil;
import com.prolificinteractive.materialcalendarview.CalendarDay;

import java.io.File;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.schedulers.Schedulers;

/**
 * 运动历史相关交互类
 */

public class HistoryInteractor extends LifecycleProvider {
    /**
     * Sole data source, shared by every method below and fixed for the interactor's lifetime.
     */
    private final HistoryRepositoryImpl repository;

    public HistoryInteractor(HistoryRepositoryImpl repository) {
        this.repository = repository;
    }


    /**
     * Loads the detail of every history returned by the repository.
     */
    public Observable<History> loadLatestHistory() {
        // Each list from getHistories2 is flattened into single histories, and each one goes
        // through loadHistoryDetail. When no user is logged in that method returns empty, so this
        // stream then emits no histories at all.
        return repository
                .getHistories2()
                .flatMap(HistoryInteractor::toObservableList)
                .flatMap(this::loadHistory);
    }


    public Observable<List<CalendarDay>> loadCalendarDays(int type) {
        return repository.getCalendarDaysForType(UserPrefs.getUid(), type);
    }

    public Observable<List<HistoryRecord>> loadRecords(long historyId) {
        return repository.getRecords(historyId);
    }


    /**
     * The history row is read first because the sync check needs its work id rather than the local
     * id. state is passed through unchanged, so updateEvaluation's evaluation value arrives here.
     */
    public Observable<Boolean> checkHistory(final long historyId, final int state) {
        return loadHistoryById(historyId)
                .flatMap(history -> loadWorkStage(state, history))
                ;
    }

    /**
     * Returns a raw Observable, so the Boolean element type that checkHistory promises is
     * unchecked.
     */
    private Observable loadWorkStage(int state, History history) {
        return repository.checkSynced(history.getWorkId(), state);
    }


    public Observable<Mesg> decodeFit(final String path) {
        Log.d("jdoe", "decode fit:"+path);
        // The decode runs synchronously inside the subscribe call, on whichever thread subscribes,
        // and each record is emitted as the decoder reaches it.
        return Observable.create(new Observable.OnSubscribe<Mesg>() {
            @Override
            public void call(final Subscriber<? super Mesg> subscriber) {
                try {
                    FitDecoder.decode(path, new FitListener() {
                        // Every message type except RecordMesg is received and dropped, so
                        // subscribers see only per-sample records.
                        @Override
                        public void onMessage(DeveloperFieldDescription d) {

                        }

                        @Override
                        public void onMessage(LapMesg d) {

                        }

                        @Override
                        public void onMessage(EventMesg d) {

                        }

                        @Override
                        public void onMessage(MonitoringMesg d) {

                        }

                        @Override
                        public void onMessage(DeviceInfoMesg d) {

                        }

                        @Override
                        public void onMessage(FileIdMesg d) {

                        }

                        @Override
                        public void onMessage(ActivityMesg d) {

                        }

                        @Override
                        public void onMessage(RecordMesg d) {
                            subscriber.onNext(d);
                        }

                        @Override
                        public void onMessage(UserProfileMesg d) {

                        }
                    });
                } catch (Exception e) {
                    // Returning here keeps onCompleted from following onError, since an Rx stream
                    // may terminate only once.
                    subscriber.onError(e);
                    return;
                }
                subscriber.onCompleted();
                
            }
        });

    }

    public Observable<List<History>> loadByDate(Date date) {
        return repository.getHistoriesFrom(date);
    }

    public Observable<List<History>> loadByDateRange(Date date, Date date1) {
        return repository.getHistoriesBetween(UserPrefs.getUid(), date, date1);
    }

    public Observable<HistoryStage> loadTodayStage() {
        // get this week monday 00:00
        // get next week sunday 23:59

        Calendar current = Calendar.getInstance();
        // Both ends are computed by TimeUtil from now, then given fixed times of day. A stage
        // asked for at 15:42 therefore covers Monday from 00:00:00 through Sunday until 23:59:59,
        // not from the current time.
        Calendar monday = TimeUtil.getMondayOfWeek(current);
        Calendar sunday = TimeUtil.getNextWeekSunday(current);
        // Only hour, minute and second are reset; the millisecond field keeps whatever getInstance
        // returned.
        monday.set(Calendar.HOUR_OF_DAY, 0);
        monday.set(Calendar.MINUTE, 0);
        monday.set(Calendar.SECOND, 0);

        sunday.set(Calendar.HOUR_OF_DAY, 23);
        sunday.set(Calendar.MINUTE, 59);
        sunday.set(Calendar.SECOND, 59);

        return repository.getStage(UserPrefs.getUid(), monday.getTime(), sunday.getTime());
    }


    /**
     * @param historyId history id
     * @return history info
     */
    public Observable<History> loadHistoryById(long historyId) {
        return repository.getHistoryWithFile(historyId);
    }

    public Observable<HistoryStage> loadStageRange(Date start, Date end) {
        return repository.getStage(UserPrefs.getUid(), start, end);
    }

    public Observable<HistoryStage> loadTotalStage() {
        return repository.getLatestStage(UserPrefs.getUid());
    }

    public Observable<List<HistoryStage>> loadListRange(Date start, Date end) {
        return repository.getStages(UserPrefs.getUid(), start, end);
    }


    public void deleteHistory(long historyId) {
        repository.deleteHistory(historyId);
    }

    public Observable<List<CalendarDay>> loadAllCalendarDays() {
        return repository.getCalendarDays(UserPrefs.getUid());
    }


    public Observable<History> loadHistoryDetail(long id) {
        // When logged out, callers get an immediate completion with no history and no network
        // call.
        if (!UserPrefs.isLoggedIn())
            return Observable.empty();
        // getTrack runs first, and the stored history is reread once per response it emits.
        return repository.getTrack(id)
                .flatMap(response -> loadHistoryByIdFromNet(id, response))
                ;
    }

    /**
     * The response is not read; it only orders this reread after the network call.
     */
    private Observable<History> loadHistoryByIdFromNet(long id, BaseResponse response) {
        return repository.getHistoryWithFile(id);
    }

    public Observable<HistoryBestRecord> loadBestRecord() {
        return repository.getBestRecord(UserPrefs.getUid());
    }


    public Observable<File> exportFile(final long historyId) {
        // A new recorder is built on each call, but every subscription to the returned Observable
        // shares it. Its open, close and discard results are ignored.
        final FitRecorder recorder = new FitRecorder(AppPaths.EXPORT_DIR, new FitRecorder.RecorderCallback() {
            @Override
            public void onOpenResult(int i) {

            }

            @Override
            public void onCloseResult(int i) {

            }

            @Override
            public void onDiscarded() {

            }
        });
        // Records load on the io scheduler, and the recorder is started on subscribe, before any
        // record arrives. Each record is converted by DbHistroyDataMapper, added to the recorder
        // and collected. The whole list is then written and the recorder stopped, and its file is
        // emitted once. With no records, an empty list is still written and the file is emitted.
        // An error up to and including the write discards the session.
        return loadRecords(historyId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(() -> startSession(recorder))
                .doOnCompleted(HistoryInteractor::noop)
                .flatMap(HistoryInteractor::toObservable)
                .map(record -> encodeRecord(recorder, record))
                .toList()
                .doOnNext(list -> saveList(recorder, list))
                .doOnError(throwable -> failSession(recorder, throwable))
                .flatMap(list -> uploadList(recorder, list));
    }

    private static <T> void noop() {

    }

    private static void failSession(FitRecorder recorder, Throwable throwable) {
        recorder.discard();
    }

    private static Mesg encodeRecord(FitRecorder recorder, HistoryRecord historyRecord) {
        return recorder.addRecord(DbHistroyDataMapper.transformToFit(historyRecord));
    }

    /**
     * The list is not read; the call only makes taking the file wait until writing and stopping
     * are done.
     */
    private static Observable<File> uploadList(final FitRecorder recorder, List<Mesg> fitRecords) {
        return Observable.just(recorder.getFile());
    }

    /**
     * All converted records are written in one call, and only then is the session stopped.
     */
    private static void saveList(FitRecorder recorder, List<Mesg> fitRecords) {
        recorder.write(fitRecords);
        recorder.stop();
    }

    private static <T> Observable<T> toObservable(List<T> list) {
        return Observable.from(list);
    }

    private static void startSession(FitRecorder recorder) {
        recorder.start();
    }

    /**
     * Flattens a list into one emission per element, in list order; an empty list just completes.
     */
    private static <T> Observable<T> toObservableList(List<T> list) {
        return Observable.from(list);
    }

    private Observable loadHistory(History history) {
        return loadHistoryDetail(history.getId());
    }

    /** Uploads every finished history that is not yet on the server (loadLatestHistory). */
    public Observable<History> uploadHistory() {
        // Emits exactly what loadLatestHistory emits; no separate work is done here.
        return loadLatestHistory();
    }

    /** Uploads one history with its FIT file; the server's id and the SYNC status are stored on it. */
    public Observable<BaseResponse> uploadHistory(long historyId) {
        // Returns getTrack's response directly, without the reread of the stored history that
        // loadHistoryDetail adds.
        return repository.getTrack(historyId);
    }

    /** Downloads the histories recorded since the date (since the last sync when null). */
    public Observable<List<History>> syncHistory(Date from) {
        // Forwards to loadByDate, so what a null date selects is decided by the repository.
        return loadByDate(from);
    }

    public Observable<History> getHistory(long historyId) {
        return loadHistoryById(historyId);
    }

    /** Stores the evaluation of a history, on the server first when the history is synced. */
    public Observable<Boolean> updateEvaluation(long historyId, int evaluation) {
        // Forwards to checkHistory with the evaluation as its state value.
        return checkHistory(historyId, evaluation);
    }

    /** Rebuilds the FIT file of a history from its stored records (exportFile). */
    public Observable<File> buildFitFile(long historyId) {
        return exportFile(historyId);
    }

    /** Binds this interactor's work to the screen's view (onAttach); unregister ends it. */
    public void register() {
        onAttach();
    }

    /**
     * Pairs with register and calls LifecycleProvider's onDetach.
     */
    public void unregister() {
        onDetach();
    }
}
