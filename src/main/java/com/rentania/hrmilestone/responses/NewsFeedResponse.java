/*
 * Holds only nested Gson models: a Newsfeed with id, message and a list of FeedImg. Each FeedImg
 * wraps one image string under the same feed_img key that names the list.
 */
package com.rentania.hrmilestone.responses;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** A timeline post as the offer upload dialog edits it: id, text and images. */
public class NewsFeedResponse {

    public static class Newsfeed {
        @SerializedName("feed_id") private String feedId;
        @SerializedName("feed_msg") private String feedMsg;
        @SerializedName("feed_img") private List<FeedImg> feedImg;

        public String getFeedId() { return feedId; }
        public String getFeedMsg() { return feedMsg; }
        public List<FeedImg> getFeedImg() { return feedImg; }
    }

    public static class FeedImg {
        @SerializedName("feed_img") private String feedImg;

        public String getFeedImg() { return feedImg; }
    }
}
