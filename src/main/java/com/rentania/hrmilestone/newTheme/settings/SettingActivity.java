/*
 * Shows the settings screen, loads saved preferences into its switches, spinner and time fields,
 * and writes changes back through PreferenceManager. The app-lock switch is saved only after
 * device authentication: a BiometricPrompt on API 30 and up, or a confirm-credential intent
 * launched through waitResultForLock below that. Do-not-disturb has two modes. A fixed duration is
 * stored as an end-date string, and a Handler runnable counts it down each second and clears the
 * state when it passes. A custom schedule stores an HH:mm start and end plus week-day codes 0 to 6
 * picked with the day chips. onCreate must set the layout and create preferenceManager before
 * initCode reads views and settings, and initCode applies stored values to the switches before it
 * attaches their listeners.
 */
package com.rentania.hrmilestone.newTheme.settings;

import static androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG;
import static androidx.biometric.BiometricManager.Authenticators.DEVICE_CREDENTIAL;

import android.app.KeyguardManager;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;
import androidx.cardview.widget.CardView;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.github.angads25.toggle.widget.LabeledSwitch;
import com.rentania.hrmilestone.AppLevel;
import com.rentania.hrmilestone.R;
import com.rentania.hrmilestone.utils.FincasysButton;
import com.rentania.hrmilestone.utils.OnSingleClickListener;
import com.rentania.hrmilestone.utils.PreferenceManager;
import com.rentania.hrmilestone.utils.Tools;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.Executor;

public class SettingActivity extends AppCompatActivity {

    /**
     * Switches for app lock, notification sound, do-not-disturb and the callback and report DND
     * flags. The last four save their settings from listeners in setUpNotificationListener; the
     * lock switch is saved only from the authentication callbacks.
     */
    LabeledSwitch switchSystemLock,settingActivitySwitchSound,settingActivitySwitchDND,settingActivitySwitchCallBackDND,settingActivitySwitchReportDND;
    /**
     * Built by setUpBiometricPrompt only on API 30 and up; below that these stay null and the
     * confirm-credential intent is used instead.
     */
    private BiometricPrompt biometricPrompt;
    private BiometricPrompt.PromptInfo promptInfo;
    private Executor executor;
    PreferenceManager preferenceManager;
    /**
     * Main-looper handler that runs the countdown on the UI thread, so the runnable can update
     * views directly; onDestroy clears everything posted to it.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Latest countdown task from countDownStart, null until one has started. The save handler
     * removes it before saving a new mode, so only the newest runnable keeps ticking.
     */
    private Runnable runnable;
    AppCompatSpinner spinnerDND;
    LinearLayout linAppLock,lin_already_dnd;
    CardView lin_dnd;
    /**
     * Registered in onCreate, because activity-result launchers must be registered before the
     * activity is started; used only below API 30 to run the confirm-credential screen.
     */
    ActivityResultLauncher<Intent> waitResultForLock;
    ImageView ivCollapsView,imgBack;
    EditText et_start_time, et_end_time;
    LinearLayout lin_report,lin_callback;
    /**
     * Tappable day chips; each one toggles its day code and label in the lists below and recolors
     * its TextView.
     */
    LinearLayout addDailyVisitorDialogChipSun, addDailyVisitorDialogChipMon, addDailyVisitorDialogChipTue, addDailyVisitorDialogChipWed, addDailyVisitorDialogChipThu, addDailyVisitorDialogChipFri, addDailyVisitorDialogChipSat;
    TextView tvSun, tvMon, tvTue, tvWed, tvTus, tvFri, tvSat,tvTo,tvFrom,tv_current_status;
    TextView tvTime,titleName,tvRepeat,tvApplyLock,settingActivityTvNotification,settingActivityTvDND,tvCallBackRequest,tvReportsAndComplains,tvGeneralSettings;
    FincasysButton save_cus_time;
    FincasysButton cancel_custom;
    Button settingActivityBtn_not_notification;
    LinearLayout settingActivityLin_notification_permission;
    TextView settingActivityAllowNotiAcceForFincApp,settingActivityChangeSound;


    /**
     * Day codes "0" (Sunday) to "6" (Saturday) in the order the chips were tapped, e.g. tapping
     * Fri then Mon gives ["5","1"]; saved comma-joined under arrayWeekDays.
     */
    List<String> selectedDays = new ArrayList<>();
    /**
     * Matching labels such as "FRI","MON", kept parallel to selectedDays and saved comma-joined
     * under arrayWeekDaysView for the status text.
     */
    List<String> selectedDaysStr = new ArrayList<>();

    /**
     * Parses the stored start and end times and the current time. "HH:mm" carries no date, so all
     * three land on the same epoch day and compare by time of day only.
     */
    SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
    TextView tv_cu_status;
    /**
     * isCustom is true while the last spinner entry is chosen, and it picks the branch in the save
     * handler. The day flags start false as field defaults and stop each chip from adding its code
     * twice.
     */
    boolean isCustom = false,isCheckedSunday,isCheckedMonday,isCheckedTuesday,isCheckedWednesday,isCheckedThuresday,isCheckedFriday,isCheckedSaturday = false;
    CardView lin_custom_time,cardDays;

    /**
     * 24-hour clock, the same pattern sdf parses. Example: 14:05 becomes "14:05".
     * Used only to prefill the start field.
     */
    public static String getCurrentTime() {
        SimpleDateFormat dateFormat = new SimpleDateFormat(
                "HH:mm", Locale.getDefault());
        Date date = new Date();
        return dateFormat.format(date);
    }

