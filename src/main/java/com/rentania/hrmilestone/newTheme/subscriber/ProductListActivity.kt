/*
 * Shows a list of products, each with its clients, fetched from the REST service in the user's
 * language. onCreate wires up the view binding, Tools, RestCall and PreferenceManager, then calls
 * getProduct. getProduct shows a loading indicator, runs the request on the IO scheduler and
 * switches to the UI thread to bind results. setData builds a ProductAdapter whose two click
 * callbacks open ClientListActivity with the product's id and name, or ClientDetailsActivity with
 * a client's society id and logo.
 */
package com.rentania.hrmilestone.newTheme.subscriber

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.rentania.hrmilestone.databinding.ActivityProductListBinding
import com.rentania.hrmilestone.network.RestCall
import com.rentania.hrmilestone.network.RestClient
import com.rentania.hrmilestone.newTheme.subscriber.adapter.ProductAdapter
import com.rentania.hrmilestone.responses.ProductResponse
import com.rentania.hrmilestone.utils.PreferenceManager
import com.rentania.hrmilestone.utils.Tools
import com.rentania.hrmilestone.utils.VariableBag
import rx.Single
import rx.Subscriber
import rx.schedulers.Schedulers

class ProductListActivity : AppCompatActivity() {
    /**
     * Assigned in onCreate before any other member reads it; as a lateinit, reading it earlier
     * throws.
     */
    lateinit var id: ActivityProductListBinding
    var tools: Tools? = null
    private var linearLayoutManager: LinearLayoutManager? = null
    private lateinit var productAdapter: ProductAdapter
    private lateinit var restCall: RestCall
    private lateinit var preferenceManager: PreferenceManager


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflates the binding, stores it in id, and sets its root as the screen content in one
        // step.
        setContentView(ActivityProductListBinding.inflate(layoutInflater).also { id = it }.root)
        tools = Tools(this)
        restCall = RestClient.createService(
            RestCall::class.java,
            VariableBag.COMMON_URL_test
        )
        preferenceManager = PreferenceManager(this)

        // Must run after restCall and preferenceManager are assigned, because getProduct reads
        // both lateinit fields.
        getProduct()
        id.imgBack.setOnClickListener {
            onBackPressed()
        }


    }

    /**
     * Sends the "getProduct" action with the stored language id; the loading indicator shown here
     * is stopped in both onError and onNext, while onCompleted does nothing.
     */
    fun getProduct() {
        tools?.showLoading()
        val logResponse: Single<ProductResponse>? = restCall.getProduct(
            "getProduct", preferenceManager.languageId
        )
        // Results are observed on a fresh background thread, not the main thread, so every view
        // update below is posted through runOnUiThread.
        logResponse?.subscribeOn(Schedulers.io())
            ?.observeOn(Schedulers.newThread())
            ?.subscribe(object : Subscriber<ProductResponse?>() {
                override fun onCompleted() {}
                override fun onError(t: Throwable) {
                    runOnUiThread {
                        tools?.stopLoading()
                    }
                }

                override fun onNext(product: ProductResponse?) {
                    tools?.stopLoading()
                    runOnUiThread {
                        // The list is bound only when status matches the success code exactly,
                        // case included; any other status leaves the screen empty with no message.
                        when (product!!.status.equals(VariableBag.SUCSESS_CODE, ignoreCase = false)) {
                            true -> {
                                setData(product.product)
                            }
                            else -> {}
                        }
                    }
                }
            })
    }

    /**
     * An empty list sets neither layout manager nor adapter, so the RecyclerView shows nothing;
     * each non-empty call replaces productAdapter with a new one.
     */
    fun setData(product: ArrayList<ProductResponse.Product>) {
        if (product.size > 0) {
            id.rvProduct.layoutManager = LinearLayoutManager(this)
            productAdapter = ProductAdapter(this, product).also { id.rvProduct.adapter = it }
            productAdapter.setOnAdapterItemsClickListener(object : ProductAdapter.OnAdapterItemClick{
                // Passes the product's id and name as extras under "productId" and "productName"
                // for the client list screen.
                override fun onViewMoreClick(position: Int, product: ProductResponse.Product) {
                    val bundle = Bundle().also {
                        it.putSerializable("productId", product.appProductId)
                        it.putSerializable("productName", product.appProductName)
                    }
                    Intent(this@ProductListActivity,ClientListActivity::class.java).apply {
                        putExtras(bundle)
                    }.also {
                        startActivity(it)
                    }
                }

                // Opens the client details screen with the tapped client's society id and the
                // product's logo under "societyId" and "logo".
                override fun onClick(product: ProductResponse.Product, client: ProductResponse.Client, logo: String) {
                    val bundle = Bundle().also {
                        it.putSerializable("societyId", client.societyId)
                        it.putSerializable("logo", logo)
                    }
                    Intent(this@ProductListActivity,ClientDetailsActivity::class.java).apply {
                        putExtras(bundle)
                    }.also {
                        startActivity(it)
                    }
                }


            })
        }
    }
}
