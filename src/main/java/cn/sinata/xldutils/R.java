package cn.sinata.xldutils;

public final class R {
    private R() {}

    public static final class anim {
        private anim() {}

        public static final int anim_loading = 0x7f010015;
        public static final int activity_popup_in = 0x7f01000c;
        public static final int activity_popup_out = 0x7f01000d;
        public static final int base_slide_bottom_in = 0x7f010016;
        public static final int base_slide_bottom_out = 0x7f010017;
        public static final int base_slide_left_in = 0x7f010018;
        public static final int base_slide_left_out = 0x7f010019;
        public static final int base_slide_right_in = 0x7f01001a;
        public static final int base_slide_right_out = 0x7f01001b;
        public static final int base_slide_up_in = 0x7f01001c;
        public static final int base_slide_up_out = 0x7f01001d;
        public static final int base_stay_orig = 0x7f01001e;
        public static final int fade_in = 0x7f010051;
        public static final int fade_out = 0x7f010052;
        public static final int popup_in = 0x7f010062;
        public static final int popup_in_from_top = 0x7f010063;
        public static final int popup_out = 0x7f010064;
        public static final int popup_out_from_top = 0x7f010065;
    }

    public static final class attr {
        private attr() {}

        public static final int civ_border_color = 0x7f0400f6;
        public static final int civ_border_overlay = 0x7f0400f7;
        public static final int civ_border_width = 0x7f0400f8;
        public static final int civ_circle_background_color = 0x7f0400f9;
        public static final int civ_fill_color = 0x7f0400fa;
        public static final int civ_outerborder_color = 0x7f0400fb;
        public static final int civ_outerborder_overlay = 0x7f0400fc;
        public static final int civ_outerborder_width = 0x7f0400fd;
    }

    public static final class color {
        private color() {}

        public static final int alpha_05_black = 0x7f06001f;
        public static final int alpha_05_white = 0x7f060020;
        public static final int alpha_10_black = 0x7f060021;
        public static final int alpha_10_white = 0x7f060022;
        public static final int alpha_15_black = 0x7f060023;
        public static final int alpha_15_white = 0x7f060024;
        public static final int alpha_20_black = 0x7f060025;
        public static final int alpha_20_white = 0x7f060026;
        public static final int alpha_25_black = 0x7f060027;
        public static final int alpha_25_white = 0x7f060028;
        public static final int alpha_30_black = 0x7f060029;
        public static final int alpha_30_white = 0x7f06002a;
        public static final int alpha_35_black = 0x7f06002b;
        public static final int alpha_35_white = 0x7f06002c;
        public static final int alpha_40_black = 0x7f06002d;
        public static final int alpha_40_white = 0x7f06002e;
        public static final int alpha_45_black = 0x7f06002f;
        public static final int alpha_45_white = 0x7f060030;
        public static final int alpha_50_black = 0x7f060031;
        public static final int alpha_50_white = 0x7f060032;
        public static final int alpha_55_black = 0x7f060033;
        public static final int alpha_55_white = 0x7f060034;
        public static final int alpha_60_black = 0x7f060035;
        public static final int alpha_60_white = 0x7f060036;
        public static final int alpha_65_black = 0x7f060037;
        public static final int alpha_65_white = 0x7f060038;
        public static final int alpha_70_black = 0x7f060039;
        public static final int alpha_70_white = 0x7f06003a;
        public static final int alpha_75_black = 0x7f06003b;
        public static final int alpha_75_white = 0x7f06003c;
        public static final int alpha_80_black = 0x7f06003d;
        public static final int alpha_80_white = 0x7f06003e;
        public static final int alpha_85_black = 0x7f06003f;
        public static final int alpha_85_white = 0x7f060040;
        public static final int alpha_90_black = 0x7f060041;
        public static final int alpha_90_white = 0x7f060042;
        public static final int alpha_95_black = 0x7f060043;
        public static final int alpha_95_white = 0x7f060044;
        public static final int black = 0x7f06004d;
        public static final int black_99_color = 0x7f06004e;
        public static final int blue = 0x7f06004f;
        public static final int btn_red = 0x7f060062;
        public static final int c7 = 0x7f06006c;
        public static final int colorAccent = 0x7f060072;
        public static final int colorDark = 0x7f060073;
        public static final int colorGray1 = 0x7f060074;
        public static final int colorGray4 = 0x7f060075;
        public static final int colorGreen = 0x7f060076;
        public static final int colorOrange = 0x7f060077;
        public static final int colorPrimary = 0x7f060078;
        public static final int colorPrimaryDark = 0x7f060079;
        public static final int colorRed2 = 0x7f06007a;
        public static final int colorTextG4 = 0x7f06007b;
        public static final int colorYellow = 0x7f06007d;
        public static final int color_1d1b26 = 0x7f06007f;
        public static final int color_text_price = 0x7f0600a2;
        public static final int disableColor = 0x7f0600cd;
        public static final int dividing_line_color = 0x7f0600d0;
        public static final int guide_mark = 0x7f0600de;
        public static final int l_transparent = 0x7f060106;
        public static final int l_white = 0x7f060107;
        public static final int main_color = 0x7f060243;
        public static final int one = 0x7f0602de;
        public static final int page_bg = 0x7f0602df;
        public static final int record_progress = 0x7f060317;
        public static final int search_text = 0x7f06031b;
        public static final int selected = 0x7f060320;
        public static final int tab_selected = 0x7f06032b;
        public static final int tab_un_selected = 0x7f06032d;
        public static final int textColor33 = 0x7f060333;
        public static final int textColor66 = 0x7f060334;
        public static final int textColor99 = 0x7f060335;
        public static final int textColorHint = 0x7f060336;
        public static final int text_gray1 = 0x7f06033d;
        public static final int three = 0x7f06033e;
        public static final int tipTextColor = 0x7f06033f;
        public static final int title_bar = 0x7f060340;
        public static final int title_text = 0x7f060341;
        public static final int transparent = 0x7f060345;
        public static final int two = 0x7f060390;
        public static final int white = 0x7f060391;
    }

