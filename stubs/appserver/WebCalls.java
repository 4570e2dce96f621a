// Part of the app-server replacement (stubs/appserver): the web calls: invite link,
// update package, CMS resource-location pages, and the H5 pages (agreements, feedback, bridge test page).
package appserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;

/**
 * POST /wmc/v1/share/getWechatInviteLink: the signed-in member's invite link (one per member, table "inviteLinks").
 * GET /api/extend/package: the newest published app package, resource "package" (version_code, version_num,
 * version_explain, path, force); a test or operator publishes one with {@link #publishPackage}. Nothing published
 * answers version_code 0, so no update is offered.
 * POST /cms/v1/resource/page: the resource locations configured for the body's pageCode (table "cmsPages",
 * {@link #configurePage}); an unconfigured page has none.
 * POST /cms/popup/v1/showReport: a popup shown (action 1), closed (2) or clicked (3) for a popCode and page, kept in
 * table "popupReports" in arrival order.
 * GET /job/home/share: what a page shares (ShareInfoEntity) for the request headers sharePage and sharePath (table
 * "shareInfos", {@link #configureShare}); a page with nothing configured gets an entity with no channel.
 * POST /job/home/shareSuccess: a share started (success "0") or completed (success "1") on a channel (form fields
 * share_channel, success, track_seed, landing, is_image), kept in table "shareReports" in arrival order.
 * POST /crm/v1/attention/info: the customer-service card (AttentionInfoEntity: cardType, title, titleParams with the
 * wechatNumber, content, link) configured for the body's sectionId (table "attentionInfos", {@link #configureAttention});
 * an unconfigured section has no card (empty data).
 * POST /jobc/home/wechatCopy: a customer-service WeChat number copied in the contact dialogs (form fields source_page,
 * wechat_number), kept in table "wechatCopies".
 * GET /index/otherprivacyagreementcamera/, /index/otheruseragreementcamera/, /feedback/add, /h5/bridge.html:
 * plain pages; their script talks to the app through window.ypNative.sendMessageNative(JSON).
 */
public final class WebCalls {

    private WebCalls() {
    }

