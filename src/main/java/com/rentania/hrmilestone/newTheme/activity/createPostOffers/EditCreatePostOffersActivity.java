/*
 * Loads an existing timeline post, passed in the launching intent, into the offer editor and sends
 * the changed post back to the server. onCreate fills the preview card, description, approval-day
 * counter and offer image from that post, then starts getBackGroundColor. When that call succeeds,
 * the colour strip and the vector-image picker are enabled. Colour, vector and file choices are
 * kept in the fields CardColor, TextColor, VectorUrl and filePath, which callApiAdd reads when
 * Update is pressed. Both network calls deliver results on a new background thread, so every view
 * change is posted back through runOnUiThread.
 */
package com.rentania.hrmilestone.newTheme.activity.createPostOffers;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.provider.Settings;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.app.NotificationCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rentania.hrmilestone.R;
import com.rentania.hrmilestone.network.RestCall;
import com.rentania.hrmilestone.network.RestClient;
import com.rentania.hrmilestone.newTheme.activity.createPostOffers.adapter.ColorPostOffersAdapter;
import com.rentania.hrmilestone.responses.CommonResponse;
import com.rentania.hrmilestone.responses.FeedResponse;
import com.rentania.hrmilestone.responses.LoginResponse;
import com.rentania.hrmilestone.responses.OffersBgColorResponse;
import com.rentania.hrmilestone.timeline.RedBookPresenter;
import com.rentania.hrmilestone.utils.FincasysEditText;
import com.rentania.hrmilestone.utils.FincasysTextView;
import com.rentania.hrmilestone.utils.MaxLinesInputFilter;
import com.rentania.hrmilestone.utils.PreferenceManager;
import com.rentania.hrmilestone.utils.Tools;
import com.rentania.hrmilestone.utils.UploadFeed;
import com.rentania.hrmilestone.utils.VariableBag;
import com.vivekkaushik.datepicker.DatePickerTimeline;
import com.vivekkaushik.datepicker.OnDateSelectedListener;
import com.ypx.imagepicker.ImagePicker;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.MimeType;
import com.ypx.imagepicker.data.OnImagePickCompleteListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Subscriber;
import rx.schedulers.Schedulers;

