/*
 * Holds the guideline, view pager and tab indicator of a paged layout in public final fields, set
 * once by the constructor from views a subclass looks up.
 */
package cc.ralnenex.megear.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.Guideline;
import android.support.v4.view.ViewPager;
import android.view.View;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ViewPagerBaseBinding extends ViewDataBinding {
    public final Guideline mGuideline;
    public final ViewPager mViewPager;
    public final MagicIndicator mTabIndicator;

    /**
     * The indicator arrives as the third argument; subclasses must keep this order when casting
     * their bindings.
     */
    protected ViewPagerBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , Guideline mGuideline
            , ViewPager mViewPager
            , MagicIndicator tabIndicator) {
        super(bindingComponent, root, localFieldCount);
        this.mGuideline = mGuideline;
        this.mViewPager = mViewPager;
        this.mTabIndicator = tabIndicator;
    }
}
