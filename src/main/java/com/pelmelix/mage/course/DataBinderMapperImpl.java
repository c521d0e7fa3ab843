/*
 * Maps the course module's data-binding layouts to their binding classes. A static table turns
 * each R.layout id into one of 22 internal constants. getDataBinder looks the id up, reads the
 * root view's tag, and builds the binding class for the default ("layout/") or large-screen
 * ("layout-large/") variant, throwing when the tag fits neither. getLayoutId works the other way,
 * from a tag string to the R.layout id. Unknown layout ids give null, unknown tags give 0, and the
 * array overload never builds a binding.
 */
package com.pelmelix.mage.course;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.pelmelix.mage.course.binding.AppBarContentBinding;
import com.pelmelix.mage.course.binding.ChartCompactBinding;
import com.pelmelix.mage.course.binding.ChartDetailBinding;
import com.pelmelix.mage.course.binding.ChartSummaryBinding;
import com.pelmelix.mage.course.binding.ConstraintRecyclerBinding;
import com.pelmelix.mage.course.binding.CourseHistoryItemBindingImpl;
import com.pelmelix.mage.course.binding.CourseDetailBindingImpl;
import com.pelmelix.mage.course.binding.CourseDetailBindingImpl2;
import com.pelmelix.mage.course.binding.CourseEmptyBindingImpl;
import com.pelmelix.mage.course.binding.CourseFeelAnimBarBindingImpl;
import com.pelmelix.mage.course.binding.CourseFeelAnimBarGuidelineBindingImpl;
import com.pelmelix.mage.course.binding.CoursePlaceholderBindingImpl;
import com.pelmelix.mage.course.binding.CourseSummaryBindingImpl;
import com.pelmelix.mage.course.binding.FeelAnimBarBinding;
import com.pelmelix.mage.course.binding.FeelLayoutBindingImpl;
import com.pelmelix.mage.course.binding.FeelTitleBinding;
import com.pelmelix.mage.course.binding.FeelTitleButtonBinding;
import com.pelmelix.mage.course.binding.GuidelineTabPagerBinding;
import com.pelmelix.mage.course.binding.HistoryBinding;
import com.pelmelix.mage.course.binding.HistoryChartBindingImpl;
import com.pelmelix.mage.course.binding.HistoryDetailBindingImpl;
import com.pelmelix.mage.course.binding.HistoryDetailRecyclerBinding;
import com.pelmelix.mage.course.binding.HistoryFragmentBinding;
import com.pelmelix.mage.course.binding.HistoryListBindingImpl;
import com.pelmelix.mage.course.binding.IndicatorPagerBinding;
import com.pelmelix.mage.course.binding.IndicatorPagerLayoutBinding;
import com.pelmelix.mage.course.binding.ItemDetailBindingImpl;
import com.pelmelix.mage.course.binding.SimpleTextBindingImpl;
import com.pelmelix.mage.course.binding.TargetStateBinding;
import com.pelmelix.mage.course.binding.TargetStateOverlayBinding;
import com.pelmelix.mage.course.binding.ViewPagerBinding;

