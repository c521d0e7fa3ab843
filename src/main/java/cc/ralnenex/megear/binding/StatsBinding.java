/*
 * Abstract binding for a stats panel. It exposes static labels for calories, time and level, the
 * calories and time value texts, and a RatingBar. It also holds the calories string, time string
 * and integer rating that the subclass writes into them.
 */
package cc.ralnenex.megear.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

public abstract class StatsBinding extends ViewDataBinding {
   public final TextView caloriesLabel;

   public final TextView caloriesText;

   public final TextView levelLabel;

   public final RatingBar ratingBar;

   public final TextView timeLabel;

   public final TextView timeText;

   protected String caloriesValue;
   protected String timeValue;
   /**
    * A plain int, so it defaults to 0 until setRating is called.
    */
   protected int rating;
   protected StatsBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, TextView caloriesLabel, TextView caloriesText, TextView levelLabel, RatingBar ratingBar, TextView timeLabel, TextView timeText) {
      super(bindingComponent, root, localFieldCount);
      this.caloriesLabel = caloriesLabel;
      this.caloriesText = caloriesText;
      this.levelLabel = levelLabel;
      this.ratingBar = ratingBar;
      this.timeLabel = timeLabel;
      this.timeText = timeText;
   }
}
