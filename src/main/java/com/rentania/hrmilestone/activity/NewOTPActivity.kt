/*
 * Runs the OTP step of sign-in: it shows the number the code was sent to, reads the typed or
 * SMS-filled code and sends it to the server for checking, and on success stores the returned
 * profile in preferences before opening the home page. onCreate reads the intent extras, registers
 * the SMS receiver, starts the Play services SMS retriever, builds the RestCall client and wires
 * the buttons, so every network method depends on it having run first. Verify and resend calls run
 * on RxJava background threads and switch back with runOnUiThread before touching views. A 60
 * second countdown hides the resend link until it ends, and each successful resend starts it
 * again.
 */
package com.rentania.hrmilestone.activity

import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.auth.api.phone.SmsRetrieverClient
import com.google.android.gms.tasks.Task
import com.mukesh.OtpView
import com.rentania.hrmilestone.R
import com.rentania.hrmilestone.network.RestCall
import com.rentania.hrmilestone.network.RestClient
import com.rentania.hrmilestone.newTheme.activity.HomePageNewActivity
import com.rentania.hrmilestone.responses.CommonResponse
import com.rentania.hrmilestone.responses.LoginResponse
import com.rentania.hrmilestone.toast.KToasty
import com.rentania.hrmilestone.utils.FincasysTextView
import com.rentania.hrmilestone.utils.OtpReceivedInterface
import com.rentania.hrmilestone.utils.PreferenceManager
import com.rentania.hrmilestone.utils.SmsBroadcastReceiver
import com.rentania.hrmilestone.utils.Tools
import com.rentania.hrmilestone.utils.VariableBag
import rx.Single
import rx.Subscriber
import rx.schedulers.Schedulers

