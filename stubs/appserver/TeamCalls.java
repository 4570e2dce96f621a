// Part of the app-server replacement (stubs/appserver): the team calls (teams, members, invitations, sync choice,
// team photos), keeping their state.
package appserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * Teams live in table "team" (by teamId; teamOpenId is the number others join by), members in "teamMember" (by
 * memberId; role 1 = creator), join codes of invitations in "teamInvite", sync switches in "syncConfig"
 * (uid/albumId). The caller is the "uid" header. A caller who is not (or no longer) a member of the team a call
 * names gets error 40002. A team's photos are the rows of AlbumCalls' table with albumType 1 and busId = teamId.
 */
final class TeamCalls {

    private TeamCalls() {
    }

    static void register(AppServer server) {
        registerClassify(server);
        server.route("POST", "/wmc/v1/team/add", (call, s) -> {
            String name = string(call.json(), "teamName");
            String uid = call.header("uid");
            if (name == null || name.trim().isEmpty()) return AppServer.fail(400, "请输入团队名称");
            if (uid == null || uid.isEmpty()) return AppServer.fail(401, "请登录您的账号");
            JsonObject team = new JsonObject();
            String teamId = s.store.nextId();
            team.addProperty("teamId", teamId);
            team.addProperty("teamName", name.trim());
            team.addProperty("teamOpenId", String.valueOf(100000 + Integer.parseInt(teamId) % 900000));
            team.addProperty("creatorUid", uid);
            team.addProperty("createdAt", now());
            s.store.table("team").put(teamId, team);
            JsonObject member = addMember(s, teamId, uid, mobileOf(s, uid), "", 1);
            return AppServer.ok(joined(member));
        });
        server.route("POST", "/wmc/v1/team/search", (call, s) -> {
            String number = string(call.json(), "teamOpenId");
            for (JsonObject team : values(s, "team")) {
                if (team.get("teamOpenId").getAsString().equals(number)) return AppServer.ok(teamInfo(s, team));
            }
            return AppServer.fail(404, "未找到该团队");
        });
        server.route("POST", "/wmc/v1/team/getTeamInfo", (call, s) -> {
            JsonObject team = s.store.table("team").get(String.valueOf(string(call.json(), "teamId")));
            return team == null ? AppServer.fail(404, "未找到该团队") : AppServer.ok(teamInfo(s, team));
        });
        server.route("POST", "/wmc/v1/team/update", (call, s) -> {
            JsonObject body = call.json();
            JsonObject team = s.store.table("team").get(String.valueOf(string(body, "teamId")));
            if (team == null) return AppServer.fail(404, "未找到该团队");
            if (member(s, team, call.header("uid")) == null) return removed();
            String name = string(body, "teamName");
            if (name == null || name.trim().isEmpty()) return AppServer.fail(400, "请输入团队名称");
            team.addProperty("teamName", name.trim());
            return AppServer.ok(new JsonObject());
        });
        server.route("POST", "/wmc/v1/team-member/add-by-member", (call, s) -> {
            JsonObject team = s.store.table("team").get(String.valueOf(string(call.json(), "teamId")));
            String uid = call.header("uid");
            if (team == null) return AppServer.fail(404, "未找到该团队");
            if (uid == null || uid.isEmpty()) return AppServer.fail(401, "请登录您的账号");
            JsonObject member = member(s, team, uid);
            if (member == null) member = addMember(s, string(team, "teamId"), uid, mobileOf(s, uid), "", 0);
            return AppServer.ok(joined(member));
        });
        server.route("POST", "/wmc/v1/team-member/add-by-creator", (call, s) -> {
            JsonObject body = call.json();
            JsonObject team = s.store.table("team").get(String.valueOf(string(body, "teamId")));
            if (team == null) return AppServer.fail(404, "未找到该团队");
            if (member(s, team, call.header("uid")) == null) return removed();
            String mobile = string(body, "mobile");
            if (mobile == null || !mobile.matches("1\\d{10}")) return AppServer.fail(400, "请输入正确的手机号");
            for (JsonObject m : members(s, string(team, "teamId"))) {
                if (mobile.equals(string(m, "mobile"))) return AppServer.fail(400, "该成员已在团队中");
            }
            JsonObject account = s.store.table("accounts").get(mobile);
            String uid = account == null ? "0" : string(account, "uid");
            addMember(s, string(team, "teamId"), uid, mobile, string(body, "remark"), 0);
            return AppServer.ok(new JsonObject());
        });
        server.route("POST", "/wmc/v1/team-member/list", (call, s) -> {
            JsonObject team = s.store.table("team").get(String.valueOf(string(call.json(), "teamId")));
            if (team == null) return AppServer.fail(404, "未找到该团队");
            if (member(s, team, call.header("uid")) == null) return removed();
            return AppServer.ok(teamInfo(s, team));
        });
        server.route("POST", "/wmc/v1/team-member/detail", (call, s) -> {
            JsonObject m = s.store.table("teamMember").get(String.valueOf(string(call.json(), "memberId")));
            if (m == null) return AppServer.fail(404, "成员不存在");
            JsonObject info = new JsonObject();
            info.addProperty("memberId", m.get("memberId").getAsInt());
            info.addProperty("remark", string(m, "remark"));
            info.addProperty("name", string(m, "name"));
            info.addProperty("avatar", string(m, "avatar"));
            info.addProperty("phone", string(m, "mobile"));
            return AppServer.ok(info);
        });
        server.route("POST", "/wmc/v1/team-member/edit", (call, s) -> {
            JsonObject body = call.json();
            JsonObject m = memberOfCall(s, body);
            if (m == null) return AppServer.fail(404, "成员不存在");
            JsonObject team = s.store.table("team").get(string(m, "teamId"));
            if (member(s, team, call.header("uid")) == null) return removed();
            m.addProperty("remark", string(body, "remark"));
            return AppServer.ok(new JsonObject());
        });
        server.route("POST", "/wmc/v1/team-member/delete", (call, s) -> {
            JsonObject m = memberOfCall(s, call.json());
            if (m == null) return AppServer.fail(404, "成员不存在");
            JsonObject team = s.store.table("team").get(string(m, "teamId"));
            JsonObject me = member(s, team, call.header("uid"));
            if (me == null) return removed();
            if (me.get("role").getAsInt() != 1) return AppServer.fail(403, "只有管理员可以删除成员");
            if (m.get("role").getAsInt() == 1) return AppServer.fail(400, "不能删除管理员");
            s.store.table("teamMember").remove(string(m, "memberId"));
            return AppServer.ok(new JsonObject());
        });
        server.route("POST", "/wmc/v1/team-member/leaveTeam", (call, s) -> {
            JsonObject team = s.store.table("team").get(String.valueOf(string(call.json(), "teamId")));
            if (team == null) return AppServer.fail(404, "未找到该团队");
            JsonObject me = member(s, team, call.header("uid"));
            if (me == null) return removed();
            s.store.table("teamMember").remove(string(me, "memberId"));
            return AppServer.ok(new JsonObject());
        });
        server.route("POST", "/wmc/v1/share/inviteTeamByWechat", (call, s) -> {
            JsonObject team = s.store.table("team").get(String.valueOf(string(call.json(), "teamId")));
            if (team == null) return AppServer.fail(404, "未找到该团队");
            JsonObject me = member(s, team, call.header("uid"));
            if (me == null) return removed();
            String code = "J" + s.store.nextId();
            JsonObject invite = new JsonObject();
            invite.addProperty("teamId", string(team, "teamId"));
            invite.addProperty("remark", string(me, "name"));
            s.store.table("teamInvite").put(code, invite);
            JsonObject info = new JsonObject();
            info.addProperty("title", "邀请你加入团队「" + string(team, "teamName") + "」");
            info.addProperty("content", "团队号 " + string(team, "teamOpenId"));
            info.addProperty("url", s.url() + "join?join_team_code=" + code);
            info.addProperty("imgUrl", "");
            return AppServer.ok(info);
        });
        server.route("POST", "/wmc/v1/share/wechatGetShareTeamInfo", (call, s) -> {
            JsonObject invite = s.store.table("teamInvite").get(String.valueOf(string(call.json(), "code")));
            JsonObject team = invite == null ? null : s.store.table("team").get(string(invite, "teamId"));
            if (team == null) return AppServer.fail(404, "邀请已失效");
            JsonObject data = new JsonObject();
            data.addProperty("remark", string(invite, "remark"));
            data.addProperty("teamName", string(team, "teamName"));
            data.addProperty("teamOpenId", string(team, "teamOpenId"));
            data.addProperty("teamId", string(team, "teamId"));
            return AppServer.ok(data);
        });
        server.route("POST", "/wmc/v1/teamAlbum/teamAlbumList", (call, s) -> {
            String uid = call.header("uid");
            JsonArray list = new JsonArray();
            for (JsonObject album : albums(s, uid)) list.add(album);
            JsonObject data = new JsonObject();
            data.add("list", list);
            return AppServer.ok(data);
        });
        server.route("POST", "/wmc/v1/teamAlbum/listSyncConfig", (call, s) -> {
            String uid = call.header("uid");
            JsonArray list = new JsonArray();
            for (JsonObject album : albums(s, uid)) {
                JsonObject t = new JsonObject();
                t.add("albumType", album.get("albumType"));
                t.addProperty("albumId", album.get("albumId").getAsString());
                t.add("name", album.get("name"));
                t.add("isSync", album.get("isSync"));
                t.add("busId", album.get("busId"));
                t.add("teamId", album.get("busId"));
                list.add(t);
            }
            JsonObject data = new JsonObject();
            data.add("list", list);
            return AppServer.ok(data);
        });
        server.route("POST", "/wmc/v1/teamAlbum/editSyncConfig", (call, s) -> {
            JsonObject body = call.json();
            String uid = call.header("uid");
            String albumId = string(body, "syncAlbumId");
            if (albumId == null) return AppServer.fail(400, "syncAlbumId is required");
            String teamId = string(body, "teamId");
            if (teamId != null && !teamId.isEmpty()) {
                JsonObject team = s.store.table("team").get(teamId);
                if (team != null && member(s, team, uid) == null) return removed();
            }
            JsonObject cfg = new JsonObject();
            cfg.addProperty("isSync", body.has("isOpen") && body.get("isOpen").getAsBoolean());
            s.store.table("syncConfig").put(uid + "/" + albumId, cfg);
            return AppServer.ok(new JsonObject());
        });
        server.route("POST", "/wmc/v1/teamAlbum/teamAlbumResourceList", (call, s) -> {
            JsonObject body = call.json();
            String teamId = String.valueOf(string(body, "teamId"));
            JsonObject team = s.store.table("team").get(teamId);
            if (team == null) return AppServer.fail(404, "未找到该团队");
            if (member(s, team, call.header("uid")) == null) return removed();
            String date = string(body, "date");
            Map<String, JsonObject> byUid = new LinkedHashMap<>();
            for (JsonObject r : photos(s, teamId)) {
                if (date != null && !date.isEmpty() && !date.equals(day(r))) continue;
                String uid = String.valueOf(string(r, "uid"));
                JsonObject media = byUid.computeIfAbsent(uid, k -> media(s, team, k, day(r)));
                JsonObject res = new JsonObject();
                res.addProperty("id", r.get("id").getAsLong());
                res.addProperty("hm", time(r));
                res.add("url", r.get("url"));
                res.add("resourceType", r.get("resourceType"));
                res.add("lat", r.get("lat"));
                res.add("lon", r.get("lon"));
                media.getAsJsonArray("resources").add(res);
                if (string(media, "area") == null || string(media, "area").isEmpty()) media.add("area", r.get("address"));
            }
            JsonArray list = new JsonArray();
            byUid.values().forEach(list::add);
            JsonObject data = new JsonObject();
            data.add("list", list);
            return AppServer.ok(data);
        });
    }

