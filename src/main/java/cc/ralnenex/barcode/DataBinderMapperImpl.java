/*
 * Maps data-binding tags and layout ids to binding objects for the single layout
 * activity_bar_code, which is registered under local id 1. getLayoutId resolves a tag string to
 * that layout resource. getDataBinder builds a ConstraintLayoutBinding from a root view whose tag
 * matches.
 */
package cc.ralnenex.barcode;

import android.databinding.ViewDataBinding;
import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import cc.ralnenex.barcode.binding.ConstraintLayoutBinding;

public class DataBinderMapperImpl extends DataBinderMapper {

  private static final SparseIntArray layoutIdMap = new SparseIntArray(1);

  static {
    layoutIdMap.put(R.layout.activity_bar_code, 1);
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The hash only selects the candidate case; the equals check below rules out other strings
    // that share the hash.
    int code = tag.hashCode();
    switch(code) {
      case 745511125: {
        if(tag.equals("layout/activity_bar_code_0")) {
          return R.layout.activity_bar_code;
        }
        break;
      }
    }
    return 0;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // SparseIntArray.get returns 0 for unregistered ids, so any other layout yields null.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unregistered ids give 0 and return null. A registered layout with an untagged root or a
    // different tag throws instead.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          if("layout/activity_bar_code_0".equals(tag)) {
            return new ConstraintLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bar_code is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }
}