    public static final class dimen {
        private dimen() {}

        public static final int actionBarSize = 0x7f070051;
        public static final int activity_horizontal_margin = 0x7f070053;
        public static final int activity_vertical_margin = 0x7f070054;
        public static final int buttonTextSize = 0x7f070065;
        public static final int dp_0 = 0x7f0700a6;
        public static final int dp_1 = 0x7f0700a7;
        public static final int dp_10 = 0x7f0700a8;
        public static final int dp_100 = 0x7f0700a9;
        public static final int dp_105 = 0x7f0700ad;
        public static final int dp_108 = 0x7f0700af;
        public static final int dp_11 = 0x7f0700b0;
        public static final int dp_12 = 0x7f0700b4;
        public static final int dp_120 = 0x7f0700b5;
        public static final int dp_13 = 0x7f0700b9;
        public static final int dp_14 = 0x7f0700bd;
        public static final int dp_140 = 0x7f0700be;
        public static final int dp_15 = 0x7f0700c2;
        public static final int dp_150 = 0x7f0700c3;
        public static final int dp_16 = 0x7f0700c5;
        public static final int dp_17 = 0x7f0700c8;
        public static final int dp_18 = 0x7f0700cc;
        public static final int dp_19 = 0x7f0700d0;
        public static final int dp_1_5 = 0x7f0700d4;
        public static final int dp_2 = 0x7f0700d5;
        public static final int dp_20 = 0x7f0700d6;
        public static final int dp_21 = 0x7f0700d9;
        public static final int dp_22 = 0x7f0700db;
        public static final int dp_220 = 0x7f0700dc;
        public static final int dp_24 = 0x7f0700e0;
        public static final int dp_25 = 0x7f0700e3;
        public static final int dp_26 = 0x7f0700e6;
        public static final int dp_28 = 0x7f0700ea;
        public static final int dp_3 = 0x7f0700ee;
        public static final int dp_30 = 0x7f0700ef;
        public static final int dp_32 = 0x7f0700f2;
        public static final int dp_34 = 0x7f0700f6;
        public static final int dp_35 = 0x7f0700f7;
        public static final int dp_36 = 0x7f0700f8;
        public static final int dp_4 = 0x7f0700fc;
        public static final int dp_40 = 0x7f0700fd;
        public static final int dp_41 = 0x7f0700fe;
        public static final int dp_42 = 0x7f0700ff;
        public static final int dp_44 = 0x7f070100;
        public static final int dp_45 = 0x7f070101;
        public static final int dp_46 = 0x7f070102;
        public static final int dp_48 = 0x7f070104;
        public static final int dp_5 = 0x7f070105;
        public static final int dp_50 = 0x7f070106;
        public static final int dp_51 = 0x7f070108;
        public static final int dp_52 = 0x7f070109;
        public static final int dp_54 = 0x7f07010b;
        public static final int dp_55 = 0x7f07010c;
        public static final int dp_56 = 0x7f07010d;
        public static final int dp_58 = 0x7f07010f;
        public static final int dp_6 = 0x7f070110;
        public static final int dp_60 = 0x7f070111;
        public static final int dp_64 = 0x7f070114;
        public static final int dp_7 = 0x7f070119;
        public static final int dp_70 = 0x7f07011a;
        public static final int dp_72 = 0x7f07011b;
        public static final int dp_76 = 0x7f07011f;
        public static final int dp_79 = 0x7f070122;
        public static final int dp_8 = 0x7f070123;
        public static final int dp_80 = 0x7f070124;
        public static final int dp_9 = 0x7f070129;
        public static final int dp_90 = 0x7f07012a;
        public static final int smallTextSize = 0x7f0703f4;
        public static final int sp_10 = 0x7f0703f5;
        public static final int sp_11 = 0x7f0703f6;
        public static final int sp_12 = 0x7f0703f7;
        public static final int sp_16 = 0x7f0703fb;
        public static final int sp_18 = 0x7f0703fd;
        public static final int sp_20 = 0x7f0703fe;
        public static final int sp_22 = 0x7f0703ff;
        public static final int sp_8 = 0x7f070401;
        public static final int textSize13 = 0x7f070410;
        public static final int textSize14 = 0x7f070411;
        public static final int textSize15 = 0x7f070412;
        public static final int textSize_16 = 0x7f070413;
        public static final int textSize_18 = 0x7f070414;
        public static final int textSize_19 = 0x7f070415;
        public static final int textSize_20 = 0x7f070416;
        public static final int textSize_24 = 0x7f070417;
        public static final int textSize_30 = 0x7f070418;
        public static final int title_bar_size = 0x7f070419;
    }

