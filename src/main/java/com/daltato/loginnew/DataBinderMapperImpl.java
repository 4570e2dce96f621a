/*
 * Builds data binding objects for this module's layouts. A layout resource id is first mapped
 * through INTERNAL_LAYOUT_ID_LOOKUP to a small internal number. The view's tag is then checked
 * against the root tag expected for that layout, and the matching binding class is constructed.
 * InnerLayoutIdLookup maps the other way, from a tag string to a layout resource id, and
 * InnerBrLookup turns binding variable ids into their names. A layout this mapper does not know
 * yields null or 0, and collectDependencies supplies the mappers of the other modules. All three
 * tables are filled in static initializers when the class loads and are only read afterwards.
 */
package com.daltato.loginnew;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltato.loginnew.databinding.ActivityLogoutAccountBindingImpl;
import com.daltato.loginnew.databinding.ActivityLogoutAccountEditBindingImpl;
import com.daltato.loginnew.databinding.LoginActivityLoginBindingImpl;
import com.daltato.loginnew.databinding.LoginDialogFragmentBottomLoginBindingImpl;
import com.daltato.loginnew.databinding.LoginDialogLoginPhonePageInputBindingImpl;
import com.daltato.loginnew.databinding.LoginDialogLoginVerifyCodePageInputBindingImpl;
import com.daltato.loginnew.databinding.LoginDialogUnreceiveVerifyCodeBindingImpl;
import com.daltato.loginnew.databinding.LoginFragmentAuthCodeLoginBindingImpl;
import com.daltato.loginnew.databinding.LoginFragmentTorsaToBindingImpl;
import com.daltato.loginnew.databinding.LoginFragmentLoginHomeBindingImpl;
import com.daltato.loginnew.databinding.LoginnewActivityOneKeyLoginBindingImpl;
import com.daltato.loginnew.databinding.LoginnewDialogLoginPhoneInputBindingImpl;
import com.daltato.loginnew.databinding.LoginnewDialogLoginVerifyCodeInputBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers start at 1, not 0, because SparseIntArray.get returns 0 for a missing key.
   * Zero must stay free to mean "not a layout of this module". Adding a layout means giving it the
   * next unused number, registering it in both lookup tables, and adding a switch case.
   */
  private static final int LAYOUT_ACTIVITYLOGOUTACCOUNT = 1;

  private static final int LAYOUT_ACTIVITYLOGOUTACCOUNTEDIT = 2;

  private static final int LAYOUT_LOGINACTIVITYLOGIN = 3;

  private static final int LAYOUT_LOGINDIALOGFRAGMENTBOTTOMLOGIN = 4;

  private static final int LAYOUT_LOGINDIALOGLOGINPHONEPAGEINPUT = 5;

  private static final int LAYOUT_LOGINDIALOGLOGINVERIFYCODEPAGEINPUT = 6;

  private static final int LAYOUT_LOGINDIALOGUNRECEIVEVERIFYCODE = 7;

  private static final int LAYOUT_LOGINFRAGMENTAUTHCODELOGIN = 8;

  private static final int LAYOUT_LOGINFRAGMENTBINDTEL = 9;

  private static final int LAYOUT_LOGINFRAGMENTLOGINHOME = 10;

  private static final int LAYOUT_LOGINNEWACTIVITYONEKEYLOGIN = 11;

  private static final int LAYOUT_LOGINNEWDIALOGLOGINPHONEINPUT = 12;

  private static final int LAYOUT_LOGINNEWDIALOGLOGINVERIFYCODEINPUT = 13;

  /**
   * Keys are R.layout resource ids and values are the internal numbers above. The capacity of 13
   * matches the number of entries put below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltato.loginnew.R.layout.activity_logout_account, LAYOUT_ACTIVITYLOGOUTACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltato.loginnew.R.layout.activity_logout_account_edit, LAYOUT_ACTIVITYLOGOUTACCOUNTEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltato.loginnew.R.layout.login_activity_login, LAYOUT_LOGINACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltato.loginnew.R.layout.login_dialog_fragment_bottom_login, LAYOUT_LOGINDIALOGFRAGMENTBOTTOMLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltato.loginnew.R.layout.login_dialog_login_phone_page_input, LAYOUT_LOGINDIALOGLOGINPHONEPAGEINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltato.loginnew.R.layout.login_dialog_login_verify_code_page_input, LAYOUT_LOGINDIALOGLOGINVERIFYCODEPAGEINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltato.loginnew.R.layout.login_dialog_unreceive_verify_code, LAYOUT_LOGINDIALOGUNRECEIVEVERIFYCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltato.loginnew.R.layout.login_fragment_auth_code_login, LAYOUT_LOGINFRAGMENTAUTHCODELOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltato.loginnew.R.layout.login_fragment_bind_tel, LAYOUT_LOGINFRAGMENTBINDTEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltato.loginnew.R.layout.login_fragment_login_home, LAYOUT_LOGINFRAGMENTLOGINHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltato.loginnew.R.layout.loginnew_activity_one_key_login, LAYOUT_LOGINNEWACTIVITYONEKEYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltato.loginnew.R.layout.loginnew_dialog_login_phone_input, LAYOUT_LOGINNEWDIALOGLOGINPHONEINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daltato.loginnew.R.layout.loginnew_dialog_login_verify_code_input, LAYOUT_LOGINNEWDIALOGLOGINVERIFYCODEINPUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id comes back as 0. It skips the whole block and falls through to the
    // final null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root tag carries the layout name plus a configuration suffix. It is the only way to
      // confirm that the inflated view really came from the expected layout file.
      final Object tag = view.getTag();
      // A missing tag means the view was not inflated from a data binding layout. That is reported
      // as an error rather than a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag, the "_0" variant of its layout name. Any other tag
      // under a known layout id throws IllegalArgumentException and includes the received tag in
      // the message.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYLOGOUTACCOUNT: {
          // Example: for R.layout.activity_logout_account the lookup gives 1. The tag must then
          // equal "layout/activity_logout_account_0", and ActivityLogoutAccountBindingImpl is
          // constructed.
          if ("layout/activity_logout_account_0".equals(tag)) {
            return new ActivityLogoutAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_logout_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGOUTACCOUNTEDIT: {
          if ("layout/activity_logout_account_edit_0".equals(tag)) {
            return new ActivityLogoutAccountEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_logout_account_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINACTIVITYLOGIN: {
          if ("layout/login_activity_login_0".equals(tag)) {
            return new LoginActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINDIALOGFRAGMENTBOTTOMLOGIN: {
          if ("layout/login_dialog_fragment_bottom_login_0".equals(tag)) {
            return new LoginDialogFragmentBottomLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_dialog_fragment_bottom_login is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINDIALOGLOGINPHONEPAGEINPUT: {
          if ("layout/login_dialog_login_phone_page_input_0".equals(tag)) {
            return new LoginDialogLoginPhonePageInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_dialog_login_phone_page_input is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINDIALOGLOGINVERIFYCODEPAGEINPUT: {
          if ("layout/login_dialog_login_verify_code_page_input_0".equals(tag)) {
            return new LoginDialogLoginVerifyCodePageInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_dialog_login_verify_code_page_input is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINDIALOGUNRECEIVEVERIFYCODE: {
          if ("layout/login_dialog_unreceive_verify_code_0".equals(tag)) {
            return new LoginDialogUnreceiveVerifyCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_dialog_unreceive_verify_code is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINFRAGMENTAUTHCODELOGIN: {
          if ("layout/login_fragment_auth_code_login_0".equals(tag)) {
            return new LoginFragmentAuthCodeLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_fragment_auth_code_login is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINFRAGMENTBINDTEL: {
          // The binding class built for login_fragment_bind_tel is
          // LoginFragmentTorsaToBindingImpl, whose name does not follow the layout name. Keep the
          // two in step when renaming either.
          if ("layout/login_fragment_bind_tel_0".equals(tag)) {
            return new LoginFragmentTorsaToBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_fragment_bind_tel is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINFRAGMENTLOGINHOME: {
          if ("layout/login_fragment_login_home_0".equals(tag)) {
            return new LoginFragmentLoginHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_fragment_login_home is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINNEWACTIVITYONEKEYLOGIN: {
          if ("layout/loginnew_activity_one_key_login_0".equals(tag)) {
            return new LoginnewActivityOneKeyLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for loginnew_activity_one_key_login is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINNEWDIALOGLOGINPHONEINPUT: {
          if ("layout/loginnew_dialog_login_phone_input_0".equals(tag)) {
            return new LoginnewDialogLoginPhoneInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for loginnew_dialog_login_phone_input is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINNEWDIALOGLOGINVERIFYCODEINPUT: {
          if ("layout/loginnew_dialog_login_verify_code_input_0".equals(tag)) {
            return new LoginnewDialogLoginVerifyCodeInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for loginnew_dialog_login_verify_code_input is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not registered here. Every known id either returns a
    // binding or throws inside the switch.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null before any lookup, so views[0] below is never read out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single view overload, with 0 meaning the layout is not one of this
    // module's.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. No case here constructs a binding, so after the
      // check the method returns null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the value that means no layout, instead of reaching the HashMap.
    if (tag == null) {
      return 0;
    }
    // The HashMap returns null for a tag it lacks, which becomes 0. For example,
    // "layout/login_fragment_login_home_0" yields R.layout.login_fragment_login_home.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry. For example, 33 gives "vm" and 35
    // gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 18 matches the 18 mappers added below. Each new instance covers the
    // layouts of another package.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(18);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.luck.picture.daltato.DataBinderMapperImpl());
    result.add(new com.daltato.DataBinderMapperImpl());
    result.add(new com.daltato.block.midea_select.DataBinderMapperImpl());
    result.add(new com.daltato.common.DataBinderMapperImpl());
    result.add(new com.daltato.common.api.DataBinderMapperImpl());
    result.add(new com.daltato.melvevia.api.DataBinderMapperImpl());
    result.add(new com.daltato.feature_block.common_dialog.DataBinderMapperImpl());
    result.add(new com.daltato.feature_block.status_ui.DataBinderMapperImpl());
    result.add(new com.daltato.loginnew.api.DataBinderMapperImpl());
    result.add(new com.daltato.scafold.DataBinderMapperImpl());
    result.add(new com.daltato.usercenter.api.DataBinderMapperImpl());
    result.add(new com.daltato.water_camera.api.DataBinderMapperImpl());
    result.add(new com.daltato.widget.DataBinderMapperImpl());
    result.add(new com.daltato.widget.image.DataBinderMapperImpl());
    result.add(new com.daltato.widget.text.DataBinderMapperImpl());
    result.add(new com.daltato.widget.view.DataBinderMapperImpl());
    result.add(new com.daltato.work.api.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    /**
     * Keys are consecutive binding variable ids from 0 to 34, and the values are the variable
     * names. The capacity of 35 matches the entry count.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(35);

    static {
      // Id 0 is the "_all" entry, kept separate from the named variables that follow it.
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "buttonText");
      sKeys.put(3, "city");
      sKeys.put(4, "click");
      sKeys.put(5, "clickProxy");
      sKeys.put(6, "contentText");
      sKeys.put(7, "control");
      sKeys.put(8, "cover");
      sKeys.put(9, "data");
      sKeys.put(10, "entity");
      sKeys.put(11, "headImageUrl");
      sKeys.put(12, "isCurrentItem");
      sKeys.put(13, "isEnable");
      sKeys.put(14, "isPicked");
      sKeys.put(15, "isPickedDataParentPath");
      sKeys.put(16, "isShowContact");
      sKeys.put(17, "isVerifying");
      sKeys.put(18, "item");
      sKeys.put(19, "itemPickData");
      sKeys.put(20, "marginBottom");
      sKeys.put(21, "marginLeft");
      sKeys.put(22, "occupation");
      sKeys.put(23, "oneShow");
      sKeys.put(24, "playerVm");
      sKeys.put(25, "position");
      sKeys.put(26, "proxy");
      sKeys.put(27, "redDotEntity");
      sKeys.put(28, "seekBarVm");
      sKeys.put(29, "showPrivate");
      sKeys.put(30, "showWechatLogin");
      sKeys.put(31, "style");
      sKeys.put(32, "twoShow");
      sKeys.put(33, "vm");
      sKeys.put(34, "withBorderWidth");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Keys are full root tags including the "_0" suffix, so a tag without that suffix is not
     * found. The 13 entries mirror INTERNAL_LAYOUT_ID_LOOKUP.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(13);

    static {
      sKeys.put("layout/activity_logout_account_0", com.daltato.loginnew.R.layout.activity_logout_account);
      sKeys.put("layout/activity_logout_account_edit_0", com.daltato.loginnew.R.layout.activity_logout_account_edit);
      sKeys.put("layout/login_activity_login_0", com.daltato.loginnew.R.layout.login_activity_login);
      sKeys.put("layout/login_dialog_fragment_bottom_login_0", com.daltato.loginnew.R.layout.login_dialog_fragment_bottom_login);
      sKeys.put("layout/login_dialog_login_phone_page_input_0", com.daltato.loginnew.R.layout.login_dialog_login_phone_page_input);
      sKeys.put("layout/login_dialog_login_verify_code_page_input_0", com.daltato.loginnew.R.layout.login_dialog_login_verify_code_page_input);
      sKeys.put("layout/login_dialog_unreceive_verify_code_0", com.daltato.loginnew.R.layout.login_dialog_unreceive_verify_code);
      sKeys.put("layout/login_fragment_auth_code_login_0", com.daltato.loginnew.R.layout.login_fragment_auth_code_login);
      sKeys.put("layout/login_fragment_bind_tel_0", com.daltato.loginnew.R.layout.login_fragment_bind_tel);
      sKeys.put("layout/login_fragment_login_home_0", com.daltato.loginnew.R.layout.login_fragment_login_home);
      sKeys.put("layout/loginnew_activity_one_key_login_0", com.daltato.loginnew.R.layout.loginnew_activity_one_key_login);
      sKeys.put("layout/loginnew_dialog_login_phone_input_0", com.daltato.loginnew.R.layout.loginnew_dialog_login_phone_input);
      sKeys.put("layout/loginnew_dialog_login_verify_code_input_0", com.daltato.loginnew.R.layout.loginnew_dialog_login_verify_code_input);
    }
  }
}
