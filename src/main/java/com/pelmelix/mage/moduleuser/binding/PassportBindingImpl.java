/*
 * Binds a two-button passport screen to a PassportFragment.NavigationHandler. The buttons get
 * position-tagged click listeners on the first full rebind. Each click lands in onItemClick, which
 * looks up the current handler and calls the matching navigation method. No view model is
 * observed, so the only dirty bits come from setHandler and invalidateAll.
 */
package com.pelmelix.mage.moduleuser.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import com.pelmelix.mage.moduleuser.BR;
import com.pelmelix.mage.moduleuser.ModuleIds;
import com.pelmelix.mage.moduleuser.ui.passport.PassportFragment;
import com.pelmelix.mage.moduleuser.listeners.PositionClickListener;

public class PassportBindingImpl extends PassportBinding implements PositionClickListener.PositionCallback {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The guideline has only an id, so it is mapped to slot 3; slots 0 to 2 are the tagged root
    // and the two buttons.
    sViewsWithIds.put(ModuleIds.IdRes.guideline, 3);
  }

  // views
  private final ConstraintLayout rootLayout;
  // listeners
  private final View.OnClickListener callback1;
  private final View.OnClickListener callback2;
  // instance variables
  private long mDirtyFlags = -1L;

  public PassportBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root,
            mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private PassportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means nothing is observed, which is why onFieldChange always
    // returns false.
    super(bindingComponent, root, 0
            // views
            , (Guideline) bindings[3]
            , (Button) bindings[1]
            , (Button) bindings[2]
    );

    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    firstButton.setTag(null);
    secondButton.setTag(null);

    // bind view
    setRootTag(root);

    // listeners
    this.callback1 = new PositionClickListener(this, 1);
    this.callback2 = new PositionClickListener(this, 2);

    // invalidate all flag
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * from : {@link android.view.View.OnClickListener#onClick(View)}
   *
   * @param position position
   * @param view     view click
   */
  @Override
  public final void onItemClick(int position, View view) {
    // Position 1 comes from firstButton and calls onSignUpClick; position 2 comes from
    // secondButton and calls onLoginClick. A null handler turns the click into a no-op.
    switch (position) {
      case 1: {
        // handler != null
        PassportFragment.NavigationHandler handler = this.handler;
        boolean handlerJavaLangObjectNull = false;


        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {


          handler.onSignUpClick();
        }
        break;
      }
      case 2: {
        // handler != null
        PassportFragment.NavigationHandler handler = this.handler;
        boolean handlerJavaLangObjectNull = false;


        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {


          handler.onLoginClick();
        }
        break;
      }
    }
  }

  @Override
  public void setHandler(PassportFragment.NavigationHandler handler) {
    this.handler = handler;
    synchronized (this) {
      // executeBindings never tests 0x1, because the listeners read this.handler on each click, so
      // a new handler takes effect without rewiring.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.handler);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Only BR.handler is accepted; any other id returns false.
    boolean variableSet = true;
    if (BR.handler == variableId) {
      setHandler((PassportFragment.NavigationHandler) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Sets 0x2, the only bit executeBindings acts on, so the click listeners get attached as a
      // result of this call.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    PassportFragment.NavigationHandler handler = this.handler;
    if ((dirtyFlags & 0x2L) != 0) {

        this.firstButton.setOnClickListener(callback1);
        this.secondButton.setOnClickListener(callback2);
    }
  }
}
