/*
 * A WorkManager worker that starts EngineService in the foreground when the locker is enabled in
 * preferences and the service is not already listed as running. It returns success in every
 * branch, so the work never retries.
 */
package welmevan.applocker.Services;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

public class EngineStartWorker extends Worker {
    private final String TAG = "EngineWorker:";
    private final Context context;
    /**
     * @param context      The application {@link Context}
     * @param workerParams Parameters to setup the internal state of this worker
     */
    public EngineStartWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
        this.context = context;
    }

    @NonNull
    @Override
    public Result doWork() {
        Log.d(TAG, "EngineWorker started");
        Log.d(TAG, "doWork called for: " + getId());
        // The enabled flag is the boolean "sla" in the private preferences file "sla", and it
        // defaults to false when missing.
        if (SecretAppLockerStatus(context)) {
            if (!isMyServiceRunning(context, EngineService.class)) {
                Log.d(TAG, "starting EngineService");
                Intent intent = new Intent(context, EngineService.class);
                // Started as a foreground service, so EngineService must call startForeground
                // promptly, which its onStartCommand does.
                ContextCompat.startForegroundService(context, intent);
            } else {
                Log.d(TAG, "Engine Service is running fine.");
            }
        } else {
            Log.d(TAG, "Engine Service is turned off by user");
        }

        // Return SUCCESS if you successfully did the work. This signals that the next work in the
        // beginUniqueWork(String, ExistingWorkPolicy, OneTimeWorkRequest) 'chain' (if any) can be enqueued.
        return Result.success();
    }

    @Override
    public void onStopped() {
        Log.d(TAG, "onStopped called for: " + getId());
        super.onStopped();
    }
    /**
     * Matches by fully qualified class name against up to 10000 running services. A
     * NullPointerException during the lookup is logged and treated as not running, which leads to
     * another start.
     */
    private boolean isMyServiceRunning(Context context,Class<?> serviceClass) {
        try {
            ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(10000)) {
                if (serviceClass.getName().equals(service.service.getClassName())) {
                    return true;
                }
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        return false;
    }

    private boolean SecretAppLockerStatus(Context context) {
        return context.getSharedPreferences("sla", Context.MODE_PRIVATE).getBoolean("sla", false);
    }

}
