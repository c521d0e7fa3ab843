/*
 * Abstract binding holding an image view and a text view that a subclass supplies at construction;
 * DiscardBarBinding passes the two id-mapped views of its bar.
 */
package cc.ralnenex.megear.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class IconLabelBase
  extends ViewDataBinding
{
	  public final ImageView icon;
	  public final TextView label;
	  
	  protected IconLabelBase(DataBindingComponent bindingComponent, View root, int localFieldCount, ImageView icon, TextView label)
	  {
	    super(bindingComponent, root, localFieldCount);
	    this.icon = icon;
	    this.label = label;
	  }
	}
