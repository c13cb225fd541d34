// Stand-in for the PING place picker (needs Google Maps/Places, not available here): only the members this app calls.
package com.dalvitro.pingplacepicker;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;

/** Opens PlacePickerActivity, where the user types the place; getPlace reads its answer. */
public class PingPlacePicker {

    public static class IntentBuilder {
        /** The stand-in shows no map, so the keys are not used. */
        public IntentBuilder setAndroidApiKey(String key) {
            return this;
        }

        public IntentBuilder setMapsApiKey(String key) {
            return this;
        }

        public Intent build(Activity activity) {
            return new Intent(activity, PlacePickerActivity.class);
        }
    }

    /** The place from the picker's result, or null when it holds none. */
    public static Place getPlace(Intent data) {
        if (data == null || !data.hasExtra(PlacePickerActivity.LAT)) return null;
        return Place.of(data.getStringExtra(PlacePickerActivity.NAME), "",
                new LatLng(data.getDoubleExtra(PlacePickerActivity.LAT, 0), data.getDoubleExtra(PlacePickerActivity.LNG, 0)));
    }
}
