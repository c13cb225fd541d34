package com.rentania.hrmilestone.timeline;

/**
 * One image shown in AddPostImageAdapter: a local file path or a posted URL.
 */
public class UpdateImageHelper {

    private final String url;

    public UpdateImageHelper(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
