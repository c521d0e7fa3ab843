/*
 * Abstract binding base for a layout with an avatar image, name and score texts, a RecyclerView
 * and a ConstraintLayout container, all exposed as public final views. It also holds the
 * CourseUserViewModel that a subclass reads while binding. Subclasses supply setUser, through
 * which that model is set.
 */
package cc.ralnenex.megear.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import cc.ralnenex.megear.ui.course.CourseUserViewModel;

public abstract class UserCourseBaseBinding extends ViewDataBinding {
    public final android.widget.ImageView avatar;

    public final android.widget.TextView nameText;

    public final android.support.v7.widget.RecyclerView recyclerView;

    public final android.widget.TextView scoreText;

    public final android.support.constraint.ConstraintLayout container;

    /**
     * Written by UserCourseBinding.setUser and read back at the start of its bind pass.
     */
    protected CourseUserViewModel user;

    protected UserCourseBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                    android.widget.ImageView avatar, android.widget.TextView nameText, android.support.v7.widget.RecyclerView recyclerView, android.widget.TextView scoreText, android.support.constraint.ConstraintLayout container) {
        super(bindingComponent, root, localFieldCount);
        this.avatar = avatar;
        this.nameText = nameText;
        this.recyclerView = recyclerView;
        this.scoreText = scoreText;
        this.container = container;
    }

    public abstract void setUser(CourseUserViewModel user);

}
