/*
 * Watches outgoing calls. When the dialled number equals the stored secret code, it cancels the
 * call and opens MainActivity instead. Other numbers pass through untouched.
 */
package welmevan.applocker.lib;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import welmevan.applocker.Activities.AppSettings;
import welmevan.applocker.Activities.MainActivity;
import welmevan.applocker.App;

public class OutGoingCall extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals("android.intent.action.NEW_OUTGOING_CALL")) {
            // outgoing call
            App.Logger("calltrace", "outgoingcall");
            String number = intent.getExtras().getString("android.intent.extra.PHONE_NUMBER");

            // Without a saved value, the code defaults to "*0000*". The comparison is an exact
            // string match.
            String Secret = AppSettings.loadSettings("number", "*0000*", context);

            if (number != null && number.equals(Secret)) {
                Intent mainIntent = new Intent(context, MainActivity.class);
                // NEW_TASK is needed because a receiver's context is not an Activity.
                mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Clearing the result data of this ordered broadcast stops the dialled number from
                // being called.
                setResultData(null);
                context.startActivity(mainIntent);
            }
        }
    }
}
