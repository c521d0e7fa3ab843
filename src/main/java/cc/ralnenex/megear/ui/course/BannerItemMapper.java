/*
 * Wraps a whole list of CourseInfo in one CourseBannerAdapter, for use as an rx map step. call
 * casts its argument to List, and toBannerItem throws if that list is null.
 */
package cc.ralnenex.megear.ui.course;

import com.pelmelix.mage.basic.module.CourseInfo;

import cc.ralnenex.megear.ui.course.adapter.CourseBannerAdapter;

import java.util.List;

final class BannerItemMapper<T, R> implements rx.functions.Func1<T, R> {
    public static final BannerItemMapper INSTANCE = new BannerItemMapper();

    public final CourseBannerAdapter toBannerItem(List<CourseInfo> list) {
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(list, "courseInfos");
        return new CourseBannerAdapter(list);
    }

    @Override
    public Object call(Object obj) {
        return toBannerItem((List) obj);
    }
}
