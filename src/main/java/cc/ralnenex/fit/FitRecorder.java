/*
 * Encodes one cycling activity into a FIT file in a given directory. open() creates the encoder
 * and writes the header messages. addRecord() folds each sample into a RecordCollector and
 * converts it to a RecordMesg, which the caller then passes to write(). stop() appends the stop
 * event and the lap, session and activity summaries computed from the collector, then closes the
 * file; discard() closes and deletes it instead. The expected order is start() or open(), then
 * addRecord() and write() for each sample, then stop() or discard().
 */
package cc.ralnenex.fit;

import android.util.Log;

import com.garmin.fit.DateTime;
import com.garmin.fit.Event;
import com.garmin.fit.EventMesg;
import com.garmin.fit.EventType;
import com.garmin.fit.Activity;
import com.garmin.fit.ActivityMesg;
import com.garmin.fit.FileCreatorMesg;
import com.garmin.fit.FileEncoder;
import com.garmin.fit.FileIdMesg;
import com.garmin.fit.Fit;
import com.garmin.fit.FitRuntimeException;
import com.garmin.fit.LapMesg;
import com.garmin.fit.LapTrigger;
import com.garmin.fit.Mesg;
import com.garmin.fit.RecordMesg;
import com.garmin.fit.SessionMesg;
import com.garmin.fit.SessionTrigger;
import com.garmin.fit.Sport;
import com.garmin.fit.SubSport;
import com.garmin.fit.TimerTrigger;
import com.garmin.fit.UserProfileMesg;

import cc.ralnenex.fit.model.FitRecord;
import cc.ralnenex.convert.TrackConverter;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * @desc fit文件编码器
 */
public class FitRecorder {
    private static final String TAG = "e";
    private File fitFile;
    private FileEncoder encoder;
    /**
     * Second precision: two files started within the same second get the same name, and open()
     * then rewrites the existing file.
     */
    private SimpleDateFormat timeFormat = new SimpleDateFormat("yyyyMMddHHmmss");
    private String directory;
    /**
     * write() drops messages while this is true; a successful open() sets it to false.
     */
    private boolean finished = false; //编码过程标示
    /**
     * Holds the epoch seconds at the moment the header is written, which writeFileHeader() also
     * uses as the file's serial number.
     */
    private long lastTimestamp = 0; //时间戳
    /**
     * Set once in the constructor and not reset by open(), so the time-created field, the start
     * event and all elapsed times count from construction.
     */
    private Date startTime; //开始时间
    /**
     * Moves to each accepted record's timestamp, and the stop, lap, session and activity messages
     * are stamped with it. Field initializers run before the constructor body, so with no records
     * this lies a few milliseconds before startTime, and the elapsed time comes out as zero or
     * slightly negative.
     */
    private Date currentTime = new Date();
    private RecorderCallback listener;
    private RecordCollector statsCollector = new RecordCollector();
    /**
     * One instance is reused for every stop(). Optional fields set in an earlier session, such as
     * heart rate or altitude, therefore stay on it when the collector now returns null for them.
     */
    private SessionMesg sessionMessage = new SessionMesg();

    public FitRecorder(String directory, RecorderCallback listener) {
        this.directory = directory;
        this.listener = listener;
        this.startTime = new Date();
    }

    private String buildFileName() {
        return this.timeFormat.format(new Date()) + ".fit";
    }

    /**
     * Weight, height and gender come from the shared UserProfile, which falls back to 65 kg, 170
     * cm and male when nothing was set.
     */
    private void writeDeviceInfo() {
        UserProfileMesg infoMsg = new UserProfileMesg();
        infoMsg.setWeight(UserProfile.getInstance().getWeight());
        infoMsg.setHeight(UserProfile.getInstance().getHeight());
        infoMsg.setGender(UserProfile.getInstance().getGender());
        encoder.write(infoMsg);
    }

