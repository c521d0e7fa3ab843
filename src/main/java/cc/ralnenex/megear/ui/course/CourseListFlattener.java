package cc.ralnenex.megear.ui.course;

import com.pelmelix.mage.basic.module.CourseInfo;

import java.util.List;

/**
 * Turns a list of CourseInfo into an rx.Observable of its elements, so they can be mapped one by one.
 */
final class CourseListFlattener<T, R> implements rx.functions.Func1 {
    public static final CourseListFlattener INSTANCE = new CourseListFlattener();

    public final rx.Observable<CourseInfo> flatten(List<CourseInfo> list) {
        return rx.Observable.from((Iterable) list);
    }

    @Override
    public Object call(Object obj) {
        return flatten((List) obj);
    }
}
