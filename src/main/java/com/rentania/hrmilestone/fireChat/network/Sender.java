/*
 * Holds a push payload as plain fields with setters only, named for Gson's rules. The top level
 * carries the recipient in to and a Data object in data. Every Data field except message is
 * written under its own field name, so renaming one changes the JSON the receiver sees.
 */
package com.rentania.hrmilestone.fireChat.network;

import com.google.gson.annotations.SerializedName;

/** Body of a chat push: {to, data{...}}; the receiver reads the message as "body". */
public class Sender {
    private String to;
    private Data data;

    public void setTo(String to) {
        this.to = to;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        /**
         * Unset fields stay null, and Gson leaves null fields out of the JSON by default.
         */
        private String title, image, jsonDataRecent, jsonDataMyUser, msgType, by, click_action, menuClick;
        @SerializedName("body")
        private String message;

        public void setTitle(String title) {
            this.title = title;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setJsonDataRecent(String jsonDataRecent) {
            this.jsonDataRecent = jsonDataRecent;
        }

        public void setJsonDataMyUser(String jsonDataMyUser) {
            this.jsonDataMyUser = jsonDataMyUser;
        }

        public void setMsgType(String msgType) {
            this.msgType = msgType;
        }

        public void setBy(String by) {
            this.by = by;
        }

        public void setClick_action(String click_action) {
            this.click_action = click_action;
        }

        public void setMenuClick(String menuClick) {
            this.menuClick = menuClick;
        }
    }
}
