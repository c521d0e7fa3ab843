/*
 * Abstract binding that exposes a guideline, a pager and a tab indicator as public final fields
 * set once by a subclass; it adds no variables or binding logic.
 */
package com.pelmelix.mage.course.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.Guideline;
import android.view.View;

import com.pelmelix.mage.basic.view.NoScrollViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class TabPagerBinding extends ViewDataBinding {
    public final Guideline guideline;
    public final NoScrollViewPager pager;
    public final MagicIndicator tabIndicator;

    /**
     * GuidelineTabPagerBinding passes these from slots 1, 3 and 2, in that order.
     */
    protected TabPagerBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, Guideline guideline, NoScrollViewPager pager, MagicIndicator tabIndicator) {
        super(bindingComponent, root, localFieldCount);
        this.guideline = guideline;
        this.pager = pager;
        this.tabIndicator = tabIndicator;
    }
}
