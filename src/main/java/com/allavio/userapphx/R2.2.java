package com.allavio.userapphx;

/**
 * Holds only int constants in the nested styleable class. The class is final, so it cannot be
 * extended to add or override entries.
 */
public final class R2 {

    /**
     * Every field here is static final with a literal initializer, so each is a compile-time
     * constant that javac copies into any class that reads it. Changing a value here does not
     * reach those classes until they are recompiled too. Because they are constants, they can also
     * serve as annotation element values and as switch case labels, which a non-final field could
     * not.
     */
    public static final class styleable {

        /**
         * Values are plain ints; for example 0x00001d83 is 7555 decimal. Fields are declared in
         * name order, not value order, so code must not assume that a later field holds a larger
         * value.
         */
        public static final int CircleImageView_civ_border_width = 0x00001d83;

        public static final int CircleImageView_civ_fill_color = 0x00001d84;

        public static final int CircleProgressbar_cp_radius = 0x00001d85;

        public static final int CircleProgressbar_ringColor = 0x00001d86;

        public static final int CircleProgressbar_strokeWidth = 0x00001d87;

        public static final int CircleProgressbar_textColor = 0x00001d88;

        public static final int CircularProgressBar_cpb_background_progressbar_color = 0x00001d89;

        public static final int CircularProgressBar_cpb_background_progressbar_width = 0x00001d8a;

        public static final int CircularProgressBar_cpb_progress = 0x00001d8b;

        public static final int CircularProgressBar_cpb_progressbar_color = 0x00001d8c;

        public static final int CircularProgressBar_cpb_progressbar_width = 0x00001d8d;

        /**
         * ClassicsFooter and ClassicsHeader share most attribute names but not values:
         * ClassicsFooter_srlAccentColor is 0x00001d8e and ClassicsHeader_srlAccentColor is
         * 0x00001da0. The footer has srlTextNothing, which the header lacks. The header adds
         * srlEnableLastTime, srlTextSecondary, srlTextSizeTime, srlTextTimeMarginTop and
         * srlTextUpdate.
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

        public static final int ClassicsFooter_srlTextFailed = 0x00001d98;

        public static final int ClassicsFooter_srlTextFinish = 0x00001d99;

        public static final int ClassicsFooter_srlTextLoading = 0x00001d9a;

        public static final int ClassicsFooter_srlTextNothing = 0x00001d9b;

        public static final int ClassicsFooter_srlTextPulling = 0x00001d9c;

        public static final int ClassicsFooter_srlTextRefreshing = 0x00001d9d;

        public static final int ClassicsFooter_srlTextRelease = 0x00001d9e;

        public static final int ClassicsFooter_srlTextSizeTitle = 0x00001d9f;

        /**
         * ClassicsHeader's 22 values run without a break from 0x00001da0 to 0x00001db5. They
         * follow directly after ClassicsFooter's 18 values, which run from 0x00001d8e to
         * 0x00001d9f.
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
         * These two sort before CollapsingToolbarLayout_collapsedTitleGravity because uppercase
         * 'L' comes before lowercase 'c' in character order. Their values, 0x00001dc6 and
         * 0x00001dc7, still come right after the group's last value, toolbarId's 0x00001dc5.
         */
        public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 0x00001dc6;

        public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 0x00001dc7;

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

        public static final int CollapsingToolbarLayout_title = 0x00001dc3;

        public static final int CollapsingToolbarLayout_titleEnabled = 0x00001dc4;

        public static final int CollapsingToolbarLayout_toolbarId = 0x00001dc5;

        /**
         * This entry is declared before the android_ entries but holds the highest of the three
         * values; android_color is 0x00001dc8 and android_alpha is 0x00001dc9. alpha and
         * android_alpha are separate constants with separate values.
         */
        public static final int ColorStateListItem_alpha = 0x00001dca;

        public static final int ColorStateListItem_android_alpha = 0x00001dc9;

