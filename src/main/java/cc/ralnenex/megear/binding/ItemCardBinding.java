/*
 * Binds a RelativeLayout card to six variables declared in ItemCardBase: title, subtitle, unit,
 * progress, hint and content. Each setter stores its value, sets one dirty bit, notifies the same
 * id that setVariable routes to it and requests a rebind; invalidateAll sets bit 64 instead.
 * executeBindings snapshots and clears the bits, then refreshes only the views whose bit, or bit
 * 64, is set. The progress value goes to the icon as an image through ViewUtils.setImageOrClear.
 */
package cc.ralnenex.megear.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelmelix.mage.basic.util.ViewUtils;

public class ItemCardBinding extends ItemCardBase {
	  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	  private static final SparseIntArray sViewsWithIds = null;
	  
	  private long mDirtyFlags = -1L;
	  private final RelativeLayout root;
	  
	  public ItemCardBinding(DataBindingComponent bindingComponent, View view)
	  {
	    // Seven slots: slot 0 is the root, and slots 1 to 6 are the icon and the five text views
	    // passed to ItemCardBase in the order of the call below.
	    this(bindingComponent, view, mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
	  }
	  private ItemCardBinding(DataBindingComponent bindingComponent, View view, Object[] bindings)
	  {
	    super(bindingComponent, view, 0, (ImageView)bindings[1], (TextView)bindings[2], (TextView)bindings[6], (TextView)bindings[3], (TextView)bindings[5], (TextView)bindings[4]);
	    
	    this.icon.setTag(null);
	    this.unitView.setTag(null);
	    
	    this.root = ((RelativeLayout)bindings[0]);
	    this.root.setTag(null);
	    
	    this.subtitleView.setTag(null);
	    this.hintView.setTag(null);
	    this.titleView.setTag(null);
	    this.contentView.setTag(null);
	    setRootTag(view);
	    invalidateAll();
	  }
	  
	  public void setContent(CharSequence content)
	  {
		    this.content = content;
		    synchronized (this)
		    {
		      // Content uses bit 0x20 (32); the other setters use 1, 2, 4, 8 and 16.
		      this.mDirtyFlags |= 0x20;
		    }
		    notifyPropertyChanged(58);
		    super.requestRebind();
	  }
	  
	  public void setTitle(String title)
	  {
		    this.title = title;
		    synchronized (this)
		    {
		      this.mDirtyFlags |= 1L;
		    }
		    notifyPropertyChanged(101);
		    super.requestRebind();
	  }
	  
	  @Override
	  public boolean setVariable(int variableId, Object variable)
	  {
		    // Ids 101, 105, 8, 6, 99 and 58 select title, subtitle, unit, progress, hint and
		    // content. A wrong type throws ClassCastException, a null for id 6 throws when
		    // unboxed, and unknown ids return false.
		    if (101 == variableId) {
		      setTitle((String)variable);
		    } else if (105 == variableId) {
		      setSubtitle((String)variable);
		    } else if (8 == variableId) {
		      setUnit((String)variable);
		    } else if (6 == variableId) {
		      setProgress(((Integer)variable).intValue());
		    } else if (99 == variableId) {
		      setHint((String)variable);
		    } else if (58 == variableId) {
		      setContent((CharSequence)variable);
		    } else {
		      return false;
		    }
		    return true;
	  }
	  
	  @Override
	  protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
	  {
	    return false;
	  }
	  
	  public void setSubtitle(String subtitle)
	  {
	    this.subtitle = subtitle;
	    synchronized (this)
	    {
	      this.mDirtyFlags |= 2L;
	    }
	    notifyPropertyChanged(105);
	    super.requestRebind();
	  }
	  
	  public void setProgress(int progress)
	  {
	    this.progress = progress;
	    synchronized (this)
	    {
	      this.mDirtyFlags |= 8L;
	    }
	    notifyPropertyChanged(6);
	    super.requestRebind();
	  }
	  
	  public void setUnit(String unit)
	  {
	    this.unit = unit;
	    synchronized (this)
	    {
	      this.mDirtyFlags |= 4L;
	    }
	    notifyPropertyChanged(8);
	    super.requestRebind();
	  }
	  
	  public void setHint(String hint)
	  {
	    this.hint = hint;
	    synchronized (this)
	    {
	      this.mDirtyFlags |= 16L;
	    }
	    notifyPropertyChanged(99);
	    super.requestRebind();
	  }
	  
	  @Override
	  protected void executeBindings()
	  {
	    long dataFlags;
	    synchronized (this)
	    {
	      // Bits are taken and cleared under the lock, so a setter that runs during the pass sets
	      // a bit that survives for the next one.
	      dataFlags = this.mDirtyFlags;
	      this.mDirtyFlags = 0L;
	    }
	    String titleContent = this.title;
	    String subtitleContent = this.subtitle;
	    String unitContent = this.unit;
	    int progressContent = this.progress;
	    String hintContent = this.hint;
	    CharSequence contentContent = this.content;
	    
	    // Every mask is one value's bit ORed with 0x40. After setHint alone dataFlags is 0x10, so
	    // only 0x10 & 0x50 is non-zero and only hintView is rewritten; after invalidateAll, 0x40
	    // matches all six.
	    long titleContentFlags = dataFlags & 0x41;
	    long subtitleContentFlags = dataFlags & 0x42;
	    long unitContentFlags = dataFlags & 0x44;
	    long hintContentFlags = dataFlags & 0x50;
	    long contentFlags = dataFlags & 0x60;
	    

	    // Progress (bit 8) is the only value applied to the icon, and it is applied as an image
	    // resource id.
	    if ((dataFlags & 0x48) != 0L) {
	      ViewUtils.setImageOrClear(this.icon, progressContent);
	    }
	    if (unitContentFlags != 0L) {
	      TextViewBindingAdapter.setText(this.unitView, unitContent);
	    }
	    if (subtitleContentFlags != 0L) {
	      TextViewBindingAdapter.setText(this.subtitleView, subtitleContent);
	    }
	    if (hintContentFlags != 0L) {
	      TextViewBindingAdapter.setText(this.hintView, hintContent);
	    }
	    if (titleContentFlags != 0L)
	    {
	      TextViewBindingAdapter.setText(this.titleView, titleContent);
	    }
	    if (contentFlags != 0L) {
	      TextViewBindingAdapter.setText(this.contentView, contentContent);
	    }
	  }
	  
	  @Override
	  public void invalidateAll()
	  {
	    synchronized (this)
	    {
	      // Overwrites any pending bits; bit 64 alone already selects every view.
	      this.mDirtyFlags = 64L;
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
