package com.allavio.userapphx;

import androidx.annotation.StyleRes;

/**
 * Holds integer resource identifiers for theme and style entries.
 */
@SuppressWarnings("ALL") public final class R2 {

  public static final class style {

    /**
     * The shown values run from 6724 up to 7038. No two fields share a value. A switch that names
     * two of these fields in separate cases relies on that, and a duplicate would fail to compile
     * as a repeated case label.
     */
    @StyleRes public static final int Base_V14_Theme_MaterialComponents_Dialog = 6724;

    @StyleRes public static final int Base_V14_Theme_MaterialComponents_Light = 6725;

    @StyleRes public static final int Base_V14_Theme_MaterialComponents_Light_Bridge = 6726;

    @StyleRes public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 6727;

    @StyleRes public static final int Base_V14_Theme_MaterialComponents_Light_Dialog = 6728;

    /**
     * Fields are listed by name, not by value. Because ThemeOverlay sorts before Theme_, 6735
     * appears here ahead of 6731 to 6734 below. A field's position in the list says nothing about
     * its number.
     */
    @StyleRes public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 6735;

    @StyleRes public static final int Base_V21_Theme_AppCompat = 6731;

    @StyleRes public static final int Base_V21_Theme_AppCompat_Dialog = 6732;

    @StyleRes public static final int Base_V21_Theme_AppCompat_Light = 6733;

    @StyleRes public static final int Base_V21_Theme_AppCompat_Light_Dialog = 6734;

    @StyleRes public static final int Base_V22_Theme_AppCompat = 6736;

    @StyleRes public static final int Base_V22_Theme_AppCompat_Light = 6737;

    @StyleRes public static final int Base_V23_Theme_AppCompat = 6738;

    @StyleRes public static final int Base_V23_Theme_AppCompat_Light = 6739;

    @StyleRes public static final int Base_V26_Theme_AppCompat = 6740;

    @StyleRes public static final int Base_V26_Theme_AppCompat_Light = 6741;

    @StyleRes public static final int Base_V26_Widget_AppCompat_Toolbar = 6742;

    @StyleRes public static final int Base_V28_Theme_AppCompat = 6743;

    @StyleRes public static final int Base_V28_Theme_AppCompat_Light = 6744;

    /**
     * This is the same name-versus-value ordering as the V21 group. 6749 is listed before 6745 to
     * 6748, so new entries cannot be numbered by counting lines.
     */
    @StyleRes public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 6749;

    @StyleRes public static final int Base_V7_Theme_AppCompat = 6745;

    @StyleRes public static final int Base_V7_Theme_AppCompat_Dialog = 6746;

    @StyleRes public static final int Base_V7_Theme_AppCompat_Light = 6747;

    @StyleRes public static final int Base_V7_Theme_AppCompat_Light_Dialog = 6748;

    @StyleRes public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 6750;

    @StyleRes public static final int Base_V7_Widget_AppCompat_EditText = 6751;

    @StyleRes public static final int Base_V7_Widget_AppCompat_Toolbar = 6752;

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

    @StyleRes public static final int BottomToTopAnim = 6815;

    /**
     * Names such as Button_main share one numeric sequence with the Base_ and TextAppearance_
     * entries around them. A value alone does not tell which names sit next to it.
     */
    @StyleRes public static final int Button_main = 6816;

    @StyleRes public static final int Button_main_grey = 6817;

    @StyleRes public static final int Button_main_no_margin = 6818;

    @StyleRes public static final int Button_red = 6819;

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
     * The PictureTheme entries (6849 to 6851) are listed ahead of the Picture_Theme entries (6845
     * to 6848). This is again because names sort before values.
     */
    @StyleRes public static final int PictureThemeDialogFragmentAnim = 6849;

    @StyleRes public static final int PictureThemeDialogWindowStyle = 6850;

    @StyleRes public static final int PictureThemeWindowStyle = 6851;

    @StyleRes public static final int Picture_Theme_AlertDialog = 6845;

    @StyleRes public static final int Picture_Theme_Dialog = 6846;

    @StyleRes public static final int Picture_Theme_Dialog_AudioStyle = 6847;

    @StyleRes public static final int Picture_Theme_Translucent = 6848;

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

    @StyleRes public static final int RadioGroupButtonStyle = 6866;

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

    @StyleRes public static final int SuperCheckboxTheme = 6884;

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

