package com.google.firebase.measurement;

public final class R {
	public static final class attr {
		public static final int adSize = 0x7f010009;
		public static final int adSizes = 0x7f01000a;
		public static final int adUnitId = 0x7f01000b;
		public static final int font = 0x7f010007;
		public static final int fontProviderAuthority = 0x7f010000;
		public static final int fontProviderCerts = 0x7f010003;
		public static final int fontProviderFetchStrategy = 0x7f010004;
		public static final int fontProviderFetchTimeout = 0x7f010005;
		public static final int fontProviderPackage = 0x7f010001;
		public static final int fontProviderQuery = 0x7f010002;
		public static final int fontStyle = 0x7f010006;
		public static final int fontWeight = 0x7f010008;
	}


	public static final class bool {
		public static final int abc_action_bar_embed_tabs = 0x7f080000;
	}

	public static final class color {
		public static final int notification_action_color_filter = 0x7f060003;
		public static final int notification_icon_bg_color = 0x7f060004;
		public static final int notification_material_background_media_default_color = 0x7f060000;
		public static final int primary_text_default_material_dark = 0x7f060001;
		public static final int ripple_material_light = 0x7f060005;
		public static final int secondary_text_default_material_dark = 0x7f060002;
		public static final int secondary_text_default_material_light = 0x7f060006;
	}

	public static final class dimen {
		public static final int compat_button_inset_horizontal_material = 0x7f090004;
		public static final int compat_button_inset_vertical_material = 0x7f090005;
		public static final int compat_button_padding_horizontal_material = 0x7f090006;
		public static final int compat_button_padding_vertical_material = 0x7f090007;
		public static final int compat_control_corner_material = 0x7f090008;
		public static final int notification_action_icon_size = 0x7f090009;
		public static final int notification_action_text_size = 0x7f09000a;
		public static final int notification_big_circle_margin = 0x7f09000b;
		public static final int notification_content_margin_start = 0x7f090001;
		public static final int notification_large_icon_height = 0x7f09000c;
		public static final int notification_large_icon_width = 0x7f09000d;
		public static final int notification_main_column_padding_top = 0x7f090002;
		public static final int notification_media_narrow_margin = 0x7f090003;
		public static final int notification_right_icon_size = 0x7f09000e;
		public static final int notification_right_side_padding_top = 0x7f090000;
		public static final int notification_small_icon_background_padding = 0x7f09000f;
		public static final int notification_small_icon_size_as_large = 0x7f090010;
		public static final int notification_subtext_size = 0x7f090011;
		public static final int notification_top_pad = 0x7f090012;
		public static final int notification_top_pad_large_text = 0x7f090013;
	}

	public static final class drawable {
		public static final int bak = 0x7f020000;
		public static final int ci = 0x7f020001;
		public static final int dool = 0x7f020002;
		public static final int ic_launcher = 0x7f020003;
		public static final int notification_action_background = 0x7f020004;
		public static final int notification_bg = 0x7f020005;
		public static final int notification_bg_low = 0x7f020006;
		public static final int notification_bg_low_normal = 0x7f020007;
		public static final int notification_bg_low_pressed = 0x7f020008;
		public static final int notification_bg_normal = 0x7f020009;
		public static final int notification_bg_normal_pressed = 0x7f02000a;
		public static final int notification_icon_background = 0x7f02000b;
		public static final int notification_template_icon_bg = 0x7f02000f;
		public static final int notification_template_icon_low_bg = 0x7f020010;
		public static final int notification_tile_bg = 0x7f02000c;
		public static final int notify_panel_notification_icon_bg = 0x7f02000d;
		public static final int star = 0x7f02000e;
	}

