/*
 * Routes decoded FIT messages to listeners registered for each message type. As a MesgListener,
 * onMesg first hands every raw Mesg to the generic listeners. It then switches on the message's
 * global number, builds the matching typed message, and calls each listener registered for that
 * type in registration order. Record messages then also go to a buffered record broadcaster.
 * Session, lap, event, activity, length and segment-lap messages go to an event broadcaster
 * instead, and every other type stops after its typed listeners. As a MesgDefinitionListener it
 * forwards message definitions unchanged to a separate list, and a handler added partway through
 * decoding sees only the messages dispatched after it was added.
 */
package com.cybelio.sdk;

import com.garmin.fit.*;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements both listener interfaces, so one instance can be registered with a decoder for data
 * messages and for definitions. Its only state is the per-type ArrayLists and the two
 * broadcasters. Nothing here is synchronized, so registering handlers from another thread while
 * onMesg runs is not guarded.
 */
public class PacketDispatcher implements MesgDefinitionListener, MesgListener{
    
    /**
     * Holds the Decode passed to the constructor, stored as given with no null check; the
     * no-argument constructor supplies a new default Decode.
     */
    private final Decode options;
    /**
     * Receives, after their typed listeners, exactly the six message types whose cases assign
     * target: session (18), lap (19), event (21), activity (34), length (101) and segment lap
     * (142). It is created once per dispatcher and never replaced, so it sees these messages as
     * one ordered sequence.
     */
    private final MesgWithEventBroadcaster fallbackHandler;
    /**
     * Receives each record message (number 20) right after the record listeners, and no other
     * type. There is one instance per dispatcher, so any state it keeps spans every record this
     * dispatcher handles.
     */
    private final BufferedRecordMesgBroadcaster sessionState;
    
