/*
 * Gives fixed int values to 1771 names. Each field is a public static final int with a literal
 * initializer, so other code can write a name such as camera instead of the number 2131361982.
 * There are no methods and no mutable state. The only behavior is the private constructor, which
 * stops any instance from being made. Each initializer is a constant expression, so Java copies
 * the number into every class that reads it when that class is compiled. The names run in
 * character-code order: uppercase letters, then underscore, then lowercase letters. The values
 * rise with the names, so no two constants share a value.
 */
package com.daltato.water_camera;

/**
 * Declared final, and its only constructor is private, so it can be neither subclassed nor
 * instantiated from outside. Reading a field is a plain static access that needs no object; for
 * example, R$id.BOTTOM_START yields 2131361794. The $ in the name is an ordinary legal character
 * in a Java identifier.
 */
public final class R$id {
  /**
   * This is the smallest value in the class, 2131361793. It comes first because uppercase B (code
   * 66) sorts before any lowercase letter, so every uppercase-led name sits ahead of accelerate.
   */
  public static final int BOTTOM_END = 2131361793;

  public static final int BOTTOM_START = 2131361794;

  /**
   * This is separate from widget_BaseQuickAdapter_databinding_support, which holds 2131363725. The
   * difference is 2131363725 - 2131361795 = 1930. The same difference of 1930 holds for each of
   * the four BaseQuickAdapter names and their widget_ twins, because both groups of four are
   * consecutive runs.
   */
  public static final int BaseQuickAdapter_databinding_support = 2131361795;

  public static final int BaseQuickAdapter_dragging_support = 2131361796;

  public static final int BaseQuickAdapter_swiping_support = 2131361797;

  public static final int BaseQuickAdapter_viewholder_support = 2131361798;

  /**
   * The step from BaseQuickAdapter_viewholder_support (2131361798) to here is 3, not 1. Code must
   * therefore never derive one constant by adding an offset to another. For example, 2131361798 +
   * 1 gives 2131361799, which no name in this class holds.
   */
  public static final int FixedBehind = 2131361801;

  public static final int FixedFront = 2131361802;

  /**
   * This begins with uppercase IV, so it sorts between FixedFront (F) and MATCH (M). It is far
   * from the lowercase iv-prefixed names such as ivAdd, which holds 2131362357. Java names are
   * case-sensitive, so IVWatermarkCheckingInfo and a lowercase spelling would be two different
   * fields.
   */
  public static final int IVWatermarkCheckingInfo = 2131361803;

  /**
   * This is distinct from match_parent (2131362749) and match_constraint (2131362748). Using the
   * wrong one still compiles, because all three are plain ints, but it passes a different number.
   * Here MATCH is 2131361804 and match_parent is 945 higher.
   */
  public static final int MATCH = 2131361804;

  /**
   * This is two above MATCH (2131361804 to 2131361806), so consecutive names here are not
   * consecutive numbers.
   */
  public static final int MatchLayout = 2131361806;

  /**
   * NO_DEBUG (2131361807) and SHOW_ALL (2131361809) are also two apart, which is another case
   * where a +1 step cannot be assumed.
   */
  public static final int NO_DEBUG = 2131361807;

  public static final int SHOW_ALL = 2131361809;

  public static final int SHOW_PATH = 2131361810;

  public static final int SHOW_PROGRESS = 2131361811;

  /**
   * Scale and scale are two separate fields, because Java identifiers are case-sensitive. Scale
   * holds 2131361813 and scale holds 2131363069, a difference of 1256. An autocomplete slip
   * between them compiles silently.
   */
  public static final int Scale = 2131361813;

  public static final int TOP_END = 2131361814;

  public static final int TOP_START = 2131361815;

  /**
   * Translate is the last uppercase-led name that has lowercase letters after its capital.
   * TOP_START (2131361815) precedes it by one, because O (79) sorts before r (114) in character
   * codes.
   */
  public static final int Translate = 2131361816;

  /**
   * WRAP (2131361817) differs from the lowercase wrap (2131363735) and from wrap_content
   * (2131363736). WRAP is the last uppercase-led name, and the next field, accelerate, is exactly
   * one higher at 2131361818.
   */
  public static final int WRAP = 2131361817;

  /**
   * This is the first lowercase-led name. Its value, 2131361818, follows WRAP by one, so the
   * switch from uppercase to lowercase names brings no jump in the numbers.
   */
  public static final int accelerate = 2131361818;

  public static final int accessibility_action_clickable_span = 2131361819;

  /**
   * The accessibility_custom_action_ suffixes sort as text, not as numbers: _0, _1, _10 to _19,
   * _2, _20 to _29, _3, _30, _31, then _4 to _9. Adding n to this field's value does not reach
   * suffix n. For example, 2131361820 + 2 = 2131361822, which is _10, not _2.
   */
  public static final int accessibility_custom_action_0 = 2131361820;

  public static final int accessibility_custom_action_1 = 2131361821;

  public static final int accessibility_custom_action_10 = 2131361822;

  public static final int accessibility_custom_action_11 = 2131361823;

  public static final int accessibility_custom_action_12 = 2131361824;

  public static final int accessibility_custom_action_13 = 2131361825;

  public static final int accessibility_custom_action_14 = 2131361826;

  public static final int accessibility_custom_action_15 = 2131361827;

  public static final int accessibility_custom_action_16 = 2131361828;

  public static final int accessibility_custom_action_17 = 2131361829;

  public static final int accessibility_custom_action_18 = 2131361830;

  public static final int accessibility_custom_action_19 = 2131361831;

  /**
   * Suffix _2 holds 2131361832, twelve above _0. The twelve fields that sort between them are _1
   * and _10 through _19 (1 + 10 = 11, then one more step lands here). A loop that needs suffix n
   * must map each n to its field explicitly.
   */
  public static final int accessibility_custom_action_2 = 2131361832;

  public static final int accessibility_custom_action_20 = 2131361833;

  public static final int accessibility_custom_action_21 = 2131361834;

  public static final int accessibility_custom_action_22 = 2131361835;

  public static final int accessibility_custom_action_23 = 2131361836;

  public static final int accessibility_custom_action_24 = 2131361837;

  public static final int accessibility_custom_action_25 = 2131361838;

  public static final int accessibility_custom_action_26 = 2131361839;

  public static final int accessibility_custom_action_27 = 2131361840;

  public static final int accessibility_custom_action_28 = 2131361841;

  public static final int accessibility_custom_action_29 = 2131361842;

  public static final int accessibility_custom_action_3 = 2131361843;

  /**
   * The 32 accessibility_custom_action_ fields fill 2131361820 through 2131361851 without a break
   * (1851 - 1820 + 1 = 32). The run is dense, but only in name order; _30 at 2131361844 is still
   * not _0 + 30.
   */
  public static final int accessibility_custom_action_30 = 2131361844;

  public static final int accessibility_custom_action_31 = 2131361845;

  public static final int accessibility_custom_action_4 = 2131361846;

  public static final int accessibility_custom_action_5 = 2131361847;

  public static final int accessibility_custom_action_6 = 2131361848;

  public static final int accessibility_custom_action_7 = 2131361849;

  public static final int accessibility_custom_action_8 = 2131361850;

  /**
   * Suffix _9 holds the top of the run, 2131361851, because 9 is the last digit in character
   * order. The next field, acivClose, continues at 2131361852.
   */
  public static final int accessibility_custom_action_9 = 2131361851;

  public static final int acivClose = 2131361852;

  public static final int acivEnsure = 2131361853;

  public static final int action0 = 2131361854;

  /**
   * This sorts before action_bar (2131361858), because uppercase D (68) and U (85) come before
   * underscore (95). So actionDown, actionDownUp and actionUp (2131361855 to 2131361857) fall
   * between action0 and action_bar.
   */
  public static final int actionDown = 2131361855;

  public static final int actionDownUp = 2131361856;

  public static final int actionUp = 2131361857;

  public static final int action_bar = 2131361858;

  public static final int action_bar_activity_content = 2131361859;

  public static final int action_bar_container = 2131361860;

  public static final int action_bar_root = 2131361861;

  public static final int action_bar_spinner = 2131361862;

  public static final int action_bar_subtitle = 2131361863;

  public static final int action_bar_title = 2131361864;

  public static final int action_container = 2131361865;

  public static final int action_context_bar = 2131361866;

  public static final int action_divider = 2131361867;

  public static final int action_image = 2131361868;

  public static final int action_menu_divider = 2131361869;

  public static final int action_menu_presenter = 2131361870;

  public static final int action_mode_bar = 2131361871;

  public static final int action_mode_bar_stub = 2131361872;

  public static final int action_mode_close_button = 2131361873;

  public static final int action_text = 2131361874;

  /**
   * actions follows action_text (2131361874) at 2131361875. Underscore (95) sorts before lowercase
   * s (115), so every action_ name comes ahead of actions.
   */
  public static final int actions = 2131361875;

  public static final int activity_chooser_view_content = 2131361876;

  public static final int actvRealPhone = 2131361877;

  public static final int actvSafePhone = 2131361878;

  public static final int adTeamName = 2131361879;

  public static final int add = 2131361880;

  public static final int addGroup = 2131361881;

  public static final int afTexture = 2131361882;

  public static final int alContentView = 2131361883;

  public static final int alertTitle = 2131361884;

  public static final int aligned = 2131361885;

  /**
   * The step from aligned (2131361885) is 2 here, another place where neighbouring names do not
   * hold neighbouring numbers.
   */
  public static final int allStates = 2131361887;

  public static final int always = 2131361888;

  public static final int anim = 2131361889;

  public static final int animateToEnd = 2131361890;

  public static final int animateToStart = 2131361891;

  public static final int anrTest = 2131361892;

  public static final int antiClockwise = 2131361893;

  public static final int anticipate = 2131361894;

  public static final int appbar = 2131361895;

  public static final int applog_tag_ignore = 2131361896;

  public static final int applog_tag_view_id = 2131361897;

  public static final int applog_tag_view_name = 2131361898;

  public static final int arc = 2131361899;

  public static final int asConfigured = 2131361900;

  public static final int async = 2131361901;

  public static final int atvLeft = 2131361902;

  public static final int auto = 2131361903;

  public static final int autoComplete = 2131361904;

  public static final int autoCompleteToEnd = 2131361905;

  public static final int autoCompleteToStart = 2131361906;

  public static final int autoPollRecyclerView = 2131361907;

  public static final int autoSyncLineView = 2131361908;

  public static final int auto_center = 2131361909;

  public static final int automatic = 2131361910;

  public static final int avatarView = 2131361911;

  public static final int backView = 2131361912;

  public static final int banner_indicator_container = 2131361913;

  public static final int banner_indicator_view = 2131361914;

  public static final int banner_indicator_view_effect = 2131361915;

  public static final int barrier = 2131361916;

  public static final int baseline = 2131361917;

  /**
   * This is two above baseline (2131361917 to 2131361919). Any table indexed by subtracting one
   * field's value from another would have holes at such steps.
   */
  public static final int beginning = 2131361919;

  public static final int bestChoice = 2131361920;

  public static final int bgaqrcode_camera_preview = 2131361921;

  public static final int blocking = 2131361922;

  public static final int bold = 2131361923;

  public static final int both_month_week_view = 2131361924;

  public static final int bottom = 2131361925;

  /**
   * bottom1, bottom2 and bottom3 hold 2131361926, 2131361927 and 2131361928. Here bottom1 + 1
   * equals bottom2 only because name order and digit order agree for single digits. That stops
   * holding once a two-digit suffix such as a 10 sorts in between.
   */
  public static final int bottom1 = 2131361926;

  public static final int bottom2 = 2131361927;

  public static final int bottom3 = 2131361928;

  public static final int bottomLayout = 2131361929;

  public static final int bottomTakeAiLayout = 2131361930;

  public static final int bottomTakePicLayout = 2131361931;

  public static final int bottomView = 2131361932;

  /**
   * This is three above bottomView (2131361932 to 2131361935). bottom_placeholder also sorts after
   * bottomView, because underscore (95) comes after uppercase V (86).
   */
  public static final int bottom_placeholder = 2131361935;

