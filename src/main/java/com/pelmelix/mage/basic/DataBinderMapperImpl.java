/*
 * Maps this module's layout resources to their binding classes and back again. getDataBinder turns
 * a layout resource id into a local index through layoutIds. It then checks the root view's tag
 * string to pick the binding class for that layout variant, since one layout can have a default
 * and a layout-large variant with different classes. getLayoutId does the reverse, turning a tag
 * string into a layout resource id through the lazily loaded InnerLayoutIdLookup table. Keeping
 * the tag strings in the switch and in that table identical keeps the two directions consistent.
 */
package com.pelmelix.mage.basic;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.pelmelix.mage.basic.binding.AppBarBindingImpl;
import com.pelmelix.mage.basic.binding.ContainerBindingImpl;
import com.pelmelix.mage.basic.binding.RefreshListBindingImpl;
import com.pelmelix.mage.basic.binding.ModuleBindingImpl;
import com.pelmelix.mage.basic.binding.ListBindingImpl;
import com.pelmelix.mage.basic.binding.IncludeRecyclerBinding;
import com.pelmelix.mage.basic.binding.TextRowBinding;
import com.pelmelix.mage.basic.binding.SimpleLinearBinding;
import com.pelmelix.mage.basic.binding.TripleTextBinding;
import com.pelmelix.mage.basic.binding.SwitchRowBinding;
import com.pelmelix.mage.basic.binding.TitleTextBinding;
import com.pelmelix.mage.basic.binding.SubtitleTextBinding;
import com.pelmelix.mage.basic.binding.TextValueBinding;
import com.pelmelix.mage.basic.binding.RelativeBinding;
import com.pelmelix.mage.basic.binding.RelativeBindingImpl;

