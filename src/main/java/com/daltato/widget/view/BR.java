/*
 * Gives each data-binding variable name a fixed int id. The ids run without gaps from 0 to 69, and
 * each name has its own id. The only exceptions are all and __all, which reuse 0.
 * DataBinderMapperImpl turns id 0 back into the string "_all".
 */
package com.daltato.widget.view;

public class BR {
  /**
   * _all is the only id that DataBinderMapperImpl.InnerBrLookup maps back to a name, so
   * convertBrIdToString gives null for ids 1 to 69.
   */
  public static final int _all = 0;

  public static final int adapter = 1;

  public static final int buttonText = 2;

  public static final int cameraUIStateVm = 3;

  public static final int city = 4;

  public static final int click = 5;

  public static final int clickProxy = 6;

  public static final int contentText = 7;

  public static final int control = 8;

  public static final int cover = 9;

  public static final int data = 10;

  public static final int entity = 11;

  public static final int headImageUrl = 12;

  public static final int isCurrentItem = 13;

  public static final int isEnable = 14;

  public static final int isPicked = 15;

  public static final int isPickedDataParentPath = 16;

  public static final int isShowContact = 17;

  public static final int isVerifying = 18;

  public static final int item = 19;

  public static final int itemPickData = 20;

  public static final int marginBottom = 21;

  public static final int marginLeft = 22;

  public static final int occupation = 23;

  public static final int oneShow = 24;

  public static final int playerVm = 25;

  public static final int position = 26;

  public static final int proxy = 27;

  public static final int redDotEntity = 28;

  public static final int seekBarVm = 29;

  public static final int showLens = 30;

  public static final int showPrivate = 31;

  public static final int showWechatLogin = 32;

  public static final int style = 33;

  public static final int twoShow = 34;

  public static final int vm = 35;

  public static final int withBorderWidth = 36;

  public static final int attentionStyle = 37;

  public static final int callback = 38;

  public static final int callConfig = 39;

  public static final int captureShareVM = 40;

  public static final int cardUiState = 41;

  /**
   * cardUIState and cardUiState differ only in letter case, yet they are two distinct ids (42 and
   * 41), so a binding set through one is not reached through the other.
   */
  public static final int cardUIState = 42;

  public static final int clickHandler = 43;

  public static final int config = 44;

  public static final int contactCallback = 45;

  public static final int detailsInfo = 46;

  public static final int dialog = 47;

  public static final int dialogVariable = 48;

  public static final int handler = 49;

  public static final int horizontalViewModel = 50;

  public static final int imageShareConfig = 51;

  public static final int itemLiveData = 52;

  public static final int listener = 53;

  public static final int model = 54;

  public static final int otherCallConfig = 55;

  public static final int playerViewModel = 56;

  public static final int settingVm = 57;

  public static final int shareAction = 58;

  public static final int tipVisible = 59;

  public static final int uiStateViewModel = 60;

  public static final int uiStatus = 61;

  public static final int videoConfigViewModel = 62;

  public static final int viewModel = 63;

  public static final int details = 64;

  public static final int marginStart = 65;

  public static final int redDot = 66;

  public static final int highlight = 67;

  public static final int actions = 68;

  public static final int checked = 69;

  /**
   * Other spellings of _all used by some bindings.
   */
  public static final int all = _all;

  /**
   * __all also holds 0, so _all, all and __all all select the same id, and a lookup by id returns
   * only "_all".
   */
  public static final int __all = _all;
}