  public static final int bottom_sheet = 2131361936;

  public static final int bottom_to_top = 2131361937;

  public static final int bounce = 2131361938;

  /**
   * This is four above bounce (2131361938 to 2131361942), one of the wider steps near the start of
   * the list.
   */
  public static final int bpvp2 = 2131361942;

  public static final int brandContainer = 2131361943;

  public static final int btAbnormalLog = 2131361944;

  public static final int btCrash = 2131361945;

  public static final int btCrashLog = 2131361946;

  public static final int btn = 2131361947;

  public static final int btnBack = 2131361948;

  public static final int btnCancel = 2131361949;

  /**
   * btnConfirm (2131361951), btn_confirm (2131361974) and tvConfirm (2131363340) are three
   * separate ints. Swapping one for another compiles, but it refers to a different number.
   */
  public static final int btnConfirm = 2131361951;

  public static final int btnInvite = 2131361953;

  public static final int btnNetUrl = 2131361955;

  public static final int btnNotice = 2131361956;

  public static final int btnOk = 2131361957;

  public static final int btnOpenPermission = 2131361958;

  public static final int btnPauseOrPlay = 2131361959;

  public static final int btnProgress = 2131361961;

  public static final int btnQuit = 2131361962;

  public static final int btnSelectAlbum = 2131361964;

  public static final int btnSetCommonUse = 2131361965;

  public static final int btnStart = 2131361966;

  public static final int btnSubmit = 2131361967;

  public static final int btnSwitch = 2131361968;

  /**
   * This is three above btnSwitch (2131361968 to 2131361971). The btn_ names sort after every btn
   * name whose next character is an uppercase letter.
   */
  public static final int btn_clear = 2131361971;

  public static final int btn_close = 2131361972;

  public static final int btn_confirm = 2131361974;

  public static final int btn_empty = 2131361975;

  public static final int btn_left = 2131361976;

  public static final int btn_right = 2131361977;

  public static final int buttonPanel = 2131361978;

  public static final int calendarView = 2131361980;

  public static final int callMeasure = 2131361981;

  public static final int camera = 2131361982;

  public static final int cameraContainer = 2131361983;

  public static final int cameraView = 2131361984;

  public static final int cancel_action = 2131361985;

  public static final int cancel_button = 2131361986;

  public static final int cardAll = 2131361987;

  public static final int carryVelocity = 2131361988;

  /**
   * The step from carryVelocity (2131361988) is 3.
   */
  public static final int cellGridView = 2131361991;

  public static final int center = 2131361992;

  public static final int centerCrop = 2131361993;

  public static final int centerInside = 2131361994;

  /**
   * The step from centerInside (2131361994) is 3, and chain2 follows at 2131361998.
   */
  public static final int chain = 2131361997;

  public static final int chain2 = 2131361998;

  public static final int checkbox = 2131362000;

  public static final int checked = 2131362002;

  public static final int chip = 2131362003;

  /**
   * chip (2131362003) is followed by chip1, chip2 and chip3 at 2131362004 to 2131362006. That
   * makes chip + k equal chipk for k from 1 to 3 in this listing, but only because the names sort
   * that way.
   */
  public static final int chip1 = 2131362004;

  public static final int chip2 = 2131362005;

  public static final int chip3 = 2131362006;

  public static final int chip_group = 2131362007;

  public static final int chronometer = 2131362008;

  public static final int circle_center = 2131362009;

  public static final int cl = 2131362010;

  public static final int clAction = 2131362011;

  public static final int clArrow = 2131362012;

  public static final int clAttendance = 2131362013;

  public static final int clBg = 2131362014;

  public static final int clBottomLayout = 2131362015;

  /**
   * clContent (2131362017) and cl_content (2131362037) are distinct fields 20 apart. They differ
   * only by case and an underscore, so pick the exact spelling the calling code expects.
   */
  public static final int clContent = 2131362017;

  public static final int clEditContainer = 2131362018;

  public static final int clHaveWx = 2131362019;

  public static final int clHead = 2131362020;

  public static final int clInfo = 2131362021;

  public static final int clJoinGroupOrInviteFriend = 2131362022;

  public static final int clJoinNewStyle = 2131362023;

  public static final int clLayout = 2131362024;

  public static final int clMark = 2131362025;

  public static final int clPuzzleOperation = 2131362026;

  public static final int clQrCodeRoot = 2131362027;

  public static final int clRight = 2131362028;

  public static final int clRoot = 2131362029;

  public static final int clSecurity = 2131362030;

  public static final int clSwitch = 2131362031;

  public static final int clSyncCloud = 2131362032;

  public static final int clSyncState = 2131362033;

  public static final int clVisible = 2131362034;

  public static final int clWaterMarkSize = 2131362035;

  public static final int clWatermark = 2131362036;

  public static final int cl_content = 2131362037;

  public static final int clear_text = 2131362038;

  /**
   * clockwise (2131362041), counterclockwise (2131362064) and antiClockwise (2131361893) are three
   * different numbers. Their values follow name order, not any relation between their meanings, so
   * no arithmetic links them.
   */
  public static final int clockwise = 2131362041;

  public static final int close = 2131362042;

  public static final int closeContainer = 2131362043;

  public static final int closest = 2131362044;

  public static final int collapseActionView = 2131362045;

  public static final int column = 2131362046;

  public static final int column_reverse = 2131362047;

  public static final int compatible = 2131362048;

  public static final int compress = 2131362049;

  public static final int confirm_button = 2131362050;

  public static final int connectBox = 2131362051;

  public static final int constraint = 2131362052;

  public static final int contactService = 2131362053;

  public static final int container = 2131362054;

  public static final int content = 2131362055;

  public static final int contentPanel = 2131362056;

  public static final int content_container = 2131362057;

  public static final int contiguous = 2131362058;

  public static final int continuousVelocity = 2131362059;

  public static final int controls_shadow = 2131362060;

  public static final int controls_wrapper = 2131362061;

  public static final int coordinator = 2131362062;

  public static final int cos = 2131362063;

  public static final int counterclockwise = 2131362064;

  public static final int currentState = 2131362065;

  public static final int custom = 2131362066;

  public static final int customPanel = 2131362067;

  public static final int cut = 2131362068;

  public static final int cvBtn = 2131362069;

  public static final int cvCode = 2131362070;

  public static final int cvImage = 2131362071;

  public static final int cv_video = 2131362072;

  public static final int dataBinding = 2131362073;

  public static final int date_picker_actions = 2131362075;

  public static final int day = 2131362077;

  public static final int decelerate = 2131362078;

  public static final int decelerateAndComplete = 2131362079;

  public static final int decor_content_parent = 2131362080;

  public static final int default_activity_button = 2131362082;

  public static final int default_mode = 2131362083;

  public static final int deltaRelative = 2131362085;

  public static final int design_bottom_sheet = 2131362087;

  public static final int design_menu_item_action_area = 2131362088;

  public static final int design_menu_item_action_area_stub = 2131362089;

  public static final int design_menu_item_text = 2131362090;

  public static final int design_navigation_view = 2131362091;

  public static final int dialog_button = 2131362092;

  /**
   * The step from disableHome (2131362095) to disabled (2131362099) is 4.
   */
  public static final int disableHome = 2131362095;

  public static final int disabled = 2131362099;

  public static final int disjoint = 2131362100;

  public static final int dividerView = 2131362101;

  public static final int dividerView2 = 2131362102;

  public static final int dlCenter = 2131362103;

  public static final int dotView = 2131362104;

  public static final int dragAnticlockwise = 2131362105;

  public static final int dragClockwise = 2131362106;

  public static final int dragDown = 2131362107;

  public static final int dragEnd = 2131362108;

  public static final int dragLeft = 2131362109;

  public static final int dragRight = 2131362110;

  public static final int dragStart = 2131362111;

  public static final int dragUp = 2131362112;

  public static final int drawerLayout = 2131362113;

  public static final int drawerMenu = 2131362114;

  public static final int dropdown_menu = 2131362115;

  public static final int easeIn = 2131362116;

  public static final int easeInOut = 2131362117;

  public static final int easeOut = 2131362118;

  public static final int east = 2131362119;

  public static final int edAuthCode = 2131362120;

  public static final int edInput = 2131362121;

  public static final int edNetUrl = 2131362122;

  public static final int edRight = 2131362124;

  public static final int edSearch = 2131362125;

  public static final int edSearchTv = 2131362126;

  public static final int editNew = 2131362128;

  public static final int editNewAgain = 2131362129;

  public static final int editOld = 2131362130;

  public static final int edit_query = 2131362131;

  public static final int elastic = 2131362132;

  public static final int emptyGroup = 2131362133;

  public static final int end = 2131362134;

  public static final int endToStart = 2131362135;

  public static final int end_padder = 2131362136;

  /**
   * This is four above end_padder (2131362136 to 2131362140), and the et-prefixed names begin
   * here.
   */
  public static final int etContent = 2131362140;

  public static final int etContentText = 2131362141;

  public static final int etName = 2131362142;

  public static final int etNumber = 2131362143;

  public static final int etPhone = 2131362144;

  public static final int etSearchName = 2131362145;

  public static final int etTitleText = 2131362146;

  /**
   * etVc1 to etVc4 hold 2131362147 to 2131362150 in a row, so etVc1 + (k - 1) equals etVck for k
   * from 1 to 4. That holds only while no other name sorts between them.
   */
  public static final int etVc1 = 2131362147;

  public static final int etVc2 = 2131362148;

  public static final int etVc3 = 2131362149;

  public static final int etVc4 = 2131362150;

  public static final int et_dialog_identify = 2131362151;

  public static final int exitTeamLineView = 2131362152;

  public static final int exo_ad_overlay = 2131362154;

  public static final int exo_artwork = 2131362155;

  public static final int exo_audio_track = 2131362156;

  public static final int exo_basic_controls = 2131362157;

  public static final int exo_bottom_bar = 2131362158;

  public static final int exo_buffering = 2131362159;

  public static final int exo_center_controls = 2131362160;

  public static final int exo_check = 2131362161;

  public static final int exo_content_frame = 2131362162;

  public static final int exo_controller = 2131362163;

  public static final int exo_controller_placeholder = 2131362164;

  public static final int exo_controls_background = 2131362165;

  public static final int exo_duration = 2131362166;

  public static final int exo_error_message = 2131362167;

  public static final int exo_extra_controls = 2131362168;

  public static final int exo_extra_controls_scroll_view = 2131362169;

  public static final int exo_ffwd = 2131362170;

  public static final int exo_ffwd_with_amount = 2131362171;

  public static final int exo_fullscreen = 2131362172;

  public static final int exo_icon = 2131362173;

  public static final int exo_main_text = 2131362174;

  public static final int exo_minimal_controls = 2131362175;

  public static final int exo_minimal_fullscreen = 2131362176;

  public static final int exo_next = 2131362177;

  public static final int exo_overflow_hide = 2131362178;

  public static final int exo_overflow_show = 2131362179;

  public static final int exo_overlay = 2131362180;

  public static final int exo_pause = 2131362181;

  public static final int exo_play = 2131362182;

  public static final int exo_play_pause = 2131362183;

  public static final int exo_playback_speed = 2131362184;

  public static final int exo_position = 2131362185;

  public static final int exo_prev = 2131362186;

  public static final int exo_primary = 2131362187;

  public static final int exo_progress = 2131362188;

  public static final int exo_progress_placeholder = 2131362189;

  public static final int exo_repeat_toggle = 2131362190;

  public static final int exo_rew = 2131362191;

  public static final int exo_rew_with_amount = 2131362192;

  public static final int exo_settings = 2131362193;

  public static final int exo_settings_listview = 2131362194;

  public static final int exo_shuffle = 2131362195;

  public static final int exo_shutter = 2131362196;

  public static final int exo_sub_text = 2131362197;

  public static final int exo_subtitle = 2131362198;

  public static final int exo_subtitles = 2131362199;

  public static final int exo_text = 2131362200;

  public static final int exo_time = 2131362201;

  public static final int exo_track_selection_view = 2131362202;

