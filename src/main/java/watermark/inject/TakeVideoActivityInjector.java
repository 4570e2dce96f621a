/*
 * Injection contract that supplies dependencies to the video-taking activity.
 */
package watermark.inject;

import com.daltato.water_camera.watermark.ui.activity.TakeVideoActivity;

public interface TakeVideoActivityInjector {
    void injectTakeVideoActivity(TakeVideoActivity takeVideoActivity);
}
