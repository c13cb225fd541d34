/*
 * Collects a bank account from a form, checks it and posts it to the server through the REST
 * service. onCreate binds the views, builds the service from the stored base URL, wires the add
 * and back buttons, fills the account-type spinner and registers an activity-result callback. The
 * spinner listener keeps typename in step with the selection. checkValidation reads typename along
 * with the text fields before addBankAccountdata sends them all. The request runs on the io
 * scheduler and its result is handled on the main thread, which stops the loader and then either
 * closes the screen or shows a message.
 */
package com.rentania.hrmilestone.newTheme.BankAcc

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.rentania.hrmilestone.R
import com.rentania.hrmilestone.databinding.ActivityBankAccountDetailsBinding
import com.rentania.hrmilestone.network.RestCall
import com.rentania.hrmilestone.network.RestClient
import com.rentania.hrmilestone.responses.CommonResponse
import com.rentania.hrmilestone.utils.PreferenceManager
import com.rentania.hrmilestone.utils.Tools
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import rx.Subscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class BankAccountDetailsActivity : AppCompatActivity() {
    lateinit var id: ActivityBankAccountDetailsBinding
    lateinit var back: ImageView
    lateinit var titleName: TextView
    private lateinit var accountSpinner: Spinner
    /**
     * Holds the chosen account type. It stays empty while spinner position 0 is selected, so
     * validation rejects the form until a real type is picked.
     */
    private lateinit var typename: String
    lateinit var addLayout: LinearLayout
    private lateinit var call: RestCall
    var tools: Tools? = null
    private lateinit var preferenceManager: PreferenceManager
    lateinit var etHolderName: EditText
    lateinit var etAccountNumber: EditText
    lateinit var etIFSCCode: EditText
    lateinit var etSwiftCode: EditText
    lateinit var etother: EditText
    /**
     * Cleared and refilled with exactly one path each time the result launcher returns RESULT_OK
     * with data.
     */
    val filePaths = java.util.ArrayList<String>()
    var waitResultForGallery: ActivityResultLauncher<Intent>? = null

    var fileToUploadPhoto: MultipartBody.Part? = null

    /**
     * Runs before onCreate, so typename is readable even if the spinner has not yet fired a
     * selection event.
     */
    init {
        typename = ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        id = ActivityBankAccountDetailsBinding.inflate(layoutInflater)
        setContentView(id.root)

        preferenceManager = PreferenceManager(this)
        val baseUrl = preferenceManager.baseUrl
        // The !! on baseUrl throws if no base URL is stored. The service must exist before any
        // click can reach addBankAccountdata.
        call = RestClient.createService(RestCall::class.java, baseUrl!!)

        tools = Tools(this)
        titleName = findViewById(R.id.titleName)
        back = findViewById(R.id.imgBack)
        titleName.text = "Bank Account Details"
        accountSpinner = findViewById(R.id.accountSpinner)
        addLayout = findViewById(R.id.addLayout)
        etHolderName = findViewById(R.id.etHolderName)
        etAccountNumber = findViewById(R.id.etAccountNumber)
        etIFSCCode = findViewById(R.id.etIFSCCode)
        etSwiftCode = findViewById(R.id.etSwiftCode)
        etother = findViewById(R.id.etother)

        // The add button only runs validation. The request is sent only when every check passes.
        addLayout.setOnClickListener {
            checkValidation()
        }

        back.setOnClickListener {
            onBackPressed()
        }
        // The adapter and listener are set up here. The default selection is position 0, which
        // leaves typename empty.
        setAccountTypeData()
        // registerForActivityResult has to be called before the activity is started, which is why
        // it sits in onCreate. The callback expects the returned intent to carry a path under
        // "onPhotoTaken".
        waitResultForGallery = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult? ->
            if (result!!.resultCode == Activity.RESULT_OK && result.data != null) {
                val data = result.data
                val imgPath = data!!.getStringExtra("onPhotoTaken")
                filePaths.clear()
                filePaths.add(imgPath!!)
                val file = File(filePaths[0])
            }
        }
    }

    /**
     * Checks the fields in a fixed order and stops at the first failure, setting an error and
     * focus on that field. Holder name, account number, bank name, branch and account type each
     * need more than 2 trimmed characters, while IFSC needs more than 1. For example, "AB" as a
     * holder name fails and "ABC" passes.
     */
    private fun checkValidation() {
        if (etHolderName.text.toString().trim()
                .isNotEmpty() && etHolderName.text.toString().trim().length > 2
        ) {
            if (etAccountNumber.text.toString().trim()
                    .isNotEmpty() && etAccountNumber.text.toString().trim().length > 2
            ) {
                if (findViewById<EditText>(
                        R.id.etBankName
                    ).text.toString()
                        .trim().isNotEmpty() && findViewById<EditText>(R.id.etBankName)
                        .text.toString()
                        .trim().length > 2
                ) {
                    if (findViewById<EditText>(R.id.etBankBranch).text.toString().trim()
                            .isNotEmpty() && findViewById<EditText>(R.id.etBankBranch)
                            .text.toString()
                            .trim().length > 2
                    ) {
                        // typename is non-empty only after a spinner position other than 0 has
                        // been chosen.
                        if (typename.trim()
                                .isNotEmpty() && typename.trim().length > 2
                        ) {
                            if (etIFSCCode.text.toString().trim()
                                    .isNotEmpty() && etIFSCCode.text.toString().trim().length > 1
                            ) {
                                addBankAccountdata()
                            } else {
                                etIFSCCode.error = "Enter IFSC Code"
                                etIFSCCode.requestFocus()
                            }
                        } else {
                            // Account type has no EditText to carry an error, so a toast is shown
                            // and focus moves to the spinner.
                            Tools.toast(this, "Select Valid Account Type", Toast.LENGTH_LONG)
                            accountSpinner.requestFocus()
                        }
                    } else {
                        findViewById<EditText>(R.id.etBankBranch).error = "Enter Branch Name"
                        findViewById<EditText>(R.id.etBankBranch).requestFocus()
                    }
                } else {
                    findViewById<EditText>(R.id.etBankName).error = "Enter valid Bank Name"
                    findViewById<EditText>(R.id.etBankName).requestFocus()
                }
            } else {
                etAccountNumber.error = "Enter valid Account Number"
                etAccountNumber.requestFocus()
            }
        } else {
            etHolderName.error = "Enter valid account holder name"
            etHolderName.requestFocus()
        }
    }

    /**
     * Wraps a string as a text/plain request body. The !! throws on a null string.
     */
    private fun createRequestBody(s: String?): RequestBody {
        return s!!.toRequestBody("text/plain".toMediaTypeOrNull())
    }

    /**
     * Shows the loader, then sends the untrimmed field values with the action "addBank" and the
     * stored user id. Swift code and the other field are sent as typed, possibly empty, because
     * validation never checks them.
     */
    private fun addBankAccountdata() {
        tools?.showLoading()
        // The !! throws if no registered user id is stored.
        val userId = preferenceManager.registeredUserId!!

        val requestsing = call.addBank(
            "addBank",
            userId,
            etHolderName.text.toString(),
            etAccountNumber.text.toString(),
            typename,
            etIFSCCode.text.toString(),
            findViewById<EditText>(R.id.etBankName).text.toString(),
            findViewById<EditText>(R.id.etBankBranch).text.toString(),
            etSwiftCode.text.toString(),
            etother.text.toString()
        )
        // The network call runs on the io scheduler and its callbacks run on the main thread. Both
        // onError and onNext stop the loader.
        requestsing!!.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
            object : Subscriber<CommonResponse?>() {
                override fun onCompleted() {
                }

                // On failure the loader is stopped and the form stays open. The user sees an
                // error message.
                override fun onError(e: Throwable) {
                    runOnUiThread {
                        tools!!.stopLoading()
                        e.printStackTrace()
                        Tools.toast(
                            this@BankAccountDetailsActivity,
                            "Could not add bank account. Please try again.",
                            Toast.LENGTH_LONG
                        )
                    }
                }

                override fun onNext(response: CommonResponse?) {
                    runOnUiThread {
                        tools!!.stopLoading()
                        // Status is compared to the string "200" ignoring case. Kotlin's nullable
                        // equals returns false for a null response or status, which sends those
                        // cases to the else branch.
                        if (response?.status.equals("200", ignoreCase = true)) {
                            // finish only asks for the activity to close, so the toast below still
                            // runs.
                            finish()
                            val message = response?.message!!
                            Tools.toast(this@BankAccountDetailsActivity, message, Toast.LENGTH_LONG)
                        } else {
                            // Falls back to a generic text when the server sends no message.
                            val message = response?.message ?: "Something went wrong"
                            Tools.toast(this@BankAccountDetailsActivity, message, Toast.LENGTH_LONG)
                        }
                    }
                }
            })
    }

    /**
     * Fills the spinner from the bank_acc_type string array. The listener treats position 0 as a
     * placeholder rather than a type.
     */
    private fun setAccountTypeData() {

        val types: Array<String> = resources.getStringArray(R.array.bank_acc_type)
        val spAdapterType = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, types)
        accountSpinner.adapter = spAdapterType
        accountSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, pos: Int, id: Long) {
                // Choosing position 0 again clears typename, which makes the form invalid once
                // more.
                if (pos != 0) {
                    typename = accountSpinner.selectedItem.toString()
                } else {
                    typename = ""
                }
            }

            // If nothing is selected, typename keeps its last value.
            override fun onNothingSelected(parent: AdapterView<*>) {
            }
        }

    }
}
