/*
 * Holds the state of one ride session in a lazily created shared instance: the latest metrics, a
 * bounded history of copies, course and target settings, and ANT devices keyed by device number.
 * startRide, pauseRide, resumeRide and stopRide only flip two flags. updateRideData records
 * history only while the ride is started and not paused. Sensor checks are passed on to
 * BleManager.
 */
package cc.ralnenex.megear.prefs;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;

import cc.ralnenex.ble.device.BleDevice;
import cc.ralnenex.antbus.model.DeviceInfo;
import cc.ralnenex.ble.BleManager;
import cc.ralnenex.data.metric.RideMetrics;
import com.pelmelix.mage.basic.module.SportType;
import com.pelmelix.mage.basic.module.TargetType;
import cc.ralnenex.sensor.type.SensorType;

import com.dsi.ant.plugins.antplus.pcc.defines.DeviceType;

import java.util.ArrayList;
import java.util.List;

public class RideManager {
    private static RideManager instance;

    /**
     * Creates the instance on the first call and returns the same one afterwards.
     */
    public static RideManager getInstance() {
        if (instance == null)
            instance = new RideManager();
        return instance;
    }

    private BleManager sensorManager;
    private List<RideMetrics> rideHistory;
    private static Context context;
    private SportType sportType;
    private String courseId;
    private String courseName;
    private String courseImage;
    private TargetType targetType;

    private boolean rideStarted = false;
    private boolean ridePaused = false;
    private SparseArray<BleDevice> gearDataMap;
    /**
     * Keyed by device number, so adding a device whose number is already present replaces the old
     * entry.
     */
    private SparseArray<DeviceInfo> antDevices;
    private int targetValue;
    private RideMetrics rideData;


    public RideManager() {
        this.rideData = new RideMetrics();
        this.gearDataMap = new SparseArray<>();
        this.antDevices = new SparseArray<>();
        this.rideHistory = new ArrayList<>();
        this.sensorManager = BleManager.getInstance();
        this.sportType = SportType.fast;
        this.targetType = TargetType.UNKNOWN;
        this.targetValue = 0;
    }

    public static void setContext(Context context) {
        RideManager.context = context;
    }

    public DeviceInfo findDevice(DeviceType con) {
        List<DeviceInfo> devices = findDevices(con);
        // Returns the first match in key order, or null when no device has that type.
        if (devices.size() == 0) return null;
        return devices.get(0);
    }


    public void setTargetValue(int targetValue) {
        this.targetValue = targetValue;
    }


    public void addDevice(DeviceInfo device) {
        antDevices.put(device.getDeviceNumber(), device);
    }


    /**
     * Always keeps the latest metrics, even while paused, but appends to the history only while
     * riding.
     */
    public void updateRideData(RideMetrics rideData) {

        this.rideData = rideData;
        if (isRiding()) {
            // Trims before adding, so the list tops out at 2001 entries. At 2001 one entry is
            // removed and one added; at 2000 nothing is removed and the add makes 2001.
            if (rideHistory.size() > 2000)
                rideHistory.remove(0);
            try {
                // A copy is stored so that later changes to the live object do not alter the
                // history; a failed or null copy is skipped, and that sample is lost.
                RideMetrics copy = this.rideData.copy();
                if(copy != null)
                    rideHistory.add(copy);
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
            }
        }

    }

    public void setSportType(SportType sportType) {
        this.sportType = sportType;
    }

    public void setTargetType(TargetType type) {
        this.targetType = type;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
        // A non-empty name switches the sport type to course; null or empty leaves it unchanged,
        // and clearCourse does not reset it.
        if (!TextUtils.isEmpty(courseName))
            this.sportType = SportType.course;
    }

    public boolean checkSensor(SensorType type) {
        // Uses cached = false, whereas hasHeartRate passes true.
        return checkSensor(false, type);
    }

    public boolean checkHeartRateSensor(boolean cached) {
        return checkSensor(cached, SensorType.HEARTRATE);
    }

    public boolean checkSensor(boolean cached, SensorType type) {
        return sensorManager.hasConnectedDevice(cached, type);
    }


    public SportType getSportType() {
        return sportType;
    }

    public List<DeviceInfo> findDevices(DeviceType con) {
        List<DeviceInfo> devicesResult = new ArrayList<>();
        for (int i = 0; i < antDevices.size(); i++) {
            DeviceInfo device = antDevices.valueAt(i);
            // Converts the stored int with DeviceType.getValueFromInt and compares it by identity
            // with the requested type.
            if (DeviceType.getValueFromInt(device.getDeviceType()) == con)
                devicesResult.add(device);
        }
        return devicesResult;
    }

    public void removeDevice(int deviceNumber) {
        antDevices.remove(deviceNumber);
    }




    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }


    public TargetType getTargetType() {
        return targetType;
    }

    public void setCourseImage(String courseImage) {
        this.courseImage = courseImage;
    }

    public DeviceInfo getDevice(int n) {
        return antDevices.get(n);
    }



    public int getTargetValue() {
        return targetValue;
    }

    public boolean isRiding() {
        // False before startRide, while paused, and after stopRide.
        return isRideStarted() && !isRidePaused();
    }

    public boolean isRideStarted() {
        return rideStarted;
    }

    public boolean isRidePaused() {
        return ridePaused;
    }

    public boolean isQiCycle() {
        return checkSensor(SensorType.QI_MGGE_CYCLE);
    }

    public boolean hasHeartRate() {
        return checkHeartRateSensor(true);
    }

    public RideMetrics getRideData() {
        return rideData;
    }


    public void startRide() {

        this.rideStarted = true;
        this.ridePaused = false;
        this.rideData = new RideMetrics();
        // History is cleared only here; resetRide and stopRide keep the old samples until the next
        // start.
        this.rideHistory.clear();
    }

    public void resetRide() {
        clearCourse();
        stopRide();
        this.rideData = new RideMetrics();
    }

    public void clearCourse() {
        this.courseName = null;
        this.courseId = null;
        this.courseImage = null;
        this.targetType = TargetType.UNKNOWN;
        this.targetValue = 0;
    }

    public void pauseRide() {
        // Does not check rideStarted; pausing a ride that was never started leaves isRiding false
        // as before.
        this.ridePaused = true;
    }

    public void resumeRide() {
        this.ridePaused = false;
    }

    public void stopRide() {
        this.rideStarted = false;
        this.ridePaused = false;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getCourseId() {
        return courseId;
    }

    public String getCourseImage() {
        return courseImage;
    }
}