    /**
     * @desc 计算耗时秒数
     */
    private float getElapsedSeconds() {
        // The cast to float applies to the millisecond difference before the division, so
        // fractions survive: 90,500 ms gives 90.5 s.
        return (float) (currentTime.getTime() - startTime.getTime()) / 1000;
    }

    private void writeFileHeader() {
        FileIdMesg fileIdMesg = new FileIdMesg();
        fileIdMesg.setLocalNum(0);
        // The assignment records the current epoch seconds in lastTimestamp and also uses that
        // value as the serial number.
        fileIdMesg.setSerialNumber(this.lastTimestamp = System.currentTimeMillis() / 1000);
        fileIdMesg.setTimeCreated(new DateTime(startTime));//文件创建时间
        fileIdMesg.setManufacturer(15);
        fileIdMesg.setNumber(1);
        fileIdMesg.setType(com.garmin.fit.File.ACTIVITY);
        fileIdMesg.setProductName("BC");
        fileIdMesg.setProduct(100);
        encoder.write(fileIdMesg);

        FileCreatorMesg fileCreatorMessage = new FileCreatorMesg();
        fileCreatorMessage.setLocalNum(1);
        fileCreatorMessage.setSoftwareVersion(1);
        encoder.write(fileCreatorMessage);
        // Header order is file id, creator, device info, then start event. open() calls this for
        // every file it opens.
        writeDeviceInfo();
        writeStartEvent();
    }


    private void writeStartEvent() {
        EventMesg evtMesg = new EventMesg();
        evtMesg.setLocalNum(2);
        evtMesg.setTimestamp(new DateTime(startTime));
        evtMesg.setTimerTrigger(TimerTrigger.MANUAL);
        evtMesg.setData(1L);
        evtMesg.setEvent(Event.TIMER);
        evtMesg.setEventType(EventType.START);
        evtMesg.setEventGroup((short) 0);
        encoder.write(evtMesg);
    }

    private void writeStopEvent() {
        EventMesg evtMesg = new EventMesg();
        evtMesg.setLocalNum(3);
        evtMesg.setTimestamp(new DateTime(this.currentTime));
        evtMesg.setTimerTrigger(TimerTrigger.AUTO);
        evtMesg.setEvent(Event.TIMER);
        evtMesg.setEventType(EventType.STOP_ALL);
        evtMesg.setEventGroup((short) 0);
        encoder.write(evtMesg);
    }

    /**
     * Summarises the whole recording as one lap ending at currentTime. The collector getters are
     * named unlike the fields they fill: getCadence() is the total distance, while getGradient()
     * and getAltitude() are the average and maximum of speedStats.
     */
    private void writeLapMessage() {
        LapMesg lap = new LapMesg();
        lap.setLocalNum(4);
        lap.setTimestamp(new DateTime(this.currentTime));
        lap.setStartTime(new DateTime(this.startTime));
        lap.setTotalElapsedTime(getElapsedSeconds());
        lap.setTotalDistance(statsCollector.getCadence());
        lap.setMessageIndex(0);
        lap.setTotalFatCalories(0);
        lap.setAvgSpeed(statsCollector.getGradient());
        lap.setMaxSpeed(statsCollector.getAltitude());
        lap.setEvent(Event.LAP);
        lap.setEventType(EventType.STOP);
        lap.setLapTrigger(LapTrigger.SESSION_END);
        lap.setSport(Sport.CYCLING);
        lap.setSubSport(SubSport.ROAD);
        encoder.write(lap);
    }

