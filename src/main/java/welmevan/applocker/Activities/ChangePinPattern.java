/*
 * Lets the user choose a new 4-digit pin or a pattern, confirm it by entering it a second time,
 * and save it through AppSettings together with the password type. The intent extra "type" picks
 * pin or pattern mode, and the extra "from" decides how the screen ends. The number pad fills
 * user_typing_pass and mirrors it into pinView, whose TextWatcher reacts at four digits. The
 * pattern listener reacts to each finished drawing. Next stores the first entry and sets
 * flag_second_time; Done saves once the second entry matches. When opened from "home", an email
 * step follows and back is blocked until the email is saved or skipped.
 */
package welmevan.applocker.Activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import welmevan.applocker.App;
import welmevan.applocker.R;
import welmevan.applocker.databinding.PasswordLayoutChangeBinding;
import welmevan.applocker.lib.AppLocalData;
import welmevan.applocker.lib.AppUtil;
import welmevan.applocker.lib.DialogMaker;
import welmevan.applocker.lib.NavBarStyler;

import com.andrognito.patternlockview.PatternLockView;
import com.andrognito.patternlockview.listener.PatternLockViewListener;
import com.andrognito.patternlockview.utils.PatternLockUtils;

import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;

import java.util.List;

import com.davidmiguel.numberkeyboard.NumberKeyboardListener;

public class ChangePinPattern extends AppCompatActivity {

    Context context;
    AppCompatActivity activity;
    private boolean isDark;
    PasswordLayoutChangeBinding binding;
    Intent intent;

    /**
     * Every branch tests which_type == 0, so any value other than 0, not just 1, runs the pattern
     * path.
     */
    int which_type;                 // pin=0   pattern =1
    int current_selected_question;
    /**
     * Digits typed so far, at most four because of the pad listener; the pinView watcher checks
     * this field, not the view's text.
     */
    String user_typing_pass = "";
    /**
     * Set from PatternLockUtils.patternToString each time a pattern is completed; Next copies it
     * into first_time_entered_pattern.
     */
    String user_typing_patternstring = "";
    /**
     * Filled when Next is pressed; the confirmation round compares against it and Done saves it.
     */
    String first_time_entered_pass;
    String first_time_entered_pattern;

    // true while the user re-enters the pin or pattern to confirm it
    boolean flag_second_time = false;

    // 1 = save data and wait for mail and ... 0 = when pressed back will be normal and will not wait for mail save ...
    private int flag_off_backpress = 0;
    /**
     * Only the value "home" leads to the email step after Done; any other value returns RESULT_OK
     * straight away.
     */
    String from;

    /**
     * Starting state: only the selection layout shows, and Next stays hidden until a valid first
     * entry exists.
     */
    private void inizilized() {
        binding.donelayout.setVisibility(View.GONE);
        binding.emaillayout.setVisibility(View.GONE);
        binding.selectpasslayout.setVisibility(View.VISIBLE);
        binding.next.setVisibility(View.INVISIBLE);
    }

    /**
     * Colors come from AppUtil based on isDark and a level number; the pin pad's key text color
     * and background are set by resource id per theme.
     */
    private void setUiColors() {
        binding.root.setBackgroundColor(AppUtil.colorDeterminerForBackground(context, isDark, 5));
        binding.selecttext.setTextColor(AppUtil.colorDeterminerForText(context, isDark, 5));
        binding.pinView.setTextColor(AppUtil.colorDeterminerForText(context, isDark, 5));
        binding.pinView.setLineColor(AppUtil.colorDeterminerForText(context, isDark, 1));
        binding.patternpad.setNormalStateColor(AppUtil.colorDeterminerForText(context, isDark, 5));
        binding.doneResultText.setTextColor(AppUtil.colorDeterminerForText(context, isDark, 5));
        binding.rec.setTextColor(AppUtil.colorDeterminerForText(context, isDark, 5));
        binding.rec2.setTextColor(AppUtil.colorDeterminerForText(context, isDark, 3));
        binding.emailEt.setTextColor(AppUtil.colorDeterminerForText(context, isDark, 5));
        binding.emailEt.setHintTextColor(AppUtil.colorDeterminerForText(context, isDark, 1));

        binding.emailEt.setTextColor(AppUtil.colorDeterminerForText(context, isDark, 5));
        binding.emailEt.setHintTextColor(AppUtil.colorDeterminerForText(context, isDark, 1));

        if (isDark) {
            binding.pinpad.setNumberKeyTextColor(R.color.textColorL5Night);
            binding.pinpad.setNumberKeyBackground(R.drawable.num_key_back_night);
            binding.emailEt.setBackground(ContextCompat.getDrawable(context, R.drawable.rectangle_semiwhite_night));
        } else {
            binding.pinpad.setNumberKeyTextColor(R.color.textColorL5Day);
            binding.pinpad.setNumberKeyBackground(R.drawable.num_key_back);
            binding.emailEt.setBackground(ContextCompat.getDrawable(context, R.drawable.rectangle_semiwhite));
        }
    }

