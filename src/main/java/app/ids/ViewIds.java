/*
 * Holds a flat table of int constants that other code refers to by name. Each value is a
 * hexadecimal literal: the first is 0x7f080000, and each later declaration is exactly one higher,
 * up to 0x7f0803d3. So no two constants share a value, and the low 16 bits of a value give that
 * field's zero-based position in the list. Loading the class does nothing beyond assigning these
 * literals, no state can change, and callers need not call anything in any order: every field is a
 * compile-time constant read through the class name.
 */
package app.ids;

/**
 * The class is final and declares only static fields, so nothing is inherited or overridden. Every
 * field is a static final int set from a literal, so the Java compiler copies the number into each
 * class that reads it. After a value is edited here, every reader must be recompiled, or it keeps
 * using the old number. These values are also legal as switch case labels, and two equal labels in
 * one switch would fail to compile.
 */
public final class ViewIds {
    /**
     * First value and base of the sequence. In decimal 0x7f080000 is 2131230720, which is 127 ×
     * 16777216 + 8 × 65536. Each later constant equals this base plus its zero-based position:
     * SHIFT is declared sixth, so it is base + 5 = 0x7f080005. The leading byte 0x7f keeps the int
     * sign bit clear, so every value in the table is positive and stays the same number when
     * widened to long.
     */
    public static final int ALT = 0x7f080000;

    public static final int CTRL = 0x7f080001;

    public static final int FUNCTION = 0x7f080002;

    public static final int META = 0x7f080003;

    /**
     * This mixed-case name sits among all-capital ones. By character code 'E' (69) is below 'y'
     * (121), so META comes before it and SHIFT comes after. Java names are case-sensitive, and
     * this field has no link to the longer refresh-view names such as
     * actBangZhuZhongXinMyRefreshView (0x7f080009). Code must use this exact spelling to get
     * 0x7f080004.
     */
    public static final int MyRefreshView = 0x7f080004;

    public static final int SHIFT = 0x7f080005;

    public static final int SYM = 0x7f080006;

    /**
     * The names that start with act run from here, at 0x7f080007, to actZuHeGouMyRefresh at
     * 0x7f080111. That is an unbroken stretch of 0x111 − 0x7 + 1 = 267 values. Within it, names
     * that share a screen prefix are declared together, so each prefix covers a short run of
     * consecutive values.
     */
    public static final int actBangZhuZhongXinLinearWenTiLeiXing = 0x7f080007;

    public static final int actBangZhuZhongXinMyHead = 0x7f080008;

    public static final int actBangZhuZhongXinMyRefreshView = 0x7f080009;

    /**
     * Values are literals written by hand, not positions counted by the compiler. Declaring a new
     * field between two others changes neither neighbour, and the new field needs a number no
     * other field uses. The seven actDengLu fields here take 0x7f08000a through 0x7f080010 with no
     * free number between them, so a new one cannot be given a value inside that range without
     * clashing.
     */
    public static final int actDengLuBtnQueDing = 0x7f08000a;

    public static final int actDengLuImgWeiXin = 0x7f08000b;

    public static final int actDengLuMyHead = 0x7f08000c;

    public static final int actDengLuMyLayoutEditTextMiMa = 0x7f08000d;

    public static final int actDengLuMyLayoutEditTextZhangHu = 0x7f08000e;

    public static final int actDengLuTvWangJiMiMa = 0x7f08000f;

    public static final int actDengLuTvZhuCe = 0x7f080010;

    public static final int actDiZhiListMyHead = 0x7f080011;

    public static final int actDiZhiListMyRefreshView = 0x7f080012;

    public static final int actDiZhiXinZengBtnQueDing = 0x7f080013;

    public static final int actDiZhiXinZengMyHead = 0x7f080014;

    public static final int actDiZhiXinZengMyLayoutEditTextDiZhi = 0x7f080015;

    public static final int actDiZhiXinZengMyLayoutEditTextShouHuoRen = 0x7f080016;

    public static final int actDiZhiXinZengMyLayoutEditTextShouJi = 0x7f080017;

    public static final int actDiZhiXinZengMyLayoutEditTextXiangXiDiZhi = 0x7f080018;

    public static final int actDiZhiXinZengMyLayoutEditTextYouZhengBianMa = 0x7f080019;

    public static final int actDiZhiXinZengTvMoRenFou = 0x7f08001a;

    public static final int actDiZhiXinZengTvMoRenShi = 0x7f08001b;

    public static final int actDingDanMyRefreshView = 0x7f08001c;

    /**
     * Each tab field here is followed by a Xian field exactly one higher: DaiFuKuan 0x7f08001d and
     * DaiFuKuanXian 0x7f08001e, DaiPeiSong 0x7f08001f and 0x7f080020, DaiShouHuo 0x7f080021 and
     * 0x7f080022, QuanBu 0x7f080023 and 0x7f080024. The offset of one comes only from the two
     * names being declared next to each other. It holds for these four pairs and not as a general
     * rule of the table.
     */
    public static final int actDingDanTvDaiFuKuan = 0x7f08001d;

    public static final int actDingDanTvDaiFuKuanXian = 0x7f08001e;

    public static final int actDingDanTvDaiPeiSong = 0x7f08001f;

    public static final int actDingDanTvDaiPeiSongXian = 0x7f080020;

    public static final int actDingDanTvDaiShouHuo = 0x7f080021;

    public static final int actDingDanTvDaiShouHuoXian = 0x7f080022;

    public static final int actDingDanTvQuanBu = 0x7f080023;

    public static final int actDingDanTvQuanBuXian = 0x7f080024;

    /**
     * The actGouMai fields take 28 consecutive values, 0x7f080025 through 0x7f080040 (0x40 − 0x25
     * + 1 = 28). To find which of them a runtime value names, subtract 0x7f080025 and count that
     * many declarations from the start of the group. For example, 0x7f080033 − 0x7f080025 = 14,
     * which is actGouMaiSwitch, the fifteenth field here.
     */
    public static final int actGouMaiConstraintLayoutXuanZeDiZhi = 0x7f080025;

    public static final int actGouMaiEdtFaPiaoShiBieMa = 0x7f080026;

    public static final int actGouMaiEdtFaPiaoTaiTou = 0x7f080027;

    public static final int actGouMaiImgWeiXin = 0x7f080028;

    public static final int actGouMaiImgYinLian = 0x7f080029;

    public static final int actGouMaiImgZhiFuBao = 0x7f08002a;

    public static final int actGouMaiLinearShangPinTuPian = 0x7f08002b;

    public static final int actGouMaiLinearWeiXin = 0x7f08002c;

    public static final int actGouMaiLinearYinLian = 0x7f08002d;

    public static final int actGouMaiLinearYouHuiQuan = 0x7f08002e;

    public static final int actGouMaiLinearZhaiPeiKa = 0x7f08002f;

    public static final int actGouMaiLinearZhaiPeiKaList = 0x7f080030;

    public static final int actGouMaiLinearZhiFu = 0x7f080031;

    public static final int actGouMaiLinearZhiFuBao = 0x7f080032;

    public static final int actGouMaiSwitch = 0x7f080033;

    public static final int actGouMaiTvDiZhi = 0x7f080034;

    public static final int actGouMaiTvDianHua = 0x7f080035;

    public static final int actGouMaiTvFaPiao = 0x7f080036;

    public static final int actGouMaiTvJiaGe = 0x7f080037;

    public static final int actGouMaiTvTiJiaoDingDan = 0x7f080038;

    public static final int actGouMaiTvTongJi = 0x7f080039;

    public static final int actGouMaiTvXingMing = 0x7f08003a;

    public static final int actGouMaiTvYouBian = 0x7f08003b;

    public static final int actGouMaiTvYouHui = 0x7f08003c;

    public static final int actGouMaiTvYuE = 0x7f08003d;

    public static final int actGouMaiTvYunFei = 0x7f08003e;

    public static final int actGouMaiTvZhaiPeiKaYuE = 0x7f08003f;

    public static final int actGouMaiTvZongJinE = 0x7f080040;

    public static final int actGouWuCheFragment = 0x7f080041;

    public static final int actGuanYuWebViewNeiRong = 0x7f080042;

    public static final int actGuanYuXiangQingTvBiaoTi = 0x7f080043;

    public static final int actGuangGaoImgTuPian = 0x7f080044;

    public static final int actGuangGaoMyHead = 0x7f080045;

    public static final int actGuangGaoTvBiaoTi = 0x7f080046;

    public static final int actGuangGaoWebViewNeiRong = 0x7f080047;

    public static final int actHuiYuanDengJiMyHead = 0x7f080048;

    public static final int actHuoDongXiangQingBtnBaoMing = 0x7f080049;

    public static final int actHuoDongXiangQingEdtDianHua = 0x7f08004a;

    public static final int actHuoDongXiangQingEdtXingMing = 0x7f08004b;

    public static final int actHuoDongXiangQingWebViewNeiRong = 0x7f08004c;

    public static final int actHuoDongZhuanQuMyHead = 0x7f08004d;

    public static final int actHuoDongZhuanQuMyRefreshView = 0x7f08004e;

    public static final int actJiFenMyHead = 0x7f08004f;

    public static final int actJiFenMyRefreshView = 0x7f080050;

    public static final int actKaJiHuoJiChongZhiFrameLayout = 0x7f080051;

    public static final int actKaJiHuoJiChongZhiImgTouXiang = 0x7f080052;

    public static final int actKaJiHuoJiChongZhiTvHuiYuanDengJi = 0x7f080053;

    public static final int actKaJiHuoJiChongZhiTvJiFen = 0x7f080054;

    public static final int actKaJiHuoJiChongZhiTvJiLu = 0x7f080055;

    public static final int actKaJiHuoJiChongZhiTvJiLuXian = 0x7f080056;

    /**
     * Here a tab and its Xian field are not adjacent. actKaJiHuoJiChongZhiTvLiPinKa is 0x7f080057,
     * but actKaJiHuoJiChongZhiTvLiPinKaXian is 0x7f08005a, three higher, because the LiPinKaJiLu
     * and LiPinKaJiLuXian fields (0x7f080058, 0x7f080059) are declared between them. Adding one to
     * the first value would give the LiPinKaJiLu field instead.
     */
    public static final int actKaJiHuoJiChongZhiTvLiPinKa = 0x7f080057;

    public static final int actKaJiHuoJiChongZhiTvLiPinKaJiLu = 0x7f080058;

    public static final int actKaJiHuoJiChongZhiTvLiPinKaJiLuXian = 0x7f080059;

    public static final int actKaJiHuoJiChongZhiTvLiPinKaXian = 0x7f08005a;

    public static final int actKaJiHuoJiChongZhiTvNiCheng = 0x7f08005b;

    public static final int actKaJiHuoJiChongZhiTvShouJi = 0x7f08005c;

    public static final int actKaJiHuoJiChongZhiTvXingMing = 0x7f08005d;

    public static final int actKaJiHuoJiChongZhiTvYuE = 0x7f08005e;

