/*
 * Shows a full-screen overlay window over a locked app and asks for the stored PIN or pattern
 * before the user may continue. onStartCommand resets the wrong-entry counter and calls
 * EnterPassWord. EnterPassWord adds the window, which inflates the binding, then loads the secret
 * and sets up the views, colours, ads and menu in that order. A correct entry adds the package to
 * the whitelist, marks it as in use in EngineService and tears everything down after a short
 * delay. Wrong entries can start the CapPhoto service and an alarm sound. The window manager, root
 * view, player and package name are static, so other classes can release the overlay or the sound
 * without holding this instance.
 */
package welmevan.applocker.Services;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Vibrator;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import welmevan.applocker.Activities.AppEnterPass;
import welmevan.applocker.Activities.AppSettings;
import welmevan.applocker.Activities.ChooseBackground;
import welmevan.applocker.Activities.FingerPrintActivity;
import welmevan.applocker.Activities.InstalledAppsList;
import welmevan.applocker.App;
import welmevan.applocker.DataProvider.OfflineDAO;
import welmevan.applocker.Models.AdZone;
import welmevan.applocker.R;
import welmevan.applocker.databinding.PasswordLayoutEnterBinding;
import welmevan.applocker.lib.AppAdPresentor;
import welmevan.applocker.lib.AppLocalData;
import welmevan.applocker.lib.AppUtil;
import welmevan.applocker.lib.FrameLayoutWithBackDetect;

import com.andrognito.patternlockview.PatternLockView;
import com.andrognito.patternlockview.listener.PatternLockViewListener;
import com.andrognito.patternlockview.utils.PatternLockUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;

import com.davidmiguel.numberkeyboard.NumberKeyboardListener;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Set;

import persiandate.PersianDate;

public class LockScreenService extends Service {

    /**
     * Replaced with a fresh inflation on every start in initWindowManager, so listeners added to
     * the views of an earlier start do not pile up.
     */
    PasswordLayoutEnterBinding binding;
    /**
     * Package of the app being guarded, taken from the "pn" extra; it is also passed to
     * FingerPrintActivity and CapPhoto and added to the whitelist on unlock.
     */
    public static String locked_app_packagename;
    Context context;
    OfflineDAO offlineDAO;
    Intent intent;
    boolean isDark;

    /**
     * Static so ReleaseWindowManager can remove the overlay from outside this instance; set in
     * initWindowManager.
     */
    public static WindowManager mWindowManager;
    public static FrameLayoutWithBackDetect root;
    public static WindowManager.LayoutParams mLayoutParams;
    /**
     * Only ever set to false in this class, by SetLifecycleFlagsFalse.
     */
    public static boolean pattern_or_pin_is_showing = false;
    String user_typing_patternstring = "";
    /**
     * Digits typed so far, capped at four by the keypad listener; the TextWatcher compares it with
     * real_pass once it reaches that length.
     */
    String user_typing_pass = "";
    String real_pass = "";
    String real_pattern = "";
    /**
     * Alarm player shared with the static ReleaseAlertSoundPlayer; a new one replaces it on each
     * alarm in WrongCounterCheck.
     */
    public static MediaPlayer player;
    /**
     * "0" means a PIN is stored; any other value means a pattern, as read in
     * LoadRealSavedPatternOrPinCode.
     */
    String password_type;
    boolean isFingerActive, isIntruderSelfieActive;

