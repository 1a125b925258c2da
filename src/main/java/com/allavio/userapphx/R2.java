package com.allavio.userapphx;

/**
 * Every field here is a static final int set from a literal, so Java treats it as a compile-time
 * constant. Code that uses one keeps its own copy of the number, and a change here has no effect
 * there until that code is recompiled. Such constants are also allowed as switch case labels and
 * annotation values, which a non-final or computed field would not be.
 */
public final class R2 {
  /**
   * The values in this class run without gaps from 7224 to 7554, 331 numbers, and no two fields
   * share one. A new entry given any number in that range would collide with an existing field.
   * Two equal values used as case labels in the same switch would stop that switch from compiling.
   */
  public static final class styleable {

    /**
     * This entry is declared before the ActionBar_ block but numbered right after it (7253 follows
     * 7252). Declaration order tells nothing about the values, so never work out a number from a
     * field's position in this file.
     */
    public static final int ActionBarLayout_android_layout_gravity=7253;
    /**
     * The ActionBar_ entries take 7224 through 7252, 29 values in a row. Here the numbers happen
     * to follow the declared alphabetical order.
     */
    public static final int ActionBar_background=7224;
    public static final int ActionBar_backgroundSplit=7225;
    public static final int ActionBar_backgroundStacked=7226;
    public static final int ActionBar_contentInsetEnd=7227;
    public static final int ActionBar_contentInsetEndWithActions=7228;
    public static final int ActionBar_contentInsetLeft=7229;
    public static final int ActionBar_contentInsetRight=7230;
    public static final int ActionBar_contentInsetStart=7231;
    public static final int ActionBar_contentInsetStartWithNavigation=7232;
    public static final int ActionBar_customNavigationLayout=7233;
    public static final int ActionBar_displayOptions=7234;
    public static final int ActionBar_divider=7235;
    /**
     * The same attribute name in different groups gets different numbers. ActionBar_elevation is
     * 7236, AppBarLayout_elevation is 7298 and BottomNavigationView_elevation is 7480. Comparing
     * against one of them never matches another group's elevation entry.
     */
    public static final int ActionBar_elevation=7236;
    public static final int ActionBar_height=7237;
    public static final int ActionBar_hideOnContentScroll=7238;
    public static final int ActionBar_homeAsUpIndicator=7239;
    public static final int ActionBar_homeLayout=7240;
    public static final int ActionBar_icon=7241;
    public static final int ActionBar_indeterminateProgressStyle=7242;
    public static final int ActionBar_itemPadding=7243;
    public static final int ActionBar_logo=7244;
    public static final int ActionBar_navigationMode=7245;
    public static final int ActionBar_popupTheme=7246;
    public static final int ActionBar_progressBarPadding=7247;
    public static final int ActionBar_progressBarStyle=7248;
    public static final int ActionBar_subtitle=7249;
    public static final int ActionBar_subtitleTextStyle=7250;
    public static final int ActionBar_title=7251;
    public static final int ActionBar_titleTextStyle=7252;

    public static final int ActionMenuItemView_android_minWidth=7254;

    /**
     * ActionMode_background (7255) and ActionBar_background (7224) are separate values, even
     * though they share an attribute name.
     */
    public static final int ActionMode_background=7255;
    public static final int ActionMode_backgroundSplit=7256;
    public static final int ActionMode_closeItemLayout=7257;
    public static final int ActionMode_height=7258;
    public static final int ActionMode_subtitleTextStyle=7259;
    public static final int ActionMode_titleTextStyle=7260;

    public static final int ActivityChooserView_expandActivityOverflowButtonDrawable=7261;
    public static final int ActivityChooserView_initialActivityCount=7262;

    public static final int AlertDialog_android_layout=7263;
    public static final int AlertDialog_buttonIconDimen=7264;
    public static final int AlertDialog_buttonPanelSideLayout=7265;
    public static final int AlertDialog_listItemLayout=7266;
    public static final int AlertDialog_listLayout=7267;
    public static final int AlertDialog_multiChoiceItemLayout=7268;
    public static final int AlertDialog_showTitle=7269;
    public static final int AlertDialog_singleChoiceItemLayout=7270;

