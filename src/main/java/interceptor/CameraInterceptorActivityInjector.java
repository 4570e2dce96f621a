package interceptor;

import app.error.dialog.ErrorDialogHandler;
import com.daltato.camera.router.interceptor.CameraInterceptorActivity;

/** Members injector of CameraInterceptorActivity: sets its injected fields (pageErrorHandle). */
public final class CameraInterceptorActivityInjector {
  public static void injectPageErrorHandle(CameraInterceptorActivity instance, ErrorDialogHandler pageErrorHandle) {
    instance.setPageErrorHandle(pageErrorHandle);
  }
}
