/*
 * Holds int ids as blank static finals, assigned in one static initializer in the same order they
 * are declared. The values rise through the file but are consecutive only within runs. Runs
 * restart at 2131230784, 2131230846, 2131230861, 2131230866, 2131231055, 2131231057 and
 * 2131231127. The values are not given at declaration, so these fields are not compile-time
 * constants.
 */
package unnamed;

public final class DrawableRes {
    /**
     * Every field below is a blank final, so Java requires the static block to assign each one
     * exactly once. Adding a field without an assignment, or assigning one twice, fails to
     * compile. Because these are not constant variables, they cannot serve as switch case labels,
     * unlike the fields of CommonSignInButtonRes.
     */
    public static final int abc_ab_share_pack_mtrl_alpha;
    public static final int abc_action_bar_item_background_material;
    public static final int abc_btn_borderless_material;
    public static final int abc_btn_check_material;
    public static final int abc_btn_check_to_on_mtrl_000;
    public static final int abc_btn_check_to_on_mtrl_015;
    public static final int abc_btn_colored_material;
    public static final int abc_btn_default_mtrl_shape;
    public static final int abc_btn_radio_material;
    public static final int abc_btn_radio_to_on_mtrl_000;
    public static final int abc_btn_radio_to_on_mtrl_015;
    public static final int abc_btn_switch_to_on_mtrl_00001;
    public static final int abc_btn_switch_to_on_mtrl_00012;
    public static final int abc_cab_background_internal_bg;
    public static final int abc_cab_background_top_material;
    public static final int abc_cab_background_top_mtrl_alpha;
    public static final int abc_control_background_material;
    public static final int abc_dialog_material_background;
    public static final int abc_edit_text_material;
    public static final int abc_ic_ab_back_material;
    public static final int abc_ic_arrow_drop_right_black_24dp;
    public static final int abc_ic_clear_material;
    public static final int abc_ic_commit_search_api_mtrl_alpha;
    public static final int abc_ic_go_search_api_material;
    public static final int abc_ic_menu_copy_mtrl_am_alpha;
    public static final int abc_ic_menu_cut_mtrl_alpha;
    public static final int abc_ic_menu_overflow_material;
    public static final int abc_ic_menu_paste_mtrl_am_alpha;
    public static final int abc_ic_menu_selectall_mtrl_alpha;
    public static final int abc_ic_menu_share_mtrl_alpha;
    public static final int abc_ic_search_api_material;
    public static final int abc_ic_star_black_16dp;
    public static final int abc_ic_star_black_36dp;
    public static final int abc_ic_star_black_48dp;
    public static final int abc_ic_star_half_black_16dp;
    public static final int abc_ic_star_half_black_36dp;
    public static final int abc_ic_star_half_black_48dp;
    public static final int abc_ic_voice_search_api_material;
    /**
     * abc_item_background_holo_dark and _light receive 2131230781 and 2131230782, the last two
     * values of the first consecutive run.
     */
    public static final int abc_item_background_holo_dark;
    public static final int abc_item_background_holo_light;
    /**
     * abc_list_divider_mtrl_alpha opens a second run at 2131230784. No field in this class is
     * given 2131230783.
     */
    public static final int abc_list_divider_mtrl_alpha;
    public static final int abc_list_focused_holo;
    public static final int abc_list_longpressed_holo;
    public static final int abc_list_pressed_holo_dark;
    public static final int abc_list_pressed_holo_light;
    public static final int abc_list_selector_background_transition_holo_dark;
    public static final int abc_list_selector_background_transition_holo_light;
    public static final int abc_list_selector_disabled_holo_dark;
    public static final int abc_list_selector_disabled_holo_light;
    public static final int abc_list_selector_holo_dark;
    public static final int abc_list_selector_holo_light;
    public static final int abc_menu_hardkey_panel_mtrl_mult;
    public static final int abc_popup_background_mtrl_mult;
    public static final int abc_ratingbar_indicator_material;
    public static final int abc_ratingbar_material;
    public static final int abc_ratingbar_small_material;
    public static final int abc_scrubber_control_off_mtrl_alpha;
    public static final int abc_scrubber_control_to_pressed_mtrl_000;
    public static final int abc_scrubber_control_to_pressed_mtrl_005;
    public static final int abc_scrubber_primary_mtrl_alpha;
    public static final int abc_scrubber_track_mtrl_alpha;
    public static final int abc_seekbar_thumb_material;
    public static final int abc_seekbar_tick_mark_material;
    public static final int abc_seekbar_track_material;
    public static final int abc_spinner_mtrl_am_alpha;
    public static final int abc_spinner_textfield_background_material;
    public static final int abc_switch_thumb_material;
    public static final int abc_switch_track_mtrl_alpha;
    public static final int abc_tab_indicator_material;
    public static final int abc_tab_indicator_mtrl_alpha;
    public static final int abc_text_cursor_material;
    public static final int abc_text_select_handle_left_mtrl_dark;
    public static final int abc_text_select_handle_left_mtrl_light;
    public static final int abc_text_select_handle_middle_mtrl_dark;
    public static final int abc_text_select_handle_middle_mtrl_light;
    public static final int abc_text_select_handle_right_mtrl_dark;
    public static final int abc_text_select_handle_right_mtrl_light;
    public static final int abc_textfield_activated_mtrl_alpha;
    public static final int abc_textfield_default_mtrl_alpha;
    public static final int abc_textfield_search_activated_mtrl_alpha;
    public static final int abc_textfield_search_default_mtrl_alpha;
    public static final int abc_textfield_search_material;
    /**
     * abc_vector_test closes the second run at 2131230826. The next assigned value is 2131230846,
     * so the nineteen values in between are held by no field here.
     */
    public static final int abc_vector_test;
    /**
     * The com_facebook_ fields form three runs: 2131230846 to 2131230857, 2131230861 to
     * 2131230864, and 2131230866 to 2131230873.
     */
    public static final int com_facebook_auth_dialog_background;
    public static final int com_facebook_auth_dialog_cancel_background;
    public static final int com_facebook_auth_dialog_header_background;
    public static final int com_facebook_button_background;
    public static final int com_facebook_button_icon;
    public static final int com_facebook_button_icon_blue;
    public static final int com_facebook_button_icon_white;
    public static final int com_facebook_button_like_background;
    public static final int com_facebook_button_like_icon_selected;
    public static final int com_facebook_button_login_background;
    public static final int com_facebook_button_login_logo;
    public static final int com_facebook_button_login_silver_background;
    public static final int com_facebook_close;
    public static final int com_facebook_favicon_blue;
    public static final int com_facebook_profile_picture_blank_portrait;
    public static final int com_facebook_profile_picture_blank_square;
    public static final int com_facebook_tooltip_black_background;
    public static final int com_facebook_tooltip_black_bottomnub;
    public static final int com_facebook_tooltip_black_topnub;
    public static final int com_facebook_tooltip_black_xout;
    public static final int com_facebook_tooltip_blue_background;
    public static final int com_facebook_tooltip_blue_bottomnub;
    public static final int com_facebook_tooltip_blue_topnub;
    public static final int com_facebook_tooltip_blue_xout;
    /**
     * notification_action_background is assigned 2131231055 and notification_bg follows at
     * 2131231057, so 2131231056 is held by no field here.
     */
    public static final int notification_action_background;
    public static final int notification_bg;
    public static final int notification_bg_low;
    public static final int notification_bg_low_normal;
    public static final int notification_bg_low_pressed;
    public static final int notification_bg_normal;
    public static final int notification_bg_normal_pressed;
    public static final int notification_icon_background;
    public static final int notification_template_icon_bg;
    public static final int notification_template_icon_low_bg;
    public static final int notification_tile_bg;
    public static final int notify_panel_notification_icon_bg;
    /**
     * The two tooltip_frame_ fields take the last and highest values, 2131231127 and 2131231128.
     */
    public static final int tooltip_frame_dark;
    public static final int tooltip_frame_light;

