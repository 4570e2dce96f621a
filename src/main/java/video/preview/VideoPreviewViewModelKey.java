package video.preview;

import an.a;

public final class VideoPreviewViewModelKey implements a {
  public static String provide() {
    return zm.b.c(VideoPreviewViewModelName.getClassName());
  }
}
