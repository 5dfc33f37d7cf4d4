/*
 * Covers the intruder-selfie feature: the gallery screen with its on/off switch and settings
 * dialog, the photo service, and the full-screen viewer with its delete button. Before each test,
 * a front-facing camera is registered with the camera shadow so the service can find one. Photos
 * come from running CapPhoto directly and land in files/AppLock, named with the package and an
 * underscore. Gallery loading and deletion are asynchronous, so the tests advance the main looper
 * by fixed amounts before they assert.
 */
package welmevan.applocker.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import welmevan.applocker.App;
import welmevan.applocker.R;
import welmevan.applocker.Services.CapPhoto;
import welmevan.applocker.lib.ApprocketSpinner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.io.IOException;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class IntruderSelfieTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void frontCamera() {
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        // The camera is registered under id 0 with front facing; it is the only camera the shadow
        // reports.
        ShadowCamera.addCameraInfo(0, front);
    }

    private IntruderSelfie openGallery() {
        IntruderSelfie screen = Robolectric.buildActivity(IntruderSelfie.class).setup().get();
        // Two seconds on the main looper let the gallery finish loading its photos before any
        // count is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return screen;
    }

    private int photosShown(IntruderSelfie screen) {
        return ((RecyclerView) screen.findViewById(R.id.recylerview)).getAdapter().getItemCount();
    }

    private void takePhoto(String packageName) {
        // create followed by startCommand(0, 1) runs one onStartCommand with flags 0 and start id
        // 1, which takes one photo tagged with the "package" extra.
        Robolectric.buildService(CapPhoto.class, new Intent().putExtra("package", packageName)).create().startCommand(0, 1);
    }

    @Test
    public void switchTurnsOnWithTheCameraAndOffWhenItIsDenied() {
        IntruderSelfie screen = openGallery();
        ((CompoundButton) screen.findViewById(R.id.toggle)).setChecked(true);
        // Confirming the explanation dialog leads to a runtime camera permission request. Its
        // request code is read back so the denial can be fed to the activity.
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_btn_text).performClick();
        int request = shadowOf(screen).getLastRequestedPermission().requestCode;
        // Robolectric does not answer permission requests by itself, so the test delivers the
        // result directly.
        screen.onRequestPermissionsResult(request, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_DENIED});
        assertFalse(((CompoundButton) screen.findViewById(R.id.toggle)).isChecked());
        // A denial both unchecks the switch and stores 0, so the setting never says on without the
        // camera.
        assertEquals(0, AppSettings.loadSettingsInt(App.INTRUDER_SELFIE, 0, context));

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ((CompoundButton) screen.findViewById(R.id.toggle)).setChecked(true);
        // With the camera permission granted, checking the switch stores 1 and shows the layout
        // for the on state.
        assertEquals(1, AppSettings.loadSettingsInt(App.INTRUDER_SELFIE, 0, context));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.selfie_is_on_layout).getVisibility());
    }

    @Test
    public void settingsSaveTheAlarmAndTheNumberOfTries() {
        AppSettings.saveSettingsInt(App.INTRUDER_SELFIE, 1, context);
        IntruderSelfie screen = openGallery();
        screen.findViewById(R.id.settings).performClick();
        Dialog settings = ShadowDialog.getLatestDialog();
        settings.findViewById(R.id.alarm_l).performClick();
        // Tapping the alarm row stores 1 for the alarm setting.
        assertEquals(1, AppSettings.loadSettingsInt(App.INTRUDER_SELFIE_ARALM, 0, context));

        ((ApprocketSpinner) settings.findViewById(R.id.spinner)).openSpinner();
        RecyclerView items = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerview);
        // Idling lets the dropdown's list bind its rows before it is laid out below.
        shadowOf(Looper.getMainLooper()).idle();
        items.measure(View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        items.layout(0, 0, 500, 2000);
        // Position 4 holds the value 5: both the stored number of tries and the picked row's title
        // read 5. The default of 3 in the read makes an unchanged setting fail the check.
        View picked = items.findViewHolderForAdapterPosition(4).itemView;
        picked.performClick();
        assertEquals(5, AppSettings.loadSettingsInt(App.INTRUDER_SELFIE_TIMES, 3, context));
        assertEquals("5", ((android.widget.TextView) picked.findViewById(R.id.title)).getText().toString());
    }

    @Test
    public void photoOfAWrongTryShowsInTheGallery() {
        AppSettings.saveSettingsInt(App.INTRUDER_SELFIE, 1, context);
        takePhoto("com.example.mail");
        File[] photos = new File(context.getFilesDir(), "AppLock").listFiles();
        // One service run writes exactly one file, whose name begins with the package and an
        // underscore.
        assertEquals(1, photos.length);
        assertTrue(photos[0].getName().startsWith("com.example.mail_"));
        // The capture clears its running flag when done, so the next wrong try can take a photo.
        assertFalse(CapPhoto.CapPhotoThreadRunning);
        assertEquals(1, photosShown(openGallery()));
    }

    @Test
    public void viewerDeletesTheShownPhoto() throws IOException {
        File folder = new File(context.getFilesDir(), "AppLock");
        folder.mkdirs();
        new File(folder, "com.example.mail_1000.jpg").createNewFile();
        new File(folder, "com.example.chat_2000.jpg").createNewFile();
        // "curr" selects the second photo in the viewer's own order, so the test reads which app
        // is shown instead of assuming a file.
        ShowIntruderImages viewer = Robolectric.buildActivity(ShowIntruderImages.class, new Intent().putExtra("curr", 1)).setup().get();
        String shown = ((android.widget.TextView) viewer.findViewById(R.id.appname)).getText().toString();
        viewer.findViewById(R.id.delete).performClick();
        // Deleting reports RESULT_OK, which lets the gallery know to reload.
        assertEquals(Activity.RESULT_OK, shadowOf(viewer).getResultCode());
        File[] left = folder.listFiles();
        assertEquals(1, left.length);
        // The remaining file must belong to the other app, proving the shown photo is the one
        // removed.
        assertFalse(left[0].getName().startsWith(shown));
    }

    @Test
    public void afterDeleteAllANewPhotoShows() {
        AppSettings.saveSettingsInt(App.INTRUDER_SELFIE, 1, context);
        takePhoto("com.example.mail");
        IntruderSelfie screen = openGallery();
        // the deletion runs at once, so that its result is posted before the clock moves on
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        screen.findViewById(R.id.deleteall).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_btn_text).performClick();
        // Two seconds on the looper let the delete-all result and the gallery reload be handled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(0, photosShown(screen));

        takePhoto("com.example.chat");
        // After everything was deleted, refresh must pick up the new photo and show the list
        // again.
        screen.findViewById(R.id.refresh).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1, photosShown(screen));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.recylerview).getVisibility());
    }
}
