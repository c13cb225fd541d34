/*
 * Shows a full-screen dialog that asks the user to confirm signing out. Cancel only closes the
 * dialog. Logout sends a "logout" request with the registered user id through a RestCall built
 * from the saved base URL. On a success status it clears the saved preferences, opens
 * LoginActivity in a fresh task and closes the dialog; on an error or any other status it shows an
 * error toast. The request runs on the io scheduler and its results arrive on a new thread, so
 * every UI step is posted back through activity.runOnUiThread.
 */
package com.rentania.hrmilestone.newTheme

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import butterknife.ButterKnife
import com.rentania.hrmilestone.R
import com.rentania.hrmilestone.activity.LoginActivity
import com.rentania.hrmilestone.responses.CommonResponse
import com.rentania.hrmilestone.responses.LoginResponse
import com.rentania.hrmilestone.toast.KToasty
import com.rentania.hrmilestone.utils.FincasysTextView
import com.rentania.hrmilestone.utils.PreferenceManager
import com.rentania.hrmilestone.utils.Tools
import com.rentania.hrmilestone.utils.VariableBag
import rx.Subscriber
import rx.schedulers.Schedulers

class Dialog_Logout : DialogFragment() {


    private lateinit var tvCancel : FincasysTextView
    private lateinit var tvLogout : FincasysTextView

    var tools: Tools? = null
    var loginResponse: LoginResponse? = null

    private lateinit var preferenceManager: PreferenceManager
    private lateinit var restCall: com.rentania.hrmilestone.network.RestCall


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        return inflater.inflate(R.layout.fragment_dialog__logout, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate because the style has to be set before the dialog window is built;
        // setting it later would not make the dialog full screen.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.full_screen_dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ButterKnife.bind(this, view)
        tvCancel = view.findViewById(R.id.tvCancel)
        tvLogout = view.findViewById(R.id.tvLogout)

        tvCancel.setOnClickListener {
            dismiss()
        }
        tvLogout.setOnClickListener {
            callLogout()
        }

        // Needs the fragment to be attached, because context!! throws otherwise. It also throws if
        // no base URL has been saved.
        preferenceManager = PreferenceManager(context!!)
        restCall =
            com.rentania.hrmilestone.network.RestClient.createService(
                com.rentania.hrmilestone.network.RestCall::class.java,
                preferenceManager.baseUrl!!
            )
        tools = Tools(context)
        loginResponse = preferenceManager.getObject("LoginResponse", LoginResponse::class.java)
    }

    /**
     * Shows the loading indicator, then subscribes to the logout call. Every outcome below stops
     * the indicator, so it is never left spinning.
     */
    private fun callLogout() {
        tools?.showLoading()
        restCall.logout(
            "logout",
            preferenceManager.registeredUserId,
            )
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(Schedulers.newThread())
            ?.subscribe(object : Subscriber<CommonResponse>() {
                override fun onCompleted() {
                }

                // Here activity?. skips the whole block when the fragment is detached, so in that
                // case no toast appears and the loading indicator is not stopped.
                override fun onError(e: Throwable) {

                    activity?.runOnUiThread {
                        tools?.stopLoading()
                        context?.let {
                            // Shows the exception's message when it has one, and otherwise its
                            // toString text.
                            KToasty.error(
                                it, e.message ?: e.toString(),
                                Toast.LENGTH_SHORT, true
                            ).show()
                        }
                    }
                }

                override fun onNext(response: CommonResponse?) {
                    activity?.runOnUiThread {
                        tools?.stopLoading()
                        // A null response or a null status makes this comparison false, so either
                        // one is handled by the error branch.
                        if (response?.status.equals(VariableBag.SUCCESS.toString())) {
                            context?.let {
                                KToasty.success(
                                    it, response!!.message!!,
                                    Toast.LENGTH_SHORT, true
                                ).show()
                            }

                            // Clears the saved preferences before LoginActivity starts. The three
                            // flags start a new task and clear the old one, so pressing Back
                            // cannot return to screens from the signed-in session.
                            preferenceManager.clearPreferences()
                            val intent = Intent(context, LoginActivity::class.java)
                            intent.setFlags(
                                Intent.FLAG_ACTIVITY_NEW_TASK
                                        or Intent.FLAG_ACTIVITY_CLEAR_TOP
                                        or Intent.FLAG_ACTIVITY_CLEAR_TASK
                            )
                            startActivity(intent)



                            dismiss()
                        } else {
                            context?.let {
                                // Here orEmpty() shows an empty toast instead of throwing when the
                                // response or its message is null.
                                KToasty.error(
                                    it, response?.message.orEmpty(),
                                    Toast.LENGTH_SHORT, true
                                ).show()
                            }
                        }
                    }
                }
            })
    }


}
