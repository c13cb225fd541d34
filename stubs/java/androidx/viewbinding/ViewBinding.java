// Stand-in for androidx.viewbinding (not served by any registry here): only the members this app calls.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
