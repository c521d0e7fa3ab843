/*
 * Binds three icons to an observable HomeIconModel and routes their clicks to a
 * TargetActionHandler. setItem registers the item in observed slot 0 and sets bit 1, and changes
 * to the item's fields 215, 193 and 169 set bits 4, 8 and 16. setHandler sets bit 2 and
 * invalidateAll sets bit 32. executeBindings reads the item's drawables for the icons whose bits
 * are set and attaches the three click listeners on a full pass; a click then calls whichever
 * handler is current at that moment.
 */
package cc.ralnenex.megear.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import cc.ralnenex.megear.common.listener.ClickListener;
import cc.ralnenex.megear.ui.home.HomeIconModel;
import cc.ralnenex.megear.ui.home.TargetActionHandler;

public class TripleIconBinding extends TripleIconBase implements ClickListener.ItemClickCallback {
	  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	  private static final SparseIntArray sViewsWithIds = null;
	  private long mDirtyFlags = -1L;
	  private final ConstraintLayout root;
	  private final android.view.View.OnClickListener onClickListener2;
	  private final android.view.View.OnClickListener onClickListener1;
	  private final android.view.View.OnClickListener onClickListener3;
	  
	  public TripleIconBinding(DataBindingComponent bindingComponent, View view)
	  {
	    this(bindingComponent, view, mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
	  }
	  
	  private TripleIconBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
	    // The 1 declares one observed-field slot, which setItem uses for the item; slots 3, 1 and
	    // 2 become the left, center and right icons.
	    super(bindingComponent, view, 1, (ImageView)bindings[3], (ImageView)bindings[1], (ImageView)bindings[2]);
	    this.iconLeft.setTag(null);
	    this.iconCenter.setTag(null);
	    this.iconRight.setTag(null);
	    this.root = ((ConstraintLayout)bindings[0]);
	    this.root.setTag(null);
	    setRootTag(view);
	    
	    // Each listener carries the id that onItemClick switches on: 1 for settings, 2 for start
	    // and 3 for connect.
	    this.onClickListener2 = new ClickListener(this, 2);
	    this.onClickListener1 = new ClickListener(this, 1);
	    this.onClickListener3 = new ClickListener(this, 3);
	    invalidateAll();
	  }
	  
	  private boolean onItemStateChanged(HomeIconModel item, int fieldId) {
	    // Field id 0 sets the same bit as setItem, so all three icons are refreshed; unrecognised
	    // ids return false and the change is ignored.
	    if (fieldId == 0) {
	      synchronized (this) {
	        this.mDirtyFlags |= 1L;

	      }
	      return true;

	    }
	    else if (fieldId == 215) {
	      synchronized (this) {
	        this.mDirtyFlags |= 4L;

	      }
	      return true;

	    }
	    else if (fieldId == 193) {
	      synchronized (this) {
	        this.mDirtyFlags |= 8L;
	      }
	      return true;

	    }
	    else if (fieldId == 169) {
	      synchronized (this) {
	        this.mDirtyFlags |= 0x10L;
	      }
	      return true;

	    }

	    return false;
	  }
	  
	  @Override
	  public final void onItemClick(int sourceId, View callbackArg_1)
	  {
	    boolean handlerJavaLangObjectNull = false;
	    // The handler is read at click time, so a handler set after binding takes effect without a
	    // pass. With no handler a click does nothing, and ids other than 1 to 3 are ignored.
	    switch (sourceId) {
	    case 1: 
	      TargetActionHandler handlerView = this.handler;
	      
	      handlerJavaLangObjectNull = handlerView != null;
	      if (handlerJavaLangObjectNull)
	      {
	        handlerView.onSettingsClick();
	      }
	      break;
	    case 2: 
	      TargetActionHandler handlerView2 = this.handler;
	      
	      handlerJavaLangObjectNull = handlerView2 != null;
	      if (handlerJavaLangObjectNull)
	      {
	        handlerView2.onStartClick();
	      }
	      break;
	    case 3: 
	      TargetActionHandler handlerView3 = this.handler;
	      
	      handlerJavaLangObjectNull = handlerView3 != null;
	      if (handlerJavaLangObjectNull)
	      {
	        handlerView3.onConnectClick();
	      }
	      break;
	    }
	  }
	  
