// Part of the app-server replacement (stubs/appserver): stand-in for WeChat's OAuth token exchange and user info.
package appserver;

import com.google.gson.JsonObject;

/**
 * GET /sns/oauth2/access_token?appid&secret&code&grant_type=authorization_code hands out a token and openid
 * for the code (kept in table "wxTokens"); GET /sns/userinfo?access_token&openid answers the profile for a
 * token it handed out, else WeChat's error shape {errcode, errmsg}. Answers are WeChat's plain JSON, not the
 * app envelope.
 */
final class WeChatCalls {

    private WeChatCalls() {
    }

    static void register(AppServer server) {
        server.route("GET", "/sns/oauth2/access_token", (call, s) -> {
            String code = call.query.getOrDefault("code", "");
            if (code.isEmpty() || call.query.getOrDefault("appid", "").isEmpty()
                    || !"authorization_code".equals(call.query.get("grant_type"))) {
                return error(40029, "invalid code");
            }
            JsonObject token = new JsonObject();
            token.addProperty("access_token", "wx-token-" + s.store.nextId());
            token.addProperty("expires_in", 7200);
            token.addProperty("refresh_token", "wx-refresh-" + s.store.nextId());
            token.addProperty("openid", "wx-openid-" + code);
            token.addProperty("scope", "snsapi_userinfo");
            token.addProperty("unionid", "wx-union-" + code);
            s.store.table("wxTokens").put(token.get("access_token").getAsString(), token);
            return AppServer.json(200, token);
        });
        server.route("GET", "/sns/userinfo", (call, s) -> {
            JsonObject token = s.store.table("wxTokens").get(call.query.getOrDefault("access_token", ""));
            if (token == null || !token.get("openid").getAsString().equals(call.query.get("openid"))) {
                return error(40001, "invalid credential, access_token is invalid or not latest");
            }
            JsonObject user = new JsonObject();
            user.addProperty("openid", token.get("openid").getAsString());
            user.addProperty("nickname", "微信用户");
            user.addProperty("sex", 0);
            user.addProperty("province", "");
            user.addProperty("city", "");
            user.addProperty("country", "");
            user.addProperty("headimgurl", "");
            user.addProperty("unionid", token.get("unionid").getAsString());
            return AppServer.json(200, user);
        });
    }

    private static AppServer.Reply error(int code, String msg) {
        JsonObject e = new JsonObject();
        e.addProperty("errcode", code);
        e.addProperty("errmsg", msg);
        return AppServer.json(200, e);
    }
}
