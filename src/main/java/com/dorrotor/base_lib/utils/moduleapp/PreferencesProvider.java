/*
 * Serves typed SharedPreferences values over content URIs whose path is type, store name and key.
 * query answers a single row with a single text column; insert goes through update, which writes
 * the value and notifies observers of that URI; delete empties a whole store, but only for the
 * clear path. Subclasses supply only the authority.
 */
package com.dorrotor.base_lib.utils.moduleapp;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import java.util.List;

/**
 * Keeps the values that the app's modules share, so that every process reads the same store.
 * A value lives at content://authority/type/spName/key in the SharedPreferences file spName;
 * content://authority/clear/spName empties that file. ModuleAppShareUtil builds these URIs.
 */
public abstract class PreferencesProvider extends ContentProvider {

    /**
     * Names both the cursor's only column and the ContentValues key that writers fill.
     */
    static final String COLUMN_VALUE = "value";
    static final String TYPE_BOOLEAN = "boolean";
    static final String TYPE_INT = "int";
    static final String TYPE_LONG = "long";
    static final String TYPE_STRING = "string";
    static final String PATH_CLEAR = "clear";

    /**
     * The authority that the manifest declares for this provider.
     */
    protected abstract String getPreferenceAuthority();

    @Override
    public boolean onCreate() {
        // Nothing to prepare: each call opens its preferences file by name.
        return true;
    }

    private SharedPreferences preferences(String spName) {
        return getContext().getSharedPreferences(spName, Context.MODE_PRIVATE);
    }

    /**
     * Answers one row with the stored value as text, or with the default that the caller passed
     * as the only selection argument when nothing is stored.
     */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // Segment 0 is the type, 1 the store name, 2 the key; a URI with fewer segments throws
        // IndexOutOfBoundsException.
        List<String> segments = uri.getPathSegments();
        SharedPreferences sp = preferences(segments.get(1));
        String key = segments.get(2);
        String value = selectionArgs != null && selectionArgs.length > 0 ? selectionArgs[0] : null;
        // When the key is absent the caller's default is returned and the type is not consulted.
        if (sp.contains(key)) {
            switch (segments.get(0)) {
                case TYPE_BOOLEAN:
                    value = String.valueOf(sp.getBoolean(key, false));
                    break;
                case TYPE_INT:
                    value = String.valueOf(sp.getInt(key, 0));
                    break;
                case TYPE_LONG:
                    value = String.valueOf(sp.getLong(key, 0L));
                    break;
                default:
                    // Covers "string" and any type name not listed above.
                    value = sp.getString(key, value);
                    break;
            }
        }
        MatrixCursor cursor = new MatrixCursor(new String[]{COLUMN_VALUE});
        // Every query yields one row, so a caller's moveToFirst finds it.
        cursor.addRow(new Object[]{value});
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Insert and update do the same write; the given URI is returned unchanged.
        update(uri, values, null, null);
        return uri;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        List<String> segments = uri.getPathSegments();
        SharedPreferences.Editor editor = preferences(segments.get(1)).edit();
        String key = segments.get(2);
        switch (segments.get(0)) {
            case TYPE_BOOLEAN:
                // The value column must be present: getAsBoolean, getAsInteger and getAsLong
                // return null otherwise, and unboxing that null throws.
                editor.putBoolean(key, values.getAsBoolean(COLUMN_VALUE));
                break;
            case TYPE_INT:
                editor.putInt(key, values.getAsInteger(COLUMN_VALUE));
                break;
            case TYPE_LONG:
                editor.putLong(key, values.getAsLong(COLUMN_VALUE));
                break;
            default:
                // Strings and unknown type names are stored with putString.
                editor.putString(key, values.getAsString(COLUMN_VALUE));
                break;
        }
        // apply changes the in-memory values at once and writes the file in the background.
        editor.apply();
        // Lets ContentObservers registered on this URI know the value changed.
        getContext().getContentResolver().notifyChange(uri, null);
        return 1;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        List<String> segments = uri.getPathSegments();
        if (!PATH_CLEAR.equals(segments.get(0))) {
            return 0;
        }
        preferences(segments.get(1)).edit().clear().apply();
        return 1;
    }
}
