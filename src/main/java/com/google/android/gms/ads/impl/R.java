package com.google.android.gms.ads.impl;

public final class R
{
  public static final class attr
  {
    public static final int adSize = 2130771977;
    public static final int adSizes = 2130771978;
    public static final int adUnitId = 2130771979;
    public static final int font = 2130771975;
    public static final int fontProviderAuthority = 2130771968;
    public static final int fontProviderCerts = 2130771971;
    public static final int fontProviderFetchStrategy = 2130771972;
    public static final int fontProviderFetchTimeout = 2130771973;
    public static final int fontProviderPackage = 2130771969;
    public static final int fontProviderQuery = 2130771970;
    public static final int fontStyle = 2130771974;
    public static final int fontWeight = 2130771976;
  }

  public static final class bool
  {
    public static final int abc_action_bar_embed_tabs = 2131230720;
  }

  public static final class color
  {
    public static final int notification_action_color_filter = 2131099651;
    public static final int notification_icon_bg_color = 2131099652;
    public static final int notification_material_background_media_default_color = 2131099648;
    public static final int primary_text_default_material_dark = 2131099649;
    public static final int ripple_material_light = 2131099653;
    public static final int secondary_text_default_material_dark = 2131099650;
    public static final int secondary_text_default_material_light = 2131099654;
  }

  public static final class dimen
  {
    public static final int compat_button_inset_horizontal_material = 2131296260;
    public static final int compat_button_inset_vertical_material = 2131296261;
    public static final int compat_button_padding_horizontal_material = 2131296262;
    public static final int compat_button_padding_vertical_material = 2131296263;
    public static final int compat_control_corner_material = 2131296264;
    public static final int notification_action_icon_size = 2131296265;
    public static final int notification_action_text_size = 2131296266;
    public static final int notification_big_circle_margin = 2131296267;
    public static final int notification_content_margin_start = 2131296257;
    public static final int notification_large_icon_height = 2131296268;
    public static final int notification_large_icon_width = 2131296269;
    public static final int notification_main_column_padding_top = 2131296258;
    public static final int notification_media_narrow_margin = 2131296259;
    public static final int notification_right_icon_size = 2131296270;
    public static final int notification_right_side_padding_top = 2131296256;
    public static final int notification_small_icon_background_padding = 2131296271;
    public static final int notification_small_icon_size_as_large = 2131296272;
    public static final int notification_subtext_size = 2131296273;
    public static final int notification_top_pad = 2131296274;
    public static final int notification_top_pad_large_text = 2131296275;
  }

  public static final class drawable
  {
    public static final int bak = 2130837504;
    public static final int ci = 2130837505;
    public static final int dool = 2130837506;
    public static final int ic_launcher = 2130837507;
    public static final int notification_action_background = 2130837508;
    public static final int notification_bg = 2130837509;
    public static final int notification_bg_low = 2130837510;
    public static final int notification_bg_low_normal = 2130837511;
    public static final int notification_bg_low_pressed = 2130837512;
    public static final int notification_bg_normal = 2130837513;
    public static final int notification_bg_normal_pressed = 2130837514;
    public static final int notification_icon_background = 2130837515;
    public static final int notification_tile_bg = 2130837516;
    public static final int notify_panel_notification_icon_bg = 2130837517;
    public static final int star = 2130837518;
    public static final int notification_template_icon_bg = 2130837519;
    public static final int notification_template_icon_low_bg = 2130837520;
  }

