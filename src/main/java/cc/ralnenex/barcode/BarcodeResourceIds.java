/*
 * Holds fixed integer ids for strings, layouts and views in three nested groups, all of them
 * compile-time constants. Each group lists its names with values in ascending order, and the three
 * value ranges do not overlap, so an id identifies its group by its value alone. The classes have
 * no methods or state, and nothing in them depends on the order in which they are used.
 */
package cc.ralnenex.barcode;

/**
 * Because each field is a static final int set from a literal, Java inlines the value into every
 * class that reads it at compile time, so a changed value only reaches callers that are
 * recompiled.
 */
final public class BarcodeResourceIds {
    /**
     * Values run from 2131689475 up to 2131690382 and rise with each line, so each name here has a
     * distinct value.
     */
    public final static class StringIds{
        /**
         * The entries from here through abc_toolbar_collapse_description take every value from
         * 2131689475 to 2131689503 with a step of one, which is 29 entries for a span of 28.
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
         * The step from 2131689503 to 2131689525 is 22, so the values are not contiguous and no id
         * can be found by adding an offset to another.
         */
        public static final int app_name = 2131689525;
        /**
         * This value jumps again, from 2131689525 to 2131689808, so gaps of any size occur between
         * neighbouring names.
         */
        public static final int error = 2131689808;
        /**
         * scan_bar_tip and scan_code are adjacent at 2131690173 and 2131690174, but scan_qr_tip
         * skips to 2131690177, so names that sit next to each other need not have adjacent values.
         */
        public static final int scan_bar_tip = 2131690173;
        public static final int scan_code = 2131690174;
        public static final int scan_qr_tip = 2131690177;
        public static final int search_menu_title = 2131690178;
        public static final int something_wrong = 2131690196;
        public static final int status_bar_notification_info_overflow = 2131690305;
        /**
         * This is the highest value in StringIds and in the whole class; any new string entry
         * placed after it has to stay above it to keep the ascending order.
         */
        public static final int unable_to_open_camera = 2131690382;
    }

    /**
     * Values run from 2131427328 to 2131427574, which is above every ViewIds value and below every
     * StringIds value, so the three groups stay apart.
     */
    public final static class LayoutIds{
        /**
         * The entries from here through abc_select_dialog_material cover 2131427328 to 2131427353
         * with a step of one, giving 26 consecutive values.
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
        /**
         * This constant is separate from the R.layout.activity_scan that
         * CaptureActivity.getLayoutId returns, so editing this value does not change the layout
         * that activity inflates.
         */
        public static final int activity_scan = 2131427359;
        public static final int notification_action = 2131427523;
        public static final int notification_action_tombstone = 2131427524;
        public static final int notification_media_action = 2131427525;
        public static final int notification_media_cancel_action = 2131427526;
        /**
         * The next entry is 2131427529, which skips 2131427528, so neighbouring notification names
         * are not one apart either.
         */
        public static final int notification_template_big_media = 2131427527;
        public static final int notification_template_big_media_narrow = 2131427529;
        public static final int notification_template_custom_big = 2131427531;
        public static final int notification_template_icon_group = 2131427532;
        public static final int notification_template_media = 2131427534;
        public static final int notification_template_part_chronometer = 2131427536;
        public static final int notification_template_part_time = 2131427537;
        public static final int select_dialog_item_material = 2131427541;
        public static final int select_dialog_multichoice_material = 2131427542;
        public static final int select_dialog_singlechoice_material = 2131427543;
        public static final int support_simple_spinner_dropdown_item = 2131427545;
        public static final int tooltip = 2131427547;
        /**
         * view_scan_zbar and view_scan_zxing are the last two layout entries, adjacent at
         * 2131427573 and 2131427574.
         */
        public static final int view_scan_zbar = 2131427573;
        public static final int view_scan_zxing = 2131427574;
    }

