// Stand-in for the JPush SDK's CmdMessage (JPush is not on Maven Central): a command result.
package cn.jpush.android.api;

import android.os.Bundle;

public class CmdMessage {
    public int cmd;
    public int errorCode;
    public String msg;
    public Bundle extra;
}
