package welmevan.applocker.Models;

import com.google.gson.Gson;

/**
 * An ad zone of the config: shown when active is 3, how often (density, 0 never to 10 always),
 * and the share of each ad platform (ad1 Panda, ad2 Adivery, ad3 none).
 */
public class AdZone {
    private int active;
    private int density;
    private int ad1;
    private int ad2;
    private int ad3;

    public int getActive() {
        return active;
    }

    public int getDensity() {
        return density;
    }

    public int getAd1() {
        return ad1;
    }

    public int getAd2() {
        return ad2;
    }

    public int getAd3() {
        return ad3;
    }

    public String toJson() {
        return new Gson().toJson(this);
    }
}
