/*
 * Holds integer identifiers for string resources as static fields of a nested class. Most fields
 * get literal values. Twelve of the ant_plus_type_* fields are blank finals that a static block
 * fills by copying the fields of the same name from com.pelmelix.mage.R.string. Those twelve
 * values are therefore read from that class at runtime rather than fixed here. Callers use these
 * fields wherever a string resource id is expected.
 */
package cc.ralnenex.antbus;

public final class AntBusResources {

    /**
     * Java treats fields with literal initialisers as compile-time constants and inlines them into
     * the code that uses them, so a changed value here reaches callers only once they are
     * recompiled. The fields set in the static block are not constants and are read when StringRes
     * is initialised.
     */
    public static final class StringRes {

        /**
         * Declared without a value, so the static block below must assign it exactly once;
         * dropping or duplicating its assignment there stops the class compiling.
         */
        public static final int ant_plus_type_bike_cadence;

        public static final int ant_plus_type_bike_power;

        public static final int ant_plus_type_bike_spd;

        public static final int ant_plus_type_bike_spdcad;

        public static final int ant_plus_type_blood_pressure;

        public static final int ant_plus_type_controls;

        public static final int ant_plus_type_environment;

        public static final int ant_plus_type_fitness;

        public static final int ant_plus_type_geocache;

        public static final int ant_plus_type_heart_rate;

        public static final int ant_plus_type_stride;

        /**
         * Unlike the other ant_plus_type_* fields, this one and ant_type_shimano carry literal
         * values and are not copied from the other resource class, so they keep these values
         * whatever that class holds.
         */
        public static final int ant_plus_type_unknown = 2131689522;

        public static final int ant_plus_type_weight_scale;

        public static final int ant_type_shimano = 2131689524;

        public static final int app_name = 2131689525;

        public static final int search_menu_title = 2131690178;

        public static final int status_bar_notification_info_overflow = 2131690305;

        /**
         * Like the other literal ids above, the abc_* ids are plain constants that this code does
         * not keep in step with any other resource class.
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

        static {
            // Each assignment mirrors the id of the same name from the other resource class, so
            // code using StringRes sees whatever ids that class holds.
            ant_plus_type_bike_cadence = com.pelmelix.mage.R.string.ant_plus_type_bike_cadence;
            ant_plus_type_bike_power = com.pelmelix.mage.R.string.ant_plus_type_bike_power;
            ant_plus_type_bike_spd = com.pelmelix.mage.R.string.ant_plus_type_bike_spd;
            ant_plus_type_bike_spdcad = com.pelmelix.mage.R.string.ant_plus_type_bike_spdcad;
            ant_plus_type_blood_pressure = com.pelmelix.mage.R.string.ant_plus_type_blood_pressure;
            ant_plus_type_controls = com.pelmelix.mage.R.string.ant_plus_type_controls;
            ant_plus_type_environment = com.pelmelix.mage.R.string.ant_plus_type_environment;
            ant_plus_type_fitness = com.pelmelix.mage.R.string.ant_plus_type_fitness;
            ant_plus_type_geocache = com.pelmelix.mage.R.string.ant_plus_type_geocache;
            ant_plus_type_heart_rate = com.pelmelix.mage.R.string.ant_plus_type_heart_rate;
            ant_plus_type_stride = com.pelmelix.mage.R.string.ant_plus_type_stride;
            ant_plus_type_weight_scale = com.pelmelix.mage.R.string.ant_plus_type_weight_scale;
        }
    }
}
