// Stand-in for angads25 Toggle (not served by any registry here): only the members this app calls.
package com.github.angads25.toggle.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.github.angads25.toggle.interfaces.OnToggledListener;

/** A view with an on/off state that tells its listener when a tap flips it. */
public abstract class ToggleableView extends View {
    protected boolean isOn;
    protected OnToggledListener onToggledListener;

    public ToggleableView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Changes the state without calling the listener. */
    public void setOn(boolean on) {
        isOn = on;
        invalidate();
    }

    public boolean isOn() {
        return isOn;
    }

    public void setOnToggledListener(OnToggledListener listener) {
        onToggledListener = listener;
    }
}
