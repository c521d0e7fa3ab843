/*
 * Groups a list of CourseInfo under one tag string, with the list read from the JSON key cls_item.
 * Both fields are public and start null. Each getter throws an uninitialized-property exception
 * while its field is still null, and each setter refuses null.
 */
package com.pelmelix.mage.basic.module;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class CourseTagItems {
    @SerializedName("cls_item")
    public List<CourseInfo> list;
    /**
     * Has no serialized name, so Gson's default naming reads the key tag.
     */
    public String tag;

    public final List<CourseInfo> getList() {
        List<CourseInfo> list = this.list;
        if (list == null) {
            Intrinsics.throwUninitializedPropertyAccessException("list");
        }
        return list;
    }

    public final String getTag() {
        String tag = this.tag;
        if (tag == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tag");
        }
        return tag;
    }

    public final void setList(List<CourseInfo> list) {
        Intrinsics.checkParameterIsNotNull(list, "<set-?>");
        this.list = list;
    }

    public final void setTag(String tag) {
        Intrinsics.checkParameterIsNotNull(tag, "<set-?>");
        this.tag = tag;
    }
}