    public static final int AlphaTabView_badgeBackgroundColor=7271;
    public static final int AlphaTabView_paddingTexwithIcon=7272;
    public static final int AlphaTabView_tabIconNormal=7273;
    public static final int AlphaTabView_tabIconSelected=7274;
    public static final int AlphaTabView_tabText=7275;
    public static final int AlphaTabView_tabTextSize=7276;
    public static final int AlphaTabView_textColorNormal=7277;
    public static final int AlphaTabView_textColorSelected=7278;

    public static final int AmountView_btnTextSize=7279;
    public static final int AmountView_btnWidth=7280;
    public static final int AmountView_tvTextSize=7281;
    public static final int AmountView_tvWidth=7282;

    /**
     * Within a group, the android_ entries take the lowest numbers, and not in alphabetical order.
     * Here dither is 7283, visible 7284, variablePadding 7285, constantSize 7286,
     * enterFadeDuration 7287 and exitFadeDuration 7288. Sorting these lines does not change any
     * value.
     */
    public static final int AnimatedStateListDrawableCompat_android_constantSize=7286;
    public static final int AnimatedStateListDrawableCompat_android_dither=7283;
    public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration=7287;
    public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration=7288;
    public static final int AnimatedStateListDrawableCompat_android_variablePadding=7285;
    public static final int AnimatedStateListDrawableCompat_android_visible=7284;

    /**
     * In this group, android_id (7289) comes before android_drawable (7290) in numbering, the
     * reverse of the declared order.
     */
    public static final int AnimatedStateListDrawableItem_android_drawable=7290;
    public static final int AnimatedStateListDrawableItem_android_id=7289;

    public static final int AnimatedStateListDrawableTransition_android_drawable=7291;
    /**
     * fromId is 7293 and toId is 7292, so the numbering within this group does not follow the
     * names.
     */
    public static final int AnimatedStateListDrawableTransition_android_fromId=7293;
    public static final int AnimatedStateListDrawableTransition_android_reversible=7294;
    public static final int AnimatedStateListDrawableTransition_android_toId=7292;

    /**
     * The AppBarLayoutStates_ and AppBarLayout_Layout_ entries (7301–7306) are numbered after the
     * plain AppBarLayout_ entries (7295–7300), even though they are declared first.
     */
    public static final int AppBarLayoutStates_state_collapsed=7301;
    public static final int AppBarLayoutStates_state_collapsible=7302;
    public static final int AppBarLayoutStates_state_liftable=7303;
    public static final int AppBarLayoutStates_state_lifted=7304;
    public static final int AppBarLayout_Layout_layout_scrollFlags=7305;
    public static final int AppBarLayout_Layout_layout_scrollInterpolator=7306;
    public static final int AppBarLayout_android_background=7295;
    public static final int AppBarLayout_android_keyboardNavigationCluster=7297;
    public static final int AppBarLayout_android_touchscreenBlocksFocus=7296;
    public static final int AppBarLayout_elevation=7298;
    public static final int AppBarLayout_expanded=7299;
    public static final int AppBarLayout_liftOnScroll=7300;

    public static final int AppCompatImageView_android_src=7307;
    public static final int AppCompatImageView_srcCompat=7308;
    public static final int AppCompatImageView_tint=7309;
    public static final int AppCompatImageView_tintMode=7310;

    public static final int AppCompatSeekBar_android_thumb=7311;
    public static final int AppCompatSeekBar_tickMark=7312;
    public static final int AppCompatSeekBar_tickMarkTint=7313;
    public static final int AppCompatSeekBar_tickMarkTintMode=7314;

    /**
     * The android_ entries of this group are numbered in this order: textAppearance 7315,
     * drawableTop 7316, drawableBottom 7317, drawableLeft 7318, drawableRight 7319, drawableStart
     * 7320, drawableEnd 7321. Keep the existing values when editing, rather than renumbering to
     * match the lines.
     */
    public static final int AppCompatTextHelper_android_drawableBottom=7317;
    public static final int AppCompatTextHelper_android_drawableEnd=7321;
    public static final int AppCompatTextHelper_android_drawableLeft=7318;
    public static final int AppCompatTextHelper_android_drawableRight=7319;
    public static final int AppCompatTextHelper_android_drawableStart=7320;
    public static final int AppCompatTextHelper_android_drawableTop=7316;
    public static final int AppCompatTextHelper_android_textAppearance=7315;

