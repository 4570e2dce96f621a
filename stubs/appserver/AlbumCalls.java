// Part of the app-server replacement (stubs/appserver): the cloud album calls, answered from the uploaded photos.
package appserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.TreeSet;

/**
 * /wmc/v1/teamAlbum/syncResource puts uploaded resources (MediaCalls) into albums (table "album", one row per
 * photo and album: albumType 0 = the member's own album, busId = its owner); /media/v1/album/* list, group, share
 * and delete them. Days are those of Beijing time, as the app shows them.
 */
final class AlbumCalls {

    static final String TABLE = "album";

    private AlbumCalls() {
    }

    static void register(AppServer server) {
        server.route("POST", "/wmc/v1/teamAlbum/syncResource", (call, s) -> {
            JsonObject body = call.json();
            JsonArray ids = array(body, "resourceIds");
            JsonArray albums = array(body, "albumBasicsInfo");
            if (ids.size() == 0 || albums.size() == 0) return AppServer.fail(400, "resourceIds and albumBasicsInfo are required");
            JsonArray added = new JsonArray();
            for (JsonElement id : ids) {
                JsonObject res = s.store.resources.get(id.getAsString());
                if (res == null) return AppServer.fail(404, "resource not found: " + id.getAsString());
                for (JsonElement a : albums) {
                    JsonObject album = a.getAsJsonObject();
                    JsonObject row = photo(s, res, album, call.header("uid"));
                    s.store.table(TABLE).put(row.get("id").getAsString(), row);
                    added.add(row.get("id").getAsLong());
                }
            }
            JsonObject data = new JsonObject();
            data.add("list", added);
            return AppServer.ok(data);
        });
        server.route("POST", "/media/v1/album/list", (call, s) -> {
            JsonObject body = call.json();
            List<JsonObject> rows = rows(s, body);
            String start = string(body, "startDate");
            String end = string(body, "endDate");
            JsonArray wmIds = array(body, "wmIds");
            String uid = string(body, "uid");
            rows.removeIf(r -> (start != null && day(r).compareTo(start) < 0)
                    || (end != null && day(r).compareTo(end) > 0)
                    || (uid != null && !uid.isEmpty() && !uid.equals(string(r, "uid")))
                    || (wmIds.size() > 0 && !contains(wmIds, r.get("wmId"))));
            int page = Math.max(1, integer(body, "currentPage", 1));
            int size = Math.max(1, integer(body, "pageSize", 20));
            JsonArray list = new JsonArray();
            for (int i = (page - 1) * size; i < Math.min(rows.size(), page * size); i++) list.add(bean(rows.get(i)));
            JsonObject data = new JsonObject();
            data.add("list", list);
            data.addProperty("totalCount", rows.size());
            data.addProperty("totalPage", (rows.size() + size - 1) / size);
            return AppServer.ok(data);
        });
        server.route("POST", "/media/v1/album/getTakeDate", (call, s) -> {
            JsonObject body = call.json();
            String start = string(body, "startDate");
            String end = string(body, "endDate");
            TreeSet<String> days = new TreeSet<>();
            for (JsonObject r : rows(s, body)) {
                String d = day(r);
                if ((start == null || d.compareTo(start) >= 0) && (end == null || d.compareTo(end) <= 0)) days.add(d);
            }
            JsonArray list = new JsonArray();
            for (String d : days) {
                JsonObject tag = new JsonObject();
                tag.addProperty("y", d.substring(0, 4));
                tag.addProperty("m", String.valueOf(Integer.parseInt(d.substring(5, 7))));
                tag.addProperty("d", String.valueOf(Integer.parseInt(d.substring(8, 10))));
                list.add(tag);
            }
            JsonObject data = new JsonObject();
            data.add("list", list);
            return AppServer.ok(data);
        });
        server.route("POST", "/media/v1/album/getPreDate", (call, s) -> {
            JsonObject body = call.json();
            String max = string(body, "maxDate");
            String pre = null;
            for (JsonObject r : rows(s, body)) {
                String d = day(r);
                if ((max == null || d.compareTo(max) < 0) && (pre == null || d.compareTo(pre) > 0)) pre = d;
            }
            JsonObject data = new JsonObject();
            data.addProperty("preDate", pre);
            return AppServer.ok(data);
        });
        server.route("POST", "/media/v1/album/classifyList", (call, s) -> {
            List<JsonObject> rows = rows(s, call.json());
            Map<String, List<JsonObject>> byWm = byWatermark(rows);
            JsonArray list = new JsonArray();
            list.add(kind("all", "全部照片", rows.isEmpty() ? null : string(rows.get(0), "url"), rows.size()));
            list.add(kind("wmc", "水印相册", rows.isEmpty() ? null : string(rows.get(0), "url"), byWm.size()));
            JsonObject data = new JsonObject();
            data.add("list", list);
            return AppServer.ok(data);
        });
        server.route("POST", "/media/v1/album/watermarkList", (call, s) -> {
            JsonArray list = new JsonArray();
            for (List<JsonObject> group : byWatermark(rows(s, call.json())).values()) {
                JsonObject first = group.get(0);
                JsonObject wm = new JsonObject();
                wm.add("wmId", first.get("wmId"));
                wm.addProperty("name", string(first, "wmName"));
                wm.addProperty("tempUrl", string(first, "url"));
                wm.addProperty("url", string(first, "url"));
                wm.addProperty("num", group.size());
                list.add(wm);
            }
            JsonObject data = new JsonObject();
            data.add("albumWaterMarkList", list);
            return AppServer.ok(data);
        });
        server.route("POST", "/media/v1/album/delete", (call, s) -> {
            JsonObject body = call.json();
            String id = string(body, "id");
            JsonObject row = id == null ? null : s.store.table(TABLE).get(id);
            if (row == null || !same(row, body)) return AppServer.fail(404, "photo not found");
            String uid = call.header("uid");
            if (row.get("albumType").getAsInt() == 1 && uid != null && !uid.equals(string(row, "uid"))) {
                return AppServer.fail(40001, "非本人照片，无法删除");
            }
            s.store.table(TABLE).remove(id);
            return AppServer.ok(new JsonObject());
        });
        server.route("POST", "/media/v1/album/shareAlbum", (call, s) -> {
            JsonObject body = call.json();
            List<JsonObject> rows = rows(s, body);
            JsonArray wmIds = array(body, "wmIds");
            if (wmIds.size() > 0) rows.removeIf(r -> !contains(wmIds, r.get("wmId")));
            if (rows.isEmpty()) return AppServer.fail(400, "nothing to share");
            return AppServer.ok(share(s, body, rows, "我的云相册", rows.size() + "张照片"));
        });
        server.route("POST", "/media/v1/album/shareVideo", (call, s) -> {
            JsonObject body = call.json();
            String id = string(body, "albumResourceId");
            JsonObject row = id == null ? null : s.store.table(TABLE).get(id);
            if (row == null || !same(row, body)) return AppServer.fail(404, "photo not found");
            List<JsonObject> rows = new ArrayList<>();
            rows.add(row);
            return AppServer.ok(share(s, body, rows, "分享视频", string(row, "address")));
        });
    }

