/*
 * Holds four app-wide RxJava PublishSubjects, one per payload type; any code can push events
 * through them, and only subscribers present at emission receive each item.
 */
package com.pelmelix.mage.course;

import com.pelmelix.mage.basic.module.User;

public class CourseSubjects {

    public static final rx.subjects.PublishSubject<Void> voidSubject = rx.subjects.PublishSubject.create();
    public static final rx.subjects.PublishSubject<User> userSubject = rx.subjects.PublishSubject.create();
    public static final rx.subjects.PublishSubject<String> stringSubject = rx.subjects.PublishSubject.create();
    public static final rx.subjects.PublishSubject<Long> longSubject = rx.subjects.PublishSubject.create();
}
