/*
 * Wraps one private SharedPreferences file for string values. init must be called first, since
 * every other method uses the preferences field it sets. Writes use commit, which saves before
 * returning.
 */
package com.evnetor.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the app's string values in one private SharedPreferences file.
 */
public class UserPreference {

    private static final String PREF_NAME = "UserPreference";

    /**
     * Null until init, so calling any other method first throws a NullPointerException.
     */
    private SharedPreferences preferences;

    /**
     * Opens the preference file; call it before any other method.
     *
     * @param context the context
     */
    public void init(Context context) {
        preferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Puts string.
     *
     * @param key   the key
     * @param value the value
     */
    public void putString(String key, String value) {
        preferences.edit().putString(key, value).commit();
    }

    /**
     * Gets string.
     *
     * @param key the key
     * @return the value, or "" when none is stored
     */
    public String getString(String key) {
        // The "" default means a missing key and a stored empty string read the same.
        return preferences.getString(key, "");
    }

    /**
     * Removes every stored value.
     */
    public void removeAllString() {
        preferences.edit().clear().commit();
    }
}
