// Stand-in for RxFFmpeg's runner (io.microshow.rxffmpeg, not served by Maven Central): no ffmpeg engine here; it copies
// the first "-i" input to the output path (the last argument), reports progress 100 and finishes, so callers' paths run.
package io.microshow.rxffmpeg;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class RxFFmpegInvoke {

    public interface IFFmpegListener {
        void onFinish();

        void onProgress(int progress, long progressTime);

        void onCancel();

        void onError(String message);
    }

    private static final RxFFmpegInvoke INSTANCE = new RxFFmpegInvoke();
    private volatile boolean cancelled;

    public static RxFFmpegInvoke getInstance() {
        return INSTANCE;
    }

    public void runCommand(String[] command, IFFmpegListener listener) {
        cancelled = false;
        String input = null;
        for (int i = 0; i < command.length - 1; i++) {
            if ("-i".equals(command[i])) {
                input = command[i + 1];
                break;
            }
        }
        String output = command.length > 0 ? command[command.length - 1] : null;
        if (input == null || output == null || !new File(input).isFile()) {
            if (listener != null) listener.onError("no input file");
            return;
        }
        try {
            if (!new File(input).getCanonicalPath().equals(new File(output).getCanonicalPath())) {
                try (InputStream in = new FileInputStream(input); OutputStream out = new FileOutputStream(output)) {
                    byte[] buf = new byte[8192];
                    int n;
                    while ((n = in.read(buf)) > 0) {
                        if (cancelled) {
                            if (listener != null) listener.onCancel();
                            return;
                        }
                        out.write(buf, 0, n);
                    }
                }
            }
        } catch (IOException e) {
            if (listener != null) listener.onError(e.getMessage());
            return;
        }
        if (listener != null) {
            listener.onProgress(100, 0L);
            listener.onFinish();
        }
    }

    public void exit() {
        cancelled = true;
    }
}
