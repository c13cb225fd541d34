/*
 * Builder collects a context and a message, and build copies them into a Shareable whose fields
 * cannot change. share sends the message as plain text through a chooser titled "Share with". Each
 * share call starts a new chooser.
 */
package com.rentania.hrmilestone.utils;

import android.content.Context;
import android.content.Intent;

/**
 * Shares a text message through the system chooser.
 */
public class Shareable {

    private final Context context;
    private final String message;

    private Shareable(Builder builder) {
        context = builder.context;
        message = builder.message;
    }

    public void share() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, message);
        Intent chooser = Intent.createChooser(intent, "Share with");
        // NEW_TASK lets the chooser start from a context that is not an activity, such as the
        // application context.
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }

    public static class Builder {
        private final Context context;
        /**
         * Defaults to "", so sharing without calling message sends empty text.
         */
        private String message = "";
        private int socialChannel;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder message(String message) {
            this.message = message;
            return this;
        }

        // 0 is the system chooser, the only channel the app asks for.
        public Builder socialChannel(int socialChannel) {
            this.socialChannel = socialChannel;
            return this;
        }

        public Shareable build() {
            return new Shareable(this);
        }
    }
}
