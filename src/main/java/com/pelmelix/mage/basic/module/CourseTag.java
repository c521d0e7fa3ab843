/*
 * Mutable id, name and tag triple. name and tag start as empty strings, and their setters reject
 * null through Kotlin intrinsic checks, so code that only uses the setters gets no null back from
 * the getters.
 */
package com.pelmelix.mage.basic.module;

import kotlin.jvm.internal.Intrinsics;

public final class CourseTag {
    private long id;
    private String name = "";
    private String tag = "";

    public final long getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final String getTag() {
        return this.tag;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final void setName(String name) {
        Intrinsics.checkParameterIsNotNull(name, "<set-?>");
        this.name = name;
    }

    public final void setTag(String tag) {
        Intrinsics.checkParameterIsNotNull(tag, "<set-?>");
        this.tag = tag;
    }
}
