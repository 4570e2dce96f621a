/*
 * Injection contract that supplies dependencies to the gallery activity.
 */
package watermark.inject;

import com.daltato.water_camera.watermark.ui.activity.WtGalleryActivity;

public interface WtGalleryActivityInjector {
    void injectGalleryActivity(WtGalleryActivity wtGalleryActivity);
}