    /**
     * Formatting and parsing "HH:mm" keeps only a 24-hour time of day on the epoch date, then one
     * hour is added. Example: 11:30 gives "12:30", and 23:30 gives "00:30". Parse failures
     * propagate to the caller.
     */
    public static String getCurrentTimeAddHoure() throws ParseException {
        SimpleDateFormat dateFormat = new SimpleDateFormat(
                "HH:mm", Locale.getDefault());
        String dateString = dateFormat.format(new Date());
        Date date;
        date = dateFormat.parse(dateString);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.HOUR,1);
        return dateFormat.format(calendar.getTime());
    }
    /**
     * Matches the text Date.toString() produces, which is how the save handler stores the DND end
     * date. Locale.ENGLISH is required because toString writes English day and month names
     * whatever the device locale.
     */
    SimpleDateFormat sdfCal = new SimpleDateFormat("EEE MMM dd HH:mm:ss z yyyy", Locale.ENGLISH);
    Tools tools;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initCode looks up views.
        setContentView(R.layout.activity_settings);
        // Created before initCode, which reads stored settings into the views and wires listeners
        // that write them back.
        preferenceManager = new PreferenceManager(this);
        tools = new Tools(this);
        // If getCurrentTimeAddHoure throws, initCode stops at that call, so the rest of its setup,
        // including every listener it attaches, is skipped.
        try {
        initCode();
        }catch (ParseException e){
            e.printStackTrace();
        }
        // Result of the confirm-credential screen launched below API 30; only RESULT_OK turns the
        // lock on and saves it.
        waitResultForLock = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK){

                // The toggle listener is detached around setOn and reattached afterwards, so this
                // programmatic change cannot start the authentication flow again.
                unRegister(switchSystemLock);
                switchSystemLock.setOn(true);
                preferenceManager.setSystemLockSetting(true);
                setLockSwitchListener();

            }
            else {
                // A cancelled or failed check turns the switch back off and leaves the saved lock
                // setting untouched.
                unRegister(switchSystemLock);
                switchSystemLock.setOn(false);
                setLockSwitchListener();
                Tools.toast(SettingActivity.this,"user_unauthorized !",1);
                Log.e("biometric","Setting->>V!=R");

            }

        });

        // The prompt is built only on the same API levels where setLockSwitchListener uses it.
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.R){
            setUpBiometricPrompt();
        }
    }
    private void initCode() throws ParseException {
        // All view lookups come first, because the code below reads and toggles these fields.
        switchSystemLock = findViewById(R.id.switchSystemLock);

        settingActivitySwitchSound = findViewById(R.id.settingActivitySwitchSound);
        settingActivitySwitchDND = findViewById(R.id.settingActivitySwitchDND);
        settingActivitySwitchCallBackDND = findViewById(R.id.settingActivitySwitchCallBackDND);
        settingActivitySwitchReportDND = findViewById(R.id.settingActivitySwitchReportDND);

        lin_custom_time = findViewById(R.id.lin_custom_time);
        cardDays = findViewById(R.id.cardDays);

        lin_report = findViewById(R.id.lin_report);
        lin_callback = findViewById(R.id.lin_callback);
        linAppLock = findViewById(R.id.linAppLock);
        lin_already_dnd = findViewById(R.id.lin_already_dnd);
        tv_current_status = findViewById(R.id.tv_current_status);
        imgBack = findViewById(R.id.imgBack);
        spinnerDND = findViewById(R.id.spinnerDND);
        lin_dnd = findViewById(R.id.lin_dnd);
        ivCollapsView = findViewById(R.id.ivCollapsView);
        et_start_time = findViewById(R.id.et_start_time);
        et_end_time = findViewById(R.id.et_end_time);
        tvSat = findViewById(R.id.tvSat);
        tvFri = findViewById(R.id.tvFri);
        tvTus = findViewById(R.id.tvTus);
        tvWed = findViewById(R.id.tvWed);
        tvTue = findViewById(R.id.tvTue);
        tvMon = findViewById(R.id.tvMon);
        tvSun = findViewById(R.id.tvSun);
        tvTime = findViewById(R.id.tvTime);
        tvRepeat = findViewById(R.id.tvRepeat);

        addDailyVisitorDialogChipMon = findViewById(R.id.addDailyVisitorDialogChipMon);
        addDailyVisitorDialogChipTue = findViewById(R.id.addDailyVisitorDialogChipTue);
        addDailyVisitorDialogChipWed = findViewById(R.id.addDailyVisitorDialogChipWed);
        addDailyVisitorDialogChipThu = findViewById(R.id.addDailyVisitorDialogChipThu);
        addDailyVisitorDialogChipFri = findViewById(R.id.addDailyVisitorDialogChipFri);
        addDailyVisitorDialogChipSat = findViewById(R.id.addDailyVisitorDialogChipSat);
        addDailyVisitorDialogChipSun = findViewById(R.id.addDailyVisitorDialogChipSun);
        save_cus_time = findViewById(R.id.save_cus_time);

        tv_cu_status = findViewById(R.id.tv_cu_status);
        cancel_custom = findViewById(R.id.cancel_custom);

        settingActivityChangeSound = findViewById(R.id.settingActivityChangeSound);
        settingActivityLin_notification_permission = findViewById(R.id.settingActivityLin_notification_permission);
        settingActivityBtn_not_notification = findViewById(R.id.settingActivityBtn_not_notification);
        settingActivityAllowNotiAcceForFincApp = findViewById(R.id.settingActivityAllowNotiAcceForFincApp);
        titleName = findViewById(R.id.titleName);
        tvApplyLock = findViewById(R.id.tvApplyLock);
        settingActivityTvNotification = findViewById(R.id.settingActivityTvNotification);
        settingActivityTvDND = findViewById(R.id.settingActivityTvDND);
        tvCallBackRequest = findViewById(R.id.tvCallBackRequest);
        tvReportsAndComplains = findViewById(R.id.tvReportsAndComplains);
        tvGeneralSettings = findViewById(R.id.tvGeneralSettings);
        tvFrom = findViewById(R.id.tvFrom);
        tvTo = findViewById(R.id.tvTo);

        final Date date = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.HOUR_OF_DAY,1);
        calendar.getTime();
        // Prefills a one-hour window starting now; e.g. at 10:15 the fields read 10:15 and 11:15.
        et_start_time.setText(getCurrentTime());
        et_end_time.setText(getCurrentTimeAddHoure());

        // Built at runtime so the label carries the app_name string.
        settingActivityAllowNotiAcceForFincApp.setText("Allow Notifications Access For " + getString(R.string.app_name) + " Application");

        // Switches take their saved values here, before setLockSwitchListener and
        // setUpNotificationListener attach listeners at the end of initCode, so these calls run no
        // listener logic.
        switchSystemLock.setOn(preferenceManager.getSystemLockSetting());
        settingActivitySwitchDND.setOn(preferenceManager.getDNDStatus());
        settingActivitySwitchSound.setOn(preferenceManager.getNotificationSoundSetting());


        // Entries of the dnd_time array. Position 0 is treated as no choice, positions 1 to 6 as
        // the durations mapped in the save handler, and the last position as the custom schedule.
        String[] mTestArray = getResources().getStringArray(R.array.dnd_time);

        Tools.setSpinnerValue(this, spinnerDND, mTestArray);

        spinnerDND.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Position 0 hides the save button and the callback and report toggles, so nothing
                // can be saved until a real entry is chosen.
                if (i==0){
                    save_cus_time.setVisibility(View.GONE);
                    lin_callback.setVisibility(View.GONE);
                    lin_report.setVisibility(View.GONE);
                }else {
                    save_cus_time.setVisibility(View.VISIBLE);
                    lin_callback.setVisibility(View.VISIBLE);
                    lin_report.setVisibility(View.VISIBLE);
                }
                // the last entry is the custom schedule
                if (i == mTestArray.length - 1) {
                    lin_custom_time.setVisibility(View.VISIBLE);
                    tvTime.setVisibility(View.VISIBLE);
                    tvRepeat.setVisibility(View.VISIBLE);
                    cardDays.setVisibility(View.VISIBLE);
                    // Choosing the custom entry turns both the callback and report DND settings on
                    // in preferences; the two switches themselves are not updated here.
                    isCustom = true;
                    preferenceManager.setCallbackDND(true);
                    preferenceManager.setReportDND(true);
                } else {
                    // Any other entry leaves custom mode and hides the schedule editors and the
                    // active-DND panel.
                    isCustom = false;
                    lin_custom_time.setVisibility(View.GONE);
                    tvRepeat.setVisibility(View.GONE);
                    tvTime.setVisibility(View.GONE);
                    cardDays.setVisibility(View.GONE);
                    lin_already_dnd.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // Each tap flips the Sunday flag and either appends "0"/"SUN" or removes them by value. It
        // then colors the chip as selected (white on primary) or unselected (black on grey). Code
        // 0 for Sunday matches DAY_OF_WEEK minus one, the value used when the schedule is checked.
        addDailyVisitorDialogChipSun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!isCheckedSunday){
                    isCheckedSunday = true;
                    selectedDays.add("0");
                    selectedDaysStr.add("SUN");
                    tvSun.setTextColor(ContextCompat.getColor(SettingActivity.this, R.color.white));
                    tvSun.setBackground(ContextCompat.getDrawable(SettingActivity.this, R.drawable.btn_rounded_colorprimary_10));
                }else {
                    isCheckedSunday = false;
                    selectedDays.remove("0");
                    selectedDaysStr.remove("SUN");
                    tvSun.setTextColor(ContextCompat.getColor(SettingActivity.this, R.color.black));
                    tvSun.setBackground(ContextCompat.getDrawable(SettingActivity.this, R.drawable.btn_rounded_grey_10));
                }
            }
        });
        // Same toggle as Sunday, with code "1" and label "MON".
        addDailyVisitorDialogChipMon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!isCheckedMonday){
                    isCheckedMonday = true;
                    selectedDays.add("1");
                    selectedDaysStr.add("MON");
                    tvMon.setTextColor(ContextCompat.getColor(SettingActivity.this, R.color.white));
                    tvMon.setBackground(ContextCompat.getDrawable(SettingActivity.this, R.drawable.btn_rounded_colorprimary_10));
                }else {
                    isCheckedMonday = false;
                    selectedDays.remove("1");
                    selectedDaysStr.remove("MON");
                    tvMon.setTextColor(ContextCompat.getColor(SettingActivity.this, R.color.black));
                    tvMon.setBackground(ContextCompat.getDrawable(SettingActivity.this, R.drawable.btn_rounded_grey_10));
                }
            }
        });
        // Same toggle, with code "2" and label "TUE".
        addDailyVisitorDialogChipTue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!isCheckedTuesday){
                    isCheckedTuesday = true;
                    selectedDays.add("2");
                    selectedDaysStr.add("TUE");
                    tvTue.setTextColor(ContextCompat.getColor(SettingActivity.this, R.color.white));
                    tvTue.setBackground(ContextCompat.getDrawable(SettingActivity.this, R.drawable.btn_rounded_colorprimary_10));
                }else {
                    isCheckedTuesday = false;
                    selectedDays.remove("2");
                    selectedDaysStr.remove("TUE");
                    tvTue.setTextColor(ContextCompat.getColor(SettingActivity.this, R.color.black));
                    tvTue.setBackground(ContextCompat.getDrawable(SettingActivity.this, R.drawable.btn_rounded_grey_10));
                }
            }
        });
        // Same toggle, with code "3" and label "WED".
        addDailyVisitorDialogChipWed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!isCheckedWednesday){
                    isCheckedWednesday = true;
                    selectedDays.add("3");
                    selectedDaysStr.add("WED");
                    tvWed.setTextColor(ContextCompat.getColor(SettingActivity.this, R.color.white));
                    tvWed.setBackground(ContextCompat.getDrawable(SettingActivity.this, R.drawable.btn_rounded_colorprimary_10));
                }else {
                    isCheckedWednesday = false;
                    selectedDays.remove("3");
                    selectedDaysStr.remove("WED");
                    tvWed.setTextColor(ContextCompat.getColor(SettingActivity.this, R.color.black));
                    tvWed.setBackground(ContextCompat.getDrawable(SettingActivity.this, R.drawable.btn_rounded_grey_10));
                }
            }
        });

        // Same toggle, with code "4" and label "THU", shown in tvTus.
        addDailyVisitorDialogChipThu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!isCheckedThuresday){
                    isCheckedThuresday = true;
                    selectedDays.add("4");
                    selectedDaysStr.add("THU");
                    tvTus.setTextColor(ContextCompat.getColor(SettingActivity.this, R.color.white));
                    tvTus.setBackground(ContextCompat.getDrawable(SettingActivity.this, R.drawable.btn_rounded_colorprimary_10));
                }else {
                    isCheckedThuresday = false;
                    selectedDays.remove("4");
                    selectedDaysStr.remove("THU");
                    tvTus.setTextColor(ContextCompat.getColor(SettingActivity.this, R.color.black));
                    tvTus.setBackground(ContextCompat.getDrawable(SettingActivity.this, R.drawable.btn_rounded_grey_10));
                }
            }
        });
        // Opens the system notification settings for this package so the user can turn
        // notifications on; onResume then re-checks and hides the permission panel if they are
        // enabled. Any exception from building or starting the intent is caught and printed.
        settingActivityBtn_not_notification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            Intent intent = null;
            try {
                if (Build.VERSION.SDK_INT >= 26) {
                    intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).
                            putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName()).
                            putExtra(Settings.EXTRA_CHANNEL_ID, "channel_id");
                }
                startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
            }
        });
        // Same toggle, with code "5" and label "FRI".
        addDailyVisitorDialogChipFri.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!isCheckedFriday){
                    isCheckedFriday = true;
                    selectedDays.add("5");
                    selectedDaysStr.add("FRI");
                    tvFri.setTextColor(ContextCompat.getColor(SettingActivity.this, R.color.white));
                    tvFri.setBackground(ContextCompat.getDrawable(SettingActivity.this, R.drawable.btn_rounded_colorprimary_10));
                }else {
                    isCheckedFriday = false;
                    selectedDays.remove("5");
                    selectedDaysStr.remove("FRI");
                    tvFri.setTextColor(ContextCompat.getColor(SettingActivity.this, R.color.black));
                    tvFri.setBackground(ContextCompat.getDrawable(SettingActivity.this, R.drawable.btn_rounded_grey_10));
                }
            }
        });
        // Same toggle, with code "6" and label "SAT".
        addDailyVisitorDialogChipSat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!isCheckedSaturday){
                    isCheckedSaturday = true;
                    selectedDays.add("6");
                    selectedDaysStr.add("SAT");
                    tvSat.setTextColor(ContextCompat.getColor(SettingActivity.this, R.color.white));
                    tvSat.setBackground(ContextCompat.getDrawable(SettingActivity.this, R.drawable.btn_rounded_colorprimary_10));
                }else {
                    isCheckedSaturday = false;
                    selectedDays.remove("6");
                    selectedDaysStr.remove("SAT");
                    tvSat.setTextColor(ContextCompat.getColor(SettingActivity.this, R.color.black));
                    tvSat.setBackground(ContextCompat.getDrawable(SettingActivity.this, R.drawable.btn_rounded_grey_10));
                }
            }
        });
        // Drops the DND choice: it hides every editor, puts the spinner back on position 0 and
        // saves DND as off, without clearing the stored start, end or day values.
        cancel_custom.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                lin_custom_time.setVisibility(View.GONE);
                tvTime.setVisibility(View.GONE);
                tvRepeat.setVisibility(View.GONE);
                cardDays.setVisibility(View.GONE);
                lin_already_dnd.setVisibility(View.GONE);
                save_cus_time.setVisibility(View.GONE);

                lin_callback.setVisibility(View.GONE);
                lin_report.setVisibility(View.GONE);
                isCustom = false;
                spinnerDND.setVisibility(View.VISIBLE);
                spinnerDND.setSelection(0);
                preferenceManager.setDNDStatus(false);
            }
        });

        settingActivityChangeSound.setOnClickListener(v -> {
          startActivity(new Intent(this, MenageNotificationActivity.class));
        });

        // The DND card is shown only while notification sound is enabled, matching what the sound
        // switch listener does.
        if (preferenceManager.getNotificationSoundSetting()){
            lin_dnd.setVisibility(View.VISIBLE);
        }else {
            lin_dnd.setVisibility(View.GONE);
        }
        // Restores the screen for a saved DND state. Editors and spinner are hidden and the active
        // panel is shown, then each mode gets its own branch.
        if (preferenceManager.getDNDStatus()){
            lin_custom_time.setVisibility(View.GONE);
            tvTime.setVisibility(View.GONE);
            tvRepeat.setVisibility(View.GONE);
            cardDays.setVisibility(View.GONE);
            lin_already_dnd.setVisibility(View.VISIBLE);
            save_cus_time.setVisibility(View.GONE);
            spinnerDND.setVisibility(View.GONE);
            lin_callback.setVisibility(View.GONE);
            lin_report.setVisibility(View.GONE);

            if (preferenceManager.getDNDIsCustom()){
                // The status reads like "09:00 to 18:00\n on every MON,FRI", built from the saved
                // times and labels.
                tv_cu_status.setText(preferenceManager.getDNDStartTime() + " to " + preferenceManager.getDNDEndTime()+
                        "\n on every " +preferenceManager.getKeyValueString("arrayWeekDaysView"));

                Date date_start,date_current,date_end;

                Calendar c_current = Calendar.getInstance();

                Date d_c = new Date();
                c_current.setTime(d_c);

                // Same sdf instance, so the current-time string has the same HH:mm form as the
                // stored times.
                SimpleDateFormat format = sdf;
                String date1 = format.format(new Date());

                try{
                    // stored week days are 0-based, starting on Sunday
                    int c = c_current.get(Calendar.DAY_OF_WEEK);
                    // Example: on a Wednesday DAY_OF_WEEK is 4, giving 3, which is the code the
                    // Wednesday chip stores.
                    c = c -1;
                    Log.e("FirebaseDataReceiver", "array : "
                            + preferenceManager.getKeyValueString("arrayWeekDays"));
                    // Saved codes are comma-joined, e.g. "1,5" splits into "1" and "5"; a match
                    // with today's code is the only thing that sets isWeekCum.
                    String[] items1 = preferenceManager.getKeyValueString("arrayWeekDays").split(",");
                    Log.e("FirebaseDataReceiver", "c week day : " + c);
                    boolean isWeekCum = false;
                    for (String s : items1) {
                        Log.e("FirebaseDataReceiver", "week day : " + s);
                        if (s.equalsIgnoreCase(String.valueOf(c))){
                            isWeekCum = true;
                            break;
                        }
                    }

                    // The outcome of the day and time checks is only logged; the panel and status
                    // text are the same either way.
                    if (isWeekCum) {
                        Log.e("FirebaseDataReceiver", "onViewReady:  in week");
                        // Parsing all three with HH:mm puts them on one epoch day, so only the
                        // time of day decides the comparison.
                        date_start = sdf.parse(preferenceManager.getDNDStartTime());
                        date_current = sdf.parse(date1);
                        date_end = sdf.parse(preferenceManager.getDNDEndTime());
                        if (date_start != null
                                && date_end != null
                                && date_current != null) {
                            // Both comparisons are strict. With 09:00 to 18:00, a current 12:30
                            // logs inside, while exactly 09:00 or 18:00 logs outside.
                            if (date_start.getTime() < date_current.getTime() && date_current.getTime() < date_end.getTime()) {
                                Log.e("FirebaseDataReceiver", "onViewReady:  in side");
                            } else {
                                Log.e("c", "onViewReady:  outs side");
                            }
                        }
                    }else {
                        Log.e("FirebaseDataReceiver", "onViewReady:  out week");
                    }
                }catch (Exception e){
                    e.printStackTrace();
                    Log.e("FirebaseDataReceiver", "onViewReady: "+e.getLocalizedMessage() );
                }
            }else {
                // Fixed-duration mode: the saved end date is compared with now to either resume
                // the countdown or clear the expired state.
                try {

                    Calendar c = Calendar.getInstance();
                    // The saved value is Date.toString() text parsed by sdfCal. A missing or
                    // malformed value throws ParseException, caught below, which leaves the panel
                    // shown without setting the status text.
                    Date date_end = sdfCal.parse(preferenceManager.getDNDEndDate());
                    Objects.requireNonNull(date_end);
                    c.setTime(date_end);
                    Calendar c_current = Calendar.getInstance();
                    Date d_c = new Date();
                    c_current.setTime(d_c);

                    Log.e("FirebaseDataReceiver", "playNotificationSound: date end "+ c.getTime());
                    Log.e("FirebaseDataReceiver", "playNotificationSound: date current "+ c_current.getTime());

                    // The end is still in the future, so the end date is shown and the per-second
                    // countdown starts; its first tick replaces this text.
                    if (c.after(c_current)){
                        tv_cu_status.setText("End Date : "+ preferenceManager.getDNDEndDate());
                        countDownStart();
                        Log.e("FirebaseDataReceiver", "playNotificationSound: play");
                    }else {
                        Log.e("FirebaseDataReceiver", "playNotificationSound: not play end time");

                        // The end has already passed. DND and custom mode are turned off, the
                        // spinner is shown at position 0, and the callback and report DND settings
                        // and switches are reset to on.
                        preferenceManager.setDNDIsCustom(false);
                        lin_custom_time.setVisibility(View.GONE);
                        tvTime.setVisibility(View.GONE);
                        tvRepeat.setVisibility(View.GONE);
                        cardDays.setVisibility(View.GONE);
                        lin_already_dnd.setVisibility(View.GONE);
                        save_cus_time.setVisibility(View.GONE);
                        lin_callback.setVisibility(View.GONE);
                        lin_report.setVisibility(View.GONE);
                        isCustom = false;
                        spinnerDND.setVisibility(View.VISIBLE);
                        spinnerDND.setSelection(0);
                        preferenceManager.setDNDStatus(false);
                        preferenceManager.setCallbackDND(true);
                        preferenceManager.setReportDND(true);
                    settingActivitySwitchCallBackDND.setOn(true);
                    settingActivitySwitchReportDND.setOn(true);
                    }
                }catch (ParseException e){
                    e.printStackTrace();
                }
            }

        }else {
            // No saved DND: all DND editors and the spinner are hidden, DND is saved as off, and
            // callback and report DND are reset to on in both preferences and switches.
            lin_custom_time.setVisibility(View.GONE);
            tvTime.setVisibility(View.GONE);
            tvRepeat.setVisibility(View.GONE);
            cardDays.setVisibility(View.GONE);
            lin_already_dnd.setVisibility(View.GONE);
            save_cus_time.setVisibility(View.GONE);

            lin_callback.setVisibility(View.GONE);
            lin_report.setVisibility(View.GONE);
            isCustom = false;
            spinnerDND.setVisibility(View.GONE);
            spinnerDND.setSelection(0);
            preferenceManager.setDNDStatus(false);
            preferenceManager.setCallbackDND(true);
            preferenceManager.setReportDND(true);
            settingActivitySwitchCallBackDND.setOn(true);
            settingActivitySwitchReportDND.setOn(true);
        }

        // Tapping the start field opens a 24-hour picker set to the current time, not to the
        // field's value.
        et_start_time.setOnClickListener(view -> {
        Calendar calendar1 = Calendar.getInstance();
        int hour = calendar1.get(Calendar.HOUR_OF_DAY);
        int minute = calendar1.get(Calendar.MINUTE);

        TimePickerDialog mTimePicker = new TimePickerDialog(this, (timePicker, selectedHour, selectedMinute) -> {
            // Zero-padding keeps the "HH:mm" form that sdf expects, e.g. 9 and 5 become "09:05".
            et_start_time.setText(String.format("%02d", selectedHour) + ":" + String.format("%02d", selectedMinute));
        }, hour, minute, true);
        mTimePicker.setTitle("Select Time");
        mTimePicker.show();
        });
        // The picker also opens on focus, because a focusable EditText can take the first tap as
        // focus instead of a click.
        et_start_time.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                Calendar calendar1 = Calendar.getInstance();
                int hour = calendar1.get(Calendar.HOUR_OF_DAY);
                int minute = calendar1.get(Calendar.MINUTE);

                TimePickerDialog mTimePicker = new TimePickerDialog(this, (timePicker, selectedHour, selectedMinute) -> {
                    et_start_time.setText(String.format("%02d", selectedHour) + ":" + String.format("%02d", selectedMinute));
                }, hour, minute, true);
                mTimePicker.setTitle("Select Start Time");
                mTimePicker.show();
            }

        });

        // The end field works the same way as the start field and writes an HH:mm value.
        et_end_time.setOnClickListener(view -> {
        Calendar calendar1 = Calendar.getInstance();
        int hour = calendar1.get(Calendar.HOUR_OF_DAY);
        int minute = calendar1.get(Calendar.MINUTE);

        TimePickerDialog mTimePicker = new TimePickerDialog(this, (timePicker, selectedHour, selectedMinute) -> {
            et_end_time.setText(String.format("%02d", selectedHour) + ":" + String.format("%02d", selectedMinute));
        }, hour, minute, true);
        mTimePicker.setTitle("Select End Date");
        mTimePicker.show();
        });
        // Focus path for the end field, as for the start field.
        et_end_time.setOnFocusChangeListener((view, hasFocus) -> {

            if (hasFocus) {
                Calendar calendar1 = Calendar.getInstance();
                int hour = calendar1.get(Calendar.HOUR_OF_DAY);
                int minute = calendar1.get(Calendar.MINUTE);

                TimePickerDialog mTimePicker = new TimePickerDialog(this, (timePicker, selectedHour, selectedMinute) -> {
                    et_end_time.setText(String.format("%02d", selectedHour) + ":" + String.format("%02d", selectedMinute));
                }, hour, minute, true);
                mTimePicker.setTitle("Select End Time");
                mTimePicker.show();
            }
        });

        // Save applies whichever mode is chosen: the custom schedule when isCustom is set,
        // otherwise the selected fixed duration.
        save_cus_time.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (isCustom){
                    // save time and set settings
                    if (et_start_time.getText().toString().length() > 1){
                        if (et_end_time.getText().toString().length() > 1){
                            // At least one day must be picked; selectedDays is created with the
                            // activity, so only the size check matters.
                            if (selectedDays != null && selectedDays.size() > 0){
                                Log.e("TAG", "onStart: "+ et_start_time.getText().toString());

                                Log.e("TAG", "onEnd: "+ et_end_time.getText().toString());

                                // Saves DND on in custom mode, with the start and end strings
                                // exactly as shown in the fields.
                                preferenceManager.setDNDStatus(true);
                                boolean isCustom = true;
                                preferenceManager.setDNDIsCustom(isCustom);
                                preferenceManager.setDNDStartTime(et_start_time.getText().toString());
                                preferenceManager.setDNDEndTime(et_end_time.getText().toString());
                                // handler is a final field and never null; runnable stays null
                                // until a countdown has started. Stopping the countdown here keeps
                                // a fixed-duration tick from overwriting the custom status text
                                // set below.
                                if (handler != null && runnable != null)
                                handler.removeCallbacks(runnable);

                                  // Each code and label gets a trailing comma, and the last comma
                                  // is cut off below. The size check above guarantees at least one
                                  // entry, so the substring never runs on an empty builder.
                                  StringBuilder stringBuilder = new StringBuilder();
                                StringBuilder stringBuilder1 = new StringBuilder();
                                for (String s:selectedDays){
                                    stringBuilder.append(s).append(",");
                                }
                                for (String s:selectedDaysStr){
                                    stringBuilder1.append(s).append(",");
                                }
                                // Example: tapping Mon then Fri gives "1,5," cut to "1,5", and
                                // "MON,FRI," cut to "MON,FRI".
                                preferenceManager.setKeyValueString("arrayWeekDays", stringBuilder.substring(0, stringBuilder.length() - 1));
                                preferenceManager.setKeyValueString("arrayWeekDaysView", stringBuilder1.substring(0, stringBuilder1.length() - 1));

                                // Switches the screen to the active-DND panel, the same layout
                                // initCode shows for a saved custom schedule.
                                lin_custom_time.setVisibility(View.GONE);
                                tvTime.setVisibility(View.GONE);
                                tvRepeat.setVisibility(View.GONE);
                                cardDays.setVisibility(View.GONE);
                                lin_already_dnd.setVisibility(View.VISIBLE);
                                save_cus_time.setVisibility(View.GONE);
                                spinnerDND.setVisibility(View.GONE);
                                lin_callback.setVisibility(View.GONE);
                                lin_report.setVisibility(View.GONE);
                                tv_cu_status.setText(preferenceManager.getDNDStartTime() + " to " + preferenceManager.getDNDEndTime()
                                        +"\non every "
                                        +preferenceManager.getKeyValueString("arrayWeekDaysView"));
                            }else {
                                Tools.toast(SettingActivity.this,"Select atleast one day",0);
                            }
                        }else {
                            Tools.toast(SettingActivity.this,"Select end time",0);
                        }
                    }else {
                        Tools.toast(SettingActivity.this,"Select start time",0);
                    }
                }else {
                    // Fixed-duration path; position 0 is rejected with a toast.
                    if (spinnerDND.getSelectedItemPosition() == 0){
                        Tools.toast(SettingActivity.this,"Select Duration",0);
                    }else {

                        // Formatting and parsing with a minute-level pattern drops seconds and
                        // milliseconds, e.g. 14:37:52 becomes 14:37:00 before hours are added.
                        SimpleDateFormat formatter = new SimpleDateFormat("yyyy:MM:dd:HH:mm");
                        String dateInString = formatter.format(new Date());

                        try {
                            Date date = formatter.parse(dateInString);
                            Calendar c = Calendar.getInstance();
                            if (date != null){
                                c.setTime(date);
                                // Positions 1 to 6 add 1, 2, 4, 8, 12 and 24 hours; e.g. position
                                // 3 at 14:37 gives an end time of 18:37.
                                if (spinnerDND.getSelectedItemPosition() == 1){
                                        c.add(Calendar.HOUR,1);
                                }else if (spinnerDND.getSelectedItemPosition() == 2){
                                        c.add(Calendar.HOUR,2);
                                }else if (spinnerDND.getSelectedItemPosition() == 3){
                                        c.add(Calendar.HOUR,4);
                                }else if (spinnerDND.getSelectedItemPosition() == 4){
                                        c.add(Calendar.HOUR,8);
                                }else if (spinnerDND.getSelectedItemPosition() == 5){
                                       c.add(Calendar.HOUR,12);
                                }else if (spinnerDND.getSelectedItemPosition() == 6){
                                        c.add(Calendar.HOUR,24);

                                }
                                Log.e("TAG", "onSingleClick: "+ c.getTime().toString());

                                preferenceManager.setDNDStatus(true);
                                preferenceManager.setDNDIsCustom(false);
                                // Stored as Date.toString() text in the device time zone, the form
                                // sdfCal parses in countDownStart and initCode.
                                preferenceManager.setDNDEndDate(c.getTime().toString());
                                // Removes the previous countdown before the new one starts, so
                                // only the new runnable keeps ticking against the status view.
                                if (handler != null && runnable != null)
                                handler.removeCallbacks(runnable);
                                // Shows the chosen duration label until the countdown's first tick
                                // replaces it.
                                tv_cu_status.setText(spinnerDND.getSelectedItem().toString());

                                countDownStart();
                                lin_custom_time.setVisibility(View.GONE);
                                tvTime.setVisibility(View.GONE);
                                tvRepeat.setVisibility(View.GONE);
                                cardDays.setVisibility(View.GONE);
                                lin_already_dnd.setVisibility(View.VISIBLE);
                                save_cus_time.setVisibility(View.GONE);
                                spinnerDND.setVisibility(View.GONE);
                                lin_callback.setVisibility(View.GONE);
                                lin_report.setVisibility(View.GONE);

                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }



                    }
                }
            }

        });

        // Attached only after the initial setOn in initCode, so restoring the saved value does not
        // start authentication.
        setLockSwitchListener();


        // Back finishes the activity; onDestroy then clears any pending countdown tick.
        imgBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                finish();
            }
        });

        // Attaches the listeners for sound, DND and the callback and report toggles.
        setUpNotificationListener();


    }