    /**
     * AppCompatTextView_android_textAppearance (7322) is a different constant from
     * AppCompatTextHelper_android_textAppearance (7315), although the names differ only in their
     * group.
     */
    public static final int AppCompatTextView_android_textAppearance=7322;
    public static final int AppCompatTextView_autoSizeMaxTextSize=7323;
    public static final int AppCompatTextView_autoSizeMinTextSize=7324;
    public static final int AppCompatTextView_autoSizePresetSizes=7325;
    public static final int AppCompatTextView_autoSizeStepGranularity=7326;
    public static final int AppCompatTextView_autoSizeTextType=7327;
    public static final int AppCompatTextView_drawableBottomCompat=7328;
    public static final int AppCompatTextView_drawableEndCompat=7329;
    public static final int AppCompatTextView_drawableLeftCompat=7330;
    public static final int AppCompatTextView_drawableRightCompat=7331;
    public static final int AppCompatTextView_drawableStartCompat=7332;
    public static final int AppCompatTextView_drawableTint=7333;
    public static final int AppCompatTextView_drawableTintMode=7334;
    public static final int AppCompatTextView_drawableTopCompat=7335;
    public static final int AppCompatTextView_firstBaselineToTopHeight=7336;
    public static final int AppCompatTextView_fontFamily=7337;
    public static final int AppCompatTextView_fontVariationSettings=7338;
    public static final int AppCompatTextView_lastBaselineToBottomHeight=7339;
    public static final int AppCompatTextView_lineHeight=7340;
    public static final int AppCompatTextView_textAllCaps=7341;
    public static final int AppCompatTextView_textLocale=7342;

