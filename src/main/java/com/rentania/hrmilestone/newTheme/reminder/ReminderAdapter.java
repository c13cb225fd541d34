/*
 * Adapts the list of stored reminders into RecyclerView rows that show the title, a date line, and
 * either a "Mark as Complete" button or a "Completed" status. Delete and done clicks are handed to
 * an optional RecyclerOnclickInterFace with the row's bound position and reminder, and
 * ReminderActivity confirms and performs the change. Rows are inflated from item_view_reminder,
 * and their views are bound by ButterKnife in MyViewHolder.
 */
package com.rentania.hrmilestone.newTheme.reminder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rentania.hrmilestone.R;
import com.rentania.hrmilestone.responses.ReminderResponse;
import com.rentania.hrmilestone.utils.FincasysTextView;
import com.rentania.hrmilestone.utils.PreferenceManager;
import com.rentania.hrmilestone.utils.Tools;

import java.util.List;

public class ReminderAdapter extends RecyclerView.Adapter<ReminderAdapter.MyViewHolder>{
    /**
     * The caller's own list object, so changes the caller makes show up on the next notify or
     * rebind.
     */
    private List<ReminderResponse.Reminder>reminderList;
    PreferenceManager preferenceManager;
    private RecyclerOnclickInterFace recyclerOnclick;

    public ReminderAdapter(Context context, List<ReminderResponse.Reminder>reminderList) {
        this.reminderList = reminderList;
        preferenceManager = new PreferenceManager(context);
    }

    /**
     * Until this is set, delete and done clicks do nothing.
     */
    public void setUpInterFace(RecyclerOnclickInterFace recyclerOnclick) {
        this.recyclerOnclick = recyclerOnclick;
    }

    /**
     * Swaps in a new list and redraws every row.
     */
    public void updateData(List<ReminderResponse.Reminder> reminderList){
        this.reminderList = reminderList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view_reminder,parent,false);
        return new MyViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position)  {
        holder.tvTitle.setText(reminderList.get(position).getReminderText());
        // For example, a date-view value "Mon" and a date "12-05" produce "On Mon 12-05".
        holder.tvDate.setText("On "+reminderList.get(position).getReminderDateView()+" "+reminderList.get(position).getReminderDate());
        // reminderMe true means still pending, so the done button shows; false hides it and shows
        // the status label instead.
        if (reminderList.get(position).isReminderMe()){
            holder.tvStatus.setVisibility(View.GONE);
            holder.btnDone.setVisibility(View.VISIBLE);
        }else {
            holder.tvStatus.setVisibility(View.VISIBLE);
            holder.tvStatus.setText(Tools.capFirstLetter("Completed"));
            holder.btnDone.setVisibility(View.GONE);
        }

        holder.btnDone.setText("Mark as Complete");
        // position is fixed at bind time, but the reminder is looked up in reminderList when the
        // click happens.
        holder.imgDelete.setOnClickListener(v -> {
            if (recyclerOnclick != null)
                recyclerOnclick.onDeleteClick(position,reminderList.get(position));
        });
        holder.btnDone.setOnClickListener(view -> {
            if (recyclerOnclick != null)
                recyclerOnclick.onDoneClick(position,reminderList.get(position));
        });
    }

    @Override
    public int getItemCount() {
        // The row count follows the size of whatever list is current.
        return reminderList.size();
    }
    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvTitle)
        FincasysTextView tvTitle;
        @BindView(R.id.tvDate)
        FincasysTextView tvDate;
        @BindView(R.id.imgDelete)
        ImageView imgDelete;
        @BindView(R.id.btnDone)
        FincasysTextView btnDone;
        @BindView(R.id.tvStatus)
        FincasysTextView tvStatus;

        MyViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the annotated fields through the matching binding class; a missing view throws
            // here.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Callbacks receive the row position and its reminder so the handler can both index the list
     * and read the reminder's fields.
     */
    public interface RecyclerOnclickInterFace{
        void onDeleteClick(int position, ReminderResponse.Reminder reminder);
        void onDoneClick(int position, ReminderResponse.Reminder reminder);
    }

}
