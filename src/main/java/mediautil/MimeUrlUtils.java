/*
 * Two string checks: whether a MIME type is GIF in one of two exact casings, and whether a
 * non-empty URL starts with http.
 */
package mediautil;

import android.text.TextUtils;

public final class MimeUrlUtils {
    public static boolean isGifMimeType(String mimeType) {
        mimeType.hashCode();
        return mimeType.equals("image/GIF") || mimeType.equals("image/gif");
    }

    public static boolean isHttpUrl(String url) {
        if (!TextUtils.isEmpty(url) && (url.startsWith("http") || url.startsWith("https"))) {
            return true;
        }
        return false;
    }
}
