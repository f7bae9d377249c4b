package com.fenrerel.timewarpscanner.timewarp.filter.photo.video;

public final class R {
    private R() {}

    public static final class array {
        public static final int com_google_android_gms_fonts_certs = 0x7f030000;
        public static final int com_google_android_gms_fonts_certs_dev = 0x7f030001;
        public static final int com_google_android_gms_fonts_certs_prod = 0x7f030002;
        public static final int preloaded_fonts = 0x7f030003;

        private array() {}
    }

    public static final class color {
        public static final int bg_color = 0x7f060021;
        public static final int black = 0x7f060022;
        public static final int black_60 = 0x7f060023;
        public static final int black_80 = 0x7f060024;
        public static final int blue_color = 0x7f060025;
        public static final int golden = 0x7f06006f;
        public static final int green_light = 0x7f060070;
        public static final int grey = 0x7f060071;
        public static final int maroon = 0x7f0601bb;
        public static final int placeholder_bg = 0x7f060261;
        public static final int purple = 0x7f06026a;
        public static final int purple_200 = 0x7f06026b;
        public static final int purple_500 = 0x7f06026c;
        public static final int purple_700 = 0x7f06026d;
        public static final int teal_200 = 0x7f06027a;
        public static final int teal_700 = 0x7f06027b;
        public static final int white = 0x7f06027e;
        public static final int yellow_color = 0x7f06027f;

        private color() {}
    }

    public static final class drawable {
        public static final int ad_button_bg = 0x7f08007d;
        public static final int ad_shape = 0x7f08007e;
        public static final int app_icon = 0x7f080081;
        public static final int back_arrow_camera = 0x7f080084;
        public static final int bg_frame = 0x7f080085;
        public static final int camera_btn_bg = 0x7f08008e;
        public static final int curved_bg_10 = 0x7f0800a2;
        public static final int curved_bg_20 = 0x7f0800a3;
        public static final int curved_bg_black = 0x7f0800a4;
        public static final int curved_bg_border = 0x7f0800a5;
        public static final int custom_progress = 0x7f0800a6;
        public static final int downloading = 0x7f0800ac;
        public static final int ic_arrow_back_toolbar = 0x7f0800af;
        public static final int ic_arrow_select = 0x7f0800b0;
        public static final int ic_baseline_camera_alt_24 = 0x7f0800b1;
        public static final int ic_baseline_notifications_24 = 0x7f0800b2;
        public static final int ic_baseline_storage_24 = 0x7f0800b3;
        public static final int ic_brightness_camera = 0x7f0800b4;
        public static final int ic_camera_direction_camera = 0x7f0800b5;
        public static final int ic_capture = 0x7f0800b6;
        public static final int ic_delete = 0x7f0800b8;
        public static final int ic_flash_camera = 0x7f0800b9;
        public static final int ic_flash_off = 0x7f0800ba;
        public static final int ic_image_camera = 0x7f0800bb;
        public static final int ic_launcher_background = 0x7f0800bd;
        public static final int ic_launcher_foreground = 0x7f0800be;
        public static final int ic_more_menu = 0x7f0800c2;
        public static final int ic_privacy_policy_setting = 0x7f0800c7;
        public static final int ic_rate_us_setting = 0x7f0800c8;
        public static final int ic_seekbar_background = 0x7f0800c9;
        public static final int ic_share = 0x7f0800ca;
        public static final int ic_share_setting = 0x7f0800cb;
        public static final int ic_speed_camera = 0x7f0800cc;
        public static final int ic_timer_camera = 0x7f0800cd;
        public static final int ic_video_camera = 0x7f0800ce;
        public static final int my_images_btn_bg = 0x7f080108;
        public static final int rate_us_illus = 0x7f08011b;
        public static final int seekbar_progress = 0x7f08011c;
        public static final int selected_tab_bg = 0x7f08011d;
        public static final int selected_tab_bg_maroon = 0x7f08011e;
        public static final int setting_line_bg = 0x7f08011f;
        public static final int splash_button_bg = 0x7f080120;
        public static final int tab_selecter_bg_black = 0x7f080121;
        public static final int tab_selecter_bg_maroon = 0x7f080122;
        public static final int unselected_tab_bg_black = 0x7f080126;

