package com.allavio.userapphx;

/**
 * Holds only nested classes of public static final int fields set from int literals, so each field
 * is a compile-time constant. Java copies such a value into every class that reads it when that
 * class is compiled. Changing a number here therefore does not reach callers that are already
 * compiled; they keep the old value until they are rebuilt against this file. Because the fields
 * are constants, they may also appear as annotation element values and as case labels in a switch
 * over an int. A field without final, or one set from a method call, would be rejected in both
 * places.
 */
public final class R2 {
    /**
     * Names are listed in character order, and each value is one more than the one before. The
     * block runs from 1890 at the first entry to 2279 at the last, which makes 390 entries with no
     * gaps and no repeats. Keep the values distinct: two constants with the same value used as
     * labels in one switch fail to compile as duplicate case labels. Putting a new name in its
     * sorted place means renumbering every later entry, and that changes values callers have
     * already inlined.
     */
    public static final class drawable {
        public static final int abc_ab_share_pack_mtrl_alpha = 1890;

        public static final int abc_action_bar_item_background_material = 1891;

        public static final int abc_btn_borderless_material = 1892;

        public static final int abc_btn_check_material = 1893;

        public static final int abc_btn_check_material_anim = 1894;

        /**
         * Numeric suffixes are compared as text, so 000 comes before 015 only because both are
         * zero-padded to the same width.
         */
        public static final int abc_btn_check_to_on_mtrl_000 = 1895;

        public static final int abc_btn_check_to_on_mtrl_015 = 1896;

        public static final int abc_btn_colored_material = 1897;

        public static final int abc_btn_default_mtrl_shape = 1898;

        public static final int abc_btn_radio_material = 1899;

        public static final int abc_btn_radio_material_anim = 1900;

        public static final int abc_btn_radio_to_on_mtrl_000 = 1901;

        public static final int abc_btn_radio_to_on_mtrl_015 = 1902;

        public static final int abc_btn_switch_to_on_mtrl_00001 = 1903;

        /**
         * The same zero-padding rule applies here: 00001 sorts before 00012, and they take 1903
         * and 1904.
         */
        public static final int abc_btn_switch_to_on_mtrl_00012 = 1904;

        public static final int abc_cab_background_internal_bg = 1905;

        public static final int abc_cab_background_top_material = 1906;

        public static final int abc_cab_background_top_mtrl_alpha = 1907;

        public static final int abc_control_background_material = 1908;

        public static final int abc_dialog_material_background = 1909;

        public static final int abc_edit_text_material = 1910;

        public static final int abc_ic_ab_back_material = 1911;

        public static final int abc_ic_arrow_drop_right_black_24dp = 1912;

        public static final int abc_ic_clear_material = 1913;

        public static final int abc_ic_commit_search_api_mtrl_alpha = 1914;

        public static final int abc_ic_go_search_api_material = 1915;

        public static final int abc_ic_menu_copy_mtrl_am_alpha = 1916;

        public static final int abc_ic_menu_cut_mtrl_alpha = 1917;

        public static final int abc_ic_menu_overflow_material = 1918;

        public static final int abc_ic_menu_paste_mtrl_am_alpha = 1919;

        public static final int abc_ic_menu_selectall_mtrl_alpha = 1920;

        public static final int abc_ic_menu_share_mtrl_alpha = 1921;

        public static final int abc_ic_search_api_material = 1922;

        public static final int abc_ic_star_black_16dp = 1923;

        public static final int abc_ic_star_black_36dp = 1924;

        public static final int abc_ic_star_black_48dp = 1925;

        public static final int abc_ic_star_half_black_16dp = 1926;

        public static final int abc_ic_star_half_black_36dp = 1927;

        public static final int abc_ic_star_half_black_48dp = 1928;

        public static final int abc_ic_voice_search_api_material = 1929;

        public static final int abc_item_background_holo_dark = 1930;

        public static final int abc_item_background_holo_light = 1931;

        public static final int abc_list_divider_material = 1932;

        public static final int abc_list_divider_mtrl_alpha = 1933;

        public static final int abc_list_focused_holo = 1934;

        public static final int abc_list_longpressed_holo = 1935;

