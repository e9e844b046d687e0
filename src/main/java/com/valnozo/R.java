package com.valnozo;

public final class R {
    public static final class attr {
        public static final int adSize=0x7f010000;
        public static final int adSizes=0x7f010001;
        public static final int adUnitId=0x7f010002;
        public static final int cameraBearing=0x7f010004;
        public static final int cameraTargetLat=0x7f010005;
        public static final int cameraTargetLng=0x7f010006;
        public static final int cameraTilt=0x7f010007;
        public static final int cameraZoom=0x7f010008;
        public static final int mapType=0x7f010003;
        public static final int uiCompass=0x7f010009;
        public static final int uiRotateGestures=0x7f01000a;
        public static final int uiScrollGestures=0x7f01000b;
        public static final int uiTiltGestures=0x7f01000c;
        public static final int uiZoomControls=0x7f01000d;
        public static final int uiZoomGestures=0x7f01000e;
        public static final int useViewLifecycle=0x7f01000f;
        public static final int zOrderOnTop=0x7f010010;
    }
    public static final class color {
        public static final int common_action_bar_splitter=0x7f040009;
        public static final int common_signin_btn_dark_text_default=0x7f040000;
        public static final int common_signin_btn_dark_text_disabled=0x7f040002;
        public static final int common_signin_btn_dark_text_focused=0x7f040003;
        public static final int common_signin_btn_dark_text_pressed=0x7f040001;
        public static final int common_signin_btn_default_background=0x7f040008;
        public static final int common_signin_btn_light_text_default=0x7f040004;
        public static final int common_signin_btn_light_text_disabled=0x7f040006;
        public static final int common_signin_btn_light_text_focused=0x7f040007;
        public static final int common_signin_btn_light_text_pressed=0x7f040005;
        public static final int common_signin_btn_text_dark=0x7f040020;
        public static final int common_signin_btn_text_light=0x7f040021;
        public static final int black=0x7f04000d;
        public static final int blue=0x7f04000a;
        public static final int cyan=0x7f04000b;
        public static final int darkgray=0x7f040016;
        public static final int darkgreen=0x7f040014;
        public static final int deepskyblue=0x7f040019;
        public static final int forestgreen=0x7f040012;
        public static final int gold=0x7f040018;
        public static final int gray=0x7f04000f;
        public static final int green=0x7f040013;
        public static final int lightgreen=0x7f040011;
        public static final int lime=0x7f04001a;
        public static final int navy=0x7f04001c;
        public static final int orange=0x7f04001e;
        public static final int purple=0x7f04001d;
        public static final int red=0x7f04000e;
        public static final int silver=0x7f040010;
        public static final int teal=0x7f040015;
        public static final int titleColor=0x7f04001f;
        public static final int white=0x7f04000c;
        public static final int yellow=0x7f040017;
        public static final int yellowgreen=0x7f04001b;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f080000;
        public static final int activity_vertical_margin=0x7f080001;
    }
    public static final class drawable {
        public static final int about=0x7f020000;
        public static final int blank=0x7f020001;
        public static final int check=0x7f020002;
        public static final int checkable=0x7f020003;
        public static final int common_signin_btn_icon_dark=0x7f020004;
        public static final int common_signin_btn_icon_disabled_dark=0x7f020005;
        public static final int common_signin_btn_icon_disabled_focus_dark=0x7f020006;
        public static final int common_signin_btn_icon_disabled_focus_light=0x7f020007;
        public static final int common_signin_btn_icon_disabled_light=0x7f020008;
        public static final int common_signin_btn_icon_focus_dark=0x7f020009;
        public static final int common_signin_btn_icon_focus_light=0x7f02000a;
        public static final int common_signin_btn_icon_light=0x7f02000b;
        public static final int common_signin_btn_icon_normal_dark=0x7f02000c;
        public static final int common_signin_btn_icon_normal_light=0x7f02000d;
        public static final int common_signin_btn_icon_pressed_dark=0x7f02000e;
        public static final int common_signin_btn_icon_pressed_light=0x7f02000f;
        public static final int common_signin_btn_text_dark=0x7f020010;
        public static final int common_signin_btn_text_disabled_dark=0x7f020011;
        public static final int common_signin_btn_text_disabled_focus_dark=0x7f020012;
        public static final int common_signin_btn_text_disabled_focus_light=0x7f020013;
        public static final int common_signin_btn_text_disabled_light=0x7f020014;
        public static final int common_signin_btn_text_focus_dark=0x7f020015;
        public static final int common_signin_btn_text_focus_light=0x7f020016;
        public static final int common_signin_btn_text_light=0x7f020017;
        public static final int common_signin_btn_text_normal_dark=0x7f020018;
        public static final int common_signin_btn_text_normal_light=0x7f020019;
        public static final int common_signin_btn_text_pressed_dark=0x7f02001a;
        public static final int common_signin_btn_text_pressed_light=0x7f02001b;
        public static final int good=0x7f02001c;
        public static final int help=0x7f02001d;
        public static final int ic_launcher=0x7f02001e;
        public static final int ic_plusone_medium_off_client=0x7f02001f;
        public static final int ic_plusone_small_off_client=0x7f020020;
        public static final int ic_plusone_standard_off_client=0x7f020021;
        public static final int ic_plusone_tall_off_client=0x7f020022;
        public static final int like=0x7f020023;
        public static final int linemenu=0x7f020024;
        public static final int myspinner_normal=0x7f020025;
        public static final int myspinner_pressed=0x7f020026;
        public static final int pointmenu=0x7f020027;
        public static final int quit=0x7f020028;
        public static final int save=0x7f020029;
        public static final int select_background=0x7f02002a;
        public static final int selection=0x7f02002b;
        public static final int settings=0x7f02002c;
        public static final int spinner_item_selector=0x7f02002d;
        public static final int spinner_selector=0x7f02002e;
    }
    public static final class id {
        public static final int action_about=0x7f05002d;
        public static final int action_exit=0x7f050031;
        public static final int action_like=0x7f050030;
        public static final int action_settings=0x7f05002e;
        public static final int action_version=0x7f05002f;
        public static final int adView=0x7f05001f;
        public static final int adjustEVExample=0x7f050013;
        public static final int adjustEVLabel=0x7f050012;
        public static final int adjustEVSpinnner=0x7f050014;
        public static final int avSpinnner=0x7f05000b;
        public static final int calAvSpinnner=0x7f050018;
        public static final int calIsoSpinnner=0x7f05001e;
        public static final int currentAvLabel=0x7f05000a;
        public static final int currentEVLabel=0x7f050008;
        public static final int currentIsoLabel=0x7f050010;
        public static final int currentTvLabel=0x7f05000d;
        public static final int declineButton=0x7f050007;
        public static final int defaultEVDiscription=0x7f050024;
        public static final int defaultEVLabel=0x7f050023;
        public static final int defaultavSpinnner=0x7f050025;
        public static final int defaultisoSpinnner=0x7f050027;
        public static final int defaulttvSpinnner=0x7f050026;
        public static final int equivalenAvLabel=0x7f050017;
        public static final int equivalenIsoLabel=0x7f05001d;
        public static final int equivalenTvLabel=0x7f05001a;
        public static final int equivalentEVLabel=0x7f050015;
        public static final int evStopIncrementLabel=0x7f050020;
        public static final int evStopIncrementSpinnner=0x7f050021;
        public static final int explosureValue=0x7f05001b;
        public static final int header=0x7f050029;
        public static final int horizontalLine=0x7f050022;
        public static final int hybrid=0x7f050004;
        public static final int imageDialog=0x7f050005;
        public static final int isoSpinnner=0x7f050011;
        public static final int likeImageButton=0x7f05002b;
        public static final int linearLayout1=0x7f050009;
        public static final int linearLayout2=0x7f05000c;
        public static final int linearLayout3=0x7f05000f;
        public static final int linearLayout4=0x7f050016;
        public static final int linearLayout5=0x7f050019;
        public static final int linearLayout6=0x7f05001c;
        public static final int menuImageButton=0x7f05002c;
        public static final int none=0x7f050000;
        public static final int normal=0x7f050001;
        public static final int satellite=0x7f050002;
        public static final int saveButton=0x7f050028;
        public static final int terrain=0x7f050003;
        public static final int textDialog=0x7f050006;
        public static final int title=0x7f05002a;
        public static final int tvSpinnner=0x7f05000e;
    }
    public static final class integer {
        public static final int google_play_services_version=0x7f070000;
    }
    public static final class layout {
        public static final int big_spinner_dropdown_item=0x7f030000;
        public static final int dialog=0x7f030001;
        public static final int ev_calculator=0x7f030002;
        public static final int normal_spinner_dropdown_item=0x7f030003;
        public static final int normal_spinner_item=0x7f030004;
        public static final int setting_page=0x7f030005;
        public static final int window_title=0x7f030006;
    }
    public static final class menu {
        public static final int valnozo=0x7f0a0000;
    }
    public static final class string {
        public static final int about=0x7f060031;
        public static final int aboutEVC=0x7f06003f;
        public static final int adUnitID=0x7f06004a;
        public static final int adjustEV=0x7f060021;
        public static final int adjustEVBalance=0x7f060022;
        public static final int adjustEVExample=0x7f060023;
        public static final int app_name=0x7f06001a;
        public static final int auth_client_needs_enabling_title=0x7f060015;
        public static final int auth_client_needs_installation_title=0x7f060016;
        public static final int auth_client_needs_update_title=0x7f060017;
        public static final int auth_client_play_services_err_notification_msg=0x7f060018;
        public static final int auth_client_requested_by_msg=0x7f060019;
        public static final int auth_client_using_bad_version_title=0x7f060014;
        public static final int checkTheLatestVersion=0x7f06003a;
        public static final int common_google_play_services_enable_button=0x7f060006;
        public static final int common_google_play_services_enable_text=0x7f060005;
        public static final int common_google_play_services_enable_title=0x7f060004;
        public static final int common_google_play_services_install_button=0x7f060003;
        public static final int common_google_play_services_install_text_phone=0x7f060001;
        public static final int common_google_play_services_install_text_tablet=0x7f060002;
        public static final int common_google_play_services_install_title=0x7f060000;
        public static final int common_google_play_services_invalid_account_text=0x7f06000c;
        public static final int common_google_play_services_invalid_account_title=0x7f06000b;
        public static final int common_google_play_services_network_error_text=0x7f06000a;
        public static final int common_google_play_services_network_error_title=0x7f060009;
        public static final int common_google_play_services_unknown_issue=0x7f06000d;
        public static final int common_google_play_services_unsupported_date_text=0x7f060010;
        public static final int common_google_play_services_unsupported_text=0x7f06000f;
        public static final int common_google_play_services_unsupported_title=0x7f06000e;
        public static final int common_google_play_services_update_button=0x7f060011;
        public static final int common_google_play_services_update_text=0x7f060008;
        public static final int common_google_play_services_update_title=0x7f060007;
        public static final int common_signin_button_text=0x7f060012;
        public static final int common_signin_button_text_long=0x7f060013;
        public static final int currentAv=0x7f060025;
        public static final int currentEV=0x7f060024;
        public static final int currentIso=0x7f060027;
        public static final int currentTv=0x7f060026;
        public static final int defaultEV=0x7f060045;
        public static final int defaultEVDiscription=0x7f060049;
        public static final int equivalenAv=0x7f06001e;
        public static final int equivalenIso=0x7f060020;
        public static final int equivalenTv=0x7f06001f;
        public static final int equivalentEV=0x7f06001d;
        public static final int evStopIncrement=0x7f060046;
        public static final int exit=0x7f060041;
        public static final int givealike=0x7f060040;
        public static final int guidance=0x7f060033;
        public static final int guide=0x7f060032;
        public static final int hasTheLastestVersion=0x7f06003b;
        public static final int hashedDeviceID=0x7f06004b;
        public static final int hello_world=0x7f06001c;
        public static final int mailToAuthor=0x7f060030;
        public static final int networkError=0x7f06003e;
        public static final int noLabel=0x7f060035;
        public static final int okLabel=0x7f06002e;
        public static final int quit=0x7f060042;
        public static final int quitApp=0x7f060043;
        public static final int save=0x7f060047;
        public static final int saveDefault=0x7f060048;
        public static final int setting=0x7f060044;
        public static final int settings=0x7f06001b;
        public static final int tvOutOfMaxRange=0x7f060028;
        public static final int tvOutOfMinRange=0x7f060029;
        public static final int tvOutOfRange=0x7f06002a;
        public static final int updateAvailable=0x7f06003c;
        public static final int updateAvailableDiscription=0x7f06003d;
        public static final int urlEVCal=0x7f06002d;
        public static final int urlFB=0x7f06002c;
        public static final int urlLabel=0x7f06002f;
        public static final int urlWix=0x7f06002b;
        public static final int version=0x7f060037;
        public static final int versionCode=0x7f060038;
        public static final int versionName=0x7f060039;
        public static final int warnningTitle=0x7f060036;
        public static final int yesLabel=0x7f060034;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f090000;
        public static final int AppTheme=0x7f090001;
        public static final int CustomAlertDialogTheme=0x7f09000b;
        public static final int CustomTextApperance=0x7f090004;
        public static final int CustomTitleBarTheme=0x7f090002;
        public static final int CustomWindowTitle=0x7f090003;
        public static final int CustomWindowTitleBackground=0x7f090005;
        public static final int myDropDownListView=0x7f090008;
        public static final int mySpinnerDropDownItem=0x7f090009;
        public static final int spinnerDropDownItemStyle=0x7f090007;
        public static final int spinnerItemStyle=0x7f090006;
        public static final int spinner_style=0x7f09000a;
    }
    public static final class styleable {
        public static final int[] AdsAttrs = {
            0x7f010000, 0x7f010001, 0x7f010002
        };
        public static final int AdsAttrs_adSize = 0;
        public static final int AdsAttrs_adSizes = 1;
        public static final int AdsAttrs_adUnitId = 2;
        public static final int[] MapAttrs = {
            0x7f010003, 0x7f010004, 0x7f010005, 0x7f010006,
            0x7f010007, 0x7f010008, 0x7f010009, 0x7f01000a,
            0x7f01000b, 0x7f01000c, 0x7f01000d, 0x7f01000e,
            0x7f01000f, 0x7f010010
        };
        public static final int MapAttrs_cameraBearing = 1;
        public static final int MapAttrs_cameraTargetLat = 2;
        public static final int MapAttrs_cameraTargetLng = 3;
        public static final int MapAttrs_cameraTilt = 4;
        public static final int MapAttrs_cameraZoom = 5;
        public static final int MapAttrs_uiCompass = 6;
        public static final int MapAttrs_uiRotateGestures = 7;
        public static final int MapAttrs_uiScrollGestures = 8;
        public static final int MapAttrs_uiTiltGestures = 9;
        public static final int MapAttrs_uiZoomControls = 10;
        public static final int MapAttrs_uiZoomGestures = 11;
        public static final int MapAttrs_useViewLifecycle = 12;
        public static final int MapAttrs_zOrderOnTop = 13;
        public static final int MapAttrs_mapType = 0;
    };
}
