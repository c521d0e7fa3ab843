/*
 * Success handler for the tag list load. invoke casts its argument to a List, passes it to
 * onTagsLoaded, whose body is empty, and returns Unit.
 */
package cc.ralnenex.megear.ui.course;

import cc.ralnenex.megear.ui.course.adapter.CourseTagItem;

import java.util.List;

final class TagsLoadedAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final TagsLoadedAction INSTANCE = new TagsLoadedAction();

    TagsLoadedAction() {
        super(1);
    }

    public final void onTagsLoaded(List<CourseTagItem> loadedTagItems) {
    }

    @Override
    public Object invoke(Object p1) {
        onTagsLoaded((List) p1);
        return kotlin.Unit.INSTANCE;
    }
}