    /**
     * AppCompatTheme is the largest group, 7343 through 7467, 125 values. Its two android_ entries
     * hold 7343 and 7344, and the remaining entries start here at 7345.
     */
    public static final int AppCompatTheme_actionBarDivider=7345;
    public static final int AppCompatTheme_actionBarItemBackground=7346;
    public static final int AppCompatTheme_actionBarPopupTheme=7347;
    public static final int AppCompatTheme_actionBarSize=7348;
    public static final int AppCompatTheme_actionBarSplitStyle=7349;
    public static final int AppCompatTheme_actionBarStyle=7350;
    public static final int AppCompatTheme_actionBarTabBarStyle=7351;
    public static final int AppCompatTheme_actionBarTabStyle=7352;
    public static final int AppCompatTheme_actionBarTabTextStyle=7353;
    public static final int AppCompatTheme_actionBarTheme=7354;
    public static final int AppCompatTheme_actionBarWidgetTheme=7355;
    public static final int AppCompatTheme_actionButtonStyle=7356;
    public static final int AppCompatTheme_actionDropDownStyle=7357;
    public static final int AppCompatTheme_actionMenuTextAppearance=7358;
    public static final int AppCompatTheme_actionMenuTextColor=7359;
    public static final int AppCompatTheme_actionModeBackground=7360;
    public static final int AppCompatTheme_actionModeCloseButtonStyle=7361;
    public static final int AppCompatTheme_actionModeCloseDrawable=7362;
    public static final int AppCompatTheme_actionModeCopyDrawable=7363;
    public static final int AppCompatTheme_actionModeCutDrawable=7364;
    public static final int AppCompatTheme_actionModeFindDrawable=7365;
    public static final int AppCompatTheme_actionModePasteDrawable=7366;
    public static final int AppCompatTheme_actionModePopupWindowStyle=7367;
    public static final int AppCompatTheme_actionModeSelectAllDrawable=7368;
    public static final int AppCompatTheme_actionModeShareDrawable=7369;
    public static final int AppCompatTheme_actionModeSplitBackground=7370;
    public static final int AppCompatTheme_actionModeStyle=7371;
    public static final int AppCompatTheme_actionModeWebSearchDrawable=7372;
    public static final int AppCompatTheme_actionOverflowButtonStyle=7373;
    public static final int AppCompatTheme_actionOverflowMenuStyle=7374;
    public static final int AppCompatTheme_activityChooserViewStyle=7375;
    public static final int AppCompatTheme_alertDialogButtonGroupStyle=7376;
    public static final int AppCompatTheme_alertDialogCenterButtons=7377;
    public static final int AppCompatTheme_alertDialogStyle=7378;
    public static final int AppCompatTheme_alertDialogTheme=7379;
    /**
     * These two are declared in the middle of the group but hold its first two numbers.
     * windowIsFloating is 7343 and windowAnimationStyle is 7344, again against the declared order.
     */
    public static final int AppCompatTheme_android_windowAnimationStyle=7344;
    public static final int AppCompatTheme_android_windowIsFloating=7343;
    public static final int AppCompatTheme_autoCompleteTextViewStyle=7380;
    public static final int AppCompatTheme_borderlessButtonStyle=7381;
    public static final int AppCompatTheme_buttonBarButtonStyle=7382;
    public static final int AppCompatTheme_buttonBarNegativeButtonStyle=7383;
    public static final int AppCompatTheme_buttonBarNeutralButtonStyle=7384;
    public static final int AppCompatTheme_buttonBarPositiveButtonStyle=7385;
    public static final int AppCompatTheme_buttonBarStyle=7386;
    public static final int AppCompatTheme_buttonStyle=7387;
    public static final int AppCompatTheme_buttonStyleSmall=7388;
    public static final int AppCompatTheme_checkboxStyle=7389;
    public static final int AppCompatTheme_checkedTextViewStyle=7390;
    public static final int AppCompatTheme_colorAccent=7391;
    public static final int AppCompatTheme_colorBackgroundFloating=7392;
    public static final int AppCompatTheme_colorButtonNormal=7393;
    public static final int AppCompatTheme_colorControlActivated=7394;
    public static final int AppCompatTheme_colorControlHighlight=7395;
    public static final int AppCompatTheme_colorControlNormal=7396;
    public static final int AppCompatTheme_colorError=7397;
    public static final int AppCompatTheme_colorPrimary=7398;
    public static final int AppCompatTheme_colorPrimaryDark=7399;
    public static final int AppCompatTheme_colorSwitchThumbNormal=7400;
    public static final int AppCompatTheme_controlBackground=7401;
    public static final int AppCompatTheme_dialogCornerRadius=7402;
    public static final int AppCompatTheme_dialogPreferredPadding=7403;
    public static final int AppCompatTheme_dialogTheme=7404;
    public static final int AppCompatTheme_dividerHorizontal=7405;
    public static final int AppCompatTheme_dividerVertical=7406;
    public static final int AppCompatTheme_dropDownListViewStyle=7407;
    public static final int AppCompatTheme_dropdownListPreferredItemHeight=7408;
    public static final int AppCompatTheme_editTextBackground=7409;
    public static final int AppCompatTheme_editTextColor=7410;
    public static final int AppCompatTheme_editTextStyle=7411;
    /**
     * AppCompatTheme_homeAsUpIndicator (7412) and ActionBar_homeAsUpIndicator (7239) are separate
     * values.
     */
    public static final int AppCompatTheme_homeAsUpIndicator=7412;
    public static final int AppCompatTheme_imageButtonStyle=7413;
    public static final int AppCompatTheme_listChoiceBackgroundIndicator=7414;
    public static final int AppCompatTheme_listChoiceIndicatorMultipleAnimated=7415;
    public static final int AppCompatTheme_listChoiceIndicatorSingleAnimated=7416;
    public static final int AppCompatTheme_listDividerAlertDialog=7417;
    public static final int AppCompatTheme_listMenuViewStyle=7418;
    public static final int AppCompatTheme_listPopupWindowStyle=7419;
    public static final int AppCompatTheme_listPreferredItemHeight=7420;
    public static final int AppCompatTheme_listPreferredItemHeightLarge=7421;
    public static final int AppCompatTheme_listPreferredItemHeightSmall=7422;
    public static final int AppCompatTheme_listPreferredItemPaddingEnd=7423;
    public static final int AppCompatTheme_listPreferredItemPaddingLeft=7424;
    public static final int AppCompatTheme_listPreferredItemPaddingRight=7425;
    public static final int AppCompatTheme_listPreferredItemPaddingStart=7426;
    public static final int AppCompatTheme_panelBackground=7427;
    public static final int AppCompatTheme_panelMenuListTheme=7428;
    public static final int AppCompatTheme_panelMenuListWidth=7429;
    public static final int AppCompatTheme_popupMenuStyle=7430;
    public static final int AppCompatTheme_popupWindowStyle=7431;
    public static final int AppCompatTheme_radioButtonStyle=7432;
    public static final int AppCompatTheme_ratingBarStyle=7433;
    public static final int AppCompatTheme_ratingBarStyleIndicator=7434;
    public static final int AppCompatTheme_ratingBarStyleSmall=7435;
    public static final int AppCompatTheme_searchViewStyle=7436;
    public static final int AppCompatTheme_seekBarStyle=7437;
    public static final int AppCompatTheme_selectableItemBackground=7438;
    public static final int AppCompatTheme_selectableItemBackgroundBorderless=7439;
    public static final int AppCompatTheme_spinnerDropDownItemStyle=7440;
    public static final int AppCompatTheme_spinnerStyle=7441;
    public static final int AppCompatTheme_switchStyle=7442;
    public static final int AppCompatTheme_textAppearanceLargePopupMenu=7443;
    public static final int AppCompatTheme_textAppearanceListItem=7444;
    public static final int AppCompatTheme_textAppearanceListItemSecondary=7445;
    public static final int AppCompatTheme_textAppearanceListItemSmall=7446;
    public static final int AppCompatTheme_textAppearancePopupMenuHeader=7447;
    public static final int AppCompatTheme_textAppearanceSearchResultSubtitle=7448;
    public static final int AppCompatTheme_textAppearanceSearchResultTitle=7449;
    public static final int AppCompatTheme_textAppearanceSmallPopupMenu=7450;
    public static final int AppCompatTheme_textColorAlertDialogListItem=7451;
    public static final int AppCompatTheme_textColorSearchUrl=7452;
    public static final int AppCompatTheme_toolbarNavigationButtonStyle=7453;
    public static final int AppCompatTheme_toolbarStyle=7454;
    public static final int AppCompatTheme_tooltipForegroundColor=7455;
    public static final int AppCompatTheme_tooltipFrameBackground=7456;
    public static final int AppCompatTheme_viewInflaterClass=7457;
    public static final int AppCompatTheme_windowActionBar=7458;
    public static final int AppCompatTheme_windowActionBarOverlay=7459;
    public static final int AppCompatTheme_windowActionModeOverlay=7460;
    public static final int AppCompatTheme_windowFixedHeightMajor=7461;
    public static final int AppCompatTheme_windowFixedHeightMinor=7462;
    public static final int AppCompatTheme_windowFixedWidthMajor=7463;
    public static final int AppCompatTheme_windowFixedWidthMinor=7464;
    public static final int AppCompatTheme_windowMinWidthMajor=7465;
    public static final int AppCompatTheme_windowMinWidthMinor=7466;
    public static final int AppCompatTheme_windowNoTitle=7467;

