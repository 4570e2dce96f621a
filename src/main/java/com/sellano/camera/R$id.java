/*
 * Binds names to fixed int values, with one public static final int field per name, so other code
 * can pass these numbers around and compare them by name. Most fields carry a hexadecimal literal
 * in their own declaration, which makes them constant variables. Ten fields are blank finals that
 * the static initializer at the end assigns in one pass when the class is first initialized. Each
 * literal in the class begins with 0x7f0a, and neighbouring names often hold neighbouring numbers
 * but with holes between them. Numbers must therefore be compared for equality and never computed
 * from one another. The class is final and its only constructor is private, so callers only ever
 * read its static fields.
 */
package com.sellano.camera;

/**
 * Names starting with an upper-case letter come first and hold 0x7f0a0001 through 0x7f0a0019. The
 * lower-case names begin at accelerate with 0x7f0a001a. A name's place in this run, not its
 * meaning, decides which neighbouring numbers it sits between.
 */
public final class R$id {
  /**
   * 0x7f0a0001 is 2131361792 plus 1, that is 2131361793 in decimal. The top byte 0x7f leaves the
   * int sign bit clear, so these values print as positive numbers, and a decimal id seen in a log
   * can be matched back to a field here by converting it to hex.
   */
  public static final int BOTTOM_END = 0x7f0a0001;

  /**
   * Like every field here that is given a literal, BOTTOM_START is a constant variable. Java
   * copies 0x7f0a0002 into each class that uses it when that class is compiled, so a value changed
   * here reaches callers only once they are compiled again. The ten blank finals are instead read
   * at run time. BOTTOM_END plus one happens to equal BOTTOM_START, as TOP_END plus one equals
   * TOP_START, but that holds only for these two pairs.
   */
  public static final int BOTTOM_START = 0x7f0a0002;

  /**
   * Shares its wording with widget_BaseQuickAdapter_databinding_support at 0x7f0a078d. The two
   * differ by 0x78a (1930), as do the dragging, swiping and viewholder pairs. A value taken from
   * one spelling therefore never equals its twin in an equality test or a switch.
   */
  public static final int BaseQuickAdapter_databinding_support = 0x7f0a0003;

  public static final int BaseQuickAdapter_dragging_support = 0x7f0a0004;

  public static final int BaseQuickAdapter_swiping_support = 0x7f0a0005;

  /**
   * Ends a run of four consecutive values, 0x7f0a0003 to 0x7f0a0006. The next field, FixedBehind,
   * jumps to 0x7f0a0009, so 0x7f0a0007 and 0x7f0a0008 have no name in this class and a value in
   * that hole matches nothing here.
   */
  public static final int BaseQuickAdapter_viewholder_support = 0x7f0a0006;

  public static final int FixedBehind = 0x7f0a0009;

  public static final int FixedFront = 0x7f0a000a;

  /**
   * MATCH is 0x7f0a000c, unrelated to MatchLayout at 0x7f0a000e, match_constraint at 0x7f0a03bc
   * and match_parent at 0x7f0a03bd. Names alike in spelling do not share values, so each use has
   * to pick the exact field.
   */
  public static final int MATCH = 0x7f0a000c;

  public static final int MatchLayout = 0x7f0a000e;

  /**
   * Between NO_DEBUG at 0x7f0a000f and SHOW_ALL at 0x7f0a0011 lies 0x7f0a0010 with no field. A
   * loop over a numeric range of these ids would visit numbers that no name here stands for.
   */
  public static final int NO_DEBUG = 0x7f0a000f;

  public static final int SHOW_ALL = 0x7f0a0011;

  public static final int SHOW_PATH = 0x7f0a0012;

  public static final int SHOW_PROGRESS = 0x7f0a0013;

  /**
   * Scale (0x7f0a0015) and scale (0x7f0a04fd) are different fields because Java names are
   * case-sensitive. Swapping one for the other still compiles and yields a value 0x4e8 (1256)
   * away.
   */
  public static final int Scale = 0x7f0a0015;

  public static final int TOP_END = 0x7f0a0016;

  public static final int TOP_START = 0x7f0a0017;

  public static final int Translate = 0x7f0a0018;

  /**
   * WRAP is 0x7f0a0019, while wrap is 0x7f0a0797 and wrap_content is 0x7f0a0798. The spelling
   * chosen decides which of three unrelated numbers a caller gets.
   */
  public static final int WRAP = 0x7f0a0019;

  public static final int accelerate = 0x7f0a001a;

  public static final int accessibility_action_clickable_span = 0x7f0a001b;

  /**
   * Opens 32 fields with suffixes 0 to 31 that fill 0x7f0a001c to 0x7f0a003b with no gap. They are
   * ordered by the text of their names: 0, 1, 10 to 19, 2, 20 to 29, 3, 30, 31, then 4 to 9. So
   * 0x7f0a001c plus n is the field for suffix n only when n is 0 or 1. For example, 0x7f0a001c + 2
   * gives 0x7f0a001e, which is accessibility_custom_action_10.
   */
  public static final int accessibility_custom_action_0 = 0x7f0a001c;

  public static final int accessibility_custom_action_1 = 0x7f0a001d;

  public static final int accessibility_custom_action_10 = 0x7f0a001e;

  public static final int accessibility_custom_action_11 = 0x7f0a001f;

  public static final int accessibility_custom_action_12 = 0x7f0a0020;

  public static final int accessibility_custom_action_13 = 0x7f0a0021;

  public static final int accessibility_custom_action_14 = 0x7f0a0022;

  public static final int accessibility_custom_action_15 = 0x7f0a0023;

  public static final int accessibility_custom_action_16 = 0x7f0a0024;

  public static final int accessibility_custom_action_17 = 0x7f0a0025;

  public static final int accessibility_custom_action_18 = 0x7f0a0026;

  public static final int accessibility_custom_action_19 = 0x7f0a0027;

  /**
   * Suffix 2 maps to 0x7f0a0028 because the ten names ending 10 through 19 come first in text
   * order and take 0x7f0a001e to 0x7f0a0027. A table indexed by suffix must be filled from these
   * fields one by one, not by adding the suffix to a base.
   */
  public static final int accessibility_custom_action_2 = 0x7f0a0028;

  public static final int accessibility_custom_action_20 = 0x7f0a0029;

  public static final int accessibility_custom_action_21 = 0x7f0a002a;

  public static final int accessibility_custom_action_22 = 0x7f0a002b;

  public static final int accessibility_custom_action_23 = 0x7f0a002c;

  public static final int accessibility_custom_action_24 = 0x7f0a002d;

  public static final int accessibility_custom_action_25 = 0x7f0a002e;

  public static final int accessibility_custom_action_26 = 0x7f0a002f;

  public static final int accessibility_custom_action_27 = 0x7f0a0030;

  public static final int accessibility_custom_action_28 = 0x7f0a0031;

  public static final int accessibility_custom_action_29 = 0x7f0a0032;

  public static final int accessibility_custom_action_3 = 0x7f0a0033;

  public static final int accessibility_custom_action_30 = 0x7f0a0034;

  /**
   * The highest suffix, 31, holds only 0x7f0a0035. The largest value in the series, 0x7f0a003b,
   * belongs to accessibility_custom_action_9, the last name in text order.
   */
  public static final int accessibility_custom_action_31 = 0x7f0a0035;

  public static final int accessibility_custom_action_4 = 0x7f0a0036;

  public static final int accessibility_custom_action_5 = 0x7f0a0037;

  public static final int accessibility_custom_action_6 = 0x7f0a0038;

  public static final int accessibility_custom_action_7 = 0x7f0a0039;

  public static final int accessibility_custom_action_8 = 0x7f0a003a;

  public static final int accessibility_custom_action_9 = 0x7f0a003b;

  public static final int acivClose = 0x7f0a003c;

  public static final int acivEnsure = 0x7f0a003d;

  public static final int action0 = 0x7f0a003e;

  public static final int actionDown = 0x7f0a003f;

  public static final int actionDownUp = 0x7f0a0040;

  public static final int actionUp = 0x7f0a0041;

  public static final int action_bar = 0x7f0a0042;

  public static final int action_bar_activity_content = 0x7f0a0043;

  public static final int action_bar_container = 0x7f0a0044;

  public static final int action_bar_root = 0x7f0a0045;

  public static final int action_bar_spinner = 0x7f0a0046;

  public static final int action_bar_subtitle = 0x7f0a0047;

  public static final int action_bar_title = 0x7f0a0048;

  public static final int action_container = 0x7f0a0049;

  public static final int action_context_bar = 0x7f0a004a;

  public static final int action_divider = 0x7f0a004b;

  public static final int action_image = 0x7f0a004c;

  public static final int action_menu_divider = 0x7f0a004d;

  public static final int action_menu_presenter = 0x7f0a004e;

  public static final int action_mode_bar = 0x7f0a004f;

  public static final int action_mode_bar_stub = 0x7f0a0050;

  public static final int action_mode_close_button = 0x7f0a0051;

  public static final int action_text = 0x7f0a0052;

  public static final int actions = 0x7f0a0053;

  public static final int activity_chooser_view_content = 0x7f0a0054;

  public static final int actvRealPhone = 0x7f0a0055;

  public static final int actvSafePhone = 0x7f0a0056;

  public static final int add = 0x7f0a0058;

  public static final int addGroup = 0x7f0a0059;

  public static final int alertTitle = 0x7f0a005c;

  public static final int aligned = 0x7f0a005d;

  public static final int allStates = 0x7f0a005f;