    /**
     * This is the largest group, with values from 2131296280 to 2131296960, the lowest range of
     * the three.
     */
    public final static class ViewIds{
        /**
         * The entries from action0 through always take every value from 2131296280 to 2131296303,
         * giving 24 consecutive ids before the first gap, at async.
         */
        public static final int action0 = 2131296280;
        public static final int action_bar = 2131296281;
        public static final int action_bar_activity_content = 2131296282;
        public static final int action_bar_container = 2131296283;
        public static final int action_bar_root = 2131296284;
        public static final int action_bar_spinner = 2131296285;
        public static final int action_bar_subtitle = 2131296286;
        public static final int action_bar_title = 2131296287;
        public static final int action_container = 2131296288;
        public static final int action_context_bar = 2131296289;
        public static final int action_divider = 2131296290;
        public static final int action_image = 2131296291;
        public static final int action_menu_divider = 2131296292;
        public static final int action_menu_presenter = 2131296293;
        public static final int action_mode_bar = 2131296294;
        public static final int action_mode_bar_stub = 2131296295;
        public static final int action_mode_close_button = 2131296296;
        public static final int action_text = 2131296297;
        public static final int actions = 2131296298;
        public static final int activity_chooser_view_content = 2131296299;
        public static final int add = 2131296300;
        public static final int alertTitle = 2131296301;
        public static final int all = 2131296302;
        public static final int always = 2131296303;
        public static final int async = 2131296310;
        public static final int basic = 2131296322;
        public static final int beginning = 2131296323;
        /**
         * bgaqrcode_camera_preview sits at 2131296327, between basic and blocking in both name
         * order and value order.
         */
        public static final int bgaqrcode_camera_preview = 2131296327;
        public static final int blocking = 2131296328;
        public static final int bottom = 2131296329;
        public static final int buttonPanel = 2131296337;
        public static final int cancel_action = 2131296357;
        public static final int chains = 2131296368;
        public static final int checkbox = 2131296372;
        public static final int chronometer = 2131296373;
        /**
         * This close value is likewise separate from R.id.close, which CaptureActivity uses to
         * find its close button.
         */
        public static final int close = 2131296385;
        public static final int collapseActionView = 2131296390;
        public static final int contentPanel = 2131296396;
        public static final int custom = 2131296419;
        public static final int customPanel = 2131296420;
        /**
         * decode, decode_failed and decode_succeeded are consecutive at 2131296424, 2131296425 and
         * 2131296426.
         */
        public static final int decode = 2131296424;
        public static final int decode_failed = 2131296425;
        public static final int decode_succeeded = 2131296426;
        public static final int decor_content_parent = 2131296427;
        public static final int default_activity_button = 2131296429;
        public static final int disableHome = 2131296444;
        public static final int edit_query = 2131296456;
        public static final int end = 2131296459;
        public static final int end_padder = 2131296460;
        public static final int expand_activities_button = 2131296465;
        public static final int expanded_menu = 2131296466;
        public static final int forever = 2131296485;
        public static final int gone = 2131296496;
        public static final int home = 2131296514;
        public static final int homeAsUp = 2131296515;
        public static final int icon = 2131296518;
        public static final int icon_group = 2131296519;
        public static final int ifRoom = 2131296522;
        public static final int image = 2131296523;
        public static final int info = 2131296534;
        public static final int invisible = 2131296538;
        public static final int italic = 2131296539;
        public static final int layout_scan_code = 2131296564;
        public static final int left = 2131296566;
        /**
         * line1 and line3 are adjacent values, 2131296585 and 2131296586, even though no line2
         * entry exists between them, so value adjacency says nothing about names.
         */
        public static final int line1 = 2131296585;
        public static final int line3 = 2131296586;
        public static final int listMode = 2131296591;
        public static final int list_item = 2131296595;
        public static final int media_actions = 2131296626;
        public static final int message = 2131296632;
        public static final int middle = 2131296633;
        public static final int multiply = 2131296646;
        public static final int never = 2131296655;
        public static final int none = 2131296658;
        public static final int normal = 2131296659;
        public static final int notification_background = 2131296661;
        public static final int notification_main_column = 2131296662;
        public static final int notification_main_column_container = 2131296663;
        public static final int packed = 2131296671;
        public static final int parent = 2131296673;
        public static final int parentPanel = 2131296674;
        public static final int percent = 2131296680;
        public static final int progress_circular = 2131296697;
        public static final int progress_horizontal = 2131296698;
        /**
         * This qrcode value is separate from the R.id.qrcode that CaptureActivity passes to
         * findViewById, so changing it here does not affect that lookup.
         */
        public static final int qrcode = 2131296700;
        public static final int quit = 2131296701;
        public static final int radio = 2131296702;
        public static final int restart_preview = 2131296708;
        public static final int return_scan_result = 2131296711;
        public static final int right = 2131296712;
        public static final int right_icon = 2131296715;
        public static final int right_side = 2131296719;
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
        public static final int spread = 2131296785;
        public static final int spread_inside = 2131296786;
        public static final int src_atop = 2131296787;
        public static final int src_in = 2131296788;
        public static final int src_over = 2131296789;
        public static final int start = 2131296790;
        public static final int status_bar_latest_event_content = 2131296796;
        public static final int submenuarrow = 2131296802;
        public static final int submit_area = 2131296803;
        public static final int tabMode = 2131296807;
        public static final int tag_transition_group = 2131296809;
        public static final int text = 2131296823;
        public static final int text2 = 2131296825;
        public static final int textSpacerNoButtons = 2131296826;
        public static final int textSpacerNoTitle = 2131296827;
        public static final int time = 2131296845;
        public static final int title = 2131296853;
        public static final int titleDividerNoCustom = 2131296854;
        public static final int title_template = 2131296858;
        public static final int top = 2131296861;
        public static final int topPanel = 2131296862;
        public static final int uniform = 2131296919;
        public static final int up = 2131296920;
        public static final int useLogo = 2131296921;
        public static final int withText = 2131296958;
        public static final int wrap = 2131296959;
        /**
         * wrap_content holds the highest ViewIds value, 2131296960, and still lies below the
         * lowest LayoutIds value, 2131427328.
         */
        public static final int wrap_content = 2131296960;
    }
}