    public static final class drawable {
        private drawable() {}

        public static final int banner_tab_selector = 0x7f08005c;
        public static final int bg_black_15dp = 0x7f0800b4;
        public static final int bg_gradient_main = 0x7f0800ba;
        public static final int bg_search_2 = 0x7f0800be;
        public static final int bg_toast = 0x7f0800c2;
        public static final int bg_white_15dp = 0x7f0800c3;
        public static final int bg_white_bottom_12dp = 0x7f0800c4;
        public static final int bg_white_top_10dp = 0x7f0800c6;
        public static final int dialog_bg = 0x7f0800d9;
        public static final int ic_camera_alt_24dp = 0x7f080135;
        public static final int ic_check_circle_24dp = 0x7f080136;
        public static final int ic_lens_black_24dp = 0x7f080149;
        public static final int ic_select_photo_selector = 0x7f080172;
        public static final int menu_bg = 0x7f0802a0;
        public static final int select_top_bottom_arrow = 0x7f0802dd;
        public static final int shape_00f8fe_6r = 0x7f0802e4;
        public static final int shape_10whit_corner_25 = 0x7f0802e5;
        public static final int shape_point_banner_gray = 0x7f0802f3;
        public static final int shape_point_banner_white = 0x7f0802f4;
        public static final int shape_white_8r = 0x7f0802fc;
    }

    public static final class id {
        private id() {}

