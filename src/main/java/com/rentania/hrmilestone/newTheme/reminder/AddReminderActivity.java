/*
 * Lets the user enter a reminder title and pick a date and time. On save, it appends the reminder
 * to the list Paper keeps under "ReminderResponse" and sets an exact alarm that broadcasts to
 * ReminderNotificationBroadcastReceiver, with the title, date and time as extras. onCreate fills
 * the labels and the year, month, day, hour and minute fields with the current moment, and the
 * dialogs update them. btnSaveReminder validates the input and then calls addReminder, which reads
 * the date label back as day-month-year separated by hyphens.
 */
package com.rentania.hrmilestone.newTheme.reminder;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rentania.hrmilestone.R;
import com.rentania.hrmilestone.autoCompleteEditText.Autocomplete;
import com.rentania.hrmilestone.autoCompleteEditText.AutocompleteCallback;
import com.rentania.hrmilestone.autoCompleteEditText.ReminderPresenter;
import com.rentania.hrmilestone.network.RestCall;
import com.rentania.hrmilestone.network.RestClient;
import com.rentania.hrmilestone.newTheme.fragment.DateSelectDialogFragment;
import com.rentania.hrmilestone.reminder.localDb.DatabaseHelper;
import com.rentania.hrmilestone.responses.ReminderResponse;
import com.rentania.hrmilestone.utils.FincasysButton;
import com.rentania.hrmilestone.utils.FincasysEditText;
import com.rentania.hrmilestone.utils.FincasysTextView;
import com.rentania.hrmilestone.utils.PreferenceManager;
import com.rentania.hrmilestone.utils.TimeSelectDialogFragment;
import com.rentania.hrmilestone.utils.Tools;

