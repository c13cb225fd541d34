/*
 * Lists the reminders kept in Paper storage under the key "ReminderResponse" and lets the user
 * delete them or mark them complete. onCreate, onResume and pull-to-refresh all call
 * getMyReminder, which reads the stored list and builds a fresh adapter wired to confirmation
 * dialogs. Confirmed actions change reminderList, write the whole list back to Paper, cancel the
 * matching alarm, and reload. The activity also opens a SQLite database through DatabaseHelper and
 * closes the helper in onDestroy.
 */
package com.rentania.hrmilestone.newTheme.reminder;

import android.app.AlarmManager;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.rentania.hrmilestone.R;
import com.rentania.hrmilestone.network.RestCall;
import com.rentania.hrmilestone.network.RestClient;
import com.rentania.hrmilestone.reminder.localDb.DatabaseHelper;
import com.rentania.hrmilestone.responses.ReminderResponse;
import com.rentania.hrmilestone.utils.FincasysDialog;
import com.rentania.hrmilestone.utils.FincasysTextView;
import com.rentania.hrmilestone.utils.PreferenceManager;
import com.rentania.hrmilestone.utils.Tools;

import io.paperdb.Paper;

import java.util.ArrayList;
import java.util.List;

public class ReminderActivity extends AppCompatActivity {
    RecyclerView rvMyReminder;
    SwipeRefreshLayout swipeReminder;
    ProgressBar progressReminder;
    LinearLayout linLayNoData;
    TextView tvNoData;
    ReminderAdapter reminderAdapter ;
    FloatingActionButton fabAddReminder;
    PreferenceManager preferenceManager;
    RestCall restCall;
    Tools tools;
    DatabaseHelper databaseHelper ;
    SQLiteDatabase sqLiteDatabase ;
    /**
     * Replaced on every reload by whatever Paper returns, so it can become null when nothing has
     * been stored.
     */
    List<ReminderResponse.Reminder> reminderList = new ArrayList<>();
    ImageView imgBack;
    FincasysTextView tvTital;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reminder);
        preferenceManager = new PreferenceManager(this);
        tools = new Tools(this);
        restCall = RestClient.createService(RestCall.class, preferenceManager.getBaseUrl());
        // Must run before any Paper.book() call, including the getMyReminder calls below.
        Paper.init(this);

        databaseHelper = new DatabaseHelper(this);
        sqLiteDatabase = databaseHelper.getReadableDatabase();
        databaseHelper.getAllDate(sqLiteDatabase);
        rvMyReminder = findViewById(R.id.rvMyReminder);
        swipeReminder = findViewById(R.id.swipeReminder);
        progressReminder = findViewById(R.id.progressReminder);
        linLayNoData = findViewById(R.id.linLayNoData);
        tvNoData = findViewById(R.id.tvNoData);
        fabAddReminder = findViewById(R.id.fabAddReminder);
        imgBack = findViewById(R.id.imgBack);
        tvTital = findViewById(R.id.tvTital);

        rvMyReminder.setHasFixedSize(true);
        rvMyReminder.setLayoutManager(new LinearLayoutManager(this));
        // A refresh reloads without first hiding the list or showing the progress bar.
        swipeReminder.setOnRefreshListener(() -> getMyReminder(true));
        // onResume follows onCreate and loads again, so the list is read twice when the screen
        // starts.
        getMyReminder(false);
        fabAddReminder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ReminderActivity.this,AddReminderActivity.class));
            }
        });
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * With isRefresh false, the list and empty views are hidden behind the progress bar until the
     * read finishes; with true, the current views stay up. Both branches end with the swipe
     * spinner stopped.
     */
    public void getMyReminder(boolean isRefresh){
        if(!isRefresh){
            progressReminder.setVisibility(View.VISIBLE);
            linLayNoData.setVisibility(View.GONE);
            rvMyReminder.setVisibility(View.GONE);
        }
        // Paper returns null for a key never written, which the check below treats the same as an
        // empty list.
        reminderList = (List<ReminderResponse.Reminder>) Paper.book().read("ReminderResponse");
        if (reminderList != null && reminderList.size() > 0) {
            swipeReminder.setRefreshing(false);
            progressReminder.setVisibility(View.GONE);
            linLayNoData.setVisibility(View.GONE);
            rvMyReminder.setVisibility(View.VISIBLE);
            // Every load builds a new adapter over the list just read, so row positions match
            // reminderList.
            reminderAdapter = new ReminderAdapter(this,reminderList);
            rvMyReminder.setAdapter(reminderAdapter);
            reminderAdapter.setUpInterFace(new ReminderAdapter.RecyclerOnclickInterFace() {
                @Override
                public void onDeleteClick(int position, ReminderResponse.Reminder reminder) {
                    FincasysDialog fincasysDialog = new FincasysDialog(ReminderActivity.this, 4);
                    fincasysDialog.setTitleText("Are you sure you want to delete?");
                    fincasysDialog.setCancelText("Cancel");
                    fincasysDialog.setConfirmText("Delete");
                    fincasysDialog.setCancelable(false);
                    fincasysDialog.setCancelClickListener(Dialog::dismiss);
                    fincasysDialog.setConfirmClickListener(sweetAlertDialog -> {
                        sweetAlertDialog.dismiss();
                        // The delete runs only after confirmation, with the position captured when
                        // the row was bound.
                        deleteReminder(reminder,position);
                    });
                    fincasysDialog.show();
                }

                @Override
                public void onDoneClick(int position,ReminderResponse.Reminder reminder) {
                    FincasysDialog fincasysDialog = new FincasysDialog(ReminderActivity.this, 0);
                    fincasysDialog.setTitleText("Are you sure you want to complete?");
                    fincasysDialog.setCancelText("No");
                    fincasysDialog.setConfirmText("Yes");
                    fincasysDialog.setCancelable(false);
                    fincasysDialog.setCancelClickListener(Dialog::dismiss);
                    fincasysDialog.setConfirmClickListener(sweetAlertDialog -> {
                        sweetAlertDialog.dismiss();
                        completeReminder(reminder,position);
                    });
                    fincasysDialog.show();
                }
            });
            progressReminder.setVisibility(View.GONE);
        } else {
            swipeReminder.setRefreshing(false);
            progressReminder.setVisibility(View.GONE);
            linLayNoData.setVisibility(View.VISIBLE);
            rvMyReminder.setVisibility(View.GONE);
            tvNoData.setText("No Reminder Available");

        }
    }

    /**
     * Because each change ends in a reload with a new adapter, position indexes the list currently
     * held in reminderList.
     */
    private void deleteReminder(ReminderResponse.Reminder reminder,int position) {
        tools.showLoading();
        // Removed before writing so the stored list no longer contains the reminder.
        reminderList.remove(position);
        swipeReminder.setRefreshing(true);
        Paper.book().write("ReminderResponse",reminderList);
        cancelReminder(reminder);
        // The reload also stops the refresh spinner started above.
        getMyReminder(true);
        Tools.toast(this,"Deleted", 2);
        tools.stopLoading();
    }
    /**
     * Keeps the reminder but sets reminderMe to false, which the adapter shows as "Completed" with
     * no done button.
     */
    private void completeReminder(ReminderResponse.Reminder reminder,int position) {
        tools.showLoading();
        swipeReminder.setRefreshing(true);
        cancelReminder(reminder);
        reminderList.get(position).setReminderMe(false);
        Paper.book().write("ReminderResponse",reminderList);
        Tools.toast(this,"Status changed", 2);
        getMyReminder(true);
        tools.stopLoading();
    }

    /**
     * Cancelling works only if this PendingIntent matches the scheduled one: the same receiver
     * class and the same request code. Extras do not count toward the match.
     */
    public void cancelReminder(ReminderResponse.Reminder reminder) {
        Intent intent = new Intent(ReminderActivity.this, ReminderNotificationBroadcastReceiver.class);
        intent.putExtra("reminderTitle", reminder.getReminderText());
        intent.putExtra("reminderDate", reminder.getReminderDateView());
        // The request code is the reminder id parsed as an int; a non-numeric id throws
        // NumberFormatException here.
        PendingIntent intent1 = PendingIntent.getBroadcast(ReminderActivity.this, Integer.parseInt(reminder.getReminderId()), intent, PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        alarmManager.cancel(intent1);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on each return shows reminders added in AddReminderActivity, which is started
        // from the add button.
        getMyReminder(false);
    }

    @Override
    protected void onDestroy() {
        if (databaseHelper != null) {
            databaseHelper.close();
        }
        super.onDestroy();
    }
}
