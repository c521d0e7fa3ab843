/*
 * Binds the home screen layout: a circular calorie progress view, two status texts, a connect
 * button and an included refreshable list. A HomeCaloriePresenter is observed through registration
 * slot 0, and each property change it reports sets one bit in dirtyFlags. executeBindings then
 * reads only the properties whose bit, or the whole-model or invalidate bit, is set, and pushes
 * them into their views. Clicks on the progress view and the button go through numbered callbacks
 * to the current ClickHandler, which is read at click time. The included list binding is
 * invalidated and executed together with this one.
 */
package cc.ralnenex.megear.databinding;

import android.graphics.drawable.Drawable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cc.ralnenex.megear.ui.home.HomeCaloriePresenter;
import cc.ralnenex.megear.ui.home.HomeFragment;
import cc.ralnenex.megear.view.CircularView;

import com.pelmelix.mage.R;

public class FragmentHomeBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final Button connectButton;
    private HomeCaloriePresenter viewModel;
    private HomeFragment.ClickHandler listener;
    /**
     * Bit layout: 0x1 means the view model was replaced, 0x2 the listener was replaced, 0x4 to
     * 0x20 are single model properties, and 0x40 is a full invalidate. Starting at -1 keeps every
     * bit set until the constructor calls invalidateAll.
     */
    private long dirtyFlags = -1L;
    public final View courseLeadView;

    public final Guideline guideline;

    private final ConstraintLayout rootLayout;
    private final com.pelmelix.mage.basic.binding.RefreshListBinding recyclerInclude;
    public final CircularView progressView;
    public final TextView calTitle;
    public final TextView calUnit;
    public final TextView statusText;
    public final TextView detailText;
    /**
     * Callback id 1 (mCallback7) is attached to the progress view and calls onScanClick. Id 2
     * (mCallback6) is attached to the connect button and calls onConnectClick.
     */
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback6;

    static {
        // There are ten slots. Slots 1 to 4 are the tagged views that get bound, the include takes
        // slot 5, and the views found only by id take slots 6 to 9.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[] {"view_recyclerview"},
            new int[] {5}, new int[] {R.layout.view_recyclerview});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 6);
        sViewsWithIds.put(R.id.text_cal_title, 7);
        sViewsWithIds.put(R.id.text_cal_unit, 8);
        sViewsWithIds.put(R.id.course_lead_view, 9);
    }
    public FragmentHomeBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observable slot, the one setViewModel registers with
        // updateRegistration(0, ...).
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.connectButton = (Button) bindings[4];
        this.connectButton.setTag(null);
        this.courseLeadView = (View) bindings[9];
        this.guideline = (Guideline) bindings[6];
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerInclude = (com.pelmelix.mage.basic.binding.RefreshListBinding) bindings[5];
        // Marking the include as contained ties its rebind requests to this binding, so both are
        // updated in the same pass.
        setContainedBinding(this.recyclerInclude);
        this.progressView = (CircularView) bindings[1];
        this.progressView.setTag(null);
        this.calTitle = (TextView) bindings[7];
        this.calUnit = (TextView) bindings[8];
        this.statusText = (TextView) bindings[2];
        this.statusText.setTag(null);
        this.detailText = (TextView) bindings[3];
        this.detailText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback6 = new android.databinding.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask in executeBindings, so this forces every model
                // property to be read again and the click listeners to be attached.
                dirtyFlags = 0x40l;
        }
        recyclerInclude.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (recyclerInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            if (218 == variableId) {
                setViewModel((HomeCaloriePresenter) variable);
            }
            else if (219 == variableId) {
                setListener((HomeFragment.ClickHandler) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setViewModel(HomeCaloriePresenter ViewModel) {
        // Moves the observer to the new model, or drops it for null, so the model's later property
        // changes arrive through onFieldChange with slot 0.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1l;
        }
        notifyPropertyChanged(218);
        super.requestRebind();
    }

    public void setListener(HomeFragment.ClickHandler Listener) {
        // No view reads the listener during binding. The click callback fetches this field when
        // the click happens, so a new listener takes effect on the next click.
        this.listener = Listener;
        synchronized(this) {
            dirtyFlags |= 0x2l;
        }
        notifyPropertyChanged(219);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered; any other slot falls through and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((HomeCaloriePresenter) object, fieldId);
        }
        return false;
    }
    // marks the dirty bit of the view model property that changed
    private boolean onChangeViewModel(HomeCaloriePresenter ViewModel, int fieldId) {
        // Field id 0 means the whole model changed. It sets the same bit as replacing the model,
        // so every view driven by the model is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1l;
            }
            return true;
        }
        else if (fieldId == 133) {
            synchronized(this) {
                    dirtyFlags |= 0x4l;
            }
            return true;
        }
        else if (fieldId == 203) {
            synchronized(this) {
                    dirtyFlags |= 0x8l;
            }
            return true;
        }
        else if (fieldId == 182) {
            synchronized(this) {
                    dirtyFlags |= 0x10l;
            }
            return true;
        }
        else if (fieldId == 66) {
            synchronized(this) {
                    dirtyFlags |= 0x20l;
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
        Drawable connectButtonBackground = null;
        java.lang.String connectButtonText = null;
        java.lang.String targetConfigContent = null;
        java.lang.String calorieText = null;
        boolean cacheReady = false;
        HomeFragment.ClickHandler Listener = listener;
        float calorieProgress = 0F;
        HomeCaloriePresenter ViewModel = viewModel;

        // 0x51 is invalidate 0x40, plus the field-182 bit 0x10, plus the model bit 0x1. The same
        // mask guards the detailText write below.
        if ((dirtyFlags & 0x51l) != 0) {
                if (ViewModel != null) {
                    // read viewModel.targetConfigContent
                    targetConfigContent = ViewModel.getTargetConfigContent();
                }
        }
        // 0x61 combines invalidate, the field-66 bit 0x20 and the model bit. A null model leaves
        // cacheReady false, which gives the normal background and the scan label.
        if ((dirtyFlags & 0x61l) != 0) {
                if (ViewModel != null) {
                    // read viewModel.cacheReady
                    cacheReady = ViewModel.isCacheReady();
                }
            // These higher bits record which drawable and string branch was taken. They lie above
            // 0x40 and exist only in this local copy.
            if((dirtyFlags & 0x61l) != 0) {
                if(cacheReady) {
                        dirtyFlags |= 0x100l;
                        dirtyFlags |= 0x400l;
                }
                else {
                        dirtyFlags |= 0x80l;
                        dirtyFlags |= 0x200l;
                }
            }
            // button background and label follow viewModel.cacheReady
            connectButtonBackground = cacheReady ? getDrawableFromResource(connectButton, R.drawable.bg_btn_disable) : getDrawableFromResource(connectButton, R.drawable.bg_btn_normal);
            connectButtonText = cacheReady ? connectButton.getResources().getString(R.string.device_scan_disconnect) : connectButton.getResources().getString(R.string.device_scan_barcode);
        }
        // 0x49 pairs the field-203 bit 0x8 with the model and invalidate bits. For example, if
        // only field 203 changes, the flags are 0x8: this block and the statusText write run,
        // while the 0x45 progress path is skipped.
        if ((dirtyFlags & 0x49l) != 0) {
                if (ViewModel != null) {
                    // read viewModel.calorieText
                    calorieText = ViewModel.getCalorieText();
                }
        }
        // 0x45 pairs the field-133 bit 0x4 with the model and invalidate bits. A null model leaves
        // the progress at 0F.
        if ((dirtyFlags & 0x45l) != 0) {
                if (ViewModel != null) {
                    // read viewModel.calorieProgress
                    calorieProgress = ViewModel.getCalorieProgress();
                }
        }
        if ((dirtyFlags & 0x61l) != 0) {
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.connectButton, connectButtonBackground);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.connectButton, connectButtonText);
        }
        // Listeners are attached only on a full invalidate, which the constructor always triggers.
        // The same callback objects are reused each time.
        if ((dirtyFlags & 0x40l) != 0) {
            this.connectButton.setOnClickListener(mCallback6);
            this.progressView.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x45l) != 0) {
            this.progressView.setProgress(calorieProgress);
        }
        if ((dirtyFlags & 0x49l) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, calorieText);
        }
        if ((dirtyFlags & 0x51l) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.detailText, targetConfigContent);
        }
        // The included list is executed on every pass, whatever flags this binding had.
        executeBindingsOn(recyclerInclude);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener
        HomeFragment.ClickHandler Listener = listener;
        // listener!=null
        boolean listenerNotNull;
        // The switch is on the callback id given at construction. A null handler turns either
        // click into a no-op.
        switch(sourceId) {
            case 2: {
                {
                    listenerNotNull = (Listener) != (null);
                    if (listenerNotNull) {
                        Listener.onConnectClick();
                    }
                }
                break;
            }
            case 1: {
                {
                    listenerNotNull = (Listener) != (null);
                    if (listenerNotNull) {
                        Listener.onScanClick();
                    }
                }
                break;
            }
        }
    }
    public static FragmentHomeBinding bind(View view, android.databinding.DataBindingComponent component) {
        // Only a root tagged for this layout is accepted; any other view throws.
        if (!"layout/fragment_home_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        }
        return new FragmentHomeBinding(component, view);
    }


}
