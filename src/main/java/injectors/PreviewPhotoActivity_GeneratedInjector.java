package injectors;

import com.daltato.water_camera.watermark.ui.activity.PreviewPhotoActivity;

/** Hilt injector for PreviewPhotoActivity: the Activity component implements it. */
public interface PreviewPhotoActivity_GeneratedInjector {
  void injectPreviewPhotoActivity(PreviewPhotoActivity previewPhotoActivity);
}
