/*
 * Lets the signed-in user put a card into a container view, fill it from their login details, and
 * then share it through a chooser, send it to a number on WhatsApp, or upload it to the server.
 * onCreate copies login values into disabled fields whose text watchers mirror later changes into
 * static TextViews, and starts fetching the template list into cardResponse for the picker
 * dialogs. Each action button sets flag and calls checkValidation, which checks the fields, asks
 * for storage permission when needed, and reaches openActivity, where flag picks the arguments for
 * shareResult. shareResult renders browseCard to a bitmap, and saveBitmap writes it both to a file
 * (imagePath) and to a MediaStore entry (imageContentUri). Then either saveImage shares the image,
 * or callApiSaveVisitingCard uploads it and records the file path in preferences under
 * "visiting_card".
 */
package com.rentania.hrmilestone.newTheme.activity;

import android.Manifest;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.telephony.PhoneNumberUtils;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.rentania.hrmilestone.R;
import com.rentania.hrmilestone.businessCard.BottomDialog;
import com.rentania.hrmilestone.newTheme.fragment.ChooseTemplatesFragment;
import com.rentania.hrmilestone.newTheme.fragment.DialogEditNumberFragment;
import com.rentania.hrmilestone.responses.CardResponse;
import com.rentania.hrmilestone.responses.CommonResponse;
import com.rentania.hrmilestone.utils.BaseActivityClass;
import com.rentania.hrmilestone.utils.Delegate;
import com.rentania.hrmilestone.utils.FincasysEditText;
import com.rentania.hrmilestone.utils.FincasysTextView;
import com.rentania.hrmilestone.utils.Tools;
import com.rentania.hrmilestone.utils.VariableBag;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * loginResponse, preferenceManager and restCall are used here without being declared, so they come
 * from BaseActivityClass; onCreate is its two-argument variant.
 */
public class AddVisitingCardNewActivity extends BaseActivityClass {
    /**
     * Passed to requestPermissions and matched in onRequestPermissionsResult; results with any
     * other code go to the superclass.
     */
    private static final int PERMISSION_REQUEST_CODE = 200;
    @BindView(R.id.activityBusinessCardBtnVisitCard)
    FincasysTextView activityBusinessCardBtnVisitCard;
    /**
     * Stays false until the llChooseCard handler puts a saved card into browseCard; while it is
     * false, openActivity refuses every action with "Choose your template first". It is public, so
     * code outside this class can also set it.
     */
    public boolean isShareEnable = false;
    @BindView(R.id.cardImageView)
    public ImageView cardImageView;
    /**
     * MediaStore collection that saveBitmap inserts into: the primary external volume on API 29
     * and later, and the older external content URI before that.
     */
    Uri contentUri;
    Bitmap resultBitmap;
    Tools tools;
    /**
     * Static, so every instance shares it; onCreate resets it to 0 each time the screen is
     * created.
     */
    public static int currentLayoutType;
    @BindView(R.id.lin_visit_card)
    LinearLayout lin_visit_card;
    @BindView(R.id.llChooseTemplates)
    LinearLayout llChooseTemplates;
    @BindView(R.id.llChooseCard)
    LinearLayout llChooseCard;
    @BindView(R.id.shareWhatsapp)
    ImageView shareWhatsapp;
    @BindView(R.id.lin_b_form)
    public LinearLayout linBForm;
    /**
     * shareResult renders this whole container to the bitmap that is saved and shared, so the
     * image holds whatever it shows at that moment.
     */
    @BindView(R.id.browseCard)
    public LinearLayout browseCard;

