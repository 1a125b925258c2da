/*
 * Declares only int constants, grouped into nested static final classes named after Android
 * resource kinds: styleable, style, id, drawable, attr, bool, anim and array. Every field is
 * public static final and set from an integer literal, written in decimal in some places and in
 * hexadecimal in others, and the notation never changes the stored value. Because each field is a
 * compile-time constant, Java copies the number into every class that reads it, so a changed value
 * reaches those classes only when they are recompiled; the same property lets the constants serve
 * as switch case labels or annotation arguments. There are no methods and no mutable state. Within
 * a class, declaration order and numeric order often differ, so no constant should be inferred
 * from a neighbour.
 */
package com.allavio.userapphx;

import androidx.annotation.StyleRes;

/**
 * The class is final and declares no constructor, so Java supplies a default public one; an
 * instance would carry no state, because every member here is a static constant or a static nested
 * class.
 */
public final class R2 {
  /**
   * Each name joins a group prefix and an attribute with an underscore. Values in this class run
   * from 7224 (ActionBar_background) up to 8178
   * (SmartRefreshLayout_Layout_layout_srlSpinnerStyle). The same attribute suffix gets a different
   * int in each group, and a different one again in the attr class, so these numbers are not
   * interchangeable across groups.
   */
  public static final class styleable {

    /**
     * Declared first in the class, yet its value 7253 sits just above the last ActionBar entry
     * (ActionBar_titleTextStyle, 7252); position in the source says nothing about numeric order.
     */
    public static final int ActionBarLayout_android_layout_gravity=7253;
    /**
     * The 29 ActionBar entries take 7224 through 7252 with a step of one, in alphabetical name
     * order, so ActionBar_title at 7251 is 27 above ActionBar_background.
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
    /**
     * ActionBar_divider is 7235, while LinearLayoutCompat_divider is 7893 and attr.divider is 287;
     * each group has its own number for the same suffix.
     */
    public static final int ActionBar_divider=7235;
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

    /**
     * 7254 follows directly after ActionBarLayout's 7253, not after the ActionBar block.
     */
    public static final int ActionMenuItemView_android_minWidth=7254;

    /**
     * The six ActionMode values run 7255 to 7260; ActionMode_background (7255) is a separate
     * constant from ActionBar_background (7224).
     */
    public static final int ActionMode_background=7255;
    public static final int ActionMode_backgroundSplit=7256;
    public static final int ActionMode_closeItemLayout=7257;
    public static final int ActionMode_height=7258;
    public static final int ActionMode_subtitleTextStyle=7259;
    public static final int ActionMode_titleTextStyle=7260;

    /**
     * Two consecutive values, 7261 and 7262, follow on from the ActionMode block.
     */
    public static final int ActivityChooserView_expandActivityOverflowButtonDrawable=7261;
    public static final int ActivityChooserView_initialActivityCount=7262;

    /**
     * The eight AlertDialog values run 7263 to 7270, with the platform-prefixed android_layout
     * taking the lowest.
     */
    public static final int AlertDialog_android_layout=7263;
    public static final int AlertDialog_buttonIconDimen=7264;
    public static final int AlertDialog_buttonPanelSideLayout=7265;
    public static final int AlertDialog_listItemLayout=7266;
    public static final int AlertDialog_listLayout=7267;
    public static final int AlertDialog_multiChoiceItemLayout=7268;
    public static final int AlertDialog_showTitle=7269;
    public static final int AlertDialog_singleChoiceItemLayout=7270;

    /**
     * The AlphaTabView block runs 7271 to 7278. The attribute suffix paddingTexwithIcon also
     * appears in the attr class as 525, a distinct number.
     */
    public static final int AlphaTabView_badgeBackgroundColor=7271;
    public static final int AlphaTabView_paddingTexwithIcon=7272;
    public static final int AlphaTabView_tabIconNormal=7273;
    public static final int AlphaTabView_tabIconSelected=7274;
    public static final int AlphaTabView_tabText=7275;
    public static final int AlphaTabView_tabTextSize=7276;
    public static final int AlphaTabView_textColorNormal=7277;
    public static final int AlphaTabView_textColorSelected=7278;

    /**
     * The AmountView values run 7279 to 7282; attr.btnTextSize (161) is a different constant for
     * the same suffix.
     */
    public static final int AmountView_btnTextSize=7279;
    public static final int AmountView_btnWidth=7280;
    public static final int AmountView_tvTextSize=7281;
    public static final int AmountView_tvWidth=7282;

    /**
     * Here names are alphabetical but values are not: dither is lowest at 7283, then visible 7284,
     * variablePadding 7285, constantSize 7286, enterFadeDuration 7287 and exitFadeDuration 7288.
     */
    public static final int AnimatedStateListDrawableCompat_android_constantSize=7286;
    public static final int AnimatedStateListDrawableCompat_android_dither=7283;
    public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration=7287;
    public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration=7288;
    public static final int AnimatedStateListDrawableCompat_android_variablePadding=7285;
    public static final int AnimatedStateListDrawableCompat_android_visible=7284;

    /**
     * android_id (7289) is one below android_drawable (7290), although it is declared after it.
     */
    public static final int AnimatedStateListDrawableItem_android_drawable=7290;
    public static final int AnimatedStateListDrawableItem_android_id=7289;

    /**
     * Values run drawable 7291, toId 7292, fromId 7293, reversible 7294, so toId is numerically
     * below fromId even though it is declared after it.
     */
    public static final int AnimatedStateListDrawableTransition_android_drawable=7291;
    public static final int AnimatedStateListDrawableTransition_android_fromId=7293;
    public static final int AnimatedStateListDrawableTransition_android_reversible=7294;
    public static final int AnimatedStateListDrawableTransition_android_toId=7292;

    /**
     * The four AppBarLayoutStates values (7301 to 7304) are higher than every plain AppBarLayout
     * entry (7295 to 7300), which are declared further down.
     */
    public static final int AppBarLayoutStates_state_collapsed=7301;
    public static final int AppBarLayoutStates_state_collapsible=7302;
    public static final int AppBarLayoutStates_state_liftable=7303;
    public static final int AppBarLayoutStates_state_lifted=7304;
    /**
     * The two AppBarLayout_Layout values, 7305 and 7306, continue straight on from
     * AppBarLayoutStates_state_lifted at 7304.
     */
    public static final int AppBarLayout_Layout_layout_scrollFlags=7305;
    public static final int AppBarLayout_Layout_layout_scrollInterpolator=7306;
    /**
     * Among the platform-prefixed entries the values run background 7295, touchscreenBlocksFocus
     * 7296, keyboardNavigationCluster 7297, an order unlike the alphabetical declarations.
     */
    public static final int AppBarLayout_android_background=7295;
    public static final int AppBarLayout_android_keyboardNavigationCluster=7297;
    public static final int AppBarLayout_android_touchscreenBlocksFocus=7296;
    /**
     * The elevation suffix maps to 7298 here, 7480 for BottomNavigationView, 0x00001e7d (7805) for
     * FloatingActionButton, 8002 for NavigationView and 308 in attr.
     */
    public static final int AppBarLayout_elevation=7298;
    public static final int AppBarLayout_expanded=7299;
    public static final int AppBarLayout_liftOnScroll=7300;

    /**
     * The four AppCompatImageView values run 7307 to 7310, with android_src the lowest.
     */
    public static final int AppCompatImageView_android_src=7307;
    public static final int AppCompatImageView_srcCompat=7308;
    public static final int AppCompatImageView_tint=7309;
    public static final int AppCompatImageView_tintMode=7310;

    /**
     * The four AppCompatSeekBar values run 7311 to 7314, with android_thumb the lowest.
     */
    public static final int AppCompatSeekBar_android_thumb=7311;
    public static final int AppCompatSeekBar_tickMark=7312;
    public static final int AppCompatSeekBar_tickMarkTint=7313;
    public static final int AppCompatSeekBar_tickMarkTintMode=7314;

    /**
     * Numeric order here is textAppearance 7315, drawableTop 7316, Bottom 7317, Left 7318, Right
     * 7319, Start 7320, End 7321; the declarations are alphabetical instead.
     */
    public static final int AppCompatTextHelper_android_drawableBottom=7317;
    public static final int AppCompatTextHelper_android_drawableEnd=7321;
    public static final int AppCompatTextHelper_android_drawableLeft=7318;
    public static final int AppCompatTextHelper_android_drawableRight=7319;
    public static final int AppCompatTextHelper_android_drawableStart=7320;
    public static final int AppCompatTextHelper_android_drawableTop=7316;
    public static final int AppCompatTextHelper_android_textAppearance=7315;

    /**
     * The 21 AppCompatTextView entries run 7322 through 7342 one apart, so textLocale at 7342 is
     * 20 above android_textAppearance.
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
     * The AppCompatTheme block holds 125 values, 7343 through 7467. The two platform-prefixed
     * entries declared partway through the list hold its lowest numbers.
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
     * windowIsFloating (7343) and windowAnimationStyle (7344) open the numeric range, one and two
     * below actionBarDivider (7345), despite being declared among the "a" names.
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
    /**
     * colorAccent is 7391 here, 7934 under MaterialComponentsTheme and 231 in attr.
     */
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
    /**
     * 7467 closes the AppCompatTheme block; BallPulseFooter continues at 7468.
     */
    public static final int AppCompatTheme_windowNoTitle=7467;

    /**
     * The three BallPulseFooter values run 7468 to 7470. The srlClassicsSpinnerStyle suffix
     * reappears as 0x00001d8f (7567) for ClassicsFooter, 0x00001da1 (7585) for ClassicsHeader and
     * 700 in attr.
     */
    public static final int BallPulseFooter_srlAnimatingColor=7468;
    public static final int BallPulseFooter_srlClassicsSpinnerStyle=7469;
    public static final int BallPulseFooter_srlNormalColor=7470;

    /**
     * The three BezierRadarHeader values run 7471 to 7473.
     */
    public static final int BezierRadarHeader_srlAccentColor=7471;
    public static final int BezierRadarHeader_srlEnableHorizontalDrag=7472;
    public static final int BezierRadarHeader_srlPrimaryColor=7473;

    /**
     * The six BottomAppBar values run 7474 to 7479.
     */
    public static final int BottomAppBar_backgroundTint=7474;
    public static final int BottomAppBar_fabAlignmentMode=7475;
    public static final int BottomAppBar_fabCradleMargin=7476;
    public static final int BottomAppBar_fabCradleRoundedCornerRadius=7477;
    public static final int BottomAppBar_fabCradleVerticalOffset=7478;
    public static final int BottomAppBar_hideOnScroll=7479;

    /**
     * The ten BottomNavigationView values run 7480 to 7489.
     */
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

    /**
     * The four BottomSheetBehavior_Layout values run 7490 to 7493.
     */
    public static final int BottomSheetBehavior_Layout_behavior_fitToContents=7490;
    public static final int BottomSheetBehavior_Layout_behavior_hideable=7491;
    public static final int BottomSheetBehavior_Layout_behavior_peekHeight=7492;
    public static final int BottomSheetBehavior_Layout_behavior_skipCollapsed=7493;

    /**
     * A single value, 7494, sits between the bottom-sheet entries and CameraView.
     */
    public static final int ButtonBarLayout_allowStacking=7494;

    /**
     * The five CameraView values run 7495 to 7499.
     */
    public static final int CameraView_captureMode=7495;
    public static final int CameraView_flash=7496;
    public static final int CameraView_lensFacing=7497;
    public static final int CameraView_pinchToZoomEnabled=7498;
    public static final int CameraView_scaleType=7499;

    /**
     * minHeight (7501) is declared before minWidth (7500) but is one higher.
     */
    public static final int CardView_android_minHeight=7501;
    public static final int CardView_android_minWidth=7500;
    /**
     * The remaining eleven CardView values run 7502 to 7512. The style class also has a constant
     * named CardView (6820), which is unrelated to these.
     */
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
     * Chip's five platform entries take 7513 to 7517 in the order textAppearance, ellipsize,
     * maxWidth, text, checkable, the reverse of how the first and last are declared.
     */
    public static final int Chip_android_checkable=7517;
    public static final int Chip_android_ellipsize=7514;
    public static final int Chip_android_maxWidth=7515;
    public static final int Chip_android_text=7516;
    public static final int Chip_android_textAppearance=7513;
    /**
     * The 29 plain Chip entries run 7518 through 7546 with a step of one.
     */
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
     * The six ChipGroup values run 7547 to 7552.
     */
    public static final int ChipGroup_checkedChip=7547;
    public static final int ChipGroup_chipSpacing=7548;
    public static final int ChipGroup_chipSpacingHorizontal=7549;
    public static final int ChipGroup_chipSpacingVertical=7550;
    public static final int ChipGroup_singleLine=7551;
    public static final int ChipGroup_singleSelection=7552;

    /**
     * The two values written in decimal here, 7553 and 7554, continue below in hexadecimal without
     * a break.
     */
    public static final int CircleImageView_civ_border_color=7553;
    public static final int CircleImageView_civ_border_overlay=7554;



        /**
         * 0x00001d83 is 7555 (0x1d00 is 7424, plus 0x83 which is 131), exactly one past
         * civ_border_overlay's 7554. The leading zeros and hex form do not change the int.
         */
        public static final int CircleImageView_civ_border_width = 0x00001d83;

        /**
         * 0x00001d84 is 7556, so the four CircleImageView entries span 7553 to 7556, while
         * Jrmf_b_CircleImageView uses 7867 to 7870 for the same suffixes.
         */
        public static final int CircleImageView_civ_fill_color = 0x00001d84;

        /**
         * The CircleProgressbar values run 0x1d85 to 0x1d88, which is 7557 to 7560.
         */
        public static final int CircleProgressbar_cp_radius = 0x00001d85;

        public static final int CircleProgressbar_ringColor = 0x00001d86;

        /**
         * strokeWidth is 7559 here, 7926 for MaterialButton, 7928 for MaterialCardView and 773 in
         * attr.
         */
        public static final int CircleProgressbar_strokeWidth = 0x00001d87;

        public static final int CircleProgressbar_textColor = 0x00001d88;

        /**
         * The five CircularProgressBar values run 0x1d89 to 0x1d8d, which is 7561 to 7565.
         */
        public static final int CircularProgressBar_cpb_background_progressbar_color = 0x00001d89;

        public static final int CircularProgressBar_cpb_background_progressbar_width = 0x00001d8a;

        public static final int CircularProgressBar_cpb_progress = 0x00001d8b;

        public static final int CircularProgressBar_cpb_progressbar_color = 0x00001d8c;

        public static final int CircularProgressBar_cpb_progressbar_width = 0x00001d8d;

        /**
         * The 18 ClassicsFooter values run 0x1d8e to 0x1d9f, which is 7566 to 7583.
         */
        public static final int ClassicsFooter_srlAccentColor = 0x00001d8e;

        public static final int ClassicsFooter_srlClassicsSpinnerStyle = 0x00001d8f;

        public static final int ClassicsFooter_srlDrawableArrow = 0x00001d90;

        public static final int ClassicsFooter_srlDrawableArrowSize = 0x00001d91;

        public static final int ClassicsFooter_srlDrawableMarginRight = 0x00001d92;

        public static final int ClassicsFooter_srlDrawableProgress = 0x00001d93;

        public static final int ClassicsFooter_srlDrawableProgressSize = 0x00001d94;

        public static final int ClassicsFooter_srlDrawableSize = 0x00001d95;

        public static final int ClassicsFooter_srlFinishDuration = 0x00001d96;

        public static final int ClassicsFooter_srlPrimaryColor = 0x00001d97;

        /**
         * srlTextFailed is 0x1d98 (7576) here but 0x1dab (7595) under ClassicsHeader, because each
         * block counts from its own start.
         */
        public static final int ClassicsFooter_srlTextFailed = 0x00001d98;

        public static final int ClassicsFooter_srlTextFinish = 0x00001d99;

        public static final int ClassicsFooter_srlTextLoading = 0x00001d9a;

        public static final int ClassicsFooter_srlTextNothing = 0x00001d9b;

        public static final int ClassicsFooter_srlTextPulling = 0x00001d9c;

        public static final int ClassicsFooter_srlTextRefreshing = 0x00001d9d;

        public static final int ClassicsFooter_srlTextRelease = 0x00001d9e;

        public static final int ClassicsFooter_srlTextSizeTitle = 0x00001d9f;

        /**
         * The 22 ClassicsHeader values run 0x1da0 to 0x1db5, which is 7584 to 7605. The block has
         * four more entries than the footer, so matching suffixes do not sit at matching offsets.
         */
        public static final int ClassicsHeader_srlAccentColor = 0x00001da0;

