package com.rentania.hrmilestone.newTheme.activity.offers;

/**
 * One image of a post being written: a newly picked local file (isNew) or a URL already posted.
 */
public class UpdateOffersImageHelper {

    private final String url;
    private final boolean isNew;

    public UpdateOffersImageHelper(String url, boolean isNew) {
        this.url = url;
        this.isNew = isNew;
    }

    public String getUrl() {
        return url;
    }
}
