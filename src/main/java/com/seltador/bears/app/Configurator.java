package com.seltador.bears.app;

import java.util.HashMap;

/**
 * Holds the process-wide configuration values that Bears hands out, keyed by ConfigType names.
 */
public final class Configurator {
    private static final Configurator INSTANCE = new Configurator();
    private final HashMap<String, Object> BEARS_CONFIGS = new HashMap<>();

    public static Configurator getInstance() {
        return INSTANCE;
    }

    public HashMap<String, Object> getBearsConfigs() {
        return BEARS_CONFIGS;
    }

    @SuppressWarnings("unchecked")
    public <T> T getConfiguration(String key) {
        return (T) BEARS_CONFIGS.get(key);
    }
}