        public static final int ClassicsHeader_srlClassicsSpinnerStyle = 0x00001da1;

        public static final int ClassicsHeader_srlDrawableArrow = 0x00001da2;

        public static final int ClassicsHeader_srlDrawableArrowSize = 0x00001da3;

        public static final int ClassicsHeader_srlDrawableMarginRight = 0x00001da4;

        public static final int ClassicsHeader_srlDrawableProgress = 0x00001da5;

        public static final int ClassicsHeader_srlDrawableProgressSize = 0x00001da6;

        public static final int ClassicsHeader_srlDrawableSize = 0x00001da7;

        public static final int ClassicsHeader_srlEnableLastTime = 0x00001da8;

        public static final int ClassicsHeader_srlFinishDuration = 0x00001da9;

        public static final int ClassicsHeader_srlPrimaryColor = 0x00001daa;

        public static final int ClassicsHeader_srlTextFailed = 0x00001dab;

        public static final int ClassicsHeader_srlTextFinish = 0x00001dac;

        public static final int ClassicsHeader_srlTextLoading = 0x00001dad;

        public static final int ClassicsHeader_srlTextPulling = 0x00001dae;

        public static final int ClassicsHeader_srlTextRefreshing = 0x00001daf;

        public static final int ClassicsHeader_srlTextRelease = 0x00001db0;

        public static final int ClassicsHeader_srlTextSecondary = 0x00001db1;

        public static final int ClassicsHeader_srlTextSizeTime = 0x00001db2;

        public static final int ClassicsHeader_srlTextSizeTitle = 0x00001db3;

        public static final int ClassicsHeader_srlTextTimeMarginTop = 0x00001db4;

        public static final int ClassicsHeader_srlTextUpdate = 0x00001db5;

        /**
         * The two _Layout entries are 0x1dc6 and 0x1dc7 (7622 and 7623), above the whole plain
         * CollapsingToolbarLayout block that follows them in the source.
         */
        public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 0x00001dc6;

        public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 0x00001dc7;

        /**
         * The 16 plain CollapsingToolbarLayout values run 0x1db6 to 0x1dc5, which is 7606 to 7621.
         */
        public static final int CollapsingToolbarLayout_collapsedTitleGravity = 0x00001db6;

        public static final int CollapsingToolbarLayout_collapsedTitleTextAppearance = 0x00001db7;

        public static final int CollapsingToolbarLayout_contentScrim = 0x00001db8;

        public static final int CollapsingToolbarLayout_expandedTitleGravity = 0x00001db9;

        public static final int CollapsingToolbarLayout_expandedTitleMargin = 0x00001dba;

        public static final int CollapsingToolbarLayout_expandedTitleMarginBottom = 0x00001dbb;

        public static final int CollapsingToolbarLayout_expandedTitleMarginEnd = 0x00001dbc;

        public static final int CollapsingToolbarLayout_expandedTitleMarginStart = 0x00001dbd;

        public static final int CollapsingToolbarLayout_expandedTitleMarginTop = 0x00001dbe;

        public static final int CollapsingToolbarLayout_expandedTitleTextAppearance = 0x00001dbf;

        public static final int CollapsingToolbarLayout_scrimAnimationDuration = 0x00001dc0;

        public static final int CollapsingToolbarLayout_scrimVisibleHeightTrigger = 0x00001dc1;

        public static final int CollapsingToolbarLayout_statusBarScrim = 0x00001dc2;

        /**
         * title is 0x1dc3 (7619) here, while ActionBar_title is 7251 and attr.title is 859.
         */
        public static final int CollapsingToolbarLayout_title = 0x00001dc3;

        public static final int CollapsingToolbarLayout_titleEnabled = 0x00001dc4;

        public static final int CollapsingToolbarLayout_toolbarId = 0x00001dc5;

        /**
         * The plain alpha (0x1dca, 7626) and android_alpha (0x1dc9, 7625) are separate constants;
         * android_color is the lowest of the three at 7624.
         */
        public static final int ColorStateListItem_alpha = 0x00001dca;

        public static final int ColorStateListItem_android_alpha = 0x00001dc9;

        public static final int ColorStateListItem_android_color = 0x00001dc8;

        /**
         * The four CompoundButton values run 0x1dcb to 0x1dce, which is 7627 to 7630.
         */
        public static final int CompoundButton_android_button = 0x00001dcb;

        public static final int CompoundButton_buttonCompat = 0x00001dcc;

        public static final int CompoundButton_buttonTint = 0x00001dcd;

        public static final int CompoundButton_buttonTintMode = 0x00001dce;

        /**
         * maxHeight is declared first but holds 0x1dd1 (7633). The lowest value in the group is
         * orientation at 0x1dcf (7631), followed by maxWidth 7632, maxHeight 7633, minWidth 7634
         * and minHeight 7635.
         */
        public static final int ConstraintLayout_Layout_android_maxHeight = 0x00001dd1;

        public static final int ConstraintLayout_Layout_android_maxWidth = 0x00001dd0;

        public static final int ConstraintLayout_Layout_android_minHeight = 0x00001dd3;

        public static final int ConstraintLayout_Layout_android_minWidth = 0x00001dd2;

        public static final int ConstraintLayout_Layout_android_orientation = 0x00001dcf;

        /**
         * From here the 55 entries rise by one each, from 0x1dd4 (7636) through optimizationLevel
         * at 0x1e0a (7690).
         */
        public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets = 0x00001dd4;

        public static final int ConstraintLayout_Layout_barrierDirection = 0x00001dd5;

        public static final int ConstraintLayout_Layout_chainUseRtl = 0x00001dd6;

        public static final int ConstraintLayout_Layout_constraintSet = 0x00001dd7;

        public static final int ConstraintLayout_Layout_constraint_referenced_ids = 0x00001dd8;

        public static final int ConstraintLayout_Layout_layout_constrainedHeight = 0x00001dd9;

        public static final int ConstraintLayout_Layout_layout_constrainedWidth = 0x00001dda;

        public static final int ConstraintLayout_Layout_layout_constraintBaseline_creator = 0x00001ddb;

        public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBaselineOf = 0x00001ddc;

        public static final int ConstraintLayout_Layout_layout_constraintBottom_creator = 0x00001ddd;

        public static final int ConstraintLayout_Layout_layout_constraintBottom_toBottomOf = 0x00001dde;

        public static final int ConstraintLayout_Layout_layout_constraintBottom_toTopOf = 0x00001ddf;

        public static final int ConstraintLayout_Layout_layout_constraintCircle = 0x00001de0;

        public static final int ConstraintLayout_Layout_layout_constraintCircleAngle = 0x00001de1;

        public static final int ConstraintLayout_Layout_layout_constraintCircleRadius = 0x00001de2;

        public static final int ConstraintLayout_Layout_layout_constraintDimensionRatio = 0x00001de3;

        public static final int ConstraintLayout_Layout_layout_constraintEnd_toEndOf = 0x00001de4;

        public static final int ConstraintLayout_Layout_layout_constraintEnd_toStartOf = 0x00001de5;

        public static final int ConstraintLayout_Layout_layout_constraintGuide_begin = 0x00001de6;

        public static final int ConstraintLayout_Layout_layout_constraintGuide_end = 0x00001de7;

        public static final int ConstraintLayout_Layout_layout_constraintGuide_percent = 0x00001de8;

        public static final int ConstraintLayout_Layout_layout_constraintHeight_default = 0x00001de9;

        public static final int ConstraintLayout_Layout_layout_constraintHeight_max = 0x00001dea;

        public static final int ConstraintLayout_Layout_layout_constraintHeight_min = 0x00001deb;

        public static final int ConstraintLayout_Layout_layout_constraintHeight_percent = 0x00001dec;

        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_bias = 0x00001ded;

        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_chainStyle = 0x00001dee;

        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_weight = 0x00001def;

        public static final int ConstraintLayout_Layout_layout_constraintLeft_creator = 0x00001df0;

        public static final int ConstraintLayout_Layout_layout_constraintLeft_toLeftOf = 0x00001df1;

        public static final int ConstraintLayout_Layout_layout_constraintLeft_toRightOf = 0x00001df2;

        public static final int ConstraintLayout_Layout_layout_constraintRight_creator = 0x00001df3;

        public static final int ConstraintLayout_Layout_layout_constraintRight_toLeftOf = 0x00001df4;

        public static final int ConstraintLayout_Layout_layout_constraintRight_toRightOf = 0x00001df5;

        public static final int ConstraintLayout_Layout_layout_constraintStart_toEndOf = 0x00001df6;

        public static final int ConstraintLayout_Layout_layout_constraintStart_toStartOf = 0x00001df7;

        public static final int ConstraintLayout_Layout_layout_constraintTop_creator = 0x00001df8;

        public static final int ConstraintLayout_Layout_layout_constraintTop_toBottomOf = 0x00001df9;

        /**
         * layout_constraintTop_toTopOf is 0x1dfa (7674) here, 0x1e4d (7757) under ConstraintSet
         * and 453 in attr, three unrelated ints for one suffix.
         */
        public static final int ConstraintLayout_Layout_layout_constraintTop_toTopOf = 0x00001dfa;

        public static final int ConstraintLayout_Layout_layout_constraintVertical_bias = 0x00001dfb;

        public static final int ConstraintLayout_Layout_layout_constraintVertical_chainStyle = 0x00001dfc;

        public static final int ConstraintLayout_Layout_layout_constraintVertical_weight = 0x00001dfd;

        public static final int ConstraintLayout_Layout_layout_constraintWidth_default = 0x00001dfe;

        public static final int ConstraintLayout_Layout_layout_constraintWidth_max = 0x00001dff;

        /**
         * The jump from 0x1dff to 0x1e00 looks large in hex but is just 7679 to 7680, still
         * consecutive.
         */
        public static final int ConstraintLayout_Layout_layout_constraintWidth_min = 0x00001e00;

        public static final int ConstraintLayout_Layout_layout_constraintWidth_percent = 0x00001e01;

        public static final int ConstraintLayout_Layout_layout_editor_absoluteX = 0x00001e02;

        public static final int ConstraintLayout_Layout_layout_editor_absoluteY = 0x00001e03;

        public static final int ConstraintLayout_Layout_layout_goneMarginBottom = 0x00001e04;

        public static final int ConstraintLayout_Layout_layout_goneMarginEnd = 0x00001e05;

        public static final int ConstraintLayout_Layout_layout_goneMarginLeft = 0x00001e06;

        public static final int ConstraintLayout_Layout_layout_goneMarginRight = 0x00001e07;

        public static final int ConstraintLayout_Layout_layout_goneMarginStart = 0x00001e08;

        public static final int ConstraintLayout_Layout_layout_goneMarginTop = 0x00001e09;

        public static final int ConstraintLayout_Layout_layout_optimizationLevel = 0x00001e0a;

        /**
         * The two placeholder entries continue at 0x1e0b and 0x1e0c, which is 7691 and 7692.
         */
        public static final int ConstraintLayout_placeholder_content = 0x00001e0b;

        public static final int ConstraintLayout_placeholder_emptyVisibility = 0x00001e0c;

        /**
         * The 27 ConstraintSet platform entries span 0x1e0d to 0x1e27 (7693 to 7719). alpha is
         * declared first but holds 0x1e1a (7706); orientation is lowest at 7693 and elevation
         * highest at 7719.
         */
        public static final int ConstraintSet_android_alpha = 0x00001e1a;

        public static final int ConstraintSet_android_elevation = 0x00001e27;

        public static final int ConstraintSet_android_id = 0x00001e0e;

        public static final int ConstraintSet_android_layout_height = 0x00001e11;

        public static final int ConstraintSet_android_layout_marginBottom = 0x00001e15;

        public static final int ConstraintSet_android_layout_marginEnd = 0x00001e25;

        public static final int ConstraintSet_android_layout_marginLeft = 0x00001e12;

        public static final int ConstraintSet_android_layout_marginRight = 0x00001e14;

        public static final int ConstraintSet_android_layout_marginStart = 0x00001e24;

        public static final int ConstraintSet_android_layout_marginTop = 0x00001e13;

        public static final int ConstraintSet_android_layout_width = 0x00001e10;

        public static final int ConstraintSet_android_maxHeight = 0x00001e17;

        public static final int ConstraintSet_android_maxWidth = 0x00001e16;

        public static final int ConstraintSet_android_minHeight = 0x00001e19;

        public static final int ConstraintSet_android_minWidth = 0x00001e18;

        public static final int ConstraintSet_android_orientation = 0x00001e0d;

        public static final int ConstraintSet_android_rotation = 0x00001e21;

        public static final int ConstraintSet_android_rotationX = 0x00001e22;

        public static final int ConstraintSet_android_rotationY = 0x00001e23;

        public static final int ConstraintSet_android_scaleX = 0x00001e1f;

        public static final int ConstraintSet_android_scaleY = 0x00001e20;

        public static final int ConstraintSet_android_transformPivotX = 0x00001e1b;

        public static final int ConstraintSet_android_transformPivotY = 0x00001e1c;

        public static final int ConstraintSet_android_translationX = 0x00001e1d;

        public static final int ConstraintSet_android_translationY = 0x00001e1e;

        public static final int ConstraintSet_android_translationZ = 0x00001e26;

        public static final int ConstraintSet_android_visibility = 0x00001e0f;

        /**
         * The 53 plain ConstraintSet entries rise one at a time from 0x1e28 (7720) to
         * goneMarginTop at 0x1e5c (7772).
         */
        public static final int ConstraintSet_barrierAllowsGoneWidgets = 0x00001e28;

        public static final int ConstraintSet_barrierDirection = 0x00001e29;

        public static final int ConstraintSet_chainUseRtl = 0x00001e2a;

        public static final int ConstraintSet_constraint_referenced_ids = 0x00001e2b;

        public static final int ConstraintSet_layout_constrainedHeight = 0x00001e2c;

        public static final int ConstraintSet_layout_constrainedWidth = 0x00001e2d;

        public static final int ConstraintSet_layout_constraintBaseline_creator = 0x00001e2e;

        public static final int ConstraintSet_layout_constraintBaseline_toBaselineOf = 0x00001e2f;

        public static final int ConstraintSet_layout_constraintBottom_creator = 0x00001e30;

        public static final int ConstraintSet_layout_constraintBottom_toBottomOf = 0x00001e31;

        public static final int ConstraintSet_layout_constraintBottom_toTopOf = 0x00001e32;

        public static final int ConstraintSet_layout_constraintCircle = 0x00001e33;

        public static final int ConstraintSet_layout_constraintCircleAngle = 0x00001e34;

        public static final int ConstraintSet_layout_constraintCircleRadius = 0x00001e35;

        public static final int ConstraintSet_layout_constraintDimensionRatio = 0x00001e36;

        public static final int ConstraintSet_layout_constraintEnd_toEndOf = 0x00001e37;

        public static final int ConstraintSet_layout_constraintEnd_toStartOf = 0x00001e38;

        public static final int ConstraintSet_layout_constraintGuide_begin = 0x00001e39;

        public static final int ConstraintSet_layout_constraintGuide_end = 0x00001e3a;

        public static final int ConstraintSet_layout_constraintGuide_percent = 0x00001e3b;

        public static final int ConstraintSet_layout_constraintHeight_default = 0x00001e3c;

        public static final int ConstraintSet_layout_constraintHeight_max = 0x00001e3d;

        public static final int ConstraintSet_layout_constraintHeight_min = 0x00001e3e;

        public static final int ConstraintSet_layout_constraintHeight_percent = 0x00001e3f;

        public static final int ConstraintSet_layout_constraintHorizontal_bias = 0x00001e40;

        public static final int ConstraintSet_layout_constraintHorizontal_chainStyle = 0x00001e41;

        public static final int ConstraintSet_layout_constraintHorizontal_weight = 0x00001e42;

        public static final int ConstraintSet_layout_constraintLeft_creator = 0x00001e43;

        public static final int ConstraintSet_layout_constraintLeft_toLeftOf = 0x00001e44;

        public static final int ConstraintSet_layout_constraintLeft_toRightOf = 0x00001e45;

        public static final int ConstraintSet_layout_constraintRight_creator = 0x00001e46;

        public static final int ConstraintSet_layout_constraintRight_toLeftOf = 0x00001e47;

        public static final int ConstraintSet_layout_constraintRight_toRightOf = 0x00001e48;

        public static final int ConstraintSet_layout_constraintStart_toEndOf = 0x00001e49;

        public static final int ConstraintSet_layout_constraintStart_toStartOf = 0x00001e4a;

        public static final int ConstraintSet_layout_constraintTop_creator = 0x00001e4b;

