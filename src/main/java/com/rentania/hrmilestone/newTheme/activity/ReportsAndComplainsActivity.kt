/*
 * Shows the signed-in user's complaints in a searchable list that is fetched from the server
 * through an Rx subscription. onCreate builds the REST service from the stored base URL, reads the
 * saved login, wires up the views and starts the first load. A pull-to-refresh runs the same load
 * again but without the full-screen loader. Each successful response replaces the adapter, and the
 * search field filters through that adapter while switching between a search icon and a close
 * button. A list item's direction action opens navigation in Google Maps when that app is
 * installed and the complaint has coordinates, and onDestroy cancels the latest request.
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
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.rentania.hrmilestone.R
import com.rentania.hrmilestone.network.RestCall
import com.rentania.hrmilestone.network.RestClient
import com.rentania.hrmilestone.newTheme.adapter.ReportsAndComplainsAdapter
import com.rentania.hrmilestone.responses.ComplainResponse
import com.rentania.hrmilestone.responses.LoginResponse
import com.rentania.hrmilestone.toast.KToasty
import com.rentania.hrmilestone.utils.FincasysEditText
import com.rentania.hrmilestone.utils.PreferenceManager
import com.rentania.hrmilestone.utils.Tools
import com.rentania.hrmilestone.utils.VariableBag

import rx.Subscriber
import rx.Subscription
import rx.schedulers.Schedulers

class ReportsAndComplainsActivity : AppCompatActivity() {
    private lateinit var restCall: RestCall
    private lateinit var preferenceManager: PreferenceManager
    private lateinit var loginResponse: LoginResponse
    private lateinit var reportsAndComplainsAdapter: ReportsAndComplainsAdapter
    var tools: Tools? = null
    /**
     * Holds only the most recent request, because each load overwrites it, so onDestroy cancels
     * just that one.
     */
    private var subscription: Subscription? = null

    private lateinit var imgBack: ImageView
    private lateinit var rvReportsAndComplains: RecyclerView
    private lateinit var swipe: SwipeRefreshLayout
    private lateinit var layoutNoData: LinearLayout
    private lateinit var llSearchbar: RelativeLayout
    private lateinit var etSearch: FincasysEditText
    private lateinit var imgCloseSearch: ImageView
    private lateinit var imgSearchBar: ImageView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_reports_and_complains)

        preferenceManager = PreferenceManager(this@ReportsAndComplainsActivity)
        restCall = RestClient.createService(
            RestCall::class.java,
            preferenceManager.baseUrl!!
        )
        tools = Tools(this@ReportsAndComplainsActivity)
        imgBack = findViewById(R.id.imgBack)
        rvReportsAndComplains = findViewById(R.id.rvReportsAndComplains)
        swipe = findViewById(R.id.swipe)
        layoutNoData = findViewById(R.id.layoutNoData)
        llSearchbar = findViewById(R.id.llSearchbar)
        etSearch = findViewById(R.id.etSearch)
        imgCloseSearch = findViewById(R.id.imgCloseSearch)
        imgSearchBar = findViewById(R.id.imgSearchBar)
        imgBack!!.setOnClickListener { onBackPressed() }
        // Passing true leaves the full-screen loader hidden, so the swipe spinner is the only
        // progress cue for a refresh.
        swipe.setOnRefreshListener { getReportsAndComplains(true) }
        // The stored login supplies serviceProviderUsersId for every complaints request, and the
        // cast requires that a LoginResponse was saved under this key.
        loginResponse = preferenceManager.getObject(LoginResponse::class.java.simpleName, LoginResponse::class.java) as LoginResponse
        rvReportsAndComplains.setHasFixedSize(true)
        rvReportsAndComplains.layoutManager = LinearLayoutManager(
            this@ReportsAndComplainsActivity,
            LinearLayoutManager.VERTICAL,
            false
        )
        // The first load shows the full-screen loader and hides the empty view until a response or
        // error arrives.
        getReportsAndComplains(false)

        etSearch?.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                imgCloseSearch.visibility = View.VISIBLE
                imgSearchBar.visibility = View.GONE
                // Filtering is delegated to the adapter built from the latest successful response,
                // and it receives the empty-state layout and the list along with the typed text.
                reportsAndComplainsAdapter.search(charSequence, layoutNoData, rvReportsAndComplains)
                // Only an empty text restores the search icon. While any text remains, such as
                // "ab" after removing one letter from "abc", the close button stays visible.
                if (charSequence.isEmpty()) {
                    imgCloseSearch.visibility = View.GONE
                    imgSearchBar.visibility = View.VISIBLE
                }
            }

            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(editable: Editable) {
            }
        })

        imgCloseSearch?.setOnClickListener {
            // Setting empty text fires onTextChanged, which brings back the search icon and passes
            // the empty text to the adapter's search.
            etSearch.setText("")
            imgCloseSearch.visibility = View.GONE
            Tools.hideSoftKeyboard(this@ReportsAndComplainsActivity)
        }
    }

    /**
     * When isSwipe is false, the loader is shown and the empty view is hidden first. Both paths
     * stop the swipe spinner and the loader in onNext or onError.
     */
    private fun getReportsAndComplains(isSwipe: Boolean) {
        if (!isSwipe) {
            tools?.showLoading()
            layoutNoData!!.visibility = View.GONE
        }
        subscription = restCall.getComplains("getComplains",
            loginResponse.serviceProviderUsersId
        )
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(Schedulers.newThread())
            ?.subscribe(object : Subscriber<ComplainResponse>() {
                override fun onCompleted() {
                }

                // Every failure is reported as lost connectivity: the list and search bar are
                // hidden, the empty view is shown, and both progress indicators stop.
                override fun onError(e: Throwable) {
                    runOnUiThread {
                        tools?.stopLoading()
                        layoutNoData!!.visibility = View.VISIBLE
                        rvReportsAndComplains.visibility = View.GONE
                        llSearchbar.visibility = View.GONE
                        swipe!!.isRefreshing = false
                        Tools.toast(
                            this@ReportsAndComplainsActivity,
                            " No Internet Connection ",
                            1
                        )
                    }
                }

                override fun onNext(complainResponse: ComplainResponse?) {
                    runOnUiThread {
                        swipe!!.isRefreshing = false
                        tools?.stopLoading()
                        // Only a status equal to VariableBag.SUCCESS fills the list. Any other
                        // status, or a null response, shows the empty view with the search bar
                        // hidden.
                        if (complainResponse?.status == VariableBag.SUCCESS.toString()) {
                            rvReportsAndComplains!!.visibility = View.VISIBLE
                            llSearchbar.visibility = View.VISIBLE
                            layoutNoData!!.visibility = View.GONE
                            // A new adapter is created on each successful load, and it receives
                            // the same complaint list in both list arguments, so a success
                            // response must carry a non-null complains list.
                            reportsAndComplainsAdapter =
                                ReportsAndComplainsAdapter(
                                    this@ReportsAndComplainsActivity,
                                    complainResponse!!.complains!!,
                                    complainResponse.complains!!,
                                    object : ReportsAndComplainsAdapter.CallbackListener {
                                        override fun onDirectionClick(position: Int, base: ComplainResponse.Complain) {
                                            // The Maps package is checked before any intent is
                                            // built, so the navigation intent is only started when
                                            // that app is present.
                                            val isGoogleMapsInstalled: Boolean = isPackageInstalled("com.google.android.apps.maps", this@ReportsAndComplainsActivity.packageManager!!)
                                            if (isGoogleMapsInstalled) {
                                                // Both coordinates must be non-null. For example,
                                                // latitude 12.5 and longitude 77.6 produce the URI
                                                // google.navigation:q=12.5,77.6.
                                                if (base.societyLatitude!=null && base.societyLongitude!=null) {
                                                    val gmmIntentUri = Uri.parse("google.navigation:q=${base.societyLatitude},${base.societyLongitude}")
                                                    val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
                                                    // Setting the package sends the view intent to
                                                    // Google Maps instead of letting the system pick a
                                                    // handler.
                                                    mapIntent.setPackage("com.google.android.apps.maps")
                                                    startActivity(mapIntent)
                                                } else {
                                                    Toast.makeText(this@ReportsAndComplainsActivity,"Navigation service is not available..!",Toast.LENGTH_SHORT).show()
                                                }
                                            } else {
                                                // When Maps is not installed, an info toast with the
                                                // google_map_not_found string is shown and no intent
                                                // is started.
                                                KToasty.info(this@ReportsAndComplainsActivity,
                                                    resources!!.getString(R.string.google_map_not_found),
                                                    Toast.LENGTH_SHORT,
                                                    true).show()
                                            }
                                        }
                                    })
                            rvReportsAndComplains.adapter = reportsAndComplainsAdapter
                        } else {
                            rvReportsAndComplains.visibility = View.GONE
                            llSearchbar.visibility = View.GONE
                            layoutNoData!!.visibility = View.VISIBLE
                        }
                    }
                }
            })
    }

    override fun onDestroy() {
        // Unsubscribing cancels the latest request, so its callbacks no longer update views for
        // this destroyed activity.
        subscription?.unsubscribe()
        super.onDestroy()
    }

    /**
     * Returns true when getPackageInfo finds the package with no flags. It returns false only when
     * NameNotFoundException is thrown, and any other exception propagates to the caller.
     */
    internal fun isPackageInstalled(
        packageName: String,
        packageManager: PackageManager
    ): Boolean {
        try {
            packageManager.getPackageInfo(packageName, 0)
            return true
        } catch (e: PackageManager.NameNotFoundException) {
            return false
        }

    }
}