        public static final int action_cancel = 0x7f0a0055;
        public static final int action_state = 0x7f0a005f;
        public static final int action_sure = 0x7f0a0060;
        public static final int ad_container_header = 0x7f0a0065;
        public static final int btn_file = 0x7f0a0095;
        public static final int container = 0x7f0a00ce;
        public static final int content_view = 0x7f0a00d4;
        public static final int error_tips = 0x7f0a0119;
        public static final int imageView = 0x7f0a018b;
        public static final int iv_loading = 0x7f0a01ac;
        public static final int ll_content = 0x7f0a0475;
        public static final int mDatePicker = 0x7f0a0488;
        public static final int mMessageView = 0x7f0a0489;
        public static final int mProgressBar = 0x7f0a048b;
        public static final int progressBar1 = 0x7f0a0501;
        public static final int rl_content = 0x7f0a053a;
        public static final int rootFl = 0x7f0a053d;
        public static final int root_layout = 0x7f0a053e;
        public static final int swipeRefreshLayout = 0x7f0a059e;
        public static final int textView1 = 0x7f0a05be;
        public static final int titleBar = 0x7f0a05cd;
        public static final int tv_cancel = 0x7f0a0625;
        public static final int tv_content = 0x7f0a0629;
        public static final int tv_footer = 0x7f0a062f;
        public static final int tv_pages = 0x7f0a0644;
        public static final int tv_sure = 0x7f0a0658;
        public static final int tv_tips = 0x7f0a065b;
        public static final int tv_title = 0x7f0a065c;
        public static final int txt_toast = 0x7f0a0661;
        public static final int vp_hang_mode = 0x7f0a069a;
        public static final int wv_1 = 0x7f0a06a5;
        public static final int zoomDrawee = 0x7f0a06aa;
    }

    public static final class layout {
        private layout() {}

        public static final int activity_base_title = 0x7f0d001c;
        public static final int activity_crop_image = 0x7f0d001e;
        public static final int activity_date_pick_dialog = 0x7f0d001f;
        public static final int activity_image_pager = 0x7f0d0021;
        public static final int activity_select_photo_dialog = 0x7f0d0026;
        public static final int activity_select_photo_dialog_2 = 0x7f0d0027;
        public static final int base_recyclerview_layout = 0x7f0d0038;
        public static final int dialog_base_jiulong = 0x7f0d0050;
        public static final int dialog_single_wheel = 0x7f0d0055;
        public static final int fragment_image = 0x7f0d006e;
        public static final int item_select_photo_image = 0x7f0d0087;
        public static final int item_wheel_text = 0x7f0d008c;
        public static final int layout_center_toast = 0x7f0d013f;
        public static final int layout_listview_foot = 0x7f0d0143;
        public static final int layout_loading_dialogs = 0x7f0d0144;
        public static final int load_empty = 0x7f0d015e;
        public static final int load_error = 0x7f0d015f;
        public static final int load_ing = 0x7f0d0160;
        public static final int menu_window_view = 0x7f0d0172;
        public static final int progress_dialog = 0x7f0d01a1;
        public static final int tab_indicator = 0x7f0d01ad;
        public static final int toast_view = 0x7f0d01be;
    }

    public static final class mipmap {
        private mipmap() {}

        public static final int back = 0x7f0e0001;
        public static final int default_head = 0x7f0e0003;
        public static final int default_img_failed = 0x7f0e0004;
        public static final int default_place_holder = 0x7f0e0005;
        public static final int empty = 0x7f0e0006;
        public static final int fail = 0x7f0e0007;
        public static final int ic_img_default = 0x7f0e000a;
        public static final int icon_magnifier = 0x7f0e0013;
        public static final int loading = 0x7f0e001b;
        public static final int no_car_data = 0x7f0e001c;
        public static final int play_details = 0x7f0e001e;
        public static final int shoot_time_fold = 0x7f0e001f;
        public static final int shoot_time_unfold = 0x7f0e0020;
        public static final int toolbar_back_white = 0x7f0e0021;
    }

    public static final class string {
        private string() {}

