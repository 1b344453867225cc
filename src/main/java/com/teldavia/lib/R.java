package com.teldavia.lib;

public final class R {
    private R() {}

    public static final class anim {
        public static final int sheet_dialog_in = 2130772077;
        public static final int sheet_dialog_out = 2130772078;

        private anim() {}
    }
    public static final class color {
        public static final int colorAccent = 2131099762;
        public static final int setting_item_bg_color = 2131100449;
        public static final int setting_item_desc_color = 2131100450;
        public static final int setting_item_line_color = 2131100451;
        public static final int setting_item_title_color = 2131100452;
        public static final int translucent = 2131100484;
        /** 白色的颜色
         */
        public static final int white = 2131100561;

        private color() {}
    }
    public static final class drawable {
        public static final int btn_pricacy_policy_sure_bg = 2131230925;
        public static final int btn_uninstall_bg = 2131230931;
        public static final int ic_back_close = 2131231022;
        public static final int ic_base_back_black = 2131231023;
        public static final int ic_base_back_gray = 2131231024;
        public static final int ic_loading_ring = 2131231052;
        /** 同意选中
         */
        public static final int ic_login_agree_select = 2131231053;
        /** 同意未选中
         */
        public static final int ic_login_agree_unselect = 2131231054;
        public static final int ic_mine_right_arrow = 2131231081;
        public static final int ic_qq = 2131231089;
        public static final int ic_uninstall_face_def = 2131231104;
        public static final int ic_wechat = 2131231106;
        public static final int img_uninstall_bg = 2131231123;
        public static final int shape_progress_bar_anim = 2131231480;

        private drawable() {}
    }
    public static final class id {
        public static final int appName = 2131361907;
        public static final int btn_feedback = 2131361939;
        public static final int btn_feedback_other = 2131361940;
        public static final int btn_pay_vip = 2131361943;
        public static final int btn_submit = 2131361949;
        public static final int cl = 2131361984;
        /** 内容
         */
        public static final int edit_cont = 2131362057;
        public static final int edit_phone = 2131362058;
        public static final int firstSplashAdContainer = 2131362131;
        public static final int img = 2131362188;
        public static final int imgLogo = 2131362189;
        public static final int iv_back = 2131362212;
        public static final int iv_checkbox = 2131362214;
        public static final int parent = 2131363052;
        public static final int progressBar = 2131363072;
        public static final int qqLogin = 2131363108;
        public static final int secondSplashAdContainer = 2131363169;
        public static final int splashAdContainer = 2131363197;
        public static final int tv_agree = 2131363337;
        public static final int tv_disagree = 2131363372;
        public static final int tv_info = 2131363379;
        public static final int tv_message = 2131363388;
        public static final int tv_not_uninstall = 2131363391;
        public static final int tv_refresh = 2131363409;
        public static final int tv_show_message = 2131363414;
        public static final int tv_title = 2131363420;
        public static final int tv_uninstall = 2131363421;
        public static final int tv_user = 2131363422;
        public static final int view_img = 2131363454;
        public static final int webProgress = 2131363483;
        public static final int webview = 2131363484;
        public static final int wechatLogin = 2131363485;

        private id() {}
    }
    public static final class layout {
        public static final int activity_base_wechat_login = 2131558429;
        /** ad
         */
        public static final int activity_splash_ad = 2131558441;
        public static final int activity_uninstall_splash_ad = 2131558442;
        public static final int base_dialog_common_confirm = 2131558447;
        public static final int dialog_clock_user = 2131558481;
        public static final int dialog_privacy_policy = 2131558482;
        public static final int fragment_base_account_manage = 2131558501;
        public static final int fragment_base_feedback = 2131558502;
        public static final int fragment_uninstall_retain = 2131558513;
        public static final int fragment_web_page = 2131558523;
        /** 自定义的设置的标题，描述，更多按钮
         */
        public static final int layout_item_setting = 2131558722;
        public static final int septenary_dialog_loading = 2131558826;

        private layout() {}
    }
    public static final class string {
        /** 返回到桌面提示
         */
        public static final int back_desk_hint = 2131820576;
        public static final int btn_dialog_cancel = 2131820584;
        public static final int btn_dialog_sure = 2131820585;
        public static final int btn_qq_login = 2131820586;
        public static final int btn_wechat_login = 2131820587;
        public static final int exit_login = 2131820611;
        public static final int feedback_edit_cont_hint = 2131820669;
        public static final int feedback_edit_cont_title = 2131820670;
        public static final int feedback_edit_phone_hint = 2131820671;
        public static final int feedback_edit_phone_title = 2131820672;
        public static final int logoff_account = 2131820730;
        public static final int please_read_and_agree_agreement = 2131820830;
        public static final int read_and_agree_agreement = 2131820836;
        public static final int septenary_dialog_btn_agree_and_continue = 2131820840;
        public static final int septenary_dialog_btn_cancel = 2131820841;
        public static final int septenary_dialog_loading_text = 2131820842;
        public static final int septenary_dialog_warm_tips_tit = 2131820843;
        public static final int title_account = 2131820853;
        public static final int title_feedback = 2131820854;

        private string() {}
    }
    public static final class style {
        public static final int BaseDialog = 2131886372;
        public static final int Dialog = 2131886386;
        public static final int MyDialog = 2131886473;
        public static final int SheetDialogAnimation = 2131886599;
        public static final int common_item_menu = 2131887296;
        public static final int item_menu_arrow = 2131887305;
        public static final int item_menu_title = 2131887306;

        private style() {}
    }
    public static final class xml {
        public static final int file_paths = 2132017156;

        private xml() {}
    }
}
