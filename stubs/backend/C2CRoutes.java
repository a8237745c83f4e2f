package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The backend stand-in's C2C orders: a user sells USDT (frozen) to a merchant, who pays the user's
 * pay account and says so; the user confirms the money came (trade password) and the USDT goes to
 * the merchant. Either side may cancel an unpaid order, remind the other, appeal with text and
 * pictures, and keep a remark. Status: "0" unpaid, "1" paid, "2" done, "3" cancelled, "4" timed
 * out (unpaid after 15 minutes), "5" under appeal.
 */
final class C2CRoutes {
    static final BigDecimal PRICE = new BigDecimal("7.00");
    static final BigDecimal FEE_RATE = new BigDecimal("0.001");
    static final long PAY_TIME = 15 * 60 * 1000L;
    private final BackendServer server;
    private final Ledger ledger;
    private final PaymentRoutes payments;
    private final Map<String, JSONObject> orders = new LinkedHashMap<>();
    private int nextOrder = 1;

    C2CRoutes(BackendServer server, Ledger ledger, PaymentRoutes payments) {
        this.server = server;
        this.ledger = ledger;
        this.payments = payments;
        server.route("api/config/userConfig", call -> {
            JSONObject result = new JSONObject();
            result.put("price", PRICE.toPlainString());
            result.put("fee_rate", FEE_RATE.toPlainString());
            return result;
        });
        server.signed("api_trade/c2c/sale", call -> sell(call));
        server.signed("api_trade/c2c/getCustomOrderList", call -> list(call, "seller"));
        server.signed("api_trade/c2c/getMerchantOrder", call -> list(call, "buyer"));
        server.signed("api_trade/c2c/getOrderDetail", call -> view(order(call), call.user.getString("uid")));
        server.signed("api_trade/c2c/cancelOrder", call -> {
            JSONObject order = order(call);
            state(order, "0");
            order.put("status", "3");
            ledger.unfreeze(order.getString("seller"), TradeRoutes.QUOTE, order.getBigDecimal("amount"));
            return new BackendServer.Reply("Order cancelled", null);
        });
        server.signed("api_trade/c2c/confirmPay", call -> {
            JSONObject order = order(call);
            side(order, call, "buyer");
            state(order, "0");
            order.put("status", "1");
            order.put("paid_time", System.currentTimeMillis());
            return new BackendServer.Reply("Marked as paid", null);
        });
        server.signed("api_trade/c2c/receivedMoney", call -> {
            JSONObject order = order(call);
            side(order, call, "seller");
            server.tradePasswords.checkTradePassword(call.user, call.get("trade_passwd"));
            state(order, "1");
            order.put("status", "2");
            ledger.spendFrozen(order.getString("seller"), TradeRoutes.QUOTE, order.getBigDecimal("amount"));
            ledger.credit(order.getString("buyer"), TradeRoutes.QUOTE, order.getBigDecimal("amount").subtract(order.getBigDecimal("fee")));
            return new BackendServer.Reply("Order completed", null);
        });
        server.signed("api_trade/c2c/remind", call -> {
            JSONObject order = order(call);
            order.put("reminders", order.getIntValue("reminders") + 1);
            return new BackendServer.Reply("The other side has been reminded", null);
        });
        server.signed("api_trade/c2c/setOrderRemark", call -> {
            JSONObject order = order(call);
            order.put(call.user.getString("uid").equals(order.getString("buyer")) ? "buyer_remark" : "seller_remark", call.get("remark"));
            return new BackendServer.Reply("Saved", null);
        });
        server.signed("api_trade/c2c/appeal", call -> {
            JSONObject order = order(call);
            if (!"1".equals(order.getString("status")) && !"0".equals(order.getString("status"))) {
                throw new BackendServer.Refused(40052, "This order cannot be appealed");
            }
            order.put("status", "5");
            return prove(order, call);
        });
        server.signed("api_trade/c2c/addProve", call -> {
            JSONObject order = order(call);
            state(order, "5");
            return prove(order, call);
        });
        server.signed("api_trade/c2c/getProveList", call -> order(call).getJSONArray("proves"));
    }