  public static final int exo_vr = 2131362203;

  public static final int exo_watermark = 2131362204;

  public static final int expand = 2131362205;

  public static final int expand_activities_button = 2131362206;

  public static final int expanded_menu = 2131362207;

  public static final int fade = 2131362208;

  public static final int fakeStatusBar2 = 2131362209;

  public static final int fcvOne = 2131362210;

  public static final int fcvTwo = 2131362211;

  public static final int fill = 2131362212;

  public static final int fillCenter = 2131362213;

  public static final int fillEnd = 2131362214;

  public static final int fillStart = 2131362215;

  public static final int filled = 2131362218;

  public static final int first_day_of_month = 2131362219;

  public static final int first_image = 2131362220;

  public static final int fit = 2131362221;

  public static final int fitBottom = 2131362222;

  public static final int fitCenter = 2131362223;

  public static final int fitEnd = 2131362224;

  public static final int fitStart = 2131362225;

  /**
   * The step from fitStart (2131362225) is 2.
   */
  public static final int fitTop = 2131362227;

  public static final int fitXY = 2131362228;

  public static final int fixed = 2131362229;

  public static final int fixed_height = 2131362230;

  public static final int fixed_width = 2131362231;

  public static final int flClip = 2131362232;

  public static final int flCloudBanner = 2131362233;

  public static final int flFragment = 2131362235;

  public static final int flImgContainer = 2131362236;

  public static final int flItemContent = 2131362237;

  public static final int flNegative = 2131362238;

  public static final int flPositive = 2131362239;

  public static final int flPreview = 2131362240;

  public static final int flSafePhone = 2131362241;

  public static final int flWorkDisplay = 2131362242;

  public static final int fl_action = 2131362243;

  public static final int fl_activity = 2131362244;

  public static final int fl_banner_left = 2131362245;

  public static final int fl_banner_right = 2131362246;

  public static final int fl_center = 2131362247;

  public static final int fl_content = 2131362248;

  public static final int fl_dialog = 2131362249;

  public static final int fl_first = 2131362250;

  public static final int fl_left = 2131362251;

  public static final int fl_right = 2131362252;

  public static final int fl_second = 2131362253;

  public static final int flex_end = 2131362254;

  public static final int flex_start = 2131362255;

  public static final int flip = 2131362256;

  public static final int floating = 2131362257;

  public static final int focusingView = 2131362258;

  public static final int folder_list = 2131362259;

  public static final int folder_root = 2131362260;

  public static final int forever = 2131362261;

  public static final int fragment = 2131362262;

  /**
   * fragmentContainer (2131362263) and fragment_container (2131362264) differ by exactly 1. Mixing
   * them up compiles and is easy to miss in a debugger, because the numbers look almost the same.
   */
  public static final int fragmentContainer = 2131362263;

  public static final int fragment_container = 2131362264;

  public static final int fragment_container_view_tag = 2131362265;

  public static final int frameContent = 2131362266;

  public static final int frame_holder = 2131362267;

  /**
   * The weekday fields do not follow week order. Their values are monday 2131362784, tuesday
   * 2131363278, wednesday 2131363721, thursday 2131363247, friday 2131362268, saturday 2131363061
   * and sunday 2131363171. So comparing two of them by value, for example friday < monday, says
   * nothing about the days.
   */
  public static final int friday = 2131362268;

  public static final int frost = 2131362269;

  public static final int ghost_view = 2131362270;

  public static final int ghost_view_holder = 2131362271;

  public static final int glBottom = 2131362272;

  public static final int glTop = 2131362273;

  public static final int glide_custom_view_target_tag = 2131362274;

  public static final int gone = 2131362275;

  public static final int goto_settings = 2131362276;

  /**
   * This is three above goto_settings (2131362276 to 2131362279). gridTowView is used as the name
   * stands.
   */
  public static final int gridTowView = 2131362279;

  public static final int gridView = 2131362280;

  public static final int groupNotRecording = 2131362282;

  public static final int groupPause = 2131362283;

  public static final int groupRecording = 2131362284;

  public static final int group_divider = 2131362286;

  public static final int guard = 2131362289;

  public static final int guide = 2131362290;

  public static final int guideline = 2131362291;

  public static final int gvPermission = 2131362292;

  public static final int hardware = 2131362293;

  public static final int header = 2131362294;

  public static final int header_title = 2131362295;

  public static final int height = 2131362296;

  public static final int helpLayout = 2131362297;

  public static final int home = 2131362299;

  public static final int homeAsUp = 2131362300;

  public static final int honorRequest = 2131362301;

  public static final int horizontal = 2131362302;

  public static final int horizontal_only = 2131362303;

  public static final int hour = 2131362304;

  public static final int icon = 2131362305;

  public static final int icon_group = 2131362306;

  public static final int ifRoom = 2131362307;

  public static final int ignore = 2131362308;

  public static final int ignoreRequest = 2131362309;

  public static final int ignore_prevent_fast_click = 2131362310;

  public static final int image = 2131362311;

  public static final int imageClipView = 2131362312;

  /**
   * The step from imageClipView (2131362312) is 3.
   */
  public static final int image_num = 2131362315;

  public static final int image_view_crop = 2131362316;

  public static final int image_view_logo = 2131362317;

  public static final int image_view_state_aspect_ratio = 2131362318;

  public static final int image_view_state_rotate = 2131362319;

  public static final int image_view_state_scale = 2131362320;

  public static final int img = 2131362321;

  public static final int img4 = 2131362322;

  public static final int imgAdd = 2131362323;

  public static final int imgAddM = 2131362324;

  public static final int imgBack = 2131362325;

  /**
   * imgClose (2131362326), ivClose (2131362384), iv_close (2131362509) and btn_close (2131361972)
   * are four different ints. The one a caller uses has to match the spelling it was paired with
   * elsewhere.
   */
  public static final int imgClose = 2131362326;

  public static final int imgCloseIv = 2131362327;

  public static final int imgDel = 2131362328;

  public static final int imgHead = 2131362330;

  public static final int imgIcon = 2131362331;

  public static final int imgLeft = 2131362332;

  public static final int imgPhoneD = 2131362333;

  public static final int imgRight = 2131362334;

  public static final int imgThreeDay = 2131362335;

  public static final int imgTitle = 2131362336;

  public static final int img_call = 2131362337;

  public static final int immediateStop = 2131362338;

  public static final int inList = 2131362339;

  public static final int included = 2131362340;

  public static final int indicator = 2131362341;

  public static final int indicator_container = 2131362342;

  public static final int info = 2131362343;

  public static final int inject_activity_page_name = 2131362344;

  public static final int inject_fragment_name = 2131362345;

  public static final int inject_fragment_page_name = 2131362346;

  public static final int inside = 2131362347;

  public static final int invisible = 2131362350;

  public static final int inward = 2131362351;

  public static final int italic = 2131362352;

  public static final int italic_bold = 2131362353;

  public static final int item_touch_helper_previous_elevation = 2131362354;

  public static final int itvAvatar = 2131362355;

  public static final int iv = 2131362356;

  public static final int ivAdd = 2131362357;

  public static final int ivAgainImage = 2131362358;

  public static final int ivAlbum = 2131362359;

  public static final int ivAlbumAi = 2131362360;

  public static final int ivAll = 2131362361;

  public static final int ivArrow = 2131362362;

  public static final int ivArrowRight = 2131362363;

  public static final int ivAvatar = 2131362364;

  public static final int ivBack = 2131362365;

  public static final int ivBannerClose = 2131362366;

  public static final int ivBg = 2131362367;

  public static final int ivBlack = 2131362368;

  public static final int ivBrand = 2131362369;

  public static final int ivCLoseTimeDialog = 2131362370;

  public static final int ivCalendarType = 2131362371;

  /**
   * This is two above ivCalendarType (2131362371 to 2131362373).
   */
  public static final int ivCapture = 2131362373;

  public static final int ivCaptureAi = 2131362374;

  public static final int ivCenterImg = 2131362375;

  public static final int ivCenterTriangle = 2131362376;

  public static final int ivChangeCamera = 2131362377;

  public static final int ivCheck = 2131362378;

  public static final int ivClassify = 2131362379;

  public static final int ivClean = 2131362380;

  public static final int ivClear = 2131362381;

  public static final int ivClearText = 2131362382;

  public static final int ivClip = 2131362383;

  public static final int ivClose = 2131362384;

  public static final int ivCloud = 2131362385;

  public static final int ivCode = 2131362386;

  public static final int ivCommonClose = 2131362388;

  public static final int ivContent = 2131362389;

  public static final int ivCover = 2131362390;

  public static final int ivDel = 2131362391;

  public static final int ivDelImage = 2131362392;

  public static final int ivDelayed = 2131362393;

  public static final int ivDelete = 2131362394;

  public static final int ivDistrictClose = 2131362395;

  public static final int ivEditMarkReturn = 2131362396;

  public static final int ivEmpty = 2131362398;

  public static final int ivError = 2131362399;

  public static final int ivFailWarm = 2131362400;

  /**
   * ivFlashLight (2131362401) and ivFlashlight (2131362402) differ only in the case of one letter.
   * Because Java names are case-sensitive, they are two fields one apart, and either compiles in
   * place of the other.
   */
  public static final int ivFlashLight = 2131362401;

  public static final int ivFlashlight = 2131362402;

  public static final int ivFloatImg = 2131362403;

  public static final int ivGif = 2131362404;

  public static final int ivHead = 2131362405;

  public static final int ivHeadSmart = 2131362406;

  public static final int ivHideAuthMark = 2131362407;

  public static final int ivHideQrCode = 2131362408;

  public static final int ivHouse = 2131362409;

  public static final int ivIcon = 2131362410;

  public static final int ivIconNum = 2131362411;

  public static final int ivImage = 2131362412;

  public static final int ivImg = 2131362413;

  public static final int ivImgShow = 2131362414;

  public static final int ivJoinNewIcon = 2131362415;

  public static final int ivJoinNewIconNum = 2131362416;

  public static final int ivLawyer = 2131362417;

  public static final int ivLeft = 2131362418;

  public static final int ivLeftTriangle = 2131362419;

  public static final int ivLocation = 2131362420;

  /**
   * The step from ivLocation (2131362420) is 3.
   */
  public static final int ivLogo = 2131362423;

  public static final int ivMapPoint = 2131362424;

  public static final int ivMark = 2131362425;

  public static final int ivMarkEditReturn = 2131362426;

  public static final int ivMarkImage = 2131362427;

  public static final int ivMarkNetTimeTip = 2131362428;

  public static final int ivMoments = 2131362429;

  public static final int ivMore = 2131362430;

  public static final int ivNameClear = 2131362431;

  public static final int ivNew = 2131362432;

  public static final int ivNewAgainPassWordSee = 2131362433;

  public static final int ivNewPassWordSee = 2131362434;

  public static final int ivNoMark = 2131362435;

  public static final int ivNoMarkSyncProject = 2131362436;

  public static final int ivOldPassWordSee = 2131362437;

  /**
   * ivOne (2131362438), ivThree (2131362487) and ivTwo (2131362493) sort by their spelled names.
   * Here "Three" sorts before "Two", so ivTwo is not ivOne + 1, and ivThree lies below ivTwo.
   */
  public static final int ivOne = 2131362438;

  /**
   * ivOneDay (2131362439) and ivTwoDay (2131362494) are 55 apart. imgThreeDay sits under a
   * different prefix at 2131362335, below both.
   */
  public static final int ivOneDay = 2131362439;

  public static final int ivPauseRecord = 2131362440;

  public static final int ivPhoneClear = 2131362441;

  public static final int ivPhoto = 2131362443;

  /**
   * The step from ivPhoto (2131362443) is 3.
   */
  public static final int ivPictureRatio = 2131362446;

  public static final int ivPlaceholder4x3 = 2131362448;

  public static final int ivPlay = 2131362449;

  public static final int ivPre = 2131362450;

  public static final int ivPreviewImage = 2131362451;

  public static final int ivPreviewReturn = 2131362452;

  public static final int ivPuzzle = 2131362453;

