// Stand-in for the JPush SDK's JPushInterface (JPush is not on Maven Central): there is no push
// server here; init only records the application context so that delivered messages can reach
// the app's own JPushMessageService.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    private static Context appContext;

    public static void init(Context context) {
        appContext = context == null ? null : context.getApplicationContext();
    }

    public static boolean isInitialized() {
        return appContext != null;
    }

    public static Context getContext() {
        return appContext;
    }
}
