/*
 * Abstract binding base that holds the three views of a tab pager layout, a Guideline, a ViewPager
 * and a MagicIndicator tab strip. They are public final fields set once by the constructor, for
 * code outside the binding to use directly.
 */
package cc.ralnenex.megear.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.Guideline;
import android.support.v4.view.ViewPager;
import android.view.View;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class TabPagerBaseBinding extends ViewDataBinding {
    public final Guideline guideline;

    public final ViewPager viewPager;

    public final MagicIndicator magicIndicator;

    protected TabPagerBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                  Guideline guideline, ViewPager viewPager, MagicIndicator magicIndicator) {
        super(bindingComponent, root, localFieldCount);
        this.guideline = guideline;
        this.viewPager = viewPager;
        this.magicIndicator = magicIndicator;
    }

}
