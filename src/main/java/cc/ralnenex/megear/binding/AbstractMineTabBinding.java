/*
 * Abstract data-binding base for the mine tab layout. The constructor stores its views, a divider
 * and three ConstraintLayout guidelines in public final fields. A subclass such as MineTabBinding
 * implements setViewModel and setPresenter to keep the header view model and the tab's actions in
 * mViewModel and mFragment. The view model feeds the texts and the avatar during binding, while
 * mFragment is called when a click arrives.
 */
package cc.ralnenex.megear.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Guideline;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cc.ralnenex.megear.ui.mine.MineHeaderViewModel;
import cc.ralnenex.megear.ui.mine.MineTabFragment;

public abstract class AbstractMineTabBinding extends ViewDataBinding {
  protected MineHeaderViewModel mViewModel;
  protected MineTabFragment.MineTabActions mFragment;
  @NonNull
  public final ImageView avatar;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final TextView subtitleText;
  @NonNull
  public final TextView valueText;
  @NonNull
  public final Guideline leftGuideline;
  @NonNull
  public final TextView unitText;
  @NonNull
  public final View divider;
  @NonNull
  public final TextView labelText;
  @NonNull
  public final TextView captionText;
  @NonNull
  public final Guideline topGuideline;
  @NonNull
  public final Guideline bottomGuideline;

  /**
   * Each argument must be the view at the matching position in the subclass's bindings array; a
   * mismatched cast there fails with ClassCastException when the binding is built.
   */
  protected AbstractMineTabBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView avatar, TextView titleText, TextView subtitleText,
      TextView valueText, Guideline leftGuideline, TextView unitText, View divider,
      TextView labelText, TextView captionText, Guideline topGuideline, Guideline bottomGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
    this.leftGuideline = leftGuideline;
    this.unitText = unitText;
    this.divider = divider;
    this.labelText = labelText;
    this.captionText = captionText;
    this.topGuideline = topGuideline;
    this.bottomGuideline = bottomGuideline;
  }

  public abstract void setViewModel(@Nullable MineHeaderViewModel viewModel);

  public abstract void setPresenter(@Nullable MineTabFragment.MineTabActions fragment);
}