  public static final int always = 0x7f0a0060;

  /**
   * A blank final: it has no value here and gets 0x7f0a0061 in the static initializer, between
   * always (0x7f0a0060) and animateToEnd (0x7f0a0062). Without a constant initializer it is not a
   * constant variable, so Java forbids it as a switch case label or annotation value. Each read
   * from another class fetches it at run time and first triggers initialization of this class.
   */
  public static final int anim;

  public static final int animateToEnd = 0x7f0a0062;

  public static final int animateToStart = 0x7f0a0063;

  public static final int anrTest = 0x7f0a0064;

  public static final int antiClockwise = 0x7f0a0065;

  public static final int anticipate = 0x7f0a0066;

  public static final int appbar = 0x7f0a0067;

  public static final int arc = 0x7f0a006b;

  public static final int asConfigured = 0x7f0a006c;

  public static final int async = 0x7f0a006d;

  public static final int atvLeft = 0x7f0a006e;

  public static final int auto = 0x7f0a006f;

  public static final int autoComplete = 0x7f0a0070;

  public static final int autoCompleteToEnd = 0x7f0a0071;

  public static final int autoCompleteToStart = 0x7f0a0072;

  public static final int autoPollRecyclerView = 0x7f0a0073;

  public static final int auto_center = 0x7f0a0075;

  public static final int automatic = 0x7f0a0076;

  public static final int banner_indicator_container = 0x7f0a0079;

  public static final int banner_indicator_view = 0x7f0a007a;

  public static final int banner_indicator_view_effect = 0x7f0a007b;

  public static final int barrier = 0x7f0a007c;

  public static final int baseline = 0x7f0a007d;

  public static final int beginning = 0x7f0a007f;

  public static final int bestChoice = 0x7f0a0080;

  public static final int bgaqrcode_camera_preview = 0x7f0a0081;

  public static final int blocking = 0x7f0a0082;

  public static final int bold = 0x7f0a0083;

  public static final int bottom = 0x7f0a0085;

  /**
   * bottom (0x7f0a0085) and bottom1 to bottom3 (0x7f0a0086 to 0x7f0a0088) are consecutive, so here
   * the digit equals the offset from bottom. chip and chip1 to chip3 (0x7f0a00d3 to 0x7f0a00d6)
   * follow the same pattern. Numbered names in general do not, as line1 and line3 show further
   * down.
   */
  public static final int bottom1 = 0x7f0a0086;

  public static final int bottom2 = 0x7f0a0087;

  public static final int bottom3 = 0x7f0a0088;

  public static final int bottomLayout = 0x7f0a0089;

  public static final int bottom_placeholder = 0x7f0a008f;

  public static final int bottom_sheet = 0x7f0a0090;

  public static final int bottom_to_top = 0x7f0a0091;

  public static final int bounce = 0x7f0a0092;

  public static final int bpvp2 = 0x7f0a0096;

  public static final int btAbnormalLog = 0x7f0a0098;

  public static final int btCrash = 0x7f0a0099;

  public static final int btCrashLog = 0x7f0a009a;

  public static final int btn = 0x7f0a009b;

  public static final int btnBack = 0x7f0a009c;

  public static final int btnCancel = 0x7f0a009d;

  public static final int btnConfirm = 0x7f0a009f;

  public static final int btnInvite = 0x7f0a00a1;

  public static final int btnNetUrl = 0x7f0a00a3;

  public static final int btnNotice = 0x7f0a00a4;

  public static final int btnPauseOrPlay = 0x7f0a00a7;

  public static final int btnProgress = 0x7f0a00a9;

  public static final int btnQuit = 0x7f0a00aa;

  public static final int btnSelectAlbum = 0x7f0a00ac;

  public static final int btnStart = 0x7f0a00ae;

  public static final int btnSubmit = 0x7f0a00af;

  public static final int btnSwitch = 0x7f0a00b0;

  public static final int btn_clear = 0x7f0a00b3;

  public static final int btn_close = 0x7f0a00b4;

  public static final int btn_confirm = 0x7f0a00b6;

  public static final int btn_empty = 0x7f0a00b7;

  public static final int btn_left = 0x7f0a00b8;

  public static final int btn_right = 0x7f0a00b9;

  public static final int buttonPanel = 0x7f0a00ba;

  public static final int callMeasure = 0x7f0a00bd;

  public static final int camera = 0x7f0a00be;

  public static final int cameraContainer = 0x7f0a00bf;

  public static final int cancel_action = 0x7f0a00c1;

  public static final int cancel_button = 0x7f0a00c2;

  public static final int carryVelocity = 0x7f0a00c4;

  public static final int center = 0x7f0a00c8;

  public static final int centerCrop = 0x7f0a00c9;

  public static final int centerInside = 0x7f0a00ca;

  public static final int chain = 0x7f0a00cd;

  public static final int chain2 = 0x7f0a00ce;

  public static final int checkbox = 0x7f0a00d0;

  public static final int checked = 0x7f0a00d2;

  public static final int chip = 0x7f0a00d3;

  public static final int chip1 = 0x7f0a00d4;

  public static final int chip2 = 0x7f0a00d5;

  public static final int chip3 = 0x7f0a00d6;

  public static final int chip_group = 0x7f0a00d7;

  public static final int chronometer = 0x7f0a00d8;

  public static final int circle_center = 0x7f0a00d9;

  /**
   * Another blank final, set to 0x7f0a00db (2131362011) by the static initializer, with 0x7f0a00da
   * between circle_center and it left unnamed. Because the value arrives only at class
   * initialization, a case label cannot use clAction; comparisons against it must use if and ==.
   */
  public static final int clAction;

  public static final int clArrow = 0x7f0a00dc;

  public static final int clBg = 0x7f0a00de;

  /**
   * clContent is 0x7f0a00e1 and cl_content is 0x7f0a00f5. The underscore spelling is a separate
   * field 20 higher, so the two never compare equal.
   */
  public static final int clContent = 0x7f0a00e1;

  public static final int clHaveWx = 0x7f0a00e3;

  public static final int clHead = 0x7f0a00e4;

  public static final int clInfo = 0x7f0a00e5;

  public static final int clJoinNewStyle = 0x7f0a00e7;

  public static final int clLayout = 0x7f0a00e8;

  public static final int clRight = 0x7f0a00ec;

  /**
   * A blank final given 0x7f0a00ed in the static initializer, right after clRight at 0x7f0a00ec.
   * The next field, clWatermark, skips to 0x7f0a00f4, so the six values 0x7f0a00ee to 0x7f0a00f3
   * have no name here.
   */
  public static final int clRoot;

  public static final int clWatermark = 0x7f0a00f4;

  public static final int cl_content = 0x7f0a00f5;

  public static final int clear_text = 0x7f0a00f6;

  public static final int clockwise = 0x7f0a00f9;

  public static final int close = 0x7f0a00fa;

  public static final int closeContainer = 0x7f0a00fb;

  public static final int closest = 0x7f0a00fc;

  public static final int collapseActionView = 0x7f0a00fd;

  public static final int column = 0x7f0a00fe;

  public static final int column_reverse = 0x7f0a00ff;

  public static final int compatible = 0x7f0a0100;

  public static final int compress = 0x7f0a0101;

  public static final int confirm_button = 0x7f0a0102;

  public static final int connectBox = 0x7f0a0103;

  public static final int constraint = 0x7f0a0104;

  public static final int contactService = 0x7f0a0105;

  public static final int container = 0x7f0a0106;

  public static final int content = 0x7f0a0107;

  public static final int contentPanel = 0x7f0a0108;

  public static final int content_container = 0x7f0a0109;

  public static final int contiguous = 0x7f0a010a;

  public static final int continuousVelocity = 0x7f0a010b;

  public static final int coordinator = 0x7f0a010e;

  public static final int cos = 0x7f0a010f;

  /**
   * counterclockwise (0x7f0a0110), antiClockwise (0x7f0a0065) and dragAnticlockwise (0x7f0a0139)
   * are three different values. Code matching any of them must test each field separately.
   */
  public static final int counterclockwise = 0x7f0a0110;

  public static final int currentState = 0x7f0a0111;

  public static final int custom = 0x7f0a0112;

  public static final int customPanel = 0x7f0a0113;

  public static final int cut = 0x7f0a0114;

  public static final int cvBtn = 0x7f0a0115;

  public static final int cvImage = 0x7f0a0117;

  public static final int cv_video = 0x7f0a0118;

  public static final int dataBinding = 0x7f0a0119;

  public static final int date_picker_actions = 0x7f0a011b;

  public static final int day = 0x7f0a011d;

  public static final int decelerate = 0x7f0a011e;

  public static final int decelerateAndComplete = 0x7f0a011f;

  public static final int decor_content_parent = 0x7f0a0120;

  public static final int default_activity_button = 0x7f0a0122;

  public static final int deltaRelative = 0x7f0a0125;

  public static final int design_bottom_sheet = 0x7f0a0127;

  public static final int design_menu_item_action_area = 0x7f0a0128;

  public static final int design_menu_item_action_area_stub = 0x7f0a0129;

  public static final int design_menu_item_text = 0x7f0a012a;

  public static final int design_navigation_view = 0x7f0a012b;

  public static final int dialog_button = 0x7f0a012c;

  public static final int disableHome = 0x7f0a012f;

  public static final int disjoint = 0x7f0a0134;

  public static final int dlCenter = 0x7f0a0137;

  public static final int dragAnticlockwise = 0x7f0a0139;

