package welmevan.applocker.Services;

import android.app.Service;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.os.IBinder;

import welmevan.applocker.App;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Takes one photo of the intruder with the front camera after too many wrong tries, saves it as
 * filesDir/AppLock/&lt;package&gt;_&lt;time in ms&gt;.jpg, and stops itself. The intent's "package" is
 * the app that was being unlocked.
 */
public class CapPhoto extends Service {
    /** True from the start of a capture until its photo is saved or it fails. */
    public static boolean CapPhotoThreadRunning = false;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String extra = intent != null ? intent.getStringExtra("package") : null;
        String packageName = extra != null ? extra : getPackageName();
        CapPhotoThreadRunning = true;
        Camera camera = null;
        try {
            camera = Camera.open(frontCameraId());
            camera.setPreviewTexture(new SurfaceTexture(0));
            camera.startPreview();
            final Camera opened = camera;
            camera.takePicture(null, null, (data, cam) -> {
                save(packageName, data);
                finishCapture(opened);
            });
        } catch (IOException | RuntimeException e) {
            App.Logger("CapPhoto", "no photo: " + e.getMessage());
            finishCapture(camera);
        }
        return START_NOT_STICKY;
    }

    private static int frontCameraId() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int id = 0; id < Camera.getNumberOfCameras(); id++) {
            Camera.getCameraInfo(id, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                return id;
            }
        }
        throw new RuntimeException("no front camera");
    }

    private void save(String packageName, byte[] jpeg) {
        File folder = new File(getFilesDir(), "AppLock");
        folder.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(folder, packageName + "_" + System.currentTimeMillis() + ".jpg"))) {
            out.write(jpeg);
        } catch (IOException e) {
            App.Logger("CapPhoto", "photo not saved: " + e.getMessage());
        }
    }

    private void finishCapture(Camera camera) {
        if (camera != null) {
            camera.release();
        }
        CapPhotoThreadRunning = false;
        stopSelf();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
