// Part of the app-server replacement (stubs/appserver): the media calls of uploads.
package appserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * /media/v1|v2/resource/process: registers a resource and hands out where to PUT the file
 * (uploadUrlInfo.uploadUrl) and where it is served afterwards (url, extraInfo.accessUrl);
 * /media/v2/resource/relateProcess does that for a watermarked photo and its original.
 * The PUT itself is stored by AppServer (any PUT path), so the URL serves the bytes back.
 * /oss/sign signs the content of an OSS SDK request with the storage key pair, which stays here.
 */
final class MediaCalls {

    static final String OSS_KEY_ID = "local-access-key";
    static final String OSS_KEY_SECRET = "local-access-secret";

    private MediaCalls() {
    }

    static void register(AppServer server) {
        server.route("POST", "/oss/sign", (call, s) -> {
            try {
                Mac mac = Mac.getInstance("HmacSHA1");
                mac.init(new SecretKeySpec(OSS_KEY_SECRET.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
                String signature = Base64.getEncoder().encodeToString(mac.doFinal(call.body));
                return AppServer.bytes(200, "text/plain; charset=utf-8",
                        ("OSS " + OSS_KEY_ID + ":" + signature).getBytes(StandardCharsets.UTF_8));
            } catch (java.security.GeneralSecurityException e) {
                return AppServer.fail(500, String.valueOf(e));
            }
        });
        server.route("POST", "/media/v1/resource/process", MediaCalls::process);
        server.route("POST", "/media/v2/resource/process", MediaCalls::process);
        server.route("POST", "/media/v2/resource/relateProcess", (call, s) -> {
            JsonObject body = call.json();
            if (!body.has("req") || !body.has("relateReq")) {
                return AppServer.fail(400, "req and relateReq are required");
            }
            String appId = call.header("appId");
            JsonObject res = create(s, appId, body.getAsJsonObject("req"));
            JsonObject relateRes = create(s, appId, body.getAsJsonObject("relateReq"));
            if (res == null || relateRes == null) {
                return AppServer.fail(400, "entryId, type and format are required");
            }
            JsonObject data = new JsonObject();
            data.add("res", res);
            data.add("relateRes", relateRes);
            return AppServer.ok(data);
        });
    }

    private static AppServer.Reply process(AppServer.Call call, AppServer s) {
        JsonObject res = create(s, call.header("appId"), call.json());
        return res == null ? AppServer.fail(400, "entryId, type and format are required") : AppServer.ok(res);
    }

    /** UploadEntity for a request (UploadRequestEntity), or null when it lacks a required field. */
    private static JsonObject create(AppServer s, String appId, JsonObject req) {
        if (appId == null || appId.isEmpty()) return null;
        String format = string(req, "format");
        if (!req.has("entryId") || !req.has("type") || format == null || format.isEmpty()) return null;
        String id = s.store.nextId();
        String objectPath = "/oss/" + appId + "/" + req.get("type").getAsString() + "/" + id + "." + format;
        String url = s.url() + objectPath.substring(1);

        JsonObject uploadUrlInfo = new JsonObject();
        uploadUrlInfo.addProperty("uploadUrl", url);
        uploadUrlInfo.add("headers", new JsonObject());
        JsonObject extra = new JsonObject();
        extra.addProperty("accessUrl", url);
        extra.add("uploadUrlInfo", uploadUrlInfo);

        JsonObject res = new JsonObject();
        res.addProperty("resourceId", id);
        res.addProperty("url", url);
        res.add("extraInfo", extra);

        JsonObject kept = res.deepCopy();
        kept.add("request", req.deepCopy());
        kept.addProperty("objectPath", objectPath);
        s.store.resources.put(id, kept);
        return res;
    }

    private static String string(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }
}
