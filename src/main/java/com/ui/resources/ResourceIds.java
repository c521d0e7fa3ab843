/*
 * Holds named int identifiers for views, grouped in the nested ViewIds class so callers write
 * ResourceIds.ViewIds.name. Nothing here computes or looks up a value: each name maps to one fixed
 * number, all distinct and rising in declaration order. Every field but translucent_view is a
 * compile-time constant; that one is assigned in a static initializer, which changes how other
 * classes see it.
 */
package com.ui.resources;

/**
 * Declared final so it cannot be subclassed; it only serves as a namespace for the nested ids
 * class and has no fields of its own.
 */
public final class ResourceIds {

    /**
     * Static nested class, so its fields need no ResourceIds instance; initializing ViewIds runs
     * its static block, which is what sets translucent_view before any read of that field.
     */
    public static final class ViewIds {

        /**
         * Fields declared with a literal initializer are constants, so the compiler copies the
         * number into any class that reads them; after a value here changes, those callers must be
         * recompiled to see it.
         */
        public static final int action0 = 2131296280;

        public static final int action_bar = 2131296281;

        public static final int action_bar_activity_content = 2131296282;

        public static final int action_bar_container = 2131296283;

        public static final int action_bar_root = 2131296284;

        public static final int action_bar_spinner = 2131296285;

        public static final int action_bar_subtitle = 2131296286;

        public static final int action_bar_title = 2131296287;

        /**
         * Values are not contiguous: action_bar_title is 2131296287 and this is 2131296289, so
         * code must not step from one id to the next by adding one.
         */
        public static final int action_context_bar = 2131296289;

        public static final int action_divider = 2131296290;

        public static final int action_menu_divider = 2131296292;

        public static final int action_menu_presenter = 2131296293;

        public static final int action_mode_bar = 2131296294;

        public static final int action_mode_bar_stub = 2131296295;

        public static final int action_mode_close_button = 2131296296;

        public static final int activity_chooser_view_content = 2131296299;

        public static final int alertTitle = 2131296301;

        public static final int always = 2131296303;

        public static final int beginning = 2131296323;

        public static final int buttonPanel = 2131296337;

        public static final int cancel_action = 2131296357;

        public static final int checkbox = 2131296372;

        public static final int chronometer = 2131296373;

        public static final int collapseActionView = 2131296390;

        public static final int contentPanel = 2131296396;

        public static final int custom = 2131296419;

        public static final int customPanel = 2131296420;

        public static final int decor_content_parent = 2131296427;

        public static final int default_activity_button = 2131296429;

        public static final int disableHome = 2131296444;

        public static final int edit_query = 2131296456;

        public static final int end = 2131296459;

        public static final int end_padder = 2131296460;

        public static final int expand_activities_button = 2131296465;

        public static final int expanded_menu = 2131296466;

        public static final int home = 2131296514;

        public static final int homeAsUp = 2131296515;

        public static final int icon = 2131296518;

        public static final int ifRoom = 2131296522;

        public static final int image = 2131296523;

        public static final int info = 2131296534;

        public static final int line1 = 2131296585;

        public static final int line3 = 2131296586;

        public static final int listMode = 2131296591;

        public static final int list_item = 2131296595;

        public static final int media_actions = 2131296626;

        public static final int middle = 2131296633;

        public static final int multiply = 2131296646;

        public static final int never = 2131296655;

        public static final int none = 2131296658;

        public static final int normal = 2131296659;

        public static final int parentPanel = 2131296674;

        public static final int progress_circular = 2131296697;

        public static final int progress_horizontal = 2131296698;

        public static final int radio = 2131296702;

        public static final int screen = 2131296744;

        public static final int scrollIndicatorDown = 2131296746;

        public static final int scrollIndicatorUp = 2131296747;

        public static final int scrollView = 2131296748;

        public static final int search_badge = 2131296753;

        public static final int search_bar = 2131296754;

        public static final int search_button = 2131296755;

        public static final int search_close_btn = 2131296756;

        public static final int search_edit_frame = 2131296757;

        public static final int search_go_btn = 2131296758;

        public static final int search_mag_icon = 2131296759;

        public static final int search_plate = 2131296760;

        public static final int search_src_text = 2131296761;

        public static final int search_voice_btn = 2131296762;

        public static final int select_dialog_listview = 2131296764;

        public static final int shortcut = 2131296767;

        public static final int showCustom = 2131296768;

        public static final int showHome = 2131296769;

        public static final int showTitle = 2131296770;

        public static final int spacer = 2131296776;

        public static final int split_action_bar = 2131296781;

        public static final int src_atop = 2131296787;

        public static final int src_in = 2131296788;

        public static final int src_over = 2131296789;

        public static final int status_bar_latest_event_content = 2131296796;

        public static final int statusbar_view = 2131296797;

        public static final int submit_area = 2131296803;

        public static final int tabMode = 2131296807;

        public static final int text = 2131296823;

        public static final int text2 = 2131296825;

        public static final int textSpacerNoButtons = 2131296826;

        public static final int time = 2131296845;

        public static final int title = 2131296853;

        public static final int title_template = 2131296858;

        public static final int topPanel = 2131296862;

        /**
         * A blank final with no initializer, so it is not a compile-time constant: reads go
         * through the field at run time rather than being inlined, and it cannot be used as a
         * switch case label the way the other ids can.
         */
        public static final int translucent_view;

        public static final int up = 2131296920;

        public static final int useLogo = 2131296921;

        public static final int withText = 2131296958;

        /**
         * Largest value in the class; the ids are all distinct, but nothing here checks that, so a
         * duplicate added by hand would go unnoticed.
         */
        public static final int wrap_content = 2131296960;

        static {
            // Runs once when ViewIds is initialized; Java requires exactly one assignment to the
            // blank final before the initializer ends, and 2131296873 keeps the ascending order
            // between topPanel and up.
            translucent_view = 2131296873;
        }
    }
}
