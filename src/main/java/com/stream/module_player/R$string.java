/*
 * Holds int constants that serve as Android string resource identifiers for this package, one
 * field per named string, so other code can refer to a string by a symbolic name rather than a raw
 * number. Every field is public static final and initialized with a literal, which makes it a
 * constant variable: Java copies its value into each class that refers to it, so those classes
 * must be rebuilt whenever a value here changes. The class carries no state and no behavior; it is
 * final and its only constructor is private, so it is never instantiated or subclassed.
 */
package com.stream.module_player;

/**
 * Acts purely as a namespace: fields are read statically, for example R$string.app_name, and there
 * is nothing to call or set up before using them.
 */
public final class R$string {
  /**
   * Every value here shares the high part 0x7f12 and varies only in the low 16 bits; this first
   * one, 0x7f120001, is 2131886081 in decimal, and since even the largest value stays below
   * Integer.MAX_VALUE, every constant is a positive int.
   */
  public static final int abc_action_bar_home_description = 0x7f120001;

  /**
   * Where no jump occurs, neighbours differ by exactly one: 0x7f120002 here is the previous
   * 0x7f120001 plus 1, and the abc_ run continues that way up to 0x7f12001b.
   */
  public static final int abc_action_bar_up_description = 0x7f120002;

  public static final int abc_action_menu_overflow_description = 0x7f120003;

  public static final int abc_action_mode_done = 0x7f120004;

  public static final int abc_activity_chooser_view_see_all = 0x7f120005;

  public static final int abc_activitychooserview_choose_application = 0x7f120006;

  public static final int abc_capital_off = 0x7f120007;

  public static final int abc_capital_on = 0x7f120008;

  public static final int abc_menu_alt_shortcut_label = 0x7f120009;

  public static final int abc_menu_ctrl_shortcut_label = 0x7f12000a;

  public static final int abc_menu_delete_shortcut_label = 0x7f12000b;

  public static final int abc_menu_enter_shortcut_label = 0x7f12000c;

  public static final int abc_menu_function_shortcut_label = 0x7f12000d;

  public static final int abc_menu_meta_shortcut_label = 0x7f12000e;

  public static final int abc_menu_shift_shortcut_label = 0x7f12000f;

  public static final int abc_menu_space_shortcut_label = 0x7f120010;

  public static final int abc_menu_sym_shortcut_label = 0x7f120011;

  public static final int abc_prepend_shortcut_label = 0x7f120012;

  public static final int abc_search_hint = 0x7f120013;

  public static final int abc_searchview_description_clear = 0x7f120014;

  public static final int abc_searchview_description_query = 0x7f120015;

  public static final int abc_searchview_description_search = 0x7f120016;

  public static final int abc_searchview_description_submit = 0x7f120017;

  public static final int abc_searchview_description_voice = 0x7f120018;

  public static final int abc_shareactionprovider_share_with = 0x7f120019;

  public static final int abc_shareactionprovider_share_with_application = 0x7f12001a;

  public static final int abc_toolbar_collapse_description = 0x7f12001b;

  /**
   * The sequence is not contiguous: the previous field holds 0x7f12001b and this one 0x7f120053, a
   * step of 0x38 (56), so no ID may be derived from a neighbour by adding an offset; always refer
   * to the field by name.
   */
  public static final int androidx_startup = 0x7f120053;

  /**
   * Step of 0x7c (124) from 0x7f120053. Because each field is a constant variable, it can appear
   * as a switch case label or an annotation argument; the values rise strictly from top to bottom,
   * so all of them are distinct and no two could collide as duplicate case labels.
   */
  public static final int app_name = 0x7f1200cf;

  public static final int appbar_scrolling_view_behavior = 0x7f1200d0;

  /**
   * Step of 0x0d (13) from 0x7f1200d0; the banner_, bottom_ and brvah_ fields then run without
   * gaps up to 0x7f1200e4.
   */
  public static final int banner_adapter_null_error = 0x7f1200dd;

  public static final int banner_adapter_use_error = 0x7f1200de;

  public static final int bottom_sheet_behavior = 0x7f1200df;

  public static final int bottomsheet_action_expand_halfway = 0x7f1200e0;

  public static final int brvah_load_complete = 0x7f1200e1;

  public static final int brvah_load_end = 0x7f1200e2;

  public static final int brvah_load_failed = 0x7f1200e3;

  public static final int brvah_loading = 0x7f1200e4;

