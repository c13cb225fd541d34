/*
 * Runs as a WorkManager job. It reads the title from its input data and copies the title, date and
 * time keys into an Intent for the click screen. It posts a high-priority, auto-cancelling
 * notification on the "reminder" channel, with the title as both short and expanded text, and then
 * reports success.
 */
package com.rentania.hrmilestone.newTheme.reminder;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.rentania.hrmilestone.R;

/** Posts the reminder notification whose tap opens ReminderNotificationClick with the reminder's extras. */
public class ScheduledWorker extends Worker {

    public ScheduledWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    @NonNull
    @Override
    public Result doWork() {
        Context context = getApplicationContext();
        String title = getInputData().getString("reminderTitle");
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Notification channels exist only from Android 8.0 on; creating an existing channel again
        // is allowed, so each run makes the call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            manager.createNotificationChannel(new NotificationChannel("reminder", "Reminder", NotificationManager.IMPORTANCE_HIGH));
        Intent intent = new Intent(context, ReminderNotificationClick.class);
        for (String key : new String[]{"reminderTitle", "reminderDate", "reminderTime"})
            intent.putExtra(key, getInputData().getString(key));
        // The current time, truncated to int, is both request code and notification id, so
        // reminders fired at different moments get separate notifications and PendingIntents
        // rather than replacing one another.
        int id = (int) System.currentTimeMillis();
        PendingIntent pIntent = PendingIntent.getActivity(context, id, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        manager.notify(id, new NotificationCompat.Builder(context, "reminder")
                .setSmallIcon(R.drawable.logo_white)
                .setContentTitle("Reminder")
                .setContentText(title)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(title))
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setAutoCancel(true)
                .setContentIntent(pIntent)
                .build());
        return Result.success();
    }
}
