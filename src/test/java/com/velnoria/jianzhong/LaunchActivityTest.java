/*
 * Drives LaunchActivity under Robolectric the way the game does. Each test builds a fresh activity
 * and often hands it a GameUsdk whose event strings collect in a list. It then calls the
 * activity's game-facing methods and checks the events, started intents, dialogs, toasts and log
 * lines that follow. Shadows set device state such as granted permissions, free disk blocks, build
 * properties and whether an intent can resolve. Tests whose work is posted to the main looper idle
 * it before asserting.
 */
package com.velnoria.jianzhong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.Looper;
import android.view.WindowManager;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

/** The app start and the game's calls on LaunchActivity, with a Usdk handed in as the game does. */
@RunWith(RobolectricTestRunner.class)
public class LaunchActivityTest {

    /**
     * Holds the zip files that apk() writes as installed APKs; JUnit deletes them after each test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Each event GameUsdk passes on, as "NAME [args]", in the order sent.
     */
    private final List<String> events = new ArrayList<>();
    private LaunchActivity game;

    @Before
    public void setUp() {
        // setup() runs create, start and resume, so every test starts from a resumed activity with
        // no Usdk set.
        game = Robolectric.buildActivity(LaunchActivity.class).setup().get();
    }

    /**
     * SetUsdk itself sends SDK_INIT_OK, so the list is cleared afterwards to leave only the events
     * the test's own calls cause.
     */
    private void setUsdk() {
        game.SetUsdk(new GameUsdk(events::add));
        events.clear();
    }

    /**
     * Matches on a substring of any message logged under the tag, not on the whole message.
     */
    private static boolean logged(String tag, String text) {
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(item -> item.msg.contains(text));
    }

