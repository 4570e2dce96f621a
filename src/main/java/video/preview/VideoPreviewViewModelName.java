/*
 * Holds the fixed class-name string that VideoPreviewViewModelKey supplies.
 */
package video.preview;

public final class VideoPreviewViewModelName {
  public static String getClassName() {
    return "com.daltato.camera.ui.preview.VideoPreviewViewModel";
  }
}