  public static final class id
  {
    public static final int action0 = 2131361856;
    public static final int action_container = 2131361853;
    public static final int action_divider = 2131361860;
    public static final int action_image = 2131361854;
    public static final int action_text = 2131361855;
    public static final int actions = 2131361870;
    public static final int adView = 2131361852;
    public static final int async = 2131361797;
    public static final int balanceText = 2131361820;
    public static final int blocking = 2131361798;
    public static final int btn1 = 2131361877;
    public static final int btn2 = 2131361878;
    public static final int btn3 = 2131361879;
    public static final int btn4 = 2131361880;
    public static final int btnAdvanced = 2131361839;
    public static final int btnBeginner = 2131361837;
    public static final int btnClose = 2131361811;
    public static final int btnConjugation = 2131361841;
    public static final int btnDev = 2131361844;
    public static final int btnGrammar = 2131361840;
    public static final int btnInfo2 = 2131361843;
    public static final int btnInformatique = 2131361842;
    public static final int btnIntermediate = 2131361838;
    public static final int btnListen = 2131361829;
    public static final int btnNext = 2131361818;
    public static final int btnOpen = 2131361813;
    public static final int btnOption1 = 2131361824;
    public static final int btnOption2 = 2131361825;
    public static final int btnOption3 = 2131361826;
    public static final int btnOption4 = 2131361827;
    public static final int btnPractice = 2131361851;
    public static final int btnPrev = 2131361817;
    public static final int btnQuiz = 2131361810;
    public static final int btnShare = 2131361845;
    public static final int btnShareApp = 2131361804;
    public static final int btnSpeak = 2131361835;
    public static final int btnUnlock = 2131361848;
    public static final int btnValidate = 2131361875;
    public static final int cancel_action = 2131361857;
    public static final int chronometer = 2131361865;
    public static final int endLayout = 2131361849;
    public static final int endMessage = 2131361850;
    public static final int end_padder = 2131361872;
    public static final int forever = 2131361799;
    public static final int icon = 2131361867;
    public static final int icon_group = 2131361871;
    public static final int info = 2131361866;
    public static final int italic = 2131361800;
    public static final int line1 = 2131361792;
    public static final int line3 = 2131361793;
    public static final int listLessons = 2131361809;
    public static final int listView = 2131361815;
    public static final int listViewComputer = 2131361822;
    public static final int mainLayout = 2131361814;
    public static final int media_actions = 2131361859;
    public static final int menu_about = 2131361890;
    public static final int menu_avance = 2131361885;
    public static final int menu_conjugaison = 2131361889;
    public static final int menu_debutant = 2131361883;
    public static final int menu_grammaire = 2131361888;
    public static final int menu_intermediaire = 2131361884;
    public static final int menu_quiz = 2131361887;
    public static final int menu_speaking = 2131361886;
    public static final int normal = 2131361801;
    public static final int notification_background = 2131361869;
    public static final int notification_main_column = 2131361862;
    public static final int notification_main_column_container = 2131361861;
    public static final int option1 = 2131361831;
    public static final int option2 = 2131361832;
    public static final int option3 = 2131361833;
    public static final int option4 = 2131361834;
    public static final int particleContainer = 2131361836;
    public static final int pointsText = 2131361819;
    public static final int progressGlobal = 2131361806;
    public static final int radioGroup = 2131361830;
    public static final int right_icon = 2131361868;
    public static final int right_side = 2131361863;
    public static final int status_bar_latest_event_content = 2131361858;
    public static final int text = 2131361794;
    public static final int text2 = 2131361795;
    public static final int time = 2131361864;
    public static final int title = 2131361796;
    public static final int tvAbout = 2131361803;
    public static final int tvContent = 2131361874;
    public static final int tvGlobalPercent = 2131361807;
    public static final int tvGlobalProgress = 2131361805;
    public static final int tvInviteProgress = 2131361847;
    public static final int tvQuestion = 2131361876;
    public static final int tvScore = 2131361882;
    public static final int tvTitle = 2131361873;
    public static final int tvWord = 2131361881;
    public static final int txtMessage = 2131361812;
    public static final int txtNote = 2131361816;
    public static final int txtPhrase = 2131361828;
    public static final int txtQuestion = 2131361823;
    public static final int txtTitle = 2131361808;
    public static final int unlockLayout = 2131361846;
    public static final int welcomeText = 2131361802;
    public static final int withdrawBtn = 2131361821;
  }

  public static final class integer
  {
    public static final int cancel_button_image_alpha = 2131165184;
    public static final int google_play_services_version = 2131165186;
    public static final int status_bar_notification_info_maxnum = 2131165185;
  }

  public static final class layout
  {
    public static final int acc = 2130903040;
    public static final int activity_about = 2130903041;
    public static final int activity_cours_informatique = 2130903042;
    public static final int activity_interstial = 2130903043;
    public static final int activity_interstial2 = 2130903044;
    public static final int activity_perso = 2130903045;
    public static final int activity_wallet = 2130903046;
    public static final int computer_course = 2130903047;
    public static final int conju_quiz = 2130903048;
    public static final int conju_speak = 2130903049;
    public static final int gram_quiz = 2130903050;
    public static final int grammar_speak = 2130903051;
    public static final int home = 2130903052;
    public static final int lesson_detail = 2130903053;
    public static final int main = 2130903054;
    public static final int mains = 2130903055;
    public static final int notification_action = 2130903056;
    public static final int notification_action_tombstone = 2130903057;
    public static final int notification_media_action = 2130903058;
    public static final int notification_media_cancel_action = 2130903059;
    public static final int notification_template_big_media = 2130903060;
    public static final int notification_template_big_media_custom = 2130903061;
    public static final int notification_template_big_media_narrow = 2130903062;
    public static final int notification_template_big_media_narrow_custom = 2130903063;
    public static final int notification_template_custom_big = 2130903064;
    public static final int notification_template_icon_group = 2130903065;
    public static final int notification_template_lines_media = 2130903066;
    public static final int notification_template_media = 2130903067;
    public static final int notification_template_media_custom = 2130903068;
    public static final int notification_template_part_chronometer = 2130903069;
    public static final int notification_template_part_time = 2130903070;
    public static final int practice_info = 2130903071;
    public static final int quiz = 2130903072;
    public static final int quiz_activity = 2130903073;
    public static final int quiz_info = 2130903074;
    public static final int simple_list = 2130903075;
    public static final int speaking_practice = 2130903076;
  }

