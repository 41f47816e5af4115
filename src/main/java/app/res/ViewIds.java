/*
 * Gives names to fixed int identifiers as compile-time constants of a final class; the compiler
 * copies each value into every class that reads it, so a changed number takes effect only after
 * those readers are recompiled. Values rise strictly down the file, from 2131230847 to 2131231699,
 * with no repeats, so every field may be a switch case label and an == comparison tells any two
 * apart. The whole range lies below every value in Strings, Drawables and Raws, so a number from
 * here never equals one from those classes.
 */
package app.res;

/**
 * No constructor is declared, so Java gives the class a public no-argument one; instances carry no
 * state and the fields are read statically.
 */
public final class ViewIds {

    /**
     * actScannerTvFanHui, at 2131230847, is the smallest number in the class and stands 147 below
     * the next value, 2131230994.
     */
    public static final int actScannerTvFanHui = 2131230847;
    /**
     * The nineteen fields from action_bar to activity_chooser_view_content are consecutive,
     * 2131230994 through 2131231012, so each is one more than the field above it.
     */
    public static final int action_bar = 2131230994;
    public static final int action_bar_activity_content = 2131230995;
    public static final int action_bar_container = 2131230996;
    public static final int action_bar_root = 2131230997;
    public static final int action_bar_spinner = 2131230998;
    public static final int action_bar_subtitle = 2131230999;
    public static final int action_bar_title = 2131231000;
    public static final int action_container = 2131231001;
    public static final int action_context_bar = 2131231002;
    public static final int action_divider = 2131231003;
    public static final int action_image = 2131231004;
    public static final int action_menu_divider = 2131231005;
    public static final int action_menu_presenter = 2131231006;
    public static final int action_mode_bar = 2131231007;
    public static final int action_mode_bar_stub = 2131231008;
    public static final int action_mode_close_button = 2131231009;
    public static final int action_text = 2131231010;
    public static final int actions = 2131231011;
    public static final int activity_chooser_view_content = 2131231012;
    /**
     * add at 2131231015 skips two numbers after 2131231012; gaps like this recur through the file,
     * so position in the list does not give the value.
     */
    public static final int add = 2131231015;
    public static final int alertTitle = 2131231016;
    public static final int async = 2131231019;
    public static final int auto_focus = 2131231020;
    public static final int blocking = 2131231025;
    public static final int bottom = 2131231026;
    public static final int buttonPanel = 2131231027;
    public static final int calenderItemTv = 2131231028;
    public static final int checkbox = 2131231033;
    public static final int chronometer = 2131231034;
    public static final int content = 2131231043;
    public static final int contentPanel = 2131231044;
    public static final int custom = 2131231045;
    public static final int customPanel = 2131231046;
    /**
     * decode, decode_failed and decode_succeeded take 2131231047 to 2131231049 in that order; each
     * is its own id, so code that checks one of them with == never matches the other two.
     */
    public static final int decode = 2131231047;
    public static final int decode_failed = 2131231048;
    public static final int decode_succeeded = 2131231049;
    public static final int decor_content_parent = 2131231050;
    public static final int default_activity_button = 2131231051;

    public static final int dialogChoicePicTvCongBenDiHuoQu = 2131231052;

    public static final int dialogChoicePicTvPiaoZhao = 2131231053;

    public static final int dialogChoicePicTvQuXiao = 2131231054;

    /**
     * The five dialogInput fields run from 2131231055 to 2131231059 without a gap, directly after
     * the three dialogChoicePic ones ending at 2131231054.
     */
    public static final int dialogInputEdtNeiRong = 2131231055;

    public static final int dialogInputTvBiaoTi = 2131231056;

    public static final int dialogInputTvLine = 2131231057;

    public static final int dialogInputTvQuXiao = 2131231058;

    public static final int dialogInputTvQueDing = 2131231059;

    public static final int dialogItemListView = 2131231060;

    public static final int dialogItemTvBiaoTi = 2131231061;
    public static final int dialogItemTvQueDing = 2131231062;
    public static final int dialogJiaZaiImgTuBiao = 2131231063;
    public static final int dialogJiaZaiProgressBar = 2131231064;
    public static final int dialogJiaZaiTvTiShi = 2131231065;
    public static final int dialogListDialogItemTvBiaoTi = 2131231066;
    public static final int dialogListDialogItemTvXian = 2131231067;
    public static final int dialogPopListView = 2131231068;
    /**
     * The three dialogRiQiListView fields keep the numeric order Nian, Ri, Yue, at 2131231074 to
     * 2131231076, six past dialogPopListView at 2131231068.
     */
    public static final int dialogRiQiListViewNian = 2131231074;

