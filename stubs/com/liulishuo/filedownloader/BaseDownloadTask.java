// Stand-in for com.liulishuo.filedownloader (FileDownloader 1.7.x, not on Maven Central): one download of a URL to a file.
package com.liulishuo.filedownloader;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/** Downloads its URL to its path on a worker thread, reporting to the listener on the main thread. */
public class BaseDownloadTask {
    private final String url;
    private String path;
    private FileDownloadListener listener;
    private final Handler main = new Handler(Looper.getMainLooper());

    BaseDownloadTask(String url) {
        this.url = url;
    }

    public BaseDownloadTask setPath(String path) {
        this.path = path;
        return this;
    }

    public BaseDownloadTask setListener(FileDownloadListener listener) {
        this.listener = listener;
        return this;
    }

    public String getUrl() {
        return url;
    }

    public String getPath() {
        return path;
    }

    public int start() {
        final FileDownloadListener l = listener;
        post(() -> { if (l != null) l.pending(this, 0, 0); });
        new Thread(() -> {
            HttpURLConnection connection = null;
            try {
                connection = (HttpURLConnection) new URL(url).openConnection();
                final int total = connection.getContentLength();
                post(() -> { if (l != null) l.connected(this, connectionEtag(), false, 0, total); });
                File file = new File(path);
                File parent = file.getParentFile();
                if (parent != null) parent.mkdirs();
                int soFar = 0;
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) > 0) {
                        out.write(buffer, 0, n);
                        soFar += n;
                        final int done = soFar;
                        post(() -> { if (l != null) l.progress(this, done, total); });
                    }
                }
                post(() -> {
                    if (l == null) return;
                    try {
                        l.blockComplete(this);
                    } catch (Throwable ignored) {
                    }
                    l.completed(this);
                });
            } catch (Throwable e) {
                post(() -> { if (l != null) l.error(this, e); });
            } finally {
                if (connection != null) connection.disconnect();
            }
        }, "FileDownloader").start();
        return url.hashCode();
    }

    private String connectionEtag() {
        return null;
    }

    private void post(Runnable r) {
        main.post(r);
    }
}
