/*
 * Abstract binding for a titled list section. It exposes an arrow image, a "more" label, a title
 * text and a RecyclerView, and holds the title string that the subclass writes into the title
 * text.
 */
package cc.ralnenex.megear.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class RecyclerBinding extends ViewDataBinding {
   public final ImageView arrowImage;
   public final TextView moreText;
   public final TextView titleText;
   public final RecyclerView recyclerView;

   protected String title;
   protected RecyclerBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ImageView arrowImage, TextView moreText, TextView titleText, RecyclerView recyclerView) {
      super(bindingComponent, root, localFieldCount);
      this.arrowImage = arrowImage;
      this.moreText = moreText;
      this.titleText = titleText;
      this.recyclerView = recyclerView;
   }
}
