/*
 * A table of int constants with no methods; callers read the fields directly. Most values are
 * written inline. Six are blank finals filled in by the static initializer, and reading one of
 * those six makes the JVM initialize this class first. Reading an inline constant does not,
 * because its value is fixed when the calling code is compiled. The six values from the static
 * block also follow the ascending order, so a new entry keeps that order only if it goes where its
 * value falls.
 */
package unnamed;

/**
 * Integer view ids, one constant per name. The values rise in the same order as the names listed
 * here.
 */
public final class FacebookViewIds{
	/**
	 * The numbers leave gaps: action_bar_title is 2131296269 and action_container is 2131296271,
	 * and no name here holds 2131296270.
	 */
	public static final int action0 = 2131296262;
	/**
	 * action0 through action_bar_title rise by exactly one each, from 2131296262 to 2131296269.
	 */
	public static final int action_bar = 2131296263;
	public static final int action_bar_activity_content = 2131296264;
	public static final int action_bar_container = 2131296265;
	public static final int action_bar_root = 2131296266;
	public static final int action_bar_spinner = 2131296267;
	public static final int action_bar_subtitle = 2131296268;
	public static final int action_bar_title = 2131296269;
	public static final int action_container = 2131296271;
	public static final int action_context_bar = 2131296272;
	public static final int action_divider = 2131296274;
	public static final int action_image = 2131296276;
	public static final int action_menu_divider = 2131296277;
	public static final int action_menu_presenter = 2131296278;
	public static final int action_mode_bar = 2131296279;
	public static final int action_mode_bar_stub = 2131296280;
	public static final int action_mode_close_button = 2131296281;
	public static final int action_text = 2131296283;

	public static final int actions = 2131296284;

	public static final int activity_chooser_view_content = 2131296285;
	public static final int add = 2131296286;
	public static final int alertTitle = 2131296289;

	public static final int async = 2131296294;

	public static final int blocking = 2131296301;
	public static final int bottom = 2131296303;
	public static final int box_count = 2131296307;
	/**
	 * The largest step among the early names: box_count 2131296307 to button 2131296366 is 59.
	 */
	public static final int button = 2131296366;
	public static final int buttonPanel = 2131296371;
	public static final int cancel_action = 2131296372;
	/**
	 * Blank final, set in the static block below. Because of this it is not a compile-time
	 * constant, so it cannot be a switch case label and is not copied into other classes.
	 */
	public static final int cancel_button;
	/**
	 * cancel_button's value from the static block, 2131296373, lies between cancel_action
	 * 2131296372 and center 2131296376, so the ascending order holds.
	 */
	public static final int center = 2131296376;
	public static final int checkbox = 2131296380;

	public static final int chronometer = 2131296383;

	/**
	 * These three are also assigned in the static block. Each blank final must be assigned there
	 * exactly once, or the class will not compile.
	 */
	public static final int com_facebook_device_auth_instructions;
	public static final int com_facebook_fragment_container;
	public static final int com_facebook_login_fragment_progress_bar;

	/**
	 * This value, 2131296396, follows straight after com_facebook_login_fragment_progress_bar,
	 * which the static block sets to 2131296395.
	 */
	public static final int com_facebook_smart_instructions_0 = 2131296396;
	public static final int com_facebook_smart_instructions_or = 2131296397;
	/**
	 * Its static value, 2131296410, lies between com_facebook_smart_instructions_or 2131296397 and
	 * contentPanel 2131296416.
	 */
	public static final int confirmation_code;
	public static final int contentPanel = 2131296416;
	public static final int custom = 2131296458;
	public static final int customPanel = 2131296459;
	public static final int decor_content_parent = 2131296465;

	public static final int default_activity_button = 2131296466;

	public static final int edit_query = 2131296477;
	public static final int end_padder = 2131296489;
	public static final int expand_activities_button = 2131296520;
	public static final int expanded_menu = 2131296521;
	public static final int forever = 2131296533;