    static void register(AppServer server) {
        server.route("POST", "/wmc/v1/share/getWechatInviteLink", (call, s) -> {
            JsonObject account = AccountCalls.byWmcToken(s, call.header("wmctoken"));
            if (account == null) return AppServer.fail(401, "请登录您的账号");
            String member = account.has("uid") ? account.get("uid").getAsString() : account.get("tel").getAsString();
            JsonObject link = s.store.table("inviteLinks").computeIfAbsent(member, k -> {
                JsonObject l = new JsonObject();
                String code = "INV" + s.store.nextId();
                l.addProperty("title", "邀请你一起使用水印相机");
                l.addProperty("content", "拍照自动加时间地点水印，团队照片实时同步");
                l.addProperty("url", s.url() + "invite/" + code);
                l.addProperty("img", s.url() + "static/logo.png");
                return l;
            });
            return AppServer.ok(link);
        });

        server.route("GET", "/api/extend/package", (call, s) -> {
            JsonObject published = s.store.resources.get("package");
            if (published != null) return AppServer.ok(published);
            JsonObject none = new JsonObject();
            none.addProperty("version_code", 0);
            none.addProperty("version_num", "");
            none.addProperty("version_explain", "");
            none.addProperty("path", "");
            none.addProperty("force", 0);
            return AppServer.ok(none);
        });

        server.route("POST", "/cms/v1/resource/page", (call, s) -> {
            JsonObject body = call.json();
            String pageCode = body != null && body.has("pageCode") && !body.get("pageCode").isJsonNull()
                    ? body.get("pageCode").getAsString() : null;
            if (pageCode == null || pageCode.isEmpty()) return AppServer.fail(400, "pageCode is required");
            JsonObject page = s.store.table("cmsPages").get(pageCode);
            if (page != null) return AppServer.ok(page);
            JsonObject empty = new JsonObject();
            empty.addProperty("pageCode", pageCode);
            empty.addProperty("roleCode", 0);
            empty.add("resourceList", new JsonArray());
            return AppServer.ok(empty);
        });

        server.route("POST", "/cms/popup/v1/showReport", (call, s) -> {
            JsonObject body = call.json();
            if (body == null || !body.has("popCode") || body.get("popCode").isJsonNull()) {
                return AppServer.fail(400, "popCode is required");
            }
            s.store.table("popupReports").put(String.valueOf(s.store.nextId()), body);
            JsonObject result = new JsonObject();
            result.addProperty("result", true);
            return AppServer.ok(result);
        });

        server.route("GET", "/job/home/share", (call, s) -> {
            JsonObject info = s.store.table("shareInfos").get(call.header("sharePage") + "|" + call.header("sharePath"));
            if (info != null) return AppServer.ok(info);
            JsonObject none = new JsonObject();
            none.addProperty("is_open_qq", "0");
            return AppServer.ok(none);
        });

        server.route("POST", "/job/home/shareSuccess", (call, s) -> {
            JsonObject report = formFields(call.text());
            if (!report.has("share_channel")) return AppServer.fail(400, "share_channel is required");
            s.store.table("shareReports").put(s.store.nextId(), report);
            return AppServer.ok(new JsonObject());
        });

        server.route("POST", "/crm/v1/attention/info", (call, s) -> {
            JsonObject body = call.json();
            String section = body.has("sectionId") && !body.get("sectionId").isJsonNull() ? body.get("sectionId").getAsString() : "";
            JsonObject card = s.store.table("attentionInfos").get(section);
            return AppServer.ok(card != null ? card : new JsonObject());
        });

        server.route("POST", "/jobc/home/wechatCopy", (call, s) -> {
            JsonObject copy = new JsonObject();
            for (String pair : call.text().split("&")) {
                int eq = pair.indexOf('=');
                if (eq <= 0) continue;
                copy.addProperty(java.net.URLDecoder.decode(pair.substring(0, eq), "UTF-8"),
                        java.net.URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
            if (!copy.has("wechat_number")) return AppServer.fail(400, "wechat_number is required");
            s.store.table("wechatCopies").put(s.store.nextId(), copy);
            return AppServer.ok(new JsonObject());
        });

        server.route("GET", "/index/otherprivacyagreementcamera/", (call, s) ->
                page("隐私政策", "<p>本应用仅为拍照加水印、团队相册同步收集必要信息。</p>"));
        server.route("GET", "/index/otheruseragreementcamera/", (call, s) ->
                page("服务协议", "<p>使用本应用即表示您同意本服务协议。</p>"));
        server.route("GET", "/feedback/add", (call, s) ->
                page("意见反馈", "<textarea id='q'></textarea><input type='file' accept='image/*'>"
                        + "<button onclick=\"send('saveQrCode','" + s.url() + "static/qrcode.png')\">保存二维码</button>"
                        + "<button onclick=\"send('back')\">返回</button>"));
        server.route("GET", "/h5/bridge.html", (call, s) ->
                page("bridge", "<button onclick=\"send('openLink',JSON.stringify({url:'" + s.url() + "h5/bridge.html?opened=1'}))\">openLink</button>"
                        + "<button onclick=\"send('back')\">back</button>"));

        // Hybrid pages: the member page a plain web page hands to the hybrid screen, and a page whose
        // buttons call the other bridge handlers of that screen.
        server.route("GET", "/member-vip/list", (call, s) ->
                page("会员", "<button onclick=\"send('invokeNativePay',JSON.stringify({method:'WEIXIN'}))\">开通会员</button>"
                        + "<button onclick=\"App_h5.goContractBack()\">返回</button>"));
        server.route("GET", "/h5/hybrid.html", (call, s) ->
                page("hybrid", "<button onclick=\"send('toLogin')\">toLogin</button>"
                        + "<button onclick=\"send('openMarket')\">openMarket</button>"
                        + "<button onclick=\"send('pageStatusChanged')\">pageStatusChanged</button>"
                        + "<button onclick=\"send('sharePlatform',JSON.stringify({platform:'0',title:'工地相册',desc:'一起看照片',web_url:'" + s.url() + "h5/hybrid.html'}))\">sharePlatform</button>"
                        + "<button onclick=\"send('share',JSON.stringify({sharePage:'invite',sharePath:'invite/friends',active_id:'1',active_code:'A1'}))\">share</button>"
                        + "<button onclick=\"send('gotoMini',JSON.stringify({gId:'gh_1',path:'pages/index'}))\">gotoMini</button>"
                        + "<img src='" + s.url() + "static/site.png' onclick=\"send('downloadImage',this.src)\">"));
        server.route("GET", "/h5/system-update.html", (call, s) ->
                page("系统升级", "<p>系统升级中，请稍后再试。</p>"));
    }

    /** Publishes an app package, e.g. a newer version_code, served by GET /api/extend/package. */
    public static void publishPackage(AppServer s, int versionCode, String versionNum, String explain, String path, boolean force) {
        JsonObject p = new JsonObject();
        p.addProperty("version_code", versionCode);
        p.addProperty("version_num", versionNum);
        p.addProperty("version_explain", explain);
        p.addProperty("path", path);
        p.addProperty("force", force ? 1 : 0);
        s.store.resources.put("package", p);
    }

    /** Configures what a page (sharePage, sharePath) shares: a ShareInfoEntity with its channels. */
    public static void configureShare(AppServer s, String sharePage, String sharePath, JsonObject shareInfo) {
        s.store.table("shareInfos").put(sharePage + "|" + sharePath, shareInfo);
    }

    private static JsonObject formFields(String text) throws java.io.UnsupportedEncodingException {
        JsonObject fields = new JsonObject();
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            if (eq <= 0) continue;
            fields.addProperty(java.net.URLDecoder.decode(pair.substring(0, eq), "UTF-8"),
                    java.net.URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        return fields;
    }

    /** Configures the customer-service card of a section: its WeChat number and service phone (title "客服电话：..."). */
    public static void configureAttention(AppServer s, int sectionId, int cardType, String wechatNumber, String servicePhone) {
        JsonObject card = new JsonObject();
        card.addProperty("cardType", cardType);
        card.addProperty("title", "客服电话：" + servicePhone);
        JsonArray params = new JsonArray();
        JsonObject wechat = new JsonObject();
        wechat.addProperty("key", "wechatNumber");
        wechat.addProperty("value", wechatNumber);
        params.add(wechat);
        card.add("titleParams", params);
        card.addProperty("sectionId", String.valueOf(sectionId));
        s.store.table("attentionInfos").put(String.valueOf(sectionId), card);
    }

    /** Configures the resource locations (PageResourceLocationNetModel) of one CMS page. */
    public static void configurePage(AppServer s, String pageCode, int roleCode, JsonArray resourceList) {
        JsonObject page = new JsonObject();
        page.addProperty("pageCode", pageCode);
        page.addProperty("roleCode", roleCode);
        page.add("resourceList", resourceList);
        s.store.table("cmsPages").put(pageCode, page);
    }

    private static AppServer.Reply page(String title, String body) {
        String html = "<!DOCTYPE html><html><head><meta charset='utf-8'><title>" + title + "</title>"
                + "<script>function send(id,data){var m={messageId:id};if(data!==undefined)m.messageData=data;"
                + "if(window.ypNative)window.ypNative.sendMessageNative(JSON.stringify(m));}</script></head>"
                + "<body><h3>" + title + "</h3>" + body + "</body></html>";
        return AppServer.bytes(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }
}
