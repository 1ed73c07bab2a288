/*
 * A thin wrapper over one shared Gson instance, which is thread-safe and reused for every
 * conversion.
 */
package com.sollenor.mimi.utils;

import com.google.gson.Gson;

public class GsonUtil {

    private static final Gson gson = new Gson();

    /**
     * Reads a bean from JSON; null in, null out.
     */
    public static <T> T GsonToBean(String json, Class<T> cls) {
        if (json == null) {
            return null;
        }
        return gson.fromJson(json, cls);
    }
}