    /** The album row for one resource in one album. */
    private static JsonObject photo(AppServer s, JsonObject res, JsonObject album, String uid) {
        JsonObject req = res.has("request") ? res.getAsJsonObject("request") : new JsonObject();
        JsonObject row = new JsonObject();
        row.addProperty("id", s.store.nextId());
        row.addProperty("resourceId", string(res, "resourceId"));
        row.addProperty("url", string(res, "url"));
        row.addProperty("albumType", integer(album, "albumType", 0));
        row.addProperty("albumId", string(album, "albumId"));
        row.addProperty("busId", string(album, "busId"));
        row.addProperty("uid", req.has("uid") ? string(req, "uid") : uid);
        row.addProperty("address", string(req, "address"));
        row.add("wmId", req.has("wmId") ? req.get("wmId") : null);
        JsonObject info = req.has("wmcInfo") && req.get("wmcInfo").isJsonObject() ? req.getAsJsonObject("wmcInfo") : new JsonObject();
        row.addProperty("wmName", string(info, "wmName") != null ? string(info, "wmName") : string(info, "name"));
        row.addProperty("lat", string(info, "lat"));
        row.addProperty("lon", string(info, "lon"));
        String format = string(req, "format");
        row.addProperty("resourceType", "mp4".equalsIgnoreCase(format) ? 1 : 0);
        row.addProperty("takeTime", millis(string(req, "takeTime")));
        return row;
    }

