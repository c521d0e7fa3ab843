/*
 * Binds a ScanViewModel and a ScanButtonHandler to the device scan views: a radar, a device icon,
 * status text, an action button and an included refreshable list. Property changes on the model
 * reach onFieldChange, which sets bits in dirtyFlags and requests a rebind. executeBindings later
 * takes those bits, reads only the model getters whose bits are set, and pushes the results into
 * the views. The button click is routed through a generated OnClickListener to whatever handler is
 * current at click time. The included list binding is invalidated, checked for pending work and
 * executed together with this one.
 */
package cc.ralnenex.megear.databinding;

import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import cc.ralnenex.megear.ui.device.DeviceScanFragment;
import cc.ralnenex.megear.ui.device.ScanViewModel;
import cc.ralnenex.megear.util.ViewUtils;
import com.calbenor.myblelibrary.ui.view.RadarDiffuseView;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;

import com.pelmelix.mage.R;

public class FragmentDeviceScanBinding extends ViewDataBinding implements OnClickListener.Listener{

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final TextView statusText;
    public final ImageView icon;
    public final Guideline guideline;
    private final ConstraintLayout rootLayout;
    private final com.pelmelix.mage.basic.binding.RefreshListBinding recyclerLayout;
    public final RadarDiffuseView radar;
    public final Button actionButton;

    /**
     * Bitmask of pending updates. Bit 1 is the model object or all of its properties, 2 is the
     * handler, 4 through 512 are single model properties, and 1024 is a full invalidation. The
     * constructor's invalidateAll replaces the initial -1.
     */
    private long dirtyFlags = -1L;

    private final View.OnClickListener clickListener;


    static {
        // Seven views are bound in all, and the included view_recyclerview layout sits under the
        // root at binding index 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[] {"view_recyclerview"}, new int[] {5}, new int[] {R.layout.view_recyclerview});
        sViewsWithIds = new SparseIntArray();
        // The guideline has no binding expression, so it is found by its ID and stored at index 6
        // rather than found by tag.
        sViewsWithIds.put(R.id.guideline, 6);
    }

    private ScanViewModel device;
    private DeviceScanFragment.ScanButtonHandler listener;