    public static final int dialogRiQiListViewRi = 2131231075;

    public static final int dialogRiQiListViewYue = 2131231076;

    public static final int dialogRiQiTvCancel = 2131231077;

    public static final int dialogRiQiTvOk = 2131231078;

    public static final int dialogRiQiTvTitle = 2131231079;

    /**
     * The six dialogShengShiXian fields fill 2131231080 to 2131231085, continuing straight on from
     * dialogRiQiTvTitle at 2131231079.
     */
    public static final int dialogShengShiXianListViewSheng = 2131231080;

    public static final int dialogShengShiXianListViewShi = 2131231081;

    public static final int dialogShengShiXianListViewXian = 2131231082;

    public static final int dialogShengShiXianTvCancel = 2131231083;

    public static final int dialogShengShiXianTvOk = 2131231084;

    public static final int dialogShengShiXianTvTitle = 2131231085;

    public static final int dialogTiShiTvBiaoTi = 2131231086;

    public static final int dialogTiShiTvNeiRong = 2131231087;

    public static final int dialogTiShiTvQuXiao = 2131231088;

    public static final int dialogTiShiTvQuXiaoQueDingFenGeXian = 2131231089;
    public static final int dialogTiShiTvQueDing = 2131231090;
    public static final int dialogTitleTvLine = 2131231091;
    public static final int dialogZhiFuGridView = 2131231092;
    public static final int dialogZhiFuTvBiaoTi = 2131231093;
    /**
     * The six password fields are consecutive: dialogZhiFuTvPassword1 is 2131231094 and
     * dialogZhiFuTvPassword6 is 2131231094 + 5 = 2131231099, each suffix digit adding one.
     */
    public static final int dialogZhiFuTvPassword1 = 2131231094;
    public static final int dialogZhiFuTvPassword2 = 2131231095;
    public static final int dialogZhiFuTvPassword3 = 2131231096;
    public static final int dialogZhiFuTvPassword4 = 2131231097;
    public static final int dialogZhiFuTvPassword5 = 2131231098;
    public static final int dialogZhiFuTvPassword6 = 2131231099;
    public static final int dialogZhiFuTvWangJiMiMa = 2131231100;
    public static final int dialogZhiWenTvCancel = 2131231101;
    /**
     * dialog_down_jindu_progressbar and its three text fields occupy 2131231102 to 2131231105,
     * directly after dialogZhiWenTvCancel at 2131231101.
     */
    public static final int dialog_down_jindu_progressbar = 2131231102;
    public static final int dialog_down_jindu_txt_baifenbi = 2131231103;
    public static final int dialog_down_jindu_txt_biaoti = 2131231104;
    public static final int dialog_down_jindu_txt_jindu = 2131231105;
    public static final int edit_query = 2131231109;
    public static final int encode_failed = 2131231110;
    public static final int encode_succeeded = 2131231111;
    public static final int end = 2131231112;
    public static final int expand_activities_button = 2131231113;
    public static final int expanded_menu = 2131231114;
    public static final int forever = 2131231118;
    /**
     * gridImg at 2131231174 follows forever at 2131231118, a gap of 56 numbers.
     */
    public static final int gridImg = 2131231174;
    public static final int gridviewZhiFuItemTv = 2131231188;
    public static final int group_divider = 2131231189;
    public static final int head_view = 2131231192;
    public static final int home = 2131231193;
    public static final int icon = 2131231195;
    public static final int icon_group = 2131231196;
    public static final int image = 2131231198;
    public static final int info = 2131231215;
    public static final int italic = 2131231217;
    public static final int launch_product_query = 2131231218;
    public static final int left = 2131231226;
    public static final int line1 = 2131231227;
    /**
     * line1 and line3 are 2131231227 and 2131231228, adjacent numbers even though the names skip a
     * digit.
     */
    public static final int line3 = 2131231228;
    /**
     * 线性布局的 ID
     */
    public static final int linearLayout = 2131231229;
    /**
     * listDialogRiQiTvBiaoTi and listDialogShengShiXianTvBiaoTi are 2131231243 and 2131231244,
     * fourteen past linearLayout at 2131231229.
     */
    public static final int listDialogRiQiTvBiaoTi = 2131231243;
    public static final int listDialogShengShiXianTvBiaoTi = 2131231244;
    /**
     * listMode at 2131231314 and list_item at 2131231516 are 202 apart, the largest gap in the
     * class; the four load_more fields after list_item then follow at 2131231517 to 2131231520.
     */
    public static final int listMode = 2131231314;
    public static final int list_item = 2131231516;
    public static final int load_more_jiantou = 2131231517;
    public static final int load_more_jiazai_zhong = 2131231518;
    public static final int load_more_show_title = 2131231519;
    public static final int load_more_zhuangtai = 2131231520;
    public static final int loadmore_view = 2131231521;
    public static final int message = 2131231522;
    public static final int multiply = 2131231524;
    public static final int none = 2131231527;
    public static final int normal = 2131231528;
    public static final int notification_background = 2131231529;
    public static final int notification_main_column = 2131231530;
    public static final int notification_main_column_container = 2131231531;
    public static final int parentPanel = 2131231534;
    public static final int progress_circular = 2131231536;
    public static final int progress_horizontal = 2131231537;
    public static final int quit = 2131231538;
    public static final int radio = 2131231539;

