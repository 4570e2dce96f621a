package mediautil;

import android.text.TextUtils;

public final class MimeUrlUtils {
    public static boolean isGifMimeType(String str) {
        // A null argument throws NullPointerException here; only two spellings match below.
        str.hashCode();
        return str.equals("image/GIF") || str.equals("image/gif");
    }

    public static boolean isHttpUrl(String str) {
        if (!TextUtils.isEmpty(str) && (str.startsWith("http") || str.startsWith("https"))) {
            return true;
        }
        return false;
    }
}
