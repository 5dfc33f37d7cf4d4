/*
 * Guides the user to enable the accessibility service by animating a short sequence of help steps
 * and offering a button that opens the system accessibility settings. onCreate picks the first
 * step from the manufacturer and API level, then a CountDownTimer calls advanceStep every 1.5
 * seconds. advanceStep reads and updates the step and singleStep fields that onCreate set. The
 * timer restarts itself when it finishes and is cancelled only in onDestroy.
 */
package welmevan.applocker.Activities;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.provider.Settings;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import welmevan.applocker.R;
import welmevan.applocker.lib.TextViewPlus;
import welmevan.applocker.lib.AppUtil;

import butterknife.BindView;
import butterknife.ButterKnife;

import mehdi.sakout.fancybuttons.FancyButton;

public class UserHelpActivity extends AppCompatActivity {

    @BindView(R.id.gotit)
    FancyButton gotit;

    @BindView(R.id.samMi)
    TextViewPlus samMi;

    @BindView(R.id.step1)
    LinearLayout step1;
    @BindView(R.id.step2)
    LinearLayout step2;
    @BindView(R.id.step3)
    LinearLayout step3;

    /**
     * Which step layout is visible, from 1 to 3, kept in step with the three visibility settings.
     */
    private int step;
    /**
     * When true the cycle wraps from 3 back to 1, otherwise from 3 to 2. Step 1 therefore only
     * ever appears on Samsung or Xiaomi devices on API 28 and up.
     */
    private boolean singleStep;
    CountDownTimer countdownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_help);
        ButterKnife.bind(this);

        gotit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens accessibility settings with REORDER_TO_FRONT, then finishes so that
                // returning does not land back on this help screen.
                AppUtil.setInternalIntentFlag(UserHelpActivity.this);
                Intent i = new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS);
                i.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(i);
                finish();
            }
        });


        // Samsung gets its own string; every other manufacturer, not only Xiaomi, gets the _mi
        // string.
        if (Build.MANUFACTURER.equalsIgnoreCase("samsung")) {
            samMi.setText(getResources().getString(R.string.InstalledServices));
        } else {
            samMi.setText(getResources().getString(R.string.InstalledServices_mi));
        }

        // Example: a Xiaomi device on API 27 starts at step 2 with singleStep false, so it
        // alternates 2, 3, 2, 3.
        if (Build.MANUFACTURER.equalsIgnoreCase("samsung") || Build.MANUFACTURER.equalsIgnoreCase("xiaomi")) {
            if (AppUtil.SDK_INT() >= Build.VERSION_CODES.P) {
                singleStep = true;
                step = 1;
                step1.setVisibility(View.VISIBLE);
                step2.setVisibility(View.GONE);
                step3.setVisibility(View.GONE);
            } else {
                singleStep = false;
                step = 2;
                step1.setVisibility(View.GONE);
                step2.setVisibility(View.VISIBLE);
                step3.setVisibility(View.GONE);
            }
        } else {
            singleStep = false;
            step = 2;
            step1.setVisibility(View.GONE);
            step2.setVisibility(View.VISIBLE);
            step3.setVisibility(View.GONE);
        }

        // cycles through the help steps, restarting endlessly
        countdownTimer = new CountDownTimer(20000, 1500) {

            public void onTick(long millisUntilFinished) {
                advanceStep();
            }

            public void onFinish() {
                start();
            }
        }.start();
    }

    /**
     * Moves one step forward. With singleStep true the sequence is 1→2→3→1. With it false it is
     * 2→3→2, and step 1 is never reached.
     */
    private void advanceStep() {
        if (step == 1) {
            step = 2;
            step1.setVisibility(View.GONE);
            step2.setVisibility(View.VISIBLE);
            step3.setVisibility(View.GONE);
        } else if (step == 2) {
            step = 3;
            step1.setVisibility(View.GONE);
            step2.setVisibility(View.GONE);
            step3.setVisibility(View.VISIBLE);
        } else if (step == 3) {
            if (singleStep) {
                step = 1;
                step1.setVisibility(View.VISIBLE);
                step2.setVisibility(View.GONE);
                step3.setVisibility(View.GONE);
            } else {
                step = 2;
                step1.setVisibility(View.GONE);
                step2.setVisibility(View.VISIBLE);
                step3.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // Without this cancel the self-restarting timer would keep calling advanceStep on the
            // views of a destroyed activity.
            countdownTimer.cancel();
        } catch (Exception e) {
        }
    }
}