  public static final int dragClockwise = 0x7f0a013a;

  public static final int dragDown = 0x7f0a013b;

  public static final int dragEnd = 0x7f0a013c;

  public static final int dragLeft = 0x7f0a013d;

  public static final int dragRight = 0x7f0a013e;

  public static final int dragStart = 0x7f0a013f;

  public static final int dragUp = 0x7f0a0140;

  public static final int dropdown_menu = 0x7f0a0143;

  public static final int easeIn = 0x7f0a0144;

  public static final int easeInOut = 0x7f0a0145;

  public static final int easeOut = 0x7f0a0146;

  /**
   * The compass names are spread by text order: east 0x7f0a0147, north 0x7f0a0416, south
   * 0x7f0a0537 and west 0x7f0a078b. Ordering these ints says nothing about direction, and they are
   * not evenly spaced.
   */
  public static final int east = 0x7f0a0147;

  public static final int edInput = 0x7f0a0149;

  public static final int edNetUrl = 0x7f0a014a;

  public static final int edRight = 0x7f0a014c;

  public static final int edSearch = 0x7f0a014d;

  public static final int edSearchTv = 0x7f0a014e;

  public static final int edit_query = 0x7f0a0153;

  public static final int elastic = 0x7f0a0154;

  public static final int end = 0x7f0a0156;

  public static final int endToStart = 0x7f0a0157;

  public static final int end_padder = 0x7f0a0158;

  /**
   * etVc1 to etVc4 take the consecutive values 0x7f0a0163 to 0x7f0a0166, so each is one above the
   * previous. That adjacency belongs to these four values, not to numbered names in general.
   */
  public static final int etVc1 = 0x7f0a0163;

  public static final int etVc2 = 0x7f0a0164;

  public static final int etVc3 = 0x7f0a0165;

  public static final int etVc4 = 0x7f0a0166;

  public static final int et_dialog_identify = 0x7f0a0167;

  public static final int exo_ad_overlay = 0x7f0a016a;

  public static final int exo_artwork = 0x7f0a016b;

  public static final int exo_audio_track = 0x7f0a016c;

  public static final int exo_basic_controls = 0x7f0a016d;

  public static final int exo_bottom_bar = 0x7f0a016e;

  public static final int exo_buffering = 0x7f0a016f;

  public static final int exo_center_controls = 0x7f0a0170;

  public static final int exo_check = 0x7f0a0171;

  public static final int exo_content_frame = 0x7f0a0172;

  public static final int exo_controller = 0x7f0a0173;

  public static final int exo_controller_placeholder = 0x7f0a0174;

  public static final int exo_controls_background = 0x7f0a0175;

  public static final int exo_duration = 0x7f0a0176;

  public static final int exo_error_message = 0x7f0a0177;

  public static final int exo_extra_controls = 0x7f0a0178;

  public static final int exo_extra_controls_scroll_view = 0x7f0a0179;

  public static final int exo_ffwd = 0x7f0a017a;

  public static final int exo_ffwd_with_amount = 0x7f0a017b;

  public static final int exo_fullscreen = 0x7f0a017c;

  public static final int exo_icon = 0x7f0a017d;

  public static final int exo_main_text = 0x7f0a017e;

  public static final int exo_minimal_controls = 0x7f0a017f;

  public static final int exo_minimal_fullscreen = 0x7f0a0180;

  public static final int exo_next = 0x7f0a0181;

  public static final int exo_overflow_hide = 0x7f0a0182;

  public static final int exo_overflow_show = 0x7f0a0183;

  public static final int exo_overlay = 0x7f0a0184;

  public static final int exo_pause = 0x7f0a0185;

  public static final int exo_play = 0x7f0a0186;

  public static final int exo_play_pause = 0x7f0a0187;

  public static final int exo_playback_speed = 0x7f0a0188;

  public static final int exo_position = 0x7f0a0189;

  public static final int exo_prev = 0x7f0a018a;

  /**
   * exo_primary and exo_progress are blank finals set to 0x7f0a018b and 0x7f0a018c in the static
   * initializer. They fill the slots between exo_prev (0x7f0a018a) and exo_progress_placeholder
   * (0x7f0a018d). exo_progress and exo_progress_placeholder are different ids despite the shared
   * start of their names.
   */
  public static final int exo_primary;

  public static final int exo_progress;

  public static final int exo_progress_placeholder = 0x7f0a018d;

  public static final int exo_repeat_toggle = 0x7f0a018e;

  public static final int exo_rew = 0x7f0a018f;

  public static final int exo_rew_with_amount = 0x7f0a0190;

  public static final int exo_settings = 0x7f0a0191;

  public static final int exo_settings_listview = 0x7f0a0192;

  public static final int exo_shuffle = 0x7f0a0193;

  public static final int exo_shutter = 0x7f0a0194;

  public static final int exo_sub_text = 0x7f0a0195;

  public static final int exo_subtitle = 0x7f0a0196;

  public static final int exo_subtitles = 0x7f0a0197;

  public static final int exo_text = 0x7f0a0198;

  public static final int exo_time = 0x7f0a0199;

  public static final int exo_track_selection_view = 0x7f0a019a;

  public static final int exo_vr = 0x7f0a019b;

  /**
   * Set to 0x7f0a019c by the static initializer, one above exo_vr. 0x7f0a019d is left unnamed
   * before expand_activities_button at 0x7f0a019e.
   */
  public static final int exo_watermark;

  public static final int expand_activities_button = 0x7f0a019e;

  public static final int expanded_menu = 0x7f0a019f;

  public static final int fade = 0x7f0a01a0;

  public static final int fakeStatusBar2 = 0x7f0a01a1;

  public static final int fcvOne = 0x7f0a01a2;

  public static final int fcvTwo = 0x7f0a01a3;

  public static final int fill = 0x7f0a01a4;

  public static final int fillCenter = 0x7f0a01a5;

  public static final int fillEnd = 0x7f0a01a6;

  public static final int fillStart = 0x7f0a01a7;

  public static final int filled = 0x7f0a01aa;

  public static final int first_image = 0x7f0a01ac;

  public static final int fit = 0x7f0a01ad;

  public static final int fitBottom = 0x7f0a01ae;

  public static final int fitCenter = 0x7f0a01af;

  public static final int fitEnd = 0x7f0a01b0;

  public static final int fitStart = 0x7f0a01b1;

  public static final int fitTop = 0x7f0a01b3;

  public static final int fitXY = 0x7f0a01b4;

  public static final int fixed = 0x7f0a01b5;

  public static final int fixed_height = 0x7f0a01b6;

  public static final int fixed_width = 0x7f0a01b7;

  public static final int flImgContainer = 0x7f0a01bc;

  public static final int flItemContent = 0x7f0a01bd;

  public static final int flNegative = 0x7f0a01be;

  public static final int flPositive = 0x7f0a01bf;

  public static final int flSafePhone = 0x7f0a01c1;

  public static final int flWorkDisplay = 0x7f0a01c2;

  public static final int fl_action = 0x7f0a01c3;

  public static final int fl_activity = 0x7f0a01c4;

  public static final int fl_banner_left = 0x7f0a01c5;

  public static final int fl_banner_right = 0x7f0a01c6;

  public static final int fl_center = 0x7f0a01c7;

  public static final int fl_content = 0x7f0a01c8;

  public static final int fl_dialog = 0x7f0a01c9;

  public static final int fl_first = 0x7f0a01ca;

  public static final int fl_left = 0x7f0a01cb;

  public static final int fl_right = 0x7f0a01cc;

  public static final int fl_second = 0x7f0a01cd;

  public static final int flex_end = 0x7f0a01ce;

  public static final int flex_start = 0x7f0a01cf;

  public static final int flip = 0x7f0a01d0;

  public static final int floating = 0x7f0a01d1;

  public static final int forever = 0x7f0a01d5;

  public static final int fragment = 0x7f0a01d6;

  public static final int fragmentContainer = 0x7f0a01d7;

  public static final int fragment_container_view_tag = 0x7f0a01d9;

  public static final int frame_holder = 0x7f0a01db;

  public static final int friday = 0x7f0a01dc;

  public static final int frost = 0x7f0a01dd;

  public static final int ghost_view = 0x7f0a01de;

  public static final int ghost_view_holder = 0x7f0a01df;

  public static final int glBottom = 0x7f0a01e0;

  public static final int glTop = 0x7f0a01e1;

  public static final int glide_custom_view_target_tag = 0x7f0a01e2;

  public static final int gone = 0x7f0a01e3;

  public static final int goto_settings = 0x7f0a01e4;

  public static final int gridTowView = 0x7f0a01e7;

  public static final int gridView = 0x7f0a01e8;

  public static final int groupNotRecording = 0x7f0a01ea;

  public static final int groupRecording = 0x7f0a01ec;

  public static final int group_divider = 0x7f0a01ee;

  public static final int guideline = 0x7f0a01f3;

  public static final int gvPermission = 0x7f0a01f4;

  public static final int hardware = 0x7f0a01f5;

  public static final int header = 0x7f0a01f6;

  public static final int header_title = 0x7f0a01f7;

  public static final int height = 0x7f0a01f8;

  public static final int helpLayout = 0x7f0a01f9;

  public static final int home = 0x7f0a01fb;

  public static final int homeAsUp = 0x7f0a01fc;

  public static final int honorRequest = 0x7f0a01fd;

  public static final int horizontal = 0x7f0a01fe;

  public static final int horizontal_only = 0x7f0a01ff;

  public static final int hour = 0x7f0a0200;