    /**
     * @desc 写会话信息。
     */
    private void writeSessionMessage() {
        sessionMessage.setLocalNum(5);
        sessionMessage.setTimestamp(new DateTime(this.currentTime));
        sessionMessage.setStartTime(new DateTime(this.startTime));
        sessionMessage.setTotalElapsedTime(getElapsedSeconds());
        // getPowerFromSpeed() is total distance over average speed times 1000, so dividing by 1000
        // gives moving seconds. For example, 1000 m at an average of 5 m/s gives 200000, which is
        // stored as 200.
        sessionMessage.setTotalMovingTime(statsCollector.getPowerFromSpeed() / 1000);
        sessionMessage.setTotalDistance(statsCollector.getCadence());
        sessionMessage.setMessageIndex(0);
        // Optional fields are set only when the collector has a value for them.
        if (statsCollector.getSpeed() != null) {
            sessionMessage.setTotalCalories(statsCollector.getSpeed().intValue());
        }
        sessionMessage.setAvgSpeed(statsCollector.getGradient());
        sessionMessage.setMaxSpeed(statsCollector.getAltitude());
        sessionMessage.setAvgPower(statsCollector.getHeartRateRest());
        sessionMessage.setMaxPower(statsCollector.getHeartRateLast());
        sessionMessage.setNormalizedPower(statsCollector.getStrokeMin());
        sessionMessage.setIntensityFactor(statsCollector.getStrokeAvg());
        sessionMessage.setTrainingStressScore(statsCollector.getStrokeTotal());
        sessionMessage.setAvgVam(statsCollector.getEnergy());
        if (statsCollector.getCadenceTotal() != null) {
            // The Integer is unboxed and then narrowed to short, so a value above 32767 would
            // wrap.
            sessionMessage.setAvgHeartRate(((short) (int) statsCollector.getCadenceTotal()));
        }
        if (statsCollector.getPowerAvgInt() != null) {
            sessionMessage.setMaxHeartRate(((short) (int) statsCollector.getPowerAvgInt()));
        }
        if (statsCollector.getPowerMaxInt() != null) {
            sessionMessage.setMinHeartRate(((short) (int) statsCollector.getPowerMaxInt()));
        }
        if (statsCollector.getTemperature() != null) {
            sessionMessage.setMaxAltitude(statsCollector.getTemperature());
        }
        if (statsCollector.getDistanceKm() != null) {
            sessionMessage.setMinAltitude(statsCollector.getDistanceKm());
        }
        // boxed, so the Integer field setter is used rather than e(int)
        sessionMessage.setFirstLapIndex(Integer.valueOf(0));
        sessionMessage.setNumLaps(1);
        sessionMessage.setEvent(Event.SESSION);
        sessionMessage.setEventType(EventType.STOP);
        sessionMessage.setSport(Sport.CYCLING);
        sessionMessage.setSubSport(SubSport.ROAD);
        sessionMessage.setTrigger(SessionTrigger.ACTIVITY_END);
        encoder.write(sessionMessage);
    }

    private void writeActivityMessage() {
        ActivityMesg activityMessage = new ActivityMesg();
        activityMessage.setLocalNum(6);
        activityMessage.setTimestamp(new DateTime(this.currentTime));
        activityMessage.setTotalTimerTime(getElapsedSeconds());
        activityMessage.setNumSessions(1);
        activityMessage.setType(Activity.MANUAL);
        activityMessage.setEvent(Event.ACTIVITY);
        activityMessage.setEventType(EventType.STOP);
        encoder.write(activityMessage);
    }

    /**
     * Returns null and logs when the record or its timestamp is missing. Otherwise the collector
     * absorbs the sample and writes its running totals back into the record before the record is
     * converted. Nothing is written to the file here; the caller must pass the returned message to
     * write().
     */
    public Mesg addRecord(FitRecord coolRecord) {
        if (coolRecord == null || coolRecord.getTimestamp() == null) {
            Log.e(TAG, "record is null");
            return null;
        }
        statsCollector.writeSample(coolRecord);
        currentTime = coolRecord.getTimestamp();

        RecordMesg remotePointMesg = TrackConverter.toRemotePoint(coolRecord);
        // Accumulated power is the sum of power values the collector holds after this sample.
        remotePointMesg.setAccumulatedPower(statsCollector.getTimerTime());
        remotePointMesg.setLeftTorqueEffectiveness(0f);
        return remotePointMesg;
    }