/**
 * Turning the lock switch on starts device authentication, and only the result callbacks save it.
 * Turning it off saves false at once with no check. Callers detach this listener with unRegister
 * before any programmatic setOn and call this method again afterwards.
 */
private void setLockSwitchListener() {
    switchSystemLock.setOnToggledListener((toggleableView, isOn) -> {
    if (isOn) {
                KeyguardManager km = (KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE);

                // With no keyguard service the toggle returns early, leaving the switch on but the
                // saved setting unchanged.
                if (km == null){
                return;
                }
                // On API 30 and up the prompt built in onCreate is used; its callback saves the
                // setting or reverts the switch.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){

                // biometricPrompt is non-null only on API 30 and up, which is the same condition
                // under which setUpBiometricPrompt runs in onCreate.
                biometricPrompt.authenticate(promptInfo);
                    Log.e("biometric","Setting->>V>=R");

                }else {
                    // Below API 30 the confirm-credential screen is shown only when a secure lock
                    // screen is set; its result arrives in the waitResultForLock callback.
                    if (km.isKeyguardSecure()) {
                        Intent intent = km.createConfirmDeviceCredentialIntent("Authentication required", "password");
                        waitResultForLock.launch(intent);
                        Log.e("biometric","Setting->>V!=R");

                    } else {
                        // With no secure lock screen, the switch is turned back off with the
                        // listener detached and the user is asked to set one.
                        unRegister(switchSystemLock);
                        switchSystemLock.setOn(false);
                        setLockSwitchListener();
                        Tools.toast(SettingActivity.this, "Set a device screen lock first", 1);
                    }
                }
    } else {
        // Turning the lock off saves at once, without authentication.
        preferenceManager.setSystemLockSetting(false);
    }
});
}
    /**
     * Detaches the toggle listener so a following setOn changes only the view; a null switch is
     * ignored.
     */
    private void unRegister(LabeledSwitch ls) {
        if (ls != null)
            ls.setOnToggledListener( null);
    }

    /**
     * Builds the prompt with callbacks on the main executor, so they can touch views directly, and
     * logs whether the device can authenticate.
     */
    public void setUpBiometricPrompt(){
        executor = ContextCompat.getMainExecutor(this);
        biometricPrompt = new BiometricPrompt(SettingActivity.this,
                executor, new BiometricPrompt.AuthenticationCallback() {
            @Override
            public void onAuthenticationError(int errorCode,
                                              @NonNull CharSequence errString) {
                super.onAuthenticationError(errorCode, errString);

                biometricPrompt.cancelAuthentication();

                // An error or cancel turns the switch back off with the listener detached; the
                // saved setting is not written.
                unRegister(switchSystemLock);
                switchSystemLock.setOn(false);
                setLockSwitchListener();

                Tools.toast(SettingActivity.this, "User unauthorized!", 1);

            }

            @Override
            public void onAuthenticationSucceeded(
                    @NonNull BiometricPrompt.AuthenticationResult result) {
                super.onAuthenticationSucceeded(result);
                Toast.makeText(getApplicationContext(),
                        "Authentication succeeded!", Toast.LENGTH_SHORT).show();

                // Success turns the switch on and saves true, again with the listener detached so
                // setOn cannot start another prompt.
                unRegister(switchSystemLock);
                switchSystemLock.setOn(true);

                preferenceManager.setSystemLockSetting(true);

                setLockSwitchListener();

            }

            @Override
            public void onAuthenticationFailed() {
                super.onAuthenticationFailed();
                // The prompt stays open for further attempts; onAuthenticationError handles the
                // final outcome.
                Log.e("biometric", "Setting->>attempt not recognized");
            }
        });
        // Allowing DEVICE_CREDENTIAL lets the user fall back to PIN, pattern or password, and the
        // biometric library forbids a negative button in that case, so none is set.
        promptInfo = new BiometricPrompt.PromptInfo.Builder()
                .setTitle("Authentication required")
                .setSubtitle("Password")
                .setAllowedAuthenticators(DEVICE_CREDENTIAL | BIOMETRIC_STRONG)
                .build();



        // The capability result is only logged; authentication is still attempted on toggle
        // whatever it returns.
        BiometricManager biometricManager = BiometricManager.from(this);
        switch (biometricManager.canAuthenticate(DEVICE_CREDENTIAL | BIOMETRIC_STRONG)) {
            case BiometricManager.BIOMETRIC_SUCCESS:
                Log.d("MY_APP_TAG", "App can authenticate using biometrics.");

                break;
            case BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE:
                Log.e("MY_APP_TAG", "No biometric features available on this device.");

                break;
            case BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE:
                Log.e("MY_APP_TAG", "Biometric features are currently unavailable.");

                break;
            case BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED:
                Log.e("BIOMETRIC_ERROR","#####");
                break;
        }
    }
    /**
     * Wires the switches that save on change; the sound and DND switches also show or hide the DND
     * controls.
     */
    private void setUpNotificationListener() {

        // The sound setting is saved as toggled. Turning it off also forces the DND switch off,
        // hides the whole DND card and saves DND as off.
        settingActivitySwitchSound.setOnToggledListener((toggleableView, isOn) -> {
            preferenceManager.setNotificationSoundSetting(isOn);
            if (isOn){
                lin_dnd.setVisibility(View.VISIBLE);
            }else {
                settingActivitySwitchDND.setOn(false);
                lin_dnd.setVisibility(View.GONE);
                lin_custom_time.setVisibility(View.GONE);
                tvTime.setVisibility(View.GONE);
                tvRepeat.setVisibility(View.GONE);
                cardDays.setVisibility(View.GONE);
                lin_already_dnd.setVisibility(View.GONE);
                save_cus_time.setVisibility(View.GONE);

                lin_callback.setVisibility(View.GONE);
                lin_report.setVisibility(View.GONE);
                isCustom = false;
                spinnerDND.setVisibility(View.GONE);
                spinnerDND.setSelection(0);
                preferenceManager.setDNDStatus(false);
            }
        });
        // Turning DND on only shows the spinner at position 0; DND is saved as on later, by the
        // save button. Turning it off hides the spinner and saves DND as off.
        settingActivitySwitchDND.setOnToggledListener((toggleableView, isOn) -> {
            if (isOn){
                lin_dnd.setVisibility(View.VISIBLE);
                lin_custom_time.setVisibility(View.GONE);
                tvTime.setVisibility(View.GONE);
                tvRepeat.setVisibility(View.GONE);
                cardDays.setVisibility(View.GONE);
                lin_already_dnd.setVisibility(View.GONE);
                save_cus_time.setVisibility(View.GONE);

                lin_callback.setVisibility(View.GONE);
                lin_report.setVisibility(View.GONE);
                isCustom = false;
                spinnerDND.setVisibility(View.VISIBLE);
                spinnerDND.setSelection(0);
            }else {
                lin_dnd.setVisibility(View.VISIBLE);
                lin_custom_time.setVisibility(View.GONE);
                tvTime.setVisibility(View.GONE);
                tvRepeat.setVisibility(View.GONE);
                cardDays.setVisibility(View.GONE);
                lin_already_dnd.setVisibility(View.GONE);
                save_cus_time.setVisibility(View.GONE);

                lin_callback.setVisibility(View.GONE);
                lin_report.setVisibility(View.GONE);
                isCustom = false;
                spinnerDND.setVisibility(View.GONE);
                spinnerDND.setSelection(0);
                preferenceManager.setDNDStatus(false);
            }
        });
        // The callback and report DND flags are saved as toggled, with no other effect.
        settingActivitySwitchCallBackDND.setOnToggledListener((toggleableView, isOn) -> {
            preferenceManager.setCallbackDND(isOn);
        });
        settingActivitySwitchReportDND.setOnToggledListener((toggleableView, isOn) -> {
            preferenceManager.setReportDND(isOn);
        });
    }

    /**
     * Starts a main-thread runnable that recomputes the time left until the saved end date once a
     * second and shows it. When the end date passes, it saves DND as off and brings back the
     * spinner.
     */
    private void countDownStart() {
        runnable = new Runnable() {
            @Override
            public void run() {
                try {
                    // The next tick is posted before any work, so an exception caught below still
                    // leaves the loop running. On expiry, the removeCallbacks call cancels this
                    // just-posted tick.
                    handler.postDelayed(this, 1000);
                    // Re-read from preferences on each tick, in the Date.toString() form that
                    // sdfCal parses.
                    Date args_date = sdfCal.parse(preferenceManager.getDNDEndDate());
                    Date current_date = new Date();

                    // Expiry: the current time is past the end date, so ticking stops, DND is
                    // saved as off and the spinner is shown again at position 0.
                    if (current_date.after(args_date)){
                        handler.removeCallbacks(runnable);
                        preferenceManager.setDNDStatus(false);
                        lin_already_dnd.setVisibility(View.GONE);
                        spinnerDND.setVisibility(View.VISIBLE);
                        spinnerDND.setSelection(0);
                    }else if(args_date != null){
                        // remaining time in milliseconds
                        long diff = (args_date.getTime() - current_date.getTime())  ;

                        // Example: a diff of 93,784,000 ms is 1 day, 26 hours mod 24 = 2, 3
                        // minutes and 4 seconds, shown as "01 D 02 H 03 M 04 S". The largest int
                        // product, 86,400,000, stays within range.
                        int days = (int) (diff / (1000*60*60*24));
                        int hours = (int) ((diff/(1000*60*60))%24);
                        int minutes = (int)((diff / (1000*60))%60);
                        int seconds = (int)((diff/1000)%60);
                        // Leading zero units are dropped. 3,725,000 ms has no whole day and shows
                        // "01 H 02 M 05 S"; under an hour, only minutes and seconds appear.
                        if (days > 0L){
                            tv_cu_status.setText(String.format("%02d",days) + " D " + String.format("%02d",hours) + " H "+ String.format("%02d",minutes) + " M " + String.format("%02d",seconds) + " S");
                        }else {
                            if (hours > 0L){
                                tv_cu_status.setText(String.format("%02d",hours) + " H "+ String.format("%02d",minutes) + " M " + String.format("%02d",seconds) + " S");
                            }else {
                                tv_cu_status.setText(String.format("%02d",minutes) + " M " + String.format("%02d",seconds) + " S");
                            }
                    }
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        };
        // A delay of 0 runs the first tick on the next main-loop pass, after the caller finishes
        // updating views.
        handler.postDelayed(runnable, 0);
    }

    /**
     * Shows the notification-permission panel only when notifications are disabled for the app.
     */
    public void getNotificationPermission() {
        NotificationManagerCompat manager2 = NotificationManagerCompat.from(AppLevel.getInstence());
        if (manager2.areNotificationsEnabled()) {
            settingActivityLin_notification_permission.setVisibility(View.GONE);
        } else {
            settingActivityLin_notification_permission.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        getNotificationPermission();
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
