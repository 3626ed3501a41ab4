/*
 * Holds the integer ids that Android's resource system assigns to entries of the id type, as
 * public static final int constants that stand wherever a view or id resource number is expected,
 * such as the argument to View.findViewById. Each value packs three fields: the top byte 0x7f is
 * the package, the next byte 0x08 is the type, and the low 16 bits are the entry's index within
 * that type. Within each run of consecutive constants, names appear in character-code order,
 * uppercase before lowercase, and each value is exactly one above the one before it. There are no
 * methods and no mutable state; every field is a compile-time constant, so any class that reads
 * one compiles the number into itself and only sees a changed value after it is rebuilt.
 */
package com.dorvaria.quan.videowzproject;

/**
 * Declared final, so no subclass can hide a member with a different number; every constant is
 * static, so callers read them as R$id.ALT and never need an instance. The numbers mirror entries
 * in the app's compiled resource table, which the platform looks up by integer alone, so a value
 * edited only here would point at another entry or at none.
 */
public final class R$id {
    /**
     * Index 0 of the type: 0x7f080000 splits into package 0x7f, type 0x08 and entry 0x0000. In
     * decimal that is 127 × 16777216 + 8 × 65536 + 0 = 2131230720, the base that every index below
     * adds to, which helps when a log prints an id in decimal. Because the package byte is 0x7f,
     * no constant here can be 0, the value Android treats as no resource.
     */
    public static final int ALT=0x7f080000;
    public static final int BOTTOM_END=0x7f080001;
    public static final int BOTTOM_START=0x7f080002;
    /**
     * Index 3, sorted after BOTTOM_END and BOTTOM_START because order goes by character code, not
     * by letter alone: at the second character 'O' is 0x4F and 'a' is 0x61, so every all-caps BO…
     * name comes first. The index follows only from this position in the sort, never from what the
     * name says.
     */
    public static final int BaseQuickAdapter_databinding_support=0x7f080003;
    public static final int BaseQuickAdapter_dragging_support=0x7f080004;
    public static final int BaseQuickAdapter_swiping_support=0x7f080005;
    public static final int BaseQuickAdapter_viewholder_support=0x7f080006;
    /**
     * Index 7. Names are case-sensitive, so CENTER and the lowercase center further down are two
     * separate entries with two numbers, 7 and 138; code that looks a view up by one of them will
     * not find a view tagged with the other.
     */
    public static final int CENTER=0x7f080007;
    public static final int CIRCLE=0x7f080008;
    public static final int CTRL=0x7f080009;
    public static final int FUNCTION=0x7f08000a;
    /**
     * Index 11, decimal 2131230731. The lowercase left further down is a different entry at index
     * 1498, so the two must not be swapped even though they read as the same word.
     */
    public static final int LEFT=0x7f08000b;
    public static final int META=0x7f08000c;
    public static final int NO_DEBUG=0x7f08000d;
    public static final int RECT=0x7f08000e;
    /**
     * Index 15, 0x0f, the largest index that fits in one hex digit; SHIFT, right after it, is
     * 0x10, the first to need two, which changes nothing about the field layout since the entry
     * field is 16 bits wide.
     */
    public static final int RIGHT=0x7f08000f;
    public static final int SHIFT=0x7f080010;
    public static final int SHOW_ALL=0x7f080011;
    public static final int SHOW_PATH=0x7f080012;
    public static final int SHOW_PROGRESS=0x7f080013;
    public static final int SYM=0x7f080014;
    public static final int TOP_END=0x7f080015;
    /**
     * Index 22, the last name that starts with an uppercase letter. Every lowercase-initial name
     * follows, beginning with abl_drama at index 23, because uppercase letters 0x41–0x5A sort
     * below lowercase 0x61–0x7A.
     */
    public static final int TOP_START=0x7f080016;
    /**
     * Index 23, the first lowercase-initial name and the point where the sort moves from the
     * capital-letter block into plain lowercase order.
     */
    public static final int abl_drama=0x7f080017;
    public static final int about_me_tx=0x7f080018;
    public static final int about_us_title=0x7f080019;
    public static final int accelerate=0x7f08001a;
    public static final int accessibility_action_clickable_span=0x7f08001b;
    /**
     * Index 28, the first of 32 constants numbered 0 to 31 by suffix. Their values follow string
     * order of the whole name, not the numeric suffix, so a constant's value cannot be found as
     * this one plus its number; the next lines show where that rule breaks.
     */
    public static final int accessibility_custom_action_0=0x7f08001c;
    public static final int accessibility_custom_action_1=0x7f08001d;
    /**
     * Index 30, right after _1 at 29: "_1" is a prefix of "_10", and a prefix sorts before any
     * longer string that starts with it, so _10 through _19 all sit between _1 and _2.
     */
    public static final int accessibility_custom_action_10=0x7f08001e;
    public static final int accessibility_custom_action_11=0x7f08001f;
    public static final int accessibility_custom_action_12=0x7f080020;
    public static final int accessibility_custom_action_13=0x7f080021;
    public static final int accessibility_custom_action_14=0x7f080022;
    public static final int accessibility_custom_action_15=0x7f080023;
    public static final int accessibility_custom_action_16=0x7f080024;
    public static final int accessibility_custom_action_17=0x7f080025;
    public static final int accessibility_custom_action_18=0x7f080026;
    public static final int accessibility_custom_action_19=0x7f080027;
    /**
     * Index 40, not 30 as base plus suffix would suggest: the ten names _10 to _19 sort between _1
     * and _2, so _2 lands ten places later, and _20 to _29 then follow it at 41 to 50.
     */
    public static final int accessibility_custom_action_2=0x7f080028;
    public static final int accessibility_custom_action_20=0x7f080029;
    public static final int accessibility_custom_action_21=0x7f08002a;
    public static final int accessibility_custom_action_22=0x7f08002b;
    public static final int accessibility_custom_action_23=0x7f08002c;
    public static final int accessibility_custom_action_24=0x7f08002d;
    public static final int accessibility_custom_action_25=0x7f08002e;
    public static final int accessibility_custom_action_26=0x7f08002f;
    public static final int accessibility_custom_action_27=0x7f080030;
    public static final int accessibility_custom_action_28=0x7f080031;
    public static final int accessibility_custom_action_29=0x7f080032;
    public static final int accessibility_custom_action_3=0x7f080033;
    public static final int accessibility_custom_action_30=0x7f080034;
    /**
     * Index 53 for _31, the highest suffix; _4 follows at 54, since after "_3" come "_30" and
     * "_31" and only then "_4".
     */
    public static final int accessibility_custom_action_31=0x7f080035;
    public static final int accessibility_custom_action_4=0x7f080036;
    public static final int accessibility_custom_action_5=0x7f080037;
    public static final int accessibility_custom_action_6=0x7f080038;
    public static final int accessibility_custom_action_7=0x7f080039;
    public static final int accessibility_custom_action_8=0x7f08003a;
    /**
     * Index 59 for _9, the last of the group, which therefore spans indexes 28 through 59,
     * thirty-two consecutive values whatever order the suffixes take.
     */
    public static final int accessibility_custom_action_9=0x7f08003b;
    /**
     * Index 60. action0 comes before actionDown because '0' is 0x30 and 'D' is 0x44, and both come
     * before action_bar at 64 because '_' is 0x5F, above every uppercase letter, so names with an
     * underscore after a shared stem follow all camel-case ones.
     */
    public static final int action0=0x7f08003c;
    public static final int actionDown=0x7f08003d;
    public static final int actionDownUp=0x7f08003e;
    public static final int actionUp=0x7f08003f;
    /**
     * Index 64, decimal 2131230784. The action_bar… names that follow keep the underscore rule:
     * action_bar sorts before action_bar_activity_content because a prefix always comes first.
     */
    public static final int action_bar=0x7f080040;
    public static final int action_bar_activity_content=0x7f080041;
    public static final int action_bar_container=0x7f080042;
    public static final int action_bar_root=0x7f080043;
    public static final int action_bar_spinner=0x7f080044;
    public static final int action_bar_subtitle=0x7f080045;
    public static final int action_bar_title=0x7f080046;
    public static final int action_container=0x7f080047;
    public static final int action_context_bar=0x7f080048;
    public static final int action_divider=0x7f080049;
    public static final int action_image=0x7f08004a;
    public static final int action_menu_divider=0x7f08004b;
    public static final int action_menu_presenter=0x7f08004c;
    public static final int action_mode_bar=0x7f08004d;
    public static final int action_mode_bar_stub=0x7f08004e;
    public static final int action_mode_close_button=0x7f08004f;
    public static final int action_text=0x7f080050;
    public static final int actions=0x7f080051;
    public static final int activity_chooser_view_content=0x7f080052;
    /**
     * Index 83. adMarkIv sorts before add because at the third character 'M' (0x4D) is below 'd'
     * (0x64); mixed-case names therefore do not follow dictionary order, so a maintainer searching
     * for a name should search the text rather than guess its position.
     */
    public static final int adMarkIv=0x7f080053;
    public static final int add=0x7f080054;
    public static final int alertTitle=0x7f080055;
    public static final int aligned=0x7f080056;
    /**
     * Index 87, with allStates at 88; all sorts first as the shorter prefix, then always follows
     * at 89 because 'S' sorts below 'w'.
     */
    public static final int all=0x7f080057;
    public static final int allStates=0x7f080058;
    public static final int always=0x7f080059;
    public static final int animateToEnd=0x7f08005a;
    public static final int animateToStart=0x7f08005b;
    public static final int antiClockwise=0x7f08005c;
    public static final int anticipate=0x7f08005d;
    public static final int app_icon=0x7f08005e;
    public static final int app_name=0x7f08005f;
    /**
     * Index 96, 0x60. The four applog_tag_… names run at 96 to 99 in plain alphabetical order of
     * their tails: ignore, view_exposure_observe_flag, view_id, view_name.
     */
    public static final int applog_tag_ignore=0x7f080060;
    public static final int applog_tag_view_exposure_observe_flag=0x7f080061;
    public static final int applog_tag_view_id=0x7f080062;
    public static final int applog_tag_view_name=0x7f080063;
    public static final int arc=0x7f080064;
    public static final int asConfigured=0x7f080065;
    public static final int async=0x7f080066;
    public static final int author_icon=0x7f080067;
    public static final int author_name=0x7f080068;
    public static final int auto=0x7f080069;
    public static final int autoComplete=0x7f08006a;
    public static final int autoCompleteToEnd=0x7f08006b;
    public static final int autoCompleteToStart=0x7f08006c;
    public static final int automatic=0x7f08006d;
    public static final int background_icon=0x7f08006e;
    /**
     * Index 111. Changing any value in this class by hand breaks the one-step sequence shown in
     * the overview and makes it disagree with the resource table, since the sequence here is a
     * copy of the table's entry order.
     */
    public static final int barrier=0x7f08006f;
    public static final int baseline=0x7f080070;
    public static final int beginOnFirstDraw=0x7f080071;
    public static final int beginning=0x7f080072;
    public static final int bestChoice=0x7f080073;
    public static final int bg_dialog_img=0x7f080074;
    public static final int bg_ly=0x7f080075;
    public static final int bind_wc_img=0x7f080076;
    public static final int bind_wc_ly=0x7f080077;
    public static final int bind_wc_tx=0x7f080078;
    public static final int blocking=0x7f080079;
    public static final int bold=0x7f08007a;
    public static final int bottom=0x7f08007b;
    public static final int bottom_get_icon_ly=0x7f08007c;
    public static final int bounce=0x7f08007d;
    public static final int bounceBoth=0x7f08007e;
    public static final int bounceEnd=0x7f08007f;
    public static final int bounceStart=0x7f080080;
    public static final int btn_action=0x7f080081;
    public static final int buttonPanel=0x7f080082;
    public static final int buyView=0x7f080083;
    public static final int cache_measures=0x7f080084;
    public static final int callMeasure=0x7f080085;
    public static final int cancel_action=0x7f080086;
    public static final int cancel_button=0x7f080087;
    public static final int cancel_tv=0x7f080088;
    public static final int carryVelocity=0x7f080089;
    /**
     * Index 138, decimal 2131230858, the lowercase counterpart of CENTER at 7; center_horizontal
     * and center_vertical follow at 139 and 140 because center is their prefix.
     */
    public static final int center=0x7f08008a;
    public static final int center_horizontal=0x7f08008b;
    public static final int center_vertical=0x7f08008c;
    public static final int chain=0x7f08008d;
    public static final int chains=0x7f08008e;
    public static final int checkbox=0x7f08008f;
    public static final int checked=0x7f080090;
    public static final int chip=0x7f080091;
    /**
     * Index 146 for chip1, after chip at 145 and before chip2 and chip3 at 147 and 148; digit
     * suffixes of one character keep numeric order, unlike the two-digit suffixes higher up.
     */
    public static final int chip1=0x7f080092;
    public static final int chip2=0x7f080093;
    public static final int chip3=0x7f080094;
    public static final int chip_group=0x7f080095;
    public static final int chronometer=0x7f080096;
    public static final int circle_center=0x7f080097;
    public static final int circle_tip_tx=0x7f080098;
    public static final int circle_tip_tx_ly=0x7f080099;
    /**
     * Index 154, with cl_2 and cl_3 at 155 and 156 and cl_bind_friend_info at 157, since digits
     * (0x30–0x39) sort below lowercase letters.
     */
    public static final int cl_1=0x7f08009a;
    public static final int cl_2=0x7f08009b;
    public static final int cl_3=0x7f08009c;
    public static final int cl_bind_friend_info=0x7f08009d;
    public static final int cl_category=0x7f08009e;
    public static final int cl_earn_amount=0x7f08009f;
    public static final int cl_friend_info=0x7f0800a0;
    public static final int cl_parent_info=0x7f0800a1;
    public static final int clear_text=0x7f0800a2;
    public static final int clip_horizontal=0x7f0800a3;
    public static final int clip_vertical=0x7f0800a4;
    public static final int clockwise=0x7f0800a5;
    /**
     * Index 166. close, closeView and close_tx run at 166, 167 and 168: the bare prefix first,
     * then 'V' at 0x56, then '_' at 0x5F, the same uppercase-before-underscore order seen at
     * action0.
     */
    public static final int close=0x7f0800a6;
    public static final int closeView=0x7f0800a7;
    public static final int close_tx=0x7f0800a8;
    public static final int closest=0x7f0800a9;
    public static final int coin_boom=0x7f0800aa;
    public static final int collapseActionView=0x7f0800ab;
    public static final int confirm_button=0x7f0800ac;
    public static final int confirm_tv=0x7f0800ad;
    public static final int constraint=0x7f0800ae;
    public static final int container=0x7f0800af;
    public static final int container_content=0x7f0800b0;
    public static final int container_fragment_clear=0x7f0800b1;
    /**
     * Index 178. content, contentPanel and content_layout follow the same prefix, uppercase,
     * underscore order at 178, 179 and 180.
     */
    public static final int content=0x7f0800b2;
    public static final int contentPanel=0x7f0800b3;
    public static final int content_layout=0x7f0800b4;
    public static final int content_status=0x7f0800b5;
    public static final int content_text=0x7f0800b6;
    public static final int contiguous=0x7f0800b7;
    public static final int continuousVelocity=0x7f0800b8;
    public static final int coordinator=0x7f0800b9;
    public static final int cos=0x7f0800ba;
    public static final int counterclockwise=0x7f0800bb;
    public static final int currentState=0x7f0800bc;
    public static final int custom=0x7f0800bd;
    public static final int customPanel=0x7f0800be;
    public static final int custom_bar_title=0x7f0800bf;
    public static final int custom_bar_title_icon=0x7f0800c0;
    public static final int cut=0x7f0800c1;
    public static final int dash_line=0x7f0800c2;
    /**
     * Index 195, 0xc3; the value in decimal is 2131230720 + 195 = 2131230915.
     */
    public static final int date_picker_actions=0x7f0800c3;
    public static final int decelerate=0x7f0800c4;
    public static final int decelerateAndComplete=0x7f0800c5;
    public static final int decor_content_parent=0x7f0800c6;
    public static final int default_activity_button=0x7f0800c7;
    public static final int deltaRelative=0x7f0800c8;
    public static final int dependency_ordering=0x7f0800c9;
    public static final int design_bottom_sheet=0x7f0800ca;
    public static final int design_menu_item_action_area=0x7f0800cb;
    public static final int design_menu_item_action_area_stub=0x7f0800cc;
    public static final int design_menu_item_text=0x7f0800cd;
    public static final int design_navigation_view=0x7f0800ce;
    /**
     * Index 207. The digit in dialog_2_content places it before dialog_button at 208 because '2'
     * (0x32) sorts below 'b' (0x62).
     */
    public static final int dialog_2_content=0x7f0800cf;
    public static final int dialog_button=0x7f0800d0;
    public static final int dialog_content_center=0x7f0800d1;
    public static final int dimensions=0x7f0800d2;
    public static final int direct=0x7f0800d3;
    public static final int disableHome=0x7f0800d4;
    public static final int disableIntraAutoTransition=0x7f0800d5;
    public static final int disablePostScroll=0x7f0800d6;
    public static final int disableScroll=0x7f0800d7;
    public static final int disjoint=0x7f0800d8;
    public static final int double_rl=0x7f0800d9;
    /**
     * Index 218. The seven download_confirm_… names fill 218 to 224 in order of their tails:
     * close, confirm, content, holder, progress_bar, reload_button, root.
     */
    public static final int download_confirm_close=0x7f0800da;
    public static final int download_confirm_confirm=0x7f0800db;
    public static final int download_confirm_content=0x7f0800dc;
    public static final int download_confirm_holder=0x7f0800dd;
    public static final int download_confirm_progress_bar=0x7f0800de;
    public static final int download_confirm_reload_button=0x7f0800df;
    public static final int download_confirm_root=0x7f0800e0;
    public static final int dragAnticlockwise=0x7f0800e1;
    public static final int dragClockwise=0x7f0800e2;
    public static final int dragDown=0x7f0800e3;
    public static final int dragEnd=0x7f0800e4;
    public static final int dragLeft=0x7f0800e5;
    public static final int dragRight=0x7f0800e6;
    public static final int dragStart=0x7f0800e7;
    public static final int dragUp=0x7f0800e8;
    public static final int dropdown_menu=0x7f0800e9;
    public static final int easeIn=0x7f0800ea;
    public static final int easeInOut=0x7f0800eb;
    public static final int easeOut=0x7f0800ec;
    public static final int east=0x7f0800ed;
    public static final int edit_query=0x7f0800ee;
    public static final int editor=0x7f0800ef;
    public static final int elastic=0x7f0800f0;
    /**
     * Index 241. end, endToStart and end_padder sit at 241, 242 and 243, again prefix, uppercase,
     * underscore; enterAlways at 244 follows because 'e' after "en" beats 'd'.
     */
    public static final int end=0x7f0800f1;
    public static final int endToStart=0x7f0800f2;
    public static final int end_padder=0x7f0800f3;
    public static final int enterAlways=0x7f0800f4;
    public static final int enterAlwaysCollapsed=0x7f0800f5;
    public static final int et_input=0x7f0800f6;
    public static final int et_invite_code=0x7f0800f7;
    public static final int exitUntilCollapsed=0x7f0800f8;
    public static final int expand_activities_button=0x7f0800f9;
    public static final int expanded_menu=0x7f0800fa;
    public static final int fade=0x7f0800fb;
    public static final int feed_back_tx=0x7f0800fc;
    public static final int fill=0x7f0800fd;
    public static final int fill_horizontal=0x7f0800fe;
    /**
     * Index 255, 0xff, the largest value the lowest byte can hold; filled, next, is 0x100 = 256
     * and carries into the second byte of the 16-bit entry field. The type byte 0x08 is
     * unaffected, since the entry field reaches 0xffff = 65535 before it would overflow.
     */
    public static final int fill_vertical=0x7f0800ff;
    public static final int filled=0x7f080100;
    public static final int firework_show=0x7f080101;
    public static final int fitToContents=0x7f080102;
    public static final int fixed=0x7f080103;
    /**
     * Index 260, 0x104. The fl_… names that follow run to fl_submit_container at 275 and keep
     * character order, so fl_frag_container precedes fl_frag_drama_show_ks_container.
     */
    public static final int fl_action=0x7f080104;
    public static final int fl_close=0x7f080105;
    public static final int fl_comment=0x7f080106;
    public static final int fl_content=0x7f080107;
    public static final int fl_download_apk=0x7f080108;
    public static final int fl_drama_animation=0x7f080109;
    public static final int fl_drama_episode_click_holder=0x7f08010a;
    public static final int fl_frag_container=0x7f08010b;
    public static final int fl_frag_drama_show_ks_container=0x7f08010c;
    public static final int fl_frag_sub_container=0x7f08010d;
    public static final int fl_ks_frag_sub_container=0x7f08010e;
    public static final int fl_native_container=0x7f08010f;
    public static final int fl_native_container_parent=0x7f080110;
    public static final int fl_parent_contribute_loop=0x7f080111;
    public static final int fl_progress=0x7f080112;
    public static final int fl_submit_container=0x7f080113;
    public static final int flip=0x7f080114;
    public static final int floating=0x7f080115;
    public static final int flow_category=0x7f080116;
    public static final int forever=0x7f080117;
    public static final int fragment_container_view_tag=0x7f080118;
    public static final int frame_layout=0x7f080119;
    public static final int frost=0x7f08011a;
    /**
     * Index 283, 0x11b. The single-letter-stem g_… names sort before get_coin_img at 290 because
     * '_' (0x5F) is below 'e' (0x65).
     */
    public static final int g_cash_container=0x7f08011b;
    public static final int g_category_more=0x7f08011c;
    public static final int g_episode_lock=0x7f08011d;
    public static final int g_episode_played=0x7f08011e;
    public static final int g_history=0x7f08011f;
    public static final int g_start=0x7f080120;
    public static final int g_task_double=0x7f080121;
    public static final int get_coin_img=0x7f080122;
    public static final int get_coin_la=0x7f080123;
    public static final int get_coin_tx=0x7f080124;
    public static final int get_pt_coin_tx=0x7f080125;
    public static final int ghost_view=0x7f080126;
    public static final int ghost_view_holder=0x7f080127;
    public static final int give_money_img=0x7f080128;
    public static final int give_money_tx=0x7f080129;
    /**
     * Index 298, 0x12a, decimal 2131231018; like every field here it is a compile-time constant
     * and is inlined wherever it is read.
     */
    public static final int glide_custom_view_target_tag=0x7f08012a;
    public static final int gone=0x7f08012b;
    public static final int goodContainer=0x7f08012c;
    public static final int goodDiscountView=0x7f08012d;
    public static final int goodIv=0x7f08012e;
    public static final int goodOriginPriceView=0x7f08012f;
    public static final int goodPriceContainer=0x7f080130;
    public static final int goodPriceView=0x7f080131;
    public static final int goodTitleView=0x7f080132;
    public static final int graph=0x7f080133;
    public static final int graph_wrap=0x7f080134;
    public static final int group_divider=0x7f080135;
    public static final int group_user_info_container=0x7f080136;
    public static final int grouping=0x7f080137;
    public static final int groups=0x7f080138;
    public static final int guideline=0x7f080139;
    public static final int hardware=0x7f08013a;
    public static final int header_title=0x7f08013b;
    public static final int hideable=0x7f08013c;
    public static final int high=0x7f08013d;
    /**
     * Index 318. home, homeAsUp and home_hb_finger_la run at 318, 319 and 320 by the same prefix,
     * uppercase, underscore order.
     */
    public static final int home=0x7f08013e;
    public static final int homeAsUp=0x7f08013f;
    public static final int home_hb_finger_la=0x7f080140;
    public static final int home_hb_la=0x7f080141;
    public static final int home_hb_num_tx=0x7f080142;
    public static final int honorRequest=0x7f080143;
    public static final int horizontal=0x7f080144;
    public static final int horizontal_only=0x7f080145;
    /**
     * Index 326, 0x146. icon precedes icon_bottom_tx at 327 and icon_group at 328 because a prefix
     * sorts before every longer name it begins.
     */
    public static final int icon=0x7f080146;
    public static final int icon_bottom_tx=0x7f080147;
    public static final int icon_group=0x7f080148;
    public static final int ifRoom=0x7f080149;
    public static final int ignore=0x7f08014a;
    public static final int ignoreRequest=0x7f08014b;
    public static final int image=0x7f08014c;
    public static final int imageView=0x7f08014d;
    public static final int img=0x7f08014e;
    public static final int imgIv=0x7f08014f;
    public static final int immediateStop=0x7f080150;
    public static final int include_drama_episode=0x7f080151;
    public static final int include_drama_history=0x7f080152;
    public static final int included=0x7f080153;
    public static final int info=0x7f080154;
    public static final int invisible=0x7f080155;
    public static final int inward=0x7f080156;
    public static final int is_agree_img=0x7f080157;
    public static final int is_agree_ly=0x7f080158;
    public static final int italic=0x7f080159;
    public static final int item_touch_helper_previous_elevation=0x7f08015a;
    /**
     * Index 347. iv_1 to iv_5 fill 347 to 351, then iv_action at 352, since digits sort below
     * lowercase letters; the numbers in the names match the order only because each is a single
     * digit.
     */
    public static final int iv_1=0x7f08015b;
    public static final int iv_2=0x7f08015c;
    public static final int iv_3=0x7f08015d;
    public static final int iv_4=0x7f08015e;
    public static final int iv_5=0x7f08015f;
    public static final int iv_action=0x7f080160;
    public static final int iv_app_icon=0x7f080161;
    public static final int iv_back=0x7f080162;
    public static final int iv_balance_insufficient_close=0x7f080163;
    public static final int iv_bar_code=0x7f080164;
    public static final int iv_cash_history_empty=0x7f080165;
    public static final int iv_check_upgrade=0x7f080166;
    public static final int iv_close=0x7f080167;
    public static final int iv_contact_us_more=0x7f080168;
    public static final int iv_decor=0x7f080169;
    public static final int iv_detail_back=0x7f08016a;
    public static final int iv_drama_coin=0x7f08016b;
    public static final int iv_earn_decor=0x7f08016c;
    public static final int iv_episode_lock=0x7f08016d;
    public static final int iv_frag_back=0x7f08016e;
    public static final int iv_friend_1=0x7f08016f;
    public static final int iv_friend_2=0x7f080170;
    public static final int iv_friend_3=0x7f080171;
    public static final int iv_friend_invite=0x7f080172;
    public static final int iv_friend_mine=0x7f080173;
    public static final int iv_friend_red_packet=0x7f080174;
    public static final int iv_friend_share_more=0x7f080175;
    public static final int iv_holder=0x7f080176;
    public static final int iv_home_box_get=0x7f080177;
    public static final int iv_icon=0x7f080178;
    public static final int iv_lock_thumb=0x7f080179;
    public static final int iv_logo=0x7f08017a;
    public static final int iv_normal_get=0x7f08017b;
    public static final int iv_parent_avatar=0x7f08017c;
    public static final int iv_parent_info=0x7f08017d;
    public static final int iv_played_thumb=0x7f08017e;
    public static final int iv_player=0x7f08017f;
    public static final int iv_policy_agree=0x7f080180;
    public static final int iv_privacy_back=0x7f080181;
    public static final int iv_share_friend=0x7f080182;
    public static final int iv_share_friend_holder=0x7f080183;
    public static final int iv_sign=0x7f080184;
    public static final int iv_sign_finish=0x7f080185;
    public static final int iv_sign_suc_close=0x7f080186;
    public static final int iv_submit=0x7f080187;
    public static final int iv_tab_bottom=0x7f080188;
    public static final int iv_tab_home=0x7f080189;
    public static final int iv_task_action=0x7f08018a;
    public static final int iv_task_coin=0x7f08018b;
    public static final int iv_task_double=0x7f08018c;
    public static final int iv_task_icon=0x7f08018d;
    public static final int iv_task_status=0x7f08018e;
    /**
     * Index 399, 0x18f; the run of iv_… names ends at index 408, after which jumpToEnd starts the
     * j block at 409.
     */
    public static final int iv_thumb=0x7f08018f;
    public static final int iv_title_decor=0x7f080190;
    public static final int iv_top=0x7f080191;
    public static final int iv_top_coin=0x7f080192;
    public static final int iv_upgrade_more=0x7f080193;
    public static final int iv_video=0x7f080194;
    public static final int iv_video_reward_action=0x7f080195;
    public static final int iv_withdraw_holder=0x7f080196;
    public static final int iv_withdraw_suc_reward_close=0x7f080197;
    public static final int iv_withdraw_suc_reward_get=0x7f080198;
    /**
     * Index 409, 0x199, with jumpToStart at 410; "E" sorts below "S", which puts End first.
     */
    public static final int jumpToEnd=0x7f080199;
    public static final int jumpToStart=0x7f08019a;
    /**
     * Index 411. The kasd_… names sort ahead of every ksad_… name because the second character 'a'
     * (0x61) is below 's' (0x73); they take 411 to 418, and ksad_actionbar_author_container begins
     * at 419.
     */
    public static final int kasd_comment_bottom_ad_author_name=0x7f08019b;
    public static final int kasd_comment_bottom_ad_close_btn=0x7f08019c;
    public static final int kasd_comment_bottom_ad_close_btn_icon=0x7f08019d;
    public static final int kasd_comment_bottom_ad_content=0x7f08019e;
    public static final int kasd_comment_bottom_ad_divider=0x7f08019f;
    public static final int kasd_comment_bottom_ad_layout=0x7f0801a0;
    public static final int kasd_comment_bottom_ad_link_btn=0x7f0801a1;
    public static final int kasd_comment_bottom_ad_link_btn_layout=0x7f0801a2;
    /**
     * Index 419, 0x1a3, decimal 2131231139, the first ksad_… entry.
     */
    public static final int ksad_actionbar_author_container=0x7f0801a3;
    public static final int ksad_actionbar_author_icon=0x7f0801a4;
    public static final int ksad_actionbar_author_name=0x7f0801a5;
    public static final int ksad_actionbar_container=0x7f0801a6;
    public static final int ksad_actionbar_view=0x7f0801a7;
    public static final int ksad_actionbar_web_card=0x7f0801a8;
    public static final int ksad_activity_apk_info_area_native=0x7f0801a9;
    public static final int ksad_ad_author_icon=0x7f0801aa;
    public static final int ksad_ad_author_name=0x7f0801ab;
    public static final int ksad_ad_btn_sub_title=0x7f0801ac;
    public static final int ksad_ad_btn_title=0x7f0801ad;
    public static final int ksad_ad_convert_btn=0x7f0801ae;
    public static final int ksad_ad_convert_container=0x7f0801af;
    public static final int ksad_ad_convert_icon=0x7f0801b0;
    public static final int ksad_ad_convert_text=0x7f0801b1;
    public static final int ksad_ad_cover=0x7f0801b2;
    public static final int ksad_ad_cover_bg=0x7f0801b3;
    public static final int ksad_ad_cover_container=0x7f0801b4;
    public static final int ksad_ad_cover_img=0x7f0801b5;
    public static final int ksad_ad_desc=0x7f0801b6;
    public static final int ksad_ad_desc_layout=0x7f0801b7;
    public static final int ksad_ad_developer_text=0x7f0801b8;
    public static final int ksad_ad_dislike=0x7f0801b9;
    public static final int ksad_ad_dislike_logo=0x7f0801ba;
    public static final int ksad_ad_download_container=0x7f0801bb;
    public static final int ksad_ad_endcard_appdesc=0x7f0801bc;
    public static final int ksad_ad_endcard_appname=0x7f0801bd;
    public static final int ksad_ad_endcard_appversion=0x7f0801be;
    public static final int ksad_ad_endcard_close_root=0x7f0801bf;
    public static final int ksad_ad_endcard_icon=0x7f0801c0;
    public static final int ksad_ad_endcard_line=0x7f0801c1;
    public static final int ksad_ad_endcard_logo=0x7f0801c2;
    public static final int ksad_ad_endcard_second=0x7f0801c3;
    public static final int ksad_ad_h5_container=0x7f0801c4;
    public static final int ksad_ad_image=0x7f0801c5;
    public static final int ksad_ad_image_left=0x7f0801c6;
    public static final int ksad_ad_image_mid=0x7f0801c7;
    public static final int ksad_ad_image_right=0x7f0801c8;
    public static final int ksad_ad_info=0x7f0801c9;
    public static final int ksad_ad_interstitial_logo=0x7f0801ca;
    public static final int ksad_ad_label_play_bar=0x7f0801cb;
    public static final int ksad_ad_land_page_native=0x7f0801cc;
    public static final int ksad_ad_light_convert_btn=0x7f0801cd;
    public static final int ksad_ad_logo=0x7f0801ce;
    public static final int ksad_ad_normal_container=0x7f0801cf;
    public static final int ksad_ad_normal_convert_btn=0x7f0801d0;
    public static final int ksad_ad_normal_des=0x7f0801d1;
    public static final int ksad_ad_normal_logo=0x7f0801d2;
    public static final int ksad_ad_normal_title=0x7f0801d3;
    public static final int ksad_ad_permission_text=0x7f0801d4;
    public static final int ksad_ad_privacy_text=0x7f0801d5;
    public static final int ksad_ad_title=0x7f0801d6;
    /**
     * Index 471, 0x1d7; counting from ALT at 0, this run holds 472 constants with each one a
     * single step above the last.
     */
    public static final int ksad_app_ad_desc=0x7f0801d7;


