/*
 * A full-screen dialog that either verifies a six-digit code for a call request or asks the server
 * to send that code by SMS. Both actions go through one callRequestAction request, and the sendSMS
 * flag tells them apart. onViewCreated must first set up the REST client, the preference manager
 * and the stored login before any button can reach callVerifyOTP. A confirmed code closes the
 * dialog and reports true to callbackListener. Any other outcome restores the button and spinner
 * that were in use and leaves the dialog open.
 */
package com.rentania.hrmilestone.fragment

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
import rx.Single
import rx.Subscriber
import rx.schedulers.Schedulers

/**
 * The request id, action value and listener live only in constructor fields. The defaults of empty
 * strings and a null listener are what a no-argument construction leaves in them.
 */
class OTPCallRequestFragment(private val callRequestId: String = "", private val actionOptionsValue: String = "", val callbackListener: CallbackListener? = null): DialogFragment() {



    /**
     * These are assigned in onViewCreated; reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var restCall: RestCall
    private lateinit var loginResponse: LoginResponse
    private lateinit var preferenceManager: PreferenceManager


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate, before the dialog window is built, so the frameless
        // full-screen style applies to it.
        setStyle(STYLE_NO_FRAME, R.style.full_screen_dialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_o_t_p_callback_request, container, false)
    }



    interface CallbackListener {
        /**
         * In the shown code this is called only with true, after the server reports success for a
         * code check.
         */
        fun onOTPReceived(data: Boolean)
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
        val baseUrl = preferenceManager.getBaseUrl()
        // The service is built against the base URL kept in preferences; the !! throws when none
        // is stored.
        restCall = RestClient.createService(RestCall::class.java, baseUrl!!)
        // The login is read as an object stored under the class's simple name, and its
        // serviceProviderName is sent with each request.
        loginResponse = preferenceManager.getObject(
            LoginResponse::class.simpleName,
            LoginResponse::class.java
        )!! as LoginResponse
        requireView().findViewById<ImageView>(R.id.imgCloseOTPDialog)
            .setOnClickListener { dismiss() }
        requireView().findViewById<FincasysTextView>(R.id.btnSubmitNow).setOnClickListener {
            val otp: String = requireView().findViewById<OtpView>(R.id.otpView).getText().toString()
            // Only a code of exactly six characters is sent, so "12345" gets the error toast. The
            // button is disabled until the reply arrives to stop a second submit.
            if (otp.length == 6) {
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
        requireView().findViewById<FincasysTextView>(R.id.btnSendSMS).setOnClickListener {
            // The label shows progress while the request runs; onNext and onError both set it back
            // to "SEND".
            requireView().findViewById<FincasysTextView>(R.id.btnSendSMS).text = "SENDING SMS"
            requireView().findViewById<ProgressBar>(R.id.progressSendSMS).visibility = View.VISIBLE
            callVerifyOTP(true)
            Tools.hideSoftKeyboard(requireActivity())
        }
    }

    /**
     * Each path shows and later hides its own spinner, so a verify and an SMS request can be told
     * apart on screen.
     */
    private fun callVerifyOTP(sendSMS: Boolean) {
        if (!sendSMS) {
            requireView().findViewById<ProgressBar>(R.id.progressVerifyOTP).visibility = View.VISIBLE
        } else {
            requireView().findViewById<ProgressBar>(R.id.progressSendSMS).visibility = View.VISIBLE
        }
        // The typed code is sent on the SMS path too. The work runs on an io thread and results
        // arrive on a new thread, which is why each handler posts its view changes through
        // runOnUiThread.
        restCall.callRequestAction("callRequestAction", callRequestId, actionOptionsValue, loginResponse.serviceProviderName, requireView().findViewById<OtpView>(R.id.otpView).getText().toString(), sendSMS, preferenceManager.getRegisteredUserId())?.subscribeOn(Schedulers.io())?.observeOn(Schedulers.newThread())?.subscribe(object : Subscriber<CommonResponse>() {
            override fun onCompleted() {}
            // A failed request only restores the controls of the path that started it; no message
            // is shown.
            override fun onError(e: Throwable) {
                // When the fragment is no longer attached, activity is null and the view updates
                // are skipped.
                if (activity != null) {
                    requireActivity().runOnUiThread(Runnable {
                        if (!sendSMS) {
                            requireView().findViewById<ProgressBar>(R.id.progressVerifyOTP).visibility = View.GONE
                            requireView().findViewById<FincasysTextView>(R.id.btnSubmitNow).isEnabled = true
                            requireView().findViewById<FincasysTextView>(R.id.btnSubmitNow).isClickable = true
                        } else {
                            requireView().findViewById<FincasysTextView>(R.id.btnSendSMS).text = "SEND"
                            requireView().findViewById<ProgressBar>(R.id.progressSendSMS).visibility = View.GONE
                        }
                    })
                }
            }

            override fun onNext(response: CommonResponse?) {
                if (activity != null) {
                    requireActivity().runOnUiThread(Runnable {
                        if (sendSMS) {
                            requireView().findViewById<FincasysTextView>(R.id.btnSendSMS).text = "SEND"
                            requireView().findViewById<ProgressBar>(R.id.progressSendSMS).visibility = View.GONE
                            // Success is decided by comparing the response status with
                            // VariableBag.SUCCESS as a string.
                            if (response?.status == VariableBag.SUCCESS.toString()) {
                                KToasty.success(requireContext(), response!!.message!!, Toast.LENGTH_SHORT, true).show()
                            }else{
                                // A missing response or message shows a generic text.
                                KToasty.error(requireContext(), response?.message ?: "Something went wrong", Toast.LENGTH_SHORT, true).show()
                            }
                        } else {
                            requireView().findViewById<FincasysTextView>(R.id.btnSubmitNow).isEnabled = true
                            requireView().findViewById<FincasysTextView>(R.id.btnSubmitNow).isClickable = true
                            requireView().findViewById<ProgressBar>(R.id.progressVerifyOTP).visibility = View.GONE
                            if (response?.status == VariableBag.SUCCESS.toString()) {
                                // The dialog is dismissed before the listener is told, so the
                                // listener runs after this dialog has been asked to close.
                                dismiss()
                                callbackListener?.onOTPReceived(true)
                            }else{
                                // A rejected code keeps the dialog open with the submit button
                                // enabled for another try.
                                KToasty.error(requireContext(), response?.message ?: "Something went wrong", Toast.LENGTH_SHORT, true).show()
                            }
                        }
                    })
                }
            }
        })
    }

}
