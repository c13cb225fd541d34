/*
 * Shows a form for one bank account and either creates a new record or updates the one passed in
 * the launching Intent under the key "bItem". onCreate decides the mode, then setData fills the
 * account-type spinner and, in update mode, the inputs. The submit button runs checkValidation,
 * which calls callApiSave or callApiUpdate. Both requests run on the io scheduler and deliver on
 * the main thread. The screen closes only when the response status is "200"; otherwise the server
 * message is shown and the form stays open.
 */
package com.rentania.hrmilestone.newTheme.BankAcc;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.BindView;

import com.rentania.hrmilestone.R;
import com.rentania.hrmilestone.responses.BankAccResponse;
import com.rentania.hrmilestone.responses.CommonResponse;
import com.rentania.hrmilestone.utils.BaseActivityClass;
import com.rentania.hrmilestone.utils.FincasysEditText;
import com.rentania.hrmilestone.utils.FincasysTextView;
import com.rentania.hrmilestone.utils.OnSingleClickListener;
import com.rentania.hrmilestone.utils.Tools;

import java.io.File;
import java.util.ArrayList;

import okhttp3.MultipartBody;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AddEditBankAccountActivity extends BaseActivityClass {
    @BindView(R.id.imgBack)
    ImageView back;
    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.et_address)
    FincasysEditText etAddress;
    @BindView(R.id.et_bank_name)
    FincasysEditText etBankName;
    @BindView(R.id.et_branch)
    FincasysEditText etBranch;
    @BindView(R.id.et_holder_name)
    FincasysEditText etHolderName;
    @BindView(R.id.et_holder_number)
    FincasysEditText etHolderNumber;
    @BindView(R.id.et_ifc_code)
    FincasysEditText etIfcCode;
    @BindView(R.id.et_swift_code)
    FincasysEditText etSwiftCode;
    @BindView(R.id.spi_acc_type)
    AppCompatSpinner spiAccType;
    @BindView(R.id.tv_submit)
    FincasysTextView tvSubmit;
    /**
     * Record being edited; it is non-null only in update mode, and its bank id tells callApiUpdate
     * which record to change.
     */
    BankAccResponse.ListData bItem;
    /**
     * Account type sent to the server. The spinner listener fills it and resets it to empty when
     * position 0 is chosen, so the first entry counts as no choice.
     */
    String typeAcc = "";

    /**
     * true creates a new account and false updates bItem; it is set once in onCreate, before
     * setData reads it.
     */
    boolean isAdd = true;
    MultipartBody.Part fileToUploadPhoto = null;

    /**
     * Replaced each time the picker returns, holding the paths from the result's "listPic" extra.
     */
    private final ArrayList<String> filePaths = new ArrayList<>();
    ActivityResultLauncher<Intent> waitResultForGallery;
    /**
     * Account-type labels from R.array.bank_acc_type; setData loads them and setUpdateData uses
     * them to find the stored type's index.
     */
    String[] spinnerArray;


    @Override
    protected int getContentView() {
        return R.layout.activity_add_edit_bank_account;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState, Intent intent) {
        super.onCreate(savedInstanceState, intent);
        titleName.setText("Bank Account Details");

        // A missing extras bundle and a bundle without a "bItem" entry both lead to add mode.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            bItem = (BankAccResponse.ListData) extras.getSerializable("bItem");
            if (bItem != null) {
                isAdd = false;
            } else {
                isAdd = true;
            }
        } else {
            isAdd = true;
        }


        // Submission always goes through checkValidation, so an API call happens only after every
        // required field passes.
        tvSubmit.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                checkValidation();
            }
        });

        // setData must run after isAdd is decided, because it picks the button label and whether
        // to prefill the inputs from bItem.
        setData();


        back.setOnClickListener(v -> onBackPressed());

        // The launcher is registered while the activity is being created, and its result is read
        // only when the code is RESULT_OK and data is present.
        waitResultForGallery = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        if (result.getData() != null) {
                            // The old selection is cleared before the new list is copied in;
                            // get(0) below expects the list to hold at least one path.
                            filePaths.clear();
                            filePaths.addAll(result.getData().getStringArrayListExtra("listPic"));
                            File selectedFile = new File(filePaths.get(0));
                        }
                    }
                });
    }

    /**
     * Copies bItem into the inputs; it needs bItem to be non-null, so setData calls it only in
     * update mode.
     */
    private void setUpdateData() {
        this.etHolderName.setText(bItem.getAccountHolder());
        this.etHolderNumber.setText(bItem.getAccountNumber());
        this.etBankName.setText(bItem.getBankName());
        this.etBranch.setText(bItem.getBankBranch());
        this.etIfcCode.setText(bItem.getIfscCode());
        this.etSwiftCode.setText(bItem.getSwiftCode());
        this.etAddress.setText(bItem.getOtherRemark());


        // Matching is trimmed and ignores case, so a stored "savings " selects a label "Savings".
        // The selection then reaches the spinner listener, which stores that label in typeAcc.
        if (spinnerArray != null)
            for (int i = 0; i < spinnerArray.length; i++) {

                if (spinnerArray[i].trim().equalsIgnoreCase(bItem.getAccountType().trim())) {
                    spiAccType.setSelection(i);
                }
            }
        if (spinnerArray != null)
            for (int i = 0; i < spinnerArray.length; i++) {
                if (spinnerArray[i].trim().equalsIgnoreCase(bItem.getAccountType().trim())) {
                    spiAccType.setSelection(i);
                }
            }
    }

    private void setData() {
        // The adapter is attached before setUpdateData runs because setSelection needs the entries
        // to exist.
        spinnerArray = getResources().getStringArray(R.array.bank_acc_type);
        ArrayAdapter<String> adapter =
                new ArrayAdapter<>(this,
                        android.R.layout.simple_spinner_dropdown_item, spinnerArray);
        spiAccType.setAdapter(adapter);
        spiAccType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent,
                                       View view, int position, long id) {
                if (position != 0) {
                    typeAcc = spiAccType.getSelectedItem().toString();
                } else {
                    typeAcc = "";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        if (isAdd) {
            tvSubmit.setText("Add");
        } else {
            tvSubmit.setText("Update");
            setUpdateData();
        }
    }


    /**
     * Checks run in a fixed order: holder name, account number, type, IFSC. The first one that
     * fails stops the chain and focuses its field. For example, a name of "Jo" (2 characters after
     * trimming) fails the more-than-2 rule, while "Joe" passes. The empty type from position 0
     * fails its check, and the IFSC code needs at least 2 characters.
     */
    private void checkValidation() {
        if (etHolderName.getText().toString().trim().length() > 2) {
            if (etHolderNumber.getText().toString().trim().length() > 2) {
                if (typeAcc.trim().length() > 2) {
                    if (etIfcCode.getText().toString().trim().length() > 1) {
                        if (isAdd)
                            callApiSave();
                        else
                            callApiUpdate();
                    } else {
                        Tools.toast(this, "Enter IFSC Code", 1);
                        etIfcCode.requestFocus();

                    }
                } else {
                    Tools.toast(this, "Select Valid Account Type", 1);
                    spiAccType.requestFocus();

                }
            } else {
                etHolderNumber.setError("Enter valid Account Number");
                etHolderNumber.requestFocus();
            }
        } else {
            etHolderName.setError("Enter valid account holder name");
            etHolderName.requestFocus();
        }
    }

    /**
     * Sends bItem's bank id along with the current, untrimmed field text and typeAcc; the first
     * argument is the action name.
     */
    private void callApiUpdate() {
        tools.showLoading();
        restCall.updateBank("updateBank",
                preferenceManager.getRegisteredUserId(),
                bItem.getBankId(),
                etHolderName.getText().toString(),
                etHolderNumber.getText().toString(),
                typeAcc,
                etIfcCode.getText().toString(),
                etBankName.getText().toString(),
                etBranch.getText().toString(),
                etSwiftCode.getText().toString(),
                etAddress.getText().toString()
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<CommonResponse>() {

                    @Override
                    public void onCompleted() {

                    }

                    // Only stops the loader and prints the trace, so the form stays open with its
                    // input for another try.
                    @Override
                    public void onError(Throwable e) {
                        runOnUiThread(() -> {
                            tools.stopLoading();
                            e.printStackTrace();
                        });
                    }

                    @Override
                    public void onNext(CommonResponse response) {
                        runOnUiThread(() -> {
                            tools.stopLoading();
                            // The status is compared as a string ignoring case; only "200" closes
                            // the screen, and any other value shows the server message.
                            if (response.getStatus().equalsIgnoreCase("200")) {
                                finish();
                                Tools.toast(AddEditBankAccountActivity.this, response.getMessage(), 2);

                            } else {
                                Tools.toast(AddEditBankAccountActivity.this, response.getMessage(), 1);
                            }
                        });
                    }
                });
    }

    private void callApiSave() {
        tools.showLoading();
        // Same request as callApiUpdate but without a bank id.
        restCall.addBank("addBank",
                preferenceManager.getRegisteredUserId(),
                etHolderName.getText().toString(),
                etHolderNumber.getText().toString(),
                typeAcc,
                etIfcCode.getText().toString(),
                etBankName.getText().toString(),
                etBranch.getText().toString(),
                etSwiftCode.getText().toString(),
                etAddress.getText().toString()
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<CommonResponse>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        runOnUiThread(() -> {
                            tools.stopLoading();
                            e.printStackTrace();
                            // Unlike the update path, a failed save shows a fixed message so the
                            // user learns that nothing was stored.
                            Tools.toast(AddEditBankAccountActivity.this, "Could not add bank account, please try again", 1);
                        });
                    }

                    @Override
                    public void onNext(CommonResponse response) {
                        runOnUiThread(() -> {
                            tools.stopLoading();
                            if (response.getStatus().equalsIgnoreCase("200")) {
                                finish();
                                Tools.toast(AddEditBankAccountActivity.this, response.getMessage(), 2);

                            } else {
                                Tools.toast(AddEditBankAccountActivity.this, response.getMessage(), 1);
                            }
                        });
                    }
                });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home button hides the keyboard and finishes, and the item is still passed on
        // to the superclass handler.
        if (item.getItemId() == android.R.id.home) {
            Tools.hideSoftKeyboard(this);
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