        private drawable() {}
    }

    public static final class font {
        public static final int atma = 0x7f090000;
        public static final int poppins = 0x7f090001;

        private font() {}
    }

    public static final class id {
        public static final int CancelBtn = 0x7f0a0004;
        public static final int adFrame = 0x7f0a0047;
        public static final int adFrameLayout = 0x7f0a0048;
        public static final int adLabel = 0x7f0a0049;
        public static final int ad_advertiser = 0x7f0a004a;
        public static final int ad_app_icon = 0x7f0a004b;
        public static final int ad_body = 0x7f0a004c;
        public static final int ad_call_to_action = 0x7f0a004d;
        public static final int ad_call_to_action_dummy = 0x7f0a004e;
        public static final int ad_headline = 0x7f0a004f;
        public static final int ad_layout = 0x7f0a0050;
        public static final int ad_media = 0x7f0a0051;
        public static final int animationView = 0x7f0a005c;
        public static final int animationView2 = 0x7f0a005d;
        public static final int animationView5 = 0x7f0a005e;
        public static final int animationView55 = 0x7f0a005f;
        public static final int bottom_sheet_main = 0x7f0a0071;
        public static final int brightnessSeekbar = 0x7f0a0077;
        public static final int btnBackCamera = 0x7f0a007d;
        public static final int btnDelete = 0x7f0a007e;
        public static final int btnDeleteImageView = 0x7f0a007f;
        public static final int btnDownloadFile = 0x7f0a0080;
        public static final int btnFlash = 0x7f0a0081;
        public static final int btnNo = 0x7f0a0082;
        public static final int btnNoDeleteDialog = 0x7f0a0083;
        public static final int btnPermissionAllow = 0x7f0a0084;
        public static final int btnPermissionDeny = 0x7f0a0085;
        public static final int btnSaved = 0x7f0a0086;
        public static final int btnShareImageView = 0x7f0a0087;
        public static final int btnStartSplash = 0x7f0a0088;
        public static final int btnYes = 0x7f0a0089;
        public static final int btnYesDeleteDialog = 0x7f0a008a;
        public static final int ccAdapter = 0x7f0a0090;
        public static final int ccCameraMain = 0x7f0a0091;
        public static final int ccMyImagesMain = 0x7f0a0092;
        public static final int ccSelection = 0x7f0a0093;
        public static final int ccSettingPrivacyPolicy = 0x7f0a0094;
        public static final int ccSettingRateApp = 0x7f0a0095;
        public static final int ccSettingShare = 0x7f0a0096;
        public static final int ccSettingsMain = 0x7f0a0097;
        public static final int clCapture = 0x7f0a00a4;
        public static final int constraintLayout = 0x7f0a00b0;
        public static final int constraintLayout3 = 0x7f0a00b1;
        public static final int constraintLayout5 = 0x7f0a00b2;
        public static final int delete_menu = 0x7f0a00c6;
        public static final int dialog_txt = 0x7f0a00cf;
        public static final int editTextRate = 0x7f0a00e4;
        public static final int exitBtn = 0x7f0a00ec;
        public static final int flow = 0x7f0a0100;
        public static final int flow3 = 0x7f0a0101;
        public static final int guideline = 0x7f0a0113;
        public static final int guideline11 = 0x7f0a0114;
        public static final int guideline15 = 0x7f0a0115;
        public static final int guideline2 = 0x7f0a0116;
        public static final int guideline25 = 0x7f0a0117;
        public static final int guideline3 = 0x7f0a0118;
        public static final int guideline35 = 0x7f0a0119;
        public static final int guideline36 = 0x7f0a011a;
        public static final int guideline37 = 0x7f0a011b;
        public static final int guideline4 = 0x7f0a011c;
        public static final int guideline5 = 0x7f0a011d;
        public static final int guideline6 = 0x7f0a011e;
        public static final int imageView11 = 0x7f0a012d;
        public static final int imageView13 = 0x7f0a012e;
        public static final int imageView14 = 0x7f0a012f;
        public static final int imageView15 = 0x7f0a0130;
        public static final int imageView2 = 0x7f0a0131;
        public static final int imageView25 = 0x7f0a0132;
        public static final int imageView3 = 0x7f0a0133;
        public static final int includedToolbar = 0x7f0a0136;
        public static final int innerCC = 0x7f0a0139;
        public static final int iv = 0x7f0a013e;
        public static final int ivAdapter = 0x7f0a013f;
        public static final int ivBack1 = 0x7f0a0140;
        public static final int ivBack2 = 0x7f0a0141;
        public static final int ivBack3 = 0x7f0a0142;
        public static final int ivBack35 = 0x7f0a0143;
        public static final int ivCapture = 0x7f0a0144;
        public static final int ivDirection = 0x7f0a0145;
        public static final int ivImageView = 0x7f0a0146;
        public static final int ivToolbarBack = 0x7f0a0147;
        public static final int ivVideoThumb = 0x7f0a0148;
        public static final int layout = 0x7f0a014c;
        public static final int lineSeekbar = 0x7f0a0154;
        public static final int linearLayout = 0x7f0a0156;
        public static final int llSeekbarBrightness = 0x7f0a0159;
        public static final int llSeekbarLineSpeed = 0x7f0a015a;
        public static final int llTimerSelection = 0x7f0a015b;
        public static final int nativeAdLayout = 0x7f0a0197;
        public static final int nativeAdLayoutLarge = 0x7f0a0198;
        public static final int nativeAdLayoutMedium = 0x7f0a0199;
        public static final int nativeLayout = 0x7f0a019a;
        public static final int nativeLayoutConstraint = 0x7f0a019b;
        public static final int nativeMediumAdLayout = 0x7f0a019c;
        public static final int native_adContainerView = 0x7f0a019d;
        public static final int previewView = 0x7f0a01cd;
        public static final int previewView_ImageView = 0x7f0a01ce;
        public static final int progressBar = 0x7f0a01cf;
        public static final int progressRL = 0x7f0a01d0;
        public static final int progressTV = 0x7f0a01d1;
        public static final int ratingBar = 0x7f0a01d6;
        public static final int ratingbar = 0x7f0a01d7;
        public static final int result_imageView = 0x7f0a01db;
        public static final int root_layout = 0x7f0a01e3;
        public static final int rvSavedImages = 0x7f0a01e6;
        public static final int shapeableImageView = 0x7f0a01fe;
        public static final int shapeableImageView2 = 0x7f0a01ff;
        public static final int shapeableImageView4 = 0x7f0a0200;
        public static final int share_menu = 0x7f0a0201;
        public static final int shimmerContainerSetting = 0x7f0a0204;
        public static final int splash_shimmer = 0x7f0a0215;
        public static final int switchCamera_ImageView = 0x7f0a022b;
        public static final int tablayoutSelect = 0x7f0a022d;
        public static final int tbFrameLayout = 0x7f0a023b;
        public static final int textView16 = 0x7f0a0243;
        public static final int textView17 = 0x7f0a0244;
        public static final int textView2 = 0x7f0a0245;
        public static final int textView20 = 0x7f0a0246;
        public static final int textView21 = 0x7f0a0247;
        public static final int textView22 = 0x7f0a0248;
        public static final int textView29 = 0x7f0a0249;
        public static final int textView3 = 0x7f0a024a;
        public static final int textView39 = 0x7f0a024b;
        public static final int textView4 = 0x7f0a024c;
        public static final int textView42 = 0x7f0a024d;
        public static final int textView5 = 0x7f0a024e;
        public static final int textView52 = 0x7f0a024f;
        public static final int theLayout = 0x7f0a0259;
        public static final int timer1 = 0x7f0a025b;
        public static final int timer2 = 0x7f0a025c;
        public static final int timer3 = 0x7f0a025d;
        public static final int timerOff = 0x7f0a025e;
        public static final int tvBlank = 0x7f0a026f;
        public static final int tvBrightness = 0x7f0a0270;
        public static final int tvCounter = 0x7f0a0271;
        public static final int tvLineSpeed = 0x7f0a0272;
        public static final int tvMsgExit = 0x7f0a0273;
        public static final int tvRateExp = 0x7f0a0274;
        public static final int tvSec = 0x7f0a0275;
        public static final int tvTellUs = 0x7f0a0276;
        public static final int tvTimer = 0x7f0a0277;
        public static final int tvTitleDeleteDialog = 0x7f0a0278;
        public static final int tvTitleExitDialog = 0x7f0a0279;
        public static final int tvToolbarTitle = 0x7f0a027a;
        public static final int videoView = 0x7f0a0281;

