/*
 * Shows a lock screen that asks for the app's PIN or pattern, or a biometric check, before the
 * user can go back into MainActivity. onCreate sets the language and theme defaults, creates the
 * biometric prompt and may leave at once on first run. It then inflates the binding, reads the
 * password type and uses that type both to attach the PIN or pattern listener and to load the
 * stored secret. Each entry is compared with the stored secret: a match goes through
 * CloseActivityWithAnimation, and a miss vibrates and goes through WrongCounterCheck, which counts
 * failures in settings and can play an alarm and start the CapPhoto service. The forget-password
 * menu opens email or security-question recovery dialogs, and a correct answer unlocks and then
 * opens the reset screen.
 */
package welmevan.applocker.Activities;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;

import welmevan.applocker.App;
import welmevan.applocker.DataProvider.OfflineDAO;
import welmevan.applocker.DataProvider.SaeedServerDAO;
import welmevan.applocker.R;
import welmevan.applocker.Services.CapPhoto;
import welmevan.applocker.databinding.PasswordLayoutEnterBinding;
import welmevan.applocker.lib.AppLocalData;
import welmevan.applocker.lib.AppUtil;
import welmevan.applocker.lib.DialogMaker;
import welmevan.applocker.lib.NavBarStyler;
import welmevan.applocker.lib.TextViewPlus;

import com.andrognito.patternlockview.PatternLockView;
import com.andrognito.patternlockview.listener.PatternLockViewListener;
import com.andrognito.patternlockview.utils.PatternLockUtils;
import com.davidmiguel.numberkeyboard.NumberKeyboardListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;

import java.util.List;
import java.util.concurrent.Executor;

import mehdi.sakout.fancybuttons.FancyButton;
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;

public class AppEnterPass extends AppCompatActivity {


    /**
     * View binding for the lock layout, inflated in onCreate; every method that touches views must
     * run after that inflation.
     */
    PasswordLayoutEnterBinding binding ;

    /**
     * Set to this in onCreate and used for settings reads, intents and system services throughout.
     */
    Context context;
    private AppCompatActivity activity;
    /**
     * "0" selects PIN entry and any other value selects pattern entry; read from settings in
     * onCreate before initViews and LoadRealSavedPatternOrPicode, which both branch on it.
     */
    String password_type;
    /**
     * real_pass and real_pattern hold the stored secret, and only the one matching password_type
     * is loaded; user_typing_pass collects up to four PIN digits and user_typing_patternstring
     * holds the last completed pattern.
     */
    String real_pass,real_pattern,user_typing_pass,user_typing_patternstring,PACKAGE_NAME;
    Intent intent;
    /**
     * Supplies the app config whose secondary API address SendEmail posts to.
     */
    private OfflineDAO offlineDAO;

    /////change background and resetpass after login ;
    private boolean goto_change_background;
    /**
     * Both flags are cleared in onCreate, set by the menu, intent extras or question recovery, and
     * read only when CloseActivityWithAnimation picks which screens to open after unlocking.
     */
    private boolean goto_reset_password;

    /**
     * True when FINGER_CHECK_KEY equals 2; onDestroy cancels biometric authentication only in that
     * case.
     */
    boolean finger_active;

    Animation slideUp, slideDown ;

    /**
     * Progress dialog shown while SendEmail waits, dismissed in both the success and error
     * callbacks.
     */
    ProgressDialog loading ;

    //dark mode enter pass
    boolean isDark ;

    /**
     * Starting every string at "" means the length checks and equals comparisons in the listeners
     * never meet null, even before onCreate loads the stored values.
     */
    public AppEnterPass() {
        permision_to_stop_reprint = false ;
        real_pass = "";
        real_pattern = "";
        user_typing_pass = "";
        user_typing_patternstring = "";
    }

    /**
     * Alarm player created by WrongCounterCheck; the old instance is stopped and released before a
     * new one is made, and again in onDestroy.
     */
    MediaPlayer player ;



    /**
     * Sends the user straight to MainActivity when the secret lock status is off, or when
     * IS_PASSWORD_INITED is empty, which also switches the secret lock status off. Each return
     * leaves only this method, and onCreate carries on after finish().
     */
    private void SkipThisActivityWhenFirstRun(){
        if(!MainActivity.SecretApplockerStatus(context)){
            startActivity(new Intent(context,MainActivity.class));
            overridePendingTransition(R.anim.fade_in,R.anim.fade_out);
            finish();
            return;
        }

        // local app settings that when user open the app for first time
        if (App.LocalData.getData(App.IS_PASSWORD_INITED).equals("")){
            MainActivity.setSecretApplocker(context,false);
            startActivity(new Intent(context,MainActivity.class));
            overridePendingTransition(R.anim.fade_in,R.anim.fade_out);
            finish();
            return;
        } // if not inited -> its first run -> skip this activity






    }

