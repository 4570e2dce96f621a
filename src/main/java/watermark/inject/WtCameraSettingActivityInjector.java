/*
 * Injection contract that fills in dependencies for the camera settings activity.
 */
package watermark.inject;

import com.daltato.water_camera.watermark.ui.activity.WtCameraSettingActivity;

public interface WtCameraSettingActivityInjector {
    void injectCameraSettingActivity(WtCameraSettingActivity wtCameraSettingActivity);
}