        private id() {}
    }

    public static final class layout {
        public static final int activity_base = 0x7f0d001c;
        public static final int activity_camera_result = 0x7f0d001d;
        public static final int activity_camera_scan = 0x7f0d001e;
        public static final int activity_image_view = 0x7f0d001f;
        public static final int activity_main = 0x7f0d0020;
        public static final int activity_permission = 0x7f0d0021;
        public static final int activity_saved_images = 0x7f0d0022;
        public static final int activity_setting = 0x7f0d0023;
        public static final int activity_splash_screen = 0x7f0d0024;
        public static final int adapter_item = 0x7f0d0025;
        public static final int delete_dialog_content = 0x7f0d002a;
        public static final int dialog_exit_bottom_sheat = 0x7f0d003a;
        public static final int dialoge_rate_us = 0x7f0d003b;
        public static final int include_no_media_native_ad_layout = 0x7f0d003d;
        public static final int layout_app_open_loading = 0x7f0d003e;
        public static final int native_ad_medium = 0x7f0d006f;
        public static final int native_ad_small = 0x7f0d0070;
        public static final int native_medium_placeholder = 0x7f0d0071;
        public static final int native_medium_shimmer = 0x7f0d0072;
        public static final int native_small_placeholder = 0x7f0d0073;
        public static final int native_small_shimmer = 0x7f0d0074;
        public static final int no_media_native_ad_ = 0x7f0d0075;
        public static final int no_media_native_ad_placeholder = 0x7f0d0076;
        public static final int toolbar_view = 0x7f0d0086;

