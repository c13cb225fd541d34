package com.rentania.hrmilestone;

import android.app.Activity;
import android.content.Intent;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The host that starts the app (README: start command; not part of the test run): starts the backend stand-in,
 * creates the application from the manifest, launches the launcher activity, then follows each activity the app
 * starts, printing its class name and saving a PNG of each screen under target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        Backend.start();
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class); // a start-up provider a device creates
        Host.online();
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        for (int n = 1; intent != null && n <= 20; n++, intent = Host.nextStarted()) {
            String name = intent.getComponent().getClassName();
            Activity activity = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent).setup().get();
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
            System.out.println("STARTED " + name);
            System.out.println("  screen: " + Host.screenshot(activity, new File("target/screens", n + "-" + activity.getClass().getSimpleName() + ".png")));
        }
    }
}