    /**
     * Index 0x049f, which is 4 × 256 + 159 = 1183, decimal 2131231903. From here every constant
     * again steps by exactly one, so the index of any name below can be found by counting from
     * this one.
     */
    public static final int ksad_reward_order_card = 0x7f08049f;
    public static final int ksad_reward_order_coupon = 0x7f0804a0;
    /**
     * Index 1185. coupon_list comes after coupon at 1184 because coupon is its prefix, and before
     * dialog_btn_close at 1186 because 'c' sorts below 'd'.
     */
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
    /**
     * Index 1202, 0x4b2. ksad_reward_order_root sorts after price at 1201 and before text_area at
     * 1203: 'p' < 'r' < 't'.
     */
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
     * Index 1226, 0x4ca. The name is spelled aera; it sits before the time_close_dialog names at
     * 1227 onward because at the fourth character after reward_ 'e' sorts below 'i'.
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
    /**
     * Index 1244, 0x4dc, with ksad_score_fourth at 1245: order is alphabetical, so fifth comes
     * before fourth regardless of their meaning as numbers.
     */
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
     * Index 1279, 0x4ff, and ksad_splash_actionbar_full_screen follows at 0x500 = 1280, where the
     * low byte again carries into the second; space sorts before splash because 'a' is below 'l'.
     */
    public static final int ksad_space = 0x7f0804ff;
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
    /**
     * Index 1303. The next three names show the character-code rule in one place: slideTouchView
     * at 1304, slideView at 1305 and slide_actiontext at 1306, since 'T' is 0x54, 'V' is 0x56 and
     * '_' is 0x5F.
     */
    public static final int ksad_splash_skip_view = 0x7f080517;
    public static final int ksad_splash_slideTouchView = 0x7f080518;
    public static final int ksad_splash_slideView = 0x7f080519;
    public static final int ksad_splash_slide_actiontext = 0x7f08051a;
    public static final int ksad_splash_slide_title = 0x7f08051b;
    public static final int ksad_splash_sound = 0x7f08051c;
    /**
     * Index 1309, 0x51d, decimal 2131232029.
     */
    public static final int ksad_splash_video_player = 0x7f08051d;
    public static final int ksad_splash_web_card_webView = 0x7f08051e;
    public static final int ksad_splash_webview_container = 0x7f08051f;
    public static final int ksad_split_land_ad_feed_video = 0x7f080520;
    public static final int ksad_split_mini_close_btn = 0x7f080521;
    public static final int ksad_split_texture = 0x7f080522;
    /**
     * Index 1315, 0x523. ksad_status_tv follows ksad_split_texture at 1314 because "st" sorts
     * after "sp".
     */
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
    /**
     * Index 1349, 0x545, the first of the ksad_tube_… names, which continue to
     * ksad_tube_reward_button at 1411.
     */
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
    /**
     * Index 1384, 0x568. The name is spelled pannel and stands apart from
     * ksad_tube_panel_episode_number at 1383: the two spellings are distinct names with distinct
     * ids, and panel sorts first because 'e' is below 'n'.
     */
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
    /**
     * Index 1412, 0x584, the first ksad_video_… entry; that block runs through ksad_video_webview
     * at 1471.
     */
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
     * Index 1470, 0x5be, decimal 2131232190. ksad_video_webView and ksad_video_webview on the next
     * line differ only in the case of one letter and are separate entries at 1470 and 1471;
     * uppercase 'V' (0x56) sorts below lowercase 'v' (0x76).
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
     * Index 1491, 0x5d3. kwad_… follows every ksad_… name because 'w' sorts above 's'; its
     * neighbor kwad_actionbar_title is 1492.
     */
    public static final int kwad_actionbar_des_text = 0x7f0805d3;
    public static final int kwad_actionbar_title = 0x7f0805d4;
    public static final int labeled = 0x7f0805d5;
    public static final int lav_box = 0x7f0805d6;
    public static final int lav_drama_circle = 0x7f0805d7;
    public static final int lav_drama_circle_eight = 0x7f0805d8;
    public static final int layout = 0x7f0805d9;
    /**
     * Index 1498, 0x5da, the lowercase counterpart of LEFT at 11; leftToRight and left_icon follow
     * at 1499 and 1500 by the prefix, uppercase, underscore rule.
     */
    public static final int left = 0x7f0805da;
    public static final int leftToRight = 0x7f0805db;
    public static final int left_icon = 0x7f0805dc;
    public static final int legacy = 0x7f0805dd;
    public static final int line = 0x7f0805de;
    /**
     * Index 1503, with line3 at 1504: the digits in the names carry no number of their own, so
     * consecutive entries can skip a suffix while their values stay one apart.
     */
    public static final int line1 = 0x7f0805df;
    public static final int line3 = 0x7f0805e0;
    public static final int linear = 0x7f0805e1;
    public static final int linearLayout = 0x7f0805e2;
    public static final int listMode = 0x7f0805e3;
    public static final int list_item = 0x7f0805e4;
    public static final int live_tag_layout = 0x7f0805e5;
    /**
     * Index 1510, 0x5e6. ll_1 sorts after live_tag_layout at 1509 because at the second character
     * 'l' is above 'i'.
     */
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
    /**
     * Index 1525, 0x5f5. The four load_more_… names run 1525 to 1528 in alphabetical order of
     * their tails.
     */
    public static final int load_more_load_complete_view = 0x7f0805f5;
    public static final int load_more_load_end_view = 0x7f0805f6;
    public static final int load_more_load_fail_view = 0x7f0805f7;
    public static final int load_more_loading_view = 0x7f0805f8;
    public static final int loading_progress = 0x7f0805f9;
    public static final int loading_text = 0x7f0805fa;
    public static final int lottie_layer_name = 0x7f0805fb;
    public static final int low = 0x7f0805fc;
    public static final int masked = 0x7f0805fd;
    public static final int match_constraint = 0x7f0805fe;
    /**
     * Index 1535, 0x5ff; material_clock_display follows at 0x600 = 1536, another carry from the
     * low byte into the second.
     */
    public static final int match_parent = 0x7f0805ff;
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
    public static final int monospace = 0x7f08061b;
    public static final int month_grid = 0x7f08061c;
    public static final int month_navigation_bar = 0x7f08061d;
    public static final int month_navigation_fragment_toggle = 0x7f08061e;
    public static final int month_navigation_next = 0x7f08061f;
    public static final int month_navigation_previous = 0x7f080620;
    /**
     * Index 1569, 0x621, one below the next constant; the month_… group occupies 1564 to 1569.
     */
    public static final int month_title = 0x7f080621;
    /**
     * Entry index 0x0622, which is 1570. The id type's numbering goes on past it: the entries
     * between it and ttdp_detail_video_ad2 are not listed here.
     */
    public static final int motion_base = 0x7f080622;

    
    /**
     * Index 0x07dd, which is 7 × 256 + 221 = 2013, decimal 2131232733. Each following constant
     * steps by one again.
     */
    public static final int ttdp_detail_video_ad2 = 0x7f0807dd;
    /**
     * Index 2014. ad_back follows ad2 because '2' (0x32) is below '_' (0x5F); a digit right after
     * a shared stem always sorts before an underscore.
     */
    public static final int ttdp_detail_video_ad_back = 0x7f0807de;
    
