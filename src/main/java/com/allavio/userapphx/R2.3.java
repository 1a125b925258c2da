package com.allavio.userapphx;

/**
 * Every member is a static final int with a constant initializer, so Java copies each value into
 * the classes that use it. Changing a number here does not reach code compiled earlier; every user
 * must be recompiled.
 */
public final class R2 {

  /**
   * This nested class holds only static constants and is never instantiated. Each name is a
   * prefix, an underscore, then an attribute name, for example MaterialButton_iconSize.
   */
  public static final class styleable {
    /**
     * The numbers jump here from 7849 to 7861, so neighbouring names do not always hold
     * neighbouring values. Do not compute one constant from another by adding an offset.
     */
    public static final int GradientColor_android_type = 7849;
    public static final int Jrmf_RoundImageView_jrmf_borderRadius = 7861;
    public static final int Jrmf_RoundImageView_jrmf_type = 7862;
    public static final int Jrmf_Rp_ActionBarView_bankground = 7863;
    public static final int Jrmf_Rp_ActionBarView_content = 7864;
    public static final int Jrmf_Rp_ActionBarView_isBackFinish = 7865;
    public static final int Jrmf_Rp_ActionBarView_leftIcon = 7866;
    public static final int Jrmf_b_CircleImageView_civ_border_color = 7867;
    public static final int Jrmf_b_CircleImageView_civ_border_overlay = 7868;
    public static final int Jrmf_b_CircleImageView_civ_border_width = 7869;
    public static final int Jrmf_b_CircleImageView_civ_fill_color = 7870;
    public static final int Jrmf_b_FloatingLabelTextView_allowEmpty = 7871;
    public static final int Jrmf_b_FloatingLabelTextView_hintText = 7872;
    public static final int Jrmf_b_FloatingLabelTextView_textSize = 7873;
    public static final int Jrmf_b_FloatingLabelTextView_validationMessage = 7874;
    public static final int Jrmf_b_FloatingLabelTextView_validatorType = 7875;
    public static final int Jrmf_b_GridPasswordView_gpvGridColor = 7876;
    public static final int Jrmf_b_GridPasswordView_gpvLineColor = 7877;
    public static final int Jrmf_b_GridPasswordView_gpvLineWidth = 7878;
    public static final int Jrmf_b_GridPasswordView_gpvPasswordLength = 7879;
    public static final int Jrmf_b_GridPasswordView_gpvPasswordTransformation = 7880;
    public static final int Jrmf_b_GridPasswordView_gpvPasswordType = 7881;
    public static final int Jrmf_b_GridPasswordView_gpvTextColor = 7882;
    public static final int Jrmf_b_GridPasswordView_gpvTextSize = 7883;
    public static final int Jrmf_b_TitleBar_backgroud = 7884;
    public static final int Jrmf_b_TitleBar_title_color = 7885;
    public static final int Jrmf_b_TitleBar_title_size = 7886;
    /**
     * Values from here through MaterialComponentsTheme_textInputStyle rise by one per line. The
     * exceptions are the LinearLayoutCompat entries noted below, so a value can be checked against
     * the names on either side before it is edited.
     */
    public static final int LinearConstraintLayout_android_orientation = 7887;
    public static final int LinearLayoutCompat_android_orientation = 7889;
    /**
     * In this group, declaration order does not follow numeric order. Width and height are 7898
     * and 7899, gravity below is 7897, and weight is 7900. Code must refer to each name and must
     * not rely on the order of the lines.
     */
    public static final int LinearLayoutCompat_Layout_android_layout_width = 7898;
    public static final int LinearLayoutCompat_Layout_android_layout_height = 7899;
    public static final int LinearLayoutCompat_Layout_android_layout_gravity = 7897;
    public static final int LinearLayoutCompat_Layout_android_layout_weight = 7900;
    public static final int LinearLayoutCompat_android_baselineAligned = 7890;
    public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 7891;
    /**
     * This value, 7888, falls between LinearConstraintLayout_android_orientation at 7887 and
     * LinearLayoutCompat_android_orientation at 7889. It sits later in the list, so sorting by
     * name or by line gives a different order than sorting by value.
     */
    public static final int LinearLayoutCompat_android_gravity = 7888;
    public static final int LinearLayoutCompat_android_weightSum = 7892;
    public static final int LinearLayoutCompat_divider = 7893;
    public static final int LinearLayoutCompat_dividerPadding = 7894;
    public static final int LinearLayoutCompat_measureWithLargestChild = 7895;
    public static final int LinearLayoutCompat_showDividers = 7896;
    public static final int ListPopupWindow_android_dropDownHorizontalOffset = 7901;
    public static final int ListPopupWindow_android_dropDownVerticalOffset = 7902;
    public static final int LoadingImageView_circleCrop = 7903;
    public static final int LoadingImageView_imageAspectRatio = 7904;
    public static final int LoadingImageView_imageAspectRatioAdjust = 7905;
    public static final int LoadingView_animation_speed = 7906;
    public static final int LoadingView_left_ball_color = 7907;
    public static final int LoadingView_need_animation = 7908;
    public static final int LoadingView_radius = 7909;
    public static final int LoadingView_right_ball_color = 7910;
    public static final int MaterialButton_android_insetLeft = 7911;
    public static final int MaterialButton_android_insetRight = 7912;
    public static final int MaterialButton_android_insetTop = 7913;
    public static final int MaterialButton_android_insetBottom = 7914;
    public static final int MaterialButton_backgroundTint = 7915;
    public static final int MaterialButton_backgroundTintMode = 7916;
    public static final int MaterialButton_cornerRadius = 7917;
    public static final int MaterialButton_icon = 7918;
    public static final int MaterialButton_iconGravity = 7919;
    public static final int MaterialButton_iconPadding = 7920;
    public static final int MaterialButton_iconSize = 7921;
    public static final int MaterialButton_iconTint = 7922;
    public static final int MaterialButton_iconTintMode = 7923;
    public static final int MaterialButton_rippleColor = 7924;
    public static final int MaterialButton_strokeColor = 7925;
    public static final int MaterialButton_strokeWidth = 7926;
    public static final int MaterialCardView_strokeColor = 7927;
    public static final int MaterialCardView_strokeWidth = 7928;
    public static final int MaterialComponentsTheme_bottomSheetDialogTheme = 7929;
    public static final int MaterialComponentsTheme_bottomSheetStyle = 7930;
    public static final int MaterialComponentsTheme_chipGroupStyle = 7931;
    public static final int MaterialComponentsTheme_chipStandaloneStyle = 7932;
    public static final int MaterialComponentsTheme_chipStyle = 7933;
    public static final int MaterialComponentsTheme_colorAccent = 7934;
    public static final int MaterialComponentsTheme_colorBackgroundFloating = 7935;
    public static final int MaterialComponentsTheme_colorPrimary = 7936;
    public static final int MaterialComponentsTheme_colorPrimaryDark = 7937;
    public static final int MaterialComponentsTheme_colorSecondary = 7938;
    public static final int MaterialComponentsTheme_editTextStyle = 7939;
    public static final int MaterialComponentsTheme_floatingActionButtonStyle = 7940;
    public static final int MaterialComponentsTheme_materialButtonStyle = 7941;
    public static final int MaterialComponentsTheme_materialCardViewStyle = 7942;
    public static final int MaterialComponentsTheme_navigationViewStyle = 7943;
    public static final int MaterialComponentsTheme_scrimBackground = 7944;
    public static final int MaterialComponentsTheme_snackbarButtonStyle = 7945;
    public static final int MaterialComponentsTheme_tabStyle = 7946;
    public static final int MaterialComponentsTheme_textAppearanceBody1 = 7947;
    public static final int MaterialComponentsTheme_textAppearanceBody2 = 7948;
    public static final int MaterialComponentsTheme_textAppearanceButton = 7949;
    public static final int MaterialComponentsTheme_textAppearanceCaption = 7950;
    public static final int MaterialComponentsTheme_textAppearanceHeadline1 = 7951;
    public static final int MaterialComponentsTheme_textAppearanceHeadline2 = 7952;
    public static final int MaterialComponentsTheme_textAppearanceHeadline3 = 7953;
    public static final int MaterialComponentsTheme_textAppearanceHeadline4 = 7954;
    public static final int MaterialComponentsTheme_textAppearanceHeadline5 = 7955;
    public static final int MaterialComponentsTheme_textAppearanceHeadline6 = 7956;
    public static final int MaterialComponentsTheme_textAppearanceOverline = 7957;
    public static final int MaterialComponentsTheme_textAppearanceSubtitle1 = 7958;
    public static final int MaterialComponentsTheme_textAppearanceSubtitle2 = 7959;
    public static final int MaterialComponentsTheme_textInputStyle = 7960;
    /**
     * The MenuGroup, MenuItem and MenuView groups run without gaps from 7961 to 7998. A new entry
     * inside this span would collide with an existing number unless later values were shifted too.
     */
    public static final int MenuGroup_android_enabled = 7961;
    public static final int MenuGroup_android_id = 7962;
    public static final int MenuGroup_android_visible = 7963;
    public static final int MenuGroup_android_menuCategory = 7964;
    public static final int MenuGroup_android_orderInCategory = 7965;
    public static final int MenuGroup_android_checkableBehavior = 7966;
    public static final int MenuItem_android_icon = 7967;
    public static final int MenuItem_android_enabled = 7968;
    public static final int MenuItem_android_id = 7969;
    public static final int MenuItem_android_checked = 7970;
    public static final int MenuItem_android_visible = 7971;
    public static final int MenuItem_android_menuCategory = 7972;
    public static final int MenuItem_android_orderInCategory = 7973;
    public static final int MenuItem_android_title = 7974;
    public static final int MenuItem_android_titleCondensed = 7975;
    public static final int MenuItem_android_alphabeticShortcut = 7976;
    public static final int MenuItem_android_numericShortcut = 7977;
    public static final int MenuItem_android_checkable = 7978;
    public static final int MenuItem_android_onClick = 7979;
    public static final int MenuItem_actionLayout = 7980;
    public static final int MenuItem_actionProviderClass = 7981;
    public static final int MenuItem_actionViewClass = 7982;
    public static final int MenuItem_alphabeticModifiers = 7983;
    public static final int MenuItem_contentDescription = 7984;
    public static final int MenuItem_iconTint = 7985;
    public static final int MenuItem_iconTintMode = 7986;
    public static final int MenuItem_numericModifiers = 7987;
    public static final int MenuItem_showAsAction = 7988;
    public static final int MenuItem_tooltipText = 7989;
    public static final int MenuView_android_windowAnimationStyle = 7990;
    public static final int MenuView_android_itemTextAppearance = 7991;
    public static final int MenuView_android_horizontalDivider = 7992;
    public static final int MenuView_android_verticalDivider = 7993;
    public static final int MenuView_android_headerBackground = 7994;
    public static final int MenuView_android_itemBackground = 7995;
    public static final int MenuView_android_itemIconDisabledAlpha = 7996;
    public static final int MenuView_preserveIconSpacing = 7997;
    public static final int MenuView_subMenuArrow = 7998;
    /**
     * NavigationView_android_maxWidth is 8001, yet it is declared before background at 7999 and
     * fitsSystemWindows at 8000. The lowest value in this group is therefore not on the first
     * line.
     */
    public static final int NavigationView_android_maxWidth = 8001;
    public static final int NavigationView_android_background = 7999;
    public static final int NavigationView_android_fitsSystemWindows = 8000;
    public static final int NavigationView_elevation = 8002;
    public static final int NavigationView_headerLayout = 8003;
    public static final int NavigationView_itemBackground = 8004;
    public static final int NavigationView_itemHorizontalPadding = 8005;
    public static final int NavigationView_itemIconPadding = 8006;
    public static final int NavigationView_itemIconTint = 8007;
    public static final int NavigationView_itemTextAppearance = 8008;
    public static final int NavigationView_itemTextColor = 8009;
    public static final int NavigationView_menu = 8010;
    /**
     * NineGridImageView_imgGap at 8011 directly follows NavigationView_menu at 8010. Groups from
     * different widgets share one continuous numbering, so the prefix alone does not reserve a
     * block of numbers.
     */
    public static final int NineGridImageView_imgGap = 8011;
    public static final int PagerSlidingTabStrip_pstsCheckedTextColor = 8012;
    public static final int PagerSlidingTabStrip_pstsDividerColor = 8013;
    public static final int PagerSlidingTabStrip_pstsDividerPadding = 8014;
    public static final int PagerSlidingTabStrip_pstsIndicatorColor = 8015;
    public static final int PagerSlidingTabStrip_pstsIndicatorHeight = 8016;
    public static final int PagerSlidingTabStrip_pstsScrollOffset = 8017;
    public static final int PagerSlidingTabStrip_pstsShouldExpand = 8018;
    public static final int PagerSlidingTabStrip_pstsTabBackground = 8019;
    public static final int PagerSlidingTabStrip_pstsTabPaddingLeftRight = 8020;
    public static final int PagerSlidingTabStrip_pstsTextAllCaps = 8021;
    public static final int PagerSlidingTabStrip_pstsUncheckedTextColor = 8022;
    public static final int PagerSlidingTabStrip_pstsUnderlineColor = 8023;
    public static final int PagerSlidingTabStrip_pstsUnderlineHeight = 8024;
    public static final int PasswordInputView_borderColor = 8025;
    public static final int PasswordInputView_borderRadius = 8026;
    public static final int PasswordInputView_borderWidth = 8027;
    public static final int PasswordInputView_passwordColor = 8028;
    public static final int PasswordInputView_passwordLength = 8029;
    public static final int PasswordInputView_passwordWidth = 8030;
    public static final int PatternIndicatorView_piv_color = 8031;
    public static final int PatternIndicatorView_piv_errorColor = 8032;
    public static final int PatternIndicatorView_piv_fillColor = 8033;
    public static final int PatternIndicatorView_piv_hitColor = 8034;
    public static final int PatternIndicatorView_piv_lineWidth = 8035;
    public static final int PatternLockerView_plv_color = 8036;
    public static final int PatternLockerView_plv_enableAutoClean = 8037;
    public static final int PatternLockerView_plv_enableHapticFeedback = 8038;
    public static final int PatternLockerView_plv_enableSkip = 8039;
    public static final int PatternLockerView_plv_errorColor = 8040;
    public static final int PatternLockerView_plv_fillColor = 8041;
    public static final int PatternLockerView_plv_freezeDuration = 8042;
    public static final int PatternLockerView_plv_hitColor = 8043;
    public static final int PatternLockerView_plv_lineWidth = 8044;
    public static final int PickerView_pv_alignment = 8045;
    public static final int PickerView_pv_center_text_size = 8046;
    public static final int PickerView_pv_end_color = 8047;
    public static final int PickerView_pv_out_text_size = 8048;
    public static final int PickerView_pv_start_color = 8049;
    public static final int PictureLongScaleImageView_assetName = 8050;
    public static final int PictureLongScaleImageView_panEnabled = 8051;
    public static final int PictureLongScaleImageView_quickScaleEnabled = 8052;
    public static final int PictureLongScaleImageView_src = 8053;
    public static final int PictureLongScaleImageView_tileBackgroundColor = 8054;
    public static final int PictureLongScaleImageView_zoomEnabled = 8055;
    public static final int PopLayout_bulgeSize = 8056;
    public static final int PopLayout_offsetSize = 8057;
    public static final int PopLayout_radiusSize = 8058;
    public static final int PopLayout_siteMode = 8059;
    public static final int PopupWindow_android_popupBackground = 8060;
    public static final int PopupWindow_android_popupAnimationStyle = 8061;
    public static final int PopupWindow_overlapAnchor = 8062;
    public static final int PopupWindowBackgroundState_state_above_anchor = 8063;
    public static final int PraiseListView_item_color = 8064;
    public static final int PraiseListView_item_selector_color = 8065;
    public static final int PreviewView_implementationMode = 8066;
    /**
     * The QRCodeView group covers 8067 to 8100 with no gaps, thirty-four constants in declaration
     * order. A range test over the group would need both end values updated whenever an entry is
     * added or removed.
     */
    public static final int QRCodeView_qrcv_animTime = 8067;
    public static final int QRCodeView_qrcv_barCodeTipText = 8068;
    public static final int QRCodeView_qrcv_barcodeRectHeight = 8069;
    public static final int QRCodeView_qrcv_borderColor = 8070;
    public static final int QRCodeView_qrcv_borderSize = 8071;
    public static final int QRCodeView_qrcv_cornerColor = 8072;
    public static final int QRCodeView_qrcv_cornerDisplayType = 8073;
    public static final int QRCodeView_qrcv_cornerLength = 8074;
    public static final int QRCodeView_qrcv_cornerSize = 8075;
    public static final int QRCodeView_qrcv_customGridScanLineDrawable = 8076;
    public static final int QRCodeView_qrcv_customScanLineDrawable = 8077;
    public static final int QRCodeView_qrcv_isAutoZoom = 8078;
    public static final int QRCodeView_qrcv_isBarcode = 8079;
    public static final int QRCodeView_qrcv_isOnlyDecodeScanBoxArea = 8080;
    public static final int QRCodeView_qrcv_isScanLineReverse = 8081;
    public static final int QRCodeView_qrcv_isShowDefaultGridScanLineDrawable = 8082;
    public static final int QRCodeView_qrcv_isShowDefaultScanLineDrawable = 8083;
    public static final int QRCodeView_qrcv_isShowLocationPoint = 8084;
    public static final int QRCodeView_qrcv_isShowTipBackground = 8085;
    public static final int QRCodeView_qrcv_isShowTipTextAsSingleLine = 8086;
    public static final int QRCodeView_qrcv_isTipTextBelowRect = 8087;
    public static final int QRCodeView_qrcv_maskColor = 8088;
    public static final int QRCodeView_qrcv_qrCodeTipText = 8089;
    public static final int QRCodeView_qrcv_rectWidth = 8090;
    public static final int QRCodeView_qrcv_scanLineColor = 8091;
    public static final int QRCodeView_qrcv_scanLineMargin = 8092;
    public static final int QRCodeView_qrcv_scanLineSize = 8093;
    public static final int QRCodeView_qrcv_tipBackgroundColor = 8094;
    public static final int QRCodeView_qrcv_tipTextColor = 8095;
    public static final int QRCodeView_qrcv_tipTextMargin = 8096;
    public static final int QRCodeView_qrcv_tipTextSize = 8097;
    public static final int QRCodeView_qrcv_toolbarHeight = 8098;
    public static final int QRCodeView_qrcv_topOffset = 8099;
    public static final int QRCodeView_qrcv_verticalBias = 8100;
    public static final int RatioImage_ri_ratio_height = 8101;
    public static final int RatioImage_ri_ratio_width = 8102;
    public static final int RatioImage_ri_standard = 8103;
    public static final int RecycleListView_paddingBottomNoButtons = 8104;
    public static final int RecycleListView_paddingTopNoTitle = 8105;
    public static final int RecyclerView_android_orientation = 8106;
    public static final int RecyclerView_android_clipToPadding = 8107;
    public static final int RecyclerView_android_descendantFocusability = 8108;
    public static final int RecyclerView_fastScrollEnabled = 8109;
    public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 8110;
    public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 8111;
    public static final int RecyclerView_fastScrollVerticalThumbDrawable = 8112;
    public static final int RecyclerView_fastScrollVerticalTrackDrawable = 8113;
    public static final int RecyclerView_layoutManager = 8114;
    public static final int RecyclerView_reverseLayout = 8115;
    public static final int RecyclerView_spanCount = 8116;
    public static final int RecyclerView_stackFromEnd = 8117;
    public static final int ScrimInsetsFrameLayout_insetForeground = 8118;
    public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 8119;
    /**
     * SearchView_android_focusable, declared further down, holds 8120, the lowest value of the
     * SearchView group. maxWidth, inputType and imeOptions follow it at 8121 to 8123.
     */
    public static final int SearchView_android_maxWidth = 8121;
    public static final int SearchView_android_inputType = 8122;
    public static final int SearchView_android_imeOptions = 8123;
    public static final int SearchView_android_focusable = 8120;
    public static final int SearchView_closeIcon = 8124;
    public static final int SearchView_commitIcon = 8125;
    public static final int SearchView_defaultQueryHint = 8126;
    public static final int SearchView_goIcon = 8127;
    public static final int SearchView_iconifiedByDefault = 8128;
    public static final int SearchView_layout = 8129;
    public static final int SearchView_queryBackground = 8130;
    public static final int SearchView_queryHint = 8131;
    public static final int SearchView_searchHintIcon = 8132;
    public static final int SearchView_searchIcon = 8133;
    public static final int SearchView_submitBackground = 8134;
    public static final int SearchView_suggestionRowLayout = 8135;
    public static final int SearchView_voiceIcon = 8136;
    public static final int SignInButton_buttonSize = 8137;
    public static final int SignInButton_colorScheme = 8138;
    public static final int SignInButton_scopeUris = 8139;
    /**
     * clipChildren is 8140 and clipToPadding is 8141, the reverse of their declaration order. Any
     * code that pairs these two by position would swap them.
     */
    public static final int SmartRefreshLayout_android_clipToPadding = 8141;
    public static final int SmartRefreshLayout_android_clipChildren = 8140;
    /**
     * From srlAccentColor at 8142 to srlHeaderTriggerRate at 8174, values rise by one per line.
     * The gap after that belongs between the two SmartRefreshLayout groups and not inside either
     * one.
     */
    public static final int SmartRefreshLayout_srlAccentColor = 8142;
    public static final int SmartRefreshLayout_srlDisableContentWhenLoading = 8143;
    public static final int SmartRefreshLayout_srlDisableContentWhenRefresh = 8144;
    public static final int SmartRefreshLayout_srlDragRate = 8145;
    public static final int SmartRefreshLayout_srlEnableAutoLoadMore = 8146;
    public static final int SmartRefreshLayout_srlEnableClipFooterWhenFixedBehind = 8147;
    public static final int SmartRefreshLayout_srlEnableClipHeaderWhenFixedBehind = 8148;
    public static final int SmartRefreshLayout_srlEnableFooterFollowWhenLoadFinished = 8149;
    public static final int SmartRefreshLayout_srlEnableFooterFollowWhenNoMoreData = 8150;
    public static final int SmartRefreshLayout_srlEnableFooterTranslationContent = 8151;
    public static final int SmartRefreshLayout_srlEnableHeaderTranslationContent = 8152;
    public static final int SmartRefreshLayout_srlEnableLoadMore = 8153;
    public static final int SmartRefreshLayout_srlEnableLoadMoreWhenContentNotFull = 8154;
    public static final int SmartRefreshLayout_srlEnableNestedScrolling = 8155;
    public static final int SmartRefreshLayout_srlEnableOverScrollBounce = 8156;
    public static final int SmartRefreshLayout_srlEnableOverScrollDrag = 8157;
    public static final int SmartRefreshLayout_srlEnablePreviewInEditMode = 8158;
    public static final int SmartRefreshLayout_srlEnablePureScrollMode = 8159;
    public static final int SmartRefreshLayout_srlEnableRefresh = 8160;
    public static final int SmartRefreshLayout_srlEnableScrollContentWhenLoaded = 8161;
    public static final int SmartRefreshLayout_srlEnableScrollContentWhenRefreshed = 8162;
    public static final int SmartRefreshLayout_srlFixedFooterViewId = 8163;
    public static final int SmartRefreshLayout_srlFixedHeaderViewId = 8164;
    public static final int SmartRefreshLayout_srlFooterHeight = 8165;
    public static final int SmartRefreshLayout_srlFooterInsetStart = 8166;
    public static final int SmartRefreshLayout_srlFooterMaxDragRate = 8167;
    public static final int SmartRefreshLayout_srlFooterTranslationViewId = 8168;
    public static final int SmartRefreshLayout_srlFooterTriggerRate = 8169;
    public static final int SmartRefreshLayout_srlHeaderHeight = 8170;
    public static final int SmartRefreshLayout_srlHeaderInsetStart = 8171;
    public static final int SmartRefreshLayout_srlHeaderMaxDragRate = 8172;
    public static final int SmartRefreshLayout_srlHeaderTranslationViewId = 8173;
    public static final int SmartRefreshLayout_srlHeaderTriggerRate = 8174;
    /**
     * The numbers jump from 8174 to 8177 here. The two SmartRefreshLayout_Layout constants are not
     * adjacent to the last SmartRefreshLayout value, so a range check from 8142 to 8174 would not
     * include them.
     */
    public static final int SmartRefreshLayout_Layout_layout_srlBackgroundColor = 8177;
    public static final int SmartRefreshLayout_Layout_layout_srlSpinnerStyle = 8178;
  }
}
