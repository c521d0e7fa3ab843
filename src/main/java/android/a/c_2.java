/*
 * Translates Android Data Binding lookups in two steps: a layout tag string is turned into a
 * layout resource id, and a layout id plus an inflated root view is turned into the matching
 * ViewDataBinding object. getLayoutId handles the first step and returns 0 when it finds no match.
 * Its result is meant to be passed as the layoutId of getDataBinder, which switches on the same
 * R.layout constants and returns null for an id it does not handle. Both methods keep no state
 * between calls, so they can be called in any order and any number of times. The only field is a
 * static constant set once when the class loads.
 */
package android.a;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.pelmelix.mage.R;

/**
 * Subclass of the Data Binding library's DataBinderMapper that overrides its lookup methods with
 * fixed switch tables. When a layout is added, renamed or removed, the change must be made in both
 * tables. getLayoutId needs its tag string and the tag's hash in a case label, and getDataBinder
 * needs a case for the R.layout constant. If only one table is updated, the tag resolves but no
 * binding is built, or a binding exists that no tag can reach.
 */
public class c_2 extends DataBinderMapper {
    /**
     * Static and final, so it is written exactly once, and this class's own methods never read it.
     */
    static final int a;

    static {
        // Assigning the value here rather than on the declaration means the field is not a
        // compile-time constant. Any other class that reads it loads it from this class at run
        // time instead of copying the number into its own code, and reading it first runs this
        // static initializer.
        a = 19;
    }

    /**
     * Takes no arguments and does nothing. The class has no instance fields, so every instance
     * behaves the same and any one of them can serve all lookups.
     */
    public c_2() {}

