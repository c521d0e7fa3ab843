/*
 * Holds Android resource ids as named int constants, sorted into five nested holder classes, one
 * per kind of resource, which callers read directly as ResourceIds.StringRes.app_name and the
 * like. There are no methods, no mutable state and no call order to respect. Every field is a
 * public static final int set from a literal, so it is a compile-time constant that Java inlines
 * into each class that reads it, and a changed value reaches a caller only when that caller is
 * recompiled. The five groups occupy ranges that do not overlap: DimenRes spans 2131165188 to
 * 2131165413, IdRes 2131296288 to 2131297087, LayoutRes 2131427328 to 2131427556, StringRes
 * 2131689475 to 2131690263 and StyleRes 2131755013 to 2131755478, so no number belongs to two
 * groups.
 */
package li.xiangyang.android.midialog;

/**
 * 资源 id
 */
@SuppressWarnings("unused")
public final class ResourceIds {

	/////////////////////////////////////////////////////////////////////////////////////////////////////
	// StringRes
	/////////////////////////////////////////////////////////////////////////////////////////////////////
	public static final class StringRes {
		/**
		 * StringRes starts here. The nested classes are static, so each field is read through the
		 * class name and no ResourceIds instance is ever needed. Because every field is a
		 * compile-time constant, it can also serve as a case label in a switch, and since the five
		 * groups use disjoint ranges, a switch that mixes labels from StringRes with labels from
		 * another group cannot fail with a duplicate label across groups.
		 */
		public static final int abc_action_bar_home_description = 2131689475;
		public static final int abc_action_bar_up_description = 2131689476;
		public static final int abc_action_menu_overflow_description = 2131689477;
		public static final int abc_action_mode_done = 2131689478;
		public static final int abc_activity_chooser_view_see_all = 2131689479;
		public static final int abc_activitychooserview_choose_application = 2131689480;
		/**
		 * abc_capital_off and abc_capital_on differ only in their last word, and their values
		 * differ by one, 2131689481 against 2131689482. Choosing the wrong name still compiles and
		 * still yields an id from the same range, so the spelling of the name is the only thing
		 * that keeps the two apart.
		 */
		public static final int abc_capital_off = 2131689481;
		public static final int abc_capital_on = 2131689482;
		/**
		 * The twelve abc_font_family entries take consecutive values, 2131689483 through
		 * 2131689494. That holds only inside this run of related names and is not a rule a caller
		 * can extend beyond it, as the jump before app_name shows.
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
		/**
		 * The search_hint entry and the five abc_searchview_description entries form one unbroken
		 * block from 2131689495 to 2131689500. Even so, each constant is read by its name, because
		 * nothing in this class guarantees that such a block stays contiguous.
		 */
		public static final int abc_search_hint = 2131689495;
		public static final int abc_searchview_description_clear = 2131689496;
		public static final int abc_searchview_description_query = 2131689497;
		public static final int abc_searchview_description_search = 2131689498;
		public static final int abc_searchview_description_submit = 2131689499;
		public static final int abc_searchview_description_voice = 2131689500;
		/**
		 * The two share-with entries sit side by side at 2131689501 and 2131689502. One name is
		 * the other plus a suffix, so an autocompleted name can easily pick the wrong one while
		 * still compiling.
		 */
		public static final int abc_shareactionprovider_share_with = 2131689501;
		public static final int abc_shareactionprovider_share_with_application = 2131689502;
		public static final int abc_toolbar_collapse_description = 2131689503;
		/**
		 * app_name jumps from 2131689503 on the line above to 2131689519, a gap of 16 with no
		 * field holding the values in between. An id must therefore be taken from its named field
		 * and never computed by adding an offset to a neighbour.
		 */
		public static final int app_name = 2131689519;
		/**
		 * The seven midialog string entries run unbroken from 2131689995 to 2131690001. Like every
		 * value in this file they lie close to Integer.MAX_VALUE, 2147483647: this block ends only
		 * 15793646 below it, so int arithmetic that adds a larger offset wraps to a negative
		 * number instead of raising an error.
		 */
		public static final int midialog_done = 2131689995;
		public static final int midialog_input_content = 2131689996;
		public static final int midialog_message = 2131689997;
		public static final int midialog_option = 2131689998;
		/**
		 * The three unit entries are listed and numbered by name, giving day 2131689999, month
		 * 2131690000 and year 2131690001. Code that needs them in another order, such as year
		 * first, has to name them in that order rather than sort them by value.
		 */
		public static final int midialog_uint_day = 2131689999;
		public static final int midialog_uint_month = 2131690000;
		public static final int midialog_uint_year = 2131690001;
		/**
		 * progressing, search_menu_title and status_bar_notification_info_overflow hold
		 * 2131690139, 2131690216 and 2131690263, gaps of 77 and 47. The values between them are
		 * held by no field in this class.
		 */
		public static final int progressing = 2131690139;
		public static final int search_menu_title = 2131690216;
		/**
		 * The brace that closes StringRes shares this line with the last field. A new string
		 * constant therefore has to go above this line; placed after it, the field would land in
		 * the outer ResourceIds class instead of StringRes.
		 */
		public static final int status_bar_notification_info_overflow = 2131690263;	}

	/////////////////////////////////////////////////////////////////////////////////////////////////////
	// LayoutRes
	/////////////////////////////////////////////////////////////////////////////////////////////////////
	public static final class LayoutRes {
		/**
		 * LayoutRes starts here, with values from 2131427328 to 2131427556, above every IdRes
		 * value and below every StringRes value. A layout constant passed where a string constant
		 * belongs still compiles, because both are plain int, so the type system cannot catch a
		 * field taken from the wrong group.
		 */
		public static final int abc_action_bar_title_item = 2131427328;
		public static final int abc_action_bar_up_container = 2131427329;
		public static final int abc_action_menu_item_layout = 2131427330;
		public static final int abc_action_menu_layout = 2131427331;
		public static final int abc_action_mode_bar = 2131427332;
		public static final int abc_action_mode_close_item_material = 2131427333;
		public static final int abc_activity_chooser_view = 2131427334;
		public static final int abc_activity_chooser_view_list_item = 2131427335;
		/**
		 * The three alert dialog layout entries take 2131427336, 2131427337 and 2131427338, inside
		 * the run that climbs by one per line from 2131427328 at the first field to 2131427354 at
		 * abc_tooltip.
		 */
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
		 * midialog follows abc_tooltip at 2131427354 with a gap of 170, and that gap ends the
		 * unbroken run at the top of this class. The nine midialog layout entries then run without
		 * a gap from 2131427524 to 2131427532.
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
		 * notification_action at 2131427533 continues exactly one step after midialog_select3 at
		 * 2131427532, so an unbroken run of values can cross from one name prefix to another
		 * without any break.
		 */
		public static final int notification_action = 2131427533;
		public static final int notification_action_tombstone = 2131427534;
		public static final int notification_media_action = 2131427535;
		public static final int notification_media_cancel_action = 2131427536;
		/**
		 * Between notification_template_big_media at 2131427537 and its narrow variant at
		 * 2131427539, the value 2131427538 belongs to no field in this class, and the same
		 * one-step holes recur just below at 2131427540, 2131427543 and 2131427545. Stepping
		 * through values one by one therefore does not visit a field each time.
		 */
		public static final int notification_template_big_media = 2131427537;
		public static final int notification_template_big_media_narrow = 2131427539;
		public static final int notification_template_custom_big = 2131427541;
		public static final int notification_template_icon_group = 2131427542;
		public static final int notification_template_media = 2131427544;
		public static final int notification_template_part_chronometer = 2131427546;
		public static final int notification_template_part_time = 2131427547;
		/**
		 * The three select_dialog entries resume at 2131427551, four above
		 * notification_template_part_time at 2131427547, leaving 2131427548 to 2131427550 with no
		 * field.
		 */
		public static final int select_dialog_item_material = 2131427551;
		public static final int select_dialog_multichoice_material = 2131427552;
		public static final int select_dialog_singlechoice_material = 2131427553;
		/**
		 * support_simple_spinner_dropdown_item at 2131427556 is the highest LayoutRes value. The
		 * closing brace of LayoutRes sits on this same line, so new layout constants belong above
		 * it.
		 */
		public static final int support_simple_spinner_dropdown_item = 2131427556;	}

