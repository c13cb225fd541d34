/*
 * Loads the registered user's seasonal greetings from the server, shows them in a vertical list
 * and lets the user filter that list by typing in a search field. onCreate binds the views, builds
 * the REST service from the stored base URL and starts the first load. Pull-to-refresh runs the
 * same load again. getSeasonalGreeting subscribes on an IO thread, receives results on a new
 * thread and moves every view change onto the main thread with runOnUiThread. Each successful load
 * installs a new adapter, and tapping a greeting opens CreateGreetingsActivity with that item's
 * data.
 */
package com.rentania.hrmilestone.newTheme.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.rentania.hrmilestone.R
import com.rentania.hrmilestone.network.RestCall
import com.rentania.hrmilestone.network.RestClient
import com.rentania.hrmilestone.newTheme.adapter.GreetingsAdapter
import com.rentania.hrmilestone.responses.SeasonalGreeatingNewResponse
import com.rentania.hrmilestone.utils.FincasysEditText
import com.rentania.hrmilestone.utils.PreferenceManager
import com.rentania.hrmilestone.utils.Tools

import java.io.Serializable

import rx.Subscriber
import rx.schedulers.Schedulers

class SeasonalGreetingsActivity : AppCompatActivity() {

    /**
     * These views are bound in onCreate before any listener or network call can reach them, so
     * reading one earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var imgBack: ImageView
    private lateinit var rvGreetings: RecyclerView
    private lateinit var swipe: SwipeRefreshLayout
    private lateinit var relativeNoDataFound: RelativeLayout
    private lateinit var llSearchbar: RelativeLayout
    private lateinit var imgSearchBar: ImageView
    private lateinit var imgCloseSearch: ImageView
    private lateinit var etSearch: FincasysEditText

    var tools: Tools? = null
    var restCall: RestCall? = null
    var preferenceManager: PreferenceManager? = null
    /**
     * Stays null until a load returns status 200 with a non-empty list. Until then, typing only
     * toggles the search and close icons.
     */
    private var greetingsAdapter: GreetingsAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_seasonal_greetings)
        imgBack  = findViewById(R.id.imgBack)
        rvGreetings  = findViewById(R.id.rvGreetings)
        swipe  = findViewById(R.id.swipe)
        relativeNoDataFound  = findViewById(R.id.relativeNoDataFound)
        etSearch  = findViewById(R.id.etSearch)
        imgCloseSearch  = findViewById(R.id.imgCloseSearch)
        imgSearchBar  = findViewById(R.id.imgSearchBar)
        llSearchbar  = findViewById(R.id.llSearchbar)

        imgBack.setOnClickListener { onBackPressed() }
        preferenceManager = PreferenceManager(this)
        // The service is built once per screen from the stored base URL. If that URL or the
        // preference manager is null, the !! makes onCreate throw.
        restCall = RestClient.createService(RestCall::class.java, preferenceManager!!.baseUrl!!)
        tools = Tools(this)

        rvGreetings.setHasFixedSize(true)
        val linearLayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        rvGreetings.layoutManager = linearLayoutManager

        // The first load runs on creation. The refresh listener calls the same method, and both
        // result paths reset the spinner.
        getSeasonalGreeting()

        swipe.setOnRefreshListener {
            getSeasonalGreeting()
        }
        etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(
                charSequence: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                // The adapter gets the list and the no-data view so it can switch between them
                // itself while filtering.
                if (greetingsAdapter != null) {
                    imgCloseSearch.setVisibility(View.VISIBLE)
                    imgSearchBar.setVisibility(View.GONE)
                    greetingsAdapter!!.search(charSequence, relativeNoDataFound, rvGreetings)
                }
                // Once the text is empty the search icon comes back. This check runs after the
                // block above, so it overrides that block.
                if (charSequence.isEmpty()) {
                    imgCloseSearch.setVisibility(View.GONE)
                    imgSearchBar.setVisibility(View.VISIBLE)
                }
            }

            override fun afterTextChanged(editable: Editable) {}
        })

        // setText("") fires onTextChanged with empty text right away, which restores the search
        // icon. If an adapter exists, it also runs a search with the empty query.
        imgCloseSearch.setOnClickListener {
            etSearch.setText("")
            imgCloseSearch.setVisibility(View.GONE)
            // manually close keyboard
            Tools.hideSoftKeyboard(this)
        }
    }

    /**
     * showLoading is matched by stopLoading in both onError and onNext. onCompleted does nothing,
     * so every visible change happens in those two callbacks.
     */
    fun getSeasonalGreeting() {
        tools!!.showLoading()
        val restCall1 = restCall!!.GetNewGreetings("getSeasonalGreetings", preferenceManager!!.registeredUserId)
        // The network work runs on the IO scheduler, but callbacks arrive on a new background
        // thread. That is why each callback wraps its view updates in runOnUiThread.
        restCall1?.subscribeOn(Schedulers.io())
            ?.observeOn(Schedulers.newThread())
            ?.subscribe(object : Subscriber<SeasonalGreeatingNewResponse>() {
                override fun onCompleted() {}
                // Every error gets the same toast and the same empty state, whatever its cause.
                // The search bar is hidden so the user cannot filter a list that is not shown.
                override fun onError(e: Throwable) {
                    runOnUiThread {
                        tools!!.stopLoading()
                        swipe.isRefreshing = false
                        Tools.toast(this@SeasonalGreetingsActivity, " No Internet Connection ", 1)
                        rvGreetings.visibility = View.GONE
                        llSearchbar.visibility = View.GONE
                        relativeNoDataFound.visibility = View.VISIBLE
                    }
                }
                override fun onNext(seasonalGreeatingNewResponse: SeasonalGreeatingNewResponse?) {
                    runOnUiThread {
                        tools!!.stopLoading()
                        swipe.isRefreshing = false
                        // A null response also fails this check, because a null string never
                        // equals "200". Any other status hides the list and the search bar and
                        // shows the empty view.
                        if (!seasonalGreeatingNewResponse?.status.equals("200", ignoreCase = true)) {
                            rvGreetings.visibility = View.GONE
                            llSearchbar.visibility = View.GONE
                            relativeNoDataFound.visibility = View.VISIBLE
                            return@runOnUiThread
                        }
                        // A status of 200 with a null or empty list lands in the else branch. For
                        // example, status "200" with zero greetings shows the no-data view, not an
                        // empty list.
                        if (seasonalGreeatingNewResponse?.seasonalGreetings != null && seasonalGreeatingNewResponse.seasonalGreetings!!.size > 0) {
                            rvGreetings.visibility = View.VISIBLE
                            llSearchbar.visibility = View.VISIBLE
                            relativeNoDataFound.visibility = View.GONE
                            // A new adapter replaces the previous one on every successful load, so
                            // a refresh rebuilds the list from the new response.
                            greetingsAdapter = GreetingsAdapter(this@SeasonalGreetingsActivity,seasonalGreeatingNewResponse.seasonalGreetings,
                                seasonalGreeatingNewResponse.seasonalGreetings)
                            rvGreetings.adapter = greetingsAdapter
                            // The click callback is registered after the adapter is attached. It
                            // is registered again each time a new adapter is created.
                            greetingsAdapter!!.SetUpInterface(object : GreetingsAdapter.MainGreetingClick {
                                override fun MainClick(pos: Int, imageArrays: SeasonalGreeatingNewResponse.ImageArray) {
                                    val intent = Intent(this@SeasonalGreetingsActivity,CreateGreetingsActivity::class.java)
                                    val b1 = Bundle()
                                    b1.putInt("pos", pos)
                                    // The tapped position and image data travel under the keys pos
                                    // and ImageArray. The cast requires ImageArray to implement
                                    // Serializable, or it throws ClassCastException.
                                    b1.putSerializable("ImageArray", imageArrays as Serializable?)
                                    intent.putExtras(b1)
                                    startActivity(intent)
                                }
                            })
                        } else {
                            rvGreetings.visibility = View.GONE
                            llSearchbar.visibility = View.GONE
                            relativeNoDataFound.visibility = View.VISIBLE
                        }
                    }
                }
            })
    }
}
