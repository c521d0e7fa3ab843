/*
 * Abstract data-binding base for the mine screen. The constructor hands seven views to public
 * final fields once. It declares setViewModel and setPresenter for a subclass such as MineBinding
 * to implement. That subclass keeps the passed objects in mViewModel and mFragment, reads the view
 * model when binding the texts and the avatar, and calls the actions object when a click arrives.
 */
package cc.ralnenex.megear.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cc.ralnenex.megear.ui.mine.MineFragment;
import cc.ralnenex.megear.ui.mine.MineStageViewModel;
import cc.ralnenex.megear.view.CustomRadarView;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import li.xiangyang.android.touchable_controls.TouchableTextView;

public abstract class AbstractMineBinding extends ViewDataBinding {
  /**
   * Set through setViewModel in the subclass and may be null, in which case every value read from
   * it stays null during binding.
   */
  protected MineStageViewModel mViewModel;
  protected MineFragment.MineActions mFragment;
  @NonNull
  public final ImageView avatar;
  @NonNull
  public final MaterialCalendarView calendarView;
  @NonNull
  public final CustomRadarView radarChart;
  @NonNull
  public final TextView nameText;
  @NonNull
  public final TextView countText;
  @NonNull
  public final TouchableTextView actionText;
  @NonNull
  public final TextView badgeText;

  /**
   * _localFieldCount is the number of observable slots; MineBinding passes 1, for its view model.
   */
  protected AbstractMineBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView avatar, MaterialCalendarView calendarView,
      CustomRadarView radarChart, TextView nameText, TextView countText,
      TouchableTextView actionText, TextView badgeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.calendarView = calendarView;
    this.radarChart = radarChart;
    this.nameText = nameText;
    this.countText = countText;
    this.actionText = actionText;
    this.badgeText = badgeText;
  }

  public abstract void setViewModel(@Nullable MineStageViewModel viewModel);

  public abstract void setPresenter(@Nullable MineFragment.MineActions fragment);
}