  public static final int ivPuzzleHand = 2131362454;

  public static final int ivQr = 2131362455;

  public static final int ivQrcode = 2131362456;

  /**
   * ivRatio11, ivRatio43, ivRatio916 and ivRatioFull fill 2131362457 to 2131362460. The digits in
   * these names are part of the identifier, not numbers the code reads.
   */
  public static final int ivRatio11 = 2131362457;

  public static final int ivRatio43 = 2131362458;

  public static final int ivRatio916 = 2131362459;

  public static final int ivRatioFull = 2131362460;

  public static final int ivRecentlyImg = 2131362461;

  public static final int ivRecentlyText = 2131362462;

  public static final int ivRefresh = 2131362463;

  public static final int ivReturn = 2131362464;

  public static final int ivRight = 2131362465;

  public static final int ivRightImage = 2131362466;

  public static final int ivRightTriangle = 2131362467;

  public static final int ivRotation = 2131362468;

  public static final int ivRow = 2131362469;

  public static final int ivSafe = 2131362470;

  public static final int ivSaveNoMark = 2131362471;

  public static final int ivScene = 2131362472;

  public static final int ivSearch = 2131362473;

  public static final int ivSelect = 2131362474;

  public static final int ivSelectMarkImg = 2131362475;

  public static final int ivShare = 2131362476;

  public static final int ivShareClose = 2131362477;

  public static final int ivShowGuidanceToFactory = 2131362478;

  public static final int ivShowMore = 2131362479;

  public static final int ivShutterSoundSwitch = 2131362480;

  public static final int ivSure = 2131362481;

  public static final int ivSwitch = 2131362482;

  public static final int ivSwitchPersonal = 2131362483;

  public static final int ivSyncSwitcher = 2131362484;

  public static final int ivTakeSure = 2131362485;

  public static final int ivTeamNameMore = 2131362486;

  public static final int ivThree = 2131362487;

  public static final int ivTip = 2131362488;

  public static final int ivTips = 2131362489;

  public static final int ivTop = 2131362490;

  public static final int ivTopFinish = 2131362491;

  public static final int ivTwo = 2131362493;

  public static final int ivTwoDay = 2131362494;

  public static final int ivTypesetHead = 2131362495;

  public static final int ivUpload = 2131362498;

  public static final int ivUser = 2131362499;

  public static final int ivUserHead = 2131362500;

  public static final int ivVerticalLine = 2131362501;

  public static final int ivVideoSu = 2131362502;

  public static final int ivWechat = 2131362503;

  public static final int ivWx = 2131362504;

  public static final int ivWxCircle = 2131362505;

  /**
   * This follows ivWxCircle (2131362505) by a step of 2. It sorts after every iv name with an
   * uppercase third character, because underscore (95) is above any uppercase letter.
   */
  public static final int iv_accept = 2131362507;

  public static final int iv_activity_cover = 2131362508;

  public static final int iv_close = 2131362509;

  public static final int iv_dialog_bg = 2131362510;

  public static final int iv_icon = 2131362511;

  public static final int iv_photo = 2131362512;

  public static final int iv_play = 2131362513;

  public static final int iv_play_video = 2131362516;

  public static final int iv_reject = 2131362517;

  public static final int jtAppbar = 2131362518;

  public static final int jumpToEnd = 2131362519;

  public static final int jumpToStart = 2131362520;

  public static final int key_puv_tag = 2131362521;

  public static final int lShootMenu = 2131362522;

  public static final int labeled = 2131362523;

  public static final int last_select_day = 2131362524;

  public static final int last_select_day_ignore_current = 2131362525;

  public static final int lavLoading = 2131362526;

  public static final int layout = 2131362527;

  public static final int layout_aspect_ratio = 2131362528;

  public static final int layout_rotate_wheel = 2131362529;

  public static final int layout_scale_wheel = 2131362530;

  public static final int left = 2131362531;

  public static final int leftToRight = 2131362532;

  public static final int left_back = 2131362533;

  public static final int left_to_right = 2131362534;

  public static final int lensView = 2131362536;

  public static final int line = 2131362537;

  public static final int line1 = 2131362538;

  public static final int line3 = 2131362539;

  public static final int lineView = 2131362540;

  public static final int lineView2 = 2131362541;

  public static final int linear = 2131362542;

  public static final int list = 2131362543;

  public static final int listMode = 2131362544;

  public static final int list_item = 2131362545;

  public static final int llAIRebarLogo = 2131362547;

  public static final int llAbnormal = 2131362548;

  public static final int llActivityView = 2131362549;

  public static final int llAdd = 2131362550;

  public static final int llAddressRefresh = 2131362551;

  public static final int llAddressReturn = 2131362552;

  public static final int llAirBubbles = 2131362553;

  public static final int llAirBubblesLocation = 2131362554;

  public static final int llAirBubblesScore = 2131362555;

  public static final int llAlbumList = 2131362556;

  public static final int llAlbumNoData = 2131362557;

  public static final int llAlbumSelect = 2131362558;

  public static final int llAll = 2131362559;

  public static final int llBottom = 2131362561;

  public static final int llBottomBtn = 2131362562;

  public static final int llBrandSearch = 2131362563;

  public static final int llCalendar = 2131362564;

  public static final int llCameraFacing = 2131362565;

  public static final int llCameraOption = 2131362566;

  public static final int llCameraPermission = 2131362567;

  public static final int llCameraRatio = 2131362568;

  public static final int llCancel = 2131362569;

  public static final int llCancelArea = 2131362570;

  public static final int llCenter = 2131362571;

  public static final int llCentreDynamicWatermark = 2131362572;

  public static final int llChangeAlpha = 2131362573;

  public static final int llChangeGravity = 2131362574;

  public static final int llChangeSize = 2131362575;

  /**
   * This is four above llChangeSize (2131362575 to 2131362579).
   */
  public static final int llClassify = 2131362579;

  public static final int llContainer = 2131362580;

  public static final int llContent = 2131362581;

  public static final int llCroup = 2131362582;

  public static final int llCustomNetUrl = 2131362583;

  public static final int llDateEnd = 2131362584;

  public static final int llDateStart = 2131362585;

  public static final int llDayAndMonth = 2131362586;

  public static final int llDialog = 2131362587;

  public static final int llDialogAll = 2131362588;

  public static final int llDynamic = 2131362589;

  public static final int llDynamic2 = 2131362590;

  public static final int llDynamicWatermark = 2131362591;

  public static final int llEdit = 2131362592;

  public static final int llEditParent = 2131362593;

  public static final int llEmpty = 2131362594;

  public static final int llFacingAuto = 2131362595;

  public static final int llFacingClose = 2131362596;

  public static final int llFacingDisplay = 2131362597;

  public static final int llFacingNight = 2131362598;

  public static final int llFacingOpen = 2131362599;

  public static final int llFatherLayout = 2131362600;

  public static final int llFormalRoot = 2131362601;

  public static final int llFunctionView = 2131362602;

  public static final int llGpsHeader = 2131362603;

  public static final int llHeader = 2131362604;

  public static final int llHelperPyq = 2131362605;

  public static final int llHelperQQ = 2131362606;

  public static final int llHelperQQView = 2131362607;

  public static final int llHelperWechat = 2131362608;

  public static final int llInWaterMarkCenter = 2131362609;

  public static final int llInWaterMarkLeft = 2131362610;

  public static final int llInWaterMarkRight = 2131362611;

  public static final int llIndicator = 2131362612;

  public static final int llInvite = 2131362613;

  public static final int llLeft = 2131362614;

  public static final int llLine = 2131362615;

  public static final int llLoading = 2131362616;

  public static final int llLocationQuestion = 2131362617;

  public static final int llMark = 2131362619;

  public static final int llMarkCentreContainer = 2131362620;

  public static final int llMarkContainer = 2131362621;

  public static final int llMarkEditAlpha = 2131362622;

  public static final int llMarkEditBorder = 2131362623;

  public static final int llMarkImg = 2131362624;

  public static final int llMarkName = 2131362625;

  public static final int llMarkRotateView = 2131362626;

  public static final int llMarkSuperAllView = 2131362627;

  public static final int llMarkSuperView = 2131362628;

  public static final int llMarkView = 2131362629;

  public static final int llMyInfo = 2131362630;

  public static final int llNetDateView = 2131362631;

  public static final int llNetUrl = 2131362632;

  public static final int llNoPermission = 2131362633;

  public static final int llNoWx = 2131362634;

  public static final int llNotice = 2131362635;

  /**
   * llOne (2131362637), llThree (2131362685) and llTwo (2131362695) follow the same spelled-name
   * order as the iv ones, so llTwo - llOne is 58, not 1.
   */
  public static final int llOld = 2131362636;

  public static final int llOne = 2131362637;

  /**
   * llOneDay (2131362638), llThreeDay (2131362686) and llTwoDay (2131362696) again place Three
   * before Two.
   */
  public static final int llOneDay = 2131362638;

  public static final int llOption = 2131362639;

  public static final int llP = 2131362641;

  public static final int llPermission = 2131362642;

  public static final int llPersonal = 2131362643;

  public static final int llPreviewDel = 2131362644;

  public static final int llPro = 2131362646;

  public static final int llQrCode = 2131362647;

  public static final int llRatio11 = 2131362648;

  public static final int llRatio43 = 2131362649;

  public static final int llRatio916 = 2131362650;

  public static final int llRatioFull = 2131362651;

  public static final int llRealEmpty = 2131362652;

  public static final int llRevoke = 2131362653;

  public static final int llRight = 2131362654;

  public static final int llRightContent = 2131362655;

  public static final int llRoot = 2131362656;

  public static final int llSave = 2131362657;

  public static final int llSaveToPhone = 2131362658;

  public static final int llScore = 2131362659;

  public static final int llSearchFail = 2131362660;

  public static final int llSearchRoot = 2131362661;

  public static final int llSearchSuccess = 2131362662;

  public static final int llSelectCity = 2131362663;

  public static final int llSelectCityView = 2131362664;

  public static final int llSelectImg = 2131362665;

  public static final int llSelectMark = 2131362666;

  public static final int llShare = 2131362667;

  public static final int llShare4 = 2131362668;

  public static final int llShareImage = 2131362669;

  public static final int llShareQQ = 2131362670;

  public static final int llShareQrCode = 2131362671;

  public static final int llShareToWechat = 2131362672;

  public static final int llShareWX = 2131362673;

  public static final int llShareWXZone = 2131362674;

  public static final int llSubTitle = 2131362675;

  public static final int llSwitch = 2131362676;

  public static final int llTabViews = 2131362677;

  public static final int llTag = 2131362678;

  public static final int llTakeDelete = 2131362679;

  public static final int llTakeSure = 2131362680;

  public static final int llTakeUse = 2131362681;

  public static final int llTakeView = 2131362682;

  public static final int llTempRoot = 2131362683;

  public static final int llTexture = 2131362684;

  public static final int llThree = 2131362685;

  public static final int llThreeDay = 2131362686;

  public static final int llTime = 2131362687;

  /**
   * llTip1 to llTip4 hold 2131362688 to 2131362691 in a row. The tvTip1 to tvTip4 set is likewise
   * consecutive, at 2131363575 to 2131363578.
   */
  public static final int llTip1 = 2131362688;

  public static final int llTip2 = 2131362689;

  public static final int llTip3 = 2131362690;

  public static final int llTip4 = 2131362691;

  public static final int llTitle = 2131362692;

  public static final int llTop = 2131362693;

  public static final int llTopLayout = 2131362694;

  public static final int llTwo = 2131362695;

  public static final int llTwoDay = 2131362696;

  public static final int llUpload = 2131362699;

  public static final int llUploadView = 2131362700;

  public static final int llUploadYp = 2131362701;

  public static final int llVerticalMenu = 2131362703;

  public static final int llVideoAgain = 2131362704;

  public static final int llVideoQuality = 2131362705;

  public static final int llWaterMark = 2131362706;

  public static final int llWechatZone = 2131362707;

  public static final int llWith = 2131362708;

  public static final int llWithWaterMark = 2131362709;

