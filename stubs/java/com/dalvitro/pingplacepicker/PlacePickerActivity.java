// Stand-in for the PING place picker's map screen (needs Google Maps/Places): the user types a place instead.
package com.dalvitro.pingplacepicker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

/** Name, latitude and longitude fields and a Select button; returns them as the picked place. */
public class PlacePickerActivity extends Activity {
    static final String NAME = "place_name", LAT = "place_lat", LNG = "place_lng";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        EditText name = field(root, "Place name", InputType.TYPE_CLASS_TEXT);
        EditText lat = field(root, "Latitude", InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED);
        EditText lng = field(root, "Longitude", InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED);
        Button select = new Button(this);
        select.setText("Select");
        select.setOnClickListener(v -> {
            Double la = number(lat, 90), lo = number(lng, 180);
            if (la == null || lo == null) return;
            setResult(RESULT_OK, new Intent().putExtra(NAME, name.getText().toString()).putExtra(LAT, la).putExtra(LNG, lo));
            finish();
        });
        root.addView(select);
        setContentView(root);
    }

    private EditText field(LinearLayout root, String hint, int type) {
        EditText e = new EditText(this);
        e.setHint(hint);
        e.setInputType(type);
        root.addView(e);
        return e;
    }

    /** The field's number if it lies within +-limit, else null with an error on the field. */
    private Double number(EditText e, double limit) {
        try {
            double d = Double.parseDouble(e.getText().toString().trim());
            if (Math.abs(d) <= limit) return d;
        } catch (NumberFormatException ignored) {
        }
        e.setError(e.getHint());
        return null;
    }
}
