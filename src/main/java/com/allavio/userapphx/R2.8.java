package com.allavio.userapphx;

/**
 * Every field in this class is a public static final int set to a literal, so it is a compile-time
 * constant. The Java compiler copies the number into each class that reads it, and that class
 * holds no reference back to this field. If a value here changes, every class that uses it must be
 * recompiled, or it will keep the old number. Because the fields are constants, they can also
 * appear as switch case labels and as annotation arguments.
 */
public final class R2 {
  /**
   * The values here run without a break from 1 to 58 in name order. The array group continues from
   * 59. A field added in the middle would shift every value after it, so all users would need a
   * rebuild.
   */
  public static final class anim {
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
    public static final int jrmf_rp_fade_out=34;
    public static final int jrmf_rp_slide_right_in=35;
    public static final int jrmf_rp_slide_right_out=36;
    public static final int jrmf_w_actionsheet_dialog_in=37;
    public static final int jrmf_w_actionsheet_dialog_out=38;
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
    public static final int ucrop_anim_fade_in=53;
    public static final int ucrop_close=54;
    public static final int ucrop_item_animation_fall_down=55;
    public static final int ucrop_layout_animation_fall_down=56;
    public static final int ucrop_loader_circle_path=57;
    public static final int ucrop_loader_circle_scale=58;
  }
  /**
   * These values continue the numbering straight on from the anim group, 59 to 73. No number is
   * shared with anim or attr, so a single int is enough to tell the three groups apart.
   */
  public static final class array {
    /**
     * The three letter_list entries take 59, 60 and 61. The suffixes in the names do not change
     * this ordering.
     */
    public static final int letter_list=59;
    public static final int letter_list2=60;
    public static final int letter_list3=61;
    /**
     * The nrtc_setting fields come in entries/values pairs with back-to-back numbers, such as 62
     * and 63. Code that uses a pair has to name both constants on its own, because nothing here
     * links one to the other.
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
  /**
   * This group starts at 554, not at 74, so nothing in this class uses 74 through 553. Within the
   * group the values rise by one up to 927. Any new value must not fall inside the ranges of the
   * anim or array groups, or a switch over ids from different groups could see two equal case
   * labels, which will not compile.
   */
  public static final class attr {
    /**
     * The numbering in this group does not always follow the order of the declarations. The next
     * few lines show this, so a field's value cannot be worked out from where it is declared.
     */
    public static final int picture_num_style=554;
    public static final int picture_preview_leftBack_icon=555;
    public static final int picture_preview_textColor=556;
    public static final int picture_right_textColor=557;
    /**
     * This field is declared before picture_status_color but holds the larger number, 559 against
     * 558. Code must read these two by name and never assume one is the other plus or minus one.
     */
    public static final int picture_statusFontColor=559;
    /**
     * At 558 this is the lowest value in the picture_status pair, even though it is declared
     * second. Both 558 and 559 stay unique across the whole class.
     */
    public static final int picture_status_color=558;
    public static final int picture_style_checkNumMode=560;
    public static final int picture_style_numComplete=561;
    public static final int picture_title_textColor=562;
    /**
     * From here on, declaration order and numbering agree again, rising by one per field.
     */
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
    /**
     * This name and srcCompat, just below it, are both in use. Their values, 696 and 697, are
     * different, so code checking for either must test each one.
     */
    public static final int src=696;
    public static final int srcCompat=697;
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
    /**
     * This name matches the theme attribute of the platform, but here it is only the int 848. Its
     * value is not tied to any platform constant of the same name.
     */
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
    /**
     * The value 859 belongs to this name alone. It is separate from title_color (870) and
     * title_size (871), even though the names share a prefix.
     */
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
     * This is the highest value in the class, 927. A new field placed after it in order would take
     * 928. The anim and array groups already stop below 554, so a higher value cannot clash with
     * them.
     */
    public static final int zoomEnabled=927;
  }
}