    /** The team album by kind (all photos, by watermark, by member) and per member; a member's photos shared. */
    static void registerClassify(AppServer server) {
        server.route("POST", "/wmc/v1/albumClassify/list", (call, s) -> {
            JsonObject body = call.json();
            String teamId = string(body, "teamId");
            if (teamId == null) teamId = string(body, "albumId");
            JsonObject team = teamId == null ? null : s.store.table("team").get(teamId);
            if (team == null) return AppServer.fail(404, "未找到该团队");
            if (member(s, team, call.header("uid")) == null) return removed();
            List<JsonObject> photos = photos(s, teamId);
            Map<String, Boolean> wms = new LinkedHashMap<>();
            Map<String, Boolean> uids = new LinkedHashMap<>();
            for (JsonObject p : photos) {
                if (p.get("wmId") != null && !p.get("wmId").isJsonNull()) wms.put(p.get("wmId").getAsString(), true);
                uids.put(String.valueOf(string(p, "uid")), true);
            }
            JsonArray list = new JsonArray();
            list.add(kind(photos, "all", "全部照片", photos.size()));
            list.add(kind(photos, "wmc", "水印分类", wms.size()));
            list.add(kind(photos, "member", "成员相册", uids.size()));
            JsonObject data = new JsonObject();
            data.add("list", list);
            return AppServer.ok(data);
        });
        server.route("POST", "/wmc/v1/albumClassify/getAlbumMemberList", (call, s) -> {
            JsonObject body = call.json();
            String teamId = string(body, "busId");
            JsonObject team = teamId == null ? null : s.store.table("team").get(teamId);
            if (team == null) return AppServer.fail(404, "未找到该团队");
            if (member(s, team, call.header("uid")) == null) return removed();
            Map<String, List<JsonObject>> byUid = new LinkedHashMap<>();
            for (JsonObject p : photos(s, teamId)) byUid.computeIfAbsent(String.valueOf(string(p, "uid")), k -> new ArrayList<>()).add(p);
            List<JsonObject> items = new ArrayList<>();
            for (Map.Entry<String, List<JsonObject>> e : byUid.entrySet()) {
                JsonObject m = member(s, team, e.getKey());
                JsonObject first = e.getValue().get(0);
                JsonObject item = new JsonObject();
                item.addProperty("memberId", m == null ? 0 : parse(string(m, "memberId")));
                item.addProperty("num", e.getValue().size());
                item.addProperty("remark", m == null ? "" : (string(m, "remark").isEmpty() ? string(m, "name") : string(m, "remark")));
                item.addProperty("takeTime", format("yyyy-MM-dd HH:mm:ss", first.get("takeTime").getAsLong()));
                item.addProperty("uid", parse(e.getKey()));
                item.add("url", first.get("url"));
                item.add("resourceType", first.get("resourceType"));
                items.add(item);
            }
            int page = Math.max(1, body.has("currentPage") ? body.get("currentPage").getAsInt() : 1);
            int size = Math.max(1, body.has("pageSize") ? body.get("pageSize").getAsInt() : 20);
            JsonArray list = new JsonArray();
            for (int i = (page - 1) * size; i < Math.min(items.size(), page * size); i++) list.add(items.get(i));
            JsonObject paginator = new JsonObject();
            paginator.addProperty("currentPage", page);
            paginator.addProperty("orderSegment", "");
            paginator.addProperty("pageSize", size);
            paginator.addProperty("totalPage", (items.size() + size - 1) / size);
            paginator.addProperty("totalRecord", items.size());
            JsonObject data = new JsonObject();
            data.add("data", list);
            data.add("paginator", paginator);
            return AppServer.ok(data);
        });
        server.route("POST", "/wmc/v1/share/albumMemberResource", (call, s) -> {
            JsonObject body = call.json();
            String teamId = string(body, "busId");
            JsonObject team = teamId == null ? null : s.store.table("team").get(teamId);
            if (team == null) return AppServer.fail(404, "未找到该团队");
            if (member(s, team, call.header("uid")) == null) return removed();
            String uid = string(body, "uid");
            int count = 0;
            String img = "";
            for (JsonObject p : photos(s, teamId)) {
                if (uid != null && uid.equals(string(p, "uid"))) {
                    if (count++ == 0) img = string(p, "url");
                }
            }
            if (count == 0) return AppServer.fail(400, "该成员还没有照片");
            String token = s.store.nextId();
            JsonObject kept = new JsonObject();
            kept.add("request", body.deepCopy());
            s.store.table("albumShare").put(token, kept);
            JsonObject info = new JsonObject();
            info.addProperty("title", string(team, "teamName") + "的成员相册");
            info.addProperty("content", count + "张照片");
            info.addProperty("url", s.url() + "share/album/" + token);
            info.addProperty("imgUrl", img);
            return AppServer.ok(info);
        });
    }

