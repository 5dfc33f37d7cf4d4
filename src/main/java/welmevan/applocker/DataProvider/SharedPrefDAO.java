/*
 * Wraps the app's default SharedPreferences as string key-value storage and keeps a one-time flag
 * for whether the user record has reached the server.
 */
package welmevan.applocker.DataProvider;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class SharedPrefDAO {
    private final SharedPreferences mPrefs;
    public SharedPrefDAO(Context context){ mPrefs =   PreferenceManager.getDefaultSharedPreferences(context); }

    public boolean IsUserDataSaved(){
        // A missing key reads as "", so the flag counts as set for any non-empty stored value.
        return !GetData("IsUserDataSaved").equals("");
    }
    public void SaveData(String fieldname,String data){
        SharedPreferences.Editor editor = mPrefs.edit();
        editor.putString(fieldname,data);
        editor.apply();
    }
    public String GetData(String fieldname){
        return mPrefs.getString(fieldname,"");
    }

    public void UserDataIsNowSaved(){
        SaveData("IsUserDataSaved","1");
    }
}
