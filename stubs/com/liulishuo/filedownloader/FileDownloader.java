// Stand-in for com.liulishuo.filedownloader (FileDownloader 1.7.x, not on Maven Central): creates download tasks.
package com.liulishuo.filedownloader;

import android.content.Context;

/** Entry point: setup once, then getImpl().create(url).setPath(..).setListener(..).start(). */
public class FileDownloader {
    private static final FileDownloader INSTANCE = new FileDownloader();

    public static void setup(Context context) {
    }

    public static FileDownloader getImpl() {
        return INSTANCE;
    }

    public BaseDownloadTask create(String url) {
        return new BaseDownloadTask(url);
    }
}
