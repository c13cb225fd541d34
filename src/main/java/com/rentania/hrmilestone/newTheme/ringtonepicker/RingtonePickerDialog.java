/*
 * Built and shown through its nested Builder, which the dialog keeps as a field and reads in
 * onCreateDialog. From it the dialog fills two parallel lists of names and uris. Default and
 * Silent come first when enabled, followed by each requested RingtoneManager type's sounds, with
 * duplicate uris skipped. Tapping a row can play a sample, which stops on the next tap or when the
 * view is destroyed. The positive button reports the checked row.
 */
package com.rentania.hrmilestone.newTheme.ringtonepicker;

import android.app.Dialog;
import android.content.Context;
import android.database.Cursor;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.rentania.hrmilestone.databinding.LayoutRingtoneDialogBinding;

import java.util.ArrayList;
import java.util.List;

/** Lists the device's sounds of the added RingtoneManager types; the positive button hands the chosen name and uri to the listener. */
public class RingtonePickerDialog extends DialogFragment {

    public interface RingtonePickerListener {
        void onRingtoneSelected(String ringtoneName, Uri ringtoneUri);
    }

    private Builder builder;
    private final List<String> names = new ArrayList<>();
    private final List<Uri> uris = new ArrayList<>();
    private Ringtone playing;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // A dialog recreated by the system has no builder, since it is not kept in the arguments
        // or saved state, so it gets a plain dialog instead of the picker.
        if (builder == null) return super.onCreateDialog(savedInstanceState);
        Context context = requireContext();
        // The default entry uses the first added type, or the notification type when none was
        // added.
        if (builder.displayDefault) add("Default", RingtoneManager.getDefaultUri(builder.types.isEmpty() ? RingtoneManager.TYPE_NOTIFICATION : builder.types.get(0)));
        // Silent is stored with Uri.EMPTY, which the click handler compares by reference to skip
        // playback.
        if (builder.displaySilent) add("Silent", Uri.EMPTY);
        for (int type : builder.types) {
            // Each type gets its own RingtoneManager because getRingtoneUri reads from that
            // manager's cursor by position.
            RingtoneManager manager = new RingtoneManager(context);
            manager.setType(type);
            Cursor cursor = manager.getCursor();
            if (cursor == null) continue;
            while (cursor.moveToNext())
                add(cursor.getString(RingtoneManager.TITLE_COLUMN_INDEX), manager.getRingtoneUri(cursor.getPosition()));
        }
        LayoutRingtoneDialogBinding binding = LayoutRingtoneDialogBinding.inflate(getLayoutInflater());
        ListView list = binding.ringtoneList;
        list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        list.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_single_choice, names));
        // A null or unlisted current uri leaves nothing checked, and the positive button then
        // reports nothing until a row is tapped.
        int current = builder.currentUri == null ? -1 : uris.indexOf(builder.currentUri);
        if (current >= 0) list.setItemChecked(current, true);
        list.setOnItemClickListener((parent, view, position, id) -> {
            // Any sample still playing stops first, so at most one plays at a time.
            stop();
            if (builder.playSample && uris.get(position) != Uri.EMPTY) {
                playing = RingtoneManager.getRingtone(context, uris.get(position));
                if (playing != null) playing.play();
            }
        });
        return new AlertDialog.Builder(context)
                .setTitle(builder.title)
                .setView(binding.getRoot())
                .setPositiveButton(builder.positiveText, (d, w) -> {
                    int pos = list.getCheckedItemPosition();
                    // names and uris share indexes because add appends to both lists or to
                    // neither.
                    if (pos >= 0 && builder.listener != null) builder.listener.onRingtoneSelected(names.get(pos), uris.get(pos));
                })
                .setNegativeButton(builder.cancelText, null)
                .create();
    }

    private void add(String name, Uri uri) {
        // Duplicates are judged by uri, so a sound reached under two types appears once, with the
        // first name given.
        if (!uris.contains(uri)) {
            names.add(name);
            uris.add(uri);
        }
    }

    private void stop() {
        if (playing != null) playing.stop();
        playing = null;
    }

    @Override
    public void onDestroyView() {
        // Stops playback when the dialog's view goes away, so a sample does not outlive it.
        stop();
        super.onDestroyView();
    }

    /**
     * Collects the options before show(); types keeps insertion order without repeats, and its
     * first entry also decides the Default entry's sound.
     */
    public static class Builder {
        private final FragmentManager fragmentManager;
        private String title, positiveText, cancelText;
        private Uri currentUri;
        private boolean displayDefault, displaySilent, playSample;
        private RingtonePickerListener listener;
        private final List<Integer> types = new ArrayList<>();

        public Builder(Context context, FragmentManager fragmentManager) {
            this.fragmentManager = fragmentManager;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setCurrentRingtoneUri(Uri uri) {
            this.currentUri = uri;
            return this;
        }

        public Builder displayDefaultRingtone(boolean display) {
            this.displayDefault = display;
            return this;
        }

        public Builder displaySilentRingtone(boolean display) {
            this.displaySilent = display;
            return this;
        }

        public Builder setPositiveButtonText(String text) {
            this.positiveText = text;
            return this;
        }

        public Builder setCancelButtonText(String text) {
            this.cancelText = text;
            return this;
        }

        public Builder setPlaySampleWhileSelection(boolean play) {
            this.playSample = play;
            return this;
        }

        public Builder setListener(RingtonePickerListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder addRingtoneType(int type) {
            if (!types.contains(type)) types.add(type);
            return this;
        }

        public void show() {
            RingtonePickerDialog dialog = new RingtonePickerDialog();
            dialog.builder = this;
            dialog.show(fragmentManager, "RingtonePickerDialog");
        }
    }
}
