/*
 * Binds the home tab layout: a touchable heart icon above a view pager with its tab indicator. A
 * HeartRateViewModel registered in observer slot 0 reports icon changes, which set a dirty bit,
 * and executeBindings then refreshes the image through ViewUtils.setImage. The pager, indicator
 * and guideline are only exposed for the hosting code. A click on the icon calls onHeartRateClick
 * on the ModeActionListener held at that moment.
 */
package cc.ralnenex.megear.databinding;

import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;

import cc.ralnenex.megear.ui.home.HeartRateViewModel;
import cc.ralnenex.megear.ui.home.ModeActionListener;
import cc.ralnenex.megear.util.ViewUtils;

import com.pelmelix.mage.R;

import li.xiangyang.android.touchable_controls.TouchableImageView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class FragmentHomeTabBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * There are no includes. The id table places the guideline, indicator and pager in slots 2 to
     * 4, while slot 1 is the tagged touch image and slot 0 the root.
     */
    private static final SparseIntArray sViewsWithIds;
    public final Guideline guideline;

    private final ConstraintLayout rootLayout;
    private final TouchableImageView touchImage;
    public final ViewPager viewPager;
    public final MagicIndicator magicIndicator;
    private HeartRateViewModel viewModel;
    /**
     * Bits: 0x1 means the model was replaced, 0x2 the listener was replaced, 0x4 field 82 changed,
     * and 0x8 is a full invalidate.
     */
    private long dirtyFlags = -1L;
    private ModeActionListener listener;
    private final android.view.View.OnClickListener mCallback3;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 2);
        sViewsWithIds.put(R.id.viewpagertab_frag, 3);
        sViewsWithIds.put(R.id.viewpager_frag, 4);
    }
    public FragmentHomeTabBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 reserves the single observable slot that setViewModel registers the model in.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.guideline = (Guideline) bindings[2];
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.touchImage = (TouchableImageView) bindings[1];
        this.touchImage.setTag(null);
        this.viewPager = (ViewPager) bindings[4];
        this.magicIndicator = (MagicIndicator) bindings[3];
        setRootTag(root);
        // listeners
        mCallback3 = new android.databinding.generated.callback.OnClickListener(this,1);
        invalidateAll();
    }
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate bit. It is part of both masks in executeBindings, so
                // the icon is read again and the click listener is attached.
                dirtyFlags = 0x8l;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            if (218 == variableId) {
                setViewModel((HeartRateViewModel) variable);
            }
            else if (219 == variableId) {
                setListener((ModeActionListener) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setViewModel(HeartRateViewModel ViewModel) {
        // Registers slot 0 on the new model, or clears it for null, so the model's property
        // callbacks reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1l;
        }
        notifyPropertyChanged(218);
        super.requestRebind();
    }

    public void setListener(ModeActionListener Listener) {
        // The click callback reads this field at click time, so no view needs rebinding when the
        // listener changes.
        this.listener = Listener;
        synchronized(this) {
            dirtyFlags |= 0x2l;
        }
        notifyPropertyChanged(219);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered; other slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((HeartRateViewModel) object, fieldId);
        }
        return false;
    }
    // marks the dirty bit of the view model property that changed
    private boolean onChangeViewModel(HeartRateViewModel ViewModel, int fieldId) {
        // Field 0 means everything changed and is treated like replacing the model. Field 82 is
        // the only single property this binding reacts to.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1l;
            }
            return true;
        }
        else if (fieldId == 82) {
            synchronized(this) {
                    dirtyFlags |= 0x4l;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int viewModelHeartRateIcon = 0;
        ModeActionListener listener = this.listener;
        HeartRateViewModel viewModel = this.viewModel;

        // 0xd is 0x8 | 0x4 | 0x1: invalidate, the field-82 change or a model swap. A null model
        // yields icon 0, which is still passed on to ViewUtils.setImage.
        if ((dirtyFlags & 0xdl) != 0) {
                if (viewModel != null) {
                    // read viewModel.heartIconRes
                    viewModelHeartRateIcon = viewModel.getHeartIconRes();
                }
        }
        if ((dirtyFlags & 0x8l) != 0) {
            // The listener is attached only on a full invalidate, and the one callback object is
            // reused.
            this.touchImage.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0xdl) != 0) {
            ViewUtils.setImage(touchImage, viewModelHeartRateIcon);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener != null
        boolean listenerNotNull;
        // listener
        ModeActionListener listener = this.listener;
        // There is only one callback, so sourceId is never checked. A null listener makes the
        // click do nothing.
        listenerNotNull = (listener) != (null);
        if (listenerNotNull) {
            listener.onHeartRateClick();
        }
    }
    public static FragmentHomeTabBinding bind(View view, android.databinding.DataBindingComponent component) {
        // A view whose tag does not name this layout, including an untagged one, throws.
        if (!"layout/fragment_home_tab_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        }
        return new FragmentHomeTabBinding(component, view);
    }
}
