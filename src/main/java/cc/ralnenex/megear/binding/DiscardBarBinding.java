/*
 * Binds a bar layout with a ConstraintLayout root plus an icon and a label found by view id, and
 * holds no variables. The static table maps two view ids to slots 1 and 2 of the array that
 * mapBindings fills, with slot 0 being the root. The constructor hands slots 1 and 2 to
 * IconLabelBase, and a pass only clears the dirty flag.
 */
package cc.ralnenex.megear.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelmelix.mage.R;

public class DiscardBarBinding extends IconLabelBase {
	  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
	  
	  private long mDirtyFlags = -1L;
	  
	  private final ConstraintLayout root;
	  
	  /**
	   * Slot 1 is cast to ImageView and slot 2 to TextView in the constructor, so the views behind
	   * these ids must be of those types or construction throws ClassCastException.
	   */
	  static
	  {
	    sViewsWithIds.put(R.id.discard, 1);
	    sViewsWithIds.put(com.yalantis.ucrop.R.id.title, 2);
	  }
	  
	  public DiscardBarBinding(DataBindingComponent bindingComponent, View view)
	  {
	    this(bindingComponent, view, mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
	  }
	  
	  private DiscardBarBinding(DataBindingComponent bindingComponent, View view, Object[] bindings)
	  {
	    super(bindingComponent, view, 0, (ImageView)bindings[1], (TextView)bindings[2]);
	    
	    this.root = ((ConstraintLayout)bindings[0]);
	    // Only the root's tag is cleared; the id-mapped icon and label keep theirs.
	    this.root.setTag(null);
	    setRootTag(view);
	    invalidateAll();
	  }
	  
	  @Override
	  public boolean setVariable(int variableId, Object variable)
	  {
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
