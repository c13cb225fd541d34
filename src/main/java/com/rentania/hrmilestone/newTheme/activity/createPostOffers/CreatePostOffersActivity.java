/*
 * Builds an offer card for posting: the user picks a background colour and vector picture, edits
 * the provider name and description, toggles logo and picture, and chooses a publish date and a
 * day count. onCreate binds the views, wires the controls and calls getBackGroundColor, which
 * loads the colour plate and vectors and installs the pickers. On submit, downLoadImage draws
 * llImage into a bitmap, writes it to DCIM through bitmapToFile, resizes it, and hands it to
 * saveBitmap, which posts it with callApiAddNew. The fields Selecteddate, CardColor, TextColor and
 * VectorUrl are filled by the UI callbacks and read only when the post is built.
 */
package com.rentania.hrmilestone.newTheme.activity.createPostOffers;

import android.Manifest;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.MediaStore;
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
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rentania.hrmilestone.R;
import com.rentania.hrmilestone.askPermission.PermissionHandler;
import com.rentania.hrmilestone.askPermission.Permissions;
import com.rentania.hrmilestone.network.RestCall;
import com.rentania.hrmilestone.network.RestClient;
import com.rentania.hrmilestone.newTheme.activity.createPostOffers.adapter.ColorPostOffersAdapter;
import com.rentania.hrmilestone.responses.CommonResponse;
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
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;

import me.echodev.resizer.Resizer;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Subscriber;
import rx.schedulers.Schedulers;

/**
 * Screen state lives in fields that the listeners write and the upload reads, so the values sent
 * are whatever the user last chose before tapping submit.
 */
public class CreatePostOffersActivity extends AppCompatActivity {
    @BindView(R.id.imgBack)
    ImageView imgBack;
    @BindView(R.id.mainLayout)
    RelativeLayout mainLayout;
    EditText tv_description;
    @BindView(R.id.tv_number)
    TextView tv_number;
    @BindView(R.id.iv_minus)
    ImageView iv_minus;
    @BindView(R.id.iv_plus)
    ImageView iv_plus;
    @BindView(R.id.iv_offer_click)
    ImageView iv_offer_click;
    ImageView iv_offer_img, iv_view_offer_img, iv_sp_logo;
    FincasysEditText edtSPName;
    Switch sw_offer_img, sw_logo;
    CardView card_post;
    FincasysTextView tv_sp_name, bt_submit, bt_cancel;
    RecyclerView recy_color;
    /**
     * Day count shown in tv_number; the minus and plus buttons keep it between 1 and 20, and the
     * upload sends tv_number's text rather than this field.
     */
    private int daysCount = 1;
    Tools tools;
    LinearLayout lin_change_img, lin_change_offer_desc;
    PreferenceManager preferenceManager;
    LoginResponse loginResponse;
    public RestCall restCall;
    /**
     * VectorUrl receives the chosen vector's image name, not its URL; CardColor and TextColor
     * receive colour strings from the colour plate. All three stay empty until the plate loads or
     * the user picks, and are sent as they stand.
     */
    String VectorUrl = "", CardColor = "", TextColor = "";
    /**
     * Holds at most one path, since each writer clears it before adding.
     */
    List<String> filePath = new ArrayList<>();
    MultipartBody.Part parts = null, sendCardimage = null;
    UploadFeed uploadFeed;
    private final int id = 1;
    @BindView(R.id.llImage)
    LinearLayout llImage;
    @BindView(R.id.llMain)
    LinearLayout llMain;
    /**
     * The same id is given to the builder and, on Android O and later, to the channel created in
     * onCreate, so the builder posts into that channel.
     */
    private static final String NOTIFICATION_CHANNEL_ID = "10002";
    private NotificationManager mNotifyManager;
    private NotificationCompat.Builder mBuilder;
    /**
     * Date picked on the timeline as year-month-day; it stays empty until the user taps a date,
     * and submit refuses to go on while it is empty.
     */
    private String Selecteddate = "";
    Calendar startDate = Calendar.getInstance(), endDate = Calendar.getInstance();
    Boolean isFileSelected = false;
    private final List<String> filePathstemp = new ArrayList<>();
    private boolean flgPic = false;
    /**
     * File that saveBitmap wrote the card to; it is null before the first save and after a failed
     * write, and onShareClick shares it.
     */
    private File imagePath;
    /**
     * Output of the resize step in downLoadImage; only a non-null value is passed to saveBitmap.
     */
    Bitmap resizedImage = null;

