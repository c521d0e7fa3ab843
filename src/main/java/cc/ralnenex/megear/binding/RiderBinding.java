/*
 * Abstract binding that exposes one rider ImageView and holds a plain View reference that the
 * subclass stores when its variable is set.
 */
package cc.ralnenex.megear.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;

public abstract class RiderBinding extends ViewDataBinding {
   protected View rootView;
   public final ImageView riderImage;

   protected RiderBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ImageView riderImage) {
      super(bindingComponent, root, localFieldCount);
      this.riderImage = riderImage;
   }
}
