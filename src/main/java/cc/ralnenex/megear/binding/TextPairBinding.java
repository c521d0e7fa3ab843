/*
 * Binds a RelativeLayout row with a title, a subtitle and an icon whose visibility follows
 * showIcon. Each setter stores its value, sets a dirty bit (showIcon 1, subtitle 2, title 4),
 * notifies the id that setVariable maps to it and requests a rebind; invalidateAll sets bit 8.
 * executeBindings clears the bits under the lock and updates only the views whose bit, or bit 8,
 * is set.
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

public class TextPairBinding extends TextPairBase {
	  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	  private static final SparseIntArray sViewsWithIds = null;
	  
	  private long mDirtyFlags = -1L;
	  
	  private final RelativeLayout root;
	  /**
	   * The icon is private to this class; it is only shown or hidden here, never given an image.
	   */
	  private final ImageView icon;
	  
	  public TextPairBinding(DataBindingComponent bindingComponent, View view)
	  {
	    this(bindingComponent, view, mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
	  }
	  private TextPairBinding(DataBindingComponent bindingComponent, View view, Object[] bindings)
	  {
	    // Slot 2 becomes titleView and slot 1 becomes subtitleView, matching TextPairBase's
	    // parameter order; slot 3 is the icon.
	    super(bindingComponent, view, 0, (TextView)bindings[2], (TextView)bindings[1]);
	    
	    this.titleView.setTag(null);
	    
	    this.root = ((RelativeLayout)bindings[0]);
	    this.root.setTag(null);
	    this.icon = ((ImageView)bindings[3]);
	    this.icon.setTag(null);
	    
	    this.subtitleView.setTag(null);
	    setRootTag(view);
	    invalidateAll();
	  }
	  
	  public void setSubtitle(String subtitle)
	  {
	    this.subtitle = subtitle;
	    synchronized (this)
	    {
	      this.mDirtyFlags |= 2L;
	    }
	    notifyPropertyChanged(8);
	    super.requestRebind();
	  }
	  
	  public void setShowIcon(boolean showIcon)
	  {
	    this.showIcon = showIcon;
	    synchronized (this)
	    {
	      this.mDirtyFlags |= 1L;
	    }
	    notifyPropertyChanged(212);
	    super.requestRebind();
	  }
	  
	  @Override
	  public boolean setVariable(int variableId, Object variable)
	  {
	    // Id 212 selects showIcon, 8 selects subtitle and 17 selects title. A null for 212 throws
	    // when unboxed, and unknown ids return false.
	    if (212 == variableId) {
	      setShowIcon(((Boolean)variable).booleanValue());
	    } else if (8 == variableId) {
	      setSubtitle((String)variable);
	    } else if (17 == variableId) {
	      setTitle((String)variable);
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
	  

	  public void setTitle(String title)
	  {
	    this.title = title;
	    synchronized (this)
	    {
	      this.mDirtyFlags |= 4L;
	    }
	    notifyPropertyChanged(17);
	    super.requestRebind();
	  }
	  
	  @Override
	  protected void executeBindings()
	  {
	    int showIconContentIconVISIBLEIconGONE = 0;
	    long dataFlags;
	    synchronized (this)
	    {
	      dataFlags = this.mDirtyFlags;
	      this.mDirtyFlags = 0L;
	    }
	    boolean showIconContent = this.showIcon;
	    String subtitleContent = this.subtitle;
	    String titleContent = this.title;
	    
	    // Masks combine each value's bit with 8. After setTitle alone dataFlags is 4, so 4 & 0xC
	    // updates titleView while 4 & 0x9 and 4 & 0xA leave the icon and the subtitle alone.
	    long showIconContentFlags = dataFlags & 0x9;
	    long subtitleContentFlags = dataFlags & 0xA;
	    long titleContentFlags = dataFlags & 0xC;
	    

	    if (showIconContentFlags != 0L) {
	      if (showIconContentFlags != 0L)
	      {
	        if (showIconContent) {
	          dataFlags |= 0x20;
	        } else {
	          dataFlags |= 0x10;
	        }
	      }
	      // 8 is View.GONE
	      showIconContentIconVISIBLEIconGONE = showIconContent ? 0 : 8;
	    }
	    if (titleContentFlags != 0L) {
	      TextViewBindingAdapter.setText(this.titleView, titleContent);
	    }
	    // The value computed above is 0, which is View.VISIBLE, for true and 8 for false; it is
	    // applied only when showIcon's bit or bit 8 was set.
	    if (showIconContentFlags != 0L) {
	      this.icon.setVisibility(Integer.valueOf(showIconContentIconVISIBLEIconGONE).intValue());
	    }
	    if (subtitleContentFlags != 0L) {
	      TextViewBindingAdapter.setText(this.subtitleView, subtitleContent);
	    }
	  }
	  
	  @Override
	  public void invalidateAll()
	  {
	    synchronized (this)
	    {
	      // Bit 8 alone selects all three views, so any pending bits can be overwritten.
	      this.mDirtyFlags = 8L;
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
