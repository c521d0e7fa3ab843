/*
 * Abstract binding for an icon-and-label row. It exposes the image and text views, and holds the
 * label text and image resource id that the subclass writes into them.
 */
package cc.ralnenex.megear.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class IconLabelBinding extends ViewDataBinding {
   public final ImageView iconImage;

   public final TextView labelText;

   protected String label;
   protected int imageResId;
   protected IconLabelBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ImageView iconImage, TextView labelText) {
      super(bindingComponent, root, localFieldCount);
      this.iconImage = iconImage;
      this.labelText = labelText;
   }
}
