/*
 * Shows a full-screen overlay lock screen over an app that is being opened, and unlocks it when
 * the user enters the saved PIN or pattern, or hands off to a fingerprint activity. onStartCommand
 * reads the theme, then setupLock attaches the overlay window, reads the target package, binds
 * views, loads ads and picks which input to show from the fingerprint-mode and lock-type settings.
 * The window manager, lock view, layout params, package name, alarm player and switched flag are
 * static, so a later start reuses them and static helpers can release them without an instance. A
 * correct entry, an ad being dismissed or opened, recovery and the background menu item all end
 * through finishLater, which tears the overlay down and stops the service.
 */
package welmevan.applocker.Services;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Vibrator;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import welmevan.applocker.Activities.AppEnterPass;
import welmevan.applocker.Activities.AppSettings;
import welmevan.applocker.Activities.ChooseBackground;
import welmevan.applocker.Activities.FingerPrintActivity;
import welmevan.applocker.Activities.InstalledAppsList;
import welmevan.applocker.App;
import welmevan.applocker.R;
import welmevan.applocker.ads.AdManager;
import welmevan.applocker.lib.FrameLayoutWithBackDetect;
import welmevan.applocker.lib.TextViewPlus;
import welmevan.applocker.lib.AdLoader;
import welmevan.applocker.lib.AppHelper;
import welmevan.applocker.lib.AppState;
import welmevan.applocker.model.AdZone;

import com.andrognito.patternlockview.PatternLockView;
import com.andrognito.patternlockview.listener.PatternLockViewListener;
import com.andrognito.patternlockview.utils.PatternLockUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;
import com.davidmiguel.numberkeyboard.NumberKeyboard;
import com.davidmiguel.numberkeyboard.NumberKeyboardListener;
import com.github.ajalt.reprint.a.c_2;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import online.devliving.passcodeview.PasscodeView;

public class EnterLockService extends Service {

    /**
     * Static so that releaseWindow can remove the overlay without an instance, and so that
     * addLockWindow can re-add the existing lockView on a later start instead of inflating a new
     * one.
     */
    public static WindowManager windowManager;
    public static FrameLayoutWithBackDetect lockView;
    /**
     * Built only in createWindow and reused each time the same lockView is re-added to the window
     * manager.
     */
    public static WindowManager.LayoutParams layoutParams;
    /**
     * Read from the "pn" extra on every start, then used for the label, the icon, the
     * unlocked-apps set and the CapPhoto intent.
     */
    public static String packageName;
    /**
     * Only the saved secret that matches lockType is loaded; the other one keeps its earlier
     * value, which is empty on a fresh instance. enteredPin grows by one digit per key press, up
     * to four.
     */
    String savedPin = "", savedPattern = "", enteredPin = "", enteredPattern = "";
    TextViewPlus statusText, switchText, dateText, appNameText;
    ImageView menuButton, appIcon,appIconAlt, lockIcon, adIcon; // app , lock , ads
    Context context;
    private FrameLayout pinBox;
    LinearLayout statusFake, toolbar, lockRoot, menuLayout, rootLayout, rootLayoutPinPass,
            forgetItem, backgroundItem, exitItem, adContainer;
    Animation fadeInAnim, fadeOutAnim;
    NumberKeyboard pinPad;
    ImageView passBack;
    PatternLockView patternView;
    PasscodeView passcodeView;
    public static ImageView fingerprintIcon;
    /**
     * True when the overlay was freshly created or adding it threw. It is passed to loadAd as
     * forceChange, so ads are requested again.
     */
    private boolean windowReset;
    /**
     * True only when the THEME setting is 0. Values 1 and 2 both inflate the dark layout, and 2
     * also selects the fixed background in bindViews.
     */
    boolean lightTheme;

    //entersound
    public static MediaPlayer alarmPlayer;
    Intent launchIntent;
    /**
     * True only when the FINGERPRINT_MODE setting equals 2.
     */
    boolean fingerprintMode;
    /**
     * "0" selects the PIN pad; any other value selects the pattern pad.
     */
    String lockType;

    // EnterAd
    AdManager adManager;
    /**
     * Created only when zone 4 exists. It shows the ad icon once the fullscreen ad is ready, and
     * closes the lock when that ad opens.
     */
    AdLoader.FullscreenListener fullscreenListener;

    /**
     * Set when the user taps the switch text to use the PIN or pattern instead of the fingerprint;
     * cleared in markStopped.
     */
    public static boolean switched;


    //on start command
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        context = this;
        launchIntent = intent;
        adManager = new AdManager(this);
        // The wrong-attempt counter restarts at zero on every start, so the limit in
        // onWrongAttempt only counts misses made since this lock screen was shown.
        AppSettings.putInt("wrongPassCounter", 0, context);