    @Override
    public void onBackPressed() {
        // Set to 1 only after Done from "home", when the credential is already saved, so back
        // shows a toast instead of closing and the user must save or skip the email.
        if (flag_off_backpress == 1) {
            App.ToastMaker(context, getResources().getString(R.string.EnterEmail));

        } else {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A window feature must be requested before content is set, so this has to stay ahead of
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window w = getWindow();
        // Drawing the system bar backgrounds, and not being translucent, is what lets
        // setStatusBarColor take effect.
        w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        w.setStatusBarColor(getResources().getColor(R.color.red_darker));

        context = this;
        activity = this;
        isDark = AppUtil.isDarkTheme(context);
        new NavBarStyler(activity, isDark);

        // A nonempty stored "lang" value is passed to AppUtil.SetLanguage before the layout is
        // inflated and its strings are read.
        String LanLetter = new AppLocalData(ChangePinPattern.this).getData("lang");
        if (!LanLetter.equals("")) {
            AppUtil.SetLanguage(context, LanLetter);
        }
        // set layout
        binding = PasswordLayoutChangeBinding.inflate(getLayoutInflater());
        View root = binding.getRoot();
        setContentView(root);


        // Starting both first entries as "" keeps the equals checks in the listeners from meeting
        // null.
        first_time_entered_pass = "";
        first_time_entered_pattern = "";
        flag_off_backpress = 0;
        intent = getIntent();
        which_type = intent.getIntExtra("type", 0);     // 0 requested pin code       1 requested pattern
        from = intent.getStringExtra("from");
        inizilized();
        setUiColors();
        // Registers a single layout listener that shows or hides Skip while the email field has
        // focus.
        KeyboardVisiblityCheck();


        if (which_type == 0) {
            binding.pinpad.setVisibility(View.VISIBLE);
            binding.pinView.setVisibility(View.VISIBLE);
            binding.patternpad.setVisibility(View.GONE);
            binding.selecttext.setText(getResources().getString(R.string.Enter4DigitPincode));
        } else {
            binding.pinView.setVisibility(View.GONE);
            binding.pinpad.setVisibility(View.GONE);
            binding.patternpad.setVisibility(View.VISIBLE);
            binding.selecttext.setText(getResources().getString(R.string.DrawAPattern));
        }

        // setup pinpad code
        binding.pinpad.setListener(new NumberKeyboardListener() {
            @Override
            public void onNumberClicked(int number) {
                // Digits after the fourth are ignored; setText fires the pinView watcher, which
                // does the four-digit checks. For example, pressing 1, 2, 3 and 4 gives "1234" and
                // shows Next in the first round.
                if (user_typing_pass.length() < 4) {
                    user_typing_pass += number;
                    binding.pinView.setText(user_typing_pass);
                }
            }

            @Override
            public void onLeftAuxButtonClicked() {

            }

            @Override
            public void onRightAuxButtonClicked() {
                // Deletes the last digit, so "123" becomes "12"; Next is hidden again because
                // fewer than four digits remain. On an empty pin it does nothing.
                if (user_typing_pass.length() > 0) {
                    user_typing_pass = user_typing_pass.substring(0, user_typing_pass.length() - 1);
                    binding.pinView.setText(user_typing_pass);
                    binding.next.setVisibility(View.INVISIBLE);
                }
            }

        });

        // setup pattern code changing
        binding.patternpad.addPatternLockListener(new PatternLockViewListener() {
            @Override
            public void onStarted() {
                // Starting a new drawing hides Next, so the user can only advance with a pattern
                // that is finished and long enough.
                binding.next.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onProgress(List<PatternLockView.Dot> progressPattern) {

            }

            @Override
            public void onComplete(List<PatternLockView.Dot> pattern) {
                if (!flag_second_time) {
                    // In the first round a pattern needs at least four dots; one with three or
                    // fewer is cleared and an error toast is shown.
                    if (pattern.size() > 3) {
                        binding.next.setVisibility(View.VISIBLE);
                        user_typing_patternstring = PatternLockUtils.patternToString(binding.patternpad, pattern);
                        App.Loger("pattern entered");

                    } else {
                        binding.patternpad.clearPattern();
                        App.ToastMaker(context, getResources().getString(R.string.Error) + " " + getResources().getString(R.string.PatternIstooEasy));
                    }

                } else {
                    // In the confirmation round the string forms are compared; a match swaps to
                    // the done layout, a mismatch clears the pad for another try.
                    user_typing_patternstring = PatternLockUtils.patternToString(binding.patternpad, pattern);
                    if (first_time_entered_pattern.equals(user_typing_patternstring)) {
                        binding.selectpasslayout.setVisibility(View.GONE);
                        binding.donelayout.setVisibility(View.VISIBLE);
                    } else {
                        App.ToastMaker(context, getResources().getString(R.string.Error) + " " + getResources().getString(R.string.PatternDidNotMatch));
                        binding.patternpad.clearPattern();
                    }
                }


            }

            @Override
            public void onCleared() {

            }
        });

        // setup pin view code changing
        binding.pinView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Acts only at exactly four digits. Clearing the view below fires this watcher
                // again, but by then the length is 0, so nothing more happens.
                if (user_typing_pass.length() == 4) {
                    if (!flag_second_time) {
                        binding.next.setVisibility(View.VISIBLE);
                    } else {
                        // A match hides the selection layout and shows the done layout; a mismatch
                        // clears both the field and the view so the user can re-enter.
                        if (first_time_entered_pass.equals(user_typing_pass)) {
                            binding.selectpasslayout.setVisibility(View.GONE);
                            binding.donelayout.setVisibility(View.VISIBLE);
                        } else {
                            App.ToastMaker(context, getResources().getString(R.string.Error) + " " + getResources().getString(R.string.PinCodeDidNotMatch));
                            user_typing_pass = "";
                            binding.pinView.setText("");
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Click on next code button
        binding.next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Enters the confirmation round; flag_second_time stays true until Reselect sets
                // it back to false.
                binding.next.setVisibility(View.INVISIBLE);
                flag_second_time = true;
                // Any failure of the slide animation is ignored so that the switch to the
                // confirmation round still goes ahead.
                try {
                    Animation in = AnimationUtils.loadAnimation(context, R.anim.slide_in_right);
                    binding.selectpasslayout.startAnimation(in);

                } catch (Exception ignored) {

                }


                if (which_type == 0) {
                    // Keeps the first pin and clears the typed one; setText("") fires the watcher
                    // with zero length, which does nothing.
                    first_time_entered_pass = user_typing_pass;
                    App.Loger("First time pass entered");
                    user_typing_pass = "";
                    binding.pinView.setText("");

                    binding.selecttext.setText(getResources().getString(R.string.PleaseReEnterPincode));

                    App.ToastMaker(context, getResources().getString(R.string.PleaseReEnterPincode));


                } else {
                    // Keeps the first pattern as a string and wipes the drawing so the user can
                    // draw it again.
                    first_time_entered_pattern = user_typing_patternstring;
                    App.Loger("First time pattern entered");
                    binding.patternpad.clearPattern();
                    binding.selecttext.setText(getResources().getString(R.string.PleaseReDrawPattern));
                    App.ToastMaker(context, getResources().getString(R.string.PleaseReDrawPattern));

                }


            }
        });

        // Click on Done code button
        binding.done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Marks a password as set, then saves the chosen credential with type "0" for pin
                // or "1" for pattern.
                App.LocalData.SaveData(App.IS_PASSWORD_INITED, "1");
                App.Loger("PASSWORD_INITED");

                if (which_type == 0) {   // user use pin code
                    // Save first_time_entered_pass in settings
                    AppSettings.saveSettings(App.PINCODE, first_time_entered_pass, context);
                    AppSettings.saveSettings(App.WHAT_IS_PASSWORD_TYPE, "0", context);
                } else {
                    // save pattern
                    AppSettings.saveSettings(App.PATTERN, first_time_entered_pattern, context);
                    AppSettings.saveSettings(App.WHAT_IS_PASSWORD_TYPE, "1", context);
                }

                // Coming from "home", the email step follows and back is locked; otherwise
                // RESULT_OK is returned and the screen closes.
                if (from.equals("home")) {
                    // go to save email
                    binding.donelayout.setVisibility(View.GONE);
                    binding.emaillayout.setVisibility(View.VISIBLE);

                    flag_off_backpress = 1;

                } else {
                    // return the result to the caller
                    Intent intent = new Intent();
                    setResult(RESULT_OK, intent);
                    finish();

                }

            }
        });