  public static final int llWorkReport = 2131362710;

  /**
   * This follows llWorkReport (2131362710) at 2131362711, because underscore sorts after uppercase
   * W (87).
   */
  public static final int ll_button = 2131362711;

  public static final int ll_button_hor = 2131362712;

  public static final int ll_button_ver = 2131362713;

  public static final int ll_button_video = 2131362714;

  public static final int ll_common_dialog_root = 2131362716;

  public static final int ll_leakcanary = 2131362717;

  public static final int ll_main = 2131362718;

  public static final int ll_msg_banner = 2131362719;

  public static final int ll_oaid = 2131362720;

  public static final int ll_rn_debug = 2131362722;

  public static final int ll_root = 2131362723;

  public static final int ll_week = 2131362725;

  public static final int load_more_load_complete_view = 2131362726;

  public static final int load_more_load_end_view = 2131362727;

  public static final int load_more_load_fail_view = 2131362728;

  public static final int load_more_loading_view = 2131362729;

  public static final int loading = 2131362730;

  public static final int loading_progress = 2131362731;

  public static final int loading_text = 2131362732;

  public static final int loading_view = 2131362733;

  public static final int lottieWechat = 2131362735;

  public static final int lottieWechatZone = 2131362736;

  public static final int lottie_layer_name = 2131362737;

  /**
   * mViewPager (2131362739), viewPager (2131363695), vp (2131363710) and vp2 (2131363711) are four
   * separate values.
   */
  public static final int mViewPager = 2131362739;

  public static final int magic_indicator3 = 2131362740;

  public static final int map = 2131362742;

  public static final int markBorder = 2131362743;

  public static final int markContainer = 2131362744;

  public static final int markParent = 2131362745;

  public static final int marqueView = 2131362746;

  public static final int masked = 2131362747;

  public static final int match_constraint = 2131362748;

  public static final int match_parent = 2131362749;

  public static final int material_clock_display = 2131362750;

  public static final int material_clock_face = 2131362751;

  public static final int material_clock_hand = 2131362752;

  public static final int material_clock_period_am_button = 2131362753;

  public static final int material_clock_period_pm_button = 2131362754;

  public static final int material_clock_period_toggle = 2131362755;

  public static final int material_hour_text_input = 2131362756;

  public static final int material_hour_tv = 2131362757;

  public static final int material_label = 2131362758;

  public static final int material_minute_text_input = 2131362759;

  public static final int material_minute_tv = 2131362760;

  public static final int material_textinput_timepicker = 2131362761;

  public static final int material_timepicker_cancel_button = 2131362762;

  public static final int material_timepicker_container = 2131362763;

  public static final int material_timepicker_edit_text = 2131362764;

  public static final int material_timepicker_mode_button = 2131362765;

  public static final int material_timepicker_ok_button = 2131362766;

  public static final int material_timepicker_view = 2131362767;

  public static final int material_value_index = 2131362768;

  public static final int matrix = 2131362769;

  public static final int media_actions = 2131362770;

  public static final int media_controller_compat_view_tag = 2131362771;

  public static final int medium = 2131362772;

  public static final int menu_crop = 2131362773;

  public static final int menu_loader = 2131362774;

  public static final int message = 2131362775;

  public static final int messageText = 2131362776;

  public static final int middle = 2131362777;

  public static final int min = 2131362778;

  public static final int mini = 2131362779;

  public static final int mode_all = 2131362780;

  public static final int mode_fix = 2131362781;

  public static final int mode_only_current = 2131362782;

  public static final int mon = 2131362783;

  public static final int monday = 2131362784;

  public static final int month = 2131362785;

  public static final int month_grid = 2131362786;

  public static final int month_navigation_bar = 2131362787;

  public static final int month_navigation_fragment_toggle = 2131362788;

  public static final int month_navigation_next = 2131362789;

  public static final int month_navigation_previous = 2131362790;

  public static final int month_title = 2131362791;

  public static final int more_progress = 2131362792;

  public static final int motion_base = 2131362793;

  public static final int mtrl_anchor_parent = 2131362794;

  public static final int mtrl_calendar_day_selector_frame = 2131362795;

  public static final int mtrl_calendar_days_of_week = 2131362796;

  public static final int mtrl_calendar_frame = 2131362797;

  public static final int mtrl_calendar_main_pane = 2131362798;

  public static final int mtrl_calendar_months = 2131362799;

  public static final int mtrl_calendar_selection_frame = 2131362800;

  public static final int mtrl_calendar_text_input_frame = 2131362801;

  public static final int mtrl_calendar_year_selector_frame = 2131362802;

  public static final int mtrl_card_checked_layer_id = 2131362803;

  public static final int mtrl_child_content_container = 2131362804;

  public static final int mtrl_internal_children_alpha_tag = 2131362805;

  public static final int mtrl_motion_snapshot_view = 2131362806;

  public static final int mtrl_picker_fullscreen = 2131362807;

  public static final int mtrl_picker_header = 2131362808;

  public static final int mtrl_picker_header_selection_text = 2131362809;

  public static final int mtrl_picker_header_title_and_selection = 2131362810;

  public static final int mtrl_picker_header_toggle = 2131362811;

  public static final int mtrl_picker_text_input_date = 2131362812;

  public static final int mtrl_picker_text_input_range_end = 2131362813;

  public static final int mtrl_picker_text_input_range_start = 2131362814;

  public static final int mtrl_picker_title_text = 2131362815;

  public static final int mtrl_view_tag_bottom_padding = 2131362816;

  public static final int multi_mode = 2131362817;

  public static final int multiply = 2131362818;

  /**
   * The step from multiply (2131362818) is 2.
   */
  public static final int mzbanner_vp = 2131362820;

  public static final int name = 2131362821;

  public static final int navigation_bar_item_active_indicator_view = 2131362822;

  public static final int navigation_bar_item_icon_container = 2131362823;

  public static final int navigation_bar_item_icon_view = 2131362824;

  public static final int navigation_bar_item_labels_group = 2131362825;

  public static final int navigation_bar_item_large_label_view = 2131362826;

  public static final int navigation_bar_item_small_label_view = 2131362827;

  public static final int navigation_header_container = 2131362828;

  public static final int negativeBtn = 2131362829;

  public static final int negativeLayout = 2131362830;

  public static final int never = 2131362831;

  public static final int neverCompleteToEnd = 2131362832;

  public static final int neverCompleteToStart = 2131362833;

  public static final int noState = 2131362835;

  public static final int none = 2131362836;

  public static final int normal = 2131362837;

  /**
   * The compass fields hold east 2131362119, north 2131362838, south 2131363127 and west
   * 2131363723. That is alphabetical order, so a value cannot stand for a heading or be rotated by
   * adding to it.
   */
  public static final int north = 2131362838;

  public static final int notification_background = 2131362839;

  public static final int notification_main_column = 2131362840;

  public static final int notification_main_column_container = 2131362841;

  public static final int nowrap = 2131362842;

  /**
   * The step from nowrap (2131362842) is 3.
   */
  public static final int numberPassword = 2131362845;

  public static final int off = 2131362847;

  public static final int on = 2131362848;

  public static final int onAttachStateChangeListener = 2131362849;

  public static final int onDateChanged = 2131362850;

  public static final int only_month_view = 2131362853;

  public static final int only_week_view = 2131362854;

  public static final int options = 2131362855;

  public static final int options1 = 2131362856;

  public static final int options2 = 2131362857;

  public static final int options3 = 2131362858;

  public static final int optionspicker = 2131362859;

  public static final int outline = 2131362862;

  public static final int outmost_container = 2131362863;

  public static final int outward = 2131362866;

  public static final int overshoot = 2131362867;

  public static final int packed = 2131362868;

  public static final int parallax = 2131362869;

  public static final int parent = 2131362870;

  public static final int parentPanel = 2131362871;

  public static final int parentRelative = 2131362872;

  public static final int parent_matrix = 2131362873;

  public static final int password = 2131362874;

  public static final int password_toggle = 2131362875;

  public static final int path = 2131362876;

  public static final int pathRelative = 2131362877;

  public static final int pb_progressbar = 2131362879;

  public static final int percent = 2131362881;

  public static final int perfect_job_type = 2131362882;

  public static final int performance = 2131362883;

  public static final int permissionIcon = 2131362884;

  public static final int permissionText = 2131362885;

  public static final int permissionsLayout = 2131362886;

  public static final int photoCount = 2131362888;

  public static final int photoView = 2131362889;

  public static final int picture_left_back = 2131362890;

  public static final int picture_right = 2131362891;

  public static final int picture_title = 2131362892;

  public static final int picture_tv_cancel = 2131362893;

  public static final int picture_tv_photo = 2131362894;

  public static final int picture_tv_video = 2131362895;

  public static final int pin = 2131362896;

  public static final int playerView = 2131362897;

  /**
   * pointOne (2131362898), pointThree (2131362899) and pointTwo (2131362900) are consecutive, but
   * in spelled-name order. pointOne + 1 lands on pointThree.
   */
  public static final int pointOne = 2131362898;

  public static final int pointThree = 2131362899;

  public static final int pointTwo = 2131362900;

  public static final int pointView = 2131362901;

  public static final int position = 2131362902;

  public static final int positiveBtn = 2131362903;

  public static final int positiveLayout = 2131362904;

  public static final int postLayout = 2131362905;

  public static final int pressed = 2131362906;

  public static final int previewView = 2131362907;

  public static final int preview_image = 2131362908;

  public static final int preview_pager = 2131362909;

  public static final int proBar = 2131362910;

  public static final int progress = 2131362911;

  public static final int progressSize = 2131362912;

  public static final int progressView = 2131362913;

  public static final int progress_circular = 2131362914;

  public static final int progress_horizontal = 2131362915;

  public static final int progressbar = 2131362916;

  /**
   * This is 17 above progressbar (2131362916 to 2131362933), the widest step between neighbours in
   * this part of the list. Any dense array keyed by value would need room for those 16 unused
   * numbers.
   */
  public static final int ptr_layout = 2131362933;

  public static final int pv_video = 2131362934;

  public static final int qrBtn = 2131362935;

  public static final int questionTv = 2131362936;

  public static final int radio = 2131362937;

  public static final int range_mode = 2131362938;

  /**
   * ratio_16x9, ratio_1_1, ratio_4x3 and ratio_full fill 2131362940 to 2131362943. ratio_16x9
   * sorts before ratio_1_1 because the character 6 (54) comes before underscore (95). These are
   * separate from the ivRatio fields.
   */
  public static final int ratio_16x9 = 2131362940;

  public static final int ratio_1_1 = 2131362941;

  public static final int ratio_4x3 = 2131362942;

  public static final int ratio_full = 2131362943;

  public static final int rb_dialog_activity = 2131362944;

  public static final int rb_dialog_close = 2131362945;

  public static final int rb_dialog_open = 2131362946;

  public static final int rb_dialog_text = 2131362947;

  public static final int rcEdit = 2131362948;

  public static final int recentlyImgCard = 2131362949;

  public static final int recordView = 2131362950;

  public static final int rectangles = 2131362951;

  public static final int recycle = 2131362952;

  public static final int recyclerTeam = 2131362954;

  public static final int recyclerView = 2131362955;

  public static final int recycler_gallery = 2131362956;

  public static final int redDot = 2131362957;

  public static final int redDotQrCode = 2131362958;

  public static final int redPointTip = 2131362959;

  public static final int redPointWaterMark = 2131362960;

  public static final int refreshLayout = 2131362961;

  public static final int regular = 2131362962;

  public static final int restart = 2131362963;

  public static final int reverse = 2131362964;

  public static final int reverseSawtooth = 2131362965;

  public static final int rg_dialog_enable = 2131362966;

  public static final int rg_dialog_type = 2131362967;

  public static final int right = 2131362968;

  public static final int rightToLeft = 2131362969;

  public static final int right_icon = 2131362970;

  public static final int right_side = 2131362971;

  public static final int right_to_left = 2131362972;

  public static final int ripple = 2131362973;

  public static final int rlAddressList = 2131362974;

  public static final int rlAlbumDefaultView = 2131362975;

