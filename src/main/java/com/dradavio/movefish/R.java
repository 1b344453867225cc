package com.dradavio.movefish;

public final class R {
  private R() {
  }

  public static final class anim {
    public static final int dialog_enter = 2130772030;
    public static final int dialog_exit = 2130772031;
    public static final int music_rotate_anim = 2130772063;
    public static final int photo_dialog_in_anim = 2130772064;
    public static final int photo_dialog_out_anim = 2130772065;
    public static final int push_left_in = 2130772070;
    public static final int push_left_out = 2130772071;
    public static final int push_right_in = 2130772072;
    public static final int push_right_out = 2130772073;
    public static final int scale_anim = 2130772074;

    private anim() {
    }
  }

  public static final class attr {
    public static final int center_text = 2130968778;
    public static final int center_textcolor = 2130968779;

    public static final int color1 = 2130968858;

    public static final int color2 = 2130968859;

    public static final int duration = 2130969009;

    public static final int gap = 2130969117;
    public static final int head_back = 2130969131;
    public static final int left_image = 2130969434;
    public static final int ltrScale = 2130969460;
    public static final int mixColor = 2130969517;
    public static final int pauseDuration = 2130969601;
    public static final int radius1 = 2130970067;
    public static final int radius2 = 2130970068;
    public static final int right_image = 2130970087;
    public static final int right_text = 2130970088;
    public static final int rtlScale = 2130970113;
    public static final int scaleEndFraction = 2130970115;
    public static final int scaleStartFraction = 2130970117;

    public static final int vx_content = 2130970449;
    public static final int vx_head = 2130970450;
    public static final int vx_name = 2130970451;
    public static final int vx_time = 2130970452;

    private attr() {
    }
  }

  public static final class color {
    public static final int black = 2131099725;
    public static final int colorPrimary = 2131099768;
    public static final int color_333 = 2131099778;
    public static final int color_666 = 2131099783;
    public static final int color_999 = 2131099789;
    public static final int color_accent = 2131099793;
    public static final int color_primary = 2131099807;
    public static final int color_primary_dark = 2131099808;
    public static final int purple_200 = 2131100392;
    public static final int purple_500 = 2131100393;
    public static final int purple_700 = 2131100394;
    public static final int setting_item_bg_color = 2131100449;
    public static final int setting_item_desc_color = 2131100450;
    public static final int setting_item_line_color = 2131100451;
    public static final int setting_item_title_color = 2131100452;
    public static final int teal_200 = 2131100462;
    public static final int teal_700 = 2131100463;
    public static final int translucent = 2131100484;
    public static final int white = 2131100561;

    private color() {
    }
  }

