/*
 * Abstract binding that exposes a title and a subtitle text view and holds the two strings that
 * the subclass writes into them.
 */
package cc.ralnenex.megear.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

public abstract class TitleBinding extends ViewDataBinding {
   public final TextView titleText;

   public final TextView subtitleText;

   /**
    * Either string may stay null; the subclass passes it to the text adapter as it is.
    */
   protected String subtitle;
   protected String title;
   protected TitleBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, TextView titleText, TextView subtitleText) {
      super(bindingComponent, root, localFieldCount);
      this.titleText = titleText;
      this.subtitleText = subtitleText;
   }
}
