package com.pelmelix.mage.basic.module;

import com.google.gson.a.SerializedName;

import java.io.Serializable;

/**
 * Has no setters; values arrive only through the title and content keys.
 */
public final class CourseExt implements Serializable {
    @SerializedName(a = "title")
    private String title;
    @SerializedName(a = "content")
    private String content;

    public final String getContent() {
        return this.content;
    }

    public final String getTitle() {
        return this.title;
    }
}
