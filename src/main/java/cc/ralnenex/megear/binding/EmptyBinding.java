/*
 * Binds an empty-state layout with no variables: slot 0 of the mapped views is the RelativeLayout
 * root and slot 1 is the text view found by R.id.empty, and both are handed to EmptyBase. After
 * construction a pass only clears the single dirty bit.
 */
package cc.ralnenex.megear.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelmelix.mage.R;

public class EmptyBinding extends EmptyBase
{
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  
  private long mDirtyFlags = -1L;
  
  static
  {
    sViewsWithIds.put(R.id.empty, 1);
  }
  
  public EmptyBinding(DataBindingComponent bindingComponent, View view)
  {
    // Requests two slots, indices 0 and 1, matching the casts in the constructor below.
    this(bindingComponent, view, mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
  }
  
  private EmptyBinding(DataBindingComponent bindingComponent, View view, Object[] bindings)
  {
    super(bindingComponent, view, 0, (TextView)bindings[1], (RelativeLayout)bindings[0]);
    
    // root here is the EmptyBase field filled from slot 0; the id-mapped text view keeps its tag.
    this.root.setTag(null);
    setRootTag(view);
    invalidateAll();
  }
  
  @Override
  public boolean setVariable(int variableId, Object variable)
  {
    // Reports every id as handled without storing a value.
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
