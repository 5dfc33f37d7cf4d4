/*
 * Saves the lock screen background as an int under BACKGROUND_KEY and shows which one is saved. A
 * gallery pick is streamed into one fixed file in the app's files directory, and 1 is saved only
 * after the copy finishes. Every change goes through choose, which saves, shows a toast and then
 * calls showChoice to read the value back, tick the matching row and preview the stored picture.
 * The custom row opens the gallery only when no picture is stored yet.
 */
package welmevan.applocker.Activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import welmevan.applocker.App;
import welmevan.applocker.R;
import welmevan.applocker.databinding.ChooseBackgroundBinding;
import welmevan.applocker.lib.AppUtil;
import welmevan.applocker.lib.NavBarStyler;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The lock screen's background (BACKGROUND_KEY): the bundled image (2), a picture the user picks
 * from the gallery, copied into app storage (1), or none (0).
 */
public class ChooseBackground extends AppCompatActivity {
    /**
     * Request code that onActivityResult checks to pick out the gallery's answer.
     */
    private static final int PICK_IMAGE = 1;
    private ChooseBackgroundBinding binding;
    private Context context;

    /** True when a picked picture is stored. */
    public static boolean CheckBackgroundExist(Context context) {
        return loadBackgroundFromStorage(context).exists();
    }

    /** The stored picture, for Glide to load. */
    public static File loadBackgroundFromStorage(Context context) {
        // One fixed name, so each new pick overwrites the previous picture.
        return new File(context.getFilesDir(), "background.jpg");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        boolean isDark = AppUtil.isDarkTheme(this);
        new NavBarStyler(this, isDark);
        binding = ChooseBackgroundBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.getRoot().setBackgroundColor(AppUtil.colorDeterminerForBackground(context, isDark, 5));
        binding.image.setImageResource(R.mipmap.background);

        binding.back.setOnClickListener(v -> finish());
        binding.defualtl.setOnClickListener(v -> choose(2));
        // With a picture already stored, this row only selects it; otherwise it opens the gallery,
        // and the choice is saved after the copy succeeds.
        binding.customl.setOnClickListener(v -> {
            if (CheckBackgroundExist(context)) {
                choose(1);
            } else {
                pickPicture();
            }
        });
        binding.selectPic.setOnClickListener(v -> pickPicture());
        binding.resetDefault.setOnClickListener(v -> choose(0));
        showChoice();
    }

    private void pickPicture() {
        // Set before leaving for the gallery so that App's stop callback does not count the trip
        // as leaving the app, which would make onResume ask for the password on return.
        AppUtil.setInternalIntentFlag(context);
        startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK_IMAGE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks, other request codes and answers without a content URI return early and
        // leave the saved choice as it was.
        if (requestCode != PICK_IMAGE || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        // Streams the picked content into the stored file in 8192-byte chunks; try-with-resources
        // closes both streams even when the copy fails.
        try (InputStream in = getContentResolver().openInputStream(data.getData());
             OutputStream out = new FileOutputStream(loadBackgroundFromStorage(context))) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            // Reached only after the whole copy, so a failed copy never selects the custom
            // background.
            choose(1);
        } catch (IOException | RuntimeException e) {
            App.Logger("ChooseBackground", "picture not copied: " + e.getMessage());
        }
    }

    private void choose(int background) {
        AppSettings.saveSettingsInt(App.BACKGROUND_KEY, background, context);
        App.ToastMaker(context, getResources().getString(R.string.SettingsApplied));
        showChoice();
    }

    private void showChoice() {
        // Defaults to 0 when nothing is saved, so neither row is ticked.
        int background = AppSettings.loadSettingsInt(App.BACKGROUND_KEY, 0, context);
        binding.defualtc.setChecked(background == 2);
        binding.customc.setChecked(background == 1);
        if (CheckBackgroundExist(context)) {
            // Caching is off because the file name never changes, so a cached image would keep
            // showing the old picture after a new pick.
            Glide.with(this).load(loadBackgroundFromStorage(context))
                    .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true))
                    .into(binding.userimage);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Brings up the password screen when the lock is on and App marked the user as having left
        // while this screen was open.
        if (MainActivity.SecretApplockerStatus(context) && MainActivity.CURRENT_APPLOCK_STATUS == App.USER_HAS_BEEN_LEFT_THE_APP) {
            startActivity(new Intent(context, AppEnterPass.class));
        }
    }
}
