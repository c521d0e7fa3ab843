package cc.ralnenex.megear.databinding;

import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;

import cc.ralnenex.megear.ui.home.HeartRateViewModel;
import cc.ralnenex.megear.ui.home.HomeTabFragment;
import cc.ralnenex.megear.util.ViewUtils;

import com.pelmelix.mage.R;

import li.xiangyang.android.touchable_controls.TouchableImageView;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binds the home tab layout. Dirty bits: 0x1 view model, 0x2 listener, 0x4 heart icon, 0x8 full
 * rebind.
 */
public class FragmentHomeTabBinding extends android.a.m implements android.a.b.a.b_2.a_2 {
    private static final android.a.m.b_2 sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final Guideline guideline;

    private final ConstraintLayout rootLayout;
    private final TouchableImageView touchImage;
    public final ViewPager viewPager;
    public final MagicIndicator magicIndicator;
    private HeartRateViewModel viewModel;
    private long dirtyFlags = -1L;
    private HomeTabFragment.HeartRateHandler listener;
    private final android.view.View.OnClickListener mCallback3;

    static {
        // No includes. Slots 2 to 4 are found by id, slot 1 is the tagged touch image, and slot 0
        // is the root, which gives 5 in total.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 2);
        sViewsWithIds.put(R.id.viewpagertab_frag, 3);
        sViewsWithIds.put(R.id.viewpager_frag, 4);
    }
    public FragmentHomeTabBinding(android.a.d_2 bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = a(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.guideline = (Guideline) bindings[2];
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.touchImage = (TouchableImageView) bindings[1];
        this.touchImage.setTag(null);
        this.viewPager = (ViewPager) bindings[4];
        this.magicIndicator = (MagicIndicator) bindings[3];
        a(root);
        // listeners
        mCallback3 = new android.a.b.a.b_2(this,1);
        invalidateAll();
    }
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone attaches the click listener, and it is also part of the icon mask 0xd.
                dirtyFlags = 0x8l;
        }
        g();
    }
    @Override
    public boolean e() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean a(int variableId, Object variable)  {
        boolean variableSet = true;
            if (218 == variableId) {
                setViewModel((HeartRateViewModel) variable);
            }
            else if (219 == variableId) {
                setListener((HomeTabFragment.HeartRateHandler) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setViewModel(HeartRateViewModel ViewModel) {
        // Runs before the field is replaced, so change notifications follow the current view
        // model.
        a(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1l;
        }
        a(218);
        super.g();
    }

    public void setListener(HomeTabFragment.HeartRateHandler Listener) {
        this.listener = Listener;
        synchronized(this) {
            dirtyFlags |= 0x2l;
        }
        a(219);
        super.g();
    }
    @Override
    protected boolean a(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((HeartRateViewModel) object, fieldId);
        }
        return false;
    }
    // marks the dirty bit of the view model property that changed
    private boolean onChangeViewModel(HeartRateViewModel ViewModel, int fieldId) {
        // Field id 0 means the whole model changed and sets 0x1. Field id 82 sets only the icon
        // bit 0x4.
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
    protected void d() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int viewModelHeartRateIcon = 0;
        HomeTabFragment.HeartRateHandler listener = this.listener;
        HeartRateViewModel viewModel = this.viewModel;

        // 0xd = 0x8 | 0x4 | 0x1. A null model leaves the icon resource at 0.
        if ((dirtyFlags & 0xdl) != 0) {
                if (viewModel != null) {
                    // read viewModel.heartIconRes
                    viewModelHeartRateIcon = viewModel.getHeartIconRes();
                }
        }
        if ((dirtyFlags & 0x8l) != 0) {
            // Attached once per full rebind. The handler reads the listener field when clicked, so
            // later setListener calls take effect without rebinding.
            this.touchImage.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0xdl) != 0) {
            ViewUtils.setImage(touchImage, viewModelHeartRateIcon);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void a(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener != null
        boolean listenerNotNull;
        // listener
        HomeTabFragment.HeartRateHandler listener = this.listener;
        // The listener is read once into a local, so a concurrent clear cannot cause a null call.
        // A click with no listener set is ignored.
        listenerNotNull = (listener) != (null);
        if (listenerNotNull) {
            listener.onHeartRateClick();
        }
    }
    public static FragmentHomeTabBinding bind(View view, android.a.d_2 component) {
        // The tag check ensures the view was inflated from fragment_home_tab before the slots are
        // cast.
        if (!"layout/fragment_home_tab_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        }
        return new FragmentHomeTabBinding(component, view);
    }
}
