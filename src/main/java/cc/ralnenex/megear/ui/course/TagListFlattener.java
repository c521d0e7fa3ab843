package cc.ralnenex.megear.ui.course;

import com.pelmelix.mage.basic.module.CourseTagItems;

import java.util.List;

/**
 * Turns a list of CourseTagItems into an f.e_2 of its elements, so each can be mapped to a row.
 */
final class TagListFlattener<T, R> implements f.c.g {
    public static final TagListFlattener INSTANCE = new TagListFlattener();

    public final f.e_2<CourseTagItems> flatten(List<CourseTagItems> list) {
        return f.e_2.a((Iterable) list);
    }

    @Override
    public Object call(Object obj) {
        return flatten((List) obj);
    }
}