    public static final int BallPulseFooter_srlAnimatingColor=7468;
    public static final int BallPulseFooter_srlClassicsSpinnerStyle=7469;
    public static final int BallPulseFooter_srlNormalColor=7470;

    public static final int BezierRadarHeader_srlAccentColor=7471;
    public static final int BezierRadarHeader_srlEnableHorizontalDrag=7472;
    public static final int BezierRadarHeader_srlPrimaryColor=7473;

    public static final int BottomAppBar_backgroundTint=7474;
    public static final int BottomAppBar_fabAlignmentMode=7475;
    public static final int BottomAppBar_fabCradleMargin=7476;
    public static final int BottomAppBar_fabCradleRoundedCornerRadius=7477;
    public static final int BottomAppBar_fabCradleVerticalOffset=7478;
    public static final int BottomAppBar_hideOnScroll=7479;

    public static final int BottomNavigationView_elevation=7480;
    public static final int BottomNavigationView_itemBackground=7481;
    public static final int BottomNavigationView_itemHorizontalTranslationEnabled=7482;
    public static final int BottomNavigationView_itemIconSize=7483;
    public static final int BottomNavigationView_itemIconTint=7484;
    public static final int BottomNavigationView_itemTextAppearanceActive=7485;
    public static final int BottomNavigationView_itemTextAppearanceInactive=7486;
    public static final int BottomNavigationView_itemTextColor=7487;
    public static final int BottomNavigationView_labelVisibilityMode=7488;
    public static final int BottomNavigationView_menu=7489;

