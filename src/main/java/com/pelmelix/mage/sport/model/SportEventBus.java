/*
 * Holds two global Rx PublishSubjects that broadcast riding and sport lifecycle events, such as
 * start, pause, resume, stop and discard, to any subscriber.
 */
package com.pelmelix.mage.sport.model;

public class SportEventBus {

    public enum RidingEvent {
        ridingStart,
        ridingPause, //骑行暂停
        ridingResume, //骑行继续
        ridingStop, //骑行停止
        ridingDiscard,
        ridingDiscardTooShort,
    }

    public enum SportEvent {
        sportStart, //开始骑行
        sportPause, //骑行暂停
        sportResume, //骑行继续
        sportStop, //骑行停止
        sportStopAuto,
        sportDiscard,
    }

    /**
     * A PublishSubject only delivers events emitted after subscription, and earlier events are not
     * replayed.
     */
    public static final rx.subjects.PublishSubject<RidingEvent> ridingEventBus = rx.subjects.PublishSubject.create();
    public static final rx.subjects.PublishSubject<SportEvent> sportEventBus = rx.subjects.PublishSubject.create();
}
