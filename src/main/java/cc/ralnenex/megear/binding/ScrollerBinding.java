/*
 * Binds a layout whose root is a DiscreteScrollView and that has no variables. The constructor
 * maps one slot, passes it to ScrollerBase, clears its tag and requests a pass; a pass only clears
 * the dirty bit that hasPendingBindings checks.
 */
package cc.ralnenex.megear.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.yarolegovich.discretescrollview.DiscreteScrollView;

public class ScrollerBinding extends ScrollerBase
{
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;
  
  private long mDirtyFlags = -1L;
  
	  public ScrollerBinding(DataBindingComponent bindingComponent, View view)
	  {
	    this(bindingComponent, view, mapBindings(bindingComponent, view, 1, sIncludes, sViewsWithIds));
	  }
	  
	  private ScrollerBinding(DataBindingComponent bindingComponent, View view, Object[] bindings)
	  {
	    // Slot 0 is the root, so the scroller and the root view are the same object, and the cast
	    // fails unless the layout's root is a DiscreteScrollView.
	    super(bindingComponent, view, 0, (DiscreteScrollView)bindings[0]);
	    
	    this.scroller.setTag(null);
	    setRootTag(view);
	    invalidateAll();
	  }
	  
	  @Override
	  public boolean setVariable(int variableId, Object variable)
	  {
	    // Accepts every id without storing anything.
	    return true;
	  }
	  
	  @Override
	  protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
	  {
	    return false;
	  }
	  
	  @Override
	  protected void executeBindings()
	  {
	    synchronized (this)
	    {
	      long dataFlags = this.mDirtyFlags;
	      this.mDirtyFlags = 0L;
	    }
	  }
	  
	  @Override
	  public void invalidateAll()
	  {
	    synchronized (this)
	    {
	      this.mDirtyFlags = 1L;
	    }
	    requestRebind();
	  }
	  
	  @Override
	  public boolean hasPendingBindings()
	  {
	    synchronized (this)
	    {
	      if (this.mDirtyFlags != 0L) {
	        return true;
	      }
	      return false;
	    }
	  }
	}
