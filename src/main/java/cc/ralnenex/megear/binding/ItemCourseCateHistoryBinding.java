package cc.ralnenex.megear.binding;

import android.databinding.DataBindingComponent;
import android.view.View;

/** CourseCateHistoryItemBinding of layout item_course_cate_history: title, action and footer as binding_1 to binding_3. */
public class ItemCourseCateHistoryBinding extends CourseCateHistoryItemBinding {

    public ItemCourseCateHistoryBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
}
