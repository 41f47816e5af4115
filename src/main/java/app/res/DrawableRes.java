/*
 * Maps drawable names to int constants in the listed order with strictly rising values, so each
 * value belongs to exactly one name.
 */
package app.res;

/**
 * Every value has the upper half 0x7f06. Unlike AnimRes and ColorRes, the low half starts at
 * 0x0001, and it jumps in several places, so a value cannot be derived from a position.
 */
public final class DrawableRes
{
    /**
     * 0x7f060001 is 2131099649 in decimal. As with every constant here, javac inlines the value
     * into callers, so changing it requires recompiling them.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f060001;
    public static final int abc_action_bar_item_background_material = 0x7f060002;
    public static final int abc_btn_borderless_material = 0x7f060003;
    public static final int abc_btn_check_material = 0x7f060004;
    /**
     * The numeric suffixes _000 and _015 are part of the names, not indices. The two constants are
     * the adjacent values 0x7f060005 and 0x7f060006, and nothing is defined for the numbers
     * between them.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f060005;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f060006;
    public static final int abc_btn_colored_material = 0x7f060007;
    public static final int abc_btn_default_mtrl_shape = 0x7f060008;
    public static final int abc_btn_radio_material = 0x7f060009;
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f06000a;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f06000b;
    /**
     * _00001 and _00012 are likewise plain name parts; the two constants are 0x7f06000c and
     * 0x7f06000d.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f06000c;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f06000d;
    public static final int abc_cab_background_internal_bg = 0x7f06000e;
    public static final int abc_cab_background_top_material = 0x7f06000f;
    public static final int abc_cab_background_top_mtrl_alpha = 0x7f060010;
    public static final int abc_control_background_material = 0x7f060011;
    public static final int abc_dialog_material_background = 0x7f060012;
    public static final int abc_edit_text_material = 0x7f060013;
    public static final int abc_ic_ab_back_material = 0x7f060014;
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f060015;
    public static final int abc_ic_clear_material = 0x7f060016;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f060017;
    public static final int abc_ic_go_search_api_material = 0x7f060018;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f060019;
    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f06001a;
    public static final int abc_ic_menu_overflow_material = 0x7f06001b;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f06001c;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f06001d;
    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f06001e;
    public static final int abc_ic_search_api_material = 0x7f06001f;
    public static final int abc_ic_star_black_16dp = 0x7f060020;
    public static final int abc_ic_star_black_36dp = 0x7f060021;
    public static final int abc_ic_star_black_48dp = 0x7f060022;
    public static final int abc_ic_star_half_black_16dp = 0x7f060023;
    public static final int abc_ic_star_half_black_36dp = 0x7f060024;
    public static final int abc_ic_star_half_black_48dp = 0x7f060025;
    public static final int abc_ic_voice_search_api_material = 0x7f060026;
    public static final int abc_item_background_holo_dark = 0x7f060027;
    public static final int abc_item_background_holo_light = 0x7f060028;
    public static final int abc_list_divider_material = 0x7f060029;
    public static final int abc_list_divider_mtrl_alpha = 0x7f06002a;
    public static final int abc_list_focused_holo = 0x7f06002b;
    public static final int abc_list_longpressed_holo = 0x7f06002c;
    public static final int abc_list_pressed_holo_dark = 0x7f06002d;
    public static final int abc_list_pressed_holo_light = 0x7f06002e;
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f06002f;
    public static final int abc_list_selector_background_transition_holo_light = 0x7f060030;
    public static final int abc_list_selector_disabled_holo_dark = 0x7f060031;
    public static final int abc_list_selector_disabled_holo_light = 0x7f060032;
    public static final int abc_list_selector_holo_dark = 0x7f060033;
    public static final int abc_list_selector_holo_light = 0x7f060034;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f060035;
    public static final int abc_popup_background_mtrl_mult = 0x7f060036;
    public static final int abc_ratingbar_indicator_material = 0x7f060037;
    public static final int abc_ratingbar_material = 0x7f060038;
    public static final int abc_ratingbar_small_material = 0x7f060039;
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f06003a;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f06003b;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f06003c;
    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f06003d;
    public static final int abc_scrubber_track_mtrl_alpha = 0x7f06003e;
    public static final int abc_seekbar_thumb_material = 0x7f06003f;
    public static final int abc_seekbar_tick_mark_material = 0x7f060040;
    public static final int abc_seekbar_track_material = 0x7f060041;
    public static final int abc_spinner_mtrl_am_alpha = 0x7f060042;
    public static final int abc_spinner_textfield_background_material = 0x7f060043;
    public static final int abc_switch_thumb_material = 0x7f060044;
    public static final int abc_switch_track_mtrl_alpha = 0x7f060045;
    public static final int abc_tab_indicator_material = 0x7f060046;
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f060047;
    public static final int abc_text_cursor_material = 0x7f060048;
    public static final int abc_text_select_handle_left_mtrl_dark = 0x7f060049;
    public static final int abc_text_select_handle_left_mtrl_light = 0x7f06004a;
    public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f06004b;
    public static final int abc_text_select_handle_middle_mtrl_light = 0x7f06004c;
    public static final int abc_text_select_handle_right_mtrl_dark = 0x7f06004d;
    public static final int abc_text_select_handle_right_mtrl_light = 0x7f06004e;
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f06004f;
    public static final int abc_textfield_default_mtrl_alpha = 0x7f060050;
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f060051;
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f060052;
    public static final int abc_textfield_search_material = 0x7f060053;
    /**
     * After 0x7f060054 the next value is 0x7f060060, so the eleven values 0x0055 to 0x005f are not
     * used by this class.
     */
    public static final int abc_vector_test = 0x7f060054;
    public static final int dialog_tv_cancel_bg = 0x7f060060;
    public static final int dialog_tv_cancel_down = 0x7f060061;
    public static final int dialog_tv_cancel_normal = 0x7f060062;
    public static final int dialog_tv_choice_pic_cancel_bg = 0x7f060063;
    public static final int dialog_tv_choice_pic_cancel_down = 0x7f060064;
    public static final int dialog_tv_ok_bg = 0x7f060065;
    /**
     * Names ending _bg1, _down1 and _normal1 are separate constants from the same names without
     * the digit. The whole dialog_tv_ run is contiguous from 0x0060 to 0x006d.
     */
    public static final int dialog_tv_ok_bg1 = 0x7f060066;
    public static final int dialog_tv_ok_down = 0x7f060067;
    public static final int dialog_tv_ok_down1 = 0x7f060068;
    public static final int dialog_tv_ok_normal = 0x7f060069;
    public static final int dialog_tv_ok_normal1 = 0x7f06006a;
    public static final int dialog_tv_paizhao_bg = 0x7f06006b;
    public static final int dialog_tv_paizhao_down = 0x7f06006c;
    public static final int dialog_tv_paizhao_normal = 0x7f06006d;
    /**
     * The values step from 0x006d to 0x006f here, then to 0x0072, then to 0x0080, skipping 1, 2
     * and 13 values.
     */
    public static final int gray_circular_have_frame = 0x7f06006f;
    public static final int huise_bantouming_yuanjiao_bg = 0x7f060072;
    /**
     * From here to xing_normal the values rise by one with no gap, 0x0080 to 0x0096.
     */
    public static final int notification_action_background = 0x7f060080;
    public static final int notification_bg = 0x7f060081;
    public static final int notification_bg_low = 0x7f060082;
    public static final int notification_bg_low_normal = 0x7f060083;
    public static final int notification_bg_low_pressed = 0x7f060084;
    public static final int notification_bg_normal = 0x7f060085;
    public static final int notification_bg_normal_pressed = 0x7f060086;
    public static final int notification_icon_background = 0x7f060087;
    public static final int notification_template_icon_bg = 0x7f060088;
    public static final int notification_template_icon_low_bg = 0x7f060089;
    public static final int notification_tile_bg = 0x7f06008a;
    public static final int notify_panel_notification_icon_bg = 0x7f06008b;
    public static final int progressbar_drawable = 0x7f06008c;
    public static final int ratingstars = 0x7f06008d;
    public static final int red_circular_have_frame = 0x7f06008e;
    /**
     * The three shurumima_kuang_item_ names take consecutive values 0x008f, 0x0090 and 0x0091, in
     * the listed order.
     */
    public static final int shurumima_kuang_item_anxia = 0x7f06008f;
    public static final int shurumima_kuang_item_background = 0x7f060090;
    public static final int shurumima_kuang_item_normal = 0x7f060091;
    public static final int tooltip_frame_dark = 0x7f060092;
    public static final int tooltip_frame_light = 0x7f060093;
    public static final int white_circular_no_frame = 0x7f060094;
    public static final int xing_choice = 0x7f060095;
    public static final int xing_normal = 0x7f060096;
    /**
     * The step from 0x0096 to 0x009b leaves four values unused.
     */
    public static final int yuandian_choice = 0x7f06009b;
    /**
     * This class holds 125 constants over the 156 values from 0x0001 to 0x009c. The five gaps (11,
     * 1, 2, 13 and 4) account for the other 31.
     */
    public static final int yuandian_normal = 0x7f06009c;
}