    public static final int actKaJiHuoJiChongZhiTvZhaiPeiKa = 0x7f08005f;

    public static final int actKaJiHuoJiChongZhiTvZhaiPeiKaShuLiang = 0x7f080060;

    public static final int actKaJiHuoJiChongZhiTvZhaiPeiKaXian = 0x7f080061;

    public static final int actLeiXingLieBiaoImgBeiJing = 0x7f080062;

    public static final int actLeiXingLieBiaoMyHead = 0x7f080063;

    public static final int actLeiXingLieBiaoMyRefreshView = 0x7f080064;

    public static final int actLiWuImgBeiJing = 0x7f080065;

    public static final int actLiWuMyHead = 0x7f080066;

    public static final int actLiWuMyRefreshView = 0x7f080067;

    public static final int actLiWuTvLiPinKa = 0x7f080068;

    public static final int actLiWuTvLiPinKaXian = 0x7f080069;

    public static final int actLiWuTvZuHeLiHe = 0x7f08006a;

    public static final int actLiWuTvZuHeLiHeXian = 0x7f08006b;

    public static final int actLianXiWoMenMyHead = 0x7f08006c;

    public static final int actLianXiWoMenTvDianHua = 0x7f08006d;

    public static final int actMainBottomBar = 0x7f08006e;

    public static final int actMainFragment = 0x7f08006f;

    public static final int actMainJianZhuanQuMyRefresh = 0x7f080070;

    /**
     * The five actMainTvLine fields are consecutive, 0x7f080071 through 0x7f080075, so
     * actMainTvLine5 − actMainTvLine1 = 4. The digit in each name matches its order here only
     * because the five names differ in that last character alone and are declared in that order.
     */
    public static final int actMainTvLine1 = 0x7f080071;

    public static final int actMainTvLine2 = 0x7f080072;

    public static final int actMainTvLine3 = 0x7f080073;

    public static final int actMainTvLine4 = 0x7f080074;

    public static final int actMainTvLine5 = 0x7f080075;

    public static final int actManJianZhuanQuMyHead = 0x7f080076;

    public static final int actMenDianEdtSouSuo = 0x7f080077;

    public static final int actMenDianList = 0x7f080078;

    public static final int actMenDianMapView = 0x7f080079;

    public static final int actMenDianTvSouSuo = 0x7f08007a;

    public static final int actMyHead = 0x7f08007b;

    public static final int actPingJiaSaiDanMyHead = 0x7f08007c;

    public static final int actReXiaoChanPinLieBiaoMyHead = 0x7f08007d;

    public static final int actReXiaoChanPinLieBiaoMyRefreshView = 0x7f08007e;

    public static final int actScannerTvFanHui = 0x7f08007f;

    public static final int actShangPinXiangQingFrament = 0x7f080080;

    public static final int actShangPinXiangQingImgFanHui = 0x7f080081;

    public static final int actShangPinXiangQingImgGouWuChe = 0x7f080082;

    public static final int actShangPinXiangQingTvFenXiang = 0x7f080083;

    public static final int actShangPinXiangQingTvJiaRuGouWuChe = 0x7f080084;

    public static final int actShangPinXiangQingTvPingJia = 0x7f080085;

    public static final int actShangPinXiangQingTvPingJiaXian = 0x7f080086;

    public static final int actShangPinXiangQingTvShangPin = 0x7f080087;

    public static final int actShangPinXiangQingTvShangPinXian = 0x7f080088;

    public static final int actShangPinXiangQingTvShuLiang = 0x7f080089;

    public static final int actShangPinXiangQingTvXiangQing = 0x7f08008a;

    public static final int actShangPinXiangQingTvXiangQingXian = 0x7f08008b;

    public static final int actShangPinXiangQingView = 0x7f08008c;

    /**
     * The actElleRex fields follow declaration position, not alphabetical position. They take the
     * 16 values 0x7f08008d through 0x7f08009c, directly after actShangPinXiangQingView
     * (0x7f08008c) and before actSheZhiBtnTuiChuDengLu (0x7f08009d). A lookup that assumes the
     * names are in alphabetical order and searches near the actDiZhi fields will not reach them.
     */
    public static final int actElleRexPingJiaBtnQueDing = 0x7f08008d;

    public static final int actElleRexPingJiaEdtNeiRong = 0x7f08008e;

    public static final int actElleRexPingJiaMyHead = 0x7f08008f;

    public static final int actElleRexPingLunBtnQueDing = 0x7f080090;

    public static final int actElleRexPingLunEdtBiaoTi = 0x7f080091;

    public static final int actElleRexPingLunEdtNeiRong = 0x7f080092;

    public static final int actElleRexPingLunImgTuPian = 0x7f080093;

    public static final int actElleRexPingLunLieBiaoMyRefreshView = 0x7f080094;

    public static final int actElleRexPingLunLieBiaoTvDianZan = 0x7f080095;

    public static final int actElleRexPingLunLieBiaoTvPingLun = 0x7f080096;

    public static final int actElleRexPingLunMyHead = 0x7f080097;

    public static final int actElleRexPingLunTvXuanZeTuPian = 0x7f080098;

    public static final int actElleRexZhuanQuMyHead = 0x7f080099;

    public static final int actElleRexZhuanQuMyRefreshView = 0x7f08009a;

    public static final int actElleRexZhuanQuXiangQingMyHead = 0x7f08009b;

    public static final int actElleRexZhuanQuXiangQingMyRefreshView = 0x7f08009c;

    /**
     * The ten actSheZhi fields hold 0x7f08009d through 0x7f0800a6 (0xa6 − 0x9d + 1 = 10). The
     * first one, actSheZhiBtnTuiChuDengLu, also marks the end of the actElleRex block above:
     * 0x7f08009c + 1 = 0x7f08009d.
     */
    public static final int actSheZhiBtnTuiChuDengLu = 0x7f08009d;

    public static final int actSheZhiImgTouXiang = 0x7f08009e;

    public static final int actSheZhiLayoutDingBu = 0x7f08009f;

    public static final int actSheZhiTvBanBenHao = 0x7f0800a0;

    public static final int actSheZhiTvBanBenJianCe = 0x7f0800a1;

    public static final int actSheZhiTvGuanYuBeiCaiYuan = 0x7f0800a2;

    public static final int actSheZhiTvMiMaSheZhi = 0x7f0800a3;

    public static final int actSheZhiTvNiCheng = 0x7f0800a4;

    public static final int actSheZhiTvXiuGaiNiCheng = 0x7f0800a5;

    public static final int actSheZhiTvYongHuMing = 0x7f0800a6;

    public static final int actShouCangMyHead = 0x7f0800a7;

    public static final int actSouSuoEdtNeiRong = 0x7f0800a8;

    public static final int actSouSuoLinearReSou = 0x7f0800a9;

    public static final int actSouSuoMyRefreshView = 0x7f0800aa;

    public static final int actSouSuoMyRefreshViewLiShiJiLu = 0x7f0800ab;

    public static final int actSouSuoTvFanHui = 0x7f0800ac;

    public static final int actSouSuoTvSouSuo = 0x7f0800ad;

    public static final int actWangJiMiMaBtnQueDing = 0x7f0800ae;

    public static final int actWangJiMiMaMyHead = 0x7f0800af;

    /**
     * MiMa1 and MiMa2 here are 0x7f0800b0 and 0x7f0800b1. The MiMa1 to MiMa3 fields under
     * actXiuGaiMiMa are 0x7f0800cf through 0x7f0800d1. Fields that share a suffix but have
     * different screen prefixes always have different values here, so a check against one screen's
     * MiMa1 never matches the other's.
     */
    public static final int actWangJiMiMaMyLayoutEditTextMiMa1 = 0x7f0800b0;

    public static final int actWangJiMiMaMyLayoutEditTextMiMa2 = 0x7f0800b1;

    public static final int actWangJiMiMaMyLayoutEditTextYanZhengMa = 0x7f0800b2;

    public static final int actWangJiMiMaMyLayoutEditTextZhangHu = 0x7f0800b3;

    public static final int actWebMyHead = 0x7f0800b4;

    public static final int actWebView = 0x7f0800b5;

    public static final int actWenZhangXiangQingWebViewNeiRong = 0x7f0800b6;

    public static final int actWoDeKaQuanMyHead = 0x7f0800b7;

    public static final int actWoDeKaQuanMyRefreshView = 0x7f0800b8;

    public static final int actWoDeKaQuanTvLiPinKa = 0x7f0800b9;

    public static final int actWoDeKaQuanTvYouHuiQuan = 0x7f0800ba;

    public static final int actWoDeKaQuanTvZhaiPeiKa = 0x7f0800bb;

    public static final int actWoDeShouCangMyRefresh = 0x7f0800bc;

    public static final int actXianShiQiangGouMyHead = 0x7f0800bd;

    public static final int actXianShiQiangGouMyRefreshView = 0x7f0800be;

    public static final int actXianShiQiangGouTvXian = 0x7f0800bf;

    public static final int actXiaoBeiTuiJianImgBeiJing = 0x7f0800c0;

    public static final int actXiaoBeiTuiJianMyHead = 0x7f0800c1;

    public static final int actXiaoBeiTuiJianMyRefreshView = 0x7f0800c2;

    public static final int actXiaoXiLieBiaoMyHead = 0x7f0800c3;

    public static final int actXiaoXiLieBiaoMyRefreshView = 0x7f0800c4;

    public static final int actXiaoXiXiangQingMyHead = 0x7f0800c5;

    public static final int actXiaoXiXiangQingTvBiaoTi = 0x7f0800c6;

    public static final int actXiaoXiXiangQingTvNeiRong = 0x7f0800c7;

    public static final int actXinPinShangShiImgTuPian = 0x7f0800c8;

    public static final int actXinPinShangShiMyHead = 0x7f0800c9;

    public static final int actXinPinShangShiMyRefresh = 0x7f0800ca;

    public static final int actXinRenZhuanXiangMyHead = 0x7f0800cb;

    public static final int actXinRenZhuanXiangMyRefreshView = 0x7f0800cc;

    public static final int actXiuGaiMiMaBtnQueDing = 0x7f0800cd;

    public static final int actXiuGaiMiMaMyHead = 0x7f0800ce;

    public static final int actXiuGaiMiMaMyLayoutEditTextMiMa1 = 0x7f0800cf;

    public static final int actXiuGaiMiMaMyLayoutEditTextMiMa2 = 0x7f0800d0;

    public static final int actXiuGaiMiMaMyLayoutEditTextMiMa3 = 0x7f0800d1;

    public static final int actXiuGaiMiMaTvXian = 0x7f0800d2;

    public static final int actXuanZeYouHuiQuanMyRefreshView = 0x7f0800d3;

    public static final int actXuanZeZhaiPeiKaMyRefreshView = 0x7f0800d4;

    public static final int actYaoQingYouLiMyHead = 0x7f0800d5;

    public static final int actYaoQingYouLiMyRefreshView = 0x7f0800d6;

