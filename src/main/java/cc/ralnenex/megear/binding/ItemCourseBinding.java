package cc.ralnenex.megear.binding;

import android.databinding.DataBindingComponent;
import android.view.View;

/** CourseItemBinding of layout item_course: cover binding_1, texts binding_2 to binding_7. */
public class ItemCourseBinding extends CourseItemBinding {

    public ItemCourseBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, null));
    }
}
