/*
 * Maps three data-binding layouts to their binding classes. getLayoutId turns a view tag into a
 * layout resource. getDataBinder uses layoutIds to pick the binding for a view, whose tag must
 * match that layout. Unknown layouts or tags give 0 or null, while a known layout with a missing
 * or mismatched tag throws.
 */
package cc.ralnenex.irble;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import cc.ralnenex.irble.databinding.ActivityBleTestBinding;
import cc.ralnenex.irble.databinding.ActivityScanBinding;
import cc.ralnenex.irble.databinding.DeviceItemBinding;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps a resource id to a local case number 1..3. SparseIntArray.get returns 0 for absent keys,
   * which both getDataBinder methods treat as an unknown layout.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(3);
  static {
    layoutIds.put(R.layout.device_item, 1);
    layoutIds.put(R.layout.activity_scan, 2);
    layoutIds.put(R.layout.activity_ble_test, 3);
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The hash picks a case, and equals then rules out a different string with the same hash.
    switch(tag.hashCode()) {
      case -2071302680: {
        if(tag.equals("layout/device_item_0")) {
          return R.layout.device_item;
        }
        break;
      }
      case 1634572274: {
        if(tag.equals("layout/activity_ble_test_0")) {
          return R.layout.activity_ble_test;
        }
        break;
      }
      case 597136697: {
        if(tag.equals("layout/activity_scan_0")) {
          return R.layout.activity_scan;
        }
        break;
      }
    }
    return 0;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    // A known layout requires a view tag equal to that layout's tag, or the call throws.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case 1: {
          if("layout/device_item_0".equals(tag)) {
            return new DeviceItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for device_item is invalid. Received: " + tag);
        }
        case 2: {
          if("layout/activity_scan_0".equals(tag)) {
            return new ActivityScanBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_scan is invalid. Received: " + tag);
        }
        case 3: {
          if("layout/activity_ble_test_0".equals(tag)) {
            return new ActivityBleTestBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_ble_test is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    if(layoutIds.get(layoutId) > 0) {
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
}
