/*
 * Holds int constants for animations, one per name, listed in the same order in which their values
 * rise.
 */
package app.res;

/**
 * Each value has the upper half 0x7f01, and the low halves count up by one from 0x0000 to 0x0023.
 * So the 36 constants are distinct, and none can match a ColorRes (0x7f04) or DrawableRes (0x7f06)
 * value.
 */
public final class AnimRes
{
    /**
     * Static final ints with constant initializers are compile-time constants that javac copies
     * into callers. A changed value therefore reaches a calling class only after that class is
     * recompiled. In decimal, 0x7f010000 is 2130771968.
     */
    public static final int abc_fade_in = 0x7f010000;
    public static final int abc_fade_out = 0x7f010001;
    public static final int abc_grow_fade_in_from_bottom = 0x7f010002;
    public static final int abc_popup_enter = 0x7f010003;
    public static final int abc_popup_exit = 0x7f010004;
    public static final int abc_shrink_fade_out_from_bottom = 0x7f010005;
    public static final int abc_slide_in_bottom = 0x7f010006;
    public static final int abc_slide_in_top = 0x7f010007;
    public static final int abc_slide_out_bottom = 0x7f010008;
    public static final int abc_slide_out_top = 0x7f010009;
    public static final int abc_tooltip_enter = 0x7f01000a;
    public static final int abc_tooltip_exit = 0x7f01000b;
    public static final int activity_center = 0x7f01000c;
    public static final int activity_in_alpha = 0x7f01000d;
    public static final int activity_in_from_bottom = 0x7f01000e;
    public static final int activity_in_from_left = 0x7f01000f;
    public static final int activity_in_from_right = 0x7f010010;
    public static final int activity_in_from_top = 0x7f010011;
    public static final int activity_in_of_bottom = 0x7f010012;
    public static final int activity_in_of_center = 0x7f010013;
    public static final int activity_in_of_left = 0x7f010014;
    public static final int activity_in_of_right = 0x7f010015;
    public static final int activity_in_of_top = 0x7f010016;
    public static final int activity_out_alpha = 0x7f010017;
    public static final int activity_out_of_bottom = 0x7f010018;
    public static final int activity_out_of_left = 0x7f010019;
    public static final int activity_out_of_right = 0x7f01001a;
    public static final int activity_out_of_top = 0x7f01001b;
    public static final int activity_out_to_bottom = 0x7f01001c;
    public static final int activity_out_to_left = 0x7f01001d;
    public static final int activity_out_to_right = 0x7f01001e;
    public static final int activity_out_to_top = 0x7f01001f;
    public static final int dialog_menu_enter = 0x7f010020;
    public static final int dialog_menu_exit = 0x7f010021;
    public static final int reverse_anim = 0x7f010022;
    /**
     * The highest value, 0x7f010023, is the base 0x7f010000 plus 35, one less than the count of
     * constants.
     */
    public static final int rotating = 0x7f010023;
}
