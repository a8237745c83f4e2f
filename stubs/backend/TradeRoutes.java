package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

/**
 * The backend stand-in's coin market: coins quoted in USDT, each user's limit orders (buying
 * freezes USDT with the fee, selling freezes the coin), matched against the book at the resting
 * order's price, the open and past orders with their filters, and candles built from the trades.
 */
final class TradeRoutes {
    static final String QUOTE = "USDT";
    static final BigDecimal FEE_RATE = new BigDecimal("0.002");
    private static final String[] COINS = {"BTC", "ETH", "LTC"};
    private final Ledger ledger;
    private final List<JSONObject> orders = new ArrayList<>();
    private final List<JSONObject> trades = new ArrayList<>();
    private int nextId = 1;

    TradeRoutes(BackendServer server, Ledger ledger) {
        this.ledger = ledger;
        server.route("api_trade/b2b/getCoinList", call -> {
            JSONArray coins = new JSONArray();
            for (String coin : COINS) {
                JSONObject item = new JSONObject(true);
                item.put("coin", coin);
                item.put("price", Ledger.plain(lastPrice(coin)));
                coins.add(item);
            }
            return coins;
        });
        server.signed("api_trade/b2b/getUserCoinBase", call -> {
            String coin = coin(call);
            JSONObject result = new JSONObject(true);
            result.put("coin", coin);
            result.put("coin_available", Ledger.plain(ledger.available(call.user.getString("uid"), coin)));
            result.put("usdt_available", Ledger.plain(ledger.available(call.user.getString("uid"), QUOTE)));
            result.put("price", Ledger.plain(lastPrice(coin)));
            result.put("fee_rate", FEE_RATE.toPlainString());
            result.put("sale", book(coin, "sale"));
            result.put("buy", book(coin, "buy"));
            return result;
        });
        server.signed("api_trade/b2b/buy", call -> place(server, call, "buy"));
        server.signed("api_trade/b2b/sale", call -> place(server, call, "sale"));
        server.signed("api_trade/b2b/nowOrder", call -> filter(call, true));
        server.signed("api_trade/b2b/oldOrder", call -> filter(call, false));
        server.signed("api_trade/b2b/b2bDelOrder", call -> {
            for (JSONObject order : orders) {
                if (order.getString("order_id").equals(call.get("order_id")) && order.getString("uid").equals(call.user.getString("uid"))
                        && "0".equals(order.getString("status"))) {
                    order.put("status", "2");
                    release(order);
                    return new BackendServer.Reply("Order cancelled", null);
                }
            }
            throw new BackendServer.Refused(40404, "No such open order");
        });
        server.route("api_trade/assets/kLine", call -> candles(coin(call), call.get("period")));
    }

    private static String coin(BackendServer.Call call) {
        String coin = call.need("coin", "Coin");
        for (String known : COINS) {
            if (known.equals(coin)) {
                return coin;
            }
        }
        throw new BackendServer.Refused(40041, "Unknown coin");
    }

    private static BigDecimal number(BackendServer.Call call, String key, String what) {
        try {
            BigDecimal value = new BigDecimal(call.need(key, what));
            if (value.signum() > 0) {
                return value;
            }
        } catch (NumberFormatException ignored) {
            // refused below
        }
        throw new BackendServer.Refused(40001, what + " must be a positive number");
    }

    private BigDecimal lastPrice(String coin) {
        for (int i = trades.size() - 1; i >= 0; i--) {
            if (trades.get(i).getString("coin").equals(coin)) {
                return trades.get(i).getBigDecimal("price");
            }
        }
        return BigDecimal.ZERO;
    }

    private static BigDecimal rest(JSONObject order) {
        return order.getBigDecimal("amount").subtract(order.getBigDecimal("filled"));
    }

    private static BigDecimal withFee(BigDecimal value) {
        return value.add(value.multiply(FEE_RATE)).setScale(8, RoundingMode.HALF_UP);
    }

    /** The best five open orders of a side, as price and amount left. */
    private JSONArray book(String coin, String side) {
        List<JSONObject> open = new ArrayList<>();
        for (JSONObject order : orders) {
            if (order.getString("coin").equals(coin) && order.getString("side").equals(side) && "0".equals(order.getString("status"))) {
                open.add(order);
            }
        }
        open.sort(best(side));
        JSONArray book = new JSONArray();
        for (JSONObject order : open.subList(0, Math.min(5, open.size()))) {
            JSONObject level = new JSONObject(true);
            level.put("price", order.getBigDecimal("price").toPlainString());
            level.put("amount", Ledger.plain(rest(order)));
            book.add(level);
        }
        return book;
    }

    private static Comparator<JSONObject> best(String side) {
        Comparator<JSONObject> byPrice = Comparator.comparing(o -> o.getBigDecimal("price"));
        return "buy".equals(side) ? byPrice.reversed() : byPrice;
    }

    private Object place(BackendServer server, BackendServer.Call call, String side) {
        server.tradePasswords.checkTradePassword(call.user, call.get("trade_passwd"));
        String coin = coin(call);
        BigDecimal price = number(call, "price", "Price");
        BigDecimal amount = number(call, "amount", "Amount");
        String uid = call.user.getString("uid");
        if ("buy".equals(side)) {
            ledger.freeze(uid, QUOTE, withFee(price.multiply(amount)));
        } else {
            ledger.freeze(uid, coin, amount);
        }
        JSONObject order = new JSONObject(true);
        order.put("order_id", String.valueOf(nextId++));
        order.put("uid", uid);
        order.put("coin", coin);
        order.put("side", side);
        order.put("price", price);
        order.put("amount", amount);
        order.put("filled", BigDecimal.ZERO);
        order.put("status", "0");
        order.put("time", System.currentTimeMillis());
        orders.add(order);
        match(order);
        return new BackendServer.Reply("0".equals(order.getString("status")) ? "Order placed" : "Order filled", order);
    }

