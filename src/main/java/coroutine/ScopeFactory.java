package coroutine;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class ScopeFactory implements Factory<CoroutineScope> {
  private final ScopeModule module;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public ScopeFactory(ScopeModule module, Provider<CoroutineDispatcher> dispatcherProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public CoroutineScope get() {
    return provide(module, dispatcherProvider.get());
  }

  public static ScopeFactory create(ScopeModule module, Provider<CoroutineDispatcher> dispatcherProvider) {
    return new ScopeFactory(module, dispatcherProvider);
  }

  public static CoroutineScope provide(ScopeModule instance, CoroutineDispatcher dispatcher) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppScope(dispatcher));
  }
}