        public static final int ConstraintSet_layout_constraintTop_toBottomOf = 0x00001e4c;

        public static final int ConstraintSet_layout_constraintTop_toTopOf = 0x00001e4d;

        public static final int ConstraintSet_layout_constraintVertical_bias = 0x00001e4e;

        public static final int ConstraintSet_layout_constraintVertical_chainStyle = 0x00001e4f;

        public static final int ConstraintSet_layout_constraintVertical_weight = 0x00001e50;

        public static final int ConstraintSet_layout_constraintWidth_default = 0x00001e51;

        public static final int ConstraintSet_layout_constraintWidth_max = 0x00001e52;

        public static final int ConstraintSet_layout_constraintWidth_min = 0x00001e53;

        public static final int ConstraintSet_layout_constraintWidth_percent = 0x00001e54;

        public static final int ConstraintSet_layout_editor_absoluteX = 0x00001e55;

        public static final int ConstraintSet_layout_editor_absoluteY = 0x00001e56;

        public static final int ConstraintSet_layout_goneMarginBottom = 0x00001e57;

        public static final int ConstraintSet_layout_goneMarginEnd = 0x00001e58;

        public static final int ConstraintSet_layout_goneMarginLeft = 0x00001e59;

        public static final int ConstraintSet_layout_goneMarginRight = 0x00001e5a;

        public static final int ConstraintSet_layout_goneMarginStart = 0x00001e5b;

        public static final int ConstraintSet_layout_goneMarginTop = 0x00001e5c;

        /**
         * The seven CoordinatorLayout_Layout values (0x1e5f to 0x1e65, 7775 to 7781) are declared
         * before the two plain CoordinatorLayout entries but are numerically above them.
         */
        public static final int CoordinatorLayout_Layout_android_layout_gravity = 0x00001e5f;

        public static final int CoordinatorLayout_Layout_layout_anchor = 0x00001e60;

        public static final int CoordinatorLayout_Layout_layout_anchorGravity = 0x00001e61;

        public static final int CoordinatorLayout_Layout_layout_behavior = 0x00001e62;

        public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 0x00001e63;

        public static final int CoordinatorLayout_Layout_layout_insetEdge = 0x00001e64;

        public static final int CoordinatorLayout_Layout_layout_keyline = 0x00001e65;

        /**
         * keylines at 0x1e5d (7773) and statusBarBackground at 0x1e5e (7774) are the lowest of all
         * nine CoordinatorLayout constants.
         */
        public static final int CoordinatorLayout_keylines = 0x00001e5d;

        public static final int CoordinatorLayout_statusBarBackground = 0x00001e5e;

        /**
         * The six CropImageView values run 0x1e66 to 0x1e6b, which is 7782 to 7787.
         */
        public static final int CropImageView_cropBorderColor = 0x00001e66;

        public static final int CropImageView_cropBorderWidth = 0x00001e67;

        public static final int CropImageView_cropFocusHeight = 0x00001e68;

        public static final int CropImageView_cropFocusWidth = 0x00001e69;

        public static final int CropImageView_cropMaskColor = 0x00001e6a;

        public static final int CropImageView_cropStyle = 0x00001e6b;

        /**
         * DesignTheme_bottomSheetDialogTheme is 0x1e6c (7788), distinct from
         * MaterialComponentsTheme_bottomSheetDialogTheme (7929) and attr.bottomSheetDialogTheme
         * (150).
         */
        public static final int DesignTheme_bottomSheetDialogTheme = 0x00001e6c;

        public static final int DesignTheme_bottomSheetStyle = 0x00001e6d;

        /**
         * The three DragScrollDetailsLayout values run 0x1e6e to 0x1e70, which is 7790 to 7792.
         */
        public static final int DragScrollDetailsLayout_default_panel = 0x00001e6e;

        public static final int DragScrollDetailsLayout_duration = 0x00001e6f;

        public static final int DragScrollDetailsLayout_percent = 0x00001e70;

        /**
         * The eight DrawerArrowToggle values run 0x1e71 to 0x1e78, which is 7793 to 7800.
         */
        public static final int DrawerArrowToggle_arrowHeadLength = 0x00001e71;

        public static final int DrawerArrowToggle_arrowShaftLength = 0x00001e72;

        public static final int DrawerArrowToggle_barLength = 0x00001e73;

        public static final int DrawerArrowToggle_color = 0x00001e74;

        public static final int DrawerArrowToggle_drawableSize = 0x00001e75;

        public static final int DrawerArrowToggle_gapBetweenBars = 0x00001e76;

        public static final int DrawerArrowToggle_spinBars = 0x00001e77;

        public static final int DrawerArrowToggle_thickness = 0x00001e78;

        /**
         * A lone value, 0x1e79 (7801), separates DrawerArrowToggle from the FloatingActionButton
         * entries.
         */
        public static final int ExpandTextView_showLines = 0x00001e79;

        /**
         * The Behavior_Layout entry holds 0x1e87 (7815), one above the last plain
         * FloatingActionButton value, even though it is declared before all of them.
         */
        public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide = 0x00001e87;

        /**
         * The 13 plain FloatingActionButton values run 0x1e7a to 0x1e86, which is 7802 to 7814.
         */
        public static final int FloatingActionButton_backgroundTint = 0x00001e7a;

        public static final int FloatingActionButton_backgroundTintMode = 0x00001e7b;

        public static final int FloatingActionButton_borderWidth = 0x00001e7c;

        public static final int FloatingActionButton_elevation = 0x00001e7d;

        public static final int FloatingActionButton_fabCustomSize = 0x00001e7e;

        public static final int FloatingActionButton_fabSize = 0x00001e7f;

        public static final int FloatingActionButton_hideMotionSpec = 0x00001e80;

        public static final int FloatingActionButton_hoveredFocusedTranslationZ = 0x00001e81;

        public static final int FloatingActionButton_maxImageSize = 0x00001e82;

        public static final int FloatingActionButton_pressedTranslationZ = 0x00001e83;

        public static final int FloatingActionButton_rippleColor = 0x00001e84;

        public static final int FloatingActionButton_showMotionSpec = 0x00001e85;

        public static final int FloatingActionButton_useCompatPadding = 0x00001e86;

        /**
         * The two FlowLayout values are 0x1e88 and 0x1e89, which is 7816 and 7817.
         */
        public static final int FlowLayout_itemSpacing = 0x00001e88;

        public static final int FlowLayout_lineSpacing = 0x00001e89;

        /**
         * FontFamilyFont's platform entries take 0x1e90 to 0x1e94 (7824 to 7828) in the order
         * font, fontWeight, fontStyle, ttcIndex, fontVariationSettings.
         */
        public static final int FontFamilyFont_android_font = 0x00001e90;

        public static final int FontFamilyFont_android_fontStyle = 0x00001e92;

        public static final int FontFamilyFont_android_fontVariationSettings = 0x00001e94;

        public static final int FontFamilyFont_android_fontWeight = 0x00001e91;

        public static final int FontFamilyFont_android_ttcIndex = 0x00001e93;

        /**
         * The plain font entry is 0x1e95 (7829), five above android_font (7824); the two are not
         * interchangeable.
         */
        public static final int FontFamilyFont_font = 0x00001e95;

        public static final int FontFamilyFont_fontStyle = 0x00001e96;

        public static final int FontFamilyFont_fontVariationSettings = 0x00001e97;

        public static final int FontFamilyFont_fontWeight = 0x00001e98;

        public static final int FontFamilyFont_ttcIndex = 0x00001e99;

        /**
         * The six FontFamily values (0x1e8a to 0x1e8f, 7818 to 7823) sit below every
         * FontFamilyFont value, though they are declared after them.
         */
        public static final int FontFamily_fontProviderAuthority = 0x00001e8a;

        public static final int FontFamily_fontProviderCerts = 0x00001e8b;

        public static final int FontFamily_fontProviderFetchStrategy = 0x00001e8c;

        public static final int FontFamily_fontProviderFetchTimeout = 0x00001e8d;

        public static final int FontFamily_fontProviderPackage = 0x00001e8e;

        public static final int FontFamily_fontProviderQuery = 0x00001e8f;

        /**
         * The ten FontSizeView values run 0x1e9a to 0x1ea3, which is 7834 to 7843.
         */
        public static final int FontSizeView_bigSize = 0x00001e9a;

        public static final int FontSizeView_circleColor = 0x00001e9b;

        public static final int FontSizeView_circleRadius = 0x00001e9c;

        public static final int FontSizeView_defaultPosition = 0x00001e9d;

        public static final int FontSizeView_lineColor = 0x00001e9e;

        public static final int FontSizeView_lineWidth = 0x00001e9f;

        public static final int FontSizeView_smallSize = 0x00001ea0;

        public static final int FontSizeView_standerSize = 0x00001ea1;

        public static final int FontSizeView_textFontColor = 0x00001ea2;

        public static final int FontSizeView_totalCount = 0x00001ea3;

        /**
         * The three ForegroundLinearLayout values run 0x1ea4 to 0x1ea6, which is 7844 to 7846.
         */
        public static final int ForegroundLinearLayout_android_foreground = 0x00001ea4;

        public static final int ForegroundLinearLayout_android_foregroundGravity = 0x00001ea5;

        public static final int ForegroundLinearLayout_foregroundInsidePadding = 0x00001ea6;

        /**
         * GradientColorItem's two entries, 0x1eb3 and 0x1eb4 (7859 and 7860), lie above the whole
         * GradientColor block declared after them.
         */
        public static final int GradientColorItem_android_color = 0x00001eb3;

        public static final int GradientColorItem_android_offset = 0x00001eb4;

        /**
         * GradientColor's numeric order is startColor 7847, endColor 7848, type 7849, centerX
         * 7850, centerY 7851, gradientRadius 7852, tileMode 7853, centerColor 7854, startX 7855,
         * startY 7856, endX 7857, endY 7858.
         */
        public static final int GradientColor_android_centerColor = 0x00001eae;

        public static final int GradientColor_android_centerX = 0x00001eaa;

        public static final int GradientColor_android_centerY = 0x00001eab;

        public static final int GradientColor_android_endColor = 0x00001ea8;

        public static final int GradientColor_android_endX = 0x00001eb1;

        public static final int GradientColor_android_endY = 0x00001eb2;

        public static final int GradientColor_android_gradientRadius = 0x00001eac;

        public static final int GradientColor_android_startColor = 0x00001ea7;

        public static final int GradientColor_android_startX = 0x00001eaf;

        public static final int GradientColor_android_startY = 0x00001eb0;

        public static final int GradientColor_android_tileMode = 0x00001ead;