    public static final int actYinDaoMyYinDaoGlide = 0x7f0800d7;

    public static final int actYouHuiQuanMyRefreshView = 0x7f0800d8;

    public static final int actYuEMyHead = 0x7f0800d9;

    public static final int actYuEMyRefreshView = 0x7f0800da;

    public static final int actYuETvLeiJiChongZhi = 0x7f0800db;

    public static final int actYuETvYuE = 0x7f0800dc;

    public static final int actZengJiaPingLunEdtNeiRong = 0x7f0800dd;

    public static final int actZengJiaPingLunImgTuPian = 0x7f0800de;

    public static final int actZengJiaPingLunLinearTuPian = 0x7f0800df;

    /**
     * The five rating fields are consecutive, 0x7f0800e0 through 0x7f0800e4. Subtracting
     * 0x7f0800e0 from one of them gives 0 for DengJi, 1 for PeiSongYuan, 2 for ShangJia, 3 for
     * ShangPin and 4 for WuLiu. That mapping lasts only while no field is declared between them
     * with a value in that range.
     */
    public static final int actZengJiaPingLunRatingDengJi = 0x7f0800e0;

    public static final int actZengJiaPingLunRatingPeiSongYuan = 0x7f0800e1;

    public static final int actZengJiaPingLunRatingShangJia = 0x7f0800e2;

    public static final int actZengJiaPingLunRatingShangPin = 0x7f0800e3;

    public static final int actZengJiaPingLunRatingWuLiu = 0x7f0800e4;

    public static final int actZengJiaPingLunTvBiaoTi = 0x7f0800e5;

    public static final int actZengJiaPingLunTvFenGexian = 0x7f0800e6;

    public static final int actZengJiaPingLunTvNiMingPingLun = 0x7f0800e7;

    public static final int actZengJiaPingLunTvZengJiaTuPian = 0x7f0800e8;

    public static final int actZhaiPeiKaXiangQingGridView = 0x7f0800e9;

    public static final int actZhaiPeiKaXiangQingJiaGe = 0x7f0800ea;

    public static final int actZhaiPeiKaXiangQingKaHao = 0x7f0800eb;

    public static final int actZhaiPeiKaXiangQingMyHead = 0x7f0800ec;

    public static final int actZhaiPeiKaXiangQingRiQi = 0x7f0800ed;

    public static final int actZhaiPeiKaXiangQingShuoMing = 0x7f0800ee;

    public static final int actZhaiPeiKaXiangQingTvBiaoTi = 0x7f0800ef;

    public static final int actZhaiPeiZhuanQuLinearBiaoTi = 0x7f0800f0;

    public static final int actZhaiPeiZhuanQuMyHead = 0x7f0800f1;

    public static final int actZhaiPeiZhuanQuMyRefreshView = 0x7f0800f2;

    /**
     * The actZhiBo fields span 14 values, 0x7f0800f3 through 0x7f080100. The run carries into the
     * third hex digit partway through: actZhiBoTvQuXiao is 0x7f0800ff, and the next field,
     * actZhiBoTvQueDing, is 0x7f0800ff + 1 = 0x7f080100. The low 16 bits simply count upward, so
     * this is an ordinary step of one.
     */
    public static final int actZhiBoAvRootView = 0x7f0800f3;

    public static final int actZhiBoConstraintLayoutHuiFu = 0x7f0800f4;

    public static final int actZhiBoEdtNeiRong = 0x7f0800f5;

    public static final int actZhiBoImgGuanBi = 0x7f0800f6;

    public static final int actZhiBoImgMaiKeFeng = 0x7f0800f7;

    public static final int actZhiBoImgSuoFang = 0x7f0800f8;

    public static final int actZhiBoImgXiaoXi = 0x7f0800f9;

    public static final int actZhiBoLieBiaoImgTuPian = 0x7f0800fa;

    public static final int actZhiBoLieBiaoListView = 0x7f0800fb;

    public static final int actZhiBoLieBiaoMyHead = 0x7f0800fc;

    public static final int actZhiBoMsgListView = 0x7f0800fd;

    public static final int actZhiBoTvFangJianHao = 0x7f0800fe;

    public static final int actZhiBoTvQuXiao = 0x7f0800ff;

    public static final int actZhiBoTvQueDing = 0x7f080100;

    public static final int actZhiFuBtnQueDing = 0x7f080101;

    public static final int actZhiFuConstraintLayoutJinE = 0x7f080102;

    public static final int actZhiFuImgYinLian = 0x7f080103;

    public static final int actZhiFuMyHead = 0x7f080104;

    public static final int actZhiFuWeiXinImgXuanZhong = 0x7f080105;

    public static final int actZhiFuZhiFuBaoImgXuanZhong = 0x7f080106;

    public static final int actZhuCeBeiCaiYuanYinSiXieYi = 0x7f080107;

    public static final int actZhuCeBeiCaiYuanZhuCeXieYi = 0x7f080108;

    public static final int actZhuCeBtnQueDing = 0x7f080109;

    public static final int actZhuCeMyHead = 0x7f08010a;

    public static final int actZhuCeMyLayoutEditTextMiMa = 0x7f08010b;

    public static final int actZhuCeMyLayoutEditTextYanZhengMa = 0x7f08010c;

    public static final int actZhuCeMyLayoutEditTextZhangHu = 0x7f08010d;

    public static final int actZhuCeTvYueDuBingTongYi = 0x7f08010e;

    public static final int actZuHeGouImgTuPian = 0x7f08010f;

    public static final int actZuHeGouMyHead = 0x7f080110;

    public static final int actZuHeGouMyRefresh = 0x7f080111;

    /**
     * This is the first of the snake_case names that start with action. Its value 0x7f080112 is
     * the base plus 0x112, so it is the field at zero-based position 274. A decimal value seen at
     * runtime maps back the same way: 2131230994 − 2131230720 = 274 = 0x112, which is this field.
     */
    public static final int action_bar = 0x7f080112;

    public static final int action_bar_activity_content = 0x7f080113;

    public static final int action_bar_container = 0x7f080114;

    public static final int action_bar_root = 0x7f080115;

    public static final int action_bar_spinner = 0x7f080116;

    public static final int action_bar_subtitle = 0x7f080117;

    public static final int action_bar_title = 0x7f080118;

    public static final int action_container = 0x7f080119;

    public static final int action_context_bar = 0x7f08011a;

    public static final int action_divider = 0x7f08011b;

    public static final int action_image = 0x7f08011c;

    public static final int action_menu_divider = 0x7f08011d;

    public static final int action_menu_presenter = 0x7f08011e;

    public static final int action_mode_bar = 0x7f08011f;

    public static final int action_mode_bar_stub = 0x7f080120;

    public static final int action_mode_close_button = 0x7f080121;

    public static final int action_text = 0x7f080122;

    public static final int actions = 0x7f080123;

    public static final int activity_chooser_view_content = 0x7f080124;

    /**
     * Java names are case-sensitive, so actyaoQingYouLiTvLiJiYaoQing (0x7f080125) and
     * actYaoQingYouLiMyHead (0x7f0800d5) are unrelated constants. The lower-case 'y' (121) is
     * above 'i' (105) in activity_chooser_view_content, which places these two fields after it and
     * far from the other YaoQingYouLi fields. Code must use each spelling exactly as declared.
     */
    public static final int actyaoQingYouLiTvLiJiYaoQing = 0x7f080125;

    public static final int actyaoQingYouLiWebViewNeiRong = 0x7f080126;

    public static final int add = 0x7f080127;

    public static final int alertTitle = 0x7f080128;

    public static final int all = 0x7f080129;

    public static final int always = 0x7f08012a;

    public static final int async = 0x7f08012b;

    public static final int auto_focus = 0x7f08012c;

    public static final int barrier = 0x7f08012d;

    public static final int beginning = 0x7f08012e;

    public static final int biaoQianTvBiaoTi = 0x7f08012f;

    public static final int biaoQianTvXian = 0x7f080130;

    public static final int blocking = 0x7f080131;

    public static final int bottom = 0x7f080132;

    public static final int buttonPanel = 0x7f080133;

    public static final int calenderItemTv = 0x7f080134;

    public static final int center = 0x7f080135;

    public static final int center_horizontal = 0x7f080136;

    public static final int center_vertical = 0x7f080137;

    public static final int chains = 0x7f080138;

    public static final int checkbox = 0x7f080139;

    public static final int chronometer = 0x7f08013a;

    public static final int clip_horizontal = 0x7f08013b;

    public static final int clip_vertical = 0x7f08013c;

    public static final int collapseActionView = 0x7f08013d;

    /**
     * The digit in a name like constraintLayout2 is part of the name only and does not predict the
     * value. constraintLayout, 2, 3, 5 and 6 take the five consecutive values 0x7f08013e through
     * 0x7f080142, so constraintLayout5 is 0x7f080141, not the base plus five.
     */
    public static final int constraintLayout = 0x7f08013e;

    public static final int constraintLayout2 = 0x7f08013f;

    public static final int constraintLayout3 = 0x7f080140;

    public static final int constraintLayout5 = 0x7f080141;

    public static final int constraintLayout6 = 0x7f080142;

    public static final int content = 0x7f080143;

    public static final int contentPanel = 0x7f080144;

    public static final int custom = 0x7f080145;

    public static final int customPanel = 0x7f080146;

    public static final int decode = 0x7f080147;

    public static final int decode_failed = 0x7f080148;

    public static final int decode_succeeded = 0x7f080149;

    public static final int decor_content_parent = 0x7f08014a;

    public static final int default_activity_button = 0x7f08014b;

    /**
     * The fields that start with dialog run from here, at 0x7f08014c, to
     * dialog_down_jindu_txt_jindu at 0x7f080181. That is 0x181 − 0x14c + 1 = 54 consecutive
     * values. The camelCase dialog names come first, and the four snake_case dialog_down_jindu
     * names end the block.
     */
    public static final int dialogChoicePicTvCongBenDiHuoQu = 0x7f08014c;

    public static final int dialogChoicePicTvPiaoZhao = 0x7f08014d;

    public static final int dialogChoicePicTvQuXiao = 0x7f08014e;

    public static final int dialogInputEdtNeiRong = 0x7f08014f;

    public static final int dialogInputTvBiaoTi = 0x7f080150;

    public static final int dialogInputTvLine = 0x7f080151;

    public static final int dialogInputTvQuXiao = 0x7f080152;

    public static final int dialogInputTvQueDing = 0x7f080153;

    public static final int dialogItemListView = 0x7f080154;

    public static final int dialogItemTvBiaoTi = 0x7f080155;

    public static final int dialogItemTvQueDing = 0x7f080156;

    public static final int dialogJiaZaiImgTuBiao = 0x7f080157;

    public static final int dialogJiaZaiProgressBar = 0x7f080158;

    public static final int dialogJiaZaiTvTiShi = 0x7f080159;

    public static final int dialogListDialogItemTvBiaoTi = 0x7f08015a;

