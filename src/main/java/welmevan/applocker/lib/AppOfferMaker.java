/*
 * Fills an offer grid from the app config, or hides the grid, its title and its card when state is
 * "0". Otherwise the config's offer list is parsed as a JSON array, each element's text becoming
 * an OfferApp, and the list is bound to the grid through an OfferAppsGridAdapter whose item clicks
 * pass that item's intent type and URL to IntentMaker.
 */
package welmevan.applocker.lib;

import android.content.Context;
import android.view.View;

import androidx.cardview.widget.CardView;

import welmevan.applocker.Adpater.OfferAppsGridAdapter;
import welmevan.applocker.Models.AppConfig;
import welmevan.applocker.Models.OfferApp;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

public class AppOfferMaker {
    //    it will show offers if they are defined in the app config
    private ArrayList<OfferApp> offerApps = new ArrayList<>();

    public AppOfferMaker(final Context c, String state, TextViewPlus appOffertitle, GridViewPlus appOfferGrid, CardView appOfferCard, AppConfig configs) {
        if (state.equals("0")) {
            appOfferCard.setVisibility(View.GONE);
            appOffertitle.setVisibility(View.GONE);
            appOfferGrid.setVisibility(View.GONE);
        } else {
            offerApps.clear();
//        load offer apps from server
            String list = configs.getAppOfferList();
            AppUtil.Logger("AppOffer  Its On : " + list);
            // An empty list sets no adapter, and the three views keep their current visibility.
            if (!list.equals("")) {
                AppUtil.Logger("AppOffer  " + list);
                try {
                    JSONArray object = new JSONArray(list);
                    for (int i = 0; i < object.length(); i++) {
                        AppUtil.Logger("AppOffer  for loop");
                        offerApps.add(OfferApp.fromJson(object.getString(i)));
                    }
                } catch (JSONException e) {
                    AppUtil.Logger("Cant Show AppOffer List From Server. Error: " + e.getMessage());
                }
                final OfferAppsGridAdapter appAdapter = new OfferAppsGridAdapter(c, offerApps);
                appOfferGrid.setAdapter(appAdapter);
                appAdapter.setClickCallBack(new OfferAppsGridAdapter.ClickCallBack() {
                    @Override
                    public void onItemClick(int position, View view) {
                        String xstate_type = offerApps.get(position).getIntentType();
                        String url_to_go = offerApps.get(position).getIntentUrl();
                        new IntentMaker(c).DecideForXStateIntent(xstate_type, url_to_go);

                    }
                });
            }
        }
    }
}
