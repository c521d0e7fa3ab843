package cc.ralnenex.antbus.ant.events;

import cc.ralnenex.antbus.ant.config.ChannelConfig;
import e.j.b_2;

public class ChannelEvents {
    /**
     * Shared static subjects, so every subscriber in the process sees the same stream.
     */
    public static final b_2<ChannelConfig> deviceSubject = b_2.a();
    public static final b_2<Object> stateSubject = b_2.a();
    public static final b_2<Object> dataSubject = b_2.a();
}
