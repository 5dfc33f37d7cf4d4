/*
 * Enters the foreground with a minimum-priority notification under id 706 and immediately stops
 * itself; onDestroy then removes that notification. It returns START_NOT_STICKY, so the system
 * does not recreate it after it is killed.
 */
package welmevan.applocker.Services;

import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import welmevan.applocker.App;

public class FakeService extends Service {
    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        {
            Notification noti = new Notification();
            noti.priority = Notification.PRIORITY_MIN;
            startForeground(706, noti);
            App.Logger("Service onCreate", "second notif started");
        }
        stopSelf();
        return (START_NOT_STICKY);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Passing true removes the notification as well as leaving the foreground state.
        stopForeground(true);
        Log.i("Service onCreate", "second notif killed");
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
