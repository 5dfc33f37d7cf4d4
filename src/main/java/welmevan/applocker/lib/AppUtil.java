/*
 * Static helpers shared across the app, grouped around a few concerns: counters and one-shot flags
 * kept as strings through SharedPrefDAO, theme-dependent colors, toasts and checkbox tints,
 * Persian-calendar dates, device and permission queries, and bitmap and view-animation utilities.
 * The counter methods read a limit from OfflineDAO's app config, compare it with a stored count
 * and write the count back, so each call changes what the next call returns. The flag methods come
 * in pairs: a setter stores "1", and the matching check returns true once and clears the flag.
 * Theme-aware helpers take a dark-theme boolean, usually from isDarkTheme, and pick one of five
 * levels of colors.
 */
package welmevan.applocker.lib;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.PowerManager;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.biometric.BiometricManager;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.widget.CompoundButtonCompat;

import welmevan.applocker.Activities.AppSettings;
import welmevan.applocker.App;
import welmevan.applocker.DataProvider.OfflineDAO;
import welmevan.applocker.DataProvider.SharedPrefDAO;
import welmevan.applocker.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.Random;

import persiandate.PersianDate;

public class AppUtil {

    /**
     * Only devices below API 21 get corner overlap turned off; on API 21 and later the card is
     * left unchanged.
     */
    public static void DisableCardViewOverlapInPreLAndroids(CardView cv) {

        if (SDK_INT() < Build.VERSION_CODES.LOLLIPOP) {
            // *** disabling corner overlapping ***
            cv.setPreventCornerOverlap(false);
        }
    }


    /**
     * Returns true, meaning ads stay hidden, until the stored count passes the configured limit.
     * The count starts at 0 and each call that returns true adds one, so with the default limit 16
     * the calls at counts 0 to 16 return true (17 calls) and the next one returns false. After
     * that the count is pinned at 9999, so later calls keep returning false unless the limit is
     * 9999 or more.
     */
    public static boolean FirstTimeDontShowAds(Context context) {
        SharedPrefDAO sdao = new SharedPrefDAO(context);

        String DEFAULT_VALUE = "16";

        OfflineDAO odao = new OfflineDAO(context);
        String limitS = odao.getAppConfig().getFirstTimeDontShowLimit();
        // An empty config value uses the default; the try below also falls back to the default
        // when the value is not a valid int.
        if (limitS.equals("")) limitS = DEFAULT_VALUE;

        int limit;
        try {
            limit = Integer.parseInt(limitS);
        } catch (Exception exp) {
            limit = Integer.parseInt(DEFAULT_VALUE);
        }

        /* ---------------------------------------------------------------------------------- */
        /* ------------------------------- First N times logic -------------------------------- */
        /* ---------------------------------------------------------------------------------- */

        String ADS5CountS = sdao.GetData("FirstTimeDontShowAds").trim();
        // A missing count counts as zero. A stored value that is not an int would make the next
        // parse throw NumberFormatException out of this method.
        if (ADS5CountS.equals("")) ADS5CountS = "0";

        int ADS5Count = Integer.parseInt(ADS5CountS);

        Logger("First15TimeDontShow Secondary ads: " + "LIMIIIt " + limit);

        // Strictly greater, so the call at count == limit still returns true and stores limit + 1.
        if (ADS5Count > limit) {
            //*** we are AFTER the first times, so SHOW ADS
            sdao.SaveData("FirstTimeDontShowAds", "9999");

            return false;
        } else {
            //*** We are in the first times, so DONT SHOW ADS
            Logger("First15TimeDontShow Secondary ads: " + ADS5CountS);
            sdao.SaveData("FirstTimeDontShowAds", "" + (ADS5Count + 1));

            return true;
        }
    }

    /**
     * Wraps the platform SDK level so every version check in this class reads it the same way.
     */
    public static int SDK_INT() {
        return Build.VERSION.SDK_INT;
    }