	public static final class id {
		public static final int action0 = 0x7f0a0040;
		public static final int action_container = 0x7f0a003d;
		public static final int action_divider = 0x7f0a0044;
		public static final int action_image = 0x7f0a003e;
		public static final int action_text = 0x7f0a003f;
		public static final int actions = 0x7f0a004e;
		public static final int adView = 0x7f0a003c;
		public static final int async = 0x7f0a0005;
		public static final int balanceText = 0x7f0a001c;
		public static final int blocking = 0x7f0a0006;
		public static final int btn1 = 0x7f0a0055;
		public static final int btn2 = 0x7f0a0056;
		public static final int btn3 = 0x7f0a0057;
		public static final int btn4 = 0x7f0a0058;
		public static final int btnAdvanced = 0x7f0a002f;
		public static final int btnBeginner = 0x7f0a002d;
		public static final int btnClose = 0x7f0a0013;
		public static final int btnConjugation = 0x7f0a0031;
		public static final int btnDev = 0x7f0a0034;
		public static final int btnGrammar = 0x7f0a0030;
		public static final int btnInfo2 = 0x7f0a0033;
		public static final int btnInformatique = 0x7f0a0032;
		public static final int btnIntermediate = 0x7f0a002e;
		public static final int btnListen = 0x7f0a0025;
		public static final int btnNext = 0x7f0a001a;
		public static final int btnOpen = 0x7f0a0015;
		public static final int btnOption1 = 0x7f0a0020;
		public static final int btnOption2 = 0x7f0a0021;
		public static final int btnOption3 = 0x7f0a0022;
		public static final int btnOption4 = 0x7f0a0023;
		public static final int btnPractice = 0x7f0a003b;
		public static final int btnPrev = 0x7f0a0019;
		public static final int btnQuiz = 0x7f0a0012;
		public static final int btnShare = 0x7f0a0035;
		public static final int btnShareApp = 0x7f0a000c;
		public static final int btnSpeak = 0x7f0a002b;
		public static final int btnUnlock = 0x7f0a0038;
		public static final int btnValidate = 0x7f0a0053;
		public static final int cancel_action = 0x7f0a0041;
		public static final int chronometer = 0x7f0a0049;
		public static final int endLayout = 0x7f0a0039;
		public static final int endMessage = 0x7f0a003a;
		public static final int end_padder = 0x7f0a0050;
		public static final int forever = 0x7f0a0007;
		public static final int icon = 0x7f0a004b;
		public static final int icon_group = 0x7f0a004f;
		public static final int info = 0x7f0a004a;
		public static final int italic = 0x7f0a0008;
		public static final int line1 = 0x7f0a0000;
		public static final int line3 = 0x7f0a0001;
		public static final int listLessons = 0x7f0a0011;
		public static final int listView = 0x7f0a0017;
		public static final int listViewComputer = 0x7f0a001e;
		public static final int mainLayout = 0x7f0a0016;
		public static final int media_actions = 0x7f0a0043;
		public static final int menu_about = 0x7f0a0062;
		public static final int menu_avance = 0x7f0a005d;
		public static final int menu_conjugaison = 0x7f0a0061;
		public static final int menu_debutant = 0x7f0a005b;
		public static final int menu_grammaire = 0x7f0a0060;
		public static final int menu_intermediaire = 0x7f0a005c;
		public static final int menu_quiz = 0x7f0a005f;
		public static final int menu_speaking = 0x7f0a005e;
		public static final int normal = 0x7f0a0009;
		public static final int notification_background = 0x7f0a004d;
		public static final int notification_main_column = 0x7f0a0046;
		public static final int notification_main_column_container = 0x7f0a0045;
		public static final int option1 = 0x7f0a0027;
		public static final int option2 = 0x7f0a0028;
		public static final int option3 = 0x7f0a0029;
		public static final int option4 = 0x7f0a002a;
		public static final int particleContainer = 0x7f0a002c;
		public static final int pointsText = 0x7f0a001b;
		public static final int progressGlobal = 0x7f0a000e;
		public static final int radioGroup = 0x7f0a0026;
		public static final int right_icon = 0x7f0a004c;
		public static final int right_side = 0x7f0a0047;
		public static final int status_bar_latest_event_content = 0x7f0a0042;
		public static final int text = 0x7f0a0002;
		public static final int text2 = 0x7f0a0003;
		public static final int time = 0x7f0a0048;
		public static final int title = 0x7f0a0004;
		public static final int tvAbout = 0x7f0a000b;
		public static final int tvContent = 0x7f0a0052;
		public static final int tvGlobalPercent = 0x7f0a000f;
		public static final int tvGlobalProgress = 0x7f0a000d;
		public static final int tvInviteProgress = 0x7f0a0037;
		public static final int tvQuestion = 0x7f0a0054;
		public static final int tvScore = 0x7f0a005a;
		public static final int tvTitle = 0x7f0a0051;
		public static final int tvWord = 0x7f0a0059;
		public static final int txtMessage = 0x7f0a0014;
		public static final int txtNote = 0x7f0a0018;
		public static final int txtPhrase = 0x7f0a0024;
		public static final int txtQuestion = 0x7f0a001f;
		public static final int txtTitle = 0x7f0a0010;
		public static final int unlockLayout = 0x7f0a0036;
		public static final int welcomeText = 0x7f0a000a;
		public static final int withdrawBtn = 0x7f0a001d;
	}