    /**
     * Written in decimal, 7849 equals 0x1ea9, filling the slot between endColor (0x1ea8) and
     * centerX (0x1eaa). The decimal notation carries on for the rest of this class.
     */
    public static final int GradientColor_android_type = 7849;
    /**
     * 7861 resumes directly after GradientColorItem_android_offset (7860); the Jrmf groups run on
     * through 7886.
     */
    public static final int Jrmf_RoundImageView_jrmf_borderRadius = 7861;
    public static final int Jrmf_RoundImageView_jrmf_type = 7862;
    public static final int Jrmf_Rp_ActionBarView_bankground = 7863;
    public static final int Jrmf_Rp_ActionBarView_content = 7864;
    public static final int Jrmf_Rp_ActionBarView_isBackFinish = 7865;
    public static final int Jrmf_Rp_ActionBarView_leftIcon = 7866;
    /**
     * These four take 7867 to 7870, separate from CircleImageView's 7553 to 7556 for the same civ_
     * suffixes.
     */
    public static final int Jrmf_b_CircleImageView_civ_border_color = 7867;
    public static final int Jrmf_b_CircleImageView_civ_border_overlay = 7868;
    public static final int Jrmf_b_CircleImageView_civ_border_width = 7869;
    public static final int Jrmf_b_CircleImageView_civ_fill_color = 7870;
    public static final int Jrmf_b_FloatingLabelTextView_allowEmpty = 7871;
    public static final int Jrmf_b_FloatingLabelTextView_hintText = 7872;
    public static final int Jrmf_b_FloatingLabelTextView_textSize = 7873;
    public static final int Jrmf_b_FloatingLabelTextView_validationMessage = 7874;
    public static final int Jrmf_b_FloatingLabelTextView_validatorType = 7875;
    /**
     * The eight GridPasswordView values run 7876 to 7883.
     */
    public static final int Jrmf_b_GridPasswordView_gpvGridColor = 7876;
    public static final int Jrmf_b_GridPasswordView_gpvLineColor = 7877;
    public static final int Jrmf_b_GridPasswordView_gpvLineWidth = 7878;
    public static final int Jrmf_b_GridPasswordView_gpvPasswordLength = 7879;
    public static final int Jrmf_b_GridPasswordView_gpvPasswordTransformation = 7880;
    public static final int Jrmf_b_GridPasswordView_gpvPasswordType = 7881;
    public static final int Jrmf_b_GridPasswordView_gpvTextColor = 7882;
    public static final int Jrmf_b_GridPasswordView_gpvTextSize = 7883;
    /**
     * The three TitleBar values run 7884 to 7886, where the Jrmf groups end.
     */
    public static final int Jrmf_b_TitleBar_backgroud = 7884;
    public static final int Jrmf_b_TitleBar_title_color = 7885;
    public static final int Jrmf_b_TitleBar_title_size = 7886;
    /**
     * A single value, 7887, sits between the Jrmf groups and LinearLayoutCompat.
     */
    public static final int LinearConstraintLayout_android_orientation = 7887;
    /**
     * orientation (7889) is declared first, but android_gravity further down is lower at 7888.
     */
    public static final int LinearLayoutCompat_android_orientation = 7889;
    /**
     * The four _Layout values sit above the plain group: gravity 7897, width 7898, height 7899,
     * weight 7900. They are declared between orientation and baselineAligned.
     */
    public static final int LinearLayoutCompat_Layout_android_layout_width = 7898;
    public static final int LinearLayoutCompat_Layout_android_layout_height = 7899;
    public static final int LinearLayoutCompat_Layout_android_layout_gravity = 7897;
    public static final int LinearLayoutCompat_Layout_android_layout_weight = 7900;
    /**
     * The plain entries continue baselineAligned 7890, baselineAlignedChildIndex 7891, weightSum
     * 7892, then divider through showDividers at 7893 to 7896.
     */
    public static final int LinearLayoutCompat_android_baselineAligned = 7890;
    public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 7891;
    public static final int LinearLayoutCompat_android_gravity = 7888;
    public static final int LinearLayoutCompat_android_weightSum = 7892;
    public static final int LinearLayoutCompat_divider = 7893;
    public static final int LinearLayoutCompat_dividerPadding = 7894;
    public static final int LinearLayoutCompat_measureWithLargestChild = 7895;
    public static final int LinearLayoutCompat_showDividers = 7896;
    /**
     * The two ListPopupWindow values are 7901 and 7902.
     */
    public static final int ListPopupWindow_android_dropDownHorizontalOffset = 7901;
    public static final int ListPopupWindow_android_dropDownVerticalOffset = 7902;
    /**
     * The three LoadingImageView values run 7903 to 7905.
     */
    public static final int LoadingImageView_circleCrop = 7903;
    public static final int LoadingImageView_imageAspectRatio = 7904;
    public static final int LoadingImageView_imageAspectRatioAdjust = 7905;
    /**
     * The five LoadingView values run 7906 to 7910; LoadingView_radius (7909) is unrelated to
     * attr.radius (646).
     */
    public static final int LoadingView_animation_speed = 7906;
    public static final int LoadingView_left_ball_color = 7907;
    public static final int LoadingView_need_animation = 7908;
    public static final int LoadingView_radius = 7909;
    public static final int LoadingView_right_ball_color = 7910;
    /**
     * The insets are numbered Left 7911, Right 7912, Top 7913, Bottom 7914, and the other
     * MaterialButton entries continue 7915 to 7926.
     */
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
    /**
     * The two MaterialCardView values are 7927 and 7928.
     */
    public static final int MaterialCardView_strokeColor = 7927;
    public static final int MaterialCardView_strokeWidth = 7928;
    /**
     * The 32 MaterialComponentsTheme values run 7929 through 7960 with a step of one.
     */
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
     * The six MenuGroup values run 7961 to 7966.
     */
    public static final int MenuGroup_android_enabled = 7961;
    public static final int MenuGroup_android_id = 7962;
    public static final int MenuGroup_android_visible = 7963;
    public static final int MenuGroup_android_menuCategory = 7964;
    public static final int MenuGroup_android_orderInCategory = 7965;
    public static final int MenuGroup_android_checkableBehavior = 7966;
    /**
     * The 13 platform entries take 7967 to 7979 and the 10 plain ones take 7980 to 7989, giving 23
     * MenuItem constants.
     */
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
    /**
     * The nine MenuView values run 7990 to 7998.
     */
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
     * maxWidth (8001) is declared first, but background (7999) and fitsSystemWindows (8000) are
     * below it.
     */
    public static final int NavigationView_android_maxWidth = 8001;
    public static final int NavigationView_android_background = 7999;
    public static final int NavigationView_android_fitsSystemWindows = 8000;
    /**
     * The plain NavigationView entries continue from 8002 to 8010.
     */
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
     * A single value, 8011, sits between NavigationView and PagerSlidingTabStrip.
     */
    public static final int NineGridImageView_imgGap = 8011;
    /**
     * The 13 PagerSlidingTabStrip values run 8012 to 8024.
     */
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
    /**
     * The six PasswordInputView values run 8025 to 8030. borderColor is 8025 here, while
     * QRCodeView_qrcv_borderColor is 8070 and attr.borderColor is 144.
     */
    public static final int PasswordInputView_borderColor = 8025;
    public static final int PasswordInputView_borderRadius = 8026;
    public static final int PasswordInputView_borderWidth = 8027;
    public static final int PasswordInputView_passwordColor = 8028;
    public static final int PasswordInputView_passwordLength = 8029;
    public static final int PasswordInputView_passwordWidth = 8030;
    /**
     * The five PatternIndicatorView values run 8031 to 8035.
     */
    public static final int PatternIndicatorView_piv_color = 8031;
    public static final int PatternIndicatorView_piv_errorColor = 8032;
    public static final int PatternIndicatorView_piv_fillColor = 8033;
    public static final int PatternIndicatorView_piv_hitColor = 8034;
    public static final int PatternIndicatorView_piv_lineWidth = 8035;
    /**
     * The nine PatternLockerView values run 8036 to 8044.
     */
    public static final int PatternLockerView_plv_color = 8036;
    public static final int PatternLockerView_plv_enableAutoClean = 8037;
    public static final int PatternLockerView_plv_enableHapticFeedback = 8038;
    public static final int PatternLockerView_plv_enableSkip = 8039;
    public static final int PatternLockerView_plv_errorColor = 8040;
    public static final int PatternLockerView_plv_fillColor = 8041;
    public static final int PatternLockerView_plv_freezeDuration = 8042;
    public static final int PatternLockerView_plv_hitColor = 8043;
    public static final int PatternLockerView_plv_lineWidth = 8044;
    /**
     * The five PickerView values run 8045 to 8049.
     */
    public static final int PickerView_pv_alignment = 8045;
    public static final int PickerView_pv_center_text_size = 8046;
    public static final int PickerView_pv_end_color = 8047;
    public static final int PickerView_pv_out_text_size = 8048;
    public static final int PickerView_pv_start_color = 8049;
    /**
     * The six PictureLongScaleImageView values run 8050 to 8055.
     */
    public static final int PictureLongScaleImageView_assetName = 8050;
    public static final int PictureLongScaleImageView_panEnabled = 8051;
    public static final int PictureLongScaleImageView_quickScaleEnabled = 8052;
    public static final int PictureLongScaleImageView_src = 8053;
    public static final int PictureLongScaleImageView_tileBackgroundColor = 8054;
    public static final int PictureLongScaleImageView_zoomEnabled = 8055;
    /**
     * The four PopLayout values run 8056 to 8059.
     */
    public static final int PopLayout_bulgeSize = 8056;
    public static final int PopLayout_offsetSize = 8057;
    public static final int PopLayout_radiusSize = 8058;
    public static final int PopLayout_siteMode = 8059;
    /**
     * The three PopupWindow values run 8060 to 8062, and PopupWindowBackgroundState follows at
     * 8063.
     */
    public static final int PopupWindow_android_popupBackground = 8060;
    public static final int PopupWindow_android_popupAnimationStyle = 8061;
    public static final int PopupWindow_overlapAnchor = 8062;
    public static final int PopupWindowBackgroundState_state_above_anchor = 8063;
    /**
     * The two PraiseListView values are 8064 and 8065.
     */
    public static final int PraiseListView_item_color = 8064;
    public static final int PraiseListView_item_selector_color = 8065;
    /**
     * A single value, 8066, precedes the QRCodeView block.
     */
    public static final int PreviewView_implementationMode = 8066;
    /**
     * The 34 QRCodeView values run 8067 through 8100. Each sits 7459 above its attr counterpart at
     * both ends: qrcv_animTime is 608 in attr, and 608 + 7459 = 8067.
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
    /**
     * The three RatioImage values run 8101 to 8103.
     */
    public static final int RatioImage_ri_ratio_height = 8101;
    public static final int RatioImage_ri_ratio_width = 8102;
    public static final int RatioImage_ri_standard = 8103;
    /**
     * The two RecycleListView values are 8104 and 8105.
     */
    public static final int RecycleListView_paddingBottomNoButtons = 8104;
    public static final int RecycleListView_paddingTopNoTitle = 8105;
    /**
     * The twelve RecyclerView values run 8106 to 8117, starting with the three platform entries.
     */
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
    /**
     * Two single-entry groups follow at 8118 and 8119.
     */
    public static final int ScrimInsetsFrameLayout_insetForeground = 8118;
    public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 8119;
    /**
     * maxWidth (8121), inputType (8122) and imeOptions (8123) are declared before focusable, yet
     * focusable is lower at 8120.
     */
    public static final int SearchView_android_maxWidth = 8121;
    public static final int SearchView_android_inputType = 8122;
    public static final int SearchView_android_imeOptions = 8123;
    public static final int SearchView_android_focusable = 8120;
    /**
     * The plain SearchView entries continue from closeIcon at 8124 to voiceIcon at 8136.
     */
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
    /**
     * The three SignInButton values run 8137 to 8139.
     */
    public static final int SignInButton_buttonSize = 8137;
    public static final int SignInButton_colorScheme = 8138;
    public static final int SignInButton_scopeUris = 8139;
    /**
     * clipToPadding is declared first at 8141; clipChildren below it is the group's lowest value,
     * 8140.
     */
    public static final int SmartRefreshLayout_android_clipToPadding = 8141;
    public static final int SmartRefreshLayout_android_clipChildren = 8140;
    /**
     * The 33 srl-prefixed values run 8142 through 8174 one apart.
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
     * 8177 and 8178 are the two highest values in this class, with the spinner style entry at the
     * very top.
     */
    public static final int SmartRefreshLayout_Layout_layout_srlBackgroundColor = 8177;
    public static final int SmartRefreshLayout_Layout_layout_srlSpinnerStyle = 8178;
  }


  public static final class style {

    /**
     * The five Base_V14 entries run 6724 to 6728.
     */
    @StyleRes public static final int Base_V14_Theme_MaterialComponents_Dialog = 6724;

    @StyleRes public static final int Base_V14_Theme_MaterialComponents_Light = 6725;

    @StyleRes public static final int Base_V14_Theme_MaterialComponents_Light_Bridge = 6726;

    @StyleRes public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 6727;

    @StyleRes public static final int Base_V14_Theme_MaterialComponents_Light_Dialog = 6728;

    /**
     * Base_V21_ThemeOverlay comes first in the source because 'O' sorts before '_' by character
     * code, yet its value 6735 is higher than the four Base_V21_Theme values below it.
     */
    @StyleRes public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 6735;

    /**
     * The four Base_V21_Theme values run 6731 to 6734.
     */
    @StyleRes public static final int Base_V21_Theme_AppCompat = 6731;

    @StyleRes public static final int Base_V21_Theme_AppCompat_Dialog = 6732;

    @StyleRes public static final int Base_V21_Theme_AppCompat_Light = 6733;

    @StyleRes public static final int Base_V21_Theme_AppCompat_Light_Dialog = 6734;

    /**
     * Base_V22 takes 6736 and 6737, and Base_V23 takes 6738 and 6739.
     */
    @StyleRes public static final int Base_V22_Theme_AppCompat = 6736;

    @StyleRes public static final int Base_V22_Theme_AppCompat_Light = 6737;

    @StyleRes public static final int Base_V23_Theme_AppCompat = 6738;

    @StyleRes public static final int Base_V23_Theme_AppCompat_Light = 6739;

    /**
     * The Base_V26 entries, including the Toolbar widget, take 6740 to 6742.
     */
    @StyleRes public static final int Base_V26_Theme_AppCompat = 6740;

    @StyleRes public static final int Base_V26_Theme_AppCompat_Light = 6741;

    @StyleRes public static final int Base_V26_Widget_AppCompat_Toolbar = 6742;

    /**
     * Base_V28 takes 6743 and 6744.
     */
    @StyleRes public static final int Base_V28_Theme_AppCompat = 6743;

    @StyleRes public static final int Base_V28_Theme_AppCompat_Light = 6744;

    /**
     * The same pattern as Base_V21 applies: the ThemeOverlay entry is declared first but holds
     * 6749, above the Base_V7 themes at 6745 to 6748.
     */
    @StyleRes public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 6749;

    @StyleRes public static final int Base_V7_Theme_AppCompat = 6745;

    @StyleRes public static final int Base_V7_Theme_AppCompat_Dialog = 6746;

    @StyleRes public static final int Base_V7_Theme_AppCompat_Light = 6747;

    @StyleRes public static final int Base_V7_Theme_AppCompat_Light_Dialog = 6748;

    /**
     * The three Base_V7 widget styles run 6750 to 6752.
     */
    @StyleRes public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 6750;

    @StyleRes public static final int Base_V7_Widget_AppCompat_EditText = 6751;

    @StyleRes public static final int Base_V7_Widget_AppCompat_Toolbar = 6752;

    /**
     * The Base_Widget_AppCompat styles run 6753 to 6810; Base_Widget_Design_TabLayout and the
     * three MaterialComponents entries continue from 6811 to 6814.
     */
    @StyleRes public static final int Base_Widget_AppCompat_ActionBar = 6753;

    @StyleRes public static final int Base_Widget_AppCompat_ActionBar_Solid = 6754;

    @StyleRes public static final int Base_Widget_AppCompat_ActionBar_TabBar = 6755;

    @StyleRes public static final int Base_Widget_AppCompat_ActionBar_TabText = 6756;

    @StyleRes public static final int Base_Widget_AppCompat_ActionBar_TabView = 6757;

    @StyleRes public static final int Base_Widget_AppCompat_ActionButton = 6758;

    @StyleRes public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 6759;

    @StyleRes public static final int Base_Widget_AppCompat_ActionButton_Overflow = 6760;

    @StyleRes public static final int Base_Widget_AppCompat_ActionMode = 6761;

    @StyleRes public static final int Base_Widget_AppCompat_ActivityChooserView = 6762;

    @StyleRes public static final int Base_Widget_AppCompat_AutoCompleteTextView = 6763;

    @StyleRes public static final int Base_Widget_AppCompat_Button = 6764;

    @StyleRes public static final int Base_Widget_AppCompat_Button_Borderless = 6765;

    @StyleRes public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 6766;

    @StyleRes public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 6767;

    @StyleRes public static final int Base_Widget_AppCompat_Button_Colored = 6768;

    @StyleRes public static final int Base_Widget_AppCompat_Button_Small = 6769;

    @StyleRes public static final int Base_Widget_AppCompat_ButtonBar = 6770;

    @StyleRes public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 6771;

    @StyleRes public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 6772;

    @StyleRes public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 6773;

    @StyleRes public static final int Base_Widget_AppCompat_CompoundButton_Switch = 6774;

    @StyleRes public static final int Base_Widget_AppCompat_DrawerArrowToggle = 6775;

    @StyleRes public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 6776;

    @StyleRes public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 6777;

    @StyleRes public static final int Base_Widget_AppCompat_EditText = 6778;

    @StyleRes public static final int Base_Widget_AppCompat_ImageButton = 6779;

    @StyleRes public static final int Base_Widget_AppCompat_Light_ActionBar = 6780;

    @StyleRes public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 6781;

    @StyleRes public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 6782;

    @StyleRes public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 6783;

    @StyleRes public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 6784;

    @StyleRes public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 6785;

    @StyleRes public static final int Base_Widget_AppCompat_Light_PopupMenu = 6786;

    @StyleRes public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 6787;

    @StyleRes public static final int Base_Widget_AppCompat_ListMenuView = 6788;

    @StyleRes public static final int Base_Widget_AppCompat_ListPopupWindow = 6789;

    @StyleRes public static final int Base_Widget_AppCompat_ListView = 6790;

    @StyleRes public static final int Base_Widget_AppCompat_ListView_DropDown = 6791;

    @StyleRes public static final int Base_Widget_AppCompat_ListView_Menu = 6792;

    @StyleRes public static final int Base_Widget_AppCompat_PopupMenu = 6793;

    @StyleRes public static final int Base_Widget_AppCompat_PopupMenu_Overflow = 6794;

    @StyleRes public static final int Base_Widget_AppCompat_PopupWindow = 6795;

    @StyleRes public static final int Base_Widget_AppCompat_ProgressBar = 6796;

    @StyleRes public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = 6797;

    @StyleRes public static final int Base_Widget_AppCompat_RatingBar = 6798;

    @StyleRes public static final int Base_Widget_AppCompat_RatingBar_Indicator = 6799;

    @StyleRes public static final int Base_Widget_AppCompat_RatingBar_Small = 6800;

    @StyleRes public static final int Base_Widget_AppCompat_SearchView = 6801;

    @StyleRes public static final int Base_Widget_AppCompat_SearchView_ActionBar = 6802;

    @StyleRes public static final int Base_Widget_AppCompat_SeekBar = 6803;

    @StyleRes public static final int Base_Widget_AppCompat_SeekBar_Discrete = 6804;

    @StyleRes public static final int Base_Widget_AppCompat_Spinner = 6805;

    @StyleRes public static final int Base_Widget_AppCompat_Spinner_Underlined = 6806;

    @StyleRes public static final int Base_Widget_AppCompat_TextView = 6807;

    @StyleRes public static final int Base_Widget_AppCompat_TextView_SpinnerItem = 6808;

    @StyleRes public static final int Base_Widget_AppCompat_Toolbar = 6809;

    @StyleRes public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation = 6810;

    @StyleRes public static final int Base_Widget_Design_TabLayout = 6811;

    @StyleRes public static final int Base_Widget_MaterialComponents_Chip = 6812;

    @StyleRes public static final int Base_Widget_MaterialComponents_TextInputEditText = 6813;

    @StyleRes public static final int Base_Widget_MaterialComponents_TextInputLayout = 6814;

    /**
     * From here the app-specific style names take consecutive values starting at 6815.
     */
    @StyleRes public static final int BottomToTopAnim = 6815;

    @StyleRes public static final int Button_main = 6816;

    @StyleRes public static final int Button_main_grey = 6817;

    @StyleRes public static final int Button_main_no_margin = 6818;

    @StyleRes public static final int Button_red = 6819;

    /**
     * style.CardView (6820) shares its name with the styleable CardView prefix, but it is a
     * different int from any styleable CardView entry (7500 and up).
     */
    @StyleRes public static final int CardView = 6820;

    @StyleRes public static final int CardView_Dark = 6821;

    @StyleRes public static final int CardView_Light = 6822;

    @StyleRes public static final int ClubToolbar = 6823;

    @StyleRes public static final int CustomMenuStyle = 6824;

    @StyleRes public static final int DarkTheme = 6825;

    @StyleRes public static final int DeviceCredentialHandlerTheme = 6826;

    @StyleRes public static final int DialogStyleBottom = 6827;

    @StyleRes public static final int Dialog_No_Border = 6828;

    @StyleRes public static final int FullScreenTheme = 6829;

    @StyleRes public static final int GridPasswordView_EditText = 6830;

    @StyleRes public static final int ImagePickerTheme = 6831;

    @StyleRes public static final int ImagePickerTheme_BlackStatusBar = 6832;

    @StyleRes public static final int Jrmf_Rp_AnimBottom = 6833;

    @StyleRes public static final int Jrmf_b_DialogTheme = 6834;

    @StyleRes public static final int Jrmf_b_GridPasswordView = 6835;

    @StyleRes public static final int Jrmf_b_GridPasswordView_Divider = 6836;

    @StyleRes public static final int Jrmf_b_GridPasswordView_TextView = 6837;

    @StyleRes public static final int Jrmf_w_ActionSheetDialogAnimation = 6838;

    @StyleRes public static final int Jrmf_w_ActionSheetDialogStyle = 6839;

    @StyleRes public static final int LightBaseTheme = 6840;

    @StyleRes public static final int LoginTheme = 6841;

    @StyleRes public static final int MainAcvitityTheme = 6842;

