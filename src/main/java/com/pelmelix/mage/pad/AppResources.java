/*
 * Holds only int constants, grouped into four static nested classes, with no methods and no state
 * that changes at run time. Callers read a value by qualified name, such as StringRes.yes. Each
 * field is a final int set from a literal, so it is a compile-time constant: the compiler copies
 * the number into every class that uses it, and a changed value takes effect only after those
 * classes are recompiled. The four groups use separate number ranges, DrawableRes lowest and
 * StringRes highest. Inside each group the values mostly rise in listing order, which is close to
 * alphabetical, so neighbouring values are linked by spelling rather than by meaning.
 */
package com.pelmelix.mage.pad;

/**
 * Declared final, so it cannot be subclassed. It declares no constructor, so Java gives it a
 * public no-argument one, and an instance holds nothing because every member is a static nested
 * class. Several simple names repeat across the nested classes: all is 2131689509 in StringRes and
 * 2131296312 in IdRes, and loading and time repeat the same way. Every use must therefore keep the
 * class qualifier. Static on-demand imports of two groups make an unqualified shared name a
 * compile error as soon as it is used.
 */
public final class AppResources {

    /**
     * Values run from 2131689475 on the first field to 2131690351 on the last, above every value
     * in the other three groups, so a number in that span cannot belong to LayoutRes, IdRes or
     * DrawableRes. Neighbours often differ by one, but steps of 2, 3, 5, 6, 8 and 25 also occur.
     * Never derive one field by adding to another unless every field in between is shown to be
     * consecutive. The largest value is 15793296 below Integer.MAX_VALUE (2147483647), so offsets
     * of that size or more would overflow an int.
     */
    public static final class StringRes {
        /**
         * Every field here is a constant expression, so any of them may serve as a case label in a
         * switch. A switch over these must not hold two labels with equal values, because javac
         * rejects duplicate case labels.
         */
        public static final int abc_action_bar_home_description = 2131689475;
        public static final int abc_action_bar_up_description = 2131689476;
        public static final int abc_action_menu_overflow_description = 2131689477;
        public static final int abc_action_mode_done = 2131689478;
        public static final int abc_activity_chooser_view_see_all = 2131689479;
        public static final int abc_activitychooserview_choose_application = 2131689480;
        /**
         * The off field sits one below the on field (2131689481 and 2131689482) only because off
         * sorts first by name. Code that picks a label from a boolean should name each field
         * rather than add the boolean's index to the off value.
         */
        public static final int abc_capital_off = 2131689481;
        public static final int abc_capital_on = 2131689482;
        /**
         * The twelve font-family fields take consecutive values 2131689483 through 2131689494 in
         * name order: body_1, body_2, button, caption, display_1 to display_4, headline, menu,
         * subhead, title. The order follows spelling, so display_1 is four above body_1 without
         * any numeric relation in the names.
         */
        public static final int abc_font_family_body_1_material = 2131689483;
        public static final int abc_font_family_body_2_material = 2131689484;
        public static final int abc_font_family_button_material = 2131689485;
        public static final int abc_font_family_caption_material = 2131689486;
        public static final int abc_font_family_display_1_material = 2131689487;
        public static final int abc_font_family_display_2_material = 2131689488;
        public static final int abc_font_family_display_3_material = 2131689489;
        public static final int abc_font_family_display_4_material = 2131689490;
        public static final int abc_font_family_headline_material = 2131689491;
        public static final int abc_font_family_menu_material = 2131689492;
        public static final int abc_font_family_subhead_material = 2131689493;
        public static final int abc_font_family_title_material = 2131689494;
        public static final int abc_search_hint = 2131689495;
        public static final int abc_searchview_description_clear = 2131689496;
        public static final int abc_searchview_description_query = 2131689497;
        public static final int abc_searchview_description_search = 2131689498;
        public static final int abc_searchview_description_submit = 2131689499;
        public static final int abc_searchview_description_voice = 2131689500;
        public static final int abc_shareactionprovider_share_with = 2131689501;
        public static final int abc_shareactionprovider_share_with_application = 2131689502;
        public static final int abc_toolbar_collapse_description = 2131689503;
        public static final int about_company = 2131689504;
        public static final int about_copyright = 2131689505;
        public static final int about_megear = 2131689506;
        public static final int action_settings = 2131689507;
        public static final int aim_cadence = 2131689508;
        public static final int all = 2131689509;
        /**
         * The nine api_error fields take consecutive values 2131689510 through 2131689518, ordered
         * by the name after the prefix. That order says nothing about the errors themselves. A
         * table that maps errors to these messages must name each field rather than index from
         * api_error_sms_error.
         */
        public static final int api_error_sms_error = 2131689510;
        public static final int api_error_too_often = 2131689511;
        public static final int api_error_unknow_error = 2131689512;
        public static final int api_error_user_exist = 2131689513;
        public static final int api_error_wrong_account = 2131689514;
        public static final int api_error_wrong_password = 2131689515;
        public static final int api_error_wrong_telephone = 2131689516;
        public static final int api_error_wrong_ticket = 2131689517;
        public static final int api_error_wrong_validate_code = 2131689518;
        public static final int app_name = 2131689519;
        public static final int app_picker_name = 2131689520;
        /**
         * The value steps by 3 here, from 2131689520 on the line above to 2131689523. This is one
         * of several places where adjacent fields in the listing are not one apart.
         */
        public static final int appbar_scrolling_view_behavior = 2131689523;
        /**
         * The twelve ble_type fields run 2131689524 through 2131689535. ble_type_unknown takes the
         * last value only because its name sorts last, not because it acts as a fallback slot.
         * Choose it by name wherever an unrecognised type needs a label.
         */
        public static final int ble_type_bike_cadence = 2131689524;
        public static final int ble_type_bike_power = 2131689525;
        public static final int ble_type_bike_spd = 2131689526;
        public static final int ble_type_bike_spdcad = 2131689527;
        public static final int ble_type_blood_pressure = 2131689528;
        public static final int ble_type_controls = 2131689529;
        public static final int ble_type_fitness = 2131689530;
        public static final int ble_type_health = 2131689531;
        public static final int ble_type_heart_rate = 2131689532;
        public static final int ble_type_running_spdcad = 2131689533;
        public static final int ble_type_tas = 2131689534;
        public static final int ble_type_unknown = 2131689535;
        public static final int bluetooth_not_open = 2131689536;
        public static final int bluetooth_not_support = 2131689537;
        public static final int bookmark_picker_name = 2131689538;
        public static final int bottom_sheet_behavior = 2131689539;
        public static final int bpm_about_text = 2131689540;
        public static final int bpm_default_name = 2131689541;
        public static final int bpm_diastolic = 2131689542;
        public static final int bpm_feature_title = 2131689543;
        public static final int bpm_feature_title_long = 2131689544;
        public static final int bpm_mean_ap = 2131689545;
        public static final int bpm_pulse = 2131689546;
        public static final int bpm_section_bp_header = 2131689547;
        public static final int bpm_section_pulse_header = 2131689548;
        public static final int bpm_section_timestamp_header = 2131689549;
        public static final int bpm_systolic = 2131689550;
        public static final int bpm_timestamp = 2131689551;
        /**
         * The three bpm unit labels are consecutive, 2131689552 for bpm, 2131689553 for kpa and
         * 2131689554 for mmhg, in alphabetical order. A unit index into them would have to follow
         * that same spelling order to line up.
         */
        public static final int bpm_unit_bpm = 2131689552;
        public static final int bpm_unit_kpa = 2131689553;
        public static final int bpm_unit_mmhg = 2131689554;
        /**
         * btn_confirm (2131689555), button_ok (2131689566), button_cancel (2131689560) and cancel
         * (2131689581) are four distinct values. An id stored from one of them will never compare
         * equal to another, even where the names look interchangeable.
         */
        public static final int btn_confirm = 2131689555;
        public static final int btn_text_empty = 2131689556;
        public static final int button_add_calendar = 2131689557;
        public static final int button_add_contact = 2131689558;
        public static final int button_book_search = 2131689559;
        public static final int button_cancel = 2131689560;
        public static final int button_custom_product_search = 2131689561;
        public static final int button_dial = 2131689562;
        public static final int button_email = 2131689563;
        public static final int button_get_directions = 2131689564;
        public static final int button_mms = 2131689565;
        public static final int button_ok = 2131689566;
        public static final int button_open_browser = 2131689567;
        public static final int button_product_search = 2131689568;
        public static final int button_search_book_contents = 2131689569;
        public static final int button_share_app = 2131689570;
        public static final int button_share_bookmark = 2131689571;
        public static final int button_share_by_email = 2131689572;
        public static final int button_share_by_sms = 2131689573;
        public static final int button_share_clipboard = 2131689574;
        public static final int button_share_contact = 2131689575;
        public static final int button_show_map = 2131689576;
        public static final int button_sms = 2131689577;
        public static final int button_web_search = 2131689578;
        public static final int button_wifi = 2131689579;
        public static final int calendar = 2131689580;
        public static final int cancel = 2131689581;
        public static final int character_counter_pattern = 2131689582;
        public static final int click_to_edit_avatar = 2131689583;
        public static final int code_valid_title = 2131689584;
        public static final int come_on_for_last_fifty = 2131689585;
        /**
         * The four config_type fields take 2131689586 through 2131689589 in the order course,
         * fast, heart_rate, target. The mode fields further down cover fast, heart and target but
         * have no course entry, so the two sets cannot be treated as parallel arrays.
         */
        public static final int config_type_course = 2131689586;
        public static final int config_type_fast = 2131689587;
        public static final int config_type_heart_rate = 2131689588;
        public static final int config_type_target = 2131689589;
        public static final int contents_contact = 2131689590;
        public static final int contents_email = 2131689591;
        public static final int contents_location = 2131689592;
        public static final int contents_phone = 2131689593;
        public static final int contents_sms = 2131689594;
        public static final int contents_text = 2131689595;
        public static final int continuous_match = 2131689596;
        public static final int course_all = 2131689597;
        public static final int course_calorie = 2131689598;
        public static final int course_content = 2131689599;
        public static final int course_count = 2131689600;
        public static final int course_count_desc = 2131689601;
        /**
         * Another step of 8, from course_count_desc at 2131689601 to 2131689609. Code that walks
         * the course fields numerically from course_all would jump straight past this point.
         */
        public static final int course_history_title = 2131689609;
        public static final int course_item_more = 2131689610;
        public static final int course_item_title_fav = 2131689611;
        public static final int course_item_title_history = 2131689612;
        public static final int course_level = 2131689613;
        public static final int course_match_desc = 2131689614;
        public static final int course_mobile_alert_message = 2131689615;
        public static final int course_mobile_alert_title = 2131689616;
        public static final int course_my = 2131689617;
        public static final int course_no_device_alert_message = 2131689618;
        public static final int course_no_device_alert_title = 2131689619;
        public static final int course_start_course = 2131689620;
        public static final int course_strength = 2131689621;
        public static final int course_tab_chart = 2131689622;
        public static final int course_tab_rank = 2131689623;
        public static final int course_tab_summary = 2131689624;
        public static final int course_time = 2131689625;
        public static final int course_title = 2131689626;
        public static final int course_video_finish_manual = 2131689627;
        public static final int csc_about_text = 2131689628;
        public static final int csc_cadence = 2131689629;
        public static final int csc_cadence_unit = 2131689630;
        public static final int csc_default_name = 2131689631;
        public static final int csc_distance = 2131689632;
        /**
         * The csc distance units km, m, mile and yd take 2131689633 through 2131689636. The rsc
         * fields with the same suffixes sit exactly 555 higher (2131690188 − 2131689633 = 555),
         * and the speed units keep that gap. The total-distance units do not:
         * rsc_total_distance_unit_km minus csc_total_distance_unit_km is 2131690209 − 2131689653 =
         * 556. Converting a csc field to its rsc twin by a fixed offset therefore fails for some
         * pairs, so map each name explicitly.
         */
        public static final int csc_distance_unit_km = 2131689633;
        public static final int csc_distance_unit_m = 2131689634;
        public static final int csc_distance_unit_mile = 2131689635;
        public static final int csc_distance_unit_yd = 2131689636;
        public static final int csc_feature_title = 2131689637;
        public static final int csc_feature_title_long = 2131689638;
        public static final int csc_gear_ratio = 2131689639;
        public static final int csc_notification_action_disconnect = 2131689640;
        public static final int csc_notification_connected_message = 2131689641;
        public static final int csc_section_csc_header = 2131689642;
        public static final int csc_settings_title = 2131689643;
        public static final int csc_settings_units_summary = 2131689644;
        public static final int csc_settings_units_title = 2131689645;
        public static final int csc_settings_wheel_diameter_summary = 2131689646;
        public static final int csc_settings_wheel_diameter_title = 2131689647;
        public static final int csc_speed = 2131689648;
        /**
         * The three speed-unit labels are consecutive (2131689649 km_h, 2131689650 m_s, 2131689651
         * mph) in spelling order, which is not an order of magnitude. An index into them must
         * follow the alphabet of the suffixes.
         */
        public static final int csc_speed_unit_km_h = 2131689649;
        public static final int csc_speed_unit_m_s = 2131689650;
        public static final int csc_speed_unit_mph = 2131689651;
        /**
         * Only km and mile have total-distance labels here (2131689653 and 2131689654), while
         * plain distance also has m and yd. A unit setting that allows m or yd has no
         * total-distance field of the same suffix to pair with.
         */
        public static final int csc_total_distance = 2131689652;
        public static final int csc_total_distance_unit_km = 2131689653;
        public static final int csc_total_distance_unit_mile = 2131689654;
        public static final int cumulative_training = 2131689655;
        /**
         * Upper-case segments sort before lower-case ones, so data_type_IF_power (2131689656),
         * NP_power, TSS_power and VAM (2131689659) come before data_type_altitude (2131689660).
         * Java names are case-sensitive, so these must be spelled exactly as declared.
         */
        public static final int data_type_IF_power = 2131689656;
        public static final int data_type_NP_power = 2131689657;
        public static final int data_type_TSS_power = 2131689658;
        public static final int data_type_VAM = 2131689659;
        public static final int data_type_altitude = 2131689660;
        /**
         * data_type_avg_VAM (2131689661) precedes data_type_avg_altitude (2131689662) for the same
         * case-sorting reason. The avg_ fields therefore do not start with altitude as a plain
         * alphabetical scan would suggest.
         */
        public static final int data_type_avg_VAM = 2131689661;
        public static final int data_type_avg_altitude = 2131689662;
        public static final int data_type_avg_cadence = 2131689663;
        public static final int data_type_avg_heart_rate = 2131689664;
        public static final int data_type_avg_power = 2131689665;
        public static final int data_type_avg_speed = 2131689666;
        public static final int data_type_avg_temp = 2131689667;
        public static final int data_type_battery = 2131689668;
        public static final int data_type_cadence = 2131689669;
        public static final int data_type_calorie = 2131689670;
        public static final int data_type_curr_altitude = 2131689671;
        public static final int data_type_curr_time = 2131689672;
        public static final int data_type_di2 = 2131689673;
        public static final int data_type_distance = 2131689674;
        public static final int data_type_down_altitude = 2131689675;
        public static final int data_type_enhanced_altitude = 2131689676;
        public static final int data_type_gear = 2131689677;
        public static final int data_type_gradient = 2131689678;
        public static final int data_type_heart_rate = 2131689679;
        public static final int data_type_heart_zone = 2131689680;
        public static final int data_type_latitude = 2131689681;
        public static final int data_type_longitude = 2131689682;
        public static final int data_type_max_altitude = 2131689683;
        public static final int data_type_max_cadence = 2131689684;
        public static final int data_type_max_heart_rate = 2131689685;
        public static final int data_type_max_power = 2131689686;
        public static final int data_type_max_speed = 2131689687;
        public static final int data_type_max_temp = 2131689688;
        public static final int data_type_min_altitude = 2131689689;
        public static final int data_type_min_heart_rate = 2131689690;
        public static final int data_type_min_temp = 2131689691;
        public static final int data_type_moving_time = 2131689692;
        public static final int data_type_power = 2131689693;
        public static final int data_type_slope = 2131689694;
        public static final int data_type_speed = 2131689695;
        public static final int data_type_sun_rise_time = 2131689696;
        public static final int data_type_sun_set_time = 2131689697;
        public static final int data_type_temperature = 2131689698;
        /**
         * The power-window fields are ordered by the spelling of the duration word, not by length:
         * ten_second is 2131689699, thirty_VAM 2131689700, thirty_second 2131689701 and
         * three_second 2131689702. The shortest window has the highest value, so never sort
         * windows by these ids.
         */
        public static final int data_type_ten_second_power = 2131689699;
        public static final int data_type_thirty_VAM = 2131689700;
        public static final int data_type_thirty_second_power = 2131689701;
        public static final int data_type_three_second_power = 2131689702;
        public static final int data_type_time = 2131689703;
        public static final int data_type_total_time = 2131689704;
        public static final int data_type_up_altitude = 2131689705;
        public static final int data_type_up_distance = 2131689706;
        public static final int data_type_wkg_power = 2131689707;
        /**
         * The five heart-zone level fields are consecutive, so level n equals 2131689708 + (n −
         * 1); level 3 gives 2131689710, which matches. That rule holds only while nothing sorts
         * between them. Naming the field stays the robust choice.
         */
        public static final int data_type_zone_heart_level_1 = 2131689708;
        public static final int data_type_zone_heart_level_2 = 2131689709;
        public static final int data_type_zone_heart_level_3 = 2131689710;
        public static final int data_type_zone_heart_level_4 = 2131689711;
        public static final int data_type_zone_heart_level_5 = 2131689712;
        /**
         * data_type_zone_heart_rate (2131689713) follows the level fields rather than preceding
         * them, because "rate" sorts after "level". The aggregate entry is therefore not the base
         * of the level block.
         */
        public static final int data_type_zone_heart_rate = 2131689713;
        /**
         * data_type_zone_power (2131689714) sits directly below power levels 1 to 7 (2131689715 to
         * 2131689721), so here level n equals zone_power + n. For example, level 7 gives
         * 2131689714 + 7 = 2131689721. The heart-zone block above has no such base-plus-n
         * relation, so the two must not share index code.
         */
        public static final int data_type_zone_power = 2131689714;
        public static final int data_type_zone_power_level_1 = 2131689715;
        public static final int data_type_zone_power_level_2 = 2131689716;
        public static final int data_type_zone_power_level_3 = 2131689717;
        public static final int data_type_zone_power_level_4 = 2131689718;
        public static final int data_type_zone_power_level_5 = 2131689719;
        public static final int data_type_zone_power_level_6 = 2131689720;
        public static final int data_type_zone_power_level_7 = 2131689721;
        public static final int define_fastadapter = 2131689722;
        public static final int device_add_bike = 2131689723;
        public static final int device_add_hr = 2131689724;
        public static final int device_connect_fail = 2131689725;
        public static final int device_detail_delete = 2131689726;
        public static final int device_detail_delete_dialog_title = 2131689727;
        public static final int device_detail_deviceid = 2131689728;
        public static final int device_detail_edit = 2131689729;
        public static final int device_detail_rename = 2131689730;
        public static final int device_detail_rename_dialog_title = 2131689731;
        public static final int device_detail_update_firmware = 2131689732;
        public static final int device_detail_vin = 2131689733;
        public static final int device_detail_wheel = 2131689734;
        public static final int device_history = 2131689735;
        public static final int device_history_add_new = 2131689736;
        public static final int device_history_no_device_desc = 2131689737;
        public static final int device_history_title = 2131689738;
        public static final int device_hr_label = 2131689739;
        public static final int device_mage_label = 2131689740;
        public static final int device_scan = 2131689741;
        public static final int device_scan_connecting = 2131689742;
        public static final int device_scan_disconnect = 2131689743;
        public static final int device_scan_empty = 2131689744;
        public static final int device_scan_research = 2131689745;
        public static final int device_scan_searching = 2131689746;
        public static final int device_scan_stop = 2131689747;
        public static final int device_scan_title = 2131689748;
        public static final int device_scan_title_ble_not_open = 2131689749;
        /**
         * The five device_state labels run 2131689750 through 2131689754 alphabetically:
         * connected, connecting, disconnected, disconnecting, ready. That is not the order a
         * connection passes through. A state machine must map each state to its field by name, not
         * by an ordinal offset.
         */
        public static final int device_state_connected = 2131689750;
        public static final int device_state_connecting = 2131689751;
        public static final int device_state_disconnected = 2131689752;
        public static final int device_state_disconnecting = 2131689753;
        public static final int device_state_ready = 2131689754;
        /**
         * The dfu fields form one unbroken run of 53 values, 2131689755 on dfu_aborted to
         * 2131689807 on dfu_zip_info_text. Within this block alone, each field is exactly one
         * above the one listed before it.
         */
        public static final int dfu_aborted = 2131689755;
        public static final int dfu_about_text = 2131689756;
        public static final int dfu_action_select_file = 2131689757;
        public static final int dfu_action_upload = 2131689758;
        public static final int dfu_action_upload_cancel = 2131689759;
        public static final int dfu_alert_no_filebrowser_message = 2131689760;
        public static final int dfu_alert_no_filebrowser_title = 2131689761;
        public static final int dfu_confirmation_dialog_title = 2131689762;
        public static final int dfu_default_name = 2131689763;
        public static final int dfu_example_files_created = 2131689764;
        public static final int dfu_example_new_files_created = 2131689765;
        public static final int dfu_feature_title = 2131689766;
        public static final int dfu_feature_title_long = 2131689767;
        public static final int dfu_file_info = 2131689768;
        public static final int dfu_file_init_message = 2131689769;
        public static final int dfu_file_init_title = 2131689770;
        public static final int dfu_file_name_label = 2131689771;
        public static final int dfu_file_size_label = 2131689772;
        public static final int dfu_file_size_text = 2131689773;
        public static final int dfu_file_status_error = 2131689774;
        public static final int dfu_file_status_invalid = 2131689775;
        public static final int dfu_file_status_invalid_message = 2131689776;
        public static final int dfu_file_status_label = 2131689777;
        public static final int dfu_file_status_no_file = 2131689778;
        public static final int dfu_file_status_ok = 2131689779;
        public static final int dfu_file_status_ok_with_init = 2131689780;
        public static final int dfu_file_type_label = 2131689781;
        public static final int dfu_file_type_title = 2131689782;
        public static final int dfu_help_message = 2131689783;
        public static final int dfu_help_title = 2131689784;
        public static final int dfu_scripts_created = 2131689785;
        public static final int dfu_section_application_header = 2131689786;
        public static final int dfu_section_dfu_header = 2131689787;
        public static final int dfu_service_title = 2131689788;
        public static final int dfu_settings_dfu = 2131689789;
        public static final int dfu_settings_dfu_about = 2131689790;
        public static final int dfu_settings_dfu_about_summary = 2131689791;
        public static final int dfu_settings_dfu_assume_dfu_mode = 2131689792;
        public static final int dfu_settings_dfu_assume_dfu_mode_info = 2131689793;
        public static final int dfu_settings_dfu_information = 2131689794;
        public static final int dfu_settings_dfu_keep_bond = 2131689795;
        public static final int dfu_settings_dfu_mbr_size = 2131689796;
        public static final int dfu_settings_dfu_mbr_size_title = 2131689797;
        public static final int dfu_settings_dfu_number_of_packets_info = 2131689798;
        public static final int dfu_settings_dfu_number_of_packets_label = 2131689799;
        public static final int dfu_settings_dfu_packets_receipt_notification_label = 2131689800;
        public static final int dfu_settings_title = 2131689801;
        public static final int dfu_success = 2131689802;
        public static final int dfu_unknown_name = 2131689803;
        public static final int dfu_upload_dialog_cancel_message = 2131689804;
        public static final int dfu_uploading_percentage = 2131689805;
        public static final int dfu_uploading_percentage_label = 2131689806;
        public static final int dfu_zip_info_text = 2131689807;
        public static final int disappear_target_player = 2131689808;
        /**
         * email_hint is three above disappear_target_player (2131689808 to 2131689811). This is
         * another break in the one-step pattern.
         */
        public static final int email_hint = 2131689811;
        public static final int error_gallery_not_found = 2131689812;
        /**
         * Only statuses 400, 401, 403, 500 and 503 have fields here (2131689813 to 2131689817),
         * followed by error_http_unknown at 2131689818. A status such as 404 has no field of its
         * own, and error_http_unknown is the only general HTTP label listed. The number in a name
         * has no arithmetic link to its value.
         */
        public static final int error_http_400 = 2131689813;
        public static final int error_http_401 = 2131689814;
        public static final int error_http_403 = 2131689815;
        public static final int error_http_500 = 2131689816;
        public static final int error_http_503 = 2131689817;
        public static final int error_http_unknown = 2131689818;
        public static final int error_network = 2131689819;
        public static final int error_not_an_device_name = 2131689820;
        public static final int error_not_an_email = 2131689821;
        public static final int error_not_an_nickname = 2131689822;
        public static final int error_not_an_phone = 2131689823;
        public static final int error_not_password = 2131689824;
        public static final int error_sdcard_not_install = 2131689825;
        /**
         * female (2131689826) and male (2131689986) are 160 apart. A gender index cannot be turned
         * into a label by offsetting from either.
         */
        public static final int female = 2131689826;
        public static final int find_target_player = 2131689827;
        public static final int finish = 2131689828;
        /**
         * The seven day-name fields are scattered in alphabetical order: friday 2131689829, monday
         * 2131690028, saturday 2131690212, sunday 2131690288, then three more near the end. A week
         * must be mapped day by day to named fields rather than stepped through from one start
         * value.
         */
        public static final int friday = 2131689829;
        /**
         * The 28 gls fields run without a break from 2131689830 to 2131689857. The two unit labels
         * at the end, mgpdl and mmolpl, are adjacent in that order.
         */
        public static final int gls_about_text = 2131689830;
        public static final int gls_action_abort = 2131689831;
        public static final int gls_action_all = 2131689832;
        public static final int gls_action_clear = 2131689833;
        public static final int gls_action_delete_all = 2131689834;
        public static final int gls_action_first = 2131689835;
        public static final int gls_action_last = 2131689836;
        public static final int gls_action_more = 2131689837;
        public static final int gls_action_refresh = 2131689838;
        public static final int gls_context_carbohydrare_title = 2131689839;
        public static final int gls_context_health_title = 2131689840;
        public static final int gls_context_meal_title = 2131689841;
        public static final int gls_context_tester_title = 2131689842;
        public static final int gls_default_name = 2131689843;
        public static final int gls_feature_title = 2131689844;
        public static final int gls_feature_title_long = 2131689845;
        public static final int gls_location_title = 2131689846;
        public static final int gls_no_data = 2131689847;
        public static final int gls_operation_failed = 2131689848;
        public static final int gls_operation_not_supported = 2131689849;
        public static final int gls_progress = 2131689850;
        public static final int gls_section_actions = 2131689851;
        public static final int gls_section_data = 2131689852;
        public static final int gls_status_annunciation_title = 2131689853;
        public static final int gls_timestamp = 2131689854;
        public static final int gls_unit_mgpdl = 2131689855;
        public static final int gls_unit_mmolpl = 2131689856;
        public static final int gls_value = 2131689857;
        /**
         * Each grade pair lists desc one below title, because desc sorts first. For level n, desc
         * is 2131689860 + 2(n − 1) and title is desc + 1; level 3 gives 2131689864 and 2131689865,
         * which match. grade_choose_desc and grade_choose_title (2131689858, 2131689859) sit just
         * before level 1.
         */
        public static final int grade_choose_desc = 2131689858;
        public static final int grade_choose_title = 2131689859;
        public static final int grade_level1_desc = 2131689860;
        public static final int grade_level1_title = 2131689861;
        public static final int grade_level2_desc = 2131689862;
        public static final int grade_level2_title = 2131689863;
        public static final int grade_level3_desc = 2131689864;
        public static final int grade_level3_title = 2131689865;
        /**
         * The value jumps by 3 after grade_level3_title (2131689865 to 2131689868). The grade and
         * heart blocks are not contiguous.
         */
        public static final int heart_config_title = 2131689868;
        /**
         * Each heart level n has five fields in the fixed spelling order applicable, benefit,
         * feel, name, strength. applicable equals 2131689869 + 5(n − 1), and the other four follow
         * at +1 to +4. For level 4 this gives 2131689884 for applicable and 2131689888 for
         * strength, matching the listing.
         */
        public static final int heart_level_1_applicable = 2131689869;
        public static final int heart_level_1_benefit = 2131689870;
        public static final int heart_level_1_feel = 2131689871;
        public static final int heart_level_1_name = 2131689872;
        public static final int heart_level_1_strength = 2131689873;
        public static final int heart_level_2_applicable = 2131689874;
        public static final int heart_level_2_benefit = 2131689875;
        public static final int heart_level_2_feel = 2131689876;
        public static final int heart_level_2_name = 2131689877;
        public static final int heart_level_2_strength = 2131689878;
        public static final int heart_level_3_applicable = 2131689879;
        public static final int heart_level_3_benefit = 2131689880;
        public static final int heart_level_3_feel = 2131689881;
        public static final int heart_level_3_name = 2131689882;
        public static final int heart_level_3_strength = 2131689883;
        public static final int heart_level_4_applicable = 2131689884;
        public static final int heart_level_4_benefit = 2131689885;
        public static final int heart_level_4_feel = 2131689886;
        public static final int heart_level_4_name = 2131689887;
        public static final int heart_level_4_strength = 2131689888;
        public static final int heart_level_5_applicable = 2131689889;
        public static final int heart_level_5_benefit = 2131689890;
        public static final int heart_level_5_feel = 2131689891;
        public static final int heart_level_5_name = 2131689892;
        public static final int heart_level_5_strength = 2131689893;
        /**
         * The seven level-independent heart_level fields (2131689894 to 2131689900) include
         * interval, time and zone, which have no per-level counterpart. A loop over the five
         * per-level attributes must not expect matching entries for those three.
         */
        public static final int heart_level_applicable = 2131689894;
        public static final int heart_level_benefit = 2131689895;
        public static final int heart_level_feel = 2131689896;
        public static final int heart_level_interval = 2131689897;
        public static final int heart_level_strength = 2131689898;
        public static final int heart_level_time = 2131689899;
        public static final int heart_level_zone = 2131689900;
        public static final int hello_world = 2131689901;
        public static final int history_clear_one_history_text = 2131689902;
        public static final int history_clear_text = 2131689903;
        public static final int history_detail_del_alert = 2131689904;
        /**
         * The feel descriptions are numbered from 0: desc_k equals 2131689905 + k, so desc_5 is
         * 2131689910. The feel titles further down start at 1 instead. A single index used for
         * both must be shifted by one between them.
         */
        public static final int history_detail_feel_desc_0 = 2131689905;
        public static final int history_detail_feel_desc_1 = 2131689906;
        public static final int history_detail_feel_desc_2 = 2131689907;
        public static final int history_detail_feel_desc_3 = 2131689908;
        public static final int history_detail_feel_desc_4 = 2131689909;
        public static final int history_detail_feel_desc_5 = 2131689910;
        public static final int history_detail_feel_feedback = 2131689911;
        public static final int history_detail_feel_send = 2131689912;
        public static final int history_detail_feel_send_failed = 2131689913;
        public static final int history_detail_feel_send_success = 2131689914;
        /**
         * Title k equals 2131689914 + k for k from 1 to 5, so title_1 is 2131689915. The four feel
         * feedback and send fields (2131689911 to 2131689914) sit between the description block
         * and this one.
         */
        public static final int history_detail_feel_title_1 = 2131689915;
        public static final int history_detail_feel_title_2 = 2131689916;
        public static final int history_detail_feel_title_3 = 2131689917;
        public static final int history_detail_feel_title_4 = 2131689918;
        public static final int history_detail_feel_title_5 = 2131689919;
        public static final int history_detail_hr_nodevice_content = 2131689920;
        public static final int history_detail_hr_nodevice_title = 2131689921;
        public static final int history_detail_time = 2131689922;
        public static final int history_detail_title = 2131689923;
        public static final int history_detail_zone = 2131689924;
        public static final int history_email_title = 2131689925;
        public static final int history_empty = 2131689926;
        public static final int history_empty_detail = 2131689927;
        public static final int history_score_desc = 2131689928;
        public static final int history_score_fen = 2131689929;
        public static final int history_send = 2131689930;
        /**
         * The month tab sorts before the week tab (2131689931, 2131689932). A tab position must
         * not be assumed to equal week-first order.
         */
        public static final int history_tab_month = 2131689931;
        public static final int history_tab_week = 2131689932;
        public static final int history_time_too_short = 2131689933;
        public static final int history_title = 2131689934;
        /**
         * today and yesterday are adjacent (2131689935, 2131689936) only because of spelling. No
         * other relative-day label sits in this run.
         */
        public static final int history_today = 2131689935;
        public static final int history_yesterday = 2131689936;
        public static final int home_tab_course = 2131689937;
        public static final int home_tab_riding = 2131689938;
        public static final int hrs_about_text = 2131689939;
        public static final int hrs_default_name = 2131689940;
        public static final int hrs_feature_title = 2131689941;
        public static final int hrs_feature_title_long = 2131689942;
        public static final int hrs_location_other = 2131689943;
        public static final int hrs_position_label = 2131689944;
        public static final int hrs_value_unit = 2131689945;
        public static final int hts_about_text = 2131689946;
        public static final int hts_default_name = 2131689947;
        public static final int hts_feature_title = 2131689948;
        public static final int hts_feature_title_long = 2131689949;
        public static final int hts_notification_action_disconnect = 2131689950;
        public static final int hts_notification_connected_message = 2131689951;
        public static final int hts_settings_title = 2131689952;
        public static final int hts_settings_units_summary = 2131689953;
        public static final int hts_settings_units_title = 2131689954;
        /**
         * The temperature unit labels are consecutive (2131689955 celsius, 2131689956 fahrenheit,
         * 2131689957 kelvin) in alphabetical order. A selector that lists them in a different
         * order must map each choice to its field by name.
         */
        public static final int hts_unit_celsius = 2131689955;
        public static final int hts_unit_fahrenheit = 2131689956;
        public static final int hts_unit_kelvin = 2131689957;
        public static final int if_background_download = 2131689958;
        public static final int if_quit = 2131689959;
        public static final int last_trainning = 2131689960;
        public static final int layout_config_sport_time = 2131689961;
        /**
         * The eleven library_fastadapter fields are one unbroken run, 2131689962 through
         * 2131689972. Their suffixes mix camelCase (authorWebsite, isOpenSource) with plain words,
         * so each must be spelled exactly as declared.
         */
        public static final int library_fastadapter_author = 2131689962;
        public static final int library_fastadapter_authorWebsite = 2131689963;
        public static final int library_fastadapter_isOpenSource = 2131689964;
        public static final int library_fastadapter_libraryDescription = 2131689965;
        public static final int library_fastadapter_libraryName = 2131689966;
        public static final int library_fastadapter_libraryVersion = 2131689967;
        public static final int library_fastadapter_libraryWebsite = 2131689968;
        public static final int library_fastadapter_licenseId = 2131689969;
        public static final int library_fastadapter_owner = 2131689970;
        public static final int library_fastadapter_repositoryLink = 2131689971;
        public static final int library_fastadapter_year = 2131689972;
        public static final int load_fail = 2131689973;
        public static final int load_more_loading = 2131689974;
        public static final int loading = 2131689975;
        public static final int login = 2131689976;
        public static final int login_account_hint = 2131689977;
        public static final int login_authorization_cancel = 2131689978;
        public static final int login_authorization_failure = 2131689979;
        public static final int login_dialog_message = 2131689980;
        public static final int login_forget_password = 2131689981;
        public static final int login_password_hint = 2131689982;
        public static final int login_third = 2131689983;
        public static final int login_title = 2131689984;
        public static final int logout = 2131689985;
        public static final int male = 2131689986;
        /**
         * british sits one below metric here (2131689987, 2131689988). In the separate unit_ set,
         * unit_metric is three above unit_british (2131690334 and 2131690337), because unit_cal
         * and unit_km sort between them. The two pairs are not interchangeable, and the step
         * differs.
         */
        public static final int measure_unit_british = 2131689987;
        public static final int measure_unit_metric = 2131689988;
        public static final int menu_encode_mecard = 2131689989;
        public static final int menu_encode_vcard = 2131689990;
        public static final int menu_help = 2131689991;
        public static final int menu_history = 2131689992;
        public static final int menu_settings = 2131689993;
        public static final int menu_share = 2131689994;
        public static final int midialog_done = 2131689995;
        public static final int midialog_input_content = 2131689996;
        public static final int midialog_message = 2131689997;
        public static final int midialog_option = 2131689998;
        /**
         * The three midialog unit fields are consecutive in the order day, month, year
         * (2131689999, 2131690000, 2131690001). That order is both alphabetical and calendar order
         * here, but only by chance of spelling.
         */
        public static final int midialog_uint_day = 2131689999;
        public static final int midialog_uint_month = 2131690000;
        public static final int midialog_uint_year = 2131690001;
        /**
         * The twenty mine_ fields run unbroken from 2131690002 to 2131690021. Within this block
         * each field is one above the field listed before it.
         */
        public static final int mine_cumulative_train = 2131690002;
        public static final int mine_desc_cal = 2131690003;
        public static final int mine_desc_count = 2131690004;
        public static final int mine_desc_time = 2131690005;
        public static final int mine_device = 2131690006;
        public static final int mine_hello = 2131690007;
        public static final int mine_level = 2131690008;
        public static final int mine_most_cal = 2131690009;
        public static final int mine_most_dis = 2131690010;
        public static final int mine_most_hr = 2131690011;
        public static final int mine_most_speed = 2131690012;
        public static final int mine_most_time = 2131690013;
        public static final int mine_setting = 2131690014;
        public static final int mine_total_cal = 2131690015;
        public static final int mine_total_dis = 2131690016;
        public static final int mine_total_time = 2131690017;
        public static final int mine_train = 2131690018;
        public static final int mine_train_course = 2131690019;
        public static final int mine_train_day_no_history = 2131690020;
        public static final int mine_train_train = 2131690021;
        /**
         * Each mode lists desc one below title (fast 2131690022 and 2131690023, heart 2131690024
         * and 2131690025, target 2131690026 and 2131690027). Title therefore equals desc + 1 for
         * all three modes shown.
         */
        public static final int mode_fast_desc = 2131690022;
        public static final int mode_fast_title = 2131690023;
        public static final int mode_heart_desc = 2131690024;
        public static final int mode_heart_title = 2131690025;
        public static final int mode_target_desc = 2131690026;
        public static final int mode_target_title = 2131690027;
        public static final int monday = 2131690028;
        /**
         * The 26 msg_ fields are one unbroken run, 2131690029 to 2131690054. The group ends at
         * msg_unmount_usb.
         */
        public static final int msg_bulk_mode_scanned = 2131690029;
        public static final int msg_camera_framework_bug = 2131690030;
        public static final int msg_default_format = 2131690031;
        public static final int msg_default_meta = 2131690032;
        public static final int msg_default_mms_subject = 2131690033;
        public static final int msg_default_status = 2131690034;
        public static final int msg_default_time = 2131690035;
        public static final int msg_default_type = 2131690036;
        public static final int msg_encode_contents_failed = 2131690037;
        public static final int msg_error = 2131690038;
        public static final int msg_google_books = 2131690039;
        public static final int msg_google_product = 2131690040;
        public static final int msg_intent_failed = 2131690041;
        public static final int msg_invalid_value = 2131690042;
        public static final int msg_redirect = 2131690043;
        public static final int msg_sbc_book_not_searchable = 2131690044;
        public static final int msg_sbc_failed = 2131690045;
        public static final int msg_sbc_no_page_returned = 2131690046;
        public static final int msg_sbc_page = 2131690047;
        public static final int msg_sbc_results = 2131690048;
        public static final int msg_sbc_searching_book = 2131690049;
        public static final int msg_sbc_snippet_unavailable = 2131690050;
        public static final int msg_share_explanation = 2131690051;
        public static final int msg_share_text = 2131690052;
        public static final int msg_sure = 2131690053;
        public static final int msg_unmount_usb = 2131690054;
        public static final int new_user_course = 2131690055;
        public static final int next = 2131690056;
        public static final int nickname_format = 2131690057;
        public static final int nickname_hint = 2131690058;
        /**
         * no (2131690059) and yes (2131690351) are 292 apart, and yes is the last StringRes value.
         * A yes/no pair has to name both fields.
         */
        public static final int no = 2131690059;
        /**
         * The three notify_foreground fields are consecutive in the spelling order info, text,
         * title (2131690060 to 2131690062).
         */
        public static final int notify_foreground_info = 2131690060;
        public static final int notify_foreground_text = 2131690061;
        public static final int notify_foreground_title = 2131690062;
        /**
         * The bluetooth prompt fields run message, sure_title, title at 2131690063 to 2131690065.
         * sure_title sorts between the other two.
         */
        public static final int open_bluetooth_message = 2131690063;
        public static final int open_bluetooth_sure_title = 2131690064;
        public static final int open_bluetooth_title = 2131690065;
        public static final int pad_soft_version = 2131690066;
        public static final int pass_player = 2131690067;
        public static final int password_hint = 2131690068;
        public static final int password_toggle_content_description = 2131690069;
        public static final int path_password_eye = 2131690070;
        public static final int path_password_eye_mask_strike_through = 2131690071;
        public static final int path_password_eye_mask_visible = 2131690072;
        public static final int path_password_strike_through = 2131690073;
        /**
         * The not_granted and request fields for the same permission do not sit a fixed distance
         * apart. Camera goes from 2131690077 to 2131690080 (+3), location from 2131690078 to
         * 2131690082 (+4) and storage from 2131690079 to 2131690083 (+4), because
         * request_camera_location sorts between them. Pair the fields by name.
         */
        public static final int permission_bluetooth_rationale = 2131690074;
        public static final int permission_forbidden_title = 2131690075;
        public static final int permission_location_service = 2131690076;
        public static final int permission_not_granted_camera = 2131690077;
        public static final int permission_not_granted_location = 2131690078;
        public static final int permission_not_granted_storage = 2131690079;
        public static final int permission_request_camera = 2131690080;
        public static final int permission_request_camera_location = 2131690081;
        public static final int permission_request_location = 2131690082;
        public static final int permission_request_storage = 2131690083;
        public static final int phone_hint = 2131690084;
        /**
         * The 41 preferences_ fields form one unbroken run, 2131690085 to 2131690125. The decode
         * entries spell parts of their names in upper case (1D, QR, PDF417), so exact casing is
         * required.
         */
        public static final int preferences_actions_title = 2131690085;
        public static final int preferences_auto_focus_title = 2131690086;
        public static final int preferences_auto_open_web_title = 2131690087;
        public static final int preferences_bulk_mode_summary = 2131690088;
        public static final int preferences_bulk_mode_title = 2131690089;
        public static final int preferences_copy_to_clipboard_title = 2131690090;
        public static final int preferences_custom_product_search_summary = 2131690091;
        public static final int preferences_custom_product_search_title = 2131690092;
        public static final int preferences_decode_1D_industrial_title = 2131690093;
        public static final int preferences_decode_1D_product_title = 2131690094;
        public static final int preferences_decode_Aztec_title = 2131690095;
        public static final int preferences_decode_Data_Matrix_title = 2131690096;
        public static final int preferences_decode_PDF417_title = 2131690097;
        public static final int preferences_decode_QR_title = 2131690098;
        public static final int preferences_device_bug_workarounds_title = 2131690099;
        public static final int preferences_disable_barcode_scene_mode_title = 2131690100;
        public static final int preferences_disable_continuous_focus_summary = 2131690101;
        public static final int preferences_disable_continuous_focus_title = 2131690102;
        public static final int preferences_disable_exposure_title = 2131690103;
        public static final int preferences_disable_metering_title = 2131690104;
        /**
         * The front-light options auto, off and on are consecutive (2131690105 to 2131690107). off
         * is not the first entry, so an off/on boolean cannot index from the auto value without an
         * extra shift.
         */
        public static final int preferences_front_light_auto = 2131690105;
        public static final int preferences_front_light_off = 2131690106;
        public static final int preferences_front_light_on = 2131690107;
        public static final int preferences_front_light_summary = 2131690108;
        public static final int preferences_front_light_title = 2131690109;
        public static final int preferences_general_title = 2131690110;
        public static final int preferences_history_summary = 2131690111;
        public static final int preferences_history_title = 2131690112;
        public static final int preferences_invert_scan_summary = 2131690113;
        public static final int preferences_invert_scan_title = 2131690114;
        public static final int preferences_name = 2131690115;
        public static final int preferences_orientation_title = 2131690116;
        public static final int preferences_play_beep_title = 2131690117;
        public static final int preferences_remember_duplicates_summary = 2131690118;
        public static final int preferences_remember_duplicates_title = 2131690119;
        public static final int preferences_result_title = 2131690120;
        public static final int preferences_scanning_title = 2131690121;
        public static final int preferences_search_country = 2131690122;
        public static final int preferences_supplemental_summary = 2131690123;
        public static final int preferences_supplemental_title = 2131690124;
        public static final int preferences_vibrate_title = 2131690125;
        public static final int preload = 2131690126;
        public static final int preload_course_video_file = 2131690127;
        public static final int press_to_exist = 2131690128;
        public static final int previous = 2131690129;
        /**
         * The nine profile_ fields run 2131690130 to 2131690138 in alphabetical order.
         * profile_no_set and profile_title sort between nickname and weight.
         */
        public static final int profile_avatar = 2131690130;
        public static final int profile_birthday = 2131690131;
        public static final int profile_gender = 2131690132;
        public static final int profile_heart = 2131690133;
        public static final int profile_height = 2131690134;
        public static final int profile_nickname = 2131690135;
        public static final int profile_no_set = 2131690136;
        public static final int profile_title = 2131690137;
        public static final int profile_weight = 2131690138;
        public static final int progressing = 2131690139;
        /**
         * The eleven proximity fields run unbroken from 2131690140 to 2131690150.
         */
        public static final int proximity_about_text = 2131690140;
        public static final int proximity_action_findme = 2131690141;
        public static final int proximity_action_silentme = 2131690142;
        public static final int proximity_default_name = 2131690143;
        public static final int proximity_enable_server = 2131690144;
        public static final int proximity_feature_title = 2131690145;
        public static final int proximity_feature_title_long = 2131690146;
        public static final int proximity_lock_image_description = 2131690147;
        public static final int proximity_notification_action_disconnect = 2131690148;
        public static final int proximity_notification_connected_message = 2131690149;
        public static final int proximity_notification_linkloss_alert = 2131690150;
        /**
         * rankTotal uses camelCase and sorts between proximity and rationale_ask_again
         * (2131690150, 2131690151, 2131690152), since "rank" precedes "rati". It must be spelled
         * with the capital T as declared.
         */
        public static final int rankTotal = 2131690151;
        public static final int rationale_ask_again = 2131690152;
        public static final int register = 2131690153;
        public static final int register_avatar_hint = 2131690154;
        public static final int register_dialog_message = 2131690155;
        public static final int register_dialog_title = 2131690156;
        public static final int register_nickname_hint = 2131690157;
        public static final int register_profile_tip = 2131690158;
        public static final int register_profile_title = 2131690159;
        public static final int register_title = 2131690160;
        public static final int remaining = 2131690161;
        public static final int reset_pwd_check_code_refresh = 2131690162;
        public static final int reset_pwd_input_email_desc = 2131690163;
        public static final int reset_pwd_input_email_hint = 2131690164;
        public static final int reset_pwd_input_phone_desc = 2131690165;
        public static final int reset_pwd_input_phone_hint = 2131690166;
        public static final int reset_pwd_new = 2131690167;
        public static final int reset_pwd_resend = 2131690168;
        public static final int reset_pwd_send = 2131690169;
        public static final int reset_pwd_sms_valid_desc = 2131690170;
        public static final int reset_pwd_title = 2131690171;
        /**
         * The eleven result_ labels run 2131690172 through 2131690182, ordered by suffix. Mapping
         * a parsed result type to a label means naming each field, since the type's own order is
         * unrelated to these values.
         */
        public static final int result_address_book = 2131690172;
        public static final int result_calendar = 2131690173;
        public static final int result_email_address = 2131690174;
        public static final int result_geo = 2131690175;
        public static final int result_isbn = 2131690176;
        public static final int result_product = 2131690177;
        public static final int result_sms = 2131690178;
        public static final int result_tel = 2131690179;
        public static final int result_text = 2131690180;
        public static final int result_uri = 2131690181;
        public static final int result_wifi = 2131690182;
        /**
         * The 29 rsc fields run unbroken from 2131690183 to 2131690211. The csc twins differ by
         * 555 or 556 depending on the field, so no single offset converts between the two sets.
         */
        public static final int rsc_about_text = 2131690183;
        public static final int rsc_cadence = 2131690184;
        public static final int rsc_cadence_unit = 2131690185;
        public static final int rsc_default_name = 2131690186;
        public static final int rsc_distance = 2131690187;
        public static final int rsc_distance_unit_km = 2131690188;
        public static final int rsc_distance_unit_m = 2131690189;
        public static final int rsc_distance_unit_mile = 2131690190;
        public static final int rsc_distance_unit_yd = 2131690191;
        public static final int rsc_feature_title = 2131690192;
        public static final int rsc_feature_title_long = 2131690193;
        public static final int rsc_notification_action_disconnect = 2131690194;
        public static final int rsc_notification_connected_message = 2131690195;
        /**
         * rsc_running (2131690196) and rsc_walking (2131690211) are 15 apart, with the section,
         * settings, speed and stride fields between them. Choosing between the two needs both
         * names, not one value plus an offset.
         */
        public static final int rsc_running = 2131690196;
        public static final int rsc_section_activity_header = 2131690197;
        public static final int rsc_section_rsc_header = 2131690198;
        public static final int rsc_section_strides_header = 2131690199;
        public static final int rsc_settings_title = 2131690200;
        public static final int rsc_settings_units_summary = 2131690201;
        public static final int rsc_settings_units_title = 2131690202;
        public static final int rsc_speed = 2131690203;
        public static final int rsc_speed_unit_km_h = 2131690204;
        public static final int rsc_speed_unit_m_s = 2131690205;
        public static final int rsc_speed_unit_mph = 2131690206;
        public static final int rsc_strides = 2131690207;
        public static final int rsc_total_distance = 2131690208;
        public static final int rsc_total_distance_unit_km = 2131690209;
        public static final int rsc_total_distance_unit_mile = 2131690210;
        public static final int rsc_walking = 2131690211;
        public static final int saturday = 2131690212;
        public static final int sbc_name = 2131690213;
        public static final int scan_qr_manual_search = 2131690214;
        public static final int scan_qr_open_light = 2131690215;
        public static final int search_menu_title = 2131690216;
        public static final int setmaxheartrate_max_heart = 2131690217;
        public static final int setmaxheartrate_max_heart_explain = 2131690218;
        public static final int setmaxheartrate_sava_false = 2131690219;
        public static final int setmaxheartrate_save_setting = 2131690220;
        public static final int setmaxheartrate_save_success = 2131690221;
        public static final int setmaxheartrate_title = 2131690222;
        public static final int setting_about = 2131690223;
        public static final int setting_agreement = 2131690224;
        public static final int setting_clear_video_cache = 2131690225;
        /**
         * setting_gear is three above setting_clear_video_cache (2131690225 to 2131690228). This
         * is a break in the single-step run of setting fields.
         */
        public static final int setting_gear = 2131690228;
        public static final int setting_help = 2131690229;
        public static final int setting_manage_device = 2131690230;
        public static final int setting_measurement_unit = 2131690231;
        public static final int setting_title = 2131690232;
        public static final int setting_update = 2131690233;
        /**
         * speed_unit is two above setting_update (2131690233 to 2131690235). Code walking these
         * values must not expect every step to be one.
         */
        public static final int speed_unit = 2131690235;
        public static final int sport_consume_level = 2131690236;
        /**
         * The level numbers sort as text, so the values run level1 2131690237, level10 to level14
         * 2131690238 to 2131690242, then level2 to level9 2131690243 to 2131690250. level1 + (n −
         * 1) therefore fails for every n from 2 to 14. For n from 2 to 9 the value is 2131690241 +
         * n; level5 gives 2131690246. For n from 10 to 14 it is 2131690228 + n; level12 gives
         * 2131690240.
         */
        public static final int sport_consume_level1 = 2131690237;
        public static final int sport_consume_level10 = 2131690238;
        public static final int sport_consume_level11 = 2131690239;
        public static final int sport_consume_level12 = 2131690240;
        public static final int sport_consume_level13 = 2131690241;
        public static final int sport_consume_level14 = 2131690242;
        public static final int sport_consume_level2 = 2131690243;
        public static final int sport_consume_level3 = 2131690244;
        public static final int sport_consume_level4 = 2131690245;
        public static final int sport_consume_level5 = 2131690246;
        public static final int sport_consume_level6 = 2131690247;
        public static final int sport_consume_level7 = 2131690248;
        public static final int sport_consume_level8 = 2131690249;
        public static final int sport_consume_level9 = 2131690250;
        /**
         * The four sport_target fields are consecutive in the order cadence, heartbeat, power,
         * speed (2131690251 to 2131690254).
         */
        public static final int sport_target_cadence = 2131690251;
        public static final int sport_target_heartbeat = 2131690252;
        public static final int sport_target_power = 2131690253;
        public static final int sport_target_speed = 2131690254;
        /**
         * start_date sits five above sport_target_speed (2131690254 to 2131690259). The values
         * between them belong to no field of this class.
         */
        public static final int start_date = 2131690259;
        public static final int start_date_end_date = 2131690260;
        public static final int start_now = 2131690261;
        public static final int start_sport = 2131690262;
        public static final int status_bar_notification_info_overflow = 2131690263;
        /**
         * sunday (2131690288) is 25 above the preceding field (2131690263), the widest step in
         * this class. Any scan that expects small steps between neighbours would break here.
         */
        public static final int sunday = 2131690288;
        public static final int take_photo_album = 2131690289;
        public static final int take_photo_camera = 2131690290;
        /**
         * The 22 target_ fields run unbroken from 2131690291 to 2131690312. They are grouped by
         * the next name part: calories, config, dialog, distance, tab, time, week.
         */
        public static final int target_calories = 2131690291;
        public static final int target_config_calories = 2131690292;
        public static final int target_config_calories_tip = 2131690293;
        public static final int target_config_content = 2131690294;
        public static final int target_config_distance = 2131690295;
        public static final int target_config_distance_tip = 2131690296;
        public static final int target_config_time = 2131690297;
        public static final int target_config_time_tip = 2131690298;
        public static final int target_config_title = 2131690299;
        public static final int target_config_title_scan = 2131690300;
        public static final int target_dialog_freedom_riding = 2131690301;
        public static final int target_distance = 2131690302;
        /**
         * The tab fields run calories_set, distance, distance_set, energy, time, time_set
         * (2131690303 to 2131690308). distance_set and time_set equal their plain tab + 1, but
         * calories_set has no plain calories tab beside it, and energy stands alone. Map each tab
         * by name.
         */
        public static final int target_tab_calories_set = 2131690303;
        public static final int target_tab_distance = 2131690304;
        public static final int target_tab_distance_set = 2131690305;
        public static final int target_tab_energy = 2131690306;
        public static final int target_tab_time = 2131690307;
        public static final int target_tab_time_set = 2131690308;
        public static final int target_time = 2131690309;
        public static final int target_week_title = 2131690310;
        public static final int target_week_title_no_sport = 2131690311;
        public static final int target_week_title_sport = 2131690312;
        /**
         * Part of the scattered day set: this field is 2131690313, and tuesday and wednesday
         * follow at 2131690328 and 2131690346.
         */
        public static final int thurday = 2131690313;
        public static final int time = 2131690314;
        public static final int title_progress_delete_device = 2131690315;
        public static final int title_progress_profile = 2131690316;
        public static final int title_settings_dialog = 2131690317;
        /**
         * The four toast fields are consecutive (2131690318 to 2131690321). connect_cad sorts
         * before connect_heart, and device_connected sorts before device_disconnected.
         */
        public static final int toast_connect_cad = 2131690318;
        public static final int toast_connect_heart = 2131690319;
        public static final int toast_device_connected = 2131690320;
        public static final int toast_device_disconnected = 2131690321;
        /**
         * The six transition fields run 2131690322 to 2131690327 in alphabetical order.
         * transition_go sits between the two device fields and transition_top_image.
         */
        public static final int transition_config = 2131690322;
        public static final int transition_desc = 2131690323;
        public static final int transition_device_cad = 2131690324;
        public static final int transition_device_heart_rate = 2131690325;
        public static final int transition_go = 2131690326;
        public static final int transition_top_image = 2131690327;
        public static final int tuesday = 2131690328;
        /**
         * unit_british is six above tuesday (2131690328 to 2131690334). unit_cal and unit_km come
         * between it and unit_metric.
         */
        public static final int unit_british = 2131690334;
        public static final int unit_cal = 2131690335;
        public static final int unit_km = 2131690336;
        public static final int unit_metric = 2131690337;
        public static final int unit_time = 2131690338;
        /**
         * update_app_later is two above unit_time (2131690338 to 2131690340), and
         * update_app_update follows at 2131690341.
         */
        public static final int update_app_later = 2131690340;
        public static final int update_app_update = 2131690341;
        public static final int version_label = 2131690342;
        /**
         * The two video-cache fields are adjacent (2131690343, 2131690344), complete before
         * has_clear.
         */
        public static final int video_cache_complete = 2131690343;
        public static final int video_cache_has_clear = 2131690344;
        public static final int visible_behavior = 2131690345;
        public static final int wednesday = 2131690346;
        public static final int wifi_changing_network = 2131690347;
        /**
         * The three workout_total_time fields are consecutive, so time_n equals 2131690347 + n for
         * n from 1 to 3. For example, time_2 gives 2131690349.
         */
        public static final int workout_total_time_1 = 2131690348;
        public static final int workout_total_time_2 = 2131690349;
        public static final int workout_total_time_3 = 2131690350;
        /**
         * The highest value in StringRes and in the whole file.
         */
        public static final int yes = 2131690351;
    }

