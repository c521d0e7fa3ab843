/*
 * Binds a layout whose only mapped view is a ConstraintLayout root and that has no variables.
 * Construction maps the view, clears the root's tag, attaches this binding to the view and
 * requests a pass; a pass only clears the dirty flag that hasPendingBindings reads.
 */
package cc.ralnenex.megear.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

public class ContainerBinding extends BareBinding {
	  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	  private static final SparseIntArray sViewsWithIds = null;
	  
	  /**
	   * All bits are set until the constructor's invalidateAll replaces them with bit 1, the only
	   * flag used here.
	   */
	  private long mDirtyFlags = -1L;
	  
	  private final ConstraintLayout root;
	  
	  public ContainerBinding(DataBindingComponent bindingComponent, View view)
	  {
	    this(bindingComponent, view, mapBindings(bindingComponent, view, 1, sIncludes, sViewsWithIds));
	  }
	  
	  private ContainerBinding(DataBindingComponent bindingComponent, View view, Object[] bindings)
	  {
	    super(bindingComponent, view, 0);
	    this.root = ((ConstraintLayout)bindings[0]);
	    this.root.setTag(null);
	    setRootTag(view);
	    invalidateAll();
	  }
	  
	  @Override
	  public boolean setVariable(int variableId, Object variable)
	  {
	    // Any variable id is reported as handled, though nothing is stored.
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
	      // No view depends on data, so clearing the flag is the whole pass.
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