    @StyleRes public static final int MySearchViewStyle = 6843;

    @StyleRes public static final int OptionMenuStyle = 6844;

    /**
     * The three PictureTheme entries (6849 to 6851) are declared ahead of the Picture_Theme ones
     * because 'T' sorts before '_', yet they are numerically higher.
     */
    @StyleRes public static final int PictureThemeDialogFragmentAnim = 6849;

    @StyleRes public static final int PictureThemeDialogWindowStyle = 6850;

    @StyleRes public static final int PictureThemeWindowStyle = 6851;

    /**
     * The four Picture_Theme values run 6845 to 6848.
     */
    @StyleRes public static final int Picture_Theme_AlertDialog = 6845;

    @StyleRes public static final int Picture_Theme_Dialog = 6846;

    @StyleRes public static final int Picture_Theme_Dialog_AudioStyle = 6847;

    @StyleRes public static final int Picture_Theme_Translucent = 6848;

    /**
     * The 14 Platform styles run 6852 to 6865.
     */
    @StyleRes public static final int Platform_AppCompat = 6852;

    @StyleRes public static final int Platform_AppCompat_Light = 6853;

    @StyleRes public static final int Platform_MaterialComponents = 6854;

    @StyleRes public static final int Platform_MaterialComponents_Dialog = 6855;

    @StyleRes public static final int Platform_MaterialComponents_Light = 6856;

    @StyleRes public static final int Platform_MaterialComponents_Light_Dialog = 6857;

    @StyleRes public static final int Platform_ThemeOverlay_AppCompat = 6858;

    @StyleRes public static final int Platform_ThemeOverlay_AppCompat_Dark = 6859;

    @StyleRes public static final int Platform_ThemeOverlay_AppCompat_Light = 6860;

    @StyleRes public static final int Platform_V21_AppCompat = 6861;

    @StyleRes public static final int Platform_V21_AppCompat_Light = 6862;

    @StyleRes public static final int Platform_V25_AppCompat = 6863;

    @StyleRes public static final int Platform_V25_AppCompat_Light = 6864;

    @StyleRes public static final int Platform_Widget_AppCompat_Spinner = 6865;

    /**
     * A single value, 6866, precedes the RTL styles.
     */
    @StyleRes public static final int RadioGroupButtonStyle = 6866;

    /**
     * RtlOverlay takes 6867 to 6881 and RtlUnderlay follows at 6882 and 6883.
     */
    @StyleRes public static final int RtlOverlay_DialogWindowTitle_AppCompat = 6867;

    @StyleRes public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem = 6868;

    @StyleRes public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon = 6869;

    @StyleRes public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem = 6870;

    @StyleRes public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = 6871;

    @StyleRes public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut = 6872;

    @StyleRes public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow = 6873;

    @StyleRes public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text = 6874;

    @StyleRes public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title = 6875;

    @StyleRes public static final int RtlOverlay_Widget_AppCompat_Search_DropDown = 6876;

    @StyleRes public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = 6877;

    @StyleRes public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = 6878;

    @StyleRes public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query = 6879;

    @StyleRes public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text = 6880;

    @StyleRes public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = 6881;

    @StyleRes public static final int RtlUnderlay_Widget_AppCompat_ActionButton = 6882;

    @StyleRes public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow = 6883;

    /**
     * A single value, 6884, precedes the TextAppearance block.
     */
    @StyleRes public static final int SuperCheckboxTheme = 6884;

    /**
     * The TextAppearance styles form one run of 84 values, 6885 through 6968.
     */
    @StyleRes public static final int TextAppearance_AppCompat = 6885;

    @StyleRes public static final int TextAppearance_AppCompat_Body1 = 6886;

    @StyleRes public static final int TextAppearance_AppCompat_Body2 = 6887;

    @StyleRes public static final int TextAppearance_AppCompat_Button = 6888;

    @StyleRes public static final int TextAppearance_AppCompat_Caption = 6889;

    @StyleRes public static final int TextAppearance_AppCompat_Display1 = 6890;

    @StyleRes public static final int TextAppearance_AppCompat_Display2 = 6891;

    @StyleRes public static final int TextAppearance_AppCompat_Display3 = 6892;

    @StyleRes public static final int TextAppearance_AppCompat_Display4 = 6893;

    @StyleRes public static final int TextAppearance_AppCompat_Headline = 6894;

    @StyleRes public static final int TextAppearance_AppCompat_Inverse = 6895;

    @StyleRes public static final int TextAppearance_AppCompat_Large = 6896;

    @StyleRes public static final int TextAppearance_AppCompat_Large_Inverse = 6897;

    @StyleRes public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle = 6898;

    @StyleRes public static final int TextAppearance_AppCompat_Light_SearchResult_Title = 6899;

    @StyleRes public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 6900;

    @StyleRes public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 6901;

    @StyleRes public static final int TextAppearance_AppCompat_Medium = 6902;

    @StyleRes public static final int TextAppearance_AppCompat_Medium_Inverse = 6903;

    @StyleRes public static final int TextAppearance_AppCompat_Menu = 6904;

    @StyleRes public static final int TextAppearance_AppCompat_SearchResult_Subtitle = 6905;

    @StyleRes public static final int TextAppearance_AppCompat_SearchResult_Title = 6906;

    @StyleRes public static final int TextAppearance_AppCompat_Small = 6907;

    @StyleRes public static final int TextAppearance_AppCompat_Small_Inverse = 6908;

    @StyleRes public static final int TextAppearance_AppCompat_Subhead = 6909;

    @StyleRes public static final int TextAppearance_AppCompat_Subhead_Inverse = 6910;

    @StyleRes public static final int TextAppearance_AppCompat_Title = 6911;

    @StyleRes public static final int TextAppearance_AppCompat_Title_Inverse = 6912;

    @StyleRes public static final int TextAppearance_AppCompat_Tooltip = 6913;

    @StyleRes public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu = 6914;

    @StyleRes public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 6915;

    @StyleRes public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 6916;

    @StyleRes public static final int TextAppearance_AppCompat_Widget_ActionBar_Title = 6917;

    @StyleRes public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 6918;

    @StyleRes public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 6919;

    @StyleRes public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = 6920;

    @StyleRes public static final int TextAppearance_AppCompat_Widget_ActionMode_Title = 6921;

    @StyleRes public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = 6922;

    @StyleRes public static final int TextAppearance_AppCompat_Widget_Button = 6923;

    @StyleRes public static final int TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 6924;

    @StyleRes public static final int TextAppearance_AppCompat_Widget_Button_Colored = 6925;

    @StyleRes public static final int TextAppearance_AppCompat_Widget_Button_Inverse = 6926;

    @StyleRes public static final int TextAppearance_AppCompat_Widget_DropDownItem = 6927;

    @StyleRes public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header = 6928;

    @StyleRes public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large = 6929;

    @StyleRes public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small = 6930;

    @StyleRes public static final int TextAppearance_AppCompat_Widget_Switch = 6931;

    @StyleRes public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 6932;

    /**
     * The notification text appearances take 6933 to 6942.
     */
    @StyleRes public static final int TextAppearance_Compat_Notification = 6933;

    @StyleRes public static final int TextAppearance_Compat_Notification_Info = 6934;

    @StyleRes public static final int TextAppearance_Compat_Notification_Info_Media = 6935;

    @StyleRes public static final int TextAppearance_Compat_Notification_Line2 = 6936;

    @StyleRes public static final int TextAppearance_Compat_Notification_Line2_Media = 6937;

    @StyleRes public static final int TextAppearance_Compat_Notification_Media = 6938;

    @StyleRes public static final int TextAppearance_Compat_Notification_Time = 6939;

    @StyleRes public static final int TextAppearance_Compat_Notification_Time_Media = 6940;

    @StyleRes public static final int TextAppearance_Compat_Notification_Title = 6941;

    @StyleRes public static final int TextAppearance_Compat_Notification_Title_Media = 6942;

    /**
     * The Design text appearances take 6943 to 6950.
     */
    @StyleRes public static final int TextAppearance_Design_CollapsingToolbar_Expanded = 6943;

    @StyleRes public static final int TextAppearance_Design_Counter = 6944;

    @StyleRes public static final int TextAppearance_Design_Counter_Overflow = 6945;

    @StyleRes public static final int TextAppearance_Design_Error = 6946;

    @StyleRes public static final int TextAppearance_Design_HelperText = 6947;

    @StyleRes public static final int TextAppearance_Design_Hint = 6948;

    @StyleRes public static final int TextAppearance_Design_Snackbar_Message = 6949;

    @StyleRes public static final int TextAppearance_Design_Tab = 6950;

    /**
     * The MaterialComponents text appearances take 6951 to 6965.
     */
    @StyleRes public static final int TextAppearance_MaterialComponents_Body1 = 6951;

    @StyleRes public static final int TextAppearance_MaterialComponents_Body2 = 6952;

    @StyleRes public static final int TextAppearance_MaterialComponents_Button = 6953;

    @StyleRes public static final int TextAppearance_MaterialComponents_Caption = 6954;

    @StyleRes public static final int TextAppearance_MaterialComponents_Chip = 6955;

    @StyleRes public static final int TextAppearance_MaterialComponents_Headline1 = 6956;

    @StyleRes public static final int TextAppearance_MaterialComponents_Headline2 = 6957;

    @StyleRes public static final int TextAppearance_MaterialComponents_Headline3 = 6958;

    @StyleRes public static final int TextAppearance_MaterialComponents_Headline4 = 6959;

    @StyleRes public static final int TextAppearance_MaterialComponents_Headline5 = 6960;

    @StyleRes public static final int TextAppearance_MaterialComponents_Headline6 = 6961;

    @StyleRes public static final int TextAppearance_MaterialComponents_Overline = 6962;

    @StyleRes public static final int TextAppearance_MaterialComponents_Subtitle1 = 6963;

    @StyleRes public static final int TextAppearance_MaterialComponents_Subtitle2 = 6964;

    @StyleRes public static final int TextAppearance_MaterialComponents_Tab = 6965;

    /**
     * The last three TextAppearance entries, the Widget ones, take 6966 to 6968.
     */
    @StyleRes public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 6966;

    @StyleRes public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 6967;

    @StyleRes public static final int TextAppearance_Widget_AppCompat_Toolbar_Title = 6968;

    /**
     * The ThemeOverlay entries (7018 to 7038) are declared before the Theme_ entries but all lie
     * above them.
     */
    @StyleRes public static final int ThemeOverlay_AppCompat = 7018;

    @StyleRes public static final int ThemeOverlay_AppCompat_ActionBar = 7019;

    @StyleRes public static final int ThemeOverlay_AppCompat_Dark = 7020;

    @StyleRes public static final int ThemeOverlay_AppCompat_Dark_ActionBar = 7021;

    @StyleRes public static final int ThemeOverlay_AppCompat_DayNight = 7022;

    @StyleRes public static final int ThemeOverlay_AppCompat_DayNight_ActionBar = 7023;

    @StyleRes public static final int ThemeOverlay_AppCompat_Dialog = 7024;

    @StyleRes public static final int ThemeOverlay_AppCompat_Dialog_Alert = 7025;

    @StyleRes public static final int ThemeOverlay_AppCompat_Light = 7026;

    @StyleRes public static final int ThemeOverlay_MaterialComponents = 7027;

    @StyleRes public static final int ThemeOverlay_MaterialComponents_ActionBar = 7028;

    @StyleRes public static final int ThemeOverlay_MaterialComponents_Dark = 7029;

    @StyleRes public static final int ThemeOverlay_MaterialComponents_Dark_ActionBar = 7030;

    @StyleRes public static final int ThemeOverlay_MaterialComponents_Dialog = 7031;

    @StyleRes public static final int ThemeOverlay_MaterialComponents_Dialog_Alert = 7032;

    @StyleRes public static final int ThemeOverlay_MaterialComponents_Light = 7033;

    @StyleRes public static final int ThemeOverlay_MaterialComponents_TextInputEditText = 7034;

    @StyleRes public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox = 7035;

    @StyleRes public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox_Dense = 7036;

    @StyleRes public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox = 7037;

    @StyleRes public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 7038;

    /**
     * Theme_AppCompat at 6969 is the lowest of the Theme_ values.
     */
    @StyleRes public static final int Theme_AppCompat = 6969;

    @StyleRes public static final int Theme_AppCompat_CompactMenu = 6970;

    @StyleRes public static final int Theme_AppCompat_DayNight = 6971;

    @StyleRes public static final int Theme_AppCompat_DayNight_DarkActionBar = 6972;

    @StyleRes public static final int Theme_AppCompat_DayNight_Dialog = 6973;

    /**
     * DialogWhenLarge is declared before Dialog_Alert because 'W' sorts before '_', but its value
     * 6976 is higher than Dialog_Alert's 6974 and Dialog_MinWidth's 6975.
     */
    @StyleRes public static final int Theme_AppCompat_DayNight_DialogWhenLarge = 6976;

    @StyleRes public static final int Theme_AppCompat_DayNight_Dialog_Alert = 6974;

    @StyleRes public static final int Theme_AppCompat_DayNight_Dialog_MinWidth = 6975;

    @StyleRes public static final int Theme_AppCompat_DayNight_NoActionBar = 6977;

    @StyleRes public static final int Theme_AppCompat_Dialog = 6978;

    /**
     * The same pattern: DialogWhenLarge holds 6981 while Dialog_Alert and Dialog_MinWidth hold
     * 6979 and 6980.
     */
    @StyleRes public static final int Theme_AppCompat_DialogWhenLarge = 6981;

    @StyleRes public static final int Theme_AppCompat_Dialog_Alert = 6979;

    @StyleRes public static final int Theme_AppCompat_Dialog_MinWidth = 6980;

    @StyleRes public static final int Theme_AppCompat_Light = 6982;

    @StyleRes public static final int Theme_AppCompat_Light_DarkActionBar = 6983;

    @StyleRes public static final int Theme_AppCompat_Light_Dialog = 6984;

    /**
     * Again DialogWhenLarge holds 6987, above the Light Dialog_Alert (6985) and Dialog_MinWidth
     * (6986) declared after it.
     */
    @StyleRes public static final int Theme_AppCompat_Light_DialogWhenLarge = 6987;

    @StyleRes public static final int Theme_AppCompat_Light_Dialog_Alert = 6985;

    @StyleRes public static final int Theme_AppCompat_Light_Dialog_MinWidth = 6986;

    @StyleRes public static final int Theme_AppCompat_Light_NoActionBar = 6988;

    @StyleRes public static final int Theme_AppCompat_NoActionBar = 6989;

    /**
     * The six Theme_Design values run 6990 to 6995.
     */
    @StyleRes public static final int Theme_Design = 6990;

    @StyleRes public static final int Theme_Design_BottomSheetDialog = 6991;

    @StyleRes public static final int Theme_Design_Light = 6992;

    @StyleRes public static final int Theme_Design_Light_BottomSheetDialog = 6993;

    @StyleRes public static final int Theme_Design_Light_NoActionBar = 6994;

    @StyleRes public static final int Theme_Design_NoActionBar = 6995;

    /**
     * The Theme_MaterialComponents entries take 6996 to 7000, and Dialog at 7000 is the highest
     * Theme_ value here.
     */
    @StyleRes public static final int Theme_MaterialComponents = 6996;

    @StyleRes public static final int Theme_MaterialComponents_BottomSheetDialog = 6997;

    @StyleRes public static final int Theme_MaterialComponents_Bridge = 6998;

    @StyleRes public static final int Theme_MaterialComponents_CompactMenu = 6999;

    @StyleRes public static final int Theme_MaterialComponents_Dialog = 7000;
  }