    /**
     * Marks the app as unlocked, then reopens MainActivity only when its observer is null or
     * reports the activity is no longer alive, so a running instance is reused. After that it
     * stacks ChooseBackground and/or AppSettings (with from=reset) on top. If both flags are set,
     * both start and AppSettings, started last, ends up on top. It finishes with a custom
     * transition.
     */
    private void CloseActivityWithAnimation(){
        MainActivity.CURRENT_APPLOCK_STATUS = App.USER_STILL_WORKING_WITH_APP ;

        if (MainActivity.mainActivityObserver != null) {
            if(!MainActivity.mainActivityObserver.IsActivityAlive()){
                AppUtil.Logger("Lifecycle Log: mainActivity Observer Activity NOT Alive (New Intent)");
                startActivity(new Intent(context,MainActivity.class));
            }else{ AppUtil.Logger("Lifecycle Log: mainActivity Observer Activity Alive"); }
        }else{
            AppUtil.Logger("Lifecycle Log: mainActivityObserver is NULL ");
            startActivity(new Intent(context,MainActivity.class));
        }

        if(goto_change_background) {
            AppUtil.Logger("Lifecycle Log: Open Background Settings");

            startActivity(new Intent(context, ChooseBackground.class));
        }
        if (goto_reset_password){
            AppUtil.Logger("Lifecycle Log: Open Change Pass Settings");
            Intent intent = new Intent(context,AppSettings.class);
            intent.putExtra("from","reset");
            startActivity(intent);
        }
        overridePendingTransition(R.anim.dead_background,R.anim.fade_and_scalein);
        finish();
    }


    /**
     * A success unlocks and cancels the prompt. A failure always vibrates. showHelpMsg is true for
     * the error path (lockout, cancel, negative button), which is only logged. It is false for a
     * rejected finger, which counts as a wrong try in WrongCounterCheck, so cancelling the prompt
     * never raises the intruder counter.
     */
    private void UnlockAppWithFinger(boolean isTrue,int errCode, CharSequence errString,boolean showHelpMsg){
        if (isTrue) {
            CloseActivityWithAnimation();

            App.Logger(">>>>","finger deteceted successfully");

            biometricPrompt.cancelAuthentication();
        }else{
            SmallVibrate();
            if(showHelpMsg){ AppUtil.Logger("FingerError: errorcode:"+errCode+"  - error msg: "+errString);
            }else{
                // wrong counter check
                WrongCounterCheck();
            }

        }
    }

    /**
     * On a miss, the drawn pattern is cleared so the user can draw again, and the try is counted.
     */
    private void UnlockAppWithPattern(boolean isTrue){
        if (isTrue) {
            CloseActivityWithAnimation();

        }else{
            SmallVibrate();
            binding.patternPad.clearPattern();

            // wrong counter check
            WrongCounterCheck();
        }
    }

    /**
     * On a miss, user_typing_pass is emptied before pinView is cleared. setText fires
     * onTextChanged, and if the buffer still held four digits the check would run again and fail
     * again in a loop.
     */
    private void UnlockAppWithPincode(boolean isTrue){
        if (isTrue) {

            CloseActivityWithAnimation();

        }else{
            Animation shake = AnimationUtils.loadAnimation(context, R.anim.shake);
            user_typing_pass = "" ;
            binding.pinView.startAnimation(shake);
            binding.pinView.setText("");

            SmallVibrate();

            // wrong counter check
            WrongCounterCheck();
        }
    }



    /**
     * Runs only when INTRUDER_SELFIE is 1. It reads the stored wrong count and the threshold
     * (default 3), where setting values 5, 6 and 7 are widened to 6, 8 and 10 and other values are
     * used as they are. Example: a threshold of 3 and a stored count of 2 give 3, which reaches
     * the threshold. Below the threshold the new count is saved. At the threshold this method does
     * not write the count, so the stored value stays one below the threshold.
     */
    private void WrongCounterCheck() {

        if (AppSettings.loadSettingsInt(App.INTRUDER_SELFIE, 0, context) == 1) {
            int wrongCounterSetting = AppSettings.loadSettingsInt("wrongPassCounter", 0, context);
            int containerMax = AppSettings.loadSettingsInt(App.INTRUDER_SELFIE_TIMES, 3, context);

            // Worked mapping: a stored setting of 6 gives containerMax 8, so eight failures in a
            // row are needed; a setting of 4 stays 4.
            if (containerMax == 5) {
                containerMax = 6;
            } else if (containerMax == 6) {
                containerMax = 8;
            } else if (containerMax == 7) {
                containerMax = 10;
            }

            int wrong_counter_after_check = wrongCounterSetting + 1;

            AppUtil.Logger("CapPhoto Wrong Counter = " + wrong_counter_after_check + " maxwrongs = " + containerMax);


            // Reaching the threshold optionally plays the alarm and asks CapPhoto to take a photo.
            if (wrong_counter_after_check >= containerMax) {
                // too many wrong tries -> play alarm and get the pic of the intruder

                if (AppSettings.loadSettingsInt(App.INTRUDER_SELFIE_ARALM, 0, context) == 1) {

                    // Any earlier alarm is stopped and released first, so repeated triggers don't
                    // leave several players holding audio resources. Errors are only logged.
                    if (player != null) {
                        try {
                            if (player.isPlaying()) {
                                player.stop();
                            }
                            player.release();
                        } catch (Exception exx) { AppUtil.Logger("MediaPlayer Error1 place3: " + exx.getMessage()); }

                    }
                    player = MediaPlayer.create(AppEnterPass.this, R.raw.alarm);
                    player.setLooping(false); // Set looping
                    player.start();
                }

                // Two checks guard the start: the service must not be listed as running and
                // CapPhoto's static thread flag must be false. Either one being true only logs, so
                // a second start is not requested.
                if (!AppUtil.isMyServiceRunning(context, CapPhoto.class)) {
                    if(!CapPhoto.CapPhotoThreadRunning) {
                        AppUtil.Logger("CapPhoto Lifecycle : Service Started");
                        Intent intent = new Intent(context, CapPhoto.class);
                        intent.putExtra("package", "welmevan.applocker");
                        context.startService(intent);
                    }else{
                        AppUtil.Logger("CapPhoto Lifecycle : Service Already Running (Detector 1)");
                    }
                }else{
                    AppUtil.Logger("CapPhoto Lifecycle : Service Already Running (Detector 2)");
                }


            } else {
                // Saved only below the threshold; the next wrong entry reads this value back.
                AppSettings.saveSettingsInt("wrongPassCounter", wrong_counter_after_check, context);
            }



        }
    }





