package cc.ralnenex.megear.binding;

import android.databinding.DataBindingComponent;
import android.view.View;

/** CourseCateItemBinding of layout item_course_cate: cover binding_1, title binding_2, count binding_3. */
public class ItemCourseCateBinding extends CourseCateItemBinding {

    public ItemCourseCateBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
}
