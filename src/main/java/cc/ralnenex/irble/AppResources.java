/*
 * Holds int resource identifiers as compile-time constants in three nested groups: strings,
 * layouts and view ids. Callers read them as static fields, such as
 * AppResources.StringResources.app_name, and hand them to whatever lookup accepts a resource id;
 * there are no methods or mutable state, so no call order applies. Each field is static final with
 * a literal initializer, so javac copies the number into every class that reads it, and a changed
 * value here only reaches those classes once they are recompiled. The three groups occupy separate
 * numeric ranges that do not overlap: ids are lowest, layouts in the middle and strings highest.
 */
package cc.ralnenex.irble;

/**
 * This class provides references to the application resources (res folder) and to imported libraries.
 */
public final class AppResources {
	
	// Strings
	public static final class StringResources {
		/**
		 * The 696 string constants run from 2131689475 up to 2131690351, a span of 877 possible
		 * numbers, so the values are not one unbroken run. Within that span the numbers rise as
		 * the names go down the list in character-code order. The 29 names starting abc_, from
		 * here down to abc_toolbar_collapse_description at 2131689503, form one consecutive run.
		 */
		public static final int abc_action_bar_home_description = 2131689475;
		public static final int abc_action_bar_up_description = 2131689476;
		public static final int abc_action_menu_overflow_description = 2131689477;
		public static final int abc_action_mode_done = 2131689478;
		public static final int abc_activity_chooser_view_see_all = 2131689479;
		public static final int abc_activitychooserview_choose_application = 2131689480;
		public static final int abc_capital_off = 2131689481;
		public static final int abc_capital_on = 2131689482;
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
		/**
		 * The about_ names carry straight on from the abc_ run at 2131689504, because nothing
		 * sorts between them. The run breaks at aim_cadence, which is 2131689508 rather than
		 * 2131689507, since action_settings sorts in between.
		 */
		public static final int about_company = 2131689504;
		public static final int about_copyright = 2131689505;
		public static final int about_megear = 2131689506;
		public static final int action_settings = 2131689507;
		public static final int aim_cadence = 2131689508;
		/**
		 * The name all also appears in IdResources with the value 2131296312. The two fields are
		 * unrelated ints, so callers must qualify the name with the nested class to get the one
		 * they need.
		 */
		public static final int all = 2131689509;
		/**
		 * The nine api_error_ values are consecutive, from sms_error at 2131689510 to
		 * wrong_validate_code at 2131689518. That means sms_error + 8 equals wrong_validate_code,
		 * but this only holds while no other name sorts between them.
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
		/**
		 * app_name is 2131689519, and the next field is 2131689523, a step of four. This shows
		 * that the numbering skips values, so no constant here can be found by adding one to the
		 * constant above it.
		 */
		public static final int app_name = 2131689519;
		public static final int appbar_scrolling_view_behavior = 2131689523;
		/**
		 * The twelve ble_type_ values run without a break from bike_cadence at 2131689524 to
		 * unknown at 2131689535. They follow name order, not any category order: bike_spdcad
		 * (2131689527) sits right before blood_pressure (2131689528).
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
		/**
		 * bluetooth_not_open and bluetooth_not_support are adjacent, at 2131689536 and 2131689537.
		 * After them, bottom_sheet_behavior jumps to 2131689539.
		 */
		public static final int bluetooth_not_open = 2131689536;
		public static final int bluetooth_not_support = 2131689537;
		public static final int bottom_sheet_behavior = 2131689539;
		/**
		 * The fifteen bpm_ values are consecutive from 2131689540 to 2131689554. The three unit
		 * names are last, because unit_ sorts after timestamp: unit_bpm is 2131689552, unit_kpa
		 * 2131689553 and unit_mmhg 2131689554.
		 */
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
		public static final int bpm_unit_bpm = 2131689552;
		public static final int bpm_unit_kpa = 2131689553;
		public static final int bpm_unit_mmhg = 2131689554;
		/**
		 * btn_confirm and btn_text_empty are 2131689555 and 2131689556. The next field, calendar,
		 * is 2131689580, so the span between them holds 23 numbers that no field here uses.
		 */
		public static final int btn_confirm = 2131689555;
		public static final int btn_text_empty = 2131689556;
		public static final int calendar = 2131689580;
		public static final int cancel = 2131689581;
		/**
		 * character_counter_pattern, click_to_edit_avatar and code_valid_title are consecutive at
		 * 2131689582 to 2131689584. come_on_for_last_fifty follows at 2131689585.
		 */
		public static final int character_counter_pattern = 2131689582;
		public static final int click_to_edit_avatar = 2131689583;
		public static final int code_valid_title = 2131689584;
		public static final int come_on_for_last_fifty = 2131689585;
		/**
		 * The four config_type_ values, course, fast, heart_rate and target, are 2131689586 to
		 * 2131689589 in that name order. They are not in the order of mode_ entries further down.
		 */
		public static final int config_type_course = 2131689586;
		public static final int config_type_fast = 2131689587;
		public static final int config_type_heart_rate = 2131689588;
		public static final int config_type_target = 2131689589;
		/**
		 * course_ values start at 2131689597, but the run is not continuous. course_count_desc is
		 * 2131689601 and course_history_title is 2131689609, so index arithmetic across this group
		 * gives wrong ids.
		 */
		public static final int course_all = 2131689597;
		public static final int course_calorie = 2131689598;
		public static final int course_content = 2131689599;
		public static final int course_count = 2131689600;
		public static final int course_count_desc = 2131689601;
		public static final int course_history_title = 2131689609;
		public static final int course_item_more = 2131689610;
		public static final int course_item_title_fav = 2131689611;
		public static final int course_item_title_history = 2131689612;
		public static final int course_level = 2131689613;
		public static final int course_match_desc = 2131689614;
		/**
		 * The mobile and no_device alert pairs each list message before title, 2131689615 before
		 * 2131689616 and 2131689618 before 2131689619, because message sorts ahead of title. The
		 * same holds for similar pairs elsewhere in this class.
		 */
		public static final int course_mobile_alert_message = 2131689615;
		public static final int course_mobile_alert_title = 2131689616;
		public static final int course_my = 2131689617;
		public static final int course_no_device_alert_message = 2131689618;
		public static final int course_no_device_alert_title = 2131689619;
		public static final int course_start_course = 2131689620;
		public static final int course_strength = 2131689621;
		/**
		 * The three course_tab_ values, chart, rank and summary, are 2131689622 to 2131689624.
		 * course_video_finish_manual, at 2131689627, closes the course_ block.
		 */
		public static final int course_tab_chart = 2131689622;
		public static final int course_tab_rank = 2131689623;
		public static final int course_tab_summary = 2131689624;
		public static final int course_time = 2131689625;
		public static final int course_title = 2131689626;
		public static final int course_video_finish_manual = 2131689627;
		/**
		 * The 27 csc_ values are consecutive from 2131689628 to 2131689654. Any csc_ constant
		 * equals 2131689628 plus its position in this sorted list; for example csc_speed at
		 * position 20 is 2131689648.
		 */
		public static final int csc_about_text = 2131689628;
		public static final int csc_cadence = 2131689629;
		public static final int csc_cadence_unit = 2131689630;
		public static final int csc_default_name = 2131689631;
		public static final int csc_distance = 2131689632;
		/**
		 * The four distance unit values, km, m, mile and yd, are 2131689633 to 2131689636. A unit
		 * index 0 to 3 in that name order would map to 2131689633 + index, for example 2 for mile
		 * gives 2131689635.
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
		/**
		 * csc_speed is 2131689648, and its three units km_h, m_s and mph follow at 2131689649 to
		 * 2131689651. Then come total_distance and its km and mile units at 2131689652 to
		 * 2131689654.
		 */
		public static final int csc_speed = 2131689648;
		public static final int csc_speed_unit_km_h = 2131689649;
		public static final int csc_speed_unit_m_s = 2131689650;
		public static final int csc_speed_unit_mph = 2131689651;
		public static final int csc_total_distance = 2131689652;
		public static final int csc_total_distance_unit_km = 2131689653;
		public static final int csc_total_distance_unit_mile = 2131689654;
		/**
		 * The 66 data_type_ values are consecutive from 2131689656 to 2131689721. Names with
		 * uppercase letters after the prefix sort first, because uppercase character codes are
		 * lower: IF_power, NP_power, TSS_power and VAM come before altitude at 2131689660.
		 */
		public static final int data_type_IF_power = 2131689656;
		public static final int data_type_NP_power = 2131689657;
		public static final int data_type_TSS_power = 2131689658;
		public static final int data_type_VAM = 2131689659;
		public static final int data_type_altitude = 2131689660;
		/**
		 * The avg_ values are consecutive from avg_VAM at 2131689661 to avg_temp at 2131689667.
		 * avg_VAM again leads because V sorts before every lowercase letter.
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
		/**
		 * The max_ values run from 2131689683 to 2131689688 and the min_ values from 2131689689 to
		 * 2131689691. They are ordered by what follows the prefix, so max_temp and min_temp are
		 * not the same distance from their first entries.
		 */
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
		 * The power-window names sort by their spelled-out words, not by duration:
		 * ten_second_power is 2131689699, thirty_second_power 2131689701 and three_second_power
		 * 2131689702, with thirty_VAM between the first two at 2131689700.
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
		 * zone_heart_level_n equals 2131689707 + n for n from 1 to 5, so level_1 is 2131689708 and
		 * level_5 is 2131689712. zone_heart_rate follows at 2131689713.
		 */
		public static final int data_type_zone_heart_level_1 = 2131689708;
		public static final int data_type_zone_heart_level_2 = 2131689709;
		public static final int data_type_zone_heart_level_3 = 2131689710;
		public static final int data_type_zone_heart_level_4 = 2131689711;
		public static final int data_type_zone_heart_level_5 = 2131689712;
		public static final int data_type_zone_heart_rate = 2131689713;
		/**
		 * zone_power is 2131689714, and zone_power_level_n equals 2131689714 + n for n from 1 to
		 * 7. For example level_4 is 2131689718 and level_7 is 2131689721, the last data_type_
		 * value.
		 */
		public static final int data_type_zone_power = 2131689714;
		public static final int data_type_zone_power_level_1 = 2131689715;
		public static final int data_type_zone_power_level_2 = 2131689716;
		public static final int data_type_zone_power_level_3 = 2131689717;
		public static final int data_type_zone_power_level_4 = 2131689718;
		public static final int data_type_zone_power_level_5 = 2131689719;
		public static final int data_type_zone_power_level_6 = 2131689720;
		public static final int data_type_zone_power_level_7 = 2131689721;
		/**
		 * define_fastadapter at 2131689722 sits directly between the data_type_ and device_
		 * blocks. The library_fastadapter_ values are much further on, because define and library
		 * sort far apart.
		 */
		public static final int define_fastadapter = 2131689722;
		/**
		 * The 32 device_ values are consecutive from device_add_bike at 2131689723 to
		 * device_state_ready at 2131689754. device_detail_ entries occupy 2131689726 to
		 * 2131689734.
		 */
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
		/**
		 * device_history comes before its longer-named siblings, because a name that is a prefix
		 * of another sorts first. So device_history is 2131689735 and device_history_add_new is
		 * 2131689736.
		 */
		public static final int device_history = 2131689735;
		public static final int device_history_add_new = 2131689736;
		public static final int device_history_no_device_desc = 2131689737;
		public static final int device_history_title = 2131689738;
		public static final int device_hr_label = 2131689739;
		public static final int device_mage_label = 2131689740;
		/**
		 * device_scan is 2131689741, and its suffixed forms follow from 2131689742 to 2131689749.
		 * device_scan_title_ble_not_open is last, because it extends device_scan_title.
		 */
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
		 * The five device_state_ values follow name order: connected 2131689750, connecting
		 * 2131689751, disconnected 2131689752, disconnecting 2131689753 and ready 2131689754. A
		 * connection-lifecycle index therefore cannot be turned into one of these ids by a plain
		 * offset.
		 */
		public static final int device_state_connected = 2131689750;
		public static final int device_state_connecting = 2131689751;
		public static final int device_state_disconnected = 2131689752;
		public static final int device_state_disconnecting = 2131689753;
		public static final int device_state_ready = 2131689754;
		/**
		 * The 53 dfu_ values are consecutive from dfu_aborted at 2131689755 to dfu_zip_info_text
		 * at 2131689807. The dfu_file_ entries alone span 2131689768 to 2131689782.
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
		/**
		 * The five dfu_file_status_ outcomes are error 2131689774, invalid 2131689775,
		 * invalid_message 2131689776, no_file 2131689778 and ok 2131689779. dfu_file_status_label,
		 * at 2131689777, sits among them, so these values cannot be walked as a list of outcomes.
		 */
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
		/**
		 * dfu_settings_dfu at 2131689789 precedes its twelve extended names, which run to
		 * 2131689800. dfu_settings_title then follows at 2131689801.
		 */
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
		/**
		 * dfu_upload_dialog_cancel_message is 2131689804, and the two uploading_percentage values
		 * follow at 2131689805 and 2131689806. The bare name comes before _label.
		 */
		public static final int dfu_upload_dialog_cancel_message = 2131689804;
		public static final int dfu_uploading_percentage = 2131689805;
		public static final int dfu_uploading_percentage_label = 2131689806;
		public static final int dfu_zip_info_text = 2131689807;
		/**
		 * disappear_target_player is 2131689808 and email_hint is 2131689811, so the numbering
		 * skips two values between them.
		 */
		public static final int disappear_target_player = 2131689808;
		public static final int email_hint = 2131689811;
		public static final int error_gallery_not_found = 2131689812;
		/**
		 * The error_http_ values are 400 at 2131689813, 401 at 2131689814, 403 at 2131689815, 500
		 * at 2131689816 and 503 at 2131689817, with unknown at 2131689818. Because the ids are
		 * consecutive while the status numbers are not, a status code cannot be turned into one of
		 * these ids arithmetically; each case has to name its constant.
		 */
		public static final int error_http_400 = 2131689813;
		public static final int error_http_401 = 2131689814;
		public static final int error_http_403 = 2131689815;
		public static final int error_http_500 = 2131689816;
		public static final int error_http_503 = 2131689817;
		public static final int error_http_unknown = 2131689818;
		public static final int error_network = 2131689819;
		/**
		 * The four error_not_an_ values, device_name, email, nickname and phone, are 2131689820 to
		 * 2131689823. error_not_password follows at 2131689824, because a sorts before p.
		 */
		public static final int error_not_an_device_name = 2131689820;
		public static final int error_not_an_email = 2131689821;
		public static final int error_not_an_nickname = 2131689822;
		public static final int error_not_an_phone = 2131689823;
		public static final int error_not_password = 2131689824;
		public static final int error_sdcard_not_install = 2131689825;
		/**
		 * female is 2131689826 while male is 2131689986, far down the list. Alphabetical order
		 * keeps paired options like these apart.
		 */
		public static final int female = 2131689826;
		public static final int find_target_player = 2131689827;
		public static final int finish = 2131689828;
		/**
		 * The weekday names are spread through the class in name order: friday 2131689829, monday
		 * 2131690028, saturday 2131690212, sunday 2131690288, thurday 2131690313, tuesday
		 * 2131690328 and wednesday 2131690346. A day index cannot be mapped to them by an offset.
		 */
		public static final int friday = 2131689829;
		/**
		 * The 28 gls_ values are consecutive from 2131689830 to 2131689857. The eight gls_action_
		 * names fill 2131689831 to 2131689838.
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
		/**
		 * The four gls_context_ titles, carbohydrare, health, meal and tester, are 2131689839 to
		 * 2131689842, in name order.
		 */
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
		/**
		 * The two gls_unit_ values are mgpdl at 2131689855 and mmolpl at 2131689856. gls_value
		 * closes the block at 2131689857.
		 */
		public static final int gls_unit_mgpdl = 2131689855;
		public static final int gls_unit_mmolpl = 2131689856;
		public static final int gls_value = 2131689857;
		/**
		 * The grade_ values pair each desc with its title, desc first. For a level N from 1 to 3,
		 * the desc is 2131689858 + 2N and the title is 2131689859 + 2N; for example, level3_desc
		 * is 2131689864 and level3_title is 2131689865.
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
		 * heart_config_title is 2131689868, three above grade_level3_title, so the numbering skips
		 * two values here.
		 */
		public static final int heart_config_title = 2131689868;
		/**
		 * Each numbered heart level has five values in the order applicable, benefit, feel, name
		 * and strength. level_N_applicable is 2131689869 + 5(N − 1); for example, level 4 gives
		 * 2131689884. name sits at that value + 3, such as 2131689887 for level 4.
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
		 * The unnumbered heart_level_ names come after all the numbered ones, because digits sort
		 * before letters. They run from applicable at 2131689894 to zone at 2131689900.
		 */
		public static final int heart_level_applicable = 2131689894;
		public static final int heart_level_benefit = 2131689895;
		public static final int heart_level_feel = 2131689896;
		public static final int heart_level_interval = 2131689897;
		public static final int heart_level_strength = 2131689898;
		public static final int heart_level_time = 2131689899;
		public static final int heart_level_zone = 2131689900;
		/**
		 * hello_world is 2131689901, and history_detail_del_alert is 2131689904, so the numbering
		 * skips two values between them.
		 */
		public static final int hello_world = 2131689901;
		public static final int history_detail_del_alert = 2131689904;
		/**
		 * history_detail_feel_desc_N equals 2131689905 + N for N from 0 to 5. For example, desc_3
		 * is 2131689908.
		 */
		public static final int history_detail_feel_desc_0 = 2131689905;
		public static final int history_detail_feel_desc_1 = 2131689906;
		public static final int history_detail_feel_desc_2 = 2131689907;
		public static final int history_detail_feel_desc_3 = 2131689908;
		public static final int history_detail_feel_desc_4 = 2131689909;
		public static final int history_detail_feel_desc_5 = 2131689910;
		/**
		 * feel_feedback, feel_send, feel_send_failed and feel_send_success are 2131689911 to
		 * 2131689914. They come before the feel_title_ names because s sorts before t.
		 */
		public static final int history_detail_feel_feedback = 2131689911;
		public static final int history_detail_feel_send = 2131689912;
		public static final int history_detail_feel_send_failed = 2131689913;
		public static final int history_detail_feel_send_success = 2131689914;
		/**
		 * history_detail_feel_title_N equals 2131689914 + N for N from 1 to 5, so title_1 is
		 * 2131689915 and title_5 is 2131689919. This numbering starts at 1, unlike feel_desc_,
		 * which starts at 0.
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
		/**
		 * history_score_desc and history_score_fen are 2131689928 and 2131689929. Next,
		 * history_tab_month is 2131689931, which skips one value.
		 */
		public static final int history_score_desc = 2131689928;
		public static final int history_score_fen = 2131689929;
		/**
		 * history_tab_month comes before history_tab_week, at 2131689931 and 2131689932, because
		 * the names sort by letter and not by period length.
		 */
		public static final int history_tab_month = 2131689931;
		public static final int history_tab_week = 2131689932;
		public static final int history_time_too_short = 2131689933;
		/**
		 * history_today is 2131689935 and history_yesterday 2131689936. history_time_too_short, at
		 * 2131689933, sorts just before them.
		 */
		public static final int history_today = 2131689935;
		public static final int history_yesterday = 2131689936;
		/**
		 * home_tab_course and home_tab_riding are 2131689937 and 2131689938. The hrs_ block
		 * follows immediately.
		 */
		public static final int home_tab_course = 2131689937;
		public static final int home_tab_riding = 2131689938;
		/**
		 * The seven hrs_ values are consecutive from 2131689939 to 2131689945. The hts_ values
		 * continue straight on from 2131689946.
		 */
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
		 * The three hts_unit_ values are celsius at 2131689955, fahrenheit at 2131689956 and
		 * kelvin at 2131689957, in name order.
		 */
		public static final int hts_unit_celsius = 2131689955;
		public static final int hts_unit_fahrenheit = 2131689956;
		public static final int hts_unit_kelvin = 2131689957;
		/**
		 * if_background_download and if_quit are 2131689958 and 2131689959. last_trainning and
		 * layout_config_sport_time then take 2131689960 and 2131689961.
		 */
		public static final int if_background_download = 2131689958;
		public static final int if_quit = 2131689959;
		public static final int last_trainning = 2131689960;
		public static final int layout_config_sport_time = 2131689961;
		/**
		 * The eleven library_fastadapter_ values are consecutive from 2131689962 to 2131689972.
		 * authorWebsite at 2131689963 sorts before isOpenSource because uppercase W sorts before
		 * any lowercase letter.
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
		/**
		 * load_fail and load_more_loading are 2131689973 and 2131689974, and loading is
		 * 2131689975. IdResources also has a field named loading, with the value 2131296668.
		 */
		public static final int load_fail = 2131689973;
		public static final int load_more_loading = 2131689974;
		public static final int loading = 2131689975;
		/**
		 * login is 2131689976, and the eight login_ names follow up to login_title at 2131689984.
		 * logout then takes 2131689985.
		 */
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
		 * measure_unit_british and measure_unit_metric are 2131689987 and 2131689988. The
		 * unit_british and unit_metric names further down are separate fields with other values,
		 * 2131690334 and 2131690337.
		 */
		public static final int measure_unit_british = 2131689987;
		public static final int measure_unit_metric = 2131689988;
		/**
		 * The seven midialog_ values run from 2131689995 to 2131690001 and cross the decimal step
		 * from 2131689999 to 2131690000. They stay consecutive: uint_day 2131689999, uint_month
		 * 2131690000 and uint_year 2131690001.
		 */
		public static final int midialog_done = 2131689995;
		public static final int midialog_input_content = 2131689996;
		public static final int midialog_message = 2131689997;
		public static final int midialog_option = 2131689998;
		public static final int midialog_uint_day = 2131689999;
		public static final int midialog_uint_month = 2131690000;
		public static final int midialog_uint_year = 2131690001;
		/**
		 * The 20 mine_ values are consecutive from 2131690002 to 2131690021. Within them,
		 * mine_train at 2131690018 precedes its three suffixed forms at 2131690019 to 2131690021.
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
		 * The mode_ values pair desc with title for fast, heart and target, desc first. They run
		 * from 2131690022 to 2131690027, so mode_X_title is always its desc + 1.
		 */
		public static final int mode_fast_desc = 2131690022;
		public static final int mode_fast_title = 2131690023;
		public static final int mode_heart_desc = 2131690024;
		public static final int mode_heart_title = 2131690025;
		public static final int mode_target_desc = 2131690026;
		public static final int mode_target_title = 2131690027;
		public static final int monday = 2131690028;
		/**
		 * new_user_course is 2131690055, 27 above monday at 2131690028, so a large block of
		 * numbers in between has no field here.
		 */
		public static final int new_user_course = 2131690055;
		public static final int next = 2131690056;
		public static final int nickname_format = 2131690057;
		public static final int nickname_hint = 2131690058;
		/**
		 * no is 2131690059 and yes is 2131690351, at the very end of the class. They are not
		 * adjacent, because they sort far apart.
		 */
		public static final int no = 2131690059;
		/**
		 * The three notify_foreground_ values, info, text and title, are 2131690060 to 2131690062.
		 * They are followed directly by the three open_bluetooth_ values at 2131690063 to
		 * 2131690065.
		 */
		public static final int notify_foreground_info = 2131690060;
		public static final int notify_foreground_text = 2131690061;
		public static final int notify_foreground_title = 2131690062;
		public static final int open_bluetooth_message = 2131690063;
		public static final int open_bluetooth_sure_title = 2131690064;
		public static final int open_bluetooth_title = 2131690065;
		/**
		 * pass_player is 2131690067, and password_hint through path_password_strike_through follow
		 * consecutively up to 2131690073.
		 */
		public static final int pass_player = 2131690067;
		public static final int password_hint = 2131690068;
		public static final int password_toggle_content_description = 2131690069;
		public static final int path_password_eye = 2131690070;
		public static final int path_password_eye_mask_strike_through = 2131690071;
		public static final int path_password_eye_mask_visible = 2131690072;
		public static final int path_password_strike_through = 2131690073;
		/**
		 * The permission_ values start at 2131690074, but permission_request_camera is 2131690080
		 * and permission_request_location is 2131690082. Because of that step of two, the group
		 * cannot be walked by adding one.
		 */
		public static final int permission_bluetooth_rationale = 2131690074;
		public static final int permission_forbidden_title = 2131690075;
		public static final int permission_location_service = 2131690076;
		public static final int permission_not_granted_camera = 2131690077;
		public static final int permission_not_granted_location = 2131690078;
		public static final int permission_not_granted_storage = 2131690079;
		public static final int permission_request_camera = 2131690080;
		public static final int permission_request_location = 2131690082;
		public static final int permission_request_storage = 2131690083;
		/**
		 * phone_hint is 2131690084 and preload is 2131690126, a jump of 42, the largest between
		 * neighbours in this part of the class.
		 */
		public static final int phone_hint = 2131690084;
		public static final int preload = 2131690126;
		public static final int preload_course_video_file = 2131690127;
		public static final int press_to_exist = 2131690128;
		public static final int previous = 2131690129;
		/**
		 * The nine profile_ values are consecutive from avatar at 2131690130 to weight at
		 * 2131690138. progressing follows at 2131690139.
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
		 * The eleven proximity_ values are consecutive from 2131690140 to 2131690150. The three
		 * notification_ ones, action_disconnect, connected_message and linkloss_alert, end the
		 * block at 2131690148 to 2131690150.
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
		public static final int rationale_ask_again = 2131690152;
		/**
		 * register is 2131690153, and the seven register_ names follow up to register_title at
		 * 2131690160.
		 */
		public static final int register = 2131690153;
		public static final int register_avatar_hint = 2131690154;
		public static final int register_dialog_message = 2131690155;
		public static final int register_dialog_title = 2131690156;
		public static final int register_nickname_hint = 2131690157;
		public static final int register_profile_tip = 2131690158;
		public static final int register_profile_title = 2131690159;
		public static final int register_title = 2131690160;
		/**
		 * The ten reset_pwd_ values are consecutive from 2131690162 to 2131690171. The input_
		 * names alternate desc and hint for email and then phone.
		 */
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
		 * The 29 rsc_ values are consecutive from 2131690183 to 2131690211. Their unit names
		 * mirror the csc_ ones, but the offsets differ: csc_distance_unit_km is 2131689633 and
		 * rsc_distance_unit_km is 2131690188.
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
		 * rsc_running is 2131690196 and rsc_walking is 2131690211. These two related names sit at
		 * opposite ends of the block.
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
		/**
		 * saturday is 2131690212, and the two scan_qr_ values follow at 2131690214 and 2131690215.
		 */
		public static final int saturday = 2131690212;
		public static final int scan_qr_manual_search = 2131690214;
		public static final int scan_qr_open_light = 2131690215;
		public static final int search_menu_title = 2131690216;
		/**
		 * The six setmaxheartrate_ values are consecutive from 2131690217 to 2131690222, in name
		 * order. That is why sava_false comes before save_setting.
		 */
		public static final int setmaxheartrate_max_heart = 2131690217;
		public static final int setmaxheartrate_max_heart_explain = 2131690218;
		public static final int setmaxheartrate_sava_false = 2131690219;
		public static final int setmaxheartrate_save_setting = 2131690220;
		public static final int setmaxheartrate_save_success = 2131690221;
		public static final int setmaxheartrate_title = 2131690222;
		/**
		 * The setting_ values start at 2131690223, but clear_video_cache is 2131690225 and gear is
		 * 2131690228. The sequence breaks there, so offsets only hold within each unbroken
		 * stretch.
		 */
		public static final int setting_about = 2131690223;
		public static final int setting_agreement = 2131690224;
		public static final int setting_clear_video_cache = 2131690225;
		public static final int setting_gear = 2131690228;
		public static final int setting_help = 2131690229;
		public static final int setting_manage_device = 2131690230;
		public static final int setting_measurement_unit = 2131690231;
		public static final int setting_title = 2131690232;
		public static final int setting_update = 2131690233;
		public static final int speed_unit = 2131690235;
		/**
		 * sport_consume_level is 2131690236, and the numbered levels sort as text: level1 is
		 * 2131690237, then level10 to level14 are 2131690238 to 2131690242, then level2 is
		 * 2131690243, up to level9 at 2131690250. So 2131690236 + N is correct for N = 1 only; N =
		 * 2 would wrongly give level10.
		 */
		public static final int sport_consume_level = 2131690236;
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
		 * The four sport_target_ values, cadence, heartbeat, power and speed, are 2131690251 to
		 * 2131690254.
		 */
		public static final int sport_target_cadence = 2131690251;
		public static final int sport_target_heartbeat = 2131690252;
		public static final int sport_target_power = 2131690253;
		public static final int sport_target_speed = 2131690254;
		/**
		 * start_date, start_date_end_date, start_now and start_sport are 2131690259 to 2131690262.
		 * The longer start_date_end_date comes right after its prefix.
		 */
		public static final int start_date = 2131690259;
		public static final int start_date_end_date = 2131690260;
		public static final int start_now = 2131690261;
		public static final int start_sport = 2131690262;
		/**
		 * status_bar_notification_info_overflow is 2131690263 and sunday is 2131690288, a jump of
		 * 25.
		 */
		public static final int status_bar_notification_info_overflow = 2131690263;
		public static final int sunday = 2131690288;
		/**
		 * take_photo_album and take_photo_camera are 2131690289 and 2131690290. The target_ block
		 * then starts at 2131690291.
		 */
		public static final int take_photo_album = 2131690289;
		public static final int take_photo_camera = 2131690290;
		/**
		 * The 22 target_ values are consecutive from 2131690291 to 2131690312. The three
		 * target_week_ names end the block at 2131690310 to 2131690312.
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
		 * The six target_tab_ values interleave with their _set forms in name order: calories_set
		 * 2131690303, distance 2131690304, distance_set 2131690305, energy 2131690306, time
		 * 2131690307 and time_set 2131690308.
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
		public static final int thurday = 2131690313;
		/**
		 * title_progress_delete_device and title_progress_profile are 2131690315 and 2131690316.
		 * title_settings_dialog follows at 2131690317.
		 */
		public static final int title_progress_delete_device = 2131690315;
		public static final int title_progress_profile = 2131690316;
		public static final int title_settings_dialog = 2131690317;
		/**
		 * The four toast_ values, connect_cad, connect_heart, device_connected and
		 * device_disconnected, are 2131690318 to 2131690321.
		 */
		public static final int toast_connect_cad = 2131690318;
		public static final int toast_connect_heart = 2131690319;
		public static final int toast_device_connected = 2131690320;
		public static final int toast_device_disconnected = 2131690321;
		/**
		 * The six transition_ values are consecutive from config at 2131690322 to top_image at
		 * 2131690327. They are string ids, separate from the transition_ names in IdResources.
		 */
		public static final int transition_config = 2131690322;
		public static final int transition_desc = 2131690323;
		public static final int transition_device_cad = 2131690324;
		public static final int transition_device_heart_rate = 2131690325;
		public static final int transition_go = 2131690326;
		public static final int transition_top_image = 2131690327;
		public static final int tuesday = 2131690328;
		/**
		 * The five unit_ values, british, cal, km, metric and time, are 2131690334 to 2131690338,
		 * in name order.
		 */
		public static final int unit_british = 2131690334;
		public static final int unit_cal = 2131690335;
		public static final int unit_km = 2131690336;
		public static final int unit_metric = 2131690337;
		public static final int unit_time = 2131690338;
		/**
		 * update_app_later and update_app_update are 2131690340 and 2131690341. version_label and
		 * the two video_cache_ values follow at 2131690342 to 2131690344.
		 */
		public static final int update_app_later = 2131690340;
		public static final int update_app_update = 2131690341;
		public static final int version_label = 2131690342;
		public static final int video_cache_complete = 2131690343;
		public static final int video_cache_has_clear = 2131690344;
		public static final int visible_behavior = 2131690345;
		public static final int wednesday = 2131690346;
		/**
		 * workout_total_time_N equals 2131690347 + N for N from 1 to 3, so workout_total_time_3 is
		 * 2131690350.
		 */
		public static final int workout_total_time_1 = 2131690348;
		public static final int workout_total_time_2 = 2131690349;
		public static final int workout_total_time_3 = 2131690350;
		/**
		 * yes, at 2131690351, is the highest value in this class and in all three groups.
		 */
		public static final int yes = 2131690351;
	}

