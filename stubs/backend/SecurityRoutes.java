package backend;

import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * The backend stand-in's security calls: the gesture password, the add-friend setting, phone
 * verification, the trade password and real-name applications (status "0" until reviewed).
 */
final class SecurityRoutes {
    private final Map<String, String> gestures = new HashMap<>();
    private final Map<String, String> tradePasswords = new HashMap<>();
    private final Map<String, JSONObject> realNames = new HashMap<>();

    SecurityRoutes(BackendServer server) {
        server.signed("api/userSecure/setGesturePasswd", call -> {
            gestures.put(call.user.getString("uid"), call.need("gestures_passwd", "Pattern"));
            call.user.put("is_gesture_passwd", "1");
            call.user.put("is_gesture_on", "1");
            return new BackendServer.Reply("Gesture login is on", call.user);
        });
        server.signed("api/userSecure/checkGesturePasswd", call -> {
            if (!call.need("gestures_passwd", "Pattern").equals(gestures.get(call.user.getString("uid")))) {
                throw new BackendServer.Refused(40010, "Wrong pattern");
            }
            return call.user;
        });
        server.signed("api_trade/userSecure/removeGesturePasswd", call -> {
            gestures.remove(call.user.getString("uid"));
            call.user.put("is_gesture_passwd", "0");
            call.user.put("is_gesture_on", "0");
            return new BackendServer.Reply("Gesture login is off", call.user);
        });
        server.signed("api_trade/userSecure/addFriendSet", call -> {
            String type = call.need("type", "Type");
            if (!type.matches("[01]")) {
                throw new BackendServer.Refused(40001, "Unknown type");
            }
            call.user.put("add_friend_type", type);
            return new BackendServer.Reply("Saved", call.user);
        });
        server.signed("api_trade/userSecure/sendPhoneVcode", call ->
                server.sendCode(call.user.getString("area"), call.need("mobile", "Phone number")));
        server.signed("api_trade/userSecure/mobileAuthorize", call -> {
            String mobile = call.need("mobile", "Phone number");
            server.checkCode(mobile, call.get("vcode"));
            call.user.put("mobile", mobile);
            call.user.put("is_mobile_verify", "1");
            return new BackendServer.Reply("Your phone is verified", call.user);
        });
        server.signed("api_trade/userSecure/setTradePasswd", call -> {
            if (!"1".equals(call.user.getString("is_mobile_verify"))) {
                throw new BackendServer.Refused(40011, "Verify your phone first");
            }
            if (tradePasswords.containsKey(call.user.getString("uid"))) {
                throw new BackendServer.Refused(40012, "A trade password is already set");
            }
            setTradePassword(call);
            return new BackendServer.Reply("Trade password set", null);
        });
        server.signed("api_trade/userSecure/changeTradePasswd", call -> {
            checkTradePassword(call.user, call.get("old_trade_passwd"));
            setTradePassword(call);
            return new BackendServer.Reply("Trade password changed", null);
        });
        server.signed("api_trade/userSecure/getAuthorizeInfo", call -> {
            JSONObject application = realNames.get(call.user.getString("uid"));
            JSONObject result = new JSONObject();
            result.put("status", application == null ? "-1" : application.getString("status"));
            return result;
        });
        server.signed("api_trade/userSecure/userAuthorize", call -> {
            JSONObject application = new JSONObject();
            application.put("name", call.need("name", "Name"));
            application.put("id_card", call.need("id_card", "ID number"));
            for (String photo : new String[]{"card_hand", "card_front", "card_back"}) {
                if (call.files.get(photo) == null || call.files.get(photo).length == 0) {
                    throw new BackendServer.Refused(40001, "Three photos are required");
                }
            }
            application.put("status", "0");
            realNames.put(call.user.getString("uid"), application);
            return new BackendServer.Reply("Submitted, under review", null);
        });
        server.tradePasswords = this;
    }

    private void setTradePassword(BackendServer.Call call) {
        String password = call.need("trade_passwd", "Trade password");
        if (!password.matches("\\d{6}")) {
            throw new BackendServer.Refused(40013, "The trade password is six digits");
        }
        tradePasswords.put(call.user.getString("uid"), BackendServer.md5(password));
        call.user.put("is_trade_passwd", "1");
    }

    /** Refuses a call whose trade password is not the user's. */
    void checkTradePassword(JSONObject user, String password) {
        String stored = tradePasswords.get(user.getString("uid"));
        if (stored == null || !stored.equals(BackendServer.md5(password))) {
            throw new BackendServer.Refused(40014, "Wrong trade password");
        }
    }
}