  public static final class dimen {
    public static final int dp_0 = 2131165350;
    public static final int dp_1 = 2131165351;
    public static final int dp_10 = 2131165352;
    public static final int dp_100 = 2131165353;
    public static final int dp_102 = 2131165354;
    public static final int dp_103 = 2131165355;
    public static final int dp_104 = 2131165356;
    public static final int dp_106 = 2131165358;
    public static final int dp_11 = 2131165360;
    public static final int dp_112 = 2131165361;
    public static final int dp_115 = 2131165362;
    public static final int dp_116 = 2131165363;
    public static final int dp_12 = 2131165364;
    public static final int dp_120 = 2131165365;
    public static final int dp_124 = 2131165366;
    public static final int dp_126 = 2131165367;
    public static final int dp_128 = 2131165368;
    public static final int dp_13 = 2131165369;
    public static final int dp_130 = 2131165370;
    public static final int dp_132 = 2131165371;
    public static final int dp_136 = 2131165372;
    public static final int dp_14 = 2131165373;
    public static final int dp_140 = 2131165374;
    public static final int dp_144 = 2131165375;
    public static final int dp_148 = 2131165376;
    public static final int dp_149 = 2131165377;
    public static final int dp_15 = 2131165378;
    public static final int dp_150 = 2131165379;
    public static final int dp_156 = 2131165380;
    public static final int dp_16 = 2131165381;
    public static final int dp_160 = 2131165382;
    public static final int dp_168 = 2131165383;
    public static final int dp_17 = 2131165384;
    public static final int dp_170 = 2131165385;
    public static final int dp_176 = 2131165386;
    public static final int dp_178 = 2131165387;
    public static final int dp_18 = 2131165388;
    public static final int dp_180 = 2131165389;
    public static final int dp_183 = 2131165390;
    public static final int dp_189 = 2131165391;
    public static final int dp_19 = 2131165392;
    public static final int dp_190 = 2131165393;
    public static final int dp_192 = 2131165394;
    public static final int dp_197 = 2131165395;
    public static final int dp_2 = 2131165397;
    public static final int dp_20 = 2131165398;
    public static final int dp_200 = 2131165399;
    public static final int dp_208 = 2131165400;
    public static final int dp_21 = 2131165401;
    public static final int dp_219 = 2131165402;
    public static final int dp_22 = 2131165403;
    public static final int dp_220 = 2131165404;
    public static final int dp_224 = 2131165405;
    public static final int dp_23 = 2131165406;
    public static final int dp_235 = 2131165407;
    public static final int dp_24 = 2131165408;
    public static final int dp_240 = 2131165409;
    public static final int dp_248 = 2131165410;
    public static final int dp_25 = 2131165411;
    public static final int dp_250 = 2131165412;
    public static final int dp_255 = 2131165413;
    public static final int dp_26 = 2131165414;
    public static final int dp_260 = 2131165415;
    public static final int dp_27 = 2131165416;
    public static final int dp_272 = 2131165417;
    public static final int dp_28 = 2131165418;
    public static final int dp_280 = 2131165419;
    public static final int dp_29 = 2131165420;
    public static final int dp_290 = 2131165421;
    public static final int dp_3 = 2131165422;
    public static final int dp_30 = 2131165423;
    public static final int dp_300 = 2131165424;
    public static final int dp_31 = 2131165425;
    public static final int dp_32 = 2131165426;
    public static final int dp_328 = 2131165427;
    public static final int dp_33 = 2131165428;
    public static final int dp_335 = 2131165429;
    public static final int dp_34 = 2131165430;
    public static final int dp_35 = 2131165431;
    public static final int dp_36 = 2131165432;
    public static final int dp_37 = 2131165433;
    public static final int dp_38 = 2131165434;
    public static final int dp_39 = 2131165435;
    public static final int dp_4 = 2131165436;
    public static final int dp_40 = 2131165437;
    public static final int dp_41 = 2131165438;
    public static final int dp_42 = 2131165439;
    public static final int dp_44 = 2131165440;
    public static final int dp_45 = 2131165441;
    public static final int dp_46 = 2131165442;
    public static final int dp_47 = 2131165443;
    public static final int dp_48 = 2131165444;
    public static final int dp_5 = 2131165445;
    public static final int dp_50 = 2131165446;
    public static final int dp_508 = 2131165447;
    public static final int dp_51 = 2131165448;
    public static final int dp_52 = 2131165449;
    public static final int dp_53 = 2131165450;
    public static final int dp_54 = 2131165451;
    public static final int dp_55 = 2131165452;
    public static final int dp_56 = 2131165453;
    public static final int dp_57 = 2131165454;
    public static final int dp_58 = 2131165455;
    public static final int dp_6 = 2131165456;
    public static final int dp_60 = 2131165457;
    public static final int dp_62 = 2131165458;
    public static final int dp_63 = 2131165459;
    public static final int dp_64 = 2131165460;
    public static final int dp_65 = 2131165461;
    public static final int dp_66 = 2131165462;
    public static final int dp_67 = 2131165463;
    public static final int dp_68 = 2131165464;
    public static final int dp_7 = 2131165465;
    public static final int dp_70 = 2131165466;
    public static final int dp_72 = 2131165467;
    public static final int dp_73 = 2131165468;
    public static final int dp_74 = 2131165469;
    public static final int dp_75 = 2131165470;
    public static final int dp_76 = 2131165471;
    public static final int dp_77 = 2131165472;
    public static final int dp_78 = 2131165473;
    public static final int dp_79 = 2131165474;
    public static final int dp_8 = 2131165475;
    public static final int dp_80 = 2131165476;
    public static final int dp_82 = 2131165477;
    public static final int dp_84 = 2131165478;
    public static final int dp_86 = 2131165479;
    public static final int dp_88 = 2131165480;
    public static final int dp_9 = 2131165481;
    public static final int dp_90 = 2131165482;
    public static final int dp_92 = 2131165483;
    public static final int dp_94 = 2131165484;
    public static final int dp_95 = 2131165485;
    public static final int dp_96 = 2131165486;
    public static final int dp_98 = 2131165487;
    public static final int sp_10 = 2131166197;
    public static final int sp_11 = 2131166198;
    public static final int sp_12 = 2131166199;
    public static final int sp_13 = 2131166200;
    public static final int sp_14 = 2131166201;
    public static final int sp_15 = 2131166202;
    public static final int sp_16 = 2131166203;
    public static final int sp_18 = 2131166205;
    public static final int sp_20 = 2131166206;
    public static final int sp_22 = 2131166207;
    public static final int sp_24 = 2131166208;
    public static final int sp_8 = 2131166209;
    public static final int sp_9 = 2131166210;

