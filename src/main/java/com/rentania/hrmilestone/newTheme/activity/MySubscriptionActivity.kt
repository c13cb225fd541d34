/*
 * Shows the registered user's association list as a searchable list with pull-to-refresh. onCreate
 * builds the REST service from the stored base URL, then calls getSubscription. getSubscription
 * fetches on a background thread and returns to the UI thread, either to pass the list to
 * setRecyclerviewData or to show the no-data panel. The adapter and associationList are set only
 * after a response with status 200, so the search watcher checks that the adapter exists before
 * filtering. The adapter's click callback sends a list back into setRecyclerviewData, which
 * rebuilds the adapter and pairs that list with the stored associationList.
 */
package com.rentania.hrmilestone.newTheme.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.rentania.hrmilestone.R
import com.rentania.hrmilestone.databinding.ActivityMySubscriptionBinding
import com.rentania.hrmilestone.network.RestCall
import com.rentania.hrmilestone.network.RestClient
import com.rentania.hrmilestone.newTheme.adapter.SubscriptionAdapter
import com.rentania.hrmilestone.responses.AssociationListResponse
import com.rentania.hrmilestone.utils.FincasysEditText
import com.rentania.hrmilestone.utils.PreferenceManager
import com.rentania.hrmilestone.utils.Tools

import rx.Single
import rx.Subscriber
import rx.schedulers.Schedulers

class MySubscriptionActivity : AppCompatActivity() {
    /**
     * Set first in onCreate; views are reached both through this binding and through findViewById
     * on the same content view.
     */
    public lateinit var id: ActivityMySubscriptionBinding

    var preferenceManager: PreferenceManager? = null
    var restCall: RestCall? = null
    var tools: Tools? = null
    /**
     * Holds the list from the last response with status 200; it is unset until then, so reading it
     * earlier throws.
     */
    lateinit var associationList: List<AssociationListResponse.AssociationList>
    lateinit var subscriptionAdapter: SubscriptionAdapter


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        id = ActivityMySubscriptionBinding.inflate(layoutInflater)
        setContentView(id.root)

        id.imgBack.setOnClickListener {
            onBackPressed()

        }


        preferenceManager = PreferenceManager(this)
        val baseUrl: String? = preferenceManager?.baseUrl
        // The !! makes a missing stored base URL throw here, before any request is built.
        restCall = RestClient.createService(RestCall::class.java, baseUrl!!)
        tools = Tools(this)
        id.rvSubscription.setHasFixedSize(true)
        id.rvSubscription.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        // The search bar stays hidden until setRecyclerviewData shows a non-empty list.
        id.llSearchbar.visibility = View.GONE
        getSubscription()
        // The search text is cleared before reloading, so the field is empty when the new list
        // arrives; the spinner is switched off again in both onNext and onError.
        findViewById<SwipeRefreshLayout>(R.id.swipe).setOnRefreshListener(SwipeRefreshLayout.OnRefreshListener {
            findViewById<FincasysEditText>(R.id.etSearch).setText("")
            getSubscription()
            findViewById<SwipeRefreshLayout>(R.id.swipe).setRefreshing(true)
        })