    /**
     * From refreshListImgTuPian at 2131231540 to refresh_head_shuaxin_zhuangtai at 2131231548 the
     * nine values are consecutive.
     */
    public static final int refreshListImgTuPian = 2131231540;

    public static final int refreshListLinearClickNoData = 2131231541;

    public static final int refreshListLinearNoData = 2131231542;
    public static final int refreshListTvNoData = 2131231543;
    public static final int refreshPullToRefreshLayout = 2131231544;
    public static final int refresh_head_jiantou = 2131231545;
    public static final int refresh_head_show_title = 2131231546;
    public static final int refresh_head_shuaxin_zhong = 2131231547;
    public static final int refresh_head_shuaxin_zhuangtai = 2131231548;
    public static final int restart_preview = 2131231549;
    public static final int return_scan_result = 2131231550;
    public static final int right = 2131231551;
    public static final int right_icon = 2131231552;
    public static final int right_side = 2131231553;
    public static final int scanner_view = 2131231554;
    public static final int screen = 2131231555;
    public static final int scrollIndicatorDown = 2131231560;
    public static final int scrollIndicatorUp = 2131231561;
    public static final int scrollView = 2131231562;
    public static final int search_badge = 2131231563;
    public static final int search_bar = 2131231564;
    public static final int search_book_contents_failed = 2131231565;
    public static final int search_book_contents_succeeded = 2131231566;
    public static final int search_button = 2131231567;
    public static final int search_close_btn = 2131231568;
    public static final int search_edit_frame = 2131231569;
    public static final int search_go_btn = 2131231570;
    public static final int search_mag_icon = 2131231571;
    public static final int search_plate = 2131231572;
    public static final int search_src_text = 2131231573;
    public static final int search_voice_btn = 2131231574;
    public static final int select_dialog_listview = 2131231575;
    public static final int shortcut = 2131231576;
    public static final int spacer = 2131231580;
    public static final int split_action_bar = 2131231581;

    /**
     * src_atop, src_in and src_over are 2131231584 to 2131231586; split_action_bar above ends at
     * 2131231581, so two numbers in between belong to no field here.
     */
    public static final int src_atop = 2131231584;
    public static final int src_in = 2131231585;
    public static final int src_over = 2131231586;
    public static final int start = 2131231588;
    public static final int submenuarrow = 2131231589;
    public static final int submit_area = 2131231590;
    public static final int tabMode = 2131231591;
    public static final int tag_transition_group = 2131231592;
    public static final int tag_unhandled_key_event_manager = 2131231593;
    public static final int tag_unhandled_key_listeners = 2131231594;
    /**
     * TextView ID
     */
    public static final int text = 2131231595;
    public static final int text2 = 2131231596;
    public static final int textSpacerNoButtons = 2131231597;
    public static final int textSpacerNoTitle = 2131231598;

    /**
     * textView3 at 2131231626 and textView8 at 2131231670 sit 44 apart, both after
     * textSpacerNoTitle at 2131231598.
     */
    public static final int textView3 = 2131231626;
    public static final int textView8 = 2131231670;
    public static final int time = 2131231685;
    public static final int title = 2131231686;
    public static final int titleDividerNoCustom = 2131231687;
    public static final int title_template = 2131231688;
    public static final int top = 2131231689;
    public static final int topPanel = 2131231690;
    public static final int uniform = 2131231691;
    public static final int up = 2131231692;
    public static final int view = 2131231694;
    public static final int view2 = 2131231695;
    public static final int viewfinder_content = 2131231696;

    /**
     * wrap_content, at 2131231699, is the largest value; view2 and viewfinder_content above are
     * 2131231695 and 2131231696, so a field added at the end needs a number above 2131231699 to
     * keep the ascending order.
     */
    public static final int wrap_content = 2131231699;
}