        private layout() {}
    }

    public static final class menu {
        public static final int save_images_menu = 0x7f0f0000;

        private menu() {}
    }

    public static final class mipmap {
        public static final int ic_launcher = 0x7f100000;

        private mipmap() {}
    }

    public static final class raw {
        public static final int camera_animation = 0x7f120000;
        public static final int delete_image = 0x7f120001;
        public static final int my_image_animation = 0x7f120003;
        public static final int save = 0x7f120004;
        public static final int setting_animation = 0x7f120005;
        public static final int splash_animation = 0x7f120006;

        private raw() {}
    }

    public static final class string {
        public static final int _10_sec = 0x7f130000;
        public static final int _2_sec = 0x7f130001;
        public static final int _5_sec = 0x7f130002;
        public static final int ad = 0x7f13001e;
        public static final int ad_app_icon = 0x7f13001f;
        public static final int allow = 0x7f130020;
        public static final int app_id = 0x7f130022;
        public static final int app_name = 0x7f130023;
        public static final int app_open = 0x7f130024;
        public static final int are_you_sure_to_exit = 0x7f130026;
        public static final int body_dddddddddddddddddddddddddd = 0x7f130027;
        public static final int bright = 0x7f13002e;
        public static final int camera = 0x7f13002f;
        public static final int camera_nomedia_native_ad = 0x7f130030;
        public static final int camera_result_native_ad = 0x7f130031;
        public static final int cancel = 0x7f130032;
        public static final int com_google_firebase_crashlytics_mapping_file_id = 0x7f130037;
        public static final int default_web_client_id = 0x7f13004b;
        public static final int delete = 0x7f13004c;
        public static final int delete_successfully = 0x7f13004d;
        public static final int deny = 0x7f13004e;
        public static final int discard = 0x7f13004f;
        public static final int do_you_want_to_discard = 0x7f130050;
        public static final int download = 0x7f130051;
        public static final int exit = 0x7f130054;
        public static final int exit_native_ad = 0x7f130055;
        public static final int feedback = 0x7f13005d;
        public static final int gcm_defaultSenderId = 0x7f13005e;
        public static final int google_api_key = 0x7f13005f;
        public static final int google_app_id = 0x7f130060;
        public static final int google_crash_reporting_api_key = 0x7f130061;
        public static final int google_storage_bucket = 0x7f130062;
        public static final int headeline_x_x_xx_x_x_x_x_xx_x_xx = 0x7f130063;
        public static final int home_native_ad = 0x7f130065;
        public static final int horizontal = 0x7f130066;
        public static final int image = 0x7f130068;
        public static final int install_now = 0x7f130069;
        public static final int later = 0x7f13006b;
        public static final int let_s_started = 0x7f13006c;
        public static final int loading_ad = 0x7f13006d;
        public static final int main_interstitial = 0x7f130079;
        public static final int msg_delete = 0x7f13008e;
        public static final int my_images = 0x7f1300c7;
        public static final int need_mic_permission_to_record_dj_music = 0x7f1300cb;
        public static final int need_read_and_write_permission_to_download_files_in_your_local_storage = 0x7f1300cc;
        public static final int need_read_permission_to_fetch_music_files_from_storage = 0x7f1300cd;
        public static final int no = 0x7f1300ce;
        public static final int no_file_found = 0x7f1300cf;
        public static final int notification = 0x7f1300d0;
        public static final int notification_daily = 0x7f1300d1;
        public static final int off = 0x7f1300d2;
        public static final int ok = 0x7f1300da;
        public static final int permission_denied_msg = 0x7f1300e0;
        public static final int permission_msg = 0x7f1300e1;
        public static final int permission_request_explain_msg = 0x7f1300e2;
        public static final int permission_required = 0x7f1300e3;
        public static final int permission_setting_msg = 0x7f1300e4;
        public static final int please_leave_feedback_to_help_us_improve_product = 0x7f1300ec;
        public static final int privacy_policy = 0x7f1300ed;
        public static final int project_id = 0x7f1300ee;
        public static final int rate_us = 0x7f1300ef;
        public static final int read_mic_permission = 0x7f1300f0;
        public static final int read_write_permissions = 0x7f1300f1;
        public static final int remote_topic = 0x7f1300f2;
        public static final int save = 0x7f1300fa;
        public static final int save_photo = 0x7f1300fb;
        public static final int save_successfullu = 0x7f1300fc;
        public static final int save_video = 0x7f1300fd;
        public static final int saved_files = 0x7f1300fe;
        public static final int saved_files_native_ad = 0x7f1300ff;
        public static final int scan_image_using_camera_and_change_face_style = 0x7f130100;
        public static final int setting_native_ad = 0x7f130102;
        public static final int settings = 0x7f130103;
        public static final int share = 0x7f130104;
        public static final int share_app = 0x7f130105;
        public static final int share_app_rate_give_your_feedback = 0x7f130106;
        public static final int speed = 0x7f130107;
        public static final int splash_interstitial = 0x7f130108;
        public static final int splash_native_ad = 0x7f130109;
        public static final int switch_camera = 0x7f13010b;
        public static final int timer = 0x7f13010c;
        public static final int vertical = 0x7f13010d;
        public static final int video = 0x7f13010e;
        public static final int view_images_which_you_save_in_my_images = 0x7f13010f;
        public static final int would_you_like_to = 0x7f130110;
        public static final int yes = 0x7f130111;

        private string() {}
    }

    public static final class style {
        public static final int BottomSheetStyle = 0x7f14010e;
        public static final int BottomSheetTheme = 0x7f14010f;
        public static final int MyCustomTabLayoutSelect = 0x7f140126;
        public static final int RatingBar = 0x7f140136;
        public static final int TabText = 0x7f140175;
        public static final int Theme_TimeWarpScan = 0x7f140250;

        private style() {}
    }

    public static final class xml {
        public static final int backup_rules = 0x7f160000;
        public static final int data_extraction_rules = 0x7f160001;
        public static final int paths = 0x7f160003;

        private xml() {}
    }
}
