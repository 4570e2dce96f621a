// Part of the app-server replacement (stubs/appserver): the account server's sign-in calls.
package appserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/**
 * SMS code and code login, account init and info, and the watermark member check that hands out
 * the wmcToken. The SMS gateway is a stand-in: a sent code (4 digits, as the app's inputs take it) is kept in the table "smsCodes"
 * (tel -> code, number) and not delivered anywhere. Accounts live in "accounts" (by tel), sign-in
 * tokens in "tokens" (token -> tel). Answers use the account server's envelope
 * {"head": {"code", "msg"}, "data"}; account info, recruit and vip status answer the bare object.
 */
final class AccountCalls {

    /** head code of a refused sign-in (wrong or expired code, bad phone number). */
    static final int REFUSED = 40001;

    /** head code of a close-account request that waits for the user's confirmation. */
    static final int CONFIRM_CLOSE = 40010;

    /** Login codes one phone number can be sent a day. */
    static final int DAILY_CODES = 10;

    private static final SecureRandom RANDOM = new SecureRandom();

    private AccountCalls() {
    }

    static void register(AppServer server) {
        registerMember(server);
        server.route("POST", "/account/v1/code/send", (call, s) -> {
            String tel = form(call).get("tel");
            if (tel == null || !tel.matches("1\\d{10}")) return head(REFUSED, "请输入正确的手机号", null);
            JsonObject sent = s.store.table("smsCodes").computeIfAbsent(tel, k -> new JsonObject());
            int number = sent.has("number") ? sent.get("number").getAsInt() + 1 : 1;
            if (number > DAILY_CODES) return head(REFUSED, "该手机号获取次数已达上限", null);
            sent.addProperty("code", String.format("%04d", RANDOM.nextInt(10_000)));
            sent.addProperty("number", number);
            JsonObject data = new JsonObject();
            data.addProperty("time", 60);
            // The app reads "number" as the sends left today, this one included (AuthCodeEntity.limit/showTips).
            data.addProperty("number", DAILY_CODES - number + 1);
            return head(0, "发送成功", data);
        });
        server.route("POST", "/account/v1/login/code", (call, s) -> {
            Map<String, String> f = form(call);
            String tel = f.get("tel");
            JsonObject sent = tel == null ? null : s.store.table("smsCodes").get(tel);
            String code = f.get("code");
            if (sent == null || !sent.has("code") || code == null || !code.equals(sent.get("code").getAsString())) {
                return head(REFUSED, "验证码错误，请重新输入", null);
            }
            sent.remove("code");
            return signedIn(s, tel);
        });
        server.route("POST", "/account/v1/login/wechat", (call, s) -> {
            // WeChat sign-in. The openid comes from the WeChat authorisation (stand-in);
            // an openid bound to no phone is answered "not_exist" and the app opens the bind-phone
            // page, which sends the openid again with a phone number and the SMS code sent to it.
            Map<String, String> f = form(call);
            String openId = f.get("openid");
            if (openId == null || openId.isEmpty()) return head(REFUSED, "微信授权失败，请重试", null);
            String tel = f.get("tel");
            if (tel != null && !tel.isEmpty()) {
                JsonObject sent = s.store.table("smsCodes").get(tel);
                String code = f.get("code");
                if (sent == null || !sent.has("code") || code == null || !code.equals(sent.get("code").getAsString())) {
                    return head(REFUSED, "验证码错误，请重新输入", null);
                }
                sent.remove("code");
                JsonObject w = new JsonObject();
                w.addProperty("tel", tel);
                w.addProperty("nickname", f.get("nickname"));
                w.addProperty("headimgurl", f.get("headimgurl"));
                w.addProperty("unionid", f.get("unionid"));
                s.store.table("wechat").put(openId, w);
            }
            JsonObject bound = s.store.table("wechat").get(openId);
            if (bound == null) return head("not_exist", "该微信还未绑定手机号，请先绑定", null);
            return signedIn(s, bound.get("tel").getAsString());
        });
        server.route("POST", "/account/v1/login/thaw", (call, s) -> {
            // Unfreezing: the sign-in token handed out with the "freeze" answer.
            String token = form(call).get("token");
            JsonObject t = token == null ? null : s.store.table("tokens").get(token);
            JsonObject account = t == null ? null : s.store.table("accounts").get(t.get("tel").getAsString());
            if (account == null) return head(401, "请登录您的账号", null);
            account.remove("frozen");
            return head(0, "账号已恢复", new JsonObject());
        });
        server.route("POST", "/account/v1/account/init", (call, s) -> {
            JsonObject account = byToken(s, form(call).get("token"));
            if (account == null) return head(401, "请登录您的账号", null);
            JsonObject data = new JsonObject();
            data.addProperty("uid", account.get("uid").getAsString());
            data.addProperty("uuid", account.get("uuid").getAsString());
            data.addProperty("token", form(call).get("token"));
            data.addProperty("single_sign_token", form(call).get("token"));
            data.addProperty("tel", account.get("tel").getAsString());
            data.addProperty("username", account.get("name").getAsString());
            data.addProperty("is_new_member", account.get("isNew").getAsBoolean() ? 1 : 0);
            return head(0, "success", data);
        });
        server.route("POST", "/account/v1/account/info", (call, s) -> {
            JsonObject account = byToken(s, call.header("token"));
            if (account == null) return AppServer.json(401, new JsonObject());
            JsonObject data = new JsonObject();
            data.addProperty("id", account.get("uid").getAsString());
            data.addProperty("uuid", account.get("uuid").getAsString());
            data.addProperty("tel", account.get("tel").getAsString());
            data.addProperty("username", account.get("name").getAsString());
            data.addProperty("avatar", account.get("avatar").getAsString());
            return AppServer.json(200, data);
        });
        server.route("POST", "/account/v1/account/close", (call, s) -> {
            // Closing an account, for the account of the sign-in token the form carries
            // (else the token header): the first request is answered with a confirmation the
            // user must accept; the second carries that confirm value and the SMS code sent to the
            // account's phone. The account, its sessions and its member token then end.
            Map<String, String> f = form(call);
            String token = f.get("token");
            JsonObject account = byToken(s, token == null || token.isEmpty() ? call.header("token") : token);
            if (account == null) return head(401, "请登录您的账号", null);
            String tel = account.get("tel").getAsString();
            String confirm = f.get("confirm");
            if (confirm == null || confirm.isEmpty()) {
                JsonObject data = new JsonObject();
                data.addProperty("errcode", "confirm");
                data.addProperty("confirm", 1);
                return head(CONFIRM_CLOSE, "注销后账号信息将被清除且无法恢复，确认要继续注销吗？", data);
            }
            JsonObject sent = s.store.table("smsCodes").get(tel);
            String code = f.get("code");
            if (sent == null || !sent.has("code") || code == null || !code.equals(sent.get("code").getAsString())) {
                JsonObject data = new JsonObject();
                data.addProperty("errcode", "code_error");
                return head(REFUSED, "验证码错误，请重新输入", data);
            }
            sent.remove("code");
            JsonObject closed = new JsonObject();
            closed.addProperty("tel", tel);
            closed.addProperty("reason", f.get("reason"));
            closed.addProperty("images", f.get("images"));
            s.store.table("closedAccounts").put(account.get("uid").getAsString(), closed);
            s.store.table("accounts").remove(tel);
            s.store.table("tokens").values().removeIf(t -> tel.equals(t.get("tel").getAsString()));
            return head(0, "注销成功", new JsonObject());
        });
        server.route("POST", "/account/v1/member/recruit", (call, s) -> {
            JsonObject account = byToken(s, call.header("token"));
            if (account == null) return AppServer.json(401, new JsonObject());
            // How often the member's card was viewed: table "recruitViews" (key = uid) keeps {be_view_count}.
            JsonObject views = s.store.table("recruitViews").get(account.get("uid").getAsString());
            JsonObject data = new JsonObject();
            data.addProperty("be_view_count", views == null ? "0" : views.get("be_view_count").getAsString());
            return AppServer.json(200, data);
        });
        server.route("POST", "/account/v1/vip/status", (call, s) -> {
            // No membership is sold here: never a VIP.
            JsonObject data = new JsonObject();
            data.addProperty("status", "0");
            return AppServer.json(200, data);
        });
        server.route("POST", "/wmc/v1/user/verify", (call, s) -> {
            JsonElement token = call.json().get("token");
            JsonObject account = byToken(s, token == null || token.isJsonNull() ? null : token.getAsString());
            if (account == null) return head(401, "请登录您的账号", null);
            if (!account.has("wmcToken")) account.addProperty("wmcToken", UUID.randomUUID().toString());
            return head(0, "success", member(account));
        });
    }