  public static final class menu
  {
    public static final int menu = 2131427328;
  }

  public static final class string
  {
    public static final int a1 = 2130968587;
    public static final int a2 = 2130968588;
    public static final int a3 = 2130968589;
    public static final int a4 = 2130968590;
    public static final int app_name = 2130968586;
    public static final int app_title = 2130968607;
    public static final int app_titles = 2130968605;
    public static final int app_titless = 2130968606;
    public static final int b1 = 2130968591;
    public static final int b2 = 2130968592;
    public static final int bonus_message = 2130968603;
    public static final int bonus_title = 2130968604;
    public static final int common_google_play_services_unknown_issue = 2130968578;
    public static final int daily_limit_message = 2130968600;
    public static final int default_web_client_id = 2130968611;
    public static final int fcm_fallback_notification_channel_label = 2130968576;
    public static final int gcm_defaultSenderId = 2130968613;
    public static final int google_api_key = 2130968614;
    public static final int google_app_id = 2130968612;
    public static final int google_crash_reporting_api_key = 2130968615;
    public static final int google_storage_bucket = 2130968616;
    public static final int l1 = 2130968597;
    public static final int l2 = 2130968598;
    public static final int l3 = 2130968599;
    public static final int l5 = 2130968601;
    public static final int l6 = 2130968602;
    public static final int rate_message = 2130968609;
    public static final int rate_us = 2130968608;
    public static final int s1 = 2130968579;
    public static final int s2 = 2130968580;
    public static final int s3 = 2130968581;
    public static final int s4 = 2130968582;
    public static final int s5 = 2130968583;
    public static final int s6 = 2130968584;
    public static final int s7 = 2130968585;
    public static final int status_bar_notification_info_overflow = 2130968577;
    public static final int w1 = 2130968593;
    public static final int w2 = 2130968594;
    public static final int w3 = 2130968595;
    public static final int w4 = 2130968596;
    public static final int wai = 2130968610;
  }

  public static final class style
  {
    public static final int AppTheme = 2131034125;
    public static final int TextAppearance_Compat_Notification = 2131034117;
    public static final int TextAppearance_Compat_Notification_Info = 2131034118;
    public static final int TextAppearance_Compat_Notification_Info_Media = 2131034112;
    public static final int TextAppearance_Compat_Notification_Line2 = 2131034123;
    public static final int TextAppearance_Compat_Notification_Line2_Media = 2131034116;
    public static final int TextAppearance_Compat_Notification_Media = 2131034113;
    public static final int TextAppearance_Compat_Notification_Time = 2131034119;
    public static final int TextAppearance_Compat_Notification_Time_Media = 2131034114;
    public static final int TextAppearance_Compat_Notification_Title = 2131034120;
    public static final int TextAppearance_Compat_Notification_Title_Media = 2131034115;
    public static final int Theme_IAPTheme = 2131034124;
    public static final int Widget_Compat_NotificationActionContainer = 2131034121;
    public static final int Widget_Compat_NotificationActionText = 2131034122;
  }

  public static final class styleable
  {
    public static final int AdsAttrs_adSize = 0;
    public static final int AdsAttrs_adSizes = 1;
    public static final int AdsAttrs_adUnitId = 2;
    public static final int[] AdsAttrs = { 2130771977, 2130771978, 2130771979 };
    public static final int FontFamilyFont_font = 1;
    public static final int FontFamilyFont_fontStyle = 0;
    public static final int FontFamilyFont_fontWeight = 2;
    public static final int[] FontFamilyFont = { 2130771974, 2130771975, 2130771976 };
    public static final int[] FontFamily = { 2130771968, 2130771969, 2130771970, 2130771971, 2130771972, 2130771973 };
    public static final int FontFamily_fontProviderAuthority = 0;
    public static final int FontFamily_fontProviderCerts = 3;
    public static final int FontFamily_fontProviderFetchStrategy = 4;
    public static final int FontFamily_fontProviderFetchTimeout = 5;
    public static final int FontFamily_fontProviderPackage = 1;
    public static final int FontFamily_fontProviderQuery = 2;
  }
}