    static {
        // This block runs once, when the class is initialized. Since these fields are not constant
        // variables, the first read of any of them from another class triggers that initialization
        // rather than using an inlined copy. The first run covers 40 fields: 2131230782 minus
        // 2131230743, plus 1, gives 40.
        abc_ab_share_pack_mtrl_alpha = 2131230743;
        abc_action_bar_item_background_material = 2131230744;
        abc_btn_borderless_material = 2131230745;
        abc_btn_check_material = 2131230746;
        abc_btn_check_to_on_mtrl_000 = 2131230747;
        abc_btn_check_to_on_mtrl_015 = 2131230748;
        abc_btn_colored_material = 2131230749;
        abc_btn_default_mtrl_shape = 2131230750;
        abc_btn_radio_material = 2131230751;
        abc_btn_radio_to_on_mtrl_000 = 2131230752;
        abc_btn_radio_to_on_mtrl_015 = 2131230753;
        abc_btn_switch_to_on_mtrl_00001 = 2131230754;
        abc_btn_switch_to_on_mtrl_00012 = 2131230755;
        abc_cab_background_internal_bg = 2131230756;
        abc_cab_background_top_material = 2131230757;
        abc_cab_background_top_mtrl_alpha = 2131230758;
        abc_control_background_material = 2131230759;
        abc_dialog_material_background = 2131230760;
        abc_edit_text_material = 2131230761;
        abc_ic_ab_back_material = 2131230762;
        abc_ic_arrow_drop_right_black_24dp = 2131230763;
        abc_ic_clear_material = 2131230764;
        abc_ic_commit_search_api_mtrl_alpha = 2131230765;
        abc_ic_go_search_api_material = 2131230766;
        abc_ic_menu_copy_mtrl_am_alpha = 2131230767;
        abc_ic_menu_cut_mtrl_alpha = 2131230768;
        abc_ic_menu_overflow_material = 2131230769;
        abc_ic_menu_paste_mtrl_am_alpha = 2131230770;
        abc_ic_menu_selectall_mtrl_alpha = 2131230771;
        abc_ic_menu_share_mtrl_alpha = 2131230772;
        abc_ic_search_api_material = 2131230773;
        abc_ic_star_black_16dp = 2131230774;
        abc_ic_star_black_36dp = 2131230775;
        abc_ic_star_black_48dp = 2131230776;
        abc_ic_star_half_black_16dp = 2131230777;
        abc_ic_star_half_black_36dp = 2131230778;
        abc_ic_star_half_black_48dp = 2131230779;
        abc_ic_voice_search_api_material = 2131230780;
        abc_item_background_holo_dark = 2131230781;
        abc_item_background_holo_light = 2131230782;
        // The second run restarts here and covers 43 fields, up to abc_vector_test at 2131230826.
        abc_list_divider_mtrl_alpha = 2131230784;
        abc_list_focused_holo = 2131230785;
        abc_list_longpressed_holo = 2131230786;
        abc_list_pressed_holo_dark = 2131230787;
        abc_list_pressed_holo_light = 2131230788;
        abc_list_selector_background_transition_holo_dark = 2131230789;
        abc_list_selector_background_transition_holo_light = 2131230790;
        abc_list_selector_disabled_holo_dark = 2131230791;
        abc_list_selector_disabled_holo_light = 2131230792;
        abc_list_selector_holo_dark = 2131230793;
        abc_list_selector_holo_light = 2131230794;
        abc_menu_hardkey_panel_mtrl_mult = 2131230795;
        abc_popup_background_mtrl_mult = 2131230796;
        abc_ratingbar_indicator_material = 2131230797;
        abc_ratingbar_material = 2131230798;
        abc_ratingbar_small_material = 2131230799;
        abc_scrubber_control_off_mtrl_alpha = 2131230800;
        abc_scrubber_control_to_pressed_mtrl_000 = 2131230801;
        abc_scrubber_control_to_pressed_mtrl_005 = 2131230802;
        abc_scrubber_primary_mtrl_alpha = 2131230803;
        abc_scrubber_track_mtrl_alpha = 2131230804;
        abc_seekbar_thumb_material = 2131230805;
        abc_seekbar_tick_mark_material = 2131230806;
        abc_seekbar_track_material = 2131230807;
        abc_spinner_mtrl_am_alpha = 2131230808;
        abc_spinner_textfield_background_material = 2131230809;
        abc_switch_thumb_material = 2131230810;
        abc_switch_track_mtrl_alpha = 2131230811;
        abc_tab_indicator_material = 2131230812;
        abc_tab_indicator_mtrl_alpha = 2131230813;
        abc_text_cursor_material = 2131230814;
        abc_text_select_handle_left_mtrl_dark = 2131230815;
        abc_text_select_handle_left_mtrl_light = 2131230816;
        abc_text_select_handle_middle_mtrl_dark = 2131230817;
        abc_text_select_handle_middle_mtrl_light = 2131230818;
        abc_text_select_handle_right_mtrl_dark = 2131230819;
        abc_text_select_handle_right_mtrl_light = 2131230820;
        abc_textfield_activated_mtrl_alpha = 2131230821;
        abc_textfield_default_mtrl_alpha = 2131230822;
        abc_textfield_search_activated_mtrl_alpha = 2131230823;
        abc_textfield_search_default_mtrl_alpha = 2131230824;
        abc_textfield_search_material = 2131230825;
        abc_vector_test = 2131230826;
        // Twelve consecutive values, 2131230846 to 2131230857, run through
        // com_facebook_button_login_silver_background.
        com_facebook_auth_dialog_background = 2131230846;
        com_facebook_auth_dialog_cancel_background = 2131230847;
        com_facebook_auth_dialog_header_background = 2131230848;
        com_facebook_button_background = 2131230849;
        com_facebook_button_icon = 2131230850;
        com_facebook_button_icon_blue = 2131230851;
        com_facebook_button_icon_white = 2131230852;
        com_facebook_button_like_background = 2131230853;
        com_facebook_button_like_icon_selected = 2131230854;
        com_facebook_button_login_background = 2131230855;
        com_facebook_button_login_logo = 2131230856;
        com_facebook_button_login_silver_background = 2131230857;
        // Three values, 2131230858 to 2131230860, are skipped before com_facebook_close. The next
        // four fields run to 2131230864.
        com_facebook_close = 2131230861;
        com_facebook_favicon_blue = 2131230862;
        com_facebook_profile_picture_blank_portrait = 2131230863;
        com_facebook_profile_picture_blank_square = 2131230864;
        // 2131230865 is skipped, and the tooltip fields then take eight values, 2131230866 to
        // 2131230873.
        com_facebook_tooltip_black_background = 2131230866;
        com_facebook_tooltip_black_bottomnub = 2131230867;
        com_facebook_tooltip_black_topnub = 2131230868;
        com_facebook_tooltip_black_xout = 2131230869;
        com_facebook_tooltip_blue_background = 2131230870;
        com_facebook_tooltip_blue_bottomnub = 2131230871;
        com_facebook_tooltip_blue_topnub = 2131230872;
        com_facebook_tooltip_blue_xout = 2131230873;
        // The notification fields start much higher, at 2131231055. The single skipped value
        // before notification_bg is the only break among them.
        notification_action_background = 2131231055;
        // notification_bg through notify_panel_notification_icon_bg take eleven consecutive
        // values, ending at 2131231067.
        notification_bg = 2131231057;
        notification_bg_low = 2131231058;
        notification_bg_low_normal = 2131231059;
        notification_bg_low_pressed = 2131231060;
        notification_bg_normal = 2131231061;
        notification_bg_normal_pressed = 2131231062;
        notification_icon_background = 2131231063;
        notification_template_icon_bg = 2131231064;
        notification_template_icon_low_bg = 2131231065;
        notification_tile_bg = 2131231066;
        notify_panel_notification_icon_bg = 2131231067;
        // No assignment reads another field, so reordering these lines would not change any value.
        tooltip_frame_dark = 2131231127;
        tooltip_frame_light = 2131231128;
    }
}
