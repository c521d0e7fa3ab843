/*
 * Turns Android data-binding requests for this module's layouts into concrete binding objects.
 * getLayoutId maps a root-view tag such as "layout/fragment_sport_0" or
 * "layout-large/fragment_sport_0" to a layout resource id. The two getDataBinder overloads first
 * translate a layout id through the static sportLayoutIds table into a small index. They then read
 * the view's tag to choose which binding class to build for the default or the large layout
 * variant. The table is filled once in the static initializer and is only read afterwards, so the
 * three methods share it without further setup.
 */
package com.pelmelix.mage.sport;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.pelmelix.mage.sport.databinding.AltitudeGeoBindingImpl;
import com.pelmelix.mage.sport.databinding.AnimationFeelBinding;
import com.pelmelix.mage.sport.databinding.CourseBinding;
import com.pelmelix.mage.sport.databinding.CourseStatsAltBindingImpl;
import com.pelmelix.mage.sport.databinding.CourseStatsBindingImpl;
import com.pelmelix.mage.sport.databinding.DialplateBinding;
import com.pelmelix.mage.sport.databinding.FragmentSportCourseDataLargeBinding;
import com.pelmelix.mage.sport.databinding.FragmentSportCourseVideoBinding;
import com.pelmelix.mage.sport.databinding.SportLandscapeBindingImpl;
import com.pelmelix.mage.sport.databinding.GuidelineBindingImpl;
import com.pelmelix.mage.sport.databinding.NoviceCourseBindingImpl;
import com.pelmelix.mage.sport.databinding.PlaceholderAltBinding;
import com.pelmelix.mage.sport.databinding.PlaceholderBinding;
import com.pelmelix.mage.sport.databinding.RideInfoItemAltBinding;
import com.pelmelix.mage.sport.databinding.RideInfoItemBinding;
import com.pelmelix.mage.sport.databinding.SportActivityBinding;
import com.pelmelix.mage.sport.databinding.SportBindingImpl;
import com.pelmelix.mage.sport.databinding.SportBindingImpl2;
import com.pelmelix.mage.sport.databinding.SportBindingImpl3;
import com.pelmelix.mage.sport.databinding.SportControllerBindingImpl;
import com.pelmelix.mage.sport.databinding.SportFragmentBinding;
import com.pelmelix.mage.sport.databinding.SportUnitAltBinding;
import com.pelmelix.mage.sport.databinding.SportUnitBinding;
import com.pelmelix.mage.sport.databinding.SpeedSeekBarBinding;
import com.pelmelix.mage.sport.databinding.StatUnitBinding;
import com.pelmelix.mage.sport.databinding.StatUnitLineBinding;
import com.pelmelix.mage.sport.databinding.UserItemAltBindingImpl;
import com.pelmelix.mage.sport.databinding.UserItemBindingImpl;

 /**
  * A layout added here must be kept in step in three places: an index in sportLayoutIds, a case
  * with that index in the single-view getDataBinder, and its tag strings in getLayoutId. A large
  * variant needs a second tag in getLayoutId and a second tag branch in the case, or inflating it
  * ends in an IllegalArgumentException.
  */
 public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps R.layout ids to the indices 1 to 20 used by the switch statements, and the initial
   * capacity of 20 matches the number of entries put below. Index 0 is never stored, because
   * SparseIntArray.get returns 0 for a missing key and getDataBinder reads 0 as a layout that is
   * not in the table.
   */
  private static final SparseIntArray sportLayoutIds = new SparseIntArray(20);

  static {
    // The numbers are labels only, but each must be unique and positive and must equal the case
    // label for the same layout in getDataBinder; for example, fragment_sport is 7 here and case 7
    // builds its binding.
    sportLayoutIds.put(R.layout.viewstub_route_and_altitude, 1);
    sportLayoutIds.put(R.layout.widget_players, 2);
    sportLayoutIds.put(R.layout.view_rank_item_other, 3);
    sportLayoutIds.put(R.layout.view_player_note, 4);
    sportLayoutIds.put(R.layout.activity_test, 5);
    sportLayoutIds.put(R.layout.fragment_vr_competion, 6);
    sportLayoutIds.put(R.layout.fragment_sport, 7);
    sportLayoutIds.put(R.layout.view_rank_item_me, 8);
    sportLayoutIds.put(R.layout.widget_opponent, 9);
    sportLayoutIds.put(R.layout.fragment_sport_course_data, 10);
    sportLayoutIds.put(R.layout.fragment_sport_course_anim, 11);
    sportLayoutIds.put(R.layout.view_count_down, 12);
    sportLayoutIds.put(R.layout.fragment_count_down, 13);
    sportLayoutIds.put(R.layout.view_player_rank_list, 14);
    sportLayoutIds.put(R.layout.lv_window_service, 15);
    sportLayoutIds.put(R.layout.fragment_sport_target, 16);
    sportLayoutIds.put(R.layout.fragment_diag_plate, 17);
    sportLayoutIds.put(R.layout.fragment_sport_course_video, 18);
    sportLayoutIds.put(R.layout.layout_sport_data, 19);
    sportLayoutIds.put(R.layout.view_sport_controller, 20);
  }

  /**
   * Matches the tag as an exact string made of the resource folder, the layout name and a trailing
   * _0, so "layout/view_count_down_0" yields R.layout.view_count_down. The default and large tags
   * of one layout return the same id because they share one resource name.
   */
  @Override
  public int getLayoutId(String tag) {
    // A switch on a null String throws NullPointerException, so null is answered with 0 before the
    // switch.
    if(tag == null) {
      return 0;
    }
    switch(tag) {
      case "layout-large/fragment_sport_target_0":
        return R.layout.fragment_sport_target;
      case "layout-large/view_player_rank_list_0":
        return R.layout.view_player_rank_list;
      case "layout/view_count_down_0":
        return R.layout.view_count_down;
      case "layout/fragment_sport_course_anim_0":
        return R.layout.fragment_sport_course_anim;
      case "layout/fragment_sport_course_data_0":
        return R.layout.fragment_sport_course_data;
      case "layout-large/fragment_sport_0":
        return R.layout.fragment_sport;
      case "layout/fragment_diag_plate_0":
        return R.layout.fragment_diag_plate;
      case "layout-large/fragment_sport_course_data_0":
        return R.layout.fragment_sport_course_data;
      case "layout-large/widget_opponent_0":
        return R.layout.widget_opponent;
      case "layout-large/view_player_note_0":
        return R.layout.view_player_note;
      case "layout/view_sport_controller_0":
        return R.layout.view_sport_controller;
      case "layout/layout_sport_data_0":
        return R.layout.layout_sport_data;
      case "layout/fragment_sport_course_video_0":
        return R.layout.fragment_sport_course_video;
      case "layout-large/layout_sport_data_0":
        return R.layout.layout_sport_data;
      case "layout/view_rank_item_me_0":
        return R.layout.view_rank_item_me;
      case "layout-large/view_rank_item_me_0":
        return R.layout.view_rank_item_me;
      case "layout-large/view_rank_item_other_0":
        return R.layout.view_rank_item_other;
      case "layout/view_player_note_0":
        return R.layout.view_player_note;
      case "layout/activity_test_0":
        return R.layout.activity_test;
      case "layout/widget_players_0":
        return R.layout.widget_players;
      case "layout/fragment_sport_0":
        return R.layout.fragment_sport;
      case "layout/view_rank_item_other_0":
        return R.layout.view_rank_item_other;
      case "layout/lv_window_service_0":
        return R.layout.lv_window_service;
      case "layout/fragment_count_down_0":
        return R.layout.fragment_count_down;
      case "layout/viewstub_route_and_altitude_0":
        return R.layout.viewstub_route_and_altitude;
      case "layout/fragment_vr_competion_0":
        return R.layout.fragment_vr_competion;
      case "layout-large/fragment_vr_competion_0":
        return R.layout.fragment_vr_competion;
      case "layout/widget_opponent_0":
        return R.layout.widget_opponent;
      case "layout/fragment_sport_target_0":
        return R.layout.fragment_sport_target;
      case "layout/view_player_rank_list_0":
        return R.layout.view_player_rank_list;
      // Unknown tags, including tags from any folder not listed, end with 0, the same result as
      // null, so a caller cannot tell the two apart.
      default:
        break;
    }
    return 0;
  }

  /**
   * Builds the binding for a layout with a single root view. The layout id selects the case
   * through sportLayoutIds, and the root's tag then selects the variant: for index 10,
   * "layout/fragment_sport_course_data_0" gives NoviceCourseBindingImpl and the "layout-large/"
   * tag gives FragmentSportCourseDataLargeBinding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Any id not put in the static block comes back as 0 here and leads straight to the null
    // return.
    int localizedLayoutId = sportLayoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be in the table, so a view from any
      // other layout gets null even when it has no tag.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The cases are not in numeric order, which does not affect the dispatch, and each case
      // either returns or throws, so none falls through to another.
      switch(localizedLayoutId) {
        case  16: {
          if("layout/fragment_sport_target_0".equals(tag)) {
            return new SportBindingImpl(bindingComponent, view);
          }
          if("layout-large/fragment_sport_target_0".equals(tag)) {
            return new SportBindingImpl2(bindingComponent, view);
          }
          // A known layout whose tag matches neither variant throws with the received tag in the
          // message rather than returning null.
          throw new IllegalArgumentException("The tag for fragment_sport_target is invalid. Received: " + tag);
        }
        case  14: {
          if("layout/view_player_rank_list_0".equals(tag)) {
            return new PlaceholderBinding(bindingComponent, view);
          }
          if("layout-large/view_player_rank_list_0".equals(tag)) {
            return new PlaceholderAltBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_player_rank_list is invalid. Received: " + tag);
        }
        // Layouts whose case tests a single tag, as here, are mapped only for the default folder,
        // so a "layout-large/" tag for them is rejected.
        case  12: {
          if("layout/view_count_down_0".equals(tag)) {
            return new AnimationFeelBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_count_down is invalid. Received: " + tag);
        }
        case  11: {
          if("layout/fragment_sport_course_anim_0".equals(tag)) {
            return new CourseBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sport_course_anim is invalid. Received: " + tag);
        }
        case  10: {
          if("layout/fragment_sport_course_data_0".equals(tag)) {
            return new NoviceCourseBindingImpl(bindingComponent, view);
          }
          if("layout-large/fragment_sport_course_data_0".equals(tag)) {
            return new FragmentSportCourseDataLargeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sport_course_data is invalid. Received: " + tag);
        }
        case  6: {
          if("layout/fragment_vr_competion_0".equals(tag)) {
            return new SportLandscapeBindingImpl(bindingComponent, view);
          }
          if("layout-large/fragment_vr_competion_0".equals(tag)) {
            return new SportBindingImpl3(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vr_competion is invalid. Received: " + tag);
        }
        case  7: {
          if("layout/fragment_sport_0".equals(tag)) {
            return new SportActivityBinding(bindingComponent, view);
          }
          if("layout-large/fragment_sport_0".equals(tag)) {
            return new SportFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sport is invalid. Received: " + tag);
        }
        case  8: {
          if("layout/view_rank_item_me_0".equals(tag)) {
            return new StatUnitBinding(bindingComponent, view);
          }
          if("layout-large/view_rank_item_me_0".equals(tag)) {
            return new StatUnitLineBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_rank_item_me is invalid. Received: " + tag);
        }
        case  9: {
          if("layout/widget_opponent_0".equals(tag)) {
            return new UserItemBindingImpl(bindingComponent, view);
          }
          if("layout-large/widget_opponent_0".equals(tag)) {
            return new UserItemAltBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for widget_opponent is invalid. Received: " + tag);
        }
        // The binding class is written with its full package name, as in case 13, because it is
        // not among the imports.
        case  5: {
          if("layout/activity_test_0".equals(tag)) {
            return new com.pelmelix.mage.sport.databinding.AltitudeSportBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_test is invalid. Received: " + tag);
        }
        // Each tag is compared with equals against an exact string, so testing the large tag first
        // here gives the same result as the default-first order in the other cases.
        case  3: {
          if("layout-large/view_rank_item_other_0".equals(tag)) {
            return new SportUnitAltBinding(bindingComponent, view);
          }
          if("layout/view_rank_item_other_0".equals(tag)) {
            return new SportUnitBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_rank_item_other is invalid. Received: " + tag);
        }
        case  4: {
          if("layout-large/view_player_note_0".equals(tag)) {
            return new RideInfoItemAltBinding(bindingComponent, view);
          }
          if("layout/view_player_note_0".equals(tag)) {
            return new RideInfoItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_player_note is invalid. Received: " + tag);
        }
        case  20: {
          if("layout/view_sport_controller_0".equals(tag)) {
            return new SportControllerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_sport_controller is invalid. Received: " + tag);
        }
        case  19: {
          if("layout/layout_sport_data_0".equals(tag)) {
            return new CourseStatsBindingImpl(bindingComponent, view);
          }
          if("layout-large/layout_sport_data_0".equals(tag)) {
            return new CourseStatsAltBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_sport_data is invalid. Received: " + tag);
        }
        case  17: {
          if("layout/fragment_diag_plate_0".equals(tag)) {
            return new DialplateBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_diag_plate is invalid. Received: " + tag);
        }
        case  1: {
          if("layout/viewstub_route_and_altitude_0".equals(tag)) {
            return new AltitudeGeoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for viewstub_route_and_altitude is invalid. Received: " + tag);
        }
        case  2: {
          if("layout/widget_players_0".equals(tag)) {
            // This binding's constructor takes a view array, so the single root is wrapped in a
            // one-element array, and the View[] overload below builds the same class from several
            // roots.
            return new GuidelineBindingImpl(bindingComponent, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for widget_players is invalid. Received: " + tag);
        }
        case  18: {
          if("layout/fragment_sport_course_video_0".equals(tag)) {
            return new FragmentSportCourseVideoBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sport_course_video is invalid. Received: " + tag);
        }
        case  15: {
          if("layout/lv_window_service_0".equals(tag)) {
            return new SpeedSeekBarBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for lv_window_service is invalid. Received: " + tag);
        }
        case  13: {
          if("layout/fragment_count_down_0".equals(tag)) {
            return new com.pelmelix.mage.sport.databinding.CountdownBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_count_down is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from sportLayoutIds, since indices 1 to 20 each have a
    // case that returns or throws.
    return null;
  }

  /**
   * Builds the binding for a layout inflated into several root views. Among the table's layouts it
   * handles only widget_players at index 2, and every other known id leaves the switch and returns
   * null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // Null or empty input returns null before views[0] is read, since reading it would otherwise
    // throw.
    if(views == null || views.length == 0) {
      return null;
    }
      int localizedLayoutId = sportLayoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag decides the result, and the tags on the other roots are not
      // checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  2: {
          if("layout/widget_players_0".equals(tag)) {
            // Passes the whole array on, where the single-view overload wraps its one view.
            return new GuidelineBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for widget_players is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }
}