    private BackendServer.Reply sell(BackendServer.Call call) {
        server.tradePasswords.checkTradePassword(call.user, call.get("trade_passwd"));
        String uid = call.user.getString("uid");
        JSONObject account = payments.accounts.get(call.get("pay_account_id"));
        if (account == null || !uid.equals(account.getString("uid")) || !"1".equals(account.getString("status"))) {
            throw new BackendServer.Refused(40050, "Choose one of your pay accounts that is on");
        }
        JSONObject merchant = null;
        for (JSONObject user : server.users.values()) {
            if ("2".equals(user.getString("user_type")) && !uid.equals(user.getString("uid"))) {
                merchant = user;
            }
        }
        if (merchant == null) {
            throw new BackendServer.Refused(40051, "No merchant can take the order now");
        }
        BigDecimal amount = WalletRoutes.positive(call.get("amount"));
        ledger.freeze(uid, TradeRoutes.QUOTE, amount);
        JSONObject order = new JSONObject(true);
        order.put("order_no", String.format(Locale.US, "C2C%08d", nextOrder++));
        order.put("seller", uid);
        order.put("buyer", merchant.getString("uid"));
        order.put("amount", amount);
        order.put("price", PRICE);
        order.put("money", amount.multiply(PRICE).setScale(2, RoundingMode.HALF_UP));
        order.put("fee", amount.multiply(FEE_RATE).setScale(8, RoundingMode.HALF_UP));
        order.put("account", account);
        order.put("status", "0");
        order.put("create_time", System.currentTimeMillis());
        order.put("proves", new JSONArray());
        orders.put(order.getString("order_no"), order);
        return new BackendServer.Reply("Order created", view(order, uid));
    }

    private JSONObject order(BackendServer.Call call) {
        JSONObject order = orders.get(call.need("order_no", "Order"));
        String uid = call.user.getString("uid");
        if (order == null || !uid.equals(order.getString("seller")) && !uid.equals(order.getString("buyer"))) {
            throw new BackendServer.Refused(40404, "No such order");
        }
        if ("0".equals(order.getString("status")) && System.currentTimeMillis() - order.getLongValue("create_time") > PAY_TIME) {
            order.put("status", "4");
            ledger.unfreeze(order.getString("seller"), TradeRoutes.QUOTE, order.getBigDecimal("amount"));
        }
        return order;
    }

    private static void state(JSONObject order, String status) {
        if (!status.equals(order.getString("status"))) {
            throw new BackendServer.Refused(40053, "The order has moved on; reload it");
        }
    }

    private static void side(JSONObject order, BackendServer.Call call, String side) {
        if (!call.user.getString("uid").equals(order.getString(side))) {
            throw new BackendServer.Refused(40054, "Only the " + side + " can do that");
        }
    }

    private BackendServer.Reply prove(JSONObject order, BackendServer.Call call) {
        JSONObject prove = new JSONObject(true);
        prove.put("uid", call.user.getString("uid"));
        prove.put("content", call.need("content", "The reason"));
        List<String> images = new ArrayList<>();
        for (Map.Entry<String, byte[]> file : call.files.entrySet()) {
            String path = "appeal/" + order.getString("order_no") + "-" + order.getJSONArray("proves").size() + "-" + file.getKey();
            server.files.put(path, file.getValue());
            images.add(server.url() + "files/" + path);
        }
        prove.put("images", images);
        prove.put("time", new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(new Date()));
        order.getJSONArray("proves").add(prove);
        return new BackendServer.Reply("Appeal received", null);
    }

    /** The order as one side sees it: its role ("buyer" / "seller") and the other side's name. */
    private JSONObject view(JSONObject order, String uid) {
        JSONObject view = new JSONObject(new LinkedHashMap<>(order));
        view.remove("proves");
        boolean buyer = uid.equals(order.getString("buyer"));
        JSONObject other = server.users.get(order.getString(buyer ? "seller" : "buyer"));
        view.put("role", buyer ? "buyer" : "seller");
        view.put("other_uid", other.getString("uid"));
        view.put("other_name", other.getString("nickname"));
        view.put("pay_deadline", order.getLongValue("create_time") + PAY_TIME);
        view.put("has_appeal", !order.getJSONArray("proves").isEmpty());
        return view;
    }

    /** One side's orders, newest first, by type (buy / sale), state and days. */
    private JSONArray list(BackendServer.Call call, String side) {
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        String uid = call.user.getString("uid");
        JSONArray result = new JSONArray();
        List<JSONObject> all = new ArrayList<>(orders.values());
        for (int i = all.size() - 1; i >= 0; i--) {
            JSONObject order = all.get(i);
            if (!uid.equals(order.getString(side))) {
                continue;
            }
            call.params.put("order_no", order.getString("order_no"));
            order = order(call);
            String type = "buyer".equals(side) ? "buy" : "sale";
            String date = day.format(new Date(order.getLongValue("create_time")));
            if (!call.get("type").isEmpty() && !call.get("type").equals(type)
                    || !call.get("status").isEmpty() && !call.get("status").equals(order.getString("status"))
                    || !call.get("begin").isEmpty() && date.compareTo(call.get("begin")) < 0
                    || !call.get("end").isEmpty() && date.compareTo(call.get("end")) > 0) {
                continue;
            }
            result.add(view(order, uid));
        }
        return result;
    }
}
