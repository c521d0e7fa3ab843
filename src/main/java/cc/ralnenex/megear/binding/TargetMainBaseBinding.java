/*
 * Abstract binding base for the target main screen. It exposes the screen's views as public final
 * fields, set once by the constructor from views the subclass has already mapped. It also holds
 * the click handler and TargetViewModel that the subclass's setters store. Subclasses must
 * implement both setters, and those setters decide how a new value triggers a rebind.
 */
package cc.ralnenex.megear.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cc.ralnenex.megear.ui.home.TargetMainFragment;
import cc.ralnenex.megear.ui.home.TargetViewModel;
import cc.ralnenex.megear.view.ConnectView;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

public abstract class TargetMainBaseBinding extends ViewDataBinding {
    /**
     * TargetMainBinding reads the handler at click time rather than binding it into any view.
     */
    protected TargetMainFragment.ClickHandler mCallback;
    protected TargetViewModel mViewModel;

        public abstract void setCallback(TargetMainFragment.ClickHandler callback);
    
        public abstract void setViewModel(TargetViewModel viewModel);
    
    public final ImageView bgStart;
    public final TextView tvTitle;
    public final MaterialCalendarView calendarView;
    public final TextView tvStart;
    public final TextView tvEnd;
    public final ImageView ivIcon;
    public final Guideline guideline;
    public final ConstraintLayout sportContent;
    public final TextView tvDistance;
    public final ConnectView start;
    public final TextView tvDuration;
    public final TextView tvSpeed;
    public final ImageView ivStatus;
    public final TextView tvTime;
    public final TextView tvAction;
    /**
     * The subclass passes each mapped view in this exact parameter order. Several parameters share
     * a type, so swapping two TextView or ImageView arguments still compiles but binds the wrong
     * view.
     */
    protected TargetMainBaseBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount
        , ImageView bgStart
        , TextView tvTitle
        , MaterialCalendarView calendarView
        , TextView tvStart
        , TextView tvEnd
        , ImageView ivIcon
        , Guideline guideline
        , ConstraintLayout sportContent
        , TextView tvDistance
        , ConnectView start
        , TextView tvDuration
        , TextView tvSpeed
        , ImageView ivStatus
        , TextView tvTime
        , TextView tvAction
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.bgStart = bgStart;
        this.tvTitle = tvTitle;
        this.calendarView = calendarView;
        this.tvStart = tvStart;
        this.tvEnd = tvEnd;
        this.ivIcon = ivIcon;
        this.guideline = guideline;
        this.sportContent = sportContent;
        this.tvDistance = tvDistance;
        this.start = start;
        this.tvDuration = tvDuration;
        this.tvSpeed = tvSpeed;
        this.ivStatus = ivStatus;
        this.tvTime = tvTime;
        this.tvAction = tvAction;
    }

}
