package interceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** Hilt view-model key: the class name of CameraInterceptorViewModel, under which its factory is registered. */
public final class CameraInterceptorViewModelKey implements Factory<String> {
  public static String provide() {
    return Preconditions.checkNotNullFromProvides("com.daltato.camera.router.interceptor.CameraInterceptorViewModel");
  }

  @Override
  public String get() {
    return provide();
  }
}
