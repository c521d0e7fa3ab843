package com.pelmelix.mage.basic.module;

import java.util.Date;

/**
 * A course the user rode, with the day it was ridden (the rows of the course history list).
 */
public class CourseHistory {
    private CourseInfo courseInfo;
    private Date date;

    public CourseHistory(CourseInfo courseInfo, Date date) {
        this.courseInfo = courseInfo;
        this.date = date;
    }

    public final CourseInfo getCourseInfo() {
        return this.courseInfo;
    }

    public final Date getDate() {
        return this.date;
    }
}
