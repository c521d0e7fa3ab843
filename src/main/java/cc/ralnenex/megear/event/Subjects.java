package cc.ralnenex.megear.event;

import com.pelmelix.mage.basic.module.User;

import f.j.b_2;

/**
 * Static fields, so every caller in the process shares one instance per field.
 */
public class Subjects {
    public static final b_2<com.prolificinteractive.materialcalendarview.b_2> calendarDaySubject = b_2.a();

    public static final b_2<Void> voidSubject = b_2.a();
    public static final b_2<User> userSubject = b_2.a();

    public static final b_2<String> stringSubject = b_2.a();
    public static final b_2<Long> longSubject = b_2.a();

}