    /** What the app reads as EveryDayPhotoEntity.PhotoBean. */
    private static JsonObject bean(JsonObject r) {
        JsonObject b = new JsonObject();
        for (String k : new String[]{"id", "url", "address", "wmName", "lat", "lon", "resourceType", "takeTime"}) {
            if (r.has(k)) b.add(k, r.get(k));
        }
        return b;
    }

    /** The rows of the album named by albumType and busId, newest first. */
    private static List<JsonObject> rows(AppServer s, JsonObject body) {
        List<JsonObject> rows = new ArrayList<>();
        synchronized (s.store.table(TABLE)) {
            for (JsonObject r : s.store.table(TABLE).values()) {
                if (same(r, body)) rows.add(r);
            }
        }
        rows.sort(Comparator.comparingLong((JsonObject r) -> r.get("takeTime").getAsLong()).reversed());
        return rows;
    }

    private static boolean same(JsonObject row, JsonObject body) {
        return integer(row, "albumType", 0) == integer(body, "albumType", 0)
                && String.valueOf(string(row, "busId")).equals(String.valueOf(string(body, "busId")));
    }

    private static Map<String, List<JsonObject>> byWatermark(List<JsonObject> rows) {
        Map<String, List<JsonObject>> groups = new LinkedHashMap<>();
        for (JsonObject r : rows) {
            if (r.get("wmId") == null || r.get("wmId").isJsonNull()) continue;
            groups.computeIfAbsent(r.get("wmId").getAsString(), k -> new ArrayList<>()).add(r);
        }
        return groups;
    }

    private static JsonObject kind(String type, String title, String url, int num) {
        JsonObject k = new JsonObject();
        k.addProperty("type", type);
        k.addProperty("title", title);
        k.addProperty("url", url);
        k.addProperty("num", num);
        return k;
    }

    /** A share link (ShareInfoEntity) to a page listing the shared photos, kept in table "albumShare". */
    private static JsonObject share(AppServer s, JsonObject body, List<JsonObject> rows, String title, String content) {
        String token = s.store.nextId();
        JsonObject kept = new JsonObject();
        kept.add("request", body.deepCopy());
        JsonArray ids = new JsonArray();
        for (JsonObject r : rows) ids.add(string(r, "id"));
        kept.add("ids", ids);
        s.store.table("albumShare").put(token, kept);
        JsonObject info = new JsonObject();
        info.addProperty("title", title);
        info.addProperty("content", content == null ? "" : content);
        info.addProperty("url", s.url() + "share/album/" + token);
        info.addProperty("imgUrl", string(rows.get(0), "url"));
        return info;
    }

    private static String day(JsonObject r) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT);
        f.setTimeZone(TimeZone.getTimeZone("GMT+08:00"));
        return f.format(new java.util.Date(r.get("takeTime").getAsLong()));
    }

    /** takeTime as sent (milliseconds, seconds or "yyyy-MM-dd HH:mm:ss"); absent means now. */
    private static long millis(String t) {
        if (t == null || t.isEmpty()) return System.currentTimeMillis();
        try {
            long v = Long.parseLong(t);
            return v < 100_000_000_000L ? v * 1000 : v;
        } catch (NumberFormatException e) {
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT);
            f.setTimeZone(TimeZone.getTimeZone("GMT+08:00"));
            try {
                return f.parse(t).getTime();
            } catch (ParseException p) {
                return System.currentTimeMillis();
            }
        }
    }

    private static boolean contains(JsonArray a, JsonElement v) {
        if (v == null || v.isJsonNull()) return false;
        for (JsonElement e : a) if (e.getAsString().equals(v.getAsString())) return true;
        return false;
    }

    private static JsonArray array(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    private static int integer(JsonObject o, String key, int dflt) {
        JsonElement e = o.get(key);
        if (e == null || e.isJsonNull()) return dflt;
        try {
            return e.getAsInt();
        } catch (RuntimeException x) {
            return dflt;
        }
    }

    private static String string(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }
}
