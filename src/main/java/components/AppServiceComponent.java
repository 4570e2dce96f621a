package components;

/** Base of the service component in AppComponents: the Hilt component and entry-point interfaces it serves, and the injector
 * interfaces the Hilt_X classes cast it to; where an interface names its method otherwise, the bridge calls AppComponents' one. */
public abstract class AppServiceComponent implements
    dagger.hilt.android.components.ServiceComponent,
    dagger.hilt.internal.GeneratedComponent,
    serviceinjectors.SyncPhotoService_GeneratedInjector {
  public abstract void injectSyncPhotoService(com.daltato.water_camera.upload.SyncPhotoService target);
}