import java.util.HashMap;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local indexes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * the layout id does not belong to this mapper.
   */
  private static final int LAYOUT_VIEWERROR = 1;

  private static final int LAYOUT_VIEWEMPTY = 2;

  private static final int LAYOUT_VIEWRECYCLERVIEW = 3;

  private static final int LAYOUT_ITEMSIMPLE = 4;

  private static final int LAYOUT_ITEMREALTIME11 = 5;

  private static final int LAYOUT_ITEMSTICKYHEADER = 6;

  private static final int LAYOUT_FRAGMENTHISTORYLIST = 7;

  private static final int LAYOUT_ITEMEMPTY = 8;

  private static final int LAYOUT_ACTIVITYCONTAINERNOBAR = 9;

  private static final int LAYOUT_ACTIVITYCONTAINER = 10;

  private static final int LAYOUT_VIEWLOADING = 11;

  private static final int LAYOUT_BASICACTIVITYCONTAINER = 12;

  private static final int LAYOUT_FRAGMENTFASTLIST = 13;

  private static final int LAYOUT_ITEMGROUP = 14;

  /**
   * The initial capacity matches the fourteen local indexes registered below.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(14);

  static {
    layoutIds.put(R.layout.view_error, LAYOUT_VIEWERROR);
    layoutIds.put(R.layout.view_empty, LAYOUT_VIEWEMPTY);
    layoutIds.put(R.layout.view_recyclerview, LAYOUT_VIEWRECYCLERVIEW);
    layoutIds.put(R.layout.item_simple, LAYOUT_ITEMSIMPLE);
    layoutIds.put(R.layout.item_realtime_1_1, LAYOUT_ITEMREALTIME11);
    layoutIds.put(R.layout.item_sticky_header, LAYOUT_ITEMSTICKYHEADER);
    layoutIds.put(R.layout.fragment_history_list, LAYOUT_FRAGMENTHISTORYLIST);
    layoutIds.put(R.layout.item_empty, LAYOUT_ITEMEMPTY);
    layoutIds.put(R.layout.activity_container_nobar, LAYOUT_ACTIVITYCONTAINERNOBAR);
    layoutIds.put(R.layout.activity_container, LAYOUT_ACTIVITYCONTAINER);
    layoutIds.put(R.layout.view_loading, LAYOUT_VIEWLOADING);
    layoutIds.put(R.layout.basic_activity_container, LAYOUT_BASICACTIVITYCONTAINER);
    layoutIds.put(R.layout.fragment_fastlist, LAYOUT_FRAGMENTFASTLIST);
    layoutIds.put(R.layout.item_group, LAYOUT_ITEMGROUP);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // A layout id from elsewhere yields 0, skips the switch and falls through to return null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag records which variant of the layout was inflated; without it no binding class can
      // be chosen.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the exact tag strings listed for it. Any other tag throws
      // IllegalArgumentException with the received value in the message.
      switch(localizedLayoutId) {
        case  LAYOUT_VIEWERROR: {
          if ("layout/view_error_0".equals(tag)) {
            return new RelativeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_error is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWEMPTY: {
          if ("layout/view_empty_0".equals(tag)) {
            return new TextValueBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWRECYCLERVIEW: {
          if ("layout/view_recyclerview_0".equals(tag)) {
            return new RefreshListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_recyclerview is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSIMPLE: {
          if ("layout/item_simple_0".equals(tag)) {
            return new SwitchRowBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_simple is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREALTIME11: {
          if ("layout/item_realtime_1_1_0".equals(tag)) {
            return new TripleTextBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_realtime_1_1 is invalid. Received: " + tag);
        }
        // This layout has two variants: the default tag gives TitleTextBinding and the
        // layout-large tag gives SubtitleTextBinding.
        case  LAYOUT_ITEMSTICKYHEADER: {
          if ("layout/item_sticky_header_0".equals(tag)) {
            return new TitleTextBinding(bindingComponent, view);
          }
          if ("layout-large/item_sticky_header_0".equals(tag)) {
            return new SubtitleTextBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_sticky_header is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHISTORYLIST: {
          // Only the layout-large tag is accepted here, so a view tagged
          // layout/fragment_history_list_0 is rejected.
          if ("layout-large/fragment_history_list_0".equals(tag)) {
            return new IncludeRecyclerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_history_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEMPTY: {
          if ("layout/item_empty_0".equals(tag)) {
            return new TextRowBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTAINERNOBAR: {
          if ("layout/activity_container_nobar_0".equals(tag)) {
            return new ContainerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_container_nobar is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTAINER: {
          if ("layout/activity_container_0".equals(tag)) {
            return new AppBarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_container is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLOADING: {
          if ("layout/view_loading_0".equals(tag)) {
            return new RelativeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_BASICACTIVITYCONTAINER: {
          if ("layout/basic_activity_container_0".equals(tag)) {
            return new ModuleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for basic_activity_container is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFASTLIST: {
          if ("layout/fragment_fastlist_0".equals(tag)) {
            return new ListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fastlist is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGROUP: {
          if ("layout/item_group_0".equals(tag)) {
            return new SimpleLinearBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_group is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids not in layoutIds; every known id either returns a binding or
    // throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId) {
    // The multi-root variant never creates a binding. It returns null for a null or empty array,
    // an unknown layout id, or a first view that has a tag. It throws only when a known layout's
    // first view has no tag.
    if(view == null || view.length ==0 || layoutIds.get(layoutId) <=0 || view[0].getTag() != null) {
      return null;
    }
    throw new RuntimeException("view must have a tag");}

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // The first access here loads InnerLayoutIdLookup and runs its static block, so the table is
    // built only when a tag is first looked up.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  private static class InnerLayoutIdLookup {
    /**
     * Holds fifteen tags for fourteen layouts, because both item_sticky_header variants map to the
     * same resource id. getLayoutId cannot tell those two apart; getDataBinder does so from the
     * tag.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(14);

    static {
      sKeys.put("layout/view_error_0", R.layout.view_error);
      sKeys.put("layout/item_sticky_header_0", R.layout.item_sticky_header);
      sKeys.put("layout/item_empty_0", R.layout.item_empty);
      sKeys.put("layout/view_recyclerview_0", R.layout.view_recyclerview);
      sKeys.put("layout/basic_activity_container_0", R.layout.basic_activity_container);
      sKeys.put("layout/item_simple_0", R.layout.item_simple);
      sKeys.put("layout/activity_container_nobar_0", R.layout.activity_container_nobar);
      sKeys.put("layout-large/item_sticky_header_0", R.layout.item_sticky_header);
      sKeys.put("layout/activity_container_0", R.layout.activity_container);
      sKeys.put("layout/item_group_0", R.layout.item_group);
      sKeys.put("layout/fragment_fastlist_0", R.layout.fragment_fastlist);
      sKeys.put("layout/item_realtime_1_1_0", R.layout.item_realtime_1_1);
      sKeys.put("layout/view_loading_0", R.layout.view_loading);
      sKeys.put("layout-large/fragment_history_list_0", R.layout.fragment_history_list);
      sKeys.put("layout/view_empty_0", R.layout.view_empty);
    }
  }
}
