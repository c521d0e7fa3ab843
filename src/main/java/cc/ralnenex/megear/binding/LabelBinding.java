/*
 * Abstract binding for a label layout that exposes only the text view publicly. It still keeps
 * both a label string and an image resource id for the subclass to apply.
 */
package cc.ralnenex.megear.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

public abstract class LabelBinding extends ViewDataBinding {
   public final TextView labelText;

   protected String label;
   protected int imageResId;
   protected LabelBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, TextView labelText) {
      super(bindingComponent, root, localFieldCount);
      this.labelText = labelText;
   }
}
