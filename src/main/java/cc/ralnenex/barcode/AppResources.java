/*
 * Holds named int identifiers, sorted into four nested holder classes by kind: booleans,
 * drawables, view ids and layouts. Nothing here computes or changes at run time; every member is a
 * public static final int, and callers read it as a qualified name such as
 * AppResources.IdRes.toolbar. Most values are compile-time constants that the Java compiler copies
 * into each class that reads them, while a few are blank finals set in static blocks and fetched
 * from their holder when read. Within each holder the values rise down the list, and the four
 * holders cover separate numeric ranges, so no value repeats anywhere in the document.
 */
package cc.ralnenex.barcode;

/**
 * Acts only as a namespace: it declares no fields or methods of its own, final stops subclassing,
 * and the implicit constructor would build an instance with nothing in it. Values are reached
 * through the nested holders, for example AppResources.LayoutRes.capture yields 2131427375. The
 * holders' ranges rise in the order they appear, BoolRes lowest and LayoutRes highest, so a new
 * value has to stay inside its own holder's range to avoid colliding with another holder.
 */
public final class AppResources {

    /**
     * Six identifiers that fill 2131034112 to 2131034117 with no gap: the five constants take the
     * ends 112, 113, 114, 115 and 117, and isPad takes 116 from the static block. Reading any of
     * the five constants is resolved at compile time and does not initialize this holder, so the
     * static block runs only when isPad is first read.
     */
    public static final class BoolRes {

        /**
         * Lowest boolean value; each entry below adds one, so 2131034112 plus 5 reaches
         * md_is_tablet at 2131034117.
         */
        public static final int abc_action_bar_embed_tabs = 2131034112;

        public static final int abc_allow_stacked_button_bar = 2131034113;

        public static final int abc_config_actionMenuItemAllCaps = 2131034114;

        public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 2131034115;

        /**
         * Blank final: declared without a value and given one exactly once in the static block
         * below, which the compiler checks, so deleting that assignment or adding a second one
         * stops compilation. Because it is not a constant variable, callers read the field at run
         * time; it therefore cannot be a switch case label or an annotation element value, and the
         * first read initializes BoolRes.
         */
        public static final int isPad;

        /**
         * Highest boolean value, one above isPad's 2131034116; being a constant variable, a change
         * to it reaches other classes only when they are recompiled, whereas a change to isPad is
         * seen by callers without recompiling them.
         */
        public static final int md_is_tablet = 2131034117;

        // Assigned here, so this value is not a compile-time constant.
        static {
            // Runs once, while BoolRes is initialized, so readers outside the initializer see
            // 2131034116.
            isPad = 2131034116;
        }
    }

    /**
     * Drawable identifiers spanning 2131230726 to 2131230998, rising down the list. The steps
     * between neighbours are not all one, so a new value cannot be taken as the previous entry
     * plus one without checking that the number is free. Only scan_line is assigned in a static
     * block; the others are constants copied into the classes that use them.
     */
    public static final class DrawableRes {

        /**
         * Smallest drawable value; the entries from here through basic_slt_bg_btn step by exactly
         * one, from 2131230726 up to 2131230814, so inserting a name inside that run would require
         * renumbering everything after it.
         */
        public static final int abc_ab_share_pack_mtrl_alpha = 2131230726;