	/////////////////////////////////////////////////////////////////////////////////////////////////////
	// IdRes
	/////////////////////////////////////////////////////////////////////////////////////////////////////
	public static final class IdRes {
		/**
		 * IdRes starts here and has the widest span of the five groups: its 142 fields cover
		 * 2131296288 to 2131297087, a span of 799, so most numbers in that span have no field. The
		 * first 21 fields, action0 through add, still run in an unbroken block up to 2131296308.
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
		public static final int add = 2131296308;
		/**
		 * Names in this class mix camelCase, as in alertTitle, with snake_case, as in action_bar.
		 * Java identifiers are case-sensitive, so each name must be written exactly as declared;
		 * alert_title, for example, would not compile.
		 */
		public static final int alertTitle = 2131296311;
		public static final int always = 2131296315;
		public static final int async = 2131296322;
		public static final int beginning = 2131296334;
		public static final int blocking = 2131296339;
		public static final int bottom = 2131296341;
		/**
		 * btnClear, btnLeft and btnRight take 2131296343, 2131296344 and 2131296347. The gap of
		 * three before btnRight shows that the values of a related trio cannot be derived from one
		 * another.
		 */
		public static final int btnClear = 2131296343;
		public static final int btnLeft = 2131296344;
		public static final int btnRight = 2131296347;
		public static final int buttonPanel = 2131296361;
		public static final int cancel_action = 2131296389;
		public static final int checkbox = 2131296406;
		public static final int chronometer = 2131296407;
		public static final int collapseActionView = 2131296423;
		/**
		 * content and contentPanel are one apart, 2131296427 and 2131296428, and so are custom and
		 * customPanel just below at 2131296454 and 2131296455. Pairs that differ by a suffix sit
		 * next to each other, so a typo that drops the suffix still compiles and gives the
		 * neighbouring id.
		 */
		public static final int content = 2131296427;
		public static final int contentPanel = 2131296428;
		public static final int custom = 2131296454;
		public static final int customPanel = 2131296455;
		public static final int decor_content_parent = 2131296462;
		public static final int default_activity_button = 2131296464;
		public static final int disableHome = 2131296481;
		public static final int edit_query = 2131296495;
		public static final int end = 2131296498;
		public static final int end_padder = 2131296499;
		public static final int expand_activities_button = 2131296506;
		public static final int expanded_menu = 2131296507;
		public static final int forever = 2131296523;
		/**
		 * home and homeAsUp are consecutive at 2131296564 and 2131296565. The group holds plain
		 * ids only; nothing here ties one field's value to another's.
		 */
		public static final int home = 2131296564;
		public static final int homeAsUp = 2131296565;
		public static final int icon = 2131296568;
		public static final int icon_group = 2131296569;
		public static final int ifRoom = 2131296572;
		public static final int image = 2131296573;
		public static final int imgSelected = 2131296581;
		public static final int info = 2131296585;
		public static final int italic = 2131296587;
		public static final int left = 2131296638;
		/**
		 * line1 and line3 have consecutive values, 2131296652 and 2131296653, and no line2 is
		 * declared here. The digit in a name says nothing about the value or about its offset from
		 * a sibling.
		 */
		public static final int line1 = 2131296652;
		public static final int line3 = 2131296653;
		/**
		 * lineSecond and lineThird continue straight on at 2131296654 and 2131296655, so
		 * lineSecond is exactly one above line3 despite the unrelated names. Unlike the list
		 * entries below, these have no First member, and any reference to lineFirst or rlFirst
		 * would fail to compile.
		 */
		public static final int lineSecond = 2131296654;
		public static final int lineThird = 2131296655;
		/**
		 * The list entries form one block, from listFirst at 2131296657 to list_item at
		 * 2131296662. listMode sits between listFirst and listSecond both by name and by value, so
		 * listSecond is two above listFirst rather than one, and the ordinal words in these names
		 * do not map to value offsets.
		 */
		public static final int listFirst = 2131296657;
		public static final int listMode = 2131296658;
		public static final int listSecond = 2131296659;
		public static final int listThird = 2131296660;
		public static final int listView = 2131296661;
		public static final int list_item = 2131296662;
		public static final int media_actions = 2131296697;
		public static final int message = 2131296708;
		public static final int middle = 2131296713;
		public static final int multiply = 2131296727;
		public static final int never = 2131296732;
		public static final int none = 2131296735;
		public static final int normal = 2131296736;
		public static final int notification_background = 2131296738;
		public static final int notification_main_column = 2131296739;
		public static final int notification_main_column_container = 2131296740;
		public static final int parentPanel = 2131296752;
		public static final int progressBar = 2131296772;
		public static final int progress_circular = 2131296774;
		public static final int progress_horizontal = 2131296775;
		public static final int radio = 2131296779;
		public static final int right = 2131296796;
		public static final int right_icon = 2131296799;
		public static final int right_side = 2131296800;
		/**
		 * rlSecond and rlThird take 2131296803 and 2131296804, with no rlFirst here. Code that
		 * walks First, Second and Third for each prefix works only for the list entries, since
		 * they are the only prefix with all three.
		 */
		public static final int rlSecond = 2131296803;
		public static final int rlThird = 2131296804;
		public static final int screen = 2131296832;
		public static final int scrollIndicatorDown = 2131296834;
		public static final int scrollIndicatorUp = 2131296835;
		public static final int scrollView = 2131296836;
		/**
		 * The ten search entries from search_badge to search_voice_btn run unbroken from
		 * 2131296841 to 2131296850. select_dialog_listview then follows at 2131296852, skipping
		 * 2131296851.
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
		/**
		 * shortcut, showCustom, showHome and showTitle are consecutive at 2131296860 through
		 * 2131296863, though shortcut shares no prefix with the three show entries.
		 */
		public static final int shortcut = 2131296860;
		public static final int showCustom = 2131296861;
		public static final int showHome = 2131296862;
		public static final int showTitle = 2131296863;
		public static final int spacer = 2131296869;
		public static final int split_action_bar = 2131296871;
		/**
		 * src_atop, src_in and src_over take 2131296879, 2131296880 and 2131296881. Each is a
		 * distinct id, and none of them carries any other meaning in this class.
		 */
		public static final int src_atop = 2131296879;
		public static final int src_in = 2131296880;
		public static final int src_over = 2131296881;
		public static final int start = 2131296883;
		public static final int status_bar_latest_event_content = 2131296889;
		public static final int submenuarrow = 2131296894;
		public static final int submit_area = 2131296895;
		public static final int tabMode = 2131296902;
		public static final int tag_transition_group = 2131296904;
		/**
		 * text and text2 sit at 2131296916 and 2131296917. The suffix 2 belongs to the name only,
		 * and no text1 is declared.
		 */
		public static final int text = 2131296916;
		public static final int text2 = 2131296917;
		public static final int textSpacerNoButtons = 2131296918;
		public static final int textSpacerNoTitle = 2131296919;
		public static final int time = 2131296932;
		public static final int title = 2131296941;
		public static final int titleDividerNoCustom = 2131296942;
		public static final int title_template = 2131296945;
		public static final int top = 2131296948;
		public static final int topPanel = 2131296949;
		/**
		 * The nine txt entries run unbroken from txtInput at 2131297027 to txtUnitThird at
		 * 2131297035, after a gap of 78 following topPanel at 2131296949.
		 */
		public static final int txtInput = 2131297027;
		public static final int txtItem = 2131297028;
		public static final int txtMessage = 2131297029;
		public static final int txtOption = 2131297030;
		public static final int txtProgress = 2131297031;
		public static final int txtTitle = 2131297032;
		/**
		 * txtUnitFirst, txtUnitSecond and txtUnitThird take 2131297033, 2131297034 and 2131297035,
		 * in the same first, second, third order as their names. That holds here, but as line1 and
		 * line3 show, it is not a rule of this class.
		 */
		public static final int txtUnitFirst = 2131297033;
		public static final int txtUnitSecond = 2131297034;
		public static final int txtUnitThird = 2131297035;
		public static final int uniform = 2131297042;
		public static final int up = 2131297043;
		public static final int useLogo = 2131297044;
		public static final int withText = 2131297085;
		/**
		 * wrap_content at 2131297087 is the highest IdRes value, two above withText at 2131297085.
		 * The brace that ends IdRes sits on this line, so new id constants go above it.
		 */
		public static final int wrap_content = 2131297087;	}

