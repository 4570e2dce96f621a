package event;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** Hilt view-model key: the class name of EventViewModel, under which its factory is registered. */
public final class EventViewModelKey implements Factory<String> {
  public static String provide() {
    return Preconditions.checkNotNullFromProvides("com.daltato.common.eventlivedata.EventViewModel");
  }

  @Override
  public String get() {
    return provide();
  }
}
