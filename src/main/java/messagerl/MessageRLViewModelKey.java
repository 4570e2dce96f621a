package messagerl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** Hilt view-model key: the class name of MessageRLViewModel, under which its factory is registered. */
public final class MessageRLViewModelKey implements Factory<String> {
  public static String provide() {
    return Preconditions.checkNotNullFromProvides("com.daltato.block.cms.resource_location.message_rl.MessageRLViewModel");
  }

  @Override
  public String get() {
    return provide();
  }
}