/**
 * Supplies the DataBinderMapper hooks the Android data-binding library calls to turn an inflated,
 * tagged view into a ViewDataBinding for one of this module's layouts.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The LAYOUT_* constants take each value from 1 to 22 exactly once and serve only as switch
   * labels in getDataBinder. None is 0 because the lookup table reports a missing key as 0.
   */
  private static final int LAYOUT_ACTIVITYHISTROYPAD = 16;

  private static final int LAYOUT_FRAGMENTHISTORY = 8;

  private static final int LAYOUT_FRAGMENTHISTORYDETAIL = 15;

  private static final int LAYOUT_FRAGMENTHISTORYDETAILRANK = 9;

  private static final int LAYOUT_FRAGMENTHISTORYDETAILTAB = 13;

  private static final int LAYOUT_FRAGMENTHISTORYTAB = 7;

  private static final int LAYOUT_ITEMHISTORY = 6;

  private static final int LAYOUT_ITEMHISTORYDETAILBARCHART = 4;

  private static final int LAYOUT_ITEMHISTORYDETAILBARCHARTFORLIST = 14;

  private static final int LAYOUT_ITEMHISTORYDETAILDATA = 11;

  private static final int LAYOUT_ITEMHISTORYDETAILFAST = 5;

  private static final int LAYOUT_ITEMHISTORYDETAILFASTFORLIST = 20;

  private static final int LAYOUT_ITEMHISTORYDETAILFEEL = 3;

  private static final int LAYOUT_ITEMHISTORYDETAILFEELFORLIST = 1;

  private static final int LAYOUT_ITEMHISTORYDETAILLINECHART = 17;

  private static final int LAYOUT_ITEMHISTORYDETAILLINECHARTFORLIST = 19;

  private static final int LAYOUT_ITEMHISTORYDETAILLOGO = 2;

  private static final int LAYOUT_ITEMRANKDETAIL = 18;

  private static final int LAYOUT_ITEMRANKUSER = 12;

  private static final int LAYOUT_VIEWFEELANIMBAR = 10;

  private static final int LAYOUT_VIEWFEELANIMBARFORLIST = 21;

  private static final int LAYOUT_VIEWHISTORYSTAGE = 22;

  /**
   * Keys are R.layout resource ids and values are the LAYOUT_* constants; the initial capacity of
   * 22 equals the number of puts in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(22);

  static {
    // Every layout needs an entry here plus a matching case in getDataBinder; a layout left out of
    // this table is treated as foreign, so getDataBinder returns null for it instead of throwing.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_history_detail_feel_forlist, LAYOUT_ITEMHISTORYDETAILFEELFORLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_history_detail_logo, LAYOUT_ITEMHISTORYDETAILLOGO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_history_detail_feel, LAYOUT_ITEMHISTORYDETAILFEEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_history_detail_bar_chart, LAYOUT_ITEMHISTORYDETAILBARCHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_history_detail_fast, LAYOUT_ITEMHISTORYDETAILFAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_history, LAYOUT_ITEMHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_history_tab, LAYOUT_FRAGMENTHISTORYTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_history, LAYOUT_FRAGMENTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_history_detail_rank, LAYOUT_FRAGMENTHISTORYDETAILRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_feel_anim_bar, LAYOUT_VIEWFEELANIMBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_history_detail_data, LAYOUT_ITEMHISTORYDETAILDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rank_user, LAYOUT_ITEMRANKUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_history_detail_tab, LAYOUT_FRAGMENTHISTORYDETAILTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_history_detail_bar_chart_forlist, LAYOUT_ITEMHISTORYDETAILBARCHARTFORLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_history_detail, LAYOUT_FRAGMENTHISTORYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_histroy_pad, LAYOUT_ACTIVITYHISTROYPAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_history_detail_line_chart, LAYOUT_ITEMHISTORYDETAILLINECHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rank_detail, LAYOUT_ITEMRANKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_history_detail_line_chart_forlist, LAYOUT_ITEMHISTORYDETAILLINECHARTFORLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_history_detail_fast_forlist, LAYOUT_ITEMHISTORYDETAILFASTFORLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_feel_anim_bar_forlist, LAYOUT_VIEWFEELANIMBARFORLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_history_stage, LAYOUT_VIEWHISTORYSTAGE);
  }

  // Resolves a binding view tag to its layout resource id, or 0 if unknown.
  @Override
  public int getLayoutId(String tag) {
    // Checked before the switch because switching on a null String throws NullPointerException
    // rather than reaching default.
    if(tag == null) {
      return 0;
    }
    // Keys are exact tag strings of the form folder/name_0, and both folders of one layout resolve
    // to the same id. For example, "layout/fragment_history_0" and
    // "layout-large/fragment_history_0" both return R.layout.fragment_history, while a tag with
    // another suffix such as _1 falls to default.
    switch(tag) {
      case "layout/item_history_detail_logo_0":
        return R.layout.item_history_detail_logo;
      case "layout/fragment_history_detail_0":
        return R.layout.fragment_history_detail;
      case "layout-large/view_feel_anim_bar_0":
        return R.layout.view_feel_anim_bar;
      case "layout/item_rank_user_0":
        return R.layout.item_rank_user;
      case "layout-large/item_history_detail_bar_chart_0":
        return R.layout.item_history_detail_bar_chart;
      case "layout-large/item_history_detail_fast_forlist_0":
        return R.layout.item_history_detail_fast_forlist;
      case "layout-large/fragment_history_0":
        return R.layout.fragment_history;
      case "layout/item_history_detail_bar_chart_0":
        return R.layout.item_history_detail_bar_chart;
      case "layout-large/item_history_detail_line_chart_0":
        return R.layout.item_history_detail_line_chart;
      case "layout/fragment_history_detail_rank_0":
        return R.layout.fragment_history_detail_rank;
      case "layout-large/view_feel_anim_bar_forlist_0":
        return R.layout.view_feel_anim_bar_forlist;
      case "layout/item_rank_detail_0":
        return R.layout.item_rank_detail;
      case "layout-large/item_history_detail_bar_chart_forlist_0":
        return R.layout.item_history_detail_bar_chart_forlist;
      case "layout/view_history_stage_0":
        return R.layout.view_history_stage;
      case "layout-large/item_history_0":
        return R.layout.item_history;
      case "layout/fragment_history_0":
        return R.layout.fragment_history;
      case "layout-large/fragment_history_tab_0":
        return R.layout.fragment_history_tab;
      case "layout-large/item_history_detail_fast_0":
        return R.layout.item_history_detail_fast;
      case "layout-large/item_history_detail_feel_0":
        return R.layout.item_history_detail_feel;
      case "layout-large/item_history_detail_logo_0":
        return R.layout.item_history_detail_logo;
      case "layout-large/item_history_detail_line_chart_forlist_0":
        return R.layout.item_history_detail_line_chart_forlist;
      case "layout/view_feel_anim_bar_0":
        return R.layout.view_feel_anim_bar;
      case "layout/fragment_history_detail_tab_0":
        return R.layout.fragment_history_detail_tab;
      case "layout/item_history_0":
        return R.layout.item_history;
      case "layout/fragment_history_tab_0":
        return R.layout.fragment_history_tab;
      case "layout/item_history_detail_line_chart_0":
        return R.layout.item_history_detail_line_chart;
      case "layout-large/item_history_detail_feel_forlist_0":
        return R.layout.item_history_detail_feel_forlist;
      case "layout/item_history_detail_data_0":
        return R.layout.item_history_detail_data;
      case "layout/item_history_detail_fast_0":
        return R.layout.item_history_detail_fast;
      case "layout/item_history_detail_feel_0":
        return R.layout.item_history_detail_feel;
      case "layout/activity_histroy_pad_0":
        return R.layout.activity_histroy_pad;
      default:
        break;
    }
    // Reached for any tag not listed above, including tags of other modules' layouts; 0 is never a
    // valid resource id, so callers can test for it.
    return 0;
  }

  /**
   * Resolves the binding for a single root view: the layout id picks the case, and the tag string
   * picks which variant's binding class is constructed, each from the same component and view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for a key it does not hold, so a layout id from outside this
    // table skips straight to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, so views of unrelated layouts may carry any tag or
      // none.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root view lacks a tag cannot be matched to a variant, so this fails
        // fast rather than returning null.
        throw new RuntimeException("view must have a tag");
      }
      // There is no default branch, yet each of the 22 constants has a case that either returns a
      // binding or throws, so a known layout never falls through to return null.
      switch(localizedLayoutId) {
        // Only the default-folder tag exists for activity_histroy_pad, so a "layout-large/" tag
        // for it throws here.
        case  LAYOUT_ACTIVITYHISTROYPAD: {
          if ("layout/activity_histroy_pad_0".equals(tag)) {
            return new AppBarContentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_histroy_pad is invalid. Received: " + tag);
        }
        // Two-variant case: tag "layout/fragment_history_0" builds HistoryFragmentBinding and
        // "layout-large/fragment_history_0" builds HistoryBinding. The literal is the receiver of
        // equals, so a non-String tag fails both tests and reaches the throw.
        case  LAYOUT_FRAGMENTHISTORY: {
          if ("layout/fragment_history_0".equals(tag)) {
            return new HistoryFragmentBinding(component, view);
          }
          if ("layout-large/fragment_history_0".equals(tag)) {
            return new HistoryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_history is invalid. Received: " + tag);
        }
        // Like the other single-folder layouts, fragment_history_detail accepts only its "layout/"
        // tag, matching the one tag getLayoutId lists for it.
        case  LAYOUT_FRAGMENTHISTORYDETAIL: {
          if ("layout/fragment_history_detail_0".equals(tag)) {
            return new HistoryDetailRecyclerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_history_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHISTORYDETAILRANK: {
          if ("layout/fragment_history_detail_rank_0".equals(tag)) {
            return new ConstraintRecyclerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_history_detail_rank is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHISTORYDETAILTAB: {
          if ("layout/fragment_history_detail_tab_0".equals(tag)) {
            return new GuidelineTabPagerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_history_detail_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHISTORYTAB: {
          if ("layout/fragment_history_tab_0".equals(tag)) {
            return new IndicatorPagerBinding(component, view);
          }
          if ("layout-large/fragment_history_tab_0".equals(tag)) {
            return new IndicatorPagerLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_history_tab is invalid. Received: " + tag);
        }
        // The two tag tests are independent, since one string cannot equal both literals, so their
        // order does not change which binding is returned.
        case  LAYOUT_ITEMHISTORY: {
          if ("layout-large/item_history_0".equals(tag)) {
            return new CourseSummaryBindingImpl(component, view);
          }
          if ("layout/item_history_0".equals(tag)) {
            return new CourseDetailBindingImpl2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHISTORYDETAILBARCHART: {
          if ("layout/item_history_detail_bar_chart_0".equals(tag)) {
            return new HistoryChartBindingImpl(component, view);
          }
          if ("layout-large/item_history_detail_bar_chart_0".equals(tag)) {
            return new HistoryListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_history_detail_bar_chart is invalid. Received: " + tag);
        }
        // The _forlist layouts, like this one, accept only the "layout-large/" tag, matching
        // getLayoutId, which lists no "layout/" tag for them.
        case  LAYOUT_ITEMHISTORYDETAILBARCHARTFORLIST: {
          if ("layout-large/item_history_detail_bar_chart_forlist_0".equals(tag)) {
            return new HistoryDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_history_detail_bar_chart_forlist is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHISTORYDETAILDATA: {
          if ("layout/item_history_detail_data_0".equals(tag)) {
            return new SimpleTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_history_detail_data is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHISTORYDETAILFAST: {
          if ("layout/item_history_detail_fast_0".equals(tag)) {
            return new ItemDetailBindingImpl(component, view);
          }
          if ("layout-large/item_history_detail_fast_0".equals(tag)) {
            return new TargetStateBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_history_detail_fast is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHISTORYDETAILFASTFORLIST: {
          if ("layout-large/item_history_detail_fast_forlist_0".equals(tag)) {
            return new TargetStateOverlayBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_history_detail_fast_forlist is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHISTORYDETAILFEEL: {
          if ("layout-large/item_history_detail_feel_0".equals(tag)) {
            return new FeelTitleButtonBinding(component, view);
          }
          if ("layout/item_history_detail_feel_0".equals(tag)) {
            return new FeelTitleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_history_detail_feel is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHISTORYDETAILFEELFORLIST: {
          if ("layout-large/item_history_detail_feel_forlist_0".equals(tag)) {
            return new FeelLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_history_detail_feel_forlist is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHISTORYDETAILLINECHART: {
          if ("layout-large/item_history_detail_line_chart_0".equals(tag)) {
            return new ChartSummaryBinding(component, view);
          }
          if ("layout/item_history_detail_line_chart_0".equals(tag)) {
            return new ChartDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_history_detail_line_chart is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHISTORYDETAILLINECHARTFORLIST: {
          if ("layout-large/item_history_detail_line_chart_forlist_0".equals(tag)) {
            return new ChartCompactBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_history_detail_line_chart_forlist is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHISTORYDETAILLOGO: {
          if ("layout-large/item_history_detail_logo_0".equals(tag)) {
            return new CoursePlaceholderBindingImpl(component, view);
          }
          if ("layout/item_history_detail_logo_0".equals(tag)) {
            return new CourseEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_history_detail_logo is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRANKDETAIL: {
          if ("layout/item_rank_detail_0".equals(tag)) {
            return new CourseHistoryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rank_detail is invalid. Received: " + tag);
        }
        // Binding class names do not track layout names: item_rank_user builds
        // CourseDetailBindingImpl, while the default item_history builds CourseDetailBindingImpl2.
        // Check this switch before renaming or retyping a binding.
        case  LAYOUT_ITEMRANKUSER: {
          if ("layout/item_rank_user_0".equals(tag)) {
            return new CourseDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rank_user is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWFEELANIMBAR: {
          if ("layout/view_feel_anim_bar_0".equals(tag)) {
            return new CourseFeelAnimBarBindingImpl(component, view);
          }
          if ("layout-large/view_feel_anim_bar_0".equals(tag)) {
            return new CourseFeelAnimBarGuidelineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_feel_anim_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWFEELANIMBARFORLIST: {
          if ("layout-large/view_feel_anim_bar_forlist_0".equals(tag)) {
            return new FeelAnimBarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_feel_anim_bar_forlist is invalid. Received: " + tag);
        }
        // view_history_stage is the reverse of the _forlist layouts: only its "layout/" tag is
        // accepted.
        case  LAYOUT_VIEWHISTORYSTAGE: {
          if ("layout/view_history_stage_0".equals(tag)) {
            return new ViewPagerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_history_stage is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId was not in INTERNAL_LAYOUT_ID_LOOKUP, signalling that this mapper
    // does not handle the layout.
    return null;
  }

  // No merged-layout bindings exist; only the tag of the first view is validated.
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guards the views[0] access below, since a null array would throw NullPointerException and an
    // empty one ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload; unknown layouts skip the tag check entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a known layout, a null tag on the first view throws just as in the single-view
      // overload, while any non-null tag, matching or not, is accepted.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Null is returned for every input that does not throw, so callers never get a binding from
    // this overload.
    return null;
  }
}