        public static final int abc_list_pressed_holo_dark = 1936;

        public static final int abc_list_pressed_holo_light = 1937;

        public static final int abc_list_selector_background_transition_holo_dark = 1938;

        public static final int abc_list_selector_background_transition_holo_light = 1939;

        public static final int abc_list_selector_disabled_holo_dark = 1940;

        public static final int abc_list_selector_disabled_holo_light = 1941;

        public static final int abc_list_selector_holo_dark = 1942;

        public static final int abc_list_selector_holo_light = 1943;

        public static final int abc_menu_hardkey_panel_mtrl_mult = 1944;

        public static final int abc_popup_background_mtrl_mult = 1945;

        public static final int abc_ratingbar_indicator_material = 1946;

        public static final int abc_ratingbar_material = 1947;

        public static final int abc_ratingbar_small_material = 1948;

        public static final int abc_scrubber_control_off_mtrl_alpha = 1949;

        public static final int abc_scrubber_control_to_pressed_mtrl_000 = 1950;

        public static final int abc_scrubber_control_to_pressed_mtrl_005 = 1951;

        public static final int abc_scrubber_primary_mtrl_alpha = 1952;

        public static final int abc_scrubber_track_mtrl_alpha = 1953;

        public static final int abc_seekbar_thumb_material = 1954;

        public static final int abc_seekbar_tick_mark_material = 1955;

        public static final int abc_seekbar_track_material = 1956;

        public static final int abc_spinner_mtrl_am_alpha = 1957;

        public static final int abc_spinner_textfield_background_material = 1958;

        public static final int abc_switch_thumb_material = 1959;

        public static final int abc_switch_track_mtrl_alpha = 1960;

        public static final int abc_tab_indicator_material = 1961;

        public static final int abc_tab_indicator_mtrl_alpha = 1962;

        public static final int abc_text_cursor_material = 1963;

        public static final int abc_text_select_handle_left_mtrl_dark = 1964;

        public static final int abc_text_select_handle_left_mtrl_light = 1965;

        public static final int abc_text_select_handle_middle_mtrl_dark = 1966;

        public static final int abc_text_select_handle_middle_mtrl_light = 1967;

        public static final int abc_text_select_handle_right_mtrl_dark = 1968;

        public static final int abc_text_select_handle_right_mtrl_light = 1969;

        public static final int abc_textfield_activated_mtrl_alpha = 1970;

        public static final int abc_textfield_default_mtrl_alpha = 1971;

        public static final int abc_textfield_search_activated_mtrl_alpha = 1972;

        public static final int abc_textfield_search_default_mtrl_alpha = 1973;

        public static final int abc_textfield_search_material = 1974;

        public static final int abc_vector_test = 1975;

        public static final int action_bar_black_more_icon = 1976;

        public static final int action_bar_search_view_icon = 1977;

        public static final int actionbar_dark_back_icon = 1978;

        public static final int actionbar_dark_logo = 1979;

        public static final int actionbar_dark_logo_icon = 1980;

        public static final int actionbar_dropdown_bg = 1981;

        public static final int actionbar_white_logo_icon = 1982;

        public static final int actionbar_white_logo_space = 1983;

        public static final int add_bank_bg = 1984;

        public static final int add_emoji = 1985;

        public static final int address = 1986;

        public static final int admin_icon = 1987;

        public static final int announce_drop = 1988;

        public static final int avchat_audio_call_text_color_selector = 1989;

        public static final int avchat_audio_call_wifi_unavailable = 1990;

        public static final int avchat_audio_record_icon_checked = 1991;

        public static final int avchat_audio_record_icon_disable = 1992;

        public static final int avchat_audio_record_icon_normal = 1993;

        public static final int avchat_audio_record_icon_pressed = 1994;

        public static final int avchat_audio_record_icon_selector = 1995;

        public static final int avchat_bottom_logout_selector = 1996;

        public static final int avchat_call_bg = 1997;

        public static final int avchat_close_camera_bg = 1998;

        public static final int avchat_close_video_send = 1999;

        public static final int avchat_imcoming_call = 2000;

        public static final int avchat_left_type_audio = 2001;

        public static final int avchat_left_type_video = 2002;