    private void match(JSONObject taker) {
        String other = "buy".equals(taker.getString("side")) ? "sale" : "buy";
        List<JSONObject> makers = new ArrayList<>();
        for (JSONObject order : orders) {
            if (order != taker && order.getString("coin").equals(taker.getString("coin")) && order.getString("side").equals(other)
                    && "0".equals(order.getString("status"))) {
                makers.add(order);
            }
        }
        makers.sort(best(other));
        for (JSONObject maker : makers) {
            BigDecimal price = maker.getBigDecimal("price");
            boolean crosses = "buy".equals(taker.getString("side")) ? price.compareTo(taker.getBigDecimal("price")) <= 0
                    : price.compareTo(taker.getBigDecimal("price")) >= 0;
            if (!crosses || rest(taker).signum() == 0) {
                break;
            }
            BigDecimal amount = rest(taker).min(rest(maker));
            JSONObject buy = "buy".equals(taker.getString("side")) ? taker : maker;
            JSONObject sale = buy == taker ? maker : taker;
            settle(buy, sale, price, amount);
        }
    }

    /** One trade: the seller's coin goes to the buyer, the buyer's USDT (and fee) to the seller. */
    private void settle(JSONObject buy, JSONObject sale, BigDecimal price, BigDecimal amount) {
        String coin = buy.getString("coin");
        BigDecimal value = price.multiply(amount);
        ledger.spendFrozen(buy.getString("uid"), QUOTE, withFee(buy.getBigDecimal("price").multiply(amount)));
        ledger.credit(buy.getString("uid"), QUOTE, withFee(buy.getBigDecimal("price").multiply(amount)).subtract(withFee(value)));
        ledger.credit(buy.getString("uid"), coin, amount);
        ledger.spendFrozen(sale.getString("uid"), coin, amount);
        ledger.credit(sale.getString("uid"), QUOTE, value.subtract(value.multiply(FEE_RATE)).setScale(8, RoundingMode.HALF_UP));
        for (JSONObject order : new JSONObject[]{buy, sale}) {
            order.put("filled", order.getBigDecimal("filled").add(amount));
            if (rest(order).signum() == 0) {
                order.put("status", "1");
            }
        }
        JSONObject trade = new JSONObject(true);
        trade.put("coin", coin);
        trade.put("price", price);
        trade.put("amount", amount);
        trade.put("time", System.currentTimeMillis());
        trades.add(trade);
    }

    private void release(JSONObject order) {
        String uid = order.getString("uid");
        if ("buy".equals(order.getString("side"))) {
            ledger.unfreeze(uid, QUOTE, withFee(order.getBigDecimal("price").multiply(rest(order))));
        } else {
            ledger.unfreeze(uid, order.getString("coin"), rest(order));
        }
    }

    /** The user's open (or past) orders, by type (buy / sale), coin, amount range and days. */
    private JSONArray filter(BackendServer.Call call, boolean open) {
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        JSONArray result = new JSONArray();
        for (int i = orders.size() - 1; i >= 0; i--) {
            JSONObject order = orders.get(i);
            String date = day.format(new Date(order.getLongValue("time")));
            if (!order.getString("uid").equals(call.user.getString("uid")) || "0".equals(order.getString("status")) != open
                    || !call.get("type").isEmpty() && !call.get("type").equals(order.getString("side"))
                    || !call.get("coin").isEmpty() && !call.get("coin").equals(order.getString("coin"))
                    || !call.get("min").isEmpty() && order.getBigDecimal("amount").compareTo(new BigDecimal(call.get("min"))) < 0
                    || !call.get("max").isEmpty() && order.getBigDecimal("amount").compareTo(new BigDecimal(call.get("max"))) > 0
                    || !call.get("begin").isEmpty() && date.compareTo(call.get("begin")) < 0
                    || !call.get("end").isEmpty() && date.compareTo(call.get("end")) > 0) {
                continue;
            }
            JSONObject row = new JSONObject(order);
            row.put("date", date);
            result.add(row);
        }
        return result;
    }

    /** Open, high, low, close and volume of the coin's trades in each period ("1min", "15min", "1hour", "1day"). */
    private JSONArray candles(String coin, String period) {
        long length = "1day".equals(period) ? 86400000L : "1hour".equals(period) ? 3600000L : "15min".equals(period) ? 900000L : 60000L;
        Map<Long, JSONObject> byStart = new TreeMap<>();
        for (JSONObject trade : trades) {
            if (!trade.getString("coin").equals(coin)) {
                continue;
            }
            long start = trade.getLongValue("time") / length * length;
            BigDecimal price = trade.getBigDecimal("price");
            JSONObject candle = byStart.get(start);
            if (candle == null) {
                candle = new JSONObject(true);
                candle.put("time", start);
                candle.put("open", price);
                candle.put("high", price);
                candle.put("low", price);
                candle.put("volume", BigDecimal.ZERO);
                byStart.put(start, candle);
            }
            candle.put("high", price.max(candle.getBigDecimal("high")));
            candle.put("low", price.min(candle.getBigDecimal("low")));
            candle.put("close", price);
            candle.put("volume", candle.getBigDecimal("volume").add(trade.getBigDecimal("amount")));
        }
        return new JSONArray(new ArrayList<Object>(byStart.values()));
    }
}
