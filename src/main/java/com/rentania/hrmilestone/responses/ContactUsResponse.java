/*
 * Gson model for the contact details response. It adds a mobile number, an email address and an
 * availability text, all as raw strings, to the fields it inherits from CommonResponse.
 */
package com.rentania.hrmilestone.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ContactUsResponse extends CommonResponse {

    @SerializedName("fincasys_mobile")
    @Expose
    private String fincasysMobile;
    @SerializedName("fincasys_email")
    @Expose
    private String fincasysEmail;
    /**
     * Only the annotation value has to match the JSON key. Changing it leaves this field null
     * after parsing.
     */
    @SerializedName("availble_time")
    @Expose
    private String availbleTime;

    public String getFincasysMobile() {
        return fincasysMobile;
    }

    public void setFincasysMobile(String fincasysMobile) {
        this.fincasysMobile = fincasysMobile;
    }

    public String getFincasysEmail() {
        return fincasysEmail;
    }

    public void setFincasysEmail(String fincasysEmail) {
        this.fincasysEmail = fincasysEmail;
    }

    public String getAvailbleTime() {
        return availbleTime;
    }

    public void setAvailbleTime(String availbleTime) {
        this.availbleTime = availbleTime;
    }

}
