package welmevan.applocker.Models;

import com.google.gson.Gson;

/**
 * An app offered on the settings screen: its name and icon, and where a tap leads (see
 * IntentMaker.DecideForXStateIntent).
 */
public class OfferApp {
    private String name = "";
    private String iconUrl = "";
    private String intentType = "";
    private String intentUrl = "";

    public static OfferApp fromJson(String json) {
        return new Gson().fromJson(json, OfferApp.class);
    }

    public String getName() {
        return name;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getIntentType() {
        return intentType;
    }

    public String getIntentUrl() {
        return intentUrl;
    }
}
