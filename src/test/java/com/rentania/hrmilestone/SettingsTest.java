/*
 * Checks the settings screen and the notification-sound screen by driving them as a user would,
 * then reading PreferenceManager and freshly built activities to see what was persisted.
 * settings() logs in and opens Settings from Home's drawer. manage() additionally registers
 * MediaRows under the media authority and grants storage permissions before opening the sound
 * screen, and pick() chooses a named sound in the RingtonePickerDialog. The app-lock test uses
 * Robolectric's keyguard, biometric manager and biometric prompt shadows, first to cancel and then
 * to approve the credential prompt.
 */
package com.rentania.hrmilestone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.KeyguardManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.hardware.biometrics.BiometricManager;
import android.net.Uri;
import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import com.github.angads25.toggle.widget.LabeledSwitch;
import com.rentania.hrmilestone.newTheme.activity.HomePageNewActivity;
import com.rentania.hrmilestone.newTheme.settings.MenageNotificationActivity;
import com.rentania.hrmilestone.newTheme.settings.SettingActivity;
import com.rentania.hrmilestone.utils.PreferenceManager;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowBiometricPrompt;

/** Issue 12: settings (sound, DND with times, app lock), sound pickers, manage notification sounds. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * Runs once for the class, before settings() logs in through Session.login().
     */
    @BeforeClass
    public static void backend() throws Exception {
        Backend.start();
    }

    /** The device's media store as RingtoneManager queries it: two sounds. */
    public static class MediaRows extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // A null projection asks for all columns; _id and title are then supplied.
            if (projection == null) projection = new String[]{"_id", "title"};
            MatrixCursor c = new MatrixCursor(projection);
            // Two rows, "Bell" and "Chime", with _id 1 and 2 in that order.
            String[] names = {"Bell", "Chime"};
            for (int i = 0; i < names.length; i++) {
                Object[] row = new Object[projection.length];
                for (int j = 0; j < projection.length; j++) {
                    String col = projection[j];
                    // Each requested column is filled by its name: _id gets i+1 as a long, title
                    // gets the name, title_key the lower-cased name, and a double-quoted column
                    // gets its own text without the quotes; any other column is null. For example,
                    // the projection {_id, title_key, "x"} gives the rows {1, bell, x} and {2,
                    // chime, x}.
                    row[j] = col.equals("_id") ? (Object) (long) (i + 1) : col.equals("title") ? names[i]
                            : col.equals("title_key") ? names[i].toLowerCase() : col.startsWith("\"") ? col.replace("\"", "") : null;
                }
                c.addRow(row);
            }
            return c;
        }

        /**
         * The provider answers queries only: getType and insert return null, and delete and update
         * change nothing and return 0.
         */
        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String s, String[] a) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues v, String s, String[] a) {
            return 0;
        }
    }

    /** Home's drawer → Settings. */
    static SettingActivity settings() throws Exception {
        Host.online();
        // Home is built from the login intent so the drawer opens with a stored session.
        HomePageNewActivity home = Robolectric.buildActivity(HomePageNewActivity.class, Session.login()).setup().get();
        RemindersTest.tap(home.findViewById(R.id.menu_settings));
        Intent next = Host.nextStarted();
        assertEquals(SettingActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(SettingActivity.class, next).setup().get();
    }

    /** Settings → "change sound" → Manage notifications, with storage granted and two device sounds. */
    static MenageNotificationActivity manage() throws Exception {
        Robolectric.setupContentProvider(MediaRows.class, "media");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        RemindersTest.tap(settings().findViewById(R.id.settingActivityChangeSound));
        return Robolectric.buildActivity(MenageNotificationActivity.class, Host.nextStarted()).setup().get();
    }

    /** Taps a sound row, picks the named sound in the picker and sets it. */
    static void pick(MenageNotificationActivity m, int row, String name) {
        RemindersTest.tap(m.findViewById(row));
        // The picker is a DialogFragment tagged RingtonePickerDialog, whose dialog is an AppCompat
        // AlertDialog with a positive button.
        AlertDialog d = (AlertDialog) ((DialogFragment) m.getSupportFragmentManager().findFragmentByTag("RingtonePickerDialog")).getDialog();
        ListView list = d.findViewById(R.id.ringtone_list);
        int at = -1;
        // Every adapter item is scanned and the last index whose item equals the name is kept; if
        // none matches, at stays -1 and the assertion fails.
        for (int i = 0; i < list.getAdapter().getCount(); i++) if (name.equals(list.getAdapter().getItem(i))) at = i;
        assertTrue("sounds listed", at >= 0);
        // performItemClick selects the row as a tap would, and the positive button below confirms
        // the choice.
        list.performItemClick(null, at, at);
        RemindersTest.tap(d.getButton(AlertDialog.BUTTON_POSITIVE));
    }

    static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void settingsStoreSoundAndDndTimesAndShowThemAgain() throws Exception {
        SettingActivity s = settings();
        // The notification-access label must carry the app's full name.
        assertEquals("Allow Notifications Access For HR Milestone Application", text(s, R.id.settingActivityAllowNotiAcceForFincApp));
        PreferenceManager prefs = new PreferenceManager(s);
        LabeledSwitch sound = s.findViewById(R.id.settingActivitySwitchSound);
        assertTrue(sound.isOn());
        // A single tap turns sound off and must store false right away.
        RemindersTest.tap(sound);
        assertFalse(prefs.getNotificationSoundSetting());
        // A new SettingActivity reads the stored settings: the switch must be off, and the DND
        // block is hidden while sound is off.
        s = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertFalse(((LabeledSwitch) s.findViewById(R.id.settingActivitySwitchSound)).isOn());
        assertEquals(View.GONE, s.findViewById(R.id.lin_dnd).getVisibility());

        RemindersTest.tap(s.findViewById(R.id.settingActivitySwitchSound));
        RemindersTest.tap(s.findViewById(R.id.settingActivitySwitchDND));
        Spinner dnd = s.findViewById(R.id.spinnerDND);
        // The spinner's last entry is the one expected to reveal the custom time block, which is
        // polled for rather than checked at once.
        dnd.setSelection(dnd.getCount() - 1);
        // A separate variable is needed because the lambda can only capture effectively final
        // locals, and s is reassigned.
        SettingActivity shown = s;
        assertTrue(Host.waitUntil(() -> shown.findViewById(R.id.lin_custom_time).getVisibility() == View.VISIBLE));
        ((TextView) s.findViewById(R.id.et_start_time)).setText("09:00");
        ((TextView) s.findViewById(R.id.et_end_time)).setText("18:00");
        // One day chip, Monday, is chosen before saving the custom times.
        RemindersTest.tap(s.findViewById(R.id.addDailyVisitorDialogChipMon));
        RemindersTest.tap(s.findViewById(R.id.save_cus_time));
        assertTrue(prefs.getDNDStatus());
        // DND status and the end time are stored as soon as save is tapped.
        assertEquals("18:00", prefs.getDNDEndTime());

        s = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertTrue(((LabeledSwitch) s.findViewById(R.id.settingActivitySwitchDND)).isOn());
        // The rebuilt screen's summary joins the start and end with " to ", then a line break and
        // the chosen day in upper case.
        assertEquals("09:00 to 18:00\n on every MON", text(s, R.id.tv_cu_status));
        // With DND already on, the block that shows the existing DND setting is visible.
        assertEquals(View.VISIBLE, s.findViewById(R.id.lin_already_dnd).getVisibility());
    }

    @Test
    public void soundPickerListsDeviceSoundsAndStoresTheChosenOne() throws Exception {
        MenageNotificationActivity m = manage();
        pick(m, R.id.soundSettingLinNotificationSound, "Chime");
        assertEquals("Chime", text(m, R.id.soundSettingTxtNotificationSoundName));
        PreferenceManager prefs = new PreferenceManager(m);
        assertEquals("Chime", prefs.getRingtoneNotificationName());
        assertTrue(prefs.getRingtoneNotification().toString().startsWith("content://media/"));
    }

    @Test
    public void manageNotificationsKeepsEachTypeAndResets() throws Exception {
        MenageNotificationActivity m = manage();
        pick(m, R.id.soundSettingLinCallbackSound, "Bell");
        // Rebuilding the screen shows that the callback sound persisted and that the other two
        // types stayed at "App Default".
        m = Robolectric.buildActivity(MenageNotificationActivity.class).setup().get();
        assertEquals("Bell", text(m, R.id.soundSettingTxtCallbackSoundName));
        assertEquals("App Default", text(m, R.id.soundSettingTxtReportSoundName));
        assertEquals("App Default", text(m, R.id.soundSettingTxtNotificationSoundName));
        // Reset returns the callback sound to "App Default", both on screen and in storage, as the
        // next rebuild checks.
        RemindersTest.tap(m.findViewById(R.id.soundSettingBtnReset));
        assertEquals("App Default", text(m, R.id.soundSettingTxtCallbackSoundName));
        m = Robolectric.buildActivity(MenageNotificationActivity.class).setup().get();
        assertEquals("App Default", text(m, R.id.soundSettingTxtCallbackSoundName));
    }

    @Test
    public void appLockTurnsOnOnlyAfterTheDeviceCredential() throws Exception {
        SettingActivity s = settings();
        PreferenceManager prefs = new PreferenceManager(s);
        // A secure keyguard and a biometric manager that can authenticate are set up before the
        // switch is tapped.
        shadowOf(s.getSystemService(KeyguardManager.class)).setIsKeyguardSecure(true);
        ((ShadowBiometricManager) Shadow.extract(s.getSystemService(BiometricManager.class))).setCanAuthenticate(true);
        LabeledSwitch lock = s.findViewById(R.id.switchSystemLock);
        assertFalse(lock.isOn());
        RemindersTest.tap(lock);
        assertTrue(Host.waitUntil(() -> ShadowBiometricPrompt.getCurrentPrompt() != null));
        // Cancelling the prompt must show the "User unauthorized!" toast and leave both the switch
        // and the stored setting off.
        ShadowBiometricPrompt.authenticateCurrentSessionWithError(android.hardware.biometrics.BiometricPrompt.BIOMETRIC_ERROR_USER_CANCELED, "cancelled");
        assertTrue(Host.waitUntil(() -> Session.toasts().contains("User unauthorized!")));
        assertFalse(lock.isOn());
        assertFalse(prefs.getSystemLockSetting());

        // Clearing the cancelled prompt means the next wait can only be satisfied by a new prompt.
        ShadowBiometricPrompt.reset();
        RemindersTest.tap(lock);
        assertTrue(Host.waitUntil(() -> ShadowBiometricPrompt.getCurrentPrompt() != null));
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        // The setting is written in the success callback, so it is polled instead of read at once.
        assertTrue(Host.waitUntil(prefs::getSystemLockSetting));
        s = Robolectric.buildActivity(SettingActivity.class).setup().get();
        lock = s.findViewById(R.id.switchSystemLock);
        assertTrue(lock.isOn());
        // Turning the lock off needs no prompt: one tap stores false.
        RemindersTest.tap(lock);
        assertFalse(prefs.getSystemLockSetting());
    }
}
