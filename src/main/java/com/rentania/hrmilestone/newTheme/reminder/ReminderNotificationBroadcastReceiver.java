/*
 * Receives the reminder alarm broadcast and passes the title, date and time extras, unchanged, to
 * ScheduledWorker as a single one-time WorkManager job.
 */
package com.rentania.hrmilestone.newTheme.reminder;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

public class ReminderNotificationBroadcastReceiver extends BroadcastReceiver {

    /**
     * The system builds the receiver through this no-argument constructor.
     */
    public ReminderNotificationBroadcastReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.e("###############", "onReceive: ");

        String reminderTitle = intent.getStringExtra("reminderTitle");
        String reminderDate = intent.getStringExtra("reminderDate");
        String reminderTime = intent.getStringExtra("reminderTime");
        Log.e("######", "reminderTime->" + reminderTime);
        // A missing extra becomes a null value under the same key.
        Data data = new Data.Builder().putString("reminderTitle", reminderTitle).putString("reminderDate", reminderDate).putString("reminderTime", reminderTime).build();
        OneTimeWorkRequest oneTimeWorkRequest = new OneTimeWorkRequest.Builder(ScheduledWorker.class).setInputData(data).build();
        // The work is queued instead of done here, since onReceive should return quickly.
        WorkManager.getInstance().beginWith(oneTimeWorkRequest).enqueue();
    }
}
