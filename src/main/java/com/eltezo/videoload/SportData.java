/*
 * Holds two lookup tables of int identifiers as public static final fields, one in the nested
 * Layout class and one in the nested Id class, which other code reads by qualified name such as
 * SportData.Layout.view_empty or SportData.Id.retry. The only code that runs is two static
 * initializers, which assign four fields at class initialization instead of in their declarations.
 * Each table lists its values in ascending order under a shared upper half, 0x7f0b for Layout and
 * 0x7f09 for Id, so no value appears in both tables. Callers should treat every value as an opaque
 * identifier and compare it only for equality.
 */
package com.eltezo.videoload;

/**
 * Declares no fields or methods of its own and serves only as the outer name for the two nested
 * tables. All members of both tables are static, so no instance of any of these classes is needed
 * to read them.
 */
public final class SportData {
	/**
	 * Layout values run from 0x7f0b0000 up to 0x7f0b0101 in ascending order, but not every number
	 * in that range has a name. Between abc_tooltip (0x7f0b001a) and activity_container
	 * (0x7f0b001d), for example, 0x7f0b001b and 0x7f0b001c are skipped. Code must not loop over
	 * the range and assume each value is a defined entry.
	 */
	public static final class Layout {
		/**
		 * Every field initialized in its declaration with a literal is a compile-time constant.
		 * The compiler copies such a value into each class that reads it, so changing a number
		 * here has no effect on callers until they are compiled again.
		 */
		public static final int abc_action_bar_title_item = 0x7f0b0000;
		public static final int abc_action_bar_up_container = 0x7f0b0001;
		public static final int abc_action_menu_item_layout = 0x7f0b0002;
		public static final int abc_action_menu_layout = 0x7f0b0003;
		public static final int abc_action_mode_bar = 0x7f0b0004;
		public static final int abc_action_mode_close_item_material = 0x7f0b0005;
		public static final int abc_activity_chooser_view = 0x7f0b0006;
		public static final int abc_activity_chooser_view_list_item = 0x7f0b0007;
		public static final int abc_alert_dialog_button_bar_material = 0x7f0b0008;
		public static final int abc_alert_dialog_material = 0x7f0b0009;
		public static final int abc_alert_dialog_title_material = 0x7f0b000a;
		public static final int abc_dialog_title_material = 0x7f0b000b;
		public static final int abc_expanded_menu_layout = 0x7f0b000c;
		public static final int abc_list_menu_item_checkbox = 0x7f0b000d;
		public static final int abc_list_menu_item_icon = 0x7f0b000e;
		public static final int abc_list_menu_item_layout = 0x7f0b000f;
		public static final int abc_list_menu_item_radio = 0x7f0b0010;
		public static final int abc_popup_menu_header_item_layout = 0x7f0b0011;
		public static final int abc_popup_menu_item_layout = 0x7f0b0012;
		public static final int abc_screen_content_include = 0x7f0b0013;
		public static final int abc_screen_simple = 0x7f0b0014;
		public static final int abc_screen_simple_overlay_action_mode = 0x7f0b0015;
		public static final int abc_screen_toolbar = 0x7f0b0016;
		public static final int abc_search_dropdown_item_icons_2line = 0x7f0b0017;
		public static final int abc_search_view = 0x7f0b0018;
		public static final int abc_select_dialog_material = 0x7f0b0019;
		public static final int abc_tooltip = 0x7f0b001a;
		/**
		 * Here activity_container (0x7f0b001d) directly follows abc_tooltip (0x7f0b001a), the
		 * first gap in this table.
		 */
		public static final int activity_container = 0x7f0b001d;
		public static final int activity_container_nobar = 0x7f0b001e;
		/**
		 * This is a blank final with no initializer, so Java requires exactly one assignment to it
		 * in the static block below. Because its value is not a compile-time constant, it cannot
		 * be a case label in a switch or an annotation element value. Callers read it at run time
		 * instead of having it copied in. That read also triggers initialization of Layout, which
		 * a read of a constant field like abc_tooltip does not.
		 */
		public static final int activity_main;
		public static final int base_actionbar = 0x7f0b0027;
		public static final int base_toolbar = 0x7f0b0028;
		public static final int basic_activity_container = 0x7f0b0029;
		public static final int basic_dialog_custom_base = 0x7f0b002a;
		public static final int design_bottom_navigation_item = 0x7f0b0031;
		public static final int design_bottom_sheet_dialog = 0x7f0b0032;
		public static final int design_layout_snackbar = 0x7f0b0033;
		public static final int design_layout_snackbar_include = 0x7f0b0034;
		public static final int design_layout_tab_icon = 0x7f0b0035;
		public static final int design_layout_tab_text = 0x7f0b0036;
		/**
		 * The same name also appears as Id.design_menu_item_action_area, but with the value
		 * 0x7f0900d6 instead of 0x7f0b0037. The nested class qualifier is what selects between
		 * them, and passing one where the other is expected yields a different number without any
		 * compile error.
		 */
		public static final int design_menu_item_action_area = 0x7f0b0037;
		public static final int design_navigation_item = 0x7f0b0038;
		public static final int design_navigation_item_header = 0x7f0b0039;
		public static final int design_navigation_item_separator = 0x7f0b003a;
		public static final int design_navigation_item_subheader = 0x7f0b003b;
		public static final int design_navigation_menu = 0x7f0b003c;
		public static final int design_navigation_menu_item = 0x7f0b003d;
		public static final int design_text_input_password_icon = 0x7f0b003e;
		/**
		 * dialog_custom_base (0x7f0b0040) and basic_dialog_custom_base (0x7f0b002a) are distinct
		 * entries with distinct values despite the shared suffix.
		 */
		public static final int dialog_custom_base = 0x7f0b0040;
		public static final int dialog_custom_confirm = 0x7f0b0041;
		public static final int dialog_open_bluetooth = 0x7f0b0043;
		public static final int dialog_update_app = 0x7f0b0044;
		public static final int fragment_fastlist = 0x7f0b0055;
		public static final int fragment_history_list = 0x7f0b005d;
		public static final int item_empty = 0x7f0b008d;
		public static final int item_group = 0x7f0b008e;
		public static final int item_realtime_1_1 = 0x7f0b00a3;
		public static final int item_simple = 0x7f0b00a6;
		public static final int item_sticky_header = 0x7f0b00a7;
		public static final int layout_snackbar_bottom = 0x7f0b00ac;
		public static final int layout_snackbar_include = 0x7f0b00ad;
		public static final int layout_snackbar_top = 0x7f0b00ae;
		/**
		 * The md_ run below is contiguous from 0x7f0b00b1 to 0x7f0b00c3, which is 0xc3 - 0xb1 + 1
		 * = 19 entries with no gaps. The midialog_ entries then continue from 0x7f0b00c4.
		 */
		public static final int md_dialog_basic = 0x7f0b00b1;
		public static final int md_dialog_basic_check = 0x7f0b00b2;
		public static final int md_dialog_custom = 0x7f0b00b3;
		public static final int md_dialog_input = 0x7f0b00b4;
		public static final int md_dialog_input_check = 0x7f0b00b5;
		public static final int md_dialog_list = 0x7f0b00b6;
		public static final int md_dialog_list_check = 0x7f0b00b7;
		public static final int md_dialog_progress = 0x7f0b00b8;
		public static final int md_dialog_progress_indeterminate = 0x7f0b00b9;
		public static final int md_dialog_progress_indeterminate_horizontal = 0x7f0b00ba;
		public static final int md_listitem = 0x7f0b00bb;
		public static final int md_listitem_multichoice = 0x7f0b00bc;
		public static final int md_listitem_singlechoice = 0x7f0b00bd;
		public static final int md_stub_actionbuttons = 0x7f0b00be;
		public static final int md_stub_progress = 0x7f0b00bf;
		public static final int md_stub_progress_indeterminate = 0x7f0b00c0;
		public static final int md_stub_progress_indeterminate_horizontal = 0x7f0b00c1;
		public static final int md_stub_titleframe = 0x7f0b00c2;
		public static final int md_stub_titleframe_lesspadding = 0x7f0b00c3;
		public static final int midialog = 0x7f0b00c4;
		public static final int midialog_confirm = 0x7f0b00c5;
		public static final int midialog_input_one = 0x7f0b00c6;
		public static final int midialog_item_option = 0x7f0b00c7;
		public static final int midialog_item_select = 0x7f0b00c8;
		public static final int midialog_list_group_header = 0x7f0b00c9;
		public static final int midialog_options = 0x7f0b00ca;
		public static final int midialog_progress = 0x7f0b00cb;
		public static final int midialog_select3 = 0x7f0b00cc;
		/**
		 * The notification_ entries take the contiguous values 0x7f0b00cd through 0x7f0b00db,
		 * covering 15 names in declaration order.
		 */
		public static final int notification_action = 0x7f0b00cd;
		public static final int notification_action_tombstone = 0x7f0b00ce;
		public static final int notification_media_action = 0x7f0b00cf;
		public static final int notification_media_cancel_action = 0x7f0b00d0;
		public static final int notification_template_big_media = 0x7f0b00d1;
		public static final int notification_template_big_media_custom = 0x7f0b00d2;
		public static final int notification_template_big_media_narrow = 0x7f0b00d3;
		public static final int notification_template_big_media_narrow_custom = 0x7f0b00d4;
		public static final int notification_template_custom_big = 0x7f0b00d5;
		public static final int notification_template_icon_group = 0x7f0b00d6;
		public static final int notification_template_lines_media = 0x7f0b00d7;
		public static final int notification_template_media = 0x7f0b00d8;
		public static final int notification_template_media_custom = 0x7f0b00d9;
		public static final int notification_template_part_chronometer = 0x7f0b00da;
		public static final int notification_template_part_time = 0x7f0b00db;
		public static final int pager_navigator_layout = 0x7f0b00dc;
		public static final int pager_navigator_layout_no_scroll = 0x7f0b00dd;
		public static final int progress_item = 0x7f0b00de;
		public static final int select_dialog_item_material = 0x7f0b00df;
		public static final int select_dialog_multichoice_material = 0x7f0b00e0;
		public static final int select_dialog_singlechoice_material = 0x7f0b00e1;
		/**
		 * single_line_item is 0x7f0b00e3, so 0x7f0b00e2 after select_dialog_singlechoice_material
		 * (0x7f0b00e1) has no name in this table.
		 */
		public static final int single_line_item = 0x7f0b00e3;
		public static final int support_simple_spinner_dropdown_item = 0x7f0b00e4;
		public static final int three_line_item = 0x7f0b00e5;
		public static final int two_line_item = 0x7f0b00e6;
		/**
		 * From here on the values become sparse, jumping from 0x7f0b00e6 to 0x7f0b00f1 and then to
		 * 0x7f0b00f4.
		 */
		public static final int view_course_video = 0x7f0b00f1;
		public static final int view_empty = 0x7f0b00f4;
		public static final int view_error = 0x7f0b00f6;
		public static final int view_loading = 0x7f0b00fa;
		public static final int view_myactionsheet = 0x7f0b00fb;
		/**
		 * Highest value in Layout. Since entries are listed by ascending value, a new entry
		 * belongs at the position its value fits rather than simply at the end.
		 */
		public static final int view_recyclerview = 0x7f0b0101;

