package com.dorrotor.base_lib.utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.json.JSONObject;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Gson-based JSON helpers. Parsing methods return null for empty or malformed input instead of
 * throwing, so callers fall back to their defaults.
 */
public class JSONUtils {

    private static final Gson GSON = new Gson();

    public static <T> T parseObject(String json, Class<T> clazz) {
        try {
            return GSON.fromJson(json, clazz);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static <T> T parseObject(String json, Type type) {
        try {
            return GSON.fromJson(json, type);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static <T> List<T> parseArray(String json, Class<T> clazz) {
        Type type = TypeToken.getParameterized(List.class, clazz).getType();
        return parseObject(json, type);
    }

    public static String toJSONString(Object object) {
        return GSON.toJson(object);
    }

    /**
     * Converts a bean to an org.json object (fields named as in the bean, nulls left out); returns
     * null when the conversion fails.
     */
    public static JSONObject toJSONObject(Object object) {
        if (object == null) {
            return null;
        }
        try {
            return new JSONObject(GSON.toJson(object));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Like {@link JSONObject#optString(String)}, but gives "" instead of "null" for a JSON null
     * and accepts a null object.
     */
    public static String optString(JSONObject object, String key) {
        if (object == null || key == null || object.isNull(key)) {
            return "";
        }
        return object.optString(key, "");
    }
}
