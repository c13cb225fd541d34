/*
 * Launches the splash screen in different states and checks where it leads: a stored session goes
 * to Home, a server version above the app's shows a blocking update dialog, no network keeps an
 * offline sheet up until connectivity returns, and with the app lock on the prompt must succeed
 * before Login starts. launch() calls Host.online() and then builds the activity. started() reads
 * the next started intent directly from the application shadow, while Host.nextStarted() is used
 * where the start may come later.
 */
package com.rentania.hrmilestone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.KeyguardManager;
import android.content.Intent;
import android.hardware.biometrics.BiometricManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.TextView;
import com.rentania.hrmilestone.activity.LoginActivity;
import com.rentania.hrmilestone.newTheme.activity.HomePageNewActivity;
import com.rentania.hrmilestone.newTheme.activity.SplashScreenNewActivity;
import com.rentania.hrmilestone.utils.PreferenceManager;
import java.time.Duration;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowBiometricPrompt;

/** Job 1: the splash screen's version check, offline sheet, app lock and where it goes next. */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void backend() throws Exception {
        Backend.start();
    }

    private SplashScreenNewActivity launch() {
        Host.online();
        return Robolectric.buildActivity(SplashScreenNewActivity.class, new Intent()).setup().get();
    }

    private Intent started() {
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void loggedInGoesHome() throws Exception {
        Session.login();
        // Login leaves its Home intent recorded; started() discards it so that the intent checked
        // next comes from the splash.
        started();
        launch();
        assertEquals(HomePageNewActivity.class.getName(), Host.nextStarted().getComponent().getClassName());
    }

    @Test
    public void serverVersionAboveAppsForcesUpdate() throws Exception {
        // The server's version code is set to 17 here, and the finally block restores 16 so later
        // tests see no update.
        HomeTest.post("version_controller.php", "setVersion=1&version_code=17");
        try {
            SplashScreenNewActivity splash = launch();
            assertTrue(Host.waitUntil(() -> splash.getAppUpdateDialog().isShowing()));
            assertEquals("17", ((TextView) splash.getAppUpdateDialog().findViewById(R.id.updateVersion)).getText().toString());
            // Five seconds of looper time pass with nothing started, because the update dialog
            // holds navigation.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            assertNull(started());
            splash.getAppUpdateDialog().findViewById(R.id.btnUpdate).performClick();
            // The update button opens the market details URI for the app's package.
            assertEquals("market://details?id=com.rentania.hrmilestone", started().getDataString());
            Host.online(); // back from the store, the network comes back: the update is asked for again
            assertTrue(Host.waitUntil(() -> splash.getAppUpdateDialog().isShowing()));
        } finally {
            HomeTest.post("version_controller.php", "setVersion=1&version_code=16");
        }
    }

    @Test
    public void offlineSheetStaysUntilNetworkReturns() {
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        // The current network info is kept so it can be restored, and then no active network is
        // reported.
        NetworkInfo up = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        SplashScreenNewActivity splash = launch();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // After five seconds offline the sheet is still showing and nothing has been started.
        assertTrue(splash.getDialog().isShowing());
        assertNull(started());
        shadowOf(cm).setActiveNetworkInfo(up);
        Host.online();
        // Once the network and the host are back, the splash moves on to Login and the offline
        // sheet closes.
        assertEquals(LoginActivity.class.getName(), Host.nextStarted().getComponent().getClassName());
        assertFalse(splash.getDialog().isShowing());
    }

    @Test
    public void appLockAsksDeviceCredentialFirst() {
        // The app lock is stored as on, and a secure keyguard and a biometric manager able to
        // authenticate are set, before the splash opens.
        new PreferenceManager(app).setSystemLockSetting(true);
        shadowOf(app.getSystemService(KeyguardManager.class)).setIsKeyguardSecure(true);
        ((ShadowBiometricManager) Shadow.extract(app.getSystemService(BiometricManager.class))).setCanAuthenticate(true);
        launch();
        assertTrue(Host.waitUntil(() -> ShadowBiometricPrompt.getCurrentPrompt() != null));
        ShadowBiometricPrompt.authenticateCurrentSessionWithError(android.hardware.biometrics.BiometricPrompt.BIOMETRIC_ERROR_USER_CANCELED, "cancelled");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // A cancelled prompt starts nothing even after five seconds and shows the "User
        // unauthorized!" toast.
        assertNull(started());
        assertTrue(Session.toasts().contains("User unauthorized!"));

        ShadowBiometricPrompt.reset();
        // Opened again the same day with no new broadcast: only registerReceiver's sticky delivery, inside onCreate, moves it on.
        Robolectric.buildActivity(SplashScreenNewActivity.class, new Intent()).setup();
        assertTrue(Host.waitUntil(() -> ShadowBiometricPrompt.getCurrentPrompt() != null));
        assertNull(started());
        // Success at the second prompt is what lets the splash start Login.
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        assertEquals(LoginActivity.class.getName(), Host.nextStarted().getComponent().getClassName());
    }
}