    /**
     * Values run from 2131427328 on the first field to 2131427592 on the last. They lie above
     * IdRes and below StringRes, so none equals a value from the other groups. Gaps are wide in
     * places, such as 17 between help and item_device, so neighbours cannot be reached by adding
     * one.
     */
    public static final class LayoutRes {
        /**
         * The 27 abc_ layout fields form one unbroken run from 2131427328 to 2131427354. Only here
         * can each be reached from the first by adding its position.
         */
        public static final int abc_action_bar_title_item = 2131427328;
        public static final int abc_action_bar_up_container = 2131427329;
        public static final int abc_action_menu_item_layout = 2131427330;
        public static final int abc_action_menu_layout = 2131427331;
        public static final int abc_action_mode_bar = 2131427332;
        public static final int abc_action_mode_close_item_material = 2131427333;
        public static final int abc_activity_chooser_view = 2131427334;
        public static final int abc_activity_chooser_view_list_item = 2131427335;
        public static final int abc_alert_dialog_button_bar_material = 2131427336;
        public static final int abc_alert_dialog_material = 2131427337;
        public static final int abc_alert_dialog_title_material = 2131427338;
        public static final int abc_dialog_title_material = 2131427339;
        public static final int abc_expanded_menu_layout = 2131427340;
        public static final int abc_list_menu_item_checkbox = 2131427341;
        public static final int abc_list_menu_item_icon = 2131427342;
        public static final int abc_list_menu_item_layout = 2131427343;
        public static final int abc_list_menu_item_radio = 2131427344;
        public static final int abc_popup_menu_header_item_layout = 2131427345;
        public static final int abc_popup_menu_item_layout = 2131427346;
        public static final int abc_screen_content_include = 2131427347;
        public static final int abc_screen_simple = 2131427348;
        public static final int abc_screen_simple_overlay_action_mode = 2131427349;
        public static final int abc_screen_toolbar = 2131427350;
        public static final int abc_search_dropdown_item_icons_2line = 2131427351;
        public static final int abc_search_view = 2131427352;
        public static final int abc_select_dialog_material = 2131427353;
        public static final int abc_tooltip = 2131427354;
        /**
         * The activity layouts step unevenly: 2131427355, 356, 357, 358, then 361, 362 and 364.
         * Adjacency in the listing does not mean adjacent values.
         */
        public static final int activity_bar_code = 2131427355;
        public static final int activity_ble_test = 2131427356;
        public static final int activity_container = 2131427357;
        public static final int activity_container_nobar = 2131427358;
        public static final int activity_main = 2131427361;
        public static final int activity_scan = 2131427362;
        public static final int activity_test = 2131427364;
        public static final int barcode_activity_scan = 2131427366;
        /**
         * The action bar layout sorts before the toolbar layout and is one below it (2131427367,
         * 2131427368).
         */
        public static final int base_actionbar = 2131427367;
        public static final int base_toolbar = 2131427368;
        /**
         * The basic_ layouts (2131427369 to 2131427371) are distinct from the unprefixed ones of
         * similar names. dialog_custom_base is 2131427392, dialog_open_bluetooth is 2131427395 and
         * activity_container is 2131427357. Pick the intended variant by its full name.
         */
        public static final int basic_activity_container = 2131427369;
        public static final int basic_dialog_custom_base = 2131427370;
        public static final int basic_dialog_open_bluetooth = 2131427371;
        public static final int ble_activity_main = 2131427372;
        public static final int ble_fragment_connect_dialog = 2131427373;
        public static final int ble_fragment_permission_dialog = 2131427374;
        /**
         * capture (2131427375) is followed by design_bottom_navigation_item at 2131427377, a step
         * of two.
         */
        public static final int capture = 2131427375;
        /**
         * The fourteen design_ layout fields are one unbroken run, 2131427377 to 2131427390.
         */
        public static final int design_bottom_navigation_item = 2131427377;
        public static final int design_bottom_sheet_dialog = 2131427378;
        public static final int design_layout_snackbar = 2131427379;
        public static final int design_layout_snackbar_include = 2131427380;
        public static final int design_layout_tab_icon = 2131427381;
        public static final int design_layout_tab_text = 2131427382;
        public static final int design_menu_item_action_area = 2131427383;
        public static final int design_navigation_item = 2131427384;
        public static final int design_navigation_item_header = 2131427385;
        public static final int design_navigation_item_separator = 2131427386;
        public static final int design_navigation_item_subheader = 2131427387;
        public static final int design_navigation_menu = 2131427388;
        public static final int design_navigation_menu_item = 2131427389;
        public static final int design_text_input_password_icon = 2131427390;
        /**
         * device_item (2131427391) and item_device (2131427466) are different values despite using
         * the same words. The word order in the name decides which layout is meant.
         */
        public static final int device_item = 2131427391;
        public static final int dialog_custom_base = 2131427392;
        public static final int dialog_custom_confirm = 2131427393;
        /**
         * dialog_open_bluetooth is two above dialog_custom_confirm (2131427393 to 2131427395).
         */
        public static final int dialog_open_bluetooth = 2131427395;
        public static final int dialog_update_app = 2131427396;
        public static final int encode = 2131427397;
        /**
         * The fragment layouts step unevenly: 2131427400, then 411, 412, 413, 421, 430, 439 to
         * 443, and 448. Only the five sport fragments from 439 to 443 are consecutive.
         */
        public static final int fragment_count_down = 2131427400;
        public static final int fragment_device_scan = 2131427411;
        public static final int fragment_diag_plate = 2131427412;
        public static final int fragment_fastlist = 2131427413;
        public static final int fragment_history_list = 2131427421;
        public static final int fragment_pad_main = 2131427430;
        public static final int fragment_sport = 2131427439;
        public static final int fragment_sport_course_anim = 2131427440;
        public static final int fragment_sport_course_data = 2131427441;
        public static final int fragment_sport_course_video = 2131427442;
        public static final int fragment_sport_target = 2131427443;
        public static final int fragment_vr_competion = 2131427448;
        /**
         * help (2131427449) and item_device (2131427466) are 17 apart, the widest step in this
         * class.
         */
        public static final int help = 2131427449;
        public static final int item_device = 2131427466;
        public static final int item_device_label = 2131427467;
        public static final int item_device_scan = 2131427468;
        public static final int item_empty = 2131427469;
        public static final int item_group = 2131427470;
        /**
         * item_layout (2131427483) and item_realtime_1_1 (2131427491) are 8 apart, and item_simple
         * follows at 2131427494.
         */
        public static final int item_layout = 2131427483;
        public static final int item_realtime_1_1 = 2131427491;
        public static final int item_simple = 2131427494;
        public static final int item_sticky_header = 2131427495;
        public static final int layout_material_dialog = 2131427499;
        /**
         * The three layout_snackbar fields (2131427500 to 2131427502) are separate from
         * design_layout_snackbar and its include (2131427379, 2131427380). Two distinct include
         * layouts exist with near-identical names.
         */
        public static final int layout_snackbar_bottom = 2131427500;
        public static final int layout_snackbar_include = 2131427501;
        public static final int layout_snackbar_top = 2131427502;
        public static final int layout_sport_data = 2131427503;
        public static final int lv_window_service = 2131427504;
        /**
         * The nineteen md_dialog and md_stub layouts form one unbroken run from 2131427505 to
         * 2131427523.
         */
        public static final int md_dialog_basic = 2131427505;
        public static final int md_dialog_basic_check = 2131427506;
        public static final int md_dialog_custom = 2131427507;
        public static final int md_dialog_input = 2131427508;
        public static final int md_dialog_input_check = 2131427509;
        public static final int md_dialog_list = 2131427510;
        public static final int md_dialog_list_check = 2131427511;
        public static final int md_dialog_progress = 2131427512;
        public static final int md_dialog_progress_indeterminate = 2131427513;
        public static final int md_dialog_progress_indeterminate_horizontal = 2131427514;
        /**
         * The md list items (2131427515 to 2131427517) and the select_dialog items further down
         * (2131427551 to 2131427553) share the plain, multichoice and singlechoice pattern. They
         * are different values, so the two sets are not interchangeable.
         */
        public static final int md_listitem = 2131427515;
        public static final int md_listitem_multichoice = 2131427516;
        public static final int md_listitem_singlechoice = 2131427517;
        public static final int md_stub_actionbuttons = 2131427518;
        public static final int md_stub_progress = 2131427519;
        public static final int md_stub_progress_indeterminate = 2131427520;
        public static final int md_stub_progress_indeterminate_horizontal = 2131427521;
        public static final int md_stub_titleframe = 2131427522;
        public static final int md_stub_titleframe_lesspadding = 2131427523;
        /**
         * The nine midialog layouts run unbroken from 2131427524 to 2131427532.
         */
        public static final int midialog = 2131427524;
        public static final int midialog_confirm = 2131427525;
        public static final int midialog_input_one = 2131427526;
        public static final int midialog_item_option = 2131427527;
        public static final int midialog_item_select = 2131427528;
        public static final int midialog_list_group_header = 2131427529;
        public static final int midialog_options = 2131427530;
        public static final int midialog_progress = 2131427531;
        public static final int midialog_select3 = 2131427532;
        /**
         * The fifteen notification layouts are one unbroken run, 2131427533 to 2131427547.
         */
        public static final int notification_action = 2131427533;
        public static final int notification_action_tombstone = 2131427534;
        public static final int notification_media_action = 2131427535;
        public static final int notification_media_cancel_action = 2131427536;
        public static final int notification_template_big_media = 2131427537;
        public static final int notification_template_big_media_custom = 2131427538;
        public static final int notification_template_big_media_narrow = 2131427539;
        public static final int notification_template_big_media_narrow_custom = 2131427540;
        public static final int notification_template_custom_big = 2131427541;
        public static final int notification_template_icon_group = 2131427542;
        public static final int notification_template_lines_media = 2131427543;
        public static final int notification_template_media = 2131427544;
        public static final int notification_template_media_custom = 2131427545;
        public static final int notification_template_part_chronometer = 2131427546;
        public static final int notification_template_part_time = 2131427547;
        public static final int pager_navigator_layout = 2131427548;
        public static final int pager_navigator_layout_no_scroll = 2131427549;
        public static final int progress_item = 2131427550;
        public static final int select_dialog_item_material = 2131427551;
        public static final int select_dialog_multichoice_material = 2131427552;
        public static final int select_dialog_singlechoice_material = 2131427553;
        public static final int share = 2131427554;
        /**
         * The line-count layouts sort by spelling: single is 2131427555, three is 2131427557 and
         * two is 2131427558, so two is above three. The matching IdRes fields follow the same
         * order (2131296864, 2131296930, 2131297024). A line count cannot index into either set.
         */
        public static final int single_line_item = 2131427555;
        public static final int support_simple_spinner_dropdown_item = 2131427556;
        public static final int three_line_item = 2131427557;
        public static final int two_line_item = 2131427558;
        /**
         * The view_ layouts step unevenly from 2131427567 to 2131427588, with steps of 2, 3, 2 and
         * 4 early on before a consecutive run from player_note to view_tip.
         */
        public static final int view_count_down = 2131427567;
        public static final int view_course_video = 2131427569;
        public static final int view_empty = 2131427572;
        public static final int view_error = 2131427574;
        public static final int view_loading = 2131427578;
        public static final int view_myactionsheet = 2131427579;
        public static final int view_player_note = 2131427581;
        public static final int view_player_rank_list = 2131427582;
        public static final int view_rank_item_me = 2131427583;
        public static final int view_rank_item_other = 2131427584;
        public static final int view_recyclerview = 2131427585;
        public static final int view_sport_anim = 2131427586;
        public static final int view_sport_controller = 2131427587;
        public static final int view_tip = 2131427588;
        /**
         * IdRes holds a field with this same name at 2131297073. Mixing up the two classes passes
         * a number from a different range and refers to something else entirely.
         */
        public static final int viewstub_route_and_altitude = 2131427590;
        public static final int widget_opponent = 2131427591;
        /**
         * The highest value in LayoutRes.
         */
        public static final int widget_players = 2131427592;
    }

