/*
 * Pages through the intruder photos kept in the AppLock folder of the app's files directory. The
 * path list is reversed once and then shared by the pager adapter, the details pane and delete, so
 * one position means the same photo in all three. Each page change parses the shown file's name
 * again to find the app and the time. Delete removes both the file and its list entry and then
 * rebuilds every page from the shorter list.
 */
package welmevan.applocker.Activities;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import welmevan.applocker.App;
import welmevan.applocker.R;
import welmevan.applocker.databinding.PagerItemBinding;
import welmevan.applocker.databinding.ShowSecretImagesBinding;
import welmevan.applocker.lib.AppUtil;
import welmevan.applocker.lib.NavBarStyler;

import com.bumptech.glide.Glide;

import java.io.File;
import java.text.DateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Shows the intruder photos one by one, in the gallery's order, from the one at "curr". Each
 * photo's name (CapPhoto: package_time.jpg) gives the app's icon and name and the date and time.
 * Delete removes the shown photo and sets RESULT_OK, so that the gallery reloads.
 */
public class ShowIntruderImages extends AppCompatActivity {
    private ShowSecretImagesBinding binding;
    /**
     * Photo paths in shown order; deleteShownPhoto removes entries from it, and the adapter's
     * count reads its size live.
     */
    private List<String> files;
    private Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        boolean isDark = AppUtil.isDarkTheme(this);
        new NavBarStyler(this, isDark);
        binding = ShowSecretImagesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.getRoot().setBackgroundColor(AppUtil.colorDeterminerForBackground(context, isDark, 5));

        // Reversed before the adapter is set, so the "curr" extra indexes this reversed list.
        files = IntruderSelfie.getListFiles(new File(getFilesDir(), "AppLock"));
        Collections.reverse(files);
        binding.pager.setAdapter(new PhotoAdapter());
        binding.pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showDetails(position);
            }
        });
        // Clamps the requested index into the list. For 5 photos, curr 9 becomes 4 and -2 becomes
        // 0; with no photos, min gives -1 and max lifts it to 0.
        int current = Math.max(0, Math.min(getIntent().getIntExtra("curr", 0), files.size() - 1));
        binding.pager.setCurrentItem(current, false);
        // Fills the details for the starting page directly, without relying on the page-change
        // listener.
        showDetails(current);

        binding.back.setOnClickListener(v -> finish());
        binding.delete.setOnClickListener(v -> deleteShownPhoto());
    }

    private void showDetails(int position) {
        // Guards the empty list, where position 0 has no photo.
        if (position >= files.size()) {
            return;
        }
        // For "org.sample.notes_1650000000000.jpg" the extension is dropped and the last
        // underscore splits off the package org.sample.notes from the millisecond time
        // 1650000000000.
        String name = new File(files.get(position)).getName().replaceFirst("\\.jpg$", "");
        int split = name.lastIndexOf('_');
        // split > 0 also rejects a name that starts with '_'. A name with no underscore is used
        // whole as the package.
        String packageName = split > 0 ? name.substring(0, split) : name;
        PackageManager packageManager = getPackageManager();
        try {
            binding.appic.setImageDrawable(packageManager.getApplicationIcon(packageName));
            binding.appname.setText(packageManager.getApplicationLabel(packageManager.getApplicationInfo(packageName, 0)));
        } catch (PackageManager.NameNotFoundException e) {
            binding.appic.setImageResource(R.mipmap.ic_launcher);
            binding.appname.setText(packageName);
        }
        try {
            // With no underscore, split is -1 and the whole name is parsed; a package-like name
            // then throws NumberFormatException, and the date and time are blanked.
            Date taken = new Date(Long.parseLong(name.substring(split + 1)));
            binding.date.setText(DateFormat.getDateInstance().format(taken));
            binding.time.setText(DateFormat.getTimeInstance().format(taken));
        } catch (NumberFormatException e) {
            binding.date.setText("");
            binding.time.setText("");
        }
    }

    private void deleteShownPhoto() {
        if (files.isEmpty()) {
            return;
        }
        int position = binding.pager.getCurrentItem();
        // Removes the path at the index the pager shows, then deletes that file from storage.
        new File(files.remove(position)).delete();
        // Set on every deletion so the calling screen reloads, even when this screen then closes
        // because no photos are left.
        setResult(RESULT_OK);
        if (files.isEmpty()) {
            finish();
            return;
        }
        // Because getItemPosition returns POSITION_NONE, every page is dropped and rebuilt from
        // the shorter list, so the next photo takes the deleted one's place.
        binding.pager.getAdapter().notifyDataSetChanged();
        // Reads the current item again because the pager may clamp it after the list shrinks;
        // deleting the last of three photos moves it to index 1.
        showDetails(binding.pager.getCurrentItem());
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (MainActivity.SecretApplockerStatus(context) && MainActivity.CURRENT_APPLOCK_STATUS == App.USER_HAS_BEEN_LEFT_THE_APP) {
            startActivity(new Intent(context, AppEnterPass.class));
        }
    }

    private class PhotoAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return files.size();
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // Makes notifyDataSetChanged recreate every page instead of keeping views of deleted
            // photos.
            return POSITION_NONE;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            PagerItemBinding item = PagerItemBinding.inflate(LayoutInflater.from(context), container, false);
            // Glide decodes the file off the main thread and fills the page's image view when it
            // is ready.
            Glide.with(context).load(new File(files.get(position))).into(item.imageView);
            container.addView(item.getRoot());
            return item.getRoot();
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // The object is the root view that instantiateItem returned, which isViewFromObject
            // matches by identity.
            container.removeView((View) object);
        }
    }
}
