/*
 * Drives the reminder feature through its own screens under Robolectric. reminders() logs in and
 * opens the list from Home's drawer, and add() fills in the add screen's title, date dialog and
 * time dialog. Each test then saves and checks what reached Paper storage, AlarmManager and the
 * notification shade. Every tap goes through tap(), which first moves the main looper's clock past
 * the click debounce. State is shared through Paper's default book, which noReminders() wipes
 * before each test, and through the application's shadowed alarm and notification services.
 */
package com.rentania.hrmilestone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import android.widget.TimePicker;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.rentania.hrmilestone.newTheme.activity.HomePageNewActivity;
import com.rentania.hrmilestone.newTheme.reminder.AddReminderActivity;
import com.rentania.hrmilestone.newTheme.reminder.ReminderActivity;
import com.rentania.hrmilestone.newTheme.reminder.ReminderNotificationBroadcastReceiver;
import com.rentania.hrmilestone.newTheme.reminder.ReminderNotificationClick;
import com.rentania.hrmilestone.newTheme.reminder.ScheduledWorker;
import com.rentania.hrmilestone.responses.ReminderResponse;
import io.paperdb.Paper;
import java.time.Duration;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

/** Issue 9: add a reminder, list reminders, the alarm fires and its notification opens the reminder. */
@RunWith(RobolectricTestRunner.class)
public class RemindersTest {
    /**
     * Runs once for the class, before any test calls Session.login() through reminders().
     */
    @BeforeClass
    public static void backend() throws Exception {
        Backend.start();
    }

    @Before
    public void noReminders() {
        // Paper has to be initialised with the application context before book() is used.
        Paper.init(RuntimeEnvironment.getApplication());
        // Destroying the default book removes reminders saved by an earlier test, so the list can
        // start empty, as the "No Reminder Available" check expects.
        Paper.book().destroy();
    }

