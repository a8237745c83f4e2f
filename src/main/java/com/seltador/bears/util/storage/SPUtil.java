/*
 * Stores plain values in one private preferences file, choosing the typed reader or writer by the
 * runtime type of the value or default. The signed-in user is kept in the same file as one JSON
 * string, written by putUser and parsed back by getUser through get.
 */
package com.seltador.bears.util.storage;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.seltador.bears.app.Bears;
import com.seltador.bears.entity.SignInEntity;
import com.seltador.bears.util.CommonAPI;

/**
 * Plain values in the app's preferences, read back by the type of the default value, and the
 * signed-in user kept there as JSON under CommonAPI.CACHE_USER.
 */
public class SPUtil {
    /**
     * Every method opens this same file name, so they all read and write one shared store.
     */
    private static final String FILE_NAME = "bears_data";

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * The runtime type of the value chooses the writer; anything that is not an Integer, Boolean,
     * Long or Float is stored as its toString text, so a Double such as 1.5 goes in as the string
     * "1.5".
     */
    public static void put(String key, Object value) {
        SharedPreferences.Editor editor = preferences(Bears.getApplication()).edit();
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            // A null value stores null, which SharedPreferences treats the same as removing the
            // key.
            editor.putString(key, value == null ? null : value.toString());
        }
        // apply writes in the background without reporting failure, but a get made right after it
        // already sees the new value.
        editor.apply();
    }

    public static Object get(String key, Object defaultValue) {
        SharedPreferences sp = preferences(Bears.getApplication());
        // The type of the default chooses the reader, so it must match how the key was written;
        // reading an int key with a Long default throws ClassCastException.
        if (defaultValue instanceof Integer) {
            return sp.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Long) {
            return sp.getLong(key, (Long) defaultValue);
        } else if (defaultValue instanceof Float) {
            return sp.getFloat(key, (Float) defaultValue);
        }
        // Any other default, null included, is read as a string, so a non-null default of another
        // type such as a Double fails this cast.
        return sp.getString(key, (String) defaultValue);
    }

    public static void putUser(Context context, SignInEntity.ResultBean user) {
        // This method uses the given context while get and put use the application, but both reach
        // the same file by name; a null user removes the key.
        preferences(context).edit().putString(CommonAPI.CACHE_USER, user == null ? null : JSON.toJSONString(user)).apply();
    }

    public static SignInEntity.ResultBean getUser() {
        String json = (String) get(CommonAPI.CACHE_USER, "");
        // A missing or empty entry gives null rather than a parsed user.
        return TextUtils.isEmpty(json) ? null : JSON.parseObject(json, SignInEntity.ResultBean.class);
    }
}
