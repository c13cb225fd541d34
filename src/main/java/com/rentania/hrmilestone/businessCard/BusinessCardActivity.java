/*
 * Builds a shareable business card image from the signed-in account's details. Read-only form
 * fields are filled from loginResponse, text watchers copy field changes into static card-preview
 * views, and a fetched CardResponse feeds the template chooser. The two action clicks set flag and
 * then run checkValidation, which checks the form and then storage permission, and reaches
 * openActivity directly, after a permission grant, or not at all. openActivity requires
 * isShareEnable and a plausible phone number. shareResult then renders browseCard to a bitmap and
 * saveBitmap writes it to imagePath; the image is then either shared through a chooser after a
 * short delay or uploaded as a visiting card. The activity publishes itself in
 * Delegate.businessCardActivity, and onDestroy clears that reference and the static preview views.
 */
package com.rentania.hrmilestone.businessCard;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.rentania.hrmilestone.R;
import com.rentania.hrmilestone.askPermission.PermissionHandler;
import com.rentania.hrmilestone.askPermission.Permissions;
import com.rentania.hrmilestone.responses.CardResponse;
import com.rentania.hrmilestone.responses.CommonResponse;
import com.rentania.hrmilestone.utils.BaseActivityClass;
import com.rentania.hrmilestone.utils.Delegate;
import com.rentania.hrmilestone.utils.FileUtils;
import com.rentania.hrmilestone.utils.Tools;
import com.rentania.hrmilestone.utils.VariableBag;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BusinessCardActivity extends BaseActivityClass {
    /**
     * Static card-preview views that the text watchers in onCreate write into; being static, one
     * set is shared by every instance of this activity.
     */
    public static TextView fullName, jobTitle, phone, email, address, company, website;
    public static ImageView logo, cardBG, iv_website;
    /**
     * Static, so its value is shared across instances; onCreate resets it to 0 each time the
     * screen opens.
     */
    public static int currentLayoutType;
    /**
     * Gate checked first in openActivity: while false, every action only shows the "Choose your
     * template first" toast. It starts false.
     */
    public boolean isShareEnable = false;
    /**
     * Template data from getCardData; it stays null until a successful response arrives, and
     * browseCard does nothing while it is null.
     */
    CardResponse cardResponse;
    /**
     * Card container that is both the click target for choosing a template and the view captured
     * into the shared or uploaded bitmap by shareResult.
     */
    @BindView(R.id.browseCard)
    public LinearLayout browseCard;
    File newFile;
    Bitmap resultBitmap;
    /**
     * Logo picker launcher; registered in onCreate because registerForActivityResult must be
     * called before the activity is started.
     */
    ActivityResultLauncher<Intent> resulImage;
    Uri contentUri;
    @BindView(R.id.etFullName)
    public EditText etFullName;
    @BindView(R.id.etJobTitle)
    public EditText etJobTitle;
    @BindView(R.id.etPhone)
    public EditText etPhone;
    @BindView(R.id.etEmail)
    public EditText etEmail;
    @BindView(R.id.etCompanyAddress)
    public EditText etCompanyAddress;
    @BindView(R.id.etCompanyName)
    public EditText etCompanyName;
    @BindView(R.id.etCompanyWebsite)
    public EditText etCompanyWebsite;
    @BindView(R.id.chooseLogo)
    public Button chooseLogo;
    @BindView(R.id.fileName)
    public TextView fileName;
    @BindView(R.id.lin_b_form)
    public LinearLayout linBForm;
    @BindView(R.id.rlLogo)
    public RelativeLayout rlLogo;
    @BindView(R.id.lin_visit_card)
    LinearLayout lin_visit_card;
    @BindView(R.id.logo)
    public ImageView imgLogo;
    @BindView(R.id.activityBusinessCardBtnVisitCard)
    TextView activityBusinessCardBtnVisitCard;

    @Override
    protected int getContentView() {
        return R.layout.activity_business_card;
    }

    /**
     * Lets onRequestPermissionsResult tell this activity's storage request apart from others,
     * which are passed to the superclass.
     */
    private static final int PERMISSION_REQUEST_CODE = 200;
    /**
     * Chosen action for openActivity: 0 shares the card image through a chooser, 2 uploads it as a
     * visiting card, 1 passes isAddToTimeline true. The click handlers set it just before calling
     * checkValidation.
     */
    private int flag = 0;

    /**
     * Prefills and locks the form, attaches the preview watchers, starts the template request and
     * registers the logo picker. The watchers are attached after the setText calls, so the
     * prefilled values are not copied into the preview views by them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState, Intent intent) {
        super.onCreate(savedInstanceState, intent);

        // Publishes this instance for other classes; onDestroy clears it only if it still points
        // here.
        Delegate.businessCardActivity = this;
        currentLayoutType = 0;

        // String concatenation turns a null name into the text "null" rather than an empty field.
        if (loginResponse != null) {
            etFullName.setText(loginResponse.getContact_person_name() + "");
        }
        if (loginResponse != null) {
            // Phone and email are used only when their trimmed length exceeds 1; a blank or
            // single-character value leaves the field empty.
            if (loginResponse.getServiceProviderPhone() != null && loginResponse.getServiceProviderPhone().trim().length() > 1) {
                etPhone.setText(loginResponse.getServiceProviderPhone());
            } else {
                etPhone.setText("");
            }
            etCompanyName.setText(loginResponse.getServiceProviderName());
            etJobTitle.setText("");
            etCompanyAddress.setText(loginResponse.getServiceProviderAddress());
            if (loginResponse.getServiceProviderEmail() != null && loginResponse.getServiceProviderEmail().trim().length() > 1) {
                etEmail.setText(loginResponse.getServiceProviderEmail());
            } else {
                etEmail.setText("");
            }
            if (loginResponse.getSp_webiste() != null && loginResponse.getSp_webiste().trim().length() > 0) {
                if (loginResponse.getSp_webiste().trim().contains("https://")) {
                    etCompanyWebsite.setText(loginResponse.getSp_webiste().trim().toLowerCase().replace("https://", ""));
                } else {
                    etCompanyWebsite.setText(loginResponse.getSp_webiste().trim().toLowerCase().replace("http://", ""));
                }
            } else {
                etCompanyWebsite.setText("");
            }
        }

        // Every field is disabled, so the user cannot edit the card details; they come only from
        // loginResponse.
        etFullName.setEnabled(false);
        etJobTitle.setEnabled(false);
        etPhone.setEnabled(false);
        etEmail.setEnabled(false);
        etCompanyName.setEnabled(false);
        etCompanyAddress.setEnabled(false);
        etCompanyWebsite.setEnabled(false);

        // Each watcher mirrors its field into the matching static preview view on every change.
        // Apart from the job title watcher, they assume their preview view is already assigned.
        etFullName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                fullName.setText(s.toString().trim());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etJobTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (jobTitle != null)
                    jobTitle.setText(s.toString().trim());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Numbers of 13 or more trimmed characters lose their first three characters
                // before non-digits are dropped. For example, "+91 9876543210" (14 characters)
                // becomes " 9876543210" and then "9876543210". Shorter input keeps all of its
                // digits.
                if (s.toString().trim().length() >= 13) {
                    phone.setText(Tools.getOnlyDigits(s.toString().trim().substring(3)));
                } else {
                    phone.setText(Tools.getOnlyDigits(s.toString().trim()));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                email.setText(s.toString().trim());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etCompanyAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                address.setText(s.toString().trim());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etCompanyName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The company name is copied untrimmed, unlike the other fields.
                company.setText(s);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etCompanyWebsite.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The website line and its icon show only for more than 4 trimmed characters, so
                // "a.co" stays hidden; while hidden, the preview keeps its previous text.
                if (s.toString().trim().length() > 4) {
                    website.setText(s);
                    website.setVisibility(View.VISIBLE);
                    iv_website.setVisibility(View.VISIBLE);
                } else {
                    website.setVisibility(View.GONE);
                    iv_website.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The loading indicator this shows stays up until onNext or onError stops it.
        getCardData();


        resulImage = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == Activity.RESULT_OK) {
                Intent intent1 = result.getData();
                if (intent1 != null) {
                    Uri uri = intent1.getData();
                    // The _ID query only opens and closes a cursor. The path shown comes from
                    // FileUtils.getRealPath, and the logo preview is set straight from the picked
                    // URI before either step.
                    String[] filePathColumn = {MediaStore.Images.Media._ID};
                    logo.setImageURI(uri);
                    Cursor cursor = getContentResolver()
                            .query(uri, filePathColumn, null, null, null);
                    cursor.moveToFirst();
                    cursor.close();
                    String path = FileUtils.getRealPath(this, uri);
                    fileName.setText(path);
                }
            }
        });
    }

    /**
     * Visiting-card action: flag 2 makes openActivity upload the rendered card instead of sharing
     * it.
     */
    @OnClick(R.id.lin_visit_card)
    void lin_visit_card() {
        flag = 2;
        checkValidation();
    }

    /**
     * Fetches the template list with action "getCard" on the io scheduler and handles the result
     * on the main thread. A non-success status shows the server message and closes the screen. A
     * network error only shows a toast and leaves cardResponse null.
     */
    private void getCardData() {
        tools.showLoading();
        restCall.getCardsResponse("getCard", "1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<CardResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        tools.stopLoading();
                        Tools.toast(BusinessCardActivity.this, getString(R.string.check_internet_connection), Toast.LENGTH_LONG);
                    }

                    @Override
                    public void onNext(CardResponse cardResponse) {
                        tools.stopLoading();
                        Gson gson = new Gson();
                        String json = gson.toJson(cardResponse);
                        // Status is compared with the success code ignoring case; only then is the
                        // response kept for browseCard.
                        if (cardResponse.getStatus().equalsIgnoreCase(VariableBag.SUCSESS_CODE)) {
                            BusinessCardActivity.this.cardResponse = cardResponse;
                        } else {
                            Tools.toast(BusinessCardActivity.this, cardResponse.getMessage(), Toast.LENGTH_LONG);
                            finish();
                        }
                    }
                });
    }

    /**
     * Loads the given image reference into the static logo preview through Tools.displayImage.
     */
    public void setLogo(String logo) {
        Tools.displayImage(this, BusinessCardActivity.this.logo, logo);
    }

    /**
     * Asks for read and write storage through the Permissions helper and opens the gallery picker
     * only once they are granted; the pick arrives in the resulImage callback from onCreate.
     */
    @OnClick(R.id.chooseLogo)
    void chooseLogo() {
        Permissions.check(BusinessCardActivity.this/*context*/, new String[]{READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE}/*permissions*/, null, null, new PermissionHandler() {
            @Override
            public void onGranted() {
                Intent photoPicker = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                resulImage.launch(photoPicker);
            }
        });
    }

    /**
     * Opens the template chooser only after a successful getCardData that carried visit-card data;
     * before that, a tap does nothing.
     */
    @OnClick(R.id.browseCard)
    void browseCard() {
        if (cardResponse != null && cardResponse.getVisitCard() != null) {
            ChooseCardFragment chooseCardFragment = new ChooseCardFragment(cardResponse);
            chooseCardFragment.show(getSupportFragmentManager(), "Choose Card");
        }
    }

    @OnClick(R.id.ivBack)
    void ivBack() {
        super.onBackPressed();
    }

    /**
     * Share action: flag 0 makes openActivity send the card image through a chooser.
     */
    @OnClick(R.id.btnShareInTimeline)
    void btnShareInTimeline() {
        flag = 0;
        checkValidation();
    }

    /**
     * Checks the fields top to bottom and stops at the first failure, focusing that field and
     * setting an error on it. Only when every check passes does it move on to the storage
     * permission step.
     */
    public void checkValidation() {
        if (etFullName.getText().toString().trim().length() > 0) {
            // This condition holds for any length, so the job title never blocks validation.
            if (etJobTitle.getText().toString().trim().length() > 0 || etJobTitle.getText().toString().trim().length() == 0) {
                // The trimmed phone must be 8 to 15 characters long, spaces and symbols included;
                // openActivity applies a further numeric check.
                if (etPhone.getText().toString().trim().length() >= 8 && etPhone.getText().toString().trim().length() <= 15) {
                    if (etEmail.getText().toString().trim().length() > 0 && Tools.isValidEmail(etEmail.getText().toString().trim())) {
                        if (etCompanyName.getText().toString().trim().length() > 0) {
                            if (etCompanyAddress.getText().toString().trim().length() > 0) {
                                // checkPermission is true only when both storage permissions are
                                // denied. If at least one is granted, the card is produced at
                                // once; otherwise the request flow runs.
                                if (!checkPermission()) {
                                    this.openActivity();
                                } else if ((checkPermission())) {
                                    requestPermissionAndContinue();
                                } else {
                                    this.openActivity();
                                }
                            } else {
                                etCompanyAddress.requestFocus();
                                etCompanyAddress.setError("Enter your company address");
                            }
                        } else {
                            etCompanyName.requestFocus();
                            etCompanyName.setError("Enter your company name");
                        }
                    } else {
                        etEmail.requestFocus();
                        etEmail.setError("Enter your email id");
                    }
                } else {
                    etPhone.requestFocus();
                    etPhone.setError("Enter your mobile number");
                }
            } else {
                etJobTitle.requestFocus();
                etJobTitle.setError("Enter your job title");
            }
        } else {
            etFullName.requestFocus();
            etFullName.setError("Enter your full name");
        }
    }

    /**
     * Returns true only when write and read storage are both not granted; holding either one makes
     * it false.
     */
    private boolean checkPermission() {
        return ((ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) && (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED));
    }

    /**
     * Repeats the both-denied check. When the system says a rationale should be shown for both
     * permissions, a bottom dialog explains the need, and only its ALLOW button sends the request.
     * Without a rationale, the request goes out directly. The outcome arrives in
     * onRequestPermissionsResult.
     */
    private void requestPermissionAndContinue() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    && ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                new BottomDialog.Builder(this)
                        .setTitle("Storage permission required")
                        .setContent("Allow CardMaker to access photos, media and files on your device")
                        .setNegativeText("Cancel")
                        .setNegativeTextColorResource(R.color.line_color)
                        .setPositiveText("ALLOW")
                        .setPositiveBackgroundDrawableResource(R.drawable.btn_social_corners_gradient_primary)
                        .setPositiveTextColorResource(android.R.color.white)
                        .onPositive(dialog -> {
                            dialog.dismiss();
                            ActivityCompat.requestPermissions(this, new String[]{WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE}, PERMISSION_REQUEST_CODE);
                        }).show();
            } else {
                ActivityCompat.requestPermissions(this, new String[]{WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE}, PERMISSION_REQUEST_CODE);
            }
        } else {
            this.openActivity();
        }
    }

    /**
     * Continues to openActivity only if every result for this request code is granted. Any denial
     * closes the activity, as do the empty arrays the platform delivers when a request is
     * interrupted.
     */
    @Override
    public void onRequestPermissionsResult(final int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == PERMISSION_REQUEST_CODE) {
            if (permissions.length > 0 && grantResults.length > 0) {
                boolean allgranted = true;
                for (int i = 0; i < grantResults.length; i++) {
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        allgranted = false;
                    }
                }
                if (allgranted) {
                    this.openActivity();
                } else {
                    finish();
                }
            } else {
                finish();
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Runs the same second-stage checks for each flag value and differs only in the arguments
     * passed to shareResult: flag 1 gives (true, false), 0 gives (false, false) and 2 gives
     * (false, true). Any other flag value does nothing.
     */
    private void openActivity() {
        if (flag == 1) {
            if (isShareEnable) {
                if (etFullName.getText().toString().trim().length() > 0) {
                    if (etCompanyName.getText().toString().trim().length() > 0) {
                        if (etCompanyAddress.getText().toString().trim().length() > 0) {
                            // The phone needs more than 5 trimmed characters and a digit value
                            // above 99. For example, "000100" gives 100 and passes, while
                            // "00-0099" gives 99 and fails.
                            if (etPhone.getText().toString().trim().length() > 5 && isPhoneAbove99(etPhone.getText().toString().trim())) {
                                SimpleDateFormat formatter1 = new SimpleDateFormat("yyyyMMdd_HH_mm_ss");
                                Date now = new Date();
                                String fileName = formatter1.format(now);
                                // Requests a redraw of the card before shareResult reads it into a
                                // bitmap.
                                browseCard.invalidate();
                                shareResult(browseCard, true, false);
                            } else {
                                Tools.toast(this, "Invalid mobile number", Toast.LENGTH_LONG);
                            }
                        } else {
                            etCompanyAddress.setError("Enter valid company address");
                            etCompanyAddress.requestFocus();
                        }
                    } else {
                        etCompanyName.setError("Enter valid company name");
                        etCompanyName.requestFocus();
                    }
                } else {
                    etFullName.setError("Enter valid name");
                    etFullName.requestFocus();
                }
            } else {
                Tools.toast(this, "Choose your template first", Toast.LENGTH_LONG);
            }
        } else if (flag == 0) {
            if (isShareEnable) {
                if (etFullName.getText().toString().trim().length() > 0) {
                    if (etCompanyName.getText().toString().trim().length() > 0) {
                        if (etCompanyAddress.getText().toString().trim().length() > 0) {
                            if (etPhone.getText().toString().trim().length() > 5 && isPhoneAbove99(etPhone.getText().toString().trim())) {
                                SimpleDateFormat formatter1 = new SimpleDateFormat("yyyyMMdd_HH_mm_ss");
                                Date now = new Date();
                                String fileName = formatter1.format(now);
                                browseCard.invalidate();
                                shareResult(browseCard, false, false);
                            } else {
                                Tools.toast(this, "Invalid mobile number", Toast.LENGTH_LONG);
                            }
                        } else {
                            etCompanyAddress.setError("Enter valid company address");
                            etCompanyAddress.requestFocus();
                        }
                    } else {
                        etCompanyName.setError("Enter valid company name");
                        etCompanyName.requestFocus();
                    }
                } else {
                    etFullName.setError("Enter valid name");
                    etFullName.requestFocus();
                }
            } else {
                Tools.toast(this, "Choose your template first", Toast.LENGTH_LONG);
            }
        } else if (flag == 2) {
            if (isShareEnable) {
                if (etFullName.getText().toString().trim().length() > 0) {
                    if (etCompanyName.getText().toString().trim().length() > 0) {
                        if (etCompanyAddress.getText().toString().trim().length() > 0) {
                            if (etPhone.getText().toString().trim().length() > 5 && isPhoneAbove99(etPhone.getText().toString().trim())) {
                                SimpleDateFormat formatter1 = new SimpleDateFormat("yyyyMMdd_HH_mm_ss");
                                Date now = new Date();
                                String fileName = formatter1.format(now);
                                browseCard.invalidate();
                                shareResult(browseCard, false, true);
                            } else {
                                Tools.toast(this, "Invalid mobile number", Toast.LENGTH_LONG);
                            }
                        } else {
                            etCompanyAddress.setError("Enter valid company address");
                            etCompanyAddress.requestFocus();
                        }
                    } else {
                        etCompanyName.setError("Enter valid company name");
                        etCompanyName.requestFocus();
                    }
                } else {
                    etFullName.setError("Enter valid name");
                    etFullName.requestFocus();
                }
            } else {
                Tools.toast(this, "Choose your template first", Toast.LENGTH_LONG);
            }
        }
    }

    /**
     * Builds an ACTION_SEND chooser carrying the saved card JPEG and a text body of company name,
     * contact name, phone and email, each on its own line. It acts only when isAddToTimeline is
     * false, and it relies on imagePath having been set by saveBitmap.
     */
    public void saveImage(boolean isAddToTimeline) {
        if (!isAddToTimeline) {
            String shareBody = loginResponse.getServiceProviderName() + "\n" + loginResponse.getContact_person_name() + "\n" + loginResponse.getServiceProviderPhone() + "\n" + loginResponse.getServiceProviderEmail();
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("image/*");
            share.putExtra(Intent.EXTRA_SUBJECT, "");
            share.putExtra(Intent.EXTRA_TEXT, shareBody);
            // From API 23, the same body is also attached under the process-text extras.
            if (Build.VERSION.SDK_INT >= 23) {
                share.putExtra(Intent.EXTRA_PROCESS_TEXT, shareBody);
                share.putExtra(Intent.EXTRA_PROCESS_TEXT_READONLY, shareBody);
                share.putExtra(Intent.ACTION_PROCESS_TEXT, shareBody);
            }
            share.putExtra(Intent.EXTRA_TEXT, shareBody);
            // From API 24, the file is exposed through a FileProvider content URI whose authority
            // must match a provider declared for the app, and the read-grant flag lets the
            // receiving app open it. Older versions pass a plain file URI.
            share.putExtra(Intent.EXTRA_STREAM, Build.VERSION.SDK_INT >= 24 ? FileProvider.getUriForFile(this, "com.rentania.hrmilestone.droidninja.filepicker.provider", imagePath) : Uri.fromFile(imagePath));
            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(Intent.createChooser(share, "Share with"));
        }
    }


    /**
     * Renders the given layout to a bitmap, saves it, then branches. A plain share waits 500 ms on
     * the current thread's looper before calling saveImage, while a visiting card is uploaded at
     * once.
     */
    private void shareResult(LinearLayout cropBitmap, boolean isAddToTimeline, boolean isVisitingCard) {
        // A VmPolicy built with no detections replaces any earlier VM policy for the process,
        // including file-URI exposure checks.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        Bitmap bitmap = tools.getBitmapFromView(cropBitmap);
        this.saveBitmap(bitmap);
        // saveBitmap leaves imagePath null when the file could not be written, so nothing is
        // shared or uploaded in that case.
        if (imagePath == null) {
            Tools.toast(this, "Could not save the card image", Toast.LENGTH_LONG);
            return;
        }
        if (!isVisitingCard) {
            Handler handler = new Handler(Looper.myLooper());
            handler.postDelayed(() -> {
                this.saveImage(isAddToTimeline);
            }, 500);
        } else {
            callApiSaveVisitingCard();
        }
    }

    /**
     * Uploads the saved card as multipart form data: text parts for the action and the registered
     * user id, and the JPEG under the field name "visiting_card" with its own file name. Results
     * are observed on a new thread, so both callbacks switch to the UI thread before stopping the
     * loader and showing a toast. The server message is shown whatever the status.
     */
    private void callApiSaveVisitingCard() {
        tools.showLoading();
        RequestBody action = RequestBody.create("uploadVisitingcard", MediaType.parse("text/plain"));
        RequestBody serviceProviderId = RequestBody.create(preferenceManager.getRegisteredUserId(), MediaType.parse("text/plain"));
        MultipartBody.Part multiPartServiceProviderProfileImage = null;
        if (imagePath != null) {
            RequestBody requestFileServiceProviderProfileImage = RequestBody.create(imagePath, MediaType.parse("multipart/form-data"));
            multiPartServiceProviderProfileImage = MultipartBody.Part.createFormData("visiting_card", imagePath.getName(), requestFileServiceProviderProfileImage);
        }
        restCall.uploadVisitingcard(action, serviceProviderId, multiPartServiceProviderProfileImage)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Subscriber<CommonResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        BusinessCardActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                tools.stopLoading();
                                // The duration argument 1 equals Toast.LENGTH_LONG.
                                Tools.toast(BusinessCardActivity.this, e.getLocalizedMessage(), 1);
                            }
                        });
                    }

                    @Override
                    public void onNext(CommonResponse commonResponse) {
                        BusinessCardActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                tools.stopLoading();
                                Tools.toast(BusinessCardActivity.this, commonResponse.getMessage(), 1);
                            }
                        });
                    }
                });

    }

    /**
     * The most recently saved card JPEG; it is reassigned on each save and becomes null after a
     * failed write.
     */
    private File imagePath;

    public void saveBitmap(Bitmap bitmap) {
        // A null result here also ends in the catch below, because the FileOutputStream
        // constructor throws for a null file.
        imagePath = Tools.getOutputMediaFile(BusinessCardActivity.this);
        try {
            // Written as JPEG at quality 90. If writing fails the error is logged and imagePath
            // is cleared.
            try (FileOutputStream fos = new FileOutputStream(imagePath)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos);
                fos.flush();
            }
        } catch (Exception e) {
            Tools.log("GREC", e.getMessage());
            imagePath = null;
        }
    }

    /**
     * True when the digits in value, read as a number, exceed 99. Non-digits are removed first, so
     * "(0) 100" gives 100 and passes, while "099" or a value with no digits fails. The empty check
     * avoids a parse error on input like "abc", and parsing as float keeps 15-digit numbers from
     * overflowing an int.
     */
    private static boolean isPhoneAbove99(String value) {
        String digits = value.replaceAll("[^0-9]", "");
        return digits.length() > 0 && Float.parseFloat(digits) > 99;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A newer instance may have replaced the reference, so it is cleared only when it still
        // points to this one.
        if (Delegate.businessCardActivity == this) {
            Delegate.businessCardActivity = null;
        }
        // Drops the static preview views so they no longer reference views of this destroyed
        // activity.
        fullName = jobTitle = phone = email = address = company = website = null;
        logo = cardBG = iv_website = null;
    }

}
