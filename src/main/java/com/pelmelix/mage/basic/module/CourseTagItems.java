package com.pelmelix.mage.basic.module;

import com.google.gson.a.SerializedName;

import d.d.b.Intrinsics;

import java.util.List;

/**
 * Fields are public and can be assigned directly, bypassing the setters and getters.
 */
public final class CourseTagItems {
    @SerializedName(a = "cls_item")
    public List<CourseInfo> list;
    public String tag;

    public final List<CourseInfo> getList() {
        List<CourseInfo> list = this.list;
        if (list == null) {
            Intrinsics.b("list");
        }
        return list;
    }

    public final String getTag() {
        String tag = this.tag;
        if (tag == null) {
            Intrinsics.b("tag");
        }
        return tag;
    }

    public final void setList(List<CourseInfo> list) {
        Intrinsics.b(list, "<set-?>");
        this.list = list;
    }

    public final void setTag(String tag) {
        Intrinsics.b(tag, "<set-?>");
        this.tag = tag;
    }
}
