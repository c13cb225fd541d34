/*
 * Shows the ratings fetched for the logged-in service provider user, with pull-to-refresh.
 * onCreate builds the REST service from the stored base URL, reads the saved LoginResponse and
 * sets up the RecyclerView, then calls callGetRating once; each later swipe calls it again. Each
 * request runs on an IO thread, and both result callbacks switch to the UI thread with
 * runOnUiThread before touching views. Up navigation opens HomePageNewActivity when the screen was
 * started from a notification, and otherwise behaves like Back.
 */
package com.rentania.hrmilestone.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.rentania.hrmilestone.R
import com.rentania.hrmilestone.adapter.RatingAdapter
import com.rentania.hrmilestone.network.RestCall
import com.rentania.hrmilestone.network.RestClient
import com.rentania.hrmilestone.newTheme.activity.HomePageNewActivity
import com.rentania.hrmilestone.responses.LoginResponse
import com.rentania.hrmilestone.responses.RatingResponse
import com.rentania.hrmilestone.utils.FincasysTextView
import com.rentania.hrmilestone.utils.PreferenceManager
import com.rentania.hrmilestone.utils.VariableBag

import rx.Subscriber
import rx.schedulers.Schedulers

class AllRatingActivity : AppCompatActivity() {

    private lateinit var preferenceManager: PreferenceManager
    private lateinit var restCall: RestCall
    private lateinit var loginResponse: LoginResponse
    lateinit var ratingAdapter: RatingAdapter
    private lateinit var linearLayoutManager: LinearLayoutManager
    /**
     * Set from the "isFromNotification" extra in onCreate; it stays false when the intent carries
     * no extras, so Up then falls back to onBackPressed.
     */
    var isFromNotification : Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_all_rating)
        supportActionBar?.title = getString(R.string.all_rating)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        preferenceManager = PreferenceManager(this)
        // The base URL must already be stored in preferences, as LoginActivity does before logging
        // in; the !! throws if it is null.
        restCall = RestClient.createService(RestCall::class.java, preferenceManager.baseUrl!!)

        // A swipe passes true so the centred progress bar is not shown over the swipe spinner;
        // both callbacks clear the spinner.
        findViewById<SwipeRefreshLayout>(R.id.swipeRating).setOnRefreshListener {
            callGetRating(true)
        }

        if (intent?.extras != null) {
            isFromNotification = intent.getBooleanExtra("isFromNotification",false)
        }

        // The cast throws if no LoginResponse was saved under its simple class name, so this
        // screen expects a completed login.
        loginResponse  = preferenceManager.getObject(LoginResponse::class.java.simpleName,LoginResponse::class.java) as LoginResponse
        linearLayoutManager = LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false)
        findViewById<RecyclerView>(R.id.rvRating).layoutManager = linearLayoutManager

        // Called last because callGetRating uses restCall and loginResponse, which are both set
        // above.
        callGetRating(false)

    }

    override fun onSupportNavigateUp(): Boolean {
        if(isFromNotification){
            startActivity(Intent(this@AllRatingActivity, HomePageNewActivity::class.java))
            finish()
        }else{
            onBackPressed()
        }
        return true
    }

    /**
     * For rating api.
     * @param isSwipe isSwipe used for if method call is SwipeRefresh Layout  */
    private fun callGetRating(isSwipe : Boolean) {
        // Only the first load shows the progress bar and hides the empty-state layout; a swipe
        // keeps the current list visible until the response arrives.
        if (!isSwipe) {
            findViewById<ProgressBar>(R.id.progress_rating).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.layout_no_data_rating).visibility = View.GONE
        }

        // observeOn targets a new background thread, not the main thread, which is why each
        // callback wraps its view changes in runOnUiThread.
        restCall.getRating("getRating", loginResponse.serviceProviderUsersId!!).subscribeOn(rx.schedulers.Schedulers.io())
            .observeOn(Schedulers.newThread())
            .subscribe(object : Subscriber<RatingResponse?>() {
                override fun onCompleted() {}
                // Any network or parsing failure shows the empty-state layout and leaves its text
                // unchanged.
                override fun onError(e: Throwable) {
                    runOnUiThread {
                        findViewById<ProgressBar>(R.id.progress_rating).visibility = View.GONE
                        findViewById<LinearLayout>(R.id.layout_no_data_rating).visibility = View.VISIBLE
                        findViewById<RecyclerView>(R.id.rvRating).visibility = View.GONE
                        findViewById<SwipeRefreshLayout>(R.id.swipeRating).isRefreshing = false
                    }
                }

                override fun onNext(ratingResponse: RatingResponse?) {
                    runOnUiThread {
                        findViewById<SwipeRefreshLayout>(R.id.swipeRating).isRefreshing = false
                        findViewById<ProgressBar>(R.id.progress_rating).visibility = View.GONE
                        // Any other status, or a null response, shows the server message in the
                        // empty-state text instead of the list.
                        if (ratingResponse?.status == VariableBag.SUCCESS) {
                            findViewById<RecyclerView>(R.id.rvRating).visibility = View.VISIBLE
                            findViewById<LinearLayout>(R.id.layout_no_data_rating).visibility = View.GONE

                            // A new adapter replaces the old one on every successful load; null
                            // entries are dropped, and a null ratings list throws.
                            ratingAdapter = RatingAdapter(this@AllRatingActivity,ratingResponse?.ratings!!.filterNotNull())
                            findViewById<RecyclerView>(R.id.rvRating).adapter = ratingAdapter
                        } else {
                            findViewById<RecyclerView>(R.id.rvRating).visibility = View.GONE
                            findViewById<LinearLayout>(R.id.layout_no_data_rating).visibility = View.VISIBLE
                            findViewById<FincasysTextView>(R.id.tvNoDataRating).text = ratingResponse?.message
                        }
                    }
                }
            })
    }
}
