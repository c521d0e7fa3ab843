/*
 * Declares the views and variables of a course header layout. The views are handed to the
 * constructor once and kept in public final fields, and a subclass binds the course view model
 * through setPresenter.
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
import android.widget.TextView;

import cc.ralnenex.megear.ui.course.CourseDetailFragment;
import cc.ralnenex.megear.ui.course.CourseViewModel;

public abstract class CourseHeaderBaseBinding extends ViewDataBinding {
    public final AppBarLayout mAppBar;
    public final ImageView mBgImage;
    public final CollapsingToolbarLayout mCollapsingToolbar;
    public final TextView mTitle;
    public final RecyclerView mRecyclerView;
    public final Toolbar mToolbar;
    /**
     * Held for subclasses; both start null.
     */
    protected CourseDetailFragment.PlayButtonHandler mListener;
    protected CourseViewModel mPresenter;

    /**
     * Subclasses pass the views in this parameter order: title becomes mTitle and mToolbar2
     * becomes mToolbar.
     */
    protected CourseHeaderBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , AppBarLayout appbar
            , ImageView bgTopImage
            , CollapsingToolbarLayout collapsingToolbar
            , TextView title
            , RecyclerView mRecyclerView2
            , Toolbar mToolbar2) {
        super(bindingComponent, root, localFieldCount);
        this.mAppBar = appbar;
        this.mBgImage = bgTopImage;
        this.mCollapsingToolbar = collapsingToolbar;
        this.mTitle = title;
        this.mRecyclerView = mRecyclerView2;
        this.mToolbar = mToolbar2;
    }

    public abstract void setPresenter(CourseViewModel presenter);
}