  public static final int icon = 0x7f0a0201;

  public static final int icon_group = 0x7f0a0202;

  public static final int ifRoom = 0x7f0a0203;

  public static final int ignore = 0x7f0a0204;

  public static final int ignoreRequest = 0x7f0a0205;

  public static final int ignore_prevent_fast_click = 0x7f0a0206;

  public static final int image = 0x7f0a0207;

  public static final int image_num = 0x7f0a020b;

  public static final int img = 0x7f0a0211;

  public static final int img4 = 0x7f0a0212;

  public static final int imgAdd = 0x7f0a0213;

  public static final int imgAddM = 0x7f0a0214;

  public static final int imgBack = 0x7f0a0215;

  public static final int imgClose = 0x7f0a0216;

  public static final int imgCloseIv = 0x7f0a0217;

  public static final int imgDel = 0x7f0a0218;

  public static final int imgHead = 0x7f0a021a;

  public static final int imgIcon = 0x7f0a021b;

  public static final int imgLeft = 0x7f0a021c;

  public static final int imgPhoneD = 0x7f0a021d;

  public static final int imgRight = 0x7f0a021e;

  public static final int imgThreeDay = 0x7f0a021f;

  public static final int imgTitle = 0x7f0a0220;

  public static final int img_call = 0x7f0a0221;

  public static final int immediateStop = 0x7f0a0222;

  public static final int inList = 0x7f0a0223;

  public static final int included = 0x7f0a0224;

  public static final int indicator = 0x7f0a0225;

  public static final int indicator_container = 0x7f0a0226;

  public static final int info = 0x7f0a0227;

  public static final int inject_activity_page_name = 0x7f0a0228;

  public static final int inject_fragment_name = 0x7f0a0229;

  public static final int inject_fragment_page_name = 0x7f0a022a;

  public static final int inside = 0x7f0a022b;

  public static final int invisible = 0x7f0a022e;

  public static final int inward = 0x7f0a022f;

  public static final int italic = 0x7f0a0230;

  public static final int italic_bold = 0x7f0a0231;

  public static final int item_touch_helper_previous_elevation = 0x7f0a0232;

  public static final int iv = 0x7f0a0234;

  public static final int ivAgainImage = 0x7f0a0236;

  public static final int ivAlbum = 0x7f0a0237;

  public static final int ivArrowRight = 0x7f0a023b;

  public static final int ivBack = 0x7f0a023d;

  public static final int ivBg = 0x7f0a023f;

  public static final int ivBlack = 0x7f0a0240;

  public static final int ivCapture = 0x7f0a0245;

  public static final int ivCenterTriangle = 0x7f0a0248;

  public static final int ivClean = 0x7f0a024c;

  public static final int ivClose = 0x7f0a0250;

  public static final int ivCode = 0x7f0a0252;

  public static final int ivCommonClose = 0x7f0a0254;

  public static final int ivContent = 0x7f0a0255;

  public static final int ivCover = 0x7f0a0256;

  public static final int ivDelete = 0x7f0a025a;

  public static final int ivFlashLight = 0x7f0a0261;

  public static final int ivFloatImg = 0x7f0a0263;

  public static final int ivHeadSmart = 0x7f0a0266;

  public static final int ivHouse = 0x7f0a0269;

  public static final int ivIcon = 0x7f0a026a;

  public static final int ivIconNum = 0x7f0a026b;

  public static final int ivImg = 0x7f0a026d;

  public static final int ivJoinNewIcon = 0x7f0a026f;

  public static final int ivJoinNewIconNum = 0x7f0a0270;

  public static final int ivLeft = 0x7f0a0272;

  public static final int ivLeftTriangle = 0x7f0a0273;

  /**
   * A blank final assigned 0x7f0a0277 (2131362423) at class initialization. Between ivLeftTriangle
   * at 0x7f0a0273 and this value, three numbers go unnamed, so a value in that range found at run
   * time matches no field here.
   */
  public static final int ivLogo;

  public static final int ivMapPoint = 0x7f0a0278;

  public static final int ivMoments = 0x7f0a027d;

  public static final int ivOne = 0x7f0a0286;

  public static final int ivQr = 0x7f0a0297;

  public static final int ivRightImage = 0x7f0a02a2;

  public static final int ivRightTriangle = 0x7f0a02a3;

  public static final int ivSafe = 0x7f0a02a6;

  public static final int ivShowGuidanceToFactory = 0x7f0a02ae;

  public static final int ivThree = 0x7f0a02b7;

  public static final int ivTips = 0x7f0a02b9;

  public static final int ivTwo = 0x7f0a02bd;

  public static final int ivUser = 0x7f0a02c3;

  public static final int ivUserHead = 0x7f0a02c4;

  public static final int ivVerticalLine = 0x7f0a02c5;

  public static final int ivVideoSu = 0x7f0a02c6;

  public static final int ivWechat = 0x7f0a02c7;

  public static final int iv_accept = 0x7f0a02cb;

  public static final int iv_activity_cover = 0x7f0a02cc;

  /**
   * iv_close (0x7f0a02cd) and ivClose (0x7f0a0250) are separate fields 0x7d (125) apart. The wrong
   * spelling still compiles, so the chosen spelling has to be checked against the value it is
   * meant to equal.
   */
  public static final int iv_close = 0x7f0a02cd;

  public static final int iv_dialog_bg = 0x7f0a02ce;

  public static final int iv_icon = 0x7f0a02cf;

  public static final int iv_play = 0x7f0a02d1;

  public static final int iv_play_video = 0x7f0a02d4;

  public static final int iv_reject = 0x7f0a02d5;

  public static final int jumpToEnd = 0x7f0a02d7;

  public static final int jumpToStart = 0x7f0a02d8;

  public static final int key_puv_tag = 0x7f0a02d9;

  public static final int labeled = 0x7f0a02db;

  public static final int lavLoading = 0x7f0a02de;

  public static final int layout = 0x7f0a02df;

  public static final int left = 0x7f0a02e3;

  public static final int leftToRight = 0x7f0a02e4;

  public static final int left_back = 0x7f0a02e5;

  /**
   * left_to_right (0x7f0a02e6) and leftToRight (0x7f0a02e4) are distinct values with left_back
   * (0x7f0a02e5) between them. The same split holds for right_to_left (0x7f0a049c) and rightToLeft
   * (0x7f0a0499).
   */
  public static final int left_to_right = 0x7f0a02e6;

  /**
   * line1 is 0x7f0a02ea and line3 is 0x7f0a02eb, with no line2 in this class, so the digit does
   * not predict the value. line1 plus 2 gives 0x7f0a02ec, which neither line3 nor linear
   * (0x7f0a02ee) holds.
   */
  public static final int line1 = 0x7f0a02ea;

  public static final int line3 = 0x7f0a02eb;

  public static final int linear = 0x7f0a02ee;

  public static final int list = 0x7f0a02ef;

  public static final int listMode = 0x7f0a02f0;

  public static final int list_item = 0x7f0a02f1;

  public static final int llAbnormal = 0x7f0a02f4;

  public static final int llAdd = 0x7f0a02f6;

  public static final int llBottomBtn = 0x7f0a0302;

  public static final int llCancel = 0x7f0a0309;

  /**
   * A blank final given 0x7f0a0314 (2131362580) in the static initializer. llCancel before it sits
   * at 0x7f0a0309 and llContent after it at 0x7f0a0315, so llContainer and llContent are adjacent
   * but distinct.
   */
  public static final int llContainer;

  public static final int llContent = 0x7f0a0315;

  public static final int llCustomNetUrl = 0x7f0a0317;

  public static final int llDialog = 0x7f0a031b;

  public static final int llEmpty = 0x7f0a0322;

  public static final int llFatherLayout = 0x7f0a0328;

  public static final int llFormalRoot = 0x7f0a0329;

  public static final int llGpsHeader = 0x7f0a032b;

  public static final int llIndicator = 0x7f0a0334;

  public static final int llLoading = 0x7f0a0338;

  public static final int llNetUrl = 0x7f0a0348;

  public static final int llNoWx = 0x7f0a034a;

  public static final int llNotice = 0x7f0a034b;

  public static final int llOne = 0x7f0a034d;

  public static final int llPro = 0x7f0a0356;

  public static final int llRealEmpty = 0x7f0a035c;

  public static final int llRightContent = 0x7f0a035f;

  public static final int llRoot = 0x7f0a0360;

  public static final int llSearchRoot = 0x7f0a0365;

  public static final int llShare4 = 0x7f0a036c;

  public static final int llShareImage = 0x7f0a036d;

  public static final int llShareQQ = 0x7f0a036e;

  public static final int llShareQrCode = 0x7f0a036f;

  public static final int llShareWX = 0x7f0a0371;

  public static final int llShareWXZone = 0x7f0a0372;

  public static final int llTabViews = 0x7f0a0375;

  public static final int llTag = 0x7f0a0376;

  public static final int llTempRoot = 0x7f0a037b;

  public static final int llThree = 0x7f0a037d;

  /**
   * llTip1 to llTip4 run 0x7f0a0380 to 0x7f0a0383, and tvTip1 to tvTip4 run 0x7f0a06f7 to
   * 0x7f0a06fa. Each pair sharing a digit differs by 0x377 (887), which follows only from both
   * runs being unbroken.
   */
  public static final int llTip1 = 0x7f0a0380;

  public static final int llTip2 = 0x7f0a0381;

  public static final int llTip3 = 0x7f0a0382;

  public static final int llTip4 = 0x7f0a0383;

