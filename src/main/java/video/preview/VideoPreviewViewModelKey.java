/*
 * A Dagger factory that supplies the view model's fully qualified class name as a String; get and
 * provide return the same value, checked to be non-null.
 */
package video.preview;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VideoPreviewViewModelKey implements Factory<String> {
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(VideoPreviewViewModelName.getClassName());
  }

  @Override
  public String get() {
    return provide();
  }
}