    /**
     * The watermark app's member calls (personal data), authorised by the wmctoken header:
     * member detail, SMS code for a phone change, and name / phone / password updates.
     */
    static void registerMember(AppServer server) {
        server.route("GET", "/api/member/detail", (call, s) -> {
            JsonObject account = byWmcToken(s, call.header("wmctoken"));
            if (account == null) return AppServer.fail(401, "请登录您的账号");
            JsonObject data = new JsonObject();
            data.addProperty("name", account.get("name").getAsString());
            data.addProperty("phone", account.get("tel").getAsString());
            data.addProperty("avatar", account.get("avatar").getAsString());
            return AppServer.ok(data);
        });
        server.route("POST", "/api/code/send", (call, s) -> {
            if (byWmcToken(s, call.header("wmctoken")) == null) return AppServer.fail(401, "请登录您的账号");
            String phone = string(call.json(), "phone");
            if (phone == null || !phone.matches("1\\d{10}")) return AppServer.fail(400, "请输入正确的手机号");
            JsonObject sent = s.store.table("smsCodes").computeIfAbsent(phone, k -> new JsonObject());
            sent.addProperty("code", String.format("%04d", RANDOM.nextInt(10_000)));
            sent.addProperty("number", sent.has("number") ? sent.get("number").getAsInt() + 1 : 1);
            return AppServer.ok(new JsonObject());
        });
        server.route("POST", "/wmc/v1/user/updateAvatar", (call, s) -> {
            // The avatar is the uploaded picture's address (media upload, then this call).
            JsonObject account = byWmcToken(s, call.header("wmcToken"));
            if (account == null) return AppServer.fail(401, "请登录您的账号");
            String avatar = string(call.json(), "avatar");
            if (avatar == null || avatar.isEmpty()) return AppServer.fail(400, "头像不能为空");
            account.addProperty("avatar", avatar);
            return AppServer.ok(new JsonObject());
        });
        server.route("POST", "/api/member/update", (call, s) -> {
            JsonObject account = byWmcToken(s, call.header("wmctoken"));
            if (account == null) return AppServer.fail(401, "请登录您的账号");
            JsonObject body = call.json();
            String type = string(body, "type");
            if ("name".equals(type)) {
                String name = string(body, "name");
                if (name == null || name.trim().isEmpty()) return AppServer.fail(400, "请输入姓名");
                account.addProperty("name", name.trim());
            } else if ("phone".equals(type)) {
                String phone = string(body, "phone");
                JsonObject sent = phone == null ? null : s.store.table("smsCodes").get(phone);
                String code = string(body, "code");
                if (sent == null || !sent.has("code") || !sent.get("code").getAsString().equals(code)) {
                    return AppServer.fail(400, "验证码错误，请重新输入");
                }
                if (s.store.table("accounts").containsKey(phone)) return AppServer.fail(400, "该手机号已被使用");
                sent.remove("code");
                String old = account.get("tel").getAsString();
                s.store.table("accounts").remove(old);
                account.addProperty("tel", phone);
                s.store.table("accounts").put(phone, account);
                // The phone number is the sign-in: every session of the old number ends.
                s.store.table("tokens").values().removeIf(t -> old.equals(t.get("tel").getAsString()));
                account.remove("wmcToken");
            } else if ("pwd".equals(type)) {
                String pwd = string(body, "pwd");
                if (pwd == null || pwd.length() < 6) return AppServer.fail(400, "密码至少6位");
                if (!pwd.equals(string(body, "pwd_confirm"))) return AppServer.fail(400, "两次输入的密码不一致");
                if ("2".equals(string(body, "pwd_type")) && !pwd(account).equals(string(body, "old_pwd"))) {
                    return AppServer.fail(400, "原密码错误");
                }
                account.addProperty("pwd", pwd);
                account.addProperty("hasPass", true);
            } else {
                return AppServer.fail(400, "unknown type: " + type);
            }
            return AppServer.ok(new JsonObject());
        });
    }