  public static final int llTitle = 0x7f0a0384;

  public static final int llTopLayout = 0x7f0a0386;

  public static final int llTwo = 0x7f0a0387;

  public static final int llVerticalMenu = 0x7f0a038f;

  public static final int llVideoAgain = 0x7f0a0390;

  public static final int llWechatZone = 0x7f0a0393;

  public static final int ll_button = 0x7f0a0397;

  public static final int ll_button_hor = 0x7f0a0398;

  public static final int ll_button_ver = 0x7f0a0399;

  public static final int ll_button_video = 0x7f0a039a;

  public static final int ll_common_dialog_root = 0x7f0a039c;

  public static final int ll_leakcanary = 0x7f0a039d;

  public static final int ll_main = 0x7f0a039e;

  public static final int ll_msg_banner = 0x7f0a039f;

  public static final int ll_oaid = 0x7f0a03a0;

  public static final int ll_rn_debug = 0x7f0a03a2;

  /**
   * ll_root (0x7f0a03a3) and llRoot (0x7f0a0360) differ by 0x43 (67). As with the other underscore
   * and camel-case pairs here, only the exact field name gives the intended number.
   */
  public static final int ll_root = 0x7f0a03a3;

  public static final int load_more_load_complete_view = 0x7f0a03a6;

  public static final int load_more_load_end_view = 0x7f0a03a7;

  public static final int load_more_load_fail_view = 0x7f0a03a8;

  public static final int load_more_loading_view = 0x7f0a03a9;

  public static final int loading = 0x7f0a03aa;

  public static final int loading_progress = 0x7f0a03ab;

  public static final int loading_text = 0x7f0a03ac;

  public static final int loading_view = 0x7f0a03ad;

  public static final int lottieWechat = 0x7f0a03af;

  public static final int lottieWechatZone = 0x7f0a03b0;

  public static final int lottie_layer_name = 0x7f0a03b1;

  public static final int magic_indicator3 = 0x7f0a03b4;

  public static final int map = 0x7f0a03b6;

  public static final int marqueView = 0x7f0a03ba;

  public static final int masked = 0x7f0a03bb;

  public static final int match_constraint = 0x7f0a03bc;

  public static final int match_parent = 0x7f0a03bd;

  public static final int material_clock_display = 0x7f0a03be;

  public static final int material_clock_face = 0x7f0a03bf;

  public static final int material_clock_hand = 0x7f0a03c0;

  public static final int material_clock_period_am_button = 0x7f0a03c1;

  public static final int material_clock_period_pm_button = 0x7f0a03c2;

  public static final int material_clock_period_toggle = 0x7f0a03c3;

  public static final int material_hour_text_input = 0x7f0a03c4;

  public static final int material_hour_tv = 0x7f0a03c5;

  public static final int material_label = 0x7f0a03c6;

  public static final int material_minute_text_input = 0x7f0a03c7;

  public static final int material_minute_tv = 0x7f0a03c8;

  public static final int material_textinput_timepicker = 0x7f0a03c9;

  public static final int material_timepicker_cancel_button = 0x7f0a03ca;

  public static final int material_timepicker_container = 0x7f0a03cb;

  public static final int material_timepicker_edit_text = 0x7f0a03cc;

  public static final int material_timepicker_mode_button = 0x7f0a03cd;

  public static final int material_timepicker_ok_button = 0x7f0a03ce;

  public static final int material_timepicker_view = 0x7f0a03cf;

  public static final int material_value_index = 0x7f0a03d0;

  public static final int matrix = 0x7f0a03d1;

  public static final int media_actions = 0x7f0a03d2;

  public static final int media_controller_compat_view_tag = 0x7f0a03d3;

  public static final int medium = 0x7f0a03d4;

  public static final int message = 0x7f0a03d7;

  public static final int messageText = 0x7f0a03d8;

  public static final int middle = 0x7f0a03d9;

  public static final int min = 0x7f0a03da;

  public static final int mini = 0x7f0a03db;

  /**
   * The weekday names get values from text order: friday 0x7f0a01dc, monday 0x7f0a03e0, saturday
   * 0x7f0a04f5, sunday 0x7f0a0563, thursday 0x7f0a05af, tuesday 0x7f0a05ce and wednesday
   * 0x7f0a0789. Comparing these ints with < or > therefore does not give calendar order.
   */
  public static final int monday = 0x7f0a03e0;

  public static final int month = 0x7f0a03e1;

  public static final int month_grid = 0x7f0a03e2;

  public static final int month_navigation_bar = 0x7f0a03e3;

  public static final int month_navigation_fragment_toggle = 0x7f0a03e4;

  public static final int month_navigation_next = 0x7f0a03e5;

  public static final int month_navigation_previous = 0x7f0a03e6;

  public static final int month_title = 0x7f0a03e7;

  public static final int more_progress = 0x7f0a03e8;

  public static final int motion_base = 0x7f0a03e9;

  public static final int mtrl_anchor_parent = 0x7f0a03ea;

  public static final int mtrl_calendar_day_selector_frame = 0x7f0a03eb;

  public static final int mtrl_calendar_days_of_week = 0x7f0a03ec;

  public static final int mtrl_calendar_frame = 0x7f0a03ed;

  public static final int mtrl_calendar_main_pane = 0x7f0a03ee;

  public static final int mtrl_calendar_months = 0x7f0a03ef;

  public static final int mtrl_calendar_selection_frame = 0x7f0a03f0;

  public static final int mtrl_calendar_text_input_frame = 0x7f0a03f1;

  public static final int mtrl_calendar_year_selector_frame = 0x7f0a03f2;

  public static final int mtrl_card_checked_layer_id = 0x7f0a03f3;

  public static final int mtrl_child_content_container = 0x7f0a03f4;

  public static final int mtrl_internal_children_alpha_tag = 0x7f0a03f5;

  public static final int mtrl_motion_snapshot_view = 0x7f0a03f6;

  public static final int mtrl_picker_fullscreen = 0x7f0a03f7;

  public static final int mtrl_picker_header = 0x7f0a03f8;

  public static final int mtrl_picker_header_selection_text = 0x7f0a03f9;

  public static final int mtrl_picker_header_title_and_selection = 0x7f0a03fa;

  public static final int mtrl_picker_header_toggle = 0x7f0a03fb;

  public static final int mtrl_picker_text_input_date = 0x7f0a03fc;

  public static final int mtrl_picker_text_input_range_end = 0x7f0a03fd;

  public static final int mtrl_picker_text_input_range_start = 0x7f0a03fe;

  public static final int mtrl_picker_title_text = 0x7f0a03ff;

  public static final int mtrl_view_tag_bottom_padding = 0x7f0a0400;

  public static final int multiply = 0x7f0a0402;

  public static final int mzbanner_vp = 0x7f0a0404;

  public static final int name = 0x7f0a0405;

  public static final int navigation_bar_item_active_indicator_view = 0x7f0a0406;

  public static final int navigation_bar_item_icon_container = 0x7f0a0407;

  public static final int navigation_bar_item_icon_view = 0x7f0a0408;

  public static final int navigation_bar_item_labels_group = 0x7f0a0409;

  public static final int navigation_bar_item_large_label_view = 0x7f0a040a;

  public static final int navigation_bar_item_small_label_view = 0x7f0a040b;

  public static final int navigation_header_container = 0x7f0a040c;

  public static final int negativeBtn = 0x7f0a040d;

  public static final int negativeLayout = 0x7f0a040e;

  public static final int never = 0x7f0a040f;

  public static final int neverCompleteToEnd = 0x7f0a0410;

  public static final int neverCompleteToStart = 0x7f0a0411;

  public static final int noState = 0x7f0a0413;

  public static final int none = 0x7f0a0414;

  public static final int normal = 0x7f0a0415;

  public static final int north = 0x7f0a0416;

  public static final int notification_background = 0x7f0a0417;

  public static final int notification_main_column = 0x7f0a0418;

  public static final int notification_main_column_container = 0x7f0a0419;

  public static final int nowrap = 0x7f0a041a;

  /**
   * numberPassword (0x7f0a041d), password (0x7f0a043a), textPassword (0x7f0a058f),
   * textVisiblePassword (0x7f0a059a) and textWebPassword (0x7f0a059e) are five different ids. None
   * can stand in for another in an equality test.
   */
  public static final int numberPassword = 0x7f0a041d;

  public static final int off = 0x7f0a041f;

  public static final int on = 0x7f0a0420;

  public static final int onAttachStateChangeListener = 0x7f0a0421;

  public static final int onDateChanged = 0x7f0a0422;

  public static final int options = 0x7f0a0427;

  /**
   * options (0x7f0a0427), options1 to options3 (0x7f0a0428 to 0x7f0a042a) and optionspicker
   * (0x7f0a042b) form an unbroken run of five. So here the digit equals the offset from options,
   * and options3 plus one already lands on optionspicker.
   */
  public static final int options1 = 0x7f0a0428;

  public static final int options2 = 0x7f0a0429;

  public static final int options3 = 0x7f0a042a;

  public static final int optionspicker = 0x7f0a042b;

  public static final int outline = 0x7f0a042e;

  public static final int outmost_container = 0x7f0a042f;

  public static final int outward = 0x7f0a0432;

  public static final int overshoot = 0x7f0a0433;

  public static final int packed = 0x7f0a0434;

  public static final int parallax = 0x7f0a0435;

  public static final int parent = 0x7f0a0436;

  public static final int parentPanel = 0x7f0a0437;