  public static final int rlAlbumList = 2131362976;

  public static final int rlBg = 2131362977;

  public static final int rlBrand = 2131362978;

  public static final int rlCenter = 2131362979;

  public static final int rlCentreDynamicWatermark = 2131362980;

  public static final int rlContainer = 2131362981;

  public static final int rlContentCount = 2131362982;

  public static final int rlContentText = 2131362983;

  public static final int rlDelete = 2131362984;

  public static final int rlDistrictList = 2131362985;

  public static final int rlEdit = 2131362986;

  public static final int rlFieldList = 2131362987;

  public static final int rlGuideTake = 2131362988;

  public static final int rlHead = 2131362989;

  public static final int rlHistoryCount = 2131362990;

  public static final int rlHistoryList = 2131362991;

  public static final int rlImg = 2131362992;

  public static final int rlInviteHand = 2131362993;

  public static final int rlInviteQrcode = 2131362994;

  public static final int rlInviteWechat = 2131362995;

  public static final int rlLogo = 2131362996;

  public static final int rlMark = 2131362997;

  public static final int rlMarkClassify = 2131362998;

  public static final int rlMarkList = 2131362999;

  public static final int rlMyMarkClose = 2131363000;

  public static final int rlName = 2131363001;

  public static final int rlNetError = 2131363002;

  public static final int rlNoLocationView = 2131363003;

  public static final int rlParents = 2131363004;

  public static final int rlPhone = 2131363005;

  public static final int rlPro = 2131363007;

  public static final int rlRemark = 2131363008;

  public static final int rlRoot = 2131363009;

  public static final int rlRuleLayout = 2131363010;

  public static final int rlSafePhone = 2131363011;

  public static final int rlSearch = 2131363012;

  public static final int rlShare = 2131363013;

  public static final int rlSureSave = 2131363014;

  public static final int rlSyncNoMark = 2131363015;

  public static final int rlTakeSure = 2131363016;

  public static final int rlTime = 2131363017;

  public static final int rlTimeNoChange = 2131363018;

  public static final int rlTopTitle = 2131363019;

  public static final int rlWechat = 2131363020;

  public static final int rlWechatZone = 2131363021;

  public static final int rl_first_image = 2131363022;

  public static final int rl_picture_title = 2131363023;

  public static final int rl_title = 2131363024;

  /**
   * root (2131363026) and root_container (2131363029) are three apart, and rl_title sits two below
   * root at 2131363024.
   */
  public static final int root = 2131363026;

  public static final int root_container = 2131363029;

  public static final int rotate_scroll_wheel = 2131363030;

  public static final int rounded = 2131363032;

  public static final int row = 2131363033;

  public static final int row_index_key = 2131363034;

  public static final int row_reverse = 2131363035;

  public static final int rv = 2131363036;

  public static final int rvAlbum = 2131363037;

  public static final int rvAllPhoto = 2131363038;

  public static final int rvBottomMenu = 2131363039;

  public static final int rvBrand = 2131363040;

  public static final int rvClassify = 2131363041;

  public static final int rvFilter = 2131363042;

  public static final int rvFunc = 2131363043;

  public static final int rvFunction = 2131363044;

  public static final int rvImage = 2131363045;

  public static final int rvLabelsPicked = 2131363046;

  public static final int rvMedia = 2131363047;

  public static final int rvMember = 2131363048;

  public static final int rvOne = 2131363049;

  public static final int rvPattern = 2131363050;

  public static final int rvPhoto = 2131363051;

  public static final int rvQuestion = 2131363052;

  public static final int rvStyle = 2131363053;

  public static final int rvTeam = 2131363054;

  public static final int rvTips = 2131363055;

  public static final int rvTwo = 2131363056;

  public static final int rvUseModel = 2131363057;

  public static final int rv_topbar = 2131363058;

  public static final int sampleLayout = 2131363059;

  public static final int sat = 2131363060;

  public static final int saturday = 2131363061;

  public static final int save_non_transition_alpha = 2131363062;

  public static final int save_overlay_view = 2131363063;

  public static final int sawtooth = 2131363064;

  public static final int sbFunctions = 2131363065;

  public static final int sbProgressView = 2131363066;

  public static final int sc_leakcanary = 2131363067;

  public static final int sc_rn_debug = 2131363068;

  public static final int scale = 2131363069;

  public static final int scale_scroll_wheel = 2131363070;

  public static final int scanActivityConstraintLayout = 2131363071;

  public static final int screen = 2131363072;

  public static final int scrollIndicatorDown = 2131363074;

  public static final int scrollIndicatorUp = 2131363075;

  /**
   * scrollView (2131363076) and scroll_view (2131363077) are adjacent, so an off-by-one mix-up
   * between them compiles and looks nearly right.
   */
  public static final int scrollView = 2131363076;

  public static final int scroll_view = 2131363077;

  public static final int scrollable = 2131363078;

  public static final int searchImg = 2131363079;

  public static final int searchView = 2131363080;

  public static final int search_badge = 2131363081;

  public static final int search_bar = 2131363082;

  public static final int search_button = 2131363083;

  public static final int search_close_btn = 2131363084;

  public static final int search_edit_frame = 2131363085;

  public static final int search_go_btn = 2131363086;

  public static final int search_mag_icon = 2131363087;

  public static final int search_plate = 2131363088;

  public static final int search_src_text = 2131363089;

  public static final int search_voice_btn = 2131363090;

  public static final int second = 2131363091;

  public static final int seeDetail = 2131363092;

  public static final int selectLayout = 2131363093;

  public static final int selectMarkView = 2131363094;

  public static final int select_dialog_listview = 2131363096;

  public static final int selected = 2131363097;

  public static final int selection_type = 2131363098;

  public static final int sharedValueSet = 2131363099;

  public static final int sharedValueUnset = 2131363100;

  public static final int shortcut = 2131363101;

  public static final int showCustom = 2131363102;

  public static final int showHome = 2131363103;

  public static final int showTitle = 2131363104;

  public static final int show_img_loading = 2131363105;

  public static final int show_img_return = 2131363106;

  public static final int shrink = 2131363107;

  /**
   * simple1 to simple4 are consecutive (2131363108 to 2131363111).
   */
  public static final int simple1 = 2131363108;

  public static final int simple2 = 2131363109;

  public static final int simple3 = 2131363110;

  public static final int simple4 = 2131363111;

  public static final int simpleTvFindWorkCard = 2131363112;

  public static final int simpleTvFindWorker = 2131363113;

  public static final int simpleTvSecondExChange = 2131363114;

  public static final int sin = 2131363115;

  public static final int singleBox = 2131363116;

  public static final int single_mode = 2131363117;

  public static final int skipped = 2131363119;

  public static final int slide = 2131363120;

  public static final int smart = 2131363121;

  public static final int snackbar_action = 2131363122;

  public static final int snackbar_text = 2131363123;

  public static final int software = 2131363126;

  public static final int south = 2131363127;

  public static final int space_around = 2131363128;

  public static final int space_between = 2131363129;

  public static final int space_evenly = 2131363130;

  public static final int spacer = 2131363131;

  public static final int special_effects_controller_view_tag = 2131363132;

  public static final int spherical_gl_surface_view = 2131363133;

  public static final int spline = 2131363134;

  public static final int split_action_bar = 2131363135;

  public static final int spread = 2131363136;

  public static final int spread_inside = 2131363137;

  public static final int spring = 2131363138;

  public static final int square = 2131363139;

  public static final int src_atop = 2131363140;

  public static final int src_in = 2131363141;

  public static final int src_over = 2131363142;

  public static final int srl_classics_arrow = 2131363143;

  public static final int srl_classics_center = 2131363144;

  public static final int srl_classics_progress = 2131363145;

  public static final int srl_classics_title = 2131363146;

  public static final int srl_classics_update = 2131363147;

  public static final int srl_tag = 2131363148;

  public static final int standard = 2131363149;

  public static final int start = 2131363150;

  public static final int startHorizontal = 2131363151;

  public static final int startToEnd = 2131363152;

  public static final int startVertical = 2131363153;

  public static final int stateBar = 2131363154;

  public static final int state_aspect_ratio = 2131363155;

  public static final int state_rotate = 2131363156;

  public static final int state_scale = 2131363157;

  public static final int staticLayout = 2131363158;

  public static final int staticPostLayout = 2131363159;

  public static final int status_bar_latest_event_content = 2131363160;

  public static final int statusbarutil_fake_status_bar_view = 2131363161;

  public static final int statusbarutil_translucent_view = 2131363162;

  public static final int stop = 2131363163;

  public static final int stretch = 2131363164;

  public static final int strike = 2131363165;

  public static final int stripOne = 2131363166;

  public static final int stripTwo = 2131363167;

  public static final int submenuarrow = 2131363168;

  public static final int submit_area = 2131363169;

  public static final int sun = 2131363170;

  public static final int sunday = 2131363171;

  public static final int surface_view = 2131363174;

  public static final int switch_dialog_list = 2131363175;

  public static final int syncGroup = 2131363176;

  public static final int syncPhotoview = 2131363177;

  public static final int syncView = 2131363178;

  public static final int tabMode = 2131363179;

  public static final int tag_accessibility_actions = 2131363180;

  public static final int tag_accessibility_clickable_spans = 2131363181;

  public static final int tag_accessibility_heading = 2131363182;

  public static final int tag_accessibility_pane_title = 2131363183;

  public static final int tag_on_apply_window_listener = 2131363184;

  public static final int tag_on_receive_content_listener = 2131363185;

  public static final int tag_on_receive_content_mime_types = 2131363186;

  public static final int tag_screen_reader_focusable = 2131363187;

  public static final int tag_state_description = 2131363188;

  public static final int tag_transition_group = 2131363189;

  public static final int tag_unhandled_key_event_manager = 2131363190;

  public static final int tag_unhandled_key_listeners = 2131363191;

  public static final int tag_window_insets_animation_callback = 2131363192;

  public static final int teamNameLineView = 2131363193;

  public static final int teamNameView = 2131363194;

  public static final int teamNumLineView = 2131363195;

  public static final int test_checkbox_android_button_tint = 2131363196;

  public static final int test_checkbox_app_button_tint = 2131363197;

  public static final int test_radiobutton_android_button_tint = 2131363198;

  public static final int test_radiobutton_app_button_tint = 2131363199;

  public static final int text = 2131363200;

  public static final int text2 = 2131363201;

  /**
   * This is 14 above text2 (2131363201 to 2131363215), so text, text2 and textPassword do not form
   * a run.
   */
  public static final int textPassword = 2131363215;

  public static final int textSpacerNoButtons = 2131363220;

  public static final int textSpacerNoTitle = 2131363221;

  public static final int textVisiblePassword = 2131363226;

  public static final int textWatcher = 2131363227;

  public static final int textWebPassword = 2131363230;

  public static final int text_input_end_icon = 2131363231;

  public static final int text_input_error_icon = 2131363232;

  public static final int text_input_start_icon = 2131363233;

  public static final int text_tip = 2131363234;

  public static final int text_view = 2131363235;

  public static final int text_view_crop = 2131363236;

  public static final int text_view_rotate = 2131363237;

  public static final int text_view_scale = 2131363238;

  public static final int textinput_counter = 2131363239;

  public static final int textinput_error = 2131363240;

  public static final int textinput_helper_text = 2131363241;

  public static final int textinput_placeholder = 2131363242;

  public static final int textinput_prefix_text = 2131363243;

  public static final int textinput_suffix_text = 2131363244;

  public static final int texture_view = 2131363245;

  public static final int thumbnail_adapter = 2131363246;

  public static final int thursday = 2131363247;

  public static final int time = 2131363248;

  public static final int timepicker = 2131363249;

  public static final int tipCircleView = 2131363250;

  public static final int title = 2131363251;

  public static final int titleDividerNoCustom = 2131363252;

  public static final int titleImg = 2131363253;

  public static final int titleText = 2131363254;

  public static final int titleView = 2131363255;

  public static final int title_container = 2131363258;

  public static final int title_template = 2131363259;

  public static final int toolbar = 2131363261;

