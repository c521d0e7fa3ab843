package cc.ralnenex.megear.binding;

import android.databinding.DataBindingComponent;
import android.view.View;

/** CourseItemBinding of layout item_course_history (the course rows of the history tab). */
public class ItemCourseHistoryBinding extends CourseItemBinding {

    public ItemCourseHistoryBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, null));
    }
}
