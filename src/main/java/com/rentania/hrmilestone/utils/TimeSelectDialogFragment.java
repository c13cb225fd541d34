/*
 * A dialog fragment lets the user pick a clock time and hands it back through
 * SelectedTimeInterface as a 12-hour hour, a minute and a label such as "03:05 PM". A caller
 * builds it with an optional date string, and optionally an hour and minute to preselect, and then
 * calls setUp with a listener before showing it. When the user confirms, the picked time is
 * refused with a toast if it falls before the current minute and the date is today or absent. Any
 * time is accepted for another date. The dialog dismisses itself after a successful pick or on
 * cancel.
 */
package com.rentania.hrmilestone.utils;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rentania.hrmilestone.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

public class TimeSelectDialogFragment extends DialogFragment  {

    @BindView(R.id.timePickerView)
    TimePicker addExpectedVisitorDialogTimePicker;
    @BindView(R.id.addExpectedVisitorDialogBtnCancel)
    Button addExpectedVisitorDialogBtnCancel;
    @BindView(R.id.addExpectedVisitorDialogBtnSelectTime)
    Button addExpectedVisitorDialogBtnSelectTime;

    private SelectedTimeInterface selectedTimeInterface;
    PreferenceManager preferenceManager;
    /**
     * fieldDate is compared as text with today's date in dd-MM-yyyy form, so it counts as today
     * only when written in exactly that pattern. A null value means no date, and the time is then
     * checked against today.
     */
    private String fieldDate, currentDate;
    /**
     * In edit mode these hold the time to preselect. On confirm they are overwritten with the
     * picker's values, and the hour is then reduced to 12-hour form.
     */
    int hour = 0, minute = 0;
    boolean isEdit = false;

    public TimeSelectDialogFragment() {
    }

    public TimeSelectDialogFragment(String fieldDate) {
        this.fieldDate = fieldDate;
    }

    /**
     * Without a listener the dialog closes as soon as its view is made, as it does when the system
     * rebuilds it after a rotation or a restore, where the listener and the field date are lost.
     */
    public void setUp(SelectedTimeInterface selectedTimeInterface) {
        this.selectedTimeInterface = selectedTimeInterface;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        final Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The title feature has to be requested before the dialog's content is set, so it is done
        // right after the dialog is created.
        Objects.requireNonNull(dialog.getWindow()).requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.WRAP_CONTENT;
            Objects.requireNonNull(dialog.getWindow()).setLayout(width, height);
            Objects.requireNonNull(Objects.requireNonNull(getDialog()).getWindow()).setGravity(Gravity.CENTER);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    /**
     * Marks the dialog as editing an existing time, so the picker opens on this hour and minute,
     * which the picker reads as 24-hour values.
     */
    public TimeSelectDialogFragment(String fieldDate, int hour, int minute) {
        this.fieldDate = fieldDate;
        this.hour = hour;
        this.minute = minute;
        this.isEdit = true;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_time_select_dialog, container, false);
        ButterKnife.bind(this, view);
        // It is created for each new view, and its strings supply the toast text only when no
        // field date was given.
        preferenceManager = new PreferenceManager(requireActivity());
        return view;
    }