        // Only THEME 0 counts as light; every other value gives the dark layout.
        if (AppSettings.getInt(App.THEME, 0, context) == 0)
            lightTheme = true;
        else
            lightTheme = false;

        App.log("2. on Start Command");

        setupLock();

        // With START_NOT_STICKY the system does not restart the service with a null intent, and
        // setupLock reads launchIntent without a null check.
        return Service.START_NOT_STICKY;
    }

    /**
     * The order of these steps matters. The window must be added first so that lockView exists for
     * bindViews. packageName must be read before bindViews loads the label and icon. lockType and
     * the saved secret must be known before bindViews chooses a pad. loadAd needs the bound ad
     * views and the windowReset value set by addLockWindow.
     */
    private void setupLock() {

        addLockWindow(); // Add View to WindowManager

        packageName = launchIntent.getStringExtra("pn");

        // Marks the pass screen as running in TopAppServiceBatteryLove; markStopped clears this
        // flag again in finishLater.
        markRunning();

        if (AppSettings.getInt(App.FINGERPRINT_MODE, 0, context) == 2) {
            fingerprintMode = true;
            // NEW_TASK is needed because the activity is started from a Service context, and
            // NO_HISTORY with EXCLUDE_FROM_RECENTS keeps it out of the back stack and recents.
            Intent fingerPrint = new Intent(context, FingerPrintActivity.class);
            fingerPrint.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            fingerPrint.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
            fingerPrint.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            fingerPrint.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            fingerPrint.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(fingerPrint);
        }
        else
            fingerprintMode = false;

        lockType = AppSettings.getString(App.LOCK_TYPE, "0", context);

        //load current lock from settings
        loadSavedLock();

        bindViews();
        loadAd(windowReset);

        // In fingerprint mode every pad starts hidden. The switch text is shown so the user can
        // reveal the pad for the current lock type (see setupSwitchButton).
        if(fingerprintMode){
            fingerprintIcon.setVisibility(View.VISIBLE);
            switchText.setVisibility(View.VISIBLE);
            patternView.setVisibility(View.GONE);
            pinPad.setVisibility(View.GONE);
            passcodeView.setVisibility(View.GONE);
            if(lightTheme){
                appIcon.setVisibility(View.VISIBLE);
                appIconAlt.setVisibility(View.GONE);
                lockIcon.setVisibility(View.VISIBLE);
            }
            statusText.setText(context.getResources().getString(R.string.TouchFingerprintSensor));
            if (lightTheme)
                fingerprintIcon.setImageResource(R.mipmap.fingerprintw);
            else
                fingerprintIcon.setImageResource(R.mipmap.fingerprintw);
        }
        else{// showing pin or pattern mode
            if(lightTheme){
                appIcon.setVisibility(View.GONE);
                appIconAlt.setVisibility(View.VISIBLE);
                lockIcon.setVisibility(View.GONE);
            }
            // PIN mode shows the number keyboard together with the passcode dots, and hides the
            // fingerprint block (lockRoot).
            if(lockType.equals("0")){
                fingerprintIcon.setVisibility(View.GONE);
                lockRoot.setVisibility(View.GONE);
                switchText.setVisibility(View.GONE);

                patternView.setVisibility(View.GONE);
                pinPad.setVisibility(View.VISIBLE);
                passcodeView.setVisibility(View.VISIBLE);

                statusText.setText(context.getResources().getString(R.string.EnterPinCode));
            }
            else{
                fingerprintIcon.setVisibility(View.GONE);
                switchText.setVisibility(View.GONE);
                patternView.setVisibility(View.VISIBLE);
                pinPad.setVisibility(View.GONE);
                passcodeView.setVisibility(View.GONE);

                lockRoot.setVisibility(View.GONE);

                statusText.setText(context.getResources().getString(R.string.EnterPattern));
            }
        }

        // Listeners are attached after the views are bound and their visibility is set, so each
        // click handler sees the state chosen above.
        setupSwitchButton();

        setupMenu();
    }

    /**
     * Ads are rebuilt only when forced or when the container is empty; otherwise a reused lock
     * view keeps its previous banner. For example, on a second start where addLockWindow re-adds
     * the same view without a reset, forceChange is false and the container still holds its
     * banner, so no request is made.
     */
    private void loadAd(final boolean forceChange) {

        AppHelper.log("WindowManager : Ad Change : force = " + forceChange);
        AppHelper.log("adiveryfulltest : Ad Change : force = " + forceChange);

        if (forceChange || adContainer.getChildCount() <= 0) {
            AppHelper.log("WindowManager FORCE Change Ad");
            try {
                // Old ad views are cleared before a new AdLoader fills the same container, so
                // banners do not stack.
                adContainer.removeAllViews();
            } catch (Exception ignored) {
            }

            //init adLoader
            final AdLoader adLoader = new AdLoader(context, adContainer, !lightTheme);

            //check zone 1
            final AdZone adZone1 = adManager.getAdConfig().getZone1();
            AppHelper.log("AD Decide System: adZone1 raw data : " + (adZone1 != null ? adZone1.getRawData() : null));
            if (adZone1 != null) {
                AppHelper.log("SAD, adZone1 is NOT null");
                AppHelper.log("adiveryfulltest : lets request for zone 1");
                //request for zone 1
                adLoader.requestBannerAd(adZone1, new AdLoader.BannerListener() {
                    @Override
                    public void onAdDismissed() {
                        TopAppServiceBatteryLove.resetLockState();
                        finishLater();
                    }
                });
            } else {
                AppHelper.log("SAD, adZone1 is null");
            }

            //check zone 4
            final AdZone adZone4 = adManager.getAdConfig().getZone4();
            AppHelper.log("AD Decide System: adZone4 raw data : " + (adZone4 != null ? adZone4.getRawData() : null));
            if (adZone4 != null) {
                AppHelper.log("SAD, adZone4 is NOT null");
                AppHelper.log("adiveryfulltest, adZone4 is NOT null");
                //set full screen listener
                fullscreenListener = new AdLoader.FullscreenListener() {
                    @Override
                    public void onAdReady() {
                        AppHelper.log("AD Show System: Zone 4 FullscreenAdReady so ad_app.setVisibility(View.VISIBLE);");
                        adIcon.setVisibility(View.VISIBLE);
                        AppHelper.log("adiveryfulltest : Zone 4 FullscreenAdReady so ad_app.setVisibility(View.VISIBLE);");
                    }

                    @Override
                    public void onAdFailed() {

                        AppHelper.log("AD Show System: Zone 4 FullscreenAdFailed ");
                        AppHelper.log("adiveryfulltest : Zone 4 FullscreenAdFailed");
                    }

                    @Override
                    public void onAdOpened() {
                        AppHelper.log("AD Show System: Zone 4 FullscreenAdOpened");
                        AppHelper.log("adiveryfulltest : Zone 4 FullscreenAdOpened");
                        TopAppServiceBatteryLove.resetLockState();
                        finishLater();
                    }
                };

                //set ad app button
                adIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The ad is shown only when it has loaded. The icon is hidden right after
                        // showing it, so a second tap cannot start it again.
                        if (adLoader.isFullscreenLoaded()) {
                            AppHelper.log("AD Show System: IsZone4Loaded true");

                            adLoader.showFullscreenAd();
                            adIcon.setVisibility(View.INVISIBLE);

                        } else {
                            AppHelper.log("adiveryfulltest : IsZone4Loaded false");
                            AppHelper.log("AD Show System: IsZone4Loaded false");
                        }
                    }
                });

                //request for zone 4
                //check if zone is active
                if (adZone4.getStatus() == 3) {
                    AppHelper.log("adiveryfulltest, adZone4 is active ");
                    AppHelper.log("adiveryfulltest : lets request for zone 4");
                    adLoader.requestFullscreenAd(adZone4, fullscreenListener);
                } else {
                    AppHelper.log("adiveryfulltest : Zone 4 is Off");
                    adIcon.setVisibility(View.INVISIBLE);
                }

            } else {
                // When no zone 4 config exists, the icon is hidden and no click listener is set.
                adIcon.setVisibility(View.INVISIBLE);
                AppHelper.log("SAD, adZone4 is null");
                AppHelper.log("adiveryfulltest : adZone4 is null");
            }

        } else {
            //Don't Show New one, Show Previous Ad On AdContainer
            AppHelper.log("WindowManager Dont Change Ad, Show Previous Ad Banner");
            AppHelper.log("adiveryfulltest : Dont load new Full Ad");
        }

    }

    // creating window manager lockView
    private void createWindow() {
        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        final LayoutInflater inflater = LayoutInflater.from(this);
        if(lightTheme)
            lockView = (FrameLayoutWithBackDetect) inflater.inflate(R.layout.password_layout_enter_light, null);
        else
            lockView = (FrameLayoutWithBackDetect) inflater.inflate(R.layout.password_layout_enter_dark, null);
        lockView.setFocusable(true);
        lockView.setFocusableInTouchMode(true);

        int per;
        // From Oreo on, apps can only use TYPE_APPLICATION_OVERLAY for windows drawn over other
        // apps; TYPE_PHONE is used on older releases.
        if (App.isOreoOrAbove())
            per = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        else
            per = WindowManager.LayoutParams.TYPE_PHONE;

        App.log("Per is: " + per);

        // The window fills the screen in both directions and extends past the decor limits. No
        // NOT_FOCUSABLE flag is set, so the window can take focus and the back key reaches
        // lockView.
        layoutParams = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT,
                per,
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                        | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                        | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                        | WindowManager.LayoutParams.FLAG_FULLSCREEN
                        | WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR
                        | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM
                        | WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH
                        | WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                PixelFormat.TRANSLUCENT);
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.windowAnimations = R.style.PopupAnimation;
    }

    //set menu button actions on window : menu , exit to background and exit to home
    private void setupMenu() {
        menuLayout.setVisibility(View.GONE);
        //choose animations
        fadeOutAnim = AnimationUtils.loadAnimation(this, R.anim.fade_out_up);
        fadeInAnim = AnimationUtils.loadAnimation(this, R.anim.fade_in_down);
        menuButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (menuLayout.getVisibility() == View.VISIBLE) {
                    menuLayout.startAnimation(fadeOutAnim);
                    //set out time
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        public void run() {
                            menuLayout.setVisibility(View.GONE);
                        }
                    }, 100);

                } else {
                    menuLayout.setVisibility(View.VISIBLE);
                    menuLayout.startAnimation(fadeInAnim);
                }
            }
        });

        // The menu is hidden even when openRecovery returns early because no recovery value is
        // set.
        forgetItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openRecovery();
                menuLayout.setVisibility(View.GONE);
            }
        });

        // Ends the lock screen and opens AppEnterPass as a new task with "from" set to
        // "service_2", without adding the package to the unlocked set.
        backgroundItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                menuLayout.setVisibility(View.GONE);
                // close current lock screen .
                // start enter password activity (Activity not Service) to let user enter
                // Enter-Exit Lock State Interval
                TopAppServiceBatteryLove.resetLockState();
                Intent google = new Intent(context, AppEnterPass.class);
                google.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                google.putExtra("from", "service_2");
                startActivity(google);
                finishLater();
            }
        });

        // This handler only sends the user home; it does not call finishLater itself.
        exitItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TopAppServiceBatteryLove.goToHome(context);
            }
        });

    }

    //load current lock from settings
    private void loadSavedLock() {
        if (lockType.equals("0"))//pin
            savedPin = AppSettings.getString(App.PIN, "0", context);
        else//pattern
            savedPattern = AppSettings.getString(App.PATTERN, "0", context);
    }

    //bind views from xml to this java like blow
    private void bindViews() {
        lockRoot = (LinearLayout) lockView.findViewById(R.id.lock_root);
        fingerprintIcon = (ImageView) lockView.findViewById(R.id.lock);
        statusText = (TextViewPlus) lockView.findViewById(R.id.status);
        switchText = (TextViewPlus) lockView.findViewById(R.id.switchtv);
        dateText = (TextViewPlus) lockView.findViewById(R.id.date);
        appNameText = (TextViewPlus) lockView.findViewById(R.id.appname);

        passcodeView = (PasscodeView) lockView.findViewById(R.id.passcode_view);

        patternView = (PatternLockView) lockView.findViewById(R.id.patternpad);
        pinPad = (NumberKeyboard) lockView.findViewById(R.id.pinpad);
        statusFake = (LinearLayout) lockView.findViewById(R.id.statusfake);
        menuButton = (ImageView) lockView.findViewById(R.id.menu);
        appIcon = (ImageView) lockView.findViewById(R.id.appicon);
        appIconAlt = (ImageView) lockView.findViewById(R.id.appicon2);
        lockIcon = (ImageView) lockView.findViewById(R.id.lock_ic);
        //ad icon
        adIcon = (ImageView) lockView.findViewById(R.id.ad_icon);

        rootLayout = (LinearLayout) lockView.findViewById(R.id.rootlayout);
        pinBox = (FrameLayout) lockView.findViewById(R.id.pinbox);
        rootLayoutPinPass = (LinearLayout) lockView.findViewById(R.id.rootlayout_pinpass);
        passBack = (ImageView) lockView.findViewById(R.id.passback);
        toolbar = (LinearLayout) lockView.findViewById(R.id.toolbar);
        //locker menu
        menuLayout = (LinearLayout) lockView.findViewById(R.id.item_menu_layout);
        forgetItem = (LinearLayout) lockView.findViewById(R.id.item_menu_forget);
        backgroundItem = (LinearLayout) lockView.findViewById(R.id.item_menu_background);
        exitItem = (LinearLayout) lockView.findViewById(R.id.item_menu_exit);

        adContainer = (LinearLayout) lockView.findViewById(R.id.adcontainer);
        adContainer.setVisibility(View.VISIBLE);

        pinPad.setVisibility(View.GONE);
        passcodeView.setVisibility(View.GONE);
        passcodeView.a();
        patternView.setVisibility(View.GONE);

        // The switch text names the pad for the current lock type, and only that pad gets its
        // listener.
        if (lockType.equals("0")) {
            //cur=0=pin
            switchText.setText(context.getResources().getString(R.string.UsePinCode));
            //show pinpad
            setupPinPad();
        } else {
            //cur=1=pattern
            switchText.setText(context.getResources().getString(R.string.UsePattern));
            //show patternpad
            setupPatternPad();
        }
        // Makes sure the fingerprint block is visible before setupLock adjusts the other views.
        if(fingerprintMode){
            fingerprintIcon.setVisibility(View.VISIBLE);
            lockRoot.setVisibility(View.VISIBLE);
        }

        dateText.setText(getDateText());
        // The label and icon come from the package read in setupLock; a lookup failure falls back
        // to defaults (see getAppLabel and getAppIcon).
        appNameText.setText(getAppLabel(packageName));
        appIcon.setImageDrawable(getAppIcon(packageName));
        if(lightTheme){
            appIconAlt.setImageDrawable(getAppIcon(packageName));
        }
        // Tapping the root while the menu is open closes it with the same fade-and-hide used by
        // the menu button; a tap while it is closed does nothing.
        rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (menuLayout.getVisibility() == View.VISIBLE) {
                    menuLayout.startAnimation(fadeOutAnim);
                    //set out time
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        public void run() {
                            menuLayout.setVisibility(View.GONE);
                        }
                    }, 100);

                }
            }
        });

        // Same close-menu behaviour for taps on the PIN and pattern area.
        rootLayoutPinPass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (menuLayout.getVisibility() == View.VISIBLE) {
                    menuLayout.startAnimation(fadeOutAnim);
                    //set out time
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        public void run() {
                            menuLayout.setVisibility(View.GONE);
                        }
                    }, 100);

                }
            }
        });

        //handle background photo
        if(!lightTheme){
            if(AppSettings.getInt(App.THEME,0,context) == 2){
                //second background

                passBack.setBackgroundResource(R.mipmap.background);
            }
            else{
                //second background
                if(ChooseBackground.hasBackground(context)){
                    //yes image exist
                    //second background
                    RequestOptions requestOptions = new RequestOptions()
                            .signature(new ObjectKey(System.currentTimeMillis()))
                            .diskCacheStrategy(DiskCacheStrategy.b)
                            .b(true);

                    //load
                    Glide.with(context)
                            .load(ChooseBackground.getBackground(context))
                            .apply(requestOptions)
                            .into(passBack);
                }
                else{
                    //second background
                    passBack.setBackgroundResource(R.mipmap.background);
                }
            }
        }

    }

    /**
     * Builds the toolbar date. For any market value other than the one checked here, and for that
     * market when the device language is "fa", it uses the calendar-object format. Otherwise it
     * prints day / month / year, adding 1 because Calendar.MONTH is zero-based; for example, day 5
     * with a MONTH of 2 prints "5 / 3 / " followed by the year.
     */
    private String getDateText() {
        String toolBardateText = "";
        //normal market
        if (!new AppState().market.equals("googleplay")) {
            //Show Persian Date in toolbar
            Calendar cc = Calendar.getInstance();
            int mYear = cc.get(Calendar.YEAR);
            int mMonth = cc.get(Calendar.MONTH);
            int mDay = cc.get(Calendar.DAY_OF_MONTH);

            // A new GregorianCalendar is built from year, month and day only, so the time of day
            // is dropped before conversion.
            Calendar calendar = new GregorianCalendar(mYear, mMonth, mDay);
            ir.a.a.a_2 shamsiDate = new ir.a.a.a_2(calendar);
            toolBardateText = shamsiDate.c() + ", " + shamsiDate.e() + " " + shamsiDate.d();
        }
        //google play market
        else {
            if (Locale.getDefault().getLanguage().equals("fa")) {
                //Show Persian Date in toolbar
                Calendar cc = Calendar.getInstance();
                int mYear = cc.get(Calendar.YEAR);
                int mMonth = cc.get(Calendar.MONTH);
                int mDay = cc.get(Calendar.DAY_OF_MONTH);

                Calendar calendar = new GregorianCalendar(mYear, mMonth, mDay);
                ir.a.a.a_2 shamsiDate = new ir.a.a.a_2(calendar);
                toolBardateText = shamsiDate.c() + ", " + shamsiDate.e() + " " + shamsiDate.d();
            } else {
                //Show English Date
                Calendar cc = Calendar.getInstance();
                int mYear = cc.get(Calendar.YEAR);
                int mMonth = cc.get(Calendar.MONTH);
                int mDay = cc.get(Calendar.DAY_OF_MONTH);

                toolBardateText = mDay + " / " + (mMonth + 1) + " / " + mYear;
            }
        }

        return toolBardateText;
    }

    //processing of entered pin
    private void onPinChecked(boolean isCorrect) {
        //if entered pin is valid
        if (isCorrect) {
            unlock();
        } else {
            //invalid
            //show shaking animation in box
            Animation shake = AnimationUtils.loadAnimation(context, R.anim.shake);
            // Both the field and the view are cleared, so the next digit starts a new four-digit
            // entry.
            enteredPin = "";
            passcodeView.setText("");
            passcodeView.startAnimation(shake);
            //vibration on wrong pass
            vibrate(context);

            //wrong pin counter
            onWrongAttempt();
        }
    }

    //processing of entered pattern
    private void onPatternChecked(boolean isCorrect) {
        //if entered pattern is valid
        if (isCorrect) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        patternView.a();
                    } catch (Exception ignored) {
                    }
                }
            }, 50);

            unlock();

        } else {
            //invalid
            //vibration on wrong pass
            vibrate(context);
            //reset pattern
            patternView.a();

            //wrong pattern counter
            onWrongAttempt();
        }
    }

    /**
     * Vibrates for 100 ms. Any exception from the vibrator call, including a null system service,
     * is swallowed, so wrong-entry handling always continues.
     */
    public static void vibrate(Context context) {
        Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        try {
            v.vibrate(100);
        } catch (Exception ignored) {
        }
    }

    //entered password was correct , unlock the app and remove lockView
    public void unlock() {
        addToUnlockedApps(packageName);
        //Enter-Exit Lock State Interval
        TopAppServiceBatteryLove.lockState = App.USER_WORKING;
        AppHelper.log("USER_IS_WORKING_WITH_APP");
        finishLater();
    }

    /**
     * Below Lollipop the right auxiliary key gets an explicit backspace drawable.
     */
    private void setupPinPad() {

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP)
            pinPad.setRightAuxButtonBackground(R.drawable.ic_backspaceme);

        pinPad.setListener(new NumberKeyboardListener() {
            @Override
            public void onNumberClicked(int digit) {
                // Digits after the fourth are ignored; for example, pressing 1, 2, 3, 4, 5 leaves
                // "1234".
                if (enteredPin.length() < 4) {
                    enteredPin += digit;
                    passcodeView.setText(enteredPin);
                }
            }
            //delete the last digit
            @Override
            public void b() {
                // An empty entry stays empty; "123" becomes "12".
                if (enteredPin.length() > 0) {
                    enteredPin = enteredPin.substring(0, enteredPin.length() - 1);
                    passcodeView.setText(enteredPin);
                }
            }
            @Override
            public void a() {

            }
        });

        // The check compares the stored PIN with the field enteredPin built by the keyboard
        // listener; the passcode argument is not read.
        passcodeView.setPasscodeEntryListener(new PasscodeView.PasscodeEntryListener() {
            @Override
            public void onPasscodeEntered(String passcode) {
                if (savedPin.equals(enteredPin)) {
                    //entered pin is correct
                    onPinChecked(true);
                } else
                    onPinChecked(false);
            }
        });

    }

    /**
     * Of the four callbacks, only the completion one acts. It turns the drawn dots into a string
     * and compares it with the saved pattern.
     */
    private void setupPatternPad() {
        patternView.a(new PatternLockViewListener() {
            @Override
            public void a() {
            }
            @Override
            public void b() {
            }
            @Override
            public void a(List<PatternLockView.Dot> progressPattern) {
            }
            //pattern completed
            @Override
            public void b(List<PatternLockView.Dot> pattern) {
                enteredPattern = PatternLockUtils.a(patternView, pattern);
                if (savedPattern.equals(enteredPattern))
                    //entered pattern is correct
                    onPatternChecked(true);
                else
                    onPatternChecked(false);
            }
        });
    }

    //add lock window to current activity and app (window manager)
    private void addLockWindow() {
        if (windowManager != null)
        {
            try {
                if (AppHelper.isBackgroundChanged(context)) {
                    App.log("3. WindowManager RESET Happened From Background Change");
                    App.log("ChooseBackground:  WindowManager RESET Done! ");
                    //reset lockView
                    createWindow();
                    windowManager.addView(lockView, layoutParams);
                    windowReset = true;
                } else if (AppHelper.isResetCounterReached(context)) {
                    App.log("3. WindowManager RESET Happened From SIX Counter");
                    //reset lockView
                    createWindow();
                    windowManager.addView(lockView, layoutParams);
                    windowReset = true;
                } else if (AppHelper.isAdDateExpired(context)) {
                    App.log("3. WindowManager RESET Happened From Ad Date Expired");
                    //reset lockView
                    createWindow();
                    windowManager.addView(lockView, layoutParams);
                    windowReset = true;
                } else {
                    //update view order
                    windowManager.addView(lockView, layoutParams);
                    App.log("3. WindowManager Re Order To Top");
                    windowReset = false;
                }

            } catch (Exception e) {
                App.log("3. WindowManager Add View Error:" + e.getMessage());
                windowReset = true;
            }
        } else {
            createWindow();
            windowManager.addView(lockView, layoutParams);
            App.log("3. WindowManager Was NULL so RESET Happened");
            windowReset = true;
        }

        // The back key sends the user home. The listener is set again on every start because
        // lockView may be new.
        lockView.setBackListener(new FrameLayoutWithBackDetect.BackListener() {
            @Override
            public void onBackPressed() {
                TopAppServiceBatteryLove.goToHome(context);
            }
        });
    }

    //switch button between pin and pattern
    private void setupSwitchButton() {

        switchText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switchText.setVisibility(View.GONE);
                if(lightTheme){
                    appIcon.setVisibility(View.GONE);
                    appIconAlt.setVisibility(View.VISIBLE);
                    lockIcon.setVisibility(View.GONE);
                }

                switched = true;
                //if it was pin show the pin pad
                if (lockType.equals("0")) {
                    pinPad.setVisibility(View.VISIBLE);
                    passcodeView.setVisibility(View.VISIBLE);
                    passcodeView.a();
                    statusText.setText(context.getResources().getString(R.string.UsePinCodeOrFinger));
                }

                //if it was pattern show the pattern pad
                else {
                    patternView.setVisibility(View.VISIBLE);
                    statusText.setText(context.getResources().getString(R.string.UsePatternOrFinger));
                }
                fingerprintIcon.setImageResource(R.mipmap.trans);
                fingerprintIcon.setVisibility(View.GONE);
                lockRoot.setVisibility(View.GONE);
            }
        });

    }

    /**
     * Refuses recovery only when the option is "0" and no recovery value is stored; it then
     * vibrates, turns the status red and shakes it. Any other option value goes straight to
     * AppEnterPass.
     */
    public void openRecovery() {
        if (AppSettings.getString(App.RECOVERY_OPTION, "0", context).equals("0")) {
            if (AppSettings.getString(App.RECOVERY_VALUE, "", context).equals(""))//if recovery does not exit
            {
                //error animations and vibration
                vibrate(context);
                statusText.setText(getResources().getString(R.string.NoRecoveryOption));
                statusText.setTextColor(androidx.core.a.a_2.c(context, R.color.brandnewred_darker));
                Animation shake = AnimationUtils.loadAnimation(context, R.anim.shake);
                statusText.startAnimation(shake);
                return;
            }
        }


        // The lock state is reset before leaving, as in the other non-unlocking exits.
        TopAppServiceBatteryLove.resetLockState();

        //start enter password activity
        Intent homeIntent = new Intent(context, AppEnterPass.class);
        homeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        homeIntent.putExtra("from", "service");
        startActivity(homeIntent);
        finishLater();

    }

    /*****************************************************************************
     ***************************Help To Get Info and Process With Package**********
     *****************************************************************************
     */

    private String getAppLabel(String pkg) {
        String title = "com.android.system";
        PackageManager packageManager = getApplicationContext().getPackageManager();
        try {
            title = (String) packageManager.getApplicationLabel(packageManager.getApplicationInfo(pkg, PackageManager.GET_META_DATA));
        } catch (Exception ignored) {
        }
        title = title.toUpperCase();
        return title;
    }

    /**
     * Only NameNotFoundException is caught; in that case the app's own launcher icon is shown.
     */
    private Drawable getAppIcon(String pkg) {
        Drawable icon;
        try {
            icon = getPackageManager().getApplicationIcon(pkg);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            icon = getResources().getDrawable(R.mipmap.ic_launcher);
        }
        return icon;
    }

    //entered password was correct , add entered package to unlocked list
    private void addToUnlockedApps(String pkg) {
        Set<String> list = InstalledAppsList.getUnlockedApps(getApplicationContext());
        list.add(pkg);
        InstalledAppsList.saveUnlockedApps(context, list);
    }


    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /*****************************************************************************
     *****************Close Fingerprint Activity When Service Destroyed***********
     *****************************************************************************
     */
    @Override
    public void onDestroy() {
        AppHelper.log("onDestroy Happened");

        // Kill FingerPrintActivity
        try {
            if (!(FingerPrintActivity.fingeractivity == null || FingerPrintActivity.fingeractivity.isFinishing())) {
                AppHelper.log("FingerActivity : FingerPrintActivity.fingeractivity.finish(); from LockSCren");
                FingerPrintActivity.fingeractivity.finish();
            }
        } catch (Exception e) {
            AppHelper.log(e.getMessage());
        }

        try {
            c_2.c();
        } catch (Exception e) {
            AppHelper.log(e.getMessage());
        }

        super.onDestroy();
    }

    /*****************************************************************************
     **************************CapPhoto & Play Alarm Sound**********************
     *****************************************************************************
     */
    private void onWrongAttempt() {

        if (AppSettings.getInt(App.CAP_PHOTO, 0, context) == 1) {
            int wrongated = AppSettings.getInt("wrongPassCounter", 0, context);
            int wrongatemax = AppSettings.getInt(App.WRONG_ATTEMPT_LIMIT, 0, context);

            if (wrongatemax == 5)
                wrongatemax = 6;
            else if (wrongatemax == 6)
                wrongatemax = 8;
            else if (wrongatemax == 7)
                wrongatemax = 10;


            wrongated++;
            AppHelper.log("CapPhoto Wrong Counter = " + wrongated);
            if (wrongated >= wrongatemax) // if reach max wrong count
            {
                //start capPhoto service
                if (!AppHelper.isServiceRunning(context, CapPhoto.class)) {
                    if (!CapPhoto.running)
                    {
                        AppHelper.log("CapPhoto Lifecycle : Service Started");
                        Intent capPhoto = new Intent(context, CapPhoto.class);
                        capPhoto.putExtra("package", packageName);
                        context.startService(capPhoto);
                    }
                    else
                        AppHelper.log("CapPhoto Lifecycle : Service Already Running (Detector 1)");
                }
                else
                    AppHelper.log("CapPhoto Lifecycle : Service Already Running (Detector 2)");

                //Alert Sound
                if (AppSettings.getInt(App.ALARM_SOUND, 0, context) == 1) {
                    //reset media player
                    if (alarmPlayer != null) {
                        try {
                            if (alarmPlayer.isPlaying()) {
                                alarmPlayer.stop();
                            }
                            alarmPlayer.release();
                        } catch (Exception e) {
                            AppHelper.log("MediaPlayer Error1 place2: " + e.getMessage());
                        }
                    }
                    //play media player
                    alarmPlayer = MediaPlayer.create(this, R.raw.alarm);
                    alarmPlayer.setLooping(false); //false for single shot mode
                    alarmPlayer.start();

                }
            } else
                AppSettings.putInt("wrongPassCounter", wrongated, context);
        }
    }

    //release lock view
    public static void releaseWindow(String from) {
        try {
            windowManager.removeView(lockView);
            AppHelper.log("ReleaseWindowManager Happened from: " + from);
        } catch (Exception e) {
            AppHelper.log("ReleaseWindowManager Error: Release Window Manager from: " + from + "Error: -> " + e.getMessage());
        }
    }

    /**
     * Stops and releases the shared player if one exists; errors are only logged.
     */
    public static void stopAlarm() {
        try {
            if (alarmPlayer != null) {
                alarmPlayer.stop();
                alarmPlayer.release();
            }
        } catch (Exception e) {
            AppHelper.log("Error: Release Alert SoundPlayer: " + e.getMessage());
        }
    }

    /**
     * Clears the switched flag and the running flag that markRunning set.
     */
    public static void markStopped() {
        switched = false;
        TopAppServiceBatteryLove.passScreenRunning = false;
        AppHelper.log("PassServiceRunning ==> false  .happend");
    }

    private void markRunning() {
        TopAppServiceBatteryLove.passScreenRunning = true;
        AppHelper.log("PassServiceRunning ==> true  .happend");
    }

    /**
     * Teardown is posted 200 ms later rather than run at once. In order, it clears the running
     * flags, removes the overlay, stops the alarm and stops the service. The 50 ms pattern-pad
     * task in onPatternChecked runs before it.
     */
    private void finishLater() {
        //stop all service
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                markStopped();
                releaseWindow("EnterLockService");
                stopAlarm();
                stopSelf();
            }
        }, 200);
    }
}
