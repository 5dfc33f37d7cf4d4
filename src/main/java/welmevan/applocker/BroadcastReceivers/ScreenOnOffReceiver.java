package welmevan.applocker.BroadcastReceivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import welmevan.applocker.Activities.InstalledAppsList;
import welmevan.applocker.Services.EngineService;

import java.util.HashSet;

/**
 * Registered by EngineService for screen on, screen off and user present. When the screen goes
 * off the whitelist of unlocked apps is emptied, the user counts as having left and the engine
 * forgets the app in front, so that in "lock after screen off" mode an unlocked app locks again,
 * also when it stays in front.
 */
public class ScreenOnOffReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
            InstalledAppsList.saveWhiteListApp(context, new HashSet<>());
            EngineService.BreakHappenedPleaseSetFlagToUserLeavedApp();
            EngineService.lastPackagename = "z"; // the app still in front is seen again on waking
        }
    }
}
