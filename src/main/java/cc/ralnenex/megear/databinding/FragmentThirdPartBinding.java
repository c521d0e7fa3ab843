/*
 * Connects the three-image login row to a ThirdPartPagerAdapter and a LoginHandler. Adapter field
 * changes are mapped to separate dirty bits. executeBindings then re-reads only the matching icon
 * or the shared alpha and applies it to the three TouchableImageViews. Click listeners are
 * attached only on a full rebind. Each listener carries a source id that _internalCallbackOnClick
 * turns into the first, second or third login call on the handler held at click time.
 */
package cc.ralnenex.megear.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import cc.ralnenex.megear.ui.thirdparty.ThirdPartFragment;
import cc.ralnenex.megear.ui.thirdparty.ThirdPartPagerAdapter;

import li.xiangyang.android.touchable_controls.TouchableImageView;

public class FragmentThirdPartBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 0 view model, 1 callback, 2 alpha, 3 first icon, 4 second icon, 5 third icon, 6 full
     * rebind.
     */
    private long mDirtyFlags;
    private final LinearLayout mRoot;
    private final TouchableImageView imageOne;
    private final TouchableImageView imageTwo;
    private final TouchableImageView imageThree;
    private ThirdPartPagerAdapter mViewModel;
    private ThirdPartFragment.LoginHandler mCallback;
    private final View.OnClickListener mClickListener1;
    private final View.OnClickListener mClickListener2;
    private final View.OnClickListener mClickListener3;

    public FragmentThirdPartBinding(DataBindingComponent bindingComponent, View root) {
        // One observable slot, used by the adapter at local id 0.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        // Four slots: the root at 0 and the three images at 1–3.
        Object[] bindings = this.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag((Object) null);
        this.imageOne = (TouchableImageView) bindings[1];
        this.imageOne.setTag((Object) null);
        this.imageTwo = (TouchableImageView) bindings[2];
        this.imageTwo.setTag((Object) null);
        this.imageThree = (TouchableImageView) bindings[3];
        this.imageThree.setTag((Object) null);
        this.setRootTag(root);
        // The field numbers run opposite to the source ids. executeBindings gives imageOne
        // mClickListener3 (source 1), imageTwo mClickListener2 (source 2) and imageThree
        // mClickListener1 (source 3), so each image triggers its own login.
        this.mClickListener1 = new OnClickListener(this, 3);
        this.mClickListener2 = new OnClickListener(this, 2);
        this.mClickListener3 = new OnClickListener(this, 1);
        this.invalidateAll();
    }

    public static FragmentThirdPartBinding bind(View root, DataBindingComponent bindingComponent) {
        if (!"layout/fragment_third_part_0".equals(root.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + root.getTag());
        } else {
            return new FragmentThirdPartBinding(bindingComponent, root);
        }
    }

    /**
     * Field 0 sets bit 0, 5 sets alpha bit 2, 56 sets first-icon bit 3, 151 sets second-icon bit 4
     * and 198 sets third-icon bit 5. Any other field returns false.
     */
    private boolean onChangeViewModel(ThirdPartPagerAdapter viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else if (fieldId == 5) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
                return true;
            }
        } else if (fieldId == 56) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
                return true;
            }
        } else if (fieldId == 151) {
            synchronized (this) {
                this.mDirtyFlags |= 16L;
                return true;
            }
        } else if (fieldId == 198) {
            synchronized (this) {
                this.mDirtyFlags |= 32L;
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        ThirdPartFragment.LoginHandler callback;
        boolean callbackNotNull;
        // Source 1 calls onFirstLogin, 2 calls onSecondLogin and 3 calls onThirdLogin. Any other
        // id, or a null handler, does nothing.
        switch (sourceId) {
            default:
                break;
            case 1:
                callback = this.mCallback;
                callbackNotNull = callback != null;
                if (callbackNotNull) {
                    callback.onFirstLogin();
                }
                break;
            case 2:
                callback = this.mCallback;
                callbackNotNull = callback != null;
                if (callbackNotNull) {
                    callback.onSecondLogin();
                }
                break;
            case 3:
                callback = this.mCallback;
                callbackNotNull = callback != null;
                if (callbackNotNull) {
                    callback.onThirdLogin();
                }
        }

    }

    public void setCallback(ThirdPartFragment.LoginHandler callback) {
        this.mCallback = callback;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(132);
        super.requestRebind();
    }

    public void setViewModel(ThirdPartPagerAdapter viewModel) {
        // Moves the local-id-0 listener to the new adapter, so its field changes reach
        // onChangeViewModel.
        this.updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(218);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 132:
                this.setCallback((ThirdPartFragment.LoginHandler) variable);
                return true;
            case 218:
                this.setViewModel((ThirdPartPagerAdapter) variable);
                return true;
            default:
                return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeViewModel((ThirdPartPagerAdapter) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // bit 0: view model, bit 1: callback, bits 2-5: alpha and the three icons, bit 6: full rebind
        ThirdPartFragment.LoginHandler callback = this.mCallback;
        ThirdPartPagerAdapter viewModel = this.mViewModel;
        float alpha = 0.0F;
        Drawable firstIcon = null;
        Drawable secondIcon = null;
        Drawable thirdIcon = null;
        // 125 covers every bit except the callback bit; a callback change alone re-reads nothing.
        if ((125L & dirtyFlags) != 0L) {
            // Each value is re-read only if its own bit, the view-model bit or the full-rebind bit
            // is set. For example, field 151 sets 16, and 16 & 81 ≠ 0 while 16 & 73 = 0, so only
            // the second icon is fetched and applied.
            if ((dirtyFlags & 73L) != 0L && viewModel != null) {
                firstIcon = viewModel.getFirstIcon();
            }

            if ((dirtyFlags & 81L) != 0L && viewModel != null) {
                secondIcon = viewModel.getSecondIcon();
            }

            if ((dirtyFlags & 97L) != 0L && viewModel != null) {
                thirdIcon = viewModel.getThirdIcon();
            }

            // With a null adapter, alpha stays 0 and the icons stay null, and these are still
            // written to the views.
            if ((dirtyFlags & 69L) != 0L && viewModel != null) {
                alpha = viewModel.getAlpha();
            }
        }

        // View.setAlpha needs API 11. All three images share one alpha value.
        if ((69L & dirtyFlags) != 0L && getBuildSdkInt() >= 11) {
            this.imageOne.setAlpha(alpha);
            this.imageTwo.setAlpha(alpha);
            this.imageThree.setAlpha(alpha);
        }

        // Bit 6 is set only by invalidateAll, so the listeners are attached once per full rebind.
        if ((64L & dirtyFlags) != 0L) {
            this.imageOne.setOnClickListener(this.mClickListener3);
            this.imageTwo.setOnClickListener(this.mClickListener2);
            this.imageThree.setOnClickListener(this.mClickListener1);
        }

        if ((73L & dirtyFlags) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.imageOne, firstIcon);
        }

        if ((81L & dirtyFlags) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.imageTwo, secondIcon);
        }

        if ((97L & dirtyFlags) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.imageThree, thirdIcon);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // There are no child bindings, so pending work depends only on the flags.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 6 (64) appears in every mask, so a full rebind refreshes all images, the alpha
            // and the listeners.
            this.mDirtyFlags = 64L;
        }

        this.requestRebind();
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
}
