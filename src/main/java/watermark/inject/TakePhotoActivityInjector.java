/*
 * Injection contract that supplies dependencies to the photo-taking activity.
 */
package watermark.inject;

import com.daltato.water_camera.watermark.ui.activity.TakePhotoActivity;

public interface TakePhotoActivityInjector {
    void injectTakePhotoActivity(TakePhotoActivity takePhotoActivity);
}
