/*
 * Binds the sport-target dialog layout. Six tagged views and three views found by id are mapped
 * once, and afterwards the title and icon are pushed into their views whenever their dirty bits
 * are set. The title, icon and listener setters each OR a bit into mDirtyFlags, notify the
 * property id and request a rebind; executeBindings later snapshots those bits and updates only
 * the views whose mask matches. Click listeners are attached once, on a full-invalidation pass,
 * and forward by callback id to whatever ButtonHandler is current at click time, so replacing the
 * handler needs no view update.
 */
package cc.ralnenex.megear.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import cc.ralnenex.megear.util.ViewUtils;
import cc.ralnenex.megear.view.dialog.TargetDialog.ButtonHandler;
import cc.ralnenex.megear.view.picker.PickerView;

import com.pelmelix.mage.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binds the custom sport-target dialog. Title and icon are bound, and back, confirm and subtitle
 * clicks go to a ButtonHandler.
 */
public class DialogCustomSportTargetBinding extends ViewDataBinding implements OnClickListener.Listener {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final Button confirmButton;

    public final ConstraintLayout content;

    public final ImageView icon;

    public final MagicIndicator targetIndicator;

    public final PickerView carousel;

    public final TextView subtitleText;

    public final TextView titleText;

    private final android.view.View.OnClickListener clickListenerThree;

    private final android.view.View.OnClickListener clickListenerOne;

    private final android.view.View.OnClickListener clickListenerTwo;

    public final ImageView backButton;

    private final ConstraintLayout root;

    /**
     * Bit layout: 0x1 listener, 0x2 title, 0x10 icon resource, 0x20 full invalidation. Starting at
     * -1 makes the first pass update everything.
     */
    private long mDirtyFlags = -1L;

    /**
     * Drawable resource id handed to ViewUtils.setImage; it stays 0 until setIconRes is called.
     */
    private int iconRes;

    private String description;

    private String title;

    private String hint;

    private ButtonHandler listener;

    static {
        // Indicator, content and carousel are found by id and fill slots 6 to 8; slots 0 to 5 come
        // from binding tags.
        sViewsWithIds.put(R.id.target_indicator, 6);

        sViewsWithIds.put(R.id.target_content, 7);

        sViewsWithIds.put(R.id.carousel, 8);
    }

    public DialogCustomSportTargetBinding
            (DataBindingComponent bindingComponent, View root) {
        
        super(bindingComponent, root, 0);
        // Nine slots: root 0, back 1, title 2, icon 3, confirm 4, subtitle 5, then the three views
        // found by id.
        final Object root1[] = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);