  public static final int toolbar_title = 2131363262;

  public static final int top = 2131363263;

  public static final int topMenu = 2131363264;

  public static final int topPanel = 2131363265;

  public static final int top_to_bottom = 2131363268;

  public static final int touch_outside = 2131363269;

  public static final int transition_current_scene = 2131363272;

  public static final int transition_layout_save = 2131363273;

  public static final int transition_position = 2131363274;

  public static final int transition_scene_layoutid_cache = 2131363275;

  public static final int transition_transform = 2131363276;

  public static final int triangle = 2131363277;

  public static final int tuesday = 2131363278;

  /**
   * tv (2131363279) is followed by tv1, tv2 and tv3 at 2131363280 to 2131363282. tv + k equals tvk
   * for k from 1 to 3 only while the names keep sorting this way.
   */
  public static final int tv = 2131363279;

  public static final int tv1 = 2131363280;

  public static final int tv2 = 2131363281;

  public static final int tv3 = 2131363282;

  public static final int tvAdd = 2131363283;

  public static final int tvAdd1 = 2131363284;

  public static final int tvAdd2 = 2131363285;

  public static final int tvAddAddress = 2131363286;

  public static final int tvAddGroup = 2131363287;

  public static final int tvAddWord = 2131363288;

  public static final int tvAddress = 2131363289;

  public static final int tvAdmin = 2131363290;

  public static final int tvAgree = 2131363291;

  public static final int tvAiType = 2131363293;

  public static final int tvAlbum = 2131363294;

  public static final int tvAlbumTime = 2131363295;

  public static final int tvAll = 2131363296;

  public static final int tvAppendDetail = 2131363297;

  public static final int tvAutoSync = 2131363299;

  public static final int tvBack = 2131363300;

  public static final int tvBaseUrl = 2131363301;

  public static final int tvBaseUrlDev = 2131363302;

  public static final int tvBaseUrlFormal = 2131363303;

  public static final int tvBaseUrlPre = 2131363304;

  public static final int tvBaseUrlPreFormal = 2131363305;

  public static final int tvBaseUrlRefactor = 2131363306;

  public static final int tvBgView = 2131363307;

  public static final int tvBigger = 2131363308;

  public static final int tvBiggest = 2131363309;

  public static final int tvBtn = 2131363310;

  public static final int tvBtnCancel = 2131363311;

  public static final int tvBtnDel = 2131363312;

  public static final int tvBubble = 2131363313;

  public static final int tvBubbleHint = 2131363314;

  public static final int tvCalendar = 2131363315;

  public static final int tvCall = 2131363316;

  public static final int tvCallUs = 2131363317;

  public static final int tvCameraNumber = 2131363319;

  public static final int tvCameraSetting = 2131363320;

  public static final int tvCancel = 2131363321;

  public static final int tvCapture = 2131363322;

  public static final int tvCenter = 2131363323;

  public static final int tvChangeCamera = 2131363324;

  public static final int tvChangeDirection = 2131363325;

  public static final int tvChannelName = 2131363326;

  public static final int tvCheckTimeLocation = 2131363328;

  public static final int tvClassify = 2131363329;

  public static final int tvClassifyName = 2131363330;

  public static final int tvClick = 2131363331;

  public static final int tvClose = 2131363332;

  public static final int tvCloseOpenFlash = 2131363333;

  public static final int tvCodeHint = 2131363334;

  public static final int tvCodePush = 2131363335;

  public static final int tvCommit = 2131363336;

  public static final int tvCommonUsed = 2131363337;

  public static final int tvComplain = 2131363338;

  public static final int tvComplete = 2131363339;

  public static final int tvConfirm = 2131363340;

  public static final int tvContent = 2131363341;

  public static final int tvContentClear = 2131363342;

  public static final int tvContentLength = 2131363343;

  public static final int tvContentTips = 2131363344;

  public static final int tvContinue = 2131363345;

  public static final int tvCopy = 2131363346;

  public static final int tvCreate = 2131363347;

  public static final int tvDate = 2131363348;

  public static final int tvDateEnd = 2131363349;

  public static final int tvDateStart = 2131363350;

  public static final int tvDay = 2131363351;

  public static final int tvDelayCapture = 2131363352;

  public static final int tvDelayedNum = 2131363353;

  public static final int tvDelete = 2131363354;

  public static final int tvDesc = 2131363355;

  public static final int tvDiscernObject = 2131363356;

  public static final int tvDistrict = 2131363357;

  public static final int tvDownTimer = 2131363358;

  public static final int tvDuration = 2131363361;

  public static final int tvEdit = 2131363362;

  public static final int tvEditMarkTitle = 2131363363;

  public static final int tvEmpty = 2131363364;

  public static final int tvError = 2131363365;

  public static final int tvExitTeam = 2131363366;

  public static final int tvFactory = 2131363367;

  public static final int tvFailTips = 2131363368;

  public static final int tvFilter = 2131363370;

  public static final int tvFilterSwitch = 2131363371;

  public static final int tvFind = 2131363372;

  public static final int tvFindPhoto = 2131363373;

  public static final int tvFinish = 2131363374;

  public static final int tvFirstColumn = 2131363375;

  public static final int tvFlashlight = 2131363376;

  public static final int tvFlipNoRecord = 2131363377;

  public static final int tvFlipRecord = 2131363378;

  public static final int tvFolderName = 2131363379;

  public static final int tvFollow = 2131363380;

  public static final int tvFriendRule = 2131363381;

  public static final int tvGetCode = 2131363382;

  public static final int tvGoWx = 2131363383;

  public static final int tvGuidance = 2131363384;

  public static final int tvHasComplain = 2131363385;

  public static final int tvHead = 2131363386;

  public static final int tvHint = 2131363387;

  public static final int tvHint1 = 2131363388;

  public static final int tvHome = 2131363389;

  public static final int tvImageCamera = 2131363390;

  public static final int tvImageCount = 2131363391;

  public static final int tvInviteCapture = 2131363393;

  public static final int tvInviteMember = 2131363394;

  public static final int tvItemRemark = 2131363395;

  public static final int tvItemRemarkDel = 2131363396;

  public static final int tvItemRemarkView = 2131363397;

  public static final int tvJPushToken = 2131363398;

  public static final int tvJoin = 2131363399;

  public static final int tvJoinGroup = 2131363400;

  public static final int tvLabel = 2131363401;

  public static final int tvLeft = 2131363402;

  public static final int tvLength = 2131363403;

  public static final int tvLength2 = 2131363404;

  public static final int tvLoadingText = 2131363405;

  public static final int tvLocation = 2131363406;

  public static final int tvLocationTip = 2131363407;

  public static final int tvLog = 2131363408;

  public static final int tvLookPhoneNumber = 2131363413;

  public static final int tvManage = 2131363414;

  public static final int tvMapBd = 2131363415;

  public static final int tvMapGd = 2131363416;

  public static final int tvMapTx = 2131363417;

  public static final int tvMark = 2131363418;

  public static final int tvMarkEditAddressView = 2131363419;

  public static final int tvMarkEditAlphaText = 2131363420;

  public static final int tvMarkEditSaveBtn = 2131363421;

  public static final int tvMarkEditTitle = 2131363422;

  public static final int tvMarkName = 2131363423;

  public static final int tvMarkTitle = 2131363424;

  public static final int tvMemberName = 2131363425;

  public static final int tvMenu = 2131363426;

  public static final int tvMonth = 2131363427;

  public static final int tvMore = 2131363428;

  public static final int tvMoreFunction = 2131363429;

  public static final int tvMsg = 2131363430;

  public static final int tvMultiRow = 2131363431;

  public static final int tvMyProject = 2131363432;

  public static final int tvMyTeam = 2131363433;

  public static final int tvName = 2131363434;

  public static final int tvNegative = 2131363435;

  public static final int tvNetDate = 2131363436;

  public static final int tvNetTime = 2131363437;

  public static final int tvNetWeek = 2131363438;

  public static final int tvNext = 2131363439;

  public static final int tvNoData = 2131363440;

  public static final int tvNoGps = 2131363441;

  public static final int tvNoLocationIgnore = 2131363442;

  public static final int tvNoLocationSetting = 2131363443;

  public static final int tvNoon = 2131363444;

  public static final int tvNormal = 2131363445;

  public static final int tvNotAgree = 2131363446;

  public static final int tvNotLocation = 2131363447;

  public static final int tvNowMonth = 2131363448;

  public static final int tvNum = 2131363449;

  public static final int tvNumber = 2131363450;

  public static final int tvOccupations = 2131363451;

  public static final int tvOk = 2131363452;

  public static final int tvOldPhone = 2131363453;

  /**
   * tvOne (2131363454), tvThree (2131363570) and tvTwo (2131363590) follow the spelled-name order
   * as well. tvOneDay (2131363455), tvThreeDay (2131363571) and tvTwoDay (2131363591) each sit one
   * above their plain counterpart.
   */
  public static final int tvOne = 2131363454;

  public static final int tvOneDay = 2131363455;

  public static final int tvOpen = 2131363456;

  public static final int tvOpenCameraPermission = 2131363457;

  public static final int tvP = 2131363460;

  public static final int tvPattern = 2131363461;

  public static final int tvPer = 2131363462;

  public static final int tvPermissionDes = 2131363463;

  public static final int tvPermissionTitle = 2131363464;

  public static final int tvPersonalData = 2131363465;

  public static final int tvPhone = 2131363466;

  public static final int tvPhoneNumber = 2131363467;

  public static final int tvPick = 2131363468;

  public static final int tvPickTitle = 2131363469;

  public static final int tvPictureRatio = 2131363470;

  public static final int tvPictureResolution = 2131363471;

  public static final int tvPositive = 2131363472;

  public static final int tvPositiveBottom = 2131363473;

  public static final int tvPositiveTop = 2131363474;

  public static final int tvPre = 2131363475;

  public static final int tvPreviewAll = 2131363476;

  public static final int tvProgressText = 2131363478;

  public static final int tvProjectTitle = 2131363479;

  public static final int tvPuzzleCancel = 2131363480;

  public static final int tvPuzzleComplete = 2131363481;

  public static final int tvPuzzleNow = 2131363482;

  public static final int tvPuzzleNum = 2131363483;

  public static final int tvQr = 2131363484;

  public static final int tvQuality = 2131363485;

  public static final int tvQuestion = 2131363486;

  public static final int tvRatio11 = 2131363487;

  public static final int tvRatio43 = 2131363488;

  public static final int tvRatio916 = 2131363489;

  public static final int tvRatioFull = 2131363490;

  public static final int tvReCapture = 2131363491;

  public static final int tvReEdit = 2131363492;

  public static final int tvReGps = 2131363493;

  public static final int tvReMarkEditConfirm = 2131363494;

  public static final int tvRecordDuration = 2131363495;

  public static final int tvRecordTime = 2131363496;

  public static final int tvRecordTimeHint = 2131363497;

  public static final int tvRefresh = 2131363498;

  public static final int tvReg = 2131363499;

  public static final int tvRelease = 2131363500;

  public static final int tvRemark = 2131363501;

  public static final int tvRetry = 2131363502;

  public static final int tvRight = 2131363503;

  public static final int tvRightInIv = 2131363504;

  public static final int tvRightText = 2131363505;

  public static final int tvRightTwo = 2131363506;

  public static final int tvRootNumber = 2131363507;

  public static final int tvRootNumber2 = 2131363508;

  public static final int tvSafeCall = 2131363509;

  public static final int tvSave = 2131363510;

  public static final int tvSaved = 2131363511;

  public static final int tvScan = 2131363512;

  public static final int tvSearch = 2131363513;

  public static final int tvSecondRow = 2131363514;

  public static final int tvSee = 2131363515;

  public static final int tvSeePrePhoto = 2131363516;

  public static final int tvSeePrePhotoEmpty = 2131363517;

  public static final int tvSelectAddress = 2131363518;

  public static final int tvSelectAddressCity = 2131363519;

  public static final int tvSelectBrand = 2131363520;

  public static final int tvSelectCity = 2131363521;