	/**
	 * The 124 layout constants span 2131427328 to 2131427585. This range lies above every id value
	 * and below every string value, so a number alone shows which of the three groups it came
	 * from.
	 */
	public static final class LayoutResources {
		/**
		 * The 27 abc_ layout values are consecutive from 2131427328 to abc_tooltip at 2131427354.
		 * Any abc_ layout equals 2131427328 plus its position in this sorted list.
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
		 * The five activity_ layouts run from activity_ble_test at 2131427356 to activity_scan at
		 * 2131427362. activity_container_nobar at 2131427358 and activity_main at 2131427361 are
		 * three apart.
		 */
		public static final int activity_ble_test = 2131427356;
		public static final int activity_container = 2131427357;
		public static final int activity_container_nobar = 2131427358;
		public static final int activity_main = 2131427361;
		public static final int activity_scan = 2131427362;
		/**
		 * base_actionbar, base_toolbar, basic_activity_container and basic_dialog_custom_base are
		 * 2131427367 to 2131427370. base_ sorts before basic_ because the underscore sorts before
		 * i.
		 */
		public static final int base_actionbar = 2131427367;
		public static final int base_toolbar = 2131427368;
		public static final int basic_activity_container = 2131427369;
		public static final int basic_dialog_custom_base = 2131427370;
		/**
		 * The 14 design_ layouts are consecutive from 2131427377 to 2131427390. The five
		 * design_navigation_ entries fill 2131427384 to 2131427388.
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
		 * device_item is 2131427391, and the dialog_ layouts follow at 2131427392, 2131427393,
		 * 2131427395 and 2131427396, with one skip after dialog_custom_confirm.
		 */
		public static final int device_item = 2131427391;
		public static final int dialog_custom_base = 2131427392;
		public static final int dialog_custom_confirm = 2131427393;
		public static final int dialog_open_bluetooth = 2131427395;
		public static final int dialog_update_app = 2131427396;
		/**
		 * fragment_fastlist is 2131427413 and fragment_history_list is 2131427421, eight apart.
		 */
		public static final int fragment_fastlist = 2131427413;
		public static final int fragment_history_list = 2131427421;
		/**
		 * The item_ layouts are spread out: item_empty 2131427469, item_group 2131427470,
		 * item_realtime_1_1 2131427491, item_simple 2131427494 and item_sticky_header 2131427495.
		 */
		public static final int item_empty = 2131427469;
		public static final int item_group = 2131427470;
		public static final int item_realtime_1_1 = 2131427491;
		public static final int item_simple = 2131427494;
		public static final int item_sticky_header = 2131427495;
		/**
		 * The four layout_ values are consecutive from layout_material_dialog at 2131427499 to
		 * layout_snackbar_top at 2131427502.
		 */
		public static final int layout_material_dialog = 2131427499;
		public static final int layout_snackbar_bottom = 2131427500;
		public static final int layout_snackbar_include = 2131427501;
		public static final int layout_snackbar_top = 2131427502;
		/**
		 * The 19 md_ layouts are consecutive from md_dialog_basic at 2131427505 to
		 * md_stub_titleframe_lesspadding at 2131427523. Each _check form directly follows its base
		 * name.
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
		 * midialog is 2131427524, and the eight midialog_ layouts follow up to midialog_select3 at
		 * 2131427532.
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
		 * The 15 notification_ layouts are consecutive from 2131427533 to 2131427547. The four
		 * big_media variants fill 2131427537 to 2131427540.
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
		/**
		 * pager_navigator_layout and pager_navigator_layout_no_scroll are 2131427548 and
		 * 2131427549, and progress_item follows at 2131427550.
		 */
		public static final int pager_navigator_layout = 2131427548;
		public static final int pager_navigator_layout_no_scroll = 2131427549;
		public static final int progress_item = 2131427550;
		/**
		 * The three select_dialog_ layouts, item, multichoice and singlechoice, are 2131427551 to
		 * 2131427553.
		 */
		public static final int select_dialog_item_material = 2131427551;
		public static final int select_dialog_multichoice_material = 2131427552;
		public static final int select_dialog_singlechoice_material = 2131427553;
		/**
		 * single_line_item is 2131427555, three_line_item 2131427557 and two_line_item 2131427558.
		 * three sorts before two, so the line-count names are not in numeric order.
		 */
		public static final int single_line_item = 2131427555;
		public static final int support_simple_spinner_dropdown_item = 2131427556;
		public static final int three_line_item = 2131427557;
		public static final int two_line_item = 2131427558;
		/**
		 * The view_ layouts are spread out: view_empty 2131427572, view_error 2131427574,
		 * view_loading 2131427578, view_myactionsheet 2131427579 and view_recyclerview 2131427585,
		 * the highest layout value.
		 */
		public static final int view_empty = 2131427572;
		public static final int view_error = 2131427574;
		public static final int view_loading = 2131427578;
		public static final int view_myactionsheet = 2131427579;
		public static final int view_recyclerview = 2131427585;

	}