public class EditCreatePostOffersActivity extends AppCompatActivity {
    /**
     * Shared by the notification builder and, on Android O and later, the channel created in
     * onCreate; both must use the same id for notifications to land on that channel.
     */
    private static final String NOTIFICATION_CHANNEL_ID = "10002";
    PreferenceManager preferenceManager;
    public RestCall restCall;
    LoginResponse loginResponse;
    Tools tools;
    /**
     * Approval window in days. It is seeded from the post in onCreate, and the minus and plus
     * buttons clamp it to 1..20.
     */
    private int daysCount = 1;
    @BindView(R.id.tv_number)
    TextView tv_number;
    @BindView(R.id.iv_minus)
    ImageView iv_minus;
    @BindView(R.id.iv_plus)
    ImageView iv_plus;
    @BindView(R.id.iv_offer_click)
    ImageView iv_offer_click;
    @BindView(R.id.llDate)
    LinearLayout llDate;
    @BindView(R.id.tvPostingDate)
    TextView tvPostingDate;
    RecyclerView recy_color;
    /**
     * Holds the file name of the vector chosen in showOfferImage, sent as vector_image. It stays
     * "" when no vector is picked.
     */
    String VectorUrl = "";
    /**
     * CardColor and TextColor start as the post's own colours and are replaced when a palette
     * entry is tapped. Both are sent unchanged in the update request.
     */
    String CardColor = "";
    String TextColor = "";
    @BindView(R.id.imgBack)
    ImageView imgBack;
    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.mainLayout)
    RelativeLayout mainLayout;
    @BindView(R.id.llMain)
    LinearLayout llMain;
    UploadFeed uploadFeed;

    CardView card_post;

    ImageView iv_sp_logo, iv_offer_img;
    FincasysTextView tv_sp_name;
    FincasysEditText edtSPName;
    Switch sw_logo, sw_offer_img;
    LinearLayout lin_change_img;
    ImageView iv_view_offer_img;
    EditText tv_description;
    LinearLayout lin_change_offer_desc;
    FincasysTextView bt_submit,bt_cancel;

    /**
     * The post being edited. onCreate dereferences it right after reading the extras, so the
     * intent must carry it under "timelineResponse".
     */
    FeedResponse.Feed feed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_post_offers);
        ButterKnife.bind(this);
        tools = new Tools(this);
        preferenceManager = new PreferenceManager(this);
        restCall = RestClient.createService(RestCall.class, preferenceManager.getBaseUrl());
        llMain.setVisibility(View.VISIBLE);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            feed = (FeedResponse.Feed) bundle.getSerializable("timelineResponse");
        }
        titleName.setText("Edit Post");
        loginResponse = preferenceManager.getObject("LoginResponse", LoginResponse.class);

        card_post = findViewById(R.id.card_post);
        iv_sp_logo = findViewById(R.id.iv_sp_logo);
        iv_offer_img = findViewById(R.id.iv_offer_img);
        tv_sp_name = findViewById(R.id.tv_sp_name);
        edtSPName = findViewById(R.id.edtSPName);
        sw_logo = findViewById(R.id.sw_logo);
        sw_offer_img = findViewById(R.id.sw_offer_img);
        lin_change_img = findViewById(R.id.lin_change_img);
        iv_view_offer_img = findViewById(R.id.iv_view_offer_img);
        tv_description = findViewById(R.id.tv_description);
        lin_change_offer_desc = findViewById(R.id.lin_change_offer_desc);
        bt_submit = findViewById(R.id.bt_submit);
        bt_cancel = findViewById(R.id.bt_cancel);
        tvPostingDate.setVisibility(View.GONE);
        llDate.setVisibility(View.GONE);

        recy_color = findViewById(R.id.recy_color);
        bt_submit.setText("Update");

        // Color.parseColor accepts "#RRGGBB", "#AARRGGBB" or a known colour name and throws
        // IllegalArgumentException for anything else, so the post's colour strings must be in one
        // of those forms.
        card_post.setCardBackgroundColor(Color.parseColor(feed.getCard_colour()));
        tv_description.setHintTextColor(Color.parseColor(feed.getText_colour()));
        tv_description.setTextColor(Color.parseColor(feed.getText_colour()));
        tv_sp_name.setTextColor(Color.parseColor(feed.getText_colour()));
        iv_offer_click.setColorFilter(Color.parseColor(feed.getText_colour()));

        // Seeding these from the post means an update with no palette tap sends back the colours
        // the post already had.
        CardColor=feed.getCard_colour();
        TextColor=feed.getText_colour();
        tv_description.setText(feed.getServiceProviderTimelineDetail());
        // The label and daysCount start from the same string so the counter and the text agree.
        // Integer.parseInt throws NumberFormatException if that string is not a plain integer.
        tv_number.setText(feed.getTimelineApprovalWithinDays());
        daysCount = Integer.parseInt(feed.getTimelineApprovalWithinDays());
        // An empty old picture shows the tap-to-add icon. Otherwise the existing image is loaded
        // and the icon is hidden, so only one of the two views is visible.
        if(feed.getOldPic().equals("")){
            iv_offer_click.setVisibility(View.VISIBLE);
            iv_offer_img.setVisibility(View.GONE);
        }
        else {
            Tools.displayImage(this, iv_offer_img, feed.getOldPic());
            iv_offer_click.setVisibility(View.GONE);
            iv_offer_img.setVisibility(View.VISIBLE);
        }

        iv_minus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Never goes below 1: a count of 5 becomes 4, while a count of 1 stays 1.
                if (daysCount > 1) {
                    daysCount = daysCount - 1;
                } else {
                    daysCount = 1;
                }
                tv_number.setText("" + daysCount);
            }
        });
        iv_plus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Never goes above 20: a count of 19 becomes 20 and a count of 20 stays 20. A post
                // loaded with 25 drops to 20 on the first tap.
                if (daysCount < 20) {
                    daysCount = daysCount + 1;
                } else {
                    daysCount = 20;
                }
                tv_number.setText("" + daysCount);
            }
        });

        startDate.add(Calendar.MONTH, -1);
        endDate.add(Calendar.MONTH, 1);

        // Calendar.MONTH is zero-based, so January is 0. The picker is seeded with that same
        // zero-based month.
        int month = Calendar.getInstance().get(Calendar.MONTH);
        int year = Calendar.getInstance().get(Calendar.YEAR);
        int date = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);

        DatePickerTimeline timeline = findViewById(R.id.datePickerTimeline);
        timeline.setInitialDate(year, month, date);
        timeline.setOnDateSelectedListener(new OnDateSelectedListener() {
            @Override
            public void onDateSelected(int year, int month, int day, int index) {
                // Adds one to the month because the listener reports it zero-based, like the
                // Calendar value used for the initial date. The result is a year-month-day string
                // joined with hyphens.
                String selecteddate = String.valueOf(year) + "-" + String.valueOf(tools.pad(month + 1)) + "-" + String.valueOf(tools.pad(day));
                // Stored for callApiAdd, which sends it as serviceProviderTimelineEndDate. It
                // remains "" until a date is tapped.
                Selecteddate = selecteddate;
            }
        });

        // With no saved login, the preview name and logo keep whatever the layout defines.
        if (loginResponse != null) {
            tv_sp_name.setText(loginResponse.getServiceProviderName() + "");
            edtSPName.setText(loginResponse.getServiceProviderName() + "");
            Tools.displayImage(this, iv_sp_logo, loginResponse.getService_provider_user_image());
        }
        // Runs asynchronously and returns at once. The palette and the vector-image click handlers
        // only exist after it succeeds.
        getBackGroundColor();
        sw_logo.setChecked(true);
        sw_offer_img.setChecked(true);
        // Turning the offer-image switch off hides both the image and its change row, and turning
        // it on shows both again. Nothing here clears filePath or VectorUrl, so a chosen image is
        // still sent.
        sw_offer_img.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                lin_change_img.setVisibility(View.VISIBLE);
                iv_offer_img.setVisibility(View.VISIBLE);
            } else {
                lin_change_img.setVisibility(View.GONE);
                iv_offer_img.setVisibility(View.GONE);
            }
        });
        sw_logo.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                iv_sp_logo.setVisibility(View.VISIBLE);
            } else {
                iv_sp_logo.setVisibility(View.GONE);
            }
        });
        // Mirrors each edit of the name field into the preview card as the user types.
        edtSPName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                tv_sp_name.setText(charSequence);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Does nothing on its own. getBackGroundColor replaces this listener when the server
        // returns vectors.
        iv_offer_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        tv_description.setMaxLines(8);
        tv_description.setMinLines(6);

        // Combines two filters: MaxLinesInputFilter(8) in slot 0, copied in by arraycopy, and a
        // 300-character LengthFilter in slot 1. setFilters replaces any filters the view already
        // had.
        final InputFilter[] FilterArray = new InputFilter[2];
        InputFilter[] Filter = {new MaxLinesInputFilter(8)};
        System.arraycopy(Filter, 0, FilterArray, 0, 1);
        FilterArray[1] = new InputFilter.LengthFilter(300);
        tv_description.setFilters(FilterArray);
        tv_description.setVerticalScrollBarEnabled(true);
        tv_description.setMovementMethod(new ScrollingMovementMethod());
        // Keep the parent from stealing touches while the description scrolls
        tv_description.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Parent interception stays blocked from the first touch until ACTION_UP, so the
                // outer layout scrolls again once the finger lifts. Returning false still lets the
                // EditText handle the event itself.
                if (v.getId() == R.id.tv_description) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    switch (event.getAction() & MotionEvent.ACTION_MASK) {
                        case MotionEvent.ACTION_UP:
                            v.getParent().requestDisallowInterceptTouchEvent(false);
                            break;
                    }
                }
                return false;
            }
        });
        bt_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        bt_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Whitespace-only text counts as empty: "   " trims to length 0 and shows the
                // toast instead of calling the server.
                if (tv_description.getText().toString().trim().length()>0){
                    callApiAdd();
                }else {
                    Toast.makeText(EditCreatePostOffersActivity.this, ""+getString(R.string.please_write_something), Toast.LENGTH_SHORT).show();
                }
            }
        });

        // The manager and builder are prepared here, but only the O-and-later branch creates the
        // channel that the builder's id refers to.
        mNotifyManager = (NotificationManager) this
                .getSystemService(Context.NOTIFICATION_SERVICE);
        mBuilder = new NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // IMPORTANCE_HIGH with lights and vibration only take effect when the channel is first
            // created. Later calls with the same id keep the existing settings.
            NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, NOTIFICATION_CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.RED);
            notificationChannel.enableVibration(true);
            notificationChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400});

            mBuilder.setChannelId(NOTIFICATION_CHANNEL_ID);
            mNotifyManager.createNotificationChannel(notificationChannel);
        }

        // The secure setting is a single string listing enabled notification listeners. A
        // substring match on the package name decides which message is logged, and the result only
        // affects the log.
        String notificationListeners = Settings.Secure.getString(getContentResolver(), "enabled_notification_listeners");
        String packageName = getPackageName();

        if (notificationListeners == null || !notificationListeners.contains(packageName)) {
            Log.i("ACC", "Dont Have Notification access");
        } else {
            Log.i("ACC", "Have Notification access");
        }
        // The receiver listens for the app's own action string while this activity is alive.
        // Registering it has no effect on the edit flow.
        NotificationReceiver nReceiver = new NotificationReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.rentania.hrmilestone");
        registerReceiver(nReceiver, filter);

        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

    }

    /**
     * Logs the "not_key" extra of each matching broadcast. Objects.requireNonNull throws if a
     * broadcast arrives without extras.
     */
    class NotificationReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            Bundle bundle = Objects.requireNonNull(intent.getExtras());
            String not_key = intent.getExtras().getString("not_key");
            Log.i("NotificationReceiver", "NotificationReceiver onReceive : " + not_key);
        }
    }
    /**
     * Wraps every form value as a text/plain RequestBody and posts them through editFeedPost. The
     * arguments are positional, so their order must match that method's parameter order.
     */
    private void callApiAdd() {
        RequestBody key = RequestBody.create("EditTimeline", MediaType.parse("text/plain"));
        RequestBody user_id = RequestBody.create(preferenceManager.getRegisteredUserId(), MediaType.parse("text/plain"));
        // The post-offer flag is always sent as "0" from this screen.
        RequestBody integerpostoffer = RequestBody.create("" + "0", MediaType.parse("text/plain"));
        RequestBody serviceProviderTimelineDetail = RequestBody.create(tv_description.getText().toString(), MediaType.parse("text/plain"));
        RequestBody serviceProviderTimelineEndDate = RequestBody.create(Selecteddate, MediaType.parse("text/plain"));
        // Sends the label text rather than daysCount. The two stay equal because every change to
        // daysCount also rewrites the label.
        RequestBody timelineApprovalWithinDays = RequestBody.create(tv_number.getText().toString().trim(), MediaType.parse("text/plain"));

        RequestBody vector_image = RequestBody.create(VectorUrl, MediaType.parse("text/plain"));
        RequestBody card_colour = RequestBody.create(CardColor, MediaType.parse("text/plain"));
        RequestBody text_colour = RequestBody.create(TextColor, MediaType.parse("text/plain"));
        RequestBody serviceProviderTimelineId = RequestBody.create(feed.getServiceProviderTimelineId(), MediaType.parse("text/plain"));

        // Only the first path is uploaded, under the part name "feed_pic". With no new file, parts
        // keeps its earlier value, which is null until a file has been prepared.
        if (filePath != null && filePath.size() > 0) {
            parts = prepareFilePart("feed_pic", filePath.get(0), false);
        }

        // The loading indicator is shown here and stopped in both onNext and onError, so every
        // finished request hides it.
        tools.showLoading();
        restCall.editFeedPost(key, user_id,
                integerpostoffer,
                parts,
                serviceProviderTimelineDetail,
                serviceProviderTimelineEndDate,
                timelineApprovalWithinDays, vector_image, card_colour, text_colour,serviceProviderTimelineId,serviceProviderTimelineId)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Subscriber<CommonResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                tools.stopLoading();
                                Toast.makeText(EditCreatePostOffersActivity.this, "" + e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                            }
                        });
                    }

                    // Shows the server's message and closes the screen whenever a response
                    // arrives, without checking its status field.
                    @Override
                    public void onNext(CommonResponse commonResponse) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                tools.stopLoading();
                                Toast.makeText(EditCreatePostOffersActivity.this, "" + commonResponse.getMessage(), Toast.LENGTH_SHORT).show();
                                finish();
                            }
                        });

                    }
                });
    }

    /**
     * Registers a callback on uploadFeed, which must already be assigned when this is called. On
     * success it deletes a fixed image folder, shows the returned status and closes the screen. On
     * failure it shows a generic toast.
     */
    public void setUploadInterface() {
        uploadFeed.setUpInterface((message, status) -> {
            runOnUiThread(() -> {
                if (message) {
                    File dir = new File("/storage" +
                            "/emulated" +
                            "/0/" +
                            "VendorApp" +
                            "/" +
                            ".Images/");
                    deleteRecursive(dir);
                    Tools.toast(this, status, Toast.LENGTH_LONG);
                    finish();
                } else {
                    Tools.toast(this, "Something went Wrong", Toast.LENGTH_LONG);
                }
            });
        });
    }

    /**
     * Deletes depth-first, removing children before their directory. File.delete only removes
     * empty directories, so a folder deleted before its contents would stay.
     */
    private void deleteRecursive(File file) {
        if (file.isDirectory())
            for (File child : file.listFiles())
                deleteRecursive(child);
        file.delete();
    }

    /**
     * Wraps the file at the given path as a multipart/form-data part, using the file's own name as
     * the upload file name.
     */
    private MultipartBody.Part prepareFilePart(String partName, String fileUri, boolean otherFile) {
        File file = new File(fileUri);
        RequestBody requestFile = RequestBody.create(file,
                MediaType.parse("multipart/form-data"));
        return MultipartBody.Part.createFormData(partName, file.getName(), requestFile);
    }

    private final int id = 1;
    private static final String NOTIFICATION_CHANNEL_NAME = "NOTIFICATION_CHANNEL_NAME";
    private NotificationManager mNotifyManager;
    private NotificationCompat.Builder mBuilder;

    /**
     * Opens the cropping image picker for a single image with the camera option, excluding GIFs.
     * When picking finishes, the cropped file becomes the only upload path and is previewed on
     * both image views.
     */
    private void getImage() {

        RedBookPresenter redBookPresenter = new RedBookPresenter();
        ImagePicker.withCrop(redBookPresenter)
                .setMaxCount(1)
                .showCamera(true)
                .setColumnCount(4)
                .mimeTypes(MimeType.ofImage())
                .filterMimeTypes(MimeType.GIF)
                .assignGapState(true)
                .setFirstImageItem(null)
                .setFirstImageItemSize(1, 1)
                .setVideoSinglePick(true)
                .setMaxVideoDuration(1000 * 60)
                .setMinVideoDuration(1000 * 3)
                .pick(this,
                        new OnImagePickCompleteListener() {
                            public void onImagePickComplete(ArrayList<ImageItem> items) {
                                // Installs a VM policy built from a fresh builder, which has no
                                // checks enabled, so VM policy checks set earlier are dropped
                                // before the cropped file is shown.
                                StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
                                StrictMode.setVmPolicy(builder.build());
                                // Clearing first keeps filePath at no more than one entry, and
                                // callApiAdd only reads index 0.
                                filePath.clear();
                                filePath.add(items.get(0).getCropUrl());
                                Tools.displayImage(EditCreatePostOffersActivity.this, iv_offer_img, items.get(0).getCropUrl());
                                Tools.displayImage(EditCreatePostOffersActivity.this, iv_view_offer_img, items.get(0).getCropUrl());
                            }
                        });
    }

    Calendar startDate = Calendar.getInstance();
    Calendar endDate = Calendar.getInstance();
    private String Selecteddate = "";
    /**
     * Paths of locally chosen images. getImage and onActivityResult both replace the list's
     * contents with a single path.
     */
    List<String> filePath = new ArrayList<>();
    MultipartBody.Part parts = null;
    Boolean isFileSelected = false;

    /**
     * Opens the vector dialog only for a non-empty list, so a null or empty list does nothing.
     * Choosing a vector shows it in the card and records its file name for the update; any
     * exception is printed and ignored.
     */
    private void showOfferImage(List<OffersBgColorResponse.Vectors> VectorList) {
        try {
            if (VectorList != null && VectorList.size() > 0) {
                PostOffersImageDialogFragment pickImageDialogFragment = new PostOffersImageDialogFragment(VectorList);
                pickImageDialogFragment.show(getSupportFragmentManager(), "");
                pickImageDialogFragment.setUp(new PostOffersImageDialogFragment.ImageDialogInterFace() {
                    @Override
                    public void ImageSet(OffersBgColorResponse.Vectors vectors) {
                        Tools.displayImage(EditCreatePostOffersActivity.this, iv_offer_img, vectors.getVector_image());
                        iv_offer_click.setVisibility(View.GONE);
                        iv_offer_img.setVisibility(View.VISIBLE);
                        VectorUrl = vectors.getVector_image_name();
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches the colour palette and offer vectors for the registered user. The main layout is
     * made visible on both success and error, so the screen never stays hidden after the call.
     */
    public void getBackGroundColor() {
        tools.showLoading();
        restCall.getColourPlate("getColourPlate", preferenceManager.getRegisteredUserId())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Subscriber<OffersBgColorResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                llMain.setVisibility(View.VISIBLE);
                                tools.stopLoading();
                            }
                        });
                    }

                    @Override
                    public void onNext(OffersBgColorResponse offersBgColorResponse) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                llMain.setVisibility(View.VISIBLE);
                                tools.stopLoading();
                                // The status is compared case-insensitively with the success code.
                                // Any other status only shows the server message, leaving the
                                // palette hidden and the image handlers unset.
                                if (offersBgColorResponse.getStatus().equalsIgnoreCase(VariableBag.SUCSESS_CODE)) {
                                    if (offersBgColorResponse.getColoursList() != null && offersBgColorResponse.getColoursList().size() > 0) {
                                        recy_color.setLayoutManager(new LinearLayoutManager(EditCreatePostOffersActivity.this, RecyclerView.HORIZONTAL, false));
                                        ColorPostOffersAdapter adapter = new ColorPostOffersAdapter(EditCreatePostOffersActivity.this, offersBgColorResponse.getColoursList());
                                        recy_color.setAdapter(adapter);
                                        recy_color.setVisibility(View.VISIBLE);

                                        // Tapping a palette entry recolours the preview exactly as
                                        // onCreate did from the post, and stores the new pair for
                                        // callApiAdd.
                                        adapter.setUp(colours -> {
                                            card_post.setCardBackgroundColor(Color.parseColor(colours.getBackgroundColor()));
                                            tv_description.setHintTextColor(Color.parseColor(colours.getTextColor()));
                                            tv_description.setTextColor(Color.parseColor(colours.getTextColor()));
                                            tv_sp_name.setTextColor(Color.parseColor(colours.getTextColor()));
                                            iv_offer_click.setColorFilter(Color.parseColor(colours.getTextColor()));
                                            CardColor = colours.getBackgroundColor();
                                            TextColor = colours.getTextColor();
                                        });
                                        // Vector pickers are attached only when colours and
                                        // vectors are both non-empty, since this check sits inside
                                        // the colours branch. Both the placeholder icon and the
                                        // shown image open the same dialog.
                                        if (offersBgColorResponse.getVectors() != null && offersBgColorResponse.getVectors().size() > 0) {
                                            iv_offer_click.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View view) {
                                                    showOfferImage(offersBgColorResponse.getVectors());
                                                }
                                            });
                                            iv_offer_img.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View view) {
                                                    showOfferImage(offersBgColorResponse.getVectors());
                                                }
                                            });
                                        }
                                    }
                                } else {
                                    Tools.toast(EditCreatePostOffersActivity.this, offersBgColorResponse.getMessage(), Toast.LENGTH_LONG);
                                }
                            }
                        });

                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Accepts only request code 111 with RESULT_OK. A null intent or a missing
        // "SELECTED_PHOTOS" list throws inside the try and is printed, leaving filePath already
        // cleared.
        if (requestCode == 111 && resultCode == Activity.RESULT_OK) {
            try {
                filePath.clear();
                ArrayList<String> selectedPhotos = Objects.requireNonNull(data.getStringArrayListExtra("SELECTED_PHOTOS"));
                // Only the first selected photo is kept, replacing any earlier choice, and it
                // becomes the image sent as "feed_pic".
                filePath.add(selectedPhotos.get(0));
                if (filePath != null && filePath.size() > 0) {
                    Tools.displayImage(EditCreatePostOffersActivity.this, iv_offer_img, filePath.get(0).toString());
                    iv_offer_click.setVisibility(View.GONE);
                    iv_offer_img.setVisibility(View.VISIBLE);
                    isFileSelected = true;
                    flgPic = true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private boolean flgPic = false;
    private final List<String> filePathstemp = new ArrayList<>();

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home arrow closes the screen. super is still called, so other item ids get
        // the default handling.
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
