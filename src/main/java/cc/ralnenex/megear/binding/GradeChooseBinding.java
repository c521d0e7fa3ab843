/*
 * Abstract binding for the grade choice layout. It exposes a title, three tappable items and a
 * description, and holds the ChooseHandler that GradeChooseBindingImpl calls with 1, 2 or 3
 * depending on which item is tapped.
 */
package cc.ralnenex.megear.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cc.ralnenex.megear.ui.grade.GradeChooseFragment;

public abstract class GradeChooseBinding extends ViewDataBinding {

    public final TextView titleText;
    public final LinearLayout firstItem;
    public final LinearLayout secondItem;
    public final LinearLayout thirdItem;
    public final TextView descText;

    /**
     * Null until setHandler runs, and taps before then are dropped.
     */
    protected GradeChooseFragment.ChooseHandler handler;

    protected GradeChooseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, TextView titleText, LinearLayout firstItem, LinearLayout secondItem, LinearLayout thirdItem, TextView descText) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.firstItem = firstItem;
        this.secondItem = secondItem;
        this.thirdItem = thirdItem;
        this.descText = descText;
    }

    public abstract void setHandler(GradeChooseFragment.ChooseHandler handler);
}
