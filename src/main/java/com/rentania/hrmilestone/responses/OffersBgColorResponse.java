/*
 * Extends CommonResponse with two Gson-mapped lists: colour pairs, each a background and a text
 * colour, and vector entries with an id, image and image name. Colours stay as the strings sent,
 * and parsing them is left to the caller.
 */
package com.rentania.hrmilestone.responses;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** getColourPlate reply: card/text colour pairs and the offer images (vectors) to choose from. */
public class OffersBgColorResponse extends CommonResponse {
    @SerializedName("coloursList")
    private List<Colours> coloursList;
    @SerializedName("vectors")
    private List<Vectors> vectors;

    public List<Colours> getColoursList() { return coloursList; }
    public List<Vectors> getVectors() { return vectors; }

    public static class Colours {
        @SerializedName("backgroundColor") private String backgroundColor;
        @SerializedName("textColor") private String textColor;

        public String getBackgroundColor() { return backgroundColor; }
        public String getTextColor() { return textColor; }
    }

    public static class Vectors {
        @SerializedName("vector_id") private String vector_id;
        @SerializedName("vector_image") private String vector_image;
        @SerializedName("vector_image_name") private String vector_image_name;

        /**
         * This constructor replaces the implicit no-argument one, so Gson creates Vectors without
         * running any constructor and sets the fields directly.
         */
        public Vectors(String vector_id, String vector_image, String vector_image_name) {
            this.vector_id = vector_id;
            this.vector_image = vector_image;
            this.vector_image_name = vector_image_name;
        }

        public String getVector_id() { return vector_id; }
        public String getVector_image() { return vector_image; }
        public String getVector_image_name() { return vector_image_name; }
    }
}