import io.paperdb.Paper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class AddReminderActivity extends AppCompatActivity {

    @BindView(R.id.edtReminderTitle)
    FincasysEditText edtReminderTitle;
    @BindView(R.id.tvTime)
    FincasysTextView tvTime;
    @BindView(R.id.tvAMPM)
    FincasysTextView tvAMPM;
    @BindView(R.id.tvDate)
    FincasysTextView tvDate;
    @BindView(R.id.btnSaveReminder)
    FincasysButton btnSaveReminder;

    Calendar mcurrentTime;
    int year, month, day, hour, minute, second, am;

    Tools tools;
    @BindView(R.id.tvReminderDateTitle)
    FincasysTextView tvReminderDateTitle;
    @BindView(R.id.tvReminderTimeTitle)
    FincasysTextView tvReminderTimeTitle;
    @BindView(R.id.tvTital)
    FincasysTextView tvTital;

    RestCall call;
    @BindView(R.id.lin_roort)
    RelativeLayout lin_roort;
    @BindView(R.id.imgBack)
    ImageView imgBack;
    @BindView(R.id.llTime)
    LinearLayout llTime;
    @BindView(R.id.llDate)
    LinearLayout llDate;
    PreferenceManager preferenceManager;

    DatabaseHelper databaseHelper;
    SQLiteDatabase sqLiteDatabase;
    String currentDate, selectedDate;

    List<ReminderResponse.Reminder> reminder = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_reminder);
        ButterKnife.bind(this);

        // A single snapshot of now seeds the default date, time and currentDate. month is stored
        // 1-based here so it can be padded straight into yyyy-MM-dd strings.
        mcurrentTime = Calendar.getInstance();
        Paper.init(this);
        preferenceManager = new PreferenceManager(this);
        call = RestClient.createService(RestCall.class, preferenceManager.getBaseUrl());
        tools = new Tools(this);
        databaseHelper = new DatabaseHelper(this);
        sqLiteDatabase = databaseHelper.getWritableDatabase();
        year = mcurrentTime.get(Calendar.YEAR);
        month = mcurrentTime.get(Calendar.MONTH) + 1;
        day = mcurrentTime.get(Calendar.DAY_OF_MONTH);
        hour = mcurrentTime.get(Calendar.HOUR_OF_DAY);
        minute = mcurrentTime.get(Calendar.MINUTE);
        second = mcurrentTime.get(Calendar.SECOND);
        am = mcurrentTime.get(Calendar.AM_PM);
        // pad turns hour 9 and minute 5 into 09:05 before the 12-hour conversion. tvAMPM is
        // blanked, so wherever it is appended later it adds only an empty suffix.
        tvTime.setText(Tools.timeConversion24to12(pad(hour) + ":" + pad(minute)));
        tvAMPM.setText("");
        // Set when the screen opens and refreshed on save, so the past-time check compares
        // against the moment of saving. The trailing value is Calendar.AM_PM, 0 or 1.
        currentDate = year + "-" + pad(month) + "-" + pad(day) + " "
                + pad(hour) + ":" + pad(minute) + ":" + pad(second) + " " + am;
        // Shown as dd-MM-yyyy, the form addReminder splits back into day, month and year.
        tvDate.setText(pad(day) + "-" + pad(month) + "-" + year);

        ColorDrawable white = new ColorDrawable(Color.WHITE);
        ReminderPresenter presenter = new ReminderPresenter(this);
        // Picking a suggestion clears the title and puts the suggestion in its place, rather than
        // appending it to what was typed.
        AutocompleteCallback<String> callback = new AutocompleteCallback<String>() {
            @Override
            public boolean onPopupItemClicked(Editable editable, String item) {
                editable.clear();
                editable.append(item);
                return true;
            }

            @Override
            public void onPopupVisibilityChanged(boolean shown) {

            }
        };
        Autocomplete.<String>on(edtReminderTitle)
                .with(6.0F)
                .with(white)
                .with(presenter)
                .with(callback)
                .build();

        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The home button closes the screen but still falls through to the superclass handler.
        if (id == android.R.id.home) {
            finish();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // Closes the helper whose writable database was opened in onCreate.
        databaseHelper.close();
        super.onDestroy();
    }

    @OnClick(R.id.llTime)
    void llTime() {
        // Hide soft keyboard
        InputMethodManager imm = (InputMethodManager) lin_roort.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is hidden using the root layout's window token before the time dialog is
        // shown.
        imm.hideSoftInputFromWindow(lin_roort.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        TimeSelectDialogFragment dialogFragment = new TimeSelectDialogFragment(tvDate.getText().toString());
        dialogFragment.show(getSupportFragmentManager(), "dialogTime");
        dialogFragment.setUp((hour, minute, strTime) -> {
            this.hour = hour;
            this.minute = minute;
            tvTime.setText(strTime);
            String timeIn24hrsFormat = Tools.timeConversion12to24(strTime);
            // The hour is re-read from the 24-hour form of the picked text, so the alarm hour
            // follows the label. For example, a conversion giving 14:30 sets hour to 14. A null or
            // empty conversion leaves the dialog's hour.
            if (timeIn24hrsFormat != null && timeIn24hrsFormat.length() > 0) {
                this.hour = Integer.parseInt(timeIn24hrsFormat.split(":")[0]);
            }
        });
    }

    public String pad(int c) {
        // Zero-pads single-digit values: 7 becomes 07, and 12 stays 12.
        if (c >= 10)
            return String.valueOf(c);
        else
            return "0" + String.valueOf(c);
    }

    @OnClick(R.id.llDate)
    void llDate() {
        // selectedDate keeps the dialog's raw value for the past-time check, while the label shows
        // the formatted form that addReminder later parses.
        DateSelectDialogFragment dialogFragment = new DateSelectDialogFragment("", false, true, (selectedDate) -> {
            this.selectedDate = selectedDate;
            tvDate.setText(Tools.getFormattedDate(selectedDate));
        });
        dialogFragment.show(getSupportFragmentManager(), "Select Date");
    }

    @OnClick(R.id.btnSaveReminder)
    void btnSaveReminder() {
        // Without a date pick, the date captured in onCreate is used in yyyy-MM-dd form.
        if (selectedDate == null)
            selectedDate = year + "-" + pad(month) + "-" + pad(day);
        String strTime = tvTime.getText().toString().trim();
        Calendar now = Calendar.getInstance();
        currentDate = now.get(Calendar.YEAR) + "-" + pad(now.get(Calendar.MONTH) + 1) + "-"
                + pad(now.get(Calendar.DAY_OF_MONTH)) + " " + pad(now.get(Calendar.HOUR_OF_DAY)) + ":"
                + pad(now.get(Calendar.MINUTE)) + ":" + pad(now.get(Calendar.SECOND)) + " " + now.get(Calendar.AM_PM);

        // The checks run in order, and only the first one that fails shows a toast. The past-time
        // check joins selectedDate with the 24-hour form of the time label and compares the result
        // with currentDate through Tools.checkDateAndTime.
        if (edtReminderTitle.getText().toString().trim().isEmpty()) {
            Tools.toast(this, "Please add title", 1);
        } else if (tvDate.getText().toString().trim().isEmpty()) {
            Tools.toast(this, "Please select date", 1);
        } else if (tvTime.getText().toString().trim().isEmpty()) {
            Tools.toast(this, "Please select time", 1);
        } else if (Tools.checkDateAndTime(selectedDate + " " + Tools.timeConversion12to24(strTime), currentDate)) {
            Tools.toast(this, "You can not select past Time", 1);
        } else
            addReminder();
    }

    private void addReminder() {
        tools.showLoading();
        // Splitting the label gives day, month and year. Calendar months are zero-based, so a
        // label starting 07-11- yields day 7 and month index 10. A label without two hyphens, or
        // with non-digit parts, throws here.
        String[] data = tvDate.getText().toString().split("-");
        year = Integer.parseInt(data[2]);
        month = Integer.parseInt(data[1]) - 1;
        day = Integer.parseInt(data[0]);
        // Create a new calendar object and set the date to the reminder date
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.DAY_OF_MONTH, day);
        // hour is kept in 24-hour form
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);

        /*Intent to invoke {@link ReminderNotificationBroadcastReceiver}
         */
        Intent notifyIntent = new Intent(this, ReminderNotificationBroadcastReceiver.class);
        // The same id serves as the stored reminder id and as the PendingIntent request code.
        int currentID = createID();
        ArrayList<ReminderResponse.Reminder> temp = new ArrayList<>();
        // If a stored list exists, it replaces the in-memory one. The new reminder is then
        // appended to all saved reminders, and the whole list is written back.
        if (Paper.book().read("ReminderResponse") != null) {
            temp = Paper.book().read("ReminderResponse");
            reminder = (List<ReminderResponse.Reminder>) temp;
        }
        reminder.add(new ReminderResponse.Reminder(Integer.toString(currentID),
                edtReminderTitle.getText().toString().trim(), tvTime.getText().toString().trim() + " " +
                tvAMPM.getText().toString().trim(), tvDate.getText().toString().trim(), true));
        Paper.book().write("ReminderResponse", reminder);

        // Pass reminder title, time, date to broadcast receiver to show in notification area
        notifyIntent.putExtra("reminderTitle", edtReminderTitle.getText().toString().trim());
        notifyIntent.putExtra("reminderDate", tvDate.getText().toString().trim());
        // Here the time and AM/PM labels are joined without a space, while the stored record puts
        // a space between them.
        notifyIntent.putExtra("reminderTime", tvTime.getText().toString().trim() + tvAMPM.getText().toString().trim());
        tools.stopLoading();
        // Because the request code is the reminder id, each id gets its own PendingIntent.
        // FLAG_UPDATE_CURRENT replaces the extras of an existing one with the same id.
        PendingIntent notifyPendingIntent = PendingIntent.getBroadcast(getBaseContext(),
                Integer.parseInt(Integer.toString(currentID)), notifyIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);

        // Set the notification with alarm manager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // RTC_WAKEUP fires at wall-clock time and wakes the device. From API level M on, the
            // allow-while-idle variant also lets the alarm fire while the device is idle.
            alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), notifyPendingIntent);
        } else {
            alarmManager.setExact(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), notifyPendingIntent);
        }
        finish();
    }

    public int createID() {
        Date now = new Date();
        // ddHHmmss packs day, hour, minute and second into at most eight digits, such as 31235959.
        // That stays below Integer.MAX_VALUE, so parseInt cannot overflow, and Locale.US keeps the
        // digits ASCII.
        int id = Integer.parseInt(new SimpleDateFormat("ddHHmmss", Locale.US).format(now));
        return id;
    }
}
