/*
 * Shows a single reminder as a full activity, using the same layout as ReminderDialog and given
 * its title, date and time as intent extras. It first shows the extras. It then looks the title up
 * in the list saved in Paper under "ReminderResponse" and, on the first case-insensitive match,
 * shows the stored text, date and time and keeps the entry's id. Close and "Remind me Later" just
 * finish. Complete asks for confirmation, clears the match's reminder flag, saves the list,
 * cancels the alarm keyed by the id, shows a toast and finishes; no listener is involved.
 */
package com.rentania.hrmilestone.newTheme.reminder;

import android.app.AlarmManager;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rentania.hrmilestone.R;
import com.rentania.hrmilestone.network.RestCall;
import com.rentania.hrmilestone.responses.ReminderResponse;
import com.rentania.hrmilestone.utils.FincasysButton;
import com.rentania.hrmilestone.utils.FincasysDialog;
import com.rentania.hrmilestone.utils.FincasysTextView;
import com.rentania.hrmilestone.utils.PreferenceManager;
import com.rentania.hrmilestone.utils.Tools;

import io.paperdb.Paper;

import java.util.ArrayList;
import java.util.List;

public class ReminderNotificationClick extends AppCompatActivity {

    PreferenceManager preferenceManager;
    Tools tools;
    @BindView(R.id.cancel)
    ImageView cancel;
    @BindView(R.id.tvDate)
    FincasysTextView tvDate;
    @BindView(R.id.tvTitle)
    FincasysTextView tvTitle;
    @BindView(R.id.btnRemindMeLater)
    FincasysButton btnRemindMeLater;
    @BindView(R.id.btnCompleteReminder)
    FincasysButton btnCompleteReminder;
    @BindView(R.id.votingDetails)
    LinearLayout votingDetails;
    @BindView(R.id.imgVoting)
    ImageView imgVoting;
    @BindView(R.id.imgTop)
    RelativeLayout imgTop;
    @BindView(R.id.rootLayoutReminderDialog)
    RelativeLayout rootLayoutReminderDialog;
    RestCall call;
    String remiderId = null;
    List<ReminderResponse.Reminder> reminderList = new ArrayList<>();
    List<ReminderResponse.Reminder> reminderList2 = new ArrayList<>();
    ReminderResponse.Reminder reminder;
    String reminderTitle;
    String reminderDate;
    String reminderTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_popup_reminder);
        // Binds the views through ReminderNotificationClick_ViewBinding, which searches the
        // window's decor view, so it must follow setContentView.
        ButterKnife.bind(this);
        // Paper must be initialised before getReminderNotification reads from it.
        Paper.init(this);
        preferenceManager = new PreferenceManager(this);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            reminderTitle = bundle.getString("reminderTitle");
            reminderDate = bundle.getString("reminderDate");
            reminderTime = bundle.getString("reminderTime");
        } else {
            // finish only schedules closing; the rest of onCreate still runs, with the three
            // strings left null.
            finish();
        }
        tools = new Tools(this);
        rootLayoutReminderDialog.setBackgroundColor(ContextCompat.getColor(this, R.color.black));
        btnRemindMeLater.setText("Remind me Later");
        btnCompleteReminder.setText("Complete");
        // These extras stay on screen unless getReminderNotification replaces them with a matching
        // stored entry's values.
        tvDate.setText("On " + getIntent().getStringExtra("reminderDate") + " " + getIntent().getStringExtra("reminderTime") + "");
        tvTitle.setText(getIntent().getStringExtra("reminderTitle"));
        getReminderNotification();
    }

    @OnClick(R.id.cancel)
    void cancel() {
        finish();
    }


    @OnClick(R.id.btnRemindMeLater)
    void btnRemindMeLater() {
        // Closes without changing the stored list or any alarm.
        finish();
    }

    @OnClick(R.id.btnCompleteReminder)
    void btnCompleteReminder() {
        // Not cancellable by back or outside taps; "No" only dismisses it, while "Yes" dismisses
        // it and then completes.
        FincasysDialog fincasysDialog = new FincasysDialog(this, 0);
        fincasysDialog.setTitleText("Are you sure you want to complete?");
        fincasysDialog.setCancelText("No");
        fincasysDialog.setConfirmText("Yes");
        fincasysDialog.setCancelable(false);
        fincasysDialog.setCancelClickListener(Dialog::dismiss);
        fincasysDialog.setConfirmClickListener(sDialog -> {
            sDialog.dismiss();
            completeReminder();
        });
        fincasysDialog.show();
    }


    private void getReminderNotification() {
        tools.showLoading();
        // Paper returns null when nothing is stored under the key, leaving the extras on screen
        // and the id null.
        reminderList = Paper.book().read("ReminderResponse");
        reminderList2 = reminderList;
        if (reminderList != null) {
            for (int i = 0; i < reminderList.size(); i++) {
                // A null title never matches, since equalsIgnoreCase returns false for null; the
                // break keeps the first of several entries with the same text.
                if (reminderList.get(i).getReminderText().equalsIgnoreCase(reminderTitle)) {
                    tvTitle.setText(reminderList.get(i).getReminderText());
                    tvDate.setText("On " + reminderList.get(i).getReminderDateView() + " " + reminderList.get(i).getReminderTime());
                    remiderId = reminderList.get(i).getReminderId();
                    break;
                }
            }
        } else {
            tools.stopLoading();
        }
        tools.stopLoading();
    }

    private void completeReminder() {
        tools.showLoading();
        // Only the first matching entry is changed, and the list is saved only when one exists.
        for (int i = 0; reminderList != null && i < reminderList.size(); i++) {
            if (reminderList.get(i).getReminderText().equalsIgnoreCase(reminderTitle)) {
                reminderList.get(i).setReminderMe(false);
                Paper.book().write("ReminderResponse", reminderList);
                break;
            }
        }


        // The alarm is matched by receiver class and request code; the extras, taken from the
        // shown text, play no part in that match.
        Intent intent = new Intent(this, ReminderNotificationBroadcastReceiver.class);
        intent.putExtra("reminderTitle", tvTitle.getText().toString().trim());
        intent.putExtra("reminderDate", tvDate.getText().toString().trim());
        if (remiderId != null) {
            PendingIntent pendingIntent = PendingIntent.getBroadcast(this, Integer.parseInt(remiderId), intent, PendingIntent.FLAG_UPDATE_CURRENT);
            AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            alarmManager.cancel(pendingIntent);
        }

        Tools.toast(this, "Status changed", 2);
        tools.stopLoading();
        // Closes only after the list is saved and any matching alarm is cancelled.
        finish();
    }
}
