/*
 * Resolves Android data binding lookups for these layouts. It turns a layout tag string into a
 * layout resource id, and it turns a layout resource id plus an inflated root view into the
 * matching ViewDataBinding. The static LAYOUT_IDS table is the only shared state: each registered
 * layout id maps to an index from 1 to 51, and getDataBinder switches on that index, then checks
 * that the root view's tag names the same layout before building a binding. getLayoutId does not
 * use the table and matches tag strings directly, so a new layout has to be added in three places
 * kept in step: the static block, the getLayoutId switch and the getDataBinder switch.
 */
package cc.ralnenex.megear;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import cc.ralnenex.megear.binding.ContainerBinding;
import cc.ralnenex.megear.binding.CarouselTargetBinding;
import cc.ralnenex.megear.binding.ConstraintRecyclerBinding;
import cc.ralnenex.megear.binding.CourseDetailBinding;
import cc.ralnenex.megear.binding.CourseDetailBinding2;
import cc.ralnenex.megear.binding.CourseLevelBindingImpl;
import cc.ralnenex.megear.binding.UserCourseBinding;
import cc.ralnenex.megear.binding.DeviceDetailBindingImpl;
import cc.ralnenex.megear.binding.DeviceHistoryBindingImpl;
import cc.ralnenex.megear.binding.DiscardBarBinding;
import cc.ralnenex.megear.binding.DualRecyclerBinding;
import cc.ralnenex.megear.binding.EmptyBinding;
import cc.ralnenex.megear.binding.GradeChooseBindingImpl;
import cc.ralnenex.megear.binding.GradeWelcomeBindingImpl;
import cc.ralnenex.megear.binding.HomeFragmentBinding;
import cc.ralnenex.megear.binding.ItemCardBinding;
import cc.ralnenex.megear.binding.ItemCourseBannerBinding;
import cc.ralnenex.megear.binding.ItemCourseBinding;
import cc.ralnenex.megear.binding.ItemCourseCateBinding;
import cc.ralnenex.megear.binding.ItemCourseCateHistoryBinding;
import cc.ralnenex.megear.binding.ItemCourseHistoryBinding;
import cc.ralnenex.megear.binding.ItemCourseMainBinding;
import cc.ralnenex.megear.binding.LinearRecyclerBinding;
import cc.ralnenex.megear.binding.MineBinding;
import cc.ralnenex.megear.binding.MineTabBinding;
import cc.ralnenex.megear.binding.PlainBindingImpl;
import cc.ralnenex.megear.binding.RecyclerBindingImpl;
import cc.ralnenex.megear.binding.RecyclerIncludeBinding;
import cc.ralnenex.megear.binding.RecyclerLayoutBinding;
import cc.ralnenex.megear.binding.RecyclerPageBinding;
import cc.ralnenex.megear.binding.RiderBindingImpl;
import cc.ralnenex.megear.binding.ScrollerBinding;
import cc.ralnenex.megear.binding.ShareBinding;
import cc.ralnenex.megear.binding.SplashBinding;
import cc.ralnenex.megear.binding.StatsBindingImpl;
import cc.ralnenex.megear.binding.TabPagerBinding;
import cc.ralnenex.megear.binding.TargetMainBinding;
import cc.ralnenex.megear.binding.TextPairBinding;
import cc.ralnenex.megear.binding.TitleBindingImpl;
import cc.ralnenex.megear.binding.TrainFragmentBinding;
import cc.ralnenex.megear.binding.ViewPagerBinding;
import cc.ralnenex.megear.binding.WebViewBinding2;
import cc.ralnenex.megear.binding.WebViewBindingImpl;

import com.pelmelix.mage.R;

