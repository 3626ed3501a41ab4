package com.dorvaria.quan.videowzproject;

/**
 * Holds the int IDs that name views in this app's layouts, one public static final constant per
 * ID. Because each field is a compile-time constant, Java copies its value into every class that
 * reads it. A class compiled against an older value keeps that value until it is recompiled. Each
 * constant must stay distinct from the others here, since a lookup by ID finds views only by this
 * number. The values rise by exactly one per entry, in the alphabetical order of the names.
 */
public final class R$id {
    
    /**
     * Reading this value as package byte, type byte and 16-bit entry index gives 0x7f, 0x08 and
     * 0x07dd. That entry is 7 * 256 + 221 = 2013. Every other constant in this class shares the
     * 0x7f08 prefix, so only the low 16 bits differ between them. A high byte of 0x7f keeps the
     * value positive as a signed 32-bit int, so it compares and sorts as an ordinary positive
     * number.
     */
    public static final int ttdp_detail_video_ad2 = 0x7f0807dd;
    /**
     * One more than the constant above, 0x7f0807de against 0x7f0807dd. Entries follow name order,
     * so "ttdp_detail_video_ad2" sorts before "ttdp_detail_video_ad_back". The digit '2' (0x32) is
     * lower than '_' (0x5f).
     */
    public static final int ttdp_detail_video_ad_back = 0x7f0807de;
    
