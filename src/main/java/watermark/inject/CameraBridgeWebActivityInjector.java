/*
 * Injection contract that fills in dependencies for the camera bridge web activity.
 */
package watermark.inject;

import com.daltato.water_camera.watermark.ui.activity.CameraBridgeWebActivity;

public interface CameraBridgeWebActivityInjector {
    void injectCameraBridgeWebActivity(CameraBridgeWebActivity cameraBridgeWebActivity);
}