    private dimen() {
    }
  }

  public static final class drawable {
    public static final int bg_seekbar = 2131230911;
    public static final int btn_splash_open_vip_bg = 2131230930;
    public static final int heart = 2131231019;
    public static final int heart_selected = 2131231020;
    public static final int ic_alipay = 2131231021;
    public static final int ic_btn_arrow_right = 2131231028;
    public static final int ic_check_n = 2131231031;
    public static final int ic_check_s = 2131231032;
    public static final int ic_close = 2131231034;
    public static final int ic_close_2 = 2131231035;
    public static final int ic_default = 2131231036;
    public static final int ic_delete_app = 2131231037;
    public static final int ic_error = 2131231038;
    public static final int ic_home_menu_like_nor = 2131231039;
    public static final int ic_home_menu_like_sel = 2131231040;
    public static final int ic_home_menu_look = 2131231041;
    public static final int ic_home_menu_share = 2131231042;
    public static final int ic_home_menu_wxchat = 2131231043;
    public static final int ic_img_default = 2131231044;
    public static final int ic_launcher = 2131231046;
    public static final int ic_left_black_back = 2131231047;
    public static final int ic_left_white_black = 2131231048;
    public static final int ic_list_heart_nor = 2131231050;
    public static final int ic_list_heart_sel = 2131231051;
    public static final int ic_maisui = 2131231058;
    public static final int ic_member_equity_01 = 2131231059;
    public static final int ic_member_equity_02 = 2131231060;
    public static final int ic_member_equity_03 = 2131231061;
    public static final int ic_member_equity_04 = 2131231062;
    public static final int ic_member_equity_05 = 2131231063;
    public static final int ic_member_equity_06 = 2131231064;
    public static final int ic_member_equity_07 = 2131231065;
    public static final int ic_member_equity_08 = 2131231066;
    public static final int ic_menu_fun_01 = 2131231067;
    public static final int ic_menu_fun_02 = 2131231068;
    public static final int ic_menu_fun_03 = 2131231069;
    public static final int ic_menu_right_arrow = 2131231070;
    public static final int ic_mine_change_info_arrow = 2131231071;
    public static final int ic_mine_menu_01 = 2131231072;
    public static final int ic_mine_menu_02 = 2131231073;
    public static final int ic_mine_menu_03 = 2131231074;
    public static final int ic_mine_menu_04 = 2131231075;
    public static final int ic_mine_menu_05 = 2131231076;
    public static final int ic_mine_menu_feedback = 2131231077;
    public static final int ic_mine_menu_help = 2131231078;
    public static final int ic_mine_menu_wallpaper_set = 2131231079;
    public static final int ic_mine_menu_zan = 2131231080;
    public static final int ic_mine_right_arrow = 2131231081;
    public static final int ic_mine_vip_tit = 2131231082;
    public static final int ic_phone_answer = 2131231087;
    public static final int ic_phone_hangup = 2131231088;
    public static final int ic_shipin_yinfu_normal = 2131231091;
    public static final int ic_tab_call_nor = 2131231093;
    public static final int ic_tab_call_sel = 2131231094;
    public static final int ic_tab_home_nor = 2131231095;
    public static final int ic_tab_home_sel = 2131231096;
    public static final int ic_tab_home_sel2 = 2131231097;
    public static final int ic_tab_mine_nor = 2131231098;
    public static final int ic_tab_mine_sel = 2131231099;
    public static final int ic_tab_skin_nor = 2131231100;
    public static final int ic_tab_skin_sel = 2131231101;
    public static final int ic_tab_wallpaper_nor = 2131231102;
    public static final int ic_tab_wallpaper_sel = 2131231103;
    public static final int ic_user_face_def = 2131231105;
    public static final int ic_wepay = 2131231107;
    public static final int ic_zan_nor = 2131231108;
    public static final int ic_zan_sel = 2131231109;
    public static final int icon_default_avatar = 2131231110;
    public static final int icon_left_gray_arrow = 2131231113;
    public static final int icon_no_think_call = 2131231114;
    public static final int icon_pause_player = 2131231115;
    public static final int img_common_top_bg = 2131231116;
    public static final int img_member_buy_bg = 2131231117;
    public static final int img_mine_top_bg = 2131231118;
    public static final int img_mine_vip_hu = 2131231119;
    public static final int img_mine_vip_top_bg = 2131231120;
    public static final int img_nodata = 2131231121;
    public static final int img_qq_bg = 2131231122;
    public static final int img_user_center_bg = 2131231124;
    public static final int img_wx_bg = 2131231125;
    public static final int img_wxskin_default = 2131231126;
    public static final int pay_selected = 2131231416;
    public static final int pay_unselect = 2131231417;
    public static final int progress_style = 2131231418;
    public static final int selector_bg_btn_video_like = 2131231455;
    public static final int selector_circle_box = 2131231457;
    public static final int shape_3ca5fe_25 = 2131231463;
    public static final int shape_3ca5fe_tran_22 = 2131231464;
    public static final int shape_best_tag_bg = 2131231465;
    public static final int shape_category_label_bg_nor = 2131231466;
    public static final int shape_category_label_bg_sel = 2131231467;
    public static final int shape_home_bottom_menu_bg = 2131231469;
    public static final int shape_home_bottom_menu_left_btn_bg = 2131231470;
    public static final int shape_home_top_bg = 2131231471;
    public static final int shape_member_user_info_bg = 2131231473;
    public static final int shape_mine_vip_info_bg = 2131231474;
    public static final int shape_skin_thumb = 2131231481;
    public static final int shape_tab_item_indicator = 2131231482;
    public static final int shape_wallpaper_category_label_bg = 2131231483;
    public static final int shape_white_circle_10 = 2131231485;
    public static final int tab_video_type_indicator_bg = 2131231488;
    public static final int vx_head_1 = 2131231648;
    public static final int vx_head_10 = 2131231649;
    public static final int vx_head_2 = 2131231650;
    public static final int vx_head_3 = 2131231651;
    public static final int vx_head_4 = 2131231652;
    public static final int vx_head_5 = 2131231653;
    public static final int vx_head_6 = 2131231654;
    public static final int vx_head_7 = 2131231655;
    public static final int vx_head_8 = 2131231656;
    public static final int vx_head_9 = 2131231657;