        public static final int ColorStateListItem_android_color = 0x00001dc8;

        public static final int CompoundButton_android_button = 0x00001dcb;

        public static final int CompoundButton_buttonCompat = 0x00001dcc;

        public static final int CompoundButton_buttonTint = 0x00001dcd;

        public static final int CompoundButton_buttonTintMode = 0x00001dce;

        /**
         * Among this group's android_ entries, the values run orientation 0x00001dcf, maxWidth
         * 0x00001dd0, maxHeight 0x00001dd1, minWidth 0x00001dd2 and minHeight 0x00001dd3. That is
         * not the order they are declared in.
         */
        public static final int ConstraintLayout_Layout_android_maxHeight = 0x00001dd1;

        public static final int ConstraintLayout_Layout_android_maxWidth = 0x00001dd0;

        public static final int ConstraintLayout_Layout_android_minHeight = 0x00001dd3;

        public static final int ConstraintLayout_Layout_android_minWidth = 0x00001dd2;

        public static final int ConstraintLayout_Layout_android_orientation = 0x00001dcf;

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

        public static final int ConstraintLayout_Layout_layout_constraintTop_toTopOf = 0x00001dfa;

        public static final int ConstraintLayout_Layout_layout_constraintVertical_bias = 0x00001dfb;

        public static final int ConstraintLayout_Layout_layout_constraintVertical_chainStyle = 0x00001dfc;

        public static final int ConstraintLayout_Layout_layout_constraintVertical_weight = 0x00001dfd;

        public static final int ConstraintLayout_Layout_layout_constraintWidth_default = 0x00001dfe;

        public static final int ConstraintLayout_Layout_layout_constraintWidth_max = 0x00001dff;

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
         * The placeholder entries follow the Layout entries because 'L' sorts before 'p'. Their
         * values, 0x00001e0b and 0x00001e0c, continue on from layout_optimizationLevel's
         * 0x00001e0a.
         */
        public static final int ConstraintLayout_placeholder_content = 0x00001e0b;

        public static final int ConstraintLayout_placeholder_emptyVisibility = 0x00001e0c;

        /**
         * ConstraintSet spans 0x00001e0d to 0x00001e5c, 80 values in all: 27 android_ entries from
         * 0x00001e0d to 0x00001e27, then 53 others from 0x00001e28. The lowest,
         * android_orientation, is declared well down the list.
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
         * These share attribute names with the ConstraintLayout_Layout entries, but each has its
         * own value. ConstraintLayout_Layout_barrierAllowsGoneWidgets is 0x00001dd4 while this one
         * is 0x00001e28, so the two groups' constants are not interchangeable.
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
         * The Layout entries are declared first but take the group's upper values, 0x00001e5f to
         * 0x00001e65. These come after keylines at 0x00001e5d and statusBarBackground at
         * 0x00001e5e.
         */
        public static final int CoordinatorLayout_Layout_android_layout_gravity = 0x00001e5f;

        public static final int CoordinatorLayout_Layout_layout_anchor = 0x00001e60;

        public static final int CoordinatorLayout_Layout_layout_anchorGravity = 0x00001e61;

        public static final int CoordinatorLayout_Layout_layout_behavior = 0x00001e62;

        public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 0x00001e63;

        public static final int CoordinatorLayout_Layout_layout_insetEdge = 0x00001e64;

        public static final int CoordinatorLayout_Layout_layout_keyline = 0x00001e65;

        public static final int CoordinatorLayout_keylines = 0x00001e5d;

        public static final int CoordinatorLayout_statusBarBackground = 0x00001e5e;

        public static final int CropImageView_cropBorderColor = 0x00001e66;

        public static final int CropImageView_cropBorderWidth = 0x00001e67;

        public static final int CropImageView_cropFocusHeight = 0x00001e68;

        public static final int CropImageView_cropFocusWidth = 0x00001e69;

        public static final int CropImageView_cropMaskColor = 0x00001e6a;

        public static final int CropImageView_cropStyle = 0x00001e6b;

