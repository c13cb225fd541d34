/*
 * Checks mobile-number login and the OTP step under Robolectric against a backend that is started
 * once for the class. typeNumber builds LoginActivity, types a number and presses login. otpScreen
 * does that for Session.MOBILE and builds NewOTPActivity from the intent that was started. Tests
 * read Backend's OTP log and its last OTP to learn what the server sent. They then type the code,
 * resend it or deliver it by SMS broadcast, and check which activity starts and what preferences
 * hold.
 */
package com.rentania.hrmilestone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.rentania.hrmilestone.activity.LoginActivity;
import com.rentania.hrmilestone.activity.NewOTPActivity;
import com.rentania.hrmilestone.newTheme.activity.HomePageNewActivity;
import com.rentania.hrmilestone.utils.PreferenceManager;
import com.rentania.hrmilestone.utils.VariableBag;
import java.time.Duration;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Jobs 2 and 3: login with a mobile number, then the OTP the server sent (typed, resent or read from the SMS). */
@RunWith(RobolectricTestRunner.class)
public class LoginFlowTest {
    /**
     * Runs once before any test in the class; all tests share the same backend state.
     */
    @BeforeClass
    public static void backend() throws Exception {
        Backend.start();
    }

    /**
     * Each call builds a fresh LoginActivity with an empty intent and returns it so the caller can
     * read field errors.
     */
    private static LoginActivity typeNumber(String mobile) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, new Intent()).setup().get();
        ((TextView) login.findViewById(R.id.edtMobileNo)).setText(mobile);
        login.findViewById(R.id.btnLogin).performClick();
        return login;
    }

    /**
     * Uses the waiting Host.nextStarted because the OTP screen starts only after the login request
     * is answered.
     */
    private static NewOTPActivity otpScreen() {
        typeNumber(Session.MOBILE);
        return Robolectric.buildActivity(NewOTPActivity.class, Host.nextStarted()).setup().get();
    }

    /**
     * Unlike Host.nextStarted, this does not wait: it returns the next started intent or null at
     * once, which suits checks that nothing was started.
     */
    private static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void mobileNumberGetsOtpScreen() throws Exception {
        // Counting log entries before and after shows that exactly one OTP was sent for this
        // request, however many earlier tests logged.
        int sent = Backend.log("otp.log").size();
        typeNumber(Session.MOBILE);
        Intent otp = Host.nextStarted();
        assertEquals(NewOTPActivity.class.getName(), otp.getComponent().getClassName());
        assertEquals(Session.MOBILE, otp.getStringExtra("mobileNumber"));
        assertEquals("+91", otp.getStringExtra("countryCode"));
        assertEquals(sent + 1, Backend.log("otp.log").size());
    }

    @Test
    public void wrongLengthAndUnknownNumbersShowTheirErrors() {
        // Seven digits fail the length check, so the error is set on the field itself rather than
        // shown as a toast.
        LoginActivity login = typeNumber("1234567");
        assertEquals("Please enter valid mobile number", ((TextView) login.findViewById(R.id.edtMobileNo)).getError().toString());
        // A ten-digit number passes the length check but is unknown to the server, so its message
        // shows as a toast and no screen starts.
        typeNumber("9000000001");
        assertTrue(Host.waitUntil(() -> Session.toasts().contains("Mobile number is not registered")));
        assertNull(started());
    }

    @Test
    public void serverOtpLogsInAndOpensHome() throws Exception {
        Intent home = Session.login();
        assertEquals(HomePageNewActivity.class.getName(), home.getComponent().getClassName());
        PreferenceManager prefs = new PreferenceManager(RuntimeEnvironment.getApplication());
        assertTrue(prefs.getKeyValueBoolean(VariableBag.IS_LOGGED_IN));
        // The stored user id "1" is the id the other test classes post for this provider.
        assertEquals("1", prefs.getRegisteredUserId());
        assertEquals("Quick Fix Services", prefs.getKeyValueString("username"));
    }

    @Test
    public void wrongOtpShowsServerMessage() throws Exception {
        NewOTPActivity screen = otpScreen();
        // Picks a code that is sure to differ from the last one sent: 000000, or 111111 if 000000
        // was the real code.
        String wrong = "000000".equals(Backend.lastOtp(Session.MOBILE)) ? "111111" : "000000";
        ((TextView) screen.findViewById(R.id.otpView)).setText(wrong);
        // No button is pressed; typing the full code is what submits it, and the server's message
        // arrives as a toast.
        assertTrue(Host.waitUntil(() -> Session.toasts().contains("Invalid OTP")));
        assertNull(started());
        assertFalse(new PreferenceManager(screen).getKeyValueBoolean(VariableBag.IS_LOGGED_IN));
    }

    @Test
    public void resendAfterCountdownSendsNewOtp() throws Exception {
        NewOTPActivity screen = otpScreen();
        View resend = screen.findViewById(R.id.btnResendOTP);
        // After 30 s of virtual time the countdown is still running, so resend stays hidden; after
        // 31 s more, 61 s in all, it must show.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertFalse(resend.isShown());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        assertTrue(resend.isShown());
        int sent = Backend.log("otp.log").size();
        resend.performClick();
        // Pressing resend must hide the button again while exactly one new OTP is logged.
        assertTrue(Host.waitUntil(() -> !resend.isShown()));
        assertEquals(sent + 1, Backend.log("otp.log").size());
        ((TextView) screen.findViewById(R.id.otpView)).setText(Backend.lastOtp(Session.MOBILE));
        // Typing the newly sent code must open Home.
        assertEquals(HomePageNewActivity.class.getName(), Host.nextStarted().getComponent().getClassName());
    }

    @Test
    public void smsRetrieverMessageFillsAndSubmitsOtp() throws Exception {
        NewOTPActivity screen = otpScreen();
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
                .putExtra(SmsRetriever.EXTRA_STATUS, new Status(CommonStatusCodes.SUCCESS))
                .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, "<#> Your OTP is " + Backend.lastOtp(Session.MOBILE) + " FA+9qCX9VSu"));
        // The broadcast has the shape the SMS Retriever API delivers: a success status and a
        // message holding the current code. The app must extract the code, fill it in and submit
        // it on its own.
        assertEquals(HomePageNewActivity.class.getName(), Host.nextStarted().getComponent().getClassName());
        // The OTP view must hold exactly the extracted code, not the whole message.
        assertEquals(Backend.lastOtp(Session.MOBILE), ((TextView) screen.findViewById(R.id.otpView)).getText().toString());
    }
}
