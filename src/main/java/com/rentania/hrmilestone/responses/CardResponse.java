/*
 * Gson model that adds the visitCard array to the common status and message; both the reply and
 * each VisitCard are Serializable.
 */
package com.rentania.hrmilestone.responses;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/** getCard reply: the visiting-card templates (background image, empty-template image, logo slot). */
public class CardResponse extends CommonResponse implements Serializable {
    @SerializedName("visitCard")
    private List<VisitCard> visitCard;

    public List<VisitCard> getVisitCard() { return visitCard; }

    public static class VisitCard implements Serializable {
        @SerializedName("cardBg") private String cardBg;
        @SerializedName("cardEmpty") private String cardEmpty;
        /**
         * A primitive boolean, so it stays false when the key is missing.
         */
        @SerializedName("isLogo") private boolean isLogo;

        public String getCardBg() { return cardBg; }
        public String getCardEmpty() { return cardEmpty; }
        public boolean isLogo() { return isLogo; }
    }
}
