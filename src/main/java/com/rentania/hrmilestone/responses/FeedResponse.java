/*
 * Gson model for a feed response: a list of Feed posts, a total and a pos value, and the usual
 * message and status. Each @SerializedName value gives the JSON key the field maps to, and @Expose
 * keeps the field when Gson skips unannotated fields. Nearly every value, counts and sizes
 * included, arrives as a string that callers must parse. is_card is the one boolean. Feed is a
 * non-static inner class, so creating one directly needs an enclosing FeedResponse.
 */
package com.rentania.hrmilestone.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class FeedResponse implements Serializable {

    /**
     * Null, not empty, when the key is absent, so callers must check before iterating or reading
     * its size.
     */
    @SerializedName("feed")
    @Expose
    private List<Feed> feed = null;
    /**
     * A count sent as text. Comparing it with feed.size() needs parsing and a null check first.
     */
    @SerializedName("totalFeed")
    @Expose
    private String totalFeed;
    /**
     * Returned as the raw string the server sends, with no conversion here.
     */
    @SerializedName("pos")
    @Expose
    private String pos;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * A string status, so any success check compares text.
     */
    @SerializedName("status")
    @Expose
    private String status;

    public List<Feed> getFeed() {
        return feed;
    }

    public void setFeed(List<Feed> feed) {
        this.feed = feed;
    }

    public String getTotalFeed() {
        return totalFeed;
    }

    public void setTotalFeed(String totalFeed) {
        this.totalFeed = totalFeed;
    }

    public String getPos() {
        return pos;
    }

    public void setPos(String pos) {
        this.pos = pos;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * One post. It holds the provider's ids and company name, plus the post's type, text, image
     * and size, dates, status fields, counters and display styling.
     */
    public class Feed implements Serializable {

        @SerializedName("local_service_provider_id")
        @Expose
        private String localServiceProviderId;
        @SerializedName("company_name")
        @Expose
        private String companyName;
        @SerializedName("service_provider_timeline_id")
        @Expose
        private String serviceProviderTimelineId;
        /**
         * The post type as a raw string; callers can branch on it to choose how to show the post.
         */
        @SerializedName("local_service_provider_timeline_type")
        @Expose
        private String localServiceProviderTimelineType;
        @SerializedName("service_provider_timeline_detail")
        @Expose
        private String serviceProviderTimelineDetail;
        /**
         * Height and width arrive as text. Any layout maths must parse them first, and a missing
         * key leaves them null.
         */
        @SerializedName("timeline_img_height")
        @Expose
        private String timelineImgHeight;
        @SerializedName("timeline_img_width")
        @Expose
        private String timelineImgWidth;
        /**
         * The date text is stored exactly as received; this class does no parsing.
         */
        @SerializedName("service_provider_timeline_upload_date")
        @Expose
        private String serviceProviderTimelineUploadDate;
        /**
         * A day count kept as text, which needs parsing before any date arithmetic.
         */
        @SerializedName("timeline_approval_within_days")
        @Expose
        private String timelineApprovalWithinDays;
        /**
         * This and the next three fields are separate status-related strings (code, description,
         * notification, view). No consistency between them is enforced here.
         */
        @SerializedName("service_provider_timeline_status")
        @Expose
        private String serviceProviderTimelineStatus;
        @SerializedName("service_provider_timeline_status_desc")
        @Expose
        private String serviceProviderTimelineStatusDesc;
        @SerializedName("service_provider_timeline_notification")
        @Expose
        private String serviceProviderTimelineNotification;
        @SerializedName("service_provider_timeline_image")
        @Expose
        private String serviceProviderTimelineImage;
        @SerializedName("modify_date")
        @Expose
        private String modifyDate;
        /**
         * The call, view and show counters are strings, so adding to one means parse, add, then
         * convert back. For example, "5" plus one gives "6".
         */
        @SerializedName("call_count")
        @Expose
        private String callCount;
        @SerializedName("view_count")
        @Expose
        private String viewCount;
        @SerializedName("show_count")
        @Expose
        private String showCount;
        @SerializedName("service_provider_timeline_status_view")
        @Expose
        private String serviceProviderTimelineStatusView;


        /**
         * Kept as a plain string with no checks, like the other image fields.
         */
        @SerializedName("oldPic")
        @Expose
        private String oldPic;
        /**
         * The snake_case field names come through into the accessor names, such as getCard_colour.
         * Renaming a field changes those accessors but not the JSON key, which stays in the
         * annotation.
         */
        @SerializedName("card_colour")
        @Expose
        private String card_colour;
        @SerializedName("text_colour")
        @Expose
        private String text_colour;
        /**
         * A boxed Boolean that stays null when "is_card" is missing. Unboxing it directly, as in
         * if (getIs_card()), would then throw a NullPointerException.
         */
        @SerializedName("is_card")
        @Expose
        private Boolean is_card;

        public String getOldPic() {
            return oldPic;
        }

        public void setOldPic(String oldPic) {
            this.oldPic = oldPic;
        }

        public String getCard_colour() {
            return card_colour;
        }

        public void setCard_colour(String card_colour) {
            this.card_colour = card_colour;
        }

        public String getText_colour() {
            return text_colour;
        }

        public void setText_colour(String text_colour) {
            this.text_colour = text_colour;
        }

        /**
         * Can return null as well as true or false, so compare with Boolean.TRUE.equals(...) when
         * the key may be missing.
         */
        public Boolean getIs_card() {
            return is_card;
        }

        public void setIs_card(Boolean is_card) {
            this.is_card = is_card;
        }

        public String getServiceProviderTimelineId() {
            return serviceProviderTimelineId;
        }

        public String getServiceProviderTimelineStatusView() {
            return serviceProviderTimelineStatusView;
        }

        public void setServiceProviderTimelineStatusView(String serviceProviderTimelineStatusView) {
            this.serviceProviderTimelineStatusView = serviceProviderTimelineStatusView;
        }

        public void setServiceProviderTimelineId(String serviceProviderTimelineId) {
            this.serviceProviderTimelineId = serviceProviderTimelineId;
        }

        public String getLocalServiceProviderTimelineType() {
            return localServiceProviderTimelineType;
        }

        public void setLocalServiceProviderTimelineType(String localServiceProviderTimelineType) {
            this.localServiceProviderTimelineType = localServiceProviderTimelineType;
        }

        public String getServiceProviderTimelineDetail() {
            return serviceProviderTimelineDetail;
        }

        public void setServiceProviderTimelineDetail(String serviceProviderTimelineDetail) {
            this.serviceProviderTimelineDetail = serviceProviderTimelineDetail;
        }

        public String getLocalServiceProviderId() {
            return localServiceProviderId;
        }

        public void setLocalServiceProviderId(String localServiceProviderId) {
            this.localServiceProviderId = localServiceProviderId;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getTimelineImgHeight() {
            return timelineImgHeight;
        }

        public void setTimelineImgHeight(String timelineImgHeight) {
            this.timelineImgHeight = timelineImgHeight;
        }

        public String getTimelineImgWidth() {
            return timelineImgWidth;
        }

        public void setTimelineImgWidth(String timelineImgWidth) {
            this.timelineImgWidth = timelineImgWidth;
        }

        public String getServiceProviderTimelineUploadDate() {
            return serviceProviderTimelineUploadDate;
        }

        public void setServiceProviderTimelineUploadDate(String serviceProviderTimelineUploadDate) {
            this.serviceProviderTimelineUploadDate = serviceProviderTimelineUploadDate;
        }

        public String getTimelineApprovalWithinDays() {
            return timelineApprovalWithinDays;
        }

        public void setTimelineApprovalWithinDays(String timelineApprovalWithinDays) {
            this.timelineApprovalWithinDays = timelineApprovalWithinDays;
        }

        public String getServiceProviderTimelineStatus() {
            return serviceProviderTimelineStatus;
        }

        public void setServiceProviderTimelineStatus(String serviceProviderTimelineStatus) {
            this.serviceProviderTimelineStatus = serviceProviderTimelineStatus;
        }

        public String getServiceProviderTimelineStatusDesc() {
            return serviceProviderTimelineStatusDesc;
        }

        public void setServiceProviderTimelineStatusDesc(String serviceProviderTimelineStatusDesc) {
            this.serviceProviderTimelineStatusDesc = serviceProviderTimelineStatusDesc;
        }

        public String getServiceProviderTimelineNotification() {
            return serviceProviderTimelineNotification;
        }

        public void setServiceProviderTimelineNotification(String serviceProviderTimelineNotification) {
            this.serviceProviderTimelineNotification = serviceProviderTimelineNotification;
        }

        public String getServiceProviderTimelineImage() {
            return serviceProviderTimelineImage;
        }

        public void setServiceProviderTimelineImage(String serviceProviderTimelineImage) {
            this.serviceProviderTimelineImage = serviceProviderTimelineImage;
        }

        public String getModifyDate() {
            return modifyDate;
        }

        public void setModifyDate(String modifyDate) {
            this.modifyDate = modifyDate;
        }

        public String getCallCount() {
            return callCount;
        }

        public void setCallCount(String callCount) {
            this.callCount = callCount;
        }

        public String getViewCount() {
            return viewCount;
        }

        public void setViewCount(String viewCount) {
            this.viewCount = viewCount;
        }

        public String getShowCount() {
            return showCount;
        }

        public void setShowCount(String showCount) {
            this.showCount = showCount;
        }

    }
}
