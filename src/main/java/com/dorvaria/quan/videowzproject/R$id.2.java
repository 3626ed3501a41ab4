package com.dorvaria.quan.videowzproject;

/**
 * View id constants for this application. Each value is a resource id laid out as 0xPPTTEEEE:
 * package byte 0x7f, type byte 0x08 (shared by every constant here), and a 16-bit entry index. The
 * names are sorted by character code, and the values rise by exactly one in that order. Because
 * every field is a static final int with a constant initializer, the Java compiler copies the
 * number into each class that reads it. A changed value only takes effect in code that is
 * recompiled against this class.
 */
public final class R$id {

    /**
     * First constant shown. Its entry index is 0x049f, which is 1183. The run continues without
     * gaps to 0x0622 on the last line: 388 names with 0x622 - 0x49f = 387, so every value between
     * them is used once.
     */
    public static final int ksad_reward_order_card = 0x7f08049f;
    public static final int ksad_reward_order_coupon = 0x7f0804a0;
    public static final int ksad_reward_order_coupon_list = 0x7f0804a1;
    public static final int ksad_reward_order_dialog_btn_close = 0x7f0804a2;
    public static final int ksad_reward_order_dialog_btn_deny = 0x7f0804a3;
    public static final int ksad_reward_order_dialog_btn_view_detail = 0x7f0804a4;
    public static final int ksad_reward_order_dialog_desc = 0x7f0804a5;
    public static final int ksad_reward_order_dialog_icon = 0x7f0804a6;
    public static final int ksad_reward_order_end_btn_buy = 0x7f0804a7;
    public static final int ksad_reward_order_end_btn_close = 0x7f0804a8;
    public static final int ksad_reward_order_end_card = 0x7f0804a9;
    public static final int ksad_reward_order_end_card_root = 0x7f0804aa;
    public static final int ksad_reward_order_end_desc = 0x7f0804ab;
    public static final int ksad_reward_order_end_icon = 0x7f0804ac;
    public static final int ksad_reward_order_end_price = 0x7f0804ad;
    public static final int ksad_reward_order_end_title = 0x7f0804ae;
    public static final int ksad_reward_order_icon = 0x7f0804af;
    public static final int ksad_reward_order_kwai_logo = 0x7f0804b0;
    public static final int ksad_reward_order_price = 0x7f0804b1;
    public static final int ksad_reward_order_root = 0x7f0804b2;
    public static final int ksad_reward_order_text_area = 0x7f0804b3;
    public static final int ksad_reward_order_title = 0x7f0804b4;
    public static final int ksad_reward_origin_live_base1 = 0x7f0804b5;
    public static final int ksad_reward_origin_live_base_stub = 0x7f0804b6;
    public static final int ksad_reward_origin_live_end_page_stub = 0x7f0804b7;
    public static final int ksad_reward_origin_live_relative = 0x7f0804b8;
    public static final int ksad_reward_origin_live_root = 0x7f0804b9;
    public static final int ksad_reward_origin_live_shop_stub = 0x7f0804ba;
    public static final int ksad_reward_play_layout = 0x7f0804bb;
    public static final int ksad_reward_preview_logo = 0x7f0804bc;
    public static final int ksad_reward_preview_skip_btn = 0x7f0804bd;
    public static final int ksad_reward_preview_skip_div = 0x7f0804be;
    public static final int ksad_reward_preview_skip_layout = 0x7f0804bf;
    public static final int ksad_reward_preview_skip_time = 0x7f0804c0;
    public static final int ksad_reward_right_arrow = 0x7f0804c1;
    public static final int ksad_reward_task_dialog_abandon = 0x7f0804c2;
    public static final int ksad_reward_task_dialog_continue = 0x7f0804c3;
    public static final int ksad_reward_task_dialog_icon = 0x7f0804c4;
    public static final int ksad_reward_task_dialog_steps = 0x7f0804c5;
    public static final int ksad_reward_task_dialog_title = 0x7f0804c6;
    public static final int ksad_reward_task_step_item_icon = 0x7f0804c7;
    public static final int ksad_reward_task_step_item_icon_text = 0x7f0804c8;
    public static final int ksad_reward_task_step_item_text = 0x7f0804c9;
    /**
     * The name is used exactly as spelled. A reference to any other spelling is a different id, or
     * does not compile.
     */
    public static final int ksad_reward_text_aera = 0x7f0804ca;
    public static final int ksad_reward_time_close_dialog_btn_continue = 0x7f0804cb;
    public static final int ksad_reward_time_close_dialog_btn_deny = 0x7f0804cc;
    public static final int ksad_reward_time_close_dialog_desc = 0x7f0804cd;
    public static final int ksad_reward_time_close_dialog_detail = 0x7f0804ce;
    public static final int ksad_reward_time_close_dialog_icon = 0x7f0804cf;
    public static final int ksad_reward_time_close_dialog_play_time_tips = 0x7f0804d0;
    public static final int ksad_reward_time_close_dialog_title = 0x7f0804d1;
    public static final int ksad_right_area_webview = 0x7f0804d2;
    public static final int ksad_right_area_webview_container = 0x7f0804d3;
    public static final int ksad_right_close = 0x7f0804d4;
    public static final int ksad_right_slide = 0x7f0804d5;
    public static final int ksad_root_container = 0x7f0804d6;
    public static final int ksad_rotate_action = 0x7f0804d7;
    public static final int ksad_rotate_layout = 0x7f0804d8;
    public static final int ksad_rotate_root = 0x7f0804d9;
    public static final int ksad_rotate_text = 0x7f0804da;
    public static final int ksad_rotate_view = 0x7f0804db;
    public static final int ksad_score_fifth = 0x7f0804dc;
    public static final int ksad_score_fourth = 0x7f0804dd;
    public static final int ksad_shake_action = 0x7f0804de;
    public static final int ksad_shake_center_circle_area = 0x7f0804df;
    public static final int ksad_shake_center_circle_area_bg = 0x7f0804e0;
    public static final int ksad_shake_center_icon = 0x7f0804e1;
    public static final int ksad_shake_center_root = 0x7f0804e2;
    public static final int ksad_shake_center_sub_title = 0x7f0804e3;
    public static final int ksad_shake_center_title = 0x7f0804e4;
    public static final int ksad_shake_layout = 0x7f0804e5;
    public static final int ksad_shake_root = 0x7f0804e6;
    public static final int ksad_shake_text = 0x7f0804e7;
    public static final int ksad_shake_tips_label = 0x7f0804e8;
    public static final int ksad_shake_view = 0x7f0804e9;
    public static final int ksad_shield_img = 0x7f0804ea;
    public static final int ksad_shield_relief_btn = 0x7f0804eb;
    public static final int ksad_shield_title = 0x7f0804ec;
    public static final int ksad_shoot_refresh_view = 0x7f0804ed;
    public static final int ksad_skip_icon = 0x7f0804ee;
    public static final int ksad_skip_view_area = 0x7f0804ef;
    public static final int ksad_skip_view_divider = 0x7f0804f0;
    public static final int ksad_skip_view_skip = 0x7f0804f1;
    public static final int ksad_skip_view_timer = 0x7f0804f2;
    public static final int ksad_slide_layout = 0x7f0804f3;
    public static final int ksad_slide_left_guide = 0x7f0804f4;
    public static final int ksad_slide_left_guide_view_stub = 0x7f0804f5;
    public static final int ksad_slide_play_like_image = 0x7f0804f6;
    public static final int ksad_slide_play_view_pager = 0x7f0804f7;
    public static final int ksad_slide_profile_container = 0x7f0804f8;
    public static final int ksad_slide_profile_cover = 0x7f0804f9;
    public static final int ksad_slide_profile_selected = 0x7f0804fa;
    public static final int ksad_slide_profile_video_play_btn = 0x7f0804fb;
    public static final int ksad_slide_shoot_refresh_view = 0x7f0804fc;
    public static final int ksad_slide_up_guide = 0x7f0804fd;
    public static final int ksad_slide_up_guide_view_stub = 0x7f0804fe;
    /**
     * 0x7f0804ff is followed by 0x7f080500. The step carries past the low byte but stays inside
     * the 16-bit entry field, so the type byte is unchanged. One type can hold at most 65536
     * entries before the index would overflow into it.
     */
    public static final int ksad_space = 0x7f0804ff;
    /**
     * Values depend on alphabetical position, so they are not stable across builds. Adding a name
     * that sorts before ksad_space would give this one 0x7f080501, and every later constant would
     * shift too. Keep these numbers out of storage that must outlive one build.
     */
    public static final int ksad_splash_actionbar_full_screen = 0x7f080500;
    public static final int ksad_splash_actionbar_native = 0x7f080501;
    public static final int ksad_splash_actionbar_native_root = 0x7f080502;
    public static final int ksad_splash_actionbar_native_stub = 0x7f080503;
    public static final int ksad_splash_actionbar_text = 0x7f080504;
    public static final int ksad_splash_background = 0x7f080505;
    public static final int ksad_splash_circle_skip_view = 0x7f080506;
    public static final int ksad_splash_end_card_giftbox_view = 0x7f080507;
    public static final int ksad_splash_end_card_native_bg = 0x7f080508;
    public static final int ksad_splash_end_card_native_dialog_root = 0x7f080509;
    public static final int ksad_splash_end_card_native_root = 0x7f08050a;
    public static final int ksad_splash_end_card_native_view = 0x7f08050b;
    public static final int ksad_splash_endcard_actionbar = 0x7f08050c;
    public static final int ksad_splash_endcard_close_img = 0x7f08050d;
    public static final int ksad_splash_endcard_view_stub = 0x7f08050e;
    public static final int ksad_splash_foreground = 0x7f08050f;
    public static final int ksad_splash_left_top_root = 0x7f080510;
    public static final int ksad_splash_left_top_view_stub = 0x7f080511;
    public static final int ksad_splash_logo_container = 0x7f080512;
    public static final int ksad_splash_preload_tips = 0x7f080513;
    public static final int ksad_splash_right_top_root = 0x7f080514;
    public static final int ksad_splash_right_top_view_stub = 0x7f080515;
    public static final int ksad_splash_root_container = 0x7f080516;
    public static final int ksad_splash_skip_view = 0x7f080517;
    /**
     * Mixed-case names sort by character code. 'T' (0x54) comes before 'V' (0x56), which comes
     * before '_' (0x5F). That is why slideTouchView and slideView come before slide_actiontext.
     */
    public static final int ksad_splash_slideTouchView = 0x7f080518;
    public static final int ksad_splash_slideView = 0x7f080519;
    public static final int ksad_splash_slide_actiontext = 0x7f08051a;
    public static final int ksad_splash_slide_title = 0x7f08051b;
    public static final int ksad_splash_sound = 0x7f08051c;
    public static final int ksad_splash_video_player = 0x7f08051d;
    public static final int ksad_splash_web_card_webView = 0x7f08051e;
    public static final int ksad_splash_webview_container = 0x7f08051f;
    public static final int ksad_split_land_ad_feed_video = 0x7f080520;
    public static final int ksad_split_mini_close_btn = 0x7f080521;
    public static final int ksad_split_texture = 0x7f080522;
    public static final int ksad_status_tv = 0x7f080523;
    public static final int ksad_swipe = 0x7f080524;
    public static final int ksad_tab_strip = 0x7f080525;
    public static final int ksad_tab_text = 0x7f080526;
    public static final int ksad_tf_h5_ad_desc = 0x7f080527;
    public static final int ksad_tf_h5_open_btn = 0x7f080528;
    public static final int ksad_title = 0x7f080529;
    public static final int ksad_title_bar = 0x7f08052a;
    public static final int ksad_title_look_related = 0x7f08052b;
    public static final int ksad_titlebar_back_btn = 0x7f08052c;
    public static final int ksad_tk_bg_view = 0x7f08052d;
    public static final int ksad_tk_dialog_container = 0x7f08052e;
    public static final int ksad_tk_root_container = 0x7f08052f;
    public static final int ksad_tk_view = 0x7f080530;
    public static final int ksad_toast_view = 0x7f080531;
    public static final int ksad_top_flag_layout = 0x7f080532;
    public static final int ksad_top_layout = 0x7f080533;
    public static final int ksad_top_left = 0x7f080534;
    public static final int ksad_top_toolbar_close_tip = 0x7f080535;
    public static final int ksad_total_count_down_text = 0x7f080536;
    public static final int ksad_translate_progress = 0x7f080537;
    public static final int ksad_trend_feed_margin = 0x7f080538;
    public static final int ksad_trend_list_panel = 0x7f080539;
    public static final int ksad_trend_list_panel_close_button = 0x7f08053a;
    public static final int ksad_trend_list_panel_layout = 0x7f08053b;
    public static final int ksad_trend_list_panel_space = 0x7f08053c;
    public static final int ksad_trend_panel_title = 0x7f08053d;
    public static final int ksad_trends_feed_info_text = 0x7f08053e;
    public static final int ksad_trends_feed_title = 0x7f08053f;
    public static final int ksad_trends_feed_title_info = 0x7f080540;
    public static final int ksad_trends_rolling_container = 0x7f080541;
    public static final int ksad_trends_rolling_trend_name1 = 0x7f080542;
    public static final int ksad_trends_rolling_trend_name2 = 0x7f080543;
    public static final int ksad_trends_rolling_trend_name_layout = 0x7f080544;
    public static final int ksad_tube_channel_card_ry = 0x7f080545;
    public static final int ksad_tube_channel_title = 0x7f080546;
    public static final int ksad_tube_cover = 0x7f080547;
    public static final int ksad_tube_cover_container = 0x7f080548;
    public static final int ksad_tube_desc = 0x7f080549;
    public static final int ksad_tube_detail_title_bar = 0x7f08054a;
    public static final int ksad_tube_enter_arrow = 0x7f08054b;
    public static final int ksad_tube_enter_container = 0x7f08054c;
    public static final int ksad_tube_enter_dot = 0x7f08054d;
    public static final int ksad_tube_enter_episode_num = 0x7f08054e;
    public static final int ksad_tube_enter_tube_name = 0x7f08054f;
    public static final int ksad_tube_episode_bottom_cover = 0x7f080550;
    public static final int ksad_tube_episode_cover = 0x7f080551;
    public static final int ksad_tube_episode_item_root = 0x7f080552;
    public static final int ksad_tube_episode_lock = 0x7f080553;
    public static final int ksad_tube_episode_lock_base = 0x7f080554;
    public static final int ksad_tube_episode_lock_cover = 0x7f080555;
    public static final int ksad_tube_episode_playing_anim = 0x7f080556;
    public static final int ksad_tube_episode_playing_base = 0x7f080557;
    public static final int ksad_tube_episode_playing_text = 0x7f080558;
    public static final int ksad_tube_history_cover = 0x7f080559;
    public static final int ksad_tube_history_desc = 0x7f08055a;
    public static final int ksad_tube_history_item_base = 0x7f08055b;
    public static final int ksad_tube_history_item_enter = 0x7f08055c;
    public static final int ksad_tube_history_item_enter_icon = 0x7f08055d;
    public static final int ksad_tube_history_item_root = 0x7f08055e;
    public static final int ksad_tube_history_item_title = 0x7f08055f;
    public static final int ksad_tube_history_item_title_bar = 0x7f080560;
    public static final int ksad_tube_history_name = 0x7f080561;
    public static final int ksad_tube_history_play_history = 0x7f080562;
    public static final int ksad_tube_history_playing_time = 0x7f080563;
    public static final int ksad_tube_history_title_bar = 0x7f080564;
    public static final int ksad_tube_item_root = 0x7f080565;
    public static final int ksad_tube_name = 0x7f080566;
    public static final int ksad_tube_panel_episode_number = 0x7f080567;
    public static final int ksad_tube_pannel = 0x7f080568;
    public static final int ksad_tube_pannel_collapse_arrow = 0x7f080569;
    public static final int ksad_tube_pannel_container = 0x7f08056a;
    public static final int ksad_tube_pannel_divider_bottom = 0x7f08056b;
    public static final int ksad_tube_pannel_history_playcount_new = 0x7f08056c;
    public static final int ksad_tube_pannel_history_title_new = 0x7f08056d;
    public static final int ksad_tube_pannel_history_updateInformation_new = 0x7f08056e;
    public static final int ksad_tube_pannel_root_view = 0x7f08056f;
    public static final int ksad_tube_pannel_tab_strip = 0x7f080570;
    public static final int ksad_tube_pannel_title_dot = 0x7f080571;
    public static final int ksad_tube_pannel_title_episode_num = 0x7f080572;
    public static final int ksad_tube_pannel_title_name = 0x7f080573;
    public static final int ksad_tube_pannel_view_pager = 0x7f080574;
    public static final int ksad_tube_play_count = 0x7f080575;
    public static final int ksad_tube_profile_back = 0x7f080576;
    public static final int ksad_tube_profile_divider = 0x7f080577;
    public static final int ksad_tube_profile_item_enter = 0x7f080578;
    public static final int ksad_tube_profile_item_enter_icon = 0x7f080579;
    public static final int ksad_tube_profile_item_root = 0x7f08057a;
    public static final int ksad_tube_profile_item_title = 0x7f08057b;
    public static final int ksad_tube_profile_item_title_bar = 0x7f08057c;
    public static final int ksad_tube_profile_recycler_view = 0x7f08057d;
    public static final int ksad_tube_profile_refresh_layout = 0x7f08057e;
    public static final int ksad_tube_profile_title = 0x7f08057f;
    public static final int ksad_tube_profile_title_bar = 0x7f080580;
    public static final int ksad_tube_refresh_lottie = 0x7f080581;
    public static final int ksad_tube_refresh_view = 0x7f080582;
    public static final int ksad_tube_reward_button = 0x7f080583;
    public static final int ksad_video_app_tail_frame = 0x7f080584;
    public static final int ksad_video_blur_bg = 0x7f080585;
    public static final int ksad_video_bottom_container = 0x7f080586;
    public static final int ksad_video_complete_app_container = 0x7f080587;
    public static final int ksad_video_complete_app_icon = 0x7f080588;
    public static final int ksad_video_complete_h5_container = 0x7f080589;
    public static final int ksad_video_container = 0x7f08058a;
    public static final int ksad_video_control_button = 0x7f08058b;
    public static final int ksad_video_control_container = 0x7f08058c;
    public static final int ksad_video_control_fullscreen = 0x7f08058d;
    public static final int ksad_video_control_fullscreen_container = 0x7f08058e;
    public static final int ksad_video_control_fullscreen_title = 0x7f08058f;
    public static final int ksad_video_control_play_button = 0x7f080590;
    public static final int ksad_video_control_play_duration = 0x7f080591;
    public static final int ksad_video_control_play_status = 0x7f080592;
    public static final int ksad_video_control_play_total = 0x7f080593;
    public static final int ksad_video_count_down = 0x7f080594;
    public static final int ksad_video_cover = 0x7f080595;
    public static final int ksad_video_cover_image = 0x7f080596;
    public static final int ksad_video_duration = 0x7f080597;
    public static final int ksad_video_error_container = 0x7f080598;
    public static final int ksad_video_fail_tip = 0x7f080599;
    public static final int ksad_video_first_frame = 0x7f08059a;
    public static final int ksad_video_first_frame_container = 0x7f08059b;
    public static final int ksad_video_h5_tail_frame = 0x7f08059c;
    public static final int ksad_video_immerse_text = 0x7f08059d;
    public static final int ksad_video_immerse_text_container = 0x7f08059e;
    public static final int ksad_video_layout = 0x7f08059f;
    public static final int ksad_video_network_unavailable = 0x7f0805a0;
    public static final int ksad_video_play_bar_app_landscape = 0x7f0805a1;
    public static final int ksad_video_play_bar_app_portrait = 0x7f0805a2;
    public static final int ksad_video_play_bar_h5 = 0x7f0805a3;
    public static final int ksad_video_play_btn = 0x7f0805a4;
    public static final int ksad_video_player = 0x7f0805a5;
    public static final int ksad_video_progress = 0x7f0805a6;
    public static final int ksad_video_root_container = 0x7f0805a7;
    public static final int ksad_video_seek_bar = 0x7f0805a8;
    public static final int ksad_video_seek_duration = 0x7f0805a9;
    public static final int ksad_video_seek_progress = 0x7f0805aa;
    public static final int ksad_video_seek_tip_layout = 0x7f0805ab;
    public static final int ksad_video_sound_switch = 0x7f0805ac;
    public static final int ksad_video_tail_frame = 0x7f0805ad;
    public static final int ksad_video_tail_frame_container = 0x7f0805ae;
    public static final int ksad_video_text_below = 0x7f0805af;
    public static final int ksad_video_text_below_action_bar = 0x7f0805b0;
    public static final int ksad_video_text_below_action_icon = 0x7f0805b1;
    public static final int ksad_video_text_below_action_icon_layout = 0x7f0805b2;
    public static final int ksad_video_text_below_action_title = 0x7f0805b3;
    public static final int ksad_video_tf_logo = 0x7f0805b4;
    public static final int ksad_video_thumb_container = 0x7f0805b5;
    public static final int ksad_video_thumb_image = 0x7f0805b6;
    public static final int ksad_video_thumb_img = 0x7f0805b7;
    public static final int ksad_video_thumb_left = 0x7f0805b8;
    public static final int ksad_video_thumb_mid = 0x7f0805b9;
    public static final int ksad_video_thumb_right = 0x7f0805ba;
    public static final int ksad_video_top_container = 0x7f0805bb;
    public static final int ksad_video_water_mark = 0x7f0805bc;
    public static final int ksad_video_water_mark_text = 0x7f0805bd;
    /**
     * ksad_video_webView and the next constant, ksad_video_webview, differ only in letter case.
     * They are two separate ids, 0x7f0805be and 0x7f0805bf. A lookup with one will not find a view
     * tagged with the other.
     */
    public static final int ksad_video_webView = 0x7f0805be;
    public static final int ksad_video_webview = 0x7f0805bf;
    public static final int ksad_view_pager = 0x7f0805c0;
    public static final int ksad_wallpaper_dismiss_layout = 0x7f0805c1;
    public static final int ksad_web_bottom_card_webView = 0x7f0805c2;
    public static final int ksad_web_card_container = 0x7f0805c3;
    public static final int ksad_web_card_frame = 0x7f0805c4;
    public static final int ksad_web_card_webView = 0x7f0805c5;
    public static final int ksad_web_close_btn = 0x7f0805c6;
    public static final int ksad_web_default_bottom_card_webView = 0x7f0805c7;
    public static final int ksad_web_download_container = 0x7f0805c8;
    public static final int ksad_web_download_progress = 0x7f0805c9;
    public static final int ksad_web_exit_intercept_negative_btn = 0x7f0805ca;
    public static final int ksad_web_exit_intercept_positive_btn = 0x7f0805cb;
    public static final int ksad_web_reward_task_layout = 0x7f0805cc;
    public static final int ksad_web_reward_task_text = 0x7f0805cd;
    public static final int ksad_web_tip_bar = 0x7f0805ce;
    public static final int ksad_web_tip_bar_textview = 0x7f0805cf;
    public static final int ksad_web_tip_close_btn = 0x7f0805d0;
    public static final int ksad_web_video_seek_bar = 0x7f0805d1;
    public static final int ksad_web_view_container = 0x7f0805d2;
    /**
     * The kwad_ prefix sorts after every ksad_ name because 'w' comes after 's'. Prefixes do not
     * form separate blocks; ids from every source share one alphabetical sequence and one
     * numbering.
     */
    public static final int kwad_actionbar_des_text = 0x7f0805d3;
    public static final int kwad_actionbar_title = 0x7f0805d4;
    /**
     * From here on, short generic names are mixed in with the prefixed ones. Each is a distinct id
     * only by its exact name. Nothing in the value shows where a name came from.
     */
    public static final int labeled = 0x7f0805d5;
    public static final int lav_box = 0x7f0805d6;
    public static final int lav_drama_circle = 0x7f0805d7;
    public static final int lav_drama_circle_eight = 0x7f0805d8;
    public static final int layout = 0x7f0805d9;
    /**
     * left, middle and low read like attribute values, but here they are only view ids in the same
     * 0x7f08 range. They carry no gravity, alignment or level meaning as integers.
     */
    public static final int left = 0x7f0805da;
    public static final int leftToRight = 0x7f0805db;
    public static final int left_icon = 0x7f0805dc;
    public static final int legacy = 0x7f0805dd;
    public static final int line = 0x7f0805de;
    public static final int line1 = 0x7f0805df;
    public static final int line3 = 0x7f0805e0;
    public static final int linear = 0x7f0805e1;
    public static final int linearLayout = 0x7f0805e2;
    public static final int listMode = 0x7f0805e3;
    public static final int list_item = 0x7f0805e4;
    public static final int live_tag_layout = 0x7f0805e5;
    public static final int ll_1 = 0x7f0805e6;
    public static final int ll_2 = 0x7f0805e7;
    public static final int ll_action = 0x7f0805e8;
    public static final int ll_bind_friend_empty = 0x7f0805e9;
    public static final int ll_container = 0x7f0805ea;
    public static final int ll_download = 0x7f0805eb;
    public static final int ll_drama_more = 0x7f0805ec;
    public static final int ll_earn_amount = 0x7f0805ed;
    public static final int ll_history_empty = 0x7f0805ee;
    public static final int ll_invite_code_copy = 0x7f0805ef;
    public static final int ll_parent_info = 0x7f0805f0;
    public static final int ll_playing_container = 0x7f0805f1;
    public static final int ll_qa = 0x7f0805f2;
    public static final int ll_user_container = 0x7f0805f3;
    public static final int ll_withdraw_history = 0x7f0805f4;
    public static final int load_more_load_complete_view = 0x7f0805f5;
    public static final int load_more_load_end_view = 0x7f0805f6;
    public static final int load_more_load_fail_view = 0x7f0805f7;
    public static final int load_more_loading_view = 0x7f0805f8;
    public static final int loading_progress = 0x7f0805f9;
    public static final int loading_text = 0x7f0805fa;
    public static final int lottie_layer_name = 0x7f0805fb;
    public static final int low = 0x7f0805fc;
    public static final int masked = 0x7f0805fd;
    /**
     * match_constraint is an id, 0x7f0805fe. It is not a layout size and must not be passed where
     * a width or height is expected.
     */
    public static final int match_constraint = 0x7f0805fe;
    /**
     * match_parent here is the id 0x7f0805ff, not the layout-parameter size constant, which is -1.
     * Passing this value as a width or height gives a large positive pixel size, not a fill-parent
     * request.
     */
    public static final int match_parent = 0x7f0805ff;
    /**
     * The material_ ids belong to the Material Components library. They are merged into this
     * package, so they carry the same 0x7f prefix and take their places in the shared alphabetical
     * numbering.
     */
    public static final int material_clock_display = 0x7f080600;
    public static final int material_clock_face = 0x7f080601;
    public static final int material_clock_hand = 0x7f080602;
    public static final int material_clock_period_am_button = 0x7f080603;
    public static final int material_clock_period_pm_button = 0x7f080604;
    public static final int material_clock_period_toggle = 0x7f080605;
    public static final int material_hour_text_input = 0x7f080606;
    public static final int material_hour_tv = 0x7f080607;
    public static final int material_label = 0x7f080608;
    public static final int material_minute_text_input = 0x7f080609;
    public static final int material_minute_tv = 0x7f08060a;
    public static final int material_textinput_timepicker = 0x7f08060b;
    public static final int material_timepicker_cancel_button = 0x7f08060c;
    public static final int material_timepicker_container = 0x7f08060d;
    public static final int material_timepicker_edit_text = 0x7f08060e;
    public static final int material_timepicker_mode_button = 0x7f08060f;
    public static final int material_timepicker_ok_button = 0x7f080610;
    public static final int material_timepicker_view = 0x7f080611;
    public static final int material_value_index = 0x7f080612;
    public static final int media_actions = 0x7f080613;
    public static final int message = 0x7f080614;
    public static final int message_tv = 0x7f080615;
    public static final int middle = 0x7f080616;
    public static final int mini = 0x7f080617;
    public static final int money_dialog_title = 0x7f080618;
    public static final int money_list_rv = 0x7f080619;
    public static final int money_tx = 0x7f08061a;
    /**
     * monospace is a view id here (0x7f08061b), not a typeface. Passing it to typeface APIs has no
     * font meaning.
     */
    public static final int monospace = 0x7f08061b;
    public static final int month_grid = 0x7f08061c;
    public static final int month_navigation_bar = 0x7f08061d;
    public static final int month_navigation_fragment_toggle = 0x7f08061e;
    public static final int month_navigation_next = 0x7f08061f;
    public static final int month_navigation_previous = 0x7f080620;
    public static final int month_title = 0x7f080621;
    /**
     * Last constant shown, with entry index 0x0622, which is 1570. The id type's numbering ends
     * here, so a name added after it in sort order would receive 0x7f080623.
     */
    public static final int motion_base = 0x7f080622;
}
