/*
 * Shows a full-screen dialog where the user either verifies a six-digit OTP for a call request or
 * asks for that OTP by SMS. Both buttons go through callVerifyOTP, which sends one REST call with
 * a flag choosing the mode, then updates the UI from the RxJava callbacks on the UI thread.
 * onViewCreated must set up the preference manager, REST client and stored login data before
 * either button can use them. Only a successful verification closes the dialog and reports true to
 * the listener.
 */
package com.rentania.hrmilestone.newTheme.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import com.mukesh.OtpView
import com.rentania.hrmilestone.R
import com.rentania.hrmilestone.network.RestCall
import com.rentania.hrmilestone.network.RestClient
import com.rentania.hrmilestone.responses.CommonResponse
import com.rentania.hrmilestone.responses.LoginResponse
import com.rentania.hrmilestone.toast.KToasty
import com.rentania.hrmilestone.utils.FincasysTextView
import com.rentania.hrmilestone.utils.PreferenceManager
import com.rentania.hrmilestone.utils.Tools
import com.rentania.hrmilestone.utils.VariableBag
import rx.Subscriber
import rx.schedulers.Schedulers

/**
 * With the default null listener the dialog closes as soon as its view is built, so a caller must
 * pass a listener for it to be usable.
 */
class OTPCallRequestFragmentNew(
    private val callRequestId: String = "",
    private val actionOptionsValue: String = "",
    val callbackListener: CallbackListener? = null
) : DialogFragment() {

    /**
     * These three are set in onViewCreated and read by callVerifyOTP, so no request can be sent
     * before that method has run.
     */
    private lateinit var preferenceManager: PreferenceManager
    private lateinit var restCall: RestCall
    private lateinit var loginResponse: LoginResponse

    /**
     * In the code shown, onOTPReceived is called only with true, and only after a successful
     * verification, never after an SMS request.
     */
    interface CallbackListener {
        fun onOTPReceived(data: Boolean)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A frameless style together with the full_screen_dialog theme makes the dialog cover the
        // whole screen instead of showing as a small framed window.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.full_screen_dialog);
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_o_t_p_callback_request, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Rebuilt by the system after a rotation or a restore, the dialog has lost its listener and
        // the request, so it closes.
        if (callbackListener == null) {
            dismiss()
            return
        }

        preferenceManager = PreferenceManager(requireContext())
        val baseUrl = preferenceManager.baseUrl
        // The !! throws if no base URL has been saved in preferences, so a base URL must be stored
        // before this dialog opens.
        restCall = RestClient.createService(RestCall::class.java, baseUrl!!)
        // The stored login object supplies serviceProviderName for every request, and the cast
        // fails if nothing was saved under the class's simple name.
        loginResponse = preferenceManager.getObject(
            LoginResponse::class.java.simpleName,
            LoginResponse::class.java
        ) as LoginResponse

        requireView().findViewById<ImageView>(R.id.imgCloseOTPDialog).setOnClickListener {
            this@OTPCallRequestFragmentNew.dismiss()
        }

        requireView().findViewById<FincasysTextView>(R.id.btnSubmitNow).setOnClickListener {
            // Only an entry of exactly six characters is sent: "12345" shows the error toast
            // instead. The button stays disabled until onNext or onError enables it again, which
            // blocks duplicate submits while a request is running.
            if (requireView().findViewById<OtpView>(R.id.otpView).text.toString().length==6) {
                requireView().findViewById<FincasysTextView>(R.id.btnSubmitNow).isEnabled = false
                requireView().findViewById<FincasysTextView>(R.id.btnSubmitNow).isClickable = false
                requireView().findViewById<ProgressBar>(R.id.progressVerifyOTP).visibility = View.VISIBLE
                callVerifyOTP(false)
                Tools.hideSoftKeyboard(requireActivity())
            } else {
                requireView().findViewById<FincasysTextView>(R.id.btnSubmitNow).isEnabled = true
                requireView().findViewById<FincasysTextView>(R.id.btnSubmitNow).isClickable = true
                KToasty.error(requireContext(), "Please enter OTP", Toast.LENGTH_SHORT, true).show()
            }
        }

        // The SMS button is never disabled, so repeated taps can send several requests. The label
        // reads "SENDING SMS" until a response or an error sets it back to "SEND".
        requireView().findViewById<FincasysTextView>(R.id.btnSendSMS).setOnClickListener {
            requireView().findViewById<FincasysTextView>(R.id.btnSendSMS).text =
                String.format("SENDING SMS")
            requireView().findViewById<ProgressBar>(R.id.progressSendSMS).visibility = View.VISIBLE
            callVerifyOTP(true)
            Tools.hideSoftKeyboard(requireActivity())
        }
    }

    // sendSMS = true asks for the OTP by SMS; false verifies the entered OTP.
    private fun callVerifyOTP(sendSMS: Boolean) {
        // In verify mode the click handler has already shown this progress bar, so showing it
        // again changes nothing there.
        if (!sendSMS) requireView().findViewById<ProgressBar>(R.id.progressVerifyOTP).visibility =
            View.VISIBLE else requireView().findViewById<ProgressBar>(R.id.progressSendSMS).visibility =
            View.VISIBLE
        // The OTP text is sent in both modes, so in SMS mode it holds whatever is in the field,
        // which may be empty or partial.
        restCall.callRequestAction(
            "callRequestAction",
            callRequestId,
            actionOptionsValue,
            loginResponse.serviceProviderName,
            requireView().findViewById<OtpView>(R.id.otpView).text.toString(),
            sendSMS,
            preferenceManager.registeredUserId
        ).subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread())
            .subscribe(object : Subscriber<CommonResponse?>() {
                // Nothing needs doing on completion, because onNext and onError already restore
                // the UI.
                override fun onCompleted() {}
                // Results arrive on a new background thread because of observeOn, so the view
                // changes are posted to the UI thread. If the fragment is detached, activity is
                // null and the update is skipped. On an error the controls are reset without any
                // toast.
                override fun onError(e: Throwable) {
                    activity?.runOnUiThread {
                        if (!sendSMS) {
                            requireView().findViewById<ProgressBar>(R.id.progressVerifyOTP).visibility =
                                View.GONE
                            requireView().findViewById<FincasysTextView>(R.id.btnSubmitNow).isEnabled =
                                true
                            requireView().findViewById<FincasysTextView>(R.id.btnSubmitNow).isClickable =
                                true
                        } else {
                            requireView().findViewById<FincasysTextView>(R.id.btnSendSMS).text =
                                String.format("SEND")
                            requireView().findViewById<ProgressBar>(R.id.progressSendSMS).visibility =
                                View.GONE
                        }
                    }
                }

                // A success is a status equal to VariableBag.SUCCESS as a string. In SMS mode
                // success shows the server message, which must be non-null because of the !!.
                override fun onNext(commonResponse: CommonResponse?) {
                    activity?.runOnUiThread {
                        if (sendSMS) {
                            requireView().findViewById<FincasysTextView>(R.id.btnSendSMS).text =
                                String.format("SEND")
                            requireView().findViewById<ProgressBar>(R.id.progressSendSMS).visibility =
                                View.GONE
                            if (commonResponse?.status == VariableBag.SUCCESS.toString()) {
                                KToasty.success(
                                    requireContext(),
                                    commonResponse!!.message!!,
                                    Toast.LENGTH_SHORT,
                                    true
                                ).show()
                            } else {
                                KToasty.error(
                                    requireContext(),
                                    commonResponse?.message ?: "Something went wrong",
                                    Toast.LENGTH_SHORT,
                                    true
                                ).show()
                            }
                        } else {
                            // The submit button is enabled again before the status check, so after
                            // a failed verification the user can correct the OTP and retry.
                            requireView().findViewById<FincasysTextView>(R.id.btnSubmitNow).isEnabled =
                                true
                            requireView().findViewById<FincasysTextView>(R.id.btnSubmitNow).isClickable =
                                true
                            requireView().findViewById<ProgressBar>(R.id.progressVerifyOTP).visibility =
                                View.GONE
                            if (commonResponse?.status == VariableBag.SUCCESS.toString()) {
                                // The dialog is dismissed before the listener runs, so the
                                // listener reacts after this dialog has closed.
                                dismiss()
                                callbackListener?.onOTPReceived(true)
                            } else {
                                KToasty.error(
                                    requireContext(),
                                    commonResponse?.message ?: "Something went wrong",
                                    Toast.LENGTH_SHORT,
                                    true
                                ).show()
                            }
                        }
                    }
                }
            })
    }
}