    // Resolves a layout tag such as "layout/item_menu_0" to its layout resource id, or 0 if unknown.
    public int getLayoutId(String tag) {
        // A null tag is answered with 0 before any method is called on it, so tag.hashCode() below
        // never throws NullPointerException. The same 0 is returned for any tag that matches no
        // case, so callers cannot tell a null tag from an unknown one.
        if (tag == null) {
            return 0;
        }

        // The string's hash is computed once and used to pick a single candidate case. Only that
        // case's equals call then runs, so the tag is compared with at most one stored string
        // instead of with each of them in turn.
        final int code = tag.hashCode();
        // Each case label is the String.hashCode value of the tag tested inside it. A switch
        // cannot hold the same int label twice. If a new tag has the same hash as one already
        // listed, its equals test must go inside that existing case as another if, not in a new
        // case with the same label. The order of the cases has no effect on the result.
        switch (code) {
            // A hash match alone proves nothing, because different strings can share a hash, so
            // the equals call decides. For example, a tag with hash -216214269 enters this case.
            // If its text is exactly "layout/item_device_label_0", it yields
            // R.layout.item_device_label. Any other text with that hash breaks out of the switch
            // and returns 0.
            case -216214269: {
                // The comparison is exact and case-sensitive, suffix included.
                // "layout/item_device_label_0" matches, but "layout/item_device_label",
                // "Layout/item_device_label_0" and "layout/item_device_label_1" all fail here and
                // end at 0.
                if (tag.equals("layout/item_device_label_0")) {
                    return R.layout.item_device_label;
                }
                // Every case ends with break instead of falling into the next case. Without it, a
                // tag whose hash matched but whose text did not would go on to the following
                // case's equals test, and that test would also fail.
                break;
            }
            case -90711939: {
                if (tag.equals("layout/view_social_login_0")) {
                    return R.layout.view_social_login;
                }
                break;
            }
            // The tag text differs from the resource name only by the "layout/" prefix and the
            // "_0" suffix. Here "layout/item_empty_0" maps to R.layout.item_empty, and the same
            // pattern holds for every case in this switch.
            case -1360594089: {
                if (tag.equals("layout/item_empty_0")) {
                    return R.layout.item_empty;
                }
                break;
            }
            case -42068751: {
                if (tag.equals("layout/item_checked_0")) {
                    return R.layout.item_checked;
                }
                break;
            }
            case -718720314: {
                if (tag.equals("layout/item_history_detail_heart_rate_0")) {
                    return R.layout.item_history_detail_heart_rate;
                }
                break;
            }
            case 610896848: {
                if (tag.equals("layout/item_device_scan_0")) {
                    return R.layout.item_device_scan;
                }
                break;
            }
            case 1357415505: {
                if (tag.equals("layout/item_avatar_0")) {
                    return R.layout.item_avatar;
                }
                break;
            }
            case 1139052497: {
                if (tag.equals("layout/fragment_team_search_0")) {
                    return R.layout.fragment_team_search;
                }
                break;
            }
            case 679319054: {
                if (tag.equals("layout/item_device_0")) {
                    return R.layout.item_device;
                }
                break;
            }
            case -1595575663: {
                if (tag.equals("layout/item_course_tag_collection_0")) {
                    return R.layout.item_course_tag_collection;
                }
                break;
            }
            case -995116259: {
                if (tag.equals("layout/fragment_valid_sms_0")) {
                    return R.layout.fragment_valid_sms;
                }
                break;
            }
            case -1221412726: {
                if (tag.equals("layout/view_recyclerview_0")) {
                    return R.layout.view_recyclerview;
                }
                break;
            }
            case 845233889: {
                if (tag.equals("layout/fragment_reset_input_0")) {
                    return R.layout.fragment_reset_input;
                }
                break;
            }
            // This tag resolves to R.layout.fragment_home, but getDataBinder has no case for that
            // constant. The id returned here therefore produces null there rather than a binding.
            case -1115993926: {
                if (tag.equals("layout/fragment_home_0")) {
                    return R.layout.fragment_home;
                }
                break;
            }
            case 669585702: {
                if (tag.equals("layout/fragment_third_part_0")) {
                    return R.layout.fragment_third_part;
                }
                break;
            }
            case 55788138: {
                if (tag.equals("layout/item_simple_0")) {
                    return R.layout.item_simple;
                }
                break;
            }
            case 726450889: {
                if (tag.equals("layout/fragment_register_input_0")) {
                    return R.layout.fragment_register_input;
                }
                break;
            }
            case -1229500339: {
                if (tag.equals("layout/item_course_home_0")) {
                    return R.layout.item_course_home;
                }
                break;
            }
            case -31330015: {
                if (tag.equals("layout/item_team_wait_0")) {
                    return R.layout.item_team_wait;
                }
                break;
            }
            case -19215596: {
                if (tag.equals("layout/fragment_reset_pwd_0")) {
                    return R.layout.fragment_reset_pwd;
                }
                break;
            }
            case 399134775: {
                if (tag.equals("layout/fragment_mine_train_0")) {
                    return R.layout.fragment_mine_train;
                }
                break;
            }
            case -1227345023: {
                if (tag.equals("layout/fragment_grade_welcome_0")) {
                    return R.layout.fragment_grade_welcome;
                }
                break;
            }
            case -186735590: {
                if (tag.equals("layout/item_setting_group_0")) {
                    return R.layout.item_setting_group;
                }
                break;
            }
            case -1240491925: {
                if (tag.equals("layout/fragment_valid_code_0")) {
                    return R.layout.fragment_valid_code;
                }
                break;
            }
            case 1286025804: {
                if (tag.equals("layout/fragment_set_max_heart_rate_0")) {
                    return R.layout.fragment_set_max_heart_rate;
                }
                break;
            }
            case -973116290: {
                if (tag.equals("layout/fragment_mode_0")) {
                    return R.layout.fragment_mode;
                }
                break;
            }
            case 1923165668: {
                if (tag.equals("layout/item_configlayout_0")) {
                    return R.layout.item_configlayout;
                }
                break;
            }
            case 1940278000: {
                if (tag.equals("layout/fragment_profile_0")) {
                    return R.layout.fragment_profile;
                }
                break;
            }
            case -798229869: {
                if (tag.equals("layout/item_course_0")) {
                    return R.layout.item_course;
                }
                break;
            }
            case -2107414522: {
                if (tag.equals("layout/fragment_device_history_0")) {
                    return R.layout.fragment_device_history;
                }
                break;
            }
            case 376215323: {
                if (tag.equals("layout/fragment_history_0")) {
                    return R.layout.fragment_history;
                }
                break;
            }
            // The digits in "item_realtime_3_2_heart" belong to the layout name. The whole string,
            // digits included, must match for the tag to resolve, and it is unrelated to the other
            // realtime tags that share the same start.
            case -1655846767: {
                if (tag.equals("layout/item_realtime_3_2_heart_0")) {
                    return R.layout.item_realtime_3_2_heart;
                }
                break;
            }
            case 1142794605: {
                if (tag.equals("layout/fragment_count_down_0")) {
                    return R.layout.fragment_count_down;
                }
                break;
            }
            case -776466361: {
                if (tag.equals("layout/item_history_detail_bar_chart_0")) {
                    return R.layout.item_history_detail_bar_chart;
                }
                break;
            }
            case 1771501908: {
                if (tag.equals("layout/fragment_about_0")) {
                    return R.layout.fragment_about;
                }
                break;
            }
            case -982038214: {
                if (tag.equals("layout/fragment_menu_0")) {
                    return R.layout.fragment_menu;
                }
                break;
            }
            case 1974862679: {
                if (tag.equals("layout/fragment_sport_target_0")) {
                    return R.layout.fragment_sport_target;
                }
                break;
            }
            case -986431952: {
                if (tag.equals("layout/fragment_login_0")) {
                    return R.layout.fragment_login;
                }
                break;
            }
            case -892835563: {
                if (tag.equals("layout/item_coursedetail_txt_0")) {
                    return R.layout.item_coursedetail_txt;
                }
                break;
            }
            case 324469895: {
                if (tag.equals("layout/activity_container_0")) {
                    return R.layout.activity_container;
                }
                break;
            }
            case 2011381239: {
                if (tag.equals("layout/item_history_detail_data_0")) {
                    return R.layout.item_history_detail_data;
                }
                break;
            }
            case -1857262351: {
                if (tag.equals("layout/fragment_sport_course_anim_0")) {
                    return R.layout.fragment_sport_course_anim;
                }
                break;
            }
            case -852928970: {
                if (tag.equals("layout/fragment_course_mine_item_0")) {
                    return R.layout.fragment_course_mine_item;
                }
                break;
            }
            case 1389232758: {
                if (tag.equals("layout/fragment_course_0")) {
                    return R.layout.fragment_course;
                }
                break;
            }
            case -1421553836: {
                if (tag.equals("layout/fragment_mode_tab_0")) {
                    return R.layout.fragment_mode_tab;
                }
                break;
            }
            case -341355272: {
                if (tag.equals("layout/view_course_filter_0")) {
                    return R.layout.view_course_filter;
                }
                break;
            }
            case 879567124: {
                if (tag.equals("layout/fragment_grade_detail_0")) {
                    return R.layout.fragment_grade_detail;
                }
                break;
            }
            case 1669342554: {
                if (tag.equals("layout/fragment_grade_choose_0")) {
                    return R.layout.fragment_grade_choose;
                }
                break;
            }
            case -1955594456: {
                if (tag.equals("layout/item_history_detail_course_0")) {
                    return R.layout.item_history_detail_course;
                }
                break;
            }
            case -1099394393: {
                if (tag.equals("layout/item_course_main_0")) {
                    return R.layout.item_course_main;
                }
                break;
            }
            case 1633751128: {
                if (tag.equals("layout/fragment_course_all_0")) {
                    return R.layout.fragment_course_all;
                }
                break;
            }
            case -560004956: {
                if (tag.equals("layout/fragment_course_main_0")) {
                    return R.layout.fragment_course_main;
                }
                break;
            }
            case -2033695773: {
                if (tag.equals("layout/item_divider_0")) {
                    return R.layout.item_divider;
                }
                break;
            }
            case -240953668: {
                if (tag.equals("layout/fragment_course_detail_0")) {
                    return R.layout.fragment_course_detail;
                }
                break;
            }
            case -430834723: {
                if (tag.equals("layout/fragment_sport_course_video_0")) {
                    return R.layout.fragment_sport_course_video;
                }
                break;
            }
            case -2081433043: {
                if (tag.equals("layout/fragment_passport_0")) {
                    return R.layout.fragment_passport;
                }
                break;
            }
            case 1691535072: {
                if (tag.equals("layout/item_history_detail_line_chart_0")) {
                    return R.layout.item_history_detail_line_chart;
                }
                break;
            }
            case 1474462503: {
                if (tag.equals("layout/item_profile_avatar_0")) {
                    return R.layout.item_profile_avatar;
                }
                break;
            }
            case -212222542: {
                if (tag.equals("layout/item_target_type_0")) {
                    return R.layout.item_target_type;
                }
                break;
            }
            case -2029188322: {
                if (tag.equals("layout/item_history_detail_target_0")) {
                    return R.layout.item_history_detail_target;
                }
                break;
            }
            case -1783064502: {
                if (tag.equals("layout/fragment_sport_course_data_0")) {
                    return R.layout.fragment_sport_course_data;
                }
                break;
            }
            case 1638168439: {
                if (tag.equals("layout/view_tip_0")) {
                    return R.layout.view_tip;
                }
                break;
            }
            case -72086025: {
                if (tag.equals("layout/item_team_user_0")) {
                    return R.layout.item_team_user;
                }
                break;
            }
            case -1844952353: {
                if (tag.equals("layout/fragment_dialog_device_connect_0")) {
                    return R.layout.fragment_dialog_device_connect;
                }
                break;
            }
            case -954072408: {
                if (tag.equals("layout/item_course_history_0")) {
                    return R.layout.item_course_history;
                }
                break;
            }
            case 523990923: {
                if (tag.equals("layout/fragment_course_history_0")) {
                    return R.layout.fragment_course_history;
                }
                break;
            }
            case -1675501554: {
                if (tag.equals("layout/fragment_config_layout_0")) {
                    return R.layout.fragment_config_layout;
                }
                break;
            }
            case 660075784: {
                if (tag.equals("layout/fragment_gear_control_0")) {
                    return R.layout.fragment_gear_control;
                }
                break;
            }
            case 1926520873: {
                if (tag.equals("layout/item_coursedetail_level_0")) {
                    return R.layout.item_coursedetail_level;
                }
                break;
            }
            case 710330572: {
                if (tag.equals("layout/activity_container_passport_0")) {
                    return R.layout.activity_container_passport;
                }
                break;
            }
            case 1598656578: {
                if (tag.equals("layout/item_logout_0")) {
                    return R.layout.item_logout;
                }
                break;
            }
            case -1288151421: {
                if (tag.equals("layout/actionbar_divider_0")) {
                    return R.layout.actionbar_divider;
                }
                break;
            }
            // "layout/item_realtime_1_1_0" ends in "_0" like every other tag, so the underscores
            // and digits before that suffix are part of the name. Dropping or changing any of them
            // fails the equals test and returns 0.
            case 707833607: {
                if (tag.equals("layout/item_realtime_1_1_0")) {
                    return R.layout.item_realtime_1_1;
                }
                break;
            }
            case -826189643: {
                if (tag.equals("layout/fragment_config_target_0")) {
                    return R.layout.fragment_config_target;
                }
                break;
            }
            case -1484872553: {
                if (tag.equals("layout/item_menu_0")) {
                    return R.layout.item_menu;
                }
                break;
            }
            case -1230246701: {
                if (tag.equals("layout/fragment_team_join_0")) {
                    return R.layout.fragment_team_join;
                }
                break;
            }
            case 2068628009: {
                if (tag.equals("layout/item_history_detail_fast_0")) {
                    return R.layout.item_history_detail_fast;
                }
                break;
            }
            case -2041997384: {
                if (tag.equals("layout/item_history_detail_logo_0")) {
                    return R.layout.item_history_detail_logo;
                }
                break;
            }
            case 2071897331: {
                if (tag.equals("layout/item_history_detail_feel_0")) {
                    return R.layout.item_history_detail_feel;
                }
                break;
            }
            case 1437688689: {
                if (tag.equals("layout/fragment_history_tab_0")) {
                    return R.layout.fragment_history_tab;
                }
                break;
            }
            case 221869812: {
                if (tag.equals("layout/view_picker_0")) {
                    return R.layout.view_picker;
                }
                break;
            }
            case 172835136: {
                if (tag.equals("layout/item_profile_simple_0")) {
                    return R.layout.item_profile_simple;
                }
                break;
            }
            case 1929687786: {
                if (tag.equals("layout/fragment_main_tab_0")) {
                    return R.layout.fragment_main_tab;
                }
                break;
            }
            case -552476482: {
                if (tag.equals("layout/fragment_course_mine_0")) {
                    return R.layout.fragment_course_mine;
                }
                break;
            }
            case 301812659: {
                if (tag.equals("layout/item_realtime_3_2_fast_0")) {
                    return R.layout.item_realtime_3_2_fast;
                }
                break;
            }
            case -1896726496: {
                if (tag.equals("layout/fragment_measure_unit_0")) {
                    return R.layout.fragment_measure_unit;
                }
                break;
            }
            case -1514534791: {
                if (tag.equals("layout/item_setting_simple_0")) {
                    return R.layout.item_setting_simple;
                }
                break;
            }
            case 1000641801: {
                if (tag.equals("layout/dialog_custom_sport_target_0")) {
                    return R.layout.dialog_custom_sport_target;
                }
                break;
            }
            case 174604759: {
                if (tag.equals("layout/fragment_setting_0")) {
                    return R.layout.fragment_setting;
                }
                break;
            }
            case 1117980248: {
                if (tag.equals("layout/view_loading_0")) {
                    return R.layout.view_loading;
                }
                break;
            }
            case -621492435: {
                if (tag.equals("layout/view_sport_controller_0")) {
                    return R.layout.view_sport_controller;
                }
                break;
            }
            case -2140728604: {
                if (tag.equals("layout/view_error_0")) {
                    return R.layout.view_error;
                }
                break;
            }
            case -39322961: {
                if (tag.equals("layout/view_history_stage_0")) {
                    return R.layout.view_history_stage;
                }
                break;
            }
            case 658829780: {
                if (tag.equals("layout/item_mine_train_0")) {
                    return R.layout.item_mine_train;
                }
                break;
            }
            case -1834156371: {
                if (tag.equals("layout/fragment_course_ranking_0")) {
                    return R.layout.fragment_course_ranking;
                }
                break;
            }
            case 556656649: {
                if (tag.equals("layout/item_group_0")) {
                    return R.layout.item_group;
                }
                break;
            }
            case 1284350622: {
                if (tag.equals("layout/item_history_0")) {
                    return R.layout.item_history;
                }
                break;
            }
            case -1799916243: {
                if (tag.equals("layout/item_sticky_header_0")) {
                    return R.layout.item_sticky_header;
                }
                break;
            }
            case 448828013: {
                if (tag.equals("layout/item_home_tab_0")) {
                    return R.layout.item_home_tab;
                }
                break;
            }
            case 423753077: {
                if (tag.equals("layout/activity_main_0")) {
                    return R.layout.activity_main;
                }
                break;
            }
            case -1776884645: {
                if (tag.equals("layout/view_device_action_0")) {
                    return R.layout.view_device_action;
                }
                break;
            }
            case 1598980297: {
                if (tag.equals("layout/view_menu_header_0")) {
                    return R.layout.view_menu_header;
                }
                break;
            }
            case -748217218: {
                if (tag.equals("layout/fragment_register_0")) {
                    return R.layout.fragment_register;
                }
                break;
            }
            case 120346874: {
                if (tag.equals("layout/activity_container_nobar_0")) {
                    return R.layout.activity_container_nobar;
                }
                break;
            }
            case 104398446: {
                if (tag.equals("layout/fragment_target_main_0")) {
                    return R.layout.fragment_target_main;
                }
                break;
            }
            case 1573928931: {
                if (tag.equals("layout/activity_splash_0")) {
                    return R.layout.activity_splash;
                }
                break;
            }
            // R.layout.fragment_history_detail is returned for this tag, yet getDataBinder has no
            // matching case. Callers that pass this id on therefore receive null.
            case -1571279241: {
                if (tag.equals("layout/fragment_history_detail_0")) {
                    return R.layout.fragment_history_detail;
                }
                break;
            }
            case -978359506: {
                if (tag.equals("layout/fragment_mine_0")) {
                    return R.layout.fragment_mine;
                }
                break;
            }
            case -1933562480: {
                if (tag.equals("layout/fragment_home_tab_0")) {
                    return R.layout.fragment_home_tab;
                }
                break;
            }
            case -1875637036: {
                if (tag.equals("layout/fragment_mine_train_day_0")) {
                    return R.layout.fragment_mine_train_day;
                }
                break;
            }
            case -1803710438: {
                if (tag.equals("layout/item_course_banner_0")) {
                    return R.layout.item_course_banner;
                }
                break;
            }
            case -1247677572: {
                if (tag.equals("layout/item_unit_0")) {
                    return R.layout.item_unit;
                }
                break;
            }
            case -741479711: {
                if (tag.equals("layout/fragment_device_detail_0")) {
                    return R.layout.fragment_device_detail;
                }
                break;
            }
            case 868309544: {
                if (tag.equals("layout/item_realtime_3_2_target_0")) {
                    return R.layout.item_realtime_3_2_target;
                }
                break;
            }
            case 982747594: {
                if (tag.equals("layout/item_course_ranking_0")) {
                    return R.layout.item_course_ranking;
                }
                break;
            }
            case 1080490517: {
                if (tag.equals("layout/item_heart_level_0")) {
                    return R.layout.item_heart_level;
                }
                break;
            }
            case 1081472516: {
                if (tag.equals("layout/fragment_mine_tab_0")) {
                    return R.layout.fragment_mine_tab;
                }
                break;
            }
            // view_feel_anim_bar is another layout that resolves here but has no case in
            // getDataBinder, so its id maps to no binding.
            case 1094855610: {
                if (tag.equals("layout/view_feel_anim_bar_0")) {
                    return R.layout.view_feel_anim_bar;
                }
                break;
            }
            case 1150286285: {
                if (tag.equals("layout/fragment_device_scan_0")) {
                    return R.layout.fragment_device_scan;
                }
                break;
            }
            case 1282281870: {
                if (tag.equals("layout/item_coursedetail_target_0")) {
                    return R.layout.item_coursedetail_target;
                }
                break;
            }
            case 1748950237: {
                if (tag.equals("layout/fragment_config_heart_rate_0")) {
                    return R.layout.fragment_config_heart_rate;
                }
                break;
            }
            // Like every case, this one resolves only when both the hash and the full text match,
            // "layout/view_empty_0" in this case. Its id then reaches the view_empty case of
            // getDataBinder, which calls ViewEmptyBinding.bind.
            case 2009401577: {
                if (tag.equals("layout/view_empty_0")) {
                    return R.layout.view_empty;
                }
                break;
            }
        }
        // Reached when the hash matched no label or a matching label's equals test failed.
        // Returning 0 rather than throwing lets callers check for a missing layout with a plain
        // comparison. Android never gives a layout resource the id 0, so 0 cannot be mistaken for
        // a real layout.
        return 0;
    }