        public static final int abc_action_bar_item_background_material = 2131230727;
        public static final int abc_btn_borderless_material = 2131230728;
        public static final int abc_btn_check_material = 2131230729;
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
        public static final int avd_hide_password = 2131230809;
        public static final int avd_show_password = 2131230810;
        public static final int basic_bg_btn_disable = 2131230811;
        public static final int basic_bg_btn_normal = 2131230812;
        public static final int basic_bg_custom_dialog = 2131230813;
        public static final int basic_slt_bg_btn = 2131230814;
        /**
         * The one-step run ends here: the previous entry is 2131230814 and this one is 2131230821,
         * and later jumps such as bg_custom_dialog at 2131230833 to btn_scan_light at 2131230860
         * follow.
         */
        public static final int bg_btn_normal_stroke = 2131230821;
        public static final int bg_btn_passport_login = 2131230822;
        public static final int bg_custom_dialog = 2131230833;
        public static final int btn_scan_light = 2131230860;
        public static final int btn_scan_search = 2131230861;
        public static final int default_avatar = 2131230865;
        public static final int design_bottom_navigation_item_background = 2131230866;
        public static final int design_fab_background = 2131230867;
        public static final int design_ic_visibility = 2131230868;
        public static final int design_ic_visibility_off = 2131230869;
        public static final int design_password_eye = 2131230870;
        public static final int design_snackbar_background = 2131230871;
        public static final int ic_arrow = 2131230878;
        public static final int ic_cancel = 2131230885;
        public static final int ic_check_black_24dp = 2131230886;
        public static final int ic_clear_black_24dp = 2131230890;
        public static final int ic_close = 2131230891;
        public static final int ic_error_outline_black_24dp = 2131230904;
        public static final int ic_info_outline_black_24dp = 2131230905;
        public static final int ic_list_divider = 2131230906;
        public static final int ic_mage_logo = 2131230907;
        public static final int ic_pwd_toggle = 2131230912;
        public static final int ic_pwd_toggle_off = 2131230913;
        public static final int ic_pwd_toggle_on = 2131230914;
        public static final int ic_scan_corner = 2131230915;
        public static final int launcher_icon = 2131230925;
        public static final int layer_list_progress = 2131230926;
        public static final int mcv_action_next = 2131230930;
        public static final int mcv_action_previous = 2131230931;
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
        public static final int pb_vr_sport_distance = 2131230963;
        /**
         * Blank final that the static block sets to 2131230968, which places it between
         * pb_vr_sport_distance at 2131230963 and scanner_box at 2131230969 and keeps the list
         * ascending. Unlike its neighbours it is fetched from DrawableRes at run time, so code
         * that compares against it has to use if tests rather than switch case labels.
         */
        public static final int scan_line;
        public static final int scanner_box = 2131230969;
        public static final int share_via_barcode = 2131230974;
        public static final int slt_bg_btn = 2131230975;
        public static final int tooltip_frame_dark = 2131230997;
        /**
         * Highest drawable value, 2131230998, which is still below the first IdRes value
         * 2131296260, so the two holders never share a number.
         */
        public static final int tooltip_frame_light = 2131230998;

        // Assigned here, so this value is not a compile-time constant.
        static {
            // The only statement in DrawableRes's initializer; reading any of the other drawable
            // constants does not run it, because those reads are resolved at compile time.
            scan_line = 2131230968;
        }
    }

    /**
     * View and option identifiers from 2131296260 to 2131297087. Names are case sensitive, and
     * several differ only in case or separator while holding their own values: Bottom is
     * 2131296260 but bottom is 2131296341, None is 2131296273 against none at 2131296735, and Fill
     * is 2131296266 against fill at 2131296514. Choosing the wrong spelling still compiles and
     * silently yields a different number. Five members are blank finals assigned in the static
     * block at the end.
     */
    public static final class IdRes {

        /**
         * Capitalized names, which come before lower case in character order, head this list and
         * hold the lowest values, Bottom through West running from 2131296260 to 2131296287 before
         * action0 starts at 2131296288.
         */
        public static final int Bottom = 2131296260;

        public static final int Circle = 2131296262;

        public static final int East = 2131296264;

        public static final int Fill = 2131296266;

        public static final int FillAndStoke = 2131296267;

        public static final int Halo = 2131296268;

        public static final int Line = 2131296270;

        public static final int None = 2131296273;

        public static final int North = 2131296274;

        public static final int Signal = 2131296278;

        public static final int South = 2131296279;

        public static final int Step = 2131296280;

        public static final int Stoke = 2131296281;

        public static final int Top = 2131296285;