        findViewById<FincasysEditText>(R.id.etSearch).addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // The adapter only exists once the list has been loaded
                if (this@MySubscriptionActivity::subscriptionAdapter.isInitialized) {
                    findViewById<ImageView>(R.id.imgCloseSearch).visibility = View.VISIBLE
                    findViewById<ImageView>(R.id.imgSearchBar).visibility = View.GONE
                    subscriptionAdapter.search(s, findViewById<RelativeLayout>(R.id.relativeNoDataFound), findViewById<RecyclerView>(R.id.rvSubscription))
                }
                // Once the text is empty, such as after deleting the last character or clearing the
                // field, the search icon is restored in place of the close icon.
                if (s.isEmpty()) {
                    findViewById<ImageView>(R.id.imgCloseSearch).visibility = View.GONE
                    findViewById<ImageView>(R.id.imgSearchBar).visibility = View.VISIBLE
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable) {}
        })

        // Setting empty text also fires onTextChanged, which searches with the empty text and
        // restores the search icon; this listener also hides the keyboard.
        findViewById<ImageView>(R.id.imgCloseSearch).setOnClickListener(View.OnClickListener {
            findViewById<FincasysEditText>(R.id.etSearch).setText("")
            findViewById<ImageView>(R.id.imgCloseSearch).visibility = View.GONE
            Tools.hideSoftKeyboard(this@MySubscriptionActivity)
        })
    }

    /**
     * Shows the loading indicator, then requests the list for the registered user. The reply is
     * observed on a new thread, so every view change below is wrapped in runOnUiThread.
     */
    fun getSubscription() {

        tools!!.showLoading()
        restCall!!.get_assocation_list("get_assocation_list", preferenceManager!!.registeredUserId)?.subscribeOn(Schedulers.io())?.observeOn(Schedulers.newThread())?.subscribe(object : Subscriber<AssociationListResponse>() {
            override fun onCompleted() {

            }

            // Every failure is reported as a lost connection, and the list and search bar are
            // hidden behind the no-data panel.
            override fun onError(e: Throwable) {

                runOnUiThread {
                    tools!!.stopLoading()
                    findViewById<SwipeRefreshLayout>(R.id.swipe).setRefreshing(false)
                    Tools.toast(this@MySubscriptionActivity, " No Internet Connection ", Toast.LENGTH_LONG)
                    findViewById<RecyclerView>(R.id.rvSubscription).visibility = View.GONE
                    id.llSearchbar.visibility = View.GONE
                    findViewById<RelativeLayout>(R.id.relativeNoDataFound).setVisibility(View.VISIBLE)
                }
            }

            override fun onNext(associationListResponse: AssociationListResponse?) {


                runOnUiThread {
                    tools!!.stopLoading()
                    findViewById<SwipeRefreshLayout>(R.id.swipe).setRefreshing(false)
                    // Compares status with "200" ignoring case; a null response or any other
                    // status goes to the no-data branch.
                    if (associationListResponse?.status.equals("200", true)) {
                        // The same list is passed as both arguments, so the first display shows
                        // every item.
                        associationList = associationListResponse?.associationList!!
                        setRecyclerviewData(associationListResponse?.associationList!!, associationListResponse?.associationList!!)
                    } else {
                        findViewById<RecyclerView>(R.id.rvSubscription).visibility = View.GONE
                        findViewById<RelativeLayout>(R.id.relativeNoDataFound).setVisibility(View.VISIBLE)
                        id.llSearchbar.visibility = View.GONE
                    }
                }
            }


        })

    }

    /**
     * searchList is what is shown and decides which branch runs, while list is handed to the
     * adapter alongside it. At both calls shown, list is the full fetched list. For example, a
     * filtered result of 3 out of 10 items arrives as searchList with 3 entries and list with 10.
     */
    fun setRecyclerviewData(searchList: List<AssociationListResponse.AssociationList>, list: List<AssociationListResponse.AssociationList>) {


        if (searchList.size > 0) {
            id.llSearchbar.visibility = View.VISIBLE
            findViewById<RecyclerView>(R.id.rvSubscription).visibility = View.VISIBLE
            findViewById<RelativeLayout>(R.id.relativeNoDataFound).setVisibility(View.GONE)
            // Every non-empty call builds a new adapter, replacing the previous adapter and its
            // click callback.
            subscriptionAdapter = SubscriptionAdapter(this, list, searchList)
            findViewById<RecyclerView>(R.id.rvSubscription).adapter = subscriptionAdapter
            subscriptionAdapter.onSetUp(object : SubscriptionAdapter.OnAdapterItemClick {
                override fun onClick(searchList: List<AssociationListResponse.AssociationList>) {


                    // Re-enters this method with the adapter's list, always paired with the full
                    // associationList.
                    setRecyclerviewData(searchList, this@MySubscriptionActivity.associationList)
                }
            })
        } else {
            // An empty searchList leaves the search bar's visibility unchanged, so after a filter
            // it can stay visible above the no-data panel.
            findViewById<RecyclerView>(R.id.rvSubscription).visibility = View.GONE
            findViewById<RelativeLayout>(R.id.relativeNoDataFound).setVisibility(View.VISIBLE)
        }
    }

}
