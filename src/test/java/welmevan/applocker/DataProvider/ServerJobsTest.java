/*
 * Tests the network jobs against a test server that answers from a JSON config file and records
 * each call under its name. Before each test, the config is written to a temp file, the server is
 * built with port 0 and that file's path, and a system property points the app's main API at the
 * server. After each test, the server stops, the property is cleared and the file is deleted.
 * serve rewrites the file, so a test can change the answer between requests.
 */
package welmevan.applocker.DataProvider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import welmevan.applocker.Activities.AppEnterPass;
import welmevan.applocker.Activities.AppSettings;
import welmevan.applocker.Activities.MainActivity;
import welmevan.applocker.App;
import welmevan.applocker.R;
import welmevan.applocker.TestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;

import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class ServerJobsTest {
    /**
     * The system property through which the tests point the main API at the server; it is cleared
     * after each test so no later test sees it.
     */
    private static final String MAIN_API_SETTING = "decoder.-3376316850842";
    private final Context context = RuntimeEnvironment.getApplication();
    private StandInServer server;
    private File config;

    @Before
    public void startServer() throws Exception {
        config = File.createTempFile("config", ".json");
        // The offer list is itself a JSON string inside the JSON, hence the escaped quotes. A
        // version of 501 with 400 as the last supported one is the baseline that the update tests
        // change.
        serve("{\"appVersion\":\"501\",\"lastVersionSupported\":\"400\",\"appOfferLocation\":\"1\","
                + "\"appOfferList\":\"[{\\\"name\\\":\\\"Notes\\\",\\\"intentType\\\":\\\"1\\\",\\\"intentUrl\\\":\\\"http://localhost/notes\\\"}]\"}");
        server = new StandInServer(0, config.getPath());
        System.setProperty(MAIN_API_SETTING, server.baseUrl() + "api/");
        TestSupport.setPin("1234");
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty(MAIN_API_SETTING);
        config.delete();
    }

    private void serve(String json) throws Exception {
        Files.write(config.toPath(), json.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * A call that never arrived has no list in the map, so it counts as zero instead of failing.
     */
    private int received(String call) {
        List<?> requests = server.received.get(call);
        return requests == null ? 0 : requests.size();
    }

    @Test
    public void mainScreenRegistersTheInstallOnceAndSavesTheConfig() throws Exception {
        Robolectric.buildActivity(MainActivity.class).setup();
        // The first start registers the install and saves the fetched config, whose secondary API
        // address must point at the server.
        TestSupport.await(() -> received("AppUser/add") == 1 && new OfflineDAO(context).getAppConfig().getSecondaryApiAddress().startsWith(server.baseUrl()));
        Robolectric.buildActivity(MainActivity.class).setup();
        // A second start fetches the config again, two gets in all, but registers nothing new, so
        // registration happens once.
        TestSupport.await(() -> received("AppConfig/get") == 2);
        assertEquals(1, received("AppUser/add"));
    }

    @Test
    public void newerVersionGivesTheUpdateDialogAndAnUnsupportedOneTheForcedDialog() throws Exception {
        serve("{\"appVersion\":\"502\",\"appVersionName\":\"5.0.2\",\"lastVersionSupported\":\"400\"}");
        Robolectric.buildActivity(MainActivity.class).setup();
        TestSupport.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.new_ver_tv) != null);
        // With 400 as the last supported version, the update dialog can be dismissed.
        assertTrue(shadowOf(ShadowDialog.getLatestDialog()).isCancelable());

        serve("{\"appVersion\":\"502\",\"lastVersionSupported\":\"502\"}");
        // Resetting the dialog shadow makes the wait below see only the dialog from the second
        // start.
        ShadowDialog.reset();
        Robolectric.buildActivity(MainActivity.class).setup();
        TestSupport.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.new_ver_tv) != null);
        // Raising the last supported version to 502 makes the same dialog impossible to cancel.
        assertFalse(shadowOf(ShadowDialog.getLatestDialog()).isCancelable());
    }

    @Test
    public void updateCheckInTheSettingsShowsTheNewVersionAndItsDot() throws Exception {
        serve("{\"appVersion\":\"502\",\"appVersionName\":\"5.0.2\",\"lastVersionSupported\":\"400\"}");
        AppSettings settings = Robolectric.buildActivity(AppSettings.class).setup().get();
        // The update dot stays hidden until a check finds a newer version.
        assertEquals(android.view.View.INVISIBLE, settings.findViewById(R.id.update_dot).getVisibility());
        settings.findViewById(R.id.update_layout).performClick();
        TestSupport.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.new_ver_tv) != null);
        assertEquals(android.view.View.VISIBLE, settings.findViewById(R.id.update_dot).getVisibility());
        // The manual check also saves the fetched config, so its version is readable offline.
        assertEquals("502", new OfflineDAO(context).getAppConfig().getAppVersion());
    }

    @Test
    public void offlineStartAsksNothingAndKeepsTheSavedConfig() throws Exception {
        new OfflineDAO(context).SaveAppConfig(welmevan.applocker.Models.AppConfig.fromJson("{\"appVersionName\":\"saved\"}"));
        // A null active network is how the test makes the device look offline.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Robolectric.buildActivity(MainActivity.class).setup();
        // Sleeping and then idling give any background call time to arrive, so the zero count
        // below means none was made.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, received("AppConfig/get"));
        assertEquals("saved", new OfflineDAO(context).getAppConfig().getAppVersionName());
    }

    private Dialog openFeedback(AppSettings settings) {
        settings.findViewById(R.id.feedbackl).performClick();
        return ShadowDialog.getLatestDialog();
    }

    private void fillFeedback(Dialog dialog, String comment, boolean rightSum) {
        String[] sum = ((TextView) dialog.findViewById(R.id.sec_question)).getText().toString().split(" \\+ ");
        // The dialog shows a sum such as "3 + 4"; the helper answers 7, or 8 when rightSum is
        // false.
        int answer = Integer.parseInt(sum[0]) + Integer.parseInt(sum[1]) + (rightSum ? 0 : 1);
        ((EditText) dialog.findViewById(R.id.comment_et)).setText(comment);
        ((EditText) dialog.findViewById(R.id.answer_et)).setText(String.valueOf(answer));
        dialog.findViewById(R.id.okbtn).performClick();
    }

    @Test
    public void feedbackIsSentOnlyWhenItPassesItsChecks() throws Exception {
        AppSettings settings = Robolectric.buildActivity(AppSettings.class).setup().get();
        Dialog dialog = openFeedback(settings);
        fillFeedback(dialog, "Too short", true);
        // "Too short" is rejected even with the right sum, and the longer comment is rejected for
        // the wrong sum, so nothing may reach the server.
        fillFeedback(dialog, "The lock works well for me", false);
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, received("SupportMessage/send"));

        fillFeedback(dialog, "The lock works well for me", true);
        TestSupport.await(() -> received("SupportMessage/send") == 1);
        // The sent message only has to start with the comment, so extra text may follow it.
        assertTrue(server.received.get("SupportMessage/send").get(0).get("message").getAsString().startsWith("The lock works well for me"));
    }

    @Test
    public void recoveryEmailIsSentToTheStoredAddress() throws Exception {
        // Recovery mail goes to the secondary API address stored in the saved config, here the
        // server's email path.
        new OfflineDAO(context).SaveAppConfig(welmevan.applocker.Models.AppConfig.fromJson("{\"secondaryApiAddress\":\"" + server.baseUrl() + "email/\"}"));
        AppSettings.saveSettings(App.EMAIL_KEY, "me@example.com", context);
        MainActivity.setSecretApplocker(context, true);
        // Opening the password screen from the service with an address stored shows the recovery
        // dialog at once.
        Robolectric.buildActivity(AppEnterPass.class, new Intent().putExtra("from", "service")).setup();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The stored address is masked: the first two characters of the local part are kept,
        // followed by three asterisks and the full domain.
        assertEquals(context.getString(R.string.YourEmail) + " me***@example.com", ((TextView) dialog.findViewById(R.id.curmail)).getText().toString());
        ((EditText) dialog.findViewById(R.id.email_et)).setText("me@example.com");
        dialog.findViewById(R.id.okbtn).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // One recovery sends one email and one counter call, so the test waits for both.
        TestSupport.await(() -> server.emails.size() == 1 && received("Counter/add") == 1);
        assertEquals("me@example.com", server.emails.get(0).get("to"));
        // The email carries the stored PIN as its message.
        assertEquals("1234", server.emails.get(0).get("message"));
    }

    @Test
    public void offerCardListsTheOfferedAppsAndATapOpensOne() throws Exception {
        // The config is saved straight from the served file, so the settings screen has the offer
        // list without fetching.
        new OfflineDAO(context).SaveAppConfig(welmevan.applocker.Models.AppConfig.fromJson(new String(Files.readAllBytes(config.toPath()), StandardCharsets.UTF_8)));
        AppSettings settings = Robolectric.buildActivity(AppSettings.class).setup().get();
        GridView grid = settings.findViewById(R.id.app_offer_gridview);
        assertEquals(1, grid.getAdapter().getCount());
        // Passing null as the recycled view makes the adapter inflate a fresh row.
        android.view.View item = grid.getAdapter().getView(0, null, grid);
        assertEquals("Notes", ((TextView) item.findViewById(R.id.app_name)).getText().toString());
        item.findViewById(R.id.clickoverlay).performClick();
        // A tap opens the offer's intentUrl as the data of a new activity, and no dialog is shown.
        assertEquals("http://localhost/notes", shadowOf(settings).getNextStartedActivity().getDataString());
        assertNull(ShadowDialog.getLatestDialog());
    }
}
