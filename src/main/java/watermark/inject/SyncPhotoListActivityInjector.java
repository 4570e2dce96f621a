/*
 * Injection contract that fills in dependencies for the synced photo list activity.
 */
package watermark.inject;

import com.daltato.water_camera.watermark.ui.activity.SyncPhotoListActivity;

public interface SyncPhotoListActivityInjector {
    void injectSyncPhotoListActivity(SyncPhotoListActivity syncPhotoListActivity);
}