    /** A tap after the debounce window the app's click listeners keep. */
    static void tap(android.view.View v) {
        // Advancing the clock by 1100 ms puts every tap more than a second after the previous one,
        // so taps in a row are not dropped by the debounce.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        v.performClick();
        // idle() runs whatever the click posted, such as a dialog being shown or an activity being
        // started, before the caller inspects the result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Home's drawer → Reminders. */
    static ActivityController<ReminderActivity> reminders() throws Exception {
        Host.online();
        // Home is built from the intent that login() returns, so it opens with the stored session.
        HomePageNewActivity home = Robolectric.buildActivity(HomePageNewActivity.class, Session.login()).setup().get();
        tap(home.findViewById(R.id.menu_reminder));
        Intent next = Host.nextStarted();
        assertEquals(ReminderActivity.class.getName(), next.getComponent().getClassName());
        // Robolectric only records started activities, so the list is built from the recorded
        // intent itself.
        return Robolectric.buildActivity(ReminderActivity.class, next).setup();
    }

    /** The list's + → the add screen, with a title, tomorrow's date and 10:30 AM picked in the dialogs. */
    static AddReminderActivity add(ReminderActivity list, String title) {
        tap(list.findViewById(R.id.fabAddReminder));
        AddReminderActivity add = Robolectric.buildActivity(AddReminderActivity.class, Host.nextStarted()).setup().get();
        ((TextView) add.findViewById(R.id.edtReminderTitle)).setText(title);
        // Tomorrow is used so that 10:30 AM is in the future whenever the test runs; Calendar.add
        // rolls over month and year, so the last day of a month becomes the 1st of the next one.
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        tap(add.findViewById(R.id.llDate));
        // Each dialog is found by the fragment tag the app shows it under, and its views are read
        // through the window's decor view.
        android.view.View date = dialog(add, "Select Date");
        ((MaterialCalendarView) date.findViewById(R.id.calendarView)).setSelectedDate(tomorrow);
        tap(date.findViewById(R.id.btnSelect));
        tap(add.findViewById(R.id.llTime));
        android.view.View time = dialog(add, "dialogTime");
        ((TimePicker) time.findViewById(R.id.timePickerView)).setHour(10);
        ((TimePicker) time.findViewById(R.id.timePickerView)).setMinute(30);
        tap(time.findViewById(R.id.addExpectedVisitorDialogBtnSelectTime));
        // tvTime shows a 12-hour clock with AM/PM, so hour 10 and minute 30 read back as 10:30 AM.
        assertEquals("10:30 AM", ((TextView) add.findViewById(R.id.tvTime)).getText().toString());
        return add;
    }

    static android.view.View dialog(FragmentActivity a, String tag) {
        androidx.fragment.app.DialogFragment f = (androidx.fragment.app.DialogFragment) a.getSupportFragmentManager().findFragmentByTag(tag);
        // Fails with the tag as the message when no fragment is registered under it; getDialog()
        // below is only non-null once the fragment has been shown.
        assertNotNull(tag, f);
        return f.getDialog().getWindow().getDecorView();
    }

    static String day(int plus) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, plus);
        // Builds a two-digit day, then a two-digit month, then the year. Calendar.MONTH counts
        // from zero, hence the +1: DAY_OF_MONTH 5 with MONTH 2 gives 05-03 followed by the year.
        return String.format(Locale.US, "%02d-%02d-%d", c.get(Calendar.DAY_OF_MONTH), c.get(Calendar.MONTH) + 1, c.get(Calendar.YEAR));
    }

    @Test
    public void addReminderStoresAndSchedulesIt() throws Exception {
        ReminderActivity list = reminders().get();
        // The title is left empty at first so that the first save hits validation.
        AddReminderActivity add = add(list, "");
        tap(add.findViewById(R.id.btnSaveReminder));
        // The toasts joined together form the assertion message, so a failure shows what was
        // actually said.
        assertTrue(Session.toasts(), Session.toasts().contains("Please add title"));
        ((TextView) add.findViewById(R.id.edtReminderTitle)).setText("Call the client");
        tap(add.findViewById(R.id.btnSaveReminder));
        assertTrue(add.isFinishing());
        List<Object> stored = Paper.book().read("ReminderResponse");
        // Exactly one stored reminder proves that the first, refused save wrote nothing.
        assertEquals(1, stored.size());
        ShadowAlarmManager alarms = shadowOf((AlarmManager) add.getSystemService(Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        Calendar when = Calendar.getInstance();
        when.setTimeInMillis(alarm.triggerAtTime);
        // Only the hour is compared, with triggerAtTime read in the default time zone.
        assertEquals(10, when.get(Calendar.HOUR_OF_DAY));
        Intent fire = shadowOf(alarm.operation).getSavedIntent();
        assertEquals("Call the client", fire.getStringExtra("reminderTitle"));
        // The alarm's PendingIntent carries the title and tomorrow's date, the latter in day()'s
        // format, as extras.
        assertEquals(day(1), fire.getStringExtra("reminderDate"));

        // This add screen is built with no intent and no date picked, and its time is typed
        // straight into tvTime as 12:00 AM, the start of a day; the save must be refused with the
        // past-time toast.
        AddReminderActivity past = Robolectric.buildActivity(AddReminderActivity.class).setup().get();
        ((TextView) past.findViewById(R.id.edtReminderTitle)).setText("Too late");
        ((TextView) past.findViewById(R.id.tvTime)).setText("12:00 AM");
        tap(past.findViewById(R.id.btnSaveReminder));
        assertTrue(Session.toasts(), Session.toasts().contains("You can not select past Time"));
        // The list still holds one entry, so the refused save stored nothing.
        assertEquals(1, ((List<?>) Paper.book().read("ReminderResponse")).size());

        // The phone is turned with the date and time dialogs open: they have lost their listeners, so they close.
        ActivityController<AddReminderActivity> turned = Robolectric.buildActivity(AddReminderActivity.class).setup();
        tap(turned.get().findViewById(R.id.llDate));
        tap(turned.get().findViewById(R.id.llTime));
        dialog(turned.get(), "Select Date");
        dialog(turned.get(), "dialogTime");
        // recreate() destroys and rebuilds the activity as a configuration change does; the two
        // dialogs shown just before must then be gone.
        turned.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(turned.get().getSupportFragmentManager().findFragmentByTag("Select Date"));
        assertNull(turned.get().getSupportFragmentManager().findFragmentByTag("dialogTime"));
    }

    @Test
    public void listShowsAddedRemindersAndDeletes() throws Exception {
        ActivityController<ReminderActivity> screen = reminders();
        ReminderActivity list = screen.get();
        // The empty-state text is checked before anything is saved.
        assertEquals("No Reminder Available", ((TextView) list.findViewById(R.id.tvNoData)).getText().toString());
        tap(add(list, "Pay rent").findViewById(R.id.btnSaveReminder));
        // The first reminder's id is read from the stored list and parsed as an int so that it can
        // be compared with createID().
        int first = Integer.parseInt(((List<ReminderResponse.Reminder>) Paper.book().read("ReminderResponse")).get(0).getReminderId());
        AddReminderActivity second = add(list, "Renew visa");
        // The test polls until the add screen's createID() differs from the first id, and only
        // then saves, so the two stored reminders have distinct ids.
        assertTrue(Host.waitUntil(() -> second.createID() != first)); // ids are unique to the second
        tap(second.findViewById(R.id.btnSaveReminder));
        screen.pause().resume(); // back from the add screen
        RecyclerView rv = list.findViewById(R.id.rvMyReminder);
        // RecyclerView only creates view holders during layout, so the test measures and lays out
        // at 1000×2000 to make the holder at position 0 exist.
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 2000);
        assertEquals(2, rv.getAdapter().getItemCount());
        // The assertion expects insertion order, with "Pay rent", saved first, at position 0.
        assertEquals("Pay rent", ((TextView) rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvTitle)).getText().toString());
        AlarmManager am = (AlarmManager) list.getSystemService(Context.ALARM_SERVICE);
        assertEquals(2, shadowOf(am).getScheduledAlarms().size());
        tap(rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.imgDelete));
        // Deleting goes through a confirmation dialog; only its btnConfirm removes the reminder.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnConfirm));
        assertEquals(1, ((List<?>) Paper.book().read("ReminderResponse")).size());
        // A single delete must remove both the stored entry and its scheduled alarm.
        assertEquals(1, shadowOf(am).getScheduledAlarms().size());
        // The list is laid out again so that position 0 is rebound after the removal.
        rv.layout(0, 0, 1000, 2000);
        assertEquals("Renew visa", ((TextView) rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvTitle)).getText().toString());
    }

    @Test
    public void alarmFiresNotificationThatOpensTheReminder() throws Exception {
        ReminderActivity list = reminders().get();
        AddReminderActivity add = add(list, "Team meeting");
        tap(add.findViewById(R.id.btnSaveReminder));
        Context app = RuntimeEnvironment.getApplication();
        // The saved intent of the next alarm's PendingIntent is what the alarm would broadcast
        // when it fires.
        Intent fire = shadowOf(shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm().operation).getSavedIntent();
        try {
            // getInstance throws IllegalStateException while WorkManager is uninitialised, so
            // initialisation only happens in that case, because a second initialize call is
            // rejected.
            WorkManager.getInstance(app);
        } catch (IllegalStateException notYet) { // what the app process's startup provider does on a device
            WorkManager.initialize(app, new Configuration.Builder().setDefaultProcessName(app.getPackageName()).build());
        }
        // The receiver is called directly with the alarm's intent rather than waiting for the
        // alarm to fire.
        new ReminderNotificationBroadcastReceiver().onReceive(app, fire);
        // WorkManager tags each request with its worker's class name, so a single entry means the
        // receiver enqueued exactly one ScheduledWorker.
        List<WorkInfo> work = WorkManager.getInstance(app).getWorkInfosByTag(ScheduledWorker.class.getName()).get();
        assertEquals(1, work.size());
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertTrue(Host.waitUntil(() -> !shadowOf(nm).getAllNotifications().isEmpty())); // WorkManager ran ScheduledWorker
        List<Notification> shown = shadowOf(nm).getAllNotifications();
        assertEquals(1, shown.size());
        // The notification's text is the reminder's title.
        assertEquals("Team meeting", shown.get(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        Intent tapped = shadowOf(shown.get(0).contentIntent).getSavedIntent();
        // The notification's content intent is replayed to open the reminder detail screen.
        ReminderNotificationClick click = Robolectric.buildActivity(ReminderNotificationClick.class, tapped).setup().get();
        assertEquals("Team meeting", ((TextView) click.findViewById(R.id.tvTitle)).getText().toString());
        // The date line is trimmed and reads "On", then tomorrow's date from day(1), then the
        // picked time.
        assertEquals("On " + day(1) + " 10:30 AM", ((TextView) click.findViewById(R.id.tvDate)).getText().toString().trim());
    }
}