    public static final int ttdp_detail_video_ad_close_btn = 0x7f0807df;
    public static final int ttdp_detail_video_ad_layout = 0x7f0807e0;
    public static final int ttdp_detail_video_ad_logo = 0x7f0807e1;
    public static final int ttdp_detail_video_ad_title = 0x7f0807e2;
    public static final int ttdp_detail_video_avatar = 0x7f0807e3;
    public static final int ttdp_detail_video_close = 0x7f0807e4;
    public static final int ttdp_detail_video_container = 0x7f0807e5;
    public static final int ttdp_detail_video_layout = 0x7f0807e6;
    public static final int ttdp_detail_video_look_more = 0x7f0807e7;
    public static final int ttdp_detail_video_more = 0x7f0807e8;
    public static final int ttdp_detail_video_name = 0x7f0807e9;
    public static final int ttdp_detail_video_player = 0x7f0807ea;
    public static final int ttdp_detail_video_ptime = 0x7f0807eb;
    public static final int ttdp_detail_video_related_view = 0x7f0807ec;
    public static final int ttdp_detail_video_scroller_layout = 0x7f0807ed;
    public static final int ttdp_detail_video_title = 0x7f0807ee;
    public static final int ttdp_detail_video_web_comment = 0x7f0807ef;
    public static final int ttdp_detail_video_web_comment_error = 0x7f0807f0;
    public static final int ttdp_dialog_layout = 0x7f0807f1;
    public static final int ttdp_dislike_bottom_arrow = 0x7f0807f2;
    public static final int ttdp_dislike_content_view = 0x7f0807f3;
    public static final int ttdp_dislike_label_recyclerview = 0x7f0807f4;
    public static final int ttdp_dislike_main_layout = 0x7f0807f5;
    public static final int ttdp_dislike_no_dislike_description = 0x7f0807f6;
    public static final int ttdp_dislike_no_dislike_icon = 0x7f0807f7;
    public static final int ttdp_dislike_no_dislike_item = 0x7f0807f8;
    public static final int ttdp_dislike_no_dislike_text = 0x7f0807f9;
    public static final int ttdp_dislike_top_arrow = 0x7f0807fa;
    public static final int ttdp_divider = 0x7f0807fb;
    public static final int ttdp_dmt_load_loading = 0x7f0807fc;
    public static final int ttdp_dmt_loading_double_loading_view = 0x7f0807fd;
    public static final int ttdp_dmt_refresh_loading = 0x7f0807fe;
    /**
     * The entry index carries from 0x07ff (2047) here to 0x0800 (2048) on the next line. This is
     * still a step of one, and the 0x7f08 prefix does not change. Code that masks out the low 16
     * bits sees an ordinary increment across this point.
     */
    public static final int ttdp_drama_card_container = 0x7f0807ff;
    public static final int ttdp_drama_card_cover = 0x7f080800;
    public static final int ttdp_drama_card_player = 0x7f080801;
    public static final int ttdp_drama_card_replay = 0x7f080802;
    public static final int ttdp_drama_card_speaker = 0x7f080803;
    public static final int ttdp_drama_container = 0x7f080804;
    public static final int ttdp_drama_cover = 0x7f080805;
    public static final int ttdp_drama_cover_layout = 0x7f080806;
    public static final int ttdp_drama_desc = 0x7f080807;
    public static final int ttdp_drama_desc_hint = 0x7f080808;
    public static final int ttdp_drama_desc_icon = 0x7f080809;
    public static final int ttdp_drama_detail_close = 0x7f08080a;
    public static final int ttdp_drama_detail_more = 0x7f08080b;
    public static final int ttdp_drama_detail_title = 0x7f08080c;
    public static final int ttdp_drama_detail_title_layout = 0x7f08080d;
    public static final int ttdp_drama_enter_btn = 0x7f08080e;
    public static final int ttdp_drama_enter_layout = 0x7f08080f;
    public static final int ttdp_drama_error_view = 0x7f080810;
    public static final int ttdp_drama_history_enter_btn = 0x7f080811;
    public static final int ttdp_drama_home_back_btn = 0x7f080812;
    public static final int ttdp_drama_home_title_layout = 0x7f080813;
    public static final int ttdp_drama_home_title_text = 0x7f080814;
    public static final int ttdp_drama_index_hint = 0x7f080815;
    public static final int ttdp_drama_info = 0x7f080816;
    public static final int ttdp_drama_info_layout = 0x7f080817;
    public static final int ttdp_drama_item_layout = 0x7f080818;
    public static final int ttdp_drama_iv = 0x7f080819;
    public static final int ttdp_drama_label_layout = 0x7f08081a;
    public static final int ttdp_drama_leave_reward = 0x7f08081b;
    public static final int ttdp_drama_lock_view = 0x7f08081c;
    public static final int ttdp_drama_pager = 0x7f08081d;
    public static final int ttdp_drama_play_frame = 0x7f08081e;
    public static final int ttdp_drama_refresh = 0x7f08081f;
    public static final int ttdp_drama_show_reward = 0x7f080820;
    public static final int ttdp_drama_title = 0x7f080821;
    public static final int ttdp_drama_title_hint = 0x7f080822;
    public static final int ttdp_drama_title_layout = 0x7f080823;
    public static final int ttdp_drama_total_num = 0x7f080824;
    public static final int ttdp_drama_unlock_desc = 0x7f080825;
    public static final int ttdp_draw_ad_coupon_amount = 0x7f080826;
    public static final int ttdp_draw_ad_coupon_expired = 0x7f080827;
    public static final int ttdp_draw_ad_coupon_rmb = 0x7f080828;
    public static final int ttdp_draw_ad_coupon_type = 0x7f080829;
    public static final int ttdp_draw_ad_permission_title = 0x7f08082a;
    public static final int ttdp_draw_box_pager = 0x7f08082b;
    public static final int ttdp_draw_box_title_bar = 0x7f08082c;
    public static final int ttdp_draw_box_title_refresh = 0x7f08082d;
    public static final int ttdp_draw_comment_close = 0x7f08082e;
    public static final int ttdp_draw_comment_container = 0x7f08082f;
    public static final int ttdp_draw_comment_container_layout = 0x7f080830;
    public static final int ttdp_draw_comment_error_view = 0x7f080831;
    public static final int ttdp_draw_comment_frame = 0x7f080832;
    public static final int ttdp_draw_comment_line = 0x7f080833;
    public static final int ttdp_draw_comment_out = 0x7f080834;
    public static final int ttdp_draw_comment_swipeback = 0x7f080835;
    public static final int ttdp_draw_comment_title = 0x7f080836;
    public static final int ttdp_draw_comment_web = 0x7f080837;
    public static final int ttdp_draw_copy_link = 0x7f080838;
    public static final int ttdp_draw_error_view = 0x7f080839;
    public static final int ttdp_draw_follow_no_data_stub = 0x7f08083a;
    public static final int ttdp_draw_follow_tip1_btn = 0x7f08083b;
    public static final int ttdp_draw_follow_tip1_btn_text = 0x7f08083c;
    public static final int ttdp_draw_follow_tip1_tip = 0x7f08083d;
    public static final int ttdp_draw_item_ad_avatar = 0x7f08083e;
    public static final int ttdp_draw_item_ad_comm_content_layout = 0x7f08083f;
    public static final int ttdp_draw_item_ad_comm_layout = 0x7f080840;
    public static final int ttdp_draw_item_ad_comment = 0x7f080841;
    public static final int ttdp_draw_item_ad_comment_icon = 0x7f080842;
    public static final int ttdp_draw_item_ad_control_layout = 0x7f080843;
    public static final int ttdp_draw_item_ad_enter_live_btn = 0x7f080844;
    public static final int ttdp_draw_item_ad_enter_live_tv = 0x7f080845;
    public static final int ttdp_draw_item_ad_frame = 0x7f080846;
    public static final int ttdp_draw_item_ad_inner_stroke = 0x7f080847;
    public static final int ttdp_draw_item_ad_interstitial = 0x7f080848;
    /**
     * Despite the similar name, this is a different ID from ttdp_draw_item_l2 further down. That
     * one is 0x7f080862, and this one is 0x7f080849. A view looked up with one of them will not be
     * found with the other.
     */
    public static final int ttdp_draw_item_ad_l2 = 0x7f080849;
    public static final int ttdp_draw_item_ad_like = 0x7f08084a;
    public static final int ttdp_draw_item_ad_like_button = 0x7f08084b;
    public static final int ttdp_draw_item_ad_music_layout = 0x7f08084c;
    public static final int ttdp_draw_item_ad_music_name = 0x7f08084d;
    public static final int ttdp_draw_item_ad_music_name_layout = 0x7f08084e;
    public static final int ttdp_draw_item_ad_outer_stroke = 0x7f08084f;
    public static final int ttdp_draw_item_ad_player = 0x7f080850;
    public static final int ttdp_draw_item_ad_share = 0x7f080851;
    public static final int ttdp_draw_item_ad_share_icon = 0x7f080852;
    public static final int ttdp_draw_item_avatar = 0x7f080853;
    public static final int ttdp_draw_item_comment = 0x7f080854;
    public static final int ttdp_draw_item_comment_icon = 0x7f080855;
    public static final int ttdp_draw_item_control_layout = 0x7f080856;
    public static final int ttdp_draw_item_controller = 0x7f080857;
    public static final int ttdp_draw_item_controller_layout = 0x7f080858;
    public static final int ttdp_draw_item_cover = 0x7f080859;
    public static final int ttdp_draw_item_desc = 0x7f08085a;
    public static final int ttdp_draw_item_desc_scroll_view = 0x7f08085b;
    public static final int ttdp_draw_item_error = 0x7f08085c;
    public static final int ttdp_draw_item_expand_text = 0x7f08085d;
    public static final int ttdp_draw_item_follow = 0x7f08085e;
    public static final int ttdp_draw_item_follow_succ = 0x7f08085f;
    public static final int ttdp_draw_item_follow_tip1 = 0x7f080860;
    /**
     * Names differing only in a trailing digit or suffix, like l11 and l2 here, still get separate
     * entries. Each one is placed in plain character order, so "l11" comes before "l2" because '1'
     * sorts before '2'. That character order decides the numbering, not the numeric value of the
     * suffix.
     */
    public static final int ttdp_draw_item_l11 = 0x7f080861;
    public static final int ttdp_draw_item_l2 = 0x7f080862;
    public static final int ttdp_draw_item_like = 0x7f080863;
    public static final int ttdp_draw_item_like_anim_layout = 0x7f080864;
    public static final int ttdp_draw_item_like_button = 0x7f080865;
    public static final int ttdp_draw_item_line_bar = 0x7f080866;
    public static final int ttdp_draw_item_live_frame = 0x7f080867;
    public static final int ttdp_draw_item_music_layout = 0x7f080868;
    public static final int ttdp_draw_item_music_name = 0x7f080869;
    public static final int ttdp_draw_item_music_name_layout = 0x7f08086a;
    public static final int ttdp_draw_item_name = 0x7f08086b;
    public static final int ttdp_draw_item_play = 0x7f08086c;
    public static final int ttdp_draw_item_player = 0x7f08086d;
    public static final int ttdp_draw_item_publish_info = 0x7f08086e;
    public static final int ttdp_draw_item_publish_location = 0x7f08086f;
    public static final int ttdp_draw_item_publish_time = 0x7f080870;
    public static final int ttdp_draw_item_ringtone = 0x7f080871;
    public static final int ttdp_draw_item_ringtone_icon = 0x7f080872;
    public static final int ttdp_draw_item_ringtone_title = 0x7f080873;
    public static final int ttdp_draw_item_seek_layout = 0x7f080874;
    public static final int ttdp_draw_item_share = 0x7f080875;
    public static final int ttdp_draw_item_share_icon = 0x7f080876;
    /**
     * Here "big_card1_layout" (0x7f080877) sorts before "big_card_layout" (0x7f080878), because
     * '1' (0x31) is lower than '_' (0x5f). The small_card1, small_card2 and small_card group below
     * follows the same rule, 0x7f080889 through 0x7f08088b.
     */
    public static final int ttdp_draw_item_video_ad_big_card1_layout = 0x7f080877;
    public static final int ttdp_draw_item_video_ad_big_card_layout = 0x7f080878;
    public static final int ttdp_draw_item_video_ad_btn = 0x7f080879;
    public static final int ttdp_draw_item_video_ad_btn_layout = 0x7f08087a;
    public static final int ttdp_draw_item_video_ad_btn_text_v2 = 0x7f08087b;
    public static final int ttdp_draw_item_video_ad_btn_v2 = 0x7f08087c;
    public static final int ttdp_draw_item_video_ad_close = 0x7f08087d;
    public static final int ttdp_draw_item_video_ad_content = 0x7f08087e;
    public static final int ttdp_draw_item_video_ad_coupon_layout = 0x7f08087f;
    public static final int ttdp_draw_item_video_ad_cover = 0x7f080880;
    public static final int ttdp_draw_item_video_ad_desc = 0x7f080881;
    public static final int ttdp_draw_item_video_ad_desc_tv = 0x7f080882;
    public static final int ttdp_draw_item_video_ad_icon = 0x7f080883;
    public static final int ttdp_draw_item_video_ad_logo = 0x7f080884;
    public static final int ttdp_draw_item_video_ad_over_layout = 0x7f080885;
    public static final int ttdp_draw_item_video_ad_play = 0x7f080886;
    public static final int ttdp_draw_item_video_ad_retry = 0x7f080887;
    public static final int ttdp_draw_item_video_ad_shake_layout = 0x7f080888;
    public static final int ttdp_draw_item_video_ad_small_card1_layout = 0x7f080889;
    public static final int ttdp_draw_item_video_ad_small_card2_layout = 0x7f08088a;
    public static final int ttdp_draw_item_video_ad_small_card_layout = 0x7f08088b;
    public static final int ttdp_draw_item_video_ad_source = 0x7f08088c;
    public static final int ttdp_draw_item_video_ad_source_layout = 0x7f08088d;
    public static final int ttdp_draw_item_video_ad_title = 0x7f08088e;
    public static final int ttdp_draw_linebar_line_below = 0x7f08088f;
    public static final int ttdp_draw_linebar_line_up = 0x7f080890;
    public static final int ttdp_draw_mix_dialog_title = 0x7f080891;
    public static final int ttdp_draw_mix_inner_layout = 0x7f080892;
    public static final int ttdp_draw_mix_inner_title = 0x7f080893;
    public static final int ttdp_draw_mix_item_layout = 0x7f080894;
    public static final int ttdp_draw_mix_layout = 0x7f080895;
    public static final int ttdp_draw_mix_title = 0x7f080896;
    public static final int ttdp_draw_pager = 0x7f080897;
    public static final int ttdp_draw_play_frame = 0x7f080898;
    public static final int ttdp_draw_refresh = 0x7f080899;
    public static final int ttdp_draw_report_frame = 0x7f08089a;
    public static final int ttdp_draw_seekview_seekbar = 0x7f08089b;
    public static final int ttdp_draw_seekview_seekcontainer = 0x7f08089c;
    public static final int ttdp_draw_seekview_tip_current = 0x7f08089d;
    public static final int ttdp_draw_seekview_tip_layout = 0x7f08089e;
    public static final int ttdp_draw_seekview_tip_total = 0x7f08089f;
    public static final int ttdp_draw_title_bar_close = 0x7f0808a0;
    public static final int ttdp_draw_title_bar_enter_live_icon = 0x7f0808a1;
    public static final int ttdp_draw_title_bar_loading = 0x7f0808a2;
    public static final int ttdp_draw_title_bar_tabs = 0x7f0808a3;
    public static final int ttdp_draw_title_bar_tabs_layout = 0x7f0808a4;
    public static final int ttdp_draw_title_bar_top_layout = 0x7f0808a5;
    public static final int ttdp_draw_title_refresh_content = 0x7f0808a6;
    public static final int ttdp_draw_title_refresh_loading = 0x7f0808a7;
    public static final int ttdp_draw_video_ad_shake_layout = 0x7f0808a8;
    public static final int ttdp_empty_content_hint1 = 0x7f0808a9;
    public static final int ttdp_empty_content_hint2 = 0x7f0808aa;
    public static final int ttdp_empty_content_icon = 0x7f0808ab;
    public static final int ttdp_enter_bg = 0x7f0808ac;
    public static final int ttdp_enter_live_room_tv = 0x7f0808ad;
    public static final int ttdp_error_btn = 0x7f0808ae;
    public static final int ttdp_error_tip = 0x7f0808af;
    public static final int ttdp_fav_invalid_layout_bg = 0x7f0808b0;
    public static final int ttdp_fav_invalid_layout_cancel = 0x7f0808b1;
    public static final int ttdp_fav_invalid_layout_yes = 0x7f0808b2;
    public static final int ttdp_favorite_video_recycler_view = 0x7f0808b3;
    public static final int ttdp_feed_survey_option_iv = 0x7f0808b4;
    public static final int ttdp_feed_survey_option_text = 0x7f0808b5;
    public static final int ttdp_feed_survey_title = 0x7f0808b6;
    public static final int ttdp_feed_suvey_option_container = 0x7f0808b7;
    public static final int ttdp_finger = 0x7f0808b8;
    public static final int ttdp_follow_no_data_go = 0x7f0808b9;
    public static final int ttdp_follow_step1_content = 0x7f0808ba;
    public static final int ttdp_footer_status = 0x7f0808bb;
    public static final int ttdp_footer_text = 0x7f0808bc;
    public static final int ttdp_fragment_container = 0x7f0808bd;
    public static final int ttdp_gesture_effect = 0x7f0808be;
    public static final int ttdp_got_it = 0x7f0808bf;
    public static final int ttdp_grid_drama_recycler_view = 0x7f0808c0;
    public static final int ttdp_grid_error_view = 0x7f0808c1;
    public static final int ttdp_grid_item_ad_frame = 0x7f0808c2;
    public static final int ttdp_grid_item_anchor_view = 0x7f0808c3;
    public static final int ttdp_grid_item_author = 0x7f0808c4;
    public static final int ttdp_grid_item_author_layout = 0x7f0808c5;
    public static final int ttdp_grid_item_avatar = 0x7f0808c6;
    public static final int ttdp_grid_item_close = 0x7f0808c7;
    public static final int ttdp_grid_item_coupon = 0x7f0808c8;
    public static final int ttdp_grid_item_cover = 0x7f0808c9;
    public static final int ttdp_grid_item_desc = 0x7f0808ca;
    public static final int ttdp_grid_item_layout = 0x7f0808cb;
    public static final int ttdp_grid_item_like = 0x7f0808cc;
    public static final int ttdp_grid_item_like_icon = 0x7f0808cd;
    public static final int ttdp_grid_item_price = 0x7f0808ce;
    public static final int ttdp_grid_item_price_ll = 0x7f0808cf;
    public static final int ttdp_grid_item_sales = 0x7f0808d0;
    public static final int ttdp_grid_layout = 0x7f0808d1;
    public static final int ttdp_grid_loading_view = 0x7f0808d2;
    public static final int ttdp_grid_progress = 0x7f0808d3;
    public static final int ttdp_grid_recycler_view = 0x7f0808d4;
    public static final int ttdp_grid_refresh = 0x7f0808d5;
    public static final int ttdp_header_layout = 0x7f0808d6;
    /**
     * The numbered card IDs, here and in the hot_drama group below, are consecutive: card1 is
     * 0x7f0808d7 and card2 is 0x7f0808d8. A caller can tell the cards in one layout apart only by
     * these distinct values.
     */
    public static final int ttdp_history_drama_card1 = 0x7f0808d7;
    public static final int ttdp_history_drama_card2 = 0x7f0808d8;
    public static final int ttdp_history_drama_layout = 0x7f0808d9;
    public static final int ttdp_home_page_title = 0x7f0808da;
    public static final int ttdp_hot_drama_card1 = 0x7f0808db;
    public static final int ttdp_hot_drama_card2 = 0x7f0808dc;
    public static final int ttdp_hot_drama_card3 = 0x7f0808dd;
    public static final int ttdp_hot_drama_layout = 0x7f0808de;
    public static final int ttdp_icon = 0x7f0808df;
    public static final int ttdp_icon_pen = 0x7f0808e0;
    public static final int ttdp_id_dpplayer_view_host = 0x7f0808e1;
    public static final int ttdp_id_draw_video_music = 0x7f0808e2;
    public static final int ttdp_id_guide_line = 0x7f0808e3;
    public static final int ttdp_id_guide_link_image_view = 0x7f0808e4;
    public static final int ttdp_id_tt_player__media_source = 0x7f0808e5;
    public static final int ttdp_indicator_layout = 0x7f0808e6;
    public static final int ttdp_input_hint = 0x7f0808e7;
    public static final int ttdp_item_author2_cover = 0x7f0808e8;
    public static final int ttdp_item_author2_like = 0x7f0808e9;
    public static final int ttdp_item_dislike = 0x7f0808ea;
    public static final int ttdp_item_radio_btn = 0x7f0808eb;
    public static final int ttdp_iv_icon = 0x7f0808ec;
    public static final int ttdp_iv_live_circle = 0x7f0808ed;
    public static final int ttdp_layer_bottom_container = 0x7f0808ee;
    public static final int ttdp_layer_bottom_current = 0x7f0808ef;
    public static final int ttdp_layer_bottom_fullscreen = 0x7f0808f0;
    public static final int ttdp_layer_bottom_pg = 0x7f0808f1;
    public static final int ttdp_layer_bottom_play_btn = 0x7f0808f2;
    public static final int ttdp_layer_bottom_seekbar = 0x7f0808f3;
    public static final int ttdp_layer_bottom_total = 0x7f0808f4;
    public static final int ttdp_layer_error_error = 0x7f0808f5;
    public static final int ttdp_layer_error_replay_btn = 0x7f0808f6;
    public static final int ttdp_layer_error_replay_layout = 0x7f0808f7;
    public static final int ttdp_layer_error_replay_tip = 0x7f0808f8;
    public static final int ttdp_layer_fullscreen_title_back = 0x7f0808f9;
    public static final int ttdp_layer_fullscreen_title_title = 0x7f0808fa;
    public static final int ttdp_layout_report_commit = 0x7f0808fb;
    public static final int ttdp_like_btn_icon = 0x7f0808fc;
    public static final int ttdp_like_btn_line = 0x7f0808fd;
    public static final int ttdp_like_count = 0x7f0808fe;
    public static final int ttdp_live_card_item_ad_card = 0x7f0808ff;
    public static final int ttdp_live_card_item_frame = 0x7f080900;
    public static final int ttdp_live_card_refresh_layout = 0x7f080901;
    public static final int ttdp_live_card_rv = 0x7f080902;
    public static final int ttdp_live_error_toast_layout = 0x7f080903;
    public static final int ttdp_live_error_toast_text = 0x7f080904;
    public static final int ttdp_live_error_view = 0x7f080905;
    public static final int ttdp_live_follow_list_frame = 0x7f080906;
    public static final int ttdp_live_loading_layout = 0x7f080907;
    public static final int ttdp_live_loading_view = 0x7f080908;
    public static final int ttdp_live_tag = 0x7f080909;
    public static final int ttdp_ll_channel = 0x7f08090a;
    public static final int ttdp_ll_report_original_link = 0x7f08090b;
    public static final int ttdp_load_more_text = 0x7f08090c;
    public static final int ttdp_loading_layout = 0x7f08090d;
    public static final int ttdp_loading_view = 0x7f08090e;
    public static final int ttdp_network_error_hint = 0x7f08090f;
    public static final int ttdp_network_error_hint_drama_grid = 0x7f080910;
    public static final int ttdp_network_error_hint_drama_hot = 0x7f080911;
    public static final int ttdp_news_big_image = 0x7f080912;
    public static final int ttdp_news_bottom_divide_line = 0x7f080913;
    public static final int ttdp_news_bottom_layout = 0x7f080914;
    public static final int ttdp_news_comment_count = 0x7f080915;
    public static final int ttdp_news_comment_scroll_layout = 0x7f080916;
    public static final int ttdp_news_comment_text = 0x7f080917;
    public static final int ttdp_news_detail_close = 0x7f080918;
    public static final int ttdp_news_detail_frame = 0x7f080919;
    public static final int ttdp_news_detail_like_img = 0x7f08091a;
    public static final int ttdp_news_detail_like_text = 0x7f08091b;
    public static final int ttdp_news_detail_more = 0x7f08091c;
    public static final int ttdp_news_detail_status_view = 0x7f08091d;
    public static final int ttdp_news_dislike_close = 0x7f08091e;
    public static final int ttdp_news_error_iv = 0x7f08091f;
    public static final int ttdp_news_error_layout = 0x7f080920;
    public static final int ttdp_news_error_toast_layout = 0x7f080921;
    public static final int ttdp_news_error_toast_text = 0x7f080922;
    public static final int ttdp_news_error_tv = 0x7f080923;
    public static final int ttdp_news_error_view = 0x7f080924;
    public static final int ttdp_news_full_ad_button_text = 0x7f080925;
    public static final int ttdp_news_item_ad_frame = 0x7f080926;
    public static final int ttdp_news_item_ad_frame_mix = 0x7f080927;
    public static final int ttdp_news_item_dislike = 0x7f080928;
    public static final int ttdp_news_item_view_layout = 0x7f080929;
    public static final int ttdp_news_ll_source = 0x7f08092a;
    public static final int ttdp_news_ll_three_img = 0x7f08092b;
    public static final int ttdp_news_loading_view = 0x7f08092c;
    public static final int ttdp_news_refresh_frame = 0x7f08092d;
    public static final int ttdp_news_refresh_layout = 0x7f08092e;
    public static final int ttdp_news_refresh_view = 0x7f08092f;
    public static final int ttdp_news_related_item_ad_frame = 0x7f080930;
    public static final int ttdp_news_rv = 0x7f080931;
    public static final int ttdp_news_small_image = 0x7f080932;
    public static final int ttdp_news_source = 0x7f080933;
    public static final int ttdp_news_stick = 0x7f080934;
    public static final int ttdp_news_tab_channel = 0x7f080935;
    /**
     * The three image IDs run 0x7f080936, 0x7f080937 and 0x7f080938 in suffix order. These are the
     * last entries in this class. Together with the first one, 0x7f0807dd, they give 0x938 - 0x7dd
     * + 1 = 2360 - 2013 + 1 = 348 constants, one per declared field.
     */
    public static final int ttdp_news_three_image1 = 0x7f080936;
    public static final int ttdp_news_three_image2 = 0x7f080937;
    /**
     * Highest ID in this class, entry 0x0938 (2360). Any constant added by hand must not reuse a
     * number from 0x7f0807dd through 0x7f080938. Reusing one would make two names refer to the
     * same view ID.
     */
    public static final int ttdp_news_three_image3 = 0x7f080938;
}