    /**
     * Called with the raw Mesg before any typed dispatch, for every number, including numbers the
     * switch has no case for. For a message numbered 11, for example, these are the only listeners
     * that run.
     */
    private final List<MesgListener> dispatchListeners;
    /**
     * Holds MesgDefinitionListener instances that are called only from onMesgDefinition; they
     * never receive data messages.
     */
    private final List<MesgDefinitionListener> errorListeners;
    /**
     * Listeners for file-id messages (number 0), filled by addHandler(FileIdMesgListener).
     */
    private final List<FileIdMesgListener> frameHandlers;
    /**
     * From here on, each list holds the listeners of one typed message and is read by exactly one
     * case in onMesg, chosen by that type's global number. For example, this list is read for 49
     * and timestampCorrelationHandlers for 162.
     */
    private final List<FileCreatorMesgListener> fileCreatorHandlers;
    private final List<TimestampCorrelationMesgListener> timestampCorrelationHandlers;
    private final List<SoftwareMesgListener> softwareHandlers;
    private final List<SlaveDeviceMesgListener> slaveDeviceHandlers;
    private final List<CapabilitiesMesgListener> capabilitiesHandlers;
    private final List<FileCapabilitiesMesgListener> fileCapabilitiesHandlers;
    private final List<MesgCapabilitiesMesgListener> mesgCapabilitiesHandlers;
    private final List<FieldCapabilitiesMesgListener> fieldCapabilitiesHandlers;
    private final List<DeviceSettingsMesgListener> deviceSettingsHandlers;
    private final List<UserProfileMesgListener> userProfileHandlers;
    private final List<HrmProfileMesgListener> hrmProfileHandlers;
    private final List<SdmProfileMesgListener> sdmProfileHandlers;
    private final List<BikeProfileMesgListener> bikeProfileHandlers;
    private final List<ConnectivityMesgListener> connectivityHandlers;
    private final List<WatchfaceSettingsMesgListener> watchfaceSettingsHandlers;
    private final List<OhrSettingsMesgListener> ohrSettingsHandlers;
    private final List<ZonesTargetMesgListener> zonesTargetHandlers;
    private final List<SportMesgListener> sportHandlers;
    private final List<HrZoneMesgListener> hrZoneHandlers;
    private final List<SpeedZoneMesgListener> speedZoneHandlers;
    private final List<CadenceZoneMesgListener> cadenceZoneHandlers;
    private final List<PowerZoneMesgListener> powerZoneHandlers;
    private final List<MetZoneMesgListener> metZoneHandlers;
    private final List<GoalMesgListener> goalHandlers;
    /**
     * Activity listeners, read for number 34; the same activity message then goes on to
     * fallbackHandler.
     */
    private final List<ActivityMesgListener> sportDataHandlers;
    /**
     * Session listeners, read for number 18, which run before the session message is passed to
     * fallbackHandler.
     */
    private final List<SessionMesgListener> sessionHandlers;
    private final List<LapMesgListener> lapHandlers;
    private final List<LengthMesgListener> lengthHandlers;
    /**
     * Record listeners, read for number 20; sessionState runs after them with the same RecordMesg.
     */
    private final List<RecordMesgListener> recordHandlers;
    private final List<EventMesgListener> eventHandlers;
    private final List<DeviceInfoMesgListener> deviceInfoHandlers;
    private final List<TrainingFileMesgListener> trainingFileHandlers;
    private final List<HrvMesgListener> hrvHandlers;
    private final List<WeatherConditionsMesgListener> weatherConditionsHandlers;
    private final List<WeatherAlertMesgListener> weatherAlertHandlers;
    private final List<GpsMetadataMesgListener> gpsMetadataHandlers;
    private final List<CameraEventMesgListener> cameraEventHandlers;
    private final List<GyroscopeDataMesgListener> gyroscopeDataHandlers;
    private final List<AccelerometerDataMesgListener> accelerometerDataHandlers;
    private final List<MagnetometerDataMesgListener> magnetometerDataHandlers;
    private final List<ThreeDSensorCalibrationMesgListener> threeDSensorCalibrationHandlers;
    private final List<VideoFrameMesgListener> videoFrameHandlers;
    private final List<ObdiiDataMesgListener> obdiiDataHandlers;
    private final List<NmeaSentenceMesgListener> nmeaSentenceHandlers;
    private final List<AviationAttitudeMesgListener> aviationAttitudeHandlers;
    private final List<VideoMesgListener> videoHandlers;
    private final List<VideoTitleMesgListener> videoTitleHandlers;
    private final List<VideoDescriptionMesgListener> videoDescriptionHandlers;
    private final List<VideoClipMesgListener> videoClipHandlers;
    private final List<CourseMesgListener> courseHandlers;
    private final List<CoursePointMesgListener> coursePointHandlers;
    private final List<SegmentIdMesgListener> segmentIdHandlers;
    private final List<SegmentLeaderboardEntryMesgListener> segmentLeaderboardEntryHandlers;
    private final List<SegmentPointMesgListener> segmentPointHandlers;
    private final List<SegmentLapMesgListener> segmentLapHandlers;
    private final List<SegmentFileMesgListener> segmentFileHandlers;
    private final List<WorkoutMesgListener> workoutHandlers;
    private final List<WorkoutSessionMesgListener> workoutSessionHandlers;
    private final List<WorkoutStepMesgListener> workoutStepHandlers;
    private final List<ScheduleMesgListener> scheduleHandlers;
    private final List<TotalsMesgListener> totalsHandlers;
    private final List<WeightScaleMesgListener> weightScaleHandlers;
    private final List<BloodPressureMesgListener> bloodPressureHandlers;
    private final List<MonitoringInfoMesgListener> monitoringInfoHandlers;
    private final List<MonitoringMesgListener> monitoringHandlers;
    private final List<HrMesgListener> hrHandlers;
    private final List<MemoGlobMesgListener> memoGlobHandlers;
    private final List<AntChannelIdMesgListener> antChannelIdHandlers;
    private final List<AntRxMesgListener> antRxHandlers;
    private final List<AntTxMesgListener> antTxHandlers;
    private final List<ExdScreenConfigurationMesgListener> exdScreenConfigurationHandlers;
    private final List<ExdDataFieldConfigurationMesgListener> exdDataFieldConfigurationHandlers;
    private final List<ExdDataConceptConfigurationMesgListener> exdDataConceptConfigurationHandlers;
    private final List<FieldDescriptionMesgListener> fieldDescriptionHandlers;
    private final List<DeveloperDataIdMesgListener> developerDataIdHandlers;
    /**
     * Pad listeners, read for number 105; pad messages reach no broadcaster.
     */
    private final List<PadMesgListener> padHandlers;
    
    /**
     * Delegates so that both constructors go through the same field setup.
     */
    public PacketDispatcher() {
        this(new Decode());
    }
    