    private static JsonObject kind(List<JsonObject> photos, String type, String title, int num) {
        JsonObject k = new JsonObject();
        k.addProperty("num", num);
        k.addProperty("title", title);
        k.addProperty("type", type);
        k.addProperty("url", photos.isEmpty() ? "" : string(photos.get(0), "url"));
        k.addProperty("resourceType", photos.isEmpty() ? 0 : photos.get(0).get("resourceType").getAsInt());
        return k;
    }

    /** The caller's albums: the own one (albumType 0, busId = uid) first, then the teams they are in. */
    private static List<JsonObject> albums(AppServer s, String uid) {
        List<JsonObject> list = new ArrayList<>();
        JsonObject own = new JsonObject();
        own.addProperty("albumType", 0);
        own.addProperty("albumId", 0);
        own.addProperty("busId", uid);
        own.addProperty("name", "我的云相册");
        own.addProperty("isSync", sync(s, uid, "0"));
        list.add(own);
        for (JsonObject team : values(s, "team")) {
            if (member(s, team, uid) == null) continue;
            String teamId = string(team, "teamId");
            List<JsonObject> photos = photos(s, teamId);
            String today = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT) {{
                setTimeZone(TimeZone.getTimeZone("GMT+08:00"));
            }}.format(new Date());
            int todayCount = 0;
            long maxId = 0;
            for (JsonObject p : photos) {
                if (today.equals(day(p))) todayCount++;
                maxId = Math.max(maxId, p.get("id").getAsLong());
            }
            JsonObject t = new JsonObject();
            t.addProperty("albumType", 1);
            t.addProperty("albumId", Integer.parseInt(teamId));
            t.addProperty("busId", teamId);
            t.addProperty("name", string(team, "teamName"));
            t.addProperty("createdUid", string(team, "creatorUid"));
            t.addProperty("createdAt", string(team, "createdAt"));
            t.addProperty("teamOpenId", string(team, "teamOpenId"));
            t.addProperty("totalResourceNum", photos.size());
            t.addProperty("currentDateResourceNum", todayCount);
            t.addProperty("currentDateAuthorNum", members(s, teamId).size());
            t.addProperty("maxDbId", maxId);
            t.addProperty("isSync", sync(s, uid, teamId));
            list.add(t);
        }
        return list;
    }

    private static boolean sync(AppServer s, String uid, String albumId) {
        JsonObject cfg = s.store.table("syncConfig").get(uid + "/" + albumId);
        return cfg == null || cfg.get("isSync").getAsBoolean();
    }

    private static List<JsonObject> photos(AppServer s, String teamId) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject r : values(s, AlbumCalls.TABLE)) {
            if (r.get("albumType").getAsInt() == 1 && teamId.equals(string(r, "busId"))) rows.add(r);
        }
        rows.sort((a, b) -> Long.compare(b.get("takeTime").getAsLong(), a.get("takeTime").getAsLong()));
        return rows;
    }

    private static JsonObject media(AppServer s, JsonObject team, String uid, String date) {
        JsonObject m = member(s, team, uid);
        JsonObject media = new JsonObject();
        media.addProperty("area", "");
        media.addProperty("avatar", m == null ? "" : string(m, "avatar"));
        media.addProperty("date", date);
        media.addProperty("name", m == null ? "" : string(m, "name"));
        media.addProperty("remark", m == null ? "" : string(m, "remark"));
        media.addProperty("status", m != null);
        media.addProperty("uid", uid);
        media.addProperty("memberId", m == null ? "" : string(m, "memberId"));
        media.add("resources", new JsonArray());
        return media;
    }

    private static JsonObject addMember(AppServer s, String teamId, String uid, String mobile, String remark, int role) {
        JsonObject account = mobile == null ? null : s.store.table("accounts").get(mobile);
        JsonObject m = new JsonObject();
        String memberId = s.store.nextId();
        m.addProperty("memberId", memberId);
        m.addProperty("teamId", teamId);
        m.addProperty("uid", uid);
        m.addProperty("tenantId", 0);
        m.addProperty("mobile", mobile == null ? "" : mobile);
        m.addProperty("name", account != null && account.has("name") ? string(account, "name") : (mobile == null ? "" : mobile));
        m.addProperty("remark", remark == null || remark.isEmpty() ? string(m, "name") : remark);
        m.addProperty("avatar", account != null && account.has("avatar") ? string(account, "avatar") : "");
        m.addProperty("registered", account != null);
        m.addProperty("role", role);
        s.store.table("teamMember").put(memberId, m);
        return m;
    }

    /** The team's members (QueryTeamMemberListEntity). */
    private static JsonObject teamInfo(AppServer s, JsonObject team) {
        JsonObject info = new JsonObject();
        info.addProperty("teamId", Integer.parseInt(string(team, "teamId")));
        info.add("teamName", team.get("teamName"));
        info.addProperty("status", "1");
        info.add("teamOpenId", team.get("teamOpenId"));
        info.add("creatorUid", team.get("creatorUid"));
        JsonArray list = new JsonArray();
        for (JsonObject m : members(s, string(team, "teamId"))) {
            JsonObject e = m.deepCopy();
            e.remove("teamId");
            e.addProperty("memberId", m.get("memberId").getAsInt());
            e.addProperty("uid", parse(string(m, "uid")));
            list.add(e);
        }
        info.add("memberList", list);
        return info;
    }

    private static JsonObject joined(JsonObject member) {
        JsonObject r = new JsonObject();
        r.add("memberId", member.get("memberId"));
        r.add("remark", member.get("remark"));
        r.add("teamId", member.get("teamId"));
        return r;
    }

    private static List<JsonObject> members(AppServer s, String teamId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject m : values(s, "teamMember")) {
            if (teamId.equals(string(m, "teamId"))) list.add(m);
        }
        return list;
    }

    private static JsonObject member(AppServer s, JsonObject team, String uid) {
        if (team == null || uid == null) return null;
        for (JsonObject m : members(s, string(team, "teamId"))) {
            if (uid.equals(string(m, "uid"))) return m;
        }
        return null;
    }

    private static JsonObject memberOfCall(AppServer s, JsonObject body) {
        JsonObject m = s.store.table("teamMember").get(String.valueOf(string(body, "memberId")));
        return m != null && String.valueOf(string(body, "teamId")).equals(string(m, "teamId")) ? m : null;
    }

    private static String mobileOf(AppServer s, String uid) {
        for (JsonObject a : values(s, "accounts")) {
            if (uid.equals(string(a, "uid"))) return string(a, "tel");
        }
        return null;
    }

    private static AppServer.Reply removed() {
        return AppServer.fail(40002, "您已被移出该团队");
    }

    private static List<JsonObject> values(AppServer s, String table) {
        Map<String, JsonObject> t = s.store.table(table);
        synchronized (t) {
            return new ArrayList<>(t.values());
        }
    }

    private static String day(JsonObject r) {
        return format("yyyy-MM-dd", r.get("takeTime").getAsLong());
    }

    private static String time(JsonObject r) {
        return format("HH:mm", r.get("takeTime").getAsLong());
    }

    private static String now() {
        return format("yyyy-MM-dd HH:mm:ss", System.currentTimeMillis());
    }

    private static String format(String pattern, long millis) {
        SimpleDateFormat f = new SimpleDateFormat(pattern, Locale.ROOT);
        f.setTimeZone(TimeZone.getTimeZone("GMT+08:00"));
        return f.format(new Date(millis));
    }

    private static int parse(String v) {
        try {
            return Integer.parseInt(v);
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static String string(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }
}
