/*
 * Decides whether and which banner ad to show in the given LinearLayout for ad zone 1, then loads
 * it. Zone1Handler gates on a first-run check, the zone's active flag and a density rule, and
 * DecideShowAdByDensityCheck keeps one call counter in shared preferences to space ads out.
 * GetCurrentAdPlatform then rotates among platforms 1 to 3 using per-platform counts persisted
 * under the "zone1" key, and the chosen platform's show method puts its view into the container.
 * Click listeners on each loaded ad forward to the BannerAdClick stored by the latest Zone1Handler
 * call.
 */
package welmevan.applocker.lib;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import welmevan.applocker.DataProvider.OfflineDAO;
import welmevan.applocker.DataProvider.SharedPrefDAO;
import welmevan.applocker.Models.AdZone;
import welmevan.applocker.R;

import com.adivery.sdk.AdiveryAdListener;
import com.adivery.sdk.AdiveryBannerAdView;
import com.adivery.sdk.AdiveryNativeAdView;
import com.adivery.sdk.BannerSize;

import ir.pandaad.g_2;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class AppAdPresentor {
    /**
     * Preference key of the one counter shared by every density level, so changing the density
     * keeps the count reached under the old one.
     */
    private final String DENSITY_STATE_TAG = "DENSITY_STATE_TAG";
    private final String ADIVERY_INTERSTITIAL_PLACEMENT_ID = "YOUR_ADIVERY_INTERSTITIAL_PLACEMENT_ID";
    private final String ADIVERY_BANNER_PLACEMENT_ID = "YOUR_ADIVERY_BANNER_PLACEMENT_ID";
    private final String ADIVERY_NATIVE_BANNER_PLACEMENT_ID = "YOUR_ADIVERY_NATIVE_BANNER_PLACEMENT_ID";

    /**
     * Assigned by ShowPandaBannerAd and used right after it to attach the click listener; each
     * platform-1 call replaces it.
     */
    private g_2 pandaBannerAd;
    private Context activity;
    private SharedPrefDAO sharedPrefDAO;
    private OfflineDAO offlineDAO;
    private AdCloseCallBack adCloseCallBack;
    private BannerAdClick bannerAdClick;
    private LinearLayout container;
    private AdReadyCallBack adReadyCallBack;
    private Vals vals;
    /**
     * Selects the dark or light native ad layout in ShowAdiveryBannerAd.
     */
    private boolean darktheme;

    /**
     * Creates its own SharedPrefDAO and OfflineDAO over the given context; the container passed
     * here receives every ad view and has its visibility set by Zone1Handler.
     */
    public AppAdPresentor(Context activity, LinearLayout container, boolean darktheme) {
        AppUtil.Logger("AD Decide System: AppAdPresentor inited");
        this.vals = new Vals();
        this.activity = activity;
        this.sharedPrefDAO = new SharedPrefDAO(activity);
        this.offlineDAO = new OfflineDAO(this.activity);
        this.container = container;
        this.darktheme = darktheme;
    }


    /**
     * The click callback is stored before any check, even when no ad ends up shown, and listeners
     * read the field at click time, so a later call with a new callback also redirects clicks from
     * ads loaded earlier.
     */
    public void Zone1Handler(AdZone zone1, AppAdPresentor.BannerAdClick bannerAdClick) {
        this.bannerAdClick = bannerAdClick;
        if (!AppUtil.FirstTimeDontShowAds(activity)) {
            AppUtil.Logger("AD Decide System: !FirstTimeDontShowAds. Now Show Ad");
            // Only an active value of exactly 3 counts as active; any other value hides the
            // container.
            if (zone1.getActive() == 3) {
                AppUtil.Logger("AD Decide System: AdZone is Active");
                //            density part
                if (DecideShowAdByDensityCheck(zone1.getDensity())) {
                    AppUtil.Logger("AD Decide System: Density Check: YES SHOW");
                    //        can show banner
                    int which_ad_platform = GetCurrentAdPlatform(zone1, 1);
                    AppUtil.Logger("AD Decide System: which_ad_platform: " + which_ad_platform);
                    // Visibility is set before any ad loads; for platform 2 the view is added
                    // later in the load callback, so the container can be visible but empty until
                    // then.
                    container.setVisibility(View.VISIBLE);
                    switch (which_ad_platform) {

                        case 1:
                            try {
                                container.removeAllViews();
                            } catch (Exception e) {

                            }
                            ShowPandaBannerAd();
                            // The listener can only be attached after ShowPandaBannerAd has
                            // assigned pandaBannerAd; it skips the callback when the field is
                            // null.
                            pandaBannerAd.e(new g_2.f_2() {
                                @Override
                                public void onAdClicked() {
                                    AppUtil.Logger("ClickReporter, AppAdPresentor bannerAdClick panda");
                                    if (AppAdPresentor.this.bannerAdClick != null)
                                        AppAdPresentor.this.bannerAdClick.onAdClicked();
                                }
                            });

                            break;
                        // Platform 2 does not clear the container; its load listeners add the ad
                        // only when the container has no child, so a view already present stays in
                        // place.
                        case 2:
                            AppUtil.Logger("ShowAdiveryBannerAd");
                            ShowAdiveryBannerAd();
                            break;
                        case 3:
                            try {
                                container.removeAllViews();
                            } catch (Exception e) {

                            }
                            AppUtil.Logger("ShowTAPSELLNATIVEBannerAd");
                            break;
                    }
                } else {
                    // When the density rule says no, the container keeps whatever visibility the
                    // previous call left.
                    AppUtil.Logger("AD Decide System: Density Check: NO DO'NT SHOW");
//                    show nothing because of density state
                }
            } else {
                AppUtil.Logger("AD Decide System: AdZone is Not Active");
                container.setVisibility(View.GONE);
            }
        } else {
            AppUtil.Logger("AD Decide System: FirstTimeDontShowAds");
            container.setVisibility(View.GONE);
        }
    }


    /**
     * Maps a density level to whether this call shows an ad: 10 always shows, 0 never does, 1 to 6
     * show once the counter reaches a threshold, 7 to 9 show except at that point, and values
     * outside 0 to 10 take the default and always show. Levels 10 and 0 return before the counter
     * is read, so they leave it untouched.
     */
    private boolean DecideShowAdByDensityCheck(int density) {
        boolean _AlwaysShow = true;
        boolean _NeverShow = false;
        boolean isJustShowOnce = true;
        int _show_ad_every_count = 0;

        if (density == 10) {
            return _AlwaysShow;
        }
        if (density == 0) {
            return _NeverShow;
        }

//        get stored data
        String currentISNum = this.sharedPrefDAO.GetData(DENSITY_STATE_TAG);
        // A missing preference comes back empty and counts as 0.
        if (currentISNum.equals("")) {
            currentISNum = "0";
        }
        int currentISNum_Int = Integer.parseInt(currentISNum);

        // Example: level 1 sets threshold 7; stored counts 0 through 6 return false and step the
        // count up, count 7 returns true and resets, so one ad per 8 calls; level 6 with threshold
        // 1 shows every second call.
        switch (density) {
            case 1:
                _show_ad_every_count = 7;
                break;
            case 2:
                _show_ad_every_count = 5;
                break;
            case 3:
                _show_ad_every_count = 4;
                break;
            case 4:
                _show_ad_every_count = 3;
                break;
            case 5:
                _show_ad_every_count = 2;
                break;
            case 6:
                _show_ad_every_count = 1;
                break;
            // Levels 7 to 9 invert the rule: level 7 (threshold 2) returns true at counts 0 and 1
            // and false at count 2, skipping every third call.
            case 7:
                _show_ad_every_count = 2;
                isJustShowOnce = false;
                break;
            case 8:
                _show_ad_every_count = 3;
                isJustShowOnce = false;
                break;
            case 9:
                _show_ad_every_count = 4;
                isJustShowOnce = false;
                break;
            default:
                return _AlwaysShow;
        }

        return DensityCounterCheckAndIncrement(currentISNum_Int, _show_ad_every_count, isJustShowOnce);
    }

    /**
     * At or past the threshold the stored value resets to 0 and the result equals isJustShowOnce;
     * below it the value is stored plus one and the result is its negation. Every call writes the
     * preference, so each check advances the shared cycle.
     */
    private boolean DensityCounterCheckAndIncrement(int counter, int count, boolean isJustShowOnce) {
        boolean finalResult = false;
        if (counter >= count) {
            if (isJustShowOnce) {
                //            result true and reset the counter
                finalResult = true;
                this.sharedPrefDAO.SaveData(DENSITY_STATE_TAG, "0");
            } else {
                //            result false and reset the counter
                finalResult = false;
                this.sharedPrefDAO.SaveData(DENSITY_STATE_TAG, "0");
            }
        } else {
            finalResult = !isJustShowOnce;
            this.sharedPrefDAO.SaveData(DENSITY_STATE_TAG, ++counter + "");
        }
        return finalResult;
    }


    /**
     * Returns the platform number to use and persists the remaining rotation counts as a
     * dash-joined string. Example with ad1, ad2, ad3 of 2, 1, 0 and nothing stored: calls yield 1
     * (stores 1-1-0), 1 (0-1-0), then 2 (all zero, so the key is cleared), and the next call
     * reseeds. When every count is zero the result stays 1.
     */
    private int GetCurrentAdPlatform(AdZone zone1, int zone) {
        int ads_platform = 0;
        // stored per-platform counters like "2-1-0"; the first platform with a remaining count is picked and decremented
        int which_ad_platform = 1;
        // On any failure, such as a stored part that is not a number, the message is logged and
        // the platform chosen so far is returned, default 1; the stored string is unchanged if the
        // failure came before the save.
        try {
            boolean all_zero = true;
            String local_ad_lines = sharedPrefDAO.GetData("zone" + zone);
            AppUtil.Logger("ZONE" + zone + " AD Decide System: first ad_line loaded: " + local_ad_lines);
            ArrayList<Integer> ad_splited = new ArrayList<>();
            String ad_line;
            // Only this seeding branch reads the zone's counts; afterwards the stored string
            // drives the choice until it runs out, so a changed AdZone takes effect only once the
            // key is cleared.
            if (local_ad_lines.equals("")) {
                ad_splited = new ArrayList<>();
                int ad1 = zone1.getAd1();
                int ad2 = zone1.getAd2();
                int ad3 = zone1.getAd3();
                ad_splited.add(ad1);
                ad_splited.add(ad2);
                ad_splited.add(ad3);

                for (int ii = 0; ii < ad_splited.size(); ii++) {
                    if (ad_splited.get(ii) > 0) {
                        which_ad_platform = ii + 1;
                        ad_splited.set(ii, ad_splited.get(ii) - 1);
                        break;
                    }
                }

                ad_line = "";
                for (int i = 0; i < ad_splited.size(); i++) {
                    ad_line += ad_splited.get(i);
                    if (i != ad_splited.size() - 1)
                        ad_line += "-";
                }
                for (int e = 0; e < ad_splited.size(); e++) {
                    if (ad_splited.get(e) > 0) {
                        all_zero = false;
                    }
                }
                AppUtil.Logger("AD Decide System2: ZONE" + zone + " current_ad_show_select = " + which_ad_platform);
                AppUtil.Logger("AD Decide System2: ZONE" + zone + " all_zero = " + all_zero);
                AppUtil.Logger("ZONE" + zone + " AD Decide System: ad_line: (refreshed data) " + ad_line);

                // Clearing instead of storing 0-0-0 is what sends the next call into the seeding
                // branch.
                if (all_zero) {
                    sharedPrefDAO.SaveData("zone" + zone, "");
                } else {
                    sharedPrefDAO.SaveData("zone" + zone, ad_line);
                }
            } else {
                // The number of dash-separated parts sets how many platforms are considered.
                String[] temp = sharedPrefDAO.GetData("zone" + zone).split("-");
                ad_splited = new ArrayList<>();
                for (String str : temp) {
                    ad_splited.add(Integer.parseInt(str));
                }
                for (int ii = 0; ii < ad_splited.size(); ii++) {
                    if (ad_splited.get(ii) > 0) {
                        which_ad_platform = ii + 1;
                        ad_splited.set(ii, ad_splited.get(ii) - 1);
                        break;
                    } else {
                        which_ad_platform = 1;
                    }
                }
                for (int e = 0; e < ad_splited.size(); e++) {
                    if (ad_splited.get(e) > 0) {
                        all_zero = false;
                    }
                }
                ad_line = "";
                for (int i = 0; i < ad_splited.size(); i++) {
                    ad_line += ad_splited.get(i);
                    if (i != ad_splited.size() - 1)
                        ad_line += "-";
                }
                AppUtil.Logger("AD Decide System2: {else} ZONE" + zone + " current_ad_show_select = " + which_ad_platform);
                AppUtil.Logger("AD Decide System2: {else} ZONE" + zone + " all_zero = " + all_zero);
                AppUtil.Logger("ZONE" + zone + " AD Decide System: ad_line: " + ad_line);
                if (all_zero) {
                    sharedPrefDAO.SaveData("zone" + zone, "");
                } else {
                    sharedPrefDAO.SaveData("zone" + zone, ad_line);
                }
            }
            ads_platform = which_ad_platform;
            AppUtil.Logger("ZONE" + zone + " AD Decide System: current_ad_show_select: " + which_ad_platform);
        } catch (Exception ex) {
            AppUtil.Logger(ex.getMessage());
            ads_platform = which_ad_platform;
        }
        return ads_platform;
    }


    /**
     * Stores now plus an hour offset under "ad_expiredate" as MM/dd/yyyy HH:mm:ss in the device's
     * default time zone. The offset is the config's welcome-active value when it is an integer
     * from 0 to 48, else 1: "5" gives now plus 5 hours, "72" or null gives now plus 1. Any
     * exception is swallowed, leaving the previous value.
     */
    private void SaveAdExpireTime() {
        try {
            String expiretime = offlineDAO.getAppConfig().getWelcomeActive();
            int intervale_time_interstitial = 1;
            if (expiretime != null && AppUtil.isInteger(expiretime)) {
                int temp = Integer.parseInt(expiretime);
                if (temp >= 0 && temp <= 48) {
                    intervale_time_interstitial = temp;
                }
            }
            Calendar calendar = Calendar.getInstance();
            Date now = new Date();
            calendar.setTime(now);
            calendar.add(Calendar.HOUR_OF_DAY, intervale_time_interstitial);
            Date currentDatePlusOne = calendar.getTime();
            SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");
            String strDate = dateFormat.format(currentDatePlusOne);
            AppUtil.Logger("ad_expiredate: " + strDate);
            sharedPrefDAO.SaveData("ad_expiredate", strDate);
        } catch (Exception e) {

        }
    }

    /**
     * Exactly "1" as the config's welcome-title value inflates the dark or light native layout and
     * applies the bundled fonts; anything else builds a standard BANNER-size view. In both paths
     * the view reaches the container only from onAdLoaded, so an ad that fails to load leaves the
     * container as it was.
     */
    private void ShowAdiveryBannerAd() {

        AppUtil.Logger("adivery requestBannerAd happened");
        if (offlineDAO.getAppConfig().getWelcomeTitle().equals("1")) {
            LayoutInflater inflater1 = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View s = inflater1.inflate(darktheme ? R.layout.adivery_native_dark : R.layout.adivery_native, null, false);
            Button call_to_action = s.findViewById(R.id.adivery_call_to_action);
            TextView headline = s.findViewById(R.id.adivery_headline);
            TextView description = s.findViewById(R.id.adivery_description);
            call_to_action.setTypeface(Typeface.createFromAsset(activity.getAssets(), "fonts/sansb.ttf"));
            headline.setTypeface(Typeface.createFromAsset(activity.getAssets(), "fonts/sansb.ttf"));
            description.setTypeface(Typeface.createFromAsset(activity.getAssets(), "fonts/sans.ttf"));
            AdiveryNativeAdView adView = s.findViewById(R.id.native_ad_view);
            adView.setPlacementId(ADIVERY_NATIVE_BANNER_PLACEMENT_ID);
            adView.setListener(new AdiveryAdListener() {

                @Override
                public void onAdLoaded() {
                    AppUtil.Logger("ALEX --> adivery AdiveryNativeCallback onAdLoaded");
                    // Adding only into an empty container keeps a repeated load callback or an
                    // existing child from stacking a second view.
                    if (container.getChildCount() < 1)
                        container.addView(adView);

                }

                @Override
                public void onError(String error) {
                    AppUtil.Logger("ALEX --> adivery AdiveryNativeCallback onError:" + error);
                }

                @Override
                public void onAdShown() {
                    AppUtil.Logger("ALEX --> adivery AdiveryNativeCallback onAdShown");
                }

                @Override
                public void onAdClicked() {
                    AppUtil.Logger("ALEX --> adivery AdiveryNativeCallback onAdClicked");
                    if (bannerAdClick != null) {
                        bannerAdClick.onAdClicked();
                    }
                }
            });
            adView.loadAd();

        } else {
            AdiveryBannerAdView bannerAd = new AdiveryBannerAdView(activity);
            bannerAd.setBannerSize(BannerSize.BANNER);
            bannerAd.setPlacementId(ADIVERY_BANNER_PLACEMENT_ID);
            bannerAd.setBannerAdListener(new AdiveryAdListener() {
                @Override
                public void onAdLoaded() {
                    if (container.getChildCount() < 1)
                        container.addView(bannerAd);

                    AppUtil.Logger("adivery onAdLoaded container.addView(ad);");
                }

                @Override
                public void onError(String error) {
                    AppUtil.Logger("adivery onAdLoadFailed errorCode:" + error);
                }

                @Override
                public void onAdClicked() {

                    if (bannerAdClick != null) {
                        bannerAdClick.onAdClicked();
                    }

                }
            });
            bannerAd.loadAd();
        }
    }

    /**
     * Builds a new view from the context and the package name and target market held in vals, then
     * appends it; Zone1Handler empties the container before this and attaches the click listener
     * after it.
     */
    private void ShowPandaBannerAd() {
        pandaBannerAd = new g_2(activity, this.vals.packagename, this.vals.target_market);
        container.addView(pandaBannerAd);

    }

    public interface AdReadyCallBack {
        void FullscreenAdReady();

        void FullscreenAdFailed();

        void FullscreenAdOpened();
    }

    public interface AdCloseCallBack {
        void onAdClosed();
    }


    /**
     * Called from the click listeners of the platform-1 view and of both Adivery views, each time
     * through the field's current value.
     */
    public interface BannerAdClick {
        void onAdClicked();
    }
}
