/*
 * Gives each bindable property name used in layout bindings a fixed int id, so binding code can
 * refer to properties by int instead of by string. The ids run from 0 to 36, one constant for each
 * value.
 */
package com.daltato.widget.image;

public class BR {
  /**
   * Id 0 stands for all properties at once, and it is the only id that
   * DataBinderMapperImpl.convertBrIdToString turns back into a name.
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

  /**
   * This is the highest id in use, so a new constant needs an unused value; two names sharing one
   * id could not be told apart.
   */
  public static final int withBorderWidth = 36;
}