	/////////////////////////////////////////////////////////////////////////////////////////////////////
	// DimenRes
	/////////////////////////////////////////////////////////////////////////////////////////////////////
	public static final class DimenRes {
		/**
		 * DimenRes starts here and holds the lowest range of the five groups, 2131165188 to
		 * 2131165413. Each value is an id, not a measurement: using 2131165188 directly as a pixel
		 * or dp size would mean a size of roughly two billion.
		 */
		public static final int abc_action_bar_content_inset_material = 2131165188;
		public static final int abc_action_bar_content_inset_with_nav = 2131165189;
		public static final int abc_action_bar_default_height_material = 2131165190;
		public static final int abc_action_bar_default_padding_end_material = 2131165191;
		public static final int abc_action_bar_default_padding_start_material = 2131165192;
		public static final int abc_action_bar_elevation_material = 2131165193;
		public static final int abc_action_bar_icon_vertical_padding_material = 2131165194;
		public static final int abc_action_bar_overflow_padding_end_material = 2131165195;
		public static final int abc_action_bar_overflow_padding_start_material = 2131165196;
		public static final int abc_action_bar_progress_bar_size = 2131165197;
		public static final int abc_action_bar_stacked_max_height = 2131165198;
		public static final int abc_action_bar_stacked_tab_max_width = 2131165199;
		public static final int abc_action_bar_subtitle_bottom_margin_material = 2131165200;
		public static final int abc_action_bar_subtitle_top_margin_material = 2131165201;
		public static final int abc_action_button_min_height_material = 2131165202;
		public static final int abc_action_button_min_width_material = 2131165203;
		public static final int abc_action_button_min_width_overflow_material = 2131165204;
		public static final int abc_alert_dialog_button_bar_height = 2131165205;
		public static final int abc_alert_dialog_button_dimen = 2131165206;
		public static final int abc_button_inset_horizontal_material = 2131165207;
		public static final int abc_button_inset_vertical_material = 2131165208;
		public static final int abc_button_padding_horizontal_material = 2131165209;
		public static final int abc_button_padding_vertical_material = 2131165210;
		/**
		 * abc_cascading_menus_min_smallest_width and abc_config_prefDialogWidth are consecutive at
		 * 2131165211 and 2131165212 even though the second name switches to camelCase partway
		 * through. The exact spelling is required to compile.
		 */
		public static final int abc_cascading_menus_min_smallest_width = 2131165211;
		public static final int abc_config_prefDialogWidth = 2131165212;
		public static final int abc_control_corner_material = 2131165213;
		public static final int abc_control_inset_material = 2131165214;
		public static final int abc_control_padding_material = 2131165215;
		public static final int abc_dialog_fixed_height_major = 2131165216;
		public static final int abc_dialog_fixed_height_minor = 2131165217;
		public static final int abc_dialog_fixed_width_major = 2131165218;
		public static final int abc_dialog_fixed_width_minor = 2131165219;
		public static final int abc_dialog_list_padding_bottom_no_buttons = 2131165220;
		public static final int abc_dialog_list_padding_top_no_title = 2131165221;
		public static final int abc_dialog_min_width_major = 2131165222;
		public static final int abc_dialog_min_width_minor = 2131165223;
		public static final int abc_dialog_padding_material = 2131165224;
		public static final int abc_dialog_padding_top_material = 2131165225;
		public static final int abc_dialog_title_divider_material = 2131165226;
		/**
		 * Entries whose names speak of alpha, such as this pair at 2131165227 and 2131165228, are
		 * still plain int ids in this class. The int type of a field does not reveal what kind of
		 * value the id refers to.
		 */
		public static final int abc_disabled_alpha_material_dark = 2131165227;
		public static final int abc_disabled_alpha_material_light = 2131165228;
		public static final int abc_dropdownitem_icon_width = 2131165229;
		public static final int abc_dropdownitem_text_padding_left = 2131165230;
		public static final int abc_dropdownitem_text_padding_right = 2131165231;
		public static final int abc_edit_text_inset_bottom_material = 2131165232;
		public static final int abc_edit_text_inset_horizontal_material = 2131165233;
		public static final int abc_edit_text_inset_top_material = 2131165234;
		public static final int abc_floating_window_z = 2131165235;
		public static final int abc_list_item_padding_horizontal_material = 2131165236;
		public static final int abc_panel_menu_list_width = 2131165237;
		public static final int abc_progress_bar_height_material = 2131165238;
		public static final int abc_search_view_preferred_height = 2131165239;
		public static final int abc_search_view_preferred_width = 2131165240;
		public static final int abc_seekbar_track_background_height_material = 2131165241;
		public static final int abc_seekbar_track_progress_height_material = 2131165242;
		public static final int abc_select_dialog_padding_start_material = 2131165243;
		public static final int abc_switch_padding = 2131165244;
		/**
		 * The eighteen abc_text_size entries run without a gap from 2131165245 to 2131165262,
		 * which closes the unbroken run that began with the first DimenRes field at 2131165188.
		 */
		public static final int abc_text_size_body_1_material = 2131165245;
		public static final int abc_text_size_body_2_material = 2131165246;
		public static final int abc_text_size_button_material = 2131165247;
		public static final int abc_text_size_caption_material = 2131165248;
		public static final int abc_text_size_display_1_material = 2131165249;
		public static final int abc_text_size_display_2_material = 2131165250;
		public static final int abc_text_size_display_3_material = 2131165251;
		public static final int abc_text_size_display_4_material = 2131165252;
		public static final int abc_text_size_headline_material = 2131165253;
		public static final int abc_text_size_large_material = 2131165254;
		public static final int abc_text_size_medium_material = 2131165255;
		public static final int abc_text_size_menu_header_material = 2131165256;
		public static final int abc_text_size_menu_material = 2131165257;
		public static final int abc_text_size_small_material = 2131165258;
		public static final int abc_text_size_subhead_material = 2131165259;
		public static final int abc_text_size_subtitle_material_toolbar = 2131165260;
		public static final int abc_text_size_title_material = 2131165261;
		public static final int abc_text_size_title_material_toolbar = 2131165262;
		/**
		 * The compat_button entries resume at 2131165272, ten above
		 * abc_text_size_title_material_toolbar at 2131165262, and no field holds the values in
		 * between.
		 */
		public static final int compat_button_inset_horizontal_material = 2131165272;
		public static final int compat_button_inset_vertical_material = 2131165273;
		public static final int compat_button_padding_horizontal_material = 2131165274;
		public static final int compat_button_padding_vertical_material = 2131165275;
		public static final int compat_control_corner_material = 2131165276;
		/**
		 * disabled_alpha_material_dark at 2131165321 follows compat_control_corner_material at
		 * 2131165276, a gap of 45. It shares its name ending with abc_disabled_alpha_material_dark
		 * at 2131165227 but has a different value, so the abc prefix is what selects between them.
		 */
		public static final int disabled_alpha_material_dark = 2131165321;
		public static final int disabled_alpha_material_light = 2131165322;
		public static final int highlight_alpha_material_colored = 2131165334;
		public static final int highlight_alpha_material_dark = 2131165335;
		public static final int highlight_alpha_material_light = 2131165336;
		public static final int hint_alpha_material_dark = 2131165337;
		public static final int hint_alpha_material_light = 2131165338;
		public static final int hint_pressed_alpha_material_dark = 2131165339;
		public static final int hint_pressed_alpha_material_light = 2131165340;
		/**
		 * item_text_normal and item_text_selected are one apart, 2131165343 and 2131165344.
		 * Swapping them compiles without complaint, and both yield an id from the same range.
		 */
		public static final int item_text_normal = 2131165343;
		public static final int item_text_selected = 2131165344;
		/**
		 * The fifteen notification entries run unbroken from 2131165384 to 2131165398, after a gap
		 * of 40 from item_text_selected at 2131165344.
		 */
		public static final int notification_action_icon_size = 2131165384;
		public static final int notification_action_text_size = 2131165385;
		public static final int notification_big_circle_margin = 2131165386;
		public static final int notification_content_margin_start = 2131165387;
		public static final int notification_large_icon_height = 2131165388;
		public static final int notification_large_icon_width = 2131165389;
		public static final int notification_main_column_padding_top = 2131165390;
		public static final int notification_media_narrow_margin = 2131165391;
		public static final int notification_right_icon_size = 2131165392;
		public static final int notification_right_side_padding_top = 2131165393;
		public static final int notification_small_icon_background_padding = 2131165394;
		public static final int notification_small_icon_size_as_large = 2131165395;
		public static final int notification_subtext_size = 2131165396;
		public static final int notification_top_pad = 2131165397;
		public static final int notification_top_pad_large_text = 2131165398;
		/**
		 * The eight tooltip entries run without a gap from 2131165406 to 2131165413, and the last
		 * of them is the highest DimenRes value.
		 */
		public static final int tooltip_corner_radius = 2131165406;
		public static final int tooltip_horizontal_padding = 2131165407;
		public static final int tooltip_margin = 2131165408;
		public static final int tooltip_precise_anchor_extra_offset = 2131165409;
		public static final int tooltip_precise_anchor_threshold = 2131165410;
		public static final int tooltip_vertical_padding = 2131165411;
		public static final int tooltip_y_offset_non_touch = 2131165412;
		/**
		 * The brace that closes DimenRes shares this line with the last field, so new dimension
		 * constants belong above it.
		 */
		public static final int tooltip_y_offset_touch = 2131165413;	}

