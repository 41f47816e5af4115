/*
 * Maps color names to int constants, one per name, in the listed order with strictly rising
 * values, so no two names share a value.
 */
package app.res;

/**
 * All values share the upper half 0x7f04. The low half starts at 0x0000 but is not contiguous, so
 * a value cannot be worked out from its place in the list.
 */
public final class ColorRes
{
    /**
     * The only name here that starts with an uppercase letter sits first and has the lowest value;
     * 0x7f040000 is 2130968576 in decimal.
     */
    public static final int DeepGrey = 0x7f040000;
    /**
     * Like every constant here, this is a compile-time constant that javac inlines, so code
     * compiled against an old value keeps it until recompiled.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 0x7f040001;
    public static final int abc_background_cache_hint_selector_material_light = 0x7f040002;
    public static final int abc_btn_colored_borderless_text_material = 0x7f040003;
    public static final int abc_btn_colored_text_material = 0x7f040004;
    public static final int abc_color_highlight_material = 0x7f040005;
    public static final int abc_hint_foreground_material_dark = 0x7f040006;
    public static final int abc_hint_foreground_material_light = 0x7f040007;
    public static final int abc_input_method_navigation_guard = 0x7f040008;
    /**
     * Every name ending in _dark has a matching _light name with the next value up, for example
     * 0x7f040009 and 0x7f04000a here.
     */
    public static final int abc_primary_text_disable_only_material_dark = 0x7f040009;
    public static final int abc_primary_text_disable_only_material_light = 0x7f04000a;
    public static final int abc_primary_text_material_dark = 0x7f04000b;
    public static final int abc_primary_text_material_light = 0x7f04000c;
    public static final int abc_search_url_text = 0x7f04000d;
    public static final int abc_search_url_text_normal = 0x7f04000e;
    public static final int abc_search_url_text_pressed = 0x7f04000f;
    public static final int abc_search_url_text_selected = 0x7f040010;
    public static final int abc_secondary_text_material_dark = 0x7f040011;
    public static final int abc_secondary_text_material_light = 0x7f040012;
    public static final int abc_tint_btn_checkable = 0x7f040013;
    public static final int abc_tint_default = 0x7f040014;
    public static final int abc_tint_edittext = 0x7f040015;
    public static final int abc_tint_seek_thumb = 0x7f040016;
    public static final int abc_tint_spinner = 0x7f040017;
    public static final int abc_tint_switch_track = 0x7f040018;
    public static final int accent_material_dark = 0x7f040019;
    /**
     * After 0x7f04001a the next value is 0x7f040022, a step of 8 rather than 1, so the seven
     * values in between are not used by this class.
     */
    public static final int accent_material_light = 0x7f04001a;
    public static final int background_floating_material_dark = 0x7f040022;
    public static final int background_floating_material_light = 0x7f040023;
    public static final int background_material_dark = 0x7f040024;
    public static final int background_material_light = 0x7f040025;
    public static final int black = 0x7f040026;
    public static final int blue = 0x7f040027;
    public static final int blue_list = 0x7f040028;
    public static final int bright_foreground_disabled_material_dark = 0x7f040029;
    public static final int bright_foreground_disabled_material_light = 0x7f04002a;
    public static final int bright_foreground_inverse_material_dark = 0x7f04002b;
    public static final int bright_foreground_inverse_material_light = 0x7f04002c;
    public static final int bright_foreground_material_dark = 0x7f04002d;
    public static final int bright_foreground_material_light = 0x7f04002e;
    public static final int button_material_dark = 0x7f04002f;
    public static final int button_material_light = 0x7f040030;
    /**
     * Names are case-sensitive Java identifiers, so colorPrimary and colorPrimaryDark are distinct
     * constants with adjacent values 0x7f040032 and 0x7f040033.
     */
    public static final int colorAccent = 0x7f040031;
    public static final int colorPrimary = 0x7f040032;
    public static final int colorPrimaryDark = 0x7f040033;
    public static final int corner_color = 0x7f040034;
    public static final int dark_gray = 0x7f040035;
    public static final int dim_foreground_disabled_material_dark = 0x7f040036;
    public static final int dim_foreground_disabled_material_light = 0x7f040037;
    public static final int dim_foreground_material_dark = 0x7f040038;
    public static final int dim_foreground_material_light = 0x7f040039;
    public static final int error_color_material_dark = 0x7f04003a;
    public static final int error_color_material_light = 0x7f04003b;
    public static final int foreground_material_dark = 0x7f04003c;
    public static final int foreground_material_light = 0x7f04003d;
    public static final int gray = 0x7f04003e;
    public static final int green = 0x7f04003f;
    public static final int guanggao_dialog_background = 0x7f040040;
    public static final int highlighted_text_material_dark = 0x7f040041;
    public static final int highlighted_text_material_light = 0x7f040042;
    public static final int laser_color = 0x7f040043;
    public static final int light_gray = 0x7f040044;
    public static final int line = 0x7f040045;
    public static final int material_blue_grey_800 = 0x7f040046;
    public static final int material_blue_grey_900 = 0x7f040047;
    public static final int material_blue_grey_950 = 0x7f040048;
    public static final int material_deep_teal_200 = 0x7f040049;
    public static final int material_deep_teal_500 = 0x7f04004a;
    public static final int material_grey_100 = 0x7f04004b;
    public static final int material_grey_300 = 0x7f04004c;
    public static final int material_grey_50 = 0x7f04004d;
    public static final int material_grey_600 = 0x7f04004e;
    public static final int material_grey_800 = 0x7f04004f;
    public static final int material_grey_850 = 0x7f040050;
    public static final int material_grey_900 = 0x7f040051;
    public static final int my_red = 0x7f040052;
    public static final int notification_action_color_filter = 0x7f040053;
    public static final int notification_icon_bg_color = 0x7f040054;
    public static final int primary_dark_material_dark = 0x7f040055;
    public static final int primary_dark_material_light = 0x7f040056;
    public static final int primary_material_dark = 0x7f040057;
    public static final int primary_material_light = 0x7f040058;
    public static final int primary_text_default_material_dark = 0x7f040059;
    public static final int primary_text_default_material_light = 0x7f04005a;
    public static final int primary_text_disabled_material_dark = 0x7f04005b;
    public static final int primary_text_disabled_material_light = 0x7f04005c;
    public static final int progressbar_color = 0x7f04005d;
    public static final int red = 0x7f04005e;
    public static final int red_list = 0x7f04005f;
    public static final int red_two_list = 0x7f040060;
    public static final int result_point_color = 0x7f040061;
    public static final int result_view = 0x7f040062;
    public static final int ripple_material_dark = 0x7f040063;
    public static final int ripple_material_light = 0x7f040064;
    public static final int secondary_text_default_material_dark = 0x7f040065;
    public static final int secondary_text_default_material_light = 0x7f040066;
    public static final int secondary_text_disabled_material_dark = 0x7f040067;
    public static final int secondary_text_disabled_material_light = 0x7f040068;
    /**
     * set is an ordinary identifier here, with a value like any other, 0x7f040069.
     */
    public static final int set = 0x7f040069;
    public static final int switch_thumb_disabled_material_dark = 0x7f04006a;
    public static final int switch_thumb_disabled_material_light = 0x7f04006b;
    public static final int switch_thumb_material_dark = 0x7f04006c;
    public static final int switch_thumb_material_light = 0x7f04006d;
    public static final int switch_thumb_normal_material_dark = 0x7f04006e;
    public static final int switch_thumb_normal_material_light = 0x7f04006f;
    public static final int tooltip_background_dark = 0x7f040070;
    public static final int tooltip_background_light = 0x7f040071;
    public static final int transparent = 0x7f040072;
    public static final int view_bg = 0x7f040073;
    public static final int viewfinder_frame = 0x7f040074;
    /**
     * The step from viewfinder_mask at 0x7f040075 to white at 0x7f040077 leaves 0x7f040076 unused
     * in this class.
     */
    public static final int viewfinder_mask = 0x7f040075;
    public static final int white = 0x7f040077;
    /**
     * white and whiteSmoke are separate names; the longer one sorts after its prefix and takes the
     * next value, 0x7f040078.
     */
    public static final int whiteSmoke = 0x7f040078;
    public static final int yellow = 0x7f040079;
    /**
     * This class holds 115 constants over the 123 values from 0x0000 to 0x007a. The two gaps of
     * seven and one account for the other 8.
     */
    public static final int zhuangtailan = 0x7f04007a;
}
