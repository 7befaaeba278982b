/*
 * Static helpers over one private SharedPreferences file that store and read back strings and
 * string sets by key; every write is queued with apply().
 */
package com.syreno.LocalData;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

public class SaveData {

    private static final String PREF_NAME = "khaabarwala_local_data";

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public static void insertData(Context context, String key, String value) {
        preferences(context).edit().putString(key, value).apply();
    }

    public static String retriveData(Context context, String key) {
        return preferences(context).getString(key, "");
    }

    /**
     * Stored as a set, so order and duplicates are lost: a list of "a", "b", "a" reads back as
     * {"a", "b"}.
     */
    public static void insertArrayList(Context context, String key, Collection<String> list) {
        preferences(context).edit().putStringSet(key, new HashSet<>(list)).apply();
    }

    public static Set<String> retrieveArrayList(Context context, String key) {
        Set<String> set = preferences(context).getStringSet(key, null);
        // Android forbids changing the set getStringSet returns, so a copy is handed out; null
        // means the key was never stored.
        return set == null ? null : new HashSet<>(set);
    }
}