    @Override
    public IBinder onBind(Intent intent) {
        // Started with startService only, so binding is not supported.
        return null;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // In landscape the data section and the pad become two side-by-side columns: width 0 with
        // weight 1 each splits the width equally, and the status bar area is hidden to save
        // height.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            AppUtil.Logger("OT12 ORIENTATION_LANDSCAPE");
            binding.mainRootLinearLayout.setOrientation(LinearLayout.HORIZONTAL);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.sectionDataLl.getLayoutParams();
            layoutParams.width = 0;
            layoutParams.height = LinearLayout.LayoutParams.MATCH_PARENT;
            layoutParams.weight = 1.0f;
            binding.sectionDataLl.setLayoutParams(layoutParams);
            LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) binding.sectionPadLl.getLayoutParams();
            layoutParams2.width = 0;
            layoutParams2.height = LinearLayout.LayoutParams.MATCH_PARENT;
            layoutParams2.weight = 1.0f;
            binding.sectionPadLl.setLayoutParams(layoutParams2);
            binding.statusContainer.setVisibility(View.GONE);
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            AppUtil.Logger("OT12 ORIENTATION_PORTRAIT");
            // Portrait stacks the two sections vertically at full width and shows the status area
            // again.
            binding.mainRootLinearLayout.setOrientation(LinearLayout.VERTICAL);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.sectionDataLl.getLayoutParams();
            layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
            layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
            layoutParams.weight = 1.0f;
            binding.sectionDataLl.setLayoutParams(layoutParams);
            LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) binding.sectionPadLl.getLayoutParams();
            layoutParams2.width = LinearLayout.LayoutParams.MATCH_PARENT;
            layoutParams2.height = LinearLayout.LayoutParams.WRAP_CONTENT;
            binding.sectionPadLl.setLayoutParams(layoutParams2);
            binding.statusContainer.setVisibility(View.VISIBLE);
        }
    }


    private void getUiColors() {
        // Text and background colours come from AppUtil for the current dark or light theme; the
        // items in the branch below use fixed night or day resources instead.
        binding.superRoot.setBackgroundColor(AppUtil.colorDeterminerForBackground(context, isDark, 5));
        binding.status.setTextColor(AppUtil.colorDeterminerForText(context, isDark, 5));
        binding.appName.setTextColor(AppUtil.colorDeterminerForText(context, isDark, 5));
        binding.pinView.setTextColor(AppUtil.colorDeterminerForText(context, isDark, 5));
        binding.pinView.setLineColor(AppUtil.colorDeterminerForText(context, isDark, 3));
        binding.patternPad.setNormalStateColor(AppUtil.colorDeterminerForText(context, isDark, 5));
        binding.text10.setTextColor(AppUtil.colorDeterminerForText(context, isDark, 4));
        binding.text11.setTextColor(AppUtil.colorDeterminerForText(context, isDark, 4));
        binding.text12.setTextColor(AppUtil.colorDeterminerForText(context, isDark, 4));
        binding.text20.setTextColor(AppUtil.colorDeterminerForText(context, isDark, 2));
        binding.cancelFinger.setTextColor(AppUtil.colorDeterminerForText(context, isDark, 5));
        if (isDark) {
            binding.passOverlay.setBackgroundColor(ContextCompat.getColor(context, R.color.lockscreen_black_overlay));
            binding.pinPad.setNumberKeyTextColor(R.color.textColorL5Night);
            binding.pinPad.setNumberKeyBackground(R.drawable.num_key_back_night);
            binding.statusFake.setBackground(null);
            binding.menu.setColor(ContextCompat.getColor(context, R.color.white));
            binding.itemMenuLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.rectangle_sponser_dark));
            binding.fingerIcon.setColor(ContextCompat.getColor(context, R.color.finger_ic_night));
            binding.fingerBox.setBackground(ContextCompat.getDrawable(context, R.drawable.rectangle_fingerbox_dark));
            binding.lockThumb.setImageResource(R.mipmap.locktumbw);
        } else {
            binding.passOverlay.setBackgroundColor(ContextCompat.getColor(context, R.color.lockscreen_white_overlay));
            binding.pinPad.setNumberKeyTextColor(R.color.textColorL5Day);
            binding.pinPad.setNumberKeyBackground(R.drawable.num_key_back);
            binding.statusFake.setBackground(ContextCompat.getDrawable(context, R.drawable.gradient_status));
            binding.menu.setColor(ContextCompat.getColor(context, R.color.black));
            binding.itemMenuLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.rectangle_sponser));
            binding.fingerIcon.setColor(ContextCompat.getColor(context, R.color.finger_ic_day));
            binding.fingerBox.setBackground(ContextCompat.getDrawable(context, R.drawable.rectangle_fingerbox));
            binding.lockThumb.setImageResource(R.mipmap.locktumb);
        }
    }

    private void EnterPassWord() {
        // Must run first: initWindowManager inflates binding, and every later step writes to it.
        ShowLockWindowManager();

        // Read before DecideForFingerprint, which forwards it to FingerPrintActivity.
        locked_app_packagename = intent.getStringExtra("pn");
        SetLifecycleFlagsTrue();
        DecideForFingerprint();
        // Sets password_type, which initViews and the branch below read; calling them earlier
        // would hit a null type.
        LoadRealSavedPatternOrPinCode();
        initViews();
        getUiColors();
        ShowAds();
        // initViews has already hidden both pads, so only the one matching the stored type is
        // shown here.
        if (password_type.equals("0")) {
            //lets user enter a pin
            binding.patternPad.setVisibility(View.GONE);
            binding.pinPad.setVisibility(View.VISIBLE);
            binding.pinView.setVisibility(View.VISIBLE);
            binding.status.setText(context.getResources().getString(R.string.EnterPinCode));
        } else {
            //lets user enter a pattern
            binding.patternPad.setVisibility(View.VISIBLE);
            binding.pinPad.setVisibility(View.GONE);
            binding.pinView.setVisibility(View.GONE);
            binding.status.setText(context.getResources().getString(R.string.EnterPattern));
        }
        DropMenuListener();
    }

    private void DropMenuListener() {
        // The drop-down starts hidden; the menu button toggles it and each item hides it again.
        binding.itemMenuLayout.setVisibility(View.GONE);
        binding.menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.itemMenuLayout.getVisibility() == View.VISIBLE)
                    binding.itemMenuLayout.setVisibility(View.GONE);
                else
                    binding.itemMenuLayout.setVisibility(View.VISIBLE);
            }
        });
        binding.itemMenuForget.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ForgetPassDialog();
                binding.itemMenuLayout.setVisibility(View.GONE);
            }
        });
        binding.itemMenuChangeBackground.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.itemMenuLayout.setVisibility(View.GONE);
                // Marks the user as having left the app before opening AppEnterPass with "from" =
                // "service_2", then the overlay closes.
                EngineService.BreakHappenedPleaseSetFlagToUserLeavedApp();
                Intent intent = new Intent(context, AppEnterPass.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("from", "service_2");
                startActivity(intent);
                CloseWindowManagerAndStopService();
            }
        });
        binding.itemMenuExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same exit path as the back key handler set in ShowLockWindowManager.
                EngineService.BackKeyDetected_KillLockScreen(context);
            }
        });
    }

    private void DecideForFingerprint() {
        // Fingerprint counts as on only when its setting is 2; intruder selfie counts as on only
        // when its setting is 1. Both default to 0, meaning off.
        int finger_active_or_not = AppSettings.loadSettingsInt(App.FINGER_CHECK_KEY, 0, context);
        int intruder_selfie_active_or_not = AppSettings.loadSettingsInt(App.INTRUDER_SELFIE, 0, context);
        if (finger_active_or_not == 2) {
            isFingerActive = true;
        }
        if (finger_active_or_not != 2) {
            isFingerActive = false;
        }
        if (intruder_selfie_active_or_not == 1) {
            isIntruderSelfieActive = true;
        }
        if (!isFingerActive && !isIntruderSelfieActive) {
            binding.fingerLayout.setVisibility(View.GONE);
        } else {
            // FingerPrintActivity is started when either feature is on, since it receives the
            // package name for both. It opens in a new task with no history, no animation and no
            // recents entry.
            Intent FingerIntent = new Intent(context, FingerPrintActivity.class);
            FingerIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            FingerIntent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
            FingerIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            FingerIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            FingerIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            FingerIntent.putExtra("pn", locked_app_packagename);
            startActivity(FingerIntent);
            if (isFingerActive) {
                // The in-overlay fingerprint box is shown only up to Android 8.1 (O_MR1); on later
                // versions it stays hidden even with fingerprint on.
                if (AppUtil.SDK_INT() <= Build.VERSION_CODES.O_MR1) {
                    binding.fingerLayout.setVisibility(View.VISIBLE);
                } else {
                    binding.fingerLayout.setVisibility(View.GONE);
                }
            } else {
                binding.fingerLayout.setVisibility(View.GONE);
            }
        }


    }


    private void ShowAds() {
        try {
            // Clears any views left in the container; a failure here is ignored so ad loading
            // still goes on.
            binding.adContainer.removeAllViews();
        } catch (Exception e) {
        }
        AppAdPresentor gnAdPresentor = new AppAdPresentor(context, binding.adContainer, isDark);
        // Only zone 1 of the stored app config is used; when it is null no ad is requested and the
        // container stays empty.
        AdZone adZone1 = offlineDAO.getAppConfig().getZone1();
        AppUtil.Logger("AD Decide System: adZone1 raw data : " + (adZone1 != null ? adZone1.toJson() : null));
        if (adZone1 != null) {
            AppUtil.Logger("SAD, adZone1 is NOT null");
            AppUtil.Logger("adiveryfulltest : lets request for zone 1");
            gnAdPresentor.Zone1Handler(adZone1, new AppAdPresentor.BannerAdClick() {
                @Override
                public void onAdClicked() {
                    // Tapping the ad counts as leaving the locked app, so the overlay is closed
                    // without unlocking.
                    EngineService.BreakHappenedPleaseSetFlagToUserLeavedApp();
                    CloseWindowManagerAndStopService();
                }
            });
        } else
            AppUtil.Logger("SAD, adZone1 is null");
    }


    private void StartPatternListrener() {
        binding.patternPad.addPatternLockListener(new PatternLockViewListener() {
            @Override
            public void onStarted() {
            }

            @Override
            public void onProgress(List<PatternLockView.Dot> progressPattern) {
            }

            @Override
            public void onComplete(List<PatternLockView.Dot> user_pattern) {
                // The drawn dots are turned into the same string form as the stored pattern, so a
                // plain string comparison decides the result.
                user_typing_patternstring = PatternLockUtils.patternToString(binding.patternPad, user_pattern);
                if (real_pattern.equals(user_typing_patternstring)) {
                    PatternEntered(true);
                } else {
                    PatternEntered(false);
                }

            }

            @Override
            public void onCleared() {
            }
        });
    }

    private void StartPinCodeListener() {

        binding.pinPad.setListener(new NumberKeyboardListener() {
            @Override
            public void onNumberClicked(int number) {
                // A fifth digit is ignored; the PIN always has exactly four digits.
                if (user_typing_pass.length() < 4) {
                    user_typing_pass = user_typing_pass + number;
                    binding.pinView.setText(user_typing_pass);
                }
            }

            @Override
            public void onLeftAuxButtonClicked() {
            }

            @Override
            public void onRightAuxButtonClicked() {
                // The right auxiliary key deletes the last digit, e.g. "123" becomes "12"; on an
                // empty entry it does nothing.
                if (user_typing_pass.length() > 0) {
                    user_typing_pass = user_typing_pass.substring(0, user_typing_pass.length() - 1);
                    binding.pinView.setText(user_typing_pass);
                }

            }
        });
        binding.pinView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The check runs on every text change but acts only at four digits. Typing 1, 2,
                // 3, 4 sets "1234", this fires with length 4 and compares with real_pass. After a
                // wrong entry the string is cleared before the view, so the "" change that follows
                // has length 0 and is not rechecked.
                if (user_typing_pass.length() == 4) {
                    if (real_pass.equals(user_typing_pass)) {
                        PinCodeEntered(true);
                    } else {
                        PinCodeEntered(false);
                    }
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    @Override
    public int onStartCommand(final Intent intent, int flags, int startId) {
        context = getApplicationContext();
        this.intent = intent;
        // A non-empty stored language is applied before any views are inflated, so the overlay
        // strings use it; a failure keeps the default language.
        String LangPrefrence = new AppLocalData(context).getData("lang");
        if (!LangPrefrence.equals("")) {
            try {
                AppUtil.SetLanguage(context, LangPrefrence);
            } catch (Exception ignore) {
            }
        }


        offlineDAO = new OfflineDAO(context);
        // Every new lock screen starts the intruder count at zero.
        AppSettings.saveSettingsInt("wrongPassCounter", 0, context);
        isDark = AppUtil.isDarkTheme(context);
        App.Loger("2. on Start Command");
        EnterPassWord();
        // START_NOT_STICKY: if the process is killed, the system does not recreate the service
        // with a null intent.
        return START_NOT_STICKY;
    }

    /**
     * Static so other classes can mark the lock screen as gone; also run by
     * CloseWindowManagerAndStopService before the window is removed.
     */
    public static void SetLifecycleFlagsFalse() {
        pattern_or_pin_is_showing = false;
        EngineService.PassServiceRunning = false;
        AppUtil.Logger("PassServiceRunning ==> false  .happend");
    }

    private void SetLifecycleFlagsTrue() {
        EngineService.PassServiceRunning = true;
        AppUtil.Logger("PassServiceRunning ==> true  .happend");
    }

    public static void SmallVibrate(Context context) {
        // Vibrates for 100 ms; any exception from vibrate is ignored.
        Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        try {
            v.vibrate(100);
        } catch (Exception e) {
        }

    }

    private String getTodayFarsiDate() {
        Calendar calendar = Calendar.getInstance();
        // Today's year, month and day are copied into a GregorianCalendar, which PersianDate turns
        // into a result like "weekday, day month".
        PersianDate shamsiDate = new PersianDate(new GregorianCalendar(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)));
        return shamsiDate.getWeekdayName() + ", " + shamsiDate.getDayOfMonth() + " " + shamsiDate.getMonthName();

    }

    private void ShowLockWindowManager() {
        initWindowManager();
        // root must come from initWindowManager; the back press listener set on it is how the back
        // key leaves the lock screen.
        mWindowManager.addView(root, mLayoutParams);
        root.OnSaeedNewBackPressDetector(new FrameLayoutWithBackDetect.BackPress() {
            @Override
            public void Pressed() {
                EngineService.BackKeyDetected_KillLockScreen(context);
            }
        });
    }

    private void LoadRealSavedPatternOrPinCode() {
        // PIN and pattern settings default to "0"; only the secret matching the stored type is
        // loaded, so the other one stays "".
        password_type = AppSettings.loadSettings(App.WHAT_IS_PASSWORD_TYPE, "0", context);
        if (password_type.equals("0")) {//Password is Pin Code
            real_pass = AppSettings.loadSettings(App.PINCODE, "0", context);
        } else {//Password Is Patern
            real_pattern = AppSettings.loadSettings(App.PATTERN, "0", context);
        }
    }

    private void initWindowManager() {
        mWindowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        binding = PasswordLayoutEnterBinding.inflate(LayoutInflater.from(this));
        root = binding.getRoot();
        // The overlay must be focusable so key events, including back, reach root.
        root.setFocusable(true);
        root.setFocusableInTouchMode(true);
        int layout_params_type;
        // From Android 8, overlays must use TYPE_APPLICATION_OVERLAY; older versions use
        // TYPE_PHONE.
        if (App.UserAndroidIsEqualAbove_8()) {
            layout_params_type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            layout_params_type = WindowManager.LayoutParams.TYPE_PHONE;
        }
        // A full-screen, translucent window placed over the whole screen and its decor, hardware
        // accelerated, with the PopupAnimation style used when it appears and disappears.
        mLayoutParams = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT,
                layout_params_type,
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL |
                        WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN |
                        WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS |
                        WindowManager.LayoutParams.FLAG_FULLSCREEN |
                        WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR |
                        WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM |
                        WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH |
                        WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                PixelFormat.TRANSLUCENT);
        mLayoutParams.gravity = Gravity.CENTER;
        mLayoutParams.windowAnimations = R.style.PopupAnimation;
    }

    private void initViews() {
        // Normally already set by initWindowManager; this only inflates when binding is still
        // null.
        if (binding == null)
            binding = PasswordLayoutEnterBinding.inflate(LayoutInflater.from(this));
        // Both pads start hidden and the PIN field empty and masked; EnterPassWord shows the one
        // that applies after this returns.
        binding.adContainer.setVisibility(View.VISIBLE);
        binding.pinPad.setVisibility(View.GONE);
        binding.pinView.setVisibility(View.GONE);
        binding.pinView.setText("");
        binding.patternPad.setVisibility(View.GONE);
        binding.pinView.setPasswordHidden(true);
        // Only the listener for the stored type is attached, so the other pad never reacts.
        if (password_type.equals("0")) {
            StartPinCodeListener();
        } else {
            StartPatternListrener();
        }
        binding.appName.setText(AppUtil.getAppName(context, locked_app_packagename));
        binding.appIcon.setImageDrawable(getAppicon(locked_app_packagename));
        // Tapping anywhere on the main layout closes an open drop-down menu.
        binding.mainRootLinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.itemMenuLayout.getVisibility() == View.VISIBLE)
                    binding.itemMenuLayout.setVisibility(View.GONE);
            }
        });
        binding.cancelFinger.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.fingerLayout.setVisibility(View.GONE);
            }
        });


        handleBackgroundImage();
    }

    private void handleBackgroundImage() {
        // Value 2 uses the bundled background, 1 a user-chosen image, and anything else, including
        // the default 0, no image with a theme overlay colour.
        int wp_id = AppSettings.loadSettingsInt(App.BACKGROUND_KEY, 0, context);
        if (wp_id == 2) {
            binding.passBackImg.setBackgroundResource(R.mipmap.background); //default bg
        } else if (wp_id == 1) {
            if (ChooseBackground.CheckBackgroundExist(context)) {
                // The signature changes on every call and both caches are skipped, so a replaced
                // background file is always read again.
                RequestOptions reqop = new RequestOptions()
                        .signature(new ObjectKey(System.currentTimeMillis()))
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true);


                Glide.with(context).load(ChooseBackground.loadBackgroundFromStorage(context)).apply(reqop).into(binding.passBackImg);
            } else
                binding.passBackImg.setBackgroundResource(R.mipmap.background);//default bg
        } else {
            binding.passBackImg.setBackground(null);
            binding.passOverlay.setBackgroundColor(AppUtil.colorDeterminerForBackground(context, isDark, 4));
        }
    }

    private Drawable getAppicon(String packageName) {
        try {
            // If the package cannot be found, the launcher icon of this app is shown instead.
            return getPackageManager().getApplicationIcon(packageName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return ResourcesCompat.getDrawable(getResources(), R.mipmap.ic_launcher, null);
    }


    /**
     * removeView throws when root is not attached, for example on a second call; the error is only
     * logged, so calling this more than once is harmless.
     */
    public static void ReleaseWindowManager(String from) {
        try {
            mWindowManager.removeView(root);
            AppUtil.Logger("ReleaseWindowManager Happened from: " + from);
        } catch (Exception e) {
            AppUtil.Logger("ReleaseWindowManager Error: Release Window Manager from: " + from + "Error: -> " + e.getMessage());
        }
    }

    private void PinCodeEntered(boolean goodPassFlag) {
        if (goodPassFlag) {
            user_typing_pass = "";
            // user_typing_pass is cleared before the view; clearing the view first would make the
            // TextWatcher see four digits again and rerun the check.
            binding.pinView.setText("");
            UnlockApp();
        } else {
            Animation shakeAnimation = AnimationUtils.loadAnimation(context, R.anim.shake);
            user_typing_pass = "";
            binding.pinView.startAnimation(shakeAnimation);
            binding.pinView.setText("");
            SmallVibrate(context);
            WrongCounterCheck();

        }
    }

    private void PatternEntered(boolean goodPatternFlag) {
        if (goodPatternFlag) {
            // Clearing the drawn pattern is put off 50 ms and any failure ignored, while UnlockApp
            // runs at once; the window itself goes 200 ms later.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        binding.patternPad.clearPattern();

                    } catch (Exception ignore) {
                    }
                }
            }, 50);
            UnlockApp();
        } else {
            SmallVibrate(context);
            binding.patternPad.clearPattern();
            WrongCounterCheck();
        }
    }

    private void WrongCounterCheck() {
        /////////// Check intruder selfie ///////////////
        if (AppSettings.loadSettingsInt(App.INTRUDER_SELFIE, 0, context) == 1) {
            int wrongCounter = AppSettings.loadSettingsInt("wrongPassCounter", 0, context);
            int maxWrongs = AppSettings.loadSettingsInt(App.INTRUDER_SELFIE_TIMES, 3, context);
            // Stored choices 5, 6 and 7 become limits of 6, 8 and 10; any other stored value,
            // default 3, is used as the limit itself.
            if (maxWrongs == 5) {
                maxWrongs = 6;
            } else if (maxWrongs == 6) {
                maxWrongs = 8;
            } else if (maxWrongs == 7) {
                maxWrongs = 10;
            }
            wrongCounter++;
            AppUtil.Logger("CapPhoto Wrong Counter = " + wrongCounter + " maxwrongs = " + maxWrongs);
            // At or above the limit the new count is not saved, so each later wrong entry triggers
            // again. With limit 3: 0→1 and 1→2 are saved, then the third gives 3, which starts
            // CapPhoto, and the stored 2 stays as it is.
            if (wrongCounter >= maxWrongs) {
                // Two checks guard against a second CapPhoto: whether the service is running and
                // whether its thread flag is set.
                if (!AppUtil.isMyServiceRunning(context, CapPhoto.class)) {
                    if (!CapPhoto.CapPhotoThreadRunning) {
                        AppUtil.Logger("CapPhoto Lifecycle : Service Started");
                        Intent wrong_pass_service = new Intent(context, CapPhoto.class);
                        wrong_pass_service.putExtra("package", locked_app_packagename);
                        context.startService(wrong_pass_service);
                    } else {
                        AppUtil.Logger("CapPhoto Lifecycle : Service Already Running (Detector 1)");
                    }
                } else {
                    AppUtil.Logger("CapPhoto Lifecycle : Service Already Running (Detector 2)");
                }

                // The alarm plays once per triggering wrong entry, only while the alarm setting is
                // 1.
                if (AppSettings.loadSettingsInt(App.INTRUDER_SELFIE_ARALM, 0, context) == 1) {
                    // A previous alarm is stopped if it is still playing, and released before a new
                    // player replaces it.
                    if (player != null) {
                        try {
                            if (player.isPlaying()) {
                                player.stop();
                            }
                            player.release();
                        } catch (Exception e) {
                            AppUtil.Logger("MediaPlayer Error1 place2: " + e.getMessage());
                        }
                    }
                    // Plays the bundled alarm once from the start.
                    player = MediaPlayer.create(this, R.raw.alarm);
                    player.setLooping(false); // Set looping
                    player.start();
                }
            } else {
                AppSettings.saveSettingsInt("wrongPassCounter", wrongCounter, context);
            }
        }

    }

    public static void ReleaseAlertSoundPlayer() {
        try {
            // Stops and releases the shared alarm player if one exists; errors such as an already
            // released player are logged.
            if (player != null) {
                player.stop();
                player.release();
            }
        } catch (Exception ignore) {
            AppUtil.Logger("Error: Release Alert SoundPlayer: " + ignore.getMessage());
        }
    }

    public void ForgetPassDialog() {
        String email = AppSettings.loadSettings(App.EMAIL_KEY, "0", context);
        String question = AppSettings.loadSettings(App.QUESTION_ANSWER, "", context);
        // "0" for email and "" for the question are the stored defaults, so both being unchanged
        // means no recovery option is set; the status text turns red and shakes instead of
        // leaving.
        if (email.equals("0") && question.equals("")) { //User Has No Email and Question
            SmallVibrate(context);
            binding.status.setText(getResources().getString(R.string.NoRecoveryOption));
            binding.status.setTextColor(ContextCompat.getColor(context, R.color.brandnewred_darker));
            Animation shakeAnimation = AnimationUtils.loadAnimation(context, R.anim.shake);
            binding.status.startAnimation(shakeAnimation);
        } else {
            // With a recovery option, AppEnterPass opens with "from" = "service" and the overlay
            // closes without unlocking.
            EngineService.BreakHappenedPleaseSetFlagToUserLeavedApp();
            Intent PassRecovreyIntent = new Intent(context, AppEnterPass.class);
            PassRecovreyIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            PassRecovreyIntent.putExtra("from", "service");
            startActivity(PassRecovreyIntent);
            CloseWindowManagerAndStopService();
        }
    }

    private void CloseWindowManagerAndStopService() {
        // Teardown waits 200 ms on the service's main thread. It clears the flags, removes the
        // window, stops any alarm and stops the service, in that order.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                SetLifecycleFlagsFalse();
                ReleaseWindowManager("EnterLockService");
                ReleaseAlertSoundPlayer();
                stopSelf();
            }
        }, 200);
    }

    public void UnlockApp() {
        // The package is whitelisted and marked as in use before the overlay closes.
        AddToWhiteList(locked_app_packagename);
        EngineService.Current_UNLocked_App_Status = App.USER_STILL_WORKING_WITH_APP;
        AppUtil.Logger("USER_IS_WORKING_WITH_APP");
        CloseWindowManagerAndStopService();
    }

    private void AddToWhiteList(String pn) {
        // Stored as a Set, so a package that is already listed is not added twice.
        Set<String> whiteList = InstalledAppsList.loadWhiteListApp(getApplicationContext());
        whiteList.add(pn);
        InstalledAppsList.saveWhiteListApp(context, whiteList);
    }

    @Override
    public void onDestroy() {
        AppUtil.Logger("onDestroy Happened");
        try {
            // Closes FingerPrintActivity if it is still open, so fingerprint prompts do not
            // outlive the lock screen; errors are only logged.
            if (FingerPrintActivity.fingeractivity != null) {
                if (!FingerPrintActivity.fingeractivity.isFinishing()) {
                    AppUtil.Logger("FingerActivity : FingerPrintActivity.fingeractivity.finish(); from LockSCren");
                    FingerPrintActivity.fingeractivity.finish();
                }
            }
        } catch (Exception e) {
            AppUtil.Logger(e.getMessage());
        }
        super.onDestroy();
    }


}
