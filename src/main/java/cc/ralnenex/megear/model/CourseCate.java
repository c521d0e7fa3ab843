/*
 * Gson-mapped, Serializable holder for a course category: an id, a display name read from the JSON
 * key name into title, a cover image address and a display type.
 */
package cc.ralnenex.megear.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class CourseCate implements Serializable {

    @SerializedName(value = "cover_url")
    private String coverUrl;

    /**
     * Starts at 1, so it stays 1 when the JSON lacks display_type, since Gson runs the no-arg
     * constructor before filling fields.
     */
    @SerializedName(value = "display_type")
    private int displayType = 1;

    @SerializedName(value = "id")
    private String id;

    @SerializedName(value = "name")
    private String title;

    public CourseCate() {
    }

    public CourseCate(String id) {
        this.id = id;
    }

    public final String getCoverUrl() {
        return this.coverUrl;
    }

    public final int getDisplayType() {
        return this.displayType;
    }

    public final String getId() {
        return this.id;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public final void setDisplayType(int displayType) {
        this.displayType = displayType;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setTitle(String title) {
        this.title = title;
    }
}
