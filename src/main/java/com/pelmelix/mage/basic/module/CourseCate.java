/*
 * Holds one course category as Gson reads it from JSON: id, display name, cover image, display
 * type, course count and an optional attached CourseInfo. The object is Serializable, so the
 * attached course, itself Serializable, travels with it when passed between components.
 */
package com.pelmelix.mage.basic.module;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class CourseCate implements Serializable {
    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String title;
    @SerializedName("cover_url")
    private String coverUrl;
    /**
     * Stays 1 when the JSON omits display_type, because Gson builds this class through its
     * no-argument constructor and keeps field initializers.
     */
    @SerializedName("display_type")
    private int displayType = 1;
    /**
     * Has no serialized name, so under Gson's default naming it matches a JSON key named course;
     * otherwise it is set in code.
     */
    private CourseInfo course;
    @SerializedName("course_count")
    private int courseCount;

    public CourseCate() {
        super();
    }

    /**
     * Builds a category known only by id; the other fields stay null or zero, and displayType
     * stays 1.
     */
    public CourseCate(int id) {
        this.id = id;
    }

    public final CourseInfo getCourse() {
        return course;
    }

    public final int getCourseCount() {
        return courseCount;
    }

    public final String getCoverUrl() {
        return coverUrl;
    }

    public final int getDisplayType() {
        return displayType;
    }

    public final int getId() {
        return id;
    }

    public final String getTitle() {
        return title;
    }

    public final void setCourse(CourseInfo courseInfo) {
        this.course = courseInfo;
    }

    public final void setCourseCount(int courseCount) {
        this.courseCount = courseCount;
    }

    public final void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public final void setDisplayType(int displayType) {
        this.displayType = displayType;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setTitle(String title) {
        this.title = title;
    }
}
