/*
 * Abstract binding holding an icon and a caption view plus the label and image resource id
 * variables. ImageLabelBinding's setters write label and imageResId, and its binding pass reads
 * them into the views.
 */
package cc.ralnenex.megear.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class ImageLabelBase extends ViewDataBinding
{
	  public final ImageView icon;
	  public final TextView caption;
	  protected String label;
	  protected int imageResId;
	  
	  protected ImageLabelBase(DataBindingComponent bindingComponent, View root, int localFieldCount, ImageView icon, TextView caption)
	  {
	    super(bindingComponent, root, localFieldCount);
	    this.icon = icon;
	    this.caption = caption;
	  }
}
