package com.rentania.hrmilestone.responses;

import com.google.gson.annotations.SerializedName;

/** The plain reply of most endpoints: a status code ("200" = success) and a message. */
public class CommonResponse {
    @SerializedName("status")
    private String status;
    @SerializedName("message")
    private String message;

    public String getStatus() { return status; }
    public void setStatus(String status) { this.status = status; }
    public String getMessage() { return message; }
    public void setMessage(String message) { this.message = message; }
}