    public FragmentDeviceScanBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observable slot, which setDevice uses to listen to the model at slot
        // 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.statusText = (TextView) bindings[3];
        // Views found by binding tag have their tags cleared once mapped; the guideline is found
        // by ID and keeps its own.
        this.statusText.setTag(null);
        this.icon = (ImageView) bindings[2];
        this.icon.setTag(null);
        this.guideline = (Guideline) bindings[6];
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerLayout = (com.pelmelix.mage.basic.binding.RefreshListBinding) bindings[5];
        // Registers the included list binding as a child of this one.
        this.setContainedBinding(this.recyclerLayout);
        this.radar = (RadarDiffuseView) bindings[1];
        this.radar.setTag(null);
        this.actionButton = (Button) bindings[4];
        this.actionButton.setTag(null);
        this.setRootTag(root);
        // Source id 1 is passed back to _internalCallbackOnClick, which ignores it because the
        // button is the only click source.
        this.clickListener = new OnClickListener(this, 1);
        // Makes the first executeBindings fill every view, including attaching the click listener,
        // which only a full invalidation does.
        this.invalidateAll();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included list also counts, since executeBindings runs that binding
        // too.
        if (this.recyclerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }


    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 1024 (0x400) is in every property mask in executeBindings,
            // so this bit alone refreshes every view.
            this.dirtyFlags = 1024;
        }
        // The included binding is invalidated as well, so the list is redrawn in the same pass.
        this.recyclerLayout.invalidateAll();
        this.requestRebind();
    }

    private boolean onChangeDevice(ScanViewModel NotificationCenter, int fieldId) {
        // Field id 0 marks the whole model as changed and sets the same bit as setDevice, which
        // each property mask includes.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        else if (fieldId == 91) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
        else if (fieldId == 158) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        }
        else if (fieldId == 86) {
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
            return true;
        }
        else if (fieldId == 147) {
            synchronized (this) {
                this.dirtyFlags |= 32;
            }
            return true;
        }
        else if (fieldId == 88) {
            synchronized (this) {
                this.dirtyFlags |= 64;
            }
            return true;
        }
        else if (fieldId == 47) {
            synchronized (this) {
                this.dirtyFlags |= 128;
            }
            return true;
        }
        else if (fieldId == 145) {
            synchronized (this) {
                this.dirtyFlags |= 256;
            }
            return true;
        }
        else if (fieldId == 9) {
            synchronized (this) {
                this.dirtyFlags |= 512;
            }
            return true;
        }
        // An unrecognised property id returns false, so no rebind is requested for it.
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // listener
        final DeviceScanFragment.ScanButtonHandler listener = this.listener;
        // listener != null
        final boolean listenerJavaLangObjectNull = (listener) != (null);



        if (listenerJavaLangObjectNull) {


            listener.onScanButtonClick();
        }
    }


    public void setListener(DeviceScanFragment.ScanButtonHandler Listener) {
        this.listener = Listener;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        // Bit 2 is outside every mask in executeBindings, so a new handler triggers no view work;
        // the click path reads the field directly.
        notifyPropertyChanged(132);
        super.requestRebind();
    }

    public void setDevice(ScanViewModel NotificationCenter) {
        // Moves the change observer to this model at slot 0, so its property notifications reach
        // onFieldChange.
        updateRegistration(0, NotificationCenter);
        this.device = NotificationCenter;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(218);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
            boolean variableSet = true;
        // Ids 132 and 218 select the handler and the model, and any other id returns false. A
        // value of the wrong type fails the cast with ClassCastException.
        if (132 == variableId) {
            setListener((DeviceScanFragment.ScanButtonHandler) variable);
        }
        else if (218 == variableId) {
            setDevice((ScanViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local slot 0 is the model registered in setDevice, and no other slot is used.
                return onChangeDevice((ScanViewModel) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes and clears the pending bits under the lock, so changes that arrive during this
            // pass set fresh bits for the next rebind instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // listener
        final DeviceScanFragment.ScanButtonHandler listener = this.listener;
        // device
        final ScanViewModel device = this.device;
        // device.statusText
        java.lang.String deviceStatusText = null;
        // device.scanning
        boolean deviceScanning = false;
        // device.deviceIcon
        int deviceDeviceIcon = 0;
        // device.idle ? R.dimen.dimen_0 : R.dimen.scan_device_width
        int deviceIdleIconWidth = 0;
        // device.idle ? R.dimen.dimen_0 : R.dimen.scan_device_height
        int deviceIdleIconHeight = 0;
        // device.locationEnabled
        boolean deviceLocationEnabled = false;
        // device.buttonText
        java.lang.String deviceButtonText = null;
        // device.connected ? 1f : 0.6f
        float deviceConnected10f6f = 0;
        // device != null ? !device.busy : true
        boolean deviceBusy79false3true = false;
        // device.scanning ? true : !device.busy
        boolean deviceScanningOrNotBusy = false;
        // status text: hidden while the list is shown
        int statusTextVisibility = 0;
        // list: shown while scanning or not busy
        int recyclerVisibility = 0;

        // 0x7fd covers every bit except 2, so a change to the handler alone skips all model reads.
        if ((dirtyFlags & 0x7fdL) != 0) {

            if ((dirtyFlags & 0x409L) != 0) {

                // device.idle
                boolean deviceIdle = false;
                // A null model leaves every value at its default: null text, icon 0, not idle, not
                // connected and not scanning.
                if (device != null) {
                    deviceIdle = device.isIdle();
                }
                if((dirtyFlags & 0x409L) != 0) {
                    if(deviceIdle) {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                    }
                }


                // An idle model collapses the icon to the dimen_0 size. Otherwise the icon takes
                // the scan device width and height, truncated from float pixels to int.
                deviceIdleIconWidth = (int)(deviceIdle ? icon.getResources().getDimension(R.dimen.dimen_0) : icon.getResources().getDimension(R.dimen.scan_device_width));
                deviceIdleIconHeight = (int)(deviceIdle ? icon.getResources().getDimension(R.dimen.dimen_0) : icon.getResources().getDimension(R.dimen.scan_device_height));
            }
            // Each mask is 0x400 plus bit 1 plus the property's own bit. Here 0x601 adds 512, from
            // property id 9, for the button's enabled state.
            if ((dirtyFlags & 0x601L) != 0) {

                if (device != null) {
                    deviceLocationEnabled = device.isLocationEnabled();
                }
            }
            if ((dirtyFlags & 0x481L) != 0) {

                if (device != null) {
                    deviceStatusText = device.getStatusText();
                }
            }
            if ((dirtyFlags & 0x421L) != 0) {

                if (device != null) {
                    deviceDeviceIcon = device.getDeviceIcon();
                }
            }
            // Mask 0x445 joins the bits of property ids 91 and 88, both of which feed the list and
            // status visibility below.
            if ((dirtyFlags & 0x445L) != 0) {

                if (device != null) {
                    deviceScanning = device.isScanning();
                }
                if((dirtyFlags & 0x445L) != 0) {
                    if(deviceScanning) {
                            // Afterwards only the not-scanning marker 0x200000 is tested, to
                            // decide whether busy must be read.
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
            }
            if ((dirtyFlags & 0x411L) != 0) {

                // device.connected
                boolean deviceConnected = false;
                if (device != null) {
                    deviceConnected = device.isConnected();
                }
                if((dirtyFlags & 0x411L) != 0) {
                    if(deviceConnected) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                // A disconnected device shows its icon at 60% opacity.
                deviceConnected10f6f = deviceConnected ? 1f : 0.6f;
            }
            if ((dirtyFlags & 0x501L) != 0) {

                if (device != null) {
                    deviceButtonText = device.getButtonText();
                }
            }
        }

        if ((dirtyFlags & 0x200000L) != 0) {

                // With no model this counts as not busy. For example, a model with busy true gives
                // false.
                deviceBusy79false3true = device != null ? !device.isBusy() : true;
        }
        if((dirtyFlags & 0x445L) != 0) {

                // For example, not scanning and busy gives false, so the status text shows and the
                // list hides. Scanning, not busy, or no model shows the list and hides the text.
                deviceScanningOrNotBusy = deviceScanning ? true : deviceBusy79false3true;
            if((dirtyFlags & 0x445L) != 0) {
                if(deviceScanningOrNotBusy) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
            }


                // The status text and the list always take opposite visibilities, so exactly one
                // of them shows.
                statusTextVisibility = deviceScanningOrNotBusy ? View.GONE : View.VISIBLE;
                recyclerVisibility = deviceScanningOrNotBusy ? View.VISIBLE : View.GONE;
        }


        if ((dirtyFlags & 0x481L) != 0) {

                TextViewBindingAdapter.setText(this.statusText, deviceStatusText);
        }
        if ((dirtyFlags & 0x445L) != 0) {

                this.statusText.setVisibility(statusTextVisibility);
                this.recyclerLayout.getRoot().setVisibility(recyclerVisibility);
        }
        if ((dirtyFlags & 0x409L) != 0) {

                ViewUtils.setWidth(this.icon, deviceIdleIconWidth);
                ViewUtils.setHeight(this.icon, deviceIdleIconHeight);
        }
        if ((dirtyFlags & 0x411L) != 0) {
            // View.setAlpha exists from API 11, so older builds keep the icon at full opacity.
            if(getBuildSdkInt() >= 11) {

                    this.icon.setAlpha(deviceConnected10f6f);
            }
        }
        if ((dirtyFlags & 0x421L) != 0) {

                ViewUtils.setImage(this.icon, deviceDeviceIcon);
        }
        // The radar follows mask 0x405, so it updates on bit 4 but not on bit 64 alone.
        if ((dirtyFlags & 0x405L) != 0) {

                ViewUtils.setScanning(this.radar, deviceScanning);
        }
        // The click listener is attached only on a full invalidation, since the listener object
        // never changes.
        if ((dirtyFlags & 0x400L) != 0) {

                this.actionButton.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x501L) != 0) {

                TextViewBindingAdapter.setText(this.actionButton, deviceButtonText);
        }
        if ((dirtyFlags & 0x601L) != 0) {

                // The button is enabled only when location is enabled, and a null model disables
                // it.
                this.actionButton.setEnabled(deviceLocationEnabled);
        }
        // Runs the included list's bindings last, after its root visibility has been set above.
        executeBindingsOn(this.recyclerLayout);
    }


    public static FragmentDeviceScanBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's binding tag; any other tag throws.
        if (!"layout/fragment_device_scan_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentDeviceScanBinding(bindingComponent, view);
    }

}
