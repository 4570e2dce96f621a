// Stand-in for the WeChat app (outside this program; not served): records what the app's WeChat OpenSDK asks of it and
// answers as a user would, through the app's <applicationId>.wxapi.WXEntryActivity, in the intent form the SDK reads.
package wechatapp;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * WeChat is known to the system under {@link #PACKAGE} (a run installs that package; no signature check is asked by
 * the app); share and sign-in requests reach it as started activities (the request intent), mini-program launches as a
 * query on {@link #PROVIDER_AUTHORITY} ({@link Provider} keeps them). {@link #answer} and {@link #miniProgramAnswer}
 * give the intent WeChat then starts in the app.
 */
public final class WeChatApp {

    public static final String PACKAGE = "com.tencent.mm";
    public static final String PROVIDER_AUTHORITY = "com.tencent.mm.sdk.comm.provider";

    private WeChatApp() {
    }

    /** WeChat's provider: keeps each mini-program launch (appId, userName, path, type, extData) in arrival order. */
    public static final class Provider extends ContentProvider {
        public static final List<String[]> launches = new CopyOnWriteArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            if ("/launchWXMiniprogram".equals(uri.getPath()) && selectionArgs != null) launches.add(selectionArgs.clone());
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    /**
     * The user's answer to a share or sign-in request (the intent the SDK started in WeChat): errCode 0 done,
     * -2 cancelled; a sign-in answer carries code.
     */
    public static Intent answer(Intent request, int errCode, String code) {
        BaseResp resp;
        if (request.getIntExtra("_wxapi_command_type", 0) == ConstantsAPI.COMMAND_SENDAUTH) {
            SendAuth.Resp auth = new SendAuth.Resp();
            auth.code = code;
            auth.state = request.getStringExtra("_wxapi_sendauth_req_state");
            resp = auth;
        } else {
            resp = new SendMessageToWX.Resp();
        }
        resp.errCode = errCode;
        resp.transaction = request.getStringExtra("_wxapi_basereq_transaction");
        return deliver(request.getStringExtra("_mmessage_appPackage"), resp);
    }

    /** What WeChat hands back when a mini program the app launched returns to it (extMsg from the mini program). */
    public static Intent miniProgramAnswer(String appPackage, String extMsg) {
        WXLaunchMiniProgram.Resp resp = new WXLaunchMiniProgram.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.extMsg = extMsg;
        return deliver(appPackage, resp);
    }

    private static Intent deliver(String appPackage, BaseResp resp) {
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        String content = "weixin://sendresp?type=" + resp.getType();
        int sdkVersion = Build.SDK_INT;
        return new Intent()
                .setClassName(appPackage, appPackage + ".wxapi.WXEntryActivity")
                .putExtras(bundle)
                .putExtra("_wxapi_command_type", resp.getType())
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", sdkVersion)
                .putExtra("_mmessage_appPackage", PACKAGE)
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.b.a(content, sdkVersion, PACKAGE));
    }
}
