/*
 * Collects a mobile number and country code, asks the server to start a login, and on success
 * opens NewOTPActivity with the number, country code, language code and FCM token. onCreate
 * requests the Firebase messaging token in the background and stores it under "token" in
 * preferences, reads the language code from the launching intent, and sets up the login and
 * register clicks. A login click checks the length of the trimmed number, disables the button and
 * calls callLogin. callLogin picks and saves the base URL, builds the REST service and sends the
 * request, and both of its callbacks enable the button again on the UI thread.
 */
package com.rentania.hrmilestone.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.google.firebase.messaging.FirebaseMessaging
import com.rentania.hrmilestone.R
import com.rentania.hrmilestone.contryCodePicker.CountryCodePicker
import com.rentania.hrmilestone.network.RestCall
import com.rentania.hrmilestone.network.RestClient
import com.rentania.hrmilestone.newTheme.activity.RegistrationActivity
import com.rentania.hrmilestone.responses.CommonResponse
import com.rentania.hrmilestone.toast.KToasty
import com.rentania.hrmilestone.utils.FincasysEditText
import com.rentania.hrmilestone.utils.FincasysTextView
import com.rentania.hrmilestone.utils.PreferenceManager
import com.rentania.hrmilestone.utils.VariableBag

import rx.Subscriber
import rx.schedulers.Schedulers

class LoginActivity : AppCompatActivity() {

    private lateinit var preferenceManager: PreferenceManager
    private lateinit var restCall: RestCall
    /**
     * Filled in onCreate from the "langaugecode" extra, with "en" as the default, and passed to
     * the OTP screen under the same key.
     */
    private lateinit var languageCode : String
    private lateinit var countryCode : CountryCodePicker
    /**
     * Stays null until the Firebase token request succeeds; showOTPDialog passes whatever it holds
     * at that moment.
     */
    var fcmToken : String? = null
    var URL: String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)
        preferenceManager = PreferenceManager(this)

        intent = getIntent()
        countryCode = findViewById(R.id.countryCode)
        if(intent != null){
            languageCode = intent.getStringExtra("langaugecode") ?: "en"
        }
        // When the task succeeds, the token is stored by both the success listener and the
        // complete listener, so the same value is written twice.
        FirebaseMessaging.getInstance().token.addOnSuccessListener { s ->
            if (!TextUtils.isEmpty(s)) {
                fcmToken = s
                preferenceManager.setKeyValueString("token", s)

            }
        }.addOnFailureListener { e ->
        }.addOnCanceledListener {
        }.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                fcmToken = task.result
                preferenceManager.setKeyValueString("token", task.result)
                Log.v("TAG", "This is the token : received")
            }
        }

        findViewById<FincasysTextView>(R.id.btnLogin).setOnClickListener {
            val phoneNumber : String = findViewById<FincasysEditText>(R.id.edtMobileNo).text.toString().trim()
            // Accepts 8 to 15 characters after trimming. For example, a 10-digit number passes and
            // a 7-digit one fails. The characters themselves are not checked here.
            if (phoneNumber.length in 8..15) {
                // Disabling the button before the request stops repeated taps from sending several
                // logins; callLogin's callbacks enable it again.
                findViewById<FincasysTextView>(R.id.btnLogin).isEnabled = false
                findViewById<FincasysTextView>(R.id.btnLogin).isClickable = false
                callLogin()
            } else {
                findViewById<FincasysTextView>(R.id.btnLogin).isEnabled = true
                findViewById<FincasysTextView>(R.id.btnLogin).isClickable = true

                findViewById<FincasysEditText>(R.id.edtMobileNo).error ="Please enter valid mobile number"
                findViewById<FincasysEditText>(R.id.edtMobileNo).requestFocus()
            }
        }

        findViewById<LinearLayout>(R.id.llRegister).setOnClickListener {
            startActivity(Intent(this@LoginActivity, RegistrationActivity::class.java))
        }

    }

    private fun showOTPDialog() {
        val intent = Intent(this@LoginActivity, NewOTPActivity::class.java)
        val bundle = Bundle()
        bundle.putString("langaugecode",languageCode)
        // The number is read from the field again here, after the response arrives, rather than
        // passed in from callLogin.
        bundle.putString("mobileNumber", findViewById<FincasysEditText>(R.id.edtMobileNo).text.toString().trim())
        bundle.putString("countryCode", countryCode.selectedCountryCodeWithPlus)
        bundle.putString("fcmToken", fcmToken)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    /**
     * For login api.
     */
    private fun callLogin() {

        val phoneNumber : String = findViewById<FincasysEditText>(R.id.edtMobileNo).text.toString().trim()
        var isDemoUser: Boolean
        val demoNumberKeyword = "5550001234"
        // Only an exact match with this keyword counts; the selected country code plays no part.
        isDemoUser = phoneNumber.equals(demoNumberKeyword)


        // The chosen URL is saved in preferences, so screens such as AllRatingActivity later build
        // their REST service against the same server.
        if(isDemoUser){
            preferenceManager.baseUrl = VariableBag.COMMON_URL_CONDITION
        }else{
            preferenceManager.baseUrl = VariableBag.COMMON_URL
        }

        // The service is rebuilt on every attempt because the base URL can change between
        // attempts.
        restCall = RestClient.createService(RestCall::class.java, preferenceManager.baseUrl!!)
        findViewById<ProgressBar>(R.id.progressLogin).visibility = View.VISIBLE
        // As in the rating screen, callbacks arrive on a new background thread, so each one posts
        // its UI changes with runOnUiThread.
        restCall.doLogin("loginSp", phoneNumber, countryCode.selectedCountryCodeWithPlus,"yes").subscribeOn(Schedulers.io())
            .observeOn(Schedulers.newThread()).subscribe(object : Subscriber<CommonResponse?>() {
                override fun onCompleted() {}
                // A failed request only hides the progress bar and enables the button again; no
                // message is shown.
                override fun onError(e: Throwable) {
                    runOnUiThread {
                        findViewById<ProgressBar>(R.id.progressLogin).visibility = View.GONE
                        findViewById<FincasysTextView>(R.id.btnLogin).isEnabled = true
                        findViewById<FincasysTextView>(R.id.btnLogin).isClickable = true
                    }
                }
                override fun onNext(commonResponse: CommonResponse?) {
                    runOnUiThread {
                        findViewById<FincasysTextView>(R.id.btnLogin).isEnabled = true
                        findViewById<FincasysTextView>(R.id.btnLogin).isClickable = true
                        findViewById<ProgressBar>(R.id.progressLogin).visibility = View.GONE
                        // VariableBag.SUCCESS is compared as a string. Any other status, including
                        // a null response, shows the server message, or "Something went wrong"
                        // when there is none.
                        if (commonResponse?.status == VariableBag.SUCCESS.toString()) {
                            showOTPDialog()
                        } else {
                            KToasty.error(this@LoginActivity, commonResponse?.message ?: "Something went wrong", Toast.LENGTH_SHORT, true).show()
                        }
                    }
                }
            })
    }



    override fun onBackPressed() {
        super.onBackPressed()
    }
}