	/////////////////////////////////////////////////////////////////////////////////////////////////////
	// StyleRes
	/////////////////////////////////////////////////////////////////////////////////////////////////////
	public static final class StyleRes {
		/**
		 * StyleRes starts here, with values from 2131755013 to 2131755478. At several points in
		 * this class, declaration order and value order disagree, so code must not binary-search
		 * these values or assume that a later line holds a larger number.
		 */
		public static final int AlertDialog_AppCompat = 2131755013;
		public static final int AlertDialog_AppCompat_Light = 2131755014;
		public static final int Animation_AppCompat_Dialog = 2131755015;
		public static final int Animation_AppCompat_DropDownUp = 2131755016;
		public static final int Animation_AppCompat_Tooltip = 2131755017;
		public static final int AppTheme = 2131755020;
		public static final int Base_AlertDialog_AppCompat = 2131755027;
		public static final int Base_AlertDialog_AppCompat_Light = 2131755028;
		public static final int Base_Animation_AppCompat_Dialog = 2131755029;
		public static final int Base_Animation_AppCompat_DropDownUp = 2131755030;
		public static final int Base_Animation_AppCompat_Tooltip = 2131755031;
		/**
		 * Base_DialogWindowTitleBackground_AppCompat holds 2131755033 yet is declared before
		 * Base_DialogWindowTitle_AppCompat at 2131755032. This is the first place in this class
		 * where declaration order and value order disagree, a step back of one.
		 */
		public static final int Base_DialogWindowTitleBackground_AppCompat = 2131755033;
		public static final int Base_DialogWindowTitle_AppCompat = 2131755032;
		public static final int Base_TextAppearance_AppCompat = 2131755034;
		public static final int Base_TextAppearance_AppCompat_Body1 = 2131755035;
		public static final int Base_TextAppearance_AppCompat_Body2 = 2131755036;
		public static final int Base_TextAppearance_AppCompat_Button = 2131755037;
		public static final int Base_TextAppearance_AppCompat_Caption = 2131755038;
		public static final int Base_TextAppearance_AppCompat_Display1 = 2131755039;
		public static final int Base_TextAppearance_AppCompat_Display2 = 2131755040;
		public static final int Base_TextAppearance_AppCompat_Display3 = 2131755041;
		public static final int Base_TextAppearance_AppCompat_Display4 = 2131755042;
		public static final int Base_TextAppearance_AppCompat_Headline = 2131755043;
		public static final int Base_TextAppearance_AppCompat_Inverse = 2131755044;
		public static final int Base_TextAppearance_AppCompat_Large = 2131755045;
		public static final int Base_TextAppearance_AppCompat_Large_Inverse = 2131755046;
		public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 2131755047;
		public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 2131755048;
		public static final int Base_TextAppearance_AppCompat_Medium = 2131755049;
		public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 2131755050;
		public static final int Base_TextAppearance_AppCompat_Menu = 2131755051;
		public static final int Base_TextAppearance_AppCompat_SearchResult = 2131755052;
		public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 2131755053;
		public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 2131755054;
		public static final int Base_TextAppearance_AppCompat_Small = 2131755055;
		public static final int Base_TextAppearance_AppCompat_Small_Inverse = 2131755056;
		public static final int Base_TextAppearance_AppCompat_Subhead = 2131755057;
		public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 2131755058;
		public static final int Base_TextAppearance_AppCompat_Title = 2131755059;
		public static final int Base_TextAppearance_AppCompat_Title_Inverse = 2131755060;
		public static final int Base_TextAppearance_AppCompat_Tooltip = 2131755061;
		public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 2131755062;
		public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 2131755063;
		public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 2131755064;
		public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 2131755065;
		public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 2131755066;
		public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 2131755067;
		public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 2131755068;
		public static final int Base_TextAppearance_AppCompat_Widget_Button = 2131755069;
		public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 2131755070;
		public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 2131755071;
		public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 2131755072;
		public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 2131755073;
		public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 2131755074;
		public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 2131755075;
		public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 2131755076;
		public static final int Base_TextAppearance_AppCompat_Widget_Switch = 2131755077;
		public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 2131755078;
		public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 2131755079;
		public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 2131755080;
		public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 2131755081;
		public static final int Base_Theme_AppCompat = 2131755082;
		public static final int Base_Theme_AppCompat_CompactMenu = 2131755083;
		public static final int Base_Theme_AppCompat_Dialog = 2131755084;
		/**
		 * Base_Theme_AppCompat_DialogWhenLarge at 2131755088 is declared before the three Dialog_
		 * entries at 2131755085 to 2131755087. The same pattern recurs for the Light variants just
		 * below, where 2131755095 comes ahead of 2131755092 to 2131755094.
		 */
		public static final int Base_Theme_AppCompat_DialogWhenLarge = 2131755088;
		public static final int Base_Theme_AppCompat_Dialog_Alert = 2131755085;
		public static final int Base_Theme_AppCompat_Dialog_FixedSize = 2131755086;
		public static final int Base_Theme_AppCompat_Dialog_MinWidth = 2131755087;
		public static final int Base_Theme_AppCompat_Light = 2131755089;
		public static final int Base_Theme_AppCompat_Light_DarkActionBar = 2131755090;
		public static final int Base_Theme_AppCompat_Light_Dialog = 2131755091;
		public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 2131755095;
		public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 2131755092;
		public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 2131755093;
		public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 2131755094;
		public static final int Base_ThemeOverlay_AppCompat = 2131755096;
		public static final int Base_ThemeOverlay_AppCompat_ActionBar = 2131755097;
		public static final int Base_ThemeOverlay_AppCompat_Dark = 2131755098;
		public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 2131755099;
		public static final int Base_ThemeOverlay_AppCompat_Dialog = 2131755100;
		public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 2131755101;
		public static final int Base_ThemeOverlay_AppCompat_Light = 2131755102;
		/**
		 * The versioned Base_V entries are declared V21, V22, V23, V26, V7, and their values climb
		 * in that same order, from 2131755104 to 2131755125. V7 at 2131755118 therefore follows
		 * V26, and the version digit in a name cannot be used to compute a value.
		 */
		public static final int Base_V21_Theme_AppCompat = 2131755104;
		public static final int Base_V21_Theme_AppCompat_Dialog = 2131755105;
		public static final int Base_V21_Theme_AppCompat_Light = 2131755106;
		public static final int Base_V21_Theme_AppCompat_Light_Dialog = 2131755107;
		public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 2131755108;
		public static final int Base_V22_Theme_AppCompat = 2131755110;
		public static final int Base_V22_Theme_AppCompat_Light = 2131755111;
		public static final int Base_V23_Theme_AppCompat = 2131755112;
		public static final int Base_V23_Theme_AppCompat_Light = 2131755113;
		public static final int Base_V26_Theme_AppCompat = 2131755114;
		public static final int Base_V26_Theme_AppCompat_Light = 2131755115;
		public static final int Base_V26_Widget_AppCompat_Toolbar = 2131755116;
		public static final int Base_V7_Theme_AppCompat = 2131755118;
		public static final int Base_V7_Theme_AppCompat_Dialog = 2131755119;
		public static final int Base_V7_Theme_AppCompat_Light = 2131755120;
		public static final int Base_V7_Theme_AppCompat_Light_Dialog = 2131755121;
		public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 2131755122;
		public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 2131755123;
		public static final int Base_V7_Widget_AppCompat_EditText = 2131755124;
		public static final int Base_V7_Widget_AppCompat_Toolbar = 2131755125;
		public static final int Base_Widget_AppCompat_ActionBar = 2131755126;
		public static final int Base_Widget_AppCompat_ActionBar_Solid = 2131755127;
		public static final int Base_Widget_AppCompat_ActionBar_TabBar = 2131755128;
		public static final int Base_Widget_AppCompat_ActionBar_TabText = 2131755129;
		public static final int Base_Widget_AppCompat_ActionBar_TabView = 2131755130;
		public static final int Base_Widget_AppCompat_ActionButton = 2131755131;
		public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 2131755132;
		public static final int Base_Widget_AppCompat_ActionButton_Overflow = 2131755133;
		public static final int Base_Widget_AppCompat_ActionMode = 2131755134;
		public static final int Base_Widget_AppCompat_ActivityChooserView = 2131755135;
		public static final int Base_Widget_AppCompat_AutoCompleteTextView = 2131755136;
		public static final int Base_Widget_AppCompat_Button = 2131755137;
		/**
		 * Base_Widget_AppCompat_ButtonBar at 2131755143 and its AlertDialog variant at 2131755144
		 * are declared before the Button_ entries that follow them, which hold 2131755138 to
		 * 2131755142. This is a step back of six.
		 */
		public static final int Base_Widget_AppCompat_ButtonBar = 2131755143;
		public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 2131755144;
		public static final int Base_Widget_AppCompat_Button_Borderless = 2131755138;
		public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 2131755139;
		public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 2131755140;
		public static final int Base_Widget_AppCompat_Button_Colored = 2131755141;
		public static final int Base_Widget_AppCompat_Button_Small = 2131755142;
		public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 2131755145;
		public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 2131755146;
		public static final int Base_Widget_AppCompat_CompoundButton_Switch = 2131755147;
		public static final int Base_Widget_AppCompat_DrawerArrowToggle = 2131755148;
		public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 2131755149;
		public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 2131755150;
		public static final int Base_Widget_AppCompat_EditText = 2131755151;
		public static final int Base_Widget_AppCompat_ImageButton = 2131755152;
		public static final int Base_Widget_AppCompat_Light_ActionBar = 2131755153;
		public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 2131755154;
		public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 2131755155;
		public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 2131755156;
		public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 2131755157;
		public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 2131755158;
		public static final int Base_Widget_AppCompat_Light_PopupMenu = 2131755159;
		public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 2131755160;
		public static final int Base_Widget_AppCompat_ListMenuView = 2131755161;
		public static final int Base_Widget_AppCompat_ListPopupWindow = 2131755162;
		public static final int Base_Widget_AppCompat_ListView = 2131755163;
		public static final int Base_Widget_AppCompat_ListView_DropDown = 2131755164;
		public static final int Base_Widget_AppCompat_ListView_Menu = 2131755165;
		public static final int Base_Widget_AppCompat_PopupMenu = 2131755166;
		public static final int Base_Widget_AppCompat_PopupMenu_Overflow = 2131755167;
		public static final int Base_Widget_AppCompat_PopupWindow = 2131755168;
		public static final int Base_Widget_AppCompat_ProgressBar = 2131755169;
		public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = 2131755170;
		public static final int Base_Widget_AppCompat_RatingBar = 2131755171;
		public static final int Base_Widget_AppCompat_RatingBar_Indicator = 2131755172;
		public static final int Base_Widget_AppCompat_RatingBar_Small = 2131755173;
		public static final int Base_Widget_AppCompat_SearchView = 2131755174;
		public static final int Base_Widget_AppCompat_SearchView_ActionBar = 2131755175;
		public static final int Base_Widget_AppCompat_SeekBar = 2131755176;
		public static final int Base_Widget_AppCompat_SeekBar_Discrete = 2131755177;
		public static final int Base_Widget_AppCompat_Spinner = 2131755178;
		public static final int Base_Widget_AppCompat_Spinner_Underlined = 2131755179;
		public static final int Base_Widget_AppCompat_TextView_SpinnerItem = 2131755180;
		public static final int Base_Widget_AppCompat_Toolbar = 2131755181;
		public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation = 2131755182;
		/**
		 * The ten Dialog_ entries from 2131755192 to 2131755201 are declared before DialogAnim at
		 * 2131755190 and DialogTheme at 2131755191, so the smallest value in this cluster is not
		 * on its first line.
		 */
		public static final int Dialog_ButtonStyle = 2131755192;
		public static final int Dialog_ButtonStyle_Left = 2131755193;
		public static final int Dialog_ButtonStyle_Right = 2131755194;
		public static final int Dialog_Edit = 2131755195;
		public static final int Dialog_Item_Option = 2131755196;
		public static final int Dialog_Item_Select = 2131755197;
		public static final int Dialog_Style = 2131755198;
		public static final int Dialog_Title = 2131755199;
		public static final int Dialog_Title_Medium = 2131755200;
		public static final int Dialog_Title_Unit = 2131755201;
		/**
		 * DialogAnim at 2131755190 is eleven below Dialog_Title_Unit on the line above, at
		 * 2131755201. Scanning from the top for a value range would pass over it.
		 */
		public static final int DialogAnim = 2131755190;
		public static final int DialogTheme = 2131755191;
		/**
		 * The ten Platform entries run unbroken from 2131755227 to 2131755236, resuming 26 above
		 * Dialog_Title_Unit at 2131755201.
		 */
		public static final int Platform_AppCompat = 2131755227;
		public static final int Platform_AppCompat_Light = 2131755228;
		public static final int Platform_ThemeOverlay_AppCompat = 2131755229;
		public static final int Platform_ThemeOverlay_AppCompat_Dark = 2131755230;
		public static final int Platform_ThemeOverlay_AppCompat_Light = 2131755231;
		public static final int Platform_V21_AppCompat = 2131755232;
		public static final int Platform_V21_AppCompat_Light = 2131755233;
		public static final int Platform_V25_AppCompat = 2131755234;
		public static final int Platform_V25_AppCompat_Light = 2131755235;
		public static final int Platform_Widget_AppCompat_Spinner = 2131755236;
		/**
		 * The fourteen RtlOverlay and RtlUnderlay entries run without a gap from 2131755239 to
		 * 2131755252.
		 */
		public static final int RtlOverlay_DialogWindowTitle_AppCompat = 2131755239;
		public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem = 2131755240;
		public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon = 2131755241;
		public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem = 2131755242;
		public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = 2131755243;
		public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text = 2131755244;
		public static final int RtlOverlay_Widget_AppCompat_Search_DropDown = 2131755245;
		public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = 2131755246;
		public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = 2131755247;
		public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query = 2131755248;
		public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text = 2131755249;
		public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = 2131755250;
		public static final int RtlUnderlay_Widget_AppCompat_ActionButton = 2131755251;
		public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow = 2131755252;
		public static final int TextAppearance_AppCompat = 2131755264;
		public static final int TextAppearance_AppCompat_Body1 = 2131755265;
		public static final int TextAppearance_AppCompat_Body2 = 2131755266;
		public static final int TextAppearance_AppCompat_Button = 2131755267;
		public static final int TextAppearance_AppCompat_Caption = 2131755268;
		public static final int TextAppearance_AppCompat_Display1 = 2131755269;
		public static final int TextAppearance_AppCompat_Display2 = 2131755270;
		public static final int TextAppearance_AppCompat_Display3 = 2131755271;
		public static final int TextAppearance_AppCompat_Display4 = 2131755272;
		public static final int TextAppearance_AppCompat_Headline = 2131755273;
		public static final int TextAppearance_AppCompat_Inverse = 2131755274;
		public static final int TextAppearance_AppCompat_Large = 2131755275;
		public static final int TextAppearance_AppCompat_Large_Inverse = 2131755276;
		public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle = 2131755277;
		public static final int TextAppearance_AppCompat_Light_SearchResult_Title = 2131755278;
		public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 2131755279;
		public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 2131755280;
		public static final int TextAppearance_AppCompat_Medium = 2131755281;
		public static final int TextAppearance_AppCompat_Medium_Inverse = 2131755282;
		public static final int TextAppearance_AppCompat_Menu = 2131755283;
		public static final int TextAppearance_AppCompat_SearchResult_Subtitle = 2131755284;
		public static final int TextAppearance_AppCompat_SearchResult_Title = 2131755285;
		public static final int TextAppearance_AppCompat_Small = 2131755286;
		public static final int TextAppearance_AppCompat_Small_Inverse = 2131755287;
		public static final int TextAppearance_AppCompat_Subhead = 2131755288;
		public static final int TextAppearance_AppCompat_Subhead_Inverse = 2131755289;
		public static final int TextAppearance_AppCompat_Title = 2131755290;
		public static final int TextAppearance_AppCompat_Title_Inverse = 2131755291;
		public static final int TextAppearance_AppCompat_Tooltip = 2131755292;
		public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu = 2131755293;
		public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 2131755294;
		public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 2131755295;
		public static final int TextAppearance_AppCompat_Widget_ActionBar_Title = 2131755296;
		public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 2131755297;
		public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 2131755298;
		public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = 2131755299;
		public static final int TextAppearance_AppCompat_Widget_ActionMode_Title = 2131755300;
		public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = 2131755301;
		public static final int TextAppearance_AppCompat_Widget_Button = 2131755302;
		public static final int TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 2131755303;
		public static final int TextAppearance_AppCompat_Widget_Button_Colored = 2131755304;
		public static final int TextAppearance_AppCompat_Widget_Button_Inverse = 2131755305;
		public static final int TextAppearance_AppCompat_Widget_DropDownItem = 2131755306;
		public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header = 2131755307;
		public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large = 2131755308;
		public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small = 2131755309;
		public static final int TextAppearance_AppCompat_Widget_Switch = 2131755310;
		public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 2131755311;
		/**
		 * The five TextAppearance_Compat_Notification entries take 2131755312, 2131755313,
		 * 2131755315, 2131755318 and 2131755320. That leaves 2131755314, 2131755316, 2131755317
		 * and 2131755319 with no field in this class.
		 */
		public static final int TextAppearance_Compat_Notification = 2131755312;
		public static final int TextAppearance_Compat_Notification_Info = 2131755313;
		public static final int TextAppearance_Compat_Notification_Line2 = 2131755315;
		public static final int TextAppearance_Compat_Notification_Time = 2131755318;
		public static final int TextAppearance_Compat_Notification_Title = 2131755320;
		public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 2131755332;
		public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 2131755333;
		public static final int TextAppearance_Widget_AppCompat_Toolbar_Title = 2131755334;
		/**
		 * The ThemeOverlay_AppCompat entries, 2131755364 to 2131755370, are declared ahead of the
		 * Theme_AppCompat entries, which start lower at 2131755337. Going from the last
		 * ThemeOverlay field to the first Theme field is a step back of 33, the largest in this
		 * class.
		 */
		public static final int ThemeOverlay_AppCompat = 2131755364;
		public static final int ThemeOverlay_AppCompat_ActionBar = 2131755365;
		public static final int ThemeOverlay_AppCompat_Dark = 2131755366;
		public static final int ThemeOverlay_AppCompat_Dark_ActionBar = 2131755367;
		public static final int ThemeOverlay_AppCompat_Dialog = 2131755368;
		public static final int ThemeOverlay_AppCompat_Dialog_Alert = 2131755369;
		public static final int ThemeOverlay_AppCompat_Light = 2131755370;
		public static final int Theme_AppCompat = 2131755337;
		public static final int Theme_AppCompat_CompactMenu = 2131755338;
		public static final int Theme_AppCompat_DayNight = 2131755339;
		public static final int Theme_AppCompat_DayNight_DarkActionBar = 2131755340;
		public static final int Theme_AppCompat_DayNight_Dialog = 2131755341;
		/**
		 * Theme_AppCompat_DayNight_DialogWhenLarge at 2131755344 comes before Dialog_Alert at
		 * 2131755342 and Dialog_MinWidth at 2131755343. The same order recurs below, for the plain
		 * Dialog entries at 2131755347 to 2131755349 and the Light Dialog entries at 2131755353 to
		 * 2131755355.
		 */
		public static final int Theme_AppCompat_DayNight_DialogWhenLarge = 2131755344;
		public static final int Theme_AppCompat_DayNight_Dialog_Alert = 2131755342;
		public static final int Theme_AppCompat_DayNight_Dialog_MinWidth = 2131755343;
		public static final int Theme_AppCompat_DayNight_NoActionBar = 2131755345;
		public static final int Theme_AppCompat_Dialog = 2131755346;
		public static final int Theme_AppCompat_DialogWhenLarge = 2131755349;
		public static final int Theme_AppCompat_Dialog_Alert = 2131755347;
		public static final int Theme_AppCompat_Dialog_MinWidth = 2131755348;
		public static final int Theme_AppCompat_Light = 2131755350;
		public static final int Theme_AppCompat_Light_DarkActionBar = 2131755351;
		public static final int Theme_AppCompat_Light_Dialog = 2131755352;
		public static final int Theme_AppCompat_Light_DialogWhenLarge = 2131755355;
		public static final int Theme_AppCompat_Light_Dialog_Alert = 2131755353;
		public static final int Theme_AppCompat_Light_Dialog_MinWidth = 2131755354;
		public static final int Theme_AppCompat_Light_NoActionBar = 2131755356;
		public static final int Theme_AppCompat_NoActionBar = 2131755357;
		/**
		 * The Widget_AppCompat entries start at 2131755385, 28 above Theme_AppCompat_NoActionBar
		 * at 2131755357, and the ids in between are held by no field.
		 */
		public static final int Widget_AppCompat_ActionBar = 2131755385;
		public static final int Widget_AppCompat_ActionBar_Solid = 2131755386;
		public static final int Widget_AppCompat_ActionBar_TabBar = 2131755387;
		public static final int Widget_AppCompat_ActionBar_TabText = 2131755388;
		public static final int Widget_AppCompat_ActionBar_TabView = 2131755389;
		public static final int Widget_AppCompat_ActionButton = 2131755390;
		public static final int Widget_AppCompat_ActionButton_CloseMode = 2131755391;
		public static final int Widget_AppCompat_ActionButton_Overflow = 2131755392;
		public static final int Widget_AppCompat_ActionMode = 2131755393;
		public static final int Widget_AppCompat_ActivityChooserView = 2131755394;
		public static final int Widget_AppCompat_AutoCompleteTextView = 2131755395;
		public static final int Widget_AppCompat_Button = 2131755396;
		/**
		 * Widget_AppCompat_ButtonBar at 2131755402 and its AlertDialog variant at 2131755403 again
		 * sit ahead of Button_ entries at 2131755397 to 2131755401, repeating the step back of six
		 * seen among the Base_Widget entries.
		 */
		public static final int Widget_AppCompat_ButtonBar = 2131755402;
		public static final int Widget_AppCompat_ButtonBar_AlertDialog = 2131755403;
		public static final int Widget_AppCompat_Button_Borderless = 2131755397;
		public static final int Widget_AppCompat_Button_Borderless_Colored = 2131755398;
		public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog = 2131755399;
		public static final int Widget_AppCompat_Button_Colored = 2131755400;
		public static final int Widget_AppCompat_Button_Small = 2131755401;
		public static final int Widget_AppCompat_CompoundButton_CheckBox = 2131755404;
		public static final int Widget_AppCompat_CompoundButton_RadioButton = 2131755405;
		public static final int Widget_AppCompat_CompoundButton_Switch = 2131755406;
		public static final int Widget_AppCompat_DrawerArrowToggle = 2131755407;
		public static final int Widget_AppCompat_DropDownItem_Spinner = 2131755408;
		public static final int Widget_AppCompat_EditText = 2131755409;
		public static final int Widget_AppCompat_ImageButton = 2131755410;
		/**
		 * The Light widget entries run unbroken from 2131755411 to 2131755432. Inverse variants
		 * such as Solid_Inverse at 2131755413 take the value right after their plain sibling.
		 */
		public static final int Widget_AppCompat_Light_ActionBar = 2131755411;
		public static final int Widget_AppCompat_Light_ActionBar_Solid = 2131755412;
		public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse = 2131755413;
		public static final int Widget_AppCompat_Light_ActionBar_TabBar = 2131755414;
		public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse = 2131755415;
		public static final int Widget_AppCompat_Light_ActionBar_TabText = 2131755416;
		public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse = 2131755417;
		public static final int Widget_AppCompat_Light_ActionBar_TabView = 2131755418;
		public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse = 2131755419;
		public static final int Widget_AppCompat_Light_ActionButton = 2131755420;
		public static final int Widget_AppCompat_Light_ActionButton_CloseMode = 2131755421;
		public static final int Widget_AppCompat_Light_ActionButton_Overflow = 2131755422;
		public static final int Widget_AppCompat_Light_ActionMode_Inverse = 2131755423;
		public static final int Widget_AppCompat_Light_ActivityChooserView = 2131755424;
		public static final int Widget_AppCompat_Light_AutoCompleteTextView = 2131755425;
		public static final int Widget_AppCompat_Light_DropDownItem_Spinner = 2131755426;
		public static final int Widget_AppCompat_Light_ListPopupWindow = 2131755427;
		public static final int Widget_AppCompat_Light_ListView_DropDown = 2131755428;
		public static final int Widget_AppCompat_Light_PopupMenu = 2131755429;
		public static final int Widget_AppCompat_Light_PopupMenu_Overflow = 2131755430;
		public static final int Widget_AppCompat_Light_SearchView = 2131755431;
		public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar = 2131755432;
		public static final int Widget_AppCompat_ListMenuView = 2131755433;
		public static final int Widget_AppCompat_ListPopupWindow = 2131755434;
		public static final int Widget_AppCompat_ListView = 2131755435;
		public static final int Widget_AppCompat_ListView_DropDown = 2131755436;
		public static final int Widget_AppCompat_ListView_Menu = 2131755437;
		public static final int Widget_AppCompat_PopupMenu = 2131755438;
		public static final int Widget_AppCompat_PopupMenu_Overflow = 2131755439;
		public static final int Widget_AppCompat_PopupWindow = 2131755440;
		public static final int Widget_AppCompat_ProgressBar = 2131755441;
		public static final int Widget_AppCompat_ProgressBar_Horizontal = 2131755442;
		public static final int Widget_AppCompat_RatingBar = 2131755443;
		public static final int Widget_AppCompat_RatingBar_Indicator = 2131755444;
		public static final int Widget_AppCompat_RatingBar_Small = 2131755445;
		public static final int Widget_AppCompat_SearchView = 2131755446;
		public static final int Widget_AppCompat_SearchView_ActionBar = 2131755447;
		public static final int Widget_AppCompat_SeekBar = 2131755448;
		public static final int Widget_AppCompat_SeekBar_Discrete = 2131755449;
		public static final int Widget_AppCompat_Spinner = 2131755450;
		public static final int Widget_AppCompat_Spinner_DropDown = 2131755451;
		public static final int Widget_AppCompat_Spinner_DropDown_ActionBar = 2131755452;
		public static final int Widget_AppCompat_Spinner_Underlined = 2131755453;
		public static final int Widget_AppCompat_TextView_SpinnerItem = 2131755454;
		public static final int Widget_AppCompat_Toolbar = 2131755455;
		public static final int Widget_AppCompat_Toolbar_Button_Navigation = 2131755456;
		/**
		 * The two Widget_Compat entries take 2131755457 and 2131755458, directly after
		 * Widget_AppCompat_Toolbar_Button_Navigation at 2131755456.
		 */
		public static final int Widget_Compat_NotificationActionContainer = 2131755457;
		public static final int Widget_Compat_NotificationActionText = 2131755458;
		/**
		 * Widget_Support_CoordinatorLayout at 2131755478 is the largest value in StyleRes and in
		 * the whole file, 20 above Widget_Compat_NotificationActionText at 2131755458 and 15728169
		 * below Integer.MAX_VALUE. Unlike the other four groups, StyleRes puts its closing brace
		 * on a line of its own, so a new style constant can simply follow this line.
		 */
		public static final int Widget_Support_CoordinatorLayout = 2131755478;
	}

}
