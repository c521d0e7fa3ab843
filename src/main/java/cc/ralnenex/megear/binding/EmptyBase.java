/*
 * Abstract binding that exposes an empty-state text view and a RelativeLayout container to its
 * subclass.
 */
package cc.ralnenex.megear.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class EmptyBase
  extends ViewDataBinding
{
	  public final TextView emptyText;
	  public final RelativeLayout root;
	  
	  protected EmptyBase(DataBindingComponent bindingComponent, View root, int localFieldCount, TextView emptyText, RelativeLayout root2)
	  {
	    super(bindingComponent, root, localFieldCount);
	    this.emptyText = emptyText;
	    // The field takes root2; the root parameter shadows the field name and goes only to the
	    // superclass.
	    this.root = root2;
	  }
	}
