package com.dorrotor.base_lib.utils.moduleapp;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.dorrotor.base_lib.constant.NgmmConstant;

/**
 * Reads and writes the values that the app's modules share, through the app's
 * PreferencesProvider: spName names the store, key the value in it.
 */
public class ModuleAppShareUtil {

    /**
     * The game app's package uses its own authority and every other package uses the app
     * authority; each must match the provider declared for that package.
     */
    private static String getAuthority(Context context) {
        return NgmmConstant.PackageName_Game_App.equals(context.getPackageName())
                ? NgmmConstant.PREFFERENCE_AUTHORITY_Game_app
                : NgmmConstant.PREFFERENCE_AUTHORITY_App;
    }

    private static Uri uri(Context context, String type, String spName, String key) {
        return new Uri.Builder().scheme("content").authority(getAuthority(context))
                .appendPath(type).appendPath(spName).appendPath(key).build();
    }

    /**
     * The default goes in as the only selection argument, so the provider can answer with it when
     * the key is absent; a null cursor or one with no row also gives the default here.
     */
    private static String get(Context context, String type, String spName, String key, String defaultValue) {
        Cursor cursor = context.getContentResolver().query(uri(context, type, spName, key),
                null, null, new String[]{defaultValue}, null);
        if (cursor == null) {
            return defaultValue;
        }
        try {
            return cursor.moveToFirst() ? cursor.getString(0) : defaultValue;
        } finally {
            // Closed in finally so the cursor is released even when reading the row throws.
            cursor.close();
        }
    }

    private static void put(Context context, String type, String spName, String key, ContentValues values) {
        context.getContentResolver().insert(uri(context, type, spName, key), values);
    }

    public static boolean getBoolean(Context context, String spName, String key, boolean defaultValue) {
        // Boolean.parseBoolean gives false for any text other than "true" in any case, null
        // included.
        return Boolean.parseBoolean(get(context, PreferencesProvider.TYPE_BOOLEAN, spName, key, String.valueOf(defaultValue)));
    }

    public static void putBoolean(Context context, String spName, String key, boolean value) {
        ContentValues values = new ContentValues();
        values.put(PreferencesProvider.COLUMN_VALUE, value);
        put(context, PreferencesProvider.TYPE_BOOLEAN, spName, key, values);
    }

    public static int getInt(Context context, String spName, String key, int defaultValue) {
        // The returned text must be a decimal int; Integer.parseInt throws NumberFormatException
        // for anything else, null included.
        return Integer.parseInt(get(context, PreferencesProvider.TYPE_INT, spName, key, String.valueOf(defaultValue)));
    }

    public static void putInt(Context context, String spName, String key, int value) {
        ContentValues values = new ContentValues();
        values.put(PreferencesProvider.COLUMN_VALUE, value);
        put(context, PreferencesProvider.TYPE_INT, spName, key, values);
    }

    public static long getLong(Context context, String spName, String key, long defaultValue) {
        // Same rule as getInt, with Long.parseLong.
        return Long.parseLong(get(context, PreferencesProvider.TYPE_LONG, spName, key, String.valueOf(defaultValue)));
    }

    public static void putLong(Context context, String spName, String key, long value) {
        ContentValues values = new ContentValues();
        values.put(PreferencesProvider.COLUMN_VALUE, value);
        put(context, PreferencesProvider.TYPE_LONG, spName, key, values);
    }

    public static String getString(Context context, String spName, String key, String defaultValue) {
        // A null default travels as a null selection argument and comes back as null when the key
        // is absent.
        return get(context, PreferencesProvider.TYPE_STRING, spName, key, defaultValue);
    }

    public static void putString(Context context, String spName, String key, String value) {
        ContentValues values = new ContentValues();
        values.put(PreferencesProvider.COLUMN_VALUE, value);
        put(context, PreferencesProvider.TYPE_STRING, spName, key, values);
    }

    /**
     * Removes every value of the store spName.
     */
    public static void clear(Context context, String spName) {
        Uri uri = new Uri.Builder().scheme("content").authority(getAuthority(context))
                .appendPath(PreferencesProvider.PATH_CLEAR).appendPath(spName).build();
        // The provider's delete acts only on this clear path and empties the whole store spName.
        context.getContentResolver().delete(uri, null, null);
    }
}
