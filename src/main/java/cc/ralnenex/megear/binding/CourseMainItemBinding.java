package cc.ralnenex.megear.binding;

import android.databinding.DataBindingComponent;
import android.view.View;

/** Binding type of the course home rows (layout item_course_main); CourseMainItem sets the same variables. */
public abstract class CourseMainItemBinding extends CourseItemBinding {

    protected CourseMainItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
    }
}
