/*
 * Keeps the state of one ride in a single lazily created instance: course and target settings,
 * sport type, recording and pause flags, the latest data point and a bounded history of copies.
 * recordPoint always replaces the current point but appends to history only between startRecording
 * and stopRecording while not paused. Device checks go to the BleManager instance read when the
 * object is built. pause and resume change only the pause flag, so they neither start nor end a
 * recording.
 */
package com.pelmelix.mage.basic.ble;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;

import com.pelmelix.mage.basic.module.SportType;
import com.pelmelix.mage.basic.module.TargetType;
import com.pelmelix.mage.basic.module.db.Rank;

import java.util.ArrayList;
import java.util.List;

import cc.ralnenex.ble.BleManager;
import cc.ralnenex.ble.device.BleDevice;
import cc.ralnenex.sensor.type.SensorType;
import cc.ralnenex.fit.model.FitRecord;

public class RideSession {
    private static Context context;
    /**
     * Created on the first getInstance call and reused afterwards.
     */
    private static RideSession instance;
    private String courseId;
    private String courseName;
    private String courseUrl;
    private boolean connected;
    private boolean recording = false;
    private boolean paused = false;
    private boolean pad;
    private String sessionId;
    private ArrayList<Rank> ranks = null;
    private SportType sportType = SportType.fast;
    private TargetType targetType = TargetType.UNKNOWN;
    private int targetValue = 0;
    private FitRecord currentRecord = new FitRecord();
    private SparseArray<BleDevice> deviceSessions = new SparseArray<>();
    private List<FitRecord> history = new ArrayList<>();
    private BleManager deviceManager = BleManager.getInstance();

    public static void setContext(Context context) {
        RideSession.context = context;
    }

    public static RideSession getInstance() {
        if (instance == null) {
            instance = new RideSession();
        }
        return instance;
    }

    public void setTargetValue(int targetValue) {
        this.targetValue = targetValue;
    }

    public void recordPoint(FitRecord data) {
        this.currentRecord = data;

        if (isActiveRecording()) {
            // Drops the oldest entry once the list holds more than 2000 points: at 2001 entries
            // one is removed and one added, so history stays at most 2001 long.
            if (history.size() > 2000) {
                history.remove(0);
            }

            try {
                // Stores a copy rather than the object passed in. A null copy or a
                // CloneNotSupportedException skips the point, while currentRecord has already been
                // updated.
                FitRecord record = currentRecord.copy();
                if(record != null)
                {
                    history.add(record);
                }
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
            }
        }
    }

    public void setSportType(SportType sportType) {
        this.sportType = sportType;
    }

    public void setTargetType(TargetType targetType) {
        this.targetType = targetType;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
        // A non-empty id switches the sport type to course; null or "" leaves it as it was, and
        // clearCourse does not restore it either.
        if (!TextUtils.isEmpty(courseId)) {
            sportType = SportType.course;
        }
    }

    public void setRanks(ArrayList<Rank> ranks) {
        this.ranks = ranks;
    }

    public void setConnected(boolean connected) {
        this.connected = connected;
    }

    public boolean isConnected() {
        return connected;
    }

    public boolean checkDevice(SensorType type2) {
        return checkDeviceWithFlag(false, type2);
    }

    public boolean checkDeviceWithFlag(boolean fromCache, SensorType type2) {
        // fromCache is passed as is to BleManager.hasConnectedDevice; checkDevice passes false,
        // while isHeartRateReady passes true.
        return deviceManager.hasConnectedDevice(fromCache, type2);
    }

    public boolean checkHeartRate(boolean fromCache) {
        return checkDeviceWithFlag(fromCache, SensorType.HEARTRATE);
    }

    public SportType getSportType() {
        return sportType;
    }

    public TargetType getTargetType() {
        return targetType;
    }

    public int getTargetValue() {
        return targetValue;
    }

    public boolean isActiveRecording() {
        // True only between startRecording and stopRecording with no pause in effect; recordPoint
        // uses this condition.
        return isRecording() && !isPaused();
    }

    public boolean isRecording() {
        return recording;
    }

    public boolean isPaused() {
        return paused;
    }

    //Currently connected to the QiCYCLE
    public boolean checkQiCycle() {
        return checkDevice(SensorType.QI_MGGE_CYCLE);
    }

    public boolean isHeartRateReady() {
        return checkHeartRate(true);
    }

    public FitRecord getCurrentRecord() {
        return currentRecord;
    }

    public void startRecording() {
        recording = true;
        paused = false;
        // Starts from an empty record and an empty history; this is the only place history is
        // cleared.
        currentRecord = new FitRecord();
        history.clear();
    }

    public void resetAll() {
        clearCourse();
        // Ends recording and drops the course, but history is left in place until the next
        // startRecording.
        stopRecording();
        currentRecord = new FitRecord();
    }

    public void clearCourse() {
        this.courseId = null;
        this.courseName = null;
        this.courseUrl = null;
        this.targetType = TargetType.UNKNOWN;
        this.targetValue = 0;
    }

    public void pause() {
        // Sets the pause flag even when no recording is running; startRecording and stopRecording
        // both clear it.
        paused = true;
    }

    public void resume() {
        paused = false;
    }

    public void stopRecording() {
        recording = false;
        paused = false;
    }

    public String getCourseId() {
        return courseId;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getCourseUrl() {
        return courseUrl;
    }

    public ArrayList<Rank> getRanks() {
        return ranks;
    }

    /**
     * The ride service passes the pad flag of the build (true when a ride starts); in device mode
     * a finished ride records the bike's VIN.
     */
    public void setPad(boolean pad) {
        this.pad = pad;
    }

    public boolean isDeviceMode() {
        return pad;
    }

    /**
     * The team session of the ride; null outside a team ride, and the service then saves no
     * session.
     */
    public String getSessionId() {
        return sessionId;
    }
}