class NewOTPActivity() : AppCompatActivity() , OtpReceivedInterface {
    /**
     * Filled from the "langaugecode" extra and later saved as the current language after a
     * successful login.
     */
    private lateinit var languageCode: String
    var lngcode : String = "en"
    private lateinit var mobileNumber: String
    private lateinit var countryCode: String
    /**
     * Chooses the success path: when true the login response is persisted and the home page
     * opened; when false the activity only closes. It also sets isMobileChanged before each verify
     * call.
     */
    private var isFromLogin: Boolean = true
    private lateinit var fcmToken : String
    var tools: Tools? = null
    /**
     * Sent to the server as text, not a Boolean: "false" when coming from login and "true"
     * otherwise.
     */
    var isMobileChanged = "false"
    private lateinit var preferenceManager: PreferenceManager
    /**
     * Registered in onCreate and unregistered in onDestroy; this activity is its OTP listener.
     */
    var mSmsBroadcastReceiver: SmsBroadcastReceiver? = null
    /**
     * Built in onCreate from the stored base URL, so any click that reaches the network needs
     * onCreate to have finished.
     */
    private lateinit var restCall: RestCall


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_o_t_p)
        intent = getIntent()
        val b = intent.extras

        // With no extras the lateinit fields stay unset.
        if (b != null) {
            // The FCM token may not have arrived before login; it is then sent empty.
            languageCode = b.getString("langaugecode").toString()
            mobileNumber = b.getString("mobileNumber").toString()
            countryCode = b.getString("countryCode").toString()
           fcmToken = b.getString("fcmToken") ?: ""
        }

        mSmsBroadcastReceiver = SmsBroadcastReceiver()
        mSmsBroadcastReceiver!!.setOnOtpListeners(this)

        // add intent filters to listen to intents from sms sources.
        val intentFilter = IntentFilter()
        intentFilter.addAction("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE")
        intentFilter.addAction("com.google.android.gms.auth.api.phone.EXTRA_STATUS")
        intentFilter.addAction(SmsRetriever.SMS_RETRIEVED_ACTION)
        // The receiver is registered before the retriever starts, so broadcasts from it already
        // have somewhere to go.
        registerReceiver(mSmsBroadcastReceiver, intentFilter)

        startSMSListener()

        findViewById<FincasysTextView>(R.id.tvMobileNumber).text = countryCode +" "+ mobileNumber

        tools = Tools(this@NewOTPActivity)
        preferenceManager = PreferenceManager(this)
        // The !! throws if no base URL has been stored.
        restCall = RestClient.createService(RestCall::class.java, preferenceManager.getBaseUrl()!!)

        lngcode = languageCode


        findViewById<ImageView>(R.id.imgCloseOTPDialog).setOnClickListener {
            finish()
        }

        // The resend link stays hidden until this first countdown ends and onFinish shows its
        // layout.
        reverseTimer(60,findViewById<FincasysTextView>(R.id.tvResendOTPTime))
        findViewById<FincasysTextView>(R.id.btnResendOTP).setOnClickListener {
            callResendOTPLogin()
        }

        findViewById<FincasysTextView>(R.id.btnSubmitNow).setOnClickListener {
            // Only an exact six-character code is submitted; anything shorter or longer shows an
            // error toast and leaves the button active.
            if (findViewById<OtpView>(R.id.otpView).text.toString().length==6)
            {
                // The button is disabled for the whole request so a second tap cannot send a
                // duplicate verify; onNext and onError turn it back on.
                findViewById<FincasysTextView>(R.id.btnSubmitNow).isEnabled = false
                findViewById<FincasysTextView>(R.id.btnSubmitNow).isClickable = false
                callVerifyOTPLogin()
                Tools.hideSoftKeyboard(this@NewOTPActivity)
            }
            else{
                findViewById<FincasysTextView>(R.id.btnSubmitNow).isEnabled = true
                findViewById<FincasysTextView>(R.id.btnSubmitNow).isClickable = true
                KToasty.error(this, "Please enter OTP", Toast.LENGTH_SHORT,true).show()
            }
        }

        // Runs when the OTP field reports it is full and verifies straight away, with the same
        // disable step as the submit button.
        findViewById<OtpView>(R.id.otpView).setOtpCompletionListener { otp ->
            try {
                findViewById<FincasysTextView>(R.id.btnSubmitNow).isEnabled = false
                findViewById<FincasysTextView>(R.id.btnSubmitNow).isClickable = false
                callVerifyOTPLogin()
                Tools.hideSoftKeyboard(this@NewOTPActivity)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
    override fun onDestroy() {
        try {
            // The exception is caught because unregisterReceiver throws when the receiver is not
            // registered.
            if (mSmsBroadcastReceiver != null) unregisterReceiver(mSmsBroadcastReceiver)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onDestroy()
    }
    /**
     * Asks Play services to start watching for the verification SMS. Only a failure gives
     * feedback, as a long toast; the code itself arrives later through the broadcast receiver.
     */
    fun startSMSListener() {
        val mClient: SmsRetrieverClient
        val mTask: Task<Void>
        mClient = SmsRetriever.getClient(this)
        mTask = mClient.startSmsRetriever()
        mTask.addOnSuccessListener {
        }
        mTask.addOnFailureListener {
            Toast.makeText(
                this,
                "Error to detect auto fill OTP",
                Toast.LENGTH_LONG
            )
                .show()
        }
    }

    /**
     * Shows the progress bar and sends the "sp_verify" request with the country code, typed OTP,
     * mobile number, FCM token and mobile-changed flag. Results come back on a new thread, so each
     * callback posts its UI work to the main thread.
     */
    private fun callVerifyOTPLogin() {
        findViewById<ProgressBar>(R.id.progressVerifyOTP).visibility = View.VISIBLE

        isMobileChanged = if (isFromLogin) "false" else "true"

        restCall.doSPVerify(
            "sp_verify",
            countryCode,
            findViewById<OtpView>(R.id.otpView).text.toString(),
            mobileNumber,
            fcmToken,
            isMobileChanged

        )?.subscribeOn(Schedulers.io())?.observeOn(Schedulers.newThread())?.subscribe(object :
            Subscriber<LoginResponse>() {
            override fun onCompleted() {
            }

            // Any transport failure is reported to the user as a lost connection, whatever the
            // cause, and the submit button is turned back on for another try.
            override fun onError(e: Throwable) {
                runOnUiThread(Runnable {
                findViewById<ProgressBar>(R.id.progressVerifyOTP).visibility = View.GONE
                findViewById<FincasysTextView>(R.id.btnSubmitNow).isEnabled = true
                findViewById<FincasysTextView>(R.id.btnSubmitNow).isClickable = true
                //no internet connection found,check your connection and try again.
                KToasty.error(this@NewOTPActivity, getString(R.string.no_internet_connection_found_ncheck_your_connection_and_try_again), Toast.LENGTH_SHORT, true).show()
            })
            }

            override fun onNext(response: LoginResponse?) {
                runOnUiThread {
                    // The button is turned back on before the status check, so a rejected code can
                    // be retyped and submitted again.
                    findViewById<FincasysTextView>(R.id.btnSubmitNow).isEnabled = true
                    findViewById<FincasysTextView>(R.id.btnSubmitNow).isClickable = true
                    findViewById<ProgressBar>(R.id.progressVerifyOTP).visibility = View.GONE

                    // A null response or null status compares as false here and falls through to
                    // the error toast.
                    if (response?.status
                            .equals(VariableBag.SUCCESS.toString())
                    ) {
                        run {
                            if (isFromLogin) {
                                //here save all setting in preferenceManager
                                preferenceManager.setObject(
                                    LoginResponse::class.simpleName,
                                    response
                                )
                                preferenceManager.setKeyValueBoolean(
                                    VariableBag.IS_LOGGED_IN,
                                    true
                                )
                                preferenceManager.setCurrentLanguage(languageCode)
                                // The !! throws if a success status arrives with a null body; the
                                // key/value writes after it use the same object without further
                                // checks.
                                preferenceManager.setKeyValueString(VariableBag.City_Id,response!!.cityId)
                                preferenceManager.setKeyValueString("username",response.serviceProviderName)
                                preferenceManager.setKeyValueString(VariableBag.State_Id,response.stateId)
                                preferenceManager.setKeyValueString(VariableBag.country_id,response.countryId)
                                preferenceManager.setKeyValueString("profile",response.serviceProviderUserImage)
                                preferenceManager.setKeyValueString("visiting_card",response.visiting_card)
                                preferenceManager.setRegisteredUserId(response.serviceProviderUsersId)
                                preferenceManager.setChatUserId(response.serviceProviderUsersId)

                                // The language id is always set to "1" here, whatever languageCode
                                // holds.
                                preferenceManager.setLanguageId("1")


                                KToasty.success(
                                    this@NewOTPActivity,
                                    response.message!!,
                                    Toast.LENGTH_SHORT,
                                    true
                                ).show()
                                // The home page is opened and this activity is finished, so Back
                                // does not return to the OTP screen.
                                startActivity(
                                    Intent(
                                        this@NewOTPActivity,
                                        HomePageNewActivity::class.java
                                    )
                                )
                                finish()
                            } else {
                                finish()
                            }
                        }
                    } else {
                        run {
                            // The server's message is shown when present, otherwise a generic
                            // text.
                            KToasty.error(
                                this@NewOTPActivity,
                                response?.message ?: "Something went wrong",
                                Toast.LENGTH_SHORT,
                                true
                            ).show()
                        }
                    }
                }
            }
        })
    }



    /**
     * Counts down Seconds seconds, ticking once a second, and writes the time left into tv as
     * minutes and seconds. For example 75000 ms left gives sec 75, minutes 1 and seconds 15, shown
     * as "Resend OTP in 01:15". The modulo by 3600 drops whole hours, so only counts under an hour
     * display fully.
     */
    private fun reverseTimer(Seconds: Int, tv: TextView) {
        object : CountDownTimer(Seconds * 1000.toLong(), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val sec = (millisUntilFinished / 1000).toInt()
                val minutes =
                    sec % 3600 / 60
                val seconds = sec % 60
                tv.text = "Resend OTP in " + String.format("%02d", minutes) + ":" + String.format(
                    "%02d",
                    seconds
                )
            }

            /**
             * At zero the countdown text is hidden and the resend layout shown; any exception is
             * printed rather than thrown.
             */
            override fun onFinish() {
                try {
                    tv.visibility = View.GONE
                    findViewById<LinearLayout>(R.id.layoutResendOTP).visibility = View.VISIBLE
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }.start()
    }

    /**
     * Sends the "resendOtp" request with a fixed "yes" argument. On a success status it hides the
     * resend link and starts a new 60 second countdown. On a failed status or a network error it
     * keeps the link visible so the user can retry.
     */
    private fun callResendOTPLogin() {
        // The label shows progress until a response arrives. onNext and onError restore "Resend OTP".
        findViewById<FincasysTextView>(R.id.btnResendOTP).text = "Resending OTP"
        findViewById<ProgressBar>(R.id.progressResendOTP).visibility = View.VISIBLE
        restCall.resendOtp(
            "resendOtp",
            countryCode,
            mobileNumber,
            "yes",
        )?.subscribeOn(Schedulers.io())?.observeOn(Schedulers.newThread())?.subscribe(object :
            Subscriber<CommonResponse>() {
            override fun onCompleted() {}
            // A network failure shows the resend link again without a toast.
            override fun onError(e: Throwable) {
                runOnUiThread(Runnable {
                    findViewById<LinearLayout>(R.id.layoutResendOTP).visibility = View.VISIBLE
                    findViewById<FincasysTextView>(R.id.tvResendOTPTime).visibility = View.GONE

                    findViewById<ProgressBar>(R.id.progressResendOTP).visibility = View.GONE
                    findViewById<FincasysTextView>(R.id.btnResendOTP).text = "Resend OTP"
                })
            }

            override fun onNext(response: CommonResponse?) {
                runOnUiThread(Runnable {
                    findViewById<ProgressBar>(R.id.progressResendOTP).visibility = View.GONE
                    findViewById<FincasysTextView>(R.id.btnResendOTP).text = "Resend OTP"
                    if (response?.getStatus().equals(VariableBag.SUCCESS.toString())) {
                        run {
                            findViewById<LinearLayout>(R.id.layoutResendOTP).visibility = View.GONE
                            findViewById<FincasysTextView>(R.id.tvResendOTPTime).visibility = View.VISIBLE
                            reverseTimer(60,findViewById<FincasysTextView>(R.id.tvResendOTPTime))
                        }
                    } else {
                        run {
                            findViewById<LinearLayout>(R.id.layoutResendOTP).visibility = View.VISIBLE
                            findViewById<FincasysTextView>(R.id.tvResendOTPTime).visibility = View.GONE

                            // The !! throws if the response or its message is null on a failed
                            // status.
                            KToasty.error(
                                this@NewOTPActivity,
                                response?.getMessage()!!,
                                Toast.LENGTH_SHORT,
                                true
                            ).show()
                        }
                    }
                })
            }
        })
    }

    override fun onResume() {
        super.onResume()
    }


    /**
     * Puts the given code into the OTP field. Submitting still goes through the submit button or
     * the field's completion listener.
     */
    override fun onOtpReceived(otp: String?) {
        findViewById<OtpView>(R.id.otpView).setText(otp)

    }

    override fun onOtpTimeout() {
    }

    /**
     * Nested callback contract whose single method takes a Boolean.
     */
    interface CallbackListener {
        /*  This is the data we want to transfer */
        fun onOTPReceived(data: Boolean)
    }
}
