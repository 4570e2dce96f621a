/*
 * Injection contract that fills in dependencies for the photo preview activity.
 */
package watermark.inject;

import com.daltato.water_camera.watermark.ui.activity.PreviewPhotoActivity;

public interface PreviewPhotoActivityInjector {
    void injectPreviewPhotoActivity(PreviewPhotoActivity previewPhotoActivity);
}
