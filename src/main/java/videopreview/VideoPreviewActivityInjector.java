package videopreview;

import app.permission.PermissionRequester;
import com.daltato.camera.ui.preview.VideoPreviewActivity;

/** Members injector of VideoPreviewActivity: sets its injected fields (permissionReq). */
public final class VideoPreviewActivityInjector {
  public static void injectPermissionReq(VideoPreviewActivity instance, PermissionRequester permissionReq) {
    instance.setPermissionReq(permissionReq);
  }
}
