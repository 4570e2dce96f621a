/*
 * Injection contract that supplies dependencies to WtVestCameraActivity.
 */
package watermark.inject;

import com.daltato.water_camera.watermark.ui.activity.WtVestCameraActivity;

public interface WtVestCameraActivityInjector {
    void injectVestCameraActivity(WtVestCameraActivity wtVestCameraActivity);
}
