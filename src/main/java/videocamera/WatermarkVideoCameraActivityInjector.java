package videocamera;

import app.permission.PermissionRequester;
import com.daltato.camera.control.CameraControl;
import com.daltato.camera.ui.camera.CameraPermissionProxy;
import com.daltato.camera.ui.camera.WatermarkVideoCameraActivity;

/** Members injector of WatermarkVideoCameraActivity: sets its injected fields (controller, permissionDelete, permissionRequest). */
public final class WatermarkVideoCameraActivityInjector {
  public static void injectController(WatermarkVideoCameraActivity instance, CameraControl controller) {
    instance.setController(controller);
  }

  public static void injectPermissionDelete(WatermarkVideoCameraActivity instance, CameraPermissionProxy permissionDelete) {
    instance.setPermissionDelete(permissionDelete);
  }

  public static void injectPermissionRequest(WatermarkVideoCameraActivity instance, PermissionRequester permissionRequest) {
    instance.setPermissionRequest(permissionRequest);
  }
}
