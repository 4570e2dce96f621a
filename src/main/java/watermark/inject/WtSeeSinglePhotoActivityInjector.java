/*
 * Injection contract that fills in dependencies for the single photo viewing activity.
 */
package watermark.inject;

import com.daltato.water_camera.watermark.ui.activity.WtSeeSinglePhotoActivity;

public interface WtSeeSinglePhotoActivityInjector {
    void injectSeeSinglePhotoActivity(WtSeeSinglePhotoActivity wtSeeSinglePhotoActivity);
}
