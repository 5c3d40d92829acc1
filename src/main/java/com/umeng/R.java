package com.umeng;

public final class R {
    private R() {}

    public static final class drawable {
        public static final int umeng_socialize_back_icon=2131231337;
        public static final int umeng_socialize_btn_bg=2131231338;
        public static final int umeng_socialize_copy=2131231339;
        public static final int umeng_socialize_copyurl=2131231340;
        public static final int umeng_socialize_delete=2131231341;
        public static final int umeng_socialize_edit_bg=2131231342;
        public static final int umeng_socialize_menu_default=2131231344;
        public static final int umeng_socialize_more=2131231345;
        public static final int umeng_socialize_share_music=2131231346;
        public static final int umeng_socialize_share_video=2131231347;
        public static final int umeng_socialize_share_web=2131231348;

        private drawable() {}
    }

    public static final class id {
        public static final int progress_bar_parent=2131297924;
        public static final int root=2131298088;
        public static final int socialize_image_view=2131298279;
        public static final int socialize_text_view=2131298280;
        public static final int umeng_back=2131298821;
        public static final int umeng_del=2131298822;
        public static final int umeng_image_edge=2131298823;
        public static final int umeng_share_btn=2131298824;
        public static final int umeng_share_icon=2131298825;
        public static final int umeng_socialize_follow=2131298826;
        public static final int umeng_socialize_follow_check=2131298827;
        public static final int umeng_socialize_share_bottom_area=2131298828;
        public static final int umeng_socialize_share_edittext=2131298829;
        public static final int umeng_socialize_share_titlebar=2131298830;
        public static final int umeng_socialize_share_word_num=2131298831;
        public static final int umeng_socialize_titlebar=2131298832;
        public static final int umeng_title=2131298833;
        public static final int umeng_web_title=2131298834;
        public static final int webView=2131298979;

        private id() {}
    }

    public static final class layout {
        public static final int socialize_share_menu_item=2131493620;
        public static final int umeng_socialize_oauth_dialog=2131493644;
        public static final int umeng_socialize_share=2131493645;

        private layout() {}
    }

    public static final class string {
        public static final int app_name=2131886115;
        public static final int umeng_socialize_sharetodouban=2131886501;
        public static final int umeng_socialize_sharetolinkin=2131886502;
        public static final int umeng_socialize_sharetorenren=2131886503;
        public static final int umeng_socialize_sharetosina=2131886504;
        public static final int umeng_socialize_sharetotencent=2131886505;
        public static final int umeng_socialize_sharetotwitter=2131886506;

        private string() {}
    }

    public static final class style {
        public static final int Theme_UMDefault=2131952137;
        public static final int umeng_socialize_popup_dialog=2131952478;

        private style() {}
    }

}