/**
 * Extends the data binding library's DataBinderMapper; it has no instance fields, so every
 * instance reads the same static table.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

	// Maps layout resource ids to the internal indexes used in getDataBinder
	private static final SparseIntArray LAYOUT_IDS = new SparseIntArray(51);

	static {
        // Indexes start at 1 rather than 0 because SparseIntArray.get returns 0 for a key that was
        // never put, and getDataBinder treats 0 as a layout not handled here; an entry stored as 0
        // could not be told apart from a missing one. Each index must be unique and must equal the
        // case number in getDataBinder that builds that layout, e.g. view_tip is stored as 2 and
        // case 2 checks for "layout/view_tip_0".
        LAYOUT_IDS.put(R.layout.ble_fragment_connect_dialog, 1);
        LAYOUT_IDS.put(R.layout.view_tip, 2);
        LAYOUT_IDS.put(R.layout.item_course_new_user, 3);
        LAYOUT_IDS.put(R.layout.view_device_action, 4);
        LAYOUT_IDS.put(R.layout.item_logout, 5);
        LAYOUT_IDS.put(R.layout.fragment_mine_train, 6);
        LAYOUT_IDS.put(R.layout.fragment_mine_tab, 7);
        LAYOUT_IDS.put(R.layout.fragment_setting, 8);
        LAYOUT_IDS.put(R.layout.fragment_course_all, 9);
        LAYOUT_IDS.put(R.layout.fragment_course_mine, 10);
        LAYOUT_IDS.put(R.layout.fragment_device_detail, 11);
        LAYOUT_IDS.put(R.layout.item_course_cate_history, 12);
        LAYOUT_IDS.put(R.layout.fragment_course, 13);
        LAYOUT_IDS.put(R.layout.view_course_filter, 14);
        LAYOUT_IDS.put(R.layout.fragment_about, 15);
        LAYOUT_IDS.put(R.layout.item_course, 16);
        LAYOUT_IDS.put(R.layout.fragment_course_mine_item, 17);
        LAYOUT_IDS.put(R.layout.fragment_course_main, 18);
        LAYOUT_IDS.put(R.layout.item_course_banner, 19);
        LAYOUT_IDS.put(R.layout.activity_splash, 20);
        LAYOUT_IDS.put(R.layout.item_mine_train, 21);
        LAYOUT_IDS.put(R.layout.fragment_measure_unit, 22);
        LAYOUT_IDS.put(R.layout.fragment_course_ranking, 23);
        LAYOUT_IDS.put(R.layout.view_picker, 24);
        LAYOUT_IDS.put(R.layout.item_course_ranking, 25);
        LAYOUT_IDS.put(R.layout.fragment_main_tab, 26);
        LAYOUT_IDS.put(R.layout.fragment_mine, 27);
        LAYOUT_IDS.put(R.layout.item_course_tag_collection, 28);
        LAYOUT_IDS.put(R.layout.item_checked, 29);
        LAYOUT_IDS.put(R.layout.fragment_target_main, 30);
        LAYOUT_IDS.put(R.layout.fragment_course_list, 31);
        LAYOUT_IDS.put(R.layout.item_heart_level, 32);
        LAYOUT_IDS.put(R.layout.item_configlayout, 33);
        LAYOUT_IDS.put(R.layout.item_coursedetail_txt, 34);
        LAYOUT_IDS.put(R.layout.fragment_device_history, 35);
        LAYOUT_IDS.put(R.layout.fragment_course_detail, 36);
        LAYOUT_IDS.put(R.layout.item_course_home, 37);
        LAYOUT_IDS.put(R.layout.fragment_mine_train_day, 38);
        LAYOUT_IDS.put(R.layout.fragment_help, 39);
        LAYOUT_IDS.put(R.layout.dialog_custom_sport_target, 40);
        LAYOUT_IDS.put(R.layout.item_course_history, 41);
        LAYOUT_IDS.put(R.layout.item_course_cate, 42);
        LAYOUT_IDS.put(R.layout.item_target_type, 43);
        LAYOUT_IDS.put(R.layout.item_course_main, 44);
        LAYOUT_IDS.put(R.layout.fragment_grade_welcome, 45);
        LAYOUT_IDS.put(R.layout.item_coursedetail_level, 46);
        LAYOUT_IDS.put(R.layout.fragment_grade_choose, 47);
        LAYOUT_IDS.put(R.layout.fragment_agreement, 48);
        LAYOUT_IDS.put(R.layout.item_menu, 49);
        LAYOUT_IDS.put(R.layout.item_coursedetail_target, 50);
        // The table ends with 51 entries, matching the capacity passed to the SparseIntArray
        // constructor; a further layout needs the next free index and a getDataBinder case with
        // that same number.
        LAYOUT_IDS.put(R.layout.item_unit, 51);
	}

	/**
	 * Maps a view tag string to a layout resource id, or to 0 when the tag is null or names no
	 * layout listed here.
	 */
	@Override
	public int getLayoutId(String tag) {
		// The null check must come before the switch because a Java switch on a null String throws
		// NullPointerException; returning 0 gives null the same result as an unknown tag.
		if(tag == null) {
            return 0;
        }
		// Tags have the form "layout/<layout name>_0" and matching is exact and case-sensitive, so
		// "layout/item_unit_0" yields R.layout.item_unit while "layout/item_unit" or
		// "layout/item_unit_1" fall through to the final return of 0.
		switch(tag) {
			// The cases follow the same order as the static block, so the nth case here names the
			// layout stored under index n in LAYOUT_IDS.
			case "layout/ble_fragment_connect_dialog_0": return R.layout.ble_fragment_connect_dialog;
			case "layout/view_tip_0": return R.layout.view_tip;
			case "layout/item_course_new_user_0": return R.layout.item_course_new_user;
			case "layout/view_device_action_0": return R.layout.view_device_action;
			case "layout/item_logout_0": return R.layout.item_logout;
			case "layout/fragment_mine_train_0": return R.layout.fragment_mine_train;
			case "layout/fragment_mine_tab_0": return R.layout.fragment_mine_tab;
			case "layout/fragment_setting_0": return R.layout.fragment_setting;
			case "layout/fragment_course_all_0": return R.layout.fragment_course_all;
			case "layout/fragment_course_mine_0": return R.layout.fragment_course_mine;
			case "layout/fragment_device_detail_0": return R.layout.fragment_device_detail;
			case "layout/item_course_cate_history_0": return R.layout.item_course_cate_history;
			case "layout/fragment_course_0": return R.layout.fragment_course;
			case "layout/view_course_filter_0": return R.layout.view_course_filter;
			case "layout/fragment_about_0": return R.layout.fragment_about;
			case "layout/item_course_0": return R.layout.item_course;
			case "layout/fragment_course_mine_item_0": return R.layout.fragment_course_mine_item;
			case "layout/fragment_course_main_0": return R.layout.fragment_course_main;
			case "layout/item_course_banner_0": return R.layout.item_course_banner;
			case "layout/activity_splash_0": return R.layout.activity_splash;
			case "layout/item_mine_train_0": return R.layout.item_mine_train;
			case "layout/fragment_measure_unit_0": return R.layout.fragment_measure_unit;
			case "layout/fragment_course_ranking_0": return R.layout.fragment_course_ranking;
			case "layout/view_picker_0": return R.layout.view_picker;
			case "layout/item_course_ranking_0": return R.layout.item_course_ranking;
			case "layout/fragment_main_tab_0": return R.layout.fragment_main_tab;
			case "layout/fragment_mine_0": return R.layout.fragment_mine;
			case "layout/item_course_tag_collection_0": return R.layout.item_course_tag_collection;
			case "layout/item_checked_0": return R.layout.item_checked;
			case "layout/fragment_target_main_0": return R.layout.fragment_target_main;
			case "layout/fragment_course_list_0": return R.layout.fragment_course_list;
			case "layout/item_heart_level_0": return R.layout.item_heart_level;
			case "layout/item_configlayout_0": return R.layout.item_configlayout;
			case "layout/item_coursedetail_txt_0": return R.layout.item_coursedetail_txt;
			case "layout/fragment_device_history_0": return R.layout.fragment_device_history;
			case "layout/fragment_course_detail_0": return R.layout.fragment_course_detail;
			case "layout/item_course_home_0": return R.layout.item_course_home;
			case "layout/fragment_mine_train_day_0": return R.layout.fragment_mine_train_day;
			case "layout/fragment_help_0": return R.layout.fragment_help;
			case "layout/dialog_custom_sport_target_0": return R.layout.dialog_custom_sport_target;
			case "layout/item_course_history_0": return R.layout.item_course_history;
			case "layout/item_course_cate_0": return R.layout.item_course_cate;
			case "layout/item_target_type_0": return R.layout.item_target_type;
			case "layout/item_course_main_0": return R.layout.item_course_main;
			case "layout/fragment_grade_welcome_0": return R.layout.fragment_grade_welcome;
			case "layout/item_coursedetail_level_0": return R.layout.item_coursedetail_level;
			case "layout/fragment_grade_choose_0": return R.layout.fragment_grade_choose;
			case "layout/fragment_agreement_0": return R.layout.fragment_agreement;
			case "layout/item_menu_0": return R.layout.item_menu;
			case "layout/item_coursedetail_target_0": return R.layout.item_coursedetail_target;
			case "layout/item_unit_0": return R.layout.item_unit;
		}
		// Reached for any tag not listed above; 0 is not a valid Android resource id, so it
		// signals that no layout matched.
		return 0;
	}

	/**
	 * Builds the binding for a single root view by translating layoutId through LAYOUT_IDS,
	 * checking the view's tag, and constructing the binding class assigned to that index. It
	 * returns null for a layout id not in the table. It throws RuntimeException when the view has
	 * no tag, and IllegalArgumentException when the tag names a layout other than the one
	 * requested.
	 */
	@Override
	public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
		// For a layout id never put in the table, get returns 0, which skips the whole block and
		// ends at the null return.
		int localizedLayoutId = LAYOUT_IDS.get(layoutId);
		// Any value above 0 marks a layout registered in the static block.
		if(localizedLayoutId > 0) {
			// The tag is read only after the index lookup, so a view of an unregistered layout is
			// never required to carry a tag; the tag is an Object and is compared with String
			// constants below.
			final Object tag = view.getTag();
            // A registered layout whose root view carries no tag fails here before any case runs,
            // with the same message for every layout.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
			// There is one case per index from 1 to 51; the table stores no value outside that
			// range, so every registered layout reaches a case.
			switch(localizedLayoutId) {
				// Each case has the same shape: it compares the tag with the one string that
				// layout's root carries, builds the binding on a match, and otherwise throws with
				// the received tag. Example: R.layout.ble_fragment_connect_dialog maps to 1, the
				// tag "layout/ble_fragment_connect_dialog_0" matches, and a ContainerBinding is
				// returned for the view.
				case  1: {
                    // The String constant is the receiver of equals, so a tag that is not a String
                    // compares unequal and reaches the throw instead of failing with a cast error.
                    if("layout/ble_fragment_connect_dialog_0".equals(tag)) {
                        return new ContainerBinding(component, view);
                    }
					// The message includes the received tag, so a view inflated from one layout
					// but bound under another layout id shows both names.
					throw new IllegalArgumentException("The tag for ble_fragment_connect_dialog is invalid. Received: " + tag);
				}
				case  2: {
                    if("layout/view_tip_0".equals(tag)) {
                        return new EmptyBinding(component, view);
                    }
					throw new IllegalArgumentException("The tag for view_tip is invalid. Received: " + tag);
				}
				case  3: {
                    if("layout/item_course_new_user_0".equals(tag)) {
                        return new RiderBindingImpl(component, view);
                    }
					throw new IllegalArgumentException("The tag for item_course_new_user is invalid. Received: " + tag);
				}
				case  4: {
                    if("layout/view_device_action_0".equals(tag)) {
                        // Unlike most cases, this one gets its binding from a static bind method
                        // in the databinding package, passing the view first and the component
                        // second, the reverse of the constructor order used elsewhere; eight cases
                        // use this form: 4, 25, 29, 32, 33, 37, 43 and 49.
                        return cc.ralnenex.megear.databinding.ViewDeviceActionBinding.bind(view, component);
                    }
					throw new IllegalArgumentException("The tag for view_device_action is invalid. Received: " + tag);
				}
				case  5: {
                    if("layout/item_logout_0".equals(tag)) {
                        return new PlainBindingImpl(component, view);
                    }
					throw new IllegalArgumentException("The tag for item_logout is invalid. Received: " + tag);
				}
				case  6: {
                    if("layout/fragment_mine_train_0".equals(tag)) {
                        return new TrainFragmentBinding(component, view);
                    }
					throw new IllegalArgumentException("The tag for fragment_mine_train is invalid. Received: " + tag);
				}
				case  7: {
                    if("layout/fragment_mine_tab_0".equals(tag)) {
                        return new MineTabBinding(component, view);
                    }
					throw new IllegalArgumentException("The tag for fragment_mine_tab is invalid. Received: " + tag);
				}
				case  8: {
                    if("layout/fragment_setting_0".equals(tag)) {
                        // The binding class is set by the case and not derived from the layout
                        // name; for example, fragment_setting yields DualRecyclerBinding, so the
                        // pairing of layout and class can only be read from this switch.
                        return new DualRecyclerBinding(component, view);
                    }
					throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
				}
				case  9: {
                    if("layout/fragment_course_all_0".equals(tag)) {
                        return new ViewPagerBinding(component, view);
                    }
					throw new IllegalArgumentException("The tag for fragment_course_all is invalid. Received: " + tag);
				}
				case  10: {
                    if("layout/fragment_course_mine_0".equals(tag)) {
                        return new TabPagerBinding(component, view);
                    }
					throw new IllegalArgumentException("The tag for fragment_course_mine is invalid. Received: " + tag);
				}
				case  11: {
                    if("layout/fragment_device_detail_0".equals(tag)) {
                        return new DeviceDetailBindingImpl(component, view);
                    }
					throw new IllegalArgumentException("The tag for fragment_device_detail is invalid. Received: " + tag);
				}
				case  12: {
                    if("layout/item_course_cate_history_0".equals(tag)) {
                        return new ItemCourseCateHistoryBinding(component, view);
                    }
					throw new IllegalArgumentException("The tag for item_course_cate_history is invalid. Received: " + tag);
				}
				case  13: {
                    if("layout/fragment_course_0".equals(tag)) {
                        return new RecyclerIncludeBinding(component, view);
                    }
					throw new IllegalArgumentException("The tag for fragment_course is invalid. Received: " + tag);
				}
				case  14: {
                    if("layout/view_course_filter_0".equals(tag)) {
                        return new DiscardBarBinding(component, view);
                    }
					throw new IllegalArgumentException("The tag for view_course_filter is invalid. Received: " + tag);
				}
				case  15: {
                    if("layout/fragment_about_0".equals(tag)) {
                        return new ShareBinding(component, view);
                    }
					throw new IllegalArgumentException("The tag for fragment_about is invalid. Received: " + tag);
				}
				case  16: {
                    if("layout/item_course_0".equals(tag)) {
                        return new ItemCourseBinding(component, view);
                    }
					throw new IllegalArgumentException("The tag for item_course is invalid. Received: " + tag);
				}
				case  17: {
                    if("layout/fragment_course_mine_item_0".equals(tag)) {
                        return new ConstraintRecyclerBinding(component, view);
                    }
					throw new IllegalArgumentException("The tag for fragment_course_mine_item is invalid. Received: " + tag);
				}
				case  18: {
                    if("layout/fragment_course_main_0".equals(tag)) {
                        return new LinearRecyclerBinding(component, view);
                    }
					throw new IllegalArgumentException("The tag for fragment_course_main is invalid. Received: " + tag);
				}
				case  19: {
                    if("layout/item_course_banner_0".equals(tag)) {
                        return new ItemCourseBannerBinding(component, view);
                    }
					throw new IllegalArgumentException("The tag for item_course_banner is invalid. Received: " + tag);
				}
				case  20: {
                    if("layout/activity_splash_0".equals(tag)) {
                        return new SplashBinding(component, view);
                    }
					throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
				}
				case  21: {
                    if("layout/item_mine_train_0".equals(tag)) {
                        return new ItemCardBinding(component, view);
                    }
					throw new IllegalArgumentException("The tag for item_mine_train is invalid. Received: " + tag);
				}
				case  22: {
                    if("layout/fragment_measure_unit_0".equals(tag)) {
                        return new RecyclerLayoutBinding(component, view);
                    }
					throw new IllegalArgumentException("The tag for fragment_measure_unit is invalid. Received: " + tag);
				}
				case  23: {
                    if("layout/fragment_course_ranking_0".equals(tag)) {
                        return new UserCourseBinding(component, view);
                    }
					throw new IllegalArgumentException("The tag for fragment_course_ranking is invalid. Received: " + tag);
				}
				case  24: {
                    if("layout/view_picker_0".equals(tag)) {
                        return new ScrollerBinding(component, view);
                    }
					throw new IllegalArgumentException("The tag for view_picker is invalid. Received: " + tag);
				}
				case  25: {
                    if("layout/item_course_ranking_0".equals(tag)) {
                        // Another static bind case, like case 4: the view goes first and the
                        // component second.
                        return cc.ralnenex.megear.databinding.CourseRankingItemBinding.bind(view, component);
                    }
					throw new IllegalArgumentException("The tag for item_course_ranking is invalid. Received: " + tag);
				}
				case  26: {
                    if("layout/fragment_main_tab_0".equals(tag)) {
                        return new HomeFragmentBinding(component, view);
                    }
					throw new IllegalArgumentException("The tag for fragment_main_tab is invalid. Received: " + tag);
				}
				case  27: {
                    if("layout/fragment_mine_0".equals(tag)) {
                        return new MineBinding(component, view);
                    }
					throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
				}
				case  28: {
                    if("layout/item_course_tag_collection_0".equals(tag)) {
                        return new RecyclerBindingImpl(component, view);
                    }
					throw new IllegalArgumentException("The tag for item_course_tag_collection is invalid. Received: " + tag);
				}
				case  29: {
                    if("layout/item_checked_0".equals(tag)) {
                        return cc.ralnenex.megear.databinding.ItemCheckedBinding.bind(view, component);
                    }
					throw new IllegalArgumentException("The tag for item_checked is invalid. Received: " + tag);
				}
				case  30: {
                    if("layout/fragment_target_main_0".equals(tag)) {
                        return new TargetMainBinding(component, view);
                    }
					throw new IllegalArgumentException("The tag for fragment_target_main is invalid. Received: " + tag);
				}
				case  31: {
                    if("layout/fragment_course_list_0".equals(tag)) {
                        // fragment_course_list builds CourseDetailBinding2, while
                        // fragment_course_detail in case 36 builds CourseDetailBinding, so the two
                        // similarly named classes belong to different layouts.
                        return new CourseDetailBinding2(component, view);
                    }
					throw new IllegalArgumentException("The tag for fragment_course_list is invalid. Received: " + tag);
				}
				case  32: {
                    if("layout/item_heart_level_0".equals(tag)) {
                        return cc.ralnenex.megear.databinding.HeartLevelItemBinding.bind(view, component);
                    }
					throw new IllegalArgumentException("The tag for item_heart_level is invalid. Received: " + tag);
				}
				case  33: {
                    if("layout/item_configlayout_0".equals(tag)) {
                        return cc.ralnenex.megear.databinding.ConfigItemBinding.bind(view, component);
                    }
					throw new IllegalArgumentException("The tag for item_configlayout is invalid. Received: " + tag);
				}
				case  34: {
                    if("layout/item_coursedetail_txt_0".equals(tag)) {
                        return new TitleBindingImpl(component, view);
                    }
					throw new IllegalArgumentException("The tag for item_coursedetail_txt is invalid. Received: " + tag);
				}
				case  35: {
                    if("layout/fragment_device_history_0".equals(tag)) {
                        return new DeviceHistoryBindingImpl(component, view);
                    }
					throw new IllegalArgumentException("The tag for fragment_device_history is invalid. Received: " + tag);
				}
				case  36: {
                    if("layout/fragment_course_detail_0".equals(tag)) {
                        return new CourseDetailBinding(component, view);
                    }
					throw new IllegalArgumentException("The tag for fragment_course_detail is invalid. Received: " + tag);
				}
				case  37: {
                    if("layout/item_course_home_0".equals(tag)) {
                        return cc.ralnenex.megear.databinding.CourseHomeItemBinding.bind(view, component);
                    }
					throw new IllegalArgumentException("The tag for item_course_home is invalid. Received: " + tag);
				}
				case  38: {
                    if("layout/fragment_mine_train_day_0".equals(tag)) {
                        return new RecyclerPageBinding(component, view);
                    }
					throw new IllegalArgumentException("The tag for fragment_mine_train_day is invalid. Received: " + tag);
				}
				case  39: {
                    if("layout/fragment_help_0".equals(tag)) {
                        return new WebViewBindingImpl(component, view);
                    }
					throw new IllegalArgumentException("The tag for fragment_help is invalid. Received: " + tag);
				}
				case  40: {
                    if("layout/dialog_custom_sport_target_0".equals(tag)) {
                        return new CarouselTargetBinding(component, view);
                    }
					throw new IllegalArgumentException("The tag for dialog_custom_sport_target is invalid. Received: " + tag);
				}
				case  41: {
                    if("layout/item_course_history_0".equals(tag)) {
                        return new ItemCourseHistoryBinding(component, view);
                    }
					throw new IllegalArgumentException("The tag for item_course_history is invalid. Received: " + tag);
				}
				case  42: {
                    if("layout/item_course_cate_0".equals(tag)) {
                        return new ItemCourseCateBinding(component, view);
                    }
					throw new IllegalArgumentException("The tag for item_course_cate is invalid. Received: " + tag);
				}
				case  43: {
                    if("layout/item_target_type_0".equals(tag)) {
                        return cc.ralnenex.megear.databinding.ItemTargetTypeBinding.bind(view, component);
                    }
					throw new IllegalArgumentException("The tag for item_target_type is invalid. Received: " + tag);
				}
				case  44: {
                    if("layout/item_course_main_0".equals(tag)) {
                        return new ItemCourseMainBinding(component, view);
                    }
					throw new IllegalArgumentException("The tag for item_course_main is invalid. Received: " + tag);
				}
				case  45: {
                    if("layout/fragment_grade_welcome_0".equals(tag)) {
                        return new GradeWelcomeBindingImpl(component, view);
                    }
					throw new IllegalArgumentException("The tag for fragment_grade_welcome is invalid. Received: " + tag);
				}
				case  46: {
                    if("layout/item_coursedetail_level_0".equals(tag)) {
                        return new CourseLevelBindingImpl(component, view);
                    }
					throw new IllegalArgumentException("The tag for item_coursedetail_level is invalid. Received: " + tag);
				}
				case  47: {
                    if("layout/fragment_grade_choose_0".equals(tag)) {
                        return new GradeChooseBindingImpl(component, view);
                    }
					throw new IllegalArgumentException("The tag for fragment_grade_choose is invalid. Received: " + tag);
				}
				case  48: {
                    if("layout/fragment_agreement_0".equals(tag)) {
                        // fragment_agreement builds WebViewBinding2, while fragment_help in case
                        // 39 builds WebViewBindingImpl; the two layouts do not share a binding
                        // class.
                        return new WebViewBinding2(component, view);
                    }
					throw new IllegalArgumentException("The tag for fragment_agreement is invalid. Received: " + tag);
				}
				case  49: {
                    if("layout/item_menu_0".equals(tag)) {
                        return cc.ralnenex.megear.databinding.MenuItemBinding.bind(view, component);
                    }
					throw new IllegalArgumentException("The tag for item_menu is invalid. Received: " + tag);
				}
				case  50: {
                    if("layout/item_coursedetail_target_0".equals(tag)) {
                        return new StatsBindingImpl(component, view);
                    }
					throw new IllegalArgumentException("The tag for item_coursedetail_target is invalid. Received: " + tag);
				}
				// For the last index, R.layout.item_unit is stored as 51, so
				// getDataBinder(component, view, R.layout.item_unit) reaches this case. A view
				// tagged "layout/item_unit_0" gets a TextPairBinding, and one tagged
				// "layout/item_menu_0" throws an error that names item_unit.
				case  51: {
                    if("layout/item_unit_0".equals(tag)) {
                        return new TextPairBinding(component, view);
                    }
					throw new IllegalArgumentException("The tag for item_unit is invalid. Received: " + tag);
				}
			}
		}
		// Reached only when layoutId is not in LAYOUT_IDS, because every case inside the switch
		// either returns a binding or throws.
		return null;
	}

	/**
	 * Overload for a binding built over several root views, with the tag check done on views[0].
	 * On every path that does not throw, it returns null, so no layout in the table gets a binding
	 * from this overload.
	 */
	@Override
	public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
		// A null or empty array returns null before the table lookup, which also keeps the
		// views[0] access below from throwing NullPointerException or
		// ArrayIndexOutOfBoundsException.
		if(views == null || views.length == 0) {
            return null;
        }
		// Same lookup as the single-view overload: 0 means the layout is not registered here.
		int localizedLayoutId = LAYOUT_IDS.get(layoutId);
		if(localizedLayoutId > 0) {
			// Only the first view's tag is checked; the tags of the other views in the array are
			// never read.
			final Object tag = views[0].getTag();
            // For a registered layout, an untagged first view throws here just as in the
            // single-view overload, even though the method would otherwise return null.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
		}
		// Reached both for an unregistered layout and for a registered one whose first view has a
		// tag; no case here builds a multi-view binding, so both paths return null.
		return null;
	}

}
