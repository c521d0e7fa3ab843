/*
 * Turns one CourseTagItems value into a CourseTagItem row, for use as an rx map step. call casts
 * its argument, and toTagItem throws if that value is null.
 */
package cc.ralnenex.megear.ui.course;

import com.pelmelix.mage.basic.module.CourseTagItems;

import cc.ralnenex.megear.ui.course.adapter.CourseTagItem;

final class TagItemMapper<T, R> implements rx.functions.Func1<T, R> {
    public static final TagItemMapper INSTANCE = new TagItemMapper();

    public final CourseTagItem toTagItem(CourseTagItems courseInfo) {
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(courseInfo, "courseInfo");
        return new CourseTagItem(courseInfo);
    }

    @Override
    public Object call(Object obj) {
        return toTagItem((CourseTagItems) obj);
    }
}
