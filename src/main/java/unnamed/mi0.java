package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class mi0 {
    final SharedPreferences a;

    public mi0(Context c) {
        a = PreferenceManager.getDefaultSharedPreferences(c);
    }

    public String c(String key, String defaultValue) {
        return a.getString(key, defaultValue);
    }

    public boolean a(String key, boolean defaultValue) {
        return a.getBoolean(key, defaultValue);
    }
}
