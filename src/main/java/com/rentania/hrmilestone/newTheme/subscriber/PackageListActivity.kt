/*
 * Lists subscription packages vertically and, when one is tapped, shows its name and points in the
 * subscribe panel. onCreate reads societyId, clientName and logo from the extras and sets up
 * Tools, the REST service and preferences. It registers itself in Delegate.packageListActivity
 * before calling getPackage, and onDestroy clears that slot only while it still holds this
 * instance. getPackage asks for packages by language id, and its callbacks switch between the list
 * with its subscribe panel and the no-data layout. setPackageData builds the adapter and routes
 * each tap to setSelected and then setPackageKeyData.
 */
package com.rentania.hrmilestone.newTheme.subscriber

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.rentania.hrmilestone.databinding.ActivityPackageList2Binding
import com.rentania.hrmilestone.network.RestCall
import com.rentania.hrmilestone.network.RestClient
import com.rentania.hrmilestone.newTheme.subscriber.adapter.PackageAdapter
import com.rentania.hrmilestone.responses.PackageResponse
import com.rentania.hrmilestone.responses.UserCategoryResponse
import com.rentania.hrmilestone.utils.Delegate
import com.rentania.hrmilestone.utils.PreferenceManager
import com.rentania.hrmilestone.utils.Tools
import com.rentania.hrmilestone.utils.VariableBag
import rx.Subscriber
import rx.schedulers.Schedulers
import java.util.ArrayList

class PackageListActivity : AppCompatActivity() {
    lateinit var id: ActivityPackageList2Binding
    var tools: Tools? = null
    private lateinit var restCall: RestCall
    /**
     * Starts empty, so it has a value even when the activity opens without extras.
     */
    var societyId: String = ""

    private lateinit var packageAdapter: PackageAdapter
    private lateinit var preferenceManager: PreferenceManager

    lateinit var categoryList: List<UserCategoryResponse.UserCategory>
    var selectPackageName: String = ""
    var selectedAmonut: String = ""

    /**
     * logo and clientName are assigned only when extras exist.
     */
    lateinit var logo: String
    lateinit var clientName: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        id = ActivityPackageList2Binding.inflate(layoutInflater)
        setContentView(id.root)

        val intent = getIntent()
        val bundle = intent.extras
        if (bundle != null) {
            societyId = bundle.getString("societyId", "")
            clientName = bundle.getString("clientName", "")
            logo = bundle.getString("logo", "")
        }

        tools = Tools(this)

        restCall = RestClient.createService(RestCall::class.java, VariableBag.COMMON_URL_test)

        preferenceManager = PreferenceManager(this)

        // Publishes this instance through Delegate so other code can reach it; onDestroy undoes
        // this.
        Delegate.packageListActivity = this

        getPackage()

        id.imgBack.setOnClickListener {
            onBackPressed()
        }
    }

    override fun onDestroy() {
        // The identity check means that when an older instance is destroyed after a newer one has
        // registered, the newer registration stays in place.
        if (Delegate.packageListActivity === this) {
            Delegate.packageListActivity = null
        }
        super.onDestroy()
    }

    private fun getPackage() {
        // The !! relies on onCreate having assigned tools before this call.
        tools!!.showLoading()
        // Results are observed on a new worker thread, so each callback wraps its view changes in
        // runOnUiThread.
        restCall.getPackageListByClient("getPackageListByClient", preferenceManager.languageId)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.newThread())
            .subscribe(object : Subscriber<PackageResponse>() {
                override fun onCompleted() {

                }

                // A failed request shows the main container with the no-data layout, and hides
                // both the list and the subscribe panel.
                override fun onError(throwable: Throwable) {
                    runOnUiThread {
                        tools!!.stopLoading()
                        id.llMain.visibility = View.VISIBLE
                        id.rvPackage.visibility = View.GONE
                        id.noDataLayout.visibility = View.VISIBLE
                        id.llSubscriber.visibility = View.GONE
                    }
                }

                override fun onNext(response: PackageResponse?) {
                    runOnUiThread {
                        // llMain becomes visible for any response, before the status is checked.
                        id.llMain.visibility = View.VISIBLE
                        tools!!.stopLoading()
                        val status = response!!.status
                        // A success status passes the list on; any other status gives the same
                        // no-data state as an error.
                        if (status.equals(VariableBag.SUCSESS_CODE)) {
                            setPackageData(response.packageList)
                        } else {
                            id.rvPackage.visibility = View.GONE
                            id.noDataLayout.visibility = View.VISIBLE
                            id.llSubscriber.visibility = View.GONE
                        }
                    }
                }
            })
    }

    fun setPackageData(packageList: ArrayList<PackageResponse.Package>) {
        // The list, the subscribe panel and the no-data layout switch together: the first two show
        // and no-data hides for a non-empty list, and the reverse for an empty one.
        if (packageList.size > 0) {
            id.rvPackage.visibility = View.VISIBLE
            id.noDataLayout.visibility = View.GONE
            id.llSubscriber.visibility = View.VISIBLE

            // Each call sets a new layout manager and adapter, replacing any set earlier.
            id.rvPackage.layoutManager = LinearLayoutManager(
                this@PackageListActivity,
                LinearLayoutManager.VERTICAL,
                false
            )
            packageAdapter = PackageAdapter(
                this@PackageListActivity,
                true,
                packageList
            )
            id.rvPackage.adapter = packageAdapter

            packageAdapter.setOnAdapterItemsClickListener(object :
                PackageAdapter.OnAdapterItemClick {
                override fun onClick(position: Int, packageList: PackageResponse.Package) {
                    // The tapped row's position goes to setSelected with false before the panel
                    // text is updated from the tapped package.
                    packageAdapter.setSelected(position, false)
                    setPackageKeyData(packageList)
                }

            })
        } else {
            id.rvPackage.visibility = View.GONE
            id.noDataLayout.visibility = View.VISIBLE
            id.llSubscriber.visibility = View.GONE
        }
    }

    fun setPackageKeyData(packageList: PackageResponse.Package) {
        // The heading is the fixed prefix plus the package name; a name of Gold gives "Subscribe
        // to Gold".
        id.packageDetails.text = "Subscribe to "+packageList.wallletPackageName
        // The points string is shown as the response gives it, without any formatting.
        id.packagePoints.text = packageList.wallletPackagePoint
    }
}
