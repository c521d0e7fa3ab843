package cc.ralnenex.megear.ui.course;

import com.pelmelix.mage.basic.module.CourseInfo;

import java.util.List;

/**
 * Turns a list of CourseInfo into an f.e_2 of its elements, so they can be mapped one by one.
 */
final class CourseListFlattener<T, R> implements f.c.g {
    public static final CourseListFlattener INSTANCE = new CourseListFlattener();

    public final f.e_2<CourseInfo> flatten(List<CourseInfo> list) {
        return f.e_2.a((Iterable) list);
    }

    @Override
    public Object call(Object obj) {
        return flatten((List) obj);
    }
}
