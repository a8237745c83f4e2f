package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * The backend stand-in's chat calls: official accounts and following them, account profiles and
 * the stranger-message option.
 */
final class ChatRoutes {
    private final Map<String, JSONObject> officials = new LinkedHashMap<>();
    private final Map<String, Set<String>> following = new HashMap<>();
    private final Map<String, String> strangerOptions = new HashMap<>();

    ChatRoutes(BackendServer server) {
        official("official_news", "News", "The latest news of the platform");
        official("official_service", "Service", "Answers to your questions");
        server.signed("api_im/attention/getOfficialAttentionList", call -> {
            JSONArray list = new JSONArray();
            for (JSONObject official : officials.values()) {
                list.add(withAttention(call.user, official));
            }
            return list;
        });
        server.signed("api_im/attention/getAttentionInfo", call -> {
            String account = call.need("im_accid", "Account");
            if (officials.containsKey(account)) {
                return withAttention(call.user, officials.get(account));
            }
            JSONObject user = server.users.get(account);
            if (user == null) {
                throw new BackendServer.Refused(40404, "No such account");
            }
            JSONObject info = new JSONObject(true);
            info.put("im_accid", account);
            info.put("type", "user");
            info.put("name", user.getString("nickname"));
            info.put("avatar", user.getString("avatar"));
            info.put("mobile", user.getString("mobile"));
            info.put("sex", user.getString("sex"));
            info.put("area", user.getString("address"));
            info.put("is_name_verify", user.getString("is_name_verify"));
            return info;
        });
        server.signed("api_im/attention/attentionAct", call -> {
            String account = call.need("im_accid", "Account");
            if (!officials.containsKey(account)) {
                throw new BackendServer.Refused(40404, "No such official account");
            }
            Set<String> mine = followed(call.user);
            if ("1".equals(call.get("type"))) {
                mine.add(account);
                return new BackendServer.Reply("Followed", null);
            }
            mine.remove(account);
            return new BackendServer.Reply("Unfollowed", null);
        });
        server.signed("api_im/friendSession/getOptionStr", call -> {
            JSONObject result = new JSONObject();
            result.put("option", strangerOptions.getOrDefault(call.user.getString("uid"), "1"));
            return result;
        });
        server.signed("api_im/friendSession/setClientOptionField", call -> {
            String option = call.need("option", "Option");
            if (!option.matches("[123]")) {
                throw new BackendServer.Refused(40001, "Unknown option");
            }
            strangerOptions.put(call.user.getString("uid"), option);
            return new BackendServer.Reply("Saved", null);
        });
    }

    private void official(String account, String name, String desc) {
        JSONObject official = new JSONObject(true);
        official.put("im_accid", account);
        official.put("type", "official");
        official.put("name", name);
        official.put("avatar", "");
        official.put("desc", desc);
        officials.put(account, official);
    }

    private Set<String> followed(JSONObject user) {
        return following.computeIfAbsent(user.getString("uid"), uid -> new HashSet<>());
    }

    private JSONObject withAttention(JSONObject user, JSONObject official) {
        JSONObject copy = new JSONObject(new LinkedHashMap<>(official));
        copy.put("is_attention", followed(user).contains(official.getString("im_accid")) ? "1" : "0");
        return copy;
    }
}
