/*
 * Gson model for the app-menu response. It carries the status, a message, an invoice URL and three
 * notification values, plus two lists built from the inner AppMenu and Slider classes. Each
 * @SerializedName value gives the JSON key the field maps to. @Expose keeps the field when Gson is
 * set to skip unannotated fields. Every scalar is read as a raw string, so callers must parse any
 * number or colour themselves. Implementing Serializable lets a whole response, nested lists
 * included, go through Java serialization.
 */
package com.rentania.hrmilestone.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AppMenuResponse implements Serializable {

    /**
     * Invoice link sent with the menu data, kept exactly as the server sent it.
     */
    @SerializedName("invoice_url")
    @Expose
    private String invoiceUrl;
    /**
     * Stays null, not empty, when the key is absent, so callers should check for null before
     * iterating.
     */
    @SerializedName("slider")
    @Expose
    private List<Slider> slider = null;
    /**
     * The menu entries. Like slider, this list is null when the JSON has no "appMenu" key.
     */
    @SerializedName("appMenu")
    @Expose
    private List<AppMenu> appMenu = null;
    /**
     * Kept as text; a caller that needs a number must parse it and handle null or non-numeric
     * values.
     */
    @SerializedName("unread_notification")
    @Expose
    private String unreadNotification;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Kept as a string, so any success check compares text rather than a number or boolean.
     */
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * A notification value for the report/complaint category, kept as raw text like
     * unreadNotification.
     */
    @SerializedName("report_complains_notification")
    @Expose
    private String reportComplainsNotification;
    /**
     * A notification value for the callback-request category, also kept as raw text.
     */
    @SerializedName("callback_request_notification")
    @Expose
    private String callbackRequestNotification;

    public String getReportComplainsNotification() {
        return reportComplainsNotification;
    }

    public void setReportComplainsNotification(String reportComplainsNotification) {
        this.reportComplainsNotification = reportComplainsNotification;
    }

    public String getCallbackRequestNotification() {
        return callbackRequestNotification;
    }

    public void setCallbackRequestNotification(String callbackRequestNotification) {
        this.callbackRequestNotification = callbackRequestNotification;
    }

    public List<Slider> getSlider() {
        return slider;
    }

    public void setSlider(List<Slider> slider) {
        this.slider = slider;
    }

    public List<AppMenu> getAppMenu() {
        return appMenu;
    }

    public void setAppMenu(List<AppMenu> appMenu) {
        this.appMenu = appMenu;
    }

    public String getUnreadNotification() {
        return unreadNotification;
    }

    public void setUnreadNotification(String unreadNotification) {
        this.unreadNotification = unreadNotification;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getInvoiceUrl() {
        return invoiceUrl;
    }

    public void setInvoiceUrl(String invoiceUrl) {
        this.invoiceUrl = invoiceUrl;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * One menu entry. As a non-static inner class, it can only be created directly through an
     * AppMenuResponse instance.
     */
    public class AppMenu implements Serializable {

        @SerializedName("app_menu_id")
        @Expose
        private String appMenuId;
        @SerializedName("app_menu_name")
        @Expose
        private String appMenuName;
        @SerializedName("app_menu_image")
        @Expose
        private String appMenuImage;
        /**
         * What the click does is left to callers; the value is stored here without any checks.
         */
        @SerializedName("app_menu_click")
        @Expose
        private String appMenuClick;
        /**
         * A raw string; parsing it needs null and format handling.
         */
        @SerializedName("menu_count")
        @Expose
        private String menuCount;
        /**
         * A colour kept as text; turning it into a colour value is up to the caller and fails on
         * bad input.
         */
        @SerializedName("menu_background_color")
        @Expose
        private String menuBackgroundColor;
        /**
         * A raw string that callers can use to pick a layout for the entry.
         */
        @SerializedName("menu_view_type")
        @Expose
        private String menuViewType;

        public String getAppMenuId() {
            return appMenuId;
        }

        public void setAppMenuId(String appMenuId) {
            this.appMenuId = appMenuId;
        }

        public String getAppMenuName() {
            return appMenuName;
        }

        public void setAppMenuName(String appMenuName) {
            this.appMenuName = appMenuName;
        }

        public String getAppMenuImage() {
            return appMenuImage;
        }

        public void setAppMenuImage(String appMenuImage) {
            this.appMenuImage = appMenuImage;
        }

        public String getAppMenuClick() {
            return appMenuClick;
        }

        public void setAppMenuClick(String appMenuClick) {
            this.appMenuClick = appMenuClick;
        }

        public String getMenuCount() {
            return menuCount;
        }

        public void setMenuCount(String menuCount) {
            this.menuCount = menuCount;
        }

        public String getMenuBackgroundColor() {
            return menuBackgroundColor;
        }

        public void setMenuBackgroundColor(String menuBackgroundColor) {
            this.menuBackgroundColor = menuBackgroundColor;
        }

        public String getMenuViewType() {
            return menuViewType;
        }

        public void setMenuViewType(String menuViewType) {
            this.menuViewType = menuViewType;
        }

    }

    /**
     * One slider entry, with an image name and optional link fields. Any of these can be null if
     * its key is missing.
     */
    public class Slider implements Serializable {

        @SerializedName("app_slider_id")
        @Expose
        private String appSliderId;
        @SerializedName("slider_image_name")
        @Expose
        private String sliderImageName;
        @SerializedName("youtube_url")
        @Expose
        private String youtubeUrl;
        @SerializedName("page_url")
        @Expose
        private String pageUrl;
        @SerializedName("page_mobile")
        @Expose
        private String pageMobile;
        @SerializedName("about_offer")
        @Expose
        private String aboutOffer;

        public String getAppSliderId() {
            return appSliderId;
        }

        public void setAppSliderId(String appSliderId) {
            this.appSliderId = appSliderId;
        }

        public String getSliderImageName() {
            return sliderImageName;
        }

        public void setSliderImageName(String sliderImageName) {
            this.sliderImageName = sliderImageName;
        }

        public String getYoutubeUrl() {
            return youtubeUrl;
        }

        public void setYoutubeUrl(String youtubeUrl) {
            this.youtubeUrl = youtubeUrl;
        }

        public String getPageUrl() {
            return pageUrl;
        }

        public void setPageUrl(String pageUrl) {
            this.pageUrl = pageUrl;
        }

        public String getPageMobile() {
            return pageMobile;
        }

        public void setPageMobile(String pageMobile) {
            this.pageMobile = pageMobile;
        }

        public String getAboutOffer() {
            return aboutOffer;
        }

        public void setAboutOffer(String aboutOffer) {
            this.aboutOffer = aboutOffer;
        }

    }


}
