/*
 * Holds Android resource ids as int constants in three nested classes (strings, arrays and
 * drawables), so code can name a resource through a field. There are no methods. The values are
 * compile-time constants, which Java copies into every class that reads them, so a changed value
 * reaches a caller only once that caller is recompiled. The three classes use value ranges that do
 * not overlap, so each id appears once in the whole file.
 */
package cc.ralnenex.ble;

public final class ResourceIds {

    /**
     * Names are in alphabetical order and values strictly increase with them, ranging from
     * 2131689475 to 2131690263. Gaps appear between prefix groups, for example from
     * abc_toolbar_collapse_description at 2131689503 to app_name at 2131689519.
     */
    public static final class StringIds {

        /**
         * The 29 abc_ entries take 29 consecutive values, 2131689475 through 2131689503.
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
         * app_name has a gap in values both before and after it.
         */
        public static final int app_name = 2131689519;
        /**
         * Twelve ble_type_ entries with consecutive values from 2131689524 to 2131689535, with
         * ble_type_unknown last in name order.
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
         * Fifteen bpm_ entries with consecutive values from 2131689540 to 2131689554; the three
         * bpm_unit_ entries close the run.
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
         * Twenty-seven csc_ entries with consecutive values from 2131689628 to 2131689654. The
         * rsc_ group below repeats most of these suffixes, for example _distance_unit_km and
         * _speed_unit_mph.
         */
        public static final int csc_about_text = 2131689628;
        public static final int csc_cadence = 2131689629;
        public static final int csc_cadence_unit = 2131689630;
        public static final int csc_default_name = 2131689631;
        public static final int csc_distance = 2131689632;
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
        public static final int csc_speed_unit_km_h = 2131689649;
        public static final int csc_speed_unit_m_s = 2131689650;
        public static final int csc_speed_unit_mph = 2131689651;
        public static final int csc_total_distance = 2131689652;
        public static final int csc_total_distance_unit_km = 2131689653;
        public static final int csc_total_distance_unit_mile = 2131689654;
        /**
         * The dfu_ group is the largest in this class: 53 entries with consecutive values from
         * 2131689755 to 2131689807.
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
        /**
         * Twenty-eight gls_ entries with consecutive values from 2131689830 to 2131689857. Each
         * gls_ name here that ends in _title matches an ArrayIds entry with the same name minus
         * _title, such as gls_context_meal and gls_location.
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
         * hrs_ (7 entries, 2131689939 to 2131689945) and hts_ (12 entries, 2131689946 to
         * 2131689957) form one unbroken run of values.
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
        public static final int hts_unit_celsius = 2131689955;
        public static final int hts_unit_fahrenheit = 2131689956;
        public static final int hts_unit_kelvin = 2131689957;
        /**
         * Eleven proximity_ entries with consecutive values from 2131690140 to 2131690150; the gap
         * before this group is the widest in the class.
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
         * Twenty-nine rsc_ entries with consecutive values from 2131690183 to 2131690211.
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
         * These last two entries are separated by gaps from each other and from the rsc_ run.
         */
        public static final int search_menu_title = 2131690216;
        public static final int status_bar_notification_info_overflow = 2131690263;
    }

    /**
     * Array ids, again alphabetical with increasing values, from 2130903043 to 2130903063; no
     * entry here uses 2130903060 or 2130903061.
     */
    public static final class ArrayIds {

        /**
         * Each _settings_units entry is followed by a _values entry with the next id, for csc_,
         * hts_ and rsc_ alike. csc_settings_wheel_diameter_values sorts before
         * csc_settings_wheel_diameters because '_' comes before 's'.
         */
        public static final int csc_settings_units = 2130903043;
        public static final int csc_settings_units_values = 2130903044;
        public static final int csc_settings_wheel_diameter_values = 2130903045;
        public static final int csc_settings_wheel_diameters = 2130903046;
        public static final int dfu_app_file_browser = 2130903047;
        public static final int dfu_app_file_browser_action = 2130903048;
        public static final int dfu_file_type = 2130903049;
        public static final int gls_context_carbohydrare = 2130903050;
        public static final int gls_context_health = 2130903051;
        public static final int gls_context_meal = 2130903052;
        public static final int gls_context_tester = 2130903053;
        public static final int gls_location = 2130903054;
        public static final int gls_status_annunciation = 2130903055;
        public static final int gls_type = 2130903056;
        public static final int hrs_locations = 2130903057;
        public static final int hts_settings_units = 2130903058;
        public static final int hts_settings_units_values = 2130903059;
        public static final int rsc_settings_units = 2130903062;
        public static final int rsc_settings_units_values = 2130903063;
    }

    /**
     * Five ic_device_ drawable ids that increase in name order but have gaps between most of them;
     * only ic_device_heart and ic_device_power have adjacent values.
     */
    public static final class DrawableIds {

        public static final int ic_device_cad = 2131558446;
        public static final int ic_device_di2 = 2131558450;
        public static final int ic_device_heart = 2131558453;
        public static final int ic_device_power = 2131558454;
        public static final int ic_device_speed = 2131558456;
    }
}
