/*
 * Read-only title and content pair that Gson fills by reflection from a course's ext_content
 * array; it has no setters.
 */
package com.pelmelix.mage.basic.module;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class CourseExt implements Serializable {
    @SerializedName("title")
    private String title;
    @SerializedName("content")
    private String content;

    public final String getContent() {
        return this.content;
    }

    public final String getTitle() {
        return this.title;
    }
}
