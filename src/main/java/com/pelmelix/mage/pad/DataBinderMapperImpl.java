/*
 * Maps layout resources and layout tags to binding classes for the pad module, where only the
 * fragment_pad_main layout is known. getLayoutId turns a root tag back into that layout id, and
 * getDataBinder checks a view's tag and builds a FragmentPadMainBindingImpl for it. Any other
 * layout gets 0 or null.
 */
package com.pelmelix.mage.pad;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.pelmelix.mage.pad.databinding.FragmentPadMainBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {

  private final static int LAYOUT_FRAGMENTPADMAIN = 1;

  /**
   * Keys are layout resource ids and values are the local codes used by the switch in
   * getDataBinder; SparseIntArray returns 0 for an absent key, which both callers treat as
   * unknown.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(1);

  static {
    layoutIds.put(AppResources.LayoutRes.fragment_pad_main, LAYOUT_FRAGMENTPADMAIN);
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    final int code = tag.hashCode();
    // The hash picks a candidate cheaply and equals then confirms it, since different strings can
    // share a hash.
    switch (code) {
      case 1236155374: {
        if (tag.equals("layout-large/fragment_pad_main_0")) {
          return AppResources.LayoutRes.fragment_pad_main;
        }
        break;
      }
    }
    return 0;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view of a known layout must carry a tag; without one this throws instead of returning
      // null.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case LAYOUT_FRAGMENTPADMAIN: {
          if ("layout-large/fragment_pad_main_0".equals(tag)) {
            return new FragmentPadMainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pad_main is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    if (views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    // Only checks that the first view has a tag; no multi-view binding is built, so every path
    // returns null.
    if (localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
}
