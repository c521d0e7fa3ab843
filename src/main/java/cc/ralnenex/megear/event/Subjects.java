/*
 * Holds app-wide PublishSubject instances that act as a simple event bus. Any code can call onNext
 * on one, and every current subscriber receives the item; a subscriber added later sees only later
 * items, because PublishSubject keeps no history.
 */
package cc.ralnenex.megear.event;

import com.pelmelix.mage.basic.module.User;

import rx.subjects.PublishSubject;

public class Subjects {
    public static final PublishSubject<com.prolificinteractive.materialcalendarview.CalendarDay> calendarDaySubject = PublishSubject.create();

    /**
     * A Void subject carries bare signals, so its items are emitted as null.
     */
    public static final PublishSubject<Void> voidSubject = PublishSubject.create();
    public static final PublishSubject<User> userSubject = PublishSubject.create();

    public static final PublishSubject<String> stringSubject = PublishSubject.create();
    public static final PublishSubject<Long> longSubject = PublishSubject.create();

}
