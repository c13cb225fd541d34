/*
 * Lets the user choose a custom sound for three notification categories and reset all three to the
 * app default. onCreate binds the views, calls setData to show the names already saved, and wires
 * a click listener to each row. Each row passes its current Uri and its VariableBag type key to
 * openSettings. Once storage permission is granted, that method opens the picker, whose listener
 * hands the chosen sound to saveNewRingtone to be stored and shown again. PreferenceManager holds
 * the state that all these methods share.
 */
package com.rentania.hrmilestone.newTheme.settings;

import android.Manifest;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.rentania.hrmilestone.R;
import com.rentania.hrmilestone.askPermission.PermissionHandler;
import com.rentania.hrmilestone.askPermission.Permissions;
import com.rentania.hrmilestone.newTheme.ringtonepicker.RingtonePickerDialog;
import com.rentania.hrmilestone.utils.FincasysButton;
import com.rentania.hrmilestone.utils.FincasysTextView;
import com.rentania.hrmilestone.utils.OnSingleClickListener;
import com.rentania.hrmilestone.utils.PreferenceManager;
import com.rentania.hrmilestone.utils.Tools;
import com.rentania.hrmilestone.utils.VariableBag;

/**
 * The three categories are handled in parallel. Adding a fourth needs a row, a name label, a
 * VariableBag key, a branch in saveNewRingtone, a removePref call in resetSound and a block in
 * setData.
 */
