/*
 * Stores and reads strings in the default SharedPreferences; missing keys read as an empty string,
 * and apply() updates memory at once while writing to disk in the background.
 */
package welmevan.applocker.lib;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class AppLocalData {
    private final SharedPreferences mPrefs;


    public AppLocalData(Context c) {
        mPrefs = PreferenceManager.getDefaultSharedPreferences(c);

    }

    public void SaveData(String key, String value) {
        //save string
        SharedPreferences.Editor prefsPrivateEditor = mPrefs.edit();
        prefsPrivateEditor.putString(key, value);
        prefsPrivateEditor.apply();
    }


    public String getData(String key) {
        return this.mPrefs.getString(key, "");
    }
}