    /*
        finger print manager
     */

    private BiometricPrompt biometricPrompt = null;
    /**
     * The main-thread executor, so the callback methods run on the UI thread, where they update
     * views and start activities.
     */
    private Executor executor;
    /**
     * Routes the three biometric outcomes into UnlockAppWithFinger, with the showHelpMsg flag
     * separating hard errors from rejected fingers.
     */
    private final BiometricPrompt.AuthenticationCallback callback = new BiometricPrompt.AuthenticationCallback()
    {
        //called when an unrecoverable error has been encountered and the operation is complete.
        @Override
        public void onAuthenticationError(int errorCode, CharSequence errString) {

            // Pressing the negative button arrives as an error; the prompt is cancelled and the
            // event then goes through the error path, which only logs.
            if (errorCode == BiometricPrompt.ERROR_NEGATIVE_BUTTON) {
                if (biometricPrompt != null) {

                    biometricPrompt.cancelAuthentication();
                }
            }
            UnlockAppWithFinger(false, errorCode, errString, true);
        }

        @Override
        public void onAuthenticationFailed() {
            // A readable finger that doesn't match; errCode 1 is passed only as a label, and
            // showHelpMsg false makes it count as a wrong try.
            UnlockAppWithFinger(false, 1, getResources().getString(R.string.FingerPrintAuthenticationFailed), false);
        }

        @Override
        public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result)
        {
            UnlockAppWithFinger(true,0,"",false);
        }
    };



    /**
     * Reset in the constructor and onCreate, then set to true by a delayed task 1200 ms after
     * creation.
     */
    boolean permision_to_stop_reprint = false ;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        context = this;
        offlineDAO = new OfflineDAO(this);
        activity = this;

        // An empty language setting stores and applies "fa"; otherwise the saved language is
        // applied before any view is inflated.
        String langpref = new AppLocalData(context).getData("lang");
        if(!langpref.equals("")){ AppUtil.SetLanguage(context,langpref); }else{ new AppLocalData(context).SaveData("lang","fa");AppUtil.SetLanguage(context,"fa"); }

        // If reading the icon-hider setting throws, the key is rewritten as 0.
        try{ AppSettings.loadSettingsInt(App.ICON_HIDER_KEY,0,context); }catch (Exception exx){ App.Logger("Data load Error",exx.getMessage().toString());AppSettings.saveSettingsInt(App.ICON_HIDER_KEY,0,context); }
        // If reading the night-mode setting throws, it is rewritten as 2 on Android Q and later
        // and as 0 below that.
        try{ AppSettings.loadSettingsInt(App.NIGHT_MODE_KEY,0,context); }catch (Exception exx){ App.Logger("Data load Error",exx.getMessage().toString());int nightModeState = AppUtil.SDK_INT() >= Build.VERSION_CODES.Q ?  2 : 0 ; AppSettings.saveSettingsInt(App.NIGHT_MODE_KEY,nightModeState,context); }

        // On the first theme run for this activity's preferences, Q and later devices get night
        // mode 2; isFirstTimeForTheme also marks the flag, so this runs once.
        if(isFirstTimeForTheme()){ if(AppUtil.SDK_INT() >= Build.VERSION_CODES.Q ){ AppSettings.saveSettingsInt(App.NIGHT_MODE_KEY, 2,context); } }

        //finger biometric init
        executor = ContextCompat.getMainExecutor(this);
        // The prompt is built once per activity instance with the shared callback; onResume and
        // onDestroy use this same object.
        if (biometricPrompt == null) { biometricPrompt = new BiometricPrompt(activity, executor, callback); }

        goto_change_background = false;
        goto_reset_password = false;

        // isDark is computed before NavBarStyler, getUiColors and the dialogs, which all take it
        // as a parameter.
        isDark = AppUtil.isDarkTheme(context);
        new NavBarStyler(activity,isDark);

        HandleNotificationColor();
        SkipThisActivityWhenFirstRun();

        // Inflation happens after the first-run redirect call and after theme and language are
        // applied, so the layout picks up those resources.
        binding = PasswordLayoutEnterBinding.inflate(getLayoutInflater());
        View rootView = binding.getRoot();
        setContentView(rootView);

        // 0 password and 1 pattern
        password_type = AppSettings.loadSettings(App.WHAT_IS_PASSWORD_TYPE,"0",context);




        permision_to_stop_reprint = false ;

        // A plain Handler posting from onCreate runs the Runnable on the main looper after 1200
        // ms.
        new Handler().postDelayed(new Runnable() { @Override public void run() { permision_to_stop_reprint = true ; } },1200);



        // The app's own package name, kept in a field.
        PACKAGE_NAME = getApplicationContext().getPackageName();




        // initViews needs password_type, which is already loaded, to pick the PIN or pattern
        // listener; it hides all input views, and the branch below shows the right ones.
        initViews();


        // Runs after initViews and handleBackgroundImage, so the passOverlay color set here is the
        // one that ends up applied.
        getUiColors();


        // The "from" extra changes startup: "service" opens the recovery dialog at once, and
        // "service_2" arms goto_change_background and animates the status line.
        intent = getIntent();
        // send from service : means user forget the pass
        if(intent.hasExtra("from")){
            if(intent.getStringExtra("from").equals("service")){ ForgetPassDialog(); }
            if(intent.getStringExtra("from").equals("service_2")) {
            goto_change_background = true ;
            binding.status.setText(R.string.LoginToChangeBackground);
            Animation zoomin = AnimationUtils.loadAnimation(context, R.anim.scale_up);
            binding.status.startAnimation(zoomin); }
        }

        // Loads the stored secret that the listeners compare against; it must come before any
        // entry can complete.
        LoadRealSavedPatternOrPicode();
        ShowToolTipSponser();

        // which finger print status is checked
        if(AppSettings.loadSettingsInt(App.FINGER_CHECK_KEY,0,context)==2){ finger_active = true ; }else{ finger_active = false ; }


        // Shows either the PIN field and keypad or the pattern pad, matching the listener
        // initViews attached.
        if(password_type.equals("0")) /* 0 password and 1 pattern */ {
            binding.patternPad.setVisibility(View.GONE);
            binding.pinView.setVisibility(View.VISIBLE);
            binding.pinPad.setVisibility(View.VISIBLE);
            binding.status.setText(getResources().getString(R.string.EnterPinCode));
        }else{
            binding.patternPad.setVisibility(View.VISIBLE);
            binding.pinView.setVisibility(View.GONE);
            binding.pinPad.setVisibility(View.GONE);
            binding.status.setText(getResources().getString(R.string.EnterPattern));
        }


        // Attaches the overflow menu handlers once the views exist.
        DropMenuListener();

    }























    /**
     * drop menu listener
     * */
    private void DropMenuListener() {
        // The menu starts hidden; the menu button toggles it, and a tap on the root layout (set in
        // initViews) hides it.
        binding.itemMenuLayout.setVisibility(View.GONE);

        slideUp = AnimationUtils.loadAnimation(this, R.anim.fade_out_up);
        slideDown = AnimationUtils.loadAnimation(this, R.anim.fade_in_down);

        binding.menu.setOnClickListener (new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(binding.itemMenuLayout.getVisibility()==View.VISIBLE){
                    binding.itemMenuLayout.setVisibility(View.GONE);
                }else{
                    binding.itemMenuLayout.setVisibility(View.VISIBLE);
                }

            }
        });


        binding.itemMenuForget.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                ForgetPassDialog();
            }
        });

        binding.itemMenuChangeBackground.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // Only arms the flag and closes the menu; ChooseBackground opens after the next
                // successful unlock, through CloseActivityWithAnimation.
                goto_change_background = true;
                binding.itemMenuLayout.setVisibility(View.GONE);
            }
        });

        binding.itemMenuExit.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // finishAffinity closes this activity and the ones below it in the task that share
                // its affinity, instead of revealing what is underneath.
                finishAffinity();
            }
        });
    }

    /**
     * A fixed 100 ms pulse; any exception from vibrate is ignored, so wrong-entry handling goes on
     * even when vibration fails.
     */
    private void SmallVibrate() {
        Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        try { v.vibrate(100); } catch (Exception ignored) { }
    }

    /**
     * Only the secret matching password_type is read, with default "0". A four-digit PIN entry can
     * never equal the one-character default, so a missing stored PIN never unlocks.
     */
    private void LoadRealSavedPatternOrPicode() {
        if (password_type.equals("0")) { real_pass = AppSettings.loadSettings(App.PINCODE, "0", context); } else { real_pattern = AppSettings.loadSettings(App.PATTERN, "0", context); } // pattern
    }

    private void getUiColors(){

        // The numbers 5, 4 and 3 are passed as levels to the color helpers; text, keypad and line
        // colors are all derived from isDark through them.
        binding.superRoot.setBackgroundColor(AppUtil.colorDeterminerForBackground(context,isDark,5));

        binding.status.setTextColor(AppUtil.colorDeterminerForText(context,isDark,5));
        binding.appName.setTextColor(AppUtil.colorDeterminerForText(context,isDark,5));

        binding.pinView.setTextColor(AppUtil.colorDeterminerForText(context,isDark,5));
        binding.pinView.setLineColor(AppUtil.colorDeterminerForText(context,isDark,3));

        binding.patternPad.setNormalStateColor(AppUtil.colorDeterminerForText(context,isDark,5));

        binding.text10.setTextColor(AppUtil.colorDeterminerForText(context,isDark,4));
        binding.text11.setTextColor(AppUtil.colorDeterminerForText(context,isDark,4));
        binding.text12.setTextColor(AppUtil.colorDeterminerForText(context,isDark,4));

        // Dark and light themes differ in overlay color, keypad text and key background, the
        // status gradient, the menu icon tint, the menu background and the lock thumbnail.
        if(isDark) {
            // darkk
            binding.passOverlay.setBackgroundColor(ContextCompat.getColor(context, R.color.lockscreen_black_overlay));
            binding.pinPad.setNumberKeyTextColor(R.color.textColorL5Night);
            binding.pinPad.setNumberKeyBackground(R.drawable.num_key_back_night);
            binding.statusFake.setBackground(null);
            binding.menu.setColorFilter(ContextCompat.getColor(context,R.color.white), android.graphics.PorterDuff.Mode.SRC_IN);
            binding.itemMenuLayout.setBackground(ContextCompat.getDrawable(context,R.drawable.rectangle_sponser_dark));
            binding.lockThumb.setImageResource(R.mipmap.locktumbw);
        }else{
            // lightt
            binding.passOverlay.setBackgroundColor(ContextCompat.getColor(context,R.color.lockscreen_white_overlay));
            binding.pinPad.setNumberKeyTextColor(R.color.textColorL5Day);
            binding.pinPad.setNumberKeyBackground(R.drawable.num_key_back);
            binding.statusFake.setBackground(ContextCompat.getDrawable(context, R.drawable.gradient_status));
            binding.menu.setColorFilter(ContextCompat.getColor(context,R.color.black), android.graphics.PorterDuff.Mode.SRC_IN);
            binding.itemMenuLayout.setBackground(ContextCompat.getDrawable(context,R.drawable.rectangle_sponser));
            binding.lockThumb.setImageResource(R.mipmap.locktumb);
        }

    }

    /**
     * BACKGROUND_KEY 2 uses the built-in image. 1 uses the user's stored image, falling back to
     * the built-in one if the file is missing. Any other value clears the image and gives the
     * overlay a plain theme color.
     */
    private void handleBackgroundImage(){

        int background_type = AppSettings.loadSettingsInt(App.BACKGROUND_KEY,0,context);

        if (background_type==2) {
            binding.passBackImg.setBackgroundResource(R.mipmap.background);
        }else if (background_type==1){
            if (ChooseBackground.CheckBackgroundExist(context)) {
            // A signature built from the current time, together with no disk or memory caching,
            // makes Glide reload the file every time, so a newly chosen background appears instead
            // of a cached one.
            RequestOptions options = new RequestOptions()
                    .signature(new ObjectKey(System.currentTimeMillis()) );
                    options.diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true);
            Glide.with(context).load(ChooseBackground.loadBackgroundFromStorage(context)).apply(options).into(binding.passBackImg);
            } else { binding.passBackImg.setBackgroundResource(R.mipmap.background); }
        }else{

            binding.passBackImg.setBackground(null);

            binding.passOverlay.setBackgroundColor(AppUtil.colorDeterminerForBackground(context,isDark,4));
        }



    }

    /**
     * Hides all three input views and the biometric layout. Only the listener matching
     * password_type is attached, so the other input view never reports entries.
     */
    private void initViews() {

        binding.pinPad.setVisibility(View.GONE);
        binding.pinView.setVisibility(View.GONE);
        binding.patternPad.setVisibility(View.GONE);
        binding.adContainer.setVisibility(View.VISIBLE) ;
        binding.fingerLayout.setVisibility(View.GONE);

        binding.pinView.setPasswordHidden(true);


        if (password_type.equals("0")) {
            StartPinCodeListener();
        } else {
            StartPatternListener();
        }

        // Icon-hider values 0 and 1 show the real icon and name, and 2 shows the alternative icon
        // and name; any other value leaves the layout defaults.
        int icon_status = AppSettings.loadSettingsInt(App.ICON_HIDER_KEY,0,this);
        if (icon_status == 0 || icon_status == 1) {
            binding.appIcon.setImageResource(R.mipmap.ic_icon);// this is default
            binding.appName.setText(getResources().getString(R.string.app_name));
        } else if (icon_status == 2) {
            binding.appIcon.setImageResource(R.mipmap.ic_fake);
            binding.appName.setText(getResources().getString(R.string.app_namefake));
        }


        // A tap anywhere on the root closes the overflow menu if it is open.
        binding.mainRootLinearLayout.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                if(binding.itemMenuLayout.getVisibility()==View.VISIBLE){
                    binding.itemMenuLayout.setVisibility(View.GONE);
                }
            }

        });


        handleBackgroundImage();



    }


    /**
     * Per-activity preferences: the first call stores true under the key and returns true, and
     * every later call returns false. Calling it is what uses up the first time.
     */
    private boolean isFirstTimeForTheme() {
        SharedPreferences preferences = this.getPreferences(Context.MODE_PRIVATE);
        boolean ranBefore = preferences.getBoolean("noRanTheme", false);
        if (!ranBefore) {
            // first time
            SharedPreferences.Editor editor = preferences.edit();
            editor.putBoolean("noRanTheme", true);
            editor.apply();
        }
        return !ranBefore;
    }

    /**
     * Same one-shot pattern as isFirstTimeForTheme, under its own key.
     */
    private boolean isFirstTimeRunForLanguage(){
        SharedPreferences preferences = this.getPreferences(Context.MODE_PRIVATE);
        boolean ranBefore = preferences.getBoolean("noRanZZ23", false);
        if (!ranBefore) {
            // first time
            SharedPreferences.Editor editor = preferences.edit();
            editor.putBoolean("noRanZZ23", true);
            editor.apply();
        }
        return !ranBefore;
    }

    /**
     * Same one-shot pattern under its own key; ShowToolTipSponser is its only caller.
     */
    private boolean isFirstTimeSponser(){

        SharedPreferences preferences = this.getPreferences(Context.MODE_PRIVATE);
        boolean ranBefore = preferences.getBoolean("noRanS", false);
        if (!ranBefore) {
            // first time
            SharedPreferences.Editor editor = preferences.edit();
            editor.putBoolean("noRanS", true);
            editor.apply();

        }
        return !ranBefore;
    }


    private void HandleNotificationColor(){

    }

    /**
     * Only consumes the one-shot sponsor flag; the returned value is dropped.
     */
    private void ShowToolTipSponser(){

        isFirstTimeSponser();

    }



    /**
     * A stored email of "0" together with an empty stored answer means no recovery option, so an
     * error dialog is shown. Otherwise a stored email takes priority, and the question is used
     * only when no email is stored.
     */
    public void ForgetPassDialog() {

        if (AppSettings.loadSettings(App.EMAIL_KEY,"0",context).equals("0") && AppSettings.loadSettings(App.QUESTION_ANSWER,"",context).equals("")) {
            new DialogMaker(activity,isDark).SuperSimpleDialog(getResources().getString(R.string.Error), getResources().getString(R.string.NoRecoveryOption));
        }else {
            if(!AppSettings.loadSettings(App.EMAIL_KEY, "0", context).equals("0")) {
                RecoverWithEmail();
            } else {
                RecoverWithQuestion();
            }
        }

    }

    /**
     * Builds the email recovery dialog with theme colors. The switch to question recovery is
     * hidden when no answer is stored, and the masked recovery email from App is shown as a hint
     * to the user.
     */
    private void RecoverWithEmail() {


        Dialog mDialog = new Dialog(activity, R.style.NormalDialog);
        mDialog.setCancelable(true);
        View mView = getLayoutInflater().inflate(R.layout.dialog_forgetpass, null);
        mDialog.setContentView(mView);
        mDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);


        final LinearLayout root;
        final EditText emaileditext;
        final TextViewPlus title,desc,curmail;
        final FancyButton okbutton , cancelbtn , squestion;

        emaileditext = mView.findViewById(R.id.email_et);
        root = mView.findViewById(R.id.root);
        okbutton = mView.findViewById(R.id.okbtn);
        cancelbtn = mView.findViewById(R.id.cancelbtn);
        title = mView.findViewById(R.id.title);
        desc = mView.findViewById(R.id.desc);
        curmail = mView.findViewById(R.id.curmail);
        squestion = mView.findViewById(R.id.switcher);


        root.setBackground(AppUtil.getDialogsBackgroundDrawable(activity,isDark));

        title.setTextColor(AppUtil.colorDeterminerForText(activity,isDark,5));
        desc.setTextColor(AppUtil.colorDeterminerForText(activity,isDark,3));
        curmail.setTextColor(AppUtil.colorDeterminerForText(activity,isDark,5));
        emaileditext.setTextColor(AppUtil.colorDeterminerForText(activity,isDark,5));
        emaileditext.setHintTextColor(AppUtil.colorDeterminerForText(activity,isDark,1));

        if(AppSettings.loadSettings(App.QUESTION_ANSWER,"",context).equals("")) { squestion.setVisibility(View.GONE); }

        emaileditext.setHint("example@gmail.com");
        curmail.setText(getResources().getString(R.string.YourEmail)+" "+ App.CodedRecoveryEmail(context));

        okbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // After a 700 ms delay the entry is checked in order: valid format, then a
                // case-insensitive, trimmed match with the stored email, then connectivity. Only
                // when all three pass is the email sent. Each failure shows its own dialog, and
                // the input dialog is dismissed in every case.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (App.isValidEmail(emaileditext.getText().toString().trim())) {
                                if (emaileditext.getText().toString().trim().equalsIgnoreCase(AppSettings.loadSettings(App.EMAIL_KEY, "0", context))) {
                                    if (isOnline()) {
                                        SendEmail();
                                    }else{
                                        new DialogMaker(activity,isDark).SuperSimpleDialog(getResources().getString(R.string.NoInternet), getResources().getString(R.string.NoInternetNote));
                                    }
                                } else {
                                    new DialogMaker(activity,isDark).SuperSimpleDialog(getResources().getString(R.string.EmailNotMatch), getResources().getString(R.string.EmailNotMatchNote));
                                }
                        } else {
                            new DialogMaker(activity,isDark).SuperSimpleDialog(getResources().getString(R.string.Error), getResources().getString(R.string.EmailIsNotValid));
                        }
                        mDialog.dismiss();
                    }
                }, 700);
            }
        });

        cancelbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });

        // Swapping dismisses this dialog before opening the other, so only one recovery dialog is
        // on screen at a time.
        squestion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
                RecoverWithQuestion();
            }
        });


        mDialog.show();

    }

    /**
     * Builds the security-question dialog. The switch to email recovery is hidden when the stored
     * email is "0".
     */
    private void RecoverWithQuestion() {

        Dialog mDialog = new Dialog(activity, R.style.NormalDialog);
        mDialog.setCancelable(true);
        View mView = getLayoutInflater().inflate(R.layout.dialog_forgetpass_q, null);
        mDialog.setContentView(mView);
        mDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);


        final LinearLayout root;
        final EditText answer;
        final TextViewPlus title,desc,questiontitle,question;
        final FancyButton okbutton , cancelbtn , emailq;

        answer = mView.findViewById(R.id.answer);
        root = mView.findViewById(R.id.root);
        okbutton = mView.findViewById(R.id.okbtn);
        cancelbtn = mView.findViewById(R.id.cancelbtn);
        title = mView.findViewById(R.id.title);
        desc = mView.findViewById(R.id.desc);
        question = mView.findViewById(R.id.question);
        questiontitle = mView.findViewById(R.id.questionTitle);
        emailq = mView.findViewById(R.id.switcher);


        root.setBackground(AppUtil.getDialogsBackgroundDrawable(activity,isDark));

        title.setTextColor(AppUtil.colorDeterminerForText(activity,isDark,5));
        desc.setTextColor(AppUtil.colorDeterminerForText(activity,isDark,3));
        questiontitle.setTextColor(AppUtil.colorDeterminerForText(activity,isDark,5));
        question.setTextColor(AppUtil.colorDeterminerForText(activity,isDark,5));
        answer.setTextColor(AppUtil.colorDeterminerForText(activity,isDark,5));
        answer.setHintTextColor(AppUtil.colorDeterminerForText(activity,isDark,1));

        if(AppSettings.loadSettings(App.EMAIL_KEY,"0",context).equals("0")) { emailq.setVisibility(View.GONE); }
        // The stored answer is only lowercased, while the typed answer is trimmed and lowercased.
        // For example, " Paris " typed matches a stored "Paris".
        final String realanswer = AppSettings.loadSettings(App.QUESTION_ANSWER,"",context).toLowerCase();
        final int qint = AppSettings.loadSettingsInt(App.QUESTION_KEY,0,context);
        final String customquestion = AppSettings.loadSettings(App.QUESTION_CUSTOM_QUESTION,"",context);

        // Question index 4 shows the user's custom question; any other index is looked up in the
        // zquestions string array.
        if (qint==4){
            question.setText(customquestion);
        }else{
            question.setText(getResources().getStringArray(R.array.zquestions)[qint]);
        }


        okbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // A match sets goto_reset_password and unlocks, so AppSettings opens with
                        // from=reset on top of MainActivity; a mismatch shows an error. After the
                        // 500 ms delay the dialog is dismissed either way.
                        if (answer.getText().toString().trim().toLowerCase().equals(realanswer)) {
                            goto_reset_password = true ;
                            CloseActivityWithAnimation();
                        } else {
                            new DialogMaker(activity,isDark).SuperSimpleDialog(getResources().getString(R.string.AnswerNotMatch),getResources().getString(R.string.AnswerNotMatchNote));
                        }
                        mDialog.dismiss();
                    }
                }, 500);
            }
        });

        cancelbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });

        emailq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
                RecoverWithEmail();
            }
        });


        mDialog.show();

    }


    /**
     * Shows a progress dialog, builds the password text from the stored PIN or pattern, then asks
     * the server DAO to send it to the stored email. The result callbacks close the progress
     * dialog and report success or the error code.
     */
    public void SendEmail() {
        loading =  ProgressDialog.show(context,  "" ,  getResources().getString(R.string.EmailIsSending) , true);
        loading.show();


        String what_is_pass_type = AppSettings.loadSettings(App.WHAT_IS_PASSWORD_TYPE,"0",context);
        String password_real = "";

        if(what_is_pass_type.equals("0")) {
            password_real = AppSettings.loadSettings(App.PINCODE,"0",context);
        }else{
            String pattern = AppSettings.loadSettings(App.PATTERN,"0",context);

            // Each pattern character is read as a digit and shifted up by one. For example, the
            // stored pattern "0125" is sent as "1236".
            for(int i=0;i<pattern.length();i++){
                int dot = Integer.parseInt(String.valueOf(pattern.charAt(i)))+1;
                password_real += dot;
            }



        }


        SaeedServerDAO saeedServerDAO = new SaeedServerDAO();
         saeedServerDAO.SendEmail(offlineDAO.getAppConfig().getSecondaryApiAddress(),AppSettings.loadSettings(App.EMAIL_KEY,"0",context), AppSettings.loadSettings(App.WHAT_IS_PASSWORD_TYPE,"0",context) , password_real, new SaeedServerDAO.EmailCallBack() {
            @Override
            public void OK(String response) {

                // On success the server DAO's click counter is updated with 1 before the
                // confirmation dialog appears.
                saeedServerDAO.SaveCounterClick(1);
                loading.dismiss();
                 new DialogMaker(activity,isDark).SimpleDialog(true,MaterialDrawableBuilder.IconValue.CHECK_ALL, activity.getResources().getString(R.string.EmailSent), activity.getResources().getString(R.string.EmailSentNote), activity.getResources().getString(R.string.OK),"", R.color.green_button,R.color.green_button,null);

            }

            @Override
            public void ERROR(String errCode) {

                loading.dismiss();
                // The error code from the server call is appended on a new line of the failure
                // message.
                new DialogMaker(activity,isDark).SuperSimpleDialog(getResources().getString(R.string.Error), getResources().getString(R.string.EmailNotSentNote) + "\n code:" + errCode);
            }
        });




    }



    /**
     * No active network gives false; a network that is connected or still connecting counts as
     * online.
     */
    public boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        return netInfo != null && netInfo.isConnectedOrConnecting();
    }


    private void StartPinCodeListener() {

        // Digits are appended only while fewer than four are typed, and each append rewrites
        // pinView, which fires the text watcher below. The right auxiliary key deletes the last
        // digit, and the left one does nothing.
        binding.pinPad.setListener(new NumberKeyboardListener() {
            @Override
            public void onNumberClicked(int number) {

                if(user_typing_pass.length() < 4){
                    user_typing_pass+= number ;
                    binding.pinView.setText(user_typing_pass);
                }

            }

            @Override
            public void onRightAuxButtonClicked() {
                if(user_typing_pass.length() > 0){
                    user_typing_pass = user_typing_pass.substring(0, user_typing_pass.length() - 1);
                    binding.pinView.setText(user_typing_pass);
                }
            }

            @Override
            public void onLeftAuxButtonClicked() {

            }
        });
        binding.pinView.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                // The check runs only when the buffer reaches exactly four digits. For example,
                // pressing 1, 2, 3, 4 builds "1234", which is compared with real_pass. Deleting a
                // digit leaves three, so no check runs.
                if(user_typing_pass.length()==4){
                    // check for corrent pass code
                    if(real_pass.equals(user_typing_pass) ) {
                        UnlockAppWithPincode(true);
                    }else{
                        UnlockAppWithPincode(false);
                    }
                }
            }
        });
    }

    private void StartPatternListener() {
        binding.patternPad.addPatternLockListener(new PatternLockViewListener() {
            @Override
            public void onStarted() {

            }

            @Override
            public void onProgress(List<PatternLockView.Dot> progressPattern) {

            }

            // Only a finished pattern is checked. The dots are turned into a string by
            // PatternLockUtils and compared with the stored pattern string.
            @Override
            public void onComplete(List<PatternLockView.Dot> pattern) {
                user_typing_patternstring = PatternLockUtils.patternToString(binding.patternPad, pattern);


                if(real_pattern.equals(user_typing_patternstring)){
                    UnlockAppWithPattern(true);
                } else{
                    UnlockAppWithPattern(false);
                }


            }

            @Override
            public void onCleared() {

            }
        });
    }

    /**
     * A fresh PromptInfo is built for each start, and authentication runs on the prompt created in
     * onCreate.
     */
    private void StartFingerListener(){

        final BiometricPrompt.PromptInfo promptInfo = buildBiometricPrompt();

        biometricPrompt.authenticate(promptInfo);

    }

    /**
     * Weak biometrics are accepted. A negative button text is given because BiometricPrompt
     * requires one when device credentials are not among the allowed authenticators.
     */
    private BiometricPrompt.PromptInfo buildBiometricPrompt() {
        return new BiometricPrompt.PromptInfo.Builder()
                .setTitle(getResources().getString(R.string.Unlock) + " " + getResources().getString(R.string.app_name))
                .setSubtitle(getResources().getString(R.string.UseYourFingerPrint))
                .setNegativeButtonText(getResources().getString(R.string.Cancel))
                .setAllowedAuthenticators(BiometricManager.Authenticators.BIOMETRIC_WEAK)
                .build();

    }




    /**
     * Back closes the whole task affinity instead of returning to the screen underneath the lock.
     */
    @Override
    public void onBackPressed() {
        finishAffinity();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {

        super.onResume();
        // The biometric prompt is started on every resume while FINGER_CHECK_KEY is 2, so it
        // returns after the activity comes back to the foreground.
        if(AppSettings.loadSettingsInt(App.FINGER_CHECK_KEY,0,context) == 2) { StartFingerListener(); }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Authentication is cancelled only when finger_active was set in onCreate, and the alarm
        // player is stopped and released; errors there are only printed.
        if (finger_active)biometricPrompt.cancelAuthentication();

        if (player != null) {
            try {
                player.stop();
                player.release();

            } catch (Exception exx) {exx.printStackTrace();}

        }
    }
}