    private static String pwd(JsonObject account) {
        return account.has("pwd") ? account.get("pwd").getAsString() : "";
    }

    private static String string(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    /** The account a member token (wmcToken) belongs to, or null. */
    static JsonObject byWmcToken(AppServer s, String wmcToken) {
        if (wmcToken == null || wmcToken.isEmpty()) return null;
        synchronized (s.store.table("accounts")) {
            for (JsonObject a : s.store.table("accounts").values()) {
                if (a.has("wmcToken") && wmcToken.equals(a.get("wmcToken").getAsString())) return a;
            }
        }
        return null;
    }

    /** The account of a phone number (made on its first sign-in) with a fresh sign-in token. */
    static JsonObject signIn(AppServer s, String tel) {
        boolean isNew = !s.store.table("accounts").containsKey(tel);
        JsonObject account = s.store.table("accounts").computeIfAbsent(tel, k -> {
            JsonObject a = new JsonObject();
            a.addProperty("uid", s.store.nextId());
            a.addProperty("memberId", s.store.nextId());
            a.addProperty("uuid", UUID.randomUUID().toString());
            a.addProperty("tel", k);
            a.addProperty("name", "用户" + k.substring(k.length() - 4));
            a.addProperty("avatar", "");
            a.addProperty("hasPass", false);
            return a;
        });
        account.addProperty("isNew", isNew);
        String token = UUID.randomUUID().toString().replace("-", "");
        JsonObject t = new JsonObject();
        t.addProperty("tel", tel);
        s.store.table("tokens").put(token, t);
        JsonObject data = new JsonObject();
        data.addProperty("token", token);
        data.addProperty("new_member", isNew ? "1" : "0");
        data.addProperty("origin", "code");
        return data;
    }

    /** The account a sign-in token belongs to, or null. */
    static JsonObject byToken(AppServer s, String token) {
        if (token == null || token.isEmpty()) return null;
        JsonObject t = s.store.table("tokens").get(token);
        JsonObject account = t == null ? null : s.store.table("accounts").get(t.get("tel").getAsString());
        // A frozen account's sessions do nothing until it is unfrozen.
        if (account != null && account.has("frozen") && account.get("frozen").getAsBoolean()) return null;
        return account;
    }

    /** The account as the watermark member (WaterMemberEntity). */
    static JsonObject member(JsonObject account) {
        JsonObject m = new JsonObject();
        m.addProperty("daltatoId", account.get("uid").getAsString());
        m.addProperty("memberId", account.get("memberId").getAsString());
        m.addProperty("name", account.get("name").getAsString());
        m.addProperty("phone", account.get("tel").getAsString());
        m.addProperty("avatar", account.get("avatar").getAsString());
        m.addProperty("isNew", account.get("isNew").getAsBoolean());
        m.addProperty("hasPass", account.get("hasPass").getAsBoolean());
        m.addProperty("wmcToken", account.get("wmcToken").getAsString());
        return m;
    }

    /**
     * A sign-in answer: the token, or for a frozen account the string code "freeze" with the
     * sign-in data, so that the app can offer to unfreeze (the token only works after that).
     */
    static AppServer.Reply signedIn(AppServer s, String tel) {
        JsonObject data = signIn(s, tel);
        JsonObject account = s.store.table("accounts").get(tel);
        if (account.has("frozen") && account.get("frozen").getAsBoolean()) {
            return head("freeze", "您的账号已被冻结，是否恢复账号？", data);
        }
        return head(0, "登录成功", data);
    }

    /** The account server also answers with string codes ("freeze", "not_exist"). */
    static AppServer.Reply head(String code, String msg, JsonElement data) {
        JsonObject h = new JsonObject();
        h.addProperty("code", code);
        h.addProperty("msg", msg);
        JsonObject o = new JsonObject();
        o.add("head", h);
        o.add("data", data == null ? JsonNull.INSTANCE : data);
        return AppServer.json(200, o);
    }

    static AppServer.Reply head(int code, String msg, JsonElement data) {
        JsonObject h = new JsonObject();
        h.addProperty("code", code);
        h.addProperty("msg", msg);
        JsonObject o = new JsonObject();
        o.add("head", h);
        o.add("data", data == null ? JsonNull.INSTANCE : data);
        return AppServer.json(200, o);
    }

    /** Fields of a form-encoded body. */
    static Map<String, String> form(AppServer.Call call) {
        Map<String, String> f = new LinkedHashMap<>();
        String text = call.text();
        if (text.isEmpty() || text.startsWith("{")) return f;
        for (String pair : text.split("&")) {
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i);
            String v = i < 0 ? "" : pair.substring(i + 1);
            // A repeated field (a list such as images) keeps all its values, comma-separated.
            f.merge(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8), (a, b) -> a + "," + b);
        }
        return f;
    }
}
