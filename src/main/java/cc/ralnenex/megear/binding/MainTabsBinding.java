/*
 * Abstract binding base for a tabbed layout that stores its calendar view, ViewPager and
 * MagicIndicator in public final fields set once by the constructor; it has no variables or
 * rebinding logic of its own.
 */
package cc.ralnenex.megear.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class MainTabsBinding extends ViewDataBinding {

    protected MainTabsBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , MaterialCalendarView calendarView
            , ViewPager viewPager
            , MagicIndicator magicIndicator) {
        super(bindingComponent, root, localFieldCount);
        this.calendarView = calendarView;
        this.viewPager = viewPager;
        this.magicIndicator = magicIndicator;
    }
    /**
     * These are declared after the constructor but are still final, so the constructor must assign
     * each exactly once.
     */
    public final MaterialCalendarView calendarView;
    public final ViewPager viewPager;
    public final MagicIndicator magicIndicator;


}
