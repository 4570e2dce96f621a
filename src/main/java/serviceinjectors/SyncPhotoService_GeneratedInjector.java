package serviceinjectors;

import com.daltato.water_camera.upload.SyncPhotoService;

/** Hilt injector for SyncPhotoService: the Service component implements it. */
public interface SyncPhotoService_GeneratedInjector {
  void injectSyncPhotoService(SyncPhotoService syncPhotoService);
}
