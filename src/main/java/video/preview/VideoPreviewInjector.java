/*
 * Declares one method that receives a VideoPreviewActivity for member injection.
 */
package video.preview;

import com.daltato.camera.ui.preview.VideoPreviewActivity;

public interface VideoPreviewInjector {
  void injectVideoPreviewActivity(VideoPreviewActivity activity);
}
