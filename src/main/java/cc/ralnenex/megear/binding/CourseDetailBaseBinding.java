/*
 * Declares the views and variables shared by course detail layouts. The constructor receives the
 * looked-up views once and keeps them in public final fields. The play-button handler and the
 * course view model are left for a subclass to bind through its setters.
 */
package cc.ralnenex.megear.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import cc.ralnenex.megear.ui.course.CourseDetailFragment;
import cc.ralnenex.megear.ui.course.CourseItemViewModel;

public abstract class CourseDetailBaseBinding extends ViewDataBinding {
    public final AppBarLayout mAppBar;
    public final ImageView mBgImage;
    public final CollapsingToolbarLayout mCollapsingToolbar;
    public final TextView mDescriptionText;
    public final ProgressBar mProgressBar;
    public final RecyclerView mRecyclerView;
    public final Toolbar mToolbar;
    public final TextView mFooterText;
    public final TextView mMoreButton;
    /**
     * Both start null and are assigned by the subclass in setListener and setViewModel.
     */
    protected CourseDetailFragment.PlayButtonHandler mListener;
    protected CourseItemViewModel mViewModel;

    /**
     * Parameters arrive in a fixed order that a subclass must match when it casts its bindings
     * array. For example, bgTopImage becomes mBgImage and mDescriptionText2 becomes
     * mDescriptionText.
     */
    protected CourseDetailBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , AppBarLayout appbar
            , ImageView bgTopImage
            , CollapsingToolbarLayout collapsingToolbar
            , TextView mDescriptionText2
            , ProgressBar mProgressBar2
            , RecyclerView mRecyclerView2
            , Toolbar mToolbar2
            , TextView mFooterText
            , TextView mMoreButton) {
        super(bindingComponent, root, localFieldCount);
        this.mAppBar = appbar;
        this.mBgImage = bgTopImage;
        this.mCollapsingToolbar = collapsingToolbar;
        this.mDescriptionText = mDescriptionText2;
        this.mProgressBar = mProgressBar2;
        this.mRecyclerView = mRecyclerView2;
        this.mToolbar = mToolbar2;
        this.mFooterText = mFooterText;
        this.mMoreButton = mMoreButton;
    }

    /**
     * CourseDetailBinding stores the handler, marks its bit and schedules a rebind; clicks read
     * the stored handler.
     */
    public abstract void setListener(CourseDetailFragment.PlayButtonHandler listener);

    public abstract void setViewModel(CourseItemViewModel viewmodel);
}