    /**
     * The first block is written in hexadecimal, from 0x0cb7 (3255) to 0x0ecf (3791). The last
     * block is written in decimal, from 4835 to 4855.
     */
    public static final class id {
        /**
         * 0x0cb7 is 3255, since 0x0c00 is 3072 and 0xb7 adds 183.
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
        public static final int cancle = 0x0ceb;
        public static final int capture_layout = 0x0cec;
        public static final int card_head_hv = 0x0ced;
        public static final int card_lly = 0x0cee;
        public static final int card_name_tv = 0x0cef;
        public static final int cb_check = 0x0cf0;
        public static final int cb_origin = 0x0cf1;
        public static final int cb_original = 0x0cf2;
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
        /**
         * 0x0cff is 3327 and the next entry, 0x0d00, is 3328; the change of hex digits is a step
         * of one.
         */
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
        public static final int check = 0x0d0f;
        public static final int check_box_img = 0x0d10;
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
        /**
         * id.divider is 0x0d7c (3452), unrelated to attr.divider (287) or the styleable divider
         * entries; equal names across classes do not mean equal values.
         */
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
        public static final int editText = 0x0d95;
        public static final int editTextBodyLl = 0x0d96;
        public static final int editTextMessage = 0x0d97;
        public static final int edit_hello = 0x0d98;
        public static final int edit_login_account = 0x0d99;
        public static final int edit_login_password = 0x0d9a;
        public static final int edit_query = 0x0d9b;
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
        /**
         * 0x0dff is 3583 and the following 0x0e00 is 3584, another hex rollover with no gap.
         */
        public static final int glide_custom_view_target_tag = 0x0dff;
        public static final int global_search_root = 0x0e00;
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
        /**
         * id.height is 0x0e12 (3602), while attr.height is 360, so passing one where the other is
         * expected compiles but yields a different number.
         */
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
        /**
         * id.icon is 0x0e1d (3613), attr.icon is 375 and ActionBar_icon is 7241.
         */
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
        public static final int idbet_inputview = 0x0e27;
        public static final int idea_content = 0x0e28;
        public static final int idea_linearLayout = 0x0e29;
        public static final int identity_container = 0x0e2a;
        public static final int identity_image = 0x0e2b;
        public static final int ifRoom = 0x0e2c;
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
        public static final int iv_1 = 0x0e6c;
        public static final int iv_accept = 0x0e6d;
        public static final int iv_accountInfo = 0x0e6e;
        public static final int iv_account_security = 0x0e6f;
        public static final int iv_add = 0x0e70;
        public static final int iv_announce = 0x0e71;
        public static final int iv_arrow = 0x0e72;
        public static final int iv_audio_control = 0x0e73;
        public static final int iv_auth = 0x0e74;
        public static final int iv_avatar = 0x0e75;
        public static final int iv_back = 0x0e76;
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
        public static final int iv_video_play = 0x0eaf;
        public static final int iv_voice_control = 0x0eb0;
        public static final int iv_white_point = 0x0eb1;
        public static final int labeled = 0x0eb2;
        public static final int largeLabel = 0x0eb3;
        public static final int lay_down = 0x0eb4;
        /**
         * id.layout is 0x0eb5 (3765); attr.layout is 413 and SearchView_layout is 8129.
         */
        public static final int layout = 0x0eb5;
        public static final int layoutDownload = 0x0eb6;
        public static final int layoutPlayAudio = 0x0eb7;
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
         * 0x0ecf is 3791 (0x0e00 is 3584, plus 0xcf which is 207), the last hexadecimal id.
         */
        public static final int layout_scale_wheel = 0x0ecf;

        /**
         * From here the ids are written in decimal, running 4835 to 4855 in alphabetical name
         * order.
         */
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

        public static final int withText = 4848;

        public static final int wrap = 4849;

        public static final int wrap_content = 4850;

        public static final int wrapper_controls = 4851;

        public static final int wrapper_reset_rotate = 4852;

        public static final int wrapper_rotate_by_angle = 4853;

        public static final int wrapper_states = 4854;

        /**
         * 4855 is the highest id value here.
         */
        public static final int zxingview = 4855;
    }

    /**
     * The values run from 1890 to 2279 in alphabetical name order, and every one is written in
     * decimal.
     */
    public static final class drawable {
        /**
         * The 86 abc_ drawables take 1890 through 1975, ending at abc_vector_test.
         */
        public static final int abc_ab_share_pack_mtrl_alpha = 1890;

        public static final int abc_action_bar_item_background_material = 1891;

        public static final int abc_btn_borderless_material = 1892;

        public static final int abc_btn_check_material = 1893;

        public static final int abc_btn_check_material_anim = 1894;

        public static final int abc_btn_check_to_on_mtrl_000 = 1895;

        public static final int abc_btn_check_to_on_mtrl_015 = 1896;

        public static final int abc_btn_colored_material = 1897;

        public static final int abc_btn_default_mtrl_shape = 1898;

        public static final int abc_btn_radio_material = 1899;

        public static final int abc_btn_radio_material_anim = 1900;

        public static final int abc_btn_radio_to_on_mtrl_000 = 1901;

        public static final int abc_btn_radio_to_on_mtrl_015 = 1902;

        public static final int abc_btn_switch_to_on_mtrl_00001 = 1903;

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

        /**
         * 1976 continues straight after abc_vector_test's 1975.
         */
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

        /**
         * The avchat_ drawables take 1989 to 2047.
         */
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

        /**
         * The two avd_ entries, 2048 and 2049, follow the avchat block.
         */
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

        /**
         * The 18 common_google_signin_btn entries run 2108 to 2125.
         */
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

        public static final int file = 2158;

        /**
         * The file_ic_detail icons take 2159 to 2172, and file_ic_session follows at 2173 to 2187.
         */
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
         * unknow2 (2185) comes directly after unknow (2184), because a name sorts after its own
         * prefix.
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

        /**
         * Numbering follows the text of the name rather than the trailing number: head_icon_1 is
         * 2211, head_icon_10 is 2212 and head_icon_2 is 2213, so head_icon_9 ends up at 2220.
         */
        public static final int head_icon = 2210;

        public static final int head_icon_1 = 2211;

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
         * 2279 is the highest drawable value.
         */
        public static final int ic_loading_white_02 = 2279;
    }


