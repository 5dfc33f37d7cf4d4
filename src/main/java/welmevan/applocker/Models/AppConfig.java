/*
 * Holds the remote config as strings plus one ad zone. fromJson fills it from server or stored
 * JSON and toJson writes it back, which is how OfflineDAO stores and restores it. The getters only
 * return the fields.
 */
package welmevan.applocker.Models;

import com.google.gson.Gson;

/**
 * The remote config. A field the server leaves out keeps its default here: versions "0", which
 * parse and ask for no update, empty strings, and no ad zone.
 */
public class AppConfig {
    /**
     * Gson builds the object through the implicit no-arg constructor, so these initialisers run
     * first and survive any key the JSON leaves out; a key present with a JSON null still
     * overwrites the default with null.
     */
    private String appVersion = "0";
    private String appVersionName = "";
    private String lastVersionSupported = "0";
    private String changelog = "";
    private String buttonStoreType = "";
    private String buttonStoreUrl = "";
    private String appRateType = "";
    private String appRateUrl = "";
    private String appDeveloperlistType = "0";
    private String appDeveloperlistUrl = "";
    private String aboutusPrivacyUrl = "";
    private String appOfferLocation = "0";
    private String appOfferList = "";
    private String secondaryApiAddress = "";
    private String welcomeTitle = "";
    private String welcomeActive = "";
    private String firstTimeDontShowLimit = "";
    private String customData = "";
    /**
     * Has no default, so it stays null unless the JSON holds a zone1 object, and readers must
     * check for null before asking it for ad settings.
     */
    private AdZone zone1;

    /** Throws JsonParseException when the text is not a config. */
    public static AppConfig fromJson(String json) {
        // Gson returns null for null or empty text rather than throwing, which is why OfflineDAO
        // also checks the result for null before falling back to a new config.
        return new Gson().fromJson(json, AppConfig.class);
    }

    public String toJson() {
        // Writes every field, defaults included; zone1 is left out while it is null because Gson
        // skips null fields unless told otherwise.
        return new Gson().toJson(this);
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getAppVersionName() {
        return appVersionName;
    }

    public String getLastVersionSupported() {
        return lastVersionSupported;
    }

    public String getChangelog() {
        return changelog;
    }

    public String getButtonStoreType() {
        return buttonStoreType;
    }

    public String getButtonStoreUrl() {
        return buttonStoreUrl;
    }

    public String getAppRateType() {
        return appRateType;
    }

    public String getAppRateUrl() {
        return appRateUrl;
    }

    public String getAppDeveloperlistType() {
        return appDeveloperlistType;
    }

    public String getAppDeveloperlistUrl() {
        return appDeveloperlistUrl;
    }

    public String getAboutusPrivacyUrl() {
        return aboutusPrivacyUrl;
    }

    public String getAppOfferLocation() {
        return appOfferLocation;
    }

    public String getAppOfferList() {
        return appOfferList;
    }

    public String getSecondaryApiAddress() {
        return secondaryApiAddress;
    }

    public String getWelcomeTitle() {
        return welcomeTitle;
    }

    public String getWelcomeActive() {
        return welcomeActive;
    }

    public String getFirstTimeDontShowLimit() {
        return firstTimeDontShowLimit;
    }

    public String getCustomData() {
        return customData;
    }

    public AdZone getZone1() {
        return zone1;
    }
}
