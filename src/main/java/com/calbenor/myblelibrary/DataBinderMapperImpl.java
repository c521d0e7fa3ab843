/*
 * Maps layout resources to their generated binding classes and resolves the layout resource named
 * by a root view's tag. `layoutIds` turns a layout resource ID into a local index from 1 to 7.
 * Both `getDataBinder` overloads look the ID up there first, so the lookup decides whether a
 * layout is handled at all. The single-view overload then checks the root view's tag against the
 * one string expected for that layout and builds the matching binding. `getLayoutId` goes the
 * other way, from a tag string to its layout resource.
 */
package com.calbenor.myblelibrary;

import com.calbenor.myblelibrary.databinding.DeviceInfoBinding;
import com.calbenor.myblelibrary.databinding.DeviceRowBinding;
import com.calbenor.myblelibrary.databinding.EmptyViewBinding;
import com.calbenor.myblelibrary.databinding.RootOnlyBinding;
import com.calbenor.myblelibrary.databinding.ScanFragmentBinding;
import com.calbenor.myblelibrary.databinding.TextBinding;
import com.calbenor.myblelibrary.databinding.ViewVariableBinding;

/**
 * Generated DataBinder mapper class.
 */
public class DataBinderMapperImpl extends android.databinding.DataBinderMapper {
  /**
   * `SparseIntArray.get` returns 0 for a missing key, so index 0 means "not handled here." The
   * indices must start at 1 and must match the case labels in `getDataBinder`.
   */
  private static final android.util.SparseIntArray layoutIds = new android.util.SparseIntArray(7);
    static {
      layoutIds.put(R.layout.ble_fragment_permission_dialog, 1);
      layoutIds.put(R.layout.fragment_device_scan, 2);
      layoutIds.put(R.layout.item_device, 3);
      layoutIds.put(R.layout.ble_fragment_connect_dialog, 4);
      layoutIds.put(R.layout.item_device_label, 5);
      layoutIds.put(R.layout.view_tip, 6);
      layoutIds.put(R.layout.item_device_scan, 7);
    }
  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both give 0, the same value used for "no layout."
    if (tag == null) {
      return 0;
    }
    switch (tag) {
      case "layout/ble_fragment_permission_dialog_0":
        return R.layout.ble_fragment_permission_dialog;
      case "layout/item_device_label_0":
        return R.layout.item_device_label;
      case "layout/item_device_scan_0":
        return R.layout.item_device_scan;
      case "layout/item_device_0":
        return R.layout.item_device;
      case "layout/fragment_device_scan_0":
        return R.layout.fragment_device_scan;
      case "layout/ble_fragment_connect_dialog_0":
        return R.layout.ble_fragment_connect_dialog;
      case "layout/view_tip_0":
        return R.layout.view_tip;
    }
    return 0;
  }

  /**
   * Trace: `R.layout.item_device` gives index 3, and a tag of "layout/item_device_0" gives a
   * `DeviceRowBinding`. The same layout with any other non-null tag throws
   * `IllegalArgumentException`.
   */
  @Override
  public android.databinding.ViewDataBinding getDataBinder(android.databinding.DataBindingComponent bindingComponent, android.view.View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    // Layout IDs not in the table skip the tag checks and fall through to null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is checked before the switch, so a handled layout whose root has no tag throws,
      // even though the tag strings below are never null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the tag ending in "_0". A view whose tag names another layout, or
      // another suffix, is rejected rather than bound.
      switch(localizedLayoutId) {
        case 1: {
          if ("layout/ble_fragment_permission_dialog_0".equals(tag)) {
            return new ViewVariableBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ble_fragment_permission_dialog is invalid. Received: " + tag);
        }
        case 2: {
          if ("layout/fragment_device_scan_0".equals(tag)) {
            return new ScanFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_device_scan is invalid. Received: " + tag);
        }
        case 3: {
          if ("layout/item_device_0".equals(tag)) {
            return new DeviceRowBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_device is invalid. Received: " + tag);
        }
        case 4: {
          if ("layout/ble_fragment_connect_dialog_0".equals(tag)) {
            return new RootOnlyBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ble_fragment_connect_dialog is invalid. Received: " + tag);
        }
        case 5: {
          if ("layout/item_device_label_0".equals(tag)) {
            return new TextBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_device_label is invalid. Received: " + tag);
        }
        case 6: {
          if ("layout/view_tip_0".equals(tag)) {
            return new EmptyViewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_tip is invalid. Received: " + tag);
        }
        case 7: {
          if ("layout/item_device_scan_0".equals(tag)) {
            return new DeviceInfoBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_device_scan is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public android.databinding.ViewDataBinding getDataBinder(android.databinding.DataBindingComponent bindingComponent, android.view.View[] views, int layoutId) {
    // `views[0]` is read below, so a null or empty array returns null before any indexing.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
}