        public static final int avchat_logut_bg_selector = 2003;

        public static final int avchat_mute_bg = 2004;

        public static final int avchat_mute_icon_checked = 2005;

        public static final int avchat_mute_icon_disable = 2006;

        public static final int avchat_mute_icon_normal = 2007;

        public static final int avchat_mute_icon_pressed = 2008;

        public static final int avchat_mute_icon_selector = 2009;

        public static final int avchat_mute_speaker_bg = 2010;

        public static final int avchat_mute_speaker_bg_checked = 2011;

        public static final int avchat_mute_speaker_bg_disable = 2012;

        public static final int avchat_mute_speaker_bg_normal = 2013;

        public static final int avchat_mute_speaker_bg_pressed = 2014;

        public static final int avchat_no_pickup = 2015;

        public static final int avchat_receive_bg_normal = 2016;

        public static final int avchat_receive_bg_pressed = 2017;

        public static final int avchat_receive_bg_selector = 2018;

        public static final int avchat_record_bg = 2019;

        public static final int avchat_refuse_bg_normal = 2020;

        public static final int avchat_refuse_bg_pressed = 2021;

        public static final int avchat_refuse_bg_selector = 2022;

        public static final int avchat_right_type_audio = 2023;

        public static final int avchat_right_type_video = 2024;

        public static final int avchat_speaker_icon_checked = 2025;

        public static final int avchat_speaker_icon_disable = 2026;

        public static final int avchat_speaker_icon_normal = 2027;

        public static final int avchat_speaker_icon_pressed = 2028;

        public static final int avchat_speaker_icon_selector = 2029;

        public static final int avchat_switch_camera_bg = 2030;

        public static final int avchat_switch_mode_audio_icon = 2031;

        public static final int avchat_switch_mode_video_icon = 2032;

        public static final int avchat_video_bottom_logout_normal = 2033;

        public static final int avchat_video_bottom_logout_pressed = 2034;

        public static final int avchat_video_close_camera_disable = 2035;

        public static final int avchat_video_close_camera_normal = 2036;

        public static final int avchat_video_close_camera_pressed = 2037;

        public static final int avchat_video_mute_disable = 2038;

        public static final int avchat_video_mute_normal = 2039;

        public static final int avchat_video_mute_pressed = 2040;

        public static final int avchat_video_record_disable = 2041;

        public static final int avchat_video_record_normal = 2042;

        public static final int avchat_video_record_pressed = 2043;

        public static final int avchat_video_record_selector = 2044;

        public static final int avchat_video_switch_camera_disable = 2045;

        public static final int avchat_video_switch_camera_normal = 2046;

        public static final int avchat_video_switch_camera_pressed = 2047;

        public static final int avd_hide_password = 2048;

        public static final int avd_show_password = 2049;

        public static final int background_tab = 2050;

        public static final int basic_skin_icon_dot_gray = 2051;

        public static final int bg_amount_layout = 2052;

        public static final int bg_custom_menu = 2053;

        public static final int bg_menu = 2054;

        public static final int bg_order_sumbit = 2055;

        public static final int bg_red_read = 2056;

        public static final int bg_see_logistic = 2057;

        public static final int bg_team_announce = 2058;

        public static final int bind_phone = 2059;

        public static final int biz_chat_comment_send = 2060;

        public static final int biz_chat_comment_send_prs = 2061;

        public static final int blue_btn = 2062;

        public static final int blue_btn_80 = 2063;

        public static final int blue_round_box_4 = 2064;

        public static final int blue_selector = 2065;

        public static final int blue_stroke_box_4 = 2066;

        public static final int blue_stroke_four_radius = 2067;

        public static final int btn_all_forbidden_words = 2068;

        public static final int btn_all_unforbidden_words = 2069;

        public static final int btn_amount = 2070;

        public static final int btn_checkbox_checked_mtrl = 2071;

        public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2072;

        public static final int btn_checkbox_unchecked_mtrl = 2073;

        public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2074;

        public static final int btn_loaction_normal = 2075;

        public static final int btn_loaction_pressed = 2076;

        public static final int btn_location_selector = 2077;