    /**
     * The layout must be set before ButterKnife.bind and the findViewById calls, and restCall must
     * exist before getBackGroundColor runs further down.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_post_offers);
        ButterKnife.bind(this);
        tools = new Tools(this);
        preferenceManager = new PreferenceManager(this);
        // The REST service is built on the base URL kept in preferences; the stored login response
        // may be null, which the block further down checks.
        restCall = RestClient.createService(RestCall.class, preferenceManager.getBaseUrl());
        loginResponse = preferenceManager.getObject("LoginResponse", LoginResponse.class);
        recy_color = findViewById(R.id.recy_color);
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

        // Decrements but never below 1: from 1 the count stays 1, from 5 it becomes 4.
        iv_minus.setOnClickListener(view -> {
            if (daysCount > 1)
                daysCount = daysCount - 1;
            else
                daysCount = 1;
            // Concatenating with an empty string makes a String; passing the int itself to setText
            // would be read as a string resource id.
            tv_number.setText("" + daysCount);
        });
        // Increments but never above 20: from 19 the count becomes 20, and from 20 it stays 20.
        iv_plus.setOnClickListener(view -> {
            if (daysCount < 20)
                daysCount = daysCount + 1;
            else
                daysCount = 20;
            tv_number.setText("" + daysCount);
        });
        // startDate moves one month back and endDate one month forward from the current time.
        startDate.add(Calendar.MONTH, -1);
        endDate.add(Calendar.MONTH, 1);
        // Calendar.MONTH is zero-based, so the same index is handed to the timeline as its
        // starting month.
        int monthpostition = Calendar.getInstance().get(Calendar.MONTH);
        int year = Calendar.getInstance().get(Calendar.YEAR);
        int date = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        DatePickerTimeline timeline = findViewById(R.id.datePickerTimeline);
        timeline.setInitialDate(year, monthpostition, date);
        timeline.setOnDateSelectedListener(new OnDateSelectedListener() {
            @Override
            public void onDateSelected(int year, int month, int day, int dayOfWeek) {
                String year1 = String.valueOf(year);
                // The month is shifted by one before padding, so a zero-based 4 becomes 5.
                String monthOfYear = String.valueOf(tools.pad(month + 1));
                String dayOfMonth = String.valueOf(tools.pad(day));
                // Parts joined with hyphens in year, month, day order; this string is sent as
                // publish_date.
                Selecteddate = year1 + "-" + monthOfYear + "-" + dayOfMonth;
            }
        });

        // The provider name and logo are filled only when a login response was stored; otherwise
        // the card keeps its layout defaults.
        if (loginResponse != null) {
            tv_sp_name.setText("" + loginResponse.getServiceProviderName());
            edtSPName.setText("" + loginResponse.getServiceProviderName());
            Tools.displayImage(CreatePostOffersActivity.this, iv_sp_logo, loginResponse.getService_provider_user_image());
        }
        // Starts the asynchronous colour-plate load; its callbacks later style the card and
        // install the picture pickers.
        getBackGroundColor();
        // Both switches are checked before their listeners are attached, so these calls do not run
        // the visibility code.
        sw_logo.setChecked(true);
        sw_offer_img.setChecked(true);
        // Turning the picture switch off hides both the picture and the row used to change it.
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
            if (b)
                iv_sp_logo.setVisibility(View.VISIBLE);
            else
                iv_sp_logo.setVisibility(View.GONE);
        });
        // Mirrors each edit of the name field straight into the name on the card, so the snapshot
        // carries the edited name.
        edtSPName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                tv_sp_name.setText(charSequence);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        iv_offer_img.setOnClickListener(view -> {

        });
        // The description is shown with 6 to 11 lines, and the two filters set below cap input at
        // 11 lines and 300 characters.
        tv_description.setMaxLines(11);
        tv_description.setMinLines(6);
        InputFilter[] FilterArray = new InputFilter[2];
        InputFilter[] filterss = new InputFilter[]{new MaxLinesInputFilter(11)};
        // Slot 0 gets the line filter and slot 1 the length filter; setFilters replaces any
        // filters the field had before.
        System.arraycopy(filterss, 0, FilterArray, 0, 1);
        FilterArray[1] = new InputFilter.LengthFilter(300);
        tv_description.setFilters(FilterArray);
        tv_description.setVerticalScrollBarEnabled(true);
        tv_description.setMovementMethod(new ScrollingMovementMethod());
        // Let the description scroll itself instead of the parent while it is touched
        tv_description.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // While the finger is down the parent may not steal the gesture; on ACTION_UP the
                // parent is allowed to intercept again.
                if (view.getId() == R.id.tv_description) {
                    view.getParent().requestDisallowInterceptTouchEvent(true);
                    switch (motionEvent.getAction() & MotionEvent.ACTION_MASK) {
                        case MotionEvent.ACTION_UP:
                            view.getParent().requestDisallowInterceptTouchEvent(false);
                            break;
                    }
                }
                // Returning false lets the EditText still handle the touch itself for cursor
                // placement and scrolling.
                return false;
            }
        });
        bt_cancel.setOnClickListener(view -> {
            finish();
        });
        // Checks run in order: a date must be picked first, then the description must hold
        // something besides whitespace; either failure shows a toast and stops.
        bt_submit.setOnClickListener(view -> {
            if (!Selecteddate.equals("") && Selecteddate.length() > 0) {
                if (tv_description.getText().toString().trim().length() > 0) {
                    // Starts the permission, snapshot and upload chain.
                    downLoadImage();
                } else {
                    Toast.makeText(CreatePostOffersActivity.this, getString(R.string.please_write_something), Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(CreatePostOffersActivity.this, "Select Date", Toast.LENGTH_SHORT).show();
            }
        });
        // Before Android O the builder has no channel to post into; from O on, a high-importance
        // channel with lights and a vibration pattern is created under NOTIFICATION_CHANNEL_ID.
        mNotifyManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        mBuilder = new NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_HIGH;

            NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, "NOTIFICATION_CHANNEL_NAME", importance);
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.RED);
            notificationChannel.enableVibration(true);
            notificationChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400});
            mBuilder.setChannelId(NOTIFICATION_CHANNEL_ID);
            mNotifyManager.createNotificationChannel(notificationChannel);
        }
        // Reads the secure setting listing enabled notification listeners and only logs whether
        // this package's name appears in it; a null value counts as no access.
        String allowed_notification_apps = Settings.Secure.getString(CreatePostOffersActivity.this.getContentResolver(), "enabled_notification_listeners");
        String my_package_name = getPackageName();
        if (allowed_notification_apps == null || !allowed_notification_apps.contains(my_package_name)) {
            Log.i("ACC", "Dont Have Notification access");
        } else {
            Log.i("ACC", "Have Notification access");
        }
        // The receiver is registered for the package-named action and only logs the not_key extra
        // of each broadcast.
        NotificationReceiver nReceiver = new NotificationReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.rentania.hrmilestone");
        registerReceiver(nReceiver, filter);
        imgBack.setOnClickListener(view -> onBackPressed());
    }

    /**
     * Posts the rendered card as the "feed_pic" part with its description, vector name and colours.
     * advertisementDate carries the day count from tv_number rather than a date.
     */
    private void callApiAddNew(File file) {
        // Every field is sent as a plain-text part; the action name goes first, the category is
        // fixed at "0" and the feed id is empty.
        RequestBody bodycall = RequestBody.create("AddTimelineNew", MediaType.parse("text/plain"));
        RequestBody userId = RequestBody.create(preferenceManager.getRegisteredUserId(), MediaType.parse("text/plain"));
        RequestBody category = RequestBody.create("0", MediaType.parse("text/plain"));
        RequestBody feedId = RequestBody.create("", MediaType.parse("text/plain"));
        RequestBody publish_date = RequestBody.create(Selecteddate, MediaType.parse("text/plain"));
        RequestBody advertisementDate = RequestBody.create(tv_number.getText().toString().trim(), MediaType.parse("text/plain"));
        RequestBody feedTextDesc = RequestBody.create(tv_description.getText().toString(), MediaType.parse("text/plain"));
        RequestBody oldPic = RequestBody.create(VectorUrl, MediaType.parse("text/plain"));
        RequestBody cardColour = RequestBody.create(CardColor, MediaType.parse("text/plain"));
        RequestBody textColour = RequestBody.create(TextColor, MediaType.parse("text/plain"));
        // The rendered card travels as the feed_pic part, with the file's own name.
        sendCardimage = prepareFilePart("feed_pic", file);
        tools.showLoading();
        // Work runs on an io thread and callbacks arrive on a new thread, so each callback hops to
        // the UI thread before touching views.
        restCall.addFeedPost(bodycall, userId, category, sendCardimage, feedTextDesc, publish_date,
                        advertisementDate, oldPic, cardColour, textColour, feedId)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Subscriber<CommonResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        runOnUiThread(() -> {
                            tools.stopLoading();
                            Toast.makeText(CreatePostOffersActivity.this, e.getLocalizedMessage() + "", Toast.LENGTH_SHORT).show();
                        });
                    }

