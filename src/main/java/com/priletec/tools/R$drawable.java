/*
 * Defines a fixed table of named int constants whose values rise strictly in the order the fields
 * are declared, so no two names here share a value. The class has no state beyond these constants,
 * and nothing needs calling in any order. Each field is static final with a literal initializer,
 * so Java treats it as a compile-time constant. Code that reads a field gets the literal copied
 * into its own compiled form and also can use it as a switch case label. If a value here is
 * edited, callers compiled earlier keep the old number until they are rebuilt too.
 */
package com.priletec.tools;

/**
 * Declared final and given only a private constructor, so the class can be neither subclassed nor
 * instantiated from outside. Its members are reached only as static fields, such as
 * R$drawable.app_icon.
 */
public final class R$drawable {
    /**
     * The abc_ entries run without gaps from 2131165192 up to 2131165254. Each step to the next
     * field adds exactly one, until the break at abc_switch_thumb_material.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131165192;
    public static final int abc_action_bar_item_background_material = 2131165193;
    public static final int abc_btn_borderless_material = 2131165194;
    public static final int abc_btn_check_material = 2131165195;
    public static final int abc_btn_check_material_anim = 2131165196;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131165197;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131165198;
    public static final int abc_btn_colored_material = 2131165199;
    public static final int abc_btn_default_mtrl_shape = 2131165200;
    public static final int abc_btn_radio_material = 2131165201;
    public static final int abc_btn_radio_material_anim = 2131165202;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131165203;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131165204;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131165205;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131165206;
    public static final int abc_cab_background_internal_bg = 2131165207;
    public static final int abc_cab_background_top_material = 2131165208;
    public static final int abc_cab_background_top_mtrl_alpha = 2131165209;
    public static final int abc_control_background_material = 2131165210;
    public static final int abc_dialog_material_background = 2131165211;
    public static final int abc_edit_text_material = 2131165212;
    public static final int abc_ic_ab_back_material = 2131165213;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131165214;
    public static final int abc_ic_clear_material = 2131165215;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131165216;
    public static final int abc_ic_go_search_api_material = 2131165217;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131165218;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131165219;
    public static final int abc_ic_menu_overflow_material = 2131165220;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131165221;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131165222;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131165223;
    public static final int abc_ic_search_api_material = 2131165224;
    public static final int abc_ic_voice_search_api_material = 2131165225;
    public static final int abc_item_background_holo_dark = 2131165226;
    public static final int abc_item_background_holo_light = 2131165227;
    public static final int abc_list_divider_material = 2131165228;
    public static final int abc_list_divider_mtrl_alpha = 2131165229;
    public static final int abc_list_focused_holo = 2131165230;
    public static final int abc_list_longpressed_holo = 2131165231;
    public static final int abc_list_pressed_holo_dark = 2131165232;
    public static final int abc_list_pressed_holo_light = 2131165233;
    public static final int abc_list_selector_background_transition_holo_dark = 2131165234;
    public static final int abc_list_selector_background_transition_holo_light = 2131165235;
    public static final int abc_list_selector_disabled_holo_dark = 2131165236;
    public static final int abc_list_selector_disabled_holo_light = 2131165237;
    public static final int abc_list_selector_holo_dark = 2131165238;
    public static final int abc_list_selector_holo_light = 2131165239;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131165240;
    public static final int abc_popup_background_mtrl_mult = 2131165241;
    public static final int abc_ratingbar_indicator_material = 2131165242;
    public static final int abc_ratingbar_material = 2131165243;
    public static final int abc_ratingbar_small_material = 2131165244;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131165245;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131165246;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131165247;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131165248;
    public static final int abc_scrubber_track_mtrl_alpha = 2131165249;
    public static final int abc_seekbar_thumb_material = 2131165250;
    public static final int abc_seekbar_tick_mark_material = 2131165251;
    public static final int abc_seekbar_track_material = 2131165252;
    public static final int abc_spinner_mtrl_am_alpha = 2131165253;
    public static final int abc_spinner_textfield_background_material = 2131165254;
    /**
     * The value jumps from 2131165254 to 2131165257 here, so 2131165255 and 2131165256 belong to
     * no field in this class. Any code that steps through the values as a dense range would meet
     * those two holes.
     */
    public static final int abc_switch_thumb_material = 2131165257;
    public static final int abc_switch_track_mtrl_alpha = 2131165258;
    public static final int abc_tab_indicator_material = 2131165259;
    public static final int abc_tab_indicator_mtrl_alpha = 2131165260;
    public static final int abc_text_cursor_material = 2131165261;
    /**
     * Another gap: 2131165262 through 2131165264 are absent between abc_text_cursor_material and
     * this field. A lookup that maps a value back to a name must handle values that match nothing.
     */
    public static final int abc_textfield_activated_mtrl_alpha = 2131165265;
    public static final int abc_textfield_default_mtrl_alpha = 2131165266;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131165267;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131165268;
    public static final int abc_textfield_search_material = 2131165269;
    public static final int abc_vector_test = 2131165270;
    /**
     * The names below use other prefixes, and the spacing between values widens. From here to the
     * end, the fields are listed in alphabetical order, and that order matches ascending value.
     */
    public static final int agree = 2131165273;
    public static final int app_icon = 2131165278;
    public static final int app_icon_bg = 2131165279;
    public static final int avd_hide_password = 2131165280;
    public static final int avd_show_password = 2131165281;
    /**
     * The value skips from 2131165281 to 2131165384, a gap of 103. The btn_ group that starts here
     * is again contiguous through 2131165391.
     */
    public static final int btn_checkbox_checked_mtrl = 2131165384;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131165385;
    public static final int btn_checkbox_unchecked_mtrl = 2131165386;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131165387;
    public static final int btn_radio_off_mtrl = 2131165388;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131165389;
    public static final int btn_radio_on_mtrl = 2131165390;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131165391;
    /**
     * The design_ entries form one run of five consecutive values, 2131165406 to 2131165410.
     */
    public static final int design_fab_background = 2131165406;
    public static final int design_ic_visibility = 2131165407;
    public static final int design_ic_visibility_off = 2131165408;
    public static final int design_password_eye = 2131165409;
    public static final int design_snackbar_background = 2131165410;
    /**
     * Here the step between ic_clock_black_24dp and ic_keyboard_black_24dp is two, so 2131165476
     * has no field. The ic_mtrl_ run that follows starts two past ic_launcher, so 2131165479 and
     * 2131165480 are unused too.
     */
    public static final int ic_clock_black_24dp = 2131165475;
    public static final int ic_keyboard_black_24dp = 2131165477;
    public static final int ic_launcher = 2131165478;
    public static final int ic_mtrl_checked_circle = 2131165481;
    public static final int ic_mtrl_chip_checked_black = 2131165482;
    public static final int ic_mtrl_chip_checked_circle = 2131165483;
    public static final int ic_mtrl_chip_close_circle = 2131165484;
    /**
     * This is the largest jump before the final field: from 2131165484 to 2131165950, a difference
     * of 466. The material_ entries after it are contiguous up to 2131165959.
     */
    public static final int material_cursor_drawable = 2131165950;
    public static final int material_ic_calendar_black_24dp = 2131165951;
    public static final int material_ic_clear_black_24dp = 2131165952;
    public static final int material_ic_edit_black_24dp = 2131165953;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131165954;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131165955;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131165956;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131165957;
    public static final int material_ic_menu_arrow_down_black_24dp = 2131165958;
    public static final int material_ic_menu_arrow_up_black_24dp = 2131165959;
    /**
     * The mtrl_ entries run from 2131165967 to 2131165976 with no holes. Values 2131165960 to
     * 2131165966 lie between the two groups and belong to no field here.
     */
    public static final int mtrl_dialog_background = 2131165967;
    public static final int mtrl_dropdown_arrow = 2131165968;
    public static final int mtrl_ic_arrow_drop_down = 2131165969;
    public static final int mtrl_ic_arrow_drop_up = 2131165970;
    public static final int mtrl_ic_cancel = 2131165971;
    public static final int mtrl_ic_error = 2131165972;
    public static final int mtrl_navigation_bar_item_background = 2131165973;
    public static final int mtrl_popupmenu_background = 2131165974;
    public static final int mtrl_popupmenu_background_dark = 2131165975;
    public static final int mtrl_tabs_default_indicator = 2131165976;
    public static final int navigation_empty_icon = 2131165980;
    /**
     * The notification_ entries and notify_panel_notification_icon_bg occupy 2131165984 through
     * 2131165995 without gaps. Code comparing these by range can rely on that span holding only
     * these twelve names.
     */
    public static final int notification_action_background = 2131165984;
    public static final int notification_bg = 2131165985;
    public static final int notification_bg_low = 2131165986;
    public static final int notification_bg_low_normal = 2131165987;
    public static final int notification_bg_low_pressed = 2131165988;
    public static final int notification_bg_normal = 2131165989;
    public static final int notification_bg_normal_pressed = 2131165990;
    public static final int notification_icon_background = 2131165991;
    public static final int notification_template_icon_bg = 2131165992;
    public static final int notification_template_icon_low_bg = 2131165993;
    public static final int notification_tile_bg = 2131165994;
    public static final int notify_panel_notification_icon_bg = 2131165995;
    /**
     * The values from here on are sparse: 2131166004, then 2131166064, then 2131166066.
     */
    public static final int round_corner = 2131166004;
    public static final int test_custom_background = 2131166064;
    public static final int tooltip_frame_dark = 2131166066;
    public static final int tooltip_frame_light = 2131166067;
    /**
     * This holds the highest value in the class, 2131166336, which is 269 above
     * tooltip_frame_light. Any array sized from the largest value here would need to cover this
     * one.
     */
    public static final int zhezhao = 2131166336;

    /**
     * Because this constructor is private, even reflection-free code in other classes cannot
     * create an instance. It is never called inside the class, so no R$drawable object ever
     * exists.
     */
    private R$drawable() {
    }
}