    public void start() {
        open(this.buildFileName());
    }

    /**
     * Starts a fresh collector, so the totals cover only this file, while startTime stays the
     * construction time. A directory that cannot be created shows up as an error when the encoder
     * is built and is reported through the catch blocks below.
     */
    public void open(String toFitFile) {
        this.statsCollector = new RecordCollector();

        File fileDir = new File(this.directory);
        if (!fileDir.exists()) {
            fileDir.mkdirs();
        }
        // Cleared on both paths, since the encoder always starts the file anew and it needs a
        // header.
        boolean fileHeaderWriten = true;
        try {
            this.fitFile = new File(this.directory, toFitFile);
            if (fitFile.exists()) {
                // the encoder rewrites the existing file
                fileHeaderWriten = false;
                encoder = new FileEncoder(fitFile, Fit.ProtocolVersion.V2_0);
            } else {
                // open at create mode
                fileHeaderWriten = false;
                encoder = new FileEncoder(fitFile, Fit.ProtocolVersion.V2_0);

            }
            if (!fileHeaderWriten) {
                this.writeFileHeader();
            }
            // Success is reported before the path is logged. On failure the method returns early,
            // so finished keeps its old value.
            if (listener != null) {
                listener.onOpenResult(0);
            }
            Log.w(TAG, "文件路径名" + fitFile.getPath());
        } catch (FitRuntimeException ex) {
            Log.e(TAG, "Error opening file " + fitFile.getPath(), ex);
            if (listener != null) {
                listener.onOpenResult(2);
            }
            return;
        } catch (Exception ex) {
            Log.e(TAG, "Error opening file " + fitFile.getPath(), ex);
            if (listener != null) {
                listener.onOpenResult(3);
            }
            return;
        }
        this.finished = false;
    }

    public void write(List<Mesg> fitRecords) {
        // Messages are dropped silently before open() and after stop() or discard(), since encoder
        // is null in those cases.
        if (this.finished || encoder == null) {
            return;
        }
        encoder.write(fitRecords);
    }

    public void stop() {
        // The summaries are written in the order stop event, lap, session, activity. An exception
        // in any step skips the rest and reports 2 or 3, and the file is still closed in finally.
        try {
            this.writeStopEvent();
            this.writeLapMessage();
            this.writeSessionMessage();
            this.writeActivityMessage();
            if (listener != null) {
                listener.onCloseResult(0);
            }
        } catch (FitRuntimeException ex) {
            Log.e(TAG, "Error opening file " + fitFile.getPath(), ex);
            if (listener != null) {
                listener.onCloseResult(2);
            }
        } catch (Exception ex) {
            Log.e(TAG, "Error opening file " + fitFile.getPath(), ex);
            if (listener != null) {
                listener.onCloseResult(3);
            }
        } finally {
            if (encoder != null) {
                encoder.close();
                // Nulling the encoder makes later write() calls no-ops and keeps discard() from
                // closing it a second time.
                encoder = null;
            }
        }

    }

    /**
     * Closes without writing summaries and deletes the file. A FitRuntimeException from close() is
     * swallowed, and the deletion and the onDiscarded() callback run in finally even if close
     * throws something else. A second call finds both fields null and only repeats the callback.
     */
    public void discard() {
        try {
            if (encoder != null) {
                encoder.close();
                encoder = null;
            }
        } catch (FitRuntimeException ex) {
            // the file is deleted below in any case
        } finally {
            if (fitFile != null) {
                fitFile.delete();
                fitFile = null;
            }
            if (listener != null) {
                listener.onDiscarded();
            }
        }

    }

    public File getFile() {
        // Null before the first open() and after discard().
        return fitFile;
    }

    /**
     * onOpenResult and onCloseResult get 0 for success, 2 for a FitRuntimeException and 3 for any
     * other exception.
     */
    public interface RecorderCallback {
        void onDiscarded();

        void onOpenResult(int result);

        void onCloseResult(int result);
    }
}
