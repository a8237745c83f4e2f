package com.netease.nimlib.sdk;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for NetEase's IM SDK entry (com.netease.nimlib.sdk, not served): keeps the options the
 * app starts it with and one in-memory instance of each service. It sends nothing anywhere.
 */
public class NIMClient {
    private static final Map<Class<?>, Object> SERVICES = new HashMap<>();
    private static Context sContext;
    private static SDKOptions sOptions;

    /** Starts the IM with these options; each start begins with empty services. */
    public static synchronized void init(Context context, SDKOptions options) {
        sContext = context.getApplicationContext();
        sOptions = options;
        SERVICES.clear();
    }

    public static Context getContext() {
        return sContext;
    }

    public static SDKOptions getOptions() {
        return sOptions;
    }

    @SuppressWarnings("unchecked")
    public static synchronized <T> T getService(Class<T> clazz) {
        Object service = SERVICES.get(clazz);
        if (service == null) {
            try {
                service = clazz.newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException(clazz.getName(), e);
            }
            SERVICES.put(clazz, service);
        }
        return (T) service;
    }
}
