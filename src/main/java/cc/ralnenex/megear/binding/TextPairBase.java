/*
 * Abstract binding holding title and subtitle text views plus the title, subtitle and showIcon
 * variables. TextPairBinding's setters write these fields, and its binding pass applies them.
 */
package cc.ralnenex.megear.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

public abstract class TextPairBase extends ViewDataBinding
{
	  public final TextView titleView;
	  public final TextView subtitleView;
	  protected String title;
	  protected String subtitle;
	  protected boolean showIcon;
	  
	  protected TextPairBase(DataBindingComponent bindingComponent, View root, int localFieldCount, TextView titleView, TextView subtitleView)
	  {
	    super(bindingComponent, root, localFieldCount);
	    this.titleView = titleView;
	    this.subtitleView = subtitleView;
	  }
}
