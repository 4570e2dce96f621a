/*
 * A serializable holder for one media resource: name, URL, local path, MIME type, and flags for
 * hidden and cached.
 */
package media.model;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * 资源bean
 */
public class MediaItem implements Serializable {

    /**
     * 是否是本地缓存
     */
    public boolean cached;
    /**
     * 角标
     */
    public int position;
    public String name;
    public String url;
    public String path;
    public boolean hidden;
    public String mimeType;

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public String getPath() {
        return path;
    }

    /**
     * A null or empty MIME type is replaced with image/jpeg and stored, so the field holds the
     * default after the first call.
     */
    public String getMimeType() {
        if (TextUtils.isEmpty(mimeType)) {
            mimeType = "image/jpeg";
        }
        return mimeType;
    }

    public boolean isHidden() {
        return hidden;
    }

    public boolean isCached() {
        return cached;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
