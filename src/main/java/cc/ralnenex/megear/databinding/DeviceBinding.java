/*
 * Renders a device row from five variables: a name, a status text, a text color, an icon resource
 * and a connected flag. Each setter sets one dirty bit (textColor 0x1, nameText 0x2, iconRes 0x4,
 * status 0x8, connected 0x10), notifies under the id that setVariable maps to it and requests a
 * rebind. invalidateAll sets 0x20, which every mask in executeBindings includes. executeBindings
 * first derives the visibilities from the snapshot and then writes only the views whose inputs
 * changed. The connected flag switches between the icon and the status text, and an icon resource
 * of -1 hides the arrow.
 */
package cc.ralnenex.megear.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cc.ralnenex.megear.util.ViewUtils;

public class DeviceBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    public final ImageView deviceArrow;
    public final ImageView deviceIcon;
    public final TextView deviceName;
    public final TextView deviceStatus;
    private final RelativeLayout rootLayout;
    // variables
    private Boolean connected;
    private String nameText;
    private int iconRes;
    private String status;
    private long mDirtyFlags = -1L;
    private int textColor;

    static {
        // Null because all five views are located through binding tags, and each tag is cleared
        // after mapping.
        sViewsWithIds = null;
    }

    public DeviceBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        // deviceIcon takes slot 4 and deviceArrow slot 1. deviceArrow is the view that later
        // receives the iconRes image, while deviceIcon only has its visibility switched by
        // connected.
        this.deviceIcon = (ImageView) bindings[4];
        this.deviceIcon.setTag(null);
        this.deviceName = (TextView) bindings[2];
        this.deviceName.setTag(null);
        this.deviceStatus = (TextView) bindings[3];
        this.deviceStatus.setTag(null);
        this.deviceArrow = (ImageView) bindings[1];
        this.deviceArrow.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static DeviceBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/item_device_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DeviceBinding(bindingComponent, view);
    }

    public void setConnected(Boolean Connected) {
        this.connected = Connected;
        synchronized (this) {
            // Bit 0x10 drives both the icon's and the status text's visibility.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }

    public void setNameText(String NameText) {
        this.nameText = NameText;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies with id 201, the same id that setVariable routes to setNameText.
        notifyPropertyChanged(201);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Dispatches by variable id and returns false for any other id. Ids 175 and 83 are unboxed
        // to int, so a null value for them throws. A null for id 154 is stored and later read as
        // false.
        switch (variableId) {
            case 175:
                setTextColor((int) variable);
                return true;
            case 201:
                setNameText((String) variable);
                return true;
            case 83:
                setIconRes((int) variable);
                return true;
            case 174:
                setStatus((String) variable);
                return true;
            case 154:
                setConnected((Boolean) variable);
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setStatus(String Status) {
        this.status = Status;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(174);
        super.requestRebind();
    }

    public void setTextColor(int TextColor) {
        this.textColor = TextColor;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(175);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset happen under the lock. The derived bits ORed in below go only
        // into this local copy, not into mDirtyFlags.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int textColorJavaLangIntegerNull = 0;
        java.lang.String nameTextJavaLangStringNull = null;
        int iconResJavaLangIntegerNull = 0;
        int iconResJavaLangIntegerNull1GoneVisible = 0;
        java.lang.String statusJavaLangStringNull = null;
        int connectedConnectedGoneVisible = 0;
        boolean connectedBoolean = false;
        int connectedConnectedGoneVisible1 = 0;
        boolean iconResJavaLangIntegerNull1 = false;

        textColorJavaLangIntegerNull = textColor;
        nameTextJavaLangStringNull = nameText;
        iconResJavaLangIntegerNull = iconRes;
        statusJavaLangStringNull = status;
        // safeUnbox turns a null connected into false, so an unset flag behaves as disconnected.
        connectedBoolean = DynamicUtil.safeUnbox(connected);
        // Mask 0x24 is iconRes's bit 0x4 plus the full-refresh bit 0x20.
        if ((dirtyFlags & 0x24L) != 0) {

            // an icon resource of -1 hides the arrow
            iconResJavaLangIntegerNull1 = iconResJavaLangIntegerNull == -1;

            if ((dirtyFlags & 0x24L) != 0) {
                if (iconResJavaLangIntegerNull1) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            // For example, iconRes -1 gives GONE for the arrow, while 0 or any real resource value
            // gives VISIBLE.
            if (iconResJavaLangIntegerNull1) {
                iconResJavaLangIntegerNull1GoneVisible = android.view.View.GONE;
            } else {
                iconResJavaLangIntegerNull1GoneVisible = android.view.View.VISIBLE;
            }
        }
        // Mask 0x30 covers connected's bit 0x10 and the full-refresh bit.
        if ((dirtyFlags & 0x30L) != 0) {

            if ((dirtyFlags & 0x30L) != 0) {
                if (connectedBoolean) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x30L) != 0) {
                if (connectedBoolean) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }

            // The two visibilities are always opposite. When connected is true, deviceIcon is
            // shown and deviceStatus is hidden. When it is false, the reverse happens.
            if (connectedBoolean) {
                connectedConnectedGoneVisible = android.view.View.VISIBLE;
            } else {
                connectedConnectedGoneVisible = android.view.View.GONE;
            }
            if (connectedBoolean) {
                connectedConnectedGoneVisible1 = android.view.View.GONE;
            } else {
                connectedConnectedGoneVisible1 = android.view.View.VISIBLE;
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.deviceIcon.setVisibility(connectedConnectedGoneVisible);
            this.deviceStatus.setVisibility(connectedConnectedGoneVisible1);
        }
        // Mask 0x22 is nameText's bit plus full refresh. Setting only the color or the status
        // leaves the name text alone.
        if (((dirtyFlags & 0x22L) != 0)) {
            TextViewBindingAdapter.setText(this.deviceName, nameTextJavaLangStringNull);
        }
        // The same text color is applied to both the name and the status, on bit 0x1 or on a full
        // refresh.
        if (((dirtyFlags & 0x21L) != 0)) {
            this.deviceName.setTextColor(textColorJavaLangIntegerNull);
            this.deviceStatus.setTextColor(textColorJavaLangIntegerNull);
        }
        // Mask 0x28 is status's bit 0x8 plus 0x20. The text is updated even while connected keeps
        // the view hidden.
        if (((dirtyFlags & 0x28L) != 0)) {
            TextViewBindingAdapter.setText(this.deviceStatus, statusJavaLangStringNull);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // The resource value, including -1, is still handed to ViewUtils.setImage right after
            // the arrow has been hidden.
            this.deviceArrow.setVisibility(iconResJavaLangIntegerNull1GoneVisible);
            ViewUtils.setImage(this.deviceArrow, iconResJavaLangIntegerNull);
        }
    }

    public void setIconRes(int IconRes) {
        // Bit 0x4 refreshes both the arrow's visibility and its image.
        this.iconRes = IconRes;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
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

    public void invalidateAll() {
        synchronized (this) {
            // 0x20 passes every mask, so the first pass applies all five variables from their
            // stored values.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }
}
