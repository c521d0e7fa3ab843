package com.pelmelix.mage.course.binding;

import com.pelmelix.mage.course.BR;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.Guideline;
import android.view.View;
import android.widget.TextView;

/**
 * Base binding for a course history detail ranking row.
 */
public abstract class CourseDetailBinding extends ViewDataBinding {

    /**
     * The guideline has no binding expression and is located only by id.
     */
    public final Guideline guideline;
    public final TextView titleView;
    public final TextView tvRanking;
    public final TextView subtitleView;
    public final TextView valueView;
    // variables
    protected Integer mLevel;
    protected String mValueText;
    protected String mTitleText;
    protected String mSubtitleText;

    /**
     * The subclass fills mLevel through the BR.ranking variable id, so it is set as "ranking", not
     * as "level". The views come from the subclass's mapped bindings array.
     */
    protected CourseDetailBinding(DataBindingComponent bindingComponent,
                                  View root,
                                  int localFieldCount,
                                  Guideline guideline,
                                  TextView titleView,
                                  TextView tvRanking,
                                  TextView subtitleView,
                                  TextView valueView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.guideline = guideline;
        this.titleView = titleView;
        this.tvRanking = tvRanking;
        this.subtitleView = subtitleView;
        this.valueView = valueView;
    }
}