    /**
     * Runs the main-looper tasks that are due, such as a dialog's dismissal posted after a button
     * click.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void splashStartsTheGameWithTheShippedConfig() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The splash posts onSplashStop one second after onCreate, so idling for one second runs
        // it, which finishes the splash and starts the next activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(splash.isFinishing());
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(LaunchActivity.class.getName(), next.getComponent().getClassName());

        // Clears the init line logged by setUp's activity, so the check below can only pass on the
        // line from the activity started with the splash's intent.
        ShadowLog.clear();
        game = Robolectric.buildActivity(LaunchActivity.class, next).setup().get();
        // A nonzero result means the keep-screen-on bit is set in the window's flags.
        assertNotEquals(0, game.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        assertTrue(logged("QuickSdk", "init LaunchActivity product_code=YOUR_QUICK_PRODUCT_CODE"));
    }

    @Test
    public void backKeyFinishesThroughTheChannelExit() {
        // Back goes through Sdk.exit, which logs the exit and finishes the activity.
        game.onBackPressed();
        assertTrue(game.isFinishing());
        assertTrue(logged("QuickSdk", "exit LaunchActivity"));
    }

    /**
     * Writes a one-entry zip whose comment is the channel; HumeSDK.getChannel reads that comment,
     * and a null comment writes none.
     */
    private String apk(String comment) throws IOException {
        File file = folder.newFile();
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(file))) {
            zip.putNextEntry(new ZipEntry("AndroidManifest.xml"));
            zip.setComment(comment);
        }
        return file.getPath();
    }

    @Test
    public void initSendsTheChannelOfTheInstalledApk() throws IOException {
        // sourceDir is changed before each SetUsdk, so each SDK_INIT_OK carries the channel of the
        // APK installed at that moment.
        game.getApplicationInfo().sourceDir = apk("huawei_07");
        game.SetUsdk(new GameUsdk(events::add));
        game.getApplicationInfo().sourceDir = apk(null);
        game.SetUsdk(new GameUsdk(events::add));
        assertEquals(Arrays.asList("SDK_INIT_OK [huawei_07]", "SDK_INIT_OK []"), events);
    }

    @Test
    public void permissionResultsRunInitOrReportRecordAudio() {
        // Request code 1 sends SDK_INIT_OK with "quick" even with empty arrays; code 2 reports
        // RECORD_AUDIO only for a granted first result, so the denied and empty calls send
        // nothing.
        setUsdk();
        String[] audio = {Manifest.permission.RECORD_AUDIO};
        game.onRequestPermissionsResult(1, new String[0], new int[0]);
        game.onRequestPermissionsResult(2, audio, new int[] {PackageManager.PERMISSION_DENIED});
        game.onRequestPermissionsResult(2, new String[0], new int[0]);
        game.onRequestPermissionsResult(2, audio, new int[] {PackageManager.PERMISSION_GRANTED});
        assertEquals(Arrays.asList("SDK_INIT_OK [quick]", "RECORD_AUDIO []"), events);
    }

    @Test
    public void permissionIsCheckedAndAskedByType() {
        assertFalse(game.CheckPermissionByType(Manifest.permission.RECORD_AUDIO));
        // Granting on the application's shadow is what CheckPermissionByType sees.
        shadowOf(game.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        assertTrue(game.CheckPermissionByType(Manifest.permission.RECORD_AUDIO));

        game.OpenPermissionByType(Manifest.permission.RECORD_AUDIO);
        ShadowActivity.PermissionsRequest request = shadowOf(game).getLastRequestedPermission();
        // Asks with code 2, the code whose granted result onRequestPermissionsResult reports as
        // RECORD_AUDIO.
        assertEquals(2, request.requestCode);
        assertEquals(Arrays.asList(Manifest.permission.RECORD_AUDIO), Arrays.asList(request.requestedPermissions));
    }

    @Test
    public void lowDiskSpaceIsReportedAtOrBelowTheSize() {
        // 10 free blocks of 4096 bytes: 40 KiB.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 100, 10, 10);
        // With 40 KiB free, 39 gives 40 > 39 and no event, while 40 gives 40 ≤ 40 and one
        // CHECKDEVICELEFTSIZE.
        setUsdk();
        game.CheckDeviceLeftSize(39);
        game.CheckDeviceLeftSize(40);
        assertEquals(Arrays.asList("CHECKDEVICELEFTSIZE []"), events);
    }

    @Test
    public void storePageOpensInTheNamedStoreOrFails() {
        // A null store leaves the intent without a package, so any store app may open the market
        // link.
        assertTrue(game.IsAppStoreExist(null));
        Intent started = shadowOf(game).getNextStartedActivity();
        assertEquals("market://details?id=com.velnoria.jianzhong", started.getDataString());
        assertNull(started.getPackage());
        assertTrue(game.IsAppStoreExist("com.example.store"));
        assertEquals("com.example.store", shadowOf(game).getNextStartedActivity().getPackage());

        // From here startActivity throws when no activity can take the intent, and IsAppStoreExist
        // answers false instead of letting it out.
        shadowOf(game.getApplication()).checkActivities(true);
        assertFalse(game.IsAppStoreExist("com.example.store"));
    }

    @Test
    public void qqGroupLinkCarriesTheKeyOrToastsWithoutQq() {
        assertTrue(game.joinQQGroup("abc123"));
        String link = shadowOf(game).getNextStartedActivity().getDataString();
        // The key travels inside the encoded url parameter: "%26k%3Dabc123" is "&k=abc123"
        // percent-encoded.
        assertTrue(link, link.startsWith("mqqopensdkapi://bizAgent/qm/qr?url=") && link.endsWith("%26k%3Dabc123"));

        shadowOf(game.getApplication()).checkActivities(true);
        // When no app takes the link the call returns false and shows the toast checked below.
        assertFalse(game.joinQQGroup("abc123"));
        assertEquals("未安装手Q或安装的版本不支持", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void toastIsLongOrShort() {
        // The boolean picks the duration: true gives LENGTH_LONG, false LENGTH_SHORT.
        assertTrue(game.ShowToast("long", true));
        assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
        assertTrue(game.ShowToast("short", false));
        assertEquals(Toast.LENGTH_SHORT, ShadowToast.getLatestToast().getDuration());
        assertEquals("short", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void dialogButtonsSendTheirEvents() {
        setUsdk();
        // The last two arguments are the event ids for the positive and negative buttons.
        assertTrue(game.ShowDialog("title", "message", "ok", "cancel", 101, 102));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(R.drawable.icon_jianzhong, shadowOf(dialog).getIconId());
        assertEquals("title", shadowOf(dialog).getTitle().toString());
        assertEquals("message", shadowOf(dialog).getMessage().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        game.ShowDialog("title", "message", "ok", "cancel", 101, 102);
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // Idled before isShowing, since the dismissal after the click runs as a posted task.
        idle();
        assertFalse(dialog.isShowing());
        // GameUsdk prints an id past the end of EventsKey as a bare number, which is why these
        // appear as "101" and "102".
        assertEquals(Arrays.asList("101 []", "102 []"), events);
    }

    @Test
    public void quitDialogSendsBackPressedOrCanceled() {
        setUsdk();
        // The quit dialog's positive button sends SYSTEM_BACK_BTN_PRESSED and its negative button
        // sends SYSTEM_BACK_BTN_PRESSED_CANCELED, in the order they are clicked.
        game.usdkQuitGame();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        game.usdkQuitGame();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertEquals(Arrays.asList("SYSTEM_BACK_BTN_PRESSED []", "SYSTEM_BACK_BTN_PRESSED_CANCELED []"), events);
    }

    @Test
    public void platformAndSafeArea() {
        assertEquals("JianZhong_Quick", game.BuildPlatform());
        // 0 on Robolectric's default display.
        assertEquals(0, game.SafeAreaOffset());
    }

    @Test
    public void emulatorIsToldFromAPhone() {
        // "ranchu" is in the hardware list, so this returns true before the fingerprint is read.
        ShadowBuild.setHardware("ranchu");
        assertTrue(game.CheckEmutor());
        ShadowBuild.setHardware("qcom");
        // Hardware no longer matches; the fingerprint starting with "generic" decides here.
        ShadowBuild.setFingerprint("generic/sdk_gphone64_x86_64/emu64x:14/UE1A/1:userdebug/dev-keys");
        assertTrue(game.CheckEmutor());
        // Neither the hardware, the fingerprint nor the model "MI 9" matches any pattern, so the
        // result is false.
        ShadowBuild.setFingerprint("Xiaomi/cepheus/cepheus:11/RKQ1/V12:user/release-keys");
        ShadowBuild.setModel("MI 9");
        assertFalse(game.CheckEmutor());
        // The log line puts the hardware value straight after "name:" and straight before
        // "brand:".
        assertTrue(logged("JianZhong_Quick", "name:qcombrand:"));
    }
}