    public static final int dialogListDialogItemTvXian = 0x7f08015b;

    public static final int dialogPopListView = 0x7f08015c;

    /**
     * The five dialogQuYu fields have the same suffixes as five dialogShengShiXian fields, and
     * each pair differs by exactly 11. For Sheng that is 0x7f08015d and 0x7f080168, and the same
     * holds for Shi, Xian, TvCancel and TvOk. dialogShengShiXian also has a TvTitle field
     * (0x7f08016d) with no QuYu match, so the offset applies only to those five suffixes.
     */
    public static final int dialogQuYuListViewSheng = 0x7f08015d;

    public static final int dialogQuYuListViewShi = 0x7f08015e;

    public static final int dialogQuYuListViewXian = 0x7f08015f;

    public static final int dialogQuYuTvCancel = 0x7f080160;

    public static final int dialogQuYuTvOk = 0x7f080161;

    /**
     * The three list fields are in the order Nian, Ri, Yue (0x7f080162, 0x7f080163, 0x7f080164),
     * not in the order the names might be read aloud. dialogRiQiListViewYue −
     * dialogRiQiListViewNian = 2, so any code that walks these by adding one per step visits Ri
     * second.
     */
    public static final int dialogRiQiListViewNian = 0x7f080162;

    public static final int dialogRiQiListViewRi = 0x7f080163;

    public static final int dialogRiQiListViewYue = 0x7f080164;

    public static final int dialogRiQiTvCancel = 0x7f080165;

    public static final int dialogRiQiTvOk = 0x7f080166;

    public static final int dialogRiQiTvTitle = 0x7f080167;

    public static final int dialogShengShiXianListViewSheng = 0x7f080168;

    public static final int dialogShengShiXianListViewShi = 0x7f080169;

    public static final int dialogShengShiXianListViewXian = 0x7f08016a;

    public static final int dialogShengShiXianTvCancel = 0x7f08016b;

    public static final int dialogShengShiXianTvOk = 0x7f08016c;

    public static final int dialogShengShiXianTvTitle = 0x7f08016d;

    public static final int dialogTiShiTvBiaoTi = 0x7f08016e;

    public static final int dialogTiShiTvNeiRong = 0x7f08016f;

    public static final int dialogTiShiTvQuXiao = 0x7f080170;

    public static final int dialogTiShiTvQuXiaoQueDingFenGeXian = 0x7f080171;

    public static final int dialogTiShiTvQueDing = 0x7f080172;

    public static final int dialogTitleTvLine = 0x7f080173;

    public static final int dialogZhiFuGridView = 0x7f080174;

    public static final int dialogZhiFuTvBiaoTi = 0x7f080175;

    /**
     * The six password fields are consecutive, so dialogZhiFuTvPassword1 + (n − 1) equals
     * dialogZhiFuTvPasswordn for n from 1 to 6. For example, 0x7f080176 + 5 = 0x7f08017b, which is
     * Password6. That relation lasts only while the six stay adjacent with no other field between
     * them.
     */
    public static final int dialogZhiFuTvPassword1 = 0x7f080176;

    public static final int dialogZhiFuTvPassword2 = 0x7f080177;

    public static final int dialogZhiFuTvPassword3 = 0x7f080178;

    public static final int dialogZhiFuTvPassword4 = 0x7f080179;

    public static final int dialogZhiFuTvPassword5 = 0x7f08017a;

    public static final int dialogZhiFuTvPassword6 = 0x7f08017b;

    public static final int dialogZhiFuTvWangJiMiMa = 0x7f08017c;

    public static final int dialogZhiWenTvCancel = 0x7f08017d;

    /**
     * These four snake_case fields, 0x7f08017e through 0x7f080181, close the dialog block. A
     * prefix search for the camelCase form dialogDown finds none of them, because Java names are
     * case-sensitive and the underscore is part of each name.
     */
    public static final int dialog_down_jindu_progressbar = 0x7f08017e;

    public static final int dialog_down_jindu_txt_baifenbi = 0x7f08017f;

    public static final int dialog_down_jindu_txt_biaoti = 0x7f080180;

    public static final int dialog_down_jindu_txt_jindu = 0x7f080181;

    public static final int dimensions = 0x7f080182;

    public static final int direct = 0x7f080183;

    public static final int disableHome = 0x7f080184;

    public static final int edit_query = 0x7f080185;

    public static final int encode_failed = 0x7f080186;

    public static final int encode_succeeded = 0x7f080187;

    public static final int end = 0x7f080188;

    public static final int expand_activities_button = 0x7f080189;

    public static final int expanded_menu = 0x7f08018a;

    public static final int fill = 0x7f08018b;

    public static final int fill_horizontal = 0x7f08018c;

    public static final int fill_vertical = 0x7f08018d;

    public static final int forever = 0x7f08018e;

    /**
     * The names that start with frag run from here, at 0x7f08018f, to fragmentWoDeIncludeLayout at
     * 0x7f0801c4. That is 0x1c4 − 0x18f + 1 = 54 consecutive values.
     */
    public static final int fragFenLeiListView = 0x7f08018f;

    public static final int fragFenLeiMyHead = 0x7f080190;

    public static final int fragFenLeiMyRefreshView = 0x7f080191;

    public static final int fragGouWuCheBtnJieSuan = 0x7f080192;

    public static final int fragGouWuCheImgShanChu = 0x7f080193;

    public static final int fragGouWuCheLinearTouBu = 0x7f080194;

    public static final int fragGouWuCheTvFanHui = 0x7f080195;

    public static final int fragGouWuCheTvJiaGe = 0x7f080196;

    public static final int fragGouWuCheTvQuanXuan = 0x7f080197;

    public static final int fragJiLuMyRefreshView = 0x7f080198;

    /**
     * fragLiPinKa and fragZhaiPeiKa fields with the same suffix mostly differ by 34. KaHao is
     * 0x7f08019b against 0x7f0801bd, and MiMa, ShouJi, TvShuLiang, WebViewShuoMing and YanZhengMa
     * follow the same pattern. BtnQueDing differs by 35 (0x7f080199 against 0x7f0801bc), because
     * fragLiPinKaJiLuMyRefreshView is declared after it in the LiPinKa group. Each field needs to
     * be named directly rather than derived from its partner.
     */
    public static final int fragLiPinKaBtnQueDing = 0x7f080199;

    public static final int fragLiPinKaJiLuMyRefreshView = 0x7f08019a;

    public static final int fragLiPinKaKaHao = 0x7f08019b;

    public static final int fragLiPinKaMiMa = 0x7f08019c;

    public static final int fragLiPinKaShouJi = 0x7f08019d;

    public static final int fragLiPinKaTvShuLiang = 0x7f08019e;

    public static final int fragLiPinKaWebViewShuoMing = 0x7f08019f;

    public static final int fragLiPinKaYanZhengMa = 0x7f0801a0;

    public static final int fragShangPinXiangQingPingJiaMyRefreshView = 0x7f0801a1;

    /**
     * The fourteen fields that start with fragShangPinXiangQingShangPinShangPin are consecutive,
     * 0x7f0801a2 through 0x7f0801af (0x1af − 0x1a2 + 1 = 14). The repeated ShangPin inside the
     * name is part of the identifier as it stands, and a shorter spelling would not compile.
     */
    public static final int fragShangPinXiangQingShangPinShangPinImgShouCang = 0x7f0801a2;

    public static final int fragShangPinXiangQingShangPinShangPinMyShowPic = 0x7f0801a3;

    public static final int fragShangPinXiangQingShangPinShangPinTvBaoZhiQi = 0x7f0801a4;

    public static final int fragShangPinXiangQingShangPinShangPinTvBiaoTi = 0x7f0801a5;

    public static final int fragShangPinXiangQingShangPinShangPinTvChanDi = 0x7f0801a6;

    public static final int fragShangPinXiangQingShangPinShangPinTvDanWei = 0x7f0801a7;

    public static final int fragShangPinXiangQingShangPinShangPinTvGuiGe = 0x7f0801a8;

    public static final int fragShangPinXiangQingShangPinShangPinTvJiaGe = 0x7f0801a9;

    public static final int fragShangPinXiangQingShangPinShangPinTvKuCun = 0x7f0801aa;

    public static final int fragShangPinXiangQingShangPinShangPinTvPinZhong = 0x7f0801ab;

    public static final int fragShangPinXiangQingShangPinShangPinTvXiangQing = 0x7f0801ac;

    public static final int fragShangPinXiangQingShangPinShangPinTvXiaoLiang = 0x7f0801ad;

    public static final int fragShangPinXiangQingShangPinShangPinTvYuanShiJiaGe = 0x7f0801ae;

    public static final int fragShangPinXiangQingShangPinShangPinTvZhongLiang = 0x7f0801af;

    public static final int fragShangPinXiangQingXiangQingWebView = 0x7f0801b0;

    /**
     * Like the act group, these two fragElleRex fields follow declaration position. They hold
     * 0x7f0801b1 and 0x7f0801b2, between fragShangPinXiangQingXiangQingWebView (0x7f0801b0) and
     * fragShouYeHead (0x7f0801b3).
     */
    public static final int fragElleRexMyHead = 0x7f0801b1;

    public static final int fragElleRexMyRefreshView = 0x7f0801b2;

    public static final int fragShouYeHead = 0x7f0801b3;

    public static final int fragShouYeMyRefreshView = 0x7f0801b4;

    public static final int fragWoDeTvBangZhuZhongXin = 0x7f0801b5;

    public static final int fragWoDeTvKaJiHuoChongZhi = 0x7f0801b6;

    public static final int fragWoDeTvLianXiKeFu = 0x7f0801b7;

    public static final int fragWoDeTvSheZhi = 0x7f0801b8;

    public static final int fragWoDeTvShouHuoDiZhi = 0x7f0801b9;

    public static final int fragWoDeTvWoDeKaQuan = 0x7f0801ba;

    public static final int fragWoDeTvWoDeShouCang = 0x7f0801bb;

    public static final int fragZhaiPeiKaBtnQueDing = 0x7f0801bc;

    public static final int fragZhaiPeiKaKaHao = 0x7f0801bd;

    public static final int fragZhaiPeiKaMiMa = 0x7f0801be;

    public static final int fragZhaiPeiKaShouJi = 0x7f0801bf;

    public static final int fragZhaiPeiKaTvShuLiang = 0x7f0801c0;

    public static final int fragZhaiPeiKaWebViewShuoMing = 0x7f0801c1;

    public static final int fragZhaiPeiKaYanZhengMa = 0x7f0801c2;

    /**
     * This name begins with fragment, not frag, so a search for the prefix fragGouWuChe finds the
     * six fields from 0x7f080192 to 0x7f080197 and misses this one at 0x7f0801c3. It sorts after
     * every frag name because 'm' (109) is above the capital letters that follow frag in the
     * others.
     */
    public static final int fragmentGouWuCheLayoutDiBu = 0x7f0801c3;

