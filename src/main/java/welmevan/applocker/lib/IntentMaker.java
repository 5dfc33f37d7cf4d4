/*
 * Turns a type code and a value (URL, package name, developer id or user name) into a view of an
 * app store page, a developer's app list, a social profile, the phone dialer or a web page.
 * GetXStateIntent only builds and returns an Intent. Each of its store builders asks
 * isIntentAvailable whether an activity accepts the store's own URI, and falls back to a browser
 * URL when none does. The public Decide* methods launch at once through the Go* helpers, which
 * call startActivity and switch to OpenWebPage when it throws. All paths share the single Context
 * given to the constructor.
 */
package welmevan.applocker.lib;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import java.util.List;

import welmevan.applocker.App;

public class IntentMaker {
    /**
     * Used for every package query, startActivity call and toast in this class.
     */
    private Context context;

    public IntentMaker(Context context) {
        this.context = context;
    }

    /**
     * Counts the activities that would accept the intent. MATCH_DEFAULT_ONLY keeps only those
     * declaring CATEGORY_DEFAULT, which is the set an implicit startActivity can reach, so true
     * means launching should find a target.
     */
    private boolean isIntentAvailable(Context context, Intent intent) {
        PackageManager packageManager = context.getPackageManager();
        List<ResolveInfo> resolveInfo = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        return resolveInfo.size() > 0;
    }

