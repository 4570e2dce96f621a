/*
 * Injection contract that fills in dependencies for the watermark preview activity.
 */
package watermark.inject;

import com.daltato.water_camera.watermark.ui.activity.WtWatermarkPreviewActivity;

public interface WtWatermarkPreviewActivityInjector {
    void injectWatermarkPreviewActivity(WtWatermarkPreviewActivity wtWatermarkPreviewActivity);
}
