package com.allavio.userapphx;

/**
 * Holds integer constants grouped by nested class. Each field is static final with a constant
 * initializer, so Java treats it as a compile-time constant. That means it can appear in
 * annotation arguments and switch case labels. It also means javac copies the number into every
 * class that reads it. If a value changes, every class that uses it must be recompiled, or it
 * keeps the old number.
 */
public final class R2 {

    /**
     * Values here run one apart, from 74 to 553, and no two fields share a value. Code that maps a
     * number back to a name depends on that. Adding, removing or renumbering an entry shifts every
     * later value and breaks those lookups.
     */
    public static final class attr {
        /**
         * Fields are ordered by the plain character codes of their names. Uppercase letters sort
         * before the underscore, and the underscore sorts before lowercase letters. Each value is
         * one more than the field above it, so a new name must go in its sorted place, and every
         * entry after it is bumped by one.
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
         * backgroud (126) and background (127) are two separate fields with separate values.
         * Renaming either one to match the other causes a duplicate-name compile error. Merging
         * them changes which number users of each name receive.
         */
        public static final int backgroud = 126;
        public static final int background = 127;
        public static final int backgroundSplit = 128;
        public static final int backgroundStacked = 129;
        public static final int backgroundTint = 130;
        public static final int backgroundTintMode = 131;
        public static final int badgeBackgroundColor = 132;
        /**
         * bankground is its own field, distinct from backgroud and background. Use it exactly as
         * spelled; lookups by name only match the exact spelling.
         */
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
        /**
         * cp_radius (267) comes before the cpb_ fields (268 onward) because the underscore has a
         * lower character code than 'b'. Sorting by a different rule would reorder these entries
         * and renumber them.
         */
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
        /**
         * dropDownListViewStyle (302) comes before dropdownListPreferredItemHeight (303) because
         * 'D' sorts before 'd'. The two names differ only in case, yet each keeps its own value. A
         * case-insensitive lookup would treat them as the same name and return only one of them.
         */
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
        /**
         * item_color (406) comes after itemTextColor (405) because 'T' sorts before '_'. This is
         * the same rule that puts layout (413) and layoutManager (414) ahead of layout_anchor
         * (415).
         */
        public static final int item_color = 406;
        public static final int item_selector_color = 407;
        public static final int jrmf_borderRadius = 408;
        public static final int jrmf_type = 409;
        public static final int keylines = 410;
        public static final int labelVisibilityMode = 411;
        public static final int lastBaselineToBottomHeight = 412;
        /**
         * layout, layoutManager and the layout_ group are different fields with consecutive
         * values. A prefix match on "layout" selects all of them, not just this one.
         */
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
        /**
         * This is the last attr entry, at 553. A field appended below it without re-sorting would
         * break the one-apart ordering described above.
         */
        public static final int picture_leftBack_icon = 553;
    }

    /**
     * The bool values start at 928, well above the last attr value of 553. None of the values
     * shown in this class and in attr overlap. Code that treats the number alone as a key, without
     * the group, depends on keeping these ranges apart.
     */
    public static final class bool {
        /**
         * The bool fields follow the same ordering rule as attr: sorted by character code, each
         * value one more than the one before.
         */
        public static final int abc_action_bar_embed_tabs = 928;
        public static final int abc_allow_stacked_button_bar = 929;
        public static final int abc_config_actionMenuItemAllCaps = 930;
        /**
         * mtrl_btn_textappearance_all_caps (931) sorts after the abc_ names because 'm' comes
         * after 'a'. A new bool field must be placed in sorted order, with later values shifted to
         * keep the numbering unbroken.
         */
        public static final int mtrl_btn_textappearance_all_caps = 931;
    }
}
