package cameraapidi;

import app.api.ApiClient;
import app.api3.AlnoRelApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** Provides the camera back end's API (AlnoRelApi) from the app's ApiClient; the singleton component keeps one. */
public final class AlnoRelApiFactory implements Factory<AlnoRelApi> {
  @Override
  public AlnoRelApi get() {
    return provide();
  }

  public static AlnoRelApi provide() {
    return Preconditions.checkNotNullFromProvides(ApiClient.INSTANCE.createService(AlnoRelApi.class));
  }
}
