/*
 * Binds the pad main screen's four text views to a PadMainViewModel. The constructor collects 16
 * views from the layout through mapBindings, hands them to the base binding and marks everything
 * dirty. setPageInfo and whole-object change callbacks from the model set dirty bits and ask for a
 * rebind. executeBindings then takes and clears those bits under the lock and, if either bit is
 * set, reads subtitle, progress, status code and status from the model and writes formatted text
 * to the views.
 */
package com.pelmelix.mage.pad.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelmelix.mage.pad.AppResources;
import com.pelmelix.mage.pad.BindingIds;
import com.pelmelix.mage.pad.widget.ConnectBleView;

public class FragmentPadMainBindingImpl extends FragmentPadMainBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(AppResources.IdRes.ivBottomBg, 5);
    sViewsWithIds.put(AppResources.IdRes.ivPattern, 6);
    sViewsWithIds.put(AppResources.IdRes.guideLineLeft, 7);
    sViewsWithIds.put(AppResources.IdRes.guideLineRight, 8);
    sViewsWithIds.put(AppResources.IdRes.guideLineTop, 9);
    sViewsWithIds.put(AppResources.IdRes.vData, 10);
    sViewsWithIds.put(AppResources.IdRes.tvTitleHistroy, 11);
    sViewsWithIds.put(AppResources.IdRes.tvTitleCalorieUnit, 12);
    sViewsWithIds.put(AppResources.IdRes.tvTitleDistanceUnit, 13);
    sViewsWithIds.put(AppResources.IdRes.recyclerView, 14);
    sViewsWithIds.put(AppResources.IdRes.bleState, 15);
  }
  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  public FragmentPadMainBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 16 is the size of the bindings array, slots 0 to 15.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private FragmentPadMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 1 is the number of observed fields, matching local field id 0 used for the model in
    // updateRegistration.
    super(bindingComponent, root, 1
        , (ConnectBleView) bindings[15]
        , (Guideline) bindings[7]
        , (Guideline) bindings[8]
        , (Guideline) bindings[9]
        , (ImageView) bindings[5]
        , (ImageView) bindings[6]
        , (RecyclerView) bindings[14]
        , (TextView) bindings[4]
        , (TextView) bindings[1]
        , (TextView) bindings[12]
        , (TextView) bindings[2]
        , (TextView) bindings[13]
        , (TextView) bindings[11]
        , (TextView) bindings[3]
        , (ConstraintLayout) bindings[10]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // The tags that served to locate these views are cleared, and setRootTag then links the root
    // to this binding.
    this.rootLayout.setTag(null);
    this.tvStatus.setTag(null);
    this.tvStatusCode.setTag(null);
    this.tvProgress.setTag(null);
    this.tvVersion.setTag(null);
    setRootTag(root);
    // Sets only the 0x2 bit; since executeBindings tests mask 0x3, the first pass runs even when
    // no model was ever set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // The flags start with all bits set, so a binding is pending from construction until the
        // first executeBindings.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Any variable id other than PAGE_INFO returns false, telling the caller the variable was
      // not taken.
      if (BindingIds.PAGE_INFO == variableId) {
        setPageInfo((com.pelmelix.mage.pad.ui.PadMainViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

        @Override
        public void setPageInfo(@Nullable com.pelmelix.mage.pad.ui.PadMainViewModel PageInfo) {
            // Observes the new model as local field 0, so its change notifications reach
            // onFieldChange.
            updateRegistration(0, PageInfo);
            this.mPageInfo = PageInfo;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(BindingIds.PAGE_INFO);
            super.requestRebind();
        }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onPageInfoChanged((com.pelmelix.mage.pad.ui.PadMainViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onPageInfoChanged(com.pelmelix.mage.pad.ui.PadMainViewModel PageInfo, int fieldId) {
        // Only a whole-object change (ALL) marks the binding dirty; a change reported for a single
        // named property returns false and triggers no rebind.
        if (fieldId == BindingIds.ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are read and cleared together under the lock, so a change that arrives during
      // binding sets fresh bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.pelmelix.mage.pad.ui.PadMainViewModel pageInfo = mPageInfo;
    java.lang.String pageInfoSubtitle3 = null;
    float pageInfoProgress1 = 0f;
    int pageInfoStatusCode2 = 0;
    java.lang.String padSoftVersionPageInfoSubtitle = null;
    java.lang.String pageInfoProgressF = null;
    java.lang.String pageInfoStatusCode = null;
    java.lang.String pageInfoStatus = null;

    // Mask 0x3 covers both bits, 0x1 from the model and 0x2 from invalidateAll; flags of 0x2 alone
    // still refresh every text.
    if ((dirtyFlags & 0x3L) != 0) {

        // With a null model, subtitle and status stay null and progress and status code stay 0, so
        // the numeric texts read 0; progress is formatted with %.0f, so 42.6 shows 43.
        if (pageInfo != null) {
            // read pageInfo.subtitle
            pageInfoSubtitle3 = pageInfo.getSubtitle();
            // read pageInfo.progress
            pageInfoProgress1 = pageInfo.getProgress();
            // read pageInfo.statusCode
            pageInfoStatusCode2 = pageInfo.getStatusCode();
            // read pageInfo.status
            pageInfoStatus = pageInfo.getStatus();
        }


        // read tvVersion.getResources().getString(AppResources.StringRes.pad_soft_version, pageInfo.subtitle)
        padSoftVersionPageInfoSubtitle = tvVersion.getResources().getString(AppResources.StringRes.pad_soft_version, pageInfoSubtitle3);
        // read String.format("%.0f", pageInfo.progress)
        pageInfoProgressF = String.format("%.0f", pageInfoProgress1);
        // read String.format("%d", pageInfo.statusCode)
        pageInfoStatusCode = String.format("%d", pageInfoStatusCode2);
    }
    // Same mask as above, so the views are written exactly when their values were just computed.
    if ((dirtyFlags & 0x3L) != 0) {

        TextViewBindingAdapter.setText(this.tvStatus, pageInfoStatus);
        TextViewBindingAdapter.setText(this.tvStatusCode, pageInfoStatusCode);
        TextViewBindingAdapter.setText(this.tvProgress, pageInfoProgressF);
        TextViewBindingAdapter.setText(this.tvVersion, padSoftVersionPageInfoSubtitle);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): pageInfo
    flag 1 (0x2L): null
    flagMapping end*/
}