	  public void setItem(HomeIconModel item)
	  {
	    // Moves the observer registration to the new item before storing it, so field changes on
	    // it arrive as onFieldChange with local id 0; a null item just drops the registration.
	    super.updateRegistration(0, item);
	    this.item = item;
	    synchronized (this)
	    {
	      this.mDirtyFlags |= 1L;
	    }
	    notifyPropertyChanged(54);
	    super.requestRebind();
	  }
	  
	  public void setHandler(TargetActionHandler handler)
	  {
	    this.handler = handler;
	    synchronized (this)
	    {
	      // Bit 2 is in none of the masks in executeBindings, so a new handler changes no view;
	      // clicks pick it up directly.
	      this.mDirtyFlags |= 2L;
	    }
	    notifyPropertyChanged(35);
	    super.requestRebind();
	  }
	  
	  @Override
	  public boolean setVariable(int variableId, Object variable)
	  {
	    if (35 == variableId) {
	      setHandler((TargetActionHandler)variable);
	    } else if (54 == variableId) {
	      setItem((HomeIconModel)variable);
	    } else {
	      return false;
	    }
	    return true;
	  }
	  
	  @Override
	  protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
	  {
	    switch (localFieldId)
	    {
	    case 0: 
	      return onItemStateChanged((HomeIconModel)object, fieldId);
	    }
	    return false;
	  }
	  
	  @Override
	  protected void executeBindings()
	  {
	    Drawable iconCenterContent = null;
	    long dataFlags;
	    synchronized (this)
	    {
	      dataFlags = this.mDirtyFlags;
	      this.mDirtyFlags = 0L;
	    }
	    TargetActionHandler handler = this.handler;
	    
	    Drawable iconLeftContent = null;
	    Drawable iconRightContent = null;
	    HomeIconModel item = this.item;
	    
	    long handlerFlags = dataFlags & 0x20;
	    
	    // 0x3D is every bit except the handler's bit 2. For each icon, the item bit 1 or the full
	    // bit 32 always applies, plus one field bit: right 0x29 adds 8 (field 193), left 0x31 adds
	    // 16 (field 169) and center 0x25 adds 4 (field 215).
	    long handlerFlags2 = dataFlags & 0x3D;
	    
	    if (handlerFlags2 != 0L) {
	      if ((dataFlags & 0x29) != 0L)
	      {
	        // With a null item the drawable stays null and is still applied below, clearing that
	        // icon.
	        if (item != null) {
	          iconRightContent = item.getHeartIcon();
	        }
	      }
	      if ((dataFlags & 0x31) != 0L)
	      {
	        if (item != null) {
	          iconLeftContent = item.getMegearIcon();
	        }
	      }
	      if ((dataFlags & 0x25) != 0L) {
	        if (item != null) {
	          iconCenterContent = item.getGoIcon();
	        }
	      }
	    }
	    // click listeners are attached only on a full rebind
	    if (handlerFlags != 0L) {
	      // Left opens connect, center opens settings and right opens start, through listeners 3,
	      // 1 and 2.
	      this.iconLeft.setOnClickListener(this.onClickListener3);
	      this.iconCenter.setOnClickListener(this.onClickListener1);
	      this.iconRight.setOnClickListener(this.onClickListener2);
	    }
	    if ((dataFlags & 0x31) != 0L) {
	      android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconLeft, iconLeftContent);
	    }
	    if ((dataFlags & 0x25) != 0L) {
	      // The center drawable is set as the view's background, unlike the other two, which
	      // become the image.
	      android.databinding.adapters.ViewBindingAdapter.setBackground(this.iconCenter, iconCenterContent);
	    }
	    if ((dataFlags & 0x29) != 0L) {
	      android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconRight, iconRightContent);
	    }
	  }
	  
	  @Override
	  public void invalidateAll()
	  {
	    synchronized (this)
	    {
	      this.mDirtyFlags = 32L;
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