        public static final int West = 2131296287;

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
        public static final int add = 2131296308;
        public static final int alertTitle = 2131296311;
        public static final int all = 2131296312;
        public static final int always = 2131296315;
        public static final int appbar = 2131296320;
        public static final int async = 2131296322;
        public static final int auto = 2131296323;
        public static final int avatar = 2131296324;
        public static final int barcode_image_view = 2131296332;
        public static final int barrier = 2131296333;
        public static final int beginning = 2131296334;
        public static final int bg_top_image = 2131296337;
        public static final int blocking = 2131296339;
        public static final int bottom = 2131296341;
        public static final int btnClear = 2131296343;
        public static final int btnLeft = 2131296344;
        public static final int btnOk = 2131296345;
        public static final int btnRight = 2131296347;
        public static final int btn_cancel = 2131296353;
        public static final int btn_sure = 2131296359;
        public static final int buttonPanel = 2131296361;
        public static final int calligraphy_tag_id = 2131296383;
        public static final int cancel_action = 2131296389;
        /**
         * Blank final that the static block sets to 2131296390, one above cancel_action at
         * 2131296389. It is a different identifier from preview_view at 2131296767, so code must
         * name the one it means; swapping the two still compiles.
         */
        public static final int capture_preview_view;
        /**
         * Receives 2131296391 in the static block, forming a consecutive pair with
         * capture_preview_view; the next constant, center, resumes at 2131296393. It is likewise
         * separate from viewfinder_view at 2131297069.
         */
        public static final int capture_viewfinder_view;
        public static final int center = 2131296393;
        public static final int chains = 2131296402;
        public static final int checkbox = 2131296406;
        public static final int chronometer = 2131296407;
        public static final int circular = 2131296409;
        /**
         * Blank final given 2131296418 in the static block, between circular at 2131296409 and
         * collapseActionView at 2131296423. search_close_btn at 2131296844 is a distinct id, and
         * the drawable ic_close lives in another holder with an unrelated value.
         */
        public static final int close;
        public static final int collapseActionView = 2131296423;

        public static final int container = 2131296425;

        public static final int content = 2131296427;
        public static final int contentPanel = 2131296428;
        public static final int contents_supplement_text_view = 2131296430;
        public static final int contents_text_view = 2131296431;
        public static final int coordinator = 2131296432;
        public static final int course_level_bar = 2131296447;
        public static final int custom = 2131296454;
        public static final int customPanel = 2131296455;
        public static final int dataBinding = 2131296457;
        /**
         * decode, decode_failed and decode_succeeded are three consecutive constants, 2131296459
         * to 2131296461; as constant variables they can serve as switch case labels, which the
         * static-block members of this holder cannot.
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
        public static final int dimensions = 2131296479;
        public static final int direct = 2131296480;
        public static final int disableHome = 2131296481;
        public static final int dynamic = 2131296492;
        public static final int edit_query = 2131296495;
        public static final int empty = 2131296497;
        public static final int end = 2131296498;
        public static final int end_padder = 2131296499;
        public static final int error = 2131296502;
        public static final int expand_activities_button = 2131296506;
        public static final int expanded_menu = 2131296507;
        public static final int fastadapter_item = 2131296508;
        public static final int fastadapter_item_adapter = 2131296509;
        public static final int fill = 2131296514;
        public static final int five = 2131296521;
        public static final int fixed = 2131296522;
        public static final int forever = 2131296523;
        public static final int format_text_view = 2131296524;
        public static final int friday = 2131296525;
        public static final int fromBottom = 2131296526;
        public static final int ghost_view = 2131296532;

        public static final int glVCenter = 2131296534;

        public static final int gone = 2131296536;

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
        public static final int indicator_container = 2131296584;
        public static final int info = 2131296585;
        public static final int invisible = 2131296586;
        public static final int italic = 2131296587;
        public static final int item_touch_helper_previous_elevation = 2131296589;
        /**
         * Blank final set to 2131296606 in the static block, two below ivMageLogo at 2131296608.
         * Of the four names starting with iv, only this one and ivSearch are read from IdRes at
         * run time; ivMageLogo and ivScanCorner are copied into callers when those are compiled.
         */
        public static final int ivLight;
        public static final int ivMageLogo = 2131296608;
        public static final int ivScanCorner = 2131296613;
        /**
         * Receives 2131296614 in the static block, one above ivScanCorner at 2131296613 and below
         * largeLabel at 2131296632, which keeps the list ascending.
         */
        public static final int ivSearch;
        public static final int largeLabel = 2131296632;
        public static final int last_click_time = 2131296633;
        public static final int launch_product_query = 2131296634;
        public static final int left = 2131296638;
        public static final int line1 = 2131296652;
        public static final int line3 = 2131296653;
        public static final int lineSecond = 2131296654;
        public static final int lineThird = 2131296655;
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
        public static final int mcv_pager = 2131296680;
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
        public static final int menu_encode = 2131296699;
        public static final int menu_help = 2131296700;
        public static final int menu_history = 2131296701;
        public static final int menu_history_clear_text = 2131296702;
        public static final int menu_history_send = 2131296703;
        public static final int menu_settings = 2131296706;
        public static final int menu_share = 2131296707;
        public static final int message = 2131296708;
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
        public static final int packed = 2131296749;
        public static final int parallax = 2131296750;

