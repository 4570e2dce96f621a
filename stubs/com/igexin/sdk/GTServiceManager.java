// Stand-in for the Getui push SDK's GTServiceManager (Getui is not on Maven Central): there is no
// Getui service here, so it only records that the app's wake-up activity or service reached it.
package com.igexin.sdk;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;

public class GTServiceManager {
    private static final GTServiceManager INSTANCE = new GTServiceManager();

    private int activityCreates;
    private int serviceCreates;

    public static GTServiceManager getInstance() {
        return INSTANCE;
    }

    public void onActivityCreate(Activity activity) {
        activityCreates++;
    }

    public void onServiceCreate(Service service, Intent intent) {
        serviceCreates++;
    }

    /** How often a wake-up activity reached the SDK. */
    public int getActivityCreates() {
        return activityCreates;
    }

    /** How often a wake-up service reached the SDK. */
    public int getServiceCreates() {
        return serviceCreates;
    }
}
