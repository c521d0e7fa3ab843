/*
 * Abstract base that exposes the layout's ViewPager as a public final field; its constructor
 * stores the view and passes localFieldCount (0 from ViewPagerBinding) to ViewDataBinding.
 */
package com.pelmelix.mage.course.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class ViewPagerBindingBase extends ViewDataBinding {

    public final android.support.v4.view.ViewPager viewPager;

    protected ViewPagerBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.support.v4.view.ViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.viewPager = viewPager;
    }


}
