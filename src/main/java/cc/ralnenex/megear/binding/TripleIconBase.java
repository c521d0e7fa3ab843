/*
 * Abstract binding for a row of three image views plus two variables: a HomeIconModel item that
 * supplies their drawables and a TargetActionHandler that receives their clicks. TripleIconBinding
 * fills these fields through setItem and setHandler.
 */
package cc.ralnenex.megear.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;

import cc.ralnenex.megear.ui.home.HomeIconModel;
import cc.ralnenex.megear.ui.home.TargetActionHandler;

public abstract class TripleIconBase
  extends ViewDataBinding
{
	  public final ImageView iconLeft;
	  public final ImageView iconCenter;
	  public final ImageView iconRight;
	  protected HomeIconModel item;
	  protected TargetActionHandler handler;
	  
	  protected TripleIconBase(DataBindingComponent bindingComponent, View root, int localFieldCount, ImageView iconLeft, ImageView iconCenter, ImageView iconRight)
	  {
	    super(bindingComponent, root, localFieldCount);
	    this.iconLeft = iconLeft;
	    this.iconCenter = iconCenter;
	    this.iconRight = iconRight;
	  }
	}