  /**
   * Step of 4, from 0x7f1200e4 to 0x7f1200e8; the character_, chip_ and clear_text_ fields after
   * it are consecutive up to 0x7f1200ec.
   */
  public static final int character_counter_content_description = 0x7f1200e8;

  public static final int character_counter_overflowed_content_description = 0x7f1200e9;

  public static final int character_counter_pattern = 0x7f1200ea;

  public static final int chip_text = 0x7f1200eb;

  public static final int clear_text_end_icon_content_description = 0x7f1200ec;

  /**
   * Fields appear in alphabetical order of name and their values rise in that same order; for
   * example clear_text_end_icon_content_description holds 0x7f1200ec and copy, which sorts after
   * it, holds 0x7f120117. Keeping that pairing lets a value be located by its name alone.
   */
  public static final int copy = 0x7f120117;

  /**
   * Step of 3 from copy at 0x7f120117 to 0x7f12011a; from here the values run consecutively to
   * 0x7f12011f.
   */
  public static final int dest_title = 0x7f12011a;

  public static final int dkplayer_error_message = 0x7f12011b;

  public static final int dkplayer_retry = 0x7f12011c;

  public static final int download_end_toast = 0x7f12011d;

  public static final int download_error_toast = 0x7f12011e;

  public static final int download_start_toast = 0x7f12011f;

  /**
   * Step of 0x12 (18), from 0x7f12011f to 0x7f120131; the values then continue without gaps into
   * the exo_ group.
   */
  public static final int easy_glide_save_failed = 0x7f120131;

  public static final int easy_glide_save_succss = 0x7f120132;

  public static final int error_icon_content_description = 0x7f120133;

  /**
   * The exo_ fields from here on run without any gap from 0x7f120134 to 0x7f120168, fifty-three
   * consecutive values, one per field in name order.
   */
  public static final int exo_controls_cc_disabled_description = 0x7f120134;

  public static final int exo_controls_cc_enabled_description = 0x7f120135;

  public static final int exo_controls_custom_playback_speed = 0x7f120136;

  public static final int exo_controls_fastforward_description = 0x7f120137;

  public static final int exo_controls_fullscreen_enter_description = 0x7f120138;

  public static final int exo_controls_fullscreen_exit_description = 0x7f120139;

  public static final int exo_controls_hide = 0x7f12013a;

  public static final int exo_controls_next_description = 0x7f12013b;

  public static final int exo_controls_overflow_hide_description = 0x7f12013c;

  public static final int exo_controls_overflow_show_description = 0x7f12013d;

  public static final int exo_controls_pause_description = 0x7f12013e;

  public static final int exo_controls_play_description = 0x7f12013f;

  public static final int exo_controls_playback_speed = 0x7f120140;

  public static final int exo_controls_previous_description = 0x7f120141;

  public static final int exo_controls_repeat_all_description = 0x7f120142;

  public static final int exo_controls_repeat_off_description = 0x7f120143;

  public static final int exo_controls_repeat_one_description = 0x7f120144;

  public static final int exo_controls_rewind_description = 0x7f120145;

  public static final int exo_controls_seek_bar_description = 0x7f120146;

  public static final int exo_controls_settings_description = 0x7f120147;

  public static final int exo_controls_show = 0x7f120148;

  public static final int exo_controls_shuffle_off_description = 0x7f120149;

  public static final int exo_controls_shuffle_on_description = 0x7f12014a;

  public static final int exo_controls_stop_description = 0x7f12014b;

  public static final int exo_controls_time_placeholder = 0x7f12014c;

  public static final int exo_controls_vr_description = 0x7f12014d;

  /**
   * Reading any of these fields does not load or initialize this class at run time, because Java
   * resolves a constant variable's value where it is used; so a stale copy can persist in a caller
   * built against an older value.
   */
  public static final int exo_download_completed = 0x7f12014e;

  public static final int exo_download_description = 0x7f12014f;

  public static final int exo_download_downloading = 0x7f120150;

  public static final int exo_download_failed = 0x7f120151;

  public static final int exo_download_notification_channel_name = 0x7f120152;

  public static final int exo_download_paused = 0x7f120153;

  public static final int exo_download_paused_for_network = 0x7f120154;

  public static final int exo_download_paused_for_wifi = 0x7f120155;

  public static final int exo_download_removing = 0x7f120156;

  public static final int exo_item_list = 0x7f120157;

  public static final int exo_track_bitrate = 0x7f120158;

  public static final int exo_track_mono = 0x7f120159;

  public static final int exo_track_resolution = 0x7f12015a;

  public static final int exo_track_role_alternate = 0x7f12015b;

