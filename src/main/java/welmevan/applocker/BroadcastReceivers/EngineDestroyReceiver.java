package welmevan.applocker.BroadcastReceivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;

import welmevan.applocker.Activities.MainActivity;
import welmevan.applocker.Services.EngineService;

/**
 * EngineService sends this when it is destroyed without being stopped on purpose: the engine
 * starts again while the lock is on (the boolean "sla").
 */
public class EngineDestroyReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (MainActivity.SecretApplockerStatus(context)) {
            ContextCompat.startForegroundService(context, new Intent(context, EngineService.class));
        }
    }
}