		// Assigned here, so this id is not a compile-time constant.
		static {
			// Runs once, when Layout is first initialized, and the JVM completes this before any
			// other class can observe activity_main. The value 0x7f0b0021 falls between
			// activity_container_nobar (0x7f0b001e) and base_actionbar (0x7f0b0027), matching the
			// declaration's position in the list. Removing this line is a compile error, because a
			// blank final must be definitely assigned.
			activity_main = 0x7f0b0021;
		}
	}
	/**
	 * Id values run from 0x7f090004 up to 0x7f09033f in ascending order, with gaps just as in
	 * Layout. The three fields assigned in the static block at the end still sit in the list at
	 * the positions their values fit.
	 */
	public static final class Id {
		/**
		 * Java names are case sensitive, so Bottom (0x7f090004) and bottom (0x7f090055) are two
		 * separate fields with different values. The same holds for Fill/fill (0x7f09000a vs
		 * 0x7f090102), None/none (0x7f090011 vs 0x7f0901df) and Top/top (0x7f09001d vs
		 * 0x7f0902b4). A slip in letter case compiles and silently selects the other value.
		 */
		public static final int Bottom = 0x7f090004;
		public static final int Circle = 0x7f090006;
		public static final int CoverView = 0x7f090007;
		public static final int East = 0x7f090008;
		public static final int Fill = 0x7f09000a;
		public static final int FillAndStoke = 0x7f09000b;
		public static final int Halo = 0x7f09000c;
		public static final int Line = 0x7f09000e;
		public static final int LoadingView = 0x7f09000f;
		public static final int None = 0x7f090011;
		public static final int North = 0x7f090012;
		public static final int Signal = 0x7f090016;
		public static final int South = 0x7f090017;
		public static final int Step = 0x7f090018;
		public static final int Stoke = 0x7f090019;
		public static final int Top = 0x7f09001d;
		public static final int VideoView = 0x7f09001e;
		public static final int West = 0x7f09001f;
		public static final int action0 = 0x7f090020;
		public static final int action_bar = 0x7f090021;
		public static final int action_bar_activity_content = 0x7f090022;
		public static final int action_bar_container = 0x7f090023;
		public static final int action_bar_root = 0x7f090024;
		public static final int action_bar_spinner = 0x7f090025;
		public static final int action_bar_subtitle = 0x7f090026;
		public static final int action_bar_title = 0x7f090027;
		public static final int action_container = 0x7f090028;
		public static final int action_context_bar = 0x7f090029;
		public static final int action_divider = 0x7f09002a;
		public static final int action_image = 0x7f09002b;
		public static final int action_menu_divider = 0x7f09002c;
		public static final int action_menu_presenter = 0x7f09002d;
		public static final int action_mode_bar = 0x7f09002e;
		public static final int action_mode_bar_stub = 0x7f09002f;
		public static final int action_mode_close_button = 0x7f090030;
		public static final int action_text = 0x7f090031;
		public static final int actions = 0x7f090032;
		public static final int activity_chooser_view_content = 0x7f090033;
		public static final int add = 0x7f090034;
		public static final int alertTitle = 0x7f090037;
		public static final int all = 0x7f090038;
		public static final int always = 0x7f09003b;
		public static final int appbar = 0x7f090040;
		public static final int async = 0x7f090042;
		public static final int auto = 0x7f090043;
		public static final int avatar = 0x7f090044;
		public static final int barrier = 0x7f09004d;
		public static final int beginning = 0x7f09004e;
		public static final int bg_top_image = 0x7f090051;
		public static final int blocking = 0x7f090053;
		public static final int bottom = 0x7f090055;
		public static final int btnClear = 0x7f090057;
		public static final int btnLeft = 0x7f090058;
		public static final int btnOk = 0x7f090059;
		public static final int btnRight = 0x7f09005b;
		/**
		 * btnStart and btnStop are blank finals assigned in the static block below, to 0x7f09005e
		 * and 0x7f09005f. Those values fall between btnRight (0x7f09005b) and btn_cancel
		 * (0x7f090061). As non-constants they cannot serve as switch case labels, so code that
		 * dispatches on them needs an if/else chain.
		 */
		public static final int btnStart;
		public static final int btnStop;
		/**
		 * btn_cancel and btnCancel-style spellings are not interchangeable; only the underscore
		 * forms btn_cancel and btn_sure exist in this table alongside the camel-case btnLeft,
		 * btnOk and btnRight.
		 */
		public static final int btn_cancel = 0x7f090061;
		public static final int btn_sure = 0x7f090067;
		public static final int buttonPanel = 0x7f090069;
		public static final int calligraphy_tag_id = 0x7f09007f;
		public static final int cancel_action = 0x7f090085;
		public static final int center = 0x7f090089;
		public static final int chains = 0x7f090092;
		public static final int checkbox = 0x7f090096;
		public static final int chronometer = 0x7f090097;
		public static final int circular = 0x7f090099;
		public static final int collapseActionView = 0x7f0900a7;
		public static final int container = 0x7f0900a9;
		public static final int content = 0x7f0900ab;
		public static final int contentPanel = 0x7f0900ac;
		public static final int coordinator = 0x7f0900b0;
		public static final int course_level_bar = 0x7f0900bf;
		public static final int custom = 0x7f0900c6;
		public static final int customPanel = 0x7f0900c7;
		public static final int dataBinding = 0x7f0900c9;
		public static final int decor_content_parent = 0x7f0900ce;
		public static final int decorated_disabled = 0x7f0900cf;
		public static final int default_activity_button = 0x7f0900d0;
		public static final int defaults = 0x7f0900d1;
		public static final int desc = 0x7f0900d3;
		public static final int description = 0x7f0900d4;
		public static final int design_bottom_sheet = 0x7f0900d5;
		public static final int design_menu_item_action_area = 0x7f0900d6;
		public static final int design_menu_item_action_area_stub = 0x7f0900d7;
		public static final int design_menu_item_text = 0x7f0900d8;
		public static final int design_navigation_view = 0x7f0900d9;
		public static final int dimensions = 0x7f0900df;
		public static final int direct = 0x7f0900e0;
		public static final int disableHome = 0x7f0900e1;
		public static final int dynamic = 0x7f0900ec;
		public static final int edit_query = 0x7f0900ef;
		public static final int empty = 0x7f0900f1;
		public static final int end = 0x7f0900f2;
		public static final int end_padder = 0x7f0900f3;
		public static final int error = 0x7f0900f6;
		public static final int expand_activities_button = 0x7f0900fa;
		public static final int expanded_menu = 0x7f0900fb;
		public static final int fastadapter_item = 0x7f0900fc;
		public static final int fastadapter_item_adapter = 0x7f0900fd;
		public static final int fill = 0x7f090102;
		public static final int five = 0x7f090109;
		public static final int fixed = 0x7f09010a;
		public static final int forever = 0x7f09010b;
		public static final int friday = 0x7f09010d;
		public static final int fromBottom = 0x7f09010e;
		public static final int ghost_view = 0x7f090114;
		public static final int gone = 0x7f090118;
		public static final int home = 0x7f090134;
		public static final int homeAsUp = 0x7f090135;
		public static final int horizontal = 0x7f090136;
		public static final int icon = 0x7f090138;
		public static final int icon_group = 0x7f090139;
		/**
		 * id_1 and id_2 are consecutive, 0x7f09013a and 0x7f09013b.
		 */
		public static final int id_1 = 0x7f09013a;
		public static final int id_2 = 0x7f09013b;
		public static final int ifRoom = 0x7f09013c;
		public static final int image = 0x7f09013d;
		public static final int imgSelected = 0x7f090145;
		public static final int indicator_container = 0x7f090148;
		public static final int info = 0x7f090149;
		public static final int invisible = 0x7f09014a;
		public static final int italic = 0x7f09014b;
		public static final int item_touch_helper_previous_elevation = 0x7f09014d;
		/**
		 * largeLabel (0x7f090178) and smallLabel (0x7f090261) are separate entries far apart in
		 * value, because the list is ordered by value and not grouped by meaning.
		 */
		public static final int largeLabel = 0x7f090178;
		public static final int last_click_time = 0x7f090179;
		public static final int left = 0x7f09017e;
		public static final int line1 = 0x7f09018c;
		public static final int line3 = 0x7f09018d;
		public static final int lineSecond = 0x7f09018e;
		public static final int lineThird = 0x7f09018f;
		public static final int listFirst = 0x7f090191;
		public static final int listMode = 0x7f090192;
		public static final int listSecond = 0x7f090193;
		public static final int listThird = 0x7f090194;
		public static final int listView = 0x7f090195;
		public static final int list_item = 0x7f090196;
		public static final int llContent = 0x7f090198;
		public static final int loadListView = 0x7f09019b;
		public static final int loading = 0x7f09019c;
		public static final int masked = 0x7f0901a1;
		public static final int match_parent = 0x7f0901a3;
		public static final int mcv_pager = 0x7f0901a8;
		public static final int md_buttonDefaultNegative = 0x7f0901a9;
		public static final int md_buttonDefaultNeutral = 0x7f0901aa;
		public static final int md_buttonDefaultPositive = 0x7f0901ab;
		public static final int md_content = 0x7f0901ac;
		public static final int md_contentListViewFrame = 0x7f0901ad;
		public static final int md_contentRecyclerView = 0x7f0901ae;
		public static final int md_contentScrollView = 0x7f0901af;
		public static final int md_control = 0x7f0901b0;
		public static final int md_customViewFrame = 0x7f0901b1;
		public static final int md_icon = 0x7f0901b2;
		public static final int md_label = 0x7f0901b3;
		public static final int md_minMax = 0x7f0901b4;
		public static final int md_promptCheckbox = 0x7f0901b5;
		public static final int md_root = 0x7f0901b6;
		public static final int md_title = 0x7f0901b7;
		public static final int md_titleFrame = 0x7f0901b8;
		public static final int media_actions = 0x7f0901b9;
		public static final int message = 0x7f0901c4;
		public static final int middle = 0x7f0901c9;
		public static final int mini = 0x7f0901d1;
		public static final int moduleContainer = 0x7f0901d2;
		public static final int monday = 0x7f0901d3;
		public static final int month = 0x7f0901d4;
		public static final int multiStateView = 0x7f0901d6;
		public static final int multiply = 0x7f0901d7;
		public static final int name = 0x7f0901da;
		public static final int navigation_header_container = 0x7f0901db;
		public static final int never = 0x7f0901dc;
		public static final int none = 0x7f0901df;
		public static final int normal = 0x7f0901e0;
		public static final int note = 0x7f0901e1;
		public static final int notification_background = 0x7f0901e2;
		public static final int notification_main_column = 0x7f0901e3;
		public static final int notification_main_column_container = 0x7f0901e4;
		public static final int onAttachStateChangeListener = 0x7f0901e7;
		public static final int onDateChanged = 0x7f0901e8;
		public static final int other_months = 0x7f0901e9;
		public static final int out_of_range = 0x7f0901ea;
		public static final int packed = 0x7f0901ed;
		public static final int parallax = 0x7f0901ee;
		public static final int parent = 0x7f0901ef;
		public static final int parentPanel = 0x7f0901f0;
		public static final int parent_matrix = 0x7f0901f1;
		public static final int percent = 0x7f0901f6;
		public static final int pin = 0x7f0901f8;
		public static final int popIn = 0x7f0901fa;
		/**
		 * progressBar is a blank final set to 0x7f090204 in the static block below. It differs by
		 * exactly one from progress_bar (0x7f090205) on the next line, so the two names are easy
		 * to confuse yet refer to different values. Only progress_bar can appear as a switch case
		 * label.
		 */
		public static final int progressBar;
		public static final int progress_bar = 0x7f090205;
		public static final int progress_circular = 0x7f090206;
		public static final int progress_horizontal = 0x7f090207;
		public static final int progress_item_id = 0x7f090208;
		public static final int radio = 0x7f09020b;
		public static final int recyclerview = 0x7f09020e;
		public static final int refresh_frame = 0x7f090212;
		public static final int retry = 0x7f090219;
		public static final int right = 0x7f09021c;
		public static final int right_icon = 0x7f09021f;
		public static final int right_side = 0x7f090220;
		public static final int rlSecond = 0x7f090223;
		public static final int rlThird = 0x7f090224;
		public static final int rl_empty = 0x7f090225;
		public static final int rl_progress = 0x7f090226;
		public static final int saturday = 0x7f090233;
		public static final int save_image_matrix = 0x7f090234;
		public static final int save_non_transition_alpha = 0x7f090235;
		public static final int save_scale_type = 0x7f090236;
		public static final int screen = 0x7f090240;
		public static final int scrollIndicatorDown = 0x7f090242;
		public static final int scrollIndicatorUp = 0x7f090243;
		public static final int scrollView = 0x7f090244;
		/**
		 * scrollView (0x7f090244) and scroll_view (0x7f090245) are likewise two different fields
		 * one value apart.
		 */
		public static final int scroll_view = 0x7f090245;
		public static final int scrollable = 0x7f090246;
		public static final int search_badge = 0x7f090249;
		public static final int search_bar = 0x7f09024a;
		public static final int search_button = 0x7f09024b;
		public static final int search_close_btn = 0x7f09024c;
		public static final int search_edit_frame = 0x7f09024d;
		public static final int search_go_btn = 0x7f09024e;
		public static final int search_mag_icon = 0x7f09024f;
		public static final int search_plate = 0x7f090250;
		public static final int search_src_text = 0x7f090251;
		public static final int search_voice_btn = 0x7f090252;
		public static final int select_dialog_listview = 0x7f090254;
		public static final int seven = 0x7f090256;
		public static final int shortcut = 0x7f09025c;
		public static final int showCustom = 0x7f09025d;
		public static final int showHome = 0x7f09025e;
		public static final int showTitle = 0x7f09025f;
		public static final int single_line_item_id = 0x7f090260;
		public static final int smallLabel = 0x7f090261;
		public static final int snackbar_action = 0x7f090262;
		public static final int snackbar_text = 0x7f090263;
		public static final int spacer = 0x7f090265;
		public static final int split_action_bar = 0x7f090267;
		public static final int spread = 0x7f09026d;
		public static final int spread_inside = 0x7f09026e;
		public static final int src_atop = 0x7f09026f;
		public static final int src_in = 0x7f090270;
		public static final int src_over = 0x7f090271;
		public static final int standard = 0x7f090272;
		public static final int start = 0x7f090273;
		public static final int status_bar_latest_event_content = 0x7f090279;
		public static final int statusbar_view = 0x7f09027b;
		public static final int submenuarrow = 0x7f09027e;
		public static final int submit_area = 0x7f09027f;
		public static final int sunday = 0x7f090281;
		public static final int svContent = 0x7f090282;
		public static final int switch_button = 0x7f090285;
		public static final int tabMode = 0x7f090286;
		/**
		 * tag_multistateview and tag_transition_group are ordinary entries here like all the
		 * others; nothing in this class gives them any behavior of their own.
		 */
		public static final int tag_multistateview = 0x7f090287;
		public static final int tag_transition_group = 0x7f090288;
		public static final int text = 0x7f090294;
		public static final int text2 = 0x7f090295;
		public static final int textSpacerNoButtons = 0x7f090296;
		public static final int textSpacerNoTitle = 0x7f090297;
		public static final int textWatcher = 0x7f090298;
		public static final int text_input_password_toggle = 0x7f090299;
		public static final int textinput_counter = 0x7f09029d;
		public static final int textinput_error = 0x7f09029e;
		public static final int three = 0x7f0902a1;
		public static final int three_line_item_id = 0x7f0902a2;
		public static final int thursday = 0x7f0902a3;
		public static final int time = 0x7f0902a4;
		public static final int title = 0x7f0902ad;
		public static final int titleDividerNoCustom = 0x7f0902ae;
		public static final int title_container = 0x7f0902b0;
		public static final int title_template = 0x7f0902b1;
		public static final int toolbar = 0x7f0902b2;
		public static final int toolbar_title = 0x7f0902b3;
		public static final int top = 0x7f0902b4;
		public static final int topPanel = 0x7f0902b5;
		public static final int touch_outside = 0x7f0902bb;
		public static final int transition_current_scene = 0x7f0902bc;
		public static final int transition_layout_save = 0x7f0902bd;
		public static final int transition_position = 0x7f0902be;
		public static final int transition_scene_layoutid_cache = 0x7f0902bf;
		public static final int transition_transform = 0x7f0902c0;
		public static final int translucent_view = 0x7f0902c1;
		public static final int tuesday = 0x7f0902c2;
		public static final int tvCancel = 0x7f0902c5;
		public static final int tvInfo = 0x7f0902ce;
		/**
		 * tvTitle (0x7f0902da), tv_title (0x7f0902f7), txtTitle (0x7f090308) and title
		 * (0x7f0902ad) are four separate values. Code must use the exact name that matches the
		 * identifier it compares against.
		 */
		public static final int tvTitle = 0x7f0902da;
		public static final int tv_title = 0x7f0902f7;
		public static final int tv_unit = 0x7f0902fd;
		public static final int tv_value = 0x7f0902ff;
		public static final int two_line_item_id = 0x7f090300;
		public static final int txtInput = 0x7f090303;
		public static final int txtItem = 0x7f090304;
		public static final int txtMessage = 0x7f090305;
		public static final int txtOption = 0x7f090306;
		public static final int txtProgress = 0x7f090307;
		public static final int txtTitle = 0x7f090308;
		public static final int txtUnitFirst = 0x7f090309;
		public static final int txtUnitSecond = 0x7f09030a;
		public static final int txtUnitThird = 0x7f09030b;
		public static final int uniform = 0x7f090312;
		public static final int up = 0x7f090313;
		public static final int useLogo = 0x7f090314;
		public static final int vBarDivider = 0x7f090319;
		public static final int vertical = 0x7f090325;
		public static final int view_offset_helper = 0x7f09032a;
		public static final int viewpager = 0x7f09032e;
		public static final int viewpager_frag = 0x7f09032f;
		public static final int viewpagertab_frag = 0x7f090330;
		public static final int visible = 0x7f090332;
		public static final int wednesday = 0x7f090334;
		public static final int week = 0x7f090335;
		public static final int withText = 0x7f09033d;
		public static final int wrap = 0x7f09033e;
		/**
		 * Highest value in Id. New entries are kept in ascending value order, just as in Layout.
		 */
		public static final int wrap_content = 0x7f09033f;

		// Assigned here, so these ids are not compile-time constants.
		static {
			// Runs once, on first initialization of Id, before any outside read of these three
			// fields completes. None of the three assignments reads another field, so their order
			// among themselves does not matter. Each must stay assigned exactly once, or
			// compilation fails.
			btnStart = 0x7f09005e;
			// 0x7f09005f is one above btnStart's value, matching the adjacent declarations at the
			// top of the table.
			btnStop = 0x7f09005f;
			// Places progressBar at 0x7f090204, directly below progress_bar at 0x7f090205 in the
			// ascending order of the list.
			progressBar = 0x7f090204;
		}
	}
}