    /**
     * Pushes the reset counter past any limit, so the next
     * ResetWindowManagerAfterServerLimit check resets the window manager.
     */
    public static void ForceResetWindowManagerBecauseOfClick(Context context) {

        SharedPrefDAO sdao = new SharedPrefDAO(context);

        // 999 is greater than any limit below 999, so ResetWindowManagerAfterServerLimit's check
        // "count > limit" succeeds on its next call and the counter restarts from 1.
        sdao.SaveData("ResetWindowManager", "999");
    }

    /**
     * Both bounds are inclusive: for min 1 and max 6 it calls nextInt(6), giving 0 to 5, then adds
     * 1 for 1 to 6. If max is less than min the bound is zero or negative and nextInt throws
     * IllegalArgumentException.
     */
    public static int GetRandomNumber(int min, int max) {
        Random rand = new Random();
        return rand.nextInt((max + 1) - min) + min;
    }

    /**
     * Accepts any text that Integer.parseInt takes: an optional leading sign and digits in int
     * range. "42" and "-7" give true; " 42", "4.2" and "2147483648" give false, and so does null.
     */
    public static boolean isInteger(String s) {
        try {
            Integer.parseInt(s);
            return true;
        } catch (NumberFormatException ex) {
            return false;
        } catch (NullPointerException e) {
            return false;
        }
    }

    public static void Logger(String message) {
    }

    /**
     * Returns true once every limit + 1 calls. The limit comes from the config's custom data and
     * is 0 when empty or not an int, so with limit 0 every call returns true. With limit 3 and no
     * stored count, counts 1, 2 and 3 return false and store 2, 3 and 4; count 4 returns true and
     * stores 1, which starts the cycle again.
     */
    public static boolean ResetWindowManagerAfterServerLimit(Context context) {

        SharedPrefDAO sdao = new SharedPrefDAO(context);

        OfflineDAO odao = new OfflineDAO(context);
        String limitS = odao.getAppConfig().getCustomData();

        int limit = 0;
        if (!limitS.equals("")) {
            if (isInteger(limitS)) {
                limit = Integer.parseInt(limitS);
                Logger("ResetWindowManagerAfterServerLimit loaded ok. times to cashe = " + limit);
            } else {
                Logger("ResetWindowManagerAfterServerLimit not Inegeger! limit = 0 ");
                limit = 0;
            }
        } else {
            Logger("ResetWindowManagerAfterServerLimit custom data is empty limit = 0 ");
            limit = 0;
        }

        String windCountS = sdao.GetData("ResetWindowManager").trim();
        // A missing count starts at 1, not 0, so the first call behaves like the start of a fresh
        // cycle.
        if (windCountS.equals("")) windCountS = "1";
        int windCount = Integer.parseInt(windCountS);

        if (windCount > limit) {
            //*** limit passed, start counting again and reset
            sdao.SaveData("ResetWindowManager", "1");

            return true;
        } else {
            // This is the only branch that returns false, and it moves the stored count one step
            // closer to the limit.
            sdao.SaveData("ResetWindowManager", "" + (windCount + 1));
            return false;
        }
    }

    /**
     * Compares the current time with the "ad_expiredate" value stored in MM/dd/yyyy HH:mm:ss form.
     * It returns true only when now is strictly after that moment. A missing, empty or unparsable
     * value makes parse throw, which is caught, so the method then returns false.
     */
    public static boolean ResetWindowManagerIfAdDateExpired(Context context) {
        try {
            SimpleDateFormat dfm;
            // The pattern uses the default locale, so the stored value must use digits that this
            // locale can parse.
            dfm = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");

            SharedPrefDAO sdao = new SharedPrefDAO(context);

            String savedDateS = sdao.GetData("ad_expiredate");

            Date d2 = dfm.parse(savedDateS);
            Date d1 = new Date();

            Logger("ad_expiredate Checking Now Date:" + dfm.format(d1) + " with Expire Date : " + savedDateS);
            if (d1.after(d2)) {
                Logger("ad_expiredate EXPIRED");
                return true;
            } else {
                Logger("ad_expiredate NOT EXPIRED YET");
            }
        } catch (Exception exp) {

        }
        return false;
    }