    /**
     * Values run from 74 to 927. They pick up right after the array class ends at 73, and the bool
     * class starts at 928.
     */
    public static final class attr {
        /**
         * attr.actionBarDivider is 74 while AppCompatTheme_actionBarDivider is 7345; the attr
         * number and the styleable number of the same attribute are different ints.
         */
        public static final int actionBarDivider = 74;
        public static final int actionBarItemBackground = 75;
        public static final int actionBarPopupTheme = 76;
        public static final int actionBarSize = 77;
        public static final int actionBarSplitStyle = 78;
        public static final int actionBarStyle = 79;
        public static final int actionBarTabBarStyle = 80;
        public static final int actionBarTabStyle = 81;
        public static final int actionBarTabTextStyle = 82;
        public static final int actionBarTheme = 83;
        public static final int actionBarWidgetTheme = 84;
        public static final int actionButtonStyle = 85;
        public static final int actionDropDownStyle = 86;
        public static final int actionLayout = 87;
        public static final int actionMenuTextAppearance = 88;
        public static final int actionMenuTextColor = 89;
        public static final int actionModeBackground = 90;
        public static final int actionModeCloseButtonStyle = 91;
        public static final int actionModeCloseDrawable = 92;
        public static final int actionModeCopyDrawable = 93;
        public static final int actionModeCutDrawable = 94;
        public static final int actionModeFindDrawable = 95;
        public static final int actionModePasteDrawable = 96;
        public static final int actionModePopupWindowStyle = 97;
        public static final int actionModeSelectAllDrawable = 98;
        public static final int actionModeShareDrawable = 99;
        public static final int actionModeSplitBackground = 100;
        public static final int actionModeStyle = 101;
        public static final int actionModeWebSearchDrawable = 102;
        public static final int actionOverflowButtonStyle = 103;
        public static final int actionOverflowMenuStyle = 104;
        public static final int actionProviderClass = 105;
        public static final int actionViewClass = 106;
        public static final int activityChooserViewStyle = 107;
        public static final int alertDialogButtonGroupStyle = 108;
        public static final int alertDialogCenterButtons = 109;
        public static final int alertDialogStyle = 110;
        public static final int alertDialogTheme = 111;
        public static final int allowEmpty = 112;
        public static final int allowStacking = 113;
        public static final int alpha = 114;
        public static final int alphabeticModifiers = 115;
        public static final int animation_speed = 116;
        public static final int arrowHeadLength = 117;
        public static final int arrowShaftLength = 118;
        public static final int assetName = 119;
        public static final int autoCompleteTextViewStyle = 120;
        public static final int autoSizeMaxTextSize = 121;
        public static final int autoSizeMinTextSize = 122;
        public static final int autoSizePresetSizes = 123;
        public static final int autoSizeStepGranularity = 124;
        public static final int autoSizeTextType = 125;
        /**
         * backgroud (126), background (127) and bankground (133) are three separate constants.
         * Naming one in place of another still compiles but yields a different int.
         */
        public static final int backgroud = 126;
        public static final int background = 127;
        public static final int backgroundSplit = 128;
        public static final int backgroundStacked = 129;
        public static final int backgroundTint = 130;
        public static final int backgroundTintMode = 131;
        public static final int badgeBackgroundColor = 132;
        public static final int bankground = 133;
        public static final int barLength = 134;
        public static final int barrierAllowsGoneWidgets = 135;
        public static final int barrierDirection = 136;
        public static final int behavior_autoHide = 137;
        public static final int behavior_fitToContents = 138;
        public static final int behavior_hideable = 139;
        public static final int behavior_overlapTop = 140;
        public static final int behavior_peekHeight = 141;
        public static final int behavior_skipCollapsed = 142;
        public static final int bigSize = 143;
        public static final int borderColor = 144;
        public static final int borderRadius = 145;
        public static final int borderWidth = 146;
        public static final int borderlessButtonStyle = 147;
        public static final int bottomAppBarStyle = 148;
        public static final int bottomNavigationStyle = 149;
        public static final int bottomSheetDialogTheme = 150;
        public static final int bottomSheetStyle = 151;
        public static final int boxBackgroundColor = 152;
        public static final int boxBackgroundMode = 153;
        public static final int boxCollapsedPaddingTop = 154;
        public static final int boxCornerRadiusBottomEnd = 155;
        public static final int boxCornerRadiusBottomStart = 156;
        public static final int boxCornerRadiusTopEnd = 157;
        public static final int boxCornerRadiusTopStart = 158;
        public static final int boxStrokeColor = 159;
        public static final int boxStrokeWidth = 160;
        public static final int btnTextSize = 161;
        public static final int btnWidth = 162;
        public static final int bulgeSize = 163;
        public static final int buttonBarButtonStyle = 164;
        public static final int buttonBarNegativeButtonStyle = 165;
        public static final int buttonBarNeutralButtonStyle = 166;
        public static final int buttonBarPositiveButtonStyle = 167;
        public static final int buttonBarStyle = 168;
        public static final int buttonCompat = 169;
        public static final int buttonGravity = 170;
        public static final int buttonIconDimen = 171;
        public static final int buttonPanelSideLayout = 172;
        public static final int buttonSize = 173;
        public static final int buttonStyle = 174;
        public static final int buttonStyleSmall = 175;
        public static final int buttonTint = 176;
        public static final int buttonTintMode = 177;
        public static final int captureMode = 178;
        public static final int cardBackgroundColor = 179;
        public static final int cardCornerRadius = 180;
        public static final int cardElevation = 181;
        public static final int cardMaxElevation = 182;
        public static final int cardPreventCornerOverlap = 183;
        public static final int cardUseCompatPadding = 184;
        public static final int cardViewStyle = 185;
        public static final int chainUseRtl = 186;
        public static final int checkboxStyle = 187;
        public static final int checkedChip = 188;
        public static final int checkedIcon = 189;
        public static final int checkedIconEnabled = 190;
        public static final int checkedIconVisible = 191;
        public static final int checkedTextViewStyle = 192;
        public static final int chipBackgroundColor = 193;
        public static final int chipCornerRadius = 194;
        public static final int chipEndPadding = 195;
        public static final int chipGroupStyle = 196;
        public static final int chipIcon = 197;
        public static final int chipIconEnabled = 198;
        public static final int chipIconSize = 199;
        public static final int chipIconTint = 200;
        public static final int chipIconVisible = 201;
        public static final int chipMinHeight = 202;
        public static final int chipSpacing = 203;
        public static final int chipSpacingHorizontal = 204;
        public static final int chipSpacingVertical = 205;
        public static final int chipStandaloneStyle = 206;
        public static final int chipStartPadding = 207;
        public static final int chipStrokeColor = 208;
        public static final int chipStrokeWidth = 209;
        public static final int chipStyle = 210;
        public static final int circleColor = 211;
        public static final int circleCrop = 212;
        public static final int circleRadius = 213;
        /**
         * civ_border_color is 214 here, 7553 under CircleImageView and 7867 under
         * Jrmf_b_CircleImageView.
         */
        public static final int civ_border_color = 214;
        public static final int civ_border_overlay = 215;
        public static final int civ_border_width = 216;
        public static final int civ_fill_color = 217;
        public static final int closeIcon = 218;
        public static final int closeIconEnabled = 219;
        public static final int closeIconEndPadding = 220;
        public static final int closeIconSize = 221;
        public static final int closeIconStartPadding = 222;
        public static final int closeIconTint = 223;
        public static final int closeIconVisible = 224;
        public static final int closeItemLayout = 225;
        public static final int collapseContentDescription = 226;
        public static final int collapseIcon = 227;
        public static final int collapsedTitleGravity = 228;
        public static final int collapsedTitleTextAppearance = 229;
        public static final int color = 230;
        public static final int colorAccent = 231;
        public static final int colorBackgroundFloating = 232;
        public static final int colorButtonNormal = 233;
        public static final int colorControlActivated = 234;
        public static final int colorControlHighlight = 235;
        public static final int colorControlNormal = 236;
        public static final int colorError = 237;
        public static final int colorPrimary = 238;
        public static final int colorPrimaryDark = 239;
        public static final int colorScheme = 240;
        public static final int colorSecondary = 241;
        public static final int colorSwitchThumbNormal = 242;
        public static final int commitIcon = 243;
        public static final int constraintSet = 244;
        public static final int constraint_referenced_ids = 245;
        public static final int content = 246;
        public static final int contentDescription = 247;
        public static final int contentInsetEnd = 248;
        public static final int contentInsetEndWithActions = 249;
        public static final int contentInsetLeft = 250;
        public static final int contentInsetRight = 251;
        public static final int contentInsetStart = 252;
        public static final int contentInsetStartWithNavigation = 253;
        public static final int contentPadding = 254;
        public static final int contentPaddingBottom = 255;
        public static final int contentPaddingLeft = 256;
        public static final int contentPaddingRight = 257;
        public static final int contentPaddingTop = 258;
        public static final int contentScrim = 259;
        public static final int controlBackground = 260;
        public static final int coordinatorLayoutStyle = 261;
        public static final int cornerRadius = 262;
        public static final int counterEnabled = 263;
        public static final int counterMaxLength = 264;
        public static final int counterOverflowTextAppearance = 265;
        public static final int counterTextAppearance = 266;
        public static final int cp_radius = 267;
        public static final int cpb_background_progressbar_color = 268;
        public static final int cpb_background_progressbar_width = 269;
        public static final int cpb_progress = 270;
        public static final int cpb_progressbar_color = 271;
        public static final int cpb_progressbar_width = 272;
        public static final int cropBorderColor = 273;
        public static final int cropBorderWidth = 274;
        public static final int cropFocusHeight = 275;
        public static final int cropFocusWidth = 276;
        public static final int cropMaskColor = 277;
        public static final int cropStyle = 278;
        public static final int customNavigationLayout = 279;
        public static final int defaultPosition = 280;
        public static final int defaultQueryHint = 281;
        public static final int default_panel = 282;
        public static final int dialogCornerRadius = 283;
        public static final int dialogPreferredPadding = 284;
        public static final int dialogTheme = 285;
        public static final int displayOptions = 286;
        public static final int divider = 287;
        public static final int dividerHorizontal = 288;
        public static final int dividerPadding = 289;
        public static final int dividerVertical = 290;
        public static final int drag_edge = 291;
        public static final int drawableBottomCompat = 292;
        public static final int drawableEndCompat = 293;
        public static final int drawableLeftCompat = 294;
        public static final int drawableRightCompat = 295;
        public static final int drawableSize = 296;
        public static final int drawableStartCompat = 297;
        public static final int drawableTint = 298;
        public static final int drawableTintMode = 299;
        public static final int drawableTopCompat = 300;
        public static final int drawerArrowStyle = 301;
        public static final int dropDownListViewStyle = 302;
        public static final int dropdownListPreferredItemHeight = 303;
        public static final int duration = 304;
        public static final int editTextBackground = 305;
        public static final int editTextColor = 306;
        public static final int editTextStyle = 307;
        public static final int elevation = 308;
        public static final int emptyVisibility = 309;
        public static final int enforceMaterialTheme = 310;
        public static final int enforceTextAppearance = 311;
        public static final int errorEnabled = 312;
        public static final int errorTextAppearance = 313;
        public static final int expandActivityOverflowButtonDrawable = 314;
        public static final int expanded = 315;
        public static final int expandedTitleGravity = 316;
        public static final int expandedTitleMargin = 317;
        public static final int expandedTitleMarginBottom = 318;
        public static final int expandedTitleMarginEnd = 319;
        public static final int expandedTitleMarginStart = 320;
        public static final int expandedTitleMarginTop = 321;
        public static final int expandedTitleTextAppearance = 322;
        public static final int fabAlignmentMode = 323;
        public static final int fabCradleMargin = 324;
        public static final int fabCradleRoundedCornerRadius = 325;
        public static final int fabCradleVerticalOffset = 326;
        public static final int fabCustomSize = 327;
        public static final int fabSize = 328;
        public static final int fastScrollEnabled = 329;
        public static final int fastScrollHorizontalThumbDrawable = 330;
        public static final int fastScrollHorizontalTrackDrawable = 331;
        public static final int fastScrollVerticalThumbDrawable = 332;
        public static final int fastScrollVerticalTrackDrawable = 333;
        public static final int firstBaselineToTopHeight = 334;
        public static final int flash = 335;
        public static final int floatingActionButtonStyle = 336;
        public static final int font = 337;
        public static final int fontFamily = 338;
        public static final int fontProviderAuthority = 339;
        public static final int fontProviderCerts = 340;
        public static final int fontProviderFetchStrategy = 341;
        public static final int fontProviderFetchTimeout = 342;
        public static final int fontProviderPackage = 343;
        public static final int fontProviderQuery = 344;
        public static final int fontStyle = 345;
        public static final int fontVariationSettings = 346;
        public static final int fontWeight = 347;
        public static final int foregroundInsidePadding = 348;
        public static final int gapBetweenBars = 349;
        public static final int goIcon = 350;
        public static final int gpvGridColor = 351;
        public static final int gpvLineColor = 352;
        public static final int gpvLineWidth = 353;
        public static final int gpvPasswordLength = 354;
        public static final int gpvPasswordTransformation = 355;
        public static final int gpvPasswordType = 356;
        public static final int gpvTextColor = 357;
        public static final int gpvTextSize = 358;
        public static final int headerLayout = 359;
        /**
         * attr.height is 360, unrelated to id.height (3602) or ActionBar_height (7237).
         */
        public static final int height = 360;
        public static final int helperText = 361;
        public static final int helperTextEnabled = 362;
        public static final int helperTextTextAppearance = 363;
        public static final int hideMotionSpec = 364;
        public static final int hideOnContentScroll = 365;
        public static final int hideOnScroll = 366;
        public static final int hintAnimationEnabled = 367;
        public static final int hintEnabled = 368;
        public static final int hintText = 369;
        public static final int hintTextAppearance = 370;
        public static final int homeAsUpIndicator = 371;
        public static final int homeLayout = 372;
        public static final int horizontalSwipeOffset = 373;
        public static final int hoveredFocusedTranslationZ = 374;
        public static final int icon = 375;
        public static final int iconEndPadding = 376;
        public static final int iconGravity = 377;
        public static final int iconPadding = 378;
        public static final int iconSize = 379;
        public static final int iconStartPadding = 380;
        public static final int iconTint = 381;
        public static final int iconTintMode = 382;
        public static final int iconifiedByDefault = 383;
        public static final int imageAspectRatio = 384;
        public static final int imageAspectRatioAdjust = 385;
        public static final int imageButtonStyle = 386;
        public static final int imgGap = 387;
        public static final int implementationMode = 388;
        public static final int indeterminateProgressStyle = 389;
        public static final int initialActivityCount = 390;
        public static final int insetForeground = 391;
        public static final int isBackFinish = 392;
        public static final int isLightTheme = 393;
        public static final int itemBackground = 394;
        public static final int itemHorizontalPadding = 395;
        public static final int itemHorizontalTranslationEnabled = 396;
        public static final int itemIconPadding = 397;
        public static final int itemIconSize = 398;
        public static final int itemIconTint = 399;
        public static final int itemPadding = 400;
        public static final int itemSpacing = 401;
        public static final int itemTextAppearance = 402;
        public static final int itemTextAppearanceActive = 403;
        public static final int itemTextAppearanceInactive = 404;
        public static final int itemTextColor = 405;
        public static final int item_color = 406;
        public static final int item_selector_color = 407;
        public static final int jrmf_borderRadius = 408;
        public static final int jrmf_type = 409;
        public static final int keylines = 410;
        public static final int labelVisibilityMode = 411;
        public static final int lastBaselineToBottomHeight = 412;
        public static final int layout = 413;
        public static final int layoutManager = 414;
        public static final int layout_anchor = 415;
        public static final int layout_anchorGravity = 416;
        public static final int layout_behavior = 417;
        public static final int layout_collapseMode = 418;
        public static final int layout_collapseParallaxMultiplier = 419;
        public static final int layout_constrainedHeight = 420;
        public static final int layout_constrainedWidth = 421;
        public static final int layout_constraintBaseline_creator = 422;
        public static final int layout_constraintBaseline_toBaselineOf = 423;
        public static final int layout_constraintBottom_creator = 424;
        public static final int layout_constraintBottom_toBottomOf = 425;
        public static final int layout_constraintBottom_toTopOf = 426;
        public static final int layout_constraintCircle = 427;
        public static final int layout_constraintCircleAngle = 428;
        public static final int layout_constraintCircleRadius = 429;
        public static final int layout_constraintDimensionRatio = 430;
        public static final int layout_constraintEnd_toEndOf = 431;
        public static final int layout_constraintEnd_toStartOf = 432;
        public static final int layout_constraintGuide_begin = 433;
        public static final int layout_constraintGuide_end = 434;
        public static final int layout_constraintGuide_percent = 435;
        public static final int layout_constraintHeight_default = 436;
        public static final int layout_constraintHeight_max = 437;
        public static final int layout_constraintHeight_min = 438;
        public static final int layout_constraintHeight_percent = 439;
        public static final int layout_constraintHorizontal_bias = 440;
        public static final int layout_constraintHorizontal_chainStyle = 441;
        public static final int layout_constraintHorizontal_weight = 442;
        public static final int layout_constraintLeft_creator = 443;
        public static final int layout_constraintLeft_toLeftOf = 444;
        public static final int layout_constraintLeft_toRightOf = 445;
        public static final int layout_constraintRight_creator = 446;
        public static final int layout_constraintRight_toLeftOf = 447;
        public static final int layout_constraintRight_toRightOf = 448;
        public static final int layout_constraintStart_toEndOf = 449;
        public static final int layout_constraintStart_toStartOf = 450;
        public static final int layout_constraintTop_creator = 451;
        public static final int layout_constraintTop_toBottomOf = 452;
        public static final int layout_constraintTop_toTopOf = 453;
        public static final int layout_constraintVertical_bias = 454;
        public static final int layout_constraintVertical_chainStyle = 455;
        public static final int layout_constraintVertical_weight = 456;
        public static final int layout_constraintWidth_default = 457;
        public static final int layout_constraintWidth_max = 458;
        public static final int layout_constraintWidth_min = 459;
        public static final int layout_constraintWidth_percent = 460;
        public static final int layout_dodgeInsetEdges = 461;
        public static final int layout_editor_absoluteX = 462;
        public static final int layout_editor_absoluteY = 463;
        public static final int layout_empty = 464;
        public static final int layout_goneMarginBottom = 465;
        public static final int layout_goneMarginEnd = 466;
        public static final int layout_goneMarginLeft = 467;
        public static final int layout_goneMarginRight = 468;
        public static final int layout_goneMarginStart = 469;
        public static final int layout_goneMarginTop = 470;
        public static final int layout_insetEdge = 471;
        public static final int layout_keyline = 472;
        public static final int layout_moreProgress = 473;
        public static final int layout_optimizationLevel = 474;
        public static final int layout_progress = 475;
        public static final int layout_scrollFlags = 476;
        public static final int layout_scrollInterpolator = 477;
        public static final int layout_srlBackgroundColor = 478;
        public static final int layout_srlSpinnerStyle = 479;
        public static final int leftIcon = 480;
        public static final int left_ball_color = 481;
        public static final int lensFacing = 482;
        public static final int liftOnScroll = 483;
        public static final int lineColor = 484;
        public static final int lineHeight = 485;
        public static final int lineSpacing = 486;
        public static final int lineWidth = 487;
        public static final int listChoiceBackgroundIndicator = 488;
        public static final int listChoiceIndicatorMultipleAnimated = 489;
        public static final int listChoiceIndicatorSingleAnimated = 490;
        public static final int listDividerAlertDialog = 491;
        public static final int listItemLayout = 492;
        public static final int listLayout = 493;
        public static final int listMenuViewStyle = 494;
        public static final int listPopupWindowStyle = 495;
        public static final int listPreferredItemHeight = 496;
        public static final int listPreferredItemHeightLarge = 497;
        public static final int listPreferredItemHeightSmall = 498;
        public static final int listPreferredItemPaddingEnd = 499;
        public static final int listPreferredItemPaddingLeft = 500;
        public static final int listPreferredItemPaddingRight = 501;
        public static final int listPreferredItemPaddingStart = 502;
        public static final int logo = 503;
        public static final int logoDescription = 504;
        public static final int mainLayoutId = 505;
        public static final int materialButtonStyle = 506;
        public static final int materialCardViewStyle = 507;
        public static final int maxActionInlineWidth = 508;
        public static final int maxButtonHeight = 509;
        public static final int maxImageSize = 510;
        public static final int measureWithLargestChild = 511;
        public static final int menu = 512;
        public static final int multiChoiceItemLayout = 513;
        public static final int navigationContentDescription = 514;
        public static final int navigationIcon = 515;
        public static final int navigationMode = 516;
        public static final int navigationViewStyle = 517;
        public static final int need_animation = 518;
        public static final int numericModifiers = 519;
        public static final int offsetSize = 520;
        public static final int overlapAnchor = 521;
        public static final int paddingBottomNoButtons = 522;
        public static final int paddingEnd = 523;
        public static final int paddingStart = 524;
        public static final int paddingTexwithIcon = 525;
        public static final int paddingTopNoTitle = 526;
        public static final int panEnabled = 527;
        public static final int panelBackground = 528;
        public static final int panelMenuListTheme = 529;
        public static final int panelMenuListWidth = 530;
        public static final int passwordColor = 531;
        public static final int passwordLength = 532;
        public static final int passwordToggleContentDescription = 533;
        public static final int passwordToggleDrawable = 534;
        public static final int passwordToggleEnabled = 535;
        public static final int passwordToggleTint = 536;
        public static final int passwordToggleTintMode = 537;
        public static final int passwordWidth = 538;
        public static final int percent = 539;
        /**
         * The picture_ attributes occupy 540 to 562.
         */
        public static final int picture_ac_preview_bottom_bg = 540;
        public static final int picture_ac_preview_complete_textColor = 541;
        public static final int picture_ac_preview_title_bg = 542;
        public static final int picture_ac_preview_title_textColor = 543;
        public static final int picture_arrow_down_icon = 544;
        public static final int picture_arrow_up_icon = 545;
        public static final int picture_bottom_bg = 546;
        public static final int picture_checked_style = 547;
        public static final int picture_complete_textColor = 548;
        public static final int picture_crop_status_color = 549;
        public static final int picture_crop_title_color = 550;
        public static final int picture_crop_toolbar_bg = 551;
        public static final int picture_folder_checked_dot = 552;
        public static final int picture_leftBack_icon = 553;
    public static final int picture_num_style=554;
    public static final int picture_preview_leftBack_icon=555;
    public static final int picture_preview_textColor=556;
    public static final int picture_right_textColor=557;
    /**
     * picture_statusFontColor is declared before picture_status_color because 'F' sorts before
     * '_', yet it holds 559, one above the latter's 558.
     */
    public static final int picture_statusFontColor=559;
    public static final int picture_status_color=558;
    public static final int picture_style_checkNumMode=560;
    public static final int picture_style_numComplete=561;
    public static final int picture_title_textColor=562;
    public static final int pinchToZoomEnabled=563;
    public static final int piv_color=564;
    public static final int piv_errorColor=565;
    public static final int piv_fillColor=566;
    public static final int piv_hitColor=567;
    public static final int piv_lineWidth=568;
    public static final int plv_color=569;
    public static final int plv_enableAutoClean=570;
    public static final int plv_enableHapticFeedback=571;
    public static final int plv_enableSkip=572;
    public static final int plv_errorColor=573;
    public static final int plv_fillColor=574;
    public static final int plv_freezeDuration=575;
    public static final int plv_hitColor=576;
    public static final int plv_lineWidth=577;
    public static final int popupMenuStyle=578;
    public static final int popupTheme=579;
    public static final int popupWindowStyle=580;
    public static final int preserveIconSpacing=581;
    public static final int pressedTranslationZ=582;
    public static final int progressBarPadding=583;
    public static final int progressBarStyle=584;
    public static final int pstsCheckedTextColor=585;
    public static final int pstsDividerColor=586;
    public static final int pstsDividerPadding=587;
    public static final int pstsIndicatorColor=588;
    public static final int pstsIndicatorHeight=589;
    public static final int pstsScrollOffset=590;
    public static final int pstsShouldExpand=591;
    public static final int pstsTabBackground=592;
    public static final int pstsTabPaddingLeftRight=593;
    public static final int pstsTextAllCaps=594;
    public static final int pstsUncheckedTextColor=595;
    public static final int pstsUnderlineColor=596;
    public static final int pstsUnderlineHeight=597;
    /**
     * The pv_ attributes take 598 to 607.
     */
    public static final int pv_alignment=598;
    public static final int pv_center_item_position=599;
    public static final int pv_center_text_size=600;
    public static final int pv_disallow_intercept_touch=601;
    public static final int pv_end_color=602;
    public static final int pv_is_circulation=603;
    public static final int pv_item_size=604;
    public static final int pv_out_text_size=605;
    public static final int pv_start_color=606;
    public static final int pv_visible_item_count=607;
    /**
     * The 34 qrcv_ attributes run 608 to 641, each 7459 below the matching QRCodeView styleable
     * entry; for example, 641 + 7459 gives 8100 for verticalBias.
     */
    public static final int qrcv_animTime=608;
    public static final int qrcv_barCodeTipText=609;
    public static final int qrcv_barcodeRectHeight=610;
    public static final int qrcv_borderColor=611;
    public static final int qrcv_borderSize=612;
    public static final int qrcv_cornerColor=613;
    public static final int qrcv_cornerDisplayType=614;
    public static final int qrcv_cornerLength=615;
    public static final int qrcv_cornerSize=616;
    public static final int qrcv_customGridScanLineDrawable=617;
    public static final int qrcv_customScanLineDrawable=618;
    public static final int qrcv_isAutoZoom=619;
    public static final int qrcv_isBarcode=620;
    public static final int qrcv_isOnlyDecodeScanBoxArea=621;
    public static final int qrcv_isScanLineReverse=622;
    public static final int qrcv_isShowDefaultGridScanLineDrawable=623;
    public static final int qrcv_isShowDefaultScanLineDrawable=624;
    public static final int qrcv_isShowLocationPoint=625;
    public static final int qrcv_isShowTipBackground=626;
    public static final int qrcv_isShowTipTextAsSingleLine=627;
    public static final int qrcv_isTipTextBelowRect=628;
    public static final int qrcv_maskColor=629;
    public static final int qrcv_qrCodeTipText=630;
    public static final int qrcv_rectWidth=631;
    public static final int qrcv_scanLineColor=632;
    public static final int qrcv_scanLineMargin=633;
    public static final int qrcv_scanLineSize=634;
    public static final int qrcv_tipBackgroundColor=635;
    public static final int qrcv_tipTextColor=636;
    public static final int qrcv_tipTextMargin=637;
    public static final int qrcv_tipTextSize=638;
    public static final int qrcv_toolbarHeight=639;
    public static final int qrcv_topOffset=640;
    public static final int qrcv_verticalBias=641;
    public static final int queryBackground=642;
    public static final int queryHint=643;
    public static final int quickScaleEnabled=644;
    public static final int radioButtonStyle=645;
    public static final int radius=646;
    public static final int radiusSize=647;
    public static final int ratingBarStyle=648;
    public static final int ratingBarStyleIndicator=649;
    public static final int ratingBarStyleSmall=650;
    public static final int recyclerClipToPadding=651;
    public static final int recyclerPadding=652;
    public static final int recyclerPaddingBottom=653;
    public static final int recyclerPaddingLeft=654;
    public static final int recyclerPaddingRight=655;
    public static final int recyclerPaddingTop=656;
    public static final int recyclerViewStyle=657;
    public static final int reverseLayout=658;
    public static final int ri_ratio_height=659;
    public static final int ri_ratio_width=660;
    public static final int ri_standard=661;
    public static final int right_ball_color=662;
    public static final int ringColor=663;
    public static final int rippleColor=664;
    public static final int scaleType=665;
    public static final int scopeUris=666;
    public static final int scrimAnimationDuration=667;
    public static final int scrimBackground=668;
    public static final int scrimVisibleHeightTrigger=669;
    public static final int scrollbarStyle=670;
    public static final int searchHintIcon=671;
    public static final int searchIcon=672;
    public static final int searchViewStyle=673;
    public static final int seekBarStyle=674;
    public static final int selectableItemBackground=675;
    public static final int selectableItemBackgroundBorderless=676;
    public static final int showAsAction=677;
    public static final int showDividers=678;
    public static final int showLines=679;
    public static final int showMotionSpec=680;
    public static final int showText=681;
    public static final int showTitle=682;
    public static final int show_mode=683;
    public static final int singleChoiceItemLayout=684;
    public static final int singleLine=685;
    public static final int singleSelection=686;
    public static final int siteMode=687;
    public static final int smallSize=688;
    public static final int snackbarButtonStyle=689;
    public static final int snackbarStyle=690;
    public static final int spanCount=691;
    public static final int spinBars=692;
    public static final int spinnerDropDownItemStyle=693;
    public static final int spinnerStyle=694;
    public static final int splitTrack=695;
    public static final int src=696;
    public static final int srcCompat=697;
    /**
     * The srl attributes span 698 to 762.
     */
    public static final int srlAccentColor=698;
    public static final int srlAnimatingColor=699;
    public static final int srlClassicsSpinnerStyle=700;
    public static final int srlDisableContentWhenLoading=701;
    public static final int srlDisableContentWhenRefresh=702;
    public static final int srlDragRate=703;
    public static final int srlDrawableArrow=704;
    public static final int srlDrawableArrowSize=705;
    public static final int srlDrawableMarginRight=706;
    public static final int srlDrawableProgress=707;
    public static final int srlDrawableProgressSize=708;
    public static final int srlDrawableSize=709;
    public static final int srlEnableAutoLoadMore=710;
    public static final int srlEnableClipFooterWhenFixedBehind=711;
    public static final int srlEnableClipHeaderWhenFixedBehind=712;
    public static final int srlEnableFooterFollowWhenLoadFinished=713;
    public static final int srlEnableFooterFollowWhenNoMoreData=714;
    public static final int srlEnableFooterTranslationContent=715;
    public static final int srlEnableHeaderTranslationContent=716;
    public static final int srlEnableHorizontalDrag=717;
    public static final int srlEnableLastTime=718;
    public static final int srlEnableLoadMore=719;
    public static final int srlEnableLoadMoreWhenContentNotFull=720;
    public static final int srlEnableNestedScrolling=721;
    public static final int srlEnableOverScrollBounce=722;
    public static final int srlEnableOverScrollDrag=723;
    public static final int srlEnablePreviewInEditMode=724;
    public static final int srlEnablePullToCloseTwoLevel=725;
    public static final int srlEnablePureScrollMode=726;
    public static final int srlEnableRefresh=727;
    public static final int srlEnableScrollContentWhenLoaded=728;
    public static final int srlEnableScrollContentWhenRefreshed=729;
    public static final int srlEnableTwoLevel=730;
    public static final int srlFinishDuration=731;
    public static final int srlFixedFooterViewId=732;
    public static final int srlFixedHeaderViewId=733;
    public static final int srlFloorDuration=734;
    public static final int srlFloorRage=735;
    public static final int srlFooterHeight=736;
    public static final int srlFooterInsetStart=737;
    public static final int srlFooterMaxDragRate=738;
    public static final int srlFooterTranslationViewId=739;
    public static final int srlFooterTriggerRate=740;
    public static final int srlHeaderHeight=741;
    public static final int srlHeaderInsetStart=742;
    public static final int srlHeaderMaxDragRate=743;
    public static final int srlHeaderTranslationViewId=744;
    public static final int srlHeaderTriggerRate=745;
    public static final int srlMaxRage=746;
    public static final int srlNormalColor=747;
    public static final int srlPrimaryColor=748;
    public static final int srlReboundDuration=749;
    public static final int srlRefreshRage=750;
    public static final int srlTextFailed=751;
    public static final int srlTextFinish=752;
    public static final int srlTextLoading=753;
    public static final int srlTextNothing=754;
    public static final int srlTextPulling=755;
    public static final int srlTextRefreshing=756;
    public static final int srlTextRelease=757;
    public static final int srlTextSecondary=758;
    public static final int srlTextSizeTime=759;
    public static final int srlTextSizeTitle=760;
    public static final int srlTextTimeMarginTop=761;
    public static final int srlTextUpdate=762;
    public static final int stackFromEnd=763;
    public static final int standerSize=764;
    public static final int state_above_anchor=765;
    public static final int state_collapsed=766;
    public static final int state_collapsible=767;
    public static final int state_liftable=768;
    public static final int state_lifted=769;
    public static final int statusBarBackground=770;
    public static final int statusBarScrim=771;
    public static final int strokeColor=772;
    public static final int strokeWidth=773;
    public static final int subMenuArrow=774;
    public static final int submitBackground=775;
    public static final int subtitle=776;
    public static final int subtitleTextAppearance=777;
    public static final int subtitleTextColor=778;
    public static final int subtitleTextStyle=779;
    public static final int suggestionRowLayout=780;
    public static final int switchMinWidth=781;
    public static final int switchPadding=782;
    public static final int switchStyle=783;
    public static final int switchTextAppearance=784;
    public static final int tabBackground=785;
    public static final int tabContentStart=786;
    public static final int tabGravity=787;
    public static final int tabIconNormal=788;
    public static final int tabIconSelected=789;
    public static final int tabIconTint=790;
    public static final int tabIconTintMode=791;
    public static final int tabIndicator=792;
    public static final int tabIndicatorAnimationDuration=793;
    public static final int tabIndicatorColor=794;
    public static final int tabIndicatorFullWidth=795;
    public static final int tabIndicatorGravity=796;
    public static final int tabIndicatorHeight=797;
    public static final int tabInlineLabel=798;
    public static final int tabMaxWidth=799;
    public static final int tabMinWidth=800;
    public static final int tabMode=801;
    public static final int tabPadding=802;
    public static final int tabPaddingBottom=803;
    public static final int tabPaddingEnd=804;
    public static final int tabPaddingStart=805;
    public static final int tabPaddingTop=806;
    public static final int tabRippleColor=807;
    public static final int tabSelectedTextColor=808;
    public static final int tabStyle=809;
    public static final int tabText=810;
    public static final int tabTextAppearance=811;
    public static final int tabTextColor=812;
    public static final int tabTextSize=813;
    public static final int tabUnboundedRipple=814;
    public static final int textAllCaps=815;
    public static final int textAppearanceBody1=816;
    public static final int textAppearanceBody2=817;
    public static final int textAppearanceButton=818;
    public static final int textAppearanceCaption=819;
    public static final int textAppearanceHeadline1=820;
    public static final int textAppearanceHeadline2=821;
    public static final int textAppearanceHeadline3=822;
    public static final int textAppearanceHeadline4=823;
    public static final int textAppearanceHeadline5=824;
    public static final int textAppearanceHeadline6=825;
    public static final int textAppearanceLargePopupMenu=826;
    public static final int textAppearanceListItem=827;
    public static final int textAppearanceListItemSecondary=828;
    public static final int textAppearanceListItemSmall=829;
    public static final int textAppearanceOverline=830;
    public static final int textAppearancePopupMenuHeader=831;
    public static final int textAppearanceSearchResultSubtitle=832;
    public static final int textAppearanceSearchResultTitle=833;
    public static final int textAppearanceSmallPopupMenu=834;
    public static final int textAppearanceSubtitle1=835;
    public static final int textAppearanceSubtitle2=836;
    public static final int textColor=837;
    public static final int textColorAlertDialogListItem=838;
    public static final int textColorNormal=839;
    public static final int textColorSearchUrl=840;
    public static final int textColorSelected=841;
    public static final int textEndPadding=842;
    public static final int textFontColor=843;
    public static final int textInputStyle=844;
    public static final int textLocale=845;
    public static final int textSize=846;
    public static final int textStartPadding=847;
    public static final int theme=848;
    public static final int thickness=849;
    public static final int thumbTextPadding=850;
    public static final int thumbTint=851;
    public static final int thumbTintMode=852;
    public static final int tickMark=853;
    public static final int tickMarkTint=854;
    public static final int tickMarkTintMode=855;
    public static final int tileBackgroundColor=856;
    public static final int tint=857;
    public static final int tintMode=858;
    public static final int title=859;
    public static final int titleEnabled=860;
    public static final int titleMargin=861;
    public static final int titleMarginBottom=862;
    public static final int titleMarginEnd=863;
    public static final int titleMarginStart=864;
    public static final int titleMarginTop=865;
    public static final int titleMargins=866;
    public static final int titleTextAppearance=867;
    public static final int titleTextColor=868;
    public static final int titleTextStyle=869;
    public static final int title_color=870;
    public static final int title_size=871;
    public static final int toolbarId=872;
    public static final int toolbarNavigationButtonStyle=873;
    public static final int toolbarStyle=874;
    public static final int tooltipForegroundColor=875;
    public static final int tooltipFrameBackground=876;
    public static final int tooltipText=877;
    public static final int totalCount=878;
    public static final int track=879;
    public static final int trackTint=880;
    public static final int trackTintMode=881;
    public static final int ttLeftText=882;
    public static final int ttLeftTextColor=883;
    public static final int ttLeftTextSize=884;
    public static final int ttRightText=885;
    public static final int ttRightTextColor=886;
    public static final int ttRightTextSize=887;
    public static final int ttcIndex=888;
    public static final int tvTextSize=889;
    public static final int tvWidth=890;
    /**
     * The 16 ucrop_ attributes run 891 to 906.
     */
    public static final int ucrop_artv_ratio_title=891;
    public static final int ucrop_artv_ratio_x=892;
    public static final int ucrop_artv_ratio_y=893;
    public static final int ucrop_aspect_ratio_x=894;
    public static final int ucrop_aspect_ratio_y=895;
    public static final int ucrop_circle_dimmed_layer=896;
    public static final int ucrop_dimmed_color=897;
    public static final int ucrop_frame_color=898;
    public static final int ucrop_frame_stroke_size=899;
    public static final int ucrop_grid_color=900;
    public static final int ucrop_grid_column_count=901;
    public static final int ucrop_grid_row_count=902;
    public static final int ucrop_grid_stroke_size=903;
    public static final int ucrop_show_frame=904;
    public static final int ucrop_show_grid=905;
    public static final int ucrop_show_oval_crop_frame=906;
    public static final int useCompatPadding=907;
    public static final int validationMessage=908;
    public static final int validatorType=909;
    public static final int verticalSwipeOffset=910;
    public static final int viewInflaterClass=911;
    public static final int voiceIcon=912;
    public static final int vp_layout=913;
    public static final int vp_ratio_height=914;
    public static final int vp_ratio_width=915;
    public static final int vp_standard=916;
    public static final int windowActionBar=917;
    public static final int windowActionBarOverlay=918;
    public static final int windowActionModeOverlay=919;
    public static final int windowFixedHeightMajor=920;
    public static final int windowFixedHeightMinor=921;
    public static final int windowFixedWidthMajor=922;
    public static final int windowFixedWidthMinor=923;
    public static final int windowMinWidthMajor=924;
    public static final int windowMinWidthMinor=925;
    public static final int windowNoTitle=926;
    /**
     * 927 ends the attr range, one below the first bool value.
     */
    public static final int zoomEnabled=927;
    }