    /**
     * JPEG written by the latest saveBitmap call, or null when that write failed; the chooser
     * share attaches it and the upload sends it.
     */
    private File imagePath;
    /**
     * MediaStore entry holding a second copy of the same capture; the WhatsApp path sends this
     * URI, not imagePath.
     */
    Uri imageContentUri;
    /**
     * Null until getCardData succeeds; both template pickers ignore taps while it, or its
     * getVisitCard() value, is null.
     */
    CardResponse cardResponse;
    @BindView(R.id.etFullName)
    public FincasysEditText etFullName;
    @BindView(R.id.etMobileNo)
    public FincasysEditText etMobileNo;
    @BindView(R.id.etWhatsappNo)
    public FincasysEditText etWhatsappNo;
    @BindView(R.id.etEmail)
    public FincasysEditText etEmail;
    @BindView(R.id.etGSTNo)
    public FincasysEditText etGSTNo;
    @BindView(R.id.etCompanyWebsite)
    public FincasysEditText etCompanyWebsite;
    String data;
    File newFile;
    /**
     * The text watchers write into these static views. Each must point at a live view before its
     * edit text changes, because only jobTitle is checked for null before use.
     */
    public static TextView fullName;
    public static TextView jobTitle;
    public static TextView address;
    public static TextView email;
    public static TextView company;
    public static TextView website;
    public static TextView phone;
    public static ImageView logo;
    public static ImageView iv_website;
    public static RelativeLayout relWhataappNumber;
    public static ImageView cardBG;
    /**
     * Selects the action openActivity performs: 0 shares through a chooser, 2 uploads, and 3 sends
     * through WhatsApp. Click handlers set it before calling checkValidation. It must keep its
     * value across a permission request, because openActivity reads it again after the grant.
     */
    private int flag = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState, Intent intent) {
        super.onCreate(savedInstanceState, intent);
        // Publishes this instance in the static Delegate field; onDestroy clears it only while it
        // still points here.
        Delegate.addVisitingCardNewActivity = this;
        currentLayoutType = 0;
        tools = new Tools(this);
        // Every field is filled before the watchers below are attached, so these setText calls do
        // not reach the static card views; those views get text only on later changes.
        if (loginResponse != null) {
            etFullName.setText("" + loginResponse.getContact_person_name());
        }
        if (loginResponse != null) {
            // A phone value of one character or less counts as absent and leaves the field empty;
            // the email check below uses the same rule.
            if (loginResponse.getServiceProviderPhone() != null && loginResponse.getServiceProviderPhone().trim().length() > 1) {
                etMobileNo.setText(loginResponse.getServiceProviderPhone());
            } else {
                etMobileNo.setText("");
            }
            if (loginResponse.getServiceProviderName() != null) {
                // When getServiceProviderName() is non-null, etGSTNo receives it. Its
                // watcher mirrors the text into company, and validation reports this field as the
                // company name.
                etGSTNo.setText(loginResponse.getServiceProviderName());
            } else {
                etGSTNo.setText("");
            }
            if (loginResponse.getServiceProviderWhatsapp() != null) {
                etWhatsappNo.setText(loginResponse.getServiceProviderWhatsapp());
            } else {
                etWhatsappNo.setText("");
            }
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
        // All six fields are disabled, so the user cannot type in them, and the card views change
        // only when code sets these fields.
        etFullName.setEnabled(false);
        etWhatsappNo.setEnabled(false);
        etMobileNo.setEnabled(false);
        etEmail.setEnabled(false);
        etGSTNo.setEnabled(false);
        etCompanyWebsite.setEnabled(false);

        // Mirrors the trimmed name into the static fullName view on each change.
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

        etWhatsappNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Ten or more trimmed characters show the phone line and its WhatsApp row, and
                // shorter text hides both. phone receives the Tools.getOnlyDigits result in either
                // case, so its text stays current even while hidden.
                if (s.toString().trim().length() >= 10) {
                    phone.setVisibility(View.VISIBLE);
                    phone.setText(Tools.getOnlyDigits(s.toString().trim()));
                    relWhataappNumber.setVisibility(View.VISIBLE);
                } else {
                    phone.setVisibility(View.GONE);
                    phone.setText(Tools.getOnlyDigits(s.toString().trim()));
                    relWhataappNumber.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        etMobileNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The mobile number is written into jobTitle. It is the only mirrored view checked
                // for null, so when jobTitle is null the change is simply dropped.
                if (jobTitle != null) {
                    jobTitle.setText(s.toString().trim());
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
        etGSTNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Passes the raw CharSequence, so the company line keeps the leading and trailing
                // spaces that the other watchers trim away.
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
                // Shows the website and its icon only above four trimmed characters. At four or
                // fewer both are hidden, and website keeps its previous text.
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

        // Starts the template fetch. Its result arrives asynchronously in cardResponse, so the
        // pickers ignore taps made before it lands.
        getCardData();

        // Visibility is decided once per creation, so a card saved by an upload during this visit
        // makes the button appear only the next time the screen is created.
        if (preferenceManager.getKeyValueString("visiting_card").equals("")) {
            llChooseCard.setVisibility(View.GONE);
        } else {
            llChooseCard.setVisibility(View.VISIBLE);
        }
        llChooseCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rechecks the preference at click time. It then replaces whatever browseCard held
                // with the saved card image, sized to browseCard's own layout params, and sets
                // isShareEnable so the share actions are allowed.
                if (!preferenceManager.getKeyValueString("visiting_card").equals("")) {
                    browseCard.removeAllViews();
                    isShareEnable = true;
                    View view = LayoutInflater.from(AddVisitingCardNewActivity.this).inflate(R.layout.personal_templates, null, false);
                    ImageView ivCard = view.findViewById(R.id.ivCard);
                    Tools.displayImage(AddVisitingCardNewActivity.this, ivCard, preferenceManager.getKeyValueString("visiting_card"));
                    browseCard.addView(view, browseCard.getLayoutParams().width,
                            browseCard.getLayoutParams().height);

                } else {
                    Tools.toast(AddVisitingCardNewActivity.this, "You don't have any visiting card", Toast.LENGTH_LONG);
                }

            }
        });

        // flag 3 routes openActivity to the WhatsApp path.
        shareWhatsapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                flag = 3;
                checkValidation();
            }
        });
    }

    /**
     * flag 2 routes openActivity to the upload path, which stores the rendered card on the server
     * instead of sharing it.
     */
    @OnClick(R.id.lin_visit_card)
    void lin_visit_card() {
        flag = 2;
        checkValidation();
    }


    /**
     * Fetches the card list on the io scheduler and handles the reply on the main thread, so the
     * callbacks can touch views directly. A non-success status shows the server message and closes
     * the screen. A network error only shows a toast and leaves cardResponse null.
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
                        Tools.toast(AddVisitingCardNewActivity.this, getString(R.string.check_internet_connection),
                                Toast.LENGTH_LONG);
                    }

                    @Override
                    public void onNext(CardResponse response) {
                        tools.stopLoading();
                        Gson gson = new Gson();
                        gson.toJson(response);
                        // The status is compared without regard to case against
                        // VariableBag.SUCSESS_CODE; only a match keeps the response.
                        if (response.getStatus().equalsIgnoreCase(VariableBag.SUCSESS_CODE)) {
                            cardResponse = response;
                        } else {
                            Tools.toast(AddVisitingCardNewActivity.this, response.getMessage(),
                                    Toast.LENGTH_LONG);
                            finish();
                        }

                    }
                });
    }

    /**
     * Loads imageUrl into the static logo view through Tools.displayImage, so logo must already
     * refer to a view. It is public, so it can be called from outside this class.
     */
    public void setLogo(String imageUrl) {
        Tools.displayImage(AddVisitingCardNewActivity.this, logo, imageUrl);
    }

    /**
     * browseCard and llChooseTemplates open the same picker over cardResponse. A tap before the
     * fetch succeeds does nothing and shows no message.
     */
    @OnClick(R.id.browseCard)
    void browseCard() {
        if (cardResponse != null && cardResponse.getVisitCard() != null) {
            ChooseTemplatesFragment chooseTemplatesFragment = new ChooseTemplatesFragment(cardResponse);
            chooseTemplatesFragment.show(getSupportFragmentManager(), "Choose Card");
        }
    }

    @OnClick(R.id.llChooseTemplates)
    void llChooseTemplates() {
        if (cardResponse != null && cardResponse.getVisitCard() != null) {
            ChooseTemplatesFragment chooseTemplatesFragment = new ChooseTemplatesFragment(cardResponse);
            chooseTemplatesFragment.show(getSupportFragmentManager(), "Choose Card");
        }
    }

    /**
     * Goes straight to the superclass back handling.
     */
    @OnClick(R.id.ivBack)
    void ivBack() {
        super.onBackPressed();
    }

    /**
     * flag 0 routes openActivity to the chooser share.
     */
    @OnClick(R.id.btnShareInTimeline)
    void btnShareInTimeline() {
        flag = 0;
        checkValidation();
    }


    /**
     * Checks the fields in a fixed order and stops at the first failure, focusing that field and
     * setting its error; only when all pass does it reach the permission step. The mobile number
     * must be 8 to 15 trimmed characters, so "98765" fails and "+91 9876543210" (14) passes. The
     * email must be non-empty and pass Tools.isValidEmail, and etGSTNo must be non-empty; its
     * error names the company.
     */
    public void checkValidation() {

        if (etFullName.getText().toString().trim().length() > 0) {


            if (etWhatsappNo.getText().toString().trim().length() > 0 || etWhatsappNo.getText().toString().trim().length() == 0) {

                if (etMobileNo.getText().toString().trim().length() >= 8 && etMobileNo.getText().toString().trim().length() <= 15) {

                    if (((etEmail.getText().toString().trim().length() > 0) && (Tools.isValidEmail(etEmail.getText().toString().trim())))) {

                        if (etGSTNo.getText().toString().trim().length() > 0) {
                            // checkPermission is true only when both storage permissions are
                            // missing. So if either one is granted, the flow goes straight to
                            // openActivity; with neither granted, the request flow runs.
                            if (!checkPermission()) {
                                openActivity();
                            } else if (checkPermission()) {
                                requestPermissionAndContinue();
                            } else {
                                openActivity();
                            }

                        } else {
                            etGSTNo.requestFocus();
                            etGSTNo.setError("Enter Company Name");
                        }

                    } else {
                        etEmail.requestFocus();
                        etEmail.setError("Enter your email id");
                    }
                } else {
                    etMobileNo.requestFocus();
                    etMobileNo.setError("Enter your mobile number");
                }
            } else {
                etWhatsappNo.requestFocus();
                etWhatsappNo.setError("Enter your whatsapp number");
            }


        } else {
            etFullName.requestFocus();
            etFullName.setError("Enter your full name");
        }
    }

    /**
     * Returns true when WRITE_EXTERNAL_STORAGE and READ_EXTERNAL_STORAGE are both not granted, and
     * false if either is granted.
     */
    private boolean checkPermission() {
        return ContextCompat.checkSelfPermission(AddVisitingCardNewActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(AddVisitingCardNewActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED;

    }

    /**
     * Repeats the same both-missing test, then asks for both permissions together. The answer
     * comes back through onRequestPermissionsResult with PERMISSION_REQUEST_CODE.
     */
    private void requestPermissionAndContinue() {
        if (ContextCompat.checkSelfPermission(AddVisitingCardNewActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(AddVisitingCardNewActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            // The explanation sheet appears only when the system says a rationale is due for both
            // permissions. Only its positive button issues the request, so leaving the sheet any
            // other way ends the action without asking.
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    && ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {


                new BottomDialog.Builder(this)
                        .setTitle("Storage permission required")
                        .setContent("Allow Hr milestone vendor to access photos, media and files on your device")
                        .setNegativeText("Cancel")
                        .setNegativeTextColorResource(R.color.line_color)
                        .setPositiveText("ALLOW")
                        .setPositiveBackgroundDrawableResource(R.drawable.btn_social_corners_gradient_primary)
                        .setPositiveTextColorResource(android.R.color.white)
                        .onPositive(dialog -> {
                            dialog.dismiss();
                            ActivityCompat.requestPermissions(AddVisitingCardNewActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, PERMISSION_REQUEST_CODE);

                        })
                        .show();

            } else {
                ActivityCompat.requestPermissions(AddVisitingCardNewActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, PERMISSION_REQUEST_CODE);
            }
        } else {
            openActivity();

        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] gradeResults) {
        // Any denial, or empty arrays from an interrupted request, closes the whole screen instead
        // of just cancelling the action. Only a full grant goes on to openActivity, using the flag
        // set before the request.
        if (requestCode == PERMISSION_REQUEST_CODE) {
            if (permissions.length > 0 && gradeResults.length > 0) {

                boolean allAccepted = true;
                for (int gradeResult : gradeResults) {
                    if (gradeResult != PackageManager.PERMISSION_GRANTED) {
                        allAccepted = false;
                    }
                }

                if (allAccepted) {
                    openActivity();
                } else {
                    finish();
                }
            } else {
                finish();
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, gradeResults);
        }
    }

    /**
     * Runs the checks that decide whether the card can be rendered, then calls shareResult with
     * arguments chosen by flag. flag 0 gives (false, false, false) for the chooser, 2 gives
     * (false, true, false) for the upload, and 3 gives (true, false, true) for WhatsApp. Each
     * branch needs isShareEnable, a non-empty name and company field, and a mobile number longer
     * than five characters whose digits exceed 99.
     */
    private void openActivity() {
        if (flag == 1) {
            if (isShareEnable) {
                if (etFullName.getText().toString().trim().length() > 0) {
                    if (etGSTNo.getText().toString().trim().length() > 0) {
                        // The length check runs first, so only texts longer than 5 characters are
                        // parsed. Separators such as spaces, dashes and parentheses are dropped
                        // before parsing, so "98765 43210" is read like "9876543210", which
                        // parses to about 9.88e9 and passes the "> 99" check.
                        if (etMobileNo.getText().toString().trim().length() > 5 && isNumberAbove99(etMobileNo.getText().toString().trim())) {
                            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd_HH_mm_ss");
                            String currentDateandTime = sdf.format(new Date());
                            browseCard.invalidate();
                            shareResult(browseCard, true, false, false);
                        } else {
                            Tools.toast(AddVisitingCardNewActivity.this, "Invalid mobile number", Toast.LENGTH_LONG);
                        }
                    } else {
                        etGSTNo.setError("Enter valid GST number");
                        etGSTNo.requestFocus();
                    }
                } else {
                    etFullName.setError("Enter valid name");
                    etFullName.requestFocus();
                }
            } else {
                Tools.toast(AddVisitingCardNewActivity.this, "Choose your template first", Toast.LENGTH_LONG);
            }
        } else if (flag == 0) {
            if (isShareEnable) {
                if (etFullName.getText().toString().trim().length() > 0) {
                    if (etGSTNo.getText().toString().trim().length() > 0) {
                        // For example, "0000000050" passes the length check, but its digits parse
                        // to 50, so "Invalid mobile number" is shown instead of sharing.
                        if (etMobileNo.getText().toString().trim().length() > 5 && isNumberAbove99(etMobileNo.getText().toString().trim())) {
                            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd_HH_mm_ss");
                            String currentDateandTime = sdf.format(new Date());
                            browseCard.invalidate();
                            shareResult(browseCard, false, false, false);
                        } else {
                            Tools.toast(AddVisitingCardNewActivity.this, "Invalid mobile number", Toast.LENGTH_LONG);
                        }
                    } else {
                        etGSTNo.setError("Enter valid GST number");
                        etGSTNo.requestFocus();
                    }
                } else {
                    etFullName.setError("Enter valid name");
                    etFullName.requestFocus();
                }
            } else {
                Tools.toast(AddVisitingCardNewActivity.this, "Choose your template first", Toast.LENGTH_LONG);
            }
        } else if (flag == 2) {
            if (isShareEnable) {
                if (etFullName.getText().toString().trim().length() > 0) {
                    if (etGSTNo.getText().toString().trim().length() > 0) {
                        // Upload branch: shareResult skips saveImage and calls
                        // callApiSaveVisitingCard once the file is written.
                        if (etMobileNo.getText().toString().trim().length() > 5 && isNumberAbove99(etMobileNo.getText().toString().trim())) {
                            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd_HH_mm_ss");
                            String currentDateandTime = sdf.format(new Date());
                            browseCard.invalidate();
                            shareResult(browseCard, false, true, false);
                        } else {
                            Tools.toast(AddVisitingCardNewActivity.this, "Invalid mobile number", Toast.LENGTH_LONG);
                        }
                    } else {
                        etGSTNo.setError("Enter valid GST number");
                        etGSTNo.requestFocus();
                    }
                } else {
                    etFullName.setError("Enter valid name");
                    etFullName.requestFocus();
                }
            } else {
                Tools.toast(AddVisitingCardNewActivity.this, "Choose your template first", Toast.LENGTH_LONG);
            }
        } else if (flag == 3) {
            if (isShareEnable) {
                if (etFullName.getText().toString().trim().length() > 0) {
                    if (etGSTNo.getText().toString().trim().length() > 0) {
                        // WhatsApp branch: isShare and isIamAlso are both true, so saveImage opens
                        // the number dialog.
                        if (etMobileNo.getText().toString().trim().length() > 5 && isNumberAbove99(etMobileNo.getText().toString().trim())) {
                            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd_HH_mm_ss");
                            String currentDateandTime = sdf.format(new Date());
                            browseCard.invalidate();
                            shareResult(browseCard, true, false, true);
                        } else {
                            Tools.toast(AddVisitingCardNewActivity.this, "Invalid mobile number", Toast.LENGTH_LONG);
                        }
                    } else {
                        etGSTNo.setError("Enter valid GST number");
                        etGSTNo.requestFocus();
                    }
                } else {
                    etFullName.setError("Enter valid name");
                    etFullName.requestFocus();
                }
            } else {
                Tools.toast(AddVisitingCardNewActivity.this, "Choose your template first", Toast.LENGTH_LONG);
            }
        }

    }

    /**
     * Takes one of two paths. With isShare and isIamAlso both true, it asks for a number and sends
     * imageContentUri through WhatsApp. With isShare false, it opens a general chooser with
     * imagePath and a text summary. With isShare true and isIamAlso false, it does nothing.
     */
    public void saveImage(boolean isShare, boolean isIamAlso) {
        if (isShare) {

            if (isIamAlso) {
                // The regular app is tried first; the business app is used only when the regular
                // one is not installed.
                if (appInstalledOrNot("com.whatsapp")) {
                    DialogEditNumberFragment dialogEditNumberFragment = new DialogEditNumberFragment();
                    dialogEditNumberFragment.show(getSupportFragmentManager(), "Dialog");
                    // The listener reads the imageContentUri field when Send is pressed, so it
                    // sends whatever capture is current at that moment.
                    dialogEditNumberFragment.onSetUp(new DialogEditNumberFragment.OnItemClick() {
                        @Override
                        public void onSendClick(String number) {
                            shareFileOnWhatsapp(AddVisitingCardNewActivity.this, imageContentUri, "", number, false);
                        }
                    });
                } else if (appInstalledOrNot("com.whatsapp.w4b")) {
                    DialogEditNumberFragment dialogEditNumberFragment = new DialogEditNumberFragment();
                    dialogEditNumberFragment.show(getSupportFragmentManager(), "Dialog");
                    dialogEditNumberFragment.onSetUp(new DialogEditNumberFragment.OnItemClick() {
                        @Override
                        public void onSendClick(String number) {
                            shareFileOnWhatsapp(AddVisitingCardNewActivity.this, imageContentUri, "", number, true);
                        }
                    });
                } else {
                    Tools.toast(AddVisitingCardNewActivity.this, "Whatsapp Not Install", Toast.LENGTH_LONG);
                }

            }
        } else {
            // The message is built from loginResponse, not from the fields on screen, so
            // loginResponse must be non-null here. A getter that returns null shows up as the text
            // "null", because StringBuilder appends null that way.
            StringBuilder details = new StringBuilder();
            details.append("Vendor");
            details.append(" : ");
            details.append(loginResponse.getServiceProviderName());
            details.append("\n");
            details.append("Name");
            details.append(" : ");
            details.append(loginResponse.getContact_person_name());
            details.append("\n");
            details.append("Mobile No.");
            details.append(" : ");
            details.append(loginResponse.getServiceProviderPhone());
            details.append("\n");
            details.append("Email ID");
            details.append(" : ");
            details.append(loginResponse.getServiceProviderEmail());
            String shareMessage = details.toString();
            // Replacing the VM policy with an empty one turns off StrictMode checks, file URI
            // exposure among them, for the rest of the process.
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("image/*");
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "");
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
            // The process-text extras carry the same message on API 23 and later, where those
            // constants exist.
            if (Build.VERSION.SDK_INT >= 23) {
                shareIntent.putExtra(Intent.EXTRA_PROCESS_TEXT, shareMessage);
                shareIntent.putExtra(Intent.EXTRA_PROCESS_TEXT_READONLY, shareMessage);
                shareIntent.putExtra(Intent.ACTION_PROCESS_TEXT, shareMessage);
            }
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
            // From API 24 the file is offered through FileProvider with this authority, and
            // getUriForFile throws if no configured path covers imagePath. Older versions attach a
            // plain file URI. FLAG_GRANT_READ_URI_PERMISSION lets the receiving app read the
            // content URI.
            shareIntent.putExtra(Intent.EXTRA_STREAM, Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? FileProvider.getUriForFile(this, "com.rentania.hrmilestone" + ".droidninja.filepicker.provider", imagePath) : Uri.fromFile(imagePath));
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            startActivity(Intent.createChooser(shareIntent, "Share with"));
        }
    }


    /**
     * Captures linearLayout as a bitmap and saves it, stopping with a toast if the file write
     * failed. Otherwise it either hands off to saveImage or starts the upload; both read the
     * imagePath that saveBitmap has just replaced.
     */
    private void shareResult(LinearLayout linearLayout, boolean isShare, boolean isUploadCard, boolean isIamAlso) {
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        Bitmap bmp;
        bmp = tools.getBitmapFromView(linearLayout);
        saveBitmap(bmp);
        if (imagePath == null) {
            Tools.toast(AddVisitingCardNewActivity.this, "Could not save the card image", Toast.LENGTH_LONG);
            return;
        }
        if (!isUploadCard) {
            // Posts saveImage to the current thread's looper after 500 ms instead of calling it at
            // once. Callers run on the main thread (click and permission callbacks), so saveImage
            // runs there too.
            Handler handler = new Handler(Looper.myLooper());
            handler.postDelayed(() -> {
                saveImage(isShare, isIamAlso);
            }, 500);
        } else {
            callApiSaveVisitingCard();
        }
    }

    /**
     * Targets one WhatsApp package directly and passes the recipient as a jid extra. The number
     * gets "91" in front and loses plus signs and spaces, so "98765 43210" becomes "9198765 43210"
     * and then "919876543210".
     */
    public void shareFileOnWhatsapp(Context context, Uri uri, String message, String number, boolean isWhatsappBusiness) {
        try {
            number = "91" + number;
            number = number.replace("+", "").replace(" ", "");
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.setType("*/*");
            if (isWhatsappBusiness) {
                sendIntent.setPackage("com.whatsapp.w4b");
            } else {
                sendIntent.setPackage("com.whatsapp");
            }
            sendIntent.putExtra(Intent.EXTRA_STREAM, uri);
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Share");
            sendIntent.putExtra(Intent.EXTRA_TEXT, message);
            sendIntent.putExtra("jid", PhoneNumberUtils.stripSeparators(number) + "@s.whatsapp.net"); //phone number without "+" prefix
            sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // FLAG_ACTIVITY_NEW_TASK allows starting from a context that is not an activity; the
            // callers here pass this activity.
            sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(Intent.createChooser(sendIntent, "Share"));
        } catch (Exception e) {
            Log.e("SHARE", "Exception occured sharing file", e);
            Tools.toast(AddVisitingCardNewActivity.this, e.getMessage(), Toast.LENGTH_LONG);
        }
    }

    /**
     * Sends a multipart upload with two text parts, the type and the registered user id, plus the
     * card file under the form name "visiting_card". When imagePath is null, the file part is left
     * null.
     */
    private void callApiSaveVisitingCard() {
        tools.showLoading();
        RequestBody type = RequestBody.create("uploadVisitingcard", MediaType.parse("text/plain"));
        RequestBody businessID = RequestBody.create(preferenceManager.getRegisteredUserId(), MediaType.parse("text/plain"));

        MultipartBody.Part doc = null;
        if (imagePath != null) {
            RequestBody docRequestBody = RequestBody.create(imagePath, MediaType.parse("multipart/form-data"));
            doc = MultipartBody.Part.createFormData("visiting_card", imagePath.getName(), docRequestBody);
        }

        // Results are observed on a new thread, so both callbacks switch to the UI thread before
        // stopping the loader or showing a toast.
        restCall.uploadVisitingcard(type, businessID, doc)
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
                                Tools.toast(AddVisitingCardNewActivity.this, " No Internet Connection ", Toast.LENGTH_LONG);
                            }
                        });

                    }

                    @Override
                    public void onNext(CommonResponse response) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                tools.stopLoading();
                                // Stores the local file path, not a server address, under
                                // "visiting_card", whatever status the response carries; the
                                // llChooseCard handler later displays this value.
                                preferenceManager.setKeyValueString("visiting_card", String.valueOf(imagePath));
                                Tools.toast(AddVisitingCardNewActivity.this, response.getMessage(),
                                        Toast.LENGTH_LONG);
                            }
                        });
                    }


                });
    }

    /**
     * Writes the bitmap twice: once as a quality-100 JPEG at a new path from
     * Tools.getOutputMediaFile, kept in imagePath, and once at quality 90 into a new MediaStore
     * image entry, kept in imageContentUri. Each call replaces both fields.
     */
    public void saveBitmap(Bitmap bitmap) {
        imagePath = Tools.getOutputMediaFile(this);
        try (FileOutputStream fos = new FileOutputStream(imagePath)) {
            // compress returns false when encoding fails. Turning that into an IOException sends
            // it through the same catch as a stream error, so callers see imagePath as null rather
            // than a partly written file.
            boolean written = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            if (!written) {
                throw new IOException("Card image was not written");
            }
        } catch (Exception e) {
            // A failed first write is logged and clears imagePath, so nothing from this capture
            // is shared or uploaded, and the MediaStore copy is skipped.
            Tools.log("GREC", e.getMessage());
            imagePath = null;
            return;
        }

        if (Build.VERSION.SDK_INT >= 29) {
            contentUri = MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY);
        } else {
            contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        }

        ContentResolver resolver = getApplicationContext()
                .getContentResolver();

        ContentValues nvFileDetails = new ContentValues();
        nvFileDetails.put(MediaStore.Images.Media.DISPLAY_NAME, imagePath.getName());
        Uri imageUri = resolver.insert(contentUri, nvFileDetails);
        imageContentUri = imageUri;
        // Mode "w" opens the new entry for writing. Try-with-resources closes the descriptor even
        // if compression throws, and an IOException here is only logged, leaving imagePath in
        // place.
        try (ParcelFileDescriptor pfd = resolver.openFileDescriptor(imageUri, "w", null)) {
            // Write a copy of the bitmap into the media store entry.
            FileDescriptor fileDescriptor = pfd.getFileDescriptor();
            FileOutputStream fileOutputStream = new FileOutputStream(fileDescriptor);
            BufferedOutputStream stream = new BufferedOutputStream(fileOutputStream);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, stream);
            stream.flush();
            stream.close();
        } catch (IOException e) {
            Log.e("tag", "Error saving bitmap", e);
        }
    }

    /**
     * Treats a package as installed when getPackageInfo finds it, and as absent on
     * NameNotFoundException. The argument is a package name such as "com.whatsapp", not a URI.
     */
    private boolean appInstalledOrNot(String uri) {
        PackageManager pm = getPackageManager();
        boolean app_installed;
        try {
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed;
    }

    @Override
    protected void onDestroy() {
        // The check keeps a newer instance, already stored in Delegate, from being cleared when an
        // older one is destroyed later.
        if (Delegate.addVisitingCardNewActivity == this) {
            Delegate.addVisitingCardNewActivity = null;
        }
        super.onDestroy();
    }

    /**
     * Keeps only ASCII digits and compares their float value with 99. The length test stops a
     * digit-free input from reaching parseFloat. For example, "(0)99" becomes "099", which is 99
     * and fails, while "100" passes. A float holds ten-digit values only approximately, which is
     * still far above 99.
     */
    private static boolean isNumberAbove99(String number) {
        String digits = number.replaceAll("[^0-9]", "");
        return digits.length() > 0 && Float.parseFloat(digits) > 99;
    }

    /**
     * Override that returns the layout resource id for this screen.
     */
    @Override
    protected int getContentView() {
        return R.layout.activity_add_visting_card;
    }

}