    /**
     * Values run from 2131296257 on the first field to 2131297087 on the last, above DrawableRes
     * and below LayoutRes. Many names differ only by case or underscore (recyclerView and
     * recyclerview, progressBar and progress_bar, scrollView and scroll_view), and each spelling
     * is a separate value. A one-character slip therefore compiles and yields another id.
     */
    public static final class IdRes {
        /**
         * The direction fields are not a fixed distance from their reverses: BL_TR to TR_BL is +27
         * (2131296257 to 2131296284), BR_TL to TL_BR is +23, LEFT_RIGHT to RIGHT_LEFT is +6, and
         * TOP_BOTTOM to BOTTOM_TOP is −25. Reverse a direction by naming the other field.
         */
        public static final int BL_TR = 2131296257;
        public static final int BOTTOM_TOP = 2131296258;
        public static final int BR_TL = 2131296259;
        /**
         * Bottom (2131296260) and bottom (2131296341) are separate fields, as are Top (2131296285)
         * and top (2131296948). Capitalised names sort before lower-case ones, which is why this
         * block has the lowest values.
         */
        public static final int Bottom = 2131296260;
        public static final int Circle = 2131296262;
        public static final int CoverView = 2131296263;
        /**
         * The compass fields sort as East 2131296264, North 2131296274, South 2131296279, West
         * 2131296287. That is neither clockwise order nor evenly spaced, so a heading cannot be
         * computed from them.
         */
        public static final int East = 2131296264;
        /**
         * Fill (2131296266) and fill (2131296514) are separate values, and Line and line differ in
         * the same way (2131296270, 2131296651). FillAndStoke sits right after Fill, while Stoke
         * is at 2131296281.
         */
        public static final int Fill = 2131296266;
        public static final int FillAndStoke = 2131296267;
        public static final int Halo = 2131296268;
        public static final int LEFT_RIGHT = 2131296269;
        public static final int Line = 2131296270;
        public static final int LoadingView = 2131296271;
        /**
         * None (2131296273) and none (2131296735) are distinct fields. Code testing for a "no
         * selection" id must use the one its source actually uses.
         */
        public static final int None = 2131296273;
        public static final int North = 2131296274;
        public static final int RIGHT_LEFT = 2131296275;
        public static final int Signal = 2131296278;
        public static final int South = 2131296279;
        public static final int Step = 2131296280;
        public static final int Stoke = 2131296281;
        public static final int TL_BR = 2131296282;
        public static final int TOP_BOTTOM = 2131296283;
        public static final int TR_BL = 2131296284;
        public static final int Top = 2131296285;
        public static final int VideoView = 2131296286;
        public static final int West = 2131296287;
        /**
         * The twenty action fields run 2131296288 to 2131296307 without a break.
         */
        public static final int action0 = 2131296288;
        public static final int action_bar = 2131296289;
        public static final int action_bar_activity_content = 2131296290;
        public static final int action_bar_container = 2131296291;
        public static final int action_bar_root = 2131296292;
        public static final int action_bar_spinner = 2131296293;
        public static final int action_bar_subtitle = 2131296294;
        public static final int action_bar_title = 2131296295;
        public static final int action_container = 2131296296;
        public static final int action_context_bar = 2131296297;
        public static final int action_divider = 2131296298;
        public static final int action_image = 2131296299;
        public static final int action_menu_divider = 2131296300;
        public static final int action_menu_presenter = 2131296301;
        public static final int action_mode_bar = 2131296302;
        public static final int action_mode_bar_stub = 2131296303;
        public static final int action_mode_close_button = 2131296304;
        public static final int action_text = 2131296305;
        public static final int actions = 2131296306;
        public static final int activity_chooser_view_content = 2131296307;
        /**
         * add_gear (2131296309) and add_ten_gear (2131296310) are adjacent. Their reduce twins sit
         * 474 higher at 2131296783 and 2131296784. That offset holds for these two pairs only.
         */
        public static final int add = 2131296308;
        public static final int add_gear = 2131296309;
        public static final int add_ten_gear = 2131296310;
        public static final int alertTitle = 2131296311;
        public static final int all = 2131296312;
        /**
         * The listing puts altitude_view first, yet its value (2131296314) is one above
         * altitudeView (2131296313). In this spot listing order and value order disagree, so
         * sorting these fields by value does not reproduce the listing.
         */
        public static final int altitude_view = 2131296314;
        public static final int altitudeView = 2131296313;
        public static final int always = 2131296315;
        public static final int animationFeel = 2131296316;
        public static final int animation_bg = 2131296317;
        public static final int animation_biker = 2131296318;
        public static final int animation_road = 2131296319;
        public static final int appbar = 2131296320;
        public static final int arrow = 2131296321;
        public static final int async = 2131296322;
        public static final int auto = 2131296323;
        public static final int avatar = 2131296324;
        public static final int barcode_image_view = 2131296332;
        public static final int barrier = 2131296333;
        public static final int beginning = 2131296334;
        public static final int bg = 2131296335;
        public static final int bg_top_image = 2131296337;
        public static final int bleState = 2131296338;
        public static final int blocking = 2131296339;
        public static final int both = 2131296340;
        public static final int bottom = 2131296341;
        /**
         * The camelCase btn fields run 2131296343 to 2131296348, then btnTest jumps to 2131296352.
         * The snake_case btn_ fields start just after at 2131296353.
         */
        public static final int btnClear = 2131296343;
        public static final int btnLeft = 2131296344;
        public static final int btnOk = 2131296345;
        public static final int btnPermission = 2131296346;
        public static final int btnRight = 2131296347;
        public static final int btnScanQr = 2131296348;
        public static final int btnTest = 2131296352;
        public static final int btn_cancel = 2131296353;
        public static final int btn_connect = 2131296354;
        public static final int btn_finish_novice_course = 2131296355;
        /**
         * btn_n and btn_p are adjacent (2131296356, 2131296357), n sorting before p.
         */
        public static final int btn_n = 2131296356;
        public static final int btn_p = 2131296357;
        public static final int btn_start = 2131296358;
        public static final int btn_sure = 2131296359;
        public static final int buttonLayout = 2131296360;
        public static final int buttonPanel = 2131296361;
        /**
         * The twelve c-prefixed fields run unbroken from 2131296362 to 2131296373. Within them,
         * Center, Left and Right groups each list their Bottom, Top and plain text ids in spelling
         * order.
         */
        public static final int cCenterBaseLineId = 2131296362;
        public static final int cCenterBottomTextId = 2131296363;
        public static final int cCenterTextId = 2131296364;
        public static final int cCenterTopTextId = 2131296365;
        public static final int cLeftBottomTextId = 2131296366;
        public static final int cLeftImageViewId = 2131296367;
        public static final int cLeftTextId = 2131296368;
        public static final int cLeftTopTextId = 2131296369;
        public static final int cRightBottomTextId = 2131296370;
        public static final int cRightImageViewId = 2131296371;
        public static final int cRightTextId = 2131296372;
        public static final int cRightTopTextId = 2131296373;
        /**
         * Each metric's id fields keep one pattern: name, unit and value are consecutive. cad is
         * 2131296376 to 2131296378, calorie 2131296384 to 2131296386, gear 2131296528 to
         * 2131296530, heart_rate 2131296556 to 2131296558 and power 2131296764 to 2131296766. So
         * unit is name + 1 and value is name + 2. cad alone also has cad_level one below its name.
         */
        public static final int cad_level = 2131296375;
        public static final int cad_name = 2131296376;
        public static final int cad_unit = 2131296377;
        public static final int cad_value = 2131296378;
        public static final int cadence = 2131296379;
        public static final int calligraphy_tag_id = 2131296383;
        public static final int calorie_name = 2131296384;
        public static final int calorie_unit = 2131296385;
        public static final int calorie_value = 2131296386;
        public static final int cancel_action = 2131296389;
        public static final int capture_preview_view = 2131296390;
        public static final int capture_viewfinder_view = 2131296391;
        public static final int center = 2131296393;
        public static final int center_data = 2131296395;
        public static final int center_horizontal_guideline = 2131296397;
        public static final int center_title = 2131296399;
        public static final int center_vertical_guideline = 2131296401;
        public static final int chains = 2131296402;
        public static final int checkbox = 2131296406;
        public static final int chronometer = 2131296407;
        public static final int circular = 2131296409;
        public static final int clUserInfo = 2131296415;
        public static final int close = 2131296418;
        public static final int collapseActionView = 2131296423;
        public static final int container = 2131296425;
        public static final int container_right = 2131296426;
        public static final int content = 2131296427;
        public static final int contentPanel = 2131296428;
        public static final int contentView = 2131296429;
        public static final int contents_supplement_text_view = 2131296430;
        public static final int contents_text_view = 2131296431;
        public static final int coordinator = 2131296432;
        public static final int countdown = 2131296437;
        public static final int countdown_desc = 2131296438;
        public static final int countdown_title = 2131296439;
        /**
         * The course_ ids run 2131296440 to 2131296449 with a step of two before course_gear
         * (2131296443 to 2131296445). course_video_player ends the group at 2131296451.
         */
        public static final int course_cad = 2131296440;
        public static final int course_calorie = 2131296441;
        public static final int course_count_down = 2131296442;
        public static final int course_data = 2131296443;
        public static final int course_gear = 2131296445;
        public static final int course_heart_rate = 2131296446;
        public static final int course_level_bar = 2131296447;
        public static final int course_power = 2131296448;
        public static final int course_target = 2131296449;
        public static final int course_video_player = 2131296451;
        public static final int custom = 2131296454;
        public static final int customPanel = 2131296455;
        public static final int dataBinding = 2131296457;
        /**
         * decode, decode_failed and decode_succeeded are consecutive (2131296459 to 2131296461).
         * Outcomes map to the two suffixed fields by name.
         */
        public static final int decode = 2131296459;
        public static final int decode_failed = 2131296460;
        public static final int decode_succeeded = 2131296461;
        public static final int decor_content_parent = 2131296462;
        public static final int decorated_disabled = 2131296463;
        public static final int default_activity_button = 2131296464;
        public static final int defaults = 2131296465;
        public static final int desc = 2131296467;
        public static final int description = 2131296468;
        public static final int design_bottom_sheet = 2131296469;
        public static final int design_menu_item_action_area = 2131296470;
        public static final int design_menu_item_action_area_stub = 2131296471;
        public static final int design_menu_item_text = 2131296472;
        public static final int design_navigation_view = 2131296473;
        public static final int detail_player = 2131296474;
        public static final int device_current = 2131296476;
        public static final int device_name = 2131296477;
        public static final int device_state = 2131296478;
        public static final int dimensions = 2131296479;
        public static final int direct = 2131296480;
        public static final int disableHome = 2131296481;
        public static final int distance_guideline = 2131296483;
        public static final int distance_guideline_horizontal = 2131296484;
        public static final int distance_guideline_vertical = 2131296485;
        /**
         * divider1 and divider2 are consecutive (2131296490, 2131296491).
         */
        public static final int divider1 = 2131296490;
        public static final int divider2 = 2131296491;
        public static final int dynamic = 2131296492;
        public static final int edit_query = 2131296495;
        public static final int empty = 2131296497;
        public static final int end = 2131296498;
        public static final int end_padder = 2131296499;
        public static final int error = 2131296502;
        public static final int et_gear = 2131296504;
        public static final int expand_activities_button = 2131296506;
        public static final int expanded_menu = 2131296507;
        public static final int fastadapter_item = 2131296508;
        public static final int fastadapter_item_adapter = 2131296509;
        public static final int fill = 2131296514;
        /**
         * The number-word ids sort as text: five is 2131296521, seven 2131296854 and three
         * 2131296929, so three has the highest value. They cannot be indexed by the number they
         * spell.
         */
        public static final int five = 2131296521;
        public static final int fixed = 2131296522;
        public static final int forever = 2131296523;
        public static final int format_text_view = 2131296524;
        /**
         * The day ids are scattered in alphabetical order: friday 2131296525, monday 2131296723,
         * saturday 2131296819, sunday 2131296897, then thursday 2131296931, tuesday 2131296962 and
         * wednesday 2131297076. Map each day by name.
         */
        public static final int friday = 2131296525;
        public static final int fromBottom = 2131296526;
        public static final int full_device = 2131296527;
        public static final int gear_name = 2131296528;
        public static final int gear_unit = 2131296529;
        public static final int gear_value = 2131296530;
        public static final int geo_view = 2131296531;
        public static final int ghost_view = 2131296532;
        public static final int glVCenter = 2131296534;
        public static final int gone = 2131296536;
        public static final int guideLineLeft = 2131296537;
        public static final int guideLineRight = 2131296538;
        public static final int guideLineTop = 2131296539;
        public static final int guide_animation_view = 2131296540;
        /**
         * The guideline_ ids run 2131296541 to 2131296552 with one step of two after
         * guideline_horizontal_center (2131296544 to 2131296546).
         */
        public static final int guideline = 2131296541;
        public static final int guideline_horizontal_bottom = 2131296542;
        public static final int guideline_horizontal_bottom_value = 2131296543;
        public static final int guideline_horizontal_center = 2131296544;
        public static final int guideline_vertical_bottom_left_1 = 2131296546;
        public static final int guideline_vertical_bottom_left_2 = 2131296547;
        public static final int guideline_vertical_bottom_right_1 = 2131296548;
        public static final int guideline_vertical_bottom_right_2 = 2131296549;
        public static final int guideline_vertical_center = 2131296550;
        public static final int guideline_vertical_left = 2131296551;
        public static final int guideline_vertical_right = 2131296552;
        public static final int heart_rate = 2131296555;
        public static final int heart_rate_name = 2131296556;
        public static final int heart_rate_unit = 2131296557;
        public static final int heart_rate_value = 2131296558;
        public static final int help_contents = 2131296560;
        public static final int home = 2131296564;
        public static final int homeAsUp = 2131296565;
        public static final int horizontal = 2131296566;
        public static final int icon = 2131296568;
        public static final int icon_group = 2131296569;
        public static final int id_1 = 2131296570;
        public static final int id_2 = 2131296571;
        public static final int ifRoom = 2131296572;
        public static final int image = 2131296573;
        public static final int image_view = 2131296574;
        public static final int imgSelected = 2131296581;
        public static final int indicator = 2131296582;
        public static final int indicator_container = 2131296584;
        public static final int info = 2131296585;
        public static final int invisible = 2131296586;
        public static final int italic = 2131296587;
        public static final int item_touch_helper_previous_elevation = 2131296589;
        public static final int ivAvatar = 2131296597;
        public static final int ivBg = 2131296598;
        public static final int ivBottomBg = 2131296599;
        public static final int ivFg = 2131296604;
        public static final int ivLight = 2131296606;
        public static final int ivMageLogo = 2131296608;
        public static final int ivPattern = 2131296611;
        public static final int ivScanCorner = 2131296613;
        public static final int ivSearch = 2131296614;
        public static final int ivUserAvatar = 2131296617;
        /**
         * iv_avatar (2131296618) sits directly below iv_avatar_1 to iv_avatar_4, so iv_avatar_n
         * equals 2131296618 + n. For example, iv_avatar_3 gives 2131296621, which matches. This
         * holds only for n from 1 to 4.
         */
        public static final int iv_avatar = 2131296618;
        public static final int iv_avatar_1 = 2131296619;
        public static final int iv_avatar_2 = 2131296620;
        public static final int iv_avatar_3 = 2131296621;
        public static final int iv_avatar_4 = 2131296622;
        public static final int iv_type = 2131296629;
        public static final int largeLabel = 2131296632;
        public static final int last_click_time = 2131296633;
        public static final int launch_product_query = 2131296634;
        /**
         * left and right ids are not a fixed distance apart. left to right and left_center to
         * right_center differ by 158, left_guideline to right_guideline by 157 and left_title to
         * right_title by 159, because left_data and right_icon and right_side sit in between.
         * Mirror a side by naming the other field.
         */
        public static final int left = 2131296638;
        public static final int left_center = 2131296639;
        public static final int left_data = 2131296640;
        public static final int left_guideline = 2131296641;
        public static final int left_title = 2131296642;
        public static final int level_title = 2131296647;
        public static final int level_title_unit = 2131296648;
        public static final int level_title_value = 2131296649;
        public static final int line = 2131296651;
        public static final int line1 = 2131296652;
        public static final int line3 = 2131296653;
        public static final int lineSecond = 2131296654;
        public static final int lineThird = 2131296655;
        public static final int linear = 2131296656;
        /**
         * listMode (2131296658) sits between listFirst (2131296657) and listSecond (2131296659),
         * so listFirst + 1 is listMode, not listSecond. Only listSecond and listThird are
         * adjacent.
         */
        public static final int listFirst = 2131296657;
        public static final int listMode = 2131296658;
        public static final int listSecond = 2131296659;
        public static final int listThird = 2131296660;
        public static final int listView = 2131296661;
        public static final int list_item = 2131296662;
        public static final int llContainer = 2131296663;
        public static final int llContent = 2131296664;
        public static final int llPlayerList = 2131296666;
        public static final int loadListView = 2131296667;
        public static final int loading = 2131296668;
        public static final int lottie_layer_name = 2131296671;
        public static final int masked = 2131296673;
        /**
         * match_content and match_parent are adjacent (2131296674, 2131296675), as are wrap and
         * wrap_content near the end (2131297086, 2131297087).
         */
        public static final int match_content = 2131296674;
        public static final int match_parent = 2131296675;
        public static final int match_score = 2131296676;
        public static final int matchview = 2131296677;
        public static final int material_background = 2131296678;
        public static final int mcv_pager = 2131296680;
        /**
         * The sixteen md_ ids run unbroken from 2131296681 to 2131296696. The three default
         * buttons are consecutive in the order Negative, Neutral, Positive.
         */
        public static final int md_buttonDefaultNegative = 2131296681;
        public static final int md_buttonDefaultNeutral = 2131296682;
        public static final int md_buttonDefaultPositive = 2131296683;
        public static final int md_content = 2131296684;
        public static final int md_contentListViewFrame = 2131296685;
        public static final int md_contentRecyclerView = 2131296686;
        public static final int md_contentScrollView = 2131296687;
        public static final int md_control = 2131296688;
        public static final int md_customViewFrame = 2131296689;
        public static final int md_icon = 2131296690;
        public static final int md_label = 2131296691;
        public static final int md_minMax = 2131296692;
        public static final int md_promptCheckbox = 2131296693;
        public static final int md_root = 2131296694;
        public static final int md_title = 2131296695;
        public static final int md_titleFrame = 2131296696;
        public static final int media_actions = 2131296697;
        /**
         * The menu ids share names with StringRes fields (menu_help, menu_history, menu_settings,
         * menu_share) but sit in the IdRes range. menu_settings is three above menu_history_send
         * (2131296703 to 2131296706).
         */
        public static final int menu_encode = 2131296699;
        public static final int menu_help = 2131296700;
        public static final int menu_history = 2131296701;
        public static final int menu_history_clear_text = 2131296702;
        public static final int menu_history_send = 2131296703;
        public static final int menu_settings = 2131296706;
        public static final int menu_share = 2131296707;
        public static final int message = 2131296708;
        public static final int message_content_root = 2131296709;
        public static final int message_content_view = 2131296710;
        public static final int meta_text_view = 2131296711;
        public static final int meta_text_view_label = 2131296712;
        public static final int middle = 2131296713;
        public static final int mini = 2131296721;
        public static final int moduleContainer = 2131296722;
        public static final int monday = 2131296723;
        public static final int month = 2131296724;
        public static final int multiStateView = 2131296726;
        public static final int multiply = 2131296727;
        public static final int name = 2131296730;
        public static final int navigation_header_container = 2131296731;
        public static final int never = 2131296732;
        public static final int none = 2131296735;
        public static final int normal = 2131296736;
        public static final int note = 2131296737;
        public static final int notification_background = 2131296738;
        public static final int notification_main_column = 2131296739;
        public static final int notification_main_column_container = 2131296740;
        public static final int onAttachStateChangeListener = 2131296743;
        public static final int onDateChanged = 2131296744;
        public static final int other_months = 2131296745;
        public static final int out_of_range = 2131296746;
        public static final int oval = 2131296747;
        public static final int overview = 2131296748;
        public static final int packed = 2131296749;
        public static final int parallax = 2131296750;
        public static final int parent = 2131296751;
        public static final int parentPanel = 2131296752;
        public static final int parent_matrix = 2131296753;
        public static final int pause = 2131296756;
        public static final int percent = 2131296758;
        public static final int pin = 2131296760;
        public static final int players_view = 2131296761;
        public static final int popIn = 2131296762;
        public static final int power = 2131296763;
        public static final int power_name = 2131296764;
        public static final int power_unit = 2131296765;
        public static final int power_value = 2131296766;
        public static final int preview_view = 2131296767;
        /**
         * progressBar (2131296772) and progress_bar (2131296773) are distinct ids.
         * progress_circular and progress_horizontal follow at 2131296774 and 2131296775.
         */
        public static final int progressBar = 2131296772;
        public static final int progress_bar = 2131296773;
        public static final int progress_circular = 2131296774;
        public static final int progress_horizontal = 2131296775;
        public static final int progress_item_id = 2131296776;
        public static final int quit = 2131296777;
        public static final int radial = 2131296778;
        public static final int radio = 2131296779;
        public static final int rectangle = 2131296780;
        /**
         * recyclerView (2131296781) and recyclerview (2131296782) differ only by case. A lookup
         * with the wrong casing returns the other id.
         */
        public static final int recyclerView = 2131296781;
        public static final int recyclerview = 2131296782;
        public static final int reduce_gear = 2131296783;
        public static final int reduce_ten_gear = 2131296784;
        public static final int refresh_frame = 2131296786;
        public static final int remain_time = 2131296787;
        public static final int restart = 2131296788;
        public static final int restart_preview = 2131296789;
        public static final int result_button_view = 2131296790;
        public static final int result_view = 2131296791;
        public static final int resume = 2131296792;
        public static final int retry = 2131296793;
        public static final int return_scan_result = 2131296794;
        public static final int reverse = 2131296795;
        public static final int right = 2131296796;
        public static final int right_center = 2131296797;
        public static final int right_guideline = 2131296798;
        public static final int right_icon = 2131296799;
        public static final int right_side = 2131296800;
        public static final int right_title = 2131296801;
        public static final int ring = 2131296802;
        /**
         * rlSecond and rlThird are adjacent (2131296803, 2131296804). No rlFirst field exists in
         * this class.
         */
        public static final int rlSecond = 2131296803;
        public static final int rlThird = 2131296804;
        public static final int rl_empty = 2131296805;
        public static final int rl_progress = 2131296806;
        public static final int rl_tip = 2131296807;
        public static final int root = 2131296808;
        public static final int rotateView = 2131296809;
        /**
         * The seven s-prefixed ids run 2131296812 to 2131296818: centre, left image and view, then
         * right checkbox, image, switch and view.
         */
        public static final int sCenterViewId = 2131296812;
        public static final int sLeftImgId = 2131296813;
        public static final int sLeftViewId = 2131296814;
        public static final int sRightCheckBoxId = 2131296815;
        public static final int sRightImgId = 2131296816;
        public static final int sRightSwitchId = 2131296817;
        public static final int sRightViewId = 2131296818;
        public static final int saturday = 2131296819;
        public static final int save_image_matrix = 2131296820;
        public static final int save_non_transition_alpha = 2131296821;
        public static final int save_scale_type = 2131296822;
        public static final int sbSpeed = 2131296823;
        public static final int scan_radar = 2131296830;
        public static final int screen = 2131296832;
        public static final int scrollIndicatorDown = 2131296834;
        public static final int scrollIndicatorUp = 2131296835;
        /**
         * scrollView (2131296836) and scroll_view (2131296837) are separate ids despite the shared
         * meaning their names suggest.
         */
        public static final int scrollView = 2131296836;
        public static final int scroll_view = 2131296837;
        public static final int scrollable = 2131296838;
        /**
         * The eleven search_ ids run 2131296840 to 2131296850 without a break.
         */
        public static final int search = 2131296840;
        public static final int search_badge = 2131296841;
        public static final int search_bar = 2131296842;
        public static final int search_button = 2131296843;
        public static final int search_close_btn = 2131296844;
        public static final int search_edit_frame = 2131296845;
        public static final int search_go_btn = 2131296846;
        public static final int search_mag_icon = 2131296847;
        public static final int search_plate = 2131296848;
        public static final int search_src_text = 2131296849;
        public static final int search_voice_btn = 2131296850;
        public static final int select_dialog_listview = 2131296852;
        public static final int set_gear = 2131296853;
        public static final int seven = 2131296854;
        /**
         * The four share button ids are consecutive (2131296855 to 2131296858) in the order app,
         * bookmark, clipboard, contact, with share_text_view next at 2131296859.
         */
        public static final int share_app_button = 2131296855;
        public static final int share_bookmark_button = 2131296856;
        public static final int share_clipboard_button = 2131296857;
        public static final int share_contact_button = 2131296858;
        public static final int share_text_view = 2131296859;
        public static final int shortcut = 2131296860;
        public static final int showCustom = 2131296861;
        public static final int showHome = 2131296862;
        public static final int showTitle = 2131296863;
        public static final int single_line_item_id = 2131296864;
        public static final int smallLabel = 2131296865;
        public static final int snackbar_action = 2131296866;
        public static final int snackbar_text = 2131296867;
        public static final int spacer = 2131296869;
        public static final int speed = 2131296870;
        public static final int split_action_bar = 2131296871;
        public static final int sport_anim_view = 2131296872;
        public static final int sportdata_guideline_h = 2131296876;
        public static final int spread = 2131296877;
        public static final int spread_inside = 2131296878;
        public static final int src_atop = 2131296879;
        public static final int src_in = 2131296880;
        public static final int src_over = 2131296881;
        public static final int standard = 2131296882;
        public static final int start = 2131296883;
        public static final int status_bar_latest_event_content = 2131296889;
        public static final int status_view = 2131296890;
        public static final int statusbar_view = 2131296891;
        public static final int stop = 2131296892;
        public static final int strong = 2131296893;
        public static final int submenuarrow = 2131296894;
        public static final int submit_area = 2131296895;
        public static final int sunday = 2131296897;
        public static final int svContent = 2131296898;
        public static final int sweep = 2131296899;
        public static final int switchBtn = 2131296900;
        public static final int switch_button = 2131296901;
        public static final int tabMode = 2131296902;
        public static final int tag_multistateview = 2131296903;
        public static final int tag_transition_group = 2131296904;
        /**
         * text and text2 are adjacent (2131296916, 2131296917). No text1 field exists.
         */
        public static final int text = 2131296916;
        public static final int text2 = 2131296917;
        public static final int textSpacerNoButtons = 2131296918;
        public static final int textSpacerNoTitle = 2131296919;
        public static final int textWatcher = 2131296920;
        public static final int text_input_password_toggle = 2131296921;
        public static final int textinput_counter = 2131296925;
        public static final int textinput_error = 2131296926;
        public static final int three = 2131296929;
        public static final int three_line_item_id = 2131296930;
        public static final int thursday = 2131296931;
        public static final int time = 2131296932;
        public static final int time_guideline_vertical = 2131296934;
        public static final int time_text_view = 2131296938;
        public static final int title = 2131296941;
        public static final int titleDividerNoCustom = 2131296942;
        public static final int title_container = 2131296944;
        public static final int title_template = 2131296945;
        public static final int toolbar = 2131296946;
        public static final int toolbar_title = 2131296947;
        public static final int top = 2131296948;
        public static final int topPanel = 2131296949;
        public static final int top_view = 2131296950;
        public static final int touch_outside = 2131296955;
        public static final int transition_current_scene = 2131296956;
        public static final int transition_layout_save = 2131296957;
        public static final int transition_position = 2131296958;
        public static final int transition_scene_layoutid_cache = 2131296959;
        public static final int transition_transform = 2131296960;
        public static final int translucent_view = 2131296961;
        public static final int tuesday = 2131296962;
        /**
         * The camelCase tv ids are distinct from the snake_case ones: tvDistance is 2131296970 but
         * tv_distance is 2131296997, and tvTitle is 2131296986 but tv_title is 2131297015. Binding
         * code must use the spelling its layout uses.
         */
        public static final int tvCancel = 2131296965;
        public static final int tvConnectState = 2131296967;
        public static final int tvDistance = 2131296970;
        public static final int tvDistanceLab = 2131296971;
        public static final int tvDistanceUnit = 2131296972;
        public static final int tvInfo = 2131296974;
        public static final int tvNote = 2131296979;
        public static final int tvSpeed = 2131296981;
        public static final int tvTextNote = 2131296984;
        public static final int tvTimeLab = 2131296985;
        public static final int tvTitle = 2131296986;
        public static final int tvTitleCalorie = 2131296987;
        public static final int tvTitleCalorieUnit = 2131296988;
        public static final int tvTitleDistance = 2131296989;
        public static final int tvTitleDistanceUnit = 2131296990;
        public static final int tvTitleHistroy = 2131296991;
        public static final int tvTitleSub = 2131296992;
        public static final int tvUnit = 2131296993;
        public static final int tvUserName = 2131296994;
        public static final int tvVersion = 2131296995;
        public static final int tv_distance = 2131296997;
        public static final int tv_distance_unit = 2131296998;
        public static final int tv_gear = 2131297001;
        public static final int tv_rank_my = 2131297008;
        public static final int tv_rank_total = 2131297009;
        public static final int tv_right = 2131297012;
        public static final int tv_time = 2131297014;
        public static final int tv_title = 2131297015;
        /**
         * The four bottom title ids are consecutive (2131297016 to 2131297019), left_1 and left_2
         * before right_1 and right_2.
         */
        public static final int tv_title_bottom_left_1 = 2131297016;
        public static final int tv_title_bottom_left_2 = 2131297017;
        public static final int tv_title_bottom_right_1 = 2131297018;
        public static final int tv_title_bottom_right_2 = 2131297019;
        public static final int tv_torque = 2131297020;
        public static final int tv_unit = 2131297021;
        public static final int tv_username = 2131297022;
        public static final int tv_value = 2131297023;
        public static final int two_line_item_id = 2131297024;
        /**
         * txtUnitFirst, txtUnitSecond and txtUnitThird are consecutive (2131297033 to 2131297035).
         * That order matches the ordinal words only because F, S and T sort that way.
         */
        public static final int txtInput = 2131297027;
        public static final int txtItem = 2131297028;
        public static final int txtMessage = 2131297029;
        public static final int txtOption = 2131297030;
        public static final int txtProgress = 2131297031;
        public static final int txtTitle = 2131297032;
        public static final int txtUnitFirst = 2131297033;
        public static final int txtUnitSecond = 2131297034;
        public static final int txtUnitThird = 2131297035;
        public static final int type_text_view = 2131297038;
        public static final int uniform = 2131297042;
        public static final int up = 2131297043;
        public static final int useLogo = 2131297044;
        public static final int vBackground = 2131297048;
        public static final int vBarDivider = 2131297049;
        public static final int vBg = 2131297050;
        public static final int vBottomBar = 2131297051;
        public static final int vCountDown = 2131297053;
        public static final int vData = 2131297054;
        public static final int vLine1 = 2131297057;
        public static final int vPlayerNote = 2131297058;
        /**
         * vertical (2131297061) and horizontal (2131296566) are 495 apart. An orientation choice
         * must name each field.
         */
        public static final int vertical = 2131297061;
        public static final int vg_gear = 2131297063;
        public static final int vg_torque = 2131297064;
        public static final int view_offset_helper = 2131297066;
        public static final int view_sport_action = 2131297068;
        public static final int viewfinder_view = 2131297069;
        public static final int viewpager = 2131297070;
        public static final int viewpager_frag = 2131297071;
        public static final int viewpagertab_frag = 2131297072;
        /**
         * LayoutRes has a field with this same name at 2131427590. Passing this id where the
         * layout value is wanted refers to a different number.
         */
        public static final int viewstub_route_and_altitude = 2131297073;
        public static final int visible = 2131297074;
        public static final int weak = 2131297075;
        public static final int wednesday = 2131297076;
        public static final int week = 2131297077;
        public static final int withText = 2131297085;
        public static final int wrap = 2131297086;
        /**
         * The highest value in IdRes.
         */
        public static final int wrap_content = 2131297087;
    }

