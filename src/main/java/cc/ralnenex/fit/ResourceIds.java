/*
 * Holds fixed integer identifiers for text entries, as compile-time int constants grouped in the
 * nested class StringIds. Code elsewhere can refer to an entry by its field name instead of a bare
 * number. The file holds no state and no methods, so nothing depends on call order. Within each
 * named group the values mostly rise by one in alphabetical order of the field names, with gaps
 * between groups.
 */
package cc.ralnenex.fit;

/**
 * Being final with only static members, this class is used purely as a namespace and is never
 * subclassed.
 */
public final class ResourceIds {
    /**
     * Each field is a static final int set from a literal, so Java treats it as a constant
     * variable and copies the number into any class that uses it at compile time; after changing a
     * value here, the code that reads it must be recompiled too, or it keeps the old number.
     */
    public static final class StringIds {
        /**
         * These fields run one apart from 2131689475 to 2131689503 in name order.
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
         * This value jumps by 22 from the previous field, so the ids are not one contiguous range
         * and no code should compute one id from another across groups.
         */
        public static final int app_name = 2131689525;
        /**
         * The data_type fields form a contiguous block from 2131689632 to 2131689697, one apart
         * and sorted by field name, including mixed-case names such as IF_power, which sort ahead
         * of the lowercase ones.
         */
        public static final int data_type_IF_power = 2131689632;
        public static final int data_type_NP_power = 2131689633;
        public static final int data_type_TSS_power = 2131689634;
        public static final int data_type_VAM = 2131689635;
        public static final int data_type_altitude = 2131689636;
        public static final int data_type_avg_VAM = 2131689637;
        public static final int data_type_avg_altitude = 2131689638;
        public static final int data_type_avg_cadence = 2131689639;
        public static final int data_type_avg_heart_rate = 2131689640;
        public static final int data_type_avg_power = 2131689641;
        public static final int data_type_avg_speed = 2131689642;
        public static final int data_type_avg_temp = 2131689643;
        public static final int data_type_battery = 2131689644;
        public static final int data_type_cadence = 2131689645;
        public static final int data_type_calorie = 2131689646;
        public static final int data_type_curr_altitude = 2131689647;
        public static final int data_type_curr_time = 2131689648;
        public static final int data_type_di2 = 2131689649;
        public static final int data_type_distance = 2131689650;
        public static final int data_type_down_altitude = 2131689651;
        public static final int data_type_enhanced_altitude = 2131689652;
        public static final int data_type_gear = 2131689653;
        public static final int data_type_gradient = 2131689654;
        public static final int data_type_heart_rate = 2131689655;
        public static final int data_type_heart_zone = 2131689656;
        public static final int data_type_latitude = 2131689657;
        public static final int data_type_longitude = 2131689658;
        public static final int data_type_max_altitude = 2131689659;
        public static final int data_type_max_cadence = 2131689660;
        public static final int data_type_max_heart_rate = 2131689661;
        public static final int data_type_max_power = 2131689662;
        public static final int data_type_max_speed = 2131689663;
        public static final int data_type_max_temp = 2131689664;
        public static final int data_type_min_altitude = 2131689665;
        public static final int data_type_min_heart_rate = 2131689666;
        public static final int data_type_min_temp = 2131689667;
        public static final int data_type_moving_time = 2131689668;
        public static final int data_type_power = 2131689669;
        public static final int data_type_slope = 2131689670;
        public static final int data_type_speed = 2131689671;
        public static final int data_type_sun_rise_time = 2131689672;
        public static final int data_type_sun_set_time = 2131689673;
        public static final int data_type_temperature = 2131689674;
        public static final int data_type_ten_second_power = 2131689675;
        public static final int data_type_thirty_VAM = 2131689676;
        public static final int data_type_thirty_second_power = 2131689677;
        public static final int data_type_three_second_power = 2131689678;
        public static final int data_type_time = 2131689679;
        public static final int data_type_total_time = 2131689680;
        public static final int data_type_up_altitude = 2131689681;
        public static final int data_type_up_distance = 2131689682;
        public static final int data_type_wkg_power = 2131689683;
        /**
         * Heart zone levels run 1 to 5 here, while the power zone levels below run 1 to 7; each
         * set sits in consecutive ids next to its general zone field.
         */
        public static final int data_type_zone_heart_level_1 = 2131689684;
        public static final int data_type_zone_heart_level_2 = 2131689685;
        public static final int data_type_zone_heart_level_3 = 2131689686;
        public static final int data_type_zone_heart_level_4 = 2131689687;
        public static final int data_type_zone_heart_level_5 = 2131689688;
        public static final int data_type_zone_heart_rate = 2131689689;
        public static final int data_type_zone_power = 2131689690;
        public static final int data_type_zone_power_level_1 = 2131689691;
        public static final int data_type_zone_power_level_2 = 2131689692;
        public static final int data_type_zone_power_level_3 = 2131689693;
        public static final int data_type_zone_power_level_4 = 2131689694;
        public static final int data_type_zone_power_level_5 = 2131689695;
        public static final int data_type_zone_power_level_6 = 2131689696;
        public static final int data_type_zone_power_level_7 = 2131689697;
        public static final int heart_config_title = 2131689890;
        /**
         * Each heart level from 1 to 5 has five fields (applicable, benefit, feel, name, strength)
         * in consecutive ids, so a level's first field is 2131689891 plus five times the level
         * minus one; for level 3 that gives 2131689891 + 10 = 2131689901, matching
         * heart_level_3_applicable.
         */
        public static final int heart_level_1_applicable = 2131689891;
        public static final int heart_level_1_benefit = 2131689892;
        public static final int heart_level_1_feel = 2131689893;
        public static final int heart_level_1_name = 2131689894;
        public static final int heart_level_1_strength = 2131689895;
        public static final int heart_level_2_applicable = 2131689896;
        public static final int heart_level_2_benefit = 2131689897;
        public static final int heart_level_2_feel = 2131689898;
        public static final int heart_level_2_name = 2131689899;
        public static final int heart_level_2_strength = 2131689900;
        public static final int heart_level_3_applicable = 2131689901;
        public static final int heart_level_3_benefit = 2131689902;
        public static final int heart_level_3_feel = 2131689903;
        public static final int heart_level_3_name = 2131689904;
        public static final int heart_level_3_strength = 2131689905;
        public static final int heart_level_4_applicable = 2131689906;
        public static final int heart_level_4_benefit = 2131689907;
        public static final int heart_level_4_feel = 2131689908;
        public static final int heart_level_4_name = 2131689909;
        public static final int heart_level_4_strength = 2131689910;
        public static final int heart_level_5_applicable = 2131689911;
        public static final int heart_level_5_benefit = 2131689912;
        public static final int heart_level_5_feel = 2131689913;
        public static final int heart_level_5_name = 2131689914;
        public static final int heart_level_5_strength = 2131689915;
        /**
         * These fields carry no level number. Their values skip 2131689919 and 2131689921, so this
         * block is not a continuous run.
         */
        public static final int heart_level_applicable = 2131689916;
        public static final int heart_level_benefit = 2131689917;
        public static final int heart_level_feel = 2131689918;
        public static final int heart_level_strength = 2131689920;
        public static final int heart_level_zone = 2131689922;
        /**
         * These two fields sit well outside the earlier blocks, far above the heart_level values.
         */
        public static final int search_menu_title = 2131690178;
        public static final int status_bar_notification_info_overflow = 2131690305;
    }
}
