/*
 * Runs as a foreground Android service that records a ride: it merges sensor and bike readings
 * into one live record, samples it once a second, and while recording writes each sample as a row
 * under the current History in the local repository. Ride commands arrive on SportEventBus and
 * drive startRide, pauseRide, resumeRide, stopRide and discardSport. These move the RideSession
 * recording state, create or update the History row and announce the result on the riding event
 * bus. Stopping builds a fit file, writes the RecordCollector summary onto the History, deletes
 * its sample rows and uploads it. On creation the service also replays the latest stored History
 * and then calls stopRide(true), so the injected fields must be set before startSubscriptions and
 * uploadUnfinished run.
 */
package cc.ralnenex.megear.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;
import android.util.Log;

import cc.ralnenex.ble.BleManager;
import cc.ralnenex.ble.device.DataField;
import cc.ralnenex.ble.device.TimeEvent;
import cc.ralnenex.ble.device.BleDevice;
import cc.ralnenex.ble.device.DataPage;
import cc.ralnenex.sensor.keys.SensorKeys;
import cc.ralnenex.sensor.type.SensorType;
import cc.ralnenex.fit.RecordCollector;
import cc.ralnenex.fit.model.FitRecord;
import cc.ralnenex.irble.model.DeviceData;
import cc.ralnenex.megear.di.service.DaggerServiceComponent;
import cc.ralnenex.megear.event.Subjects;
import cc.ralnenex.megear.ui.Navigator;
import cc.ralnenex.megear.ui.home.MainActivity;