    /**
     * Values run from 2131230726 on the first field to 2131230998 on the last, the lowest range in
     * the file. No field here equals a value in the other three groups.
     */
    public static final class DrawableRes {
        /**
         * The 83 abc_ drawable fields form one unbroken run from 2131230726 to 2131230808.
         */
        public static final int abc_ab_share_pack_mtrl_alpha = 2131230726;
        public static final int abc_action_bar_item_background_material = 2131230727;
        public static final int abc_btn_borderless_material = 2131230728;
        public static final int abc_btn_check_material = 2131230729;
        /**
         * The numeric suffixes 000 and 015 are part of the name only. The two fields are just one
         * apart (2131230730, 2131230731), so the suffix gives no offset.
         */
        public static final int abc_btn_check_to_on_mtrl_000 = 2131230730;
        public static final int abc_btn_check_to_on_mtrl_015 = 2131230731;
        public static final int abc_btn_colored_material = 2131230732;
        public static final int abc_btn_default_mtrl_shape = 2131230733;
        public static final int abc_btn_radio_material = 2131230734;
        public static final int abc_btn_radio_to_on_mtrl_000 = 2131230735;
        public static final int abc_btn_radio_to_on_mtrl_015 = 2131230736;
        public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230737;
        public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230738;
        public static final int abc_cab_background_internal_bg = 2131230739;
        public static final int abc_cab_background_top_material = 2131230740;
        public static final int abc_cab_background_top_mtrl_alpha = 2131230741;
        public static final int abc_control_background_material = 2131230742;
        public static final int abc_dialog_material_background = 2131230743;
        public static final int abc_edit_text_material = 2131230744;
        public static final int abc_ic_ab_back_material = 2131230745;
        public static final int abc_ic_arrow_drop_right_black_24dp = 2131230746;
        public static final int abc_ic_clear_material = 2131230747;
        public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230748;
        public static final int abc_ic_go_search_api_material = 2131230749;
        public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230750;
        public static final int abc_ic_menu_cut_mtrl_alpha = 2131230751;
        public static final int abc_ic_menu_overflow_material = 2131230752;
        public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230753;
        public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230754;
        public static final int abc_ic_menu_share_mtrl_alpha = 2131230755;
        public static final int abc_ic_search_api_material = 2131230756;
        public static final int abc_ic_star_black_16dp = 2131230757;
        public static final int abc_ic_star_black_36dp = 2131230758;
        public static final int abc_ic_star_black_48dp = 2131230759;
        public static final int abc_ic_star_half_black_16dp = 2131230760;
        public static final int abc_ic_star_half_black_36dp = 2131230761;
        public static final int abc_ic_star_half_black_48dp = 2131230762;
        public static final int abc_ic_voice_search_api_material = 2131230763;
        /**
         * In these abc_ holo pairs the dark field sits one below its light twin (2131230764 and
         * 2131230765), because "dark" sorts before "light". The md_ pairs further down are the
         * reverse, with dark one above. Do not reuse one rule for both.
         */
        public static final int abc_item_background_holo_dark = 2131230764;
        public static final int abc_item_background_holo_light = 2131230765;
        public static final int abc_list_divider_mtrl_alpha = 2131230766;
        public static final int abc_list_focused_holo = 2131230767;
        public static final int abc_list_longpressed_holo = 2131230768;
        public static final int abc_list_pressed_holo_dark = 2131230769;
        public static final int abc_list_pressed_holo_light = 2131230770;
        public static final int abc_list_selector_background_transition_holo_dark = 2131230771;
        public static final int abc_list_selector_background_transition_holo_light = 2131230772;
        public static final int abc_list_selector_disabled_holo_dark = 2131230773;
        public static final int abc_list_selector_disabled_holo_light = 2131230774;
        public static final int abc_list_selector_holo_dark = 2131230775;
        public static final int abc_list_selector_holo_light = 2131230776;
        public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230777;
        public static final int abc_popup_background_mtrl_mult = 2131230778;
        public static final int abc_ratingbar_indicator_material = 2131230779;
        public static final int abc_ratingbar_material = 2131230780;
        public static final int abc_ratingbar_small_material = 2131230781;
        public static final int abc_scrubber_control_off_mtrl_alpha = 2131230782;
        public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230783;
        public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230784;
        public static final int abc_scrubber_primary_mtrl_alpha = 2131230785;
        public static final int abc_scrubber_track_mtrl_alpha = 2131230786;
        public static final int abc_seekbar_thumb_material = 2131230787;
        public static final int abc_seekbar_tick_mark_material = 2131230788;
        public static final int abc_seekbar_track_material = 2131230789;
        public static final int abc_spinner_mtrl_am_alpha = 2131230790;
        public static final int abc_spinner_textfield_background_material = 2131230791;
        public static final int abc_switch_thumb_material = 2131230792;
        public static final int abc_switch_track_mtrl_alpha = 2131230793;
        public static final int abc_tab_indicator_material = 2131230794;
        public static final int abc_tab_indicator_mtrl_alpha = 2131230795;
        public static final int abc_text_cursor_material = 2131230796;
        public static final int abc_text_select_handle_left_mtrl_dark = 2131230797;
        public static final int abc_text_select_handle_left_mtrl_light = 2131230798;
        public static final int abc_text_select_handle_middle_mtrl_dark = 2131230799;
        public static final int abc_text_select_handle_middle_mtrl_light = 2131230800;
        public static final int abc_text_select_handle_right_mtrl_dark = 2131230801;
        public static final int abc_text_select_handle_right_mtrl_light = 2131230802;
        public static final int abc_textfield_activated_mtrl_alpha = 2131230803;
        public static final int abc_textfield_default_mtrl_alpha = 2131230804;
        public static final int abc_textfield_search_activated_mtrl_alpha = 2131230805;
        public static final int abc_textfield_search_default_mtrl_alpha = 2131230806;
        public static final int abc_textfield_search_material = 2131230807;
        public static final int abc_vector_test = 2131230808;
        /**
         * hide_password and show_password are adjacent (2131230809, 2131230810), hide first.
         */
        public static final int avd_hide_password = 2131230809;
        public static final int avd_show_password = 2131230810;
        /**
         * The four basic_ drawables (2131230811 to 2131230814) are separate from the similarly
         * named bg_custom_dialog (2131230833) and slt_bg_btn (2131230975). The next field,
         * bg_btn_normal_stroke, jumps by 7 to 2131230821.
         */
        public static final int basic_bg_btn_disable = 2131230811;
        public static final int basic_bg_btn_normal = 2131230812;
        public static final int basic_bg_custom_dialog = 2131230813;
        public static final int basic_slt_bg_btn = 2131230814;
        public static final int bg_btn_normal_stroke = 2131230821;
        public static final int bg_btn_passport_login = 2131230822;
        public static final int bg_button_normal = 2131230823;
        public static final int bg_button_pressed = 2131230824;
        public static final int bg_custom_dialog = 2131230833;
        public static final int bg_data = 2131230834;
        public static final int bg_main_bottom = 2131230843;
        public static final int bg_pad_pattern = 2131230844;
        /**
         * Each bg_pad_sport drawable has an fg_pad_sport twin exactly 28 higher: course goes
         * 2131230845 to 2131230873, free 2131230846 to 2131230874, real 2131230847 to 2131230875.
         * The offset is true for these three pairs only.
         */
        public static final int bg_pad_sport_course = 2131230845;
        public static final int bg_pad_sport_free = 2131230846;
        public static final int bg_pad_sport_real = 2131230847;
        public static final int bg_sport_match_time = 2131230855;
        public static final int bg_sport_note = 2131230856;
        public static final int btn_bg_sport_confirm = 2131230859;
        public static final int btn_scan_light = 2131230860;
        public static final int btn_scan_search = 2131230861;
        public static final int button = 2131230862;
        public static final int default_avatar = 2131230865;
        public static final int design_bottom_navigation_item_background = 2131230866;
        public static final int design_fab_background = 2131230867;
        public static final int design_ic_visibility = 2131230868;
        public static final int design_ic_visibility_off = 2131230869;
        public static final int design_password_eye = 2131230870;
        public static final int design_snackbar_background = 2131230871;
        public static final int fg_oval_test = 2131230872;
        public static final int fg_pad_sport_course = 2131230873;
        public static final int fg_pad_sport_free = 2131230874;
        public static final int fg_pad_sport_real = 2131230875;
        /**
         * The ic_ drawables step unevenly: after ic_check_black_24dp (2131230886) comes
         * ic_clear_black_24dp at 2131230890, and after ic_close (2131230891) comes
         * ic_error_outline_black_24dp at 2131230904.
         */
        public static final int ic_altitude_start = 2131230877;
        public static final int ic_arrow = 2131230878;
        public static final int ic_bg_center_left = 2131230879;
        public static final int ic_bg_center_right = 2131230880;
        public static final int ic_bg_match = 2131230881;
        public static final int ic_bg_sport_aim_cadence = 2131230882;
        public static final int ic_bg_sport_overview = 2131230883;
        public static final int ic_bg_vr_sport_source = 2131230884;
        public static final int ic_cancel = 2131230885;
        public static final int ic_check_black_24dp = 2131230886;
        public static final int ic_clear_black_24dp = 2131230890;
        public static final int ic_close = 2131230891;
        public static final int ic_error_outline_black_24dp = 2131230904;
        public static final int ic_info_outline_black_24dp = 2131230905;
        public static final int ic_list_divider = 2131230906;
        public static final int ic_mage_logo = 2131230907;
        public static final int ic_pad_arrow_right = 2131230908;
        public static final int ic_pad_calorie = 2131230909;
        public static final int ic_pad_distance = 2131230910;
        public static final int ic_pad_logo = 2131230911;
        /**
         * The password toggle drawables are consecutive: plain 2131230912, off 2131230913, on
         * 2131230914. off is toggle + 1 and on is toggle + 2.
         */
        public static final int ic_pwd_toggle = 2131230912;
        public static final int ic_pwd_toggle_off = 2131230913;
        public static final int ic_pwd_toggle_on = 2131230914;
        public static final int ic_scan_corner = 2131230915;
        public static final int ic_sport_fg = 2131230916;
        public static final int ic_sport_target = 2131230917;
        /**
         * The three target tab icons (2131230918 to 2131230920) are named calories, distance and
         * time. The StringRes tab labels use energy, distance and time plus set variants, so pair
         * icons and labels by explicit mapping.
         */
        public static final int ic_target_tab_calories = 2131230918;
        public static final int ic_target_tab_distance = 2131230919;
        public static final int ic_target_tab_time = 2131230920;
        public static final int ic_vr_sport_aim = 2131230921;
        public static final int ic_vr_sport_altitude_line = 2131230922;
        public static final int ic_vr_sport_back = 2131230923;
        public static final int ic_vr_sport_circle = 2131230924;
        public static final int launcher_icon = 2131230925;
        public static final int layer_list_progress = 2131230926;
        public static final int material_card = 2131230928;
        public static final int material_dialog_window = 2131230929;
        public static final int mcv_action_next = 2131230930;
        public static final int mcv_action_previous = 2131230931;
        /**
         * In the md_ pairs dark is always one above its light twin: selected 2131230932 and
         * 2131230933, selector 2131230934 and 2131230935, ripple 2131230936 and 2131230937,
         * item_selected 2131230939 and 2131230940, selector 2131230942 and 2131230943.
         */
        public static final int md_btn_selected = 2131230932;
        public static final int md_btn_selected_dark = 2131230933;
        public static final int md_btn_selector = 2131230934;
        public static final int md_btn_selector_dark = 2131230935;
        public static final int md_btn_selector_ripple = 2131230936;
        public static final int md_btn_selector_ripple_dark = 2131230937;
        public static final int md_btn_shape = 2131230938;
        public static final int md_item_selected = 2131230939;
        public static final int md_item_selected_dark = 2131230940;
        public static final int md_nav_back = 2131230941;
        public static final int md_selector = 2131230942;
        public static final int md_selector_dark = 2131230943;
        public static final int md_transparent = 2131230944;
        public static final int midialog_text_box = 2131230945;
        public static final int midialog_text_clear = 2131230946;
        public static final int navigation_empty_icon = 2131230947;
        public static final int notification_action_background = 2131230949;
        public static final int notification_bg = 2131230950;
        public static final int notification_bg_low = 2131230951;
        public static final int notification_bg_low_normal = 2131230952;
        public static final int notification_bg_low_pressed = 2131230953;
        public static final int notification_bg_normal = 2131230954;
        public static final int notification_bg_normal_pressed = 2131230955;
        public static final int notification_icon_background = 2131230956;
        public static final int notification_template_icon_bg = 2131230957;
        public static final int notification_template_icon_low_bg = 2131230958;
        public static final int notification_tile_bg = 2131230959;
        public static final int notify_panel_notification_icon_bg = 2131230960;
        /**
         * IdRes also has a field named oval (2131296747). The two values lie in separate ranges
         * and are not interchangeable.
         */
        public static final int oval = 2131230961;
        public static final int pb_target_sport = 2131230962;
        public static final int pb_vr_sport_distance = 2131230963;
        /**
         * progress (2131230964) is followed by scan_line at 2131230968, a step of four.
         */
        public static final int progress = 2131230964;
        public static final int scan_line = 2131230968;
        public static final int scanner_box = 2131230969;
        public static final int selector_white = 2131230970;
        public static final int shape_sport_rank_me = 2131230972;
        public static final int shape_sport_rank_other = 2131230973;
        public static final int share_via_barcode = 2131230974;
        public static final int slt_bg_btn = 2131230975;
        /**
         * tooltip_frame_dark is 22 above slt_bg_btn (2131230975 to 2131230997), and its light twin
         * follows at 2131230998, the highest DrawableRes value.
         */
        public static final int tooltip_frame_dark = 2131230997;
        public static final int tooltip_frame_light = 2131230998;
    }
}
