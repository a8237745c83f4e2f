package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

/**
 * The backend stand-in's user-centre calls: the avatar upload, the app's latest version (set with
 * setLatestVersion on the server object), feedback (read back with feedbacks()) and the invitation
 * page.
 */
final class UserRoutes {
    final JSONArray feedbacks = new JSONArray();
    int versionCode = 1;
    String versionName = "1.0.0";

    UserRoutes(BackendServer server) {
        server.page("Apis/Share.aspx", "Join me");
        server.signed("api/user/uploadAvatar", call -> {
            byte[] picture = call.files.get("avatar");
            if (picture == null || picture.length == 0) {
                throw new BackendServer.Refused(40001, "The picture is required");
            }
            String path = "avatar/" + call.user.getString("uid") + "-" + System.nanoTime() + ".png";
            server.files.put(path, picture);
            call.user.put("avatar", server.url() + "files/" + path);
            return new BackendServer.Reply("Picture saved", call.user);
        });
        server.signed("api/config/updateMsg", call -> {
            JSONObject version = new JSONObject(true);
            version.put("version_code", versionCode);
            version.put("version_name", versionName);
            version.put("url", server.url() + "page/download");
            return version;
        });
        server.page("download", "Download the app");
        server.signed("api/config/feedback", call -> {
            JSONObject feedback = new JSONObject(true);
            feedback.put("uid", call.user.getString("uid"));
            feedback.put("content", call.need("content", "Feedback"));
            feedback.put("contact", call.get("contact"));
            feedbacks.add(feedback);
            return new BackendServer.Reply("Thank you for your feedback", null);
        });
    }
}
