// Stand-in for the Getui push SDK's GTServiceManager (Getui is not on Maven Central): there is no
// Getui service here, so the app's wake-up activity and service reach nothing.
package com.igexin.sdk;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;

public class GTServiceManager {
    private static final GTServiceManager INSTANCE = new GTServiceManager();

    public static GTServiceManager getInstance() {
        return INSTANCE;
    }

    public void onActivityCreate(Activity activity) {
    }

    public void onServiceCreate(Service service, Intent intent) {
    }
}
