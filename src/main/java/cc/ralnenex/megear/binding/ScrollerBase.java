/*
 * Abstract binding that exposes a DiscreteScrollView to its subclass; in ScrollerBinding that
 * scroller is the layout's root view itself.
 */
package cc.ralnenex.megear.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.yarolegovich.discretescrollview.DiscreteScrollView;

public abstract class ScrollerBase extends ViewDataBinding {
		  public final DiscreteScrollView scroller;
		  
		  protected ScrollerBase(DataBindingComponent bindingComponent, View root, int localFieldCount, DiscreteScrollView scroller)
		  {
		    super(bindingComponent, root, localFieldCount);
		    this.scroller = scroller;
		  }
		}