    private drawable() {
    }
  }

  public static final class id {
    public static final int ex_tab_textview = 2131361909;
    public static final int btn_other_question_fk = 2131363600;
    public static final int btn_product_question = 2131363601;
    public static final int btn_remove_ad = 2131363602;
    public static final int iv_delete = 2131363603;
    public static final int tv_go_on = 2131363604;
    public static final int tv_quit = 2131363605;
    public static final int appPageStateContainer = 2131361908;
    public static final int back = 2131361922;
    public static final int btn_enabled = 2131361938;
    public static final int btn_open_permission = 2131361942;
    public static final int btn_right_text = 2131361944;
    public static final int btn_set = 2131361945;
    public static final int btn_set_callshow = 2131361946;
    public static final int btn_set_wallpaper = 2131361947;
    public static final int btn_setting_income = 2131361948;
    public static final int categoryRecyclerView = 2131361959;
    public static final int cb_qq_skin = 2131361960;
    public static final int cb_voice = 2131361961;
    public static final int cb_vx_skin = 2131361962;
    public static final int changmusic = 2131361971;
    public static final int cl = 2131361984;
    public static final int cl_controllor = 2131361987;
    public static final int container = 2131361998;
    public static final int cover_video_view = 2131362010;
    public static final int cv_headPicture = 2131362015;
    public static final int cvv_video_parent = 2131362016;
    public static final int equityRecyclerView = 2131362072;
    public static final int fl_content = 2131362145;
    public static final int fl_video_container = 2131362147;
    public static final int guideline3 = 2131362171;
    public static final int header_layout = 2131362172;
    public static final int header_layout_right = 2131362173;
    public static final int img = 2131362188;
    public static final int ivTabIcon = 2131362205;
    public static final int iv_author_photo = 2131362211;
    public static final int iv_close = 2131362215;
    public static final int iv_collect_video = 2131362216;
    public static final int iv_headPicture = 2131362219;
    public static final int iv_music_icon = 2131362221;
    public static final int iv_set_sel_01 = 2131362225;
    public static final int iv_set_sel_02 = 2131362226;
    public static final int iv_set_sel_03 = 2131362227;
    public static final int iv_share = 2131362228;
    public static final int iv_skin = 2131362229;
    public static final int iv_thumb = 2131362237;
    public static final int iv_thumb_bg = 2131362238;
    public static final int iv_tit = 2131362239;
    public static final int iv_wallpaper = 2131362240;
    public static final int layout_cont = 2131362912;
    public static final int layout_try_see = 2131362913;
    public static final int layout_vip_info = 2131362914;
    public static final int linearRightView = 2131362925;
    public static final int ll = 2131362929;
    public static final int ll_btn = 2131362932;
    public static final int ll_loading = 2131362935;
    public static final int ll_set_01 = 2131362936;
    public static final int ll_set_02 = 2131362937;
    public static final int ll_set_03 = 2131362938;
    public static final int ll_vip = 2131362940;
    public static final int loading = 2131362947;
    public static final int mAvatarContainerCv = 2131362951;
    public static final int mPhoneAddressTv = 2131362954;
    public static final int mTitleTv = 2131362957;
    public static final int mtv_music_name = 2131363018;
    public static final int play_btn = 2131363066;
    public static final int priceRecyclerView = 2131363069;
    public static final int progress_bar = 2131363074;
    public static final int protocol = 2131363077;
    public static final int recyclerView = 2131363120;
    public static final int refreshLayoutView = 2131363121;
    public static final int relative_root = 2131363122;
    public static final int rl_cancle = 2131363129;
    public static final int rl_ok = 2131363131;
    public static final int sdv_Reload = 2131363154;
    public static final int sdv_call_phone = 2131363155;
    public static final int sdv_hang_down_phone = 2131363156;
    public static final int sdv_individuation_avatar = 2131363157;
    public static final int sdv_individuation_avatar_box = 2131363158;
    public static final int seekBar = 2131363170;
    public static final int setting_item_version = 2131363175;
    public static final int tab_content = 2131363233;
    public static final int tab_item_indicator = 2131363234;
    public static final int tab_item_text = 2131363235;
    public static final int tab_layout = 2131363236;
    public static final int tabhost = 2131363237;
    public static final int titleCenterView = 2131363279;
    public static final int titleLeftView = 2131363282;
    public static final int titleRightView = 2131363283;
    public static final int tvTabText = 2131363324;
    public static final int tv_agree_policy = 2131363338;
    public static final int tv_alpha = 2131363339;
    public static final int tv_best_tag = 2131363364;
    public static final int tv_cancel = 2131363365;
    public static final int tv_content = 2131363369;
    public static final int tv_info = 2131363379;
    public static final int tv_label_name = 2131363381;
    public static final int tv_menu_01 = 2131363385;
    public static final int tv_menu_02 = 2131363386;
    public static final int tv_menu_03 = 2131363387;
    public static final int tv_msg = 2131363389;
    public static final int tv_name = 2131363390;
    public static final int tv_ok = 2131363394;
    public static final int tv_pay = 2131363397;
    public static final int tv_phone_num = 2131363406;
    public static final int tv_progress = 2131363407;
    public static final int tv_review = 2131363410;
    public static final int tv_set_other = 2131363411;
    public static final int tv_set_wallpaper = 2131363412;
    public static final int tv_share = 2131363413;
    public static final int tv_show_price = 2131363415;
    public static final int tv_time = 2131363418;
    public static final int tv_title = 2131363420;
    public static final int tv_video_like_num = 2131363423;
    public static final int tv_video_wxskin = 2131363424;
    public static final int v1 = 2131363441;
    public static final int v2 = 2131363442;
    public static final int v3 = 2131363443;
    public static final int v4 = 2131363444;
    public static final int video_container = 2131363448;
    public static final int video_view = 2131363451;
    public static final int view_img = 2131363454;
    public static final int vp_content = 2131363481;

