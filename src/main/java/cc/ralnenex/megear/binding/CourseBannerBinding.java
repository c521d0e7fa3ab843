package cc.ralnenex.megear.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.youth.banner.Banner;

/**
 * Binding of the course banner row (layout item_course_banner): the banner and the "all courses"
 * and "my courses" entries that CourseBannerAdapter listens on. It has no variables.
 */
public abstract class CourseBannerBinding extends ViewDataBinding {
    public final Banner banner;
    public final View allCourses;
    public final View myCourses;

    protected CourseBannerBinding(DataBindingComponent bindingComponent, View root, Banner banner,
            View allCourses, View myCourses) {
        super(bindingComponent, root, 0);
        this.banner = banner;
        this.allCourses = allCourses;
        this.myCourses = myCourses;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
