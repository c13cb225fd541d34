/*
 * Shows the signed-in user's callback requests in a searchable, pull-to-refresh list and lets them
 * act on each one or get directions to it. onCreate binds the views, reads the saved login and
 * base URL, starts the first load and attaches search handling. Each successful load builds a new
 * adapter whose callbacks lead either to showMenu, which picks an action, or to a navigation
 * intent built from the request's coordinates. showMenu either opens an OTP dialog or calls
 * callBackActionCall, and both paths reload the list once they succeed. Network results arrive on
 * a background thread, so every view change is wrapped in runOnUiThread.
 */
package com.rentania.hrmilestone.newTheme.activity

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupMenu
import android.widget.PopupMenu.OnMenuItemClickListener
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.rentania.hrmilestone.R
import com.rentania.hrmilestone.network.RestCall
import com.rentania.hrmilestone.network.RestClient
import com.rentania.hrmilestone.newTheme.adapter.CallbackRequestAdapter
import com.rentania.hrmilestone.newTheme.fragment.OTPCallRequestFragmentNew
import com.rentania.hrmilestone.responses.CallbackRequestResponse
import com.rentania.hrmilestone.responses.CommonResponse
import com.rentania.hrmilestone.responses.LoginResponse
import com.rentania.hrmilestone.toast.KToasty
import com.rentania.hrmilestone.utils.FincasysEditText
import com.rentania.hrmilestone.utils.PreferenceManager
import com.rentania.hrmilestone.utils.Tools
import com.rentania.hrmilestone.utils.VariableBag

import rx.Subscriber
import rx.schedulers.Schedulers

class CallBackRequestNewActivity : AppCompatActivity() {

    private lateinit var etSearch: FincasysEditText
    private lateinit var imgCloseSearch: ImageView
    private lateinit var imgSearchBar: ImageView
    private lateinit var llSearchbar: RelativeLayout
    private lateinit var imgBack: ImageView
    private lateinit var rvCallBackRequest: RecyclerView
    private lateinit var swipe: SwipeRefreshLayout
    private lateinit var layoutNoData: LinearLayout
    /**
     * Nullable, so every use goes through a safe call; it is set in onCreate before any load
     * starts.
     */
    var tools: Tools? = null
    private lateinit var restCall: RestCall