    /**
     * Builds the binding for one inflated root view whose layout is given by layoutId, usually the
     * value getLayoutId returned. The view and the DataBindingComponent are passed unchanged to
     * the chosen binding class. Whatever that class does with them, such as null checks or finding
     * child views, happens inside it and not here. The method adds no caching, so each call
     * creates or requests a fresh binding.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
                int layoutId) {
        // Case labels in a switch must be constant expressions. This switch compiles only while
        // the R.layout fields are final constants, as they are in an application module's
        // generated R class. No two layouts may share an id, or the duplicate labels would not
        // compile.
        switch (layoutId) {
            // Two construction styles appear in this switch. Some cases call a static bind(view,
            // component) factory, and others call a constructor with the reversed argument order
            // (component, view). When a case is edited, the argument order must follow the style
            // of the class being called.
            case R.layout.actionbar_divider: {
                return cc.ralnenex.megear.databinding.ActionbarDividerBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_container: {
                return cc.ralnenex.megear.databinding.ActivityContainerBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_container_nobar: {
                // The binding class name does not always follow the layout name.
                // activity_container_nobar is bound by ContainerNobarBinding, and fragment_about
                // by ShareBinding. To find a layout's binding, look up its R.layout case here, not
                // a class derived from the layout's name.
                return cc.ralnenex.megear.databinding.ContainerNobarBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_container_passport: {
                return cc.ralnenex.megear.databinding.ActivityContainerPassportBinding.bind(view, bindingComponent);
            }
            case R.layout.activity_main: {
                return cc.ralnenex.megear.databinding.ActivityMainBinding.bind(view, bindingComponent);
            }
            // This is the first case that constructs the binding directly with new, passing the
            // component first and the view second. Each call returns a new SplashBinding for the
            // given view.
            case R.layout.activity_splash: {
                return new cc.ralnenex.megear.binding.SplashBinding(bindingComponent, view);
            }
            case R.layout.dialog_custom_sport_target: {
                return new cc.ralnenex.megear.binding.CarouselTargetBinding(bindingComponent, view);
            }
            case R.layout.fragment_about: {
                return new cc.ralnenex.megear.binding.ShareBinding(bindingComponent, view);
            }
            case R.layout.fragment_config_heart_rate: {
                return cc.ralnenex.megear.databinding.HeartRateFragmentBinding.bind(view, bindingComponent);
            }
            case R.layout.fragment_config_layout: {
                return cc.ralnenex.megear.databinding.ConfigLayoutBinding.bind(view, bindingComponent);
            }
            case R.layout.fragment_config_target: {
                return cc.ralnenex.megear.databinding.TargetFragmentBinding.bind(view, bindingComponent);
            }
            case R.layout.fragment_count_down: {
                return cc.ralnenex.megear.databinding.CountDownFragmentBinding.bind(view, bindingComponent);
            }
            case R.layout.fragment_course: {
                return new cc.ralnenex.megear.binding.RecyclerIncludeBinding(bindingComponent, view);
            }
            case R.layout.fragment_course_all: {
                return new cc.ralnenex.megear.binding.ViewPagerBinding(bindingComponent, view);
            }
            case R.layout.fragment_course_detail: {
                return new cc.ralnenex.megear.binding.CourseDetailBinding(bindingComponent, view);
            }
            case R.layout.fragment_course_history: {
                return cc.ralnenex.megear.databinding.CourseHistoryBinding.bind(view, bindingComponent);
            }
            case R.layout.fragment_course_main: {
                return new cc.ralnenex.megear.binding.LinearRecyclerBinding(bindingComponent, view);
            }
            case R.layout.fragment_course_mine: {
                return new cc.ralnenex.megear.binding.TabPagerBinding(bindingComponent, view);
            }
            case R.layout.fragment_course_mine_item: {
                return new cc.ralnenex.megear.binding.ConstraintRecyclerBinding(bindingComponent, view);
            }
            case R.layout.fragment_course_ranking: {
                return new cc.ralnenex.megear.binding.UserCourseBinding(bindingComponent, view);
            }
            // DeviceDetailBindingImpl and DeviceHistoryBindingImpl are both built with
            // constructors. Whatever they need from the view is gathered in their own
            // constructors, because this method passes only the two arguments it received.
            case R.layout.fragment_device_detail: {
                return new cc.ralnenex.megear.binding.DeviceDetailBindingImpl(bindingComponent, view);
            }
            case R.layout.fragment_device_history: {
                return new cc.ralnenex.megear.binding.DeviceHistoryBindingImpl(bindingComponent, view);
            }
            case R.layout.fragment_device_scan: {
                return cc.ralnenex.megear.databinding.FragmentDeviceScanBinding.bind(view, bindingComponent);
            }
            case R.layout.fragment_dialog_device_connect: {
                return cc.ralnenex.megear.databinding.FragmentDialogDeviceConnectBinding.bind(view, bindingComponent);
            }
            case R.layout.fragment_gear_control: {
                return cc.ralnenex.megear.databinding.FragmentGearControlBinding.bind(view, bindingComponent);
            }
            case R.layout.fragment_grade_choose: {
                return new cc.ralnenex.megear.binding.GradeChooseBindingImpl(bindingComponent, view);
            }
            case R.layout.fragment_grade_detail: {
                return cc.ralnenex.megear.databinding.FragmentGradeDetailBinding.bind(view, bindingComponent);
            }
            case R.layout.fragment_grade_welcome: {
                return new cc.ralnenex.megear.binding.GradeWelcomeBindingImpl(bindingComponent, view);
            }
            case R.layout.fragment_history: {
                return cc.ralnenex.megear.databinding.HistoryFragmentBinding.bind(view, bindingComponent);
            }
            case R.layout.fragment_history_tab: {
                return cc.ralnenex.megear.databinding.FragmentHistoryTabBinding.bind(view, bindingComponent);
            }
            case R.layout.fragment_home_tab: {
                return cc.ralnenex.megear.databinding.FragmentHomeTabBinding.bind(view, bindingComponent);
            }
            case R.layout.fragment_login: {
                return cc.ralnenex.megear.databinding.LoginFragmentBinding.bind(view, bindingComponent);
            }
            case R.layout.fragment_main_tab: {
                return new cc.ralnenex.megear.binding.HomeFragmentBinding(bindingComponent, view);
            }
            case R.layout.fragment_measure_unit: {
                return new cc.ralnenex.megear.binding.RecyclerLayoutBinding(bindingComponent, view);
            }
            case R.layout.fragment_menu: {
                return cc.ralnenex.megear.databinding.MenuFragmentBinding.bind(view, bindingComponent);
            }
            case R.layout.fragment_mine: {
                return new cc.ralnenex.megear.binding.MineBinding(bindingComponent, view);
            }
            case R.layout.fragment_mine_tab: {
                return new cc.ralnenex.megear.binding.MineTabBinding(bindingComponent, view);
            }
            case R.layout.fragment_mine_train: {
                return new cc.ralnenex.megear.binding.TrainFragmentBinding(bindingComponent, view);
            }
            case R.layout.fragment_mine_train_day: {
                return new cc.ralnenex.megear.binding.RecyclerPageBinding(bindingComponent, view);
            }
            case R.layout.fragment_mode: {
                return cc.ralnenex.megear.databinding.FragmentModeBinding.bind(view, bindingComponent);
            }
            case R.layout.fragment_mode_tab: {
                return cc.ralnenex.megear.databinding.FragmentModeTabBinding.bind(view, bindingComponent);
            }
            case R.layout.fragment_passport: {
                return cc.ralnenex.megear.databinding.FragmentPassportBinding.bind(view, bindingComponent);
            }
            case R.layout.fragment_profile: {
                return cc.ralnenex.megear.databinding.FragmentProfileBinding.bind(view, bindingComponent);
            }
            case R.layout.fragment_register: {
                return cc.ralnenex.megear.databinding.FragmentRegisterBinding.bind(view, bindingComponent);
            }
            case R.layout.fragment_register_input: {
                return cc.ralnenex.megear.databinding.FragmentRegisterInputBinding.bind(view, bindingComponent);
            }
            case R.layout.fragment_reset_input: {
                return cc.ralnenex.megear.databinding.FragmentResetInputBinding.bind(view, bindingComponent);
            }
            case R.layout.fragment_reset_pwd: {
                return cc.ralnenex.megear.databinding.FragmentResetPwdBinding.bind(view, bindingComponent);
            }
            case R.layout.fragment_set_max_heart_rate: {
                return cc.ralnenex.megear.databinding.FragmentSetMaxHeartRateBinding.bind(view, bindingComponent);
            }
            case R.layout.fragment_setting: {
                return new cc.ralnenex.megear.binding.DualRecyclerBinding(bindingComponent, view);
            }
            case R.layout.fragment_sport_course_anim: {
                return cc.ralnenex.megear.databinding.FragmentSportCourseAnimBinding.bind(view, bindingComponent);
            }
            case R.layout.fragment_sport_course_data: {
                return cc.ralnenex.megear.databinding.SportCourseDataBinding.bind(view, bindingComponent);
            }
            case R.layout.fragment_sport_course_video: {
                return cc.ralnenex.megear.databinding.SportCourseVideoBinding.bind(view, bindingComponent);
            }
            case R.layout.fragment_sport_target: {
                return cc.ralnenex.megear.databinding.FragmentSportTargetBinding.bind(view, bindingComponent);
            }
            case R.layout.fragment_target_main: {
                return new cc.ralnenex.megear.binding.TargetMainBinding(bindingComponent, view);
            }
            case R.layout.fragment_team_join: {
                return cc.ralnenex.megear.databinding.FragmentTeamJoinBinding.bind(view, bindingComponent);
            }
            case R.layout.fragment_team_search: {
                return cc.ralnenex.megear.databinding.FragmentTeamSearchBinding.bind(view, bindingComponent);
            }
            case R.layout.fragment_third_part: {
                return cc.ralnenex.megear.databinding.FragmentThirdPartBinding.bind(view, bindingComponent);
            }
            case R.layout.fragment_valid_code: {
                return cc.ralnenex.megear.databinding.FragmentValidCodeBinding.bind(view, bindingComponent);
            }
            case R.layout.fragment_valid_sms: {
                return cc.ralnenex.megear.databinding.FragmentValidSmsBinding.bind(view, bindingComponent);
            }
            case R.layout.item_avatar: {
                return cc.ralnenex.megear.databinding.ItemAvatarBinding.bind(view, bindingComponent);
            }
            case R.layout.item_checked: {
                return cc.ralnenex.megear.databinding.ItemCheckedBinding.bind(view, bindingComponent);
            }
            case R.layout.item_configlayout: {
                return cc.ralnenex.megear.databinding.ConfigItemBinding.bind(view, bindingComponent);
            }
            // The item_course* layouts are bound by classes from two packages. item_course,
            // item_course_banner, item_course_history and item_course_main use constructors, while
            // item_course_home and item_course_ranking use static bind calls. Each class name is
            // written in full because the packages are not imported.
            case R.layout.item_course: {
                return new cc.ralnenex.megear.binding.ItemCourseBinding(bindingComponent, view);
            }
            case R.layout.item_course_banner: {
                return new cc.ralnenex.megear.binding.ItemCourseBannerBinding(bindingComponent, view);
            }
            case R.layout.item_course_history: {
                return new cc.ralnenex.megear.binding.ItemCourseHistoryBinding(bindingComponent, view);
            }
            case R.layout.item_course_home: {
                return cc.ralnenex.megear.databinding.CourseHomeItemBinding.bind(view, bindingComponent);
            }
            case R.layout.item_course_main: {
                return new cc.ralnenex.megear.binding.ItemCourseMainBinding(bindingComponent, view);
            }
            case R.layout.item_course_ranking: {
                return cc.ralnenex.megear.databinding.CourseRankingItemBinding.bind(view, bindingComponent);
            }
            case R.layout.item_course_tag_collection: {
                return new cc.ralnenex.megear.binding.RecyclerBindingImpl(bindingComponent, view);
            }
            case R.layout.item_coursedetail_level: {
                return new cc.ralnenex.megear.binding.CourseLevelBindingImpl(bindingComponent, view);
            }
            case R.layout.item_coursedetail_target: {
                return new cc.ralnenex.megear.binding.StatsBindingImpl(bindingComponent, view);
            }
            case R.layout.item_coursedetail_txt: {
                return new cc.ralnenex.megear.binding.TitleBindingImpl(bindingComponent, view);
            }
            case R.layout.item_device: {
                return cc.ralnenex.megear.databinding.DeviceBinding.bind(view, bindingComponent);
            }
            case R.layout.item_device_label: {
                return cc.ralnenex.megear.databinding.DeviceLabelBinding.bind(view, bindingComponent);
            }
            case R.layout.item_device_scan: {
                return cc.ralnenex.megear.databinding.DeviceScanBinding.bind(view, bindingComponent);
            }
            case R.layout.item_divider: {
                return cc.ralnenex.megear.databinding.ItemDividerBinding.bind(view, bindingComponent);
            }
            // item_empty uses the EmptyBinding class from the databinding package, while view_tip
            // below constructs a different class also named EmptyBinding from the binding package.
            // Because the simple names collide, both must stay fully qualified, and a single
            // import could not serve both.
            case R.layout.item_empty: {
                return cc.ralnenex.megear.databinding.EmptyBinding.bind(view, bindingComponent);
            }
            case R.layout.item_group: {
                return cc.ralnenex.megear.databinding.GroupItemBinding.bind(view, bindingComponent);
            }
            case R.layout.item_heart_level: {
                return cc.ralnenex.megear.databinding.HeartLevelItemBinding.bind(view, bindingComponent);
            }
            case R.layout.item_history: {
                return cc.ralnenex.megear.databinding.HistoryItemBinding.bind(view, bindingComponent);
            }
            case R.layout.item_history_detail_bar_chart: {
                return cc.ralnenex.megear.databinding.HistoryBarChartItemBinding.bind(view, bindingComponent);
            }
            case R.layout.item_history_detail_course: {
                return cc.ralnenex.megear.databinding.HistoryCourseItemBinding.bind(view, bindingComponent);
            }
            case R.layout.item_history_detail_data: {
                return cc.ralnenex.megear.databinding.HistoryDataItemBinding.bind(view, bindingComponent);
            }
            case R.layout.item_history_detail_fast: {
                return cc.ralnenex.megear.databinding.HistoryFastItemBinding.bind(view, bindingComponent);
            }
            case R.layout.item_history_detail_feel: {
                return cc.ralnenex.megear.databinding.HistoryDetailFeelBinding.bind(view, bindingComponent);
            }
            case R.layout.item_history_detail_heart_rate: {
                return cc.ralnenex.megear.databinding.HistoryDetailHeartRateBinding.bind(view, bindingComponent);
            }
            case R.layout.item_history_detail_line_chart: {
                return cc.ralnenex.megear.databinding.HistoryDetailLineChartBinding.bind(view, bindingComponent);
            }
            case R.layout.item_history_detail_logo: {
                return cc.ralnenex.megear.databinding.HistoryDetailLogoBinding.bind(view, bindingComponent);
            }
            case R.layout.item_history_detail_target: {
                return cc.ralnenex.megear.databinding.HistoryDetailTargetBinding.bind(view, bindingComponent);
            }
            case R.layout.item_home_tab: {
                return cc.ralnenex.megear.databinding.HomeTabBinding.bind(view, bindingComponent);
            }
            case R.layout.item_logout: {
                return cc.ralnenex.megear.databinding.LogoutItemBinding.bind(view, bindingComponent);
            }
            case R.layout.item_menu: {
                return cc.ralnenex.megear.databinding.MenuItemBinding.bind(view, bindingComponent);
            }
            case R.layout.item_mine_train: {
                return new cc.ralnenex.megear.binding.ItemCardBinding(bindingComponent, view);
            }
            case R.layout.item_profile_avatar: {
                return cc.ralnenex.megear.databinding.ProfileAvatarItemBinding.bind(view, bindingComponent);
            }
            case R.layout.item_profile_simple: {
                return cc.ralnenex.megear.databinding.ProfileSimpleItemBinding.bind(view, bindingComponent);
            }
            // The realtime item layouts map to Realtime11ItemBinding, Realtime32FastItemBinding
            // and Realtime32HeartItemBinding, but item_realtime_3_2_target maps to
            // ItemRealtimeTargetBinding. The naming is not uniform across related layouts.
            case R.layout.item_realtime_1_1: {
                return cc.ralnenex.megear.databinding.Realtime11ItemBinding.bind(view, bindingComponent);
            }
            case R.layout.item_realtime_3_2_fast: {
                return cc.ralnenex.megear.databinding.Realtime32FastItemBinding.bind(view, bindingComponent);
            }
            case R.layout.item_realtime_3_2_heart: {
                return cc.ralnenex.megear.databinding.Realtime32HeartItemBinding.bind(view, bindingComponent);
            }
            case R.layout.item_realtime_3_2_target: {
                return cc.ralnenex.megear.databinding.ItemRealtimeTargetBinding.bind(view, bindingComponent);
            }
            case R.layout.item_setting_group: {
                return cc.ralnenex.megear.databinding.ItemSettingGroupBinding.bind(view, bindingComponent);
            }
            case R.layout.item_setting_simple: {
                return cc.ralnenex.megear.databinding.ItemSettingSimpleBinding.bind(view, bindingComponent);
            }
            case R.layout.item_simple: {
                return cc.ralnenex.megear.databinding.ItemSimpleBinding.bind(view, bindingComponent);
            }
            case R.layout.item_sticky_header: {
                return cc.ralnenex.megear.databinding.ItemStickyHeaderBinding.bind(view, bindingComponent);
            }
            case R.layout.item_target_type: {
                return cc.ralnenex.megear.databinding.ItemTargetTypeBinding.bind(view, bindingComponent);
            }
            case R.layout.item_team_user: {
                return cc.ralnenex.megear.databinding.ItemTeamUserBinding.bind(view, bindingComponent);
            }
            case R.layout.item_team_wait: {
                return cc.ralnenex.megear.databinding.ItemTeamWaitBinding.bind(view, bindingComponent);
            }
            case R.layout.item_unit: {
                return cc.ralnenex.megear.databinding.ItemUnitBinding.bind(view, bindingComponent);
            }
            case R.layout.view_course_filter: {
                return new cc.ralnenex.megear.binding.DiscardBarBinding(bindingComponent, view);
            }
            case R.layout.view_device_action: {
                return cc.ralnenex.megear.databinding.ViewDeviceActionBinding.bind(view, bindingComponent);
            }
            case R.layout.view_empty: {
                return cc.ralnenex.megear.databinding.ViewEmptyBinding.bind(view, bindingComponent);
            }
            case R.layout.view_error: {
                return cc.ralnenex.megear.databinding.ViewErrorBinding.bind(view, bindingComponent);
            }
            case R.layout.view_history_stage: {
                return cc.ralnenex.megear.databinding.ViewHistoryStageBinding.bind(view, bindingComponent);
            }
            case R.layout.view_loading: {
                return cc.ralnenex.megear.databinding.ViewLoadingBinding.bind(view, bindingComponent);
            }
            case R.layout.view_menu_header: {
                return cc.ralnenex.megear.databinding.ViewMenuHeaderBinding.bind(view, bindingComponent);
            }
            case R.layout.view_picker: {
                return new cc.ralnenex.megear.binding.ScrollerBinding(bindingComponent, view);
            }
            // This case is the only one that builds its binding from a package outside the two
            // packages used by the other cases. It is constructed like the other new cases, with
            // the component first and the view second.
            case R.layout.view_recyclerview: {
                return new com.pelmelix.mage.basic.binding.RefreshListBindingImpl(bindingComponent, view);
            }
            case R.layout.view_social_login: {
                return cc.ralnenex.megear.databinding.ViewSocialLoginBinding.bind(view, bindingComponent);
            }
            case R.layout.view_sport_controller: {
                return cc.ralnenex.megear.databinding.ViewSportControllerBinding.bind(view, bindingComponent);
            }
            // The layout view_tip is bound with the constructor of the binding-package
            // EmptyBinding, not with the databinding-package EmptyBinding that item_empty uses.
            // The two are distinct types, and their only link is that both are returned as
            // ViewDataBinding.
            case R.layout.view_tip: {
                return new cc.ralnenex.megear.binding.EmptyBinding(bindingComponent, view);
            }
        }
        // Reached for any id without a case. That includes the 0 getLayoutId returns on a miss, an
        // id from another layout set, and the ids for fragment_home, fragment_history_detail and
        // view_feel_anim_bar that getLayoutId does resolve. Callers must check for null before
        // using the binding.
        return null;
    }

    /**
     * The overload that takes an array of root views ignores all three arguments.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view,
            int layoutId) {
        // The result is null for every input, whether the array is empty, null or filled and
        // whatever layoutId is passed. Only the single-view overload above ever returns a binding
        // from this class.
        return null;
    }
}