        public static final int parent = 2131296751;
        public static final int parentPanel = 2131296752;
        public static final int parent_matrix = 2131296753;
        public static final int percent = 2131296758;
        public static final int pin = 2131296760;
        public static final int popIn = 2131296762;

        public static final int preview_view = 2131296767;

        /**
         * Not the same id as progress_bar on the next line, 2131296772 against 2131296773, nor as
         * progress_circular or progress_horizontal; each spelling resolves to its own number.
         */
        public static final int progressBar = 2131296772;

        public static final int progress_bar = 2131296773;
        public static final int progress_circular = 2131296774;
        public static final int progress_horizontal = 2131296775;
        public static final int progress_item_id = 2131296776;
        /**
         * quit, restart_preview and return_scan_result are constants at 2131296777, 2131296789 and
         * 2131296794. If any were turned into a static-block assignment, a switch using it as a
         * case label would stop compiling.
         */
        public static final int quit = 2131296777;
        public static final int radio = 2131296779;
        public static final int recyclerview = 2131296782;
        public static final int refresh_frame = 2131296786;
        public static final int restart_preview = 2131296789;
        public static final int result_button_view = 2131296790;
        public static final int result_view = 2131296791;
        public static final int retry = 2131296793;
        public static final int return_scan_result = 2131296794;
        public static final int right = 2131296796;
        public static final int right_icon = 2131296799;
        public static final int right_side = 2131296800;
        public static final int rlSecond = 2131296803;
        public static final int rlThird = 2131296804;
        public static final int rl_empty = 2131296805;
        public static final int rl_progress = 2131296806;
        public static final int saturday = 2131296819;
        public static final int save_image_matrix = 2131296820;
        public static final int save_non_transition_alpha = 2131296821;
        public static final int save_scale_type = 2131296822;
        public static final int screen = 2131296832;
        public static final int scrollIndicatorDown = 2131296834;
        public static final int scrollIndicatorUp = 2131296835;
        /**
         * scrollView at 2131296836 and scroll_view at 2131296837 are adjacent but distinct, like
         * the other pairs that differ only by case or underscore.
         */
        public static final int scrollView = 2131296836;
        public static final int scroll_view = 2131296837;
        public static final int scrollable = 2131296838;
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
        public static final int seven = 2131296854;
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
        public static final int split_action_bar = 2131296871;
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
        public static final int submenuarrow = 2131296894;
        public static final int submit_area = 2131296895;
        public static final int sunday = 2131296897;
        public static final int svContent = 2131296898;
        public static final int switch_button = 2131296901;
        public static final int tabMode = 2131296902;
        public static final int tag_multistateview = 2131296903;
        public static final int tag_transition_group = 2131296904;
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
        public static final int time_text_view = 2131296938;
        public static final int title = 2131296941;
        public static final int titleDividerNoCustom = 2131296942;
        public static final int title_container = 2131296944;
        public static final int title_template = 2131296945;
        public static final int toolbar = 2131296946;
        public static final int toolbar_title = 2131296947;
        public static final int top = 2131296948;
        public static final int topPanel = 2131296949;
        public static final int touch_outside = 2131296955;
        public static final int transition_current_scene = 2131296956;
        public static final int transition_layout_save = 2131296957;
        public static final int transition_position = 2131296958;
        public static final int transition_scene_layoutid_cache = 2131296959;
        public static final int transition_transform = 2131296960;
        public static final int translucent_view = 2131296961;
        public static final int tuesday = 2131296962;
        public static final int tvCancel = 2131296965;
        public static final int tvInfo = 2131296974;
        /**
         * One of several title-like ids with unrelated values: tvTitle is 2131296986, tv_title is
         * 2131297015, title is 2131296941, toolbar_title is 2131296947 and txtTitle is 2131297032.
         */
        public static final int tvTitle = 2131296986;
        public static final int tv_title = 2131297015;
        public static final int tv_unit = 2131297021;
        public static final int tv_value = 2131297023;
        public static final int two_line_item_id = 2131297024;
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
        public static final int vBarDivider = 2131297049;
        public static final int vertical = 2131297061;
        public static final int view_offset_helper = 2131297066;
        public static final int viewfinder_view = 2131297069;
        public static final int viewpager = 2131297070;
        public static final int viewpager_frag = 2131297071;
        public static final int viewpagertab_frag = 2131297072;
        public static final int visible = 2131297074;
        public static final int wednesday = 2131297076;
        public static final int week = 2131297077;
        public static final int withText = 2131297085;
        public static final int wrap = 2131297086;
        /**
         * Highest IdRes value, 2131297087, below LayoutRes's lowest value 2131427328, so the two
         * holders never share a number.
         */
        public static final int wrap_content = 2131297087;