  public static final int exo_track_role_closed_captions = 0x7f12015c;

  public static final int exo_track_role_commentary = 0x7f12015d;

  public static final int exo_track_role_supplementary = 0x7f12015e;

  public static final int exo_track_selection_auto = 0x7f12015f;

  public static final int exo_track_selection_none = 0x7f120160;

  public static final int exo_track_selection_title_audio = 0x7f120161;

  public static final int exo_track_selection_title_text = 0x7f120162;

  public static final int exo_track_selection_title_video = 0x7f120163;

  public static final int exo_track_stereo = 0x7f120164;

  public static final int exo_track_surround = 0x7f120165;

  public static final int exo_track_surround_5_point_1 = 0x7f120166;

  public static final int exo_track_surround_7_point_1 = 0x7f120167;

  public static final int exo_track_unknown = 0x7f120168;

  public static final int expand_button_title = 0x7f120169;

  public static final int exposed_dropdown_menu_content_description = 0x7f12016a;

  public static final int fab_transformation_scrim_behavior = 0x7f12016b;

  public static final int fab_transformation_sheet_behavior = 0x7f12016c;

  /**
   * Another jump: 0x7f12016c above, 0x7f120192 here, a step of 0x26 (38).
   */
  public static final int hide_bottom_view_on_scroll_behavior = 0x7f120192;

  public static final int icon_content_description = 0x7f120193;

  public static final int ijkplayer_dummy = 0x7f120194;

  public static final int indicator_color_error = 0x7f120195;

  public static final int indicator_null_error = 0x7f120196;

  public static final int item_view_role_description = 0x7f120197;

  public static final int jump_ad = 0x7f120198;

  public static final int label = 0x7f120199;

  public static final int li_dialog_duration_bottom = 0x7f12019a;

  public static final int li_dialog_duration_default = 0x7f12019b;

  public static final int li_dialog_duration_left = 0x7f12019c;

  public static final int li_dialog_duration_right = 0x7f12019d;

  public static final int li_dialog_duration_scale = 0x7f12019e;

  public static final int li_dialog_duration_top = 0x7f12019f;

  /**
   * From hide_bottom_view_on_scroll_behavior at 0x7f120192 the values run without gaps through the
   * li_dialog_duration_ and m3_ fields up to 0x7f1201af.
   */
  public static final int loading_and_wait = 0x7f1201a0;

  public static final int m3_ref_typeface_brand_medium = 0x7f1201a1;

  public static final int m3_ref_typeface_brand_regular = 0x7f1201a2;

  public static final int m3_ref_typeface_plain_medium = 0x7f1201a3;

  public static final int m3_ref_typeface_plain_regular = 0x7f1201a4;

  public static final int m3_sys_motion_easing_emphasized = 0x7f1201a5;

  public static final int m3_sys_motion_easing_emphasized_accelerate = 0x7f1201a6;

  public static final int m3_sys_motion_easing_emphasized_decelerate = 0x7f1201a7;

  public static final int m3_sys_motion_easing_emphasized_path_data = 0x7f1201a8;

  public static final int m3_sys_motion_easing_legacy = 0x7f1201a9;

  public static final int m3_sys_motion_easing_legacy_accelerate = 0x7f1201aa;

  public static final int m3_sys_motion_easing_legacy_decelerate = 0x7f1201ab;

  public static final int m3_sys_motion_easing_linear = 0x7f1201ac;

  public static final int m3_sys_motion_easing_standard = 0x7f1201ad;

  public static final int m3_sys_motion_easing_standard_accelerate = 0x7f1201ae;

  public static final int m3_sys_motion_easing_standard_decelerate = 0x7f1201af;

  /**
   * Step of 7, from 0x7f1201af to 0x7f1201b6; the material_ fields then run consecutively up to
   * 0x7f1201c9, twenty values.
   */
  public static final int material_clock_display_divider = 0x7f1201b6;

  public static final int material_clock_toggle_content_description = 0x7f1201b7;

  public static final int material_hour_selection = 0x7f1201b8;

  public static final int material_hour_suffix = 0x7f1201b9;

  public static final int material_minute_selection = 0x7f1201ba;

  public static final int material_minute_suffix = 0x7f1201bb;

  public static final int material_motion_easing_accelerated = 0x7f1201bc;

  public static final int material_motion_easing_decelerated = 0x7f1201bd;

  public static final int material_motion_easing_emphasized = 0x7f1201be;

  public static final int material_motion_easing_linear = 0x7f1201bf;