    public static final int BottomSheetBehavior_Layout_behavior_fitToContents=7490;
    public static final int BottomSheetBehavior_Layout_behavior_hideable=7491;
    public static final int BottomSheetBehavior_Layout_behavior_peekHeight=7492;
    public static final int BottomSheetBehavior_Layout_behavior_skipCollapsed=7493;

    public static final int ButtonBarLayout_allowStacking=7494;

    public static final int CameraView_captureMode=7495;
    public static final int CameraView_flash=7496;
    public static final int CameraView_lensFacing=7497;
    public static final int CameraView_pinchToZoomEnabled=7498;
    public static final int CameraView_scaleType=7499;

    /**
     * minWidth is 7500 and minHeight is 7501, the reverse of their declared order.
     */
    public static final int CardView_android_minHeight=7501;
    public static final int CardView_android_minWidth=7500;
    public static final int CardView_cardBackgroundColor=7502;
    public static final int CardView_cardCornerRadius=7503;
    public static final int CardView_cardElevation=7504;
    public static final int CardView_cardMaxElevation=7505;
    public static final int CardView_cardPreventCornerOverlap=7506;
    public static final int CardView_cardUseCompatPadding=7507;
    public static final int CardView_contentPadding=7508;
    public static final int CardView_contentPaddingBottom=7509;
    public static final int CardView_contentPaddingLeft=7510;
    public static final int CardView_contentPaddingRight=7511;
    public static final int CardView_contentPaddingTop=7512;

    /**
     * The five android_ entries of Chip hold 7513–7517: textAppearance 7513, ellipsize 7514,
     * maxWidth 7515, text 7516, checkable 7517. The remaining Chip_ entries continue from 7518 to
     * 7546.
     */
    public static final int Chip_android_checkable=7517;
    public static final int Chip_android_ellipsize=7514;
    public static final int Chip_android_maxWidth=7515;
    public static final int Chip_android_text=7516;
    public static final int Chip_android_textAppearance=7513;
    public static final int Chip_checkedIcon=7518;
    public static final int Chip_checkedIconEnabled=7519;
    public static final int Chip_checkedIconVisible=7520;
    public static final int Chip_chipBackgroundColor=7521;
    public static final int Chip_chipCornerRadius=7522;
    public static final int Chip_chipEndPadding=7523;
    public static final int Chip_chipIcon=7524;
    public static final int Chip_chipIconEnabled=7525;
    public static final int Chip_chipIconSize=7526;
    public static final int Chip_chipIconTint=7527;
    public static final int Chip_chipIconVisible=7528;
    public static final int Chip_chipMinHeight=7529;
    public static final int Chip_chipStartPadding=7530;
    public static final int Chip_chipStrokeColor=7531;
    public static final int Chip_chipStrokeWidth=7532;
    public static final int Chip_closeIcon=7533;
    public static final int Chip_closeIconEnabled=7534;
    public static final int Chip_closeIconEndPadding=7535;
    public static final int Chip_closeIconSize=7536;
    public static final int Chip_closeIconStartPadding=7537;
    public static final int Chip_closeIconTint=7538;
    public static final int Chip_closeIconVisible=7539;
    public static final int Chip_hideMotionSpec=7540;
    public static final int Chip_iconEndPadding=7541;
    public static final int Chip_iconStartPadding=7542;
    public static final int Chip_rippleColor=7543;
    public static final int Chip_showMotionSpec=7544;
    public static final int Chip_textEndPadding=7545;
    public static final int Chip_textStartPadding=7546;

    /**
     * ChipGroup starts at 7547, immediately after Chip ends at 7546, so the two groups are
     * adjacent but do not overlap.
     */
    public static final int ChipGroup_checkedChip=7547;
    public static final int ChipGroup_chipSpacing=7548;
    public static final int ChipGroup_chipSpacingHorizontal=7549;
    public static final int ChipGroup_chipSpacingVertical=7550;
    public static final int ChipGroup_singleLine=7551;
    public static final int ChipGroup_singleSelection=7552;

    /**
     * 7554 is the highest value in this class. A new group added after this one without overlap
     * would start at 7555.
     */
    public static final int CircleImageView_civ_border_color=7553;
    public static final int CircleImageView_civ_border_overlay=7554;

  }
}
