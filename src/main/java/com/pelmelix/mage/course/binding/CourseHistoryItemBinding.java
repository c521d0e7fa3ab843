/*
 * Holds the three ranking-item views that callers can reach directly, plus the rank and image URL
 * variables that the subclass stores and binds.
 */
package com.pelmelix.mage.course.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Base binding for a course history ranking item.
 */
public abstract class CourseHistoryItemBinding extends ViewDataBinding {

    public final ImageView rankBgView;
    public final ImageView rankIconView;
    public final TextView rankTextView;
    // variables
    protected Integer mRank;
    /**
     * The subclass setters write both variables and also mark them dirty; assigning them directly
     * skips the rebind.
     */
    protected String mImageUrl;

    protected CourseHistoryItemBinding(DataBindingComponent bindingComponent,
                                       View root,
                                       int localFieldCount,
                                       ImageView rankBgView,
                                       ImageView rankIconView,
                                       TextView rankTextView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rankBgView = rankBgView;
        this.rankIconView = rankIconView;
        this.rankTextView = rankTextView;
    }
}
