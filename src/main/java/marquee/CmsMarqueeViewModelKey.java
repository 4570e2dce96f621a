package marquee;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** Hilt view-model key: the class name of CmsMarqueeViewModel, under which its factory is registered. */
public final class CmsMarqueeViewModelKey implements Factory<String> {
  public static String provide() {
    return Preconditions.checkNotNullFromProvides("com.daltato.block.cms.resource_location.marquee.CmsMarqueeViewModel");
  }

  @Override
  public String get() {
    return provide();
  }
}
