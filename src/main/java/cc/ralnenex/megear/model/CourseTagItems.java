/*
 * Groups courses under one tag string, with the course list read from the JSON key cls_item; both
 * fields are public, so the getters and setters are not the only way in.
 */
package cc.ralnenex.megear.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class CourseTagItems {

    @SerializedName(value = "cls_item")
    public List<CourseInfo> list;

    public String tag;

    public final List<CourseInfo> getList() {
        return list;
    }

    public final String getTag() {
        return tag;
    }

    public final void setList(List<CourseInfo> list) {
        this.list = list;
    }

    public final void setTag(String tag) {
        this.tag = tag;
    }
}
