/*
 * Lists the launchable installed apps and lets the user toggle each one's locked state, keeping
 * the locked package names as a string set in a private preferences file. onCreate sets the theme,
 * language and views, then starts an AsyncTask that loads apps off the main thread. Back on the
 * main thread it sorts locked apps first and keyword-matched apps next, builds the adapter and
 * only then enables search. applist holds the sorted full list, while applist_searchfilter is the
 * list the adapter shows; searches refill it in place and notify the adapter. Item taps reread the
 * locked set from preferences, flip the tapped package and write the set back.
 */
package welmevan.applocker.Activities;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import welmevan.applocker.Adpater.AppsListAdapter;
import welmevan.applocker.App;
import welmevan.applocker.R;
import welmevan.applocker.databinding.AllappsBinding;
import welmevan.applocker.lib.AppLocalData;
import welmevan.applocker.lib.AppUtil;
import welmevan.applocker.lib.DialogMaker;
import welmevan.applocker.lib.NavBarStyler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class InstalledAppsList extends AppCompatActivity {

    AllappsBinding binding;
    AppsListAdapter adapter;
    Context context;
    AppCompatActivity activity;
    private PackageManager packageManager = null;
    /**
     * Full sorted list of launchable apps, assigned on the background thread and read only from
     * onPostExecute onward.
     */
    private List<ApplicationInfo> applist = null;
    /**
     * Backing list handed to the adapter; it is always cleared and refilled in place rather than
     * reassigned, so the adapter keeps the same instance and notifyDataSetChanged is enough.
     */
    private List<ApplicationInfo> applist_searchfilter = null;
    /**
     * Locked package names; replaced by loadLockedApp in onCreate and again on every item tap, so
     * this initial value is only held until onCreate runs.
     */
    private Set<String> l_packagenames = new HashSet<>(Arrays.asList("a"));
    /**
     * Substrings matched against package names by isPackagenameImportant; filled once by
     * addImportantPacknames in onCreate.
     */
    private List<String> important_packagenames = new ArrayList<String>();
    /**
     * Debounce timer for the search box, created on the first text change and restarted on each
     * later one.
     */
    CountDownTimer cdt = null;
    private boolean isDark = false;
    /**
     * Own package name, filtered out in checkForLaunchIntent so this app never appears in the
     * list.
     */
    private String applocker = "welmevan.applocker";


    @Override
    protected void onResume() {
        super.onResume();
        if (!MainActivity.SecretApplockerStatus(context)) {
        } else {
            // The password screen opens only when the lock feature is on and the shared status
            // says the user left the app; otherwise resuming does nothing.
            if (MainActivity.CURRENT_APPLOCK_STATUS == App.USER_HAS_BEEN_LEFT_THE_APP) {
                Intent intent = new Intent(context, AppEnterPass.class);
                startActivity(intent);
            }
        }
    }

    /**
     * Picks day or night drawables and colors from isDark; it touches binding, so it must run
     * after the layout is inflated.
     */
    private void setUiColors() {
        binding.root.setBackgroundColor(AppUtil.colorDeterminerForBackground(context, isDark, 5));
        binding.searchContainer.setBackgroundColor(AppUtil.colorDeterminerForBackground(context, isDark, 5));
        binding.nothingfound.setTextColor(AppUtil.colorDeterminerForText(context, isDark, 3));
        binding.search.setTextColor(AppUtil.colorDeterminerForText(context, isDark, 5));
        binding.search.setHintTextColor(AppUtil.colorDeterminerForText(context, isDark, 1));

        if (isDark) {
            binding.help.setBackground(ContextCompat.getDrawable(context, R.drawable.rectangle_red_night));
            binding.searchBox.setBackground(ContextCompat.getDrawable(context, R.drawable.rectangle_search_night));
            binding.actionBarLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.actionbar_night));
        } else {
            binding.help.setBackground(ContextCompat.getDrawable(context, R.drawable.rectangle_red));
            binding.searchBox.setBackground(ContextCompat.getDrawable(context, R.drawable.rectangle_search));
            binding.actionBarLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.actionbar_day));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        activity = this;
        isDark = AppUtil.isDarkTheme(this);
        new NavBarStyler(activity, isDark);
        // The stored language is applied before the layout is inflated; an empty value leaves the
        // device language as it is.
        AppLocalData appLocalData = new AppLocalData(this);
        String lang_value = appLocalData.getData("lang");
        if (!lang_value.equals(""))
            AppUtil.SetLanguage(context, lang_value);

        // Keywords must be ready before LoadApplications sorts the list in onPostExecute.
        addImportantPacknames();

        binding = AllappsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Loaded after inflation but before the background load, which reads this set to put
        // locked apps first.
        l_packagenames = loadLockedApp(this);

        binding.search.setTypeface(App.sans);

        binding.help.setVisibility(View.GONE);
        setUiColors();
        // isFirstTime writes its flag as it reads it, so the help banner shows on one launch only.
        if (isFirstTime()) {
            binding.help.setVisibility(View.VISIBLE);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The delayed runnable can fire after the activity is gone; the check avoids
                    // animating views of a destroyed activity.
                    if (!activity.isDestroyed()) {
                        // Fades the banner over 1800 ms, starting 3300 ms after launch, then sets
                        // it to GONE so it stops taking space.
                        binding.help.animate().alpha(0f).setDuration(1800)
                                .setListener(new AnimatorListenerAdapter() {
                                    @Override
                                    public void onAnimationEnd(Animator animation) {
                                        super.onAnimationEnd(animation);
                                        binding.help.setVisibility(View.GONE);
                                    }
                                });
                    }
                }
            }, 3300);
        }
        binding.nothingfound.setVisibility(View.GONE);
        applist_searchfilter = new ArrayList<>();
        // Search stays disabled until onPostExecute creates the adapter, since Search calls
        // adapter.notifyDataSetChanged and would fail on a null adapter.
        binding.search.setEnabled(false);
        binding.close.setVisibility(View.GONE);
        binding.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.nothingfound.setVisibility(View.GONE);
                // Clearing the text fires onTextChanged, so the debounced search restores the full
                // list.
                binding.search.setText("");
            }
        });
        binding.search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The list is hidden and the spinner shown on each keystroke; Search reverses both
                // when the timer finishes.
                binding.nothingfound.setVisibility(View.GONE);
                binding.recylerview.setVisibility(View.GONE);
                binding.loading.setVisibility(View.VISIBLE);
                // Debounce: search runs once typing pauses
                if (cdt == null) {
                    // A 1100 ms timer that is cancelled and restarted on every change, so Search
                    // runs once, 1.1 s after the last keystroke; the 1000 ms tick does nothing.
                    cdt = new CountDownTimer(1100, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {

                        }

                        @Override
                        public void onFinish() {
                            Search(binding.search.getText().toString());
                        }
                    };
                    cdt.start();
                } else {
                    cdt.cancel();
                    cdt.start();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        ImageView backBtn = findViewById(R.id.back);
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // packageManager must be set before execute, because doInBackground and
        // checkForLaunchIntent use it.
        packageManager = getPackageManager();
        new LoadApplications().execute();
    }

    /**
     * Refills applist_searchfilter from applist: an empty query copies every app, otherwise it
     * keeps apps whose lowercased label contains the lowercased query. Locked apps are then
     * swapped to the front in both cases. It runs on the main thread from the timer and relies on
     * adapter and applist already being set.
     */
    public void Search(String s) {
        String to_search = s.toLowerCase();
        applist_searchfilter.clear();
        if (to_search.equals("")) {
            binding.close.setVisibility(View.GONE);
            applist_searchfilter.addAll(applist);
            int count = 0;
            // Move locked apps to the top
            for (int i = 0; i < applist_searchfilter.size(); i++) {
                if (l_packagenames.contains(applist_searchfilter.get(i).packageName)) {
                    Collections.swap(applist_searchfilter, count, i);
                    count++;
                }
            }
            adapter.notifyDataSetChanged();
        } else {
            binding.close.setVisibility(View.VISIBLE);
            App.Logger("", "Text To Search: " + to_search);
            for (int i = 0; i < applist.size(); i++) {
                String item_name = applist.get(i).loadLabel(packageManager).toString().toLowerCase();
                if (item_name.contains(to_search)) {
                    App.Logger("", "Selected Data: " + applist.get(i).loadLabel(packageManager).toString());
                    applist_searchfilter.add(applist.get(i));
                }
            }
            int count = 0;
            // Move locked apps to the top
            for (int i = 0; i < applist_searchfilter.size(); i++) {
                if (l_packagenames.contains(applist_searchfilter.get(i).packageName)) {
                    Collections.swap(applist_searchfilter, count, i);
                    count++;
                }
            }
            // The empty-result message is only set here; the empty-query branch leaves it as the
            // text watcher set it (GONE).
            if (applist_searchfilter.size() == 0) {
                binding.nothingfound.setVisibility(View.VISIBLE);
            } else {
                binding.nothingfound.setVisibility(View.GONE);
            }

            adapter.notifyDataSetChanged();
        }
        App.hideKeyboard(this);
        binding.recylerview.setVisibility(View.VISIBLE);
        binding.loading.setVisibility(View.GONE);
    }

    /**
     * Entries are plain substrings, not whole package names; any package containing one of them
     * counts as a match.
     */
    private void addImportantPacknames() {
        important_packagenames.add("gallery");
        important_packagenames.add("photo");
        important_packagenames.add("instagram.android");
        important_packagenames.add("telegram");
        important_packagenames.add("note");
        important_packagenames.add("memo");
        important_packagenames.add("private");
        important_packagenames.add("porn");
        important_packagenames.add("sex");
        important_packagenames.add("sms");
        important_packagenames.add("messag");
        important_packagenames.add("girl");
        important_packagenames.add("xvideo");
        important_packagenames.add("hodhod");
        important_packagenames.add("whatsapp");
        important_packagenames.add("contacts");
        important_packagenames.add("linkedin");
        important_packagenames.add("com.pinterest");
        important_packagenames.add("com.facebook");

        important_packagenames.add("gapafzar.messenger");
        important_packagenames.add("mobi.mmdt.ottplus");
        important_packagenames.add("android.keep");
        important_packagenames.add("com.tencent.mm");
        important_packagenames.add("app.rbmain.a");
        important_packagenames.add("android.talk");
        important_packagenames.add("ir.eitaa.messenger");
        important_packagenames.add("com.skype.raider");
        important_packagenames.add("ir.nasim");
        important_packagenames.add("net.iGap");
        important_packagenames.add("com.google.android.apps.nbu.files");
        important_packagenames.add("globalFileexplorer");
        important_packagenames.add("android.calendar");
        important_packagenames.add("apps.authenticator2");
        important_packagenames.add("com.sec.android.app.myfiles");
        important_packagenames.add("com.android.chrome");
        important_packagenames.add("duckduckgo");
    }

    /**
     * Adds the package to the locked set and saves it. On matching devices it may first show a
     * dialog about keeping the app running in the background.
     */
    private void OnNonLockedAppClicked(String packagename) {
        boolean shouldShowAutoStartDialog =
                shouldWeShowSpecialXiaomiPermissionDialogForAutoStart();
        if (shouldShowAutoStartDialog) {
            // The Persian raw resource is the default, and the English one is used for any other
            // device language.
            int res = R.raw.xiaomi_autostart;
            if (!AppUtil.isUserDeviceLanguagePersian()) {
                res = R.raw.xiaomi_autostart_en;
            }
            new DialogMaker(activity, isDark).specialPermissionsHelpDialog(
                    getResources().getString(R.string.KeepAppRunningInXiaomiDevices),
                    getResources().getString(R.string.AutoStartDesc),
                    getResources().getString(R.string.XiaomiSpecialPermissionDesc2),
                    res,
                    new DialogMaker.SpecialDialogClickCallBack() {
                        @Override
                        public void OK_CLICK() {
                            // Opens the system app-details settings page for this app so the user
                            // can change its permissions there.
                            final String appPackageName = getPackageName();
                            final Intent intent = new Intent(
                                    android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            intent.setData(Uri.parse("package:" + appPackageName));
                            startActivity(intent);
                        }

                        @Override
                        public void CANCEL_AND_DO_NOT_SHOW_AGAIN_CLICK() {
                            // Stores 1 under this key;
                            // shouldWeShowSpecialXiaomiPermissionDialogForAutoStart returns false
                            // once it reads that value.
                            AppSettings.saveSettingsInt(App.DO_NOT_SHOW_MESSAGE_FOR_AUTO_START,
                                    1,
                                    context);
                        }

                        @Override
                        public void CANCEL_CLICK() {

                        }
                    });
        }

        // The lock is saved straight away whatever the dialog shows or returns, because none of
        // its callbacks touch the locked set.
        l_packagenames.add(packagename);
        saveLockedApp(l_packagenames);
    }

    /**
     * Removing a name that is not in the set changes nothing, and the set is still saved.
     */
    private void OnLockedAppClicked(String packagename) {
        l_packagenames.remove(packagename);
        saveLockedApp(l_packagenames);
    }

    /**
     * Loads apps in doInBackground, then does all view work and list sorting in onPostExecute,
     * which runs on the main thread.
     */
    private class LoadApplications extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            binding.loading.setVisibility(View.VISIBLE);
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... params) {
            // Asks for every installed application, then keeps only the ones with a launch intent.
            applist = checkForLaunchIntent(packageManager
                    .getInstalledApplications(PackageManager.GET_META_DATA));
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // count ends up as the number of locked apps, all moved to the front using the same
            // swap pass as in Search.
            int count = 0;

            // Locked apps first
            for (int i = 0; i < applist.size(); i++) {
                if (l_packagenames.contains(applist.get(i).packageName)) {
                    Collections.swap(applist, count, i);
                    count++;
                }
            }
            // Then apps whose package name matches an important keyword, just past the block of
            // locked apps that the first pass built.
            int count2 = count;
            // This pass starts after the locked block, so a locked app is never moved twice.
            // Keyword matches follow it in the order they are found.
            for (int i = count2; i < applist.size(); i++) {
                if (isPackagenameImportant(applist.get(i).packageName)) {
                    try {
                        Collections.swap(applist, count2, i);
                        count2++;
                    } catch (Exception e) {

                    }

                }
            }
            // The displayed list is filled before the adapter is built, so the first screen shows
            // the full sorted list.
            applist_searchfilter.clear();
            applist_searchfilter.addAll(applist);

            adapter = new AppsListAdapter(applist_searchfilter, context, isDark);
            LinearLayoutManager llm = new LinearLayoutManager(context);
            binding.recylerview.setLayoutManager(llm);
            binding.recylerview.setItemAnimator(new DefaultItemAnimator());
            binding.recylerview.setAdapter(adapter);
            // Returning false leaves the touch for the RecyclerView, so scrolling still works
            // while any drag or press also closes the keyboard.
            binding.recylerview.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    if (motionEvent.getAction() == MotionEvent.ACTION_MOVE
                            || motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                        if (binding.search.isFocused()) {
                            binding.search.clearFocus();
                            App.hideKeyboard(activity);
                        }
                    }
                    return false;
                }
            });
            adapter.setClickCallBack(new AppsListAdapter.ItemClickCallBack() {
                @Override
                public void onItemClick(View view, int position) {
                    ImageView yourCurrentLockImageView = view.findViewById(R.id.lock_status);
                    // The set is reread from preferences on each tap, so the decision uses the
                    // last saved state.
                    l_packagenames = loadLockedApp(InstalledAppsList.this);
                    // position indexes the filtered list the adapter shows, not applist.
                    ApplicationInfo app = applist_searchfilter.get(position);
                    final String packagename = app.packageName;
                    // The icon and toast change at once; the flip itself is saved by
                    // OnLockedAppClicked or OnNonLockedAppClicked.
                    if (l_packagenames.contains(packagename)) {
                        yourCurrentLockImageView.setImageResource(R.mipmap.not_lock);
                        OnLockedAppClicked(packagename);
                        Toast.makeText(context, app.loadLabel(packageManager) + " " + getResources().getString(R.string.Unlocked), Toast.LENGTH_SHORT).show();
                    } else {
                        yourCurrentLockImageView.setImageResource(R.mipmap.lock);
                        OnNonLockedAppClicked(packagename);
                        Toast.makeText(context, app.loadLabel(packageManager) + " " + getResources().getString(R.string.Locked), Toast.LENGTH_SHORT).show();
                    }
                }
            });
            binding.loading.setVisibility(View.GONE);
            // Enabled only now that adapter and applist exist, which Search needs.
            binding.search.setEnabled(true);
            super.onPostExecute(result);
        }

        @Override
        protected void onProgressUpdate(Void... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
        }
    }

    /**
     * Returns a new list with the system settings package, this app and every package without a
     * launch intent removed. An exception for one entry is printed and that entry dropped, and the
     * loop goes on.
     */
    private List<ApplicationInfo> checkForLaunchIntent(List<ApplicationInfo> list) {
        ArrayList<ApplicationInfo> appList = new ArrayList<ApplicationInfo>();

        for (ApplicationInfo info : list) {
            try {
                if (!info.packageName.equals("com.android.settings") && !info.packageName.equals(applocker)) {
                    if (null != packageManager.getLaunchIntentForPackage(info.packageName)) {
                        appList.add(info);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        return appList;
    }

    /**
     * Keeps the given set under the key "WhiteList" in its own preferences file, apart from the
     * locked-app file.
     */
    public static void saveWhiteListApp(Context c, Set<String> s) {
        SharedPreferences p = c.getSharedPreferences("WhiteList", MODE_PRIVATE);
        SharedPreferences.Editor editor = p.edit();
        editor.remove("WhiteList");
        editor.apply();
        editor.putStringSet("WhiteList", s);
        editor.apply();
    }

    public static Set<String> loadWhiteListApp(Context c) {
        SharedPreferences p = c.getSharedPreferences("WhiteList", MODE_PRIVATE);
        // With nothing stored, this returns a new one-element set rather than an empty one.
        return p.getStringSet("WhiteList", new HashSet<>(Arrays.asList("a")));
    }

    /**
     * Returns true only on the first call ever, since the flag is written before returning. Later
     * calls and launches get false.
     */
    private boolean isFirstTime() {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        boolean ranBefore = preferences.getBoolean("noRanListHelper", false);
        if (!ranBefore) {
            // first time
            SharedPreferences.Editor editor = preferences.edit();
            editor.putBoolean("noRanListHelper", true);
            editor.apply();
        }
        return !ranBefore;
    }

    @Override
    public void onBackPressed() {
        // Back with an empty query leaves the screen; with text present it only clears the box,
        // which makes the debounced search restore the full list.
        if (binding.search.getText().toString().matches("")) {
            super.onBackPressed();
        } else {
            binding.search.setText("");
        }

    }

    /**
     * Writes the whole set under "package", the same key and file that loadLockedApp reads.
     */
    private void saveLockedApp(Set<String> s) {
        SharedPreferences pref = getSharedPreferences("package", MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.remove("package");
        editor.apply();

        editor.putStringSet("package", s);
        editor.apply();

    }

    public static Set<String> loadLockedApp(Context c) {
        SharedPreferences pref = c.getSharedPreferences("package", MODE_PRIVATE);
        // As with the white list, nothing stored gives a one-element default set, so a new install
        // starts with that entry instead of an empty set.
        return pref.getStringSet("package", new HashSet<>(Arrays.asList("a")));
    }

    /**
     * Linear scan over the keywords; returns true on the first substring match, e.g. a package
     * name containing "gallery".
     */
    private boolean isPackagenameImportant(String p) {
        for (int i = 0; i < important_packagenames.size(); i++) {
            if (p.contains(important_packagenames.get(i))) {
                return true;
            }
        }
        return false;
    }

    /**
     * True only when the device maker matches, the user has not chosen not to see it again, and
     * the SDK is at least Android 9 (API 28).
     */
    private boolean shouldWeShowSpecialXiaomiPermissionDialogForAutoStart() {
        if (!Build.MANUFACTURER.equalsIgnoreCase("xiaomi"))
            return false;
        boolean isNotShowDialogAgainForKeepAppInBackgroundInXiaomiSettings = AppSettings.loadSettingsInt(App.DO_NOT_SHOW_MESSAGE_FOR_AUTO_START, 0, context) == 1;
        if (isNotShowDialogAgainForKeepAppInBackgroundInXiaomiSettings)
            return false;

        return AppUtil.SDK_INT() >= Build.VERSION_CODES.P;
    }

}