        this.confirmButton = (Button)root1[4];
        this.confirmButton.setTag(null);
        this.carousel = (PickerView)root1[8];
        this.backButton = (ImageView)root1[1];
        this.backButton.setTag(null);
        this.root = (ConstraintLayout)root1[0];
        this.root.setTag(null);
        this.content = (ConstraintLayout)root1[7];
        this.icon = (ImageView)root1[3];
        this.icon.setTag(null);
        this.targetIndicator = (MagicIndicator)root1[6];
        this.titleText = (TextView)root1[2];
        this.titleText.setTag(null);
        this.subtitleText = (TextView)root1[5];
        this.subtitleText.setTag(null);
        setRootTag(root);
        // Each wrapper carries a fixed id that _internalCallbackOnClick switches on: 1 for back, 2
        // for confirm and 3 for subtitle, matching how executeBindings attaches them.
        this.clickListenerThree = new OnClickListener(this, 3);
        this.clickListenerOne = new OnClickListener(this, 1);
        this.clickListenerTwo = new OnClickListener(this, 2);
        // rebind dirty flags
        invalidateAll();
    }

    public static DialogCustomSportTargetBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/dialog_custom_sport_target_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogCustomSportTargetBinding(bindingComponent, view);
    }

    /**
     * Reads the listener field at click time, so a handler set after the listeners were attached
     * still gets clicks; with a null handler the click is dropped. Id 1 calls onCancel, 2 calls
     * onConfirm and 3 calls onReset; other ids do nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int id, View view) {
        boolean listenerIsNotNull0 = false;
        boolean listenerIsNotNull1 = false;
        boolean listenerIsNotNull2 = false;

        switch (id) {
            case 1: {
                listenerIsNotNull2 = false;
                listenerIsNotNull2 = (listener) != (null);
                if (listenerIsNotNull2) {
                    listener.onCancel();
                }
                break;
            }
            case 2: {
                listenerIsNotNull1 = false;
                listenerIsNotNull1 = (listener) != (null);
                if (listenerIsNotNull1) {
                    listener.onConfirm();
                }
                break;
            }
            case 3: {
                listenerIsNotNull0 = false;
                listenerIsNotNull0 = (listener) != (null);
                if (listenerIsNotNull0) {
                    listener.onReset();
                }
                break;
            }
        }
    }
    /**
     * Sets bit 0x10, which the icon mask 0x30 tests, so the next pass calls ViewUtils.setImage
     * with the new id.
     */
    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    /**
     * Stores the value without setting a dirty bit or requesting a rebind; getDescription returns
     * it.
     */
    public void setDescription(String description) {
        this.description = description;
    }
    /**
     * Sets bit 0x2, which the title mask 0x22 picks up. With flags 0x2, for example, 0x2 & 0x22 =
     * 0x2 while 0x2 & 0x30 = 0 and 0x2 & 0x20 = 0, so only the title text is rewritten.
     */
    public void setTitle(String title) {
        this.title = title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    /**
     * Stores the value without setting a dirty bit or requesting a rebind; getHint returns it.
     */
    public void setHint(String hint) {
        this.hint = hint;
    }
    /**
     * Bit 0x1 is in none of the masks in executeBindings, because clicks read the field directly;
     * the rebind this requests only clears the flag.
     */
    public void setListener(ButtonHandler listener) {
        this.listener = listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(132);
        super.requestRebind();
    }
    
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Dispatches on the generated property id. A value of the wrong type throws
        // ClassCastException, and a null passed for id 29 throws NullPointerException when it is
        // unboxed to int. Any other id returns false.
        switch(variableId) {
            case 132 :
                setListener((ButtonHandler) variable);
                return true;
            case 32 :
                setDescription((String) variable);
                return true;
            case 29 :
                setIconRes((int) variable);
                return true;
            case 31 :
                setHint((String) variable);
                return true;
            case 30 :
                setTitle((String) variable);
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the bits under the lock, so a setter running meanwhile leaves its
        // bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ButtonHandler listener = this.listener;
        String title = this.title;
        int iconRes = this.iconRes;

        // Only invalidateAll (0x20) or the initial -1 sets this bit, so the click listeners are
        // attached once rather than on every title or icon change.
        if ((dirtyFlags & 0x20L) != 0) {

            this.confirmButton.setOnClickListener(this.clickListenerTwo);
            this.backButton.setOnClickListener(this.clickListenerOne);
            this.subtitleText.setOnClickListener(this.clickListenerThree);
        }
        // Runs on an icon change (0x10) or a full invalidation (0x20).
        if ((dirtyFlags & 0x30L) != 0) {

            ViewUtils.setImage(this.icon, iconRes);
        }
        if ((dirtyFlags & 0x22L) != 0) {

                TextViewBindingAdapter.setText(this.titleText, title);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only bit 0x20, which every mask in executeBindings includes, so the next pass
            // reattaches the clicks and rewrites both the icon and the title.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    public int getIconRes() {
        return iconRes;
    }

    public String getDescription() {
        return description;
    }

    public String getTitle() {
        return title;
    }

    public String getHint() {
        return hint;
    }

    public ButtonHandler getListener() {
        return listener;
    }
}