  public static final int material_motion_easing_standard = 0x7f1201c0;

  public static final int material_slider_range_end = 0x7f1201c1;

  public static final int material_slider_range_start = 0x7f1201c2;

  public static final int material_timepicker_am = 0x7f1201c3;

  public static final int material_timepicker_clock_mode_description = 0x7f1201c4;

  public static final int material_timepicker_hour = 0x7f1201c5;

  public static final int material_timepicker_minute = 0x7f1201c6;

  public static final int material_timepicker_pm = 0x7f1201c7;

  public static final int material_timepicker_select_time = 0x7f1201c8;

  public static final int material_timepicker_text_input_mode_description = 0x7f1201c9;

  /**
   * After a step of 0x1c (28) from 0x7f1201c9, the mtrl_ fields run consecutively from 0x7f1201e5
   * to 0x7f120208, thirty-six values.
   */
  public static final int mtrl_badge_numberless_content_description = 0x7f1201e5;

  public static final int mtrl_chip_close_icon_content_description = 0x7f1201e6;

  public static final int mtrl_exceed_max_badge_number_content_description = 0x7f1201e7;

  public static final int mtrl_exceed_max_badge_number_suffix = 0x7f1201e8;

  public static final int mtrl_picker_a11y_next_month = 0x7f1201e9;

  public static final int mtrl_picker_a11y_prev_month = 0x7f1201ea;

  public static final int mtrl_picker_announce_current_selection = 0x7f1201eb;

  public static final int mtrl_picker_cancel = 0x7f1201ec;

  public static final int mtrl_picker_confirm = 0x7f1201ed;

  public static final int mtrl_picker_date_header_selected = 0x7f1201ee;

  public static final int mtrl_picker_date_header_title = 0x7f1201ef;

  public static final int mtrl_picker_date_header_unselected = 0x7f1201f0;

  public static final int mtrl_picker_day_of_week_column_header = 0x7f1201f1;

  public static final int mtrl_picker_invalid_format = 0x7f1201f2;

  public static final int mtrl_picker_invalid_format_example = 0x7f1201f3;

  public static final int mtrl_picker_invalid_format_use = 0x7f1201f4;

  public static final int mtrl_picker_invalid_range = 0x7f1201f5;

  public static final int mtrl_picker_navigate_to_year_description = 0x7f1201f6;

  public static final int mtrl_picker_out_of_range = 0x7f1201f7;

  public static final int mtrl_picker_range_header_only_end_selected = 0x7f1201f8;

  public static final int mtrl_picker_range_header_only_start_selected = 0x7f1201f9;

  public static final int mtrl_picker_range_header_selected = 0x7f1201fa;

  public static final int mtrl_picker_range_header_title = 0x7f1201fb;

  public static final int mtrl_picker_range_header_unselected = 0x7f1201fc;

  public static final int mtrl_picker_save = 0x7f1201fd;

  public static final int mtrl_picker_text_input_date_hint = 0x7f1201fe;

  public static final int mtrl_picker_text_input_date_range_end_hint = 0x7f1201ff;

  public static final int mtrl_picker_text_input_date_range_start_hint = 0x7f120200;

  public static final int mtrl_picker_text_input_day_abbr = 0x7f120201;

  public static final int mtrl_picker_text_input_month_abbr = 0x7f120202;

  public static final int mtrl_picker_text_input_year_abbr = 0x7f120203;

  public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x7f120204;

  public static final int mtrl_picker_toggle_to_day_selection = 0x7f120205;

  public static final int mtrl_picker_toggle_to_text_input_mode = 0x7f120206;

  public static final int mtrl_picker_toggle_to_year_selection = 0x7f120207;

  public static final int mtrl_timepicker_confirm = 0x7f120208;

  /**
   * Step of 4, from 0x7f120208 to 0x7f12020c; the nav_ and following no_ and not_ fields are
   * consecutive up to 0x7f120210.
   */
  public static final int nav_app_bar_navigate_up_description = 0x7f12020c;

  public static final int nav_app_bar_open_drawer_description = 0x7f12020d;

  public static final int no_net = 0x7f12020e;

  public static final int no_url = 0x7f12020f;

  public static final int not_set = 0x7f120210;

  /**
   * Step of 12 (0x0c), from 0x7f120210 to 0x7f12021c.
   */
  public static final int password_toggle_content_description = 0x7f12021c;

  public static final int path_password_eye = 0x7f12021d;

  public static final int path_password_eye_mask_strike_through = 0x7f12021e;

