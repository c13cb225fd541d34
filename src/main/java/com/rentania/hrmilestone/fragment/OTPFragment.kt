/*
 * A full-screen dialog takes a six-digit code sent to a phone number, checks it with the server,
 * and offers a new code once a 60-second countdown ends. The constructor arguments carry the
 * number, country code, push token and language, and onViewCreated wires the views, builds the
 * REST service and starts the countdown. Submit runs callVerifyOTPLogin, which calls the server
 * off the main thread and posts each result back to the UI thread. On success in login mode it
 * stores the session and opens the home screen; otherwise it reports to CallbackListener. Resend
 * runs callResendOTPLogin, and resendTimer is shared by reverseTimer and onDestroyView so that
 * only one countdown runs.
 */
package com.rentania.hrmilestone.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import com.mukesh.OtpView
import com.rentania.hrmilestone.R
import com.rentania.hrmilestone.network.RestCall
import com.rentania.hrmilestone.network.RestClient
import com.rentania.hrmilestone.newTheme.activity.HomePageNewActivity
import com.rentania.hrmilestone.responses.CommonResponse
import com.rentania.hrmilestone.responses.LoginResponse
import com.rentania.hrmilestone.toast.KToasty
import com.rentania.hrmilestone.utils.FincasysTextView
import com.rentania.hrmilestone.utils.PreferenceManager
import com.rentania.hrmilestone.utils.Tools
import com.rentania.hrmilestone.utils.VariableBag.City_Id
import com.rentania.hrmilestone.utils.VariableBag.Country_id
import com.rentania.hrmilestone.utils.VariableBag.IS_LOGGED_IN
import com.rentania.hrmilestone.utils.VariableBag.SUCCESS
import com.rentania.hrmilestone.utils.VariableBag.State_Id
import rx.schedulers.Schedulers

/**
 * isFromLogin picks the branch taken after a successful check: true stores the login and opens the
 * home screen, false hands the result to callbackListener.
 */
