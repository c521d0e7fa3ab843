package com.pelmelix.mage.course;

import com.pelmelix.mage.basic.module.User;

/**
 * Each field is created once when the class initialises, and every caller shares the same four
 * instances.
 */
public class CourseSubjects {

    public static final f.j.b_2<Void> voidSubject = f.j.b_2.a();
    public static final f.j.b_2<User> userSubject = f.j.b_2.a();
    public static final f.j.b_2<String> stringSubject = f.j.b_2.a();
    public static final f.j.b_2<Long> longSubject = f.j.b_2.a();
}