    /**
     * Creates both broadcasters and every per-type list empty. With no handlers added, onMesg
     * still builds a typed message in each case, but the loops do nothing. Only sessionState and
     * fallbackHandler then receive anything.
     */
    public PacketDispatcher(final Decode options) {
        this.options = options;
        // Each dispatcher owns its own pair of broadcasters, so two dispatchers never share
        // broadcaster state.
        fallbackHandler = new MesgWithEventBroadcaster();
        sessionState = new BufferedRecordMesgBroadcaster();
        
        // ArrayList keeps insertion order, which is the order onMesg calls handlers. It also
        // accepts the same handler twice, and such a handler is then called twice for each
        // message.
        dispatchListeners = new ArrayList<>();
        errorListeners = new ArrayList<>();
        frameHandlers = new ArrayList<>();
        fileCreatorHandlers = new ArrayList<>();
        timestampCorrelationHandlers = new ArrayList<>();
        softwareHandlers = new ArrayList<>();
        slaveDeviceHandlers = new ArrayList<>();
        capabilitiesHandlers = new ArrayList<>();
        fileCapabilitiesHandlers = new ArrayList<>();
        mesgCapabilitiesHandlers = new ArrayList<>();
        fieldCapabilitiesHandlers = new ArrayList<>();
        deviceSettingsHandlers = new ArrayList<>();
        userProfileHandlers = new ArrayList<>();
        hrmProfileHandlers = new ArrayList<>();
        sdmProfileHandlers = new ArrayList<>();
        bikeProfileHandlers = new ArrayList<>();
        connectivityHandlers = new ArrayList<>();
        watchfaceSettingsHandlers = new ArrayList<>();
        ohrSettingsHandlers = new ArrayList<>();
        zonesTargetHandlers = new ArrayList<>();
        sportHandlers = new ArrayList<>();
        hrZoneHandlers = new ArrayList<>();
        speedZoneHandlers = new ArrayList<>();
        cadenceZoneHandlers = new ArrayList<>();
        powerZoneHandlers = new ArrayList<>();
        metZoneHandlers = new ArrayList<>();
        goalHandlers = new ArrayList<>();
        sportDataHandlers = new ArrayList<>();
        sessionHandlers = new ArrayList<>();
        lapHandlers = new ArrayList<>();
        lengthHandlers = new ArrayList<>();
        recordHandlers = new ArrayList<>();
        eventHandlers = new ArrayList<>();
        deviceInfoHandlers = new ArrayList<>();
        trainingFileHandlers = new ArrayList<>();
        hrvHandlers = new ArrayList<>();
        weatherConditionsHandlers = new ArrayList<>();
        weatherAlertHandlers = new ArrayList<>();
        gpsMetadataHandlers = new ArrayList<>();
        cameraEventHandlers = new ArrayList<>();
        gyroscopeDataHandlers = new ArrayList<>();
        accelerometerDataHandlers = new ArrayList<>();
        magnetometerDataHandlers = new ArrayList<>();
        threeDSensorCalibrationHandlers = new ArrayList<>();
        videoFrameHandlers = new ArrayList<>();
        obdiiDataHandlers = new ArrayList<>();
        nmeaSentenceHandlers = new ArrayList<>();
        aviationAttitudeHandlers = new ArrayList<>();
        videoHandlers = new ArrayList<>();
        videoTitleHandlers = new ArrayList<>();
        videoDescriptionHandlers = new ArrayList<>();
        videoClipHandlers = new ArrayList<>();
        courseHandlers = new ArrayList<>();
        coursePointHandlers = new ArrayList<>();
        segmentIdHandlers = new ArrayList<>();
        segmentLeaderboardEntryHandlers = new ArrayList<>();
        segmentPointHandlers = new ArrayList<>();
        segmentLapHandlers = new ArrayList<>();
        segmentFileHandlers = new ArrayList<>();
        workoutHandlers = new ArrayList<>();
        workoutSessionHandlers = new ArrayList<>();
        workoutStepHandlers = new ArrayList<>();
        scheduleHandlers = new ArrayList<>();
        totalsHandlers = new ArrayList<>();
        weightScaleHandlers = new ArrayList<>();
        bloodPressureHandlers = new ArrayList<>();
        monitoringInfoHandlers = new ArrayList<>();
        monitoringHandlers = new ArrayList<>();
        hrHandlers = new ArrayList<>();
        memoGlobHandlers = new ArrayList<>();
        antChannelIdHandlers = new ArrayList<>();
        antRxHandlers = new ArrayList<>();
        antTxHandlers = new ArrayList<>();
        exdScreenConfigurationHandlers = new ArrayList<>();
        exdDataFieldConfigurationHandlers = new ArrayList<>();
        exdDataConceptConfigurationHandlers = new ArrayList<>();
        fieldDescriptionHandlers = new ArrayList<>();
        developerDataIdHandlers = new ArrayList<>();
        padHandlers = new ArrayList<>();
    }
    