class OTPFragment(
    private val isFromLogin: Boolean = false,
    private val callbackListener: CallbackListener? = null,
    private val mobileNumber: String = "",
    private val countryCode: String = "",
    private var fcmToken: String = "",
    private var languageCode: String = ""
) : DialogFragment() {

    /**
     * Set in onViewCreated; both network methods read it, so they must not run before the view is
     * created.
     */
    private lateinit var preferenceManager: PreferenceManager
    /**
     * Built in onViewCreated from the stored base URL and used by both the verify and the resend
     * request.
     */
    private lateinit var restCall: RestCall
    var lngcode = "en"
    /**
     * callVerifyOTPLogin overwrites the default "0" with the string "false" or "true", depending
     * on isFromLogin.
     */
    var isMobileChanged = "0"
    /**
     * Holds the one running countdown: reverseTimer cancels any earlier timer before it starts a
     * new one, and onDestroyView cancels it.
     */
    private var resendTimer: CountDownTimer? = null

    override fun onDestroyView() {
        // Stops further ticks from writing to a TextView whose view has been destroyed.
        resendTimer?.cancel()
        resendTimer = null
        super.onDestroyView()
    }

    /**
     * Gets true only after a successful check when not in login mode, and false after a request
     * error or any non-success status in either mode.
     */
    interface CallbackListener {
        fun onOTPReceived(data: Boolean)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // STYLE_NO_FRAME removes the standard dialog frame so the layout and the
        // full_screen_dialog style set the look.
        setStyle(STYLE_NO_FRAME, R.style.full_screen_dialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {

        // The container is passed only for layout parameters; DialogFragment attaches the view
        // itself.
        return inflater.inflate(R.layout.fragment_o_t_p, container, false)
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Rebuilt by the system after a rotation or a restore, the dialog has lost its listener and
        // the number, so it closes.
        if (callbackListener == null) {
            dismiss()
            return
        }

        // With countryCode "+1" and mobileNumber "5550100" the label reads "+1 5550100".
        requireView().findViewById<FincasysTextView>(R.id.tvMobileNumber).text =
            "$countryCode $mobileNumber"
        preferenceManager = PreferenceManager(requireContext())
        // The !! throws a NullPointerException when no base URL is stored, so one must be saved
        // before this dialog is shown.
        val baseUrl = preferenceManager.baseUrl!!
        restCall = RestClient.createService(RestCall::class.java, baseUrl)

        lngcode = languageCode

        requireView().findViewById<ImageView>(R.id.imgCloseOTPDialog).setOnClickListener {
            dismiss()
        }

        // Starts at once, so a new code cannot be requested for the first 60 seconds; onFinish
        // then shows layoutResendOTP.
        reverseTimer(
            60,
            requireView().findViewById(R.id.tvResendOTPTime)
        )

        requireView().findViewById<FincasysTextView>(R.id.btnResendOTP)
            .setOnClickListener {
                callResendOTPLogin()
            }

        requireView().findViewById<FincasysTextView>(R.id.btnSubmitNow).setOnClickListener {
            // Only input of exactly six characters is sent; any other length shows the toast. The
            // button is disabled so a second tap cannot send a duplicate request, and both
            // callbacks enable it again.
            if (requireView().findViewById<OtpView>(R.id.otpView).text.toString().length == 6) {
                requireView().findViewById<FincasysTextView>(R.id.btnSubmitNow).isEnabled = false
                requireView().findViewById<FincasysTextView>(R.id.btnSubmitNow).isClickable = false
                requireView().findViewById<ProgressBar>(R.id.progressVerifyOTP).visibility =
                    View.VISIBLE
                callVerifyOTPLogin()
                Tools.hideSoftKeyboard(requireActivity())

            } else {
                // Keeps the button usable so the user can correct the code and tap again.
                requireView().findViewById<FincasysTextView>(R.id.btnSubmitNow).isEnabled = true
                requireView().findViewById<FincasysTextView>(R.id.btnSubmitNow).isClickable = true
                KToasty.error(requireContext(), "Please enter OTP", Toast.LENGTH_SHORT, true).show()
            }
        }
    }

    private fun callVerifyOTPLogin() {
        requireView().findViewById<ProgressBar>(R.id.progressVerifyOTP).visibility = View.VISIBLE

        isMobileChanged =
            if (isFromLogin) "false" else "true"
        // The entered code is read from the OtpView at the moment of the call, together with the
        // stored user id, the number, the country code and the push token.
        val callVerifyOtp = restCall.doSPVerifyChangeMobile(
            "sp_verify_change_mobile",
            preferenceManager.registeredUserId,
            mobileNumber,
            countryCode,
            requireView().findViewById<OtpView>(
                R.id.otpView
            ).text.toString(),
            fcmToken
        )

        // subscribeOn runs the request on the IO scheduler and observeOn delivers callbacks on a
        // new background thread, so every view change is wrapped in runOnUiThread. The activity
        // null check skips UI work when the fragment is no longer attached.
        callVerifyOtp?.subscribeOn(Schedulers.io())?.observeOn(Schedulers.newThread())
            ?.subscribe(object : rx.Subscriber<LoginResponse?>() {
                override fun onCompleted() {}
                // A network or parsing failure restores the submit button and hides the spinner so
                // the user can retry, then reports false.
                override fun onError(e: Throwable) {
                    if (activity != null) {
                        requireActivity().runOnUiThread {
                            requireView().findViewById<ProgressBar>(R.id.progressVerifyOTP).visibility =
                                View.GONE
                            requireView().findViewById<FincasysTextView>(
                                R.id.btnSubmitNow
                            ).isEnabled = true
                            requireView().findViewById<FincasysTextView>(
                                R.id.btnSubmitNow
                            ).isClickable = true
                            KToasty.error(
                                requireContext(),
                                "Something went wrong, please try again",
                                Toast.LENGTH_SHORT,
                                true
                            ).show()
                            callbackListener?.onOTPReceived(false)
                        }
                    }
                }

                override fun onNext(response: LoginResponse?) {
                    if (activity != null) {
                        requireActivity().runOnUiThread {
                            // The button is enabled again before the status is checked, so a
                            // failed check leaves it usable.
                            requireView().findViewById<FincasysTextView>(R.id.btnSubmitNow).isEnabled =
                                true
                            requireView().findViewById<FincasysTextView>(R.id.btnSubmitNow).isClickable =
                                true
                            requireView().findViewById<ProgressBar>(R.id.progressVerifyOTP).visibility =
                                View.GONE

                            // The status is compared as text with SUCCESS converted by toString().
                            if (response?.status == SUCCESS.toString()) {
                                dismiss()
                                if (isFromLogin) {
                                    // Saves the whole response under the class's simple name, then
                                    // sets the logged-in flag, the language, the city, state and
                                    // country ids, the name and the image, which other screens
                                    // read from preferences.
                                    preferenceManager.setObject(
                                        LoginResponse::class.simpleName,
                                        response
                                    )
                                    preferenceManager.setKeyValueBoolean(
                                        IS_LOGGED_IN,
                                        true
                                    )
                                    preferenceManager.currentLanguage = languageCode
                                    preferenceManager.setKeyValueString(
                                        City_Id,
                                        response.cityId
                                    )
                                    preferenceManager.setKeyValueString(
                                        "username",
                                        response.serviceProviderName
                                    )
                                    preferenceManager.setKeyValueString(
                                        State_Id,
                                        response.stateId
                                    )
                                    preferenceManager.setKeyValueString(
                                        Country_id,
                                        response.countryId
                                    )
                                    preferenceManager.setKeyValueString(
                                        "profile",
                                        response.serviceProviderUserImage
                                    )
                                    // Replaces the stored user id with the one from the response,
                                    // so later requests send the id of the user who just logged
                                    // in.
                                    preferenceManager.registeredUserId =
                                        response.serviceProviderUsersId

                                    // The !! requires a successful login response to carry a
                                    // message; a missing one throws a NullPointerException.
                                    KToasty.success(
                                        requireActivity(),
                                        response.message!!,
                                        Toast.LENGTH_SHORT,
                                        true
                                    )
                                        .show()
                                    // The host activity is finished after the home screen starts,
                                    // so Back does not return to the login screen.
                                    startActivity(
                                        Intent(
                                            context,
                                            HomePageNewActivity::class.java
                                        )
                                    )
                                    activity?.finish()
                                } else {
                                    dismiss()
                                    callbackListener?.onOTPReceived(true)
                                }
                            } else {
                                // Any non-success status, including a null response, reports false
                                // to the caller. A missing message falls back to a generic text.
                                callbackListener?.onOTPReceived(false)
                                KToasty.error(
                                    requireContext(),
                                    response?.message ?: "Something went wrong, please try again",
                                    Toast.LENGTH_SHORT,
                                    true
                                ).show()
                            }
                        }
                    }
                }
            })
    }

    private fun callResendOTPLogin() {

        // The label shows progress while the request runs; both callbacks set it back to "Resend
        // OTP".
        requireView().findViewById<FincasysTextView>(R.id.btnResendOTP).text = "Resending OTP"
        requireView().findViewById<ProgressBar>(R.id.progressResendOTP).visibility = View.VISIBLE

        // Unlike the verify call, this request passes the country code before the mobile number.
        val callResendOtp = restCall.resendOtpChangeMobile(
            "resendOtpChangeMobile",
            preferenceManager.registeredUserId, countryCode, mobileNumber
        )
        callResendOtp?.subscribeOn(Schedulers.io())?.observeOn(Schedulers.newThread())
            ?.subscribe(object : rx.Subscriber<CommonResponse>() {
                override fun onCompleted() {}
                // On failure the resend controls stay visible and the countdown label is hidden,
                // so the user can tap Resend again at once.
                override fun onError(e: Throwable) {
                    if (activity != null) {
                        requireActivity().runOnUiThread {
                            requireView().findViewById<LinearLayout>(R.id.layoutResendOTP).visibility =
                                View.VISIBLE
                            requireView().findViewById<FincasysTextView>(R.id.tvResendOTPTime).visibility =
                                View.GONE
                            requireView().findViewById<ProgressBar>(R.id.progressResendOTP).visibility =
                                View.GONE
                            requireView().findViewById<FincasysTextView>(R.id.btnResendOTP).text =
                                "Resend OTP"
                            KToasty.error(
                                requireContext(),
                                "Something went wrong, please try again",
                                Toast.LENGTH_SHORT,
                                true
                            ).show()
                        }
                    }

                }

                override fun onNext(response: CommonResponse?) {
                    if (activity != null) {
                        requireActivity().runOnUiThread {
                            requireView().findViewById<ProgressBar>(R.id.progressResendOTP).visibility =
                                View.GONE
                            requireView().findViewById<FincasysTextView>(R.id.btnResendOTP).text =
                                "Resend OTP"
                            // On success the resend controls are hidden and a new 60-second
                            // countdown starts. reverseTimer cancels the old timer first, so two
                            // countdowns never write to the same label.
                            if (response?.status == SUCCESS.toString()) {
                                requireView().findViewById<LinearLayout>(R.id.layoutResendOTP).visibility =
                                    View.GONE
                                requireView().findViewById<FincasysTextView>(R.id.tvResendOTPTime).visibility =
                                    View.VISIBLE
                                reverseTimer(
                                    60,
                                    requireView().findViewById(R.id.tvResendOTPTime)
                                )
                            } else {
                                // A refused resend leaves the controls visible and shows the
                                // server's message, or the generic text if it has none.
                                requireView().findViewById<LinearLayout>(R.id.layoutResendOTP).visibility =
                                    View.VISIBLE
                                requireView().findViewById<FincasysTextView>(R.id.tvResendOTPTime).visibility =
                                    View.GONE
                                KToasty.error(
                                    requireContext(),
                                    response?.message ?: "Something went wrong, please try again",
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
     * Counts Seconds down in one-second ticks and writes the remaining time to tv as minutes and
     * seconds. Seconds * 1000 is computed as an Int before toLong, which is fine for the 60 passed
     * here.
     */
    private fun reverseTimer(Seconds: Int, tv: TextView) {
        resendTimer?.cancel()
        resendTimer = object : CountDownTimer((Seconds * 1000).toLong(), 1000) {
            @SuppressLint("SetTextI18n")
            override fun onTick(millisUntilFinished: Long) {
                // With 45,300 ms left, seconds is 45, hours 0, tempMint 45 and minutes 0, so the
                // label reads "Resend OTP in 00:45". Hours are split off but not shown: 3,725 s
                // would read "02:05".
                val seconds = (millisUntilFinished / 1000).toInt()
                val hours = seconds / (60 * 60)
                val tempMint = seconds - hours * 60 * 60
                val minutes = tempMint / 60
                tv.text = "Resend OTP in " + String.format(
                    "%02d", minutes
                ) + ":" + String.format("%02d", tempMint - minutes * 60)
            }

            override fun onFinish() {
                // The timer is cancelled when the view is destroyed; if it still finishes without a
                // view, requireView() throws IllegalStateException, which is caught here instead of
                // crashing.
                try {
                    // Hides the countdown label and shows the resend controls once the time is up.
                    tv.visibility = View.GONE
                    requireView().findViewById<LinearLayout>(R.id.layoutResendOTP).visibility =
                        View.VISIBLE
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }.start()
    }
}