    private Intent GetForBazarList(String UID) {

        // open link in bazaar

        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("bazaar://collection?slug=by_author&aid=" + UID));
        // With the package pinned, the query succeeds only when that store app is installed;
        // otherwise the developer page on the store's website is returned.
        intent.setPackage("com.farsitel.bazaar");
        if (isIntentAvailable(this.context, intent)) {
            return intent;
        } else {
            return GetOpenWebPage("https://cafebazaar.ir/developer/" + UID);
        }
    }

    private Intent GetForBazarAppPage(String PackageName) {
        // open link in bazaar

        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("bazaar://details?id=" + PackageName));
        intent.setPackage("com.farsitel.bazaar");
        if (isIntentAvailable(this.context, intent)) {
            return intent;
        } else {
            return GetOpenWebPage("https://cafebazaar.ir/app/" + PackageName);
        }
    }

    private Intent GetForMyketList(String UID) {


        // Unlike the Bazaar builders, no package is set, so any installed app that handles this
        // scheme counts as available.
        String appPackageName = "myket://developer/" + UID;
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(appPackageName));

        if (isIntentAvailable(this.context, intent)) {
            return intent;
        } else {
            return GetOpenWebPage("https://myket.ir/app/" + UID);
        }
    }

    private Intent GetForMyketAppPage(String PackageName) {
        String appPackageName = "myket://details?id=" + PackageName;
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(appPackageName));
        if (isIntentAvailable(this.context, intent)) {
            return intent;
        } else {
            return GetOpenWebPage("https://myket.ir/app/" + PackageName);
        }
    }

    private Intent GetForGooglePlayList(String UID) {
        Intent intent = null;
        try {
            intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("market://search?q=pub:" + UID));
            // Without a market app to open it, the web page below is used instead.
            if (!isIntentAvailable(this.context, intent)) {
                throw new ActivityNotFoundException();
            }
        } catch (Exception e) {
            // Any exception in the try block, including the one thrown just above, ends here and
            // replaces the intent with a web search by publisher.
            intent = GetOpenWebPage("http://play.google.com/store/search?q=pub:" + UID);
        }
        return intent;
    }

    private Intent GetForGooglePlayAppPage(String PackageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + PackageName));

        // Flags 0 lists every matching activity, not only default ones, so the loop can pick the
        // Play Store out of several market handlers.
        List<ResolveInfo> matches = this.context.getPackageManager().queryIntentActivities(intent, 0);
        for (ResolveInfo info : matches) {
            if (info.activityInfo.applicationInfo.packageName.equals("com.android.vending")) {
                final ActivityInfo activity = info.activityInfo;
                // An explicit component makes the intent open in the Play Store even when other
                // apps also handle market URIs.
                ComponentName name = new ComponentName(activity.applicationInfo.packageName, activity.name);
                // NEW_TASK lets the intent start from a non-Activity context; RESET_TASK_IF_NEEDED
                // and CLEAR_TOP bring the store's task forward with this page on top.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.setComponent(name);
                return intent;
            }
        }

        // Reached when no match belongs to the Play Store package, including when the match list
        // is empty.
        return GetOpenWebPage("https://play.google.com/store/apps/details?id=" + PackageName);
    }

    private Intent GetForTelegramID(String Username) {

        // Returned without any handler check; whichever app claims t.me links, or a browser,
        // resolves it.
        String appPackageName = "https://t.me/" + Username;

        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(appPackageName));
        return intent;
    }

    private Intent GetForInstagramID(String UserName) {
        // Only the name is trimmed here; GetOpenWebPage trims the whole URL again.
        return GetOpenWebPage("http://instagram.com/" + UserName.trim());
    }

    private Intent GetOpenWebPage(String url) {
        url = url.trim();
        if (!url.startsWith("http://") && !url.startsWith("https://"))
            url = "http://" + url;

        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(url));
        return i;
    }

    /**
     * Maps codes "0" to "9" to builders. "0", "1" and any unknown code all treat xcode as a URL.
     * The intent is returned without being started, so the caller decides when to launch it.
     */
    public Intent GetXStateIntent(String xtype, String xcode) {
        switch (xtype) {
            case "0":
            case "1":
                return GetOpenWebPage(xcode);

            case "2":
                return GetForBazarAppPage(xcode);

            case "3":
                return GetForMyketAppPage(xcode);

            case "4":
                return GetForGooglePlayAppPage(xcode);

            case "5":
                return GetForBazarList(xcode);
            case "6":
                return GetForMyketList(xcode);
            case "7":
                return GetForGooglePlayList(xcode);
            case "8":
                return GetForTelegramID(xcode);
            case "9":
                return GetForInstagramID(xcode);
            default:

                return GetOpenWebPage(xcode);

        }

    }


    /**
     * Uri.fromParts encodes the number as the scheme-specific part, so characters such as '#'
     * reach the dialer intact. ACTION_DIAL only fills in the dialer and does not place the call.
     * If starting it fails, a toast that includes the number is shown instead.
     */
    private void GoForMakeACall(String phoneNumber) {
        try {
            Intent i = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", phoneNumber, null));
            context.startActivity(i);
        } catch (Exception e) {
            App.ToastMaker(context, "امکان برقراری تماس تلفنی در دستگاه شما وجود ندارد. شماره: " + phoneNumber);
        }
    }

    public void OpenWebPage(String url) {

        App.Loger("wnoi: let open web");
        url = url.trim();

        if (!url.startsWith("http://") && !url.startsWith("https://"))
            url = "http://" + url;

        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(url));
        context.startActivity(i);

    }

    private void GoForInstagramID(String UserName) {
        // The /_u/ path is tried only in the Instagram app, after checking that the app is
        // present; otherwise the plain profile URL goes to any handler.
        Uri uri = Uri.parse("http://instagram.com/_u/" + UserName);
        Intent likeIng = new Intent(Intent.ACTION_VIEW, uri);

        likeIng.setPackage("com.instagram.android");

        if (isIntentAvailable(context, likeIng)) {
            context.startActivity(likeIng);
        } else {
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://instagram.com/" + UserName)));
        }
    }

    /**
     * There is no try/catch, so if nothing handles the link the exception reaches the caller of
     * DecideForXStateIntent.
     */
    private void GoForTelegramID(String Username) {
        String appPackageName = "https://t.me/" + Username;
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(appPackageName));
        context.startActivity(intent);
    }

    /**
     * The Go* helpers rely on startActivity throwing (ActivityNotFoundException when no app
     * matches or the pinned package is absent). They catch every exception and fall back to the
     * store's website.
     */
    private void GoForBazarList(String UID) {
        try {
            // open link in bazaar
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("bazaar://collection?slug=by_author&aid=" + UID));
            intent.setPackage("com.farsitel.bazaar");
            context.startActivity(intent);
        } catch (Exception e) {
            OpenWebPage("https://cafebazaar.ir/developer/" + UID);
        }

    }

    private void GoForMyketList(String UID) {
        try {
            String appPackageName = "myket://developer/" + UID;
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(appPackageName));
            context.startActivity(intent);
        } catch (Exception e) {


            OpenWebPage("https://myket.ir/app/" + UID);
        }
    }

    private void GoForGooglePlayList(String UID) {
        // listing App of a developer
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("market://search?q=pub:" + UID));
            context.startActivity(intent);
        } catch (Exception e) {
            OpenWebPage("http://play.google.com/store/search?q=pub:" + UID);
        }
    }

    private void GoForBazarAppPage(String PackageName) {
        try {


            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("bazaar://details?id=" + PackageName));
            intent.setPackage("com.farsitel.bazaar");
            context.startActivity(intent);
        } catch (Exception e) {
            OpenWebPage("https://cafebazaar.ir/app/" + PackageName);
        }
    }

    private void GoForBazarComments(String PackageName) {
        try {

            // ACTION_EDIT on the same details URI that GoForBazarAppPage views; the web fallback
            // is the ordinary app page.
            Intent i = new Intent(Intent.ACTION_EDIT);
            i.setData(Uri.parse("bazaar://details?id=" + PackageName));
            i.setPackage("com.farsitel.bazaar");
            context.startActivity(i);
        } catch (Exception e) {

            OpenWebPage("https://cafebazaar.ir/app/" + PackageName);


        }
    }


    private void GoForMyketAppPage(String PackageName) {

        try {

            String appPackageName = "myket://details?id=" + PackageName;

            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(appPackageName));
            context.startActivity(intent);

        } catch (Exception e) {

            OpenWebPage("https://myket.ir/app/" + PackageName);
        }
    }

    private void GoForMyketComments(String PackageName) {

        try {

            // Uses the comment URI of this store; on failure the ordinary web app page is opened.
            String appPackageName = "myket://comment?id=" + PackageName;

            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(appPackageName));
            context.startActivity(intent);

        } catch (Exception e) {

            OpenWebPage("https://myket.ir/app/" + PackageName);
        }
    }

    /**
     * Same Play Store lookup as GetForGooglePlayAppPage, but the pinned intent is launched here.
     * appFound stays false when no entry comes from the Play Store package, and only then is the
     * web page opened.
     */
    private void GoForGooglePlayAppPage(String PackageName) {


        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + PackageName));

        boolean appFound = false;

        List<ResolveInfo> matches = this.context.getPackageManager().queryIntentActivities(intent, 0);
        for (ResolveInfo info : matches) {
            if (info.activityInfo.applicationInfo.packageName.equals("com.android.vending")) {
                final ActivityInfo activity = info.activityInfo;
                ComponentName name = new ComponentName(activity.applicationInfo.packageName, activity.name);

                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                intent.setComponent(name);

                // An exception from this call is not caught, unlike in the try-based Go* helpers.
                context.startActivity(intent);

                appFound = true;
                break;
            }
        }

        if (!appFound)
            OpenWebPage("https://play.google.com/store/apps/details?id=" + PackageName);
    }

    /**
     * The code table differs from GetXStateIntent: here "0" does nothing and "10" opens the dialer
     * with xcode as the number. Codes "1" to "9" match. Unknown codes open xcode as a web address.
     */
    public void DecideForXStateIntent(String xtype, String xcode) {
        switch (xtype) {


            case "1":
                OpenWebPage(xcode);
                break;

            case "2":
                GoForBazarAppPage(xcode);
                break;

            case "3":
                GoForMyketAppPage(xcode);
                break;

            case "4":
                GoForGooglePlayAppPage(xcode);
                break;

            case "5":
                GoForBazarList(xcode);
                break;
            case "6":
                GoForMyketList(xcode);
                break;
            case "7":
                GoForGooglePlayList(xcode);
                break;
            case "8":
                GoForTelegramID(xcode);
                break;
            case "9":
                GoForInstagramID(xcode);
                break;

            case "10":
                GoForMakeACall(xcode);
                break;

            case "0":
                break;

            default:
                OpenWebPage(xcode);
                break;
        }
    }

    /**
     * Uses its own numbering: "1" for Bazaar comments, "2" for Myket comments, "3" for the Play
     * Store app page. "4" and any other code open xcode as a URL. For example, "2" means Myket
     * here but Bazaar in DecideForXStateIntent.
     */
    public void DecideForRateApp(String xtype, String xcode) {
        switch (xtype) {
            case "1":
                GoForBazarComments(xcode);
                break;


            case "2":
                GoForMyketComments(xcode);
                break;
            case "3":
                GoForGooglePlayAppPage(xcode);
                break;

            case "4":
                OpenWebPage(xcode);
                break;
            default:
                OpenWebPage(xcode);
                break;
        }
    }

    /**
     * Same numbering as DecideForRateApp, but opens the plain app page of each store.
     */
    public void DecideForShowAppPage(String xtype, String xcode) {
        switch (xtype) {
            case "1":
                GoForBazarAppPage(xcode);
                break;
            case "2":
                GoForMyketAppPage(xcode);
                break;
            case "3":
                GoForGooglePlayAppPage(xcode);
                break;
            case "4":
                OpenWebPage(xcode);
                break;
            default:
                OpenWebPage(xcode);
                break;
        }
    }

    /**
     * Same numbering as DecideForRateApp, applied to each store's list of a developer's apps, with
     * xcode as the developer id.
     */
    public void DecideForDeveloperListApps(String xtype, String xcode) {
        switch (xtype) {
            case "1":
                GoForBazarList(xcode);
                break;
            case "2":
                GoForMyketList(xcode);
                break;
            case "3":
                GoForGooglePlayList(xcode);
                break;
            case "4":
                OpenWebPage(xcode);
                break;
            default:
                OpenWebPage(xcode);
                break;
        }
    }
}