    private id() {
    }
  }

  public static final class layout {
    public static final int activity_uninstall_retain = 2131558900;
    public static final int activity_main = 2131558434;
    public static final int activity_splash = 2131558440;
    public static final int common_header_layout = 2131558459;
    public static final int dialog_set_fun_menu = 2131558483;
    public static final int dialog_set_wallpaper_type = 2131558484;
    public static final int dialog_wallpaper_permission = 2131558486;
    public static final int float_skin = 2131558500;
    public static final int fragment_buy = 2131558504;
    public static final int fragment_callshow_detail = 2131558505;
    public static final int fragment_callshow_list = 2131558506;
    public static final int fragment_callshow_manage = 2131558507;
    public static final int fragment_help = 2131558508;
    public static final int fragment_home = 2131558509;
    public static final int fragment_mine = 2131558511;
    public static final int fragment_my_like_video = 2131558512;
    public static final int fragment_user_center = 2131558514;
    public static final int fragment_user_info = 2131558515;
    public static final int fragment_user_video_detial = 2131558516;
    public static final int fragment_usercenter_video_list = 2131558517;
    public static final int fragment_wallpape_detail = 2131558518;
    public static final int fragment_wallpaper_child_manage = 2131558519;
    public static final int fragment_wallpaper_list = 2131558520;
    public static final int fragment_wallpaper_manage = 2131558521;
    public static final int fragment_wallpaper_preview = 2131558522;
    public static final int fragment_wxskin_detail = 2131558524;
    public static final int fragment_wxskin_list = 2131558525;
    public static final int fragment_wxskin_manage = 2131558526;
    public static final int item_callshow = 2131558527;
    public static final int item_callshow_detail = 2131558528;
    public static final int item_good = 2131558529;
    public static final int item_home = 2131558530;
    public static final int item_member_equity = 2131558531;
    public static final int item_my_like_video = 2131558532;
    public static final int item_usercenter_video = 2131558536;
    public static final int item_wallpaper = 2131558537;
    public static final int item_wallpaper_category = 2131558538;
    public static final int item_wallpaper_detail = 2131558539;
    public static final int item_wxskin = 2131558541;
    public static final int layout_callshow_controller = 2131558718;
    public static final int layout_empty = 2131558720;
    public static final int layout_item_setting = 2131558722;
    public static final int layout_tab_item = 2131558729;
    public static final int layout_tiktok_controller = 2131558734;
    public static final int layout_vx = 2131558746;
    public static final int layout_vx_small = 2131558747;
    public static final int layout_wallpaper_controller = 2131558748;
    public static final int popup_setting_successtwo = 2131558816;
    public static final int show_call_layout = 2131558827;
    public static final int tab_item = 2131558830;

