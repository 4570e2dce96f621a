// Part of the app-server replacement (stubs/appserver): calls the app makes at its start.
package appserver;

import com.google.gson.JsonObject;

/**
 * Upgrade check (no newer version known here), device registration (kept per device id), the
 * watermark app's config and tips. The other *Calls classes add their calls beside these.
 */
final class StartCalls {

    private StartCalls() {
    }

    static void register(AppServer server) {
        // UpgradeCheckEntity: the installed version is the newest one known here, so no feature
        // bit is set and no package is offered.
        server.route("POST", "/base/v1/upgrade/check", (call, s) -> {
            JsonObject data = new JsonObject();
            data.addProperty("approved", false);
            data.addProperty("features", "0");
            data.addProperty("packageName", call.header("packageName"));
            data.addProperty("packageVersionName", call.header("packageVersion"));
            data.addProperty("hotfix", false);
            return AppServer.ok(data);
        });
        server.route("GET", "/api/guest/add", (call, s) -> {
            String device = call.header("imei");
            if (device == null || device.isEmpty()) device = call.header("deviceid");
            if (device == null || device.isEmpty()) return AppServer.fail(400, "device id missing");
            JsonObject guest = s.store.table("guests").computeIfAbsent(device, k -> {
                JsonObject g = new JsonObject();
                g.addProperty("guestId", s.store.nextId());
                g.addProperty("device", k);
                return g;
            });
            return AppServer.ok(guest);
        });
        // A/B experiments: every experiment asked for answers the control group with no configs.
        server.route("POST", "/ab/v1/ui/query", (call, s) -> {
            JsonObject req = call.json();
            JsonObject data = new JsonObject();
            data.add("code", req.has("code") ? req.get("code") : null);
            data.addProperty("group", "control");
            return AppServer.ok(data);
        });
        // The app's remote config (AppConfigNetModel): web pages are served from this server.
        server.route("GET", "/jobc/home/config", (call, s) -> {
            JsonObject data = new JsonObject();
            data.addProperty("domainName", s.url());
            data.addProperty("hybridDomainName", s.url());
            data.addProperty("indexIconJoinWechat", "48");
            return AppServer.ok(data);
        });
    }
}
