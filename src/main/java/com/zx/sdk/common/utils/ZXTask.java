/*
 * Wraps a Runnable so that any Throwable it raises is caught instead of propagated. When an error
 * callback was given, the failure is reported with code 10008 and then logged; otherwise it is
 * silently dropped.
 */
package com.zx.sdk.common.utils;

import com.zx.internal.core.CoreLog;
import com.zx.internal.core.MessageFormatter;
import com.zx.internal.core.StartErrorCallback;

public class ZXTask implements Runnable{

    private Runnable task;
    private ErrorCallback errorCallback;

    public ZXTask(Runnable callback , ErrorCallback callback1){
        task = callback;
        errorCallback = callback1;
    }

    @Override
    public void run() {
        try {
            // A null task makes run a no-op.
            if(task!=null){
                task.run();
            }
        }catch (Throwable t){
            if(errorCallback!=null){
                // report the failure to the listener, then log it
                ((StartErrorCallback) errorCallback).core.listener.onMessage("MESSAGE_ON_ZXID_RECEIVED", MessageFormatter.buildErrorMessage(10008, t.getMessage()));
                CoreLog.error(t, new StringBuilder().append("ZXCore start failed: "));
            }
        }
    }

    /**
     * Declares no methods; run reaches the listener through the StartErrorCallback type instead.
     */
    public interface ErrorCallback{
    }

}
