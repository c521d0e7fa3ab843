/*
 * Builds the main course row binding by mapping eight slots from their layout tags: the root and
 * the seven views that CourseItemBinding casts.
 */
package cc.ralnenex.megear.binding;

import android.databinding.DataBindingComponent;
import android.view.View;

/** CourseMainItemBinding of layout item_course_main. */
public class ItemCourseMainBinding extends CourseMainItemBinding {

    public ItemCourseMainBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, null));
    }
}