    public static final int fragmentWoDeIncludeLayout = 0x7f0801c4;

    public static final int gone = 0x7f0801c5;

    public static final int gridImg = 0x7f0801c6;

    public static final int gridviewManJianZhuanQuItemImgJiaRuGouWuChe = 0x7f0801c7;

    public static final int gridviewManJianZhuanQuItemImgTuPian = 0x7f0801c8;

    public static final int gridviewManJianZhuanQuItemTvBiaoTi = 0x7f0801c9;

    public static final int gridviewManJianZhuanQuItemTvDanWei = 0x7f0801ca;

    public static final int gridviewManJianZhuanQuItemTvJiaGe = 0x7f0801cb;

    public static final int gridviewManJianZhuanQuItemTvManJian = 0x7f0801cc;

    public static final int gridviewManJianZhuanQuItemTvShuoMing = 0x7f0801cd;

    /**
     * The gridviewManJianZhuanQuItem fields and these gridviewShangPinItem fields share suffixes
     * at different distances. ImgJiaRuGouWuChe is 0x7f0801c7 against 0x7f0801ce, a gap of 7.
     * ImgTuPian is 0x7f0801c8 against 0x7f0801d0, a gap of 8, because ImgMaiWan sits between in
     * this group. No fixed offset links the two groups.
     */
    public static final int gridviewShangPinItemImgJiaRuGouWuChe = 0x7f0801ce;

    public static final int gridviewShangPinItemImgMaiWan = 0x7f0801cf;

    public static final int gridviewShangPinItemImgTuPian = 0x7f0801d0;

    public static final int gridviewShangPinItemTvBiaoTi = 0x7f0801d1;

    public static final int gridviewShangPinItemTvJiaGe = 0x7f0801d2;

    public static final int gridviewZhaiPeiKaItemTvBiaoTi = 0x7f0801d3;

    public static final int gridviewZhiFuItemTv = 0x7f0801d4;

    public static final int group_divider = 0x7f0801d5;

    public static final int groups = 0x7f0801d6;

    public static final int guideline = 0x7f0801d7;

    public static final int head_view = 0x7f0801d8;

    public static final int home = 0x7f0801d9;

    public static final int homeAsUp = 0x7f0801da;

    public static final int icon = 0x7f0801db;

    public static final int icon_group = 0x7f0801dc;

    public static final int ifRoom = 0x7f0801dd;

    public static final int image = 0x7f0801de;

    /**
     * The digits in the imageView names do not match value order. imageView10 is 0x7f0801e0 and
     * imageView2 is 0x7f0801e7, because names are compared character by character and '1' comes
     * before '2'. The sixteen imageView fields fill 0x7f0801df through 0x7f0801ee without gaps in
     * value.
     */
    public static final int imageView = 0x7f0801df;

    public static final int imageView10 = 0x7f0801e0;

    public static final int imageView11 = 0x7f0801e1;

    public static final int imageView12 = 0x7f0801e2;

    public static final int imageView15 = 0x7f0801e3;

    public static final int imageView16 = 0x7f0801e4;

    public static final int imageView17 = 0x7f0801e5;

    public static final int imageView18 = 0x7f0801e6;

    public static final int imageView2 = 0x7f0801e7;

    public static final int imageView3 = 0x7f0801e8;

    public static final int imageView4 = 0x7f0801e9;

    public static final int imageView5 = 0x7f0801ea;

    public static final int imageView6 = 0x7f0801eb;

    public static final int imageView7 = 0x7f0801ec;

    public static final int imageView8 = 0x7f0801ed;

    public static final int imageView9 = 0x7f0801ee;

    public static final int info = 0x7f0801ef;

    public static final int invisible = 0x7f0801f0;

    public static final int italic = 0x7f0801f1;

    public static final int launch_product_query = 0x7f0801f2;

    public static final int layoutEditEdtNeiRong = 0x7f0801f3;

    public static final int layoutEditTvBiaoTi = 0x7f0801f4;

    public static final int layoutEditTvNeiRong = 0x7f0801f5;

    public static final int layoutEditViewLine = 0x7f0801f6;

    public static final int layoutShouYeHeadImgSaoYiSao = 0x7f0801f7;

    public static final int layoutShouYeHeadImgXinXi = 0x7f0801f8;

    public static final int layoutShouYeHeadTvSouSuo = 0x7f0801f9;

    public static final int left = 0x7f0801fa;

    /**
     * line1 and line3 hold consecutive values, 0x7f0801fb and 0x7f0801fc. The 3 in the name has no
     * numeric tie to the value.
     */
    public static final int line1 = 0x7f0801fb;

    public static final int line3 = 0x7f0801fc;

    public static final int linearLayout = 0x7f0801fd;

    public static final int linearLayout12 = 0x7f0801fe;

    public static final int linearLayout13 = 0x7f0801ff;

    public static final int linearLayout3 = 0x7f080200;

    public static final int linearLayout5 = 0x7f080201;

    public static final int linearLayout7 = 0x7f080202;

    public static final int linearLayout8 = 0x7f080203;

    public static final int linearLayout9 = 0x7f080204;

    /**
     * The camelCase names that start with list run from here, at 0x7f080205, to
     * listZhiBoMsgItemTvNeiRong at 0x7f08031b. That is 0x31b − 0x205 + 1 = 279 consecutive values,
     * including the one documented field that has its own comment.
     */
    public static final int listBangZhuZhongXinItemTvBiaoTi = 0x7f080205;

    public static final int listDiZhiItemImgXuanZhong = 0x7f080206;

    public static final int listDiZhiItemTvDiZhi = 0x7f080207;

    public static final int listDiZhiItemTvShouHuoRen = 0x7f080208;

    public static final int listDiZhiItemTvShouJi = 0x7f080209;

    public static final int listDiZhiItemTvYouBian = 0x7f08020a;

    public static final int listDialogRiQiTvBiaoTi = 0x7f08020b;

    public static final int listDialogShengShiXianTvBiaoTi = 0x7f08020c;

    public static final int listDingDanChildItemImgTuPian = 0x7f08020d;

    public static final int listDingDanChildItemTvBiaoTi = 0x7f08020e;

    public static final int listDingDanChildItemTvJiaGe = 0x7f08020f;

    public static final int listDingDanChildItemTvShuLiang = 0x7f080210;

    public static final int listDingDanItemConstraintLayout = 0x7f080211;

    public static final int listDingDanItemImgShangPinTuPian = 0x7f080212;

    public static final int listDingDanItemLinear = 0x7f080213;

    public static final int listDingDanItemTvBiaoTi = 0x7f080214;

    public static final int listDingDanItemTvJiaGe = 0x7f080215;

    public static final int listDingDanItemTvQuZhiFu = 0x7f080216;

    public static final int listDingDanItemTvRiQi = 0x7f080217;

    public static final int listDingDanItemTvShangPinBiaoTi = 0x7f080218;

    public static final int listDingDanItemTvShangPinShuoMing = 0x7f080219;

    public static final int listDingDanItemTvShenQingTuiKuan = 0x7f08021a;

    public static final int listDingDanItemTvShuLiang = 0x7f08021b;

    public static final int listDingDanItemTvTiXingFaHuo = 0x7f08021c;

    public static final int listDingDanItemTvXian = 0x7f08021d;

    public static final int listDingDanItemTvZaiCiGouMai = 0x7f08021e;

    public static final int listDingDanItemTvZhuangTai = 0x7f08021f;

    public static final int listDingDanItemTvZongShuLiang = 0x7f080220;

    public static final int listFenLeiLeiBieItemTvBiaoTi = 0x7f080221;

    public static final int listFenLeiNeiRongItemImgJiaHao = 0x7f080222;

    public static final int listFenLeiNeiRongItemImgMaiWan = 0x7f080223;

    public static final int listFenLeiNeiRongItemImgTuPian = 0x7f080224;

    public static final int listFenLeiNeiRongItemTvBiaoTi = 0x7f080225;

    public static final int listFenLeiNeiRongItemTvDanWei = 0x7f080226;

    public static final int listFenLeiNeiRongItemTvJiaGe = 0x7f080227;

    public static final int listFenLeiNeiRongItemTvShuoMing = 0x7f080228;

    /**
     * The nine listGouWuCheItemChild fields take 0x7f080229 through 0x7f080232.
     * listGouWuCheItemLinearChild (0x7f080233) ends in Child but is outside that run, because its
     * name continues with Linear rather than Child. A prefix match on listGouWuCheItemChild does
     * not include it.
     */
    public static final int listGouWuCheItemChildImgTuPian = 0x7f080229;

    public static final int listGouWuCheItemChildImgXuanZhong = 0x7f08022a;

    public static final int listGouWuCheItemChildLayout = 0x7f08022b;

    public static final int listGouWuCheItemChildTvBiaoTi = 0x7f08022c;

    public static final int listGouWuCheItemChildTvDanWei = 0x7f08022d;

    public static final int listGouWuCheItemChildTvJiaGe = 0x7f08022e;

    public static final int listGouWuCheItemChildTvJianShao = 0x7f08022f;

    public static final int listGouWuCheItemChildTvShuLiang = 0x7f080230;

    public static final int listGouWuCheItemChildTvZengJia = 0x7f080231;

    public static final int listGouWuCheItemChildViewLine = 0x7f080232;

    public static final int listGouWuCheItemLinearChild = 0x7f080233;

    public static final int listGouWuCheItemTvBiaoTi = 0x7f080234;

    public static final int listGouWuCheItemTvLeiXing = 0x7f080235;

    public static final int listGouWuCheNoDataHeadLinearView = 0x7f080236;

    public static final int listGouWuCheNoDataHeadTvQuShouYe = 0x7f080237;

    public static final int listHuoDongMoKuaiZhuanQuHeadImgBeiJingTuPian = 0x7f080238;

    public static final int listHuoDongMoKuaiZhuanQuHeadImgTuPian = 0x7f080239;

    public static final int listHuoDongMoKuaiZhuanQuHeadLinear = 0x7f08023a;

    public static final int listHuoDongMoKuaiZhuanQuHeadTvBanZhu = 0x7f08023b;

    public static final int listHuoDongMoKuaiZhuanQuHeadTvBiaoTi = 0x7f08023c;

    public static final int listHuoDongMoKuaiZhuanQuHeadTvBiaoTi2 = 0x7f08023d;

    public static final int listHuoDongMoKuaiZhuanQuHeadTvGuanZhuPingLun = 0x7f08023e;

    public static final int listHuoDongMoKuaiZhuanQuHeadTvZhanKai = 0x7f08023f;

    public static final int listHuoDongMoKuaiZhuanQuItemImgTouXiang = 0x7f080240;

    public static final int listHuoDongMoKuaiZhuanQuItemLinearLayout = 0x7f080241;

    public static final int listHuoDongMoKuaiZhuanQuItemPingLun = 0x7f080242;

    public static final int listHuoDongMoKuaiZhuanQuItemTvBiaoTi = 0x7f080243;

    public static final int listHuoDongMoKuaiZhuanQuItemTvChaKan = 0x7f080244;