  public static final int parentRelative = 0x7f0a0438;

  public static final int parent_matrix = 0x7f0a0439;

  public static final int password = 0x7f0a043a;

  public static final int password_toggle = 0x7f0a043b;

  public static final int path = 0x7f0a043c;

  public static final int pathRelative = 0x7f0a043d;

  public static final int pb_progressbar = 0x7f0a043f;

  public static final int percent = 0x7f0a0441;

  public static final int perfect_job_type = 0x7f0a0442;

  public static final int performance = 0x7f0a0443;

  public static final int permissionIcon = 0x7f0a0444;

  public static final int permissionText = 0x7f0a0445;

  public static final int permissionsLayout = 0x7f0a0446;

  public static final int photoView = 0x7f0a0449;

  public static final int picture_left_back = 0x7f0a044a;

  public static final int picture_right = 0x7f0a044b;

  public static final int picture_title = 0x7f0a044c;

  public static final int picture_tv_cancel = 0x7f0a044d;

  public static final int picture_tv_photo = 0x7f0a044e;

  public static final int picture_tv_video = 0x7f0a044f;

  public static final int pin = 0x7f0a0450;

  public static final int playerView = 0x7f0a0451;

  public static final int position = 0x7f0a0456;

  public static final int positiveBtn = 0x7f0a0457;

  public static final int positiveLayout = 0x7f0a0458;

  public static final int postLayout = 0x7f0a0459;

  public static final int pressed = 0x7f0a045a;

  /**
   * A blank final set to 0x7f0a045b (2131362907) by the static initializer, between pressed at
   * 0x7f0a045a and preview_image at 0x7f0a045c. previewView and preview_image are different ids,
   * one apart.
   */
  public static final int previewView;

  public static final int preview_image = 0x7f0a045c;

  public static final int preview_pager = 0x7f0a045d;

  public static final int proBar = 0x7f0a045e;

  public static final int progress = 0x7f0a045f;

  public static final int progress_circular = 0x7f0a0462;

  public static final int progress_horizontal = 0x7f0a0463;

  public static final int ptr_layout = 0x7f0a0475;

  public static final int pv_video = 0x7f0a0476;

  public static final int questionTv = 0x7f0a0478;

  public static final int radio = 0x7f0a0479;

  public static final int rb_dialog_activity = 0x7f0a0480;

  public static final int rb_dialog_close = 0x7f0a0481;

  public static final int rb_dialog_open = 0x7f0a0482;

  public static final int rb_dialog_text = 0x7f0a0483;

  public static final int rectangles = 0x7f0a0487;

  public static final int recycle = 0x7f0a0488;

  public static final int redDot = 0x7f0a048d;

  public static final int regular = 0x7f0a0492;

  public static final int restart = 0x7f0a0493;

  public static final int reverse = 0x7f0a0494;

  public static final int reverseSawtooth = 0x7f0a0495;

  public static final int rg_dialog_enable = 0x7f0a0496;

  public static final int rg_dialog_type = 0x7f0a0497;

  public static final int right = 0x7f0a0498;

  public static final int rightToLeft = 0x7f0a0499;

  public static final int right_icon = 0x7f0a049a;

  public static final int right_side = 0x7f0a049b;

  public static final int right_to_left = 0x7f0a049c;

  public static final int ripple = 0x7f0a049d;

  public static final int rlImg = 0x7f0a04b0;

  public static final int rlPro = 0x7f0a04bf;

  public static final int rlRoot = 0x7f0a04c1;

  public static final int rlRuleLayout = 0x7f0a04c2;

  public static final int rlSafePhone = 0x7f0a04c3;

  public static final int rlSearch = 0x7f0a04c4;

  public static final int rlTopTitle = 0x7f0a04cb;

  public static final int rlWechat = 0x7f0a04cc;

  public static final int rlWechatZone = 0x7f0a04cd;

  public static final int rl_first_image = 0x7f0a04ce;

  public static final int rl_picture_title = 0x7f0a04cf;

  public static final int rl_title = 0x7f0a04d0;

  public static final int root_container = 0x7f0a04d5;

  public static final int rounded = 0x7f0a04d8;

  public static final int row = 0x7f0a04d9;

  public static final int row_index_key = 0x7f0a04da;

  public static final int row_reverse = 0x7f0a04db;

  public static final int rv = 0x7f0a04dc;

  public static final int rvFunc = 0x7f0a04e3;

  public static final int rvLabelsPicked = 0x7f0a04e6;

  public static final int rvOne = 0x7f0a04e9;

  public static final int rvQuestion = 0x7f0a04ec;

  public static final int rvTips = 0x7f0a04ef;

  public static final int rvTwo = 0x7f0a04f0;

  public static final int rv_topbar = 0x7f0a04f2;

  public static final int saturday = 0x7f0a04f5;

  public static final int save_non_transition_alpha = 0x7f0a04f6;

  public static final int save_overlay_view = 0x7f0a04f7;

  public static final int sawtooth = 0x7f0a04f8;

  public static final int sbFunctions = 0x7f0a04f9;

  public static final int sc_leakcanary = 0x7f0a04fb;

  public static final int sc_rn_debug = 0x7f0a04fc;

  public static final int scale = 0x7f0a04fd;

  public static final int scanActivityConstraintLayout = 0x7f0a04ff;

  public static final int screen = 0x7f0a0500;

  public static final int scrollIndicatorDown = 0x7f0a0502;

  public static final int scrollIndicatorUp = 0x7f0a0503;

  /**
   * scrollView is 0x7f0a0504 and scroll_view is 0x7f0a0505. They sit next to each other yet are
   * distinct, so choosing the wrong spelling gives the neighbour's number with no compile error.
   */
  public static final int scrollView = 0x7f0a0504;

  public static final int scroll_view = 0x7f0a0505;

  public static final int scrollable = 0x7f0a0506;

  public static final int searchImg = 0x7f0a0507;

  public static final int search_badge = 0x7f0a0509;

  public static final int search_bar = 0x7f0a050a;

  public static final int search_button = 0x7f0a050b;

  public static final int search_close_btn = 0x7f0a050c;

  public static final int search_edit_frame = 0x7f0a050d;

  public static final int search_go_btn = 0x7f0a050e;

  public static final int search_mag_icon = 0x7f0a050f;

  public static final int search_plate = 0x7f0a0510;

  public static final int search_src_text = 0x7f0a0511;

  public static final int search_voice_btn = 0x7f0a0512;

  public static final int second = 0x7f0a0513;

  public static final int select_dialog_listview = 0x7f0a0518;

  public static final int selected = 0x7f0a0519;

  public static final int selection_type = 0x7f0a051a;

  public static final int sharedValueSet = 0x7f0a051b;

  public static final int sharedValueUnset = 0x7f0a051c;

  public static final int shortcut = 0x7f0a051d;

  public static final int showCustom = 0x7f0a051e;

  public static final int showHome = 0x7f0a051f;

  public static final int showTitle = 0x7f0a0520;

  public static final int show_img_loading = 0x7f0a0521;

  public static final int show_img_return = 0x7f0a0522;

  /**
   * simple1 to simple4 hold 0x7f0a0524 to 0x7f0a0527 in order, and simpleTvFindWorkCard follows at
   * 0x7f0a0528. Adding an index to simple1 is only meaningful for offsets 0 to 3; offset 4 reaches
   * that differently named field.
   */
  public static final int simple1 = 0x7f0a0524;

  public static final int simple2 = 0x7f0a0525;

  public static final int simple3 = 0x7f0a0526;

  public static final int simple4 = 0x7f0a0527;

  public static final int simpleTvFindWorkCard = 0x7f0a0528;

  public static final int simpleTvFindWorker = 0x7f0a0529;

  public static final int simpleTvSecondExChange = 0x7f0a052a;

  public static final int sin = 0x7f0a052b;

  public static final int singleBox = 0x7f0a052c;

  public static final int skipped = 0x7f0a052f;

  public static final int slide = 0x7f0a0530;

  public static final int smart = 0x7f0a0531;

  public static final int snackbar_action = 0x7f0a0532;

  public static final int snackbar_text = 0x7f0a0533;

  public static final int software = 0x7f0a0536;

  public static final int south = 0x7f0a0537;

  public static final int space_around = 0x7f0a0538;

  public static final int space_between = 0x7f0a0539;

  public static final int space_evenly = 0x7f0a053a;

  public static final int spacer = 0x7f0a053b;

  public static final int special_effects_controller_view_tag = 0x7f0a053c;

  public static final int spherical_gl_surface_view = 0x7f0a053d;

  public static final int spline = 0x7f0a053e;

  public static final int split_action_bar = 0x7f0a053f;

  public static final int spread = 0x7f0a0540;

  public static final int spread_inside = 0x7f0a0541;

  public static final int spring = 0x7f0a0542;

  public static final int square = 0x7f0a0543;

  public static final int src_atop = 0x7f0a0544;

  public static final int src_in = 0x7f0a0545;

  public static final int src_over = 0x7f0a0546;

  public static final int srl_classics_arrow = 0x7f0a0547;

  public static final int srl_classics_center = 0x7f0a0548;

  public static final int srl_classics_progress = 0x7f0a0549;

  public static final int srl_classics_title = 0x7f0a054a;

  public static final int srl_classics_update = 0x7f0a054b;

  public static final int srl_tag = 0x7f0a054c;

  public static final int standard = 0x7f0a054d;

  public static final int start = 0x7f0a054e;

  public static final int startHorizontal = 0x7f0a054f;

  public static final int startToEnd = 0x7f0a0550;

