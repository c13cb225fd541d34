/*
 * Sends one feed post to the server through the REST interface and reports the outcome both as a
 * system notification and through an UploadData callback. The constructor collects the multipart
 * fields and the notification builder and manager. setUpInterface must then register a listener
 * before the response arrives, since every result path calls it without a null check.
 * doInBackground only starts the request: the call runs on the IO scheduler, its callbacks run on
 * the Android main thread, and the method returns null at once without waiting.
 */
package com.rentania.hrmilestone.utils;

import android.app.Notification;
import android.app.NotificationManager;
import android.graphics.Color;
import android.media.RingtoneManager;

import androidx.core.app.NotificationCompat;

import com.google.gson.Gson;
import com.rentania.hrmilestone.R;
import com.rentania.hrmilestone.network.RestCall;
import com.rentania.hrmilestone.responses.CommonResponse;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class UploadFeed extends AsyncTaskCoroutine<Void, Void> {

    private final NotificationCompat.Builder MBuilder;
    private final RequestBody Tag;
    private final RequestBody feedId;
    private final RequestBody User_id;
    private final RequestBody Ptype;
    private final MultipartBody.Part Parts;
    private final RequestBody PostMsg;
    private final RequestBody UDate;
    private final NotificationManager MNotifyManager;
    private final RestCall call;
    private final RequestBody oldPic;
    private final RequestBody cardColour;
    private final RequestBody textColour;
    private UploadData uploadData;
    /**
     * A fixed notification id, so the success and failure notices each replace whatever
     * notification is already shown under id 1.
     */
    private final int id = 1;
    private final RequestBody daysTo;

    public void setUpInterface(UploadData uploadData) {
        this.uploadData = uploadData;
    }

    public interface UploadData {
        void upload(boolean status, String msg);
    }

    /**
     * Only stores the arguments, and nothing is sent until doInBackground runs. The builder is
     * kept as given, so content the caller set on it carries into the final notice unless it is
     * overwritten there.
     */
    public UploadFeed(RestCall call, RequestBody tag, RequestBody User_id, RequestBody ptype, MultipartBody.Part parts, RequestBody postMsg, RequestBody UDate, NotificationCompat.Builder MBuilder, NotificationManager MNotifyManager, RequestBody oldPic, RequestBody cardColour, RequestBody textColour, RequestBody feedId, RequestBody daysTo) {
        this.Tag = tag;
        this.User_id = User_id;
        this.Ptype = ptype;
        this. Parts = parts;
        this.PostMsg = postMsg;
        this.UDate = UDate;
        this.MBuilder = MBuilder;
        this.MNotifyManager = MNotifyManager;
        this.call = call;
        this.oldPic = oldPic;
        this.feedId = feedId;
        this.daysTo = daysTo;
        this.cardColour = cardColour;
        this.textColour = textColour;
    }

    @Override
    public Void doInBackground(Void... decoders) {
        // The server call takes its fields in a different order than the constructor, with daysTo
        // right after UDate. Swapping two RequestBody arguments still compiles, so any reordering
        // must be checked by hand.
        call.addFeedPost(Tag, User_id, Ptype, Parts, PostMsg, UDate,daysTo, oldPic, cardColour, textColour, feedId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<CommonResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any error from the observable removes the progress bar, since
                        // setProgress(0, 0, false) clears it, and posts a failure notice. The
                        // listener then gets false with the throwable's message, which may be
                        // null.
                        MBuilder.setContentTitle("failed.")
                                .setContentText("Check Internet Connection and Try Again")
                                .setAutoCancel(true)
                                .setProgress(0, 0, false)
                                .setLights(Color.RED, 1000, 300)
                                .setDefaults(Notification.DEFAULT_VIBRATE)
                                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                                .setSmallIcon(R.drawable.logo_transparent);
                        MNotifyManager.notify(id, MBuilder.build());
                        uploadData.upload(false, e.getMessage());
                    }

                    @Override
                    public void onNext(CommonResponse commonResponse) {

                        new Gson().toJson(commonResponse);
                        // Success depends only on the status string "200", compared ignoring case;
                        // any other status counts as failure.
                        if (commonResponse.getStatus().equalsIgnoreCase("200")) {

                            MBuilder.setContentTitle("Uploaded Successfully")
                                    .setContentText(commonResponse.getMessage())
                                    .setAutoCancel(true)
                                    .setProgress(0, 0, false)
                                    .setLights(Color.RED, 1000, 300)
                                    .setDefaults(Notification.DEFAULT_VIBRATE)
                                    .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                                    .setSmallIcon(R.drawable.logo_transparent);
                            MNotifyManager.notify(id, MBuilder.build());
                            uploadData.upload(true, commonResponse.getMessage());
                        } else {

                            // A non-200 reply reaches only the listener. The notification keeps
                            // whatever state it had, including any progress bar.
                            uploadData.upload(false,  commonResponse.getMessage());
                        }
                    }
                });

        // Returns before the request finishes; results arrive only through the subscriber above.
        return null;
    }

}