    public static final int listHuoDongMoKuaiZhuanQuItemTvNeiRong = 0x7f080245;

    public static final int listHuoDongMoKuaiZhuanQuItemTvNiCheng = 0x7f080246;

    public static final int listHuoDongMoKuaiZhuanQuItemTvRiQi = 0x7f080247;

    public static final int listHuoDongMoKuaiZhuanQuItemTvZan = 0x7f080248;

    public static final int listJiFenJiLuItemTvBiaoTi = 0x7f080249;

    public static final int listJiFenJiLuItemTvRiQi = 0x7f08024a;

    public static final int listJiFenJiLuItemTvShuLiang = 0x7f08024b;

    public static final int listJiLuTvLeiBie = 0x7f08024c;

    public static final int listJiLuTvMianE = 0x7f08024d;

    public static final int listJiLuTvRiQi = 0x7f08024e;

    public static final int listMenDianItemTvDiZhi = 0x7f08024f;

    public static final int listMenDianItemTvDianMing = 0x7f080250;

    public static final int listMenDianItemTvShuoMing = 0x7f080251;

    public static final int listMode = 0x7f080252;

    public static final int listPingJiaItemImgDianZan = 0x7f080253;

    public static final int listPingJiaItemImgTouXiang = 0x7f080254;

    public static final int listPingJiaItemTvDianZanShu = 0x7f080255;

    public static final int listPingJiaItemTvNeiRong = 0x7f080256;

    public static final int listPingJiaItemTvRiQi = 0x7f080257;

    public static final int listPingJiaItemTvXingMing = 0x7f080258;

    public static final int listPingLunItemImgTouXiang = 0x7f080259;

    public static final int listPingLunItemLinearHuiFuChild = 0x7f08025a;

    public static final int listPingLunItemLinearHuiFuFather = 0x7f08025b;

    public static final int listPingLunItemLinearTuPian = 0x7f08025c;

    public static final int listPingLunItemRatingDengJi = 0x7f08025d;

    public static final int listPingLunItemTvDianZan = 0x7f08025e;

    public static final int listPingLunItemTvHuiFu = 0x7f08025f;

    public static final int listPingLunItemTvNeiRong = 0x7f080260;

    public static final int listPingLunItemTvNiCheng = 0x7f080261;

    public static final int listPingLunItemTvRiQi = 0x7f080262;

    public static final int listPingLunItemTvShangXian = 0x7f080263;

    public static final int listPingLunItemTvXiaXian = 0x7f080264;

    /**
     * The listElleRex fields follow declaration position. They take 52 consecutive values,
     * 0x7f080265 through 0x7f080298, directly after listPingLunItemTvXiaXian (0x7f080264). So a
     * listElleRex value is always above every listPingLun value, whatever the letters in the names
     * suggest.
     */
    public static final int listElleRexHeadMyShowPic = 0x7f080265;

    public static final int listElleRexHeadTvBiaoTi = 0x7f080266;

    public static final int listElleRexHeadWebView = 0x7f080267;

    public static final int listElleRexItemImgTuPian = 0x7f080268;

    public static final int listElleRexItemLineraLayout = 0x7f080269;

    public static final int listElleRexItemTvBiaoTi = 0x7f08026a;

    public static final int listElleRexItemTvChaKan = 0x7f08026b;

    public static final int listElleRexItemTvPingLun = 0x7f08026c;

    public static final int listElleRexItemTvRiQI = 0x7f08026d;

    public static final int listElleRexItemTvTiShi = 0x7f08026e;

    public static final int listElleRexItemTvTieShu = 0x7f08026f;

    public static final int listElleRexPingLunImgTouXiang = 0x7f080270;

    public static final int listElleRexPingLunImgTuPian = 0x7f080271;

    public static final int listElleRexPingLunTvBiaoTi = 0x7f080272;

    public static final int listElleRexPingLunTvWeb = 0x7f080273;

    public static final int listElleRexPingLunTvXingMIng = 0x7f080274;

    public static final int listElleRexPingLunTvZan = 0x7f080275;

    public static final int listElleRexZhuanQuHeadImgBeiJingTuPian = 0x7f080276;

    public static final int listElleRexZhuanQuHeadImgTuPian = 0x7f080277;

    public static final int listElleRexZhuanQuHeadLinear = 0x7f080278;

    public static final int listElleRexZhuanQuHeadTvBanZhu = 0x7f080279;

    public static final int listElleRexZhuanQuHeadTvBiaoTi = 0x7f08027a;

    public static final int listElleRexZhuanQuHeadTvBiaoTi2 = 0x7f08027b;

    public static final int listElleRexZhuanQuHeadTvGuanZhuPingLun = 0x7f08027c;

    public static final int listElleRexZhuanQuHeadTvZhanKai = 0x7f08027d;

    public static final int listElleRexZhuanQuItemConstraintLayout = 0x7f08027e;

    public static final int listElleRexZhuanQuItemImgTouXiang = 0x7f08027f;

    public static final int listElleRexZhuanQuItemLayoutView = 0x7f080280;

    public static final int listElleRexZhuanQuItemLinearLayout = 0x7f080281;

    public static final int listElleRexZhuanQuItemPingLun = 0x7f080282;

    public static final int listElleRexZhuanQuItemTvBiaoTi = 0x7f080283;

    public static final int listElleRexZhuanQuItemTvChaKan = 0x7f080284;

    public static final int listElleRexZhuanQuItemTvHuiFuNeiRong = 0x7f080285;

    public static final int listElleRexZhuanQuItemTvHuiFuNiCheng = 0x7f080286;

    public static final int listElleRexZhuanQuItemTvHuiFuRiQi = 0x7f080287;

    public static final int listElleRexZhuanQuItemTvHuiFuZan = 0x7f080288;

    public static final int listElleRexZhuanQuItemTvNiCheng = 0x7f080289;

    public static final int listElleRexZhuanQuItemTvRiQi = 0x7f08028a;

    public static final int listElleRexZhuanQuItemTvZan = 0x7f08028b;

    public static final int listElleRexZhuanQuItemWebNeiRong = 0x7f08028c;

    public static final int listElleRexZhuanQuXiangQingHeadImgTouXiang = 0x7f08028d;

    public static final int listElleRexZhuanQuXiangQingHeadTvBiaoTi = 0x7f08028e;

    public static final int listElleRexZhuanQuXiangQingHeadTvDianZan = 0x7f08028f;

    public static final int listElleRexZhuanQuXiangQingHeadTvNiCheng = 0x7f080290;

    public static final int listElleRexZhuanQuXiangQingHeadTvRiQi = 0x7f080291;

    public static final int listElleRexZhuanQuXiangQingHeadTvYuDuLiang = 0x7f080292;

    public static final int listElleRexZhuanQuXiangQingHeadWebViewNeiRong = 0x7f080293;

    public static final int listElleRexZhuanQuXiangQingItemImgTouXiang = 0x7f080294;

    public static final int listElleRexZhuanQuXiangQingItemTvDianZanShu = 0x7f080295;

    public static final int listElleRexZhuanQuXiangQingItemTvNeiRong = 0x7f080296;

    public static final int listElleRexZhuanQuXiangQingItemTvNiCheng = 0x7f080297;

    public static final int listElleRexZhuanQuXiangQingItemTvRiQi = 0x7f080298;

    /**
     * "listSheQunitem" sorts after every "listElleRexZhuanQu..." name because lower-case 'i' is
     * above 'Z'. It therefore sits far from the other "listElleRexItem" fields.
     */
    public static final int listSheQunitemTvZuoZhe = 0x7f080299;

    /**
     * The sequence carries on by one after the documented field above: that field is 0x7f080299,
     * and this one is 0x7f08029a. The five listShouCangItem fields run to 0x7f08029e.
     */
    public static final int listShouCangItemImgShanChu = 0x7f08029a;

    public static final int listShouCangItemImgTuPian = 0x7f08029b;

    public static final int listShouCangItemTvBiaoTi = 0x7f08029c;

    public static final int listShouCangItemTvJiaGe = 0x7f08029d;

    public static final int listShouCangItemTvLeiXing = 0x7f08029e;

    public static final int listShouYeHead1LinearLayout = 0x7f08029f;

    public static final int listShouYeHead1MyGlide = 0x7f0802a0;

    public static final int listShouYeHead1TvLiPin = 0x7f0802a1;

    public static final int listShouYeHead1TvLiangYouDanRou = 0x7f0802a2;

    public static final int listShouYeHead1TvManBaoYou = 0x7f0802a3;

    public static final int listShouYeHead1TvMenDian = 0x7f0802a4;

    public static final int listShouYeHead1TvNongChangXiu = 0x7f0802a5;

    public static final int listShouYeHead1TvShuoMing = 0x7f0802a6;

    public static final int listShouYeHead1TvXinRenZhuanXiang = 0x7f0802a7;

    public static final int listShouYeHead1TvXinXianShuoGuo = 0x7f0802a8;

    public static final int listShouYeHead1TvYaoQingYouLi = 0x7f0802a9;

    public static final int listShouYeHead1TvYouJiShuCai = 0x7f0802aa;

    public static final int listShouYeHead1TvZhaiPeiZhuanQu = 0x7f0802ab;

    public static final int listShouYeHead1TvZhiBo = 0x7f0802ac;

    public static final int listShouYeHead2LinearLayout = 0x7f0802ad;

    public static final int listShouYeHead2TvFenZhong = 0x7f0802ae;

    public static final int listShouYeHead2TvMiao = 0x7f0802af;

    public static final int listShouYeHead2TvXiaoShi = 0x7f0802b0;

    public static final int listShouYeHead3TvBiaoTi = 0x7f0802b1;

    /**
     * This field is spelled Horzontal, while the Head5 field at 0x7f0802b8 is spelled Horizontal.
     * Java matches names exactly, so each reference must copy the spelling of the field it means.
     * A search for one spelling will not find the other.
     */
    public static final int listShouYeHead4HorzontalScrollView = 0x7f0802b2;

    public static final int listShouYeHead4ItemImgMaiWan = 0x7f0802b3;

    public static final int listShouYeHead4ItemImgTuPian = 0x7f0802b4;

    public static final int listShouYeHead4ItemTvBiaoTi = 0x7f0802b5;

    public static final int listShouYeHead4ItemTvJiaGe = 0x7f0802b6;

    public static final int listShouYeHead4LinearLayoutFather = 0x7f0802b7;

    public static final int listShouYeHead5HorizontalScrollView = 0x7f0802b8;

    public static final int listShouYeHead5ImgBeiJing = 0x7f0802b9;

    public static final int listShouYeHead5ItemImgJiaRuGouWuChe = 0x7f0802ba;

    public static final int listShouYeHead5ItemImgMaiWan = 0x7f0802bb;

    public static final int listShouYeHead5ItemImgTuPian = 0x7f0802bc;

    public static final int listShouYeHead5ItemTvBiaoTi = 0x7f0802bd;

