package com.seltador.bears.app;

import java.util.HashMap;
import java.util.Map;

/**
 * The pay-account kinds fetched in this process, by the list they came as (CommonAPI's
 * CACHE_PAY_* names, such as "set" and "viewList").
 */
public class AccountTypeManager {
    private static final Map<String, Object> MAP_TYPE = new HashMap<>();

    public static Map<String, Object> getMapType() {
        return MAP_TYPE;
    }
}
