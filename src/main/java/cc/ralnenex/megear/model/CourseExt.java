/*
 * Read-only Gson-mapped pair of title and content strings; with no setters, values arrive only
 * through deserialization.
 */
package cc.ralnenex.megear.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class CourseExt implements Serializable {

    @SerializedName(value = "content")
    private String content;

    @SerializedName(value = "title")
    private String title;

    public final String getContent() {
        return this.content;
    }

    public final String getTitle() {
        return this.title;
    }
}