  public static final int startVertical = 0x7f0a0551;

  public static final int stateBar = 0x7f0a0552;

  public static final int staticLayout = 0x7f0a0556;

  public static final int staticPostLayout = 0x7f0a0557;

  public static final int status_bar_latest_event_content = 0x7f0a0558;

  public static final int statusbarutil_fake_status_bar_view = 0x7f0a0559;

  public static final int statusbarutil_translucent_view = 0x7f0a055a;

  public static final int stop = 0x7f0a055b;

  public static final int stretch = 0x7f0a055c;

  public static final int strike = 0x7f0a055d;

  public static final int submenuarrow = 0x7f0a0560;

  public static final int submit_area = 0x7f0a0561;

  public static final int sunday = 0x7f0a0563;

  public static final int surface_view = 0x7f0a0566;

  public static final int switch_dialog_list = 0x7f0a0567;

  public static final int tabMode = 0x7f0a056b;

  /**
   * The thirteen names starting tag_ take 0x7f0a056c to 0x7f0a0578 without a gap. tabMode directly
   * before them holds 0x7f0a056b. test_checkbox_android_button_tint after them holds 0x7f0a057c,
   * leaving 0x7f0a0579 to 0x7f0a057b unnamed.
   */
  public static final int tag_accessibility_actions = 0x7f0a056c;

  public static final int tag_accessibility_clickable_spans = 0x7f0a056d;

  public static final int tag_accessibility_heading = 0x7f0a056e;

  public static final int tag_accessibility_pane_title = 0x7f0a056f;

  public static final int tag_on_apply_window_listener = 0x7f0a0570;

  public static final int tag_on_receive_content_listener = 0x7f0a0571;

  public static final int tag_on_receive_content_mime_types = 0x7f0a0572;

  public static final int tag_screen_reader_focusable = 0x7f0a0573;

  public static final int tag_state_description = 0x7f0a0574;

  public static final int tag_transition_group = 0x7f0a0575;

  public static final int tag_unhandled_key_event_manager = 0x7f0a0576;

  public static final int tag_unhandled_key_listeners = 0x7f0a0577;

  public static final int tag_window_insets_animation_callback = 0x7f0a0578;

  public static final int test_checkbox_android_button_tint = 0x7f0a057c;

  public static final int test_checkbox_app_button_tint = 0x7f0a057d;

  public static final int test_radiobutton_android_button_tint = 0x7f0a057e;

  public static final int test_radiobutton_app_button_tint = 0x7f0a057f;

  public static final int text = 0x7f0a0580;

  public static final int text2 = 0x7f0a0581;

  public static final int textPassword = 0x7f0a058f;

  public static final int textSpacerNoButtons = 0x7f0a0594;

  public static final int textSpacerNoTitle = 0x7f0a0595;

  public static final int textVisiblePassword = 0x7f0a059a;

  public static final int textWatcher = 0x7f0a059b;

  public static final int textWebPassword = 0x7f0a059e;

  public static final int text_input_end_icon = 0x7f0a059f;

  public static final int text_input_error_icon = 0x7f0a05a0;

  public static final int text_input_start_icon = 0x7f0a05a1;

  public static final int text_view = 0x7f0a05a3;

  public static final int textinput_counter = 0x7f0a05a7;

  public static final int textinput_error = 0x7f0a05a8;

  public static final int textinput_helper_text = 0x7f0a05a9;

  public static final int textinput_placeholder = 0x7f0a05aa;

  public static final int textinput_prefix_text = 0x7f0a05ab;

  public static final int textinput_suffix_text = 0x7f0a05ac;

  public static final int texture_view = 0x7f0a05ad;

  public static final int thumbnail_adapter = 0x7f0a05ae;

  public static final int thursday = 0x7f0a05af;

  public static final int time = 0x7f0a05b0;

  public static final int timepicker = 0x7f0a05b1;

  public static final int title = 0x7f0a05b3;

  public static final int titleDividerNoCustom = 0x7f0a05b4;

  public static final int titleImg = 0x7f0a05b5;

  public static final int titleText = 0x7f0a05b6;

  public static final int title_container = 0x7f0a05ba;

  public static final int title_template = 0x7f0a05bb;

  public static final int toolbar = 0x7f0a05bd;

  public static final int toolbar_title = 0x7f0a05be;

  public static final int top = 0x7f0a05bf;

  public static final int topPanel = 0x7f0a05c1;

  public static final int top_to_bottom = 0x7f0a05c4;

  public static final int touch_outside = 0x7f0a05c5;

  public static final int transition_current_scene = 0x7f0a05c8;

  public static final int transition_layout_save = 0x7f0a05c9;

  public static final int transition_position = 0x7f0a05ca;

  public static final int transition_scene_layoutid_cache = 0x7f0a05cb;

  public static final int transition_transform = 0x7f0a05cc;

  public static final int triangle = 0x7f0a05cd;

  public static final int tuesday = 0x7f0a05ce;

  /**
   * tv1, tv2 and tv3 are 0x7f0a05d0 to 0x7f0a05d2. tvAddress, the next name, skips to 0x7f0a05d9,
   * leaving six unnamed values before it.
   */
  public static final int tv1 = 0x7f0a05d0;

  public static final int tv2 = 0x7f0a05d1;

  public static final int tv3 = 0x7f0a05d2;

  public static final int tvAddress = 0x7f0a05d9;

  public static final int tvAgree = 0x7f0a05db;

  public static final int tvAlbum = 0x7f0a05de;

  public static final int tvBaseUrl = 0x7f0a05e5;

  public static final int tvBaseUrlDev = 0x7f0a05e6;

  public static final int tvBaseUrlFormal = 0x7f0a05e7;

  public static final int tvBaseUrlPre = 0x7f0a05e8;

  public static final int tvBaseUrlPreFormal = 0x7f0a05e9;

  public static final int tvBaseUrlRefactor = 0x7f0a05ea;

  public static final int tvBtn = 0x7f0a05ee;

  public static final int tvBubble = 0x7f0a05f1;

  public static final int tvBubbleHint = 0x7f0a05f2;

  public static final int tvCall = 0x7f0a05f4;

  public static final int tvCancel = 0x7f0a05f9;

  public static final int tvCenter = 0x7f0a05fb;

  public static final int tvChannelName = 0x7f0a05fe;

  public static final int tvClick = 0x7f0a0603;

  public static final int tvClose = 0x7f0a0604;

  public static final int tvCloseOpenFlash = 0x7f0a0605;

  public static final int tvCodeHint = 0x7f0a0606;

  public static final int tvCodePush = 0x7f0a0607;

  public static final int tvComplain = 0x7f0a060a;

  public static final int tvConfirm = 0x7f0a060c;

  public static final int tvContent = 0x7f0a060d;

  public static final int tvContentLength = 0x7f0a060f;

  /**
   * A blank final assigned 0x7f0a061b (2131363355) in the static initializer. Its neighbours
   * tvContentLength (0x7f0a060f) and tvDownTimer (0x7f0a061e) leave holes on both sides: 11
   * unnamed values below and 2 above.
   */
  public static final int tvDesc;

  public static final int tvDownTimer = 0x7f0a061e;

  public static final int tvDuration = 0x7f0a0621;

  public static final int tvFactory = 0x7f0a0627;

  public static final int tvFirstColumn = 0x7f0a062f;

  public static final int tvFriendRule = 0x7f0a0635;

  public static final int tvGoWx = 0x7f0a0637;

  public static final int tvGuidance = 0x7f0a0638;

  public static final int tvHasComplain = 0x7f0a0639;

  public static final int tvHint = 0x7f0a063b;

  public static final int tvHint1 = 0x7f0a063c;

  public static final int tvImageCamera = 0x7f0a063e;

  public static final int tvJPushToken = 0x7f0a0646;

  public static final int tvLabel = 0x7f0a0649;

  public static final int tvLeft = 0x7f0a064a;

  public static final int tvLoadingText = 0x7f0a064d;

  public static final int tvLocation = 0x7f0a064e;

  public static final int tvLog = 0x7f0a0650;

  public static final int tvLookPhoneNumber = 0x7f0a0655;

  public static final int tvMsg = 0x7f0a0666;

  public static final int tvMultiRow = 0x7f0a0667;

  public static final int tvName = 0x7f0a066a;

  public static final int tvNegative = 0x7f0a066b;

  public static final int tvNotAgree = 0x7f0a0676;

  public static final int tvOccupations = 0x7f0a067b;

  public static final int tvOk = 0x7f0a067c;

  public static final int tvOne = 0x7f0a067e;

  public static final int tvOpen = 0x7f0a0680;

  public static final int tvPer = 0x7f0a0686;

  public static final int tvPhoneNumber = 0x7f0a068b;

  public static final int tvPick = 0x7f0a068c;

  public static final int tvPickTitle = 0x7f0a068d;

  public static final int tvPositive = 0x7f0a0690;

  public static final int tvPositiveBottom = 0x7f0a0691;

  public static final int tvPositiveTop = 0x7f0a0692;

  public static final int tvQuestion = 0x7f0a069e;

  public static final int tvReGps = 0x7f0a06a5;

  public static final int tvRecordDuration = 0x7f0a06a7;

  public static final int tvRelease = 0x7f0a06ac;

  public static final int tvRetry = 0x7f0a06ae;

  public static final int tvRight = 0x7f0a06af;

  public static final int tvRightText = 0x7f0a06b1;

  public static final int tvRightTwo = 0x7f0a06b2;