  public static final int path_password_eye_mask_visible = 0x7f12021f;

  public static final int path_password_strike_through = 0x7f120220;

  public static final int popup_connect_connecting = 0x7f120221;

  public static final int popup_connect_disconnect = 0x7f120222;

  public static final int popup_connect_will_connect = 0x7f120223;

  public static final int pos_text = 0x7f120224;

  public static final int preference_copied = 0x7f120225;

  /**
   * Names are case-sensitive in Java, so references must spell WRITE_EXTERNAL_STORAGE in uppercase
   * exactly as declared; the value, 0x7f120227, is two above the preceding field.
   */
  public static final int request_WRITE_EXTERNAL_STORAGE_permissions_fail = 0x7f120227;

  /**
   * Step of 8, from 0x7f120227 to 0x7f12022f.
   */
  public static final int search_menu_title = 0x7f12022f;

  /**
   * The srl_ fields run without gaps from 0x7f120230 to 0x7f120240, seventeen values, and
   * status_bar_notification_info_overflow continues the run at 0x7f120241.
   */
  public static final int srl_component_falsify = 0x7f120230;

  public static final int srl_content_empty = 0x7f120231;

  public static final int srl_footer_failed = 0x7f120232;

  public static final int srl_footer_finish = 0x7f120233;

  public static final int srl_footer_loading = 0x7f120234;

  public static final int srl_footer_nothing = 0x7f120235;

  public static final int srl_footer_pulling = 0x7f120236;

  public static final int srl_footer_refreshing = 0x7f120237;

  public static final int srl_footer_release = 0x7f120238;

  public static final int srl_header_failed = 0x7f120239;

  public static final int srl_header_finish = 0x7f12023a;

  public static final int srl_header_loading = 0x7f12023b;

  public static final int srl_header_pulling = 0x7f12023c;

  public static final int srl_header_refreshing = 0x7f12023d;

  public static final int srl_header_release = 0x7f12023e;

  public static final int srl_header_secondary = 0x7f12023f;

  public static final int srl_header_update = 0x7f120240;

  public static final int status_bar_notification_info_overflow = 0x7f120241;

  /**
   * Step of 5, from 0x7f120241 to 0x7f120246.
   */
  public static final int str_app_exit_toast = 0x7f120246;

  /**
   * Step of 0x50 (80), from 0x7f120246 to 0x7f120296.
   */
  public static final int summary_collapsed_preference_list = 0x7f120296;

  /**
   * The text_ fields are consecutive from 0x7f120299 to 0x7f1202a6, fourteen values, and the
   * tips_, title_ and toast_ fields carry the run on to 0x7f1202ae.
   */
  public static final int text_download_progress = 0x7f120299;

  public static final int text_error = 0x7f12029a;

  public static final int text_info = 0x7f12029b;

  public static final int text_mock_description = 0x7f12029c;

  public static final int text_money_date = 0x7f12029d;

  public static final int text_network_error = 0x7f12029e;

  public static final int text_no_content = 0x7f12029f;

  public static final int text_no_internet = 0x7f1202a0;

  public static final int text_success = 0x7f1202a1;

  public static final int text_token_fired = 0x7f1202a2;

  public static final int text_token_fired_relogin = 0x7f1202a3;

  public static final int text_upgrade_cancel = 0x7f1202a4;

  public static final int text_upgrade_immediately = 0x7f1202a5;

  public static final int text_warning = 0x7f1202a6;

  public static final int tips_not_wifi = 0x7f1202a7;

  public static final int tips_not_wifi_cancel = 0x7f1202a8;

  public static final int tips_not_wifi_confirm = 0x7f1202a9;

  public static final int title_version_upgrade = 0x7f1202aa;

  public static final int toast_download_failed = 0x7f1202ab;

  public static final int toast_download_success = 0x7f1202ac;

  public static final int toast_not_found_install_file = 0x7f1202ad;

  public static final int toast_prepare_install = 0x7f1202ae;

  /**
   * Largest step in the class, 0x98 (152), from 0x7f1202ae to 0x7f120346.
   */
  public static final int v7_preference_off = 0x7f120346;

  /**
   * Last and largest value, 0x7f120347 or 2131886919 in decimal; like every value here it is
   * beyond the range of short and char, so these IDs must be held in an int or a wider type.
   */
  public static final int v7_preference_on = 0x7f120347;

  /**
   * Private and empty so that no instance can be created from outside the class; with the class
   * also final, static access remains the sole way to use the constants.
   */
  private R$string() {
  }
}
