/*
 * Injection contract that fills in dependencies for the watermark preview activity used only for
 * video.
 */
package watermark.inject;

import com.daltato.water_camera.watermark.ui.activity.WtWatermarkPreviewOnlyVideoActivity;

public interface WtWatermarkPreviewOnlyVideoActivityInjector {
    void injectWatermarkPreviewOnlyVideoActivity(WtWatermarkPreviewOnlyVideoActivity wtWatermarkPreviewOnlyVideoActivity);
}
