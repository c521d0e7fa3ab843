/*
 * Answers data-binding lookups without producing bindings: getLayoutId gives 0 for any tag, and
 * both getDataBinder overloads return null. Before returning, each overload throws when the layout
 * id has a positive entry in requiredTagIds and the root view has no tag; for the array overload,
 * the root view is the first view.
 */
package com.eltezo.videoload;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps a layout id to a positive marker; SparseIntArray.get returns 0 for an absent key, so an
   * unlisted layout skips the tag check.
   */
  private static final SparseIntArray requiredTagIds = new SparseIntArray(0);

  @Override
  public int getLayoutId(final String tag) {
    if (tag == null) {
      return 0;
    }
    tag.hashCode();
    return 0;
  }

  @Override
  public ViewDataBinding getDataBinder(final DataBindingComponent bindingComponent, final View view,
      final int layoutId) {
    // layouts listed here need a tagged root view
    int localizedLayoutId = requiredTagIds.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(final DataBindingComponent bindingComponent,
      final View[] views, final int layoutId) {
    if (views == null || views.length == 0) {
      return null;
    }
    // layouts listed here need a tagged root view
    int localizedLayoutId = requiredTagIds.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
}
