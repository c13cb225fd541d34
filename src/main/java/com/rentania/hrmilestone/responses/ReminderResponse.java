/*
 * Gson data model for a reminder list: Gson fills the outer list from the JSON key "reminder" and
 * each element from the keys named in the nested class's @SerializedName tags. @Expose only has an
 * effect when the Gson instance is built to exclude unexposed fields.
 */
package com.rentania.hrmilestone.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ReminderResponse {

    @SerializedName("reminder")
    @Expose
    private List<Reminder> reminder = null;

    public List<Reminder> getReminder() {
        return reminder;
    }

    public void setReminder(List<Reminder> reminder) {
        this.reminder = reminder;
    }

    /**
     * Has no no-argument constructor, so Gson creates instances without running the constructor,
     * and missing keys leave Strings null and reminderMe false.
     */
    public static class Reminder{
        @SerializedName("reminder_id")
        @Expose
        private String reminderId;
        @SerializedName("reminder_text")
        @Expose
        private String reminderText;
        /**
         * Unlike its sibling keys, this one is camelCase, so the server payload must use exactly
         * "reminderTime".
         */
        @SerializedName("reminderTime")
        @Expose
        private String reminderTime;
        @SerializedName("reminder_date_view")
        @Expose
        private String reminderDateView;
        @SerializedName("reminder_me")
        @Expose
        private boolean reminderMe;

        public Reminder(String reminderId, String reminderText, String reminderTime, String reminderDateView, boolean reminderMe) {
            this.reminderId = reminderId;
            this.reminderText = reminderText;
            this.reminderTime = reminderTime;
            this.reminderDateView = reminderDateView;
            this.reminderMe = reminderMe;
        }

        public String getReminderId() {
            return reminderId;
        }

        public void setReminderId(String reminderId) {
            this.reminderId = reminderId;
        }

        public String getReminderTime() {
            return reminderTime;
        }

        public void setReminderTime(String reminderTime) {
            this.reminderTime = reminderTime;
        }

        public String getReminderText() {
            return reminderText;
        }

        public void setReminderText(String reminderText) {
            this.reminderText = reminderText;
        }

        /**
         * Reads the same reminderTime field as getReminderTime; there is no separate date field.
         */
        public String getReminderDate() {
            return reminderTime;
        }

        /**
         * Overwrites reminderTime, so a call here also changes what getReminderTime returns.
         */
        public void setReminderDate(String reminderTime) {
            this.reminderTime = reminderTime;
        }

        public String getReminderDateView() {
            return reminderDateView;
        }

        public void setReminderDateView(String reminderDateView) {
            this.reminderDateView = reminderDateView;
        }

        public boolean isReminderMe() {
            return reminderMe;
        }

        public void setReminderMe(boolean reminderMe) {
            this.reminderMe = reminderMe;
        }
    }
}