    private layout() {
    }
  }

  public static final class string {
    public static final int accessbility_desc = 2131820571;

    public static final int app_name = 2131820574;
    public static final int back_desk_hint = 2131820576;
    public static final int cancel = 2131820588;
    public static final int cd_just_music_icon = 2131820589;
    public static final int cd_like_icon = 2131820590;
    public static final int cd_video_play_button = 2131820591;

    public static final int dkplayer_error_message = 2131820608;
    public static final int mine_menu_text_01 = 2131820777;
    public static final int mine_menu_text_02 = 2131820778;
    public static final int mine_menu_text_03 = 2131820779;
    public static final int mine_menu_text_04 = 2131820780;
    public static final int no_think_other_call = 2131820822;
    public static final int opposite_call = 2131820823;
    public static final int readme = 2131820837;
    public static final int review = 2131820838;
    public static final int setting_success = 2131820844;
    public static final int tab_call = 2131820848;
    public static final int tab_home = 2131820849;
    public static final int tab_mine = 2131820850;
    public static final int tab_wallpaper = 2131820851;
    public static final int tab_wxskin = 2131820852;
    public static final int vx_skin = 2131821028;

    private string() {
    }
  }

  public static final class style {
    public static final int QMUITopBar = 2131886548;
    public static final int Theme_AppTheme = 2131886745;
    public static final int activityAnimation = 2131887279;
    public static final int common_home_top_item = 2131887295;
    public static final int textViewMainColor26 = 2131887315;
    public static final int whiteTextView12Bold = 2131887338;