        public static final int btn_radio_off_mtrl = 2078;

        public static final int btn_radio_off_to_on_mtrl_animation = 2079;

        public static final int btn_radio_on_mtrl = 2080;

        public static final int btn_radio_on_to_off_mtrl_animation = 2081;

        public static final int budget_fliter_bg_btn = 2082;

        public static final int button_bg = 2083;

        public static final int button_bg_frame = 2084;

        public static final int button_bg_frame_999999 = 2085;

        public static final int button_bg_red = 2086;

        public static final int button_red_bg = 2087;

        public static final int button_selected = 2088;

        public static final int call_accept = 2089;

        public static final int call_reject = 2090;

        public static final int calling_control_bg = 2091;

        public static final int cam_off = 2092;

        public static final int cam_on = 2093;

        public static final int cam_switch = 2094;

        public static final int capture_preview_back = 2095;

        public static final int capture_preview_finish = 2096;

        public static final int chat_create_group = 2097;

        public static final int chat_list_dialog = 2098;

        public static final int chat_qrcode = 2099;

        public static final int chat_room_announce = 2100;

        public static final int chat_room_back_arrow_normal = 2101;

        public static final int chat_room_back_arrow_pressed = 2102;

        public static final int chat_scan = 2103;

        public static final int close_icon = 2104;

        public static final int code_left = 2105;

        public static final int collection_card_bg_item = 2106;

        public static final int common_full_open_on_phone = 2107;

        public static final int common_google_signin_btn_icon_dark = 2108;

        public static final int common_google_signin_btn_icon_dark_focused = 2109;

        public static final int common_google_signin_btn_icon_dark_normal = 2110;

        public static final int common_google_signin_btn_icon_dark_normal_background = 2111;

        public static final int common_google_signin_btn_icon_disabled = 2112;

        public static final int common_google_signin_btn_icon_light = 2113;

        public static final int common_google_signin_btn_icon_light_focused = 2114;

        public static final int common_google_signin_btn_icon_light_normal = 2115;

        public static final int common_google_signin_btn_icon_light_normal_background = 2116;

        public static final int common_google_signin_btn_text_dark = 2117;

        public static final int common_google_signin_btn_text_dark_focused = 2118;

        public static final int common_google_signin_btn_text_dark_normal = 2119;

        public static final int common_google_signin_btn_text_dark_normal_background = 2120;

        public static final int common_google_signin_btn_text_disabled = 2121;

        public static final int common_google_signin_btn_text_light = 2122;

        public static final int common_google_signin_btn_text_light_focused = 2123;

        public static final int common_google_signin_btn_text_light_normal = 2124;

        public static final int common_google_signin_btn_text_light_normal_background = 2125;

        public static final int compose_photo_add_auto = 2126;

        public static final int compose_pic_add = 2127;

        public static final int compose_pic_add_highlighted = 2128;

        public static final int contact_tab_selector = 2129;

        public static final int crown = 2130;

        public static final int dark_back_arrow = 2131;

        public static final int demo_social_sns_bg = 2132;

        public static final int descover_neighber = 2133;

        public static final int descover_store = 2134;

        public static final int design_bottom_navigation_item_background = 2135;

        public static final int design_fab_background = 2136;

        public static final int design_ic_visibility = 2137;

        public static final int design_ic_visibility_off = 2138;

        public static final int design_password_eye = 2139;

        public static final int design_snackbar_background = 2140;

        public static final int directory = 2141;

        public static final int discover_camera = 2142;

        public static final int discover_friend_circle = 2143;

        public static final int discover_news = 2144;

        public static final int discover_scan = 2145;

        public static final int discover_tab_selector = 2146;

        public static final int divider_amount = 2147;

        public static final int document_back = 2148;

        public static final int document_front = 2149;

        public static final int down_icon = 2150;

        public static final int edittext_white_normal = 2151;

        public static final int emoji_normal = 2152;

        public static final int emoji_press = 2153;

        public static final int et_cursor = 2154;

        public static final int et_login_code = 2155;

        public static final int et_search_bg = 2156;

        public static final int feedback_add = 2157;

        /**
         * file (2158) sits before every file_ic_ entry because a name sorts ahead of any longer
         * name that starts with it.
         */
        public static final int file = 2158;