    private lateinit var preferenceManager: PreferenceManager
    /**
     * Filled once in onCreate; its serviceProviderName is sent with every action request.
     */
    private lateinit var loginResponse: LoginResponse
    /**
     * Replaced on each successful load, so the search watcher always filters whichever list was
     * loaded last.
     */
    private lateinit var callbackRequestAdapter: CallbackRequestAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_call_request)

        preferenceManager = PreferenceManager(this)
        // The service is built from the stored base URL; a null URL throws here, before any view
        // is bound.
        restCall = RestClient.createService(RestCall::class.java, preferenceManager.baseUrl!!)
        tools = Tools(this)

        etSearch = findViewById(R.id.etSearch)
        imgCloseSearch = findViewById(R.id.imgCloseSearch)
        imgSearchBar = findViewById(R.id.imgSearchBar)
        llSearchbar = findViewById(R.id.llSearchbar)
        imgBack = findViewById(R.id.imgBack)
        rvCallBackRequest = findViewById(R.id.rvCallBackRequest)
        swipe = findViewById(R.id.swipe)
        layoutNoData = findViewById(R.id.layoutNoData)
        // The login is stored under the class's simple name; a missing entry throws on the
        // non-null assertion.
        loginResponse = preferenceManager.getObject(LoginResponse::class.simpleName, LoginResponse::class.java)!! as LoginResponse

        imgBack.setOnClickListener { onBackPressed() }
        // Refresh passes true so the full-screen loader is skipped and the swipe spinner is the
        // only progress indicator.
        swipe.setOnRefreshListener { getCallBackRequest(true) }
        rvCallBackRequest.setHasFixedSize(true)
        rvCallBackRequest.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        // The first load starts before the search watcher is attached, and its result arrives
        // asynchronously.
        getCallBackRequest(false)
        etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                imgCloseSearch.visibility = View.VISIBLE
                imgSearchBar.visibility = View.GONE
                // Every text change hands filtering to the adapter, along with the empty-state
                // view and list it may need to toggle.
                callbackRequestAdapter.search(s, layoutNoData, rvCallBackRequest)

                // Once the text is empty, such as after deleting the last character or
                // setText(""), the search icon is restored.
                if (s.isEmpty()) {
                    imgCloseSearch.visibility = View.GONE
                    imgSearchBar.visibility = View.VISIBLE
                }
            }

            override fun afterTextChanged(s: Editable) {

            }

        })

        // Clearing the text also fires onTextChanged with an empty string, which brings back the
        // search icon; the keyboard is then hidden.
        imgCloseSearch.setOnClickListener {
            etSearch.setText("")
            imgCloseSearch.visibility = View.GONE
            Tools.hideSoftKeyboard(this)
        }
    }

    /**
     * getCallBackRequest() method is use to get the callback request to the user.
     */
    fun getCallBackRequest(isSwipe: Boolean) {
        // A non-swipe load shows the blocking loader and hides the empty state until the response
        // arrives.
        if (!isSwipe) {
            tools?.showLoading()
            layoutNoData.visibility = View.GONE
        }

        // Sends the action name, an empty second argument and the registered user id.
        restCall.getCallRequests("getCallRequests",
                "",
                preferenceManager.registeredUserId)
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(Schedulers.newThread())
                ?.subscribe(object : Subscriber<CallbackRequestResponse>() {
                    override fun onCompleted() {

                    }

                    // Any failure, whatever its cause, stops both indicators, shows the empty
                    // state, hides the list and search bar, and shows the connection toast.
                    override fun onError(e: Throwable) {
                        runOnUiThread {
                            tools?.stopLoading()
                            layoutNoData.visibility = View.VISIBLE
                            rvCallBackRequest.visibility = View.GONE
                            llSearchbar.visibility = View.GONE
                            swipe.isRefreshing = false
                            Tools.toast(this@CallBackRequestNewActivity, " No Internet Connection ", Toast.LENGTH_LONG)
                        }
                    }

                    override fun onNext(callbackRequestResponse: CallbackRequestResponse?) {
                        runOnUiThread {
                            swipe.isRefreshing = false
                            tools?.stopLoading()
                            // The status is compared with SUCCESS as a string; a null response or
                            // any other status falls through to the empty state.
                            if (callbackRequestResponse?.status == VariableBag.SUCCESS.toString()) {
                                rvCallBackRequest.visibility = View.VISIBLE
                                llSearchbar.visibility = View.VISIBLE
                                layoutNoData.visibility = View.GONE

                                // The same requests list is passed as both list arguments; a
                                // success response without requests throws on the non-null
                                // assertion.
                                callbackRequestAdapter = CallbackRequestAdapter(this@CallBackRequestNewActivity, callbackRequestResponse!!.requests!!,
                                        callbackRequestResponse.requests!!,
                                        object : CallbackRequestAdapter.CallbackListener {
                                            override fun onActionClick(position: Int, tvSelectAction: TextView, request: CallbackRequestResponse.Request) {
                                                showMenu(tvSelectAction, request)
                                            }

                                            // Navigation is offered only when both coordinates are
                                            // present and not blank after trimming.
                                            override fun onDirectionClick(position: Int, request: CallbackRequestResponse.Request) {
                                                val latitude = request.societyLatitude
                                                val longitude = request.societyLongitude

                                                if (latitude != null && longitude != null && longitude.trim().isNotEmpty() && latitude.trim().isNotEmpty()) {
                                                    val mPackageManager = packageManager
                                                    // The installed-package check comes first because
                                                    // the intent is pinned to the maps app and could not
                                                    // be started without it.
                                                    if (isPackageInstalled("com.google.android.apps.maps", mPackageManager)) {
                                                        // For latitude "23.0" and longitude "72.5", this
                                                        // builds google.navigation:q=23.0,72.5.
                                                        val gmmIntentUri = Uri.parse("google.navigation:q=$latitude,$longitude")
                                                        val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
                                                        mapIntent.setPackage("com.google.android.apps.maps")
                                                        startActivity(mapIntent)
                                                    } else {
                                                        KToasty.info(this@CallBackRequestNewActivity, resources.getString(R.string.google_map_not_found), Toast.LENGTH_SHORT, true).show()
                                                    }
                                                } else {
                                                    Toast.makeText(this@CallBackRequestNewActivity, "Navigation service is not available..!", Toast.LENGTH_SHORT).show()
                                                }
                                            }

                                        })
                                rvCallBackRequest.adapter = callbackRequestAdapter
                            } else {
                                rvCallBackRequest.visibility = View.GONE
                                llSearchbar.visibility = View.GONE
                                layoutNoData.visibility = View.VISIBLE
                            }
                        }
                    }
                })
    }

    /**
     * Builds a popup from two parallel lists in actionOptions: the item id is the value parsed as
     * an int, the order is its index and the title is its name. For example, names ["A","B"] and
     * values ["1","3"] give items A with id 1 and B with id 3. Any exception, such as missing
     * options or a non-numeric value, is swallowed, and then no menu appears.
     */
    fun showMenu(tvSelectAction: TextView, request: CallbackRequestResponse.Request) {
        try {
            var attendenceAction: String
            var attendenceValue: Int
            val popupMenu = PopupMenu(this@CallBackRequestNewActivity, tvSelectAction)
            for (i in 0 until request.actionOptions!!.name!!.size) {
                popupMenu.menu.add(0,
                        request.actionOptions.value!![i].toInt(), i,
                        request.actionOptions.name?.get(i))
            }

            // The clicked item is matched back to its index by title rather than by item id; if
            // two names repeat, the first match wins.
            popupMenu.setOnMenuItemClickListener(OnMenuItemClickListener { item ->
                attendenceAction = item!!.title.toString()
                for (i in request.actionOptions.name!!.indices) {
                    if (attendenceAction == request.actionOptions.name[i]) {
                        attendenceValue = request.actionOptions.value!![i].toInt()
                        // Action 3 needs OTP confirmation first
                        if (attendenceValue == 3) {
                            val otpcrfn = OTPCallRequestFragmentNew(request.callRequestId.toString(), "3", object : OTPCallRequestFragmentNew.CallbackListener {
                                override fun onOTPReceived(data: Boolean) {
                                    if (data) {
                                        getCallBackRequest(false)
                                    }
                                }
                            })
                            otpcrfn.isCancelable = false
                            otpcrfn.show(supportFragmentManager, "OTP Dialog")
                        } else {
                            // Every other value is posted straight away with an empty OTP.
                            callBackActionCall(request.actionOptions.value[i].toInt(), "", request)
                        }
                        return@OnMenuItemClickListener true
                    }
                }
                // A title with no match is still reported as handled, so nothing else runs.
                true
            })
            popupMenu.show()
        } catch (e: Exception) {
        }
    }

    //Code for action call for call back request
    private fun callBackActionCall(position: Int, otp: String, request: CallbackRequestResponse.Request) {
        tools?.showLoading()

        restCall.callRequestAction("callRequestAction",
                request.callRequestId,
                position.toString(),
                loginResponse.serviceProviderName,
                otp,
                false,
                preferenceManager.registeredUserId)
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(Schedulers.newThread())
                ?.subscribe(object : Subscriber<CommonResponse>() {
                    override fun onCompleted() {}
                    // A failure only stops the loader and shows no message.
                    override fun onError(e: Throwable) {
                        runOnUiThread { tools?.stopLoading() }
                    }

                    override fun onNext(commonResponse: CommonResponse?) {
                        runOnUiThread {
                            tools?.stopLoading()
                            // On success the list is reloaded with the blocking loader, then the
                            // server message is shown; a null message would throw here.
                            if (commonResponse?.status == VariableBag.SUCCESS.toString()) {
                                getCallBackRequest(false)
                                KToasty.success(this@CallBackRequestNewActivity, commonResponse!!.message!!, Toast.LENGTH_SHORT, true).show()
                            } else {
                                // A null response or message falls back to a generic text.
                                KToasty.info(this@CallBackRequestNewActivity, commonResponse?.message ?: "Something went wrong", Toast.LENGTH_SHORT, true).show()
                            }
                        }
                    }
                })
    }

    /**
     * getPackageInfo throws NameNotFoundException when the package is absent, and that exception
     * is mapped to false.
     */
    private fun isPackageInstalled(packagename: String, packageManager: PackageManager): Boolean {
        return try {
            packageManager.getPackageInfo(packagename, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    /**
     * The toolbar's up arrow behaves the same as the back button.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

}