        public static final int DesignTheme_bottomSheetDialogTheme = 0x00001e6c;

        public static final int DesignTheme_bottomSheetStyle = 0x00001e6d;

        public static final int DragScrollDetailsLayout_default_panel = 0x00001e6e;

        public static final int DragScrollDetailsLayout_duration = 0x00001e6f;

        public static final int DragScrollDetailsLayout_percent = 0x00001e70;

        public static final int DrawerArrowToggle_arrowHeadLength = 0x00001e71;

        public static final int DrawerArrowToggle_arrowShaftLength = 0x00001e72;

        public static final int DrawerArrowToggle_barLength = 0x00001e73;

        public static final int DrawerArrowToggle_color = 0x00001e74;

        public static final int DrawerArrowToggle_drawableSize = 0x00001e75;

        public static final int DrawerArrowToggle_gapBetweenBars = 0x00001e76;

        public static final int DrawerArrowToggle_spinBars = 0x00001e77;

        public static final int DrawerArrowToggle_thickness = 0x00001e78;

        public static final int ExpandTextView_showLines = 0x00001e79;

        /**
         * Declared first, yet it holds 0x00001e87, one past the last plain FloatingActionButton
         * entry, useCompatPadding at 0x00001e86.
         */
        public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide = 0x00001e87;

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

        public static final int FlowLayout_itemSpacing = 0x00001e88;

        public static final int FlowLayout_lineSpacing = 0x00001e89;

        /**
         * FontFamilyFont sorts ahead of FontFamily_ because 'F' comes before '_', but its values,
         * 0x00001e90 to 0x00001e99, follow FontFamily's 0x00001e8a to 0x00001e8f. Pairs such as
         * android_fontStyle and fontStyle are distinct constants with distinct values, 0x00001e92
         * and 0x00001e96, so one cannot stand in for the other.
         */
        public static final int FontFamilyFont_android_font = 0x00001e90;

        public static final int FontFamilyFont_android_fontStyle = 0x00001e92;

        public static final int FontFamilyFont_android_fontVariationSettings = 0x00001e94;

        public static final int FontFamilyFont_android_fontWeight = 0x00001e91;

        public static final int FontFamilyFont_android_ttcIndex = 0x00001e93;

        public static final int FontFamilyFont_font = 0x00001e95;

        public static final int FontFamilyFont_fontStyle = 0x00001e96;

        public static final int FontFamilyFont_fontVariationSettings = 0x00001e97;

        public static final int FontFamilyFont_fontWeight = 0x00001e98;

        public static final int FontFamilyFont_ttcIndex = 0x00001e99;

        public static final int FontFamily_fontProviderAuthority = 0x00001e8a;

        public static final int FontFamily_fontProviderCerts = 0x00001e8b;

        public static final int FontFamily_fontProviderFetchStrategy = 0x00001e8c;

        public static final int FontFamily_fontProviderFetchTimeout = 0x00001e8d;

        public static final int FontFamily_fontProviderPackage = 0x00001e8e;

        public static final int FontFamily_fontProviderQuery = 0x00001e8f;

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

        public static final int ForegroundLinearLayout_android_foreground = 0x00001ea4;

        public static final int ForegroundLinearLayout_android_foregroundGravity = 0x00001ea5;

        public static final int ForegroundLinearLayout_foregroundInsidePadding = 0x00001ea6;

        /**
         * GradientColorItem is declared before GradientColor for the same sort reason. Its values,
         * 0x00001eb3 and 0x00001eb4, still come after GradientColor's last value, 0x00001eb2.
         */
        public static final int GradientColorItem_android_color = 0x00001eb3;

        public static final int GradientColorItem_android_offset = 0x00001eb4;

        /**
         * GradientColor's eleven values lie between 0x00001ea7 and 0x00001eb2 but skip 0x00001ea9.
         * The span therefore covers twelve numbers and does not equal the count of entries.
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
    }
}
