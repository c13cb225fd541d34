/*
 * Shows one bank account's details, read from a serializable ListData passed in the launching
 * intent's extras under the key "bItem". onCreate inflates the layout, binds the annotated views
 * through ButterKnife, sets the title, then copies each account field into its value label and
 * wires the back image to onBackPressed. The action-bar home item instead hides the soft keyboard
 * and finishes the activity.
 */
package com.rentania.hrmilestone.newTheme.BankAcc;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rentania.hrmilestone.R;
import com.rentania.hrmilestone.responses.BankAccResponse;
import com.rentania.hrmilestone.utils.FincasysTextView;
import com.rentania.hrmilestone.utils.PreferenceManager;
import com.rentania.hrmilestone.utils.Tools;

public class ViewBankDataActivity extends AppCompatActivity {

    /**
     * Each label view below is paired with a value view; all of them are filled by
     * ButterKnife.bind in onCreate, so they are null before that call.
     */
    @BindView(R.id.tv_holder_name_view)
    FincasysTextView tvHolderNameView;
    @BindView(R.id.tv_holder_name)
    FincasysTextView tvHolderName;
    @BindView(R.id.tv_holder_number_view)
    FincasysTextView tvHolderNumberView;
    @BindView(R.id.tv_holder_number)
    FincasysTextView tvHolderNumber;
    @BindView(R.id.tv_holder_acType_view)
    FincasysTextView tvHolderAcTypeView;
    @BindView(R.id.tv_holder_acType)
    FincasysTextView tvHolderAcType;
    @BindView(R.id.tv_holder_bName_view)
    FincasysTextView tvHolderBNameView;
    @BindView(R.id.tv_holder_bName)
    FincasysTextView tvHolderBName;
    @BindView(R.id.tv_holder_bBranch_view)
    FincasysTextView tvHolderBBranchView;
    @BindView(R.id.tv_holder_bBranch)
    FincasysTextView tvHolderBBranch;
    @BindView(R.id.tv_holder_bIFSC_view)
    FincasysTextView tvHolderBIFSCView;
    @BindView(R.id.tv_holder_bIFSC)
    FincasysTextView tvHolderBIFSC;
    @BindView(R.id.tv_holder_bSwift_view)
    FincasysTextView tvHolderBSwiftView;
    @BindView(R.id.tv_holder_bSwift)
    FincasysTextView tvHolderBSwift;
    @BindView(R.id.tv_holder_remark_view)
    FincasysTextView tvHolderRemarkView;
    @BindView(R.id.tv_holder_remark)
    FincasysTextView tvHolderRemark;
    @BindView(R.id.imgBack)
    ImageView back;
    @BindView(R.id.titleName)
    TextView titleName;


    PreferenceManager preferenceManager;
    /**
     * The account being shown; it stays null if the intent has no extras or no "bItem" entry, and
     * then every value label keeps its layout text.
     */
    BankAccResponse.ListData bItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_bank_data);
        // Must follow setContentView, because binding looks up the annotated views in the inflated
        // layout.
        ButterKnife.bind(this);
        preferenceManager = new PreferenceManager(this);

        titleName.setText("Bank Account Details");

        // getExtras returns null when the intent carries no extras, hence the check below.
        Bundle bundle = getIntent().getExtras();
        if(bundle != null) {
            // The cast requires the sender to have stored a BankAccResponse.ListData under
            // "bItem"; getSerializable returns null when the key is absent.
            bItem=(BankAccResponse.ListData) bundle.getSerializable("bItem");

            if(bItem != null) {
                // Every field follows the same rule: an empty string shows the placeholder "No
                // Data Available !", and anything else is shown as it is. equals is called on the
                // getter's result, so each value must be non-null here. For example, an account
                // holder of "" shows the placeholder, while a non-empty holder name is shown
                // unchanged.
                if (bItem.getAccountHolder().equals("")) {
                    tvHolderName.setText("No Data Available !");
                } else {
                    // Prefixing "" turns the value into a String before it is passed to setText.
                    tvHolderName.setText("" + bItem.getAccountHolder());
                }
                if (bItem.getAccountNumber().equals("")) {
                    tvHolderNumber.setText("No Data Available !");
                } else {
                    tvHolderNumber.setText("" + bItem.getAccountNumber());
                }
                if (bItem.getAccountType().equals("")) {
                    tvHolderAcType.setText("No Data Available !");
                } else {
                    tvHolderAcType.setText("" + bItem.getAccountType());
                }

                if (bItem.getBankName().equals("")) {
                    tvHolderBName.setText("No Data Available !");
                } else {
                    tvHolderBName.setText("" + bItem.getBankName());
                }

                if (bItem.getBankBranch().equals("")) {
                    tvHolderBBranch.setText("No Data Available !");
                } else {
                    tvHolderBBranch.setText("" + bItem.getBankBranch());
                }

                if (bItem.getIfscCode().equals("")) {
                    tvHolderBIFSC.setText("No Data Available !");
                } else {
                    tvHolderBIFSC.setText("" + bItem.getIfscCode());
                }

                if (bItem.getSwiftCode().equals("")) {
                    tvHolderBSwift.setText("No Data Available !");
                } else {
                    tvHolderBSwift.setText("" + bItem.getSwiftCode());
                }

                if (bItem.getSwiftCode().equals("")) {
                    tvHolderBSwift.setText("No Data Available !");
                } else {
                    tvHolderBSwift.setText("" + bItem.getSwiftCode());
                }

                if (bItem.getOtherRemark().equals("")) {
                    tvHolderRemark.setText("No Data Available !");
                } else {
                    tvHolderRemark.setText("" + bItem.getOtherRemark());
                }
            }
        }


        // Tapping the back image runs the normal back navigation, which by default finishes this
        // activity.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Only the home (up) item is handled here. The keyboard is hidden before finishing, and
        // super is still called for every item, so its return value is what the caller receives.
        if (id == android.R.id.home) {
            Tools.hideSoftKeyboard(ViewBankDataActivity.this);
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

}