    /**
     * Registers a device-info listener, called for number 23. Like every addHandler overload, it
     * appends without checks: a null handler is accepted here, but the dispatch loop then throws
     * NullPointerException when the first message of that type arrives.
     */
    public void addHandler(DeviceInfoMesgListener handler) {
        deviceInfoHandlers.add(handler);
    }

    /**
     * Event listeners run for number 21, before the same EventMesg reaches fallbackHandler, so
     * they always see an event first.
     */
    public void addHandler(EventMesgListener handler) {
        eventHandlers.add(handler);
    }
    
    /**
     * Stores the listener into frameHandlers, the list read for file-id messages (number 0).
     */
    public void addHandler(FileIdMesgListener handler) {
        frameHandlers.add(handler);
    }

    /**
     * Lap listeners run for number 19, and the LapMesg then goes to fallbackHandler.
     */
    public void addHandler(LapMesgListener handler) {
        lapHandlers.add(handler);
    }
    
    /**
     * Handles one message completely before returning: generic listeners first, then the typed
     * listeners, then at most one broadcaster. A handler that throws stops the remaining handlers
     * and the broadcaster for that message, and the exception reaches the caller. A handler that
     * registers another handler of its own type while being called makes the for-each iterator
     * throw ConcurrentModificationException.
     */
    @Override
    public void onMesg(Mesg record) {
        // Runs before the switch, so generic listeners see every message, including unhandled
        // numbers, before any typed listener does.
        for (MesgListener listener : dispatchListeners) {
            listener.onMesg(record);
        }
        
        // Messages carrying events are additionally handed to the fallback handler after the listeners
        final MesgWithEvent target;
        // Dispatches on the global message number. Cases that return end the call here; the six
        // cases that assign target break out to the broadcaster call below. Java's
        // definite-assignment rule requires target to be set on every path that reaches that call,
        // so a new case that breaks without assigning target will not compile.
        switch (record.getNum()) {
            case 0: {
                // Every case builds a new typed message from record. All listeners of that type
                // therefore receive the same object for a given message, while generic listeners
                // hold only the plain Mesg.
                FileIdMesg message = new FileIdMesg(record);
                for (FileIdMesgListener handler : this.frameHandlers) {
                    handler.onMesg(message);
                };
                // Returning skips fallbackHandler, so file-id messages reach only the generic and
                // file-id listeners.
                return;
            }
            case 1: {
                CapabilitiesMesg message = new CapabilitiesMesg(record);
                for (CapabilitiesMesgListener handler : capabilitiesHandlers) {
                    handler.onMesg(message);
                };
                return;
            }
            case 2: {
                DeviceSettingsMesg message = new DeviceSettingsMesg(record);
                for (DeviceSettingsMesgListener handler : deviceSettingsHandlers) {
                    handler.onMesg(message);
                };
                return;
            }
            case 3: {
                UserProfileMesg message = new UserProfileMesg(record);
                for (UserProfileMesgListener handler : userProfileHandlers) {
                    handler.onMesg(message);
                };
                return;
            }
            case 4: {
                HrmProfileMesg message = new HrmProfileMesg(record);
                for (HrmProfileMesgListener handler : hrmProfileHandlers) {
                    handler.onMesg(message);
                };
                return;
            }
            case 5: {
                SdmProfileMesg message = new SdmProfileMesg(record);
                for (SdmProfileMesgListener handler : sdmProfileHandlers) {
                    handler.onMesg(message);
                };
                return;
            }
            case 6: {
                BikeProfileMesg message = new BikeProfileMesg(record);
                for (BikeProfileMesgListener handler : bikeProfileHandlers) {
                    handler.onMesg(message);
                };
                return;
            }
            case 7: {
                ZonesTargetMesg message = new ZonesTargetMesg(record);
                for (ZonesTargetMesgListener handler : zonesTargetHandlers) {
                    handler.onMesg(message);
                };
                return;
            }
            case 8: {
                HrZoneMesg message = new HrZoneMesg(record);
                for (HrZoneMesgListener handler : hrZoneHandlers) {
                    handler.onMesg(message);
                };
                return;
            }
            case 9: {
                PowerZoneMesg message = new PowerZoneMesg(record);
                for (PowerZoneMesgListener handler : powerZoneHandlers) {
                    handler.onMesg(message);
                };
                return;
            }
            case 10: {
                MetZoneMesg message = new MetZoneMesg(record);
                for (MetZoneMesgListener handler : metZoneHandlers) {
                    handler.onMesg(message);
                };
                return;
            }
            case 12: {
                SportMesg message = new SportMesg(record);
                for (SportMesgListener handler : sportHandlers) {
                    handler.onMesg(message);
                };
                return;
            }
            case 15: {
                GoalMesg message = new GoalMesg(record);
                for (GoalMesgListener handler : goalHandlers) {
                    handler.onMesg(message);
                };
                return;
            }
            // Worked path for number 18: a SessionMesg is built and each session listener receives
            // it in registration order. target then points to it, and break leads to
            // fallbackHandler.onMesg with that same object.
            case 18: {
                SessionMesg message = new SessionMesg(record);
                for (SessionMesgListener handler : sessionHandlers) {
                    handler.onMesg(message);
                }
                // Storing the typed message rather than record gives fallbackHandler the very
                // object the session listeners saw, including any changes they made to it.
                target = message;
                break;
            }
            case 19: {
                LapMesg message = new LapMesg(record);
                for (LapMesgListener handler : lapHandlers) {
                    handler.onMesg(message);
                }
                target = message;
                break;
            }
            case 20: {
                // Number 20 is the only case that feeds sessionState. It returns afterwards, so
                // record messages never reach fallbackHandler.
                RecordMesg message = new RecordMesg(record);
                for (RecordMesgListener handler : recordHandlers) {
                    handler.onMesg(message);
                };
                // Runs after all record listeners, so they see each record before sessionState
                // does.
                sessionState.onMesg(message);
                return;
            }
            case 21: {
                EventMesg message = new EventMesg(record);
                for (EventMesgListener handler : eventHandlers) {
                    handler.onMesg(message);
                }
                target = message;
                break;
            }
            case 23: {
                DeviceInfoMesg message = new DeviceInfoMesg(record);
                for (DeviceInfoMesgListener handler : deviceInfoHandlers) {
                    handler.onMesg(message);
                };
                return;
            }
            case 26: {
                WorkoutMesg message = new WorkoutMesg(record);
                for (WorkoutMesgListener handler : workoutHandlers) {
                    handler.onMesg(message);
                };
                return;
            }
            case 27: {
                WorkoutStepMesg message = new WorkoutStepMesg(record);
                for (WorkoutStepMesgListener handler : workoutStepHandlers) {
                    handler.onMesg(message);
                };
                return;
            }
            case 28: {
                ScheduleMesg message = new ScheduleMesg(record);
                for (ScheduleMesgListener handler : scheduleHandlers) {
                    handler.onMesg(message);
                };
                return;
            }
            case 30: {
                WeightScaleMesg message = new WeightScaleMesg(record);
                for (WeightScaleMesgListener handler : weightScaleHandlers) {
                    handler.onMesg(message);
                };
                return;
            }
            case 31: {
                CourseMesg message = new CourseMesg(record);
                for (CourseMesgListener handler : courseHandlers) {
                    handler.onMesg(message);
                };
                return;
            }
            case 32: {
                CoursePointMesg message = new CoursePointMesg(record);
                for (CoursePointMesgListener handler : coursePointHandlers) {
                    handler.onMesg(message);
                };
                return;
            }
            case 33: {
                TotalsMesg message = new TotalsMesg(record);
                for (TotalsMesgListener handler : totalsHandlers) {
                    handler.onMesg(message);
                };
                return;
            }
            // Activity messages are read from sportDataHandlers, which
            // addHandler(ActivityMesgListener) fills, and are then passed to fallbackHandler.
            case 34: {
                ActivityMesg message = new ActivityMesg(record);
                for (ActivityMesgListener handler : sportDataHandlers) {
                    handler.onMesg(message);
                }
                target = message;
                break;
            }
            case 35: {
                SoftwareMesg message = new SoftwareMesg(record);
                for (SoftwareMesgListener handler : softwareHandlers) {
                    handler.onMesg(message);
                };
                return;
            }
            case 37: {
                FileCapabilitiesMesg message = new FileCapabilitiesMesg(record);
                for (FileCapabilitiesMesgListener handler : fileCapabilitiesHandlers) {
                    handler.onMesg(message);
                };
                return;
            }
            case 38: {
                MesgCapabilitiesMesg message = new MesgCapabilitiesMesg(record);
                for (MesgCapabilitiesMesgListener handler : mesgCapabilitiesHandlers) {
                    handler.onMesg(message);
                };
                return;
            }
            case 39: {
                FieldCapabilitiesMesg message = new FieldCapabilitiesMesg(record);
                for (FieldCapabilitiesMesgListener handler : fieldCapabilitiesHandlers) {
                    handler.onMesg(message);
                };
                return;
            }
            case 49: {
                FileCreatorMesg message = new FileCreatorMesg(record);
                for (FileCreatorMesgListener handler : fileCreatorHandlers) {
                    handler.onMesg(message);
                };
                return;
            }
            case 51: {
                BloodPressureMesg message = new BloodPressureMesg(record);
                for (BloodPressureMesgListener handler : bloodPressureHandlers) {
                    handler.onMesg(message);
                };
                return;
            }
            case 53: {
                SpeedZoneMesg message = new SpeedZoneMesg(record);
                for (SpeedZoneMesgListener handler : speedZoneHandlers) {
                    handler.onMesg(message);
                };
                return;
            }
            case 55: {
                MonitoringMesg message = new MonitoringMesg(record);
                for (MonitoringMesgListener handler : monitoringHandlers) {
                    handler.onMesg(message);
                };
                return;
            }
            case 72: {
                TrainingFileMesg message = new TrainingFileMesg(record);
                for (TrainingFileMesgListener handler : trainingFileHandlers) {
                    handler.onMesg(message);
                };
                return;
            }
            case 78: {
                HrvMesg message = new HrvMesg(record);
                for (HrvMesgListener handler : hrvHandlers) {
                    handler.onMesg(message);
                };
                return;
            }
            case 80: {
                AntRxMesg message = new AntRxMesg(record);
                for (AntRxMesgListener handler : antRxHandlers) {
                    handler.onMesg(message);
                };
                return;
            }
            case 81: {
                AntTxMesg message = new AntTxMesg(record);
                for (AntTxMesgListener handler : antTxHandlers) {
                    handler.onMesg(message);
                };
                return;
            }
            case 82: {
                AntChannelIdMesg message = new AntChannelIdMesg(record);
                for (AntChannelIdMesgListener handler : antChannelIdHandlers) {
                    handler.onMesg(message);
                };
                return;
            }
            // Length messages (101) are one of the six types forwarded to fallbackHandler after
            // their typed listeners.
            case 101: {
                LengthMesg message = new LengthMesg(record);
                for (LengthMesgListener handler : lengthHandlers) {
                    handler.onMesg(message);
                }
                target = message;
                break;
            }
            case 103: {
                MonitoringInfoMesg message = new MonitoringInfoMesg(record);
                for (MonitoringInfoMesgListener handler : monitoringInfoHandlers) {
                    handler.onMesg(message);
                };
                return;
            }
            case 105: {
                PadMesg message = new PadMesg(record);
                for (PadMesgListener handler : padHandlers) {
                    handler.onMesg(message);
                };
                return;
            }
            case 106: {
                SlaveDeviceMesg message = new SlaveDeviceMesg(record);
                for (SlaveDeviceMesgListener handler : slaveDeviceHandlers) {
                    handler.onMesg(message);
                };
                return;
            }
            case 127: {
                ConnectivityMesg message = new ConnectivityMesg(record);
                for (ConnectivityMesgListener handler : connectivityHandlers) {
                    handler.onMesg(message);
                };
                return;
            }
            case 128: {
                WeatherConditionsMesg message = new WeatherConditionsMesg(record);
                for (WeatherConditionsMesgListener handler : weatherConditionsHandlers) {
                    handler.onMesg(message);
                };
                return;
            }
            case 129: {
                WeatherAlertMesg message = new WeatherAlertMesg(record);
                for (WeatherAlertMesgListener handler : weatherAlertHandlers) {
                    handler.onMesg(message);
                };
                return;
            }
            case 131: {
                CadenceZoneMesg message = new CadenceZoneMesg(record);
                for (CadenceZoneMesgListener handler : cadenceZoneHandlers) {
                    handler.onMesg(message);
                };
                return;
            }
            case 132: {
                HrMesg message = new HrMesg(record);
                for (HrMesgListener handler : hrHandlers) {
                    handler.onMesg(message);
                };
                return;
            }
            // Segment lap (142) is the last of the six cases that assign target. That assignment,
            // together with break, is what routes these messages to fallbackHandler.
            case 142: {
                SegmentLapMesg message = new SegmentLapMesg(record);
                for (SegmentLapMesgListener handler : segmentLapHandlers) {
                    handler.onMesg(message);
                }
                target = message;
                break;
            }
            case 145: {
                MemoGlobMesg message = new MemoGlobMesg(record);
                for (MemoGlobMesgListener handler : memoGlobHandlers) {
                    handler.onMesg(message);
                };
                return;
            }
            case 148: {
                SegmentIdMesg message = new SegmentIdMesg(record);
                for (SegmentIdMesgListener handler : segmentIdHandlers) {
                    handler.onMesg(message);
                };
                return;
            }
            case 149: {
                SegmentLeaderboardEntryMesg message = new SegmentLeaderboardEntryMesg(record);
                for (SegmentLeaderboardEntryMesgListener handler : segmentLeaderboardEntryHandlers) {
                    handler.onMesg(message);
                };
                return;
            }
            case 150: {
                SegmentPointMesg message = new SegmentPointMesg(record);
                for (SegmentPointMesgListener handler : segmentPointHandlers) {
                    handler.onMesg(message);
                };
                return;
            }
            case 151: {
                SegmentFileMesg message = new SegmentFileMesg(record);
                for (SegmentFileMesgListener handler : segmentFileHandlers) {
                    handler.onMesg(message);
                };
                return;
            }
            case 158: {
                WorkoutSessionMesg message = new WorkoutSessionMesg(record);
                for (WorkoutSessionMesgListener handler : workoutSessionHandlers) {
                    handler.onMesg(message);
                };
                return;
            }
            case 159: {
                WatchfaceSettingsMesg message = new WatchfaceSettingsMesg(record);
                for (WatchfaceSettingsMesgListener handler : watchfaceSettingsHandlers) {
                    handler.onMesg(message);
                };
                return;
            }
            case 160: {
                GpsMetadataMesg message = new GpsMetadataMesg(record);
                for (GpsMetadataMesgListener handler : gpsMetadataHandlers) {
                    handler.onMesg(message);
                };
                return;
            }
            case 161: {
                CameraEventMesg message = new CameraEventMesg(record);
                for (CameraEventMesgListener handler : cameraEventHandlers) {
                    handler.onMesg(message);
                };
                return;
            }
            case 162: {
                TimestampCorrelationMesg message = new TimestampCorrelationMesg(record);
                for (TimestampCorrelationMesgListener handler : timestampCorrelationHandlers) {
                    handler.onMesg(message);
                };
                return;
            }
            case 164: {
                GyroscopeDataMesg message = new GyroscopeDataMesg(record);
                for (GyroscopeDataMesgListener handler : gyroscopeDataHandlers) {
                    handler.onMesg(message);
                };
                return;
            }
            case 165: {
                AccelerometerDataMesg message = new AccelerometerDataMesg(record);
                for (AccelerometerDataMesgListener handler : accelerometerDataHandlers) {
                    handler.onMesg(message);
                };
                return;
            }
            case 167: {
                ThreeDSensorCalibrationMesg message = new ThreeDSensorCalibrationMesg(record);
                for (ThreeDSensorCalibrationMesgListener handler : threeDSensorCalibrationHandlers) {
                    handler.onMesg(message);
                };
                return;
            }
            case 169: {
                VideoFrameMesg message = new VideoFrameMesg(record);
                for (VideoFrameMesgListener handler : videoFrameHandlers) {
                    handler.onMesg(message);
                };
                return;
            }
            case 174: {
                ObdiiDataMesg message = new ObdiiDataMesg(record);
                for (ObdiiDataMesgListener handler : obdiiDataHandlers) {
                    handler.onMesg(message);
                };
                return;
            }
            case 177: {
                NmeaSentenceMesg message = new NmeaSentenceMesg(record);
                for (NmeaSentenceMesgListener handler : nmeaSentenceHandlers) {
                    handler.onMesg(message);
                };
                return;
            }
            case 178: {
                AviationAttitudeMesg message = new AviationAttitudeMesg(record);
                for (AviationAttitudeMesgListener handler : aviationAttitudeHandlers) {
                    handler.onMesg(message);
                };
                return;
            }
            case 184: {
                VideoMesg message = new VideoMesg(record);
                for (VideoMesgListener handler : videoHandlers) {
                    handler.onMesg(message);
                };
                return;
            }
            case 185: {
                VideoTitleMesg message = new VideoTitleMesg(record);
                for (VideoTitleMesgListener handler : videoTitleHandlers) {
                    handler.onMesg(message);
                };
                return;
            }
            case 186: {
                VideoDescriptionMesg message = new VideoDescriptionMesg(record);
                for (VideoDescriptionMesgListener handler : videoDescriptionHandlers) {
                    handler.onMesg(message);
                };
                return;
            }
            case 187: {
                VideoClipMesg message = new VideoClipMesg(record);
                for (VideoClipMesgListener handler : videoClipHandlers) {
                    handler.onMesg(message);
                };
                return;
            }
            case 188: {
                OhrSettingsMesg message = new OhrSettingsMesg(record);
                for (OhrSettingsMesgListener handler : ohrSettingsHandlers) {
                    handler.onMesg(message);
                };
                return;
            }
            case 200: {
                ExdScreenConfigurationMesg message = new ExdScreenConfigurationMesg(record);
                for (ExdScreenConfigurationMesgListener handler : exdScreenConfigurationHandlers) {
                    handler.onMesg(message);
                };
                return;
            }
            case 201: {
                ExdDataFieldConfigurationMesg message = new ExdDataFieldConfigurationMesg(record);
                for (ExdDataFieldConfigurationMesgListener handler : exdDataFieldConfigurationHandlers) {
                    handler.onMesg(message);
                };
                return;
            }
            case 202: {
                ExdDataConceptConfigurationMesg message = new ExdDataConceptConfigurationMesg(record);
                for (ExdDataConceptConfigurationMesgListener handler : exdDataConceptConfigurationHandlers) {
                    handler.onMesg(message);
                };
                return;
            }
            case 206: {
                FieldDescriptionMesg message = new FieldDescriptionMesg(record);
                for (FieldDescriptionMesgListener handler : fieldDescriptionHandlers) {
                    handler.onMesg(message);
                };
                return;
            }
            case 207: {
                DeveloperDataIdMesg message = new DeveloperDataIdMesg(record);
                for (DeveloperDataIdMesgListener handler : developerDataIdHandlers) {
                    handler.onMesg(message);
                };
                return;
            }
            case 208: {
                MagnetometerDataMesg message = new MagnetometerDataMesg(record);
                for (MagnetometerDataMesgListener handler : magnetometerDataHandlers) {
                    handler.onMesg(message);
                };
                return;
            }
            // Any number without a case, for example 11 or 300, ends here with no typed dispatch
            // and no broadcaster call. Only the generic listeners have seen it.
            default: return;
        }
        
        // Reached only through the six break paths, each of which first assigns a newly built
        // message. So target is never null here and is the message the typed listeners just
        // received.
        this.fallbackHandler.onMesg(target);
    }

    /**
     * Forwards each definition unchanged, in registration order, to errorListeners. It never
     * touches the typed lists or either broadcaster.
     */
    @Override
    public void onMesgDefinition(MesgDefinition error) {
        for (MesgDefinitionListener listener : errorListeners) {
            listener.onMesgDefinition(error);
        }
    }
    
    /**
     * Monitoring listeners, read for number 55; monitoring messages reach no broadcaster.
     */
    public void addHandler(MonitoringMesgListener handler) {
        monitoringHandlers.add(handler);
    }

    /**
     * Stores the listener into sportDataHandlers, the list read for activity messages (number 34).
     */
    public void addHandler(ActivityMesgListener handler) {
        sportDataHandlers.add(handler);
    }

    /**
     * Record listeners run for number 20, ahead of sessionState, for each record message.
     */
    public void addHandler(RecordMesgListener handler) {
        recordHandlers.add(handler);
    }

    /**
     * User-profile listeners, read for number 3; these messages stop after their typed listeners.
     */
    public void addHandler(UserProfileMesgListener handler) {
        userProfileHandlers.add(handler);
    }
    
}
