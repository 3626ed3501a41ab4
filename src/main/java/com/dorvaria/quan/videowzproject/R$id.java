package com.dorvaria.quan.videowzproject;

/**
 * Every constant here is a view id of the form 0xPPTTEEEE: package byte PP, type byte TT and a
 * 16-bit entry index. All of them share PP 0x7f and TT 0x08, so only the low 16 bits tell them
 * apart. The build assigns the values, and adding or removing an id shifts the entries after it.
 * Refer to the field by name and never store or compare raw numbers across builds.
 */
public final class R$id {
    /**
     * Worked example: 0x7f080000 splits into package 0x7f, type 0x08 and entry 0x0000, so this is
     * entry 0. Each following field is exactly one entry higher than the one before it.
     */
    public static final int ALT=0x7f080000;
    /**
     * Entries follow plain character-code order, not dictionary order, so uppercase names come
     * before lowercase ones. BOTTOM_END and BOTTOM_START come before BaseQuickAdapter_* because
     * 'O' (0x4F) is below 'a' (0x61). A new uppercase name moves every lowercase id after it.
     */
    public static final int BOTTOM_END=0x7f080001;
    public static final int BOTTOM_START=0x7f080002;
    public static final int BaseQuickAdapter_databinding_support=0x7f080003;
    public static final int BaseQuickAdapter_dragging_support=0x7f080004;
    public static final int BaseQuickAdapter_swiping_support=0x7f080005;
    public static final int BaseQuickAdapter_viewholder_support=0x7f080006;
    /**
     * CENTER and the lowercase center further down are separate ids with different values
     * (0x7f080007 against 0x7f08008a). Name lookup is case-sensitive, so the two cannot be
     * swapped.
     */
    public static final int CENTER=0x7f080007;
    public static final int CIRCLE=0x7f080008;
    public static final int CTRL=0x7f080009;
    public static final int FUNCTION=0x7f08000a;
    public static final int LEFT=0x7f08000b;
    public static final int META=0x7f08000c;
    public static final int NO_DEBUG=0x7f08000d;
    public static final int RECT=0x7f08000e;
    public static final int RIGHT=0x7f08000f;
    public static final int SHIFT=0x7f080010;
    public static final int SHOW_ALL=0x7f080011;
    public static final int SHOW_PATH=0x7f080012;
    public static final int SHOW_PROGRESS=0x7f080013;
    public static final int SYM=0x7f080014;
    public static final int TOP_END=0x7f080015;
    public static final int TOP_START=0x7f080016;
    public static final int abl_drama;
    public static final int about_me_tx=0x7f080018;
    public static final int about_us_title;
    public static final int accelerate=0x7f08001a;
    public static final int accessibility_action_clickable_span=0x7f08001b;
    public static final int accessibility_custom_action_0=0x7f08001c;
    public static final int accessibility_custom_action_1=0x7f08001d;
    /**
     * The numbered suffixes sort as text, not as numbers. That is why _10 through _19 (0x7f08001e
     * to 0x7f080027) sit between _1 (0x7f08001d) and _2 (0x7f080028). Do not work out one of these
     * ids from its suffix by arithmetic.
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
     * _2 follows _29's predecessors only by text order: its entry is 0x28, ten entries after _1's
     * 0x1d, not one.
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
    /**
     * _30 and _31 come after _3 and before _4 for the same text-order reason, giving 0x34 and
     * 0x35. The run ends at _31 (32 actions, 0 to 31), and _9 at 0x3b closes the block.
     */
    public static final int accessibility_custom_action_30=0x7f080034;
    public static final int accessibility_custom_action_31=0x7f080035;
    public static final int accessibility_custom_action_4=0x7f080036;
    public static final int accessibility_custom_action_5=0x7f080037;
    public static final int accessibility_custom_action_6=0x7f080038;
    public static final int accessibility_custom_action_7=0x7f080039;
    public static final int accessibility_custom_action_8=0x7f08003a;
    public static final int accessibility_custom_action_9=0x7f08003b;
    /**
     * Digits and uppercase letters come before '_' (0x5F), so action0, actionDown, actionDownUp
     * and actionUp all precede action_bar. This holds even though they look like they belong after
     * it.
     */
    public static final int action0=0x7f08003c;
    public static final int actionDown=0x7f08003d;
    public static final int actionDownUp=0x7f08003e;
    public static final int actionUp=0x7f08003f;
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
    public static final int adMarkIv=0x7f080053;
    public static final int add=0x7f080054;
    public static final int alertTitle=0x7f080055;
    public static final int aligned=0x7f080056;
    public static final int all=0x7f080057;
    public static final int allStates=0x7f080058;
    public static final int always=0x7f080059;
    public static final int animateToEnd=0x7f08005a;
    public static final int animateToStart=0x7f08005b;
    public static final int antiClockwise=0x7f08005c;
    public static final int anticipate=0x7f08005d;
    public static final int app_icon=0x7f08005e;
    public static final int app_name=0x7f08005f;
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
     * Lowercase counterpart of CENTER; its value (0x7f08008a) does not match the uppercase one.
     */
    public static final int center=0x7f08008a;
    public static final int center_horizontal=0x7f08008b;
    public static final int center_vertical=0x7f08008c;
    public static final int chain=0x7f08008d;
    public static final int chains=0x7f08008e;
    public static final int checkbox=0x7f08008f;
    public static final int checked=0x7f080090;
    public static final int chip=0x7f080091;
    public static final int chip1=0x7f080092;
    public static final int chip2=0x7f080093;
    public static final int chip3=0x7f080094;
    public static final int chip_group=0x7f080095;
    public static final int chronometer=0x7f080096;
    public static final int circle_center=0x7f080097;
    public static final int circle_tip_tx;
    public static final int circle_tip_tx_ly;
    public static final int cl_1=0x7f08009a;
    public static final int cl_2=0x7f08009b;
    public static final int cl_3=0x7f08009c;
    public static final int cl_bind_friend_info;
    public static final int cl_category;
    public static final int cl_earn_amount=0x7f08009f;
    public static final int cl_friend_info=0x7f0800a0;
    public static final int cl_parent_info=0x7f0800a1;
    public static final int clear_text=0x7f0800a2;
    public static final int clip_horizontal=0x7f0800a3;
    public static final int clip_vertical=0x7f0800a4;
    public static final int clockwise=0x7f0800a5;
    public static final int close=0x7f0800a6;
    public static final int closeView=0x7f0800a7;
    public static final int close_tx=0x7f0800a8;
    public static final int closest=0x7f0800a9;
    public static final int coin_boom;
    public static final int collapseActionView=0x7f0800ab;
    public static final int confirm_button=0x7f0800ac;
    public static final int confirm_tv=0x7f0800ad;
    public static final int constraint=0x7f0800ae;
    public static final int container=0x7f0800af;
    public static final int container_content=0x7f0800b0;
    public static final int container_fragment_clear=0x7f0800b1;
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
    public static final int fill_vertical=0x7f0800ff;
    public static final int filled=0x7f080100;
    public static final int firework_show=0x7f080101;
    public static final int fitToContents=0x7f080102;
    public static final int fixed=0x7f080103;
    public static final int fl_action=0x7f080104;
    public static final int fl_close;
    public static final int fl_comment=0x7f080106;
    public static final int fl_content=0x7f080107;
    public static final int fl_download_apk=0x7f080108;
    public static final int fl_drama_animation=0x7f080109;
    public static final int fl_drama_episode_click_holder;
    public static final int fl_frag_container=0x7f08010b;
    public static final int fl_frag_drama_show_ks_container=0x7f08010c;
    public static final int fl_frag_sub_container=0x7f08010d;
    public static final int fl_ks_frag_sub_container;
    public static final int fl_native_container=0x7f08010f;
    public static final int fl_native_container_parent=0x7f080110;
    public static final int fl_parent_contribute_loop=0x7f080111;
    public static final int fl_progress=0x7f080112;
    public static final int fl_submit_container=0x7f080113;
    public static final int flip=0x7f080114;
    public static final int floating=0x7f080115;
    public static final int flow_category;
    public static final int forever=0x7f080117;
    /**
     * An application-package id such as this one, with package byte 0x7f, is accepted as a key by
     * View.setTag(int, Object). That method rejects keys whose package byte is zero or belongs to
     * the framework, so tag keys must come from this range.
     */
    public static final int fragment_container_view_tag=0x7f080118;
    public static final int frame_layout=0x7f080119;
    public static final int frost=0x7f08011a;
    public static final int g_cash_container;
    public static final int g_category_more=0x7f08011c;
    public static final int g_episode_lock=0x7f08011d;
    public static final int g_episode_played=0x7f08011e;
    public static final int g_history=0x7f08011f;
    public static final int g_start;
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
     * Another id whose name ends in _tag. Its 0x7f package byte keeps it valid as a
     * View.setTag(int, Object) key, and being a unique resource id keeps it from clashing with
     * other tag keys on the same view.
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
    public static final int group_user_info_container;
    public static final int grouping=0x7f080137;
    public static final int groups=0x7f080138;
    public static final int guideline=0x7f080139;
    public static final int hardware=0x7f08013a;
    public static final int header_title=0x7f08013b;
    public static final int hideable=0x7f08013c;
    public static final int high=0x7f08013d;
    public static final int home=0x7f08013e;
    public static final int homeAsUp=0x7f08013f;
    public static final int home_hb_finger_la;
    public static final int home_hb_la;
    public static final int home_hb_num_tx;
    public static final int honorRequest=0x7f080143;
    public static final int horizontal=0x7f080144;
    public static final int horizontal_only=0x7f080145;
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
    public static final int include_drama_episode;
    public static final int include_drama_history=0x7f080152;
    public static final int included=0x7f080153;
    public static final int info=0x7f080154;
    public static final int invisible=0x7f080155;
    public static final int inward=0x7f080156;
    public static final int is_agree_img=0x7f080157;
    public static final int is_agree_ly=0x7f080158;
    public static final int italic=0x7f080159;
    public static final int item_touch_helper_previous_elevation=0x7f08015a;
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
    public static final int iv_cash_history_empty;
    public static final int iv_check_upgrade=0x7f080166;
    public static final int iv_close=0x7f080167;
    public static final int iv_contact_us_more=0x7f080168;
    public static final int iv_decor=0x7f080169;
    public static final int iv_detail_back=0x7f08016a;
    public static final int iv_drama_coin;
    public static final int iv_earn_decor=0x7f08016c;
    public static final int iv_episode_lock=0x7f08016d;
    public static final int iv_frag_back=0x7f08016e;
    public static final int iv_friend_1;
    public static final int iv_friend_2;
    public static final int iv_friend_3;
    public static final int iv_friend_invite;
    public static final int iv_friend_mine=0x7f080173;
    public static final int iv_friend_red_packet=0x7f080174;
    public static final int iv_friend_share_more=0x7f080175;
    public static final int iv_holder;
    public static final int iv_home_box_get=0x7f080177;
    public static final int iv_icon=0x7f080178;
    public static final int iv_lock_thumb=0x7f080179;
    public static final int iv_logo=0x7f08017a;
    public static final int iv_normal_get=0x7f08017b;
    public static final int iv_parent_avatar;
    public static final int iv_parent_info=0x7f08017d;
    public static final int iv_played_thumb=0x7f08017e;
    public static final int iv_player=0x7f08017f;
    public static final int iv_policy_agree=0x7f080180;
    public static final int iv_privacy_back=0x7f080181;
    public static final int iv_share_friend;
    public static final int iv_share_friend_holder;
    public static final int iv_sign=0x7f080184;
    public static final int iv_sign_finish=0x7f080185;
    public static final int iv_sign_suc_close=0x7f080186;
    public static final int iv_submit=0x7f080187;
    public static final int iv_tab_bottom=0x7f080188;
    public static final int iv_tab_home=0x7f080189;
    public static final int iv_task_action;
    public static final int iv_task_coin;
    public static final int iv_task_double=0x7f08018c;
    public static final int iv_task_icon=0x7f08018d;
    public static final int iv_task_status=0x7f08018e;
    public static final int iv_thumb=0x7f08018f;
    public static final int iv_title_decor=0x7f080190;
    public static final int iv_top=0x7f080191;
    public static final int iv_top_coin;
    public static final int iv_upgrade_more=0x7f080193;
    public static final int iv_video=0x7f080194;
    public static final int iv_video_reward_action=0x7f080195;
    public static final int iv_withdraw_holder=0x7f080196;
    public static final int iv_withdraw_suc_reward_close=0x7f080197;
    public static final int iv_withdraw_suc_reward_get=0x7f080198;
    public static final int jumpToEnd=0x7f080199;
    public static final int jumpToStart=0x7f08019a;
    /**
     * The kasd_ prefix sorts before ksad_ because 'a' is below 's'. The kasd_comment_bottom_ad_*
     * block (0x7f08019b to 0x7f0801a2) therefore comes directly ahead of the ksad_* block. These
     * are two prefixes, not one.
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
     * The ksad_* ids start at entry 0x01a3. Each shares the 0x7f08 upper half with the app's own
     * ids, so a clash between names here and names elsewhere in the app would be a single id, not
     * two.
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
     * Last entry shown: 0x01d7 is entry 471, which makes this the 472nd id counting ALT as entry
     * 0. Any id sorted before it that is added or removed changes this value.
     */
    public static final int ksad_app_ad_desc=0x7f0801d7;
}
