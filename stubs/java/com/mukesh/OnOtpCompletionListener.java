// Stand-in for mukesh OtpView (not served by any registry here): only the members this app calls.
package com.mukesh;

public interface OnOtpCompletionListener {
    void onOtpCompleted(String otp);
}