    /**
     * Changes the configuration of the given context's Resources in place, so strings loaded from
     * those resources afterwards follow the new locale. The code is lowercased first, so "FA" and
     * "fa" give the same Locale.
     */
    public static void SetLanguage(Context context, String lang) {
        Logger("LanguageLog : AppUtil SetLanguage");
        Resources res = context.getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();
        conf.setLocale(new Locale(lang.toLowerCase())); // API 17+ only.
        res.updateConfiguration(conf, dm);
    }


    public static int hasBiometricCapability(Context context) {
        // Returns the BiometricManager status code, not a boolean.
        // BiometricManager.BIOMETRIC_SUCCESS means weak-class biometrics can be used now; other
        // codes report missing hardware, no enrolled biometrics or similar states.
        return BiometricManager.from(context).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK);
    }

    public static boolean IsHuawei() {

        // Matches the manufacturer name against one fixed value, ignoring case, so any
        // capitalisation the device reports will match.
        if (Build.MANUFACTURER.equalsIgnoreCase("huawei")) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Maps a theme and level 1 to 5 to a text color resource; any other level, including 0 or 6,
     * falls back to level 1 of the same theme.
     */
    public static int colorDeterminerForText(Context context, boolean isDarkTheme, int level) {
        int color = 0;

        if (isDarkTheme) {
            switch (level) {
                case 1:
                    color = ContextCompat.getColor(context, R.color.textColorL1Night);
                    break;

                case 2:
                    color = ContextCompat.getColor(context, R.color.textColorL2Night);
                    break;

                case 3:
                    color = ContextCompat.getColor(context, R.color.textColorL3Night);
                    break;

                case 4:
                    color = ContextCompat.getColor(context, R.color.textColorL4Night);
                    break;

                case 5:
                    color = ContextCompat.getColor(context, R.color.textColorL5Night);
                    break;
                default:
                    color = ContextCompat.getColor(context, R.color.textColorL1Night);
                    break;
            }
        } else {
            switch (level) {
                case 1:
                    color = ContextCompat.getColor(context, R.color.textColorL1Day);
                    break;

                case 2:
                    color = ContextCompat.getColor(context, R.color.textColorL2Day);
                    break;

                case 3:
                    color = ContextCompat.getColor(context, R.color.textColorL3Day);
                    break;

                case 4:
                    color = ContextCompat.getColor(context, R.color.textColorL4Day);
                    break;

                case 5:
                    color = ContextCompat.getColor(context, R.color.textColorL5Day);
                    break;
                default:
                    color = ContextCompat.getColor(context, R.color.textColorL1Day);
                    break;
            }
        }

        return color;
    }

    /**
     * Builds a custom-layout toast for failures. The message uses text level 5, and the background
     * drawable is chosen by theme. Both the layout and the message view are looked up by the ids
     * toastok and msg, so the failure layout must contain both.
     */
    public static void ShowBeautifulToast_Failure(AppCompatActivity activity, String Msg, boolean darkTheme) {
        LayoutInflater inflater = activity.getLayoutInflater();
        // The activity's own toastok view, if it has one, is passed as the inflation root. The
        // LinearLayout is then found inside the inflated layout, not in the activity.
        View layout = inflater.inflate(R.layout.beautiful_toast_failure,
                activity.findViewById(R.id.toastok));

        LinearLayout ll = layout.findViewById(R.id.toastok);

        TextViewPlus msg = layout.findViewById(R.id.msg);

        msg.setTextColor(AppUtil.colorDeterminerForText(activity, darkTheme, 5));

        if (darkTheme) {
            ll.setBackground(ContextCompat.getDrawable(activity, R.drawable.beautiful_toast_fail_night));
        } else {
            ll.setBackground(ContextCompat.getDrawable(activity, R.drawable.beautiful_toast_fail));
        }

        msg.setText(Msg);

        // The toast is built by hand instead of with makeText so that setView can attach the
        // inflated layout; the toast is centred vertically.
        Toast toast = new Toast(activity);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
        toast.setView(layout);
        toast.show();
    }

    /**
     * Same flow as the failure toast, using the success layout and success drawables; only the
     * resources differ.
     */
    public static void ShowBeautifulToast_Success(AppCompatActivity activity, String Msg, boolean darkTheme) {
        LayoutInflater inflater = activity.getLayoutInflater();
        View layout = inflater.inflate(R.layout.beautiful_toast_success,
                activity.findViewById(R.id.toastok));

        LinearLayout ll = layout.findViewById(R.id.toastok);
        TextViewPlus msg = layout.findViewById(R.id.msg);

        msg.setTextColor(AppUtil.colorDeterminerForText(activity, darkTheme, 5));

        if (darkTheme) {
            ll.setBackground(ContextCompat.getDrawable(activity, R.drawable.beautiful_toast_success_night));
        } else {
            ll.setBackground(ContextCompat.getDrawable(activity, R.drawable.beautiful_toast_success));
        }

        msg.setText(Msg);

        Toast toast = new Toast(activity);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
        toast.setView(layout);
        toast.show();
    }


    /**
     * Background color for the given theme and level (1 to 5);
     * any other level falls back to level 1.
     */
    public static int colorDeterminerForBackground(Context context, boolean isDarkTheme, int level) {
        int color = 0;

        if (isDarkTheme) {
            switch (level) {
                case 1:
                    color = ContextCompat.getColor(context, R.color.backgroundColorL1Night);
                    break;

                case 2:
                    color = ContextCompat.getColor(context, R.color.backgroundColorL2Night);
                    break;

                case 3:
                    color = ContextCompat.getColor(context, R.color.backgroundColorL3Night);
                    break;

                case 4:
                    color = ContextCompat.getColor(context, R.color.backgroundColorL4Night);
                    break;

                case 5:
                    color = ContextCompat.getColor(context, R.color.backgroundColorL5Night);
                    break;
                default:
                    color = ContextCompat.getColor(context, R.color.backgroundColorL1Night);
                    break;
            }
        } else {
            switch (level) {
                case 1:
                    color = ContextCompat.getColor(context, R.color.backgroundColorL1Day);
                    break;

                case 2:
                    color = ContextCompat.getColor(context, R.color.backgroundColorL2Day);
                    break;

                case 3:
                    color = ContextCompat.getColor(context, R.color.backgroundColorL3Day);
                    break;

                case 4:
                    color = ContextCompat.getColor(context, R.color.backgroundColorL4Day);
                    break;

                case 5:
                    color = ContextCompat.getColor(context, R.color.backgroundColorL5Day);
                    break;
                default:
                    color = ContextCompat.getColor(context, R.color.backgroundColorL1Day);
                    break;
            }
        }

        return color;
    }

    /**
     * A BitmapDrawable returns the bitmap it already holds, so changing the result also changes
     * what that drawable draws. Any other drawable is drawn at its intrinsic size into a new
     * ARGB_8888 bitmap.
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }

        // Drawables without an intrinsic size report -1 for width or height, and createBitmap then
        // throws IllegalArgumentException, so callers must pass drawables that have a real size.
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The bounds must be set before draw, or the drawable renders at its current bounds, which
        // may be empty.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);

        return bitmap;
    }

    /**
     * get app name by package name, "com.android.system" if it can't be found
     */
    public static String getAppName(Context context, String packageName) {
        final PackageManager pm = context.getApplicationContext().getPackageManager();

        String appName;
        try {
            ApplicationInfo ai = pm.getApplicationInfo(packageName, PackageManager.GET_META_DATA);
            // getApplicationLabel returns a CharSequence. If the label is not a String, the cast
            // throws ClassCastException, which the catch below also turns into the fallback name.
            appName = (String) pm.getApplicationLabel(ai);

        } catch (final Exception e) {
            appName = "com.android.system";
        }

        return appName;
    }

    /**
     * @return current farsi year like 1394
     */
    public static int getCurrentFarsiYear() {
        /* --------------------------------------------------------- */
        /* ----------------- getting today farsi date ---------------- */
        /* --------------------------------------------------------- */

        Calendar today = Calendar.getInstance();
        // Only year, month and day are copied, so the calendar handed to PersianDate is at
        // midnight of today in the default time zone.
        GregorianCalendar gc = new GregorianCalendar(today.get(Calendar.YEAR),
                today.get(Calendar.MONTH),
                today.get(Calendar.DAY_OF_MONTH));

        PersianDate persianDate = new PersianDate(gc);

        return persianDate.getYear();
    }
    /**
     * Builds a new drawable on each call: a rectangle with 10dp corners, using background level 3
     * of the chosen theme.
     */
    public static GradientDrawable getDialogsBackgroundDrawable(AppCompatActivity activity, boolean isDarkTheme) {
        GradientDrawable rect = new GradientDrawable();
        rect.setCornerRadius(dpToPx(10));

        rect.setColor(AppUtil.colorDeterminerForBackground(activity, isDarkTheme, 3));

        return rect;
    }

    /**
     * Formats today in the Persian calendar as weekday name, an Arabic comma, the day of month and
     * the month name. For example, day 5 gives "<weekday>، 5 <month>".
     */
    public static String getTodayFarsiDate() {
        /* --------------------------------------------------------- */
        /* ----------------- getting today farsi date ---------------- */
        /* --------------------------------------------------------- */

        Calendar today = Calendar.getInstance();
        GregorianCalendar gc = new GregorianCalendar(today.get(Calendar.YEAR),
                today.get(Calendar.MONTH),
                today.get(Calendar.DAY_OF_MONTH));

        PersianDate persianDate = new PersianDate(gc);

        return (persianDate.getWeekdayName() + "، " + persianDate.getDayOfMonth() + " " + persianDate.getMonthName());
    }

    /**
     * Hides the soft keyboard using the window token of the focused view. If nothing has focus, a
     * new unattached View stands in; its window token is null, and any exception from the call is
     * ignored.
     */
    public static void hideKeyboard(Activity activity) {

        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        //Find the currently focused view, so we can grab the correct window token from it.
        View view = activity.getCurrentFocus();
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            view = new View(activity);
        }
        try {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        } catch (Exception ignored) {

        }
    }

    /**
     * Reads the stored night mode. 0 means light and 1 means dark. 2 means dark on every device
     * below Android 10; on Android 10 and later, dark is chosen only when the is_night string
     * resource equals "1". Any other stored value gives light.
     */
    public static boolean isDarkTheme(Context context) {
        int night_mode;
        try {
            night_mode = AppSettings.loadSettingsInt(App.NIGHT_MODE_KEY, 0, context);
        } catch (Exception exp) {
            // If loading the setting throws, 0 is stored so later loads succeed and the app uses
            // the light theme.
            AppSettings.saveSettingsInt(App.NIGHT_MODE_KEY, 0, context);
            night_mode = 0;
        }

        boolean is_dark_theme = false;
        if (night_mode == 0) {
            is_dark_theme = false;
        } else if (night_mode == 1) {
            is_dark_theme = true;
        } else if (night_mode == 2) {
            if (AppUtil.SDK_INT() < Build.VERSION_CODES.Q) {
                is_dark_theme = true;
            } else {
                String night_res = context.getResources().getString(R.string.is_night);
                is_dark_theme = (night_res.equals("1")) ? true : false;
            }
        } else {
            is_dark_theme = false;
        }

        return is_dark_theme;
    }


    /**
     * Same accepted strings as isInteger. A null argument also gives false here, because
     * Integer.parseInt reports null as a NumberFormatException.
     */
    public static boolean IsInteger(String s) {

        try {
            Integer.parseInt(s);
            return true;
        } catch (NumberFormatException ex) {
            return false;
        }

    }

    /**
     * Rotates the whole bitmap about its origin with filtering on. createBitmap fits the output to
     * the rotated bounds, so a 100x50 source rotated 90 degrees comes back 50x100.
     */
    public static Bitmap rotate(Bitmap bitmapSrc, int degrees) {
        int w = bitmapSrc.getWidth();
        int h = bitmapSrc.getHeight();
        Matrix matrix = new Matrix();
        matrix.setRotate(degrees);
        return Bitmap.createBitmap(bitmapSrc, 0, 0, w, h, matrix, true);
    }

    /**
     * Reports true when the active network is connected or still connecting; no active network, or
     * any exception from the connectivity service, gives false.
     */
    public static boolean isOnline(Context context) {
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

            android.net.NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

            // if no network is available networkInfo will be null, otherwise check if we are connected
            if (activeNetwork != null && activeNetwork.isConnectedOrConnecting()) {
                return true;
            }
        } catch (Exception exp) {

        }

        return false;
    }

    /**
     * Shows a plain short toast, with no custom layout or theme colors.
     */
    public static void ToastMaker(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }


    /**
     * Decrypts the text with the given parser when it carries the "code==" prefix.
     */
    public static String DecryptStringIfNeeded(StringParser stringParser, String text) {
        if (text.startsWith("code==")) {
            // The full text, including the "code==" prefix, goes to Decrypt, so the parser must
            // handle the prefix itself. A null text throws NullPointerException at startsWith.
            return stringParser.Decrypt(text);

        } else {
            return text;
        }

    }

    /**
     * @return true if the device language is persian
     */

    public static boolean isUserDeviceLanguagePersian() {
        //:: get the default language name
        String defaultLanguage = Locale.getDefault().getLanguage();

        // :: get persian language
        Locale persianLocale = new Locale("fa");

        // The language from new Locale("fa") is compared, not the literal, so it matches the form
        // that Locale.getLanguage returns for the default locale.
        if (defaultLanguage.equals(persianLocale.getLanguage())) return true;
        else return false;
    }

    /**
     * The app's own package name is checked, so the result says whether this app is exempt from
     * battery optimisation. PowerManager.isIgnoringBatteryOptimizations exists only from API 23.
     */
    public static boolean isIgnoringBatteryOptimizations(Context context) {
        PowerManager pwrm = (PowerManager) context.getApplicationContext().getSystemService(Context.POWER_SERVICE);
        String name = context.getApplicationContext().getPackageName();

        return pwrm.isIgnoringBatteryOptimizations(name);
    }


    /**
     * Uses the system display density and drops the fraction: 10dp at density 2.75 gives 27.5,
     * returned as 27. The helper needs no Context, so it ignores any density override on an
     * individual Context.
     */
    public static int dpToPx(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /**
     * Tints the checkbox box with a two-entry state list: an unchecked color and a checked color
     * chosen by theme.
     */
    public static void setCheckBoxColorsByTheme(AppCompatCheckBox checkBox, boolean isDarkTheme) {
        int[][] tint = null;
        int[] list = null;
        int checkedColor;
        int uncheckedColor;

        if (isDarkTheme) {
            checkedColor = R.color.checkbox_checked_night;
            uncheckedColor = R.color.checkbox_unchecked_night;

        } else {
            checkedColor = R.color.checkbox_checked_day;
            uncheckedColor = R.color.checkbox_unchecked_day;

        }

        // ColorStateList takes the first state set that matches. The negated state_checked entry
        // therefore matches unchecked boxes and the second matches checked ones, and list must
        // keep colors in the same order.
        tint = new int[][]{
                new int[]{-android.R.attr.state_checked},
                new int[]{android.R.attr.state_checked}
        };

        list = new int[]{
                ContextCompat.getColor(checkBox.getContext(), uncheckedColor),
                ContextCompat.getColor(checkBox.getContext(), checkedColor)
        };

        CompoundButtonCompat.setButtonTintList(checkBox, new ColorStateList(tint, list));
    }

    /**
     * animates a view from one rect to another, both size and position.
     *
     * @param fromRect        :: first view start (rect1)
     * @param toRect          : first view destination (rect2)
     * @param viewToAnimate   : first view
     * @param durationInTotal :: total duration that this thing will take
     * @param startDelay      :: wait this duration to start the animation after load
     */
    public static AnimatorSet getViewToViewScalingAnimator(
            final FrameLayout layoutParent,
            final View viewToAnimate,
            Rect fromRect,
            Rect toRect,
            long durationInTotal,
            long startDelay) {

        /* --------------------------------------------------------- */
        /* ---------------- get rects for parent layout ------------ */
        /* --------------------------------------------------------- */
        Rect rfContainer = new Rect();
        // fromRect and toRect are read as screen (global) coordinates. The parent's global
        // rectangle is subtracted from them to get X and Y inside the parent.
        Rect rf = new Rect();

        layoutParent.getGlobalVisibleRect(rfContainer);
        viewToAnimate.getGlobalVisibleRect(rf);

        // Scale is reset to 1 so the width and height set through layout params below are shown at
        // their real size rather than multiplied by a leftover scale.
        viewToAnimate.setScaleX(1.0f);
        viewToAnimate.setScaleY(1.0f);

        /* --------------------------------------------------------- */
        /* -------------------- width animation --------------------- */
        /* --------------------------------------------------------- */
        final ValueAnimator scaleAnimLeftWidth = ValueAnimator.ofInt(fromRect.width(), toRect.width());
        // Each frame writes the animated width into the view's layout params and reapplies them to
        // trigger a new layout. The params must be FrameLayout.LayoutParams, or the cast throws
        // ClassCastException.
        scaleAnimLeftWidth.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                int val = (Integer) scaleAnimLeftWidth.getAnimatedValue();
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) viewToAnimate.getLayoutParams();
                layoutParams.width = val;
                viewToAnimate.setLayoutParams(layoutParams);
            }
        });

        /* --------------------------------------------------------- */
        /* --------------------- height animation ------------------- */
        /* --------------------------------------------------------- */
        final ValueAnimator scaleAnimLeftHeight = ValueAnimator.ofInt(fromRect.height(), toRect.height());
        // Animates height in the same way as width, so the view is measured again each frame
        // rather than scaled.
        scaleAnimLeftHeight.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                int val = (Integer) scaleAnimLeftHeight.getAnimatedValue();
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) viewToAnimate.getLayoutParams();
                layoutParams.height = val;
                viewToAnimate.setLayoutParams(layoutParams);
            }
        });

        /* --------------------------------------------------------- */
        /* --------------------- pointY animation ------------------- */
        /* --------------------------------------------------------- */
        final ObjectAnimator pointYLeft =
                ObjectAnimator.ofFloat(viewToAnimate,
                        "Y",
                        fromRect.top - rfContainer.top,
                        toRect.top - rfContainer.top);

        /* --------------------------------------------------------- */
        /* --------------------- pointX animation ------------------- */
        /* --------------------------------------------------------- */
        final ObjectAnimator pointXLeft =
                ObjectAnimator.ofFloat(viewToAnimate,
                        "X",
                        fromRect.left - rfContainer.left,
                        toRect.left - rfContainer.left);

        /* --------------------------------------------------------- */
        /* --------------------- play together ---------------------- */
        /* --------------------------------------------------------- */
        AnimatorSet mAnimationSet = new AnimatorSet();
        // The interpolator, duration and delay set on the AnimatorSet apply to all four animators,
        // so size and position move in step. For example, with the parent at global top 200 and
        // fromRect.top 500, Y starts at 300. The returned set is not started; the caller must
        // start it.
        mAnimationSet.setInterpolator(new DecelerateInterpolator(1.0f));
        mAnimationSet.setDuration(durationInTotal);
        mAnimationSet.setStartDelay(startDelay);
        mAnimationSet.playTogether(
                scaleAnimLeftWidth,
                scaleAnimLeftHeight,
                pointXLeft,
                pointYLeft);

        return mAnimationSet;
    }

    /**
     * Reads and clears a one-shot flag: returns true only when "1" is stored and resets it to "0",
     * so a second call without a new setBackgroundChangeFlag returns false. Any stored value other
     * than "1" returns false and is left as it is.
     */
    public static boolean isBackgroundChangeFlagSet(Context context) {
        SharedPrefDAO sdao = new SharedPrefDAO(context);
        String s = sdao.GetData("BackgroundChangeFlag").trim();
        if (s.equals("")) s = "0";

        if (s.equals("1")) {
            // mean flag is set, reset it & return true
            sdao.SaveData("BackgroundChangeFlag", "0");
            return true;
        } else {
            return false;
        }
    }

    /**
     * Stores "1", which the next isBackgroundChangeFlagSet call will consume.
     */
    public static void setBackgroundChangeFlag(Context context) {

        SharedPrefDAO sdao = new SharedPrefDAO(context);
        sdao.SaveData("BackgroundChangeFlag", "1");

    }

    /**
     * Read and clear for the internal-intent flag, with the same rules as
     * isBackgroundChangeFlagSet: only "1" counts, and reading it resets it to "0".
     */
    public static boolean isInternalIntentFlagSet(Context context) {
        SharedPrefDAO sdao = new SharedPrefDAO(context);
        String s = sdao.GetData("InternalIntentFlag").trim();
        if (s.equals("")) s = "0";

        if (s.equals("1")) {
            // mean flag is set, reset it & return true
            sdao.SaveData("InternalIntentFlag", "0");
            return true;
        } else {
            return false;
        }
    }

    /**
     * Stores "1", which the next isInternalIntentFlagSet call will consume.
     */
    public static void setInternalIntentFlag(Context context) {

        SharedPrefDAO sdao = new SharedPrefDAO(context);
        sdao.SaveData("InternalIntentFlag", "1");

    }

    /**
     * Compares fully qualified class names against up to 10000 running services. From Android 8
     * the platform lists only the caller's own services, so only this app's services can match
     * there.
     */
    public static boolean isMyServiceRunning(Context context, Class<?> serviceClass) {

        try {
            ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(10000)) {
                if (serviceClass.getName().equals(service.service.getClassName())) {
                    return true;
                }
            }
            return false;

        } catch (NullPointerException nlp) {
            nlp.printStackTrace();
            return false;
        }

    }

    /**
     * Looks up this app's uid and asks AppOpsManager for the usage-stats op without throwing. Only
     * MODE_ALLOWED counts as granted, so MODE_DEFAULT, MODE_IGNORED and MODE_ERRORED all return
     * false, as does a package that cannot be found.
     */
    public static boolean haveUsageAccess(Context context) {
        boolean granted = false;

        try {
            PackageManager packageManager = context.getPackageManager();
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), 0);
            AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            int mode = appOpsManager.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, applicationInfo.uid, applicationInfo.packageName);

            granted = (mode == AppOpsManager.MODE_ALLOWED);

        } catch (PackageManager.NameNotFoundException e) {

            return false;
        }

        return granted;

    }

}
