/*
 * Defines one int constant per drawable name, each packed in the Android resource ID layout: a top
 * byte of 0x7f, a type byte of 0x07 and a 16-bit entry index in the low half. The class has no
 * state or behaviour beyond these constants and cannot be instantiated, so it is used only through
 * static field reads. Names run in ascending character order, and the entry index rises by exactly
 * one from each field to the next, from 0x0008 to 0x0481, giving 1146 distinct IDs. Every field is
 * a compile-time constant, so a class that reads one has the number inlined into its own bytecode
 * when it is compiled.
 */
package com.dorvaria.quan.videowzproject;

/**
 * The class is final and its only constructor is private, so it can be neither subclassed nor
 * instantiated; its one use is a static read such as R$drawable.app_icon. It holds no mutable
 * state, because every field is public static final with a constant initializer. Reads therefore
 * need no locking and give the same value on any thread, and since the values are constant
 * expressions they can also serve as case labels in a switch over an int ID.
 */
public final class R$drawable {
    /**
     * This is the first entry and the smallest ID in the class. In decimal, 0x7f070008 is 127 ×
     * 16,777,216 + 7 × 65,536 + 8 = 2,131,165,192. Read in the resource layout, it splits into
     * package byte 0x7f, type byte 0x07 and entry index 0x0008, and every later field shares those
     * first two bytes. The top byte is 0x7f, so the int's sign bit is clear and every value in the
     * class is positive and nonzero.
     */
    public static final int abc_ab_share_pack_mtrl_alpha=0x7f070008;
    /**
     * Each index is the previous one plus one, so this entry holds 9 after the 8 above, and the
     * run continues without a gap to the last field. A field added or renamed by hand must keep
     * its ID unique. If two names shared one value, any lookup from an ID back to a name could not
     * tell them apart.
     */
    public static final int abc_action_bar_item_background_material=0x7f070009;
    public static final int abc_btn_borderless_material=0x7f07000a;
    public static final int abc_btn_check_material=0x7f07000b;
    public static final int abc_btn_check_material_anim=0x7f07000c;
    /**
     * The _000 and _015 suffixes are compared as strings, which places this pair at indexes 0x0d
     * and 0x0e. The radio pair below sits the same way at 0x13 and 0x14, and the switch pair at
     * 0x15 and 0x16 is ordered by its 00001 and 00012 suffixes, where '0' sorts before '1' at the
     * fourth digit.
     */
    public static final int abc_btn_check_to_on_mtrl_000=0x7f07000d;
    public static final int abc_btn_check_to_on_mtrl_015=0x7f07000e;
    public static final int abc_btn_colored_material=0x7f07000f;
    public static final int abc_btn_default_mtrl_shape=0x7f070010;
    public static final int abc_btn_radio_material=0x7f070011;
    public static final int abc_btn_radio_material_anim=0x7f070012;
    public static final int abc_btn_radio_to_on_mtrl_000=0x7f070013;
    public static final int abc_btn_radio_to_on_mtrl_015=0x7f070014;
    public static final int abc_btn_switch_to_on_mtrl_00001=0x7f070015;
    public static final int abc_btn_switch_to_on_mtrl_00012=0x7f070016;
    /**
     * These three abc_cab_ names share a prefix and differ after "background_". "internal" sorts
     * before "top" because 'i' < 't', and top_material precedes top_mtrl_alpha because "ma" <
     * "mt". That yields indexes 0x17, 0x18 and 0x19, which is 23, 24 and 25 in decimal.
     */
    public static final int abc_cab_background_internal_bg=0x7f070017;
    public static final int abc_cab_background_top_material=0x7f070018;
    public static final int abc_cab_background_top_mtrl_alpha=0x7f070019;
    public static final int abc_control_background_material=0x7f07001a;
    public static final int abc_dialog_material_background=0x7f07001b;
    public static final int abc_edit_text_material=0x7f07001c;
    public static final int abc_ic_ab_back_material=0x7f07001d;
    public static final int abc_ic_arrow_drop_right_black_24dp=0x7f07001e;
    public static final int abc_ic_clear_material=0x7f07001f;
    public static final int abc_ic_commit_search_api_mtrl_alpha=0x7f070020;
    public static final int abc_ic_go_search_api_material=0x7f070021;
    public static final int abc_ic_menu_copy_mtrl_am_alpha=0x7f070022;
    public static final int abc_ic_menu_cut_mtrl_alpha=0x7f070023;
    public static final int abc_ic_menu_overflow_material=0x7f070024;
    public static final int abc_ic_menu_paste_mtrl_am_alpha=0x7f070025;
    public static final int abc_ic_menu_selectall_mtrl_alpha=0x7f070026;
    public static final int abc_ic_menu_share_mtrl_alpha=0x7f070027;
    public static final int abc_ic_search_api_material=0x7f070028;
    public static final int abc_ic_voice_search_api_material=0x7f070029;
    /**
     * Where a name exists in _dark and _light forms, as here and in the list_selector entries
     * further down, _dark always comes first ('d' < 'l'), so each pair takes two adjacent indexes.
     * This pair takes 0x2a and 0x2b, which is 42 and 43.
     */
    public static final int abc_item_background_holo_dark=0x7f07002a;
    public static final int abc_item_background_holo_light=0x7f07002b;
    public static final int abc_list_divider_material=0x7f07002c;
    public static final int abc_list_divider_mtrl_alpha=0x7f07002d;
    public static final int abc_list_focused_holo=0x7f07002e;
    public static final int abc_list_longpressed_holo=0x7f07002f;
    public static final int abc_list_pressed_holo_dark=0x7f070030;
    public static final int abc_list_pressed_holo_light=0x7f070031;
    /**
     * The two transition entries at 0x32 and 0x33 sort ahead of the disabled pair at 0x34 and
     * 0x35. At the first differing character after "abc_list_selector_", 'b' in "background" comes
     * before 'd' in "disabled", and "holo" follows both at 0x36 and 0x37.
     */
    public static final int abc_list_selector_background_transition_holo_dark=0x7f070032;
    public static final int abc_list_selector_background_transition_holo_light=0x7f070033;
    public static final int abc_list_selector_disabled_holo_dark=0x7f070034;
    public static final int abc_list_selector_disabled_holo_light=0x7f070035;
    public static final int abc_list_selector_holo_dark=0x7f070036;
    public static final int abc_list_selector_holo_light=0x7f070037;
    public static final int abc_menu_hardkey_panel_mtrl_mult=0x7f070038;
    public static final int abc_popup_background_mtrl_mult=0x7f070039;
    public static final int abc_ratingbar_indicator_material=0x7f07003a;
    public static final int abc_ratingbar_material=0x7f07003b;
    public static final int abc_ratingbar_small_material=0x7f07003c;
    public static final int abc_scrubber_control_off_mtrl_alpha=0x7f07003d;
    /**
     * Of the abc_scrubber_ names, control_off (0x3d) precedes control_to_pressed because 'o' < 't'
     * after "control_". The _000 and _005 variants then sit at 0x3e and 0x3f, and primary (0x40)
     * and track (0x41) follow by their first letters.
     */
    public static final int abc_scrubber_control_to_pressed_mtrl_000=0x7f07003e;
    public static final int abc_scrubber_control_to_pressed_mtrl_005=0x7f07003f;
    public static final int abc_scrubber_primary_mtrl_alpha=0x7f070040;
    public static final int abc_scrubber_track_mtrl_alpha=0x7f070041;
    public static final int abc_seekbar_thumb_material=0x7f070042;
    public static final int abc_seekbar_tick_mark_material=0x7f070043;
    public static final int abc_seekbar_track_material=0x7f070044;
    public static final int abc_spinner_mtrl_am_alpha=0x7f070045;
    public static final int abc_spinner_textfield_background_material=0x7f070046;
    /**
     * The star entries, 0x47 and 0x48, are ordered by "star_b" against "star_h": 'b' < 'h' puts
     * the full-name form ahead of the _half_ one. The switch and tab names that follow continue
     * the same character-by-character ordering.
     */
    public static final int abc_star_black_48dp=0x7f070047;
    public static final int abc_star_half_black_48dp=0x7f070048;
    public static final int abc_switch_thumb_material=0x7f070049;
    public static final int abc_switch_track_mtrl_alpha=0x7f07004a;
    public static final int abc_tab_indicator_material=0x7f07004b;
    public static final int abc_tab_indicator_mtrl_alpha=0x7f07004c;
    public static final int abc_text_cursor_material=0x7f07004d;
    public static final int abc_text_select_handle_left_mtrl=0x7f07004e;
    public static final int abc_text_select_handle_middle_mtrl=0x7f07004f;
    public static final int abc_text_select_handle_right_mtrl=0x7f070050;
    public static final int abc_textfield_activated_mtrl_alpha=0x7f070051;
    public static final int abc_textfield_default_mtrl_alpha=0x7f070052;
    public static final int abc_textfield_search_activated_mtrl_alpha=0x7f070053;
    public static final int abc_textfield_search_default_mtrl_alpha=0x7f070054;
    public static final int abc_textfield_search_material=0x7f070055;
    /**
     * This closes the run of 79 abc_-prefixed names at indexes 0x08 through 0x56, since 86 − 8 + 1
     * = 79. Decimal 0x7f070056 is 2,131,165,184 + 86 = 2,131,165,270. The next name,
     * ad_loading_desc, comes after it because 'b' (0x62) sorts before 'd' (0x64) at the second
     * character.
     */
    public static final int abc_vector_test=0x7f070056;
    public static final int ad_loading_desc=0x7f070057;
    public static final int ad_loading_top=0x7f070058;
    public static final int agree=0x7f070059;
    public static final int agreement=0x7f07005a;
    /**
     * A bare name sorts before every longer name that starts with it, so anniu (0x5b) precedes
     * anniu_friend (0x5c). In the same way app_icon (0x5e) precedes app_icon_bg (0x5f), and the
     * rest of the class follows this rule throughout.
     */
    public static final int anniu=0x7f07005b;
    public static final int anniu_friend=0x7f07005c;
    public static final int app_hongbao=0x7f07005d;
    public static final int app_icon=0x7f07005e;
    public static final int app_icon_bg=0x7f07005f;
    /**
     * The avd_ pair sits at 0x60 and 0x61 (96 and 97) and is ordered by "hide" before "show",
     * since 'h' < 's'. The balance_insufficient_ pair then follows at 0x62 and 0x63, ordered by
     * "close" before "v1".
     */
    public static final int avd_hide_password=0x7f070060;
    public static final int avd_show_password=0x7f070061;
    public static final int balance_insufficient_close=0x7f070062;
    public static final int balance_insufficient_v1=0x7f070063;
    /**
     * These five bd_ names take 0x64 through 0x68. They come before the bg entries because "bd" <
     * "bg" at the second character ('d' < 'g'), and the two red_heart variants are ordered big
     * before small.
     */
    public static final int bd_bg_blur_white=0x7f070064;
    public static final int bd_bg_square_round_corner_blue=0x7f070065;
    public static final int bd_progress_bar_horizontal_blue=0x7f070066;
    public static final int bd_rsp_big_red_heart=0x7f070067;
    public static final int bd_rsp_small_red_heart=0x7f070068;
    /**
     * The bare name bg (0x69, decimal 2,131,165,289) comes ahead of all 89 bg_-prefixed names
     * because it is a prefix of each of them. Any name added that begins with "bg_" therefore
     * lands after it and pushes every later index up by one.
     */
    public static final int bg=0x7f070069;
    public static final int bg_ad_loading=0x7f07006a;
    public static final int bg_balance_insufficient=0x7f07006b;
    public static final int bg_balance_insufficient_action=0x7f07006c;
    /**
     * The corner numbers in these names are ordered as text, not as quantities. "10" < "675" <
     * "95" because the first digits compare '1' < '6' < '9', which gives bg_black_corner_10 0x6d,
     * _675 0x6e and _95 0x6f, although 95 is numerically smaller than 675.
     */
    public static final int bg_black_corner_10=0x7f07006d;
    public static final int bg_black_corner_675=0x7f07006e;
    public static final int bg_black_corner_95=0x7f07006f;
    public static final int bg_cash_bottom=0x7f070070;
    public static final int bg_cash_card=0x7f070071;
    public static final int bg_cash_hint=0x7f070072;
    public static final int bg_cash_withdraw=0x7f070073;
    /**
     * The _sel and _unsel variants are adjacent, with _sel first because 's' < 'u'. That gives
     * bg_cash_withdraw_info_sel 0x74 and _unsel 0x75, and the same order recurs for
     * bg_drama_pager_sel and _unsel at 0x7c and 0x7d.
     */
    public static final int bg_cash_withdraw_info_sel=0x7f070074;
    public static final int bg_cash_withdraw_info_unsel=0x7f070075;
    public static final int bg_common_hint=0x7f070076;
    public static final int bg_default_window=0x7f070077;
    public static final int bg_download_pb=0x7f070078;
    /**
     * The bg_drama_ group takes 0x79 through 0x83, which is eleven entries. Within it,
     * "show_bottom" (0x7f) precedes "show_decor" (0x80) because 'b' < 'd', and "top" precedes
     * "unsel" and "withdraw" by first letter.
     */
    public static final int bg_drama_category=0x7f070079;
    public static final int bg_drama_decor=0x7f07007a;
    public static final int bg_drama_episode=0x7f07007b;
    public static final int bg_drama_pager_sel=0x7f07007c;
    public static final int bg_drama_pager_unsel=0x7f07007d;
    public static final int bg_drama_played=0x7f07007e;
    public static final int bg_drama_show_bottom=0x7f07007f;
    public static final int bg_drama_show_decor=0x7f070080;
    public static final int bg_drama_top=0x7f070081;
    public static final int bg_drama_unsel=0x7f070082;
    public static final int bg_drama_withdraw=0x7f070083;
    /**
     * Segments such as eee, f86 and f95550 are compared character by character.
     * bg_eee_corner_top_18 (0x84) precedes bg_f86_corner_top_18 (0x85) because 'e' < 'f'.
     * bg_f95550_corner_19 (0x86) precedes bg_fa6345_corner_5 (0x87) because the digit '9' (0x39)
     * sorts before the letter 'a' (0x61).
     */
    public static final int bg_eee_corner_top_18=0x7f070084;
    public static final int bg_f86_corner_top_18=0x7f070085;
    public static final int bg_f95550_corner_19=0x7f070086;
    public static final int bg_fa6345_corner_5=0x7f070087;
    public static final int bg_fbd_corner_175=0x7f070088;
    public static final int bg_fd8202_corner_left_9=0x7f070089;
    public static final int bg_ffe_corner_24=0x7f07008a;
    /**
     * String ordering puts bg_fff3e6_corner_10 at 0x8b, before bg_fff3e6_corner_5 at 0x8c, because
     * '1' < '5'. Code that picks one of these by a number it holds must map that number
     * explicitly, since the IDs do not rise with the numeric suffix.
     */
    public static final int bg_fff3e6_corner_10=0x7f07008b;
    public static final int bg_fff3e6_corner_5=0x7f07008c;
    public static final int bg_frag_about_us=0x7f07008d;
    /**
     * The bg_friend_ names take 0x8e through 0x95. The two top_decor entries come last, with
     * "bottom" before "top", after activity_, contribute, invite, mime_copy and share in plain
     * letter order.
     */
    public static final int bg_friend_activity_copy=0x7f07008e;
    public static final int bg_friend_activity_top=0x7f07008f;
    public static final int bg_friend_contribute=0x7f070090;
    public static final int bg_friend_invite=0x7f070091;
    public static final int bg_friend_mime_copy=0x7f070092;
    public static final int bg_friend_share=0x7f070093;
    public static final int bg_friend_top_decor_bottom=0x7f070094;
    public static final int bg_friend_top_decor_top=0x7f070095;
    public static final int bg_home_box_content=0x7f070096;
    public static final int bg_home_box_des=0x7f070097;
    public static final int bg_mime_balance=0x7f070098;
    /**
     * bg_mime_box (0x99) precedes bg_mime_top (0x9a) because 'b' < 't'. Decimal 0x7f070099 is
     * 2,131,165,184 + 153 = 2,131,165,337, which shows how far each ID sits above the base for the
     * type byte 0x07.
     */
    public static final int bg_mime_box=0x7f070099;
    public static final int bg_mime_top=0x7f07009a;
    public static final int bg_mime_withdraw=0x7f07009b;
    public static final int bg_neir=0x7f07009c;
    public static final int bg_new_user=0x7f07009d;
    public static final int bg_origin_corner_8=0x7f07009e;
    public static final int bg_permission_btn=0x7f07009f;
    public static final int bg_pop_withdraw=0x7f0700a0;
    public static final int bg_protocol_quit=0x7f0700a1;
    public static final int bg_qa_top=0x7f0700a2;
    public static final int bg_round_blue=0x7f0700a3;
    public static final int bg_round_white=0x7f0700a4;
    public static final int bg_setting_item=0x7f0700a5;
    public static final int bg_sign_head=0x7f0700a6;
    public static final int bg_sign_tv_hint=0x7f0700a7;
    public static final int bg_take_money_his=0x7f0700a8;
    public static final int bg_task_bottom=0x7f0700a9;
    public static final int bg_task_sign=0x7f0700aa;
    /**
     * The three status entries have consecutive IDs, 0xab, 0xac and 0xad. That adjacency comes
     * only from their sorted names, so any new name sorting between them would break it. Each
     * should be reached by its field name rather than by adding an offset to bg_task_status_1.
     */
    public static final int bg_task_status_1=0x7f0700ab;
    public static final int bg_task_status_2=0x7f0700ac;
    public static final int bg_task_status_3=0x7f0700ad;
    public static final int bg_task_top=0x7f0700ae;
    public static final int bg_task_withdraw=0x7f0700af;
    public static final int bg_tikuang=0x7f0700b0;
    public static final int bg_timu=0x7f0700b1;
    public static final int bg_title_get_red=0x7f0700b2;
    public static final int bg_tv_reward_tip=0x7f0700b3;
    public static final int bg_upgrade_flag=0x7f0700b4;
    /**
     * Ordered as text, the white corner entries run _10 (0xb5), _19 (0xb6), _4 (0xb7), _5 (0xb8)
     * and then _ad_8 (0xb9). Every digit sorts before the letter 'a', so the _ad_ variant comes
     * last even though its number is the smallest in the group.
     */
    public static final int bg_white_corner_10=0x7f0700b5;
    public static final int bg_white_corner_19=0x7f0700b6;
    public static final int bg_white_corner_4=0x7f0700b7;
    public static final int bg_white_corner_5=0x7f0700b8;
    public static final int bg_white_corner_ad_8=0x7f0700b9;
    public static final int bg_white_corner_top_15=0x7f0700ba;
    public static final int bg_withdraw_coin=0x7f0700bb;
    public static final int bg_withdraw_confirm=0x7f0700bc;
    public static final int bg_withdraw_decor=0x7f0700bd;
    public static final int bg_withdraw_failed=0x7f0700be;
    public static final int bg_withdraw_get=0x7f0700bf;
    public static final int bg_withdraw_history=0x7f0700c0;
    public static final int bg_withdraw_history_v2=0x7f0700c1;
    /**
     * This closes the bg_ group, which runs from 0x6a to 0xc2, or 194 − 106 + 1 = 89 entries.
     * Together with the bare bg entry that makes 90 names starting with "bg". The next name,
     * biaoti, follows because "bg" < "bi".
     */
    public static final int bg_yellow_corner_11=0x7f0700c2;
    public static final int biaoti=0x7f0700c3;
    public static final int bofang=0x7f0700c4;
    public static final int box_get_reward=0x7f0700c5;
    /**
     * The brvah_ pair sits at 0xc6 and 0xc7. "loading" precedes "loading_progress" by the prefix
     * rule, and brvah_ as a whole sorts after box_get_reward because "bo" < "br".
     */
    public static final int brvah_sample_footer_loading=0x7f0700c6;
    public static final int brvah_sample_footer_loading_progress=0x7f0700c7;
    /**
     * The btn_ names take eight consecutive indexes, 0xc8 through 0xcf. Within each stem, checked
     * and unchecked are ordered by "c" before "u" and "off" before "on" ('f' < 'n'). Each static
     * form precedes its _to_ form because "mtrl" is a prefix of the longer name or sorts before
     * "to".
     */
    public static final int btn_checkbox_checked_mtrl=0x7f0700c8;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation=0x7f0700c9;
    public static final int btn_checkbox_unchecked_mtrl=0x7f0700ca;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation=0x7f0700cb;
    public static final int btn_radio_off_mtrl=0x7f0700cc;
    public static final int btn_radio_off_to_on_mtrl_animation=0x7f0700cd;
    public static final int btn_radio_on_mtrl=0x7f0700ce;
    public static final int btn_radio_on_to_off_mtrl_animation=0x7f0700cf;
    /**
     * The cash_ names take 0xd0 through 0xd5, with the three iv entries ordered by their trailing
     * digits 1 to 3. cash_qa precedes cash_wechat because 'q' < 'w'. The IDs for the three iv
     * entries are therefore 2,131,165,393, 2,131,165,394 and 2,131,165,395 in decimal.
     */
    public static final int cash_blur=0x7f0700d0;
    public static final int cash_iv1=0x7f0700d1;
    public static final int cash_iv2=0x7f0700d2;
    public static final int cash_iv3=0x7f0700d3;
    public static final int cash_qa=0x7f0700d4;
    public static final int cash_wechat=0x7f0700d5;
    /**
     * The four circle_ names take 0xd6 through 0xd9 in the order bg, coin, doubel and max, set by
     * their first letters 'b' < 'c' < 'd' < 'm'. common_bg follows at 0xda because "ci" < "co".
     */
    public static final int circle_bg=0x7f0700d6;
    public static final int circle_coin=0x7f0700d7;
    public static final int circle_doubel=0x7f0700d8;
    public static final int circle_max=0x7f0700d9;
    public static final int common_bg=0x7f0700da;
    public static final int congratulation_decor_left=0x7f0700db;
    public static final int congratulation_decor_right=0x7f0700dc;
    /**
     * defult_head sits at 0xdd, which is 221 and 2,131,165,405 in decimal. Its place after the
     * congratulation_ pair and before design_ follows from "co" < "de" and then "def" < "des".
     */
    public static final int defult_head=0x7f0700dd;
    /**
     * The design_ names take five entries, 0xde through 0xe2. design_ic_visibility precedes its
     * _off variant by the prefix rule, and password_eye and snackbar_background follow by first
     * letter.
     */
    public static final int design_fab_background=0x7f0700de;
    public static final int design_ic_visibility=0x7f0700df;
    public static final int design_ic_visibility_off=0x7f0700e0;
    public static final int design_password_eye=0x7f0700e1;
    public static final int design_snackbar_background=0x7f0700e2;
    public static final int dialog_box_close=0x7f0700e3;
    /**
     * These three download_confirm_background_ entries at 0xe4, 0xe5 and 0xe6 are ordered confirm,
     * landscape, portrait ('c' < 'l' < 'p'). The earlier dialog_box_close at 0xe3 precedes them
     * because "di" < "do".
     */
    public static final int download_confirm_background_confirm=0x7f0700e4;
    public static final int download_confirm_background_landscape=0x7f0700e5;
    public static final int download_confirm_background_portrait=0x7f0700e6;
    /**
     * The drama_ names fill twelve indexes, 0xe7 through 0xf2. Within the group, drama_episode_
     * and drama_history_ variants each begin with the shortest form, so drama_history (0xec)
     * precedes drama_history_decor (0xed) and drama_history_detail (0xee).
     */
    public static final int drama_circle_decor_small=0x7f0700e7;
    public static final int drama_coin=0x7f0700e8;
    public static final int drama_episode_decor=0x7f0700e9;
    public static final int drama_episode_hide=0x7f0700ea;
    public static final int drama_episode_icon=0x7f0700eb;
    public static final int drama_history=0x7f0700ec;
    public static final int drama_history_decor=0x7f0700ed;
    public static final int drama_history_detail=0x7f0700ee;
    public static final int drama_sel=0x7f0700ef;
    public static final int drama_show_bottom=0x7f0700f0;
    public static final int drama_top=0x7f0700f1;
    public static final int drama_unsel=0x7f0700f2;
    /**
     * duihao (0xf3) precedes duihao_sel (0xf4) because the bare name is a prefix of the longer
     * one. The same holds for frag_back (0xf8) and frag_back_white (0xf9) a few entries below.
     */
    public static final int duihao=0x7f0700f3;
    public static final int duihao_sel=0x7f0700f4;
    public static final int fanhui=0x7f0700f5;
    public static final int fenx=0x7f0700f6;
    public static final int firework=0x7f0700f7;
    public static final int frag_back=0x7f0700f8;
    public static final int frag_back_white=0x7f0700f9;
    public static final int friend_activity_hongbao=0x7f0700fa;
    public static final int friend_invite_top=0x7f0700fb;
    public static final int friend_reward_anniu=0x7f0700fc;
    public static final int friend_share_hongbao=0x7f0700fd;
    /**
     * The gdt_ names form one run of 25 entries, 0xfe through 0x116, since 278 − 254 + 1 = 25.
     * Within it the express_ variants (0x103 to 0x109) sit between exit_fullscreen and native_
     * because "exp" sorts after "exi" and before "n".
     */
    public static final int gdt_ic_back=0x7f0700fe;
    public static final int gdt_ic_browse=0x7f0700ff;
    /**
     * The index passes 0xff here. 0x7f0700ff (2,131,165,439) is followed by 0x7f070100
     * (2,131,165,440), so the carry moves into the third hex digit of the low half. It stays
     * inside the 16-bit entry field, which holds 65,536 indexes, and leaves the type byte 0x07
     * unchanged.
     */
    public static final int gdt_ic_download=0x7f070100;
    public static final int gdt_ic_enter_fullscreen=0x7f070101;
    public static final int gdt_ic_exit_fullscreen=0x7f070102;
    public static final int gdt_ic_express_back_to_port=0x7f070103;
    public static final int gdt_ic_express_close=0x7f070104;
    public static final int gdt_ic_express_enter_fullscreen=0x7f070105;
    public static final int gdt_ic_express_pause=0x7f070106;
    public static final int gdt_ic_express_play=0x7f070107;
    public static final int gdt_ic_express_volume_off=0x7f070108;
    public static final int gdt_ic_express_volume_on=0x7f070109;
    public static final int gdt_ic_native_back=0x7f07010a;
    public static final int gdt_ic_native_download=0x7f07010b;
    public static final int gdt_ic_native_volume_off=0x7f07010c;
    public static final int gdt_ic_native_volume_on=0x7f07010d;
    public static final int gdt_ic_pause=0x7f07010e;
    public static final int gdt_ic_play=0x7f07010f;
    public static final int gdt_ic_progress_thumb_normal=0x7f070110;
    public static final int gdt_ic_replay=0x7f070111;
    public static final int gdt_ic_seekbar_background=0x7f070112;
    public static final int gdt_ic_seekbar_progress=0x7f070113;
    public static final int gdt_ic_video_detail_close=0x7f070114;
    public static final int gdt_ic_volume_off=0x7f070115;
    public static final int gdt_ic_volume_on=0x7f070116;
    public static final int gengduo=0x7f070117;
    public static final int gengxin=0x7f070118;
    /**
     * The gray and green pairs take 0x119 through 0x11c. Each is ordered thumb before track ('h' <
     * 'r'), and gray comes ahead of green because "gra" < "gre".
     */
    public static final int gray_thumb=0x7f070119;
    public static final int gray_track=0x7f07011a;
    public static final int green_thumb=0x7f07011b;
    public static final int green_track=0x7f07011c;
    public static final int guanbi=0x7f07011d;
    public static final int guanyuwomen=0x7f07011e;
    public static final int holder_drama_detail=0x7f07011f;
    public static final int home_box_v1=0x7f070120;
    public static final int home_box_v2=0x7f070121;
    public static final int home_tab_shadow=0x7f070122;
    /**
     * The ic_ names run from 0x123 to 0x12d, eleven entries. They sit after home_tab_shadow
     * because 'h' < 'i', and they end with ic_stat_bd_notif_download because 's' follows every
     * earlier second-word letter in the group.
     */
    public static final int ic_clock_black_24dp=0x7f070123;
    public static final int ic_download_confirm_close=0x7f070124;
    public static final int ic_keyboard_black_24dp=0x7f070125;
    /**
     * ic_launcher (0x126, decimal 2,131,165,478) precedes ic_launcher_app_background (0x127) and
     * ic_launcher_background (0x128) by the prefix rule. The two longer names are then ordered by
     * "_a" before "_b".
     */
    public static final int ic_launcher=0x7f070126;
    public static final int ic_launcher_app_background=0x7f070127;
    public static final int ic_launcher_background=0x7f070128;
    public static final int ic_mtrl_checked_circle=0x7f070129;
    public static final int ic_mtrl_chip_checked_black=0x7f07012a;
    public static final int ic_mtrl_chip_checked_circle=0x7f07012b;
    public static final int ic_mtrl_chip_close_circle=0x7f07012c;
    public static final int ic_stat_bd_notif_download=0x7f07012d;
    /**
     * The k names are ordered kasd_, then kong, then ks_, then ksad_. "kasd" < "kong" because 'a'
     * < 'o', and "kong" < "ks_" because 'o' < 's'. "ks_" < "ksad" because '_' (0x5f) is below 'a'
     * (0x61). That puts ks_content_sel and ks_content_unsel at 0x132 and 0x133, just before the
     * ksad_ run.
     */
    public static final int kasd_news_detail_expand_icon=0x7f07012e;
    public static final int kasd_news_more_icon=0x7f07012f;
    public static final int kasd_tube_lock_icon=0x7f070130;
    public static final int kong=0x7f070131;
    public static final int ks_content_sel=0x7f070132;
    public static final int ks_content_unsel=0x7f070133;
    /**
     * This begins the ksad_ run, the largest single prefix in the class. It spans 0x134 to 0x2f8,
     * which is 760 − 308 + 1 = 453 entries, close to four in ten of the 1146 fields. A new ksad_
     * name inserted anywhere in the run shifts the index of every field after it.
     */
    public static final int ksad_ad_dislike_bottom=0x7f070134;
    public static final int ksad_ad_dislike_gray=0x7f070135;
    public static final int ksad_ad_dislike_white=0x7f070136;
    public static final int ksad_ad_hand=0x7f070137;
    public static final int ksad_ad_live_end=0x7f070138;
    public static final int ksad_api_default_app_icon=0x7f070139;
    public static final int ksad_arrow_left=0x7f07013a;
    public static final int ksad_author_icon_bg=0x7f07013b;
    public static final int ksad_author_live_tip=0x7f07013c;
    public static final int ksad_blur_def_bg=0x7f07013d;
    public static final int ksad_bottom_ad_tag_icon=0x7f07013e;
    public static final int ksad_bottom_adtag_bg=0x7f07013f;
    public static final int ksad_btn_arrow_gray=0x7f070140;
    public static final int ksad_btn_arrow_light=0x7f070141;
    public static final int ksad_click_wave_bg=0x7f070142;
    /**
     * Many ksad_ names come in a plain form and a _night form. Because the plain name is a prefix
     * of the night one, each pair is adjacent with the plain form first. Here that gives
     * ksad_comment_bottom_ad_bg at 0x143, followed by a night_bg variant that sorts after it
     * because "bg" < "ni".
     */
    public static final int ksad_comment_bottom_ad_bg=0x7f070143;
    public static final int ksad_comment_bottom_ad_night_bg=0x7f070144;
    public static final int ksad_comment_bottom_ad_panel_close_img=0x7f070145;
    public static final int ksad_comment_bottom_ad_panel_close_img_night=0x7f070146;
    public static final int ksad_comment_bottom_link_btn_bg=0x7f070147;
    public static final int ksad_compliance_view_bg=0x7f070148;
    public static final int ksad_compliance_white_bg=0x7f070149;
    /**
     * ksad_content_ad_dislike_bottom (0x14a) sorts ahead of ksad_content_alliance_detail_bottom_bg
     * (0x14b) because "ad" < "al". The content_ group continues through 0x15c, ordered letter by
     * letter after "content_".
     */
    public static final int ksad_content_ad_dislike_bottom=0x7f07014a;
    public static final int ksad_content_alliance_detail_bottom_bg=0x7f07014b;
    public static final int ksad_content_bottom_bg=0x7f07014c;
    public static final int ksad_content_bottom_ec_red=0x7f07014d;
    public static final int ksad_content_detail_wallpaper_enter_bg=0x7f07014e;
    public static final int ksad_content_draw_force_look_icon=0x7f07014f;
    public static final int ksad_content_feed_home_item_bg=0x7f070150;
    public static final int ksad_content_feed_item_close=0x7f070151;
    public static final int ksad_content_feed_item_close_night=0x7f070152;
    public static final int ksad_content_feed_item_video_bottom_bg=0x7f070153;
    public static final int ksad_content_feed_item_video_dislike_img=0x7f070154;
    public static final int ksad_content_feed_item_video_title_bg=0x7f070155;
    public static final int ksad_content_feed_play=0x7f070156;
    public static final int ksad_content_feed_right_arrow=0x7f070157;
    public static final int ksad_content_logo_bg=0x7f070158;
    public static final int ksad_content_more_report_dislike_content_item_bg=0x7f070159;
    public static final int ksad_content_more_report_dislike_content_item_bg_night=0x7f07015a;
    public static final int ksad_content_navi_back=0x7f07015b;
    public static final int ksad_content_network_error=0x7f07015c;
    /**
     * The convert_app_ and convert_h5_ triples, 0x15d to 0x15f and 0x160 to 0x162, have the same
     * internal order: icon_blank, icon_white, then small_icon_blue. "app" precedes "h5" because
     * 'a' < 'h'.
     */
    public static final int ksad_convert_app_icon_blank=0x7f07015d;
    public static final int ksad_convert_app_icon_white=0x7f07015e;
    public static final int ksad_convert_app_small_icon_blue=0x7f07015f;
    public static final int ksad_convert_h5_icon_blank=0x7f070160;
    public static final int ksad_convert_h5_icon_white=0x7f070161;
    public static final int ksad_convert_h5_small_icon_blue=0x7f070162;
    public static final int ksad_coupon_dialog_action_btn_bg=0x7f070163;
    public static final int ksad_coupon_dialog_bg=0x7f070164;
    public static final int ksad_coupon_entry_close_img=0x7f070165;
    public static final int ksad_default_ad_author_icon=0x7f070166;
    public static final int ksad_default_app_icon=0x7f070167;
    public static final int ksad_dialog_left_button_bg=0x7f070168;
    public static final int ksad_dialog_panel_bg=0x7f070169;
    public static final int ksad_dialog_right_button_bg=0x7f07016a;
    public static final int ksad_download_progress_mask_bg=0x7f07016b;
    public static final int ksad_draw_bottom_bg=0x7f07016c;
    public static final int ksad_draw_card_close=0x7f07016d;
    public static final int ksad_draw_card_white_bg=0x7f07016e;
    public static final int ksad_draw_concert_light_bg=0x7f07016f;
    public static final int ksad_draw_convert_light_press=0x7f070170;
    public static final int ksad_draw_convert_light_unpress=0x7f070171;
    public static final int ksad_draw_convert_normal_bg=0x7f070172;
    public static final int ksad_draw_download_progress=0x7f070173;
    public static final int ksad_draw_force_look_bg=0x7f070174;
    public static final int ksad_edittext_background=0x7f070175;
    public static final int ksad_emotion_loading=0x7f070176;
    public static final int ksad_enter_5_like=0x7f070177;
    public static final int ksad_entry_5_video_bg=0x7f070178;
    public static final int ksad_entry_arrow=0x7f070179;
    public static final int ksad_entry_bg_ad_bottom=0x7f07017a;
    /**
     * ksad_entry_bg_black, _pressed and _selector take three consecutive indexes, 0x17b to 0x17d.
     * The gray triple repeats the pattern at 0x17e to 0x180. The bare name comes first by the
     * prefix rule, and _pressed precedes _selector because 'p' < 's'.
     */
    public static final int ksad_entry_bg_black=0x7f07017b;
    public static final int ksad_entry_bg_black_pressed=0x7f07017c;
    public static final int ksad_entry_bg_black_selector=0x7f07017d;
    public static final int ksad_entry_bg_gray=0x7f07017e;
    public static final int ksad_entry_bg_gray_pressed=0x7f07017f;
    public static final int ksad_entry_bg_gray_selector=0x7f070180;
    public static final int ksad_entry_duration_bg=0x7f070181;
    public static final int ksad_entry_item_ad_button_bg=0x7f070182;
    public static final int ksad_entry_item_ad_button_bg_selector=0x7f070183;
    public static final int ksad_entry_item_ad_button_focus_bg=0x7f070184;
    public static final int ksad_entry_item_ad_button_focus_pressed_bg=0x7f070185;
    public static final int ksad_entry_like=0x7f070186;
    public static final int ksad_entry_lookmore_black_bg=0x7f070187;
    public static final int ksad_entry_play=0x7f070188;
    public static final int ksad_entry_play_pressed=0x7f070189;
    public static final int ksad_entry_play_selector=0x7f07018a;
    public static final int ksad_entrybig_play=0x7f07018b;
    public static final int ksad_entrybig_play_pressed=0x7f07018c;
    public static final int ksad_entrybig_play_selector=0x7f07018d;
    public static final int ksad_entryitem4_play=0x7f07018e;
    public static final int ksad_entryitem5_play=0x7f07018f;
    public static final int ksad_entryitem_top_bg=0x7f070190;
    public static final int ksad_entrytitle_arrow=0x7f070191;
    /**
     * The entrytitle_arrow pair (0x191 and 0x192) follows the entryitem names because "entryi" <
     * "entryt". The night form sorts right after the plain one by the prefix rule.
     */
    public static final int ksad_entrytitle_arrow_night=0x7f070192;
    public static final int ksad_feed_app_download_before_bg=0x7f070193;
    public static final int ksad_feed_download_progress=0x7f070194;
    public static final int ksad_feed_immerse_image_bg=0x7f070195;
    public static final int ksad_feed_immerse_video_bg=0x7f070196;
    public static final int ksad_feed_item_cover_bg=0x7f070197;
    public static final int ksad_feed_item_cover_bg_night=0x7f070198;
    public static final int ksad_feed_item_cover_large_bg=0x7f070199;
    public static final int ksad_feed_item_cover_large_bg_night=0x7f07019a;
    public static final int ksad_feed_item_cover_small_bg=0x7f07019b;
    public static final int ksad_feed_item_cover_small_bg_night=0x7f07019c;
    /**
     * The finish group is ordered finish_bg (0x19d), finish_normal_bg (0x19e), finish_selected_bg
     * (0x19f), because after "finish_" the letters compare 'b' < 'n' < 's'. The idle group that
     * follows uses the same order, with each _night variant placed directly after its plain form.
     */
    public static final int ksad_feed_item_covert_btn_finish_bg=0x7f07019d;
    public static final int ksad_feed_item_covert_btn_finish_normal_bg=0x7f07019e;
    public static final int ksad_feed_item_covert_btn_finish_selected_bg=0x7f07019f;
    /**
     * The six idle entries run 0x1a0 to 0x1a5 as bg, bg_night, normal_bg, normal_bg_night,
     * selected_bg, selected_bg_night. The result alternates plain and night, because each night
     * name extends its plain name and so sorts right after it.
     */
    public static final int ksad_feed_item_covert_btn_idle_bg=0x7f0701a0;
    public static final int ksad_feed_item_covert_btn_idle_bg_night=0x7f0701a1;
    public static final int ksad_feed_item_covert_btn_idle_normal_bg=0x7f0701a2;
    public static final int ksad_feed_item_covert_btn_idle_normal_bg_night=0x7f0701a3;
    public static final int ksad_feed_item_covert_btn_idle_selected_bg=0x7f0701a4;
    public static final int ksad_feed_item_covert_btn_idle_selected_bg_night=0x7f0701a5;
    public static final int ksad_feed_item_single_large_covert_btn_bg=0x7f0701a6;
    public static final int ksad_feed_item_single_large_covert_btn_normal_bg=0x7f0701a7;
    public static final int ksad_feed_item_single_large_covert_btn_selected_bg=0x7f0701a8;
    public static final int ksad_feed_shake_bg=0x7f0701a9;
    public static final int ksad_feed_wallpaper_like_selected=0x7f0701aa;
    public static final int ksad_feed_wallpaper_like_unselected=0x7f0701ab;
    public static final int ksad_feed_wallpaper_video_like_item=0x7f0701ac;
    public static final int ksad_feed_webview_bg=0x7f0701ad;
    public static final int ksad_feedback_submit_btn_gb=0x7f0701ae;
    public static final int ksad_feedback_submit_btn_gb_pressed=0x7f0701af;
    public static final int ksad_feedback_submit_btn_gb_selector=0x7f0701b0;
    public static final int ksad_func_button_media_share=0x7f0701b1;
    public static final int ksad_func_button_media_share_night=0x7f0701b2;
    public static final int ksad_func_button_photo_author_shield=0x7f0701b3;
    public static final int ksad_func_button_photo_author_shield_night=0x7f0701b4;
    public static final int ksad_func_button_photo_report_dislike=0x7f0701b5;
    public static final int ksad_func_button_photo_report_dislike_night=0x7f0701b6;
    public static final int ksad_func_button_photo_report_dislike_panel_close=0x7f0701b7;
    public static final int ksad_func_button_photo_report_dislike_panel_close_night=0x7f0701b8;
    /**
     * ksad_func_button_photo_share_2 (0x1b9) precedes ksad_func_button_photo_share_night (0x1ba)
     * because '2' (0x32) sorts before 'n' (0x6e). The other func_button pairs above follow the
     * plain-then-night rule.
     */
    public static final int ksad_func_button_photo_share_2=0x7f0701b9;
    public static final int ksad_func_button_photo_share_night=0x7f0701ba;
    public static final int ksad_home_banner_ad_link_btn=0x7f0701bb;
    public static final int ksad_home_banner_bg=0x7f0701bc;
    public static final int ksad_home_banner_close_img=0x7f0701bd;
    public static final int ksad_home_feed_item_like_icon=0x7f0701be;
    public static final int ksad_home_tab_color=0x7f0701bf;
    public static final int ksad_horizontal_back_btn=0x7f0701c0;
    public static final int ksad_horizontal_detail_bottom_bg=0x7f0701c1;
    public static final int ksad_horizontal_detail_item_video_watch_item=0x7f0701c2;
    public static final int ksad_horizontal_detail_kuaikandian_water_mark=0x7f0701c3;
    public static final int ksad_horizontal_detail_related_cover_bg=0x7f0701c4;
    public static final int ksad_horizontal_detail_top_bg=0x7f0701c5;
    public static final int ksad_horizontal_detail_video_bottom_progress_thumb=0x7f0701c6;
    public static final int ksad_horizontal_detail_video_error_btn_bg=0x7f0701c7;
    public static final int ksad_horizontal_detail_video_feed_divider_bg=0x7f0701c8;
    public static final int ksad_horizontal_detail_video_pause_img=0x7f0701c9;
    public static final int ksad_horizontal_detail_video_play_img=0x7f0701ca;
    public static final int ksad_horizontal_detail_video_progress_bg=0x7f0701cb;
    public static final int ksad_horizontal_detail_video_related_arrow=0x7f0701cc;
    public static final int ksad_horizontal_detail_video_related_divider_bg=0x7f0701cd;
    public static final int ksad_horizontal_detail_video_replay_img=0x7f0701ce;
    public static final int ksad_horizontal_feed_item_video_like_item_like=0x7f0701cf;
    public static final int ksad_horizontal_feed_item_video_like_item_unlike=0x7f0701d0;
    public static final int ksad_horizontal_feed_item_video_watch_item=0x7f0701d1;
    public static final int ksad_horizontal_feed_news_divider_bg=0x7f0701d2;
    public static final int ksad_horizontal_feed_video_pause_img=0x7f0701d3;
    public static final int ksad_horizontal_feed_video_play_img=0x7f0701d4;
    public static final int ksad_horizontal_video_like_item=0x7f0701d5;
    public static final int ksad_ic_ad_logo_weak=0x7f0701d6;
    public static final int ksad_ic_arrow_right=0x7f0701d7;
    public static final int ksad_ic_arrow_right_main_color=0x7f0701d8;
    /**
     * ksad_ic_clock (0x1d9) and ksad_ic_clock_grey (0x1da) are adjacent by the prefix rule. The
     * ic_ subgroup as a whole runs from 0x1d6 to 0x1e3, ordered by the word after "ic_".
     */
    public static final int ksad_ic_clock=0x7f0701d9;
    public static final int ksad_ic_clock_grey=0x7f0701da;
    public static final int ksad_ic_default_user_avatar=0x7f0701db;
    public static final int ksad_ic_fire=0x7f0701dc;
    public static final int ksad_ic_reflux_recommend=0x7f0701dd;
    public static final int ksad_ic_relate_vide_play=0x7f0701de;
    public static final int ksad_ic_rotate_line=0x7f0701df;
    public static final int ksad_ic_rotate_phone=0x7f0701e0;
    public static final int ksad_ic_shake_hand=0x7f0701e1;
    public static final int ksad_ic_shake_phone=0x7f0701e2;
    public static final int ksad_ic_shopping=0x7f0701e3;
    public static final int ksad_icon_ad_logo=0x7f0701e4;
    public static final int ksad_icon_auto_close=0x7f0701e5;
    public static final int ksad_image_player_sweep1=0x7f0701e6;
    public static final int ksad_image_player_sweep2=0x7f0701e7;
    public static final int ksad_install_dialog_bg=0x7f0701e8;
    public static final int ksad_install_tips_bg=0x7f0701e9;
    public static final int ksad_install_tips_bottom_bg=0x7f0701ea;
    public static final int ksad_install_tips_btn_install_bg=0x7f0701eb;
    public static final int ksad_install_tips_btn_install_bottom_bg=0x7f0701ec;
    public static final int ksad_install_tips_ic_close=0x7f0701ed;
    /**
     * The spellings "interstitail" and "interstitial" differ at the tenth character, where 'a' <
     * 'i'. So the two interstitail entries take 0x1ee and 0x1ef, and every interstitial entry
     * follows from 0x1f0. A name added under either spelling is placed by this comparison.
     */
    public static final int ksad_interstitail_guide_bg=0x7f0701ee;
    public static final int ksad_interstitail_guide_landing_page_bg=0x7f0701ef;
    public static final int ksad_interstitial_actionbar_app_progress=0x7f0701f0;
    public static final int ksad_interstitial_btn_bg=0x7f0701f1;
    public static final int ksad_interstitial_btn_voice=0x7f0701f2;
    public static final int ksad_interstitial_btn_watch_continue_bg=0x7f0701f3;
    public static final int ksad_interstitial_close=0x7f0701f4;
    public static final int ksad_interstitial_guide_button_img=0x7f0701f5;
    public static final int ksad_interstitial_guide_button_img_vertical=0x7f0701f6;
    public static final int ksad_interstitial_guide_h_bg=0x7f0701f7;
    public static final int ksad_interstitial_guide_v_bg=0x7f0701f8;
    public static final int ksad_interstitial_intercept_dialog_bg=0x7f0701f9;
    public static final int ksad_interstitial_left_arrow=0x7f0701fa;
    public static final int ksad_interstitial_left_slide_bg=0x7f0701fb;
    public static final int ksad_interstitial_mute=0x7f0701fc;
    public static final int ksad_interstitial_playable_timer_bg=0x7f0701fd;
    public static final int ksad_interstitial_right_arrow=0x7f0701fe;
    /**
     * The index passes 0x1ff here. ksad_interstitial_right_slide_bg is 0x7f0701ff (2,131,165,695),
     * and the next entry, 0x7f070200, is 2,131,165,696. The carry stays within the 16-bit entry
     * field.
     */
    public static final int ksad_interstitial_right_slide_bg=0x7f0701ff;
    public static final int ksad_interstitial_toast_bg=0x7f070200;
    public static final int ksad_interstitial_toast_logo=0x7f070201;
    public static final int ksad_interstitial_unmute=0x7f070202;
    public static final int ksad_interstitial_video_play=0x7f070203;
    public static final int ksad_jinniu_light_sweep=0x7f070204;
    /**
     * The doubled ksad_ksad_ names sit at 0x205 to 0x207, after ksad_jinniu_light_sweep because
     * 'j' < 'k' follows the shared "ksad_". Within them, follow_btn_follow_bg precedes its
     * _unchecked_ variant because "bg" < "un".
     */
    public static final int ksad_ksad_reward_btn_blue_bg=0x7f070205;
    public static final int ksad_ksad_reward_follow_btn_follow_bg=0x7f070206;
    public static final int ksad_ksad_reward_follow_btn_follow_unchecked_bg=0x7f070207;
    public static final int ksad_live_icon_corner_badge_bg=0x7f070208;
    public static final int ksad_live_top_back=0x7f070209;
    public static final int ksad_loading_btn_bg=0x7f07020a;
    public static final int ksad_loading_entry=0x7f07020b;
    public static final int ksad_login_back=0x7f07020c;
    public static final int ksad_logo_bg_big_radius=0x7f07020d;
    public static final int ksad_logo_gray=0x7f07020e;
    public static final int ksad_logo_white=0x7f07020f;
    public static final int ksad_look_related_close_btn=0x7f070210;
    public static final int ksad_main_color_card_bg=0x7f070211;
    public static final int ksad_message_toast_2_bg=0x7f070212;
    public static final int ksad_message_toast_bg=0x7f070213;
    public static final int ksad_native_video_duration_bg=0x7f070214;
    public static final int ksad_nav_btn_back_white_normal=0x7f070215;
    public static final int ksad_nav_btn_back_white_shadow=0x7f070216;
    public static final int ksad_nav_btn_more_white_normal=0x7f070217;
    public static final int ksad_nav_btn_more_white_shadow=0x7f070218;
    public static final int ksad_navi_back_selector=0x7f070219;
    public static final int ksad_navi_close_selector=0x7f07021a;
    /**
     * ksad_navi_back_selector (0x219) and ksad_navi_close_selector (0x21a) come before the
     * navigation_ entries because "navi_" < "navig", with '_' below 'g'. Each navigation_ name is
     * then followed by its _pressed form at the next index.
     */
    public static final int ksad_navigation_back=0x7f07021b;
    public static final int ksad_navigation_back_pressed=0x7f07021c;
    public static final int ksad_navigation_close=0x7f07021d;
    public static final int ksad_navigation_close_pressed=0x7f07021e;
    public static final int ksad_new_goods_discount_bg=0x7f07021f;
    public static final int ksad_news_back_icon=0x7f070220;
    public static final int ksad_news_detail_expand_bg=0x7f070221;
    public static final int ksad_news_web_expand_bg=0x7f070222;
    public static final int ksad_notification_control_btn_bg_checked=0x7f070223;
    public static final int ksad_notification_control_btn_bg_unchecked=0x7f070224;
    public static final int ksad_notification_default_icon=0x7f070225;
    public static final int ksad_notification_install_bg=0x7f070226;
    public static final int ksad_notification_progress=0x7f070227;
    public static final int ksad_notification_small_icon=0x7f070228;
    public static final int ksad_page_close=0x7f070229;
    public static final int ksad_page_loading_error_retry_dark_bg=0x7f07022a;
    public static final int ksad_page_loading_error_retry_light_bg=0x7f07022b;
    public static final int ksad_page_loading_network_error=0x7f07022c;
    public static final int ksad_patch_ad_actionbar_bg=0x7f07022d;
    public static final int ksad_patch_ad_close_btn=0x7f07022e;
    /**
     * The three patch_goods_source_ entries take 0x22f, 0x230 and 0x231 in the order jd, kwai, tb
     * ('j' < 'k' < 't'). Their decimal values are 2,131,165,743, 2,131,165,744 and 2,131,165,745.
     */
    public static final int ksad_patch_goods_source_jd=0x7f07022f;
    public static final int ksad_patch_goods_source_kwai=0x7f070230;
    public static final int ksad_patch_goods_source_tb=0x7f070231;
    public static final int ksad_photo_bottom_ec_text_bg=0x7f070232;
    public static final int ksad_photo_bottom_panel_bg=0x7f070233;
    public static final int ksad_photo_bottom_panel_night_bg=0x7f070234;
    public static final int ksad_photo_comment_ad_item_link_img=0x7f070235;
    public static final int ksad_photo_comment_ad_item_link_img_night=0x7f070236;
    public static final int ksad_photo_comment_button_2=0x7f070237;
    public static final int ksad_photo_comment_item_self=0x7f070238;
    public static final int ksad_photo_comment_like_button_2_normal=0x7f070239;
    public static final int ksad_photo_comment_like_button_2_selected=0x7f07023a;
    public static final int ksad_photo_comment_list_panel_close_btn_night=0x7f07023b;
    public static final int ksad_photo_comment_list_panel_close_btn_normal=0x7f07023c;
    public static final int ksad_photo_default_author_icon=0x7f07023d;
    public static final int ksad_photo_default_author_icon_2=0x7f07023e;
    public static final int ksad_photo_detail_top_mask_bg=0x7f07023f;
    public static final int ksad_photo_hot_enter_label=0x7f070240;
    public static final int ksad_photo_like_button_2_normal=0x7f070241;
    public static final int ksad_photo_like_button_2_selected=0x7f070242;
    public static final int ksad_photo_look_related_bottom_button=0x7f070243;
    public static final int ksad_photo_more_button_2_bg=0x7f070244;
    public static final int ksad_photo_related_cover_bg=0x7f070245;
    public static final int ksad_photo_video_play_icon=0x7f070246;
    public static final int ksad_photo_video_play_icon_2=0x7f070247;
    public static final int ksad_play_again_dialog_img=0x7f070248;
    public static final int ksad_play_again_dialog_img_bg=0x7f070249;
    public static final int ksad_playable_pre_tips_bg=0x7f07024a;
    public static final int ksad_profile_author_icon=0x7f07024b;
    public static final int ksad_profile_author_shield_image=0x7f07024c;
    public static final int ksad_profile_like_icon=0x7f07024d;
    public static final int ksad_profile_nav_btn_back_shadow=0x7f07024e;
    public static final int ksad_profile_nav_btn_back_white=0x7f07024f;
    public static final int ksad_profile_nav_btn_more_shadow=0x7f070250;
    public static final int ksad_profile_nav_btn_more_white=0x7f070251;
    public static final int ksad_profile_shield_relief_btn_bg=0x7f070252;
    public static final int ksad_profile_watched_icon=0x7f070253;
    public static final int ksad_progress_panel_bg=0x7f070254;
    public static final int ksad_realted_video_cover_bg=0x7f070255;
    public static final int ksad_related_item_bottom_bg=0x7f070256;
    public static final int ksad_related_panel_bg=0x7f070257;
    public static final int ksad_reward_apk_stars_divider=0x7f070258;
    public static final int ksad_reward_apk_tags_divider=0x7f070259;
    public static final int ksad_reward_call_bg=0x7f07025a;
    /**
     * The reward_card_ names run 0x25b to 0x25e. tag_bg (0x25d) precedes tag_white_bg (0x25e)
     * because "b" < "w" after "tag_". That places close between bg and tag, matching plain letter
     * order.
     */
    public static final int ksad_reward_card_bg=0x7f07025b;
    public static final int ksad_reward_card_close=0x7f07025c;
    public static final int ksad_reward_card_tag_bg=0x7f07025d;
    public static final int ksad_reward_card_tag_white_bg=0x7f07025e;
    public static final int ksad_reward_deep_task_icon_bg=0x7f07025f;
    public static final int ksad_reward_deep_task_view_bg=0x7f070260;
    public static final int ksad_reward_dialog_image=0x7f070261;
    public static final int ksad_reward_follow_add=0x7f070262;
    public static final int ksad_reward_follow_arrow_down=0x7f070263;
    public static final int ksad_reward_gift=0x7f070264;
    public static final int ksad_reward_install_btn_bg=0x7f070265;
    public static final int ksad_reward_jinniu_close=0x7f070266;
    public static final int ksad_reward_live_action_bottom_bg=0x7f070267;
    public static final int ksad_reward_live_app_download_bg=0x7f070268;
    public static final int ksad_reward_live_download_progress=0x7f070269;
    public static final int ksad_reward_live_end_bottom_action_btn_bg=0x7f07026a;
    public static final int ksad_reward_live_end_bottom_bg=0x7f07026b;
    public static final int ksad_reward_live_end_bottom_des_btn_bg=0x7f07026c;
    public static final int ksad_reward_open_land_page_time_bg=0x7f07026d;
    public static final int ksad_reward_order_card_coupon_divider=0x7f07026e;
    public static final int ksad_reward_origrin_live_actionbar_bg=0x7f07026f;
    public static final int ksad_reward_origrin_live_button_bg=0x7f070270;
    public static final int ksad_reward_preload=0x7f070271;
    public static final int ksad_reward_preview_skip_div=0x7f070272;
    public static final int ksad_reward_preview_skip_image=0x7f070273;
    public static final int ksad_reward_red_right_arrow=0x7f070274;
    public static final int ksad_reward_reflux_recommand=0x7f070275;
    public static final int ksad_reward_reflux_title_close=0x7f070276;
    public static final int ksad_reward_step_big_icon_forground=0x7f070277;
    public static final int ksad_reward_step_icon_bg_unchecked=0x7f070278;
    public static final int ksad_reward_step_icon_checked=0x7f070279;
    public static final int ksad_reward_task_dialog_bg=0x7f07027a;
    public static final int ksad_round_light=0x7f07027b;
    public static final int ksad_sdk_logo=0x7f07027c;
    public static final int ksad_seekbar_btn_slider=0x7f07027d;
    public static final int ksad_seekbar_btn_slider_gray=0x7f07027e;
    public static final int ksad_shake_center_bg=0x7f07027f;
    public static final int ksad_shake_layout_bg=0x7f070280;
    public static final int ksad_shake_tips_bg=0x7f070281;
    public static final int ksad_shake_tips_icon_bg=0x7f070282;
    public static final int ksad_skip_view_bg=0x7f070283;
    /**
     * The four profile corner entries take 0x284 to 0x287 in the order left_bottom, left_top,
     * right_bottom, right_top, ordered first by left against right and then by bottom against top.
     */
    public static final int ksad_slide_profile_corner_left_bottom=0x7f070284;
    public static final int ksad_slide_profile_corner_left_top=0x7f070285;
    public static final int ksad_slide_profile_corner_right_bottom=0x7f070286;
    public static final int ksad_slide_profile_corner_right_top=0x7f070287;
    public static final int ksad_slide_profile_item_bg=0x7f070288;
    public static final int ksad_slide_profile_item_bg_normal=0x7f070289;
    public static final int ksad_slide_profile_item_bg_selected=0x7f07028a;
    public static final int ksad_slide_profile_item_play_icon=0x7f07028b;
    public static final int ksad_slide_profile_pause=0x7f07028c;
    public static final int ksad_slide_profile_play=0x7f07028d;
    public static final int ksad_splash_actionbar_bg=0x7f07028e;
    public static final int ksad_splash_bg_slide=0x7f07028f;
    public static final int ksad_splash_endcard_btn_bg=0x7f070290;
    public static final int ksad_splash_endcard_close=0x7f070291;
    public static final int ksad_splash_endcard_close_bg=0x7f070292;
    public static final int ksad_splash_endcard_giftbox=0x7f070293;
    public static final int ksad_splash_endcard_title=0x7f070294;
    public static final int ksad_splash_float_white_bg=0x7f070295;
    public static final int ksad_splash_hand=0x7f070296;
    /**
     * ksad_splash_hand (0x296) is followed by the _lb, _lt, _rb and _rt variants at 0x297 to
     * 0x29a. The bare name comes first by the prefix rule, and the suffixes order by 'l' < 'r' and
     * then 'b' < 't'.
     */
    public static final int ksad_splash_hand_lb=0x7f070297;
    public static final int ksad_splash_hand_lt=0x7f070298;
    public static final int ksad_splash_hand_rb=0x7f070299;
    public static final int ksad_splash_hand_rt=0x7f07029a;
    public static final int ksad_splash_logo=0x7f07029b;
    public static final int ksad_splash_logo_bg=0x7f07029c;
    public static final int ksad_splash_mute=0x7f07029d;
    public static final int ksad_splash_mute_pressed=0x7f07029e;
    public static final int ksad_splash_side_bg=0x7f07029f;
    public static final int ksad_splash_sound_selector=0x7f0702a0;
    public static final int ksad_splash_unmute=0x7f0702a1;
    public static final int ksad_splash_unmute_pressed=0x7f0702a2;
    public static final int ksad_splash_vplus_close=0x7f0702a3;
    public static final int ksad_split_mini_video_close_btn=0x7f0702a4;
    /**
     * The star entries run checked (0x2a5), half (0x2a6), unchecked (0x2a7), by first letter 'c' <
     * 'h' < 'u'. That does not put them in increasing fill order, so code choosing among them
     * should name each field directly.
     */
    public static final int ksad_star_checked=0x7f0702a5;
    public static final int ksad_star_half=0x7f0702a6;
    public static final int ksad_star_unchecked=0x7f0702a7;
    public static final int ksad_stay_dialog_bg=0x7f0702a8;
    public static final int ksad_stay_dialog_close=0x7f0702a9;
    public static final int ksad_stay_dialog_header=0x7f0702aa;
    public static final int ksad_stay_dialog_positive_btn_bg=0x7f0702ab;
    public static final int ksad_stay_dialog_right_arrow=0x7f0702ac;
    public static final int ksad_tips_card_bg=0x7f0702ad;
    public static final int ksad_toast_corner_bg=0x7f0702ae;
    public static final int ksad_toast_text=0x7f0702af;
    /**
     * The trend_list_logo_ entries 1 to 3 sit at 0x2b0, 0x2b1 and 0x2b2. They are consecutive only
     * because no other name sorts between them. trend_list_panel_ entries follow because 'l' < 'p'
     * after "trend_list_".
     */
    public static final int ksad_trend_list_logo_1=0x7f0702b0;
    public static final int ksad_trend_list_logo_2=0x7f0702b1;
    public static final int ksad_trend_list_logo_3=0x7f0702b2;
    public static final int ksad_trend_list_panel_bg=0x7f0702b3;
    public static final int ksad_trend_list_panel_close_button=0x7f0702b4;
    public static final int ksad_trend_panel_item_cover_bg=0x7f0702b5;
    public static final int ksad_trend_title_bg=0x7f0702b6;
    public static final int ksad_trends_rolling_bg=0x7f0702b7;
    public static final int ksad_trends_rolling_up_arrow=0x7f0702b8;
    public static final int ksad_tube_channel_enter_icon=0x7f0702b9;
    public static final int ksad_tube_channel_enter_icon_dark=0x7f0702ba;
    public static final int ksad_tube_cover_bg=0x7f0702bb;
    public static final int ksad_tube_enter_icon=0x7f0702bc;
    public static final int ksad_tube_episode_cover_bg=0x7f0702bd;
    public static final int ksad_tube_expand_arrow=0x7f0702be;
    public static final int ksad_tube_icon=0x7f0702bf;
    public static final int ksad_tube_icon_back_black=0x7f0702c0;
    public static final int ksad_tube_item_cover_gradient=0x7f0702c1;
    public static final int ksad_tube_lock_cover_bg=0x7f0702c2;
    public static final int ksad_tube_page_back_icon=0x7f0702c3;
    public static final int ksad_tube_page_back_icon_dark=0x7f0702c4;
    public static final int ksad_tube_panel_cover=0x7f0702c5;
    public static final int ksad_tube_panel_icon=0x7f0702c6;
    public static final int ksad_tube_pannel_bg=0x7f0702c7;
    public static final int ksad_tube_pannel_collapse_arrow=0x7f0702c8;
    public static final int ksad_tube_pannel_collapse_arrow_dark=0x7f0702c9;
    public static final int ksad_tube_pannel_enter_bg=0x7f0702ca;
    public static final int ksad_tube_pannel_item_view_count_icon=0x7f0702cb;
    public static final int ksad_tube_pannel_item_view_count_icon_dark=0x7f0702cc;
    public static final int ksad_tube_play_icon=0x7f0702cd;
    public static final int ksad_tube_reward_tip_bg=0x7f0702ce;
    public static final int ksad_tube_reward_tip_close_btn=0x7f0702cf;
    public static final int ksad_tube_reward_tip_confirm_btn=0x7f0702d0;
    public static final int ksad_tube_reward_tip_icon=0x7f0702d1;
    public static final int ksad_universal_icon_closepanel_grey_s_normal=0x7f0702d2;
    public static final int ksad_video_actionbar_app_progress=0x7f0702d3;
    public static final int ksad_video_actionbar_cover_bg=0x7f0702d4;
    public static final int ksad_video_actionbar_cover_normal=0x7f0702d5;
    public static final int ksad_video_actionbar_cover_pressed=0x7f0702d6;
    public static final int ksad_video_actionbar_h5_bg=0x7f0702d7;
    /**
     * The video_app_ entries _12, _16 and _20 sit at 0x2d8 to 0x2da. Here text order and numeric
     * order agree, because each suffix has two digits and compares digit by digit from the left.
     */
    public static final int ksad_video_app_12_bg=0x7f0702d8;
    public static final int ksad_video_app_16_bg=0x7f0702d9;
    public static final int ksad_video_app_20_bg=0x7f0702da;
    public static final int ksad_video_btn_bg=0x7f0702db;
    public static final int ksad_video_closedialog_bg=0x7f0702dc;
    public static final int ksad_video_install_bg=0x7f0702dd;
    /**
     * ksad_video_play_165 (0x2de) precedes ksad_video_play_176 (0x2df) because '6' < '7' at the
     * second digit. ksad_video_player_ names follow because "play_" < "playe".
     */
    public static final int ksad_video_play_165=0x7f0702de;
    public static final int ksad_video_play_176=0x7f0702df;
    public static final int ksad_video_player_back_btn=0x7f0702e0;
    public static final int ksad_video_player_exit_fullscreen_btn=0x7f0702e1;
    public static final int ksad_video_player_fullscreen_btn=0x7f0702e2;
    public static final int ksad_video_player_pause_btn=0x7f0702e3;
    public static final int ksad_video_player_pause_center=0x7f0702e4;
    public static final int ksad_video_player_play_btn=0x7f0702e5;
    public static final int ksad_video_progress=0x7f0702e6;
    public static final int ksad_video_progress_normal=0x7f0702e7;
    public static final int ksad_video_reward_deep_task_icon=0x7f0702e8;
    public static final int ksad_video_reward_icon=0x7f0702e9;
    public static final int ksad_video_seek_line=0x7f0702ea;
    public static final int ksad_video_skip_icon=0x7f0702eb;
    public static final int ksad_video_sound_close=0x7f0702ec;
    public static final int ksad_video_sound_open=0x7f0702ed;
    public static final int ksad_video_sound_selector=0x7f0702ee;
    public static final int ksad_wallpaper_icon=0x7f0702ef;
    public static final int ksad_water_logo=0x7f0702f0;
    public static final int ksad_web_exit_intercept_dialog_bg=0x7f0702f1;
    public static final int ksad_web_exit_intercept_negative_btn_bg=0x7f0702f2;
    public static final int ksad_web_exit_intercept_positive_btn_bg=0x7f0702f3;
    public static final int ksad_web_reward_task_img=0x7f0702f4;
    public static final int ksad_web_reward_task_text_bg=0x7f0702f5;
    public static final int ksad_web_tip_bar_close_button=0x7f0702f6;
    public static final int ksad_webview_titlebar_back=0x7f0702f7;
    /**
     * This is the last ksad_ entry, at 0x2f8 (760, decimal 2,131,165,944). The next name, lianxi,
     * follows because 'k' < 'l' at the first character, which ends the 453-entry run.
     */
    public static final int ksad_webview_titlebar_back_normal=0x7f0702f8;
    public static final int lianxi=0x7f0702f9;
    public static final int likeyaoqing=0x7f0702fa;
    public static final int line_decor_left=0x7f0702fb;
    public static final int line_decor_right=0x7f0702fc;
    public static final int log_out=0x7f0702fd;
    /**
     * The material_ names take ten entries, 0x2fe to 0x307, and the index crosses 0x2ff to 0x300
     * inside the group: material_ic_calendar_black_24dp is 2,131,165,951 and
     * material_ic_clear_black_24dp is 2,131,165,952. The keyboard_arrow_ entries order as left,
     * next, previous, right.
     */
    public static final int material_cursor_drawable=0x7f0702fe;
    public static final int material_ic_calendar_black_24dp=0x7f0702ff;
    public static final int material_ic_clear_black_24dp=0x7f070300;
    public static final int material_ic_edit_black_24dp=0x7f070301;
    public static final int material_ic_keyboard_arrow_left_black_24dp=0x7f070302;
    public static final int material_ic_keyboard_arrow_next_black_24dp=0x7f070303;
    public static final int material_ic_keyboard_arrow_previous_black_24dp=0x7f070304;
    public static final int material_ic_keyboard_arrow_right_black_24dp=0x7f070305;
    public static final int material_ic_menu_arrow_down_black_24dp=0x7f070306;
    public static final int material_ic_menu_arrow_up_black_24dp=0x7f070307;
    /**
     * me_sel (0x308) precedes me_unsel (0x309), and money_sel (0x30d) precedes money_unsel
     * (0x30e), because 's' < 'u'. me_ sorts before mime_ because 'e' < 'i' at the second
     * character.
     */
    public static final int me_sel=0x7f070308;
    public static final int me_unsel=0x7f070309;
    public static final int mime_level_pb_bg=0x7f07030a;
    public static final int mime_more=0x7f07030b;
    public static final int money_flag=0x7f07030c;
    public static final int money_sel=0x7f07030d;
    public static final int money_unsel=0x7f07030e;
    /**
     * The mtrl_ names take ten entries, 0x30f to 0x318. mtrl_popupmenu_background (0x316) precedes
     * mtrl_popupmenu_background_dark (0x317) by the prefix rule, and the group sorts after the
     * money_ entries because "mo" < "mt".
     */
    public static final int mtrl_dialog_background=0x7f07030f;
    public static final int mtrl_dropdown_arrow=0x7f070310;
    public static final int mtrl_ic_arrow_drop_down=0x7f070311;
    public static final int mtrl_ic_arrow_drop_up=0x7f070312;
    public static final int mtrl_ic_cancel=0x7f070313;
    public static final int mtrl_ic_error=0x7f070314;
    public static final int mtrl_navigation_bar_item_background=0x7f070315;
    public static final int mtrl_popupmenu_background=0x7f070316;
    public static final int mtrl_popupmenu_background_dark=0x7f070317;
    public static final int mtrl_tabs_default_indicator=0x7f070318;
    /**
     * nav_back (0x319) is followed by nav_back_b (0x31a) and nav_back_w (0x31b).
     * navigation_empty_icon (0x31c) comes after them because "nav_" < "navi", since '_' (0x5f) is
     * below 'i' (0x69).
     */
    public static final int nav_back=0x7f070319;
    public static final int nav_back_b=0x7f07031a;
    public static final int nav_back_w=0x7f07031b;
    public static final int navigation_empty_icon=0x7f07031c;
    public static final int new_user_action=0x7f07031d;
    public static final int new_user_decor=0x7f07031e;
    public static final int next=0x7f07031f;
    /**
     * The notification_ names take eleven entries, 0x320 to 0x32a.
     * notify_panel_notification_icon_bg follows at 0x32b because "notifi" < "notify" ('i' < 'y').
     * Within the group each bg_ stem is followed by its _normal or _pressed variants.
     */
    public static final int notification_action_background=0x7f070320;
    public static final int notification_bg=0x7f070321;
    public static final int notification_bg_low=0x7f070322;
    public static final int notification_bg_low_normal=0x7f070323;
    public static final int notification_bg_low_pressed=0x7f070324;
    public static final int notification_bg_normal=0x7f070325;
    public static final int notification_bg_normal_pressed=0x7f070326;
    public static final int notification_icon_background=0x7f070327;
    public static final int notification_template_icon_bg=0x7f070328;
    public static final int notification_template_icon_low_bg=0x7f070329;
    public static final int notification_tile_bg=0x7f07032a;
    public static final int notify_panel_notification_icon_bg=0x7f07032b;
    public static final int page_start=0x7f07032c;
    public static final int play_sel=0x7f07032d;
    public static final int play_unsel=0x7f07032e;
    public static final int pop_withdraw_failed=0x7f07032f;
    public static final int privacy=0x7f070330;
    public static final int progressbar_horizontal=0x7f070331;
    public static final int reward_ad_price_tip=0x7f070332;
    public static final int reward_again_gift=0x7f070333;
    public static final int round_corner=0x7f070334;
    /**
     * sel_drama_category (0x335) comes before the eight selector_ entries (0x336 to 0x33d) because
     * "sel_" < "sele". The selector_ names then follow in letter order of the word after
     * "selector_".
     */
    public static final int sel_drama_category=0x7f070335;
    public static final int selector_adapter_sign=0x7f070336;
    public static final int selector_drama=0x7f070337;
    public static final int selector_drama_episode=0x7f070338;
    public static final int selector_drama_top=0x7f070339;
    public static final int selector_home_agree=0x7f07033a;
    public static final int selector_me=0x7f07033b;
    public static final int selector_money=0x7f07033c;
    public static final int selector_play=0x7f07033d;
    public static final int setting_wechat_no=0x7f07033e;
    /**
     * The shape_ names take six entries, 0x33f to 0x344. shape_pb_bg precedes
     * shape_pb_task_item_bg because "b" < "t", and the top_money pair is ordered bg before bt_bg.
     */
    public static final int shape_ad_loading_pb_bg=0x7f07033f;
    public static final int shape_dotted_line=0x7f070340;
    public static final int shape_pb_bg=0x7f070341;
    public static final int shape_pb_task_item_bg=0x7f070342;
    public static final int shape_top_money_bg=0x7f070343;
    public static final int shape_top_money_bt_bg=0x7f070344;
    /**
     * The sig_ names run 20 entries, 0x345 to 0x358, and sign_ follows from 0x359 because "sig_" <
     * "sign". Among the sig_image_video_ entries, back_left precedes back_left_black by the prefix
     * rule, and the background_ pair follows back_right because "back_" < "backg".
     */
    public static final int sig_circle_gray=0x7f070345;
    public static final int sig_cta_bg=0x7f070346;
    public static final int sig_dislike_layout_background=0x7f070347;
    public static final int sig_dislike_suggest_ev=0x7f070348;
    public static final int sig_image_shake=0x7f070349;
    public static final int sig_image_video_back_left=0x7f07034a;
    public static final int sig_image_video_back_left_black=0x7f07034b;
    public static final int sig_image_video_back_right=0x7f07034c;
    public static final int sig_image_video_background_block=0x7f07034d;
    public static final int sig_image_video_background_white=0x7f07034e;
    public static final int sig_image_video_fullscreen=0x7f07034f;
    public static final int sig_image_video_mute=0x7f070350;
    public static final int sig_image_video_play=0x7f070351;
    public static final int sig_image_video_replay=0x7f070352;
    public static final int sig_image_video_small=0x7f070353;
    public static final int sig_image_video_unmute=0x7f070354;
    public static final int sig_interstitial_cta_bg=0x7f070355;
    public static final int sig_layout_background_left_right_radius=0x7f070356;
    public static final int sig_shake_layout_background=0x7f070357;
    public static final int sig_video_bottom_progress=0x7f070358;
    public static final int sign_coin=0x7f070359;
    public static final int sign_finish=0x7f07035a;
    public static final int sign_hint_close=0x7f07035b;
    public static final int sign_icon=0x7f07035c;
    public static final int sign_item_bg=0x7f07035d;
    public static final int splash_logo_view=0x7f07035e;
    public static final int suo=0x7f07035f;
    /**
     * task_1 through task_5 take 0x360 to 0x364 (2,131,166,048 to 2,131,166,052). They are
     * contiguous only because no task_ name sorts between them, so offset arithmetic from task_1
     * would break if one were added.
     */
    public static final int task_1=0x7f070360;
    public static final int task_2=0x7f070361;
    public static final int task_3=0x7f070362;
    public static final int task_4=0x7f070363;
    public static final int task_5=0x7f070364;
    public static final int task_action_mark=0x7f070365;
    public static final int task_blur=0x7f070366;
    public static final int task_coin=0x7f070367;
    public static final int task_double=0x7f070368;
    public static final int task_friend_icon=0x7f070369;
    /**
     * The four _22_bg entries are ordered get, over, to_go, to_go_time. task_to_go_22_bg (0x36e)
     * precedes task_to_go_time_22_bg (0x36f) because '2' < 't' after "to_go_".
     */
    public static final int task_get_22_bg=0x7f07036a;
    public static final int task_hb=0x7f07036b;
    public static final int task_item_bg=0x7f07036c;
    public static final int task_over_22_bg=0x7f07036d;
    public static final int task_to_go_22_bg=0x7f07036e;
    public static final int task_to_go_time_22_bg=0x7f07036f;
    /**
     * test_custom_background, thumb, the two tooltip_frame_ entries and track take 0x370 to 0x374.
     * "te" < "th" < "to" < "tr" gives that order, and the tooltip pair runs dark before light.
     */
    public static final int test_custom_background=0x7f070370;
    public static final int thumb=0x7f070371;
    public static final int tooltip_frame_dark=0x7f070372;
    public static final int tooltip_frame_light=0x7f070373;
    public static final int track=0x7f070374;
    /**
     * The seven tt_appdownloader_ names take 0x375 to 0x37b and come before the ttdownloader_ and
     * ttdp_ groups because "tt_" < "ttd", with '_' below 'd'. The three
     * download_progress_bar_horizontal variants run plain, _new, _night.
     */
    public static final int tt_appdownloader_action_bg=0x7f070375;
    public static final int tt_appdownloader_action_new_bg=0x7f070376;
    public static final int tt_appdownloader_ad_detail_download_progress=0x7f070377;
    public static final int tt_appdownloader_detail_download_success_bg=0x7f070378;
    public static final int tt_appdownloader_download_progress_bar_horizontal=0x7f070379;
    public static final int tt_appdownloader_download_progress_bar_horizontal_new=0x7f07037a;
    public static final int tt_appdownloader_download_progress_bar_horizontal_night=0x7f07037b;
    /**
     * The eleven ttdownloader_ names take 0x37c to 0x386 and precede ttdp_ because "ttdo" <
     * "ttdp". The group ends with three icon_ entries ordered back_arrow, download, yes.
     */
    public static final int ttdownloader_bg_appinfo_btn=0x7f07037c;
    public static final int ttdownloader_bg_appinfo_dialog=0x7f07037d;
    public static final int ttdownloader_bg_button_blue_corner=0x7f07037e;
    public static final int ttdownloader_bg_kllk_btn1=0x7f07037f;
    public static final int ttdownloader_bg_kllk_btn2=0x7f070380;
    public static final int ttdownloader_bg_transparent=0x7f070381;
    public static final int ttdownloader_bg_white_corner=0x7f070382;
    public static final int ttdownloader_dash_line=0x7f070383;
    public static final int ttdownloader_icon_back_arrow=0x7f070384;
    public static final int ttdownloader_icon_download=0x7f070385;
    public static final int ttdownloader_icon_yes=0x7f070386;
    /**
     * This begins the ttdp_ run, the second largest prefix, at 0x387 to 0x471, which is 1137 − 903
     * + 1 = 235 entries. Together with the ksad_ run it covers 688 of the 1146 fields.
     */
    public static final int ttdp_ad_close=0x7f070387;
    public static final int ttdp_ad_logo=0x7f070388;
    public static final int ttdp_ad_play=0x7f070389;
    public static final int ttdp_arrow_circle_icon=0x7f07038a;
    public static final int ttdp_author_draw_mix_enter_icon=0x7f07038b;
    public static final int ttdp_author_header_bg=0x7f07038c;
    public static final int ttdp_author_like=0x7f07038d;
    public static final int ttdp_avatar_live_pendant=0x7f07038e;
    /**
     * ttdp_back (0x38f), ttdp_back1 (0x390), ttdp_back_author (0x391) and ttdp_back_author_pack
     * (0x392) follow the prefix rule and the comparison '1' (0x31) < '_' (0x5f). That keeps the
     * digit-suffixed name between the bare name and the underscore-extended ones.
     */
    public static final int ttdp_back=0x7f07038f;
    public static final int ttdp_back1=0x7f070390;
    public static final int ttdp_back_author=0x7f070391;
    public static final int ttdp_back_author_pack=0x7f070392;
    public static final int ttdp_backgraoud_drama_home=0x7f070393;
    public static final int ttdp_background_author_draw_mix_item=0x7f070394;
    public static final int ttdp_background_banner_title=0x7f070395;
    public static final int ttdp_background_bubble=0x7f070396;
    public static final int ttdp_background_comment_count=0x7f070397;
    public static final int ttdp_background_comment_view=0x7f070398;
    public static final int ttdp_background_cps_grid_card=0x7f070399;
    public static final int ttdp_background_dialog_scrollbar=0x7f07039a;
    public static final int ttdp_background_drama_btn=0x7f07039b;
    public static final int ttdp_background_drama_card=0x7f07039c;
    public static final int ttdp_background_drama_leave_reward_btn=0x7f07039d;
    public static final int ttdp_background_drama_reward_dialog=0x7f07039e;
    public static final int ttdp_background_drama_show_reward_btn=0x7f07039f;
    public static final int ttdp_background_drama_title=0x7f0703a0;
    public static final int ttdp_background_empty_card=0x7f0703a1;
    public static final int ttdp_background_enter_live_btn=0x7f0703a2;
    public static final int ttdp_background_enter_live_btn_inner=0x7f0703a3;
    public static final int ttdp_background_expand_text=0x7f0703a4;
    public static final int ttdp_background_grid_card=0x7f0703a5;
    public static final int ttdp_background_linear_gradient_white=0x7f0703a6;
    public static final int ttdp_background_news_item_close=0x7f0703a7;
    public static final int ttdp_background_privacy_dialog=0x7f0703a8;
    public static final int ttdp_background_push=0x7f0703a9;
    public static final int ttdp_background_search=0x7f0703aa;
    public static final int ttdp_background_search_word=0x7f0703ab;
    public static final int ttdp_background_shake_btn=0x7f0703ac;
    public static final int ttdp_background_survey_option=0x7f0703ad;
    public static final int ttdp_background_survey_option_checked=0x7f0703ae;
    public static final int ttdp_background_tab=0x7f0703af;
    public static final int ttdp_banner_default_indicator=0x7f0703b0;
    public static final int ttdp_banner_select_indicator=0x7f0703b1;
    public static final int ttdp_block_author=0x7f0703b2;
    public static final int ttdp_block_icon_white=0x7f0703b3;
    public static final int ttdp_browser_progress_style=0x7f0703b4;
    public static final int ttdp_button_arrow_right=0x7f0703b5;
    /**
     * The close names run close (0x3b6), close1 (0x3b7), close_black (0x3b8) by the same
     * digit-before-underscore rule as the back names above. ttdp_comment and its variants follow
     * because "cl" < "co".
     */
    public static final int ttdp_close=0x7f0703b6;
    public static final int ttdp_close1=0x7f0703b7;
    public static final int ttdp_close_black=0x7f0703b8;
    public static final int ttdp_comment=0x7f0703b9;
    public static final int ttdp_comment_icon=0x7f0703ba;
    public static final int ttdp_comment_input_icon=0x7f0703bb;
    public static final int ttdp_default_follow_item_avatar=0x7f0703bc;
    public static final int ttdp_delete_comment_layout_bg=0x7f0703bd;
    public static final int ttdp_detail_video_ad_text_bg=0x7f0703be;
    public static final int ttdp_dialog_close=0x7f0703bf;
    public static final int ttdp_dislike_arrow_down_popup=0x7f0703c0;
    public static final int ttdp_dislike_arrow_up_popup=0x7f0703c1;
    public static final int ttdp_dislike_dialog_bg=0x7f0703c2;
    public static final int ttdp_dislike_item_icon=0x7f0703c3;
    public static final int ttdp_dislike_label_bg=0x7f0703c4;
    public static final int ttdp_down=0x7f0703c5;
    public static final int ttdp_drama_close=0x7f0703c6;
    public static final int ttdp_drama_default_cover=0x7f0703c7;
    public static final int ttdp_drama_grid_title=0x7f0703c8;
    public static final int ttdp_drama_grip_icon=0x7f0703c9;
    public static final int ttdp_drama_hot_icon=0x7f0703ca;
    public static final int ttdp_drama_hot_title=0x7f0703cb;
    public static final int ttdp_drama_lock=0x7f0703cc;
    public static final int ttdp_draw_ad_coupon_bg=0x7f0703cd;
    public static final int ttdp_draw_ad_coupon_divider=0x7f0703ce;
    public static final int ttdp_draw_ad_coupon_rmb=0x7f0703cf;
    public static final int ttdp_draw_ad_permission_dialog_bg=0x7f0703d0;
    public static final int ttdp_draw_follow_succ=0x7f0703d1;
    public static final int ttdp_draw_follow_succ_arrow=0x7f0703d2;
    public static final int ttdp_draw_item_ringtone_title_bg=0x7f0703d3;
    public static final int ttdp_draw_item_video_ad_big_card_bg=0x7f0703d4;
    public static final int ttdp_draw_item_video_ad_btn_bg=0x7f0703d5;
    public static final int ttdp_draw_item_video_ad_btn_bg_blue=0x7f0703d6;
    public static final int ttdp_draw_item_video_ad_btn_bg_dark=0x7f0703d7;
    public static final int ttdp_draw_item_video_ad_small_card_bg=0x7f0703d8;
    public static final int ttdp_draw_mix_dialog_bg=0x7f0703d9;
    public static final int ttdp_draw_mix_enter_icon=0x7f0703da;
    public static final int ttdp_draw_mix_expand_icon=0x7f0703db;
    public static final int ttdp_draw_mix_icon=0x7f0703dc;
    public static final int ttdp_draw_mix_inner_layout_bg=0x7f0703dd;
    public static final int ttdp_draw_progress=0x7f0703de;
    public static final int ttdp_draw_progress_blue=0x7f0703df;
    public static final int ttdp_draw_progress_drag=0x7f0703e0;
    public static final int ttdp_draw_progress_drag_blue=0x7f0703e1;
    public static final int ttdp_draw_share_layout_bg=0x7f0703e2;
    public static final int ttdp_draw_thumb_dragged=0x7f0703e3;
    public static final int ttdp_draw_thumb_normal=0x7f0703e4;
    public static final int ttdp_edit_cursor=0x7f0703e5;
    /**
     * The emoji entries are ordered as text: _106 (0x3e6), _28 (0x3e7), _52 (0x3e8), _65 (0x3e9),
     * _96 (0x3ea). 106 comes first because its leading '1' is lower than the '2' of 28, even
     * though 106 is the largest number, so the suffix does not predict the ID order.
     */
    public static final int ttdp_emoji_106=0x7f0703e6;
    public static final int ttdp_emoji_28=0x7f0703e7;
    public static final int ttdp_emoji_52=0x7f0703e8;
    public static final int ttdp_emoji_65=0x7f0703e9;
    public static final int ttdp_emoji_96=0x7f0703ea;
    public static final int ttdp_enter_live=0x7f0703eb;
    public static final int ttdp_fav_invalid_layout_bg=0x7f0703ec;
    public static final int ttdp_feed_bg_follow_sky_live_tag=0x7f0703ed;
    public static final int ttdp_feed_survey_check=0x7f0703ee;
    public static final int ttdp_follow_no=0x7f0703ef;
    public static final int ttdp_follow_nodata_arrow1=0x7f0703f0;
    public static final int ttdp_follow_nodata_arrow2=0x7f0703f1;
    public static final int ttdp_follow_yes=0x7f0703f2;
    public static final int ttdp_gird_divider=0x7f0703f3;
    public static final int ttdp_go_to_watch_video_background=0x7f0703f4;
    public static final int ttdp_goto_watch_arrow_left=0x7f0703f5;
    public static final int ttdp_goto_watch_arrow_right=0x7f0703f6;
    public static final int ttdp_grid_dislike=0x7f0703f7;
    public static final int ttdp_grid_item_bg=0x7f0703f8;
    public static final int ttdp_guide_arrow=0x7f0703f9;
    public static final int ttdp_guide_function_demo=0x7f0703fa;
    public static final int ttdp_guide_hand=0x7f0703fb;
    public static final int ttdp_head=0x7f0703fc;
    public static final int ttdp_icon_drama=0x7f0703fd;
    public static final int ttdp_icon_empty_drama_history=0x7f0703fe;
    /**
     * The index passes 0x3ff here. ttdp_icon_empty_favourite_video is 0x7f0703ff (2,131,166,207),
     * and the next entry, 0x7f070400, is 2,131,166,208. The entry field still has room far past
     * 0x0481.
     */
    public static final int ttdp_icon_empty_favourite_video=0x7f0703ff;
    public static final int ttdp_icon_empty_follow_list=0x7f070400;
    public static final int ttdp_icon_enter_live_room_arrow_right=0x7f070401;
    public static final int ttdp_icon_enter_live_room_btn=0x7f070402;
    public static final int ttdp_icon_like=0x7f070403;
    public static final int ttdp_icon_speaker_slash=0x7f070404;
    public static final int ttdp_icon_speaker_wavetwo=0x7f070405;
    public static final int ttdp_layer_bottom_progress=0x7f070406;
    public static final int ttdp_left_quote=0x7f070407;
    public static final int ttdp_like=0x7f070408;
    public static final int ttdp_like_big=0x7f070409;
    public static final int ttdp_like_finger=0x7f07040a;
    public static final int ttdp_like_gesture=0x7f07040b;
    public static final int ttdp_like_yes=0x7f07040c;
    public static final int ttdp_link_anchor_1=0x7f07040d;
    public static final int ttdp_link_anchor_2=0x7f07040e;
    public static final int ttdp_link_anchor_3=0x7f07040f;
    public static final int ttdp_live_sale_tag=0x7f070410;
    public static final int ttdp_loading_light=0x7f070411;
    public static final int ttdp_logo_pangle=0x7f070412;
    public static final int ttdp_menu_author=0x7f070413;
    public static final int ttdp_menu_author_pack=0x7f070414;
    public static final int ttdp_mix_like=0x7f070415;
    public static final int ttdp_more=0x7f070416;
    public static final int ttdp_more_left=0x7f070417;
    public static final int ttdp_music_avatar_default=0x7f070418;
    public static final int ttdp_music_bk=0x7f070419;
    public static final int ttdp_music_note1=0x7f07041a;
    public static final int ttdp_music_note2=0x7f07041b;
    public static final int ttdp_music_note3=0x7f07041c;
    public static final int ttdp_news_detail_ic_more=0x7f07041d;
    public static final int ttdp_news_detail_video_ic_more=0x7f07041e;
    public static final int ttdp_news_dislike=0x7f07041f;
    public static final int ttdp_news_dislike_close_icon=0x7f070420;
    public static final int ttdp_news_error_image=0x7f070421;
    public static final int ttdp_news_favor=0x7f070422;
    public static final int ttdp_news_item_bg=0x7f070423;
    public static final int ttdp_news_item_close=0x7f070424;
    public static final int ttdp_news_item_close_pressed=0x7f070425;
    public static final int ttdp_news_like=0x7f070426;
    public static final int ttdp_news_list_video_play=0x7f070427;
    public static final int ttdp_news_related_video_duration_bg=0x7f070428;
    public static final int ttdp_news_share=0x7f070429;
    public static final int ttdp_news_toast_bg=0x7f07042a;
    public static final int ttdp_news_unfavor=0x7f07042b;
    public static final int ttdp_news_unlike=0x7f07042c;
    public static final int ttdp_news_video_duration_bg=0x7f07042d;
    public static final int ttdp_news_video_pause=0x7f07042e;
    public static final int ttdp_news_video_play=0x7f07042f;
    public static final int ttdp_note=0x7f070430;
    public static final int ttdp_play=0x7f070431;
    public static final int ttdp_progress=0x7f070432;
    public static final int ttdp_recent_icon=0x7f070433;
    public static final int ttdp_refresh_icon=0x7f070434;
    public static final int ttdp_report_btn_background_selector=0x7f070435;
    public static final int ttdp_report_item_radio_btn=0x7f070436;
    public static final int ttdp_report_link_guide_bg=0x7f070437;
    public static final int ttdp_report_link_guide_icons=0x7f070438;
    public static final int ttdp_report_radio=0x7f070439;
    public static final int ttdp_report_radio_select=0x7f07043a;
    public static final int ttdp_right_quote=0x7f07043b;
    public static final int ttdp_ringtone=0x7f07043c;
    public static final int ttdp_ringtone_shop=0x7f07043d;
    public static final int ttdp_search=0x7f07043e;
    public static final int ttdp_search2=0x7f07043f;
    public static final int ttdp_shape_author2_follow=0x7f070440;
    public static final int ttdp_shape_author2_follow_yes=0x7f070441;
    public static final int ttdp_shape_author2_item_bottom_bg=0x7f070442;
    public static final int ttdp_shape_author2_item_video_bg=0x7f070443;
    public static final int ttdp_shape_draw_bottom_bg=0x7f070444;
    public static final int ttdp_shape_draw_box_tab_bg=0x7f070445;
    public static final int ttdp_shape_draw_comment_bg=0x7f070446;
    public static final int ttdp_shape_draw_error_btn=0x7f070447;
    public static final int ttdp_shape_draw_error_btn_white_bg=0x7f070448;
    public static final int ttdp_shape_enter_live_room_btn=0x7f070449;
    public static final int ttdp_shape_follow_nodata_btn1=0x7f07044a;
    public static final int ttdp_shape_follow_nodata_btn2=0x7f07044b;
    public static final int ttdp_shape_guide_step=0x7f07044c;
    public static final int ttdp_shape_item_follow_no=0x7f07044d;
    public static final int ttdp_shape_item_follow_yes=0x7f07044e;
    public static final int ttdp_shape_layer_bottom_bg=0x7f07044f;
    public static final int ttdp_shape_layer_error_bg=0x7f070450;
    public static final int ttdp_shape_meiyou_bg=0x7f070451;
    /**
     * The radius_ shapes order as _2_ (0x452), _37_ (0x453), _4_solid (0x454) and _4_stroke
     * (0x455). "37" sorts between "2" and "4" by its first digit, and the two _4_ names split at
     * "so" < "st".
     */
    public static final int ttdp_shape_radius_2_solid_80161823=0x7f070452;
    public static final int ttdp_shape_radius_37_solid_33f=0x7f070453;
    public static final int ttdp_shape_radius_4_solid_80000000=0x7f070454;
    public static final int ttdp_shape_radius_4_stroke_57f=0x7f070455;
    public static final int ttdp_shape_ringtone_shop=0x7f070456;
    public static final int ttdp_shape_shake_shake=0x7f070457;
    public static final int ttdp_shape_toast=0x7f070458;
    public static final int ttdp_shape_toast_draw=0x7f070459;
    public static final int ttdp_shape_video_card_bottom_bg=0x7f07045a;
    public static final int ttdp_shape_white_line=0x7f07045b;
    public static final int ttdp_share=0x7f07045c;
    public static final int ttdp_share_copylink=0x7f07045d;
    public static final int ttdp_share_dislike=0x7f07045e;
    public static final int ttdp_share_mine=0x7f07045f;
    public static final int ttdp_share_privacy_setting=0x7f070460;
    public static final int ttdp_share_report=0x7f070461;
    public static final int ttdp_share_to_others=0x7f070462;
    public static final int ttdp_speaker_selector=0x7f070463;
    public static final int ttdp_swipe_shadow_bottom=0x7f070464;
    public static final int ttdp_swipe_shadow_left=0x7f070465;
    public static final int ttdp_swipe_shadow_right=0x7f070466;
    public static final int ttdp_text_chain_hot=0x7f070467;
    public static final int ttdp_user_avatar=0x7f070468;
    public static final int ttdp_video_card_empty=0x7f070469;
    public static final int ttdp_video_card_item_ad_bg=0x7f07046a;
    public static final int ttdp_video_fullscreen=0x7f07046b;
    public static final int ttdp_video_fullscreen_no=0x7f07046c;
    public static final int ttdp_video_progress=0x7f07046d;
    public static final int ttdp_video_replay=0x7f07046e;
    public static final int ttdp_watch_video_icon=0x7f07046f;
    public static final int ttdp_white_back_icon=0x7f070470;
    /**
     * This is the last ttdp_ entry, at 0x471 (1137). The next name, udpate_bg, follows because 't'
     * < 'u' at the first character, which ends the 235-entry run.
     */
    public static final int ttdp_write_icon=0x7f070471;
    /**
     * udpate_bg (0x472) precedes update_immediate (0x473) because "ud" < "up" at the second
     * character. Both names are used exactly as spelled, and a lookup by name must match that
     * spelling.
     */
    public static final int udpate_bg=0x7f070472;
    public static final int update_immediate=0x7f070473;
    /**
     * v3_anniu (0x474) and v3_biaotibeij (0x475) come before video_coin (0x476) because '3' (0x33)
     * sorts before 'i' (0x69) at the second character.
     */
    public static final int v3_anniu=0x7f070474;
    public static final int v3_biaotibeij=0x7f070475;
    public static final int video_coin=0x7f070476;
    public static final int vx=0x7f070477;
    public static final int wenan_v2=0x7f070478;
    /**
     * widthdraw_history_empty (0x479) sorts ahead of the withdraw_ names (0x47a to 0x47d) because
     * "wid" < "wit". Within withdraw_, withdraw_suc comes first by the prefix rule, then _iv1,
     * then _reward and its _close variant.
     */
    public static final int widthdraw_history_empty=0x7f070479;
    public static final int withdraw_suc=0x7f07047a;
    public static final int withdraw_suc_iv1=0x7f07047b;
    public static final int withdraw_suc_reward=0x7f07047c;
    public static final int withdraw_suc_reward_close=0x7f07047d;
    public static final int wz_red_envelope=0x7f07047e;
    /**
     * xia_ ends in an underscore and holds 0x47f (1151). Its place after wz_red_envelope and
     * before zhezhao follows from 'w' < 'x' < 'z' at the first character.
     */
    public static final int xia_=0x7f07047f;
    public static final int zhezhao=0x7f070480;
    /**
     * This is the last entry and the largest ID: 0x7f070481 is 2,131,165,184 + 1153 =
     * 2,131,166,337, well below Integer.MAX_VALUE (2,147,483,647). With the first index at 8, the
     * class holds 1153 − 8 + 1 = 1146 constants. Because each one is inlined into its readers at
     * compile time, changing a value here leaves already-compiled readers with the old number
     * until they are rebuilt.
     */
    public static final int zhuangshi=0x7f070481;

    /**
     * The private, empty constructor stops any instance from being created outside this class.
     * Together with final it keeps the type to static field access only.
     */
    private R$drawable() {}
}
