package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The backend stand-in's pay accounts: the kinds of account, the banks, each user's accounts
 * (added with the trade password, turned on or off, served for buying or selling, deleted) and
 * their uploaded QR pictures.
 */
final class PaymentRoutes {
    private final Map<String, JSONObject> kinds = new LinkedHashMap<>();
    /** Every account, by pay_account_id, with the uid of its owner. */
    final Map<String, JSONObject> accounts = new LinkedHashMap<>();
    private int nextId = 1;

    PaymentRoutes(BackendServer server) {
        kind(server, "alipay", "AliPay", "qrcode", "0", "Payers scan the account's QR code");
        kind(server, "wechat", "WeChat", "qrcode", "0", "Payers scan the account's QR code");
        kind(server, "bank", "Bank card", "bank", "1", "Payers transfer to the card");
        kind(server, "paypal", "PayPal", "account_no", "0", "Payers send to the account");
        kind(server, "cash", "Cash pick-up", "account_name", "1", "Payers hand cash over in the city");
        kind(server, "online", "Online form", "h5", "0", "");
        server.page("pay_form", "Online payment form");
        server.signed("api/wallet/getPayTypeListV2", call -> {
            JSONObject result = new JSONObject();
            result.put("pay_type_list", new ArrayList<>(kinds.values()));
            return result;
        });
        server.route("api_trade/config/bankList", call -> {
            JSONArray banks = new JSONArray();
            for (String[] bank : new String[][]{{"Industrial and Commercial Bank of China", "ICBC"},
                    {"China Construction Bank", "CCB"}, {"Bank of China", "BOC"}, {"Other bank", ""}}) {
                JSONObject item = new JSONObject();
                item.put("name", bank[0]);
                item.put("bankCode", bank[1]);
                banks.add(item);
            }
            JSONObject result = new JSONObject();
            result.put("bankList", banks);
            return result;
        });
        server.signed("api_trade/account/getList", call -> accountsOf(call.user, false));
        server.signed("api_trade/account/getPayAccount", call -> accountsOf(call.user, true));
        server.signed("api_trade/account/uploadQRcode", call -> {
            byte[] file = call.files.get("file");
            if (file == null || file.length == 0) {
                throw new BackendServer.Refused(40001, "The picture is required");
            }
            String path = "qrcode/" + call.user.getString("uid") + "-" + (nextId++) + ".png";
            server.files.put(path, file);
            JSONObject result = new JSONObject();
            result.put("account_qrcode_url", server.url() + "files/" + path);
            result.put("account_qrcode_path", path);
            return result;
        });
        server.signed("api_trade/account/setPayAccount", call -> {
            server.tradePasswords.checkTradePassword(call.user, call.get("trade_passwd"));
            JSONObject kind = kinds.get(call.get("pay_account_type"));
            if (kind == null) {
                throw new BackendServer.Refused(40020, "Unknown kind of account");
            }
            JSONObject account = new JSONObject(true);
            account.put("pay_account_id", String.valueOf(nextId++));
            account.put("uid", call.user.getString("uid"));
            account.put("pay_account_type", kind.getString("code"));
            account.put("account_no", call.need("account_no", "Account number"));
            account.put("account_name", call.get("account_name"));
            account.put("account_nick", call.get("account_nick"));
            account.put("city", call.get("city"));
            account.put("remark", call.get("remark"));
            String editor = kind.getJSONObject("prop").getString("editor");
            if ("qrcode".equals(editor)) {
                String path = call.get("account_qrcode_path");
                if (!server.files.containsKey(path) || !path.startsWith("qrcode/" + call.user.getString("uid") + "-")) {
                    throw new BackendServer.Refused(40021, "Upload the QR code picture first");
                }
                account.put("account_qrcode", server.url() + "files/" + path);
            }
            JSONObject ext = call.get("account_ext_info").isEmpty() ? new JSONObject() : JSON.parseObject(call.get("account_ext_info"));
            if ("bank".equals(editor) && (ext.getString("bank_name") == null || ext.getString("bank_name").isEmpty())) {
                throw new BackendServer.Refused(40001, "Bank is required");
            }
            account.put("account_ext_info", ext);
            account.put("status", "1");
            account.put("status_buy", "0".equals(call.get("status_buy")) ? "0" : "1");
            account.put("status_sale", "0".equals(call.get("status_sale")) ? "0" : "1");
            accounts.put(account.getString("pay_account_id"), account);
            JSONObject result = new JSONObject();
            List<JSONObject> added = new ArrayList<>();
            added.add(account);
            result.put("sub_account_list", added);
            return new BackendServer.Reply("Account added", result);
        });
        server.signed("api_trade/account/setPayAccountStatus", call -> {
            JSONObject account = own(call);
            String status = call.need("status", "Status");
            if (!status.matches("[01]")) {
                throw new BackendServer.Refused(40001, "Unknown status");
            }
            account.put("status", status);
            for (String side : new String[]{"status_buy", "status_sale"}) {
                if (call.get(side).matches("[01]")) {
                    account.put(side, call.get(side));
                }
            }
            return new BackendServer.Reply("Saved", account);
        });
        server.signed("api_trade/account/delPayAccount", call -> {
            accounts.remove(own(call).getString("pay_account_id"));
            return new BackendServer.Reply("Account deleted", null);
        });
    }

    private void kind(BackendServer server, String code, String nick, String editor, String city, String desc) {
        JSONObject prop = new JSONObject();
        prop.put("editor", editor);
        prop.put("city", city);
        if ("h5".equals(editor)) {
            prop.put("editor_url", server.url() + "page/pay_form");
        }
        JSONObject kind = new JSONObject(true);
        kind.put("code", code);
        kind.put("nick", nick);
        kind.put("desc", desc);
        kind.put("icon_url", "");
        kind.put("prop", prop);
        kinds.put(code, kind);
    }

    private JSONObject accountsOf(JSONObject user, boolean onlyOn) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject account : accounts.values()) {
            if (account.getString("uid").equals(user.getString("uid")) && (!onlyOn || "1".equals(account.getString("status")))) {
                list.add(account);
            }
        }
        JSONObject result = new JSONObject();
        result.put("sub_account_list", list);
        return result;
    }

    private JSONObject own(BackendServer.Call call) {
        JSONObject account = accounts.get(call.need("pay_account_id", "Account"));
        if (account == null || !account.getString("uid").equals(call.user.getString("uid"))) {
            throw new BackendServer.Refused(40404, "No such account");
        }
        return account;
    }
}