        public static final int file_ic_detail_excel = 2159;

        public static final int file_ic_detail_gif = 2160;

        public static final int file_ic_detail_html = 2161;

        public static final int file_ic_detail_jpg = 2162;

        public static final int file_ic_detail_mp3 = 2163;

        public static final int file_ic_detail_mp4 = 2164;

        public static final int file_ic_detail_pdf = 2165;

        public static final int file_ic_detail_png = 2166;

        public static final int file_ic_detail_ppt = 2167;

        public static final int file_ic_detail_rar = 2168;

        public static final int file_ic_detail_txt = 2169;

        public static final int file_ic_detail_unknow = 2170;

        public static final int file_ic_detail_word = 2171;

        public static final int file_ic_detail_zip = 2172;

        public static final int file_ic_session_excel = 2173;

        public static final int file_ic_session_gif = 2174;

        public static final int file_ic_session_html = 2175;

        public static final int file_ic_session_jpg = 2176;

        public static final int file_ic_session_mp3 = 2177;

        public static final int file_ic_session_mp4 = 2178;

        public static final int file_ic_session_pdf = 2179;

        public static final int file_ic_session_png = 2180;

        public static final int file_ic_session_ppt = 2181;

        public static final int file_ic_session_rar = 2182;

        public static final int file_ic_session_txt = 2183;

        public static final int file_ic_session_unknow = 2184;

        /**
         * file_ic_session_unknow2 follows file_ic_session_unknow by the same prefix rule, taking
         * 2185 right after 2184.
         */
        public static final int file_ic_session_unknow2 = 2185;

        public static final int file_ic_session_word = 2186;

        public static final int file_ic_session_zip = 2187;

        public static final int fingerprint_dialog_error_to_fp = 2188;

        public static final int fingerprint_dialog_fp_to_error = 2189;

        public static final int friends_circle_news_bg = 2190;

        public static final int friends_circle_red_bg = 2191;

        public static final int friends_circle_red_num_bg = 2192;

        public static final int g2_avchat_remote_voice_icon_selector = 2193;

        public static final int g_green_btn_pressed = 2194;

        public static final int g_red_long_btn_nomal = 2195;

        public static final int g_red_long_btn_pressed = 2196;

        public static final int g_red_long_btn_selector = 2197;

        public static final int g_white_btn_normal = 2198;

        public static final int g_white_btn_pressed = 2199;

        public static final int g_white_btn_selector = 2200;

        public static final int global_blue_round_box_4 = 2201;

        public static final int googleg_disabled_color_18 = 2202;

        public static final int googleg_standard_color_18 = 2203;

        public static final int gray_btn = 2204;

        public static final int gray_team_btn = 2205;

        public static final int guide_enter_login_bg = 2206;

        public static final int guilde_point_normal = 2207;

        public static final int guilde_point_selected = 2208;

        public static final int head_circle_default_bg = 2209;

        public static final int head_icon = 2210;

        public static final int head_icon_1 = 2211;

        /**
         * Ordering is by character, not by number, so head_icon_10 (2212) falls between
         * head_icon_1 (2211) and head_icon_2 (2213). A new head_icon_11 would also sort before
         * head_icon_2.
         */
        public static final int head_icon_10 = 2212;

        public static final int head_icon_2 = 2213;

        public static final int head_icon_3 = 2214;

        public static final int head_icon_4 = 2215;

        public static final int head_icon_5 = 2216;

        public static final int head_icon_6 = 2217;

        public static final int head_icon_7 = 2218;

        public static final int head_icon_8 = 2219;

        public static final int head_icon_9 = 2220;

        public static final int hollow_retencle_app_five_btn = 2221;

        public static final int hollow_retencle_app_three_btn = 2222;

        public static final int hollow_retencle_blue_fourteen_btn = 2223;

        public static final int hollow_retencle_blue_twelve_btn = 2224;

        public static final int hollow_retencle_grey_fourteen_btn = 2225;

        public static final int hollow_retencle_grey_twelve_btn = 2226;

        public static final int hollow_retencle_red_fourteen_btn = 2227;

