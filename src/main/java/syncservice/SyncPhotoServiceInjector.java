package syncservice;

import app.api3.AlnoRelApi;
import com.daltato.water_camera.upload.SyncPhotoService;

/** Members injector of SyncPhotoService: sets its injected fields (service). */
public final class SyncPhotoServiceInjector {
  public static void injectService(SyncPhotoService instance, AlnoRelApi service) {
    instance.setService(service);
  }
}
