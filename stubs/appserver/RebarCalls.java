// Part of the app-server replacement (stubs/appserver): the AI rebar counting calls.
package appserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * /media/v1/watermark/query answers the rebar watermarks of table "rebarMarks" (key = wm_id) asked for by id, in the
 * order asked; the table starts with the rebar count and pipe count templates of both channels (80/81, 91/92);
 * /wmc/v1/intelligent/pipeCount answers the rebar ends kept for the photo's resourceId in table
 * "rebarPoints" (rows {pointList: [{x, y, r}]}; the counting engine is not here, so a photo nobody
 * put points for has none); /wmc/v1/intelligent/confirm keeps the confirmed result in table
 * "rebarConfirms".
 */
final class RebarCalls {

    private RebarCalls() {
    }

    static void register(AppServer server) {
        for (int rebarId : new int[]{80, 91}) {
            server.store.table("rebarMarks").put(String.valueOf(rebarId), rebarMark(rebarId, "钢筋计数"));
            server.store.table("rebarMarks").put(String.valueOf(rebarId + 1), rebarMark(rebarId + 1, "钢管计数"));
        }
        server.route("POST", "/media/v1/watermark/query", (call, s) -> {
            JsonArray list = new JsonArray();
            JsonElement ids = call.json().get("watermarkIds");
            if (ids != null && ids.isJsonArray()) {
                for (JsonElement id : ids.getAsJsonArray()) {
                    JsonObject kept = s.store.table("rebarMarks").get(id.getAsString());
                    if (kept != null) list.add(kept.deepCopy());
                }
            }
            JsonObject data = new JsonObject();
            data.add("watermarkList", list);
            return AppServer.ok(data);
        });
        server.route("POST", "/wmc/v1/intelligent/pipeCount", (call, s) -> {
            JsonObject body = call.json();
            if (!body.has("resourceId") || !body.has("url")) return AppServer.fail(400, "resourceId and url are required");
            JsonObject kept = s.store.table("rebarPoints").get(body.get("resourceId").getAsString());
            JsonObject data = new JsonObject();
            data.add("pointList", kept != null && kept.has("pointList") ? kept.get("pointList").deepCopy() : new JsonArray());
            return AppServer.ok(data);
        });
        server.route("POST", "/wmc/v1/intelligent/confirm", (call, s) -> {
            JsonObject body = call.json();
            if (!body.has("originalResourceId") || !body.has("resourceId")) {
                return AppServer.fail(400, "originalResourceId and resourceId are required");
            }
            s.store.table("rebarConfirms").put(body.get("originalResourceId").getAsString(), body.deepCopy());
            return AppServer.ok(new JsonObject());
        });
    }

    private static JsonObject rebarMark(int wmId, String name) {
        JsonObject wm = new JsonObject();
        wm.addProperty("wm_id", wmId);
        wm.addProperty("name", name);
        wm.addProperty("alpha", 30);
        wm.addProperty("size", 50);
        wm.addProperty("template_id", wmId);
        wm.addProperty("type", 0);
        wm.addProperty("showAddress", true);
        JsonArray fields = new JsonArray();
        fields.add(field(wmId * 10 + 1, wmId, "数量", "results", "", 0));
        fields.add(field(wmId * 10 + 2, wmId, "规格", "single", "Φ12,Φ16,Φ20,Φ25", 1));
        fields.add(field(wmId * 10 + 3, wmId, "时间", "time", "", 2));
        fields.add(field(wmId * 10 + 4, wmId, "地点", "addr", "", 3));
        fields.add(field(wmId * 10 + 5, wmId, "备注", "remark", "", 4));
        wm.add("fields", fields);
        return wm;
    }

    private static JsonObject field(int id, int wmId, String title, String type, String content, int sort) {
        JsonObject f = new JsonObject();
        f.addProperty("field_id", id);
        f.addProperty("wm_id", wmId);
        f.addProperty("title", title);
        f.addProperty("content", content);
        f.addProperty("type", type);
        f.addProperty("is_open", true);
        f.addProperty("edit_title", false);
        f.addProperty("edit_content", type.equals("remark"));
        f.addProperty("sort", sort);
        return f;
    }
}
