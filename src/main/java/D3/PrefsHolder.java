package D3;

import android.content.SharedPreferences;

/** The app's preferences ("pref"), set by the Application; storage.Prefs.prefs names the same holder. */
public final class PrefsHolder {
    public static SharedPreferences prefs;
}
