package backend;

import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

/**
 * The backend stand-in's balances: for each user and coin, what is available and what is frozen
 * in open orders.
 */
final class Ledger {
    private final Map<String, BigDecimal> available = new HashMap<>();
    private final Map<String, BigDecimal> frozen = new HashMap<>();

    private static String key(String uid, String coin) {
        return uid + "/" + coin;
    }

    BigDecimal available(String uid, String coin) {
        return available.getOrDefault(key(uid, coin), BigDecimal.ZERO);
    }

    BigDecimal frozen(String uid, String coin) {
        return frozen.getOrDefault(key(uid, coin), BigDecimal.ZERO);
    }

    /** An amount as plain digits without trailing zeros: "200.4", "1000". */
    static String plain(BigDecimal amount) {
        return amount.stripTrailingZeros().toPlainString();
    }

    void credit(String uid, String coin, BigDecimal amount) {
        available.put(key(uid, coin), available(uid, coin).add(amount));
    }

    /** Takes an amount from what is available, refusing the call when there is not enough. */
    void debit(String uid, String coin, BigDecimal amount) {
        if (available(uid, coin).compareTo(amount) < 0) {
            throw new BackendServer.Refused(40040, "Your balance is not enough");
        }
        available.put(key(uid, coin), available(uid, coin).subtract(amount));
    }

    void freeze(String uid, String coin, BigDecimal amount) {
        debit(uid, coin, amount);
        frozen.put(key(uid, coin), frozen(uid, coin).add(amount));
    }

    /** Takes an amount out of the frozen part (it leaves the user). */
    void spendFrozen(String uid, String coin, BigDecimal amount) {
        frozen.put(key(uid, coin), frozen(uid, coin).subtract(amount));
    }

    void unfreeze(String uid, String coin, BigDecimal amount) {
        spendFrozen(uid, coin, amount);
        credit(uid, coin, amount);
    }

    JSONObject balance(String uid, String coin) {
        JSONObject balance = new JSONObject(true);
        balance.put("coin", coin);
        balance.put("available", plain(available(uid, coin)));
        balance.put("frozen", plain(frozen(uid, coin)));
        return balance;
    }
}
