/*
 * Maps names to fixed int identifiers as public static final fields of a final class, so every
 * value is a compile-time constant that the compiler copies into each class that reads it; editing
 * a value here without recompiling those readers leaves them holding the old number. Values rise
 * strictly in declaration order, from 2131558401 to 2131558613, and none repeats, so each may
 * serve as a distinct switch case label.
 */
package app.res;

/**
 * The class declares no constructor, so Java supplies a public no-argument one; an instance holds
 * no state, and all use goes through the static fields.
 */
public final class Strings {

    /**
     * The first 40 fields, through app_name, run without gaps from 2131558401 to 2131558440, each
     * one more than the field above it.
     */
    public static final int abc_action_bar_home_description = 2131558401;
    public static final int abc_action_bar_up_description = 2131558402;
    public static final int abc_action_menu_overflow_description = 2131558403;
    public static final int abc_action_mode_done = 2131558404;
    public static final int abc_activity_chooser_view_see_all = 2131558405;
    public static final int abc_activitychooserview_choose_application = 2131558406;
    public static final int abc_capital_off = 2131558407;
    public static final int abc_capital_on = 2131558408;
    public static final int abc_font_family_body_1_material = 2131558409;
    public static final int abc_font_family_body_2_material = 2131558410;
    public static final int abc_font_family_button_material = 2131558411;
    public static final int abc_font_family_caption_material = 2131558412;
    public static final int abc_font_family_display_1_material = 2131558413;
    public static final int abc_font_family_display_2_material = 2131558414;
    public static final int abc_font_family_display_3_material = 2131558415;
    public static final int abc_font_family_display_4_material = 2131558416;
    public static final int abc_font_family_headline_material = 2131558417;
    public static final int abc_font_family_menu_material = 2131558418;
    public static final int abc_font_family_subhead_material = 2131558419;
    public static final int abc_font_family_title_material = 2131558420;
    public static final int abc_menu_alt_shortcut_label = 2131558421;
    public static final int abc_menu_ctrl_shortcut_label = 2131558422;
    public static final int abc_menu_delete_shortcut_label = 2131558423;
    public static final int abc_menu_enter_shortcut_label = 2131558424;
    public static final int abc_menu_function_shortcut_label = 2131558425;
    public static final int abc_menu_meta_shortcut_label = 2131558426;
    public static final int abc_menu_shift_shortcut_label = 2131558427;
    public static final int abc_menu_space_shortcut_label = 2131558428;
    public static final int abc_menu_sym_shortcut_label = 2131558429;
    public static final int abc_prepend_shortcut_label = 2131558430;
    public static final int abc_search_hint = 2131558431;
    public static final int abc_searchview_description_clear = 2131558432;
    public static final int abc_searchview_description_query = 2131558433;
    public static final int abc_searchview_description_search = 2131558434;
    public static final int abc_searchview_description_submit = 2131558435;
    public static final int abc_searchview_description_voice = 2131558436;
    public static final int abc_shareactionprovider_share_with = 2131558437;
    public static final int abc_shareactionprovider_share_with_application = 2131558438;
    public static final int abc_toolbar_collapse_description = 2131558439;
    public static final int app_name = 2131558440;

    /**
     * After app_name the sequence jumps from 2131558440 to 2131558458, and later gaps appear too,
     * so a value cannot be found by counting fields from the first one.
     */
    public static final int fanHui = 2131558458;

    public static final int fou = 2131558460;
    /**
     * jiaZaiChengGong, jiaZaiGengDuo and jiaZaiShiBai sit on 2131558475, 2131558476 and
     * 2131558477, three consecutive numbers.
     */
    public static final int jiaZaiChengGong = 2131558475;
    public static final int jiaZaiGengDuo = 2131558476;
    public static final int jiaZaiShiBai = 2131558477;

    public static final int liJiJiaZai = 2131558482;

    public static final int liJiTiYan = 2131558483;
    public static final int meiYouGengDuoShuJuLe = 2131558492;
    public static final int nian = 2131558499;
    public static final int qingShuRuZhiFuMiMa = 2131558525;

    public static final int quXiao = 2131558531;

    public static final int queDing = 2131558537;
    public static final int ri = 2131558540;
    public static final int search_menu_title = 2131558541;
    public static final int shi = 2131558549;

    public static final int shiFangShuaXin = 2131558550;

    public static final int shuRuBuNengWeiKong = 2131558553;

    /**
     * shuaXinChengGong and shuaXinShiBai are 2131558554 and 2131558555, one apart, and never equal
     * the jiaZai values above.
     */
    public static final int shuaXinChengGong = 2131558554;

    public static final int shuaXinShiBai = 2131558555;
    public static final int status_bar_notification_info_overflow = 2131558557;

    public static final int tiShi = 2131558559;

    public static final int wangJiMiMa = 2131558564;

    public static final int weiZhiCuoWu = 2131558568;
    public static final int xiaLaShuaXin = 2131558578;
    public static final int xuanZeRiQi = 2131558591;
    public static final int xuanZeShengShiXian = 2131558592;
    public static final int yue = 2131558604;

    public static final int zhengZaiJiaZai = 2131558612;

    /**
     * zhengZaiShuaXin, at 2131558613, is the largest value here; a field placed below it keeps the
     * ascending order only if its number is larger.
     */
    public static final int zhengZaiShuaXin = 2131558613;
}