public class MenageNotificationActivity extends AppCompatActivity {
    ImageView imgBack;
    LinearLayout soundSettingLinNotificationSound, soundSettingLinCallbackSound, soundSettingLinReportSound;
    /**
     * These three name labels (NotificationSoundName, CallbackSoundName, ReportSoundName) are the
     * only views that setData writes to.
     */
    FincasysTextView soundSettingTxtNotificationSound, soundSettingTxtNotificationSoundName, soundSettingTxtCallbackSoundName,
            soundSettingTxtReportSoundName;
    FincasysButton soundSettingBtnReset;
    PreferenceManager preferenceManager;
    TextView titleName, settingActivityChangeSound, tvCallBackRequestSound, tvReportsComplaintsSound;
    Tools tools;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menage_notification);
        // PreferenceManager must exist before setData and the click handlers run, because both
        // read the saved Uris and names from it.
        preferenceManager = new PreferenceManager(this);
        tools = new Tools(this);
        imgBack = findViewById(R.id.imgBack);

        soundSettingLinNotificationSound = findViewById(R.id.soundSettingLinNotificationSound);
        soundSettingLinCallbackSound = findViewById(R.id.soundSettingLinCallbackSound);
        soundSettingLinReportSound = findViewById(R.id.soundSettingLinReportSound);


        soundSettingTxtNotificationSound = findViewById(R.id.soundSettingTxtNotificationSound);
        soundSettingTxtNotificationSoundName = findViewById(R.id.soundSettingTxtNotificationSoundName);
        soundSettingTxtCallbackSoundName = findViewById(R.id.soundSettingTxtCallbackSoundName);
        soundSettingTxtReportSoundName = findViewById(R.id.soundSettingTxtReportSoundName);

        soundSettingBtnReset = findViewById(R.id.soundSettingBtnReset);

        titleName = findViewById(R.id.titleName);
        settingActivityChangeSound = findViewById(R.id.settingActivityChangeSound);

        tvCallBackRequestSound = findViewById(R.id.tvCallBackRequestSound);
        tvReportsComplaintsSound = findViewById(R.id.tvReportsComplaintsSound);

        // setData must run after the name labels are found; called before findViewById it would
        // hit null views.
        setData();

        imgBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                finish();
            }
        });

        soundSettingLinNotificationSound.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The saved Uri is passed so the picker can open with the current sound selected.
                // The type key tells saveNewRingtone which pair of preferences to overwrite.
                openSettings("Select Notification Sound",
                        preferenceManager.getRingtoneNotification(),
                        VariableBag.RINGTONE_NOTIFICATION);
            }
        });

        soundSettingLinCallbackSound.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                openSettings("Select Notification Sound",
                        preferenceManager.getRingtoneCallback(),
                        VariableBag.RINGTONE_CALLBACK);
            }
        });

        soundSettingLinReportSound.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                openSettings("Select Notification Sound",
                        preferenceManager.getRingtoneReport(),
                        VariableBag.RINGTONE_REPORT);
            }
        });

        soundSettingBtnReset.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                resetSound();
            }
        });

    }


    /**
     * Builds the dialog only inside onGranted, so if the user denies the storage permission no
     * picker appears and nothing is saved. The title, lastUri and type are captured by the
     * callback, so each row's own values reach the dialog and the save step.
     */
    public void openSettings(String title, Uri lastUri, String type) {
        Permissions.check(this,
                new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE},
                getString(R.string.storege_per), null, new PermissionHandler() {
                    @Override
                    public void onGranted() {
                        // Turning off the default and silent entries limits the choices to real
                        // sounds. The listener gets the chosen sound's name (s) and Uri, and
                        // passes them on along with the captured type.
                        RingtonePickerDialog.Builder builder = new
                                RingtonePickerDialog.Builder(MenageNotificationActivity.this,
                                getSupportFragmentManager()).setTitle(title)
                                .setCurrentRingtoneUri(lastUri)
                                .displayDefaultRingtone(false)
                                .displaySilentRingtone(false)
                                .setPositiveButtonText("SET SOUND")
                                .setCancelButtonText("CANCEL")
                                .setPlaySampleWhileSelection(true)
                                .setListener((s, uri) -> saveNewRingtone(type, uri, s));
                        // Lists sounds of all three system types (notification, ringtone and
                        // alarm), so any of them can be chosen for a category.
                        builder.addRingtoneType(RingtoneManager.TYPE_NOTIFICATION);
                        builder.addRingtoneType(RingtoneManager.TYPE_RINGTONE);
                        builder.addRingtoneType(RingtoneManager.TYPE_ALARM);
                        builder.show();
                    }
                });
    }

    /**
     * Writes both the Uri and its display name for the one category that type names, then
     * refreshes the labels.
     */
    private void saveNewRingtone(String type, Uri uri, String ringtoneName) {
        // Saves nothing for a null Uri, or for one whose text is two characters or shorter; in
        // that case the stored values and labels stay as they were. An unknown type passes this
        // check but writes nothing, and setData still runs.
        if (uri != null && uri.toString().length() > 2) {
            if (VariableBag.RINGTONE_NOTIFICATION.equals(type)) {
                preferenceManager.setRingtoneNotification(uri);
                preferenceManager.setRingtoneNotificationName(ringtoneName);
            } else if (VariableBag.RINGTONE_CALLBACK.equals(type)) {
                preferenceManager.setRingtoneCallback(uri);
                preferenceManager.setRingtoneCallbackName(ringtoneName);
            } else if (VariableBag.RINGTONE_REPORT.equals(type)) {
                preferenceManager.setRingtoneReport(uri);
                preferenceManager.setRingtoneReportName(ringtoneName);
            }
            // Refreshes the labels so the new name appears at once, without reopening the screen.
            setData();
        }
    }

    /**
     * Clears the stored entries for all three categories, then blanks their names so the labels
     * fall back to the default text.
     */
    private void resetSound() {
        preferenceManager.removePref(this, VariableBag.RINGTONE_NOTIFICATION);
        preferenceManager.removePref(this, VariableBag.RINGTONE_CALLBACK);
        preferenceManager.removePref(this, VariableBag.RINGTONE_REPORT);

        // The names are set to empty rather than removed. The empty string fails the length check
        // in setData, so each label shows "App Default".
        preferenceManager.setRingtoneNotificationName("");
        preferenceManager.setRingtoneCallbackName("");
        preferenceManager.setRingtoneReportName("");
        setData();
    }

    /**
     * Each label shows the saved name only if it is non-null and longer than one character after
     * trimming. For example, "Chime" is shown, while "", "  " and "A" all show "App Default".
     */
    public void setData() {
        if (preferenceManager.getRingtoneNotificationName() != null && preferenceManager.getRingtoneNotificationName().trim().length() > 1) {
            soundSettingTxtNotificationSoundName.setText("" + preferenceManager.getRingtoneNotificationName());
        } else {
            soundSettingTxtNotificationSoundName.setText("App Default");
        }

        if (preferenceManager.getRingtoneCallbackName() != null && preferenceManager.getRingtoneCallbackName().trim().length() > 1) {
            soundSettingTxtCallbackSoundName.setText("" + preferenceManager.getRingtoneCallbackName());
        } else {
            soundSettingTxtCallbackSoundName.setText("App Default");
        }

        if (preferenceManager.getRingtoneReportName() != null && preferenceManager.getRingtoneReportName().trim().length() > 1) {
            soundSettingTxtReportSoundName.setText("" + preferenceManager.getRingtoneReportName());
        } else {
            soundSettingTxtReportSoundName.setText("App Default");
        }
    }
}
