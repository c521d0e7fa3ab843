/*
 * Abstract binding that exposes four views of its layout as public final fields (three text views
 * and a CourseLevelBar), so callers reach them without lookups. It declares no bindable variables.
 */
package cc.ralnenex.megear.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import cc.ralnenex.megear.view.player.CourseLevelBar;

public abstract class CourseLevelBinding extends ViewDataBinding {
   public final TextView chartTime;

   public final TextView chartTitle;

   public final CourseLevelBar courseLevelBar;

   public final TextView titleText;
   /**
    * Stores the views passed in by the subclass once it has mapped them from the layout.
    */
   protected CourseLevelBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, TextView chartTime, TextView chartTitle, CourseLevelBar courseLevelBar, TextView titleText) {
      super(bindingComponent, root, localFieldCount);
      this.chartTime = chartTime;
      this.chartTitle = chartTitle;
      this.courseLevelBar = courseLevelBar;
      this.titleText = titleText;
   }
}