	public static final int home = 2131296563;

	public static final int icon = 2131296568;
	public static final int icon_group = 2131296569;

	public static final int image = 2131296572;
	public static final int info = 2131296601;
	public static final int inline = 2131296602;
	public static final int italic = 2131296604;
	public static final int left = 2131296647;
	public static final int line1 = 2131296650;
	public static final int line3 = 2131296652;
	public static final int listMode = 2131296656;
	public static final int list_item = 2131296657;
	public static final int media_actions = 2131296684;
	public static final int message = 2131296685;
	public static final int multiply = 2131296691;
	public static final int none = 2131296696;
	public static final int normal = 2131296697;
	public static final int notification_background = 2131296698;
	public static final int notification_main_column = 2131296699;
	public static final int notification_main_column_container = 2131296700;
	public static final int open_graph = 2131296701;
	public static final int page = 2131296709;
	public static final int parentPanel = 2131296713;
	/**
	 * Its static value, 2131296762, is one below progress_circular at 2131296763.
	 */
	public static final int progress_bar;
	public static final int progress_circular = 2131296763;
	public static final int progress_horizontal = 2131296764;
	public static final int radio = 2131296765;
	public static final int right = 2131296781;
	public static final int right_icon = 2131296782;
	public static final int right_side = 2131296783;
	public static final int screen = 2131296811;
	public static final int scrollIndicatorDown = 2131296813;
	public static final int scrollIndicatorUp = 2131296814;
	public static final int scrollView = 2131296815;
	public static final int search_badge = 2131296820;
	public static final int search_bar = 2131296821;
	public static final int search_button = 2131296822;
	public static final int search_close_btn = 2131296823;
	public static final int search_edit_frame = 2131296824;
	public static final int search_go_btn = 2131296825;
	public static final int search_mag_icon = 2131296826;
	public static final int search_plate = 2131296827;
	public static final int search_src_text = 2131296828;
	public static final int search_voice_btn = 2131296829;
	public static final int select_dialog_listview = 2131296830;
	public static final int shortcut = 2131296835;
	public static final int spacer = 2131296845;
	public static final int split_action_bar = 2131296849;
	public static final int src_atop = 2131296852;
	public static final int src_in = 2131296853;
	public static final int src_over = 2131296854;
	public static final int standard = 2131296855;
	public static final int status_bar_latest_event_content = 2131296857;
	public static final int submenuarrow = 2131296860;
	public static final int submit_area = 2131296861;
	public static final int tabMode = 2131296865;
	public static final int tag_transition_group = 2131296867;
	public static final int text = 2131296871;
	public static final int text2 = 2131296872;
	public static final int textSpacerNoButtons = 2131296873;
	public static final int textSpacerNoTitle = 2131296874;
	public static final int time = 2131296951;
	public static final int title = 2131296953;
	public static final int titleDividerNoCustom = 2131296954;
	public static final int title_template = 2131296955;
	public static final int top = 2131296960;
	public static final int topPanel = 2131296961;
	/**
	 * The largest step in the table: topPanel 2131296961 to uniform 2131297095 is 134.
	 */
	public static final int uniform = 2131297095;
	public static final int unknown = 2131297096;
	public static final int up = 2131297098;
	/**
	 * This is the highest value, and action0 at 2131296262 is the lowest, so the table spans 859.
	 */
	public static final int wrap_content = 2131297121;

	static {
		// Runs once when the class is initialized. Code that uses these ids reads them at run
		// time, while the inline constants above are copied into the calling code when it is
		// compiled.
		cancel_button = 2131296373;
		com_facebook_device_auth_instructions = 2131296393;
		com_facebook_fragment_container = 2131296394;
		com_facebook_login_fragment_progress_bar = 2131296395;
		confirmation_code = 2131296410;
		// None of these assignments reads another field, so their order here does not matter.
		progress_bar = 2131296762;
	}
}
