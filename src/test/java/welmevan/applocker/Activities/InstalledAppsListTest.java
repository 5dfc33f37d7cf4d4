/*
 * Tests the app-list screen against the package manager shadow. Setup installs five packages, four
 * of them with a launcher activity, and writes a stored locked set before the activity opens. open
 * waits until the list has an adapter. shown forces a measure and layout on the RecyclerView, so
 * every row has a view holder whose package text can be read. The tests check order and
 * exclusions, tap-to-lock with its toast and icon, and the search box with its empty state and
 * close button.
 */
package welmevan.applocker.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import welmevan.applocker.R;
import welmevan.applocker.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class InstalledAppsListTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Registers a package with the shadow PackageManager. Only when launchable is true does it add
     * a Main activity with an ACTION_MAIN plus CATEGORY_LAUNCHER filter, which is what a launcher
     * query looks for.
     */
    private void install(String packageName, String label, boolean launchable) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.nonLocalizedLabel = label;
        PackageManager packageManager = context.getPackageManager();
        shadowOf(packageManager).installPackage(info);
        if (launchable) {
            ComponentName main = new ComponentName(packageName, packageName + ".Main");
            shadowOf(packageManager).addActivityIfNotPresent(main);
            IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
            filter.addCategory(Intent.CATEGORY_LAUNCHER);
            shadowOf(packageManager).addIntentFilterForActivity(main, filter);
        }
    }

    @Before
    public void installedApps() {
        install("com.example.mail", "Mail", true);
        install("com.example.notes", "Notes", true);
        install("org.example.photos", "Photos", true);
        // This package has no launcher activity, so the list must leave it out.
        install("com.example.service", "Background service", false);
        // Settings is launchable, yet the test expects it to be hidden from the list.
        install("com.android.settings", "Settings", true);
        // a locked app that is no longer installed stays in the stored set
        context.getSharedPreferences("package", Context.MODE_PRIVATE).edit()
                .putStringSet("package", new HashSet<>(Arrays.asList("a", "com.example.gone", "com.example.notes"))).commit();
    }

    private InstalledAppsList open() throws InterruptedException {
        InstalledAppsList screen = Robolectric.buildActivity(InstalledAppsList.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recylerview);
        // The adapter is attached after the activity starts, so the helper waits for it instead of
        // reading the list at once.
        TestSupport.await(() -> list.getAdapter() != null);
        return screen;
    }

    /** The packages of the rows shown, in order. */
    private List<String> shown(InstalledAppsList screen) {
        RecyclerView list = screen.findViewById(R.id.recylerview);
        // An exact height of 4000 px makes the RecyclerView bind every row at once. With a short
        // height, findViewHolderForAdapterPosition would return null for rows off screen.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        List<String> packages = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Each row's package text view is read, so the returned list follows adapter order.
            packages.add(((TextView) list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.app_paackage)).getText().toString());
        }
        return packages;
    }

    @Test
    public void launchableAppsAreListedLockedFirstThenImportantOnes() throws Exception {
        List<String> shown = shown(open());
        // Notes is in the stored locked set and comes first, and photos must come second. Mail
        // only has to be present. From five installed packages, the service and settings drop out,
        // and the stale entries "a" and com.example.gone make no rows, which leaves the three rows
        // counted at the end of the search test.
        assertEquals(Arrays.asList("com.example.notes", "org.example.photos"), shown.subList(0, 2));
        assertTrue(shown.contains("com.example.mail"));
        assertFalse(shown.contains("com.example.service"));
        assertFalse(shown.contains("com.android.settings"));
        // The app's own package is never offered for locking.
        assertFalse(shown.contains(context.getPackageName()));
    }

    @Test
    public void tapLocksAndUnlocksTheApp() throws Exception {
        InstalledAppsList screen = open();
        int mail = shown(screen).indexOf("com.example.mail");
        RecyclerView list = screen.findViewById(R.id.recylerview);
        View row = list.findViewHolderForAdapterPosition(mail).itemView;
        // The first tap adds the package to the locked set, shows "<label> locked" from the label
        // "Mail", and swaps the row icon to the lock image.
        row.performClick();
        assertTrue(InstalledAppsList.loadLockedApp(context).contains("com.example.mail"));
        assertEquals("Mail locked", ShadowToast.getTextOfLatestToast());
        assertEquals(R.mipmap.lock, shadowOf(((ImageView) row.findViewById(R.id.lock_status)).getDrawable()).getCreatedFromResId());

        // A second tap on the same row view removes the package and puts back the not-locked icon.
        row.performClick();
        assertFalse(InstalledAppsList.loadLockedApp(context).contains("com.example.mail"));
        assertEquals(R.mipmap.not_lock, shadowOf(((ImageView) row.findViewById(R.id.lock_status)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void searchFiltersByLabelAndSaysWhenNothingIsFound() throws Exception {
        InstalledAppsList screen = open();
        EditText search = screen.findViewById(R.id.search);
        search.setText("MAI");
        // The clock is moved 1.2 s before reading rows so the filtering has run; "MAI" finding
        // "Mail" shows the match ignores case.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1200));
        assertEquals(Arrays.asList("com.example.mail"), shown(screen));
        // A non-empty query shows the close button used below to clear it.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.close).getVisibility());

        search.setText("zzz");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1200));
        // A query with no match shows the nothing-found view instead of an empty list alone.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.nothingfound).getVisibility());

        screen.findViewById(R.id.close).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1200));
        // Closing the search restores the full list of three rows.
        assertEquals(3, shown(screen).size());
    }
}
