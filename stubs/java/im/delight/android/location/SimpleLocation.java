// Stand-in for im.delight SimpleLocation (not served by any registry here): only the members this app calls.
package im.delight.android.location;

import android.content.Context;

/** The app only constructs it and reads nothing from it. */
public class SimpleLocation {
    public SimpleLocation(Context context) {
    }
}