  public static final int tvSafeCall = 0x7f0a06b5;

  public static final int tvSave = 0x7f0a06b6;

  public static final int tvSearch = 0x7f0a06b9;

  public static final int tvSecondRow = 0x7f0a06ba;

  public static final int tvSelectNotice = 0x7f0a06c3;

  public static final int tvShare4 = 0x7f0a06cc;

  public static final int tvShareRule = 0x7f0a06ce;

  public static final int tvShowGuidanceToFactory = 0x7f0a06d0;

  public static final int tvSure = 0x7f0a06da;

  public static final int tvTag = 0x7f0a06e6;

  public static final int tvTempTitle = 0x7f0a06ee;

  public static final int tvText = 0x7f0a06f0;

  public static final int tvThree = 0x7f0a06f2;

  public static final int tvTime = 0x7f0a06f4;

  public static final int tvTip1 = 0x7f0a06f7;

  public static final int tvTip2 = 0x7f0a06f8;

  public static final int tvTip3 = 0x7f0a06f9;

  public static final int tvTip4 = 0x7f0a06fa;

  public static final int tvTips = 0x7f0a06fb;

  /**
   * tvTitle (0x7f0a06fe), tvTitle2 (0x7f0a06ff) and tv_title (0x7f0a0739) are three separate ids.
   * tvTitle2 is one above tvTitle, but tv_title is 0x3b (59) higher, so the digit and the
   * underscore spelling each select a different value.
   */
  public static final int tvTitle = 0x7f0a06fe;

  public static final int tvTitle2 = 0x7f0a06ff;

  public static final int tvToNet = 0x7f0a0704;

  public static final int tvToast = 0x7f0a0705;

  public static final int tvTwo = 0x7f0a0706;

  public static final int tvTypeQQ = 0x7f0a070a;

  public static final int tvTypeQrCode = 0x7f0a070b;

  public static final int tvTypeWeChat = 0x7f0a070c;

  public static final int tvTypeWeZone = 0x7f0a070d;

  public static final int tvUnSupport = 0x7f0a070e;

  public static final int tvUpdate = 0x7f0a070f;

  public static final int tvUserName = 0x7f0a0715;

  public static final int tvVerifyHead = 0x7f0a0717;

  public static final int tvVersionCode = 0x7f0a0718;

  public static final int tvVersionName = 0x7f0a0719;

  public static final int tvVideoCamera = 0x7f0a071b;

  public static final int tvVideoCity = 0x7f0a071d;

  public static final int tv_bottom = 0x7f0a072a;

  public static final int tv_content = 0x7f0a072b;

  public static final int tv_folder_name = 0x7f0a0730;

  public static final int tv_nickname = 0x7f0a0732;

  public static final int tv_oaid = 0x7f0a0733;

  public static final int tv_oaid_copy = 0x7f0a0734;

  public static final int tv_prompt = 0x7f0a0735;

  public static final int tv_red_point = 0x7f0a0736;

  public static final int tv_sign = 0x7f0a0738;

  public static final int tv_title = 0x7f0a0739;

  public static final int tv_top = 0x7f0a073a;

  public static final int unchecked = 0x7f0a0740;

  public static final int underline = 0x7f0a0741;

  public static final int uniform = 0x7f0a0742;

  public static final int unlabeled = 0x7f0a0743;

  public static final int up = 0x7f0a0744;

  public static final int useLogo = 0x7f0a0745;

  public static final int vBtnDeliver = 0x7f0a0747;

  public static final int vContentDeliver = 0x7f0a0748;

  public static final int vCurrentPosition = 0x7f0a0749;

  public static final int vDivider1 = 0x7f0a074a;

  public static final int vDivider2 = 0x7f0a074b;

  public static final int vLine = 0x7f0a074c;

  public static final int vLoggerSwitch = 0x7f0a074d;

  public static final int vertical = 0x7f0a074f;

  public static final int vertical_only = 0x7f0a0751;

  public static final int video_decoder_gl_surface_view = 0x7f0a0752;

  public static final int video_view = 0x7f0a0754;

  /**
   * view1 to view12 occupy 0x7f0a0755 to 0x7f0a0760 in text order: view1, view10, view11, view12,
   * then view2 to view9. view2 is therefore 0x7f0a0759. view1 plus 1 is view10 at 0x7f0a0756.
   */
  public static final int view1 = 0x7f0a0755;

  public static final int view10 = 0x7f0a0756;

  public static final int view11 = 0x7f0a0757;

  public static final int view12 = 0x7f0a0758;

  public static final int view2 = 0x7f0a0759;

  public static final int view3 = 0x7f0a075a;

  public static final int view4 = 0x7f0a075b;

  public static final int view5 = 0x7f0a075c;

  public static final int view6 = 0x7f0a075d;

  public static final int view7 = 0x7f0a075e;

  public static final int view8 = 0x7f0a075f;

  /**
   * view9 closes the run at 0x7f0a0760, the largest of the twelve values, even though 12 is the
   * largest suffix.
   */
  public static final int view9 = 0x7f0a0760;

  public static final int viewAlbum = 0x7f0a0761;

  public static final int viewD = 0x7f0a0765;

  public static final int viewFlash = 0x7f0a0767;

  public static final int viewL = 0x7f0a0768;

  public static final int viewLine = 0x7f0a0769;

  public static final int viewPager = 0x7f0a076f;

  public static final int view_house = 0x7f0a0774;

  public static final int view_offset_helper = 0x7f0a0775;

  public static final int view_transition = 0x7f0a0777;

  public static final int view_tree_lifecycle_owner = 0x7f0a0778;

  public static final int view_tree_on_back_pressed_dispatcher_owner = 0x7f0a0779;

  public static final int view_tree_saved_state_registry_owner = 0x7f0a077a;

  public static final int view_tree_view_model_store_owner = 0x7f0a077b;

  public static final int visible = 0x7f0a077c;

  public static final int visible_removing_fragment_view_tag = 0x7f0a077d;

  public static final int vp2 = 0x7f0a077f;

  public static final int vt_video = 0x7f0a0782;

  public static final int vt_video_round = 0x7f0a0783;

  public static final int waterContainer = 0x7f0a0784;

  public static final int weLayout = 0x7f0a0786;

  /**
   * webView (0x7f0a0787) and web_view (0x7f0a0788) are adjacent, distinct ids, like scrollView and
   * scroll_view. Mixing them up compiles and returns the neighbour's number.
   */
  public static final int webView = 0x7f0a0787;

  public static final int web_view = 0x7f0a0788;

  public static final int wednesday = 0x7f0a0789;

  public static final int week = 0x7f0a078a;

  public static final int west = 0x7f0a078b;

  public static final int when_playing = 0x7f0a078c;

  /**
   * The four widget_ names take 0x7f0a078d to 0x7f0a0790 in the same order as the four unprefixed
   * BaseQuickAdapter names at 0x7f0a0003 to 0x7f0a0006. Each prefixed value is its twin plus
   * 0x78a, so a value from one set never equals one from the other.
   */
  public static final int widget_BaseQuickAdapter_databinding_support = 0x7f0a078d;

  public static final int widget_BaseQuickAdapter_dragging_support = 0x7f0a078e;

  public static final int widget_BaseQuickAdapter_swiping_support = 0x7f0a078f;

  public static final int widget_BaseQuickAdapter_viewholder_support = 0x7f0a0790;

  public static final int widget_QBadge = 0x7f0a0791;

  public static final int width = 0x7f0a0792;

  public static final int withText = 0x7f0a0793;

  public static final int withinBounds = 0x7f0a0794;

  public static final int workFragment = 0x7f0a0795;

  public static final int workPickView = 0x7f0a0796;

  public static final int wrap = 0x7f0a0797;

  public static final int wrap_content = 0x7f0a0798;

  public static final int wrap_content_constrained = 0x7f0a0799;

  public static final int wrap_reverse = 0x7f0a079a;

  /**
   * x_left at 0x7f0a07a2 follows wrap_reverse at 0x7f0a079a, so the seven values 0x7f0a079b to
   * 0x7f0a07a1 carry no name here.
   */
  public static final int x_left = 0x7f0a07a2;

  public static final int x_right = 0x7f0a07a3;

  public static final int year = 0x7f0a07a4;

  public static final int zbarView = 0x7f0a07a5;

  public static final int zero_corner_chip = 0x7f0a07a6;

  /**
   * The last field, at 0x7f0a07a7 or 2131363751 in decimal. zero_corner_chip holds 0x7f0a07a6 just
   * below it, so this end of the class has no hole.
   */
  public static final int zoom = 0x7f0a07a7;

  static {
    // Runs once, when the class is first initialized, and gives each of the ten blank finals its
    // only value. Java rejects the class if any of them is left unassigned or assigned twice. No
    // assignment reads another field, so their order does not matter. Each value slots in among
    // the literal fields' numbers, for example anim at 0x7f0a0061 between always and animateToEnd.
    anim = 0x7f0a0061;
    clAction = 0x7f0a00db;
    clRoot = 0x7f0a00ed;
    exo_primary = 0x7f0a018b;
    exo_progress = 0x7f0a018c;
    exo_watermark = 0x7f0a019c;
    ivLogo = 0x7f0a0277;
    llContainer = 0x7f0a0314;
    previewView = 0x7f0a045b;
    tvDesc = 0x7f0a061b;
  }

  /**
   * Private and empty, so no instance can be created from outside and the final class cannot be
   * extended. Every field is static, so an instance would carry no state of its own.
   */
  private R$id() {}
}
