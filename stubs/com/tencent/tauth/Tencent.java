// Stand-in for the QQ Open SDK's Tencent entry point (not on Maven Central): QQ is never available here,
// so the checks answer false and no activity result is handled.
package com.tencent.tauth;

import android.content.Context;
import android.content.Intent;

public final class Tencent {

    private Tencent() {
    }

    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }

    public static boolean isSupportPushToQZone(Context context) {
        return false;
    }

    public static boolean isSupportShareToQQ(Context context) {
        return false;
    }
}
