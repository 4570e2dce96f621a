// Part of the app-server replacement (stubs/appserver): watermark templates, template sharing, brand library.
package appserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * /media/v1/watermark/list: the template catalogue (table "wmClassify", each row a classify with its wm list);
 * /wmc/v1/share/shareWatermark keeps {wmcInfo, wmUrl} under a new code and answers the link card (ShareInfo);
 * /wmc/v1/share/getShareWatermark gives the kept template back for its code;
 * /media/v1/brand/list pages the brand library (table "brands") filtered by keyword.
 * The catalogue and library start with a few entries, as a server's content would; tests may add rows.
 */
final class WatermarkCalls {

    static final int BRAND_PAGE_SIZE = 20;

    private WatermarkCalls() {
    }

    static void register(AppServer server) {
        seed(server.store);
        server.route("POST", "/media/v1/watermark/list", (call, s) -> {
            JsonArray list = new JsonArray();
            for (JsonObject c : snapshot(s.store.table("wmClassify"))) list.add(c.deepCopy());
            JsonObject data = new JsonObject();
            data.add("list", list);
            return AppServer.ok(data);
        });
        server.route("POST", "/wmc/v1/share/shareWatermark", (call, s) -> {
            JsonObject body = call.json();
            if (!body.has("wmcInfo") || !body.get("wmcInfo").isJsonObject()) {
                return AppServer.fail(400, "wmcInfo is required");
            }
            String code = s.store.nextId();
            JsonObject kept = new JsonObject();
            kept.add("wmcInfo", body.get("wmcInfo").deepCopy());
            kept.add("wmUrl", body.has("wmUrl") ? body.get("wmUrl").deepCopy() : null);
            s.store.table("sharedMarks").put(code, kept);
            JsonObject wm = body.getAsJsonObject("wmcInfo");
            JsonObject info = new JsonObject();
            info.addProperty("title", "水印分享: " + string(wm, "name", ""));
            info.addProperty("content", "打开链接使用这个水印");
            info.addProperty("url", s.url() + "share/mark?code=" + code);
            info.add("img", kept.get("wmUrl"));
            return AppServer.ok(info);
        });
        server.route("POST", "/wmc/v1/share/getShareWatermark", (call, s) -> {
            String code = string(call.json(), "code", "");
            JsonObject kept = s.store.table("sharedMarks").get(code);
            return kept == null ? AppServer.fail(404, "分享的水印不存在") : AppServer.ok(kept.deepCopy());
        });
        server.route("POST", "/media/v1/brand/list", (call, s) -> {
            JsonObject body = call.json();
            String keyword = string(body, "keyword", "").trim().toLowerCase(Locale.ROOT);
            int page = Math.max(1, body.has("page") ? body.get("page").getAsInt() : 1);
            int size = body.has("pageSize") ? Math.max(1, body.get("pageSize").getAsInt()) : BRAND_PAGE_SIZE;
            List<JsonObject> matches = new ArrayList<>();
            for (JsonObject b : snapshot(s.store.table("brands"))) {
                if (keyword.isEmpty() || string(b, "brandName", "").toLowerCase(Locale.ROOT).contains(keyword)
                        || string(b, "fistPinyin", "").toLowerCase(Locale.ROOT).startsWith(keyword)) {
                    matches.add(b);
                }
            }
            JsonArray items = new JsonArray();
            for (int i = (page - 1) * size; i < Math.min(matches.size(), page * size); i++) {
                items.add(matches.get(i).deepCopy());
            }
            JsonObject data = new JsonObject();
            data.add("data", items);
            return AppServer.ok(data);
        });
    }

    private static void seed(AppServer.Store store) {
        Map<String, JsonObject> classify = store.table("wmClassify");
        // wm_id is the template's own id; template_id picks its drawing (app.watermark.MarkType: 1 project,
        // 18 work report, 3 attendance).
        classify.put("1", classify("1", "工程", 1, new int[]{101, 102}, new int[]{1, 18}, new String[]{"工程记录", "施工日志"}));
        classify.put("2", classify("2", "考勤", 2, new int[]{201}, new int[]{3}, new String[]{"考勤打卡"}));
        Map<String, JsonObject> brands = store.table("brands");
        String[][] seed = {{"中建", "Z"}, {"中铁", "Z"}, {"万科", "W"}, {"碧桂园", "B"}, {"保利", "B"}};
        for (int i = 0; i < seed.length; i++) {
            JsonObject b = new JsonObject();
            b.addProperty("brandName", seed[i][0]);
            b.addProperty("fistPinyin", seed[i][1]);
            b.addProperty("imgUrl", "");
            brands.put(String.valueOf(i + 1), b);
        }
    }

    private static JsonObject classify(String id, String name, int sort, int[] wmIds, int[] templateIds, String[] wmNames) {
        JsonArray wms = new JsonArray();
        for (int i = 0; i < wmIds.length; i++) {
            JsonObject wm = new JsonObject();
            wm.addProperty("wm_id", wmIds[i]);
            wm.addProperty("classify_id", id);
            wm.addProperty("name", wmNames[i]);
            wm.addProperty("alpha", 30);
            wm.addProperty("size", 50);
            wm.addProperty("template_id", templateIds[i]);
            wm.addProperty("type", 0);
            wm.addProperty("showAddress", true);
            wm.addProperty("sort", i);
            JsonArray fields = new JsonArray();
            // Field types as app.watermark.SourceType names them.
            fields.add(field(wmIds[i] * 10 + 1, wmIds[i], "工程名称", wmNames[i], "title", 0));
            fields.add(field(wmIds[i] * 10 + 2, wmIds[i], "时间", "", "time", 1));
            fields.add(field(wmIds[i] * 10 + 3, wmIds[i], "地点", "", "addr", 2));
            fields.add(field(wmIds[i] * 10 + 4, wmIds[i], "备注", "", "remark", 3));
            wm.add("fields", fields);
            wms.add(wm);
        }
        JsonObject c = new JsonObject();
        c.addProperty("classify_id", id);
        c.addProperty("name", name);
        c.addProperty("sort", sort);
        c.add("wm", wms);
        return c;
    }

    private static JsonObject field(int id, int wmId, String title, String content, String type, int sort) {
        JsonObject f = new JsonObject();
        f.addProperty("field_id", id);
        f.addProperty("wm_id", wmId);
        f.addProperty("title", title);
        f.addProperty("content", content);
        f.addProperty("type", type);
        f.addProperty("is_open", true);
        f.addProperty("edit_title", false);
        f.addProperty("edit_content", type.equals("title") || type.equals("remark"));
        // Address and remark can be switched off; the title and the time always show.
        f.addProperty("is_action", type.equals("addr") || type.equals("remark"));
        f.addProperty("sort", sort);
        return f;
    }

    private static List<JsonObject> snapshot(Map<String, JsonObject> table) {
        synchronized (table) {
            return new ArrayList<>(table.values());
        }
    }

    private static String string(JsonObject o, String key, String fallback) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? fallback : e.getAsString();
    }
}
