/*
 * Injection contract that supplies dependencies to the camera web activity.
 */
package watermark.inject;

import com.daltato.water_camera.watermark.ui.activity.CameraWebActivity;

public interface CameraWebActivityInjector {
    void injectCameraWebActivity(CameraWebActivity cameraWebActivity);
}
