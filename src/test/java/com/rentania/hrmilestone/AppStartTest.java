/*
 * Checks that the package's launcher intent names the splash screen. Setting the splash up with
 * that intent, after Host.online(), must start the login screen, which is then set up from the
 * started intent. Backend.start runs first so that the backend address is set before the app reads
 * it.
 */
package com.rentania.hrmilestone;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import org.robolectric.RuntimeEnvironment;
import com.rentania.hrmilestone.activity.LoginActivity;
import com.rentania.hrmilestone.newTheme.activity.SplashScreenNewActivity;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @BeforeClass
    public static void backend() throws Exception {
        Backend.start();
    }

    @Test
    public void launcherShowsSplashThenLogin() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.rentania.hrmilestone");
        assertEquals(SplashScreenNewActivity.class.getName(), launch.getComponent().getClassName());
        Host.online();
        Robolectric.buildActivity(SplashScreenNewActivity.class, launch).setup();
        Intent next = Host.nextStarted();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        Robolectric.buildActivity(LoginActivity.class, next).setup();
    }
}
