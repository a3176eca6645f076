package com.lk.sgz.uc;

public final class R {
    public static final class attr {
        public static final int buttonBarButtonStyle=0x7f010001;
        public static final int buttonBarStyle=0x7f010000;
    }
    public static final class color {
        public static final int black_overlay=0x7f050000;
        public static final int gray=0x7f050002;
        public static final int white=0x7f050001;
    }
    public static final class drawable {
        public static final int app_icon=0x7f030000;
        public static final int gamelogo=0x7f030001;
        public static final int ic_launcher=0x7f030002;
        public static final int loading_background=0x7f030003;
        public static final int loading_bar=0x7f030004;
        public static final int progress=0x7f030005;
        public static final int splash=0x7f030006;
    }
    public static final class id {
        public static final int imageView1=0x7f060000;
        public static final int myprogress=0x7f060006;
        public static final int progressBar1=0x7f060009;
        public static final int progressBar2=0x7f060003;
        public static final int splash=0x7f060002;
        public static final int textView1=0x7f060005;
        public static final int textView2=0x7f060004;
        public static final int textView3=0x7f060001;
        public static final int textViewW1=0x7f060007;
        public static final int textViewW2=0x7f060008;
    }
    public static final class layout {
        public static final int activity_main=0x7f040000;
        public static final int activity_update=0x7f040001;
    }
    public static final class string {
        public static final int app_name=0x7f020017;
        public static final int cm_apk2sd_error=0x7f02000b;
        public static final int cm_app_name=0x7f020001;
        public static final int cm_download_serverlist=0x7f02000c;
        public static final int cm_download_version=0x7f02000d;
        public static final int cm_exit=0x7f020014;
        public static final int cm_extractor_data=0x7f020006;
        public static final int cm_first_run=0x7f020003;
        public static final int cm_init_lable=0x7f020004;
        public static final int cm_net_error=0x7f020007;
        public static final int cm_net_tips=0x7f020011;
        public static final int cm_retry=0x7f020013;
        public static final int cm_start_game=0x7f020010;
        public static final int cm_start_unity=0x7f02000f;
        public static final int cm_storage_limit=0x7f020009;
        public static final int cm_storage_none=0x7f02000a;
        public static final int cm_title_activity_update=0x7f020002;
        public static final int cm_unpak_error=0x7f020008;
        public static final int cm_update_apk=0x7f02000e;
        public static final int cm_update_lable=0x7f020005;
        public static final int cm_warnning1=0x7f020015;
        public static final int cm_warnning2=0x7f020016;
        public static final int cm_yes=0x7f020012;
        public static final int lk_app_name=0x7f020018;
        public static final int ok_game_name=0x7f020000;
    }
    public static final class style {
        public static final int Animation=0x7f070004;
        public static final int ButtonBar=0x7f070001;
        public static final int ButtonBarButton=0x7f070002;
        public static final int FullscreenActionBarStyle=0x7f070003;
        public static final int FullscreenTheme=0x7f070000;
    }
}
