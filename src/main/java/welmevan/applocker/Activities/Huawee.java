/*
 * Shows a Huawei-specific prompt asking the user to protect the app in the system manager, picking
 * a layout by Android version and by which system-manager screen exists. On Android 9 and up it
 * always uses the api_9 layout. Below that it probes two system-manager components, or, when
 * neither exists, records HUAWEI_PROTECTED as 1 and moves on to MainActivity. Done stores 1, while
 * Not now and the back key store 0; each of them then opens MainActivity and finishes. The
 * settings button opens whichever system-manager screen resolves, falling back to general
 * Settings, and onResume may put the password screen on top.
 */
package welmevan.applocker.Activities;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import welmevan.applocker.App;
import welmevan.applocker.R;
import welmevan.applocker.lib.AppLocalData;
import welmevan.applocker.lib.AppUtil;

import mehdi.sakout.fancybuttons.FancyButton;

public class Huawee extends AppCompatActivity {

    Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        context = this;
        // apply the saved language
        String lang = new AppLocalData(this).getData("lang");
        // Runs before setContentView, so any locale change it makes is in place when the layout
        // below is inflated.
        if (!lang.equals("")) {
            AppUtil.SetLanguage(context, lang);
        }

        // API 28 (P) and up never probes the Huawei components.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            setContentView(R.layout.huwaei_api_9);
        } else {

            // The startup-control screen is probed before ProtectActivity, so on a device that has
            // both, the api_7_8 layout wins over api_6.
            Intent intent1 =
                    new Intent()
                            .setClassName("com.huawei.systemmanager",
                                    "com.huawei.systemmanager.appcontrol.activity.StartupAppControlActivity");

            Intent intent2 =
                    new Intent()
                            .setClassName("com.huawei.systemmanager",
                                    "com.huawei.systemmanager.optimize.process.ProtectActivity");

            if(isIntentResolvable(intent1))
            {
                setContentView(R.layout.huwaei_api_7_8);
            }
            else if(isIntentResolvable(intent2))
            {
                setContentView(R.layout.huwaei_api_6);
            }
            else {
                // no Huawei protection screen available: mark as done and continue
                setContentView(R.layout.huwaei_api_9);
                // Treated the same as pressing done: the flag is set to 1 and MainActivity is
                // started.
                AppSettings.saveSettingsInt(App.HUAWEI_PROTECTED, 1, this);
                startActivity(new Intent(this, MainActivity.class));
                finish();
            }
        }

        // These lookups run on every branch, including the one that has just called finish(), so
        // each layout used must contain hw_settings, hw_done and hw_notnow; otherwise findViewById
        // returns null and setOnClickListener throws.
        FancyButton settings = findViewById(R.id.hw_settings);
        FancyButton done = findViewById(R.id.hw_done);
        FancyButton not_now = findViewById(R.id.hw_notnow);

        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppSettings.saveSettingsInt(App.HUAWEI_PROTECTED, 1, Huawee.this);
                Intent intent = new Intent(Huawee.this, MainActivity.class);
                startActivity(intent);
                finish();
            }
        });


        not_now.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppSettings.saveSettingsInt(App.HUAWEI_PROTECTED, 0, Huawee.this);
                Intent intent = new Intent(Huawee.this, MainActivity.class);
                startActivity(intent);
                finish();
            }
        });


        settings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The same two components are probed again at click time, in the same order as in
                // onCreate.
                Intent intent1 =
                        new Intent()
                                .setClassName("com.huawei.systemmanager",
                                        "com.huawei.systemmanager.appcontrol.activity.StartupAppControlActivity");

                Intent intent2 =
                        new Intent()
                                .setClassName("com.huawei.systemmanager",
                                        "com.huawei.systemmanager.optimize.process.ProtectActivity");

                if(isIntentResolvable(intent1))
                {
                    // A resolvable activity can still refuse to start, for example with a
                    // SecurityException when it isn't exported, so any exception falls back to the
                    // general Settings screen.
                    try {
                        startActivity(intent1);
                    } catch (Exception e) {
                        startActivity(new Intent(android.provider.Settings.ACTION_SETTINGS));
                    }
                }
                else if(isIntentResolvable(intent2))
                {
                    try {
                        startActivity(intent2);
                    } catch (Exception e) {
                        startActivity(new Intent(android.provider.Settings.ACTION_SETTINGS));
                    }
                }
                else {
                    // Neither Huawei screen exists on this device, so the general Settings screen
                    // opens.
                    startActivity(new Intent(android.provider.Settings.ACTION_SETTINGS));
                }
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The password screen opens only when all three hold: a password exists, SKIP_PASSWORD is
        // 0, and the user has left the app.
        if (MainActivity.hasPassword(this)) {
            // SKIP_PASSWORD defaults to 0 when unset, so the password check applies unless it was
            // explicitly set to something else.
            if (AppSettings.loadSettingsInt(App.SKIP_PASSWORD, 0,this) == 0) {
                if (MainActivity.CURRENT_APPLOCK_STATUS == App.USER_HAS_BEEN_LEFT_THE_APP) {
                    Intent intent = new Intent(this, AppEnterPass.class);
                    startActivity(intent);
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back is treated like Not now: the flag is stored as 0 before returning to MainActivity.
        AppSettings.saveSettingsInt(App.HUAWEI_PROTECTED, 0, this);
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    /**
     * True when at least one activity matches. For these explicit component intents, the list
     * holds the named activity only if the package is installed and declares it.
     */
    private boolean isIntentResolvable(Intent intent)
    {
        return getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).size() > 0;
    }
}