    /**
     * The four values, 928 to 931, continue directly from attr's 927.
     */
    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 928;
        public static final int abc_allow_stacked_button_bar = 929;
        public static final int abc_config_actionMenuItemAllCaps = 930;
        public static final int mtrl_btn_textappearance_all_caps = 931;
    }

  /**
   * Values start at 1 and end at 58, the lowest numbers in the file, so no anim constant is 0.
   */
  public static final class anim {
    /**
     * The twelve abc_ animations take 1 to 12.
     */
    public static final int abc_fade_in=1;
    public static final int abc_fade_out=2;
    public static final int abc_grow_fade_in_from_bottom=3;
    public static final int abc_popup_enter=4;
    public static final int abc_popup_exit=5;
    public static final int abc_shrink_fade_out_from_bottom=6;
    public static final int abc_slide_in_bottom=7;
    public static final int abc_slide_in_top=8;
    public static final int abc_slide_out_bottom=9;
    public static final int abc_slide_out_top=10;
    public static final int abc_tooltip_enter=11;
    public static final int abc_tooltip_exit=12;
    public static final int anim_red_packet_money=13;
    public static final int bottom_anim_enter=14;
    public static final int bottom_anim_exit=15;
    public static final int bottom_dialog_enter=16;
    public static final int bottom_dialog_exit=17;
    public static final int btn_checkbox_to_checked_box_inner_merged_animation=18;
    public static final int btn_checkbox_to_checked_box_outer_merged_animation=19;
    public static final int btn_checkbox_to_checked_icon_null_animation=20;
    public static final int btn_checkbox_to_unchecked_box_inner_merged_animation=21;
    public static final int btn_checkbox_to_unchecked_check_path_merged_animation=22;
    public static final int btn_checkbox_to_unchecked_icon_null_animation=23;
    public static final int btn_radio_to_off_mtrl_dot_group_animation=24;
    public static final int btn_radio_to_off_mtrl_ring_outer_animation=25;
    public static final int btn_radio_to_off_mtrl_ring_outer_path_animation=26;
    public static final int btn_radio_to_on_mtrl_dot_group_animation=27;
    public static final int btn_radio_to_on_mtrl_ring_outer_animation=28;
    public static final int btn_radio_to_on_mtrl_ring_outer_path_animation=29;
    public static final int design_bottom_sheet_slide_in=30;
    public static final int design_bottom_sheet_slide_out=31;
    public static final int design_snackbar_in=32;
    public static final int design_snackbar_out=33;
    /**
     * The jrmf_ animations take 34 to 38.
     */
    public static final int jrmf_rp_fade_out=34;
    public static final int jrmf_rp_slide_right_in=35;
    public static final int jrmf_rp_slide_right_out=36;
    public static final int jrmf_w_actionsheet_dialog_in=37;
    public static final int jrmf_w_actionsheet_dialog_out=38;
    /**
     * The picture_anim entries take 39 to 50.
     */
    public static final int picture_anim_album_dismiss=39;
    public static final int picture_anim_album_show=40;
    public static final int picture_anim_anticipate_interpolator=41;
    public static final int picture_anim_down_out=42;
    public static final int picture_anim_enter=43;
    public static final int picture_anim_exit=44;
    public static final int picture_anim_fade_in=45;
    public static final int picture_anim_fade_out=46;
    public static final int picture_anim_modal_in=47;
    public static final int picture_anim_modal_out=48;
    public static final int picture_anim_overshoot_interpolator=49;
    public static final int picture_anim_up_in=50;
    public static final int pop_enter_anim=51;
    public static final int pop_exit_anim=52;
    /**
     * The ucrop_ animations close the class at 53 to 58.
     */
    public static final int ucrop_anim_fade_in=53;
    public static final int ucrop_close=54;
    public static final int ucrop_item_animation_fall_down=55;
    public static final int ucrop_layout_animation_fall_down=56;
    public static final int ucrop_loader_circle_path=57;
    public static final int ucrop_loader_circle_scale=58;
  }

  /**
   * The values run 59 to 73, between anim's last (58) and attr's first (74).
   */
  public static final class array {
    public static final int letter_list=59;
    public static final int letter_list2=60;
    public static final int letter_list3=61;
    /**
     * Each nrtc entries constant is exactly one below its values counterpart: 62 and 63, 64 and
     * 65, and so on up to 72 and 73.
     */
    public static final int nrtc_setting_other_device_rotation_entries=62;
    public static final int nrtc_setting_other_device_rotation_values=63;
    public static final int nrtc_setting_vie_crop_ratio_entries=64;
    public static final int nrtc_setting_vie_crop_ratio_values=65;
    public static final int nrtc_setting_vie_hw_decoder_entries=66;
    public static final int nrtc_setting_vie_hw_decoder_values=67;
    public static final int nrtc_setting_vie_hw_encoder_entries=68;
    public static final int nrtc_setting_vie_hw_encoder_values=69;
    public static final int nrtc_setting_vie_quality_entries=70;
    public static final int nrtc_setting_vie_quality_values=71;
    public static final int nrtc_setting_voe_audio_effect_entries=72;
    public static final int nrtc_setting_voe_audio_effect_values=73;
  }

}