        public static final int hollow_retencle_red_twelve_btn = 2228;

        public static final int hollow_retencle_white_17_btn = 2229;

        public static final int hollow_round_retencle_shape_grey_ten_radius = 2230;

        public static final int huangguan = 2231;

        public static final int hungup = 2232;

        public static final int ic_about_logo = 2233;

        public static final int ic_add_circle = 2234;

        public static final int ic_add_friends = 2235;

        public static final int ic_add_friends_qrcode = 2236;

        public static final int ic_add_to_blacklist = 2237;

        public static final int ic_addr_default = 2238;

        public static final int ic_advanced_team = 2239;

        public static final int ic_arrow_down_dark = 2240;

        public static final int ic_arrow_down_light = 2241;

        public static final int ic_avatar_pay = 2242;

        public static final int ic_avatar_system = 2243;

        public static final int ic_black_list = 2244;

        public static final int ic_capture_bg = 2245;

        public static final int ic_capture_btn_1 = 2246;

        public static final int ic_capture_delete = 2247;

        public static final int ic_capture_light_off = 2248;

        public static final int ic_capture_light_on = 2249;

        public static final int ic_capture_switch = 2250;

        public static final int ic_card = 2251;

        public static final int ic_card_d = 2252;

        public static final int ic_chat_more = 2253;

        public static final int ic_chat_more2 = 2254;

        public static final int ic_check = 2255;

        public static final int ic_checkbox_n = 2256;

        public static final int ic_checkbox_s = 2257;

        public static final int ic_contacts_confirm = 2258;

        public static final int ic_dialog_close = 2259;

        public static final int ic_edit_address = 2260;

        public static final int ic_find_friend = 2261;

        public static final int ic_find_group = 2262;

        public static final int ic_fliter = 2263;

        public static final int ic_friends_mail_list = 2264;

        public static final int ic_friends_phone = 2265;

        public static final int ic_friends_sao = 2266;

        public static final int ic_friends_star = 2267;

        public static final int ic_friends_wechat = 2268;

        public static final int ic_goods_like_n = 2269;

        public static final int ic_goods_like_s = 2270;

        public static final int ic_grey_back = 2271;

        public static final int ic_grey_back2 = 2272;

        public static final int ic_ke_fu = 2273;

        public static final int ic_launcher = 2274;

        public static final int ic_launcher_background = 2275;

        public static final int ic_launcher_foreground = 2276;

        public static final int ic_loading_bg = 2277;

        public static final int ic_loading_white_01 = 2278;

        /**
         * This is the last drawable value. The next free value is 2280, and drawable entries can
         * grow by 2555 values (2280 through 4834) before reaching the first id value, 4835.
         */
        public static final int ic_loading_white_02 = 2279;
    }

    /**
     * The id block runs from 4835 to 4855, which is 21 consecutive values in name order. It shares
     * no value with the drawable block, so no int here equals any drawable constant in this class.
     */
    public static final class id {
        public static final int welcome_menu = 4835;

        public static final int wheelView = 4836;

        public static final int who_open_listview = 4837;

        public static final int wide = 4838;

        public static final int widget_video_view_cover = 4839;

        public static final int widget_video_view_full = 4840;

        public static final int widget_video_view_icon = 4841;

        public static final int widget_video_view_indicator = 4842;

        public static final int widget_video_view_mask = 4843;

        public static final int widget_video_view_pause = 4844;

        public static final int widget_video_view_texture = 4845;

        public static final int widget_video_view_time = 4846;

        public static final int width = 4847;

        /**
         * withText is the only mixed-case name in this block, and it still sits in character
         * order. It comes after width because 'd' sorts before 't' at the third letter, and before
         * wrap because 'i' sorts before 'r' at the second.
         */
        public static final int withText = 4848;

        public static final int wrap = 4849;

        public static final int wrap_content = 4850;

        public static final int wrapper_controls = 4851;

        public static final int wrapper_reset_rotate = 4852;

        public static final int wrapper_rotate_by_angle = 4853;

        public static final int wrapper_states = 4854;

        /**
         * This is the last id value; 4856 is the next unused number in this block.
         */
        public static final int zxingview = 4855;
    }
}
