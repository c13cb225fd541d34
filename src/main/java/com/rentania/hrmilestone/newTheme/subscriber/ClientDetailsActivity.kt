/*
 * Shows a client's logo, details and selectable categories, with a running price for the selected
 * categories. onCreate reads societyId and logo from the intent, then starts two independent
 * requests: one for the user's categories and one for the society details. Both requests deliver
 * results on a new thread, and each callback switches back with runOnUiThread before touching
 * views or the loader. A success response either fills the text fields or builds the category
 * list. setCategoryData rebuilds the adapter on each item click and prices the selection at a
 * fixed 250.00 per category.
 */
package com.rentania.hrmilestone.newTheme.subscriber

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager

import com.rentania.hrmilestone.databinding.ActivityClientDetailsBinding
import com.rentania.hrmilestone.network.RestCall
import com.rentania.hrmilestone.network.RestClient
import com.rentania.hrmilestone.newTheme.subscriber.adapter.CategoryAdapter
import com.rentania.hrmilestone.responses.SocietyDetailsResponse
import com.rentania.hrmilestone.responses.UserCategoryResponse
import com.rentania.hrmilestone.utils.PreferenceManager
import com.rentania.hrmilestone.utils.Tools
import com.rentania.hrmilestone.utils.VariableBag

import im.delight.android.location.SimpleLocation

import rx.Subscriber
import rx.schedulers.Schedulers

class ClientDetailsActivity : AppCompatActivity() {

    var location: SimpleLocation? = null
    var tools: Tools? = null
    private lateinit var restCall: RestCall
    lateinit var categoryAdapter: CategoryAdapter
    private lateinit var preferenceManager: PreferenceManager
    private lateinit var id: ActivityClientDetailsBinding
    lateinit var categoryResponse: List<UserCategoryResponse.UserCategory>
    lateinit var societyId: String
    lateinit var logo: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        id = ActivityClientDetailsBinding.inflate(layoutInflater)
        setContentView(id.root)

        location = SimpleLocation(this)
        tools = Tools(this)
        restCall = RestClient.createService(RestCall::class.java, VariableBag.COMMON_URL_test)
        preferenceManager = PreferenceManager(this)

        // The launching intent must carry extras, because societyId and logo are lateinit and are
        // read right after; a missing key falls back to an empty string.
        val bundle = intent.extras
        if (bundle != null) {
            societyId = bundle.getString("societyId", "")
            logo = bundle.getString("logo","")
        }

        Tools.displayImage(this,id.clientLogo,logo)

        // The two requests run concurrently and may finish in either order; each one writes only
        // its own views.
        getCategory()
        getSocietyDetails()

        id.imgBack.setOnClickListener { onBackPressed() }
    }

    fun getSocietyDetails(){
        tools?.showLoading()
        restCall!!.getSocietyDetails("getSocietyDetails",preferenceManager.languageId,
            societyId)
            ?.subscribeOn(Schedulers.io())?.observeOn(Schedulers.newThread())
            ?.subscribe(object : Subscriber<SocietyDetailsResponse>(){
                override fun onCompleted() {

                }

                // On failure only the loader is stopped; the screen keeps whatever it already
                // shows, and the error is not reported.
                override fun onError(e: Throwable?) {
                    runOnUiThread {
                        if (tools != null)
                            tools!!.stopLoading()
                    }
                }

                override fun onNext(t: SocietyDetailsResponse?) {
                    runOnUiThread {
                        if (tools != null)
                            tools!!.stopLoading()
                        // On any status other than success the fields keep their previous text.
                        if(t!!.status .equals (VariableBag.SUCSESS_CODE)) {

                            // Shown as active users over total users, for example "12 / 40".
                            id.vendor.text = t.activeUser + " / " +t.totalUser
                            id.tvTitle.text = t.societyName
                            id.societyType.text = t.societyTypeView
                            id.address.text =  t.societyAddress
                        }

                    }
                }
            })

    }

    fun getCategory() {
        tools?.showLoading()
        restCall!!.getUserCategory("getUserCategory",preferenceManager.languageId,preferenceManager.registeredUserId)
            ?.subscribeOn(Schedulers.io())?.observeOn(Schedulers.newThread())
            ?.subscribe(object : Subscriber<UserCategoryResponse>(){
                override fun onCompleted() {

                }

                override fun onError(e: Throwable?) {
                    runOnUiThread {
                        if (tools != null)
                            tools!!.stopLoading()
                    }
                }

                override fun onNext(t: UserCategoryResponse?) {
                    runOnUiThread {
                        if (tools != null)
                            tools!!.stopLoading()

                        if (t!!.status.equals(VariableBag.SUCSESS_CODE)) {
                            // Kept in categoryResponse so the field holds the latest server list
                            // even before any click replaces it.
                            categoryResponse = t.userCategory as List<UserCategoryResponse.UserCategory>
                            setCategoryData(t.userCategory as List<UserCategoryResponse.UserCategory>)
                        }
                    }
                }

            })
    }

    fun setCategoryData(userCategory: List<UserCategoryResponse.UserCategory>) {
        // The counter is local to this call and captured by its listener, so each rebuild starts a
        // new one at zero.
        var noOfSelected = 0

        // An empty list leaves any earlier adapter in place, and on the first load it leaves
        // categoryAdapter uninitialized.
        if (userCategory.isNotEmpty()) {
            id.rvCategory.layoutManager = LinearLayoutManager(this)
            categoryAdapter = CategoryAdapter(this,userCategory)
            id.rvCategory.adapter = categoryAdapter
            categoryAdapter.setOnAdapterItemsClickListener(object :
                CategoryAdapter.OnAdapterItemClick {
                override fun onClick() {
                    // The adapter's list carries the toggled selected flags; rebuilding from it
                    // redraws the rows with those flags.
                    categoryResponse = categoryAdapter.getList()
                    setCategoryData(categoryResponse)

                    // Total is a fixed per-category price times the number of selected categories
                    val size = categoryResponse.size
                    for (i in 0 until size) {
                        if (categoryResponse[i].selected) {
                            noOfSelected++
                        }
                    }
                    val packagePerCategoryPrice = "250.00"
                    // Two selected categories give 2 × 250.0 = 500.0, shown as "₹ 500.0"; the
                    // price here does not come from either response.
                    var amt = noOfSelected * packagePerCategoryPrice.toFloat()
                    id.tvAmount.text = "₹ $amt"
                }
            })
        }
    }
}
