package wxcontact;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** Hilt view-model key: the class name of ServiceViewModel, under which its factory is registered. */
public final class ServiceViewModelKey implements Factory<String> {
  public static String provide() {
    return Preconditions.checkNotNullFromProvides("com.daltato.feature_block.wx_feature.contact.viewmodel.ServiceViewModel");
  }

  @Override
  public String get() {
    return provide();
  }
}