    public static final int listShouYeHead5ItemTvJiaGe = 0x7f0802be;

    /**
     * The Head5 container field ends in LinearFatehr (0x7f0802bf), while the Head4 one ends in
     * LinearLayoutFather (0x7f0802b7). The two suffixes differ, so code that builds or searches
     * names by pattern must take each one as written.
     */
    public static final int listShouYeHead5LinearFatehr = 0x7f0802bf;

    public static final int listShouYeHead5TvBiaoTi = 0x7f0802c0;

    public static final int listShouYeHeadFengGeXianImg = 0x7f0802c1;

    public static final int listShouYeItemItemImgJiaRuGouWuChe = 0x7f0802c2;

    public static final int listShouYeItemItemImgMaiWan = 0x7f0802c3;

    public static final int listShouYeItemItemImgTuPian = 0x7f0802c4;

    public static final int listShouYeItemItemTvBiaoTi = 0x7f0802c5;

    public static final int listShouYeItemItemTvJiaGe = 0x7f0802c6;

    public static final int listShouYeItemLayout1 = 0x7f0802c7;

    public static final int listShouYeItemLayout2 = 0x7f0802c8;

    public static final int listShouYeXiaoBeiTuiJianImgManJianZhuanQu = 0x7f0802c9;

    public static final int listShouYeXiaoBeiTuiJianImgReXiaoZhuanQu = 0x7f0802ca;

    public static final int listShouYeXiaoBeiTuiJianImgXinXianShangShi = 0x7f0802cb;

    /**
     * The lower-case h makes this a separate name from the listShouYeHead4Item fields (0x7f0802b3
     * to 0x7f0802b6). Because 'h' (104) is above 'X' (88), it comes after the
     * listShouYeXiaoBeiTuiJian fields, at 0x7f0802cc, rather than with the other Head4 item
     * fields.
     */
    public static final int listShouYehead4ItemImgJiaRuGouWuChe = 0x7f0802cc;

    public static final int listSouSuoLiShiJiLuItemTvBiaoTi = 0x7f0802cd;

    public static final int listWoDeHeadImgTouXiang = 0x7f0802ce;

    public static final int listWoDeHeadImgXiaoXi = 0x7f0802cf;

    public static final int listWoDeHeadLinearTouBu = 0x7f0802d0;

    public static final int listWoDeHeadTvDaiFuKuan = 0x7f0802d1;

    public static final int listWoDeHeadTvDaiPeiSong = 0x7f0802d2;

    public static final int listWoDeHeadTvDaiShouHuo = 0x7f0802d3;

    public static final int listWoDeHeadTvHuiYuanDengJi = 0x7f0802d4;

    public static final int listWoDeHeadTvJiFen = 0x7f0802d5;

    public static final int listWoDeHeadTvNiCheng = 0x7f0802d6;

    public static final int listWoDeHeadTvQuanBuDingDan = 0x7f0802d7;

    public static final int listWoDeHeadTvShouJi = 0x7f0802d8;

    public static final int listWoDeHeadTvXingMing = 0x7f0802d9;

    public static final int listWoDeHeadTvYuE = 0x7f0802da;

    public static final int listWoDeHeadTvZhaiPeiKa = 0x7f0802db;

    public static final int listWoDeItemImgWoDe = 0x7f0802dc;

    public static final int listWoDeItemTvBiaoTi = 0x7f0802dd;

    public static final int listWoDeItemTvNeiRong = 0x7f0802de;

    public static final int listWoDeItemXian = 0x7f0802df;

    public static final int listWoDeKaQuanItemTvBiaoTi = 0x7f0802e0;

    public static final int listWoDeKaQuanItemTvLeiXing = 0x7f0802e1;

    public static final int listWoDeKaQuanItemTvLiJiShiYong = 0x7f0802e2;

    public static final int listWoDeKaQuanItemTvMianE = 0x7f0802e3;

    public static final int listWoDeKaQuanItemTvTiShi = 0x7f0802e4;

    /**
     * The lower-case d in Wode separates this field (0x7f0802e5) from the thirteen listWoDeHead
     * fields at 0x7f0802ce through 0x7f0802db. 'd' (100) is above 'D' (68), which places it after
     * listWoDeKaQuanItemTvTiShi (0x7f0802e4).
     */
    public static final int listWodeHeadLinearDingDan = 0x7f0802e5;

    public static final int listXianShiQiangGouItemImgTuPian = 0x7f0802e6;

    public static final int listXianShiQiangGouItemProgressBar = 0x7f0802e7;

    public static final int listXianShiQiangGouItemTvAnNiu = 0x7f0802e8;

    public static final int listXianShiQiangGouItemTvBiaoTi = 0x7f0802e9;

    public static final int listXianShiQiangGouItemTvJiaGe = 0x7f0802ea;

    public static final int listXianShiQiangGouItemTvYiShou = 0x7f0802eb;

    public static final int listXianShiQiangGouItemTvYuanShiJiaGe = 0x7f0802ec;

    public static final int listXiaoXiItemImgTuBiao = 0x7f0802ed;

    public static final int listXiaoXiItemTvBiaoTi = 0x7f0802ee;

    public static final int listXiaoXiItemTvRiQi = 0x7f0802ef;

    public static final int listXiaoXiItemTvShuoMing = 0x7f0802f0;

    public static final int listXuanZeYouHuiQuanItemTvBiaoTI = 0x7f0802f1;

    public static final int listXuanZeYouHuiQuanItemTvJieShuRiQi = 0x7f0802f2;

    public static final int listXuanZeYouHuiQuanItemTvJinE = 0x7f0802f3;

    public static final int listXuanZeYouHuiQuanItemTvKaiShiRiQi = 0x7f0802f4;

    public static final int listXuanZeYouHuiQuanItemTvShuoMing = 0x7f0802f5;

    public static final int listYaoQingYouLiImgTouXiang = 0x7f0802f6;

    public static final int listYaoQingYouLiTvBiaoTi = 0x7f0802f7;

    public static final int listYaoQingYouLiTvRiQi = 0x7f0802f8;

    public static final int listYaoQingYouLiTvZhuangTai = 0x7f0802f9;

    /**
     * The lower-case q places this field at 0x7f0802fa, right after the four listYaoQingYouLi
     * fields (0x7f0802f6 to 0x7f0802f9), since 'q' (113) is above 'Q' (81). References must keep
     * the lower-case q to resolve.
     */
    public static final int listYaoqingYouLiFootImgTuPian = 0x7f0802fa;

    public static final int listYouHuiQuanItemTvBiaoTi = 0x7f0802fb;

    public static final int listYouHuiQuanItemTvJiaGe = 0x7f0802fc;

    public static final int listYouHuiQuanItemTvJiaGeTuLeixing = 0x7f0802fd;

    public static final int listYouHuiQuanItemTvLingQu = 0x7f0802fe;

    public static final int listYouHuiQuanItemTvShuoMing = 0x7f0802ff;

    public static final int listYuEJiLuItemTvRiQi = 0x7f080300;

    public static final int listYuEJiLuItemTvShuLiang = 0x7f080301;

    public static final int listZhaiPeiKaXuanZeChildItemLinear = 0x7f080302;

    /**
     * In the child fields, each 2 field is its matching 1 field plus one: TvBiaoTi1 is 0x7f080303
     * and TvBiaoTi2 is 0x7f080304, and CiShu and JiaGe follow the same pattern. Elsewhere the
     * digits carry no such link: textView1 is 0x7f080370, but textView2 is 0x7f080380.
     */
    public static final int listZhaiPeiKaXuanZeChildItemTvBiaoTi1 = 0x7f080303;

    public static final int listZhaiPeiKaXuanZeChildItemTvBiaoTi2 = 0x7f080304;

    public static final int listZhaiPeiKaXuanZeChildItemTvCiShu1 = 0x7f080305;

    public static final int listZhaiPeiKaXuanZeChildItemTvCiShu2 = 0x7f080306;

    public static final int listZhaiPeiKaXuanZeChildItemTvJiaGe1 = 0x7f080307;

    public static final int listZhaiPeiKaXuanZeChildItemTvJiaGe2 = 0x7f080308;

    public static final int listZhaiPeiKaXuanZeItemLinear = 0x7f080309;

    public static final int listZhaiPeiKaXuanZeItemTvJiaGe = 0x7f08030a;

    public static final int listZhaiPeiKaXuanZeItemTvKaHao = 0x7f08030b;

    public static final int listZhaiPeiKaXuanZeItemTvLeiXing = 0x7f08030c;

    public static final int listZhaiPeiKaXuanZeItemTvMingChen = 0x7f08030d;

    public static final int listZhaiPeiKaXuanZeItemTvRiQi = 0x7f08030e;

    public static final int listZhaiPeiZhuanQuHeadItemScrollViewDingBu = 0x7f08030f;

    public static final int listZhaiPeiZhuanQuItemImgJiaHao = 0x7f080310;

    public static final int listZhaiPeiZhuanQuItemImgMaiWan = 0x7f080311;

    public static final int listZhaiPeiZhuanQuItemImgTuPian = 0x7f080312;

    public static final int listZhaiPeiZhuanQuItemTvBiaoTi = 0x7f080313;

    public static final int listZhaiPeiZhuanQuItemTvDanWei = 0x7f080314;

    public static final int listZhaiPeiZhuanQuItemTvJiaGe = 0x7f080315;

    public static final int listZhiBoItemImgTuBiao = 0x7f080316;

    public static final int listZhiBoItemImgTuPian = 0x7f080317;

    public static final int listZhiBoItemTvBiaoTi = 0x7f080318;

    public static final int listZhiBoItemTvRiQi = 0x7f080319;

    public static final int listZhiBoItemTvZhuangTai = 0x7f08031a;

    public static final int listZhiBoMsgItemTvNeiRong = 0x7f08031b;

    /**
     * With the underscore, list_item comes after every camelCase list name: '_' (95) is above 'Z'
     * (90), the highest capital after list. It takes 0x7f08031c, the value right after
     * listZhiBoMsgItemTvNeiRong.
     */
    public static final int list_item = 0x7f08031c;

    public static final int load_more_jiantou = 0x7f08031d;

    public static final int load_more_jiazai_zhong = 0x7f08031e;

    public static final int load_more_show_title = 0x7f08031f;

    public static final int load_more_zhuangtai = 0x7f080320;

    public static final int loadmore_view = 0x7f080321;

    public static final int message = 0x7f080322;

    public static final int middle = 0x7f080323;

    public static final int multiply = 0x7f080324;

    /**
     * Java names are case-sensitive, so myHead (0x7f080325, decimal 2131231525) and actMyHead
     * (0x7f08007b, decimal 2131230843) are different constants. Code that means one of them gets a
     * different number if it names the other.
     */
    public static final int myHead = 0x7f080325;

    public static final int never = 0x7f080326;

    public static final int none = 0x7f080327;

    public static final int normal = 0x7f080328;

    public static final int notification_background = 0x7f080329;

