package cc.ralnenex.megear.ui.course;

import com.pelmelix.mage.basic.module.CourseTagItems;

import java.util.List;

/**
 * Turns a list of CourseTagItems into an rx.Observable of its elements, so each can be mapped to a row.
 */
final class TagListFlattener<T, R> implements rx.functions.Func1 {
    public static final TagListFlattener INSTANCE = new TagListFlattener();

    public final rx.Observable<CourseTagItems> flatten(List<CourseTagItems> list) {
        return rx.Observable.from((Iterable) list);
    }

    @Override
    public Object call(Object obj) {
        return flatten((List) obj);
    }
}