        public static final int bad_network = 0x7f110021;
        public static final int cancel = 0x7f11002c;
        public static final int click_load_more = 0x7f110035;
        public static final int exception = 0x7f110042;
        public static final int failed_connect = 0x7f11007c;
        public static final int json_syntax_exception = 0x7f110085;
        public static final int loading = 0x7f1100b6;
        public static final int loading_failure_click_reload = 0x7f1100b7;
        public static final int need_permission = 0x7f110113;
        public static final int network_exception = 0x7f110114;
        public static final int no_more_data = 0x7f110115;
        public static final int pageAndSizes = 0x7f110118;
        public static final int press_again_to_exit_the_program = 0x7f11011f;
        public static final int socket_timeout_exception = 0x7f11012d;
        public static final int sure = 0x7f11012f;
        public static final int un_network = 0x7f1101e3;
    }

    public static final class style {
        private style() {}

        public static final int Animation_FadeDialog_Style = 0x7f12000e;
        public static final int BarButton = 0x7f120015;
        public static final int BarTitle = 0x7f120016;
        public static final int BaseAnimationAppTheme = 0x7f120122;
        public static final int BaseAppTheme = 0x7f120123;
        public static final int BaseDialog = 0x7f120124;
        public static final int BaseTextViewStyle = 0x7f120125;
        public static final int Base_Animation_Activity_Style = 0x7f120019;
        public static final int Base_Animation_Dialog_Style = 0x7f12001d;
        public static final int CustomBottomSheetDialogTheme = 0x7f12012d;
        public static final int CustomBottomSheetStyle = 0x7f12012e;
        public static final int DatePickDialog = 0x7f12012f;
        public static final int DefaultHeadStyle = 0x7f120130;
        public static final int DefaultImageStyle = 0x7f120131;
        public static final int Dialog = 0x7f120132;
        public static final int DialogFromTop = 0x7f120137;
        public static final int Dialog_Bottom = 0x7f120133;
        public static final int FadeActivity = 0x7f120169;
        public static final int FadeDialog = 0x7f12016a;
        public static final int FadePopup = 0x7f12016b;
        public static final int ImageView_h = 0x7f120170;
        public static final int LoadingDialogStyle = 0x7f120174;
        public static final int MoreTextView = 0x7f120188;
        public static final int NavigationBar = 0x7f12018a;
        public static final int Theme_ProgressDialog = 0x7f1202ec;
        public static final int datePickerStyle = 0x7f1204c1;
        public static final int dateTextAppearance = 0x7f1204c2;
        public static final int dialog_style = 0x7f1204c3;
        public static final int editTextStyle = 0x7f1204c6;
        public static final int inputAccountStyle = 0x7f1204c7;
        public static final int inputPhoneStyle = 0x7f1204c8;
        public static final int passwordStyle = 0x7f1204cf;
        public static final int popupAnimationFromTop = 0x7f1204d0;
        public static final int tabTextAppearance = 0x7f1204d2;
        public static final int text_10_fff_style = 0x7f1204d4;
        public static final int view_line_dash_h = 0x7f1204e7;
        public static final int view_line_h = 0x7f1204e8;
        public static final int view_line_v = 0x7f1204e9;
    }

    public static final class styleable {
        private styleable() {}

        public static final int[] CircleImageView = { 0x7f0400f6, 0x7f0400f7, 0x7f0400f8, 0x7f0400f9, 0x7f0400fa, 0x7f0400fb, 0x7f0400fc, 0x7f0400fd };
        public static final int CircleImageView_civ_border_color = 0;
        public static final int CircleImageView_civ_border_overlay = 1;
        public static final int CircleImageView_civ_border_width = 2;
        public static final int CircleImageView_civ_circle_background_color = 3;
        public static final int CircleImageView_civ_fill_color = 4;
        public static final int CircleImageView_civ_outerborder_color = 5;
        public static final int CircleImageView_civ_outerborder_overlay = 6;
        public static final int CircleImageView_civ_outerborder_width = 7;
        public static final int[] LengthEditText = { 0x1010160 };
        public static final int LengthEditText_android_maxLength = 0;
    }
}
