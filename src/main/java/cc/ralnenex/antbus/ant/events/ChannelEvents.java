/*
 * Static RxJava subjects shared app-wide for config, state and data events; subscribers only
 * receive items emitted after they subscribe.
 */
package cc.ralnenex.antbus.ant.events;

import cc.ralnenex.antbus.ant.config.ChannelConfig;
import rx.subjects.PublishSubject;

public class ChannelEvents {
    public static final PublishSubject<ChannelConfig> deviceSubject = PublishSubject.create();
    public static final PublishSubject<Object> stateSubject = PublishSubject.create();
    public static final PublishSubject<Object> dataSubject = PublishSubject.create();
}
