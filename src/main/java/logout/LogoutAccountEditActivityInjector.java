package logout;

import com.daltato.loginnew.accountmanagement.LogoutAccountEditActivity;
import watermark2.PhotoSelectDialog2;

/** Members injector of LogoutAccountEditActivity: sets its injected fields (pictureSelect). */
public final class LogoutAccountEditActivityInjector {
  public static void injectPictureSelect(LogoutAccountEditActivity instance, PhotoSelectDialog2 pictureSelect) {
    instance.setPictureSelect(pictureSelect);
  }
}
