/*
 * Injection contract that fills in dependencies for the watermark album activity.
 */
package watermark.inject;

import com.daltato.water_camera.watermark.ui.activity.WtWatermarkAlbumActivity;

public interface WtWatermarkAlbumActivityInjector {
    void injectWatermarkAlbumActivity(WtWatermarkAlbumActivity wtWatermarkAlbumActivity);
}
