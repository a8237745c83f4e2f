package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;

/**
 * The backend stand-in's assets and wallet: the assets (USDT and coins, available and frozen, with
 * their CNY value), the wallet balance (coin "WALLET"), transfers between the two, withdrawals,
 * recharges (a pay page; the money arrives as a credit on the server object), the user levels and
 * the user's QR code.
 */
final class WalletRoutes {
    static final String WALLET = "WALLET";
    static final BigDecimal CNY_RATE = new BigDecimal("7");
    private final String[] levelNames = {"Member", "Silver member", "Gold member"};
    private int nextRecharge = 1;

    WalletRoutes(BackendServer server, Ledger ledger) {
        server.signed("api_trade/assets/assetsInfo", call -> {
            String uid = call.user.getString("uid");
            JSONArray coins = new JSONArray();
            BigDecimal total = BigDecimal.ZERO;
            for (String coin : new String[]{TradeRoutes.QUOTE, "BTC", "ETH", "LTC"}) {
                coins.add(ledger.balance(uid, coin));
                if (TradeRoutes.QUOTE.equals(coin)) {
                    total = ledger.available(uid, coin).add(ledger.frozen(uid, coin));
                }
            }
            JSONObject result = new JSONObject(true);
            result.put("available", Ledger.plain(ledger.available(uid, TradeRoutes.QUOTE)));
            result.put("frozen", Ledger.plain(ledger.frozen(uid, TradeRoutes.QUOTE)));
            result.put("total", Ledger.plain(total));
            result.put("total_cny", Ledger.plain(total.multiply(CNY_RATE)));
            result.put("level", levelNames[Math.min(levelNames.length - 1, Integer.parseInt(call.user.getString("merchant_level")))]);
            result.put("coin_list", coins);
            return result;
        });
        server.signed("api/wallet/walletInfo", call -> {
            JSONObject result = new JSONObject(true);
            result.put("balance", Ledger.plain(ledger.available(call.user.getString("uid"), WALLET)));
            return result;
        });
        server.route("api_trade/c2c/levelConfig", call -> {
            JSONArray levels = new JSONArray();
            for (int i = 0; i < levelNames.length; i++) {
                JSONObject level = new JSONObject(true);
                level.put("name", levelNames[i]);
                level.put("daily_limit", String.valueOf(10000 * (i + 1)));
                levels.add(level);
            }
            return levels;
        });
        server.signed("api_trade/assets/transfer", call -> {
            server.tradePasswords.checkTradePassword(call.user, call.get("trade_passwd"));
            BigDecimal amount = positive(call.get("amount"));
            boolean in = "in".equals(call.get("type"));
            String uid = call.user.getString("uid");
            ledger.debit(uid, in ? WALLET : TradeRoutes.QUOTE, amount);
            ledger.credit(uid, in ? TradeRoutes.QUOTE : WALLET, amount);
            return new BackendServer.Reply("Transferred", null);
        });
        server.signed("api/wallet/withdraw", call -> {
            server.tradePasswords.checkTradePassword(call.user, call.get("trade_passwd"));
            ledger.debit(call.user.getString("uid"), WALLET, positive(call.get("amount")));
            return new BackendServer.Reply("Withdrawal sent", null);
        });
        server.signed("api/wallet/recharge", call -> {
            BigDecimal amount = positive(call.get("amount"));
            String id = call.user.getString("uid") + "-" + (nextRecharge++);
            server.page("recharge/" + id, "Pay " + Ledger.plain(amount) + " CNY to recharge your wallet");
            JSONObject result = new JSONObject();
            result.put("pay_url", server.url() + "page/recharge/" + id);
            return result;
        });
        server.signed("api/user/getUserQrcode", call -> {
            JSONObject result = new JSONObject();
            result.put("qrcode", server.url() + "pay?uid=" + call.user.getString("uid"));
            return result;
        });
    }

    static BigDecimal positive(String value) {
        try {
            BigDecimal amount = new BigDecimal(value);
            if (amount.signum() > 0) {
                return amount;
            }
        } catch (NumberFormatException ignored) {
            // refused below
        }
        throw new BackendServer.Refused(40001, "Enter an amount above zero");
    }
}
