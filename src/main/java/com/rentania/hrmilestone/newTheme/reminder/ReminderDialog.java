/*
 * Shows one stored reminder, chosen by its title, in a dialog and lets the user close it, postpone
 * it or mark it complete. When the view is created it reads the reminder list saved in Paper under
 * "ReminderResponse". It takes the first entry whose text equals the title ignoring case, shows
 * that entry's text, date and time, and keeps its id. Close and "Remind me Later" only report the
 * title to the listener and dismiss. Complete asks for confirmation, clears that entry's reminder
 * flag, saves the whole list back, cancels the alarm keyed by the id and reports to the listener.
 */
package com.rentania.hrmilestone.newTheme.reminder;

import android.app.AlarmManager;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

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
import java.util.Objects;

public class ReminderDialog extends DialogFragment {
    PreferenceManager preferenceManager;
    Tools tools;
    int currentReminderDialogPosition;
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
    RestCall call;
    /**
     * Replaced by the stored list in onViewCreated, so it is null when nothing is stored under
     * that key; completeReminder checks for null before looping.
     */
    List<ReminderResponse.Reminder> reminderList = new ArrayList<>();
    private ReminderDialogInterface reminderDialogInterface;
    /**
     * Stays null until onViewCreated finds a matching title; completeReminder uses it as the
     * alarm's request code.
     */
    String remiderId = null;
    /**
     * Set by the one-argument constructor and set again from the arguments in onCreate, so a
     * dialog the system rebuilds has it too.
     */
    String ReminderTitle;

    /**
     * Leaves the arguments unset; onCreate calls requireArguments, which throws when a dialog
     * built this way has no arguments supplied.
     */
    public ReminderDialog() {
    }

    /**
     * The title is the only lookup key. Stored reminders are matched against it ignoring case, and
     * the first match wins. It is kept in the arguments, so the dialog that the system rebuilds
     * through the no-arg constructor gets it back in onCreate.
     */
    public ReminderDialog(String title) {
        this.ReminderTitle = title;
        Bundle args = new Bundle();
        args.putString("title", title);
        setArguments(args);
    }

    /**
     * The listener is a plain field and is not kept in the arguments, so a rebuilt dialog has none
     * until this is called again; every click handler checks for null, so the buttons still
     * dismiss without one.
     */
    public void setOnClickListener(ReminderDialogInterface reminderDialogInterface) {
        this.reminderDialogInterface = reminderDialogInterface;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ReminderTitle = requireArguments().getString("title");
    }

    /**
     * Runs after onCreateDialog has made the window: the dialog spans the full width, wraps its
     * height, sits centred and gets a transparent background so only the layout's own drawing
     * shows.
     */
    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = Objects.requireNonNull(dialog).getWindow();
            Objects.requireNonNull(window).setLayout(Objects.requireNonNull(WindowManager.LayoutParams.MATCH_PARENT),
                    Objects.requireNonNull(WindowManager.LayoutParams.WRAP_CONTENT));
            Objects.requireNonNull(this.getDialog()).getWindow().setGravity(Gravity.CENTER);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // A window feature must be requested before any content is set, which is why this happens
        // here, before the fragment's view is placed in the dialog.
        Objects.requireNonNull(dialog.getWindow()).requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState
    ) {
        View view = inflater.inflate(R.layout.dialog_popup_reminder, container, false);
        // These helpers need the activity, and tools is used by onViewCreated and
        // completeReminder, so both must exist before the view is returned.
        preferenceManager = new PreferenceManager(requireActivity());
        // Paper must be initialised before the read in onViewCreated.
        Paper.init(requireContext());
        tools = new Tools(requireActivity());
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Objects.requireNonNull(getDialog()).getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        // Fills every @BindView field and wires the click methods through
        // ReminderDialog_ViewBinding; the fields are null before this line, so no view may be
        // touched earlier.
        ButterKnife.bind(this, view);
        btnRemindMeLater.setText("Remind me Later");
        btnCompleteReminder.setText("Complete");
        tools.showLoading();
        // Paper returns null when the key is absent, which skips the search and leaves the
        // layout's default texts and a null id.
        reminderList = Paper.book().read("ReminderResponse");
        if (reminderList != null) {
            for (int i = 0; i < reminderList.size(); i++) {
                Log.e("abcd", reminderList.get(i).getReminderDateView());
                Log.e("abcd1", reminderList.get(i).getReminderTime());
                // equalsIgnoreCase returns false for a null title, so a null title matches
                // nothing. The date line is "On ", the date view, a space and the time: a date
                // view D and a time T give "On D T". The break keeps the first match when several
                // entries share a text.
                if (reminderList.get(i).getReminderText().equalsIgnoreCase(ReminderTitle)) {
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

    @OnClick(R.id.cancel)
    void cancel() {
        if (reminderDialogInterface != null) {
            reminderDialogInterface.onCancelClick(ReminderTitle);
        }
        dismiss();
    }


    @OnClick(R.id.btnRemindMeLater)
    void btnRemindMeLater() {
        if (reminderDialogInterface != null) {
            reminderDialogInterface.onRemindMeLaterClick(ReminderTitle);
        }
        dismiss();
    }

    @OnClick(R.id.btnCompleteReminder)
    void btnCompleteReminder() {
        FincasysDialog fincasysDialog = new FincasysDialog(this.requireActivity(), 0);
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


    /**
     * Only the first entry whose text matches the title is changed, and the list is saved only
     * when such an entry exists; with no match nothing is written but the listener is still told.
     */
    private void completeReminder() {
        tools.showLoading();
        for (int i = 0; reminderList != null && i < reminderList.size(); i++) {
            if (reminderList.get(i).getReminderText().equalsIgnoreCase(ReminderTitle)) {
                reminderList.get(i).setReminderMe(false);
                Log.e("reminderList", "" + ReminderTitle);
                Paper.book().write("ReminderResponse", reminderList);
                Log.e("reminderList", "" + reminderList);
                break;
            }
        }
        // The alarm is found by receiver class and request code; extras do not count when
        // PendingIntents are compared, so the title and date put here do not affect which alarm is
        // cancelled.
        Intent intent = new Intent(getContext(), ReminderNotificationBroadcastReceiver.class);
        intent.putExtra("reminderTitle", ReminderTitle);
        intent.putExtra("reminderDate", tvDate.getText().toString().trim());
        // The request code is the reminder id, so remiderId must hold a numeric string. It is only
        // set when onViewCreated found a matching title; without one no alarm is cancelled.
        if (remiderId != null) {
            PendingIntent pendingIntent = PendingIntent.getBroadcast(getContext(), Integer.parseInt(remiderId), intent, PendingIntent.FLAG_UPDATE_CURRENT);
            AlarmManager alarmManager = (AlarmManager) requireActivity().getSystemService(Context.ALARM_SERVICE);
            alarmManager.cancel(pendingIntent);
        }
        // Runs after the list is saved and the alarm cancelled, so the listener sees the updated
        // state.
        if (reminderDialogInterface != null) {
            reminderDialogInterface.onCompleteClick(ReminderTitle);
        }
        tools.stopLoading();
    }


    /**
     * Each callback receives the title the dialog was built with, not the stored entry's text.
     */
    public interface ReminderDialogInterface {
        void onCancelClick(String title);

        void onRemindMeLaterClick(String title);

        void onCompleteClick(String title);
    }
}