	public static final class integer {
		public static final int cancel_button_image_alpha = 0x7f070000;
		public static final int google_play_services_version = 0x7f070002;
		public static final int status_bar_notification_info_maxnum = 0x7f070001;
	}

	public static final class layout {
		public static final int acc = 0x7f030000;
		public static final int activity_about = 0x7f030001;
		public static final int activity_cours_informatique = 0x7f030002;
		public static final int activity_interstial = 0x7f030003;
		public static final int activity_interstial2 = 0x7f030004;
		public static final int activity_perso = 0x7f030005;
		public static final int activity_wallet = 0x7f030006;
		public static final int computer_course = 0x7f030007;
		public static final int conju_quiz = 0x7f030008;
		public static final int conju_speak = 0x7f030009;
		public static final int gram_quiz = 0x7f03000a;
		public static final int grammar_speak = 0x7f03000b;
		public static final int home = 0x7f03000c;
		public static final int lesson_detail = 0x7f03000d;
		public static final int main = 0x7f03000e;
		public static final int mains = 0x7f03000f;
		public static final int notification_action = 0x7f030010;
		public static final int notification_action_tombstone = 0x7f030011;
		public static final int notification_media_action = 0x7f030012;
		public static final int notification_media_cancel_action = 0x7f030013;
		public static final int notification_template_big_media = 0x7f030014;
		public static final int notification_template_big_media_custom = 0x7f030015;
		public static final int notification_template_big_media_narrow = 0x7f030016;
		public static final int notification_template_big_media_narrow_custom = 0x7f030017;
		public static final int notification_template_custom_big = 0x7f030018;
		public static final int notification_template_icon_group = 0x7f030019;
		public static final int notification_template_lines_media = 0x7f03001a;
		public static final int notification_template_media = 0x7f03001b;
		public static final int notification_template_media_custom = 0x7f03001c;
		public static final int notification_template_part_chronometer = 0x7f03001d;
		public static final int notification_template_part_time = 0x7f03001e;
		public static final int practice_info = 0x7f03001f;
		public static final int quiz = 0x7f030020;
		public static final int quiz_activity = 0x7f030021;
		public static final int quiz_info = 0x7f030022;
		public static final int simple_list = 0x7f030023;
		public static final int speaking_practice = 0x7f030024;
	}

	public static final class menu {
		public static final int menu = 0x7f0b0000;
	}

