/*
 * Binds a LinearLayout row to a label string and an image resource id. setLabel and setImageResId
 * each store the value, set their own dirty bit (1 and 2), notify the id that setVariable maps to
 * them and request a rebind; invalidateAll sets bit 4 instead. executeBindings takes and clears
 * the bits under the lock, then pushes only the values whose own bit, or bit 4, is set.
 */
package cc.ralnenex.megear.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelmelix.mage.basic.util.ViewUtils;

public class ImageLabelBinding extends ImageLabelBase {
	  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	  private static final SparseIntArray sViewsWithIds = null;
	  
	  private long mDirtyFlags = -1L;
	  
	  private final LinearLayout root;
	  
	  public ImageLabelBinding(DataBindingComponent bindingComponent, View view)
	  {
	    this(bindingComponent, view, mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
	  }
	  private ImageLabelBinding(DataBindingComponent bindingComponent, View view, Object[] bindings)
	  {
	    super(bindingComponent, view, 0, (ImageView)bindings[1], (TextView)bindings[2]);
	    
	    this.icon.setTag(null);
	    
	    this.root = ((LinearLayout)bindings[0]);
	    this.root.setTag(null);
	    
	    this.caption.setTag(null);
	    setRootTag(view);
	    invalidateAll();
	  }
	  

	  public void setLabel(String label)
	  {
	    this.label = label;
	    synchronized (this)
	    {
	      this.mDirtyFlags |= 1L;
	    }
	    notifyPropertyChanged(8);
	    super.requestRebind();
	  }
	  
	  @Override
	  public boolean setVariable(int variableId, Object variable)
	  {
	    // Id 8 goes to setLabel and id 6 to setImageResId. A null or non-Integer for id 6 throws
	    // when cast or unboxed, and any other id returns false.
	    if (8 == variableId)
	    {
	      setLabel((String)variable);
	    }
	    else if (6 == variableId)
	    {
	      setImageResId(((Integer)variable).intValue());
	    }
	    else
	    {
	      return false;
	    }
	    return true;
	  }
	  
	  @Override
	  protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
	  {
	    return false;
	  }
	  
	  public void setImageResId(int imageResId)
	  {
	    this.imageResId = imageResId;
	    synchronized (this)
	    {
	      this.mDirtyFlags |= 2L;
	    }
	    notifyPropertyChanged(6);
	    super.requestRebind();
	  }
	  
	  @Override
	  protected void executeBindings()
	  {
	    long dataFlags;
	    synchronized (this)
	    {
	      // Flags are copied and reset inside the lock, so a setter that runs meanwhile sets a
	      // fresh bit for the next pass instead of having it lost.
	      dataFlags = this.mDirtyFlags;
	      this.mDirtyFlags = 0L;
	    }
	    String labelContent = this.label;
	    int  imageResId = this.imageResId;
	    
	    // Each mask is the value's own bit plus the full-rebind bit 4. After setLabel alone
	    // dataFlags is 1, so 1 & 0x5 updates the caption while 1 & 0x6 leaves the icon untouched.
	    long labelFlags = dataFlags & 0x5;
	    long imageResIdFlags = dataFlags & 0x6;
	    
	    if (imageResIdFlags != 0L) {
	      ViewUtils.setImageOrClear(this.icon, imageResId);
	    }
	    if (labelFlags != 0L) {
	      TextViewBindingAdapter.setText(this.caption, labelContent);
	    }
	  }
	  
	  @Override
	  public void invalidateAll()
	  {
	    synchronized (this)
	    {
	      this.mDirtyFlags = 4L;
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
