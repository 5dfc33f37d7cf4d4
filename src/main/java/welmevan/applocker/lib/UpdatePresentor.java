/*
 * Decides from an AppConfig whether to show a forced update dialog, an optional update dialog or
 * an up-to-date notice, and does this as soon as it is constructed. Versions from the config are
 * compared with the built-in value 501. Optional prompts that nobody explicitly asked for are
 * throttled by a counter kept in shared preferences. The dialog callbacks close the app, open the
 * store page named in the config, or do nothing.
 */
package welmevan.applocker.lib;

import androidx.appcompat.app.AppCompatActivity;

import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;

import welmevan.applocker.DataProvider.SharedPrefDAO;
import welmevan.applocker.Models.AppConfig;
import welmevan.applocker.R;

public class UpdatePresentor {

    private AppCompatActivity activity;
    private AppConfig appConfig;
    private SharedPrefDAO sharedPrefDAO;

    /**
     * All fields must be set before ShowUpdate runs, because the dialogs read them;
     * isNeedToShowSimple bypasses throttling and also enables the up-to-date notice.
     */
    public UpdatePresentor(AppCompatActivity activity, final AppConfig appConfig , boolean isNeedToShowSimple , boolean isDark) {
        this.appConfig = appConfig;
        this.activity = activity;
        this.isDark = isDark;
        this.sharedPrefDAO = new SharedPrefDAO(activity);


        ShowUpdate(isNeedToShowSimple);
    }

    private boolean isDark;


    private void MakeSimpleDialog() {

        new DialogMaker(activity, isDark).SimpleDialog(
                true,
                MaterialDrawableBuilder.IconValue.CHECK_ALL,
                activity.getResources().getString(R.string.Congrats),
                activity.getResources().getString(R.string.YoureUsingLastVersion),
                activity.getResources().getString(R.string.OK),
                "",
                R.color.green_button,
                R.color.green_button,
                null);

    }

    private void MakeUpdateDialog(boolean force_update) {
        new DialogMaker(activity, isDark).UpdateDialog(
                force_update,
                "3.2.1",
                appConfig.getAppVersionName(),
                appConfig.getChangelog(),
                new DialogMaker.DialogUpdateClickCallBack() {
                    @Override
                    public void CANCEL_CLICK() {
                        // nothing to do
                    }

                    @Override
                    public void FORCE_EXIT_CLICK() {
                        // Ends this activity and those beneath it in the task that share its
                        // affinity, so the app cannot be used past a forced update.
                        activity.finishAffinity();
                    }

                    @Override
                    public void UPDATE_CLICK() {
                        new IntentMaker(activity)
                                .DecideForShowAppPage(
                                        appConfig.getButtonStoreType(),
                                        appConfig.getButtonStoreUrl());

                    }
                }

        );

    }

    /**
     * Walking the counter: empty or 0 shows the dialog and stores 1; 1 and 2 hide it and store 2
     * and 3; 3 shows it and resets to 1. So the dialog appears on calls 1, 4, 7 and so on, and a
     * non-integer stored value makes parseInt throw.
     */
    private boolean ShowNormalUpdateDialogEvery3Times() {
        String key = "show_update_dialog";
        String cur = sharedPrefDAO.GetData(key);
        if (cur.equals(""))
            cur = "0";

        int int_cur = Integer.parseInt(cur);
        if (int_cur == 0) {
            int_cur++;
            sharedPrefDAO.SaveData(key, int_cur + "");
            AppUtil.Logger("[" + key + "] wait until 3 cur is" + int_cur);

            return true;

        } else if (int_cur == 3) {
            sharedPrefDAO.SaveData(key, "1");
            return true;
        } else {

            int_cur++;

            sharedPrefDAO.SaveData(key, int_cur + "");
            AppUtil.Logger("[" + key + "] wait until 3 cur is" + int_cur);
            return false;

        }

    }

    /**
     * The checks run in order, so a supported version above 501 forces the update even when the
     * newest-version check would also pass; both getters must return integer strings or parseInt
     * throws.
     */
    private void ShowUpdate(boolean isNeedToShowUpdateAnyWay) {

        //            force update regardless of other parameters
        if (501 < Integer.parseInt(appConfig.getLastVersionSupported())) {
            /*
            this case is a force update anyway and nothing can avoid that
             */
            MakeUpdateDialog(true);

        } else if (501 < Integer.parseInt(appConfig.getAppVersion())) {

            if (isNeedToShowUpdateAnyWay) {
                MakeUpdateDialog(false);
            } else {
                /*
                 this is a normal request so show it every 3 times.
                 */
                if (ShowNormalUpdateDialogEvery3Times())
                    MakeUpdateDialog(false);
            }
        } else {
             /*
                 this case is application is up to date
             */
            if (isNeedToShowUpdateAnyWay)
                MakeSimpleDialog();

        }


    }

}