    public static final int notification_main_column = 0x7f08032a;

    public static final int notification_main_column_container = 0x7f08032b;

    public static final int packed = 0x7f08032c;

    public static final int parent = 0x7f08032d;

    public static final int parentPanel = 0x7f08032e;

    public static final int percent = 0x7f08032f;

    public static final int progress_circular = 0x7f080330;

    public static final int progress_horizontal = 0x7f080331;

    public static final int quit = 0x7f080332;

    public static final int radio = 0x7f080333;

    /**
     * The four refreshList fields take 0x7f080334 through 0x7f080337, and
     * refreshPullToRefreshLayout follows at 0x7f080338. The snake_case refresh_head fields come
     * after both: comparing after refresh, 'L' (76) and 'P' (80) are below '_' (95).
     */
    public static final int refreshListImgTuPian = 0x7f080334;

    public static final int refreshListLinearClickNoData = 0x7f080335;

    public static final int refreshListLinearNoData = 0x7f080336;

    public static final int refreshListTvNoData = 0x7f080337;

    public static final int refreshPullToRefreshLayout = 0x7f080338;

    /**
     * The four refresh_head fields and the four load_more fields differ in suffix order. Here
     * show_title is one above jiantou (0x7f08033a − 0x7f080339 = 1). In the load_more group,
     * show_title is two above jiantou (0x7f08031f − 0x7f08031d = 2), because jiazai_zhong sits
     * between them. So the same offset cannot be used for both groups.
     */
    public static final int refresh_head_jiantou = 0x7f080339;

    public static final int refresh_head_show_title = 0x7f08033a;

    public static final int refresh_head_shuaxin_zhong = 0x7f08033b;

    public static final int refresh_head_shuaxin_zhuangtai = 0x7f08033c;

    public static final int restart_preview = 0x7f08033d;

    public static final int return_scan_result = 0x7f08033e;

    public static final int right = 0x7f08033f;

    public static final int right_icon = 0x7f080340;

    public static final int right_side = 0x7f080341;

    public static final int scanner_view = 0x7f080342;

    public static final int screen = 0x7f080343;

    public static final int scrollGouMaiItemImgTuPian = 0x7f080344;

    public static final int scrollGouMaiItemTvBiaoTi = 0x7f080345;

    public static final int scrollGouMaiItemTvJiaGe = 0x7f080346;

    public static final int scrollGouMaiItemTvShuLiang = 0x7f080347;

    public static final int scrollIndicatorDown = 0x7f080348;

    public static final int scrollIndicatorUp = 0x7f080349;

    public static final int scrollView = 0x7f08034a;

    public static final int search_badge = 0x7f08034b;

    public static final int search_bar = 0x7f08034c;

    public static final int search_book_contents_failed = 0x7f08034d;

    public static final int search_book_contents_succeeded = 0x7f08034e;

    public static final int search_button = 0x7f08034f;

    public static final int search_close_btn = 0x7f080350;

    public static final int search_edit_frame = 0x7f080351;

    public static final int search_go_btn = 0x7f080352;

    public static final int search_mag_icon = 0x7f080353;

    public static final int search_plate = 0x7f080354;

    public static final int search_src_text = 0x7f080355;

    public static final int search_voice_btn = 0x7f080356;

    public static final int select_dialog_listview = 0x7f080357;

    public static final int shortcut = 0x7f080358;

    public static final int showCustom = 0x7f080359;

    public static final int showHome = 0x7f08035a;

    public static final int showTitle = 0x7f08035b;

    public static final int spacer = 0x7f08035c;

    public static final int split_action_bar = 0x7f08035d;

    public static final int spread = 0x7f08035e;

    public static final int spread_inside = 0x7f08035f;

    public static final int src_atop = 0x7f080360;

    public static final int src_in = 0x7f080361;

    public static final int src_over = 0x7f080362;

    public static final int standard = 0x7f080363;

    public static final int start = 0x7f080364;

    public static final int submenuarrow = 0x7f080365;

    public static final int submit_area = 0x7f080366;

    public static final int tabMode = 0x7f080367;

    /**
     * The three tag_ fields are consecutive, 0x7f080368 through 0x7f08036a. Like every value in
     * this table they are positive ints with a high byte of 0x7f.
     */
    public static final int tag_transition_group = 0x7f080368;

    public static final int tag_unhandled_key_event_manager = 0x7f080369;

    public static final int tag_unhandled_key_listeners = 0x7f08036a;

    public static final int text = 0x7f08036b;

    public static final int text2 = 0x7f08036c;

    public static final int textSpacerNoButtons = 0x7f08036d;

    public static final int textSpacerNoTitle = 0x7f08036e;

    /**
     * The textView fields fill 86 consecutive values, 0x7f08036f through 0x7f0803c4 (0x3c4 − 0x36f
     * + 1 = 86). Names are compared character by character, so textView10 (0x7f080371) and
     * textView100 (0x7f080372) both come before textView2. The number in a name gives neither a
     * value nor a position.
     */
    public static final int textView = 0x7f08036f;

    public static final int textView1 = 0x7f080370;

    public static final int textView10 = 0x7f080371;

    public static final int textView100 = 0x7f080372;

    public static final int textView101 = 0x7f080373;

    public static final int textView102 = 0x7f080374;

    public static final int textView105 = 0x7f080375;

    public static final int textView106 = 0x7f080376;

    public static final int textView108 = 0x7f080377;

    public static final int textView11 = 0x7f080378;

    public static final int textView12 = 0x7f080379;

    public static final int textView13 = 0x7f08037a;

    public static final int textView14 = 0x7f08037b;

    public static final int textView15 = 0x7f08037c;

    public static final int textView16 = 0x7f08037d;

    public static final int textView17 = 0x7f08037e;

    public static final int textView18 = 0x7f08037f;

    /**
     * Here textView2 is 0x7f080380, one above textView18 (0x7f08037f). Every textView1x name comes
     * before it because '1' is below '2'.
     */
    public static final int textView2 = 0x7f080380;

    public static final int textView20 = 0x7f080381;

    public static final int textView21 = 0x7f080382;

    public static final int textView23 = 0x7f080383;

    public static final int textView24 = 0x7f080384;

    public static final int textView25 = 0x7f080385;

    public static final int textView26 = 0x7f080386;

    public static final int textView27 = 0x7f080387;

    public static final int textView28 = 0x7f080388;

    public static final int textView29 = 0x7f080389;

    public static final int textView3 = 0x7f08038a;

    public static final int textView30 = 0x7f08038b;

    public static final int textView31 = 0x7f08038c;

    public static final int textView32 = 0x7f08038d;

    public static final int textView33 = 0x7f08038e;

    public static final int textView34 = 0x7f08038f;

    public static final int textView35 = 0x7f080390;

    public static final int textView36 = 0x7f080391;

    public static final int textView37 = 0x7f080392;

    public static final int textView38 = 0x7f080393;

    public static final int textView39 = 0x7f080394;

    /**
     * textView4 is 0x7f080395, right after textView39 (0x7f080394) and before textView40
     * (0x7f080396). It follows the same character-by-character placement as textView2.
     */
    public static final int textView4 = 0x7f080395;

    public static final int textView40 = 0x7f080396;

    public static final int textView41 = 0x7f080397;

    public static final int textView43 = 0x7f080398;

    public static final int textView45 = 0x7f080399;

    public static final int textView46 = 0x7f08039a;

    public static final int textView47 = 0x7f08039b;

    public static final int textView48 = 0x7f08039c;

    public static final int textView49 = 0x7f08039d;

    public static final int textView5 = 0x7f08039e;

    public static final int textView50 = 0x7f08039f;

    public static final int textView51 = 0x7f0803a0;

    public static final int textView52 = 0x7f0803a1;

    public static final int textView53 = 0x7f0803a2;

    public static final int textView54 = 0x7f0803a3;

    public static final int textView55 = 0x7f0803a4;

    public static final int textView56 = 0x7f0803a5;

    public static final int textView57 = 0x7f0803a6;

    public static final int textView58 = 0x7f0803a7;

    public static final int textView59 = 0x7f0803a8;

    public static final int textView6 = 0x7f0803a9;

    public static final int textView60 = 0x7f0803aa;

    public static final int textView61 = 0x7f0803ab;

    public static final int textView62 = 0x7f0803ac;

    public static final int textView64 = 0x7f0803ad;

    public static final int textView65 = 0x7f0803ae;

    public static final int textView68 = 0x7f0803af;

    public static final int textView7 = 0x7f0803b0;

    public static final int textView70 = 0x7f0803b1;

    public static final int textView71 = 0x7f0803b2;

    public static final int textView75 = 0x7f0803b3;

    public static final int textView77 = 0x7f0803b4;

    public static final int textView79 = 0x7f0803b5;

    public static final int textView8 = 0x7f0803b6;

    public static final int textView81 = 0x7f0803b7;

    public static final int textView82 = 0x7f0803b8;

    public static final int textView84 = 0x7f0803b9;

    public static final int textView86 = 0x7f0803ba;

    public static final int textView87 = 0x7f0803bb;

    public static final int textView89 = 0x7f0803bc;

    /**
     * textView9 is 0x7f0803bd. It comes after textView89 (0x7f0803bc) and before textView90
     * (0x7f0803be), so the single-digit names fall in the middle of each decade.
     */
    public static final int textView9 = 0x7f0803bd;

    public static final int textView90 = 0x7f0803be;

    public static final int textView91 = 0x7f0803bf;

    public static final int textView92 = 0x7f0803c0;

    public static final int textView94 = 0x7f0803c1;

    public static final int textView96 = 0x7f0803c2;

    public static final int textView98 = 0x7f0803c3;

    public static final int textView99 = 0x7f0803c4;

    public static final int time = 0x7f0803c5;

    public static final int title = 0x7f0803c6;

    public static final int titleDividerNoCustom = 0x7f0803c7;

    public static final int title_template = 0x7f0803c8;

    public static final int top = 0x7f0803c9;

    public static final int topPanel = 0x7f0803ca;

    public static final int uniform = 0x7f0803cb;

    public static final int up = 0x7f0803cc;

    public static final int useLogo = 0x7f0803cd;

    /**
     * view and view2 are consecutive, 0x7f0803ce and 0x7f0803cf, and viewfinder_content follows at
     * 0x7f0803d0. That order comes from '2' (50) being below 'f' (102) at the first character
     * where the names differ.
     */
    public static final int view = 0x7f0803ce;

    public static final int view2 = 0x7f0803cf;

    public static final int viewfinder_content = 0x7f0803d0;

    public static final int withText = 0x7f0803d1;

    public static final int wrap = 0x7f0803d2;

    /**
     * Last value in the table, 0x7f0803d3, which is decimal 2131231699 and zero-based position
     * 979. That makes 980 constants with no unused value between the first and the last. The next
     * value after the end of the run is 0x7f0803d4 (2131231700); any new field must be given a
     * value no other field already uses.
     */
    public static final int wrap_content = 0x7f0803d3;
}
