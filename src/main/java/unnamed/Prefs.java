/*
 * Reads strings and booleans from the app's default SharedPreferences, returning the given default
 * when a key is absent.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class Prefs {
    final SharedPreferences preferences;

    public Prefs(Context c) {
        preferences = PreferenceManager.getDefaultSharedPreferences(c);
    }

    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }
}