	public static final class string {
		public static final int a1 = 0x7f04000b;
		public static final int a2 = 0x7f04000c;
		public static final int a3 = 0x7f04000d;
		public static final int a4 = 0x7f04000e;
		public static final int app_name = 0x7f04000a;
		public static final int app_title = 0x7f04001f;
		public static final int app_titles = 0x7f04001d;
		public static final int app_titless = 0x7f04001e;
		public static final int b1 = 0x7f04000f;
		public static final int b2 = 0x7f040010;
		public static final int bonus_message = 0x7f04001b;
		public static final int bonus_title = 0x7f04001c;
		public static final int common_google_play_services_unknown_issue = 0x7f040002;
		public static final int daily_limit_message = 0x7f040018;
		public static final int default_web_client_id = 0x7f040023;
		public static final int fcm_fallback_notification_channel_label = 0x7f040000;
		public static final int gcm_defaultSenderId = 0x7f040025;
		public static final int google_api_key = 0x7f040026;
		public static final int google_app_id = 0x7f040024;
		public static final int google_crash_reporting_api_key = 0x7f040027;
		public static final int google_storage_bucket = 0x7f040028;
		public static final int l1 = 0x7f040015;
		public static final int l2 = 0x7f040016;
		public static final int l3 = 0x7f040017;
		public static final int l5 = 0x7f040019;
		public static final int l6 = 0x7f04001a;
		public static final int rate_message = 0x7f040021;
		public static final int rate_us = 0x7f040020;
		public static final int s1 = 0x7f040003;
		public static final int s2 = 0x7f040004;
		public static final int s3 = 0x7f040005;
		public static final int s4 = 0x7f040006;
		public static final int s5 = 0x7f040007;
		public static final int s6 = 0x7f040008;
		public static final int s7 = 0x7f040009;
		public static final int status_bar_notification_info_overflow = 0x7f040001;
		public static final int w1 = 0x7f040011;
		public static final int w2 = 0x7f040012;
		public static final int w3 = 0x7f040013;
		public static final int w4 = 0x7f040014;
		public static final int wai = 0x7f040022;
	}

	public static final class style {
		public static final int AppTheme = 0x7f05000d;
		public static final int TextAppearance_Compat_Notification = 0x7f050005;
		public static final int TextAppearance_Compat_Notification_Info = 0x7f050006;
		public static final int TextAppearance_Compat_Notification_Info_Media = 0x7f050000;
		public static final int TextAppearance_Compat_Notification_Line2 = 0x7f05000b;
		public static final int TextAppearance_Compat_Notification_Line2_Media = 0x7f050004;
		public static final int TextAppearance_Compat_Notification_Media = 0x7f050001;
		public static final int TextAppearance_Compat_Notification_Time = 0x7f050007;
		public static final int TextAppearance_Compat_Notification_Time_Media = 0x7f050002;
		public static final int TextAppearance_Compat_Notification_Title = 0x7f050008;
		public static final int TextAppearance_Compat_Notification_Title_Media = 0x7f050003;
		public static final int Theme_IAPTheme = 0x7f05000c;
		public static final int Widget_Compat_NotificationActionContainer = 0x7f050009;
		public static final int Widget_Compat_NotificationActionText = 0x7f05000a;
	}

	public static final class styleable {
		public static final int[] AdsAttrs = {
			R.attr.adSize, R.attr.adSizes, R.attr.adUnitId
		};
		public static final int AdsAttrs_adSize = 0;
		public static final int AdsAttrs_adSizes = 1;
		public static final int AdsAttrs_adUnitId = 2;
		public static final int[] FontFamily = {
			R.attr.fontProviderAuthority,
			R.attr.fontProviderPackage,
			R.attr.fontProviderQuery,
			R.attr.fontProviderCerts,
			R.attr.fontProviderFetchStrategy,
			R.attr.fontProviderFetchTimeout
		};
		public static final int[] FontFamilyFont = {
			R.attr.fontStyle,
			R.attr.font,
			R.attr.fontWeight
		};
		public static final int FontFamilyFont_font = 1;
		public static final int FontFamilyFont_fontStyle = 0;
		public static final int FontFamilyFont_fontWeight = 2;
		public static final int FontFamily_fontProviderAuthority = 0;
		public static final int FontFamily_fontProviderCerts = 3;
		public static final int FontFamily_fontProviderFetchStrategy = 4;
		public static final int FontFamily_fontProviderFetchTimeout = 5;
		public static final int FontFamily_fontProviderPackage = 1;
		public static final int FontFamily_fontProviderQuery = 2;
	}
}
