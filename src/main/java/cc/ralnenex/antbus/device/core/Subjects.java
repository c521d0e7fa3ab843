package cc.ralnenex.antbus.device.core;

import cc.ralnenex.antbus.model.DeviceInfo;
import cc.ralnenex.antbus.model.StatefulDeviceHolder;

import reactive.subjects.EventSubject;

/**
 * Process-wide event channels shared by all components; being static, they live as long as the
 * process.
 */
public class Subjects {
    public static final EventSubject<Object> channelSubject = EventSubject.create();
    public static final EventSubject<Object> searchSubject = EventSubject.create();
    public static final EventSubject<Object> scanSubject = EventSubject.create();
    public static final EventSubject<Object> pairSubject = EventSubject.create();
    public static final EventSubject<Object> resetSubject = EventSubject.create();
    public static final EventSubject<Object> updateSubject = EventSubject.create();
    /**
     * Carries device plus state together.
     */
    public static final EventSubject<StatefulDeviceHolder> stateSubject = EventSubject.create();
    public static final EventSubject<Object> tickSubject = EventSubject.create();
    /**
     * Boolean events, so subscribers receive true or false values.
     */
    public static final EventSubject<Boolean> enabledSubject = EventSubject.create();
    /**
     * Publishes DeviceInfo objects directly.
     */
    public static final EventSubject<DeviceInfo> deviceSubject = EventSubject.create();

    public static final EventSubject<Boolean> activeSubject = EventSubject.create();
    public static final EventSubject<Object> clearSubject = EventSubject.create();
}