    public static final int ttdp_detail_video_ad_close_btn = 0x7f0807df;
    public static final int ttdp_detail_video_ad_layout = 0x7f0807e0;
    public static final int ttdp_detail_video_ad_logo = 0x7f0807e1;
    public static final int ttdp_detail_video_ad_title = 0x7f0807e2;
    /**
     * Index 2019, 0x7e3. ttdp_detail_video_avatar follows every ttdp_detail_video_ad… name because
     * "av" sorts after "ad".
     */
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
     * Index 2047, 0x7ff; ttdp_drama_card_cover follows at 0x800 = 2048.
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
    /**
     * Index 2086, 0x826. The ttdp_draw_… names follow every ttdp_drama_… name because at the
     * fourth character 'w' sorts above 'm'.
     */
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
    /**
     * Index 2110, 0x83e. All ttdp_draw_item_ad_… names precede ttdp_draw_item_avatar at 2131,
     * since "ad" sorts below "av".
     */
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
    /**
     * Index 2131, 0x853, decimal 2131232851, the first ttdp_draw_item_… name after the ad block.
     */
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
     * Index 2145, with ttdp_draw_item_l2 at 2146: "l11" sorts before "l2" because comparison stops
     * at the first differing character, '1' against '2'.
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
     * Index 2167, 0x877. big_card1_layout comes before big_card_layout at 2168 because '1' (0x31)
     * is below '_' (0x5F).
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
    /**
     * Index 2185. small_card1, small_card2 and small_card_layout fill 2185 to 2187: digits sort
     * below underscore, so both numbered names come before the plain one.
     */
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
    /**
     * Index 2217, 0x8a9, with hint2 at 2218 and ttdp_empty_content_icon at 2219.
     */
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
    /**
     * Index 2231, 0x8b7. The name is spelled suvey and sorts after ttdp_feed_survey_title at 2230
     * because at the third letter 'r' is below 'v'.
     */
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
    /**
     * Index 2273, 0x8e1. ttdp_id_… names sit after ttdp_icon_pen at 2272 because "id" sorts after
     * "ic".
     */
    public static final int ttdp_id_dpplayer_view_host = 0x7f0808e1;
    public static final int ttdp_id_draw_video_music = 0x7f0808e2;
    public static final int ttdp_id_guide_line = 0x7f0808e3;
    public static final int ttdp_id_guide_link_image_view = 0x7f0808e4;
    /**
     * Index 2277. The double underscore in the name is part of it as it stands; referring code
     * must use the exact spelling.
     */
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
    /**
     * Index 2303, 0x8ff; ttdp_live_card_item_frame follows at 0x900 = 2304.
     */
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
    /**
     * Index 2320, 0x910. hint_drama_grid follows the bare ttdp_network_error_hint at 2319 because
     * that name is its prefix, and hint_drama_hot follows at 2321 since 'g' is below 'h'.
     */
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
     * Index 2358; ttdp_news_three_image2 and ttdp_news_three_image3 follow at 2359 and 2360.
     */
    public static final int ttdp_news_three_image1 = 0x7f080936;
    public static final int ttdp_news_three_image2 = 0x7f080937;
    /**
     * Index 2360, 0x938, the highest here, decimal 2131230720 + 2360 = 2131233080. Any new id that
     * sorts into this run shifts the indexes of everything after it when the resource table is
     * rebuilt, which is another reason callers should hold these values only through the
     * constants, never as literal numbers.
     */
    public static final int ttdp_news_three_image3 = 0x7f080938;
}