    private style() {
    }
  }

  public static final class styleable {
    public static final int[] DYLoadingView;

    public static final int DYLoadingView_color1 = 0;
    public static final int DYLoadingView_color2 = 1;
    public static final int DYLoadingView_duration = 2;
    public static final int DYLoadingView_gap = 3;
    public static final int DYLoadingView_ltrScale = 4;
    public static final int DYLoadingView_mixColor = 5;
    public static final int DYLoadingView_pauseDuration = 6;
    public static final int DYLoadingView_radius1 = 7;
    public static final int DYLoadingView_radius2 = 8;
    public static final int DYLoadingView_rtlScale = 9;
    public static final int DYLoadingView_scaleEndFraction = 10;
    public static final int DYLoadingView_scaleStartFraction = 11;
    public static final int[] HeaderLayout;

    public static final int HeaderLayout_center_text = 0;
    public static final int HeaderLayout_center_textcolor = 1;
    public static final int HeaderLayout_head_back = 2;
    public static final int HeaderLayout_left_image = 3;
    public static final int HeaderLayout_right_image = 4;
    public static final int HeaderLayout_right_text = 5;
    public static final int[] VxItemView;

    public static final int VxItemView_vx_content = 0;
    public static final int VxItemView_vx_head = 1;
    public static final int VxItemView_vx_name = 2;
    public static final int VxItemView_vx_time = 3;

    static {
      DYLoadingView = new int[] {
              2130968858,
              2130968859,
              2130969009,
              2130969117,
              2130969460,
              2130969517,
              2130969601,
              2130970067,
              2130970068,
              2130970113,
              2130970115,
              2130970117
      };
      HeaderLayout = new int[] {
              2130968778,
              2130968779,
              2130969131,
              2130969434,
              2130970087,
              2130970088
      };
      VxItemView = new int[] {
              2130970449,
              2130970450,
              2130970451,
              2130970452
      };
    }

    private styleable() {
    }
  }

  public static final class xml {
    public static final int accessibility_config = 2132017152;
    public static final int backup_rules = 2132017153;
    public static final int data_extraction_rules = 2132017155;
    public static final int livewallpaper = 2132017159;

    private xml() {
    }
  }
}
