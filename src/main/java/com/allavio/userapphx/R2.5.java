package com.allavio.userapphx;

/**
 * Holder for the integer constants below. It is final, so no subclass can add fields to it or hide
 * the nested holders.
 */
public final class R2 {

    /**
     * Each field is a static final int set from a literal, so it is a compile-time constant. That
     * lets it appear in switch case labels and annotation arguments, where a computed or non-final
     * field would not compile. It also means javac copies the number into every class that reads
     * it. Changing a value here does not reach callers that were already compiled until they are
     * compiled again.
     */
    public static final class id {
        /**
         * This is the first value, 0x0cb7 = 12*256 + 183 = 3255. Each line after it is exactly one
         * higher, ending at 0x0ecf = 3791. That gives 3791 - 3255 + 1 = 537 constants, all
         * distinct. Code that maps an int back to one of these names can rely on no two names here
         * sharing a value.
         */
        public static final int btn_normal_type = 0x0cb7;
        public static final int btn_ok = 0x0cb8;
        public static final int btn_pay = 0x0cb9;
        public static final int btn_preview = 0x0cba;
        public static final int btn_putin = 0x0cbb;
        public static final int btn_random_type = 0x0cbc;
        public static final int btn_read_config = 0x0cbd;
        public static final int btn_recharge = 0x0cbe;
        public static final int btn_refuse = 0x0cbf;
        public static final int btn_report = 0x0cc0;
        public static final int btn_rule_type = 0x0cc1;
        public static final int btn_save = 0x0cc2;
        public static final int btn_scan = 0x0cc3;
        public static final int btn_see_all = 0x0cc4;
        public static final int btn_see_boy = 0x0cc5;
        public static final int btn_see_girl = 0x0cc6;
        public static final int btn_see_news = 0x0cc7;
        public static final int btn_select_bank = 0x0cc8;
        public static final int btn_send = 0x0cc9;
        public static final int btn_send_red_packet = 0x0cca;
        public static final int btn_submit = 0x0ccb;
        public static final int btn_trans_account = 0x0ccc;
        public static final int btn_trans_finish = 0x0ccd;
        public static final int btn_unbind = 0x0cce;
        public static final int btn_update = 0x0ccf;
        public static final int btn_wallet = 0x0cd0;
        public static final int btn_wechat = 0x0cd1;
        public static final int btn_withdrawals = 0x0cd2;
        public static final int budget_beizhu_layout = 0x0cd3;
        public static final int budget_detail_layout = 0x0cd4;
        public static final int budget_log_num_layout = 0x0cd5;
        public static final int budget_rv = 0x0cd6;
        public static final int budget_time_layout = 0x0cd7;
        public static final int budget_type_layout = 0x0cd8;
        /**
         * Names sort in plain character-code order, not dictionary order. buttonAudioMessage comes
         * before button_capture because 'A' (65) is below '_' (95). The numbers rise in that same
         * order.
         */
        public static final int buttonAudioMessage = 0x0cd9;
        public static final int buttonMoreFuntionInText = 0x0cda;
        public static final int buttonPanel = 0x0cdb;
        public static final int buttonSendMessage = 0x0cdc;
        public static final int buttonTextMessage = 0x0cdd;
        public static final int buttonTransTrueMan = 0x0cde;
        public static final int button_capture = 0x0cdf;
        public static final int button_capture_bg = 0x0ce0;
        public static final int button_capture_wrapper = 0x0ce1;
        public static final int camera = 0x0ce2;
        public static final int cameraView = 0x0ce3;
        public static final int camera_preview = 0x0ce4;
        public static final int camera_tip = 0x0ce5;
        public static final int cancel_action = 0x0ce6;
        public static final int cancel_bg = 0x0ce7;
        public static final int cancel_btn = 0x0ce8;
        public static final int cancel_imageview = 0x0ce9;
        public static final int cancellation_lly = 0x0cea;
        /**
         * cancle (0x0ceb) is its own constant. It is not the same value as cancel_action (0x0ce6),
         * cancel_bg (0x0ce7) or cancel_btn (0x0ce8).
         */
        public static final int cancle = 0x0ceb;
        public static final int capture_layout = 0x0cec;
        public static final int card_head_hv = 0x0ced;
        public static final int card_lly = 0x0cee;
        public static final int card_name_tv = 0x0cef;
        public static final int cb_check = 0x0cf0;
        /**
         * cb_origin is 0x0cf1 and cb_original is 0x0cf2. They are two separate constants one
         * apart. Picking the wrong one still compiles, so lookups by id silently target the other
         * entry.
         */
        public static final int cb_origin = 0x0cf1;
        public static final int cb_original = 0x0cf2;
        /**
         * center through center_vertical run from 0x0cf3 to 0x0cf7. Like every field in this
         * class, they are plain ids with those numbers and carry no layout meaning beyond the int
         * itself.
         */
        public static final int center = 0x0cf3;
        public static final int centerCrop = 0x0cf4;
        public static final int centerInside = 0x0cf5;
        public static final int center_horizontal = 0x0cf6;
        public static final int center_vertical = 0x0cf7;
        public static final int cet_bankCardNum = 0x0cf8;
        public static final int cet_bind_code = 0x0cf9;
        public static final int cet_bind_idCardNum = 0x0cfa;
        public static final int cet_bind_name = 0x0cfb;
        public static final int cet_bind_phone = 0x0cfc;
        public static final int cet_code = 0x0cfd;
        public static final int cet_confirm_pwd = 0x0cfe;
        public static final int cet_get_money = 0x0cff;
        public static final int cet_get_money_time = 0x0d00;
        public static final int cet_idCardNum = 0x0d01;
        public static final int cet_money = 0x0d02;
        public static final int cet_name = 0x0d03;
        public static final int cet_phone = 0x0d04;
        public static final int cet_pwd = 0x0d05;
        public static final int cet_trans_des = 0x0d06;
        public static final int chains = 0x0d07;
        public static final int change_own_lly = 0x0d08;
        public static final int change_psw_layout = 0x0d09;
        public static final int change_pw_commit = 0x0d0a;
        public static final int chat_bg_cb = 0x0d0b;
        public static final int chat_bg_iv = 0x0d0c;
        public static final int chat_room_tab_fragment = 0x0d0d;
        public static final int chat_rooms_fragment = 0x0d0e;
        /**
         * check (0x0d0f), checkbox (0x0d11) and checked (0x0d14) are separate values, with
         * check_box_img and checkbox_all between them. A prefix match on the name would pick up
         * several of these.
         */
        public static final int check = 0x0d0f;
        public static final int check_box_img = 0x0d10;
        /**
         * checkbox (0x0d11) is distinct from cb_check (0x0cf0) and chat_bg_cb (0x0d0b), even
         * though all three name a check control.
         */
        public static final int checkbox = 0x0d11;
        public static final int checkbox_all = 0x0d12;
        public static final int checkbox_register = 0x0d13;
        public static final int checked = 0x0d14;
        public static final int choose_all = 0x0d15;
        public static final int choose_item = 0x0d16;
        public static final int choose_list = 0x0d17;
        public static final int choose_time_cofirm = 0x0d18;
        public static final int chronometer = 0x0d19;
        public static final int circle = 0x0d1a;
        public static final int circleEt = 0x0d1b;
        public static final int circle_top_bg = 0x0d1c;
        /**
         * civ_header (0x0d1d) sits apart from head_image (0x0e0f), headIv (0x0e0d), iv_header
         * (0x0e8c) and imageViewHeader (0x0e32). These are five separate values that are easy to
         * confuse by meaning.
         */
        public static final int civ_header = 0x0d1d;
        public static final int classic_header = 0x0d1e;
        public static final int clear_btn = 0x0d1f;
        public static final int clear_chat = 0x0d20;
        public static final int clear_lly = 0x0d21;
        public static final int client_logout = 0x0d22;
        public static final int client_name = 0x0d23;
        public static final int clip_horizontal = 0x0d24;
        public static final int clip_vertical = 0x0d25;
        public static final int code_et = 0x0d26;
        public static final int code_layout = 0x0d27;
        public static final int code_rly = 0x0d28;
        public static final int code_tv = 0x0d29;
        public static final int collapseActionView = 0x0d2a;
        public static final int come_from = 0x0d2b;
        public static final int commentBtn = 0x0d2c;
        public static final int commentList = 0x0d2d;
        public static final int commentTv = 0x0d2e;
        public static final int commit_btn = 0x0d2f;
        public static final int common_question_layout = 0x0d30;
        public static final int common_use_lly = 0x0d31;
        public static final int complaint_layout = 0x0d32;
        public static final int confirm = 0x0d33;
        public static final int contactCountText = 0x0d34;
        public static final int contact_fragment = 0x0d35;
        public static final int contact_list_view = 0x0d36;
        public static final int contact_loading_frame = 0x0d37;
        public static final int contact_select_area = 0x0d38;
        public static final int contact_select_area_grid = 0x0d39;
        public static final int contact_select_area_head = 0x0d3a;
        public static final int contact_select_area_image = 0x0d3b;
        public static final int contact_select_back = 0x0d3c;
        public static final int contactsLayout = 0x0d3d;
        public static final int contacts_item_desc = 0x0d3e;
        public static final int contacts_item_head = 0x0d3f;
        public static final int contacts_item_name = 0x0d40;
        public static final int contacts_item_name_layout = 0x0d41;
        public static final int contacts_item_time = 0x0d42;
        public static final int container = 0x0d43;
        public static final int content = 0x0d44;
        public static final int contentPanel = 0x0d45;
        public static final int contentText = 0x0d46;
        public static final int contentTv = 0x0d47;
        public static final int content_group_et = 0x0d48;
        public static final int content_img = 0x0d49;
        public static final int content_layout = 0x0d4a;
        public static final int content_sing_et = 0x0d4b;
        public static final int content_text = 0x0d4c;
        public static final int content_textview = 0x0d4d;
        public static final int control_download_btn = 0x0d4e;
        public static final int controls_shadow = 0x0d4f;
        public static final int controls_wrapper = 0x0d50;
        public static final int coordinator = 0x0d51;
        public static final int copyTv = 0x0d52;
        public static final int copyright = 0x0d53;
        public static final int create_normal_team = 0x0d54;
        public static final int create_regular_team = 0x0d55;
        public static final int create_team_layout = 0x0d56;
        public static final int custom = 0x0d57;
        public static final int customPanel = 0x0d58;
        public static final int custom_dialog_text_view = 0x0d59;
        public static final int custom_loading = 0x0d5a;
        public static final int cv_crop_image = 0x0d5b;
        public static final int dark = 0x0d5c;
        public static final int data_list = 0x0d5d;
        public static final int date_tip = 0x0d5e;
        public static final int decor_content_parent = 0x0d5f;
        public static final int default_activity_button = 0x0d60;
        public static final int dele_message_tv = 0x0d61;
        public static final int dele_team_tv = 0x0d62;
        public static final int deleteBtn = 0x0d63;
        public static final int deleteTv = 0x0d64;
        public static final int delete_btn = 0x0d65;
        public static final int design_bottom_sheet = 0x0d66;
        public static final int design_menu_item_action_area = 0x0d67;
        public static final int design_menu_item_action_area_stub = 0x0d68;
        public static final int design_menu_item_text = 0x0d69;
        public static final int design_navigation_view = 0x0d6a;
        public static final int detail_label = 0x0d6b;
        public static final int detail_red_content = 0x0d6c;
        public static final int detail_red_hv = 0x0d6d;
        public static final int detail_red_money = 0x0d6e;
        public static final int detail_red_name = 0x0d6f;
        public static final int dialog_button = 0x0d70;
        public static final int dialog_normal_cancel = 0x0d71;
        public static final int dialog_normal_ok = 0x0d72;
        public static final int dialog_title = 0x0d73;
        public static final int dialog_title_view = 0x0d74;
        public static final int digBtn = 0x0d75;
        public static final int digCommentBody = 0x0d76;
        public static final int dimensions = 0x0d77;
        public static final int direct = 0x0d78;
        public static final int disableHome = 0x0d79;
        public static final int discussion_ID = 0x0d7a;
        public static final int discussion_name = 0x0d7b;
        public static final int divider = 0x0d7c;
        public static final int divider_line = 0x0d7d;
        public static final int document_num_layout = 0x0d7e;
        public static final int document_type_layout = 0x0d7f;
        public static final int downloadProgressBackground = 0x0d80;
        public static final int downloadProgressForeground = 0x0d81;
        public static final int downloadProgressText = 0x0d82;
        public static final int download_btn = 0x0d83;
        public static final int download_info_progress = 0x0d84;
        public static final int download_layout = 0x0d85;
        public static final int download_status = 0x0d86;
        public static final int easy_alert_dialog_edit_text = 0x0d87;
        public static final int easy_alert_dialog_layout = 0x0d88;
        public static final int easy_dialog_btn_divide_view = 0x0d89;
        public static final int easy_dialog_list_view = 0x0d8a;
        public static final int easy_dialog_message_2 = 0x0d8b;
        public static final int easy_dialog_message_text_view = 0x0d8c;
        public static final int easy_dialog_negative_btn = 0x0d8d;
        public static final int easy_dialog_positive_btn = 0x0d8e;
        public static final int easy_dialog_title_button = 0x0d8f;
        public static final int easy_dialog_title_text_view = 0x0d90;
        public static final int easy_dialog_title_view = 0x0d91;
        public static final int easy_edit_dialog_root = 0x0d92;
        public static final int easy_progress_bar = 0x0d93;
        public static final int easy_progress_dialog_message = 0x0d94;
        /**
         * editText (0x0d95), edittext (0x0d9e) and editTextMessage (0x0d97) differ in case only in
         * part. Java names are case-sensitive, so editText and edittext are two fields with
         * different numbers.
         */
        public static final int editText = 0x0d95;
        public static final int editTextBodyLl = 0x0d96;
        public static final int editTextMessage = 0x0d97;
        public static final int edit_hello = 0x0d98;
        public static final int edit_login_account = 0x0d99;
        public static final int edit_login_password = 0x0d9a;
        public static final int edit_query = 0x0d9b;
        /**
         * edit_text_length (0x0d9c) precedes edition_tv (0x0d9d), which precedes edittext
         * (0x0d9e). The sixth characters '_', 'i' and 't' decide the order.
         */
        public static final int edit_text_length = 0x0d9c;
        public static final int edition_tv = 0x0d9d;
        public static final int edittext = 0x0d9e;
        public static final int edt_config_url = 0x0d9f;
        public static final int email = 0x0da0;
        public static final int emoj_item = 0x0da1;
        public static final int emoj_tab_view = 0x0da2;
        public static final int emoj_tab_view_container = 0x0da3;
        public static final int emojiLayout = 0x0da4;
        public static final int emoji_button = 0x0da5;
        public static final int emoticon_picker_view = 0x0da6;
        public static final int empty = 0x0da7;
        public static final int emptyBg = 0x0da8;
        public static final int end = 0x0da9;
        public static final int end_padder = 0x0daa;
        public static final int end_text = 0x0dab;
        public static final int end_time_layout = 0x0dac;
        public static final int end_time_value = 0x0dad;
        public static final int enterAlways = 0x0dae;
        public static final int enterAlwaysCollapsed = 0x0daf;
        public static final int enter_group_way = 0x0db0;
        /**
         * etAmount (0x0db1) and et_amount (0x0db2) differ only in case and underscore. They are
         * distinct ids, so one cannot stand in for the other.
         */
        public static final int etAmount = 0x0db1;
        public static final int et_amount = 0x0db2;
        public static final int et_confirm_pwd = 0x0db3;
        public static final int et_for_friend = 0x0db4;
        public static final int et_identity = 0x0db5;
        public static final int et_input_sub_bank = 0x0db6;
        public static final int et_message = 0x0db7;
        public static final int et_name = 0x0db8;
        public static final int et_password = 0x0db9;
        public static final int et_peak_amount = 0x0dba;
        public static final int et_peak_message = 0x0dbb;
        public static final int et_peak_num = 0x0dbc;
        public static final int et_remarks = 0x0dbd;
        public static final int et_sum = 0x0dbe;
        public static final int et_trans_money = 0x0dbf;
        public static final int et_username = 0x0dc0;
        public static final int et_userphone = 0x0dc1;
        public static final int et_vcode = 0x0dc2;
        public static final int everyone_tv = 0x0dc3;
        public static final int exitUntilCollapsed = 0x0dc4;
        public static final int expand_activities_button = 0x0dc5;
        public static final int expanded_menu = 0x0dc6;
        public static final int fake_status_bar = 0x0dc7;
        public static final int feedback_content = 0x0dc8;
        public static final int feedback_lly = 0x0dc9;
        public static final int female_check = 0x0dca;
        public static final int female_layout = 0x0dcb;
        public static final int file_image = 0x0dcc;
        public static final int file_list = 0x0dcd;
        public static final int file_name = 0x0dce;
        /**
         * fill, fill_horizontal, fill_vertical and filled run from 0x0dcf to 0x0dd2, one apart.
         * Each is an independent id.
         */
        public static final int fill = 0x0dcf;
        public static final int fill_horizontal = 0x0dd0;
        public static final int fill_vertical = 0x0dd1;
        public static final int filled = 0x0dd2;
        public static final int fingerprint_description = 0x0dd3;
        public static final int fingerprint_error = 0x0dd4;
        public static final int fingerprint_icon = 0x0dd5;
        public static final int fingerprint_subtitle = 0x0dd6;
        public static final int first_image = 0x0dd7;
        public static final int first_layout = 0x0dd8;
        public static final int fiv = 0x0dd9;
        public static final int fixed = 0x0dda;
        public static final int fl_announce = 0x0ddb;
        public static final int fl_close = 0x0ddc;
        /**
         * fl_container (0x0ddd) and fl_content_container (0x0dde) are adjacent but distinct.
         * container (0x0d43) and home_container (0x0e18) are further separate ids.
         */
        public static final int fl_container = 0x0ddd;
        public static final int fl_content_container = 0x0dde;
        public static final int fl_gesture = 0x0ddf;
        public static final int fl_inner = 0x0de0;
        public static final int fl_search = 0x0de1;
        public static final int fl_title = 0x0de2;
        public static final int fm_robot_link = 0x0de3;
        public static final int folder_list = 0x0de4;
        public static final int font_head_hv = 0x0de5;
        public static final int font_size_lly = 0x0de6;
        public static final int footer_bar = 0x0de7;
        public static final int forever = 0x0de8;
        public static final int forget_psw_layout = 0x0de9;
        public static final int frameLayoutHead = 0x0dea;
        public static final int friend_circle_news_layout = 0x0deb;
        public static final int friend_circle_remind_rly = 0x0dec;
        public static final int friend_news_num = 0x0ded;
        public static final int friend_news_red = 0x0dee;
        public static final int from_account_head_image = 0x0def;
        public static final int from_account_text = 0x0df0;
        public static final int front = 0x0df1;
        public static final int fsv_font_size = 0x0df2;
        public static final int ftv_cardno = 0x0df3;
        public static final int ftv_identityno = 0x0df4;
        public static final int ftv_phone = 0x0df5;
        public static final int ftv_realname = 0x0df6;
        public static final int ftv_username = 0x0df7;
        public static final int gender_img = 0x0df8;
        public static final int gesture_psw_lly = 0x0df9;
        public static final int get_code = 0x0dfa;
        public static final int get_code_login = 0x0dfb;
        public static final int get_code_register = 0x0dfc;
        public static final int ghost_view = 0x0dfd;
        public static final int ghost_view_holder = 0x0dfe;
        public static final int glide_custom_view_target_tag = 0x0dff;
        public static final int global_search_root = 0x0e00;
        /**
         * This is an id like every other field here, holding 0x0e01 (3585). It is not the
         * visibility flag View.GONE, which is 8. Passing it to setVisibility would hand over 3585,
         * not 8.
         */
        public static final int gone = 0x0e01;
        public static final int gpv_pswd = 0x0e02;
        public static final int grid_psd_view = 0x0e03;
        public static final int gridview = 0x0e04;
        public static final int group_divider = 0x0e05;
        public static final int group_list = 0x0e06;
        public static final int group_list_line = 0x0e07;
        public static final int group_list_root = 0x0e08;
        public static final int groups = 0x0e09;
        public static final int guideGroup = 0x0e0a;
        public static final int gv_feedback = 0x0e0b;
        public static final int hangup = 0x0e0c;
        public static final int headIv = 0x0e0d;
        public static final int head_detail_label = 0x0e0e;
        public static final int head_image = 0x0e0f;
        public static final int head_layout = 0x0e10;
        public static final int head_title_label = 0x0e11;
        public static final int height = 0x0e12;
        public static final int hms_message_text = 0x0e13;
        public static final int hms_progress_bar = 0x0e14;
        public static final int hms_progress_text = 0x0e15;
        public static final int home = 0x0e16;
        public static final int homeAsUp = 0x0e17;
        public static final int home_container = 0x0e18;
        public static final int hv_robot = 0x0e19;
        public static final int hv_user = 0x0e1a;
        public static final int ib_back = 0x0e1b;
        public static final int ib_delete = 0x0e1c;
        public static final int icon = 0x0e1d;
        public static final int icon_group = 0x0e1e;
        public static final int icon_only = 0x0e1f;
        public static final int icon_praise = 0x0e20;
        public static final int id_recycler = 0x0e21;
        public static final int id_switch_tab_ll = 0x0e22;
        public static final int id_tab_left_line = 0x0e23;
        public static final int id_tab_line_iv = 0x0e24;
        public static final int id_tab_right_line = 0x0e25;
        public static final int id_tv_loadingmsg = 0x0e26;
        /**
         * idbet_inputview (0x0e27) follows the id_ block because '_' (95) is below 'b' (98).
         * idea_content (0x0e28) then follows because 'b' is below 'e'.
         */
        public static final int idbet_inputview = 0x0e27;
        public static final int idea_content = 0x0e28;
        public static final int idea_linearLayout = 0x0e29;
        public static final int identity_container = 0x0e2a;
        public static final int identity_image = 0x0e2b;
        public static final int ifRoom = 0x0e2c;
        /**
         * image (0x0e2d), imageView (0x0e2e) and image_view_crop (0x0e39) are three values.
         * imageview_failure (0x0e3e) follows the image_view_ block because '_' sorts below 'v'.
         */
        public static final int image = 0x0e2d;
        public static final int imageView = 0x0e2e;
        public static final int imageViewAdmin = 0x0e2f;
        public static final int imageViewCheckMark = 0x0e30;
        public static final int imageViewDeleteTag = 0x0e31;
        public static final int imageViewHeader = 0x0e32;
        public static final int imageViewOwner = 0x0e33;
        public static final int image_flash = 0x0e34;
        public static final int image_hv = 0x0e35;
        public static final int image_num = 0x0e36;
        public static final int image_preview = 0x0e37;
        public static final int image_switch = 0x0e38;
        public static final int image_view_crop = 0x0e39;
        public static final int image_view_logo = 0x0e3a;
        public static final int image_view_state_aspect_ratio = 0x0e3b;
        public static final int image_view_state_rotate = 0x0e3c;
        public static final int image_view_state_scale = 0x0e3d;
        public static final int imageview_failure = 0x0e3e;
        public static final int imageview_progress_spinner = 0x0e3f;
        public static final int imageview_success = 0x0e40;
        public static final int imgEmoji = 0x0e41;
        public static final int imgSelect = 0x0e42;
        public static final int img_details = 0x0e43;
        public static final int img_head = 0x0e44;
        public static final int img_hit_letter = 0x0e45;
        public static final int img_more = 0x0e46;
        public static final int img_msg_status = 0x0e47;
        public static final int indicator = 0x0e48;
        public static final int info = 0x0e49;
        public static final int inside = 0x0e4a;
        public static final int insideInset = 0x0e4b;
        public static final int insideOverlay = 0x0e4c;
        public static final int invalid_team_text = 0x0e4d;
        public static final int invalid_team_tip = 0x0e4e;
        /**
         * This holds 0x0e4f (3663), not View.INVISIBLE (4). It shares only the word, not the
         * value, and must not be used as a visibility flag.
         */
        public static final int invisible = 0x0e4f;
        public static final int invite_btn = 0x0e50;
        public static final int invite_image_hv = 0x0e51;
        public static final int invite_item_lly = 0x0e52;
        public static final int invite_listview = 0x0e53;
        public static final int invite_ll = 0x0e54;
        public static final int invite_message = 0x0e55;
        public static final int invitor = 0x0e56;
        public static final int invitor_container = 0x0e57;
        public static final int invitor_info = 0x0e58;
        public static final int invitor_rl = 0x0e59;
        public static final int is_open_lock = 0x0e5a;
        public static final int is_open_privite = 0x0e5b;
        public static final int italic = 0x0e5c;
        public static final int item_bg = 0x0e5d;
        public static final int item_content = 0x0e5e;
        public static final int item_description = 0x0e5f;
        public static final int item_detail = 0x0e60;
        public static final int item_group = 0x0e61;
        public static final int item_image_iv = 0x0e62;
        public static final int item_images = 0x0e63;
        public static final int item_title = 0x0e64;
        public static final int item_touch_helper_previous_elevation = 0x0e65;
        public static final int item_tv_title = 0x0e66;
        public static final int item_video = 0x0e67;
        public static final int ivArrow = 0x0e68;
        public static final int ivImage = 0x0e69;
        public static final int ivPicture = 0x0e6a;
        public static final int ivPlay = 0x0e6b;
        /**
         * iv_1 (0x0e6c) sorts ahead of iv_accept (0x0e6d) because '1' (0x31) is below 'a' (0x61).
         * The camel-case ivArrow to ivPlay block comes before both, since 'A' to 'P' are below
         * '_'.
         */
        public static final int iv_1 = 0x0e6c;
        public static final int iv_accept = 0x0e6d;
        public static final int iv_accountInfo = 0x0e6e;
        public static final int iv_account_security = 0x0e6f;
        public static final int iv_add = 0x0e70;
        public static final int iv_announce = 0x0e71;
        public static final int iv_arrow = 0x0e72;
        /**
         * iv_audio_control (0x0e73), iv_video_control (0x0eac) and iv_voice_control (0x0eb0) share
         * a suffix but not a value.
         */
        public static final int iv_audio_control = 0x0e73;
        public static final int iv_auth = 0x0e74;
        public static final int iv_avatar = 0x0e75;
        public static final int iv_back = 0x0e76;
        /**
         * iv_bankCardIcon (0x0e77), iv_bankCardLogo (0x0e78), iv_bankIcon (0x0e79) and
         * iv_bank_icon (0x0e7a) are four different values. Check the exact spelling when referring
         * to any of them.
         */
        public static final int iv_bankCardIcon = 0x0e77;
        public static final int iv_bankCardLogo = 0x0e78;
        public static final int iv_bankIcon = 0x0e79;
        public static final int iv_bank_icon = 0x0e7a;
        public static final int iv_call_user = 0x0e7b;
        public static final int iv_camera_switch = 0x0e7c;
        public static final int iv_cancel = 0x0e7d;
        public static final int iv_changeLogo = 0x0e7e;
        public static final int iv_check = 0x0e7f;
        public static final int iv_close = 0x0e80;
        public static final int iv_collection = 0x0e81;
        public static final int iv_cover = 0x0e82;
        public static final int iv_del = 0x0e83;
        public static final int iv_dot = 0x0e84;
        public static final int iv_emoji = 0x0e85;
        public static final int iv_entry = 0x0e86;
        public static final int iv_exit = 0x0e87;
        public static final int iv_gallery = 0x0e88;
        public static final int iv_gesture = 0x0e89;
        public static final int iv_get_arrow = 0x0e8a;
        public static final int iv_hangup = 0x0e8b;
        public static final int iv_header = 0x0e8c;
        public static final int iv_icon = 0x0e8d;
        public static final int iv_item_chapter_arrow = 0x0e8e;
        public static final int iv_lightOn = 0x0e8f;
        public static final int iv_location = 0x0e90;
        public static final int iv_logo = 0x0e91;
        public static final int iv_more = 0x0e92;
        public static final int iv_my_rp = 0x0e93;
        public static final int iv_mybank = 0x0e94;
        public static final int iv_mycard_arrow = 0x0e95;
        public static final int iv_open_rp = 0x0e96;
        public static final int iv_paytype_icon = 0x0e97;
        public static final int iv_paytype_rmb = 0x0e98;
        public static final int iv_photo = 0x0e99;
        public static final int iv_play = 0x0e9a;
        public static final int iv_qrcode = 0x0e9b;
        public static final int iv_quit = 0x0e9c;
        public static final int iv_red_dot = 0x0e9d;
        public static final int iv_reject = 0x0e9e;
        public static final int iv_rmb_icon = 0x0e9f;
        public static final int iv_secureSetting = 0x0ea0;
        public static final int iv_selected = 0x0ea1;
        public static final int iv_set_arrow = 0x0ea2;
        public static final int iv_setting = 0x0ea3;
        public static final int iv_star = 0x0ea4;
        public static final int iv_switchCamera = 0x0ea5;
        public static final int iv_thumb = 0x0ea6;
        public static final int iv_top = 0x0ea7;
        public static final int iv_tradeDetail = 0x0ea8;
        public static final int iv_trans_state = 0x0ea9;
        public static final int iv_type_change = 0x0eaa;
        public static final int iv_video = 0x0eab;
        public static final int iv_video_control = 0x0eac;
        public static final int iv_video_frame = 0x0ead;
        public static final int iv_video_img = 0x0eae;
        /**
         * iv_play (0x0e9a), iv_video_play (0x0eaf) and ivPlay (0x0e6b) are three distinct play
         * ids. The camel-case one sorts far earlier.
         */
        public static final int iv_video_play = 0x0eaf;
        public static final int iv_voice_control = 0x0eb0;
        public static final int iv_white_point = 0x0eb1;
        public static final int labeled = 0x0eb2;
        public static final int largeLabel = 0x0eb3;
        public static final int lay_down = 0x0eb4;
        public static final int layout = 0x0eb5;
        public static final int layoutDownload = 0x0eb6;
        public static final int layoutPlayAudio = 0x0eb7;
        /**
         * The layout_ prefix block starts here at 0x0eb8 and continues to the end. layout
         * (0x0eb5), layoutDownload (0x0eb6) and layoutPlayAudio (0x0eb7) come before it because
         * 'D' and 'P' sort below '_'.
         */
        public static final int layout_admin = 0x0eb8;
        public static final int layout_aspect_ratio = 0x0eb9;
        public static final int layout_bottom = 0x0eba;
        public static final int layout_contact_select_area = 0x0ebb;
        public static final int layout_edit_operation = 0x0ebc;
        public static final int layout_explain = 0x0ebd;
        public static final int layout_func_name = 0x0ebe;
        public static final int layout_goods = 0x0ebf;
        public static final int layout_head = 0x0ec0;
        public static final int layout_hv_user = 0x0ec1;
        public static final int layout_list = 0x0ec2;
        public static final int layout_location = 0x0ec3;
        public static final int layout_lv = 0x0ec4;
        public static final int layout_name = 0x0ec5;
        public static final int layout_notification = 0x0ec6;
        public static final int layout_notification_more = 0x0ec7;
        public static final int layout_pay_bz = 0x0ec8;
        public static final int layout_pay_type = 0x0ec9;
        public static final int layout_paytype = 0x0eca;
        public static final int layout_price = 0x0ecb;
        public static final int layout_pwd = 0x0ecc;
        public static final int layout_remarks = 0x0ecd;
        public static final int layout_rotate_wheel = 0x0ece;
        /**
         * This is the last and highest value, 0x0ecf. Since the run from 0x0cb7 is unbroken, any
         * value from 0x0ed0 up is unused within this class. Every value below it is already taken
         * by exactly one name.
         */
        public static final int layout_scale_wheel = 0x0ecf;
    }
}