import com.calbenor.myblelibrary.service.DevicePresenter;
import com.calbenor.myblelibrary.event.EventSubjects;
import com.pelmelix.mage.R;
import com.pelmelix.mage.basic.MageApplication;
import com.pelmelix.mage.basic.data.repository.source.HistoryRepositoryImpl;
import com.pelmelix.mage.basic.data.repository.source.helper.HistoryInteractor;
import com.pelmelix.mage.basic.component.AppComponent;
import com.pelmelix.mage.basic.module.HistoryStatus;
import com.pelmelix.mage.basic.module.db.History;
import com.pelmelix.mage.basic.module.db.HistoryRecord;
import com.pelmelix.mage.basic.ble.RideSession;
import com.pelmelix.mage.basic.ble.UserPrefs;
import com.pelmelix.mage.basic.util.AppHolder;
import com.pelmelix.mage.pad.ui.PadMainActivity;
import com.pelmelix.mage.sport.model.SportEventBus;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.io.File;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import rx.Observable;
import rx.Scheduler;
import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public final class DataService extends Service {

    public static final class Companion {
        private Companion() {

        }
    }

    public static final Companion companion = new Companion();

    private static final String TAG = DataService.class.getSimpleName();

    /**
     * Singleton ride state that this service reads for recording flags, the current record,
     * course, target and session ids, and drives through start, pause, resume and stop calls.
     */
    @NotNull
    private final RideSession cacheManager = RideSession.getInstance();
    @NotNull
    private final BleManager deviceManager = BleManager.getInstance();

    /**
     * Set by injectDependencies in onCreate; used to turn BLE auto-reconnect on while paused and
     * off otherwise.
     */
    @Inject
    @NotNull
    public DevicePresenter devicePresenter;
    /**
     * Builds the fit file for a finished History and uploads it.
     */
    @Inject
    @NotNull
    public HistoryInteractor historyPresenter;
    /**
     * Stores History rows and their per-second sample rows.
     */
    @Inject
    @NotNull
    public HistoryRepositoryImpl historyRepository;

    /**
     * The History being recorded, or null when no ride is open; with null, saveRecord,
     * pauseHistory, resumeHistory, deleteHistory and finishHistory do nothing.
     */
    @Nullable
    private History history;
    /**
     * Live record that the sensor subscriptions overwrite field by field and the one-second tick
     * stamps and saves; it is re-read from cacheManager.getCurrentRecord at start, stop and
     * discard.
     */
    @NotNull
    private FitRecord realTimeRecord;
    /**
     * Accumulates averages, maxima, distance and times over the collected samples; it is replaced
     * with a fresh collector at ride start and after finishHistory saves the summary.
     */
    @NotNull
    private RecordCollector sportStats = new RecordCollector();

    /**
     * Created lazily by addSubscription and set back to null by clearSubscriptions.
     */
    @Nullable
    private CompositeSubscription subscriptions;
    @NotNull
    private final LocalBinder binder = new LocalBinder();

    /**
     * Takes the session's current record at construction, so realTimeRecord is not null before
     * startSubscriptions runs.
     */
    public DataService() {
        this.realTimeRecord = cacheManager.getCurrentRecord();
    }

    public final class LocalBinder extends Binder {
    }

    @Override
    public void onCreate() {
        // Injection runs first because startSubscriptions and uploadUnfinished use the injected
        // presenter and repository; the pad flag comes from the isPad resource before any ride
        // starts.
        injectDependencies();
        super.onCreate();
        cacheManager.setPad(AppHolder.getAppBoolean(R.bool.isPad));
        startSubscriptions();
        uploadUnfinished();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Posts the foreground notification again on every start command.
        showForegroundNotify();
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        if (cacheManager.isActiveRecording()) {
            pauseRide();
        }
        clearSubscriptions();
        super.onDestroy();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Clients get only the empty LocalBinder, which exposes no methods.
        return binder;
    }

    private final void injectDependencies() {
        // Builds the service component from the application's AppComponent and fills the @Inject
        // fields.
        AppComponent cp = MageApplication.Companion.getInstance().getComponent();
        DaggerServiceComponent.builder().initialize(cp).build().injectDataService(this);
    }

    private final void showForegroundNotify() {
        Log.d(TAG, "showForegroundNotify");
        Context context = this;
        // This channel id must match the channel created below, or on Android O and later the
        // notification has no channel to post to.
        NotificationCompat.Builder notifyBuilder = new NotificationCompat.Builder(context, "data_service");
        notifyBuilder.setSmallIcon(R.mipmap.ic_launcher);
        notifyBuilder.setContentTitle(getString(R.string.notify_foreground_title));
        notifyBuilder.setContentText(getString(R.string.notify_foreground_text));
        notifyBuilder.setContentInfo(getString(R.string.notify_foreground_info));
        notifyBuilder.setWhen(System.currentTimeMillis());
        int requestCode = 1;
        // Tapping the notification opens the pad or phone main screen, chosen by the same isPad
        // resource that onCreate uses.
        Intent startIntent = AppHolder.getAppBoolean(R.bool.isPad) ? new Intent(context, PadMainActivity.class) : new Intent(context, MainActivity.class);
        // With FLAG_UPDATE_CURRENT and the fixed request code 1, an earlier pending intent is
        // updated instead of a second one being made.
        int flags = PendingIntent.FLAG_UPDATE_CURRENT;
        PendingIntent ii = PendingIntent.getActivity(context, requestCode, startIntent, flags);
        notifyBuilder.setContentIntent(ii);
        Notification notification = notifyBuilder.build();
        // The channel is registered before startForeground so that the notification has a channel
        // on Android O and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel("data_service", getString(R.string.notify_foreground_title), NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.setDescription(getString(R.string.notify_foreground_info));
            org.a.a.b_2.a(this).createNotificationChannel(notificationChannel);
        }
        // Id 1000 identifies this foreground notification; running in the foreground lets the
        // service keep recording while the app is in the background.
        startForeground(1000, notification);
    }

    /**
     * Wires every input into realTimeRecord and sets up the saving tick; each subscription goes
     * through addSubscription, so onDestroy cancels them all together.
     */
    private final void startSubscriptions() {
        this.realTimeRecord = cacheManager.getCurrentRecord();
        // Ticks once a second, starting after the first second; the tick value itself is not used.
        Observable ob = Observable.interval(1L, TimeUnit.SECONDS)
                .doOnNext(new Action1<Long>() {
                    @Override
                    public void call(Long param) {
                        // Stamps the live record with wall-clock time, adds it to the stats only
                        // while recording is active, and always hands it to the session, so the
                        // session sees live values even when paused or idle.
                        Date time = new Date();
                        realTimeRecord.setTime(time);
                        if (cacheManager.isActiveRecording()) {
                            sportStats.collect(realTimeRecord);
                        }
                        cacheManager.recordPoint(realTimeRecord);
                    }
                })
                .filter(new Func1<Long, Boolean>() {
                    @Override
                    public Boolean call(Long param) {
                        return Boolean.valueOf(cacheManager.isActiveRecording());
                    }
                })
                .observeOn(Schedulers.newThread());
        addSubscription(rx.lang.kotlin.SubscribersKt.subscribeBy(ob
                , (Function1) new Function1() {
                    @Override
                    public Object invoke(Object param) {
                        Long aLong = (Long) param;
                        this.saveRealtime(aLong.longValue());
                        return Unit.INSTANCE;
                    }

                    public final void saveRealtime(long aLong) {
                        // Writes the live record as it is at delivery time, so sensor callbacks
                        // may have changed fields since the tick stamped it.
                        saveRecord(realTimeRecord);
                    }
                }
                ,
                (Function1) RealtimeErrorAction.INSTANCE
                ,
                (Function0) RealtimeCompleteAction.INSTANCE
                ));

        Observable observable = SportEventBus.sportEventBus;
        addSubscription(rx.lang.kotlin.SubscribersKt.subscribeBy(observable
                , (Function1) new Function1() {
                    @Override
                    public Object invoke(Object param) {
                        SportEventBus.SportEvent p1 = (SportEventBus.SportEvent) param;
                        this.a(p1);
                        return Unit.INSTANCE;
                    }

                    public final void a(SportEventBus.SportEvent it) {
                        if (it == null) {
                            Intrinsics.throwNpe();
                        }

                        // Maps each ride command to one method. A user stop passes autoStop false
                        // and the automatic stop passes true, which later sets the History finish
                        // flag. Discard passes true, which suppresses the too-short tip.
                        switch (it) {
                            case sportStart:
                                startRide();
                                return;
                            case sportPause:
                                pauseRide();
                                return;
                            case sportResume:
                                resumeRide();
                                return;
                            case sportDiscard:
                                discardSport(true);
                                return;
                            case sportStop:
                                stopRide(false);
                                return;
                            case sportStopAuto:
                                stopRide(true);
                                return;

                        }
                    }
                }
                ,
                (Function1) SportActionErrorAction.INSTANCE
                ,
                (Function0) SportActionCompleteAction.INSTANCE
                ));

        // Wheel pages: scaleSpeed turns the ratio into km/h and the value is then stored in m/s.
        // For example, a ratio of 10 gives 25.3 km/h, stored as about 7.03 m/s. The count is
        // stored as cadence.
        Subscription wheel = SensorKeys.dataFieldKey.subscribe(new Action1<DataPage>() {
            @Override
            public void call(DataPage bleEvent) {
                float speed = scaleSpeedOf(DataService.this, bleEvent.getRatio());
                // km/h to m/s
                realTimeRecord.setSpeed(Float.valueOf(speed / 3.6f));
                realTimeRecord.setCadence(Integer.valueOf(bleEvent.getCount()));
            }
        });

        addSubscription(wheel);

        // The level from each config field is logged and stored as power.
        Subscription power = SensorKeys.configKey.subscribe(new Action1<DataField>() {
            @Override
            public void call(DataField bleCommand) {
                Log.d(TAG, "device power:" + bleCommand.getLevel());
                realTimeRecord.setPower(Integer.valueOf(bleCommand.getLevel()));
            }
        });
        addSubscription(power);


        Subscription heartrate = SensorKeys.listenerKey.subscribe(new Action1<TimeEvent>() {
            @Override
            public void call(TimeEvent heart) {
                Log.d(TAG, "device heartrate:" + heart.getMode());
                realTimeRecord.setHeartRate(Integer.valueOf(heart.getMode()));
            }
        });
        addSubscription(heartrate);

        // The bike's own readings, as its agent parses them: speed in km/h, the cadence under
        // power and the power under distance (GearDevice.handleRealtimeData).
        Subscription bike = EventSubjects.deviceSubject.subscribe(new Action1<DeviceData>() {
            @Override
            public void call(DeviceData data) {
                // The bike and the wheel sensor both write speed and cadence, so whichever event
                // arrived last is what the next tick saves.
                realTimeRecord.setSpeed(Float.valueOf(data.getSpeed() / 3.6f));
                realTimeRecord.setCadence(Integer.valueOf(data.getPower()));
                realTimeRecord.setPower(Integer.valueOf(data.getDistance()));
            }
        });
        addSubscription(bike);

        // Gear is written as received; saveRecord turns a null gear into 0.
        Subscription gear = EventSubjects.progressSubject.subscribe(new Action1<Integer>() {
            @Override
            public void call(Integer param) {
                realTimeRecord.setGear(param);
            }
        });

        addSubscription(gear);

    }

    private final void addSubscription(Subscription sub) {
        // The composite is created on first use, and again after clearSubscriptions, because an
        // RxJava 1 CompositeSubscription that has been unsubscribed at once unsubscribes anything
        // added to it later.
        if (this.subscriptions == null) {
            this.subscriptions = new CompositeSubscription();
        }
        CompositeSubscription subscription = this.subscriptions;
        if (subscription == null) {
            Intrinsics.throwNpe();
        }
        subscription.add(sub);
    }

    private final void clearSubscriptions() {
        if (this.subscriptions != null) {
            CompositeSubscription subscription = this.subscriptions;
            if (subscription == null) {
                Intrinsics.throwNpe();
            }

            // Unsubscribing stops the tick, the sensor and event listeners and any upload held
            // here; the field is nulled so the next add builds a fresh composite.
            subscription.unsubscribe();
            this.subscriptions = (CompositeSubscription) null;

        }
    }

    /**
     * Throws if injection has not run, rather than returning null.
     */
    public final HistoryRepositoryImpl getHistoryRepository() {
        HistoryRepositoryImpl rep = historyRepository;
        if (rep == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mHistoryRepository");
        }
        return rep;
    }

    /**
     * Deletes the open History row by id and forgets it, so later ticks stop writing samples; does
     * nothing when no ride is open.
     */
    public final void deleteHistory() {
        if (history == null) return;

        HistoryRepositoryImpl rep = historyRepository;
        if (rep == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mHistoryRepository");
        }
        History h = history;
        if (h == null) {
            Intrinsics.throwNpe();
        }
        rep.deleteHistory(h.getId());
        history = (History) null;
    }

    /**
     * Marks the open History as resumed in storage; does nothing when no ride is open.
     */
    public final void resumeHistory() {
        if (history == null) {
            return;
        }
        HistoryRepositoryImpl rep = historyRepository;
        if (rep == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mHistoryRepository");
        }
        History h = history;
        if (h == null) {
            Intrinsics.throwNpe();
        }
        rep.setStatus(h.getId(), HistoryStatus.RESUME);
    }

    /**
     * Marks the open History as paused in storage; does nothing when no ride is open.
     */
    public final void pauseHistory() {
        if (history == null) {
            return;
        }
        HistoryRepositoryImpl rep = historyRepository;
        if (rep == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mHistoryRepository");
        }
        History h = history;
        if (h == null) {
            Intrinsics.throwNpe();
        }
        rep.setStatus(h.getId(), HistoryStatus.PAUSE);
    }

    /**
     * Builds the History row for a new ride from the user id, the start time and the session
     * settings, saves it, and keeps the saved object so that every sample row links to it.
     */
    public final void createHistory() {

        history = new History();

        History userHis = history;
        if (userHis != null) userHis.setUserId(UserPrefs.getUid());

        History dateHis = history;
        if (dateHis != null) dateHis.setStartDate(new Date());

        // The course id is set only when the session has one; TextUtils.isEmpty treats null and
        // empty alike and leaves it unset.
        if (!TextUtils.isEmpty(cacheManager.getCourseId())) {
            History cousirHis = history;
            if (cousirHis != null) cousirHis.setCourseId(cacheManager.getCourseId());
        }

        // In device mode the VIN comes from the first cycle device the BLE manager returns; with
        // none, the VIN stays unset.
        if (cacheManager.isDeviceMode()) {
            BleDevice device = deviceManager.getFirstDevice(SensorType.QI_MGGE_CYCLE);
            if (device != null) {
                History sportHis = history;
                if (sportHis != null) sportHis.setVin(device.getVin());
            }
        }

        History typeHis = history;
        if (typeHis != null) typeHis.setSportType(cacheManager.getSportType().getIntValue());

        History targetTypeHis = history;
        if (targetTypeHis != null) targetTypeHis.setTargetType(cacheManager.getTargetType().getIntValue());

        History targetHis = history;
        if (targetHis != null) targetHis.setTargetValue(cacheManager.getTargetValue());

        History rankFlag = history;
        if (rankFlag != null) rankFlag.setRankers(cacheManager.getRanks());

        History startStatus = history;
        // START marks a ride in progress; pauseHistory and resumeHistory change this status and
        // finishHistory sets END.
        if (startStatus != null) startStatus.setStatus(HistoryStatus.START.getIntValue());

        HistoryRepositoryImpl rep = historyRepository;
        if (rep == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mHistoryRepository");
        }
        // The returned History replaces the local one, and later calls read their id from it.
        history = rep.save(history);

    }

    /**
     * Multiplies by a fixed factor of 2.53; the caller then divides by 3.6.
     */
    private final float scaleSpeed(float input) {
        float output = input;
        return output * 2.53F;
    }

    /**
     * Stats and the live record are reset before recording starts, so the first active tick
     * collects into the new collector. The History is created after recording starts, and until it
     * exists saveRecord skips ticks.
     */
    public final void startRide() {

        this.cacheManager.setPad(true);

        this.sportStats = new RecordCollector();
        this.realTimeRecord = cacheManager.getCurrentRecord();
        this.cacheManager.startRecording();
        createHistory();
        // Auto-reconnect stays off while riding and is turned on only while paused.
        this.devicePresenter.setAutoReconnect(false);
        SportEventBus.ridingEventBus.onNext(SportEventBus.RidingEvent.ridingStart);
    }

    public final void pauseRide() {
        // Does nothing unless the session is recording; onDestroy relies on this to pause an
        // active ride before the service goes away.
        if (!this.cacheManager.isRecording()) return;
        this.cacheManager.pause();
        pauseHistory();
        this.devicePresenter.setAutoReconnect(true);
        SportEventBus.ridingEventBus.onNext(SportEventBus.RidingEvent.ridingPause);
    }

    public final void resumeRide() {
        // Acts only while recording, so a resume without a started ride is ignored.
        if (!this.cacheManager.isRecording()) return;
        this.cacheManager.resume();
        resumeHistory();
        this.devicePresenter.setAutoReconnect(false);
        SportEventBus.ridingEventBus.onNext(SportEventBus.RidingEvent.ridingResume);
    }

    /**
     * Builds the fit file for the open History. For each emitted file it then writes the summary,
     * deletes the sample rows and starts the upload, in that order. When the chain completes it
     * announces ridingStop and opens the finished detail screen.
     */
    public final void finishHistory(final boolean autoStop) {
        Log.d(TAG, "finish history,auto stop:" + autoStop);
        if (history == null) return;
        History h = history;
        if (h == null) {
            Intrinsics.throwNpe();
        }
        // The id is captured up front because the first step sets history to null, and the later
        // steps still need it.
        final long id = h.getId();
        HistoryInteractor preTemp = historyPresenter;
        if (preTemp == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mHistoryPresenter");
        }

        Observable dataTemp = preTemp.buildFitFile(id);
        Observable fx = dataTemp.doOnNext(new Action1<File>() {
            @Override
            public void call(File file) {

                // Any stat the collector lacks is stored as 0.
                History h = history;
                if (h != null) {
                    Float avgSpeed = sportStats.getAvgSpeed();
                    h.setAvgSpeed(avgSpeed != null ? avgSpeed.floatValue() : 0.0f);
                }
                History h2 = history;
                if (h2 != null) {
                    Float maxSpeed = sportStats.getMaxSpeed();
                    h2.setMaxSpeed(maxSpeed != null ? maxSpeed.floatValue() : 0.0f);
                }
                History h3 = history;
                if (h3 != null) {
                    Integer avgCadence = sportStats.getAvgCadence();
                    h3.setAvgCadence(avgCadence != null ? avgCadence.intValue() : 0);
                }
                History h4 = history;
                if (h4 != null) {
                    Integer maxCadence = sportStats.getMaxCadence();
                    h4.setMaxCadence(maxCadence != null ? maxCadence.intValue() : 0);
                }
                History h5 = history;
                if (h5 != null) {
                    Integer avgPower = sportStats.getAvgPower();
                    h5.setAvgPower(avgPower != null ? avgPower.intValue() : 0);
                }
                History h6 = history;
                if (h6 != null) {
                    Integer maxPower = sportStats.getMaxPower();
                    h6.setMaxPower(maxPower != null ? maxPower.intValue() : 0);
                }

                History h7 = history;
                if (h7 != null) {
                    Integer maxHeart = sportStats.getMaxHeartRate();
                    h7.setMaxHeartRate(maxHeart != null ? maxHeart.intValue() : 0);
                }

                History h8 = history;
                if (h8 != null) h8.setFitFile(file.getAbsolutePath());

                History h9 = history;
                if (h9 != null) {
                    Float distance = sportStats.getDistance();
                    // Distance is truncated to a whole number: 1234.9 becomes 1234.
                    h9.setDistance((int) (distance != null ? distance.floatValue() : 0.0f));
                }

                History h10 = history;
                if (h10 != null) {
                    Long totalTime = sportStats.getTotalTime();
                    // Total time is divided by 1000 into seconds: 125000 becomes 125.
                    h10.setTotalTime((totalTime != null ? totalTime.longValue() : 0L) / 1000);
                }

                History h11 = history;
                if (h11 != null) {
                    Float sportTime = sportStats.getSportTime();
                    // Sport time is divided before the cast, so the fraction is dropped: 90500.0
                    // becomes 90.
                    h11.setSportTime((long) ((sportTime != null ? sportTime.floatValue() : 0.0f) / 1000));
                }

                History h12 = history;
                if (h12 != null) {
                    Float cal = sportStats.getCalorie();
                    h12.setCalorie(cal != null ? cal.floatValue() : 0.0f);
                }

                History h13 = history;
                if (h13 != null) {
                    h13.setStatus(HistoryStatus.END.getIntValue());
                }
                // Only automatic stops set the finish flag to 1.
                if (autoStop) {
                    History h14 = history;
                    if (h14 != null) {
                        h14.setFinish(1);
                    }
                }
                // After saving, the History and the stats are cleared, so ticks stop writing rows
                // and a new ride starts from nothing.
                getHistoryRepository().save(history);
                history = (History) null;
                sportStats = new RecordCollector();
            }
        });
        Observable mm = fx.doOnNext(new Action1<File>() {
            public final void call(File it) {
                // Sample rows are removed only after the summary row has been saved.
                getHistoryRepository().deleteRecords(id);
            }
        });
        Observable ddd = mm.doOnNext(new Action1<File>() {
            public final void call(File it) {
                uploadHistoryOf(DataService.this, id);
            }
        });

        Observable ob = ddd;
        // Files are ignored, and errors go to StopErrorAction. This subscription is not kept in
        // subscriptions, so clearSubscriptions does not cancel it.
        rx.lang.kotlin.SubscribersKt.subscribeBy(ob, (Function1) FileConsumer.INSTANCE, (Function1) StopErrorAction.INSTANCE, (Function0) new Function0() {

            @Override
            public Object invoke() {
                this.onStopComplete();
                return Unit.INSTANCE;
            }

            public final void onStopComplete() {
                SportEventBus.ridingEventBus.onNext(SportEventBus.RidingEvent.ridingStop);
                Navigator.openFinishedHistoryDetail((Context) DataService.this.getApplicationContext(), id);
            }
        });
    }

    private final void uploadHistory(long historyId) {

        // Uploads only for a logged-in user; the work is subscribed on a new thread and kept in
        // subscriptions so onDestroy cancels it.
        if (!UserPrefs.isLoggedIn()) return;

        HistoryInteractor preTemp = historyPresenter;
        if (preTemp == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mHistoryPresenter");
        }
        Observable optResource = preTemp.uploadHistory(historyId);
        Scheduler ddd = Schedulers.newThread();

        Observable optTasks = optResource.subscribeOn(ddd);
        Function1 first = (Function1) UploadSuccessAction.INSTANCE;
        addSubscription(rx.lang.kotlin.SubscribersKt.subscribeBy(optTasks, first, (Function1) UploadErrorAction.INSTANCE, (Function0) UploadCompleteAction.INSTANCE));

    }

    /**
     * Stops recording, refreshes the live record and deletes the open History by its id, then
     * announces ridingDiscard.
     */
    public final void discardSport(boolean showTip) {

        cacheManager.setPad(AppHolder.getAppBoolean(R.bool.isPad));

        devicePresenter.setAutoReconnect(false);
        cacheManager.stopRecording();
        realTimeRecord = cacheManager.getCurrentRecord();
        deleteHistory();
        SportEventBus.ridingEventBus.onNext(SportEventBus.RidingEvent.ridingDiscard);
        // The tip is posted only when showTip is false and less than 60 000 ms was recorded.
        // stopRide passes false for a 45 s ride, so the tip shows; the sportDiscard event passes
        // true, so it shows nothing.
        if (!showTip && sportStats.getTotalTime() < 60 * 1000) {
            Subjects.stringSubject.onNext(getString(R.string.history_time_too_short));
        }
    }

    public final void stopRide(boolean autoStop) {
        this.cacheManager.setPad(AppHolder.getAppBoolean(R.bool.isPad));
        // Does nothing when no ride is recording.
        if (!this.cacheManager.isRecording()) return;
        // rides shorter than a minute are discarded
        if (sportStats.getTotalTime() < 60 * 1000) {
            discardSport(false);
            return;
        }

        // saveSession runs only when the session has a non-empty id.
        if (!TextUtils.isEmpty(this.cacheManager.getSessionId())) {
            String sessionId = cacheManager.getSessionId();
            saveSession(autoStop, sessionId);

        }
        // Recording stops before finishHistory, so no further ticks pass the filter while the
        // summary is written.
        this.cacheManager.stopRecording();

        this.realTimeRecord = cacheManager.getCurrentRecord();

        finishHistory(autoStop);
        this.devicePresenter.setAutoReconnect(false);
    }

    private final void saveSession(boolean autoStop, String sessionId) {
        if (!UserPrefs.isLoggedIn()) return;
    }

    public final void uploadUnfinished() {

        // Reloads the latest stored History on an io thread and makes it the open ride. It then
        // replays each of its sample rows, in stored order, through the live record, the stats and
        // the session.
        Observable observable = historyRepository.getLatestHistory().subscribeOn(Schedulers.io())

                .doOnNext(new Action1<History>() {
                    @Override
                    public void call(History it) {
                        // Setting history here lets stopRide and finishHistory act on the reloaded
                        // ride.
                        history = it;
                    }


                }).flatMap((Func1) (new Func1() {
                    @Override
                    public Object call(Object param) {
                        return this.loadRecords((History) param);
                    }

                    public final Observable loadRecords(History sports) {
                        return getHistoryRepository().getRecords(sports.getId());
                    }
                }))
                .flatMap((Func1) RecordListFlattener.INSTANCE)
                .doOnNext(new Action1<HistoryRecord>() {
                    @Override
                    public void call(HistoryRecord it) {
                        FitRecord fitRecord = new FitRecord();
                        // Each row becomes a new FitRecord that is assigned to realTimeRecord, so
                        // after the replay the live record holds the last stored sample.
                        DataService.this.realTimeRecord = fitRecord.setTime(it.getTime()).setSpeed(Float.valueOf(it.getSpeed())).setAltitude(Float.valueOf(it.getAltitude())).setCadence(Integer.valueOf(it.getCadence())).setPower(Integer.valueOf(it.getPower())).setHeartRate(Integer.valueOf(it.getHeartRate())).setLatitude(Double.valueOf(it.getLatitude())).setLongitude(Double.valueOf(it.getLongitude())).setTemperature(Float.valueOf(it.getTemperature()));
                        realTimeRecord.setGear(Integer.valueOf(it.getGear()));
                        sportStats.collect(realTimeRecord);
                        cacheManager.recordPoint(realTimeRecord);
                    }
                })
                .toList();
        addSubscription(rx.lang.kotlin.SubscribersKt.subscribeBy(observable, (Function1) (new Function1() {
            @Override
            public Object invoke(Object param) {
                List p1 = (List) param;
                this.onUnfinishedLoaded(p1);
                return Unit.INSTANCE;
            }

            public final void onUnfinishedLoaded(List list) {
                // Ends the reloaded ride as an automatic stop, subject to stopRide's checks.
                stopRide(true);
            }
        }), (Function1) UnfinishedErrorAction.INSTANCE, (Function0) UnfinishedCompleteAction.INSTANCE));
    }

    /**
     * Copies one live sample into a HistoryRecord linked to the open History and stores it;
     * without an open History the sample is dropped.
     */
    public final void saveRecord(FitRecord record) {
        Intrinsics.checkParameterIsNotNull(record, "record");
        if (history == null) {
            return;
        }
        HistoryRecord h = new HistoryRecord();
        h.setHistory(history);
        h.setTime(record.getTime());
        // The getValid accessors take 0 as their fallback. Temperature and gear become 0 when
        // null, while distance is copied as it is, including null.
        Float temSpeed = record.getValidSpeed(Float.valueOf(0f));
        h.setSpeed(temSpeed);

        Float temAltitude = record.getValidAltitude(Float.valueOf(0f));
        h.setAltitude(temAltitude);

        Double temLatitude = record.getValidLatitude(Double.valueOf(0d));
        h.setLatitude(temLatitude);

        Double temLongitude = record.getValidLongitude(Double.valueOf(0d));
        h.setLongitude(temLongitude);

        Integer temCadence = record.getValidCadence(Integer.valueOf(0));
        h.setCadence(temCadence);

        Integer temHeartRate = record.getValidHeartRate(Integer.valueOf(0));
        h.setHeartRate(temHeartRate);

        Integer tempower = record.getValidPower(Integer.valueOf(0));
        h.setPower(tempower);

        Float temperature = record.getTemperature();
        h.setTemperature(temperature != null ? temperature : 0f);

        Float distance = record.getDistance();
        h.setDistance(distance);

        Integer gear = record.getGear();
        h.setGear(gear != null ? gear : 0);


        HistoryRepositoryImpl rep = historyRepository;
        if (rep == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mHistoryRepository");
        }
        rep.saveRecord(h);

    }

    /**
     * Static accessor through which the anonymous classes reach the private scaleSpeed.
     */
    public static final float scaleSpeedOf(@NotNull DataService $this, float input) {
        return $this.scaleSpeed(input);
    }

    @Nullable
    public static final History getHistory(@NotNull DataService $this) {
        return $this.history;
    }

    public static final void uploadHistoryOf(@NotNull DataService $this, long historyId) {
        $this.uploadHistory(historyId);
    }

    public static final void setHistory(@NotNull DataService $this, @Nullable History history) {
        $this.history = history;
    }

    public static final void setSportStats(@NotNull DataService $this, @NotNull RecordCollector sportStats) {
        $this.sportStats = sportStats;
    }

    public static final void setRealTimeRecord(@NotNull DataService $this, @NotNull FitRecord realTimeRecord) {
        $this.realTimeRecord = realTimeRecord;
    }

    @NotNull
    public static final FitRecord getRealTimeRecord(@NotNull DataService $this) {
        return $this.realTimeRecord;
    }

    @NotNull
    public static final RecordCollector getSportStats(@NotNull DataService $this) {
        return $this.sportStats;
    }

    @NotNull
    public static final RideSession getCacheManager(@NotNull DataService $this) {
        return $this.cacheManager;
    }

    /**
     * Lets the handler classes in this package log under this service's tag.
     */
    public static final String getTag() {
        return TAG;
    }

}