    @SuppressLint("SimpleDateFormat")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (selectedTimeInterface == null) {
            dismiss();
            return;
        }
        Objects.requireNonNull(getDialog()).getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        // Only edit mode sets the picker; otherwise it keeps its own starting time. The setters
        // differ by API level because setHour and setMinute exist only from Android 6.0 (M).
        if (addExpectedVisitorDialogTimePicker != null && isEdit) {
            addExpectedVisitorDialogTimePicker.setIs24HourView(false);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                addExpectedVisitorDialogTimePicker.setHour(hour);
                addExpectedVisitorDialogTimePicker.setMinute(minute);
            } else {
                addExpectedVisitorDialogTimePicker.setCurrentHour(hour);
                addExpectedVisitorDialogTimePicker.setCurrentMinute(minute);
            }
        }
        new SimpleDateFormat("h:mm a", Locale.getDefault()).format(new Date());
        currentDate = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(new Date());
        addExpectedVisitorDialogBtnCancel.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                dismiss();
            }
        });
        addExpectedVisitorDialogBtnSelectTime.setOnClickListener(new OnSingleClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSingleClick(View view) {
                // The calendar is taken at click time, so the past-time check compares against the
                // moment of confirming, not the moment the dialog opened.
                Calendar calendar = Calendar.getInstance();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    hour = addExpectedVisitorDialogTimePicker.getHour();
                    minute = addExpectedVisitorDialogTimePicker.getMinute();
                } else {
                    hour = addExpectedVisitorDialogTimePicker.getCurrentHour();
                    minute = addExpectedVisitorDialogTimePicker.getCurrentMinute();
                }

                if (fieldDate != null) {
                    // A different date skips the past-time check, so any time of day is accepted
                    // for it.
                    if (fieldDate.equals(currentDate)) {
                        if (hour >= calendar.get(Calendar.HOUR_OF_DAY)) {
                            // A later hour passes on its own, while within the current hour the
                            // minute decides. Example at 14:30: 15:10 passes, 14:30 passes, 14:20
                            // is refused here, and 13:50 already failed the hour test above.
                            if (minute < calendar.get(Calendar.MINUTE) && hour <= calendar.get(Calendar.HOUR_OF_DAY))
                                Tools.toast(getActivity(), "You can not select past time", 0);
                            else {
                                // Converts to 12-hour form: 15 becomes 3 PM, 12 stays 12 PM, 9
                                // stays 9 AM, and 0 stays 0, giving "00:mm AM".
                                String ap = "AM";
                                if (hour > 12) {
                                    hour -= 12;
                                    ap = "PM";
                                } else if (hour == 12) {
                                    hour = hour;
                                    ap = "PM";
                                }
                                if (selectedTimeInterface != null) {
                                    selectedTimeInterface.selected(hour, minute, pad(hour) + ":" + pad(minute) + " " + ap);
                                    dismiss();
                                }
                            }
                        } else
                            Tools.toast(getActivity(), "You can not select past time", 0);
                    } else {
                        String ap = "AM";
                        if (hour > 12) {
                            hour -= 12;
                            ap = "PM";
                        } else if (hour == 12) {
                            hour = hour;
                            ap = "PM";
                        }
                        if (selectedTimeInterface != null) {
                            selectedTimeInterface.selected(hour, minute, pad(hour) + ":" + pad(minute) + " " + ap);
                            dismiss();
                        }
                    }
                } else if (hour >= calendar.get(Calendar.HOUR_OF_DAY)) {
                    if (minute < calendar.get(Calendar.MINUTE) && hour <= calendar.get(Calendar.HOUR_OF_DAY))
                        Tools.toast(getActivity(), preferenceManager.getJSONKeyStringObject("you_can_not_select_past_time"), 0);
                    else {
                        String ap = "AM";
                        if (hour > 12) {
                            hour -= 12;
                            ap = "PM";
                        } else if (hour == 12) {
                            hour = hour;
                            ap = "PM";
                        }
                        if (selectedTimeInterface != null) {
                            selectedTimeInterface.selected(hour, minute, pad(hour) + ":" + pad(minute) + " " + ap);
                            dismiss();
                        }
                    }
                } else
                    Tools.toast(getActivity(), preferenceManager.getJSONKeyStringObject("you_can_not_select_past_time"), 0);

            }
        });
    }

    /**
     * Left-pads to two digits, so 7 gives "07" and 12 gives "12".
     */
    private String pad(int c) {
        if (c >= 10) return String.valueOf(c);
        else return "0" + c;
    }

    /**
     * Receives the hour already in 12-hour form (1 to 12, or 0 for midnight), the minute, and the
     * label built from both.
     */
    public interface SelectedTimeInterface {
        void selected(int hour, int minute, String time);
    }
}