        // Reset password
        binding.reselect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Goes back to the first round. The old first entry stays until the next Next
                // overwrites it, and for a pattern onComplete replaces the typed string before
                // Next can show.
                flag_second_time = false;
                binding.donelayout.setVisibility(View.GONE);
                binding.selectpasslayout.setVisibility(View.VISIBLE);

                if (which_type == 0) {   // user use pin code
                    user_typing_pass = "";
                    binding.pinView.setText("");
                } else {
                    binding.patternpad.clearPattern();
                }
            }
        });

        // Skip email button
        binding.skipemail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows a warning dialog. Its OK callback does nothing here, so the email step
                // stays; its cancel callback returns RESULT_OK and closes without saving an email.
                new DialogMaker(activity, isDark)
                        .SimpleDialog_forSkips(
                                true,
                                MaterialDrawableBuilder.IconValue.ALERT_OUTLINE,
                                getResources().getString(R.string.Warning),
                                getResources().getString(R.string.NoEmailWarn),
                                getResources().getString(R.string.EnterEmail2),
                                getResources().getString(R.string.Skip),
                                new DialogMaker.DialogClickCallBack() {

                                    @Override
                                    public void OK_CLICK() {

                                    }

                                    @Override
                                    public void CANCEL_CLICK() {
                                        Intent intent = new Intent();
                                        setResult(RESULT_OK, intent);
                                        finish();
                                    }

                                });
            }
        });

        // Save email code button
        binding.savemailbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The trimmed text must pass App.isValidEmail. It is then saved under EMAIL_KEY
                // and RESULT_OK is returned; otherwise only a toast is shown.
                if (App.isValidEmail(binding.emailEt.getText().toString().trim())) {
                    App.hideKeyboard(activity);
                    AppSettings.saveSettings(App.EMAIL_KEY, binding.emailEt.getText().toString().trim(), context);
                    Intent intent = new Intent();
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    App.ToastMaker(context, getResources().getString(R.string.EmailIsNotValid));
                }
            }
        });

        // on change text email edittext
        binding.emailEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Hides Skip once any text is typed. Clearing the field does not bring it back
                // here, though the keyboard listener can show it again.
                if (s.toString().length() > 0) {
                    binding.skipemail.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();

        // When the secret applocker status is on and the user has been recorded as having left the
        // app, the unlock screen AppEnterPass is started over this one.
        if (MainActivity.SecretApplockerStatus(context)) {
            if (MainActivity.CURRENT_APPLOCK_STATUS == App.USER_HAS_BEEN_LEFT_THE_APP) {
                startActivity(new Intent(context, AppEnterPass.class));
            }
        }
    }


    //keyboard visibility check to hide skip button when keyboard is showing
    private void KeyboardVisiblityCheck() {
        // The listener fires on every layout pass, including while the email layout is hidden, so
        // it also sets Skip's visibility then.
        final View rootView = binding.emaillayout;
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                rootView.getWindowVisibleDisplayFrame(r);
                int screenHeight = rootView.getRootView().getHeight();

                // r.bottom is the position above soft keypad or device button.
                // if keypad is shown, the r.bottom is smaller than that before.
                int keypadHeight = screenHeight - r.bottom;

                Log.d("Alex Keyborad", "keypadHeight = " + keypadHeight);

                // The cutoff is 15% of the root height: 800 is more than 300, so Skip is hidden;
                // 50 is less, so Skip is shown.
                if (keypadHeight > screenHeight * 0.15) { // 0.15 ratio is perhaps enough to determine keypad height.
                    // keyboard is opened
                    binding.skipemail.setVisibility(View.GONE);
                } else {
                    // keyboard is closed
                    binding.skipemail.setVisibility(View.VISIBLE);
                }
            }
        });
    }


}
