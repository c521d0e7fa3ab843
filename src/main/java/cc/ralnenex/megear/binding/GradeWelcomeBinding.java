/*
 * Abstract binding for the grade welcome screen. It exposes the avatar image, the name and welcome
 * texts and the decorative views. It holds two variables, applied by GradeWelcomeBindingImpl: a
 * WelcomeHandler for the start button and the User whose name and avatar are shown.
 */
package cc.ralnenex.megear.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.Guideline;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cc.ralnenex.megear.ui.grade.GradeWelcomeFragment;

import com.pelmelix.mage.basic.module.User;

public abstract class GradeWelcomeBinding extends ViewDataBinding {

    public final ImageView headImage;
    public final Guideline guideline;
    public final ImageView headBgImage;
    public final ImageView avatarBgImage;
    public final TextView nameText;
    public final TextView welcomeText;

    /**
     * Receives openChoose when the start button is tapped. While null, taps are ignored.
     */
    protected GradeWelcomeFragment.WelcomeHandler handler;
    /**
     * Source of the name text and the avatar path. A null user makes both bound values null.
     */
    protected User user;

    protected GradeWelcomeBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ImageView headImage, Guideline guideline, ImageView headBgImage, ImageView avatarBgImage, TextView nameText, TextView welcomeText) {
        super(bindingComponent, root, localFieldCount);
        this.headImage = headImage;
        this.guideline = guideline;
        this.headBgImage = headBgImage;
        this.avatarBgImage = avatarBgImage;
        this.nameText = nameText;
        this.welcomeText = welcomeText;
    }

    public abstract void setHandler(GradeWelcomeFragment.WelcomeHandler handler);
    public abstract void setUser(User user);

}
