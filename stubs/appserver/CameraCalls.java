// Part of the app-server replacement (stubs/appserver): the home camera's calls.
package appserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * api/photo/take counts the device's shots (table "photoTakes", key = device id) and answers take_num;
 * api/activity/tips answers the points campaign tip (table "activities"; no campaign running: tip 0, no lawyer video);
 * /crm/v1/feedbackConfig/info answers a feedback config of table "feedbackConfigs" (key = configId, rows
 * {classify: [{label, value}]}; it starts with config 30, the collage "more features" wish list);
 * /crm/v1/feedbackRecord/add keeps a submitted wish in table "feedbackRecords";
 * adQuality/v1/inspector/check answers whether the member is a quality inspector (table "inspectors",
 * key = wmctoken header).
 */
final class CameraCalls {

    private CameraCalls() {
    }

    static void register(AppServer server) {
        server.route("POST", "/api/photo/take", (call, s) -> {
            String device = call.header("imei");
            if (device == null || device.isEmpty()) device = call.header("deviceid");
            if (device == null || device.isEmpty()) device = "unknown";
            JsonObject row = s.store.table("photoTakes").computeIfAbsent(device, k -> {
                JsonObject r = new JsonObject();
                r.addProperty("take_num", 0);
                return r;
            });
            synchronized (row) {
                row.addProperty("take_num", row.get("take_num").getAsInt() + 1);
                return AppServer.ok(row.deepCopy());
            }
        });
        server.route("GET", "/api/activity/tips", (call, s) -> {
            // A running campaign is kept in table "activities" (key = the activity asked for): its tip and video.
            JsonObject running = s.store.table("activities").get(String.valueOf(call.query.get("activity")));
            if (running != null) return AppServer.ok(running.deepCopy());
            JsonObject video = new JsonObject();
            video.addProperty("video_name", "");
            video.addProperty("cover", "");
            video.addProperty("video_url", "");
            JsonObject data = new JsonObject();
            data.addProperty("tip", 0);
            data.addProperty("isTake", false);
            data.add("video_info", video);
            return AppServer.ok(data);
        });
        // The collage wish list (config 30) is the one feedback config kept from the start.
        String[][] classify = {{"拼图样式", "1"}, {"拼图数量", "2"}, {"水印位置", "3"}, {"其他", "4"}};
        JsonArray list = new JsonArray();
        for (String[] c : classify) {
            JsonObject o = new JsonObject();
            o.addProperty("label", c[0]);
            o.addProperty("value", c[1]);
            list.add(o);
        }
        JsonObject wishes = new JsonObject();
        wishes.add("classify", list);
        server.store.table("feedbackConfigs").put("30", wishes);
        server.route("POST", "/crm/v1/feedbackConfig/info", (call, s) -> {
            JsonObject body = call.json();
            if (!body.has("configId")) return AppServer.fail(400, "configId is required");
            JsonObject config = s.store.table("feedbackConfigs").get(body.get("configId").getAsString());
            return config == null ? AppServer.fail(404, "no such feedback config") : AppServer.ok(config.deepCopy());
        });
        server.route("POST", "/crm/v1/feedbackRecord/add", (call, s) -> {
            JsonObject body = call.json();
            for (String key : new String[]{"appId", "configId", "classificationId", "content"}) {
                if (!body.has(key)) return AppServer.fail(400, key + " is required");
            }
            s.store.table("feedbackRecords").put(s.store.nextId(), body.deepCopy());
            return AppServer.ok(new JsonObject());
        });
        server.route("POST", "/adQuality/v1/inspector/check", (call, s) -> {
            String token = call.header("wmctoken");
            JsonObject data = new JsonObject();
            data.addProperty("status", token != null && s.store.table("inspectors").containsKey(token));
            return AppServer.ok(data);
        });
    }
}
