/*
 * Shows a reminder notification for each broadcast it receives, using the reminderTitle extra as
 * its text. On Android O and later it first registers a notification channel with a random id.
 * Tapping the notification opens ReminderNotificationClick with the title, date and time extras
 * passed along. If the ringer is in normal mode, it also plays a bundled sound once through a
 * MediaPlayer that frees itself when done.
 */
package com.rentania.hrmilestone.newTheme.reminder;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.rentania.hrmilestone.R;

import java.util.Random;

public class AlarmReceiver extends BroadcastReceiver {
    /**
     * Reassigned on every onReceive, so no state carries over between broadcasts.
     */
    NotificationManager notificationManager;
    @Override
    public void onReceive(Context context, Intent intent) {
        Log.e("###############", "onReceive: ");
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        int importance;
        int notify_time = 1000;
        // getRandomNumber(1, 1000) yields 1 to 999, so each broadcast usually registers a new
        // channel rather than reusing one.
        String CHANNEL_ID = "Channel ID - " + getRandomNumber(1,notify_time);
        CharSequence name = "Reminder";
        String Description = "desc";

        int color = context.getResources().getColor(R.color.colorPrimary);
        long[] pattern = {0,500};

        // The value is only read by the channel constructor below, which runs only on O and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            importance = NotificationManager.IMPORTANCE_HIGH;
        } else {
            importance = 0;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel mChannel = new NotificationChannel(CHANNEL_ID, name, importance);
            mChannel.setShowBadge(true);
            mChannel.setDescription(Description);
            mChannel.setLightColor(color);
            mChannel.setVibrationPattern(pattern);
            mChannel.enableVibration(true);
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(mChannel);
            }
        }

        // Forwards the three reminder extras; any extra missing from the incoming intent is
        // forwarded as null.
        Intent intent1 = new Intent(context, ReminderNotificationClick.class);
        intent1.putExtra("reminderTitle",intent.getStringExtra("reminderTitle"));
        intent1.putExtra("reminderDate",intent.getStringExtra("reminderDate"));
        intent1.putExtra("reminderTime",intent.getStringExtra("reminderTime"));
        // A random request code from 1 to 9999 keeps this PendingIntent separate from earlier ones
        // with other extras; FLAG_ONE_SHOT lets it be sent only once.
        PendingIntent pIntent = PendingIntent.getActivity(context, getRandomNumber(1,10000), intent1, PendingIntent.FLAG_ONE_SHOT);
        // Before O the channel id is ignored and the lights and vibrate settings here apply; from
        // O on, the channel's settings govern the alert.
        Notification notification1 = new NotificationCompat.Builder(context, CHANNEL_ID).setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.logo_transparent))
                .setSmallIcon(R.drawable.logo_white)
                .setContentTitle( "Reminder")
                .setTicker(intent.getStringExtra("reminderTitle"))
                .setContentText(intent.getStringExtra("reminderTitle"))
                .setStyle(new NotificationCompat.BigTextStyle().bigText(intent.getStringExtra("reminderTitle")))
                .setLights(Color.RED, 1000, 1000)
                .setVibrate(new long[]{0, 400, 250, 400})
                .setAutoCancel(true)
                .setBadgeIconType(NotificationCompat.BADGE_ICON_SMALL)
                .setContentIntent(pIntent)
                .build();

        if (notificationManager != null) {
            // A random id from 1 to 9999 lets successive reminders appear side by side instead of
            // replacing each other, unless two ids happen to match.
            notificationManager.notify(getRandomNumber(1,10000), notification1);
        }
        // The notification is already posted, so a missing audio service only skips the sound.
        AudioManager audio = (AudioManager)context.getSystemService(Context.AUDIO_SERVICE);
        if (null == audio) {
            return;
        }
        switch (audio.getRingerMode()) {
            case AudioManager.RINGER_MODE_NORMAL:
                Log.i("MyApp","Normal mode");
                // A new player per broadcast; it is released on completion or, if setup fails, in
                // the catch block.
                MediaPlayer mPlayer = new MediaPlayer();
                try {
                    // Opening a file descriptor this way needs the asset to be stored uncompressed
                    // in the package, or openFd throws.
                    AssetFileDescriptor afd=context.getAssets().openFd("just_saying.mp3");
                    mPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                    afd.close();
                    // Synchronous prepare runs on the receiver's thread before playback starts.
                    mPlayer.prepare();
                    mPlayer.setVolume(1.0f, 1.0f);
                    mPlayer.setLooping(false);
                    mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            mp.release();
                        }
                    });
                    mPlayer.start();
                } catch (Exception e) {
                    e.printStackTrace();
                    mPlayer.release();
                }

                break;
            // Silent and vibrate modes play nothing; any vibration comes from the notification
            // itself.
            case AudioManager.RINGER_MODE_SILENT:
                Log.i("MyApp","Silent mode");

                break;
            case AudioManager.RINGER_MODE_VIBRATE:
                Log.i("MyApp","Vibrate mode");
                break;
        }
    }
    /**
     * Returns a value from min up to max - 1, for example (1, 10000) gives 1 to 9999; max must
     * exceed min or nextInt throws.
     */
    public int getRandomNumber(int min, int max) {
        return new Random().nextInt(max - min) + min;
    }

}