	// View ids
	public static final class IdResources {
		/**
		 * The 359 view id constants span 2131296257 to 2131297087, below both other groups. Names
		 * that begin with an uppercase letter come first, from BL_TR at 2131296257 to West at
		 * 2131296287, because uppercase character codes are lower.
		 */
		public static final int BL_TR = 2131296257;
		public static final int BOTTOM_TOP = 2131296258;
		public static final int BR_TL = 2131296259;
		public static final int Bottom = 2131296260;
		public static final int Circle = 2131296262;
		public static final int East = 2131296264;
		public static final int Fill = 2131296266;
		public static final int FillAndStoke = 2131296267;
		public static final int Halo = 2131296268;
		public static final int LEFT_RIGHT = 2131296269;
		public static final int Line = 2131296270;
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
		public static final int West = 2131296287;
		/**
		 * action0 is 2131296288, the first lowercase name. The action_ names follow, consecutive
		 * to action_text at 2131296305, and actions comes next at 2131296306.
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
		 * add, add_gear and add_ten_gear are 2131296308 to 2131296310. Their counterparts
		 * reduce_gear, reduce_ten_gear and set_gear are at 2131296783, 2131296784 and 2131296853,
		 * so the gear controls cannot be reached from one another by offset.
		 */
		public static final int add = 2131296308;
		public static final int add_gear = 2131296309;
		public static final int add_ten_gear = 2131296310;
		/**
		 * alertTitle, at 2131296311, sorts before all, at 2131296312, because uppercase T sorts
		 * before lowercase l. StringResources also has an all field, at 2131689509, with a
		 * different value.
		 */
		public static final int alertTitle = 2131296311;
		public static final int all = 2131296312;
		public static final int always = 2131296315;
		public static final int appbar = 2131296320;
		public static final int async = 2131296322;
		public static final int auto = 2131296323;
		public static final int avatar = 2131296324;
		public static final int barrier = 2131296333;
		public static final int beginning = 2131296334;
		public static final int bg_top_image = 2131296337;
		public static final int blocking = 2131296339;
		public static final int both = 2131296340;
		public static final int bottom = 2131296341;
		/**
		 * btnClear, btnLeft, btnOk and btnRight are 2131296343 to 2131296347, with one skip before
		 * btnRight. The btn_ names follow, from btn_cancel at 2131296353, because the underscore
		 * sorts after uppercase letters.
		 */
		public static final int btnClear = 2131296343;
		public static final int btnLeft = 2131296344;
		public static final int btnOk = 2131296345;
		public static final int btnRight = 2131296347;
		public static final int btn_cancel = 2131296353;
		public static final int btn_connect = 2131296354;
		public static final int btn_n = 2131296356;
		public static final int btn_p = 2131296357;
		public static final int btn_sure = 2131296359;
		public static final int buttonLayout = 2131296360;
		public static final int buttonPanel = 2131296361;
		/**
		 * The twelve c-prefixed text and image ids are consecutive from cCenterBaseLineId at
		 * 2131296362 to cRightTopTextId at 2131296373, grouped as Center, Left and then Right.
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
		public static final int calligraphy_tag_id = 2131296383;
		public static final int cancel_action = 2131296389;
		public static final int center = 2131296393;
		public static final int chains = 2131296402;
		public static final int checkbox = 2131296406;
		public static final int chronometer = 2131296407;
		public static final int circular = 2131296409;
		public static final int collapseActionView = 2131296423;
		public static final int container = 2131296425;
		public static final int content = 2131296427;
		public static final int contentPanel = 2131296428;
		public static final int contentView = 2131296429;
		public static final int coordinator = 2131296432;
		/**
		 * course_level_bar is 2131296447. custom and customPanel follow at 2131296454 and
		 * 2131296455.
		 */
		public static final int course_level_bar = 2131296447;
		public static final int custom = 2131296454;
		public static final int customPanel = 2131296455;
		public static final int dataBinding = 2131296457;
		public static final int decor_content_parent = 2131296462;
		public static final int decorated_disabled = 2131296463;
		public static final int default_activity_button = 2131296464;
		public static final int defaults = 2131296465;
		public static final int desc = 2131296467;
		public static final int description = 2131296468;
		/**
		 * The five design_ ids run from design_bottom_sheet at 2131296469 to
		 * design_navigation_view at 2131296473. They have the same names as layouts but are
		 * different numbers.
		 */
		public static final int design_bottom_sheet = 2131296469;
		public static final int design_menu_item_action_area = 2131296470;
		public static final int design_menu_item_action_area_stub = 2131296471;
		public static final int design_menu_item_text = 2131296472;
		public static final int design_navigation_view = 2131296473;
		public static final int dimensions = 2131296479;
		public static final int direct = 2131296480;
		public static final int disableHome = 2131296481;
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
		 * The number-word ids do not follow numeric order: five is 2131296521, seven is 2131296854
		 * and three is 2131296929.
		 */
		public static final int five = 2131296521;
		public static final int fixed = 2131296522;
		public static final int forever = 2131296523;
		/**
		 * Weekday ids appear in name order: friday 2131296525, monday 2131296723, saturday
		 * 2131296819, sunday 2131296897, thursday 2131296931, tuesday 2131296962 and wednesday
		 * 2131297076. Weekday string values use a different set of numbers.
		 */
		public static final int friday = 2131296525;
		public static final int fromBottom = 2131296526;
		public static final int ghost_view = 2131296532;
		public static final int gone = 2131296536;
		public static final int home = 2131296564;
		public static final int homeAsUp = 2131296565;
		public static final int horizontal = 2131296566;
		public static final int icon = 2131296568;
		public static final int icon_group = 2131296569;
		/**
		 * id_1 and id_2 are adjacent, at 2131296570 and 2131296571.
		 */
		public static final int id_1 = 2131296570;
		public static final int id_2 = 2131296571;
		public static final int ifRoom = 2131296572;
		public static final int image = 2131296573;
		public static final int imgSelected = 2131296581;
		public static final int indicator_container = 2131296584;
		public static final int info = 2131296585;
		public static final int invisible = 2131296586;
		public static final int italic = 2131296587;
		public static final int item_touch_helper_previous_elevation = 2131296589;
		/**
		 * largeLabel is 2131296632 and smallLabel is 2131296865; the paired names sit far apart.
		 */
		public static final int largeLabel = 2131296632;
		public static final int last_click_time = 2131296633;
		public static final int left = 2131296638;
		public static final int left_center = 2131296639;
		/**
		 * line, line1, line3, lineSecond and lineThird are consecutive from 2131296651 to
		 * 2131296655. Digits sort before uppercase letters, so line3 comes before lineSecond.
		 */
		public static final int line = 2131296651;
		public static final int line1 = 2131296652;
		public static final int line3 = 2131296653;
		public static final int lineSecond = 2131296654;
		public static final int lineThird = 2131296655;
		public static final int linear = 2131296656;
		/**
		 * listFirst, listMode, listSecond and listThird are 2131296657 to 2131296660. listMode
		 * sits between First and Second, so listFirst + 1 is not listSecond.
		 */
		public static final int listFirst = 2131296657;
		public static final int listMode = 2131296658;
		public static final int listSecond = 2131296659;
		public static final int listThird = 2131296660;
		public static final int listView = 2131296661;
		public static final int list_item = 2131296662;
		public static final int llContent = 2131296664;
		public static final int loadListView = 2131296667;
		public static final int loading = 2131296668;
		public static final int masked = 2131296673;
		public static final int match_parent = 2131296675;
		public static final int material_background = 2131296678;
		public static final int mcv_pager = 2131296680;
		/**
		 * The 16 md_ ids are consecutive from md_buttonDefaultNegative at 2131296681 to
		 * md_titleFrame at 2131296696.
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
		public static final int message = 2131296708;
		public static final int message_content_root = 2131296709;
		public static final int message_content_view = 2131296710;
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
		/**
		 * onAttachStateChangeListener and onDateChanged are 2131296743 and 2131296744, and
		 * other_months follows at 2131296745.
		 */
		public static final int onAttachStateChangeListener = 2131296743;
		public static final int onDateChanged = 2131296744;
		public static final int other_months = 2131296745;
		public static final int out_of_range = 2131296746;
		public static final int oval = 2131296747;
		public static final int packed = 2131296749;
		public static final int parallax = 2131296750;
		public static final int parent = 2131296751;
		public static final int parentPanel = 2131296752;
		public static final int parent_matrix = 2131296753;
		public static final int percent = 2131296758;
		public static final int pin = 2131296760;
		public static final int popIn = 2131296762;
		/**
		 * progressBar, at 2131296772, and progress_bar, at 2131296773, are different ids that
		 * differ only in case and underscore. The one used must match the id declared for the view
		 * being looked up.
		 */
		public static final int progressBar = 2131296772;
		public static final int progress_bar = 2131296773;
		public static final int progress_circular = 2131296774;
		public static final int progress_horizontal = 2131296775;
		public static final int progress_item_id = 2131296776;
		public static final int radial = 2131296778;
		public static final int radio = 2131296779;
		public static final int rectangle = 2131296780;
		public static final int recyclerview = 2131296782;
		public static final int reduce_gear = 2131296783;
		public static final int reduce_ten_gear = 2131296784;
		public static final int refresh_frame = 2131296786;
		public static final int retry = 2131296793;
		public static final int right = 2131296796;
		public static final int right_center = 2131296797;
		public static final int right_icon = 2131296799;
		public static final int right_side = 2131296800;
		public static final int ring = 2131296802;
		public static final int rlSecond = 2131296803;
		public static final int rlThird = 2131296804;
		public static final int rl_empty = 2131296805;
		public static final int rl_progress = 2131296806;
		/**
		 * The seven s-prefixed ids are consecutive from sCenterViewId at 2131296812 to
		 * sRightViewId at 2131296818.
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
		public static final int screen = 2131296832;
		/**
		 * scrollIndicatorDown, scrollIndicatorUp, scrollView, scroll_view and scrollable are
		 * 2131296834 to 2131296838. scrollView and scroll_view are separate ids one apart.
		 */
		public static final int scrollIndicatorDown = 2131296834;
		public static final int scrollIndicatorUp = 2131296835;
		public static final int scrollView = 2131296836;
		public static final int scroll_view = 2131296837;
		public static final int scrollable = 2131296838;
		/**
		 * The ten search_ ids are consecutive from search_badge at 2131296841 to search_voice_btn
		 * at 2131296850.
		 */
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
		public static final int shortcut = 2131296860;
		public static final int showCustom = 2131296861;
		public static final int showHome = 2131296862;
		public static final int showTitle = 2131296863;
		public static final int single_line_item_id = 2131296864;
		public static final int smallLabel = 2131296865;
		public static final int snackbar_action = 2131296866;
		public static final int snackbar_text = 2131296867;
		public static final int spacer = 2131296869;
		public static final int split_action_bar = 2131296871;
		public static final int spread = 2131296877;
		public static final int spread_inside = 2131296878;
		/**
		 * src_atop, src_in and src_over are 2131296879 to 2131296881, in name order.
		 */
		public static final int src_atop = 2131296879;
		public static final int src_in = 2131296880;
		public static final int src_over = 2131296881;
		public static final int standard = 2131296882;
		public static final int start = 2131296883;
		public static final int status_bar_latest_event_content = 2131296889;
		public static final int statusbar_view = 2131296891;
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
		 * text and text2 are 2131296916 and 2131296917. textSpacerNoButtons and textSpacerNoTitle
		 * follow at 2131296918 and 2131296919.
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
		public static final int title = 2131296941;
		public static final int titleDividerNoCustom = 2131296942;
		public static final int title_container = 2131296944;
		public static final int title_template = 2131296945;
		/**
		 * toolbar is 2131296946 and toolbar_title 2131296947. top and topPanel follow at
		 * 2131296948 and 2131296949.
		 */
		public static final int toolbar = 2131296946;
		public static final int toolbar_title = 2131296947;
		public static final int top = 2131296948;
		public static final int topPanel = 2131296949;
		public static final int touch_outside = 2131296955;
		/**
		 * The five transition_ ids are consecutive from 2131296956 to 2131296960. They share names
		 * with some strings but use id-range numbers.
		 */
		public static final int transition_current_scene = 2131296956;
		public static final int transition_layout_save = 2131296957;
		public static final int transition_position = 2131296958;
		public static final int transition_scene_layoutid_cache = 2131296959;
		public static final int transition_transform = 2131296960;
		public static final int translucent_view = 2131296961;
		public static final int tuesday = 2131296962;
		/**
		 * tvCancel, tvInfo and tvTitle are 2131296965, 2131296974 and 2131296986, while tv_title
		 * is 2131297015. tvTitle and tv_title are distinct ids.
		 */
		public static final int tvCancel = 2131296965;
		public static final int tvInfo = 2131296974;
		public static final int tvTitle = 2131296986;
		public static final int tv_title = 2131297015;
		public static final int tv_unit = 2131297021;
		public static final int tv_value = 2131297023;
		public static final int two_line_item_id = 2131297024;
		/**
		 * The nine txt ids are consecutive from txtInput at 2131297027 to txtUnitThird at
		 * 2131297035. txtUnitFirst, txtUnitSecond and txtUnitThird take the last three, so
		 * txtUnitFirst + 2 is txtUnitThird.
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
		public static final int uniform = 2131297042;
		public static final int up = 2131297043;
		public static final int useLogo = 2131297044;
		public static final int vBarDivider = 2131297049;
		public static final int vertical = 2131297061;
		public static final int view_offset_helper = 2131297066;
		/**
		 * viewpager, viewpager_frag and viewpagertab_frag are 2131297070 to 2131297072. The
		 * underscore form sorts before the t form.
		 */
		public static final int viewpager = 2131297070;
		public static final int viewpager_frag = 2131297071;
		public static final int viewpagertab_frag = 2131297072;
		public static final int visible = 2131297074;
		public static final int wednesday = 2131297076;
		public static final int week = 2131297077;
		public static final int withText = 2131297085;
		/**
		 * wrap and wrap_content are 2131297086 and 2131297087. wrap_content is the highest id
		 * value, still below the lowest layout value of 2131427328.
		 */
		public static final int wrap = 2131297086;
		public static final int wrap_content = 2131297087;
	}

}
