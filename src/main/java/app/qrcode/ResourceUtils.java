/*
 * Thin wrappers over a Context's resources and package manager for colors, strings, formatted
 * strings and an installed-package check.
 */
package app.qrcode;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.annotation.ColorRes;
import androidx.annotation.StringRes;

import java.util.List;

public final class ResourceUtils {

    public static int getColor2(Context context, @ColorRes int colorResId) {
        return context.getResources().getColor(colorResId);
    }

    public static String getString2(Context context, @StringRes int resId) {
        return context.getResources().getString(resId);
    }

    /**
     * formatArgs are substituted into the resource text as String.format would.
     */
    public static String getFormattedString(Context context, @StringRes int resId, Object... formatArgs) {
        return context.getResources().getString(resId, formatArgs);
    }

    public static boolean isPackageInstalled(Context context, String packageName) {
        PackageManager pm = context.getPackageManager();
        // Scans every installed package (flags 0) and compares names exactly; a null list or no
        // match gives false.
        List<PackageInfo> pInfo = pm.getInstalledPackages(0);
        if (pInfo != null) {
            for (int i = 0; i < pInfo.size(); i++) {
                PackageInfo packageInfo = pInfo.get(i);
                if (packageInfo.packageName.equals(packageName)) {
                    return true;
                }
            }
        }
        return false;
    }
}
