/*
 * Abstract binding for the main tab screen. It exposes the app bar, the header and side images,
 * the root layout, the view pager and the MagicIndicator. It declares two variables, a
 * ClickHandler and a UserInfoViewModel, each stored through an abstract setter that a subclass
 * implements.
 */
package cc.ralnenex.megear.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import cc.ralnenex.megear.ui.home.MainTabFragment;
import cc.ralnenex.megear.ui.home.UserInfoViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class MainTabBinding extends ViewDataBinding {

    public final AppBarLayout appBarLayout;
    public final ImageView imageView;
    /**
     * Unlike the other bindings here, the root ConstraintLayout is exposed as a public field.
     */
    public final ConstraintLayout rootLayout;
    public final ImageView leftImage;
    public final ImageView rightImage;
    public final ViewPager viewPager;
    public final MagicIndicator magicIndicator;

    /**
     * Protected so the implementing subclass can read it. Null until setHandler stores it.
     */
    protected MainTabFragment.ClickHandler handler;
    /**
     * Null until setViewModel stores it.
     */
    protected UserInfoViewModel viewModel;

    protected MainTabBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, AppBarLayout appBarLayout, ImageView imageView, ConstraintLayout rootLayout, ImageView leftImage, ImageView rightImage, ViewPager viewPager, MagicIndicator magicIndicator) {
        super(bindingComponent, root, localFieldCount);
        this.appBarLayout = appBarLayout;
        this.imageView = imageView;
        this.rootLayout = rootLayout;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.viewPager = viewPager;
        this.magicIndicator = magicIndicator;
    }

    public abstract void setHandler(MainTabFragment.ClickHandler handler);
    public abstract void setViewModel(UserInfoViewModel viewModel);
}
