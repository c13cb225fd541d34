package com.rentania.hrmilestone;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;
import android.widget.Toast;
import com.rentania.hrmilestone.activity.LoginActivity;
import com.rentania.hrmilestone.activity.NewOTPActivity;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Logs in through the app's own screens against the backend stand-in, as a user does; reads what toasts said. */
public final class Session {
    /** Provider 1 of the stand-in's data file. */
    public static final String MOBILE = "9876543210";
    private static final java.util.concurrent.atomic.AtomicInteger FRESH = new java.util.concurrent.atomic.AtomicInteger();

    private Session() {
    }

    /** Login → OTP (the one the server sent) → the intent for Home. The session is then stored by NewOTPActivity. */
    public static Intent login(String mobile) throws Exception {
        ActivityController<LoginActivity> loginScreen = Robolectric.buildActivity(LoginActivity.class, new Intent()).setup();
        LoginActivity login = loginScreen.get();
        ((TextView) login.findViewById(R.id.edtMobileNo)).setText(mobile);
        login.findViewById(R.id.btnLogin).performClick();
        Intent otp = Host.nextStarted();
        assertEquals(NewOTPActivity.class.getName(), otp.getComponent().getClassName());
        loginScreen.pause().stop(); // covered by the OTP screen
        ActivityController<NewOTPActivity> otpScreen = Robolectric.buildActivity(NewOTPActivity.class, otp).setup();
        NewOTPActivity screen = otpScreen.get();
        ((TextView) screen.findViewById(R.id.otpView)).setText(Backend.lastOtp(mobile)); // the sixth digit submits it
        Intent home = Host.nextStarted();
        otpScreen.pause().stop(); // the app has no screen in front until the caller starts Home
        return home;
    }

    public static Intent login() throws Exception {
        return login(MOBILE);
    }

    /** A ten-digit mobile number no other call makes in this run: the first digit, this JVM's process id, a counter. */
    public static String freshMobile(String first) {
        return first + String.format("%07d%02d", ProcessHandle.current().pid() % 10_000_000, FRESH.incrementAndGet() % 100);
    }

    /** Every toast shown so far (KToasty's custom view or plain text), joined by " | ". */
    public static String toasts() {
        StringBuilder b = new StringBuilder();
        for (Toast t : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            TextView text = t.getView() == null ? null : t.getView().findViewById(R.id.toast_text);
            b.append(text != null ? text.getText() : org.robolectric.shadows.ShadowToast.getTextOfLatestToast()).append(" | ");
        }
        return b.toString();
    }
}
