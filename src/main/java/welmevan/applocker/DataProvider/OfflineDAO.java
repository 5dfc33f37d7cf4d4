package welmevan.applocker.DataProvider;

import android.content.Context;

import welmevan.applocker.Models.AppConfig;

/**
 * Keeps the last config the server gave, for offline starts. With none saved (or an unreadable
 * one) it gives the default config.
 */
public class OfflineDAO {
    private static final String CONFIG_KEY = "AppConfig";
    private final SharedPrefDAO sharedPrefDAO;

    public OfflineDAO(Context context) {
        sharedPrefDAO = new SharedPrefDAO(context);
    }

    public void SaveAppConfig(AppConfig config) {
        sharedPrefDAO.SaveData(CONFIG_KEY, config.toJson());
    }

    public AppConfig getAppConfig() {
        try {
            AppConfig config = AppConfig.fromJson(sharedPrefDAO.GetData(CONFIG_KEY));
            return config != null ? config : new AppConfig();
        } catch (RuntimeException e) {
            return new AppConfig();
        }
    }
}