                    @Override
                    public void onNext(CommonResponse dataResponse) {
                        // Whatever status the response carries, its message is shown and the
                        // screen closes.
                        runOnUiThread(() -> {
                            tools.stopLoading();
                            Toast.makeText(CreatePostOffersActivity.this, dataResponse.getMessage() + "", Toast.LENGTH_SHORT).show();
                            finish();
                        });
                    }
                });
    }

    /**
     * Registers a callback on uploadFeed, which must already be set: on success it deletes the
     * image folder, shows the message and closes; on failure it shows a generic toast.
     */
    public void setUploadInterface() {
        uploadFeed.setUpInterface((sucess, message) -> {
            runOnUiThread(() -> {
                if (sucess) {
                    deleteRecursive(new File("/storage/emulated/0/Fincasys/.Images/"));
                    Tools.toast(CreatePostOffersActivity.this, message, Toast.LENGTH_LONG);
                    finish();
                } else {
                    Tools.toast(CreatePostOffersActivity.this, "Something went Wrong", Toast.LENGTH_LONG);
                }
            });
        });
    }

    /**
     * Depth first: children go before their directory, because a directory only deletes once it is
     * empty; a plain file skips the loop.
     */
    private void deleteRecursive(File dir) {
        if (dir.isDirectory()) {
            for (File child : dir.listFiles()) {
                deleteRecursive(child);
            }
        }
        dir.delete();
    }

    /**
     * Wraps the file as a form-data body and names the part partName, with the file's own name as
     * its filename.
     */
    private MultipartBody.Part prepareFilePart(String partName, File file) {
        // create RequestBody instance from file
        RequestBody requestFile = RequestBody.create(
                MediaType.parse("multipart/form-data"), file);

        // MultipartBody.Part is used to send also the actual filename
        return MultipartBody.Part.createFormData(partName, file.getName(), requestFile);
    }

    /**
     * Opens a cropping picker for a single image, with a camera tile and four columns, excluding
     * GIFs; the video settings have no effect because only images are offered.
     */
    private void getImage() {
        ImagePicker.withCrop(new RedBookPresenter())
                .setMaxCount(1)
                .showCamera(true)
                .setColumnCount(4)
                .mimeTypes(MimeType.ofImage())
                .filterMimeTypes(MimeType.GIF)
                .assignGapState(true)
                .setFirstImageItem(null)
                .setFirstImageItemSize(1, 1)
                .setVideoSinglePick(true)
                .setMaxVideoDuration(60000L)
                .setMinVideoDuration(3000L)
                .pick(this, new OnImagePickCompleteListener() {
                    @Override
                    public void onImagePickComplete(ArrayList<ImageItem> items) {
                        // Installs an empty VM policy, which drops StrictMode VM checks such as
                        // exposing file URIs.
                        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
                        StrictMode.setVmPolicy(builder.build());
                        // The cropped image's path becomes the only entry in filePath and is shown
                        // in both picture views.
                        filePath.clear();
                        filePath.add(items.get(0).getCropUrl());
                        Tools.displayImage(CreatePostOffersActivity.this, iv_offer_img, items.get(0).getCropUrl());
                        Tools.displayImage(CreatePostOffersActivity.this, iv_view_offer_img, items.get(0).getCropUrl());
                    }
                });
    }

    /**
     * A null or empty list does nothing. Otherwise the dialog opens, and a chosen vector is shown
     * on the card, replaces the placeholder, and its image name is saved in VectorUrl for upload.
     * Any exception is only printed.
     */
    private void showOfferImage(List<OffersBgColorResponse.Vectors> vectors) {
        try {
            if (vectors != null) {
                if (vectors.size() > 0) {
                    PostOffersImageDialogFragment postOffersImageDialogFragment = new PostOffersImageDialogFragment(vectors);
                    postOffersImageDialogFragment.show(getSupportFragmentManager(), "");
                    postOffersImageDialogFragment.setUp(new PostOffersImageDialogFragment.ImageDialogInterFace() {
                        @Override
                        public void ImageSet(OffersBgColorResponse.Vectors vectors) {
                            Tools.displayImage(CreatePostOffersActivity.this, iv_offer_img, vectors.getVector_image());
                            iv_offer_click.setVisibility(View.GONE);
                            iv_offer_img.setVisibility(View.VISIBLE);
                            VectorUrl = vectors.getVector_image_name();
                        }
                    });
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //getBgcolor
    public void getBackGroundColor() {
        tools.showLoading();
        restCall.getColourPlate("getColourPlate", preferenceManager.getRegisteredUserId()).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Subscriber<OffersBgColorResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        runOnUiThread(() -> {
                            llMain.setVisibility(View.VISIBLE);
                            tools.stopLoading();
                        });
                    }

                    @Override
                    public void onNext(OffersBgColorResponse offersBgColorResponse) {
                        runOnUiThread(() -> {
                            llMain.setVisibility(View.VISIBLE);
                            tools.stopLoading();
                            if (offersBgColorResponse.getStatus().equalsIgnoreCase(VariableBag.SUCSESS_CODE)) {
                                if (offersBgColorResponse.getColoursList() != null) {
                                    if (offersBgColorResponse.getColoursList().size() > 0) {
                                        // The colour list scrolls horizontally, and the first
                                        // entry is applied as the default before the user picks
                                        // anything.
                                        recy_color.setLayoutManager(new LinearLayoutManager(CreatePostOffersActivity.this, LinearLayoutManager.HORIZONTAL, false));
                                        ColorPostOffersAdapter colorPostOffersAdapter = new ColorPostOffersAdapter(
                                                CreatePostOffersActivity.this, offersBgColorResponse.getColoursList());
                                        recy_color.setAdapter(colorPostOffersAdapter);
                                        recy_color.setVisibility(View.VISIBLE);
                                        // Each colour string must be a form Color.parseColor
                                        // accepts, such as "#RRGGBB"; other strings make it throw.
                                        card_post.setCardBackgroundColor(Color.parseColor(offersBgColorResponse.getColoursList().get(0).getBackgroundColor()));
                                        tv_description.setHintTextColor(Color.parseColor(offersBgColorResponse.getColoursList().get(0).getTextColor()));
                                        tv_description.setTextColor(Color.parseColor(offersBgColorResponse.getColoursList().get(0).getTextColor()));
                                        tv_sp_name.setTextColor(Color.parseColor(offersBgColorResponse.getColoursList().get(0).getTextColor()));
                                        iv_offer_click.setColorFilter(Color.parseColor(offersBgColorResponse.getColoursList().get(0).getTextColor()));
                                        CardColor = offersBgColorResponse.getColoursList().get(0).getBackgroundColor();
                                        TextColor = offersBgColorResponse.getColoursList().get(0).getTextColor();
                                        // A tapped colour repeats the same five styling steps and
                                        // overwrites CardColor and TextColor, so the post carries
                                        // the last colour tapped.
                                        colorPostOffersAdapter.setUp(colours -> {
                                            card_post.setCardBackgroundColor(Color.parseColor(colours.getBackgroundColor()));
                                            tv_description.setHintTextColor(Color.parseColor(colours.getTextColor()));
                                            tv_description.setTextColor(Color.parseColor(colours.getTextColor()));
                                            tv_sp_name.setTextColor(Color.parseColor(colours.getTextColor()));
                                            iv_offer_click.setColorFilter(Color.parseColor(colours.getTextColor()));
                                            CardColor = colours.getBackgroundColor();
                                            TextColor = colours.getTextColor();
                                        });
                                        // The picture pickers are attached only when the plate
                                        // lists vectors; otherwise this method adds no listener to
                                        // either picture view.
                                        if (offersBgColorResponse.getVectors() != null) {
                                            if (offersBgColorResponse.getVectors().size() > 0) {
                                                iv_offer_click.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        // Tapping the placeholder asks for storage and
                                                        // camera permissions before opening the vector
                                                        // dialog.
                                                        Permissions.check(CreatePostOffersActivity.this, new String[]{
                                                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                                                Manifest.permission.CAMERA}, R.string.camera_storege_per, null, new PermissionHandler() {
                                                            @Override
                                                            public void onGranted() {
                                                                showOfferImage(offersBgColorResponse.getVectors());
                                                            }
                                                        });
                                                    }
                                                });
                                                // Replaces the listener set on the picture in
                                                // onCreate; tapping the shown picture reopens the
                                                // dialog with no permission check.
                                                iv_offer_img.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        showOfferImage(offersBgColorResponse.getVectors());
                                                    }
                                                });
                                            }
                                        }
                                    }
                                }
                            } else
                                Tools.toast(CreatePostOffersActivity.this, offersBgColorResponse.getMessage(), Toast.LENGTH_LONG);
                        });
                    }
                });
    }

    /**
     * Handles only request 111 with RESULT_OK: the first entry of SELECTED_PHOTOS becomes the sole
     * path, replaces the placeholder and raises both selection flags. A missing extra throws from
     * requireNonNull and is caught and printed.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 111 && resultCode == RESULT_OK) {
            try {
                filePath.clear();
                filePath.add(Objects.requireNonNull(data.getStringArrayListExtra("SELECTED_PHOTOS")).get(0));
                if (filePath != null && filePath.size() > 0) {
                    Tools.displayImage(CreatePostOffersActivity.this, iv_offer_img, filePath.get(0).toString());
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

    /**
     * The toolbar home button closes the screen; the event still goes to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Runs only once storage permission is granted. The placeholder icon and the text cursor are
     * hidden first so they are not drawn into the snapshot. The card is drawn to a bitmap, written
     * to DCIM, resized to a target length of 1024, and a non-null result goes on to saveBitmap.
     */
    public void downLoadImage() {
        Permissions.check(CreatePostOffersActivity.this,
                new String[]{
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                },
                getString(R.string.storege_per),
                null,
                new PermissionHandler() {
                    @Override
                    public void onGranted() {
                        if (iv_offer_click.getVisibility() == View.VISIBLE) {
                            iv_offer_click.setVisibility(View.GONE);
                        }
                        tv_description.setCursorVisible(false);
                        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
                        StrictMode.setVmPolicy(builder.build());
                        // The snapshot is taken from llImage, the container around the card.
                        Bitmap b = getBitmapFromView(llImage);
                        Log.e("B_width", String.valueOf(b.getWidth()));
                        Log.e("B_Height", String.valueOf(b.getHeight()));
                        // An IOException from writing or resizing is only printed, and the null
                        // check below then decides whether anything is saved.
                        try {
                            resizedImage = new Resizer(CreatePostOffersActivity.this)
                                    .setTargetLength(1024)
                                    .setSourceImage(CreatePostOffersActivity.this.bitmapToFile(b, "image.png"))
                                    .getResizedBitmap();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        if (resizedImage != null)
                            saveBitmap(resizedImage);
                    }
                }
        );
    }

    /**
     * Measures with UNSPECIFIED on both axes, so the view takes its full wanted size however large
     * the screen is, then lays it out at the origin. The background drawable, or white if there is
     * none, is painted under the view. For 720 by 900 pixels the ARGB_8888 bitmap takes 4 bytes
     * per pixel, 2,592,000 bytes. An exception is printed and null returned.
     */
    private Bitmap getBitmapFromView(View view) {
        try {
            int width = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            view.measure(width, width);
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
            Bitmap b = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            Log.e("width", String.valueOf(view.getMeasuredWidth()));
            Log.e("Height", String.valueOf(view.getMeasuredHeight()));
            Canvas c = new Canvas(b);
            Log.e("canvas", String.valueOf(c.getMaximumBitmapHeight() + "," + c.getMaximumBitmapWidth()));
            Drawable bgDrawable = view.getBackground();
            if (bgDrawable != null)
                bgDrawable.draw(c);
            else
                c.drawColor(Color.WHITE);
            view.draw(c);
            return b;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
    /**
     * PNG is lossless, so the quality of 100 has no effect. A failed write is logged and clears
     * imagePath, so nothing is uploaded.
     */
    public void saveBitmap(Bitmap bitmap) {
        // Tools.getOutputMediaFile chooses the destination file, and the upload starts only after
        // a successful write.
        imagePath = Tools.getOutputMediaFile(CreatePostOffersActivity.this);
        try (FileOutputStream fos = new FileOutputStream(imagePath)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
        } catch (Exception e) {
            Tools.log("GREC", e.getMessage());
            imagePath = null;
        }
        if (imagePath != null) {
            callApiAddNew(imagePath);
        }
    }
    /**
     * Shares the last saved card; before any save imagePath is null.
     */
    public void onShareClick() {
        shareImage(this, imagePath);
    }
    /**
     * From Android N on, file URIs passed to other apps throw FileUriExposedException, so a
     * FileProvider content URI under VariableBag.AUTHORITY is used there. Older versions get a
     * plain file URI. The read grant flag lets the receiving app open the stream.
     */
    public static void shareImage(Context context, File imgFile) {
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("image/*");

        share.putExtra(Intent.EXTRA_SUBJECT, "");
        share.putExtra(Intent.EXTRA_TEXT, "");
        Uri imageUri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            imageUri = FileProvider.getUriForFile(context, VariableBag.AUTHORITY, imgFile);
        } else {
            imageUri = Uri.fromFile(imgFile);
        }

        share.putExtra(Intent.EXTRA_STREAM, imageUri);
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(Intent.createChooser(share, "Share with"));
    }
    /**
     * Android Q and later: a MediaStore row is inserted under DCIM/RentaNia, its file path is read
     * back through getPath, and the bitmap is written through the resolver's stream. Earlier
     * versions create the folder if needed and write the file directly. The returned File is what
     * the resizer reads; try-with-resources closes the stream even when compress fails.
     */
    public File bitmapToFile(Bitmap bitmap, String fileNameToSave) throws IOException {
        OutputStream fos = null;
        File file = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentResolver resolver = getContentResolver();
            ContentValues contentValues = new ContentValues();
            contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, fileNameToSave);
            contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
            contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DCIM + File.separator + "RentaNia");
            Uri imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
            // The path is looked up from the new row before any bytes are written, so it names the
            // file the stream then fills.
            file = new File(getPath(imageUri));
            fos = resolver.openOutputStream(imageUri);
        } else {
            String imagesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).toString() + File.separator + "RentaNia";
            File dir = new File(imagesDir);
            if (!dir.exists())
                dir.mkdir();
            file = new File(imagesDir, fileNameToSave + ".png");
            fos = new FileOutputStream(file);
        }
        try (OutputStream out = fos) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
        }
        return file;
    }
    /**
     * Looks up the DATA column for the URI and returns the first row's value; a null cursor gives
     * null. The cursor is closed before returning.
     */
    public String getPath(Uri uri) {
        String[] projection = {MediaStore.Images.Media.DATA};
        Cursor cursor = getContentResolver().query(uri, projection, null, null, null);
        if (cursor == null) return null;
        int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        cursor.moveToFirst();
        String s = cursor.getString(column_index);
        cursor.close();
        return s;
    }

    /**
     * Logs the not_key extra of each broadcast; a broadcast without extras makes requireNonNull
     * throw.
     */
    class NotificationReceiver extends BroadcastReceiver  {
        @Override
        public void onReceive(Context context, Intent intent) {
            Bundle mBundle = Objects.requireNonNull(intent.getExtras());
            Log.i("NotificationReceiver", "NotificationReceiver onReceive : " + mBundle.getString("not_key"));
        }

    }

}
