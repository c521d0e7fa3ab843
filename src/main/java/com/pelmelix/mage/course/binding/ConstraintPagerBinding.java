/*
 * Abstract binding that exposes a container layout, a pager and a tab indicator as final public
 * fields, which a subclass supplies once; it has no variables or binding logic of its own.
 */
package com.pelmelix.mage.course.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.view.View;

import com.pelmelix.mage.basic.view.NoScrollViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ConstraintPagerBinding extends ViewDataBinding {
    public final ConstraintLayout container;
    public final NoScrollViewPager pager;
    public final MagicIndicator tabIndicator;

    /**
     * IndicatorPagerBinding and IndicatorPagerLayoutBinding pass these from binding slots 1, 3 and
     * 2, in that order.
     */
    protected ConstraintPagerBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ConstraintLayout container, NoScrollViewPager pager, MagicIndicator tabIndicator) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.pager = pager;
        this.tabIndicator = tabIndicator;
    }
}
