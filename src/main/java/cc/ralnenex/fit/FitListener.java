/*
 * Receives the messages of a decoded FIT file, with one overload per message type. Every method is
 * an empty default, so an implementer overrides only the kinds it needs. FitDecoder calls only the
 * onMessage overloads; the named callbacks are a second set of entry points.
 */
package cc.ralnenex.fit;

import com.garmin.fit.DeveloperFieldDescription;
import com.garmin.fit.DeviceInfoMesg;
import com.garmin.fit.EventMesg;
import com.garmin.fit.FileIdMesg;
import com.garmin.fit.LapMesg;
import com.garmin.fit.MonitoringMesg;
import com.garmin.fit.RecordMesg;
import com.garmin.fit.UserProfileMesg;
import com.garmin.fit.ActivityMesg;
import com.garmin.fit.SportMesg;

public interface FitListener {
    default void onMessage(DeveloperFieldDescription value) {}

    default void onMessage(FileIdMesg value) {}

    default void onMessage(UserProfileMesg value) {}

    default void onMessage(DeviceInfoMesg value) {}

    default void onMessage(MonitoringMesg value) {}

    default void onMessage(RecordMesg value) {}

    default void onMessage(EventMesg value) {}

    default void onMessage(LapMesg value) {}

    default void onMessage(ActivityMesg value) {}

    // The same messages as FitFileDecoder hands them on, one method per message type.
    default void onFileId(FileIdMesg value) {}

    default void onUserProfile(UserProfileMesg value) {}

    default void onDeviceInfo(DeviceInfoMesg value) {}

    /**
     * SportMesg can reach a listener only through this callback, because no onMessage overload
     * takes it.
     */
    default void onSport(SportMesg value) {}

    default void onRecord(RecordMesg value) {}

    default void onEvent(EventMesg value) {}

    default void onLap(LapMesg value) {}

    default void onActivity(ActivityMesg value) {}

    default void onMesg(DeveloperFieldDescription value) {}

}
