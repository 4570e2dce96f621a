package banner;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** Hilt view-model key: the class name of BannerViewModel, under which its factory is registered. */
public final class BannerViewModelKey implements Factory<String> {
  public static String provide() {
    return Preconditions.checkNotNullFromProvides("com.daltato.block.cms.resource_location.banner.ui.BannerViewModel");
  }

  @Override
  public String get() {
    return provide();
  }
}