  public static final int tvSelectMarkText = 2131363522;

  public static final int tvSelectNotice = 2131363523;

  public static final int tvSelectNumber = 2131363524;

  public static final int tvSetCommonUsed = 2131363525;

  public static final int tvSetPass = 2131363526;

  public static final int tvSetting = 2131363527;

  public static final int tvSettingReturn = 2131363528;

  public static final int tvSettingTitle = 2131363529;

  public static final int tvShare = 2131363530;

  public static final int tvShare4 = 2131363532;

  public static final int tvShareCircle = 2131363533;

  public static final int tvShareRule = 2131363534;

  public static final int tvShareWechat = 2131363535;

  public static final int tvShowGuidanceToFactory = 2131363536;

  public static final int tvSingle = 2131363537;

  public static final int tvSize = 2131363538;

  public static final int tvSmaller = 2131363540;

  public static final int tvSpan = 2131363541;

  public static final int tvState = 2131363542;

  public static final int tvStyle = 2131363543;

  public static final int tvSubContent = 2131363544;

  public static final int tvSubTitle = 2131363545;

  public static final int tvSure = 2131363546;

  public static final int tvSureMark = 2131363547;

  public static final int tvSureRevert = 2131363548;

  public static final int tvSureWechat = 2131363549;

  public static final int tvSureWechatCircle = 2131363550;

  public static final int tvSwitch = 2131363551;

  public static final int tvSync1 = 2131363552;

  public static final int tvSync2 = 2131363553;

  public static final int tvSyncCloud = 2131363554;

  public static final int tvSyncContent = 2131363555;

  public static final int tvSyncState = 2131363556;

  public static final int tvSyncTitle = 2131363557;

  public static final int tvTag = 2131363558;

  public static final int tvTake = 2131363559;

  public static final int tvTeamMember = 2131363560;

  public static final int tvTeamName = 2131363561;

  public static final int tvTeamNum = 2131363562;

  public static final int tvTeamNumHint = 2131363563;

  public static final int tvTeamNumber = 2131363564;

  public static final int tvTemp = 2131363565;

  public static final int tvTempTitle = 2131363566;

  public static final int tvTest = 2131363567;

  public static final int tvText = 2131363568;

  public static final int tvTextCount = 2131363569;

  public static final int tvThree = 2131363570;

  public static final int tvThreeDay = 2131363571;

  public static final int tvTime = 2131363572;

  public static final int tvTimeTip = 2131363573;

  public static final int tvTip = 2131363574;

  public static final int tvTip1 = 2131363575;

  public static final int tvTip2 = 2131363576;

  public static final int tvTip3 = 2131363577;

  public static final int tvTip4 = 2131363578;

  public static final int tvTips = 2131363579;

  public static final int tvTipsCamera = 2131363580;

  public static final int tvTipsScore = 2131363581;

  /**
   * tvTitle (2131363582), tv_title (2131363641), titleText (2131363254) and title (2131363251) are
   * all different. A rename that drops or adds an underscore changes which number a caller
   * receives.
   */
  public static final int tvTitle = 2131363582;

  public static final int tvTitle2 = 2131363583;

  public static final int tvTitleFirst = 2131363584;

  public static final int tvTitleSecond = 2131363585;

  public static final int tvTitleThree = 2131363586;

  public static final int tvTitleTips = 2131363587;

  public static final int tvToNet = 2131363588;

  public static final int tvToast = 2131363589;

  public static final int tvTwo = 2131363590;

  public static final int tvTwoDay = 2131363591;

  public static final int tvType = 2131363592;

  public static final int tvType2 = 2131363593;

  public static final int tvTypeQQ = 2131363594;

  public static final int tvTypeQrCode = 2131363595;

  public static final int tvTypeWeChat = 2131363596;

  public static final int tvTypeWeZone = 2131363597;

  public static final int tvUnSupport = 2131363598;

  public static final int tvUpdate = 2131363599;

  public static final int tvUploadYp = 2131363602;

  public static final int tvUploadingCount = 2131363603;

  public static final int tvUse = 2131363604;

  public static final int tvUserName = 2131363605;

  public static final int tvVerification = 2131363606;

  public static final int tvVerifyHead = 2131363607;

  public static final int tvVersionCode = 2131363608;

  public static final int tvVersionName = 2131363609;

  public static final int tvVerySmall = 2131363610;

  public static final int tvVideoCamera = 2131363611;

  public static final int tvVideoChangeCamera = 2131363612;

  public static final int tvVideoCity = 2131363613;

  public static final int tvVideoPause = 2131363614;

  public static final int tvVideoQuality = 2131363615;

  public static final int tvWaterLocation = 2131363616;

  public static final int tvWaterMark = 2131363617;

  public static final int tvWaterMarkSize = 2131363618;

  public static final int tvWeather = 2131363619;

  public static final int tvWeek = 2131363620;

  public static final int tvWith = 2131363621;

  public static final int tvWx = 2131363622;

  public static final int tvWxCircle = 2131363623;

  public static final int tvYear = 2131363624;

  /**
   * This is two above tvYear (2131363624). The tv_ names sort after every tv name with an
   * uppercase third letter.
   */
  public static final int tv_bottom = 2131363626;

  public static final int tv_content = 2131363627;

  /**
   * The step from tv_content (2131363627) is 5.
   */
  public static final int tv_folder_name = 2131363632;

  public static final int tv_nickname = 2131363634;

  public static final int tv_oaid = 2131363635;

  public static final int tv_oaid_copy = 2131363636;

  public static final int tv_prompt = 2131363637;

  public static final int tv_red_point = 2131363638;

  public static final int tv_sign = 2131363640;

  public static final int tv_title = 2131363641;

  public static final int tv_top = 2131363642;

  public static final int ucrop = 2131363644;

  public static final int ucrop_frame = 2131363645;

  public static final int ucrop_multiple = 2131363646;

  public static final int ucrop_photobox = 2131363647;

  public static final int unchecked = 2131363648;

  public static final int underline = 2131363649;

  public static final int uniform = 2131363650;

  public static final int unlabeled = 2131363651;

  public static final int up = 2131363652;

  public static final int useLogo = 2131363653;

  public static final int vBtnDeliver = 2131363655;

  public static final int vContentDeliver = 2131363656;

  public static final int vCurrentPosition = 2131363657;

  public static final int vDivider1 = 2131363658;

  public static final int vDivider2 = 2131363659;

  public static final int vLine = 2131363660;

  public static final int vLoggerSwitch = 2131363661;

  public static final int vertical = 2131363663;

  public static final int verticalScaleView = 2131363664;

  public static final int vertical_only = 2131363665;

  public static final int video_decoder_gl_surface_view = 2131363666;

  public static final int video_view = 2131363668;

  /**
   * view1 (2131363669) is followed by view10, view11 and view12 before view2 (2131363673). So
   * view1 + 1 is view10, and view2 - view1 is 4.
   */
  public static final int view1 = 2131363669;

  public static final int view10 = 2131363670;

  public static final int view11 = 2131363671;

  public static final int view12 = 2131363672;

  public static final int view2 = 2131363673;

  public static final int view3 = 2131363674;

  public static final int view4 = 2131363675;

  public static final int view5 = 2131363676;

  public static final int view6 = 2131363677;

  public static final int view7 = 2131363678;

  public static final int view8 = 2131363679;

  public static final int view9 = 2131363680;

  public static final int viewAlbum = 2131363681;

  public static final int viewAnimation = 2131363682;

  public static final int viewBg = 2131363683;

  public static final int viewD = 2131363685;

  public static final int viewFilter = 2131363686;

  public static final int viewFlash = 2131363687;

  public static final int viewL = 2131363688;

  public static final int viewLine = 2131363689;

  public static final int viewLineBd = 2131363690;

  public static final int viewLineGd = 2131363691;

  public static final int viewLineName = 2131363692;

  public static final int viewLinePhone = 2131363693;

  public static final int viewLineTx = 2131363694;

  public static final int viewPager = 2131363695;

  public static final int viewPerch = 2131363696;

  public static final int viewPoint = 2131363697;

  public static final int viewStubAddress = 2131363698;

  public static final int view_current_select = 2131363699;

  public static final int view_house = 2131363700;

  public static final int view_offset_helper = 2131363701;

  public static final int view_overlay = 2131363702;

  public static final int view_transition = 2131363703;

  public static final int view_tree_lifecycle_owner = 2131363704;

  public static final int view_tree_on_back_pressed_dispatcher_owner = 2131363705;

  public static final int view_tree_saved_state_registry_owner = 2131363706;

  public static final int view_tree_view_model_store_owner = 2131363707;

  public static final int visible = 2131363708;

  public static final int visible_removing_fragment_view_tag = 2131363709;

  public static final int vp = 2131363710;

  public static final int vp2 = 2131363711;

  public static final int vp_month = 2131363712;

  public static final int vp_week = 2131363713;

  public static final int vt_video = 2131363714;

  public static final int vt_video_round = 2131363715;

  public static final int waterContainer = 2131363716;

  public static final int waterQrCodeLayout = 2131363717;

  public static final int weLayout = 2131363718;

  /**
   * webView (2131363719) and web_view (2131363720) are one apart, the same adjacent-twin pattern
   * as scrollView and scroll_view.
   */
  public static final int webView = 2131363719;

  public static final int web_view = 2131363720;

  public static final int wednesday = 2131363721;

  public static final int week = 2131363722;

  public static final int west = 2131363723;

  public static final int when_playing = 2131363724;

  /**
   * This holds 2131363725, while BaseQuickAdapter_databinding_support holds 2131361795. The
   * widget_ prefix makes a separate field, not an alias of the other.
   */
  public static final int widget_BaseQuickAdapter_databinding_support = 2131363725;

  public static final int widget_BaseQuickAdapter_dragging_support = 2131363726;

  public static final int widget_BaseQuickAdapter_swiping_support = 2131363727;

  public static final int widget_BaseQuickAdapter_viewholder_support = 2131363728;

  public static final int widget_QBadge = 2131363729;

  public static final int width = 2131363730;

  public static final int withText = 2131363731;

  public static final int withinBounds = 2131363732;

  public static final int workFragment = 2131363733;

  public static final int workPickView = 2131363734;

  public static final int wrap = 2131363735;

  public static final int wrap_content = 2131363736;

  public static final int wrap_content_constrained = 2131363737;

  public static final int wrap_reverse = 2131363738;

  public static final int wrapper_controls = 2131363739;

  public static final int wrapper_reset_rotate = 2131363740;

  public static final int wrapper_rotate_by_angle = 2131363741;

  public static final int wrapper_states = 2131363742;

  public static final int wxBgView = 2131363744;

  public static final int wxCircleBgView = 2131363745;

  public static final int x_left = 2131363746;

  public static final int x_right = 2131363747;

  public static final int year = 2131363748;

  public static final int zbarView = 2131363749;

  public static final int zero_corner_chip = 2131363750;

  public static final int zoom = 2131363751;

  public static final int zxing_back_button = 2131363752;

  public static final int zxing_barcode_scanner = 2131363753;

  public static final int zxing_barcode_surface = 2131363754;

  public static final int zxing_camera_closed = 2131363755;

  public static final int zxing_camera_error = 2131363756;

  public static final int zxing_decode = 2131363757;

  public static final int zxing_decode_failed = 2131363758;

  public static final int zxing_decode_succeeded = 2131363759;

  public static final int zxing_possible_result_points = 2131363760;

  public static final int zxing_preview_failed = 2131363761;

  public static final int zxing_prewiew_size_ready = 2131363762;

  public static final int zxing_status_view = 2131363763;

  /**
   * This is the largest value, 2131363764. With the smallest, 2131361793, the range covers
   * 2131363764 - 2131361793 + 1 = 1972 numbers. The 1771 fields use 1771 of them, so 201 numbers
   * in that range belong to no name here. Every value is well below the int maximum of 2147483647.
   */
  public static final int zxing_viewfinder_view = 2131363764;

  /**
   * Private and empty, so code outside this class cannot call new R$id(). Together with final,
   * this means the fields are reached only through the class name.
   */
  private R$id() {}
}