    @StyleRes public static final int TextAppearance_Design_CollapsingToolbar_Expanded = 6943;

    @StyleRes public static final int TextAppearance_Design_Counter = 6944;

    @StyleRes public static final int TextAppearance_Design_Counter_Overflow = 6945;

    @StyleRes public static final int TextAppearance_Design_Error = 6946;

    @StyleRes public static final int TextAppearance_Design_HelperText = 6947;

    @StyleRes public static final int TextAppearance_Design_Hint = 6948;

    @StyleRes public static final int TextAppearance_Design_Snackbar_Message = 6949;

    @StyleRes public static final int TextAppearance_Design_Tab = 6950;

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

    @StyleRes public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 6966;

    @StyleRes public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 6967;

    @StyleRes public static final int TextAppearance_Widget_AppCompat_Toolbar_Title = 6968;

    /**
     * The ThemeOverlay block holds 7018 to 7038, although it is listed before the Theme_ block,
     * which holds 6969 to 7000. No field in this class uses 7001 to 7017.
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
     * Theme_AppCompat continues directly from 6968, the last TextAppearance value, so the sequence
     * has no break between the two groups.
     */
    @StyleRes public static final int Theme_AppCompat = 6969;

    @StyleRes public static final int Theme_AppCompat_CompactMenu = 6970;

    @StyleRes public static final int Theme_AppCompat_DayNight = 6971;

    @StyleRes public static final int Theme_AppCompat_DayNight_DarkActionBar = 6972;

    @StyleRes public static final int Theme_AppCompat_DayNight_Dialog = 6973;

    /**
     * DialogWhenLarge (6976) is listed before Dialog_Alert (6974) and Dialog_MinWidth (6975). The
     * same pattern repeats at 6981 and 6987 for the plain and Light variants.
     */
    @StyleRes public static final int Theme_AppCompat_DayNight_DialogWhenLarge = 6976;

    @StyleRes public static final int Theme_AppCompat_DayNight_Dialog_Alert = 6974;

    @StyleRes public static final int Theme_AppCompat_DayNight_Dialog_MinWidth = 6975;

    @StyleRes public static final int Theme_AppCompat_DayNight_NoActionBar = 6977;

    @StyleRes public static final int Theme_AppCompat_Dialog = 6978;

    @StyleRes public static final int Theme_AppCompat_DialogWhenLarge = 6981;

    @StyleRes public static final int Theme_AppCompat_Dialog_Alert = 6979;

    @StyleRes public static final int Theme_AppCompat_Dialog_MinWidth = 6980;

    @StyleRes public static final int Theme_AppCompat_Light = 6982;

    @StyleRes public static final int Theme_AppCompat_Light_DarkActionBar = 6983;

    @StyleRes public static final int Theme_AppCompat_Light_Dialog = 6984;

    @StyleRes public static final int Theme_AppCompat_Light_DialogWhenLarge = 6987;

    @StyleRes public static final int Theme_AppCompat_Light_Dialog_Alert = 6985;

    @StyleRes public static final int Theme_AppCompat_Light_Dialog_MinWidth = 6986;

    @StyleRes public static final int Theme_AppCompat_Light_NoActionBar = 6988;

    @StyleRes public static final int Theme_AppCompat_NoActionBar = 6989;

    @StyleRes public static final int Theme_Design = 6990;

    @StyleRes public static final int Theme_Design_BottomSheetDialog = 6991;

    @StyleRes public static final int Theme_Design_Light = 6992;

    @StyleRes public static final int Theme_Design_Light_BottomSheetDialog = 6993;

    @StyleRes public static final int Theme_Design_Light_NoActionBar = 6994;

    @StyleRes public static final int Theme_Design_NoActionBar = 6995;

    @StyleRes public static final int Theme_MaterialComponents = 6996;

    @StyleRes public static final int Theme_MaterialComponents_BottomSheetDialog = 6997;

    @StyleRes public static final int Theme_MaterialComponents_Bridge = 6998;

    @StyleRes public static final int Theme_MaterialComponents_CompactMenu = 6999;

    /**
     * This is the last field listed, but its 7000 is not the largest value in the class. The
     * ThemeOverlay entries above go as high as 7038.
     */
    @StyleRes public static final int Theme_MaterialComponents_Dialog = 7000;
  }
}