        // Assigned here, so these values are not compile-time constants.
        static {
            // Runs once when IdRes is initialized, which reading any of these five fields forces;
            // reading the other IdRes members does not, since those are constants. Each value
            // falls between those of its alphabetical neighbours, so the list stays in numeric
            // order even though these five are assigned apart from their declarations.
            capture_preview_view = 2131296390;
            capture_viewfinder_view = 2131296391;
            close = 2131296418;
            ivLight = 2131296606;
            ivSearch = 2131296614;
        }
    }

    /**
     * Layout identifiers from 2131427328 to 2131427585, rising down the list. A name may match one
     * in IdRes yet hold an unrelated value: design_menu_item_action_area is 2131427383 here but
     * 2131296470 in IdRes, so the holder class must be named correctly for the intended kind.
     * activity_bar_code and barcode_activity_scan are the two blank finals.
     */
    public static final class LayoutRes {

        /**
         * First in a run that climbs by one through abc_tooltip at 2131427354; activity_bar_code
         * continues it at 2131427355 from the static block.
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
         * Blank final that the static block sets to 2131427355, just after abc_tooltip; because it
         * is read at run time, callers see the value held in this class rather than one copied in
         * when they were compiled.
         */
        public static final int activity_bar_code;
        public static final int activity_container = 2131427357;
        public static final int activity_container_nobar = 2131427358;
        /**
         * Set to 2131427366 in the static block, one below base_actionbar at 2131427367; the
         * layout capture at 2131427375 is a separate identifier with no tie to this one in the
         * code.
         */
        public static final int barcode_activity_scan;
        public static final int base_actionbar = 2131427367;
        public static final int base_toolbar = 2131427368;
        public static final int basic_activity_container = 2131427369;
        public static final int basic_dialog_custom_base = 2131427370;
        public static final int capture = 2131427375;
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
        public static final int dialog_custom_base = 2131427392;
        public static final int dialog_custom_confirm = 2131427393;
        public static final int dialog_open_bluetooth = 2131427395;
        public static final int dialog_update_app = 2131427396;
        public static final int encode = 2131427397;
        public static final int fragment_fastlist = 2131427413;
        public static final int fragment_history_list = 2131427421;
        public static final int help = 2131427449;
        public static final int item_empty = 2131427469;
        public static final int item_group = 2131427470;
        public static final int item_realtime_1_1 = 2131427491;
        public static final int item_simple = 2131427494;
        public static final int item_sticky_header = 2131427495;
        public static final int layout_snackbar_bottom = 2131427500;
        public static final int layout_snackbar_include = 2131427501;
        public static final int layout_snackbar_top = 2131427502;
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
        public static final int midialog = 2131427524;
        public static final int midialog_confirm = 2131427525;
        public static final int midialog_input_one = 2131427526;
        public static final int midialog_item_option = 2131427527;
        public static final int midialog_item_select = 2131427528;
        public static final int midialog_list_group_header = 2131427529;
        public static final int midialog_options = 2131427530;
        public static final int midialog_progress = 2131427531;
        public static final int midialog_select3 = 2131427532;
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
        public static final int single_line_item = 2131427555;
        public static final int support_simple_spinner_dropdown_item = 2131427556;
        public static final int three_line_item = 2131427557;
        public static final int two_line_item = 2131427558;
        public static final int view_empty = 2131427572;
        public static final int view_error = 2131427574;
        public static final int view_loading = 2131427578;
        public static final int view_myactionsheet = 2131427579;
        /**
         * Highest value across all four holders, 2131427585.
         */
        public static final int view_recyclerview = 2131427585;

        // Assigned here, so these values are not compile-time constants.
        static {
            // Both assignments share one initializer, so reading either field initializes
            // LayoutRes and sets both at once; the order of the two statements has no effect,
            // since neither reads the other.
            activity_bar_code = 2131427355;
            barcode_activity_scan = 2131427366;
        }
    }
}
