/*
 * Gathers the pad main screen's views for a concrete binding. The constructor stores each view it
 * receives, and setPageInfo is left to that binding. getPageInfo reads back mPageInfo, so the
 * getter only sees a value after the subclass's setter has stored it.
 */
package com.pelmelix.mage.pad.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelmelix.mage.pad.ui.PadMainViewModel;
import com.pelmelix.mage.pad.widget.ConnectBleView;

/**
 * The views and the pageInfo variable of the pad main screen (layout-large/fragment_pad_main).
 */
public abstract class FragmentPadMainBinding extends ViewDataBinding {
  // views
  public final ConnectBleView bleState;
  /**
   * The three guidelines only position other views and carry no data.
   */
  public final Guideline guideLineLeft;
  public final Guideline guideLineRight;
  public final Guideline guideLineTop;
  public final ImageView ivBottomBg;
  public final ImageView ivPattern;
  public final RecyclerView recyclerView;
  public final TextView tvVersion;
  public final TextView tvStatus;
  public final TextView tvTitleCalorieUnit;
  public final TextView tvStatusCode;
  public final TextView tvTitleDistanceUnit;
  public final TextView tvTitleHistroy;
  public final TextView tvProgress;
  public final ConstraintLayout vData;
  // variables
  protected PadMainViewModel mPageInfo;

  protected FragmentPadMainBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ConnectBleView bleState, Guideline guideLineLeft, Guideline guideLineRight, Guideline guideLineTop,
      ImageView ivBottomBg, ImageView ivPattern, RecyclerView recyclerView, TextView tvVersion,
      TextView tvStatus, TextView tvTitleCalorieUnit, TextView tvStatusCode, TextView tvTitleDistanceUnit,
      TextView tvTitleHistroy, TextView tvProgress, ConstraintLayout vData) {
    // The base class is built first. The fifteen views are then each stored in a final field, so
    // they stay fixed for the binding's lifetime.
    super(_bindingComponent, _root, _localFieldCount);
    this.bleState = bleState;
    this.guideLineLeft = guideLineLeft;
    this.guideLineRight = guideLineRight;
    this.guideLineTop = guideLineTop;
    this.ivBottomBg = ivBottomBg;
    this.ivPattern = ivPattern;
    this.recyclerView = recyclerView;
    this.tvVersion = tvVersion;
    this.tvStatus = tvStatus;
    this.tvTitleCalorieUnit = tvTitleCalorieUnit;
    this.tvStatusCode = tvStatusCode;
    this.tvTitleDistanceUnit = tvTitleDistanceUnit;
    this.tvTitleHistroy = tvTitleHistroy;
    this.tvProgress = tvProgress;
    this.vData = vData;
  }

  /**
   * A null view model is allowed here, and the concrete binding must cope with it when writing
   * views.
   */
  public abstract void setPageInfo(@Nullable PadMainViewModel pageInfo);

  @Nullable
  public PadMainViewModel getPageInfo() {
    // Returns the protected mPageInfo as it stands; the field starts null, so this is null until a
    // subclass assigns it.
    return mPageInfo;
  }
}
