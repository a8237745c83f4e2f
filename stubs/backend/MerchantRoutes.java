package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * The backend stand-in's merchant calls: the partner levels, applying to open, update or leave
 * (status "1" until the server's reviewer answers with reviewMerchant; a user barred with
 * barMerchant gets no status), and the customer service account.
 */
final class MerchantRoutes {
    private final BackendServer server;
    private final Map<String, JSONObject> applications = new HashMap<>();
    private final JSONArray levels = new JSONArray();
    /** The customer service account, or null when there is none. */
    JSONObject service;
    /** Users who may not apply: their status call answers with no result. */
    final Set<String> barred = new HashSet<>();

    MerchantRoutes(BackendServer server) {
        this.server = server;
        level("1", "Bronze partner", "1000");
        level("2", "Silver partner", "5000");
        level("3", "Gold partner", "20000");
        service = new JSONObject(true);
        service.put("im_accid", "service_1");
        service.put("name", "Customer service");
        service.put("avatar", "");
        service.put("introduce", "We answer every day from 9:00 to 21:00");
        server.route("api_trade/config/getLevel", call -> levels);
        server.signed("api_trade/userSecure/getMerchantAuthorize", call -> barred.contains(call.user.getString("uid")) ? null : application(call.user));
        server.signed("api_trade/userSecure/merchantAuthorize", call -> apply(call, "1"));
        server.signed("api_trade/userSecure/merchantUpgrade", call -> {
            merchantOnly(call.user);
            return apply(call, "3");
        });
        server.signed("api_trade/userSecure/merchantLeave", call -> {
            merchantOnly(call.user);
            call.user.put("user_type", "1");
            call.user.put("merchant_level", "0");
            application(call.user).put("status", "0");
            return new BackendServer.Reply("You are no longer a merchant", null);
        });
        server.signed("api_im/service/getService", call -> service);
    }

    private void level(String id, String name, String deposit) {
        JSONObject level = new JSONObject(true);
        level.put("level_id", id);
        level.put("name", name);
        level.put("deposit", deposit);
        levels.add(level);
    }

    private JSONObject application(JSONObject user) {
        return applications.computeIfAbsent(user.getString("uid"), uid -> {
            JSONObject none = new JSONObject(true);
            none.put("status", "2".equals(user.getString("user_type")) ? "3" : "0");
            none.put("apply_type", "1");
            return none;
        });
    }

    private static void merchantOnly(JSONObject user) {
        if (!"2".equals(user.getString("user_type"))) {
            throw new BackendServer.Refused(40030, "You are not a merchant");
        }
    }

    private BackendServer.Reply apply(BackendServer.Call call, String applyType) {
        JSONObject application = application(call.user);
        if ("1".equals(application.getString("status"))) {
            throw new BackendServer.Refused(40031, "An application is already under review");
        }
        application.put("name", call.need("name", "Name"));
        application.put("id_card", call.need("id_card", "ID card"));
        application.put("remark", call.get("remark"));
        application.put("level_id", call.need("level_id", "Level"));
        application.put("apply_type", applyType);
        application.put("status", "1");
        return new BackendServer.Reply("Submitted, under review", null);
    }

    /** The reviewer's answer to the user's application. */
    void review(String uid, boolean approve) {
        JSONObject application = applications.get(uid);
        JSONObject user = server.users.get(uid);
        application.put("status", approve ? "3" : "2");
        if (approve) {
            user.put("user_type", "2");
            user.put("merchant_level", application.getString("level_id"));
        }
    }
}
