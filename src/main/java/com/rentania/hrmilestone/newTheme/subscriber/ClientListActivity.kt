/*
 * Shows the clients of one product in a two-column grid and opens a client's details when one is
 * tapped. onCreate reads the product id and name from the launching intent's extras. It then sets
 * up Tools, the REST service and the preference store before calling getClient, which needs all of
 * them. getClient sends the stored language id and the product id, and on a success status hands
 * the clients to setClientData, which builds the adapter and sets the tap handler. Both the error
 * and the response callback hide the loading indicator.
 */
package com.rentania.hrmilestone.newTheme.subscriber

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.rentania.hrmilestone.databinding.ActivityClientListBinding
import com.rentania.hrmilestone.network.RestCall
import com.rentania.hrmilestone.network.RestClient
import com.rentania.hrmilestone.newTheme.subscriber.adapter.ClientListAdapter
import com.rentania.hrmilestone.responses.ClientResponse
import com.rentania.hrmilestone.utils.PreferenceManager
import com.rentania.hrmilestone.utils.Tools
import com.rentania.hrmilestone.utils.VariableBag
import rx.Subscriber
import rx.schedulers.Schedulers

class ClientListActivity : AppCompatActivity() {
    /**
     * View binding for the inflated layout, assigned first in onCreate so every later view access
     * goes through it.
     */
    private lateinit var id: ActivityClientListBinding

    private lateinit var restCall: RestCall

    /**
     * Assigned only from the extras and read by getClient when it builds the request.
     */
    lateinit var productId: String

    private lateinit var clientListAdapter: ClientListAdapter

    private lateinit var preferenceManager: PreferenceManager

    /**
     * Compared with "Fincasys" in setClientData to choose a branch.
     */
    lateinit var productName:String

    var tools: Tools? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        id = ActivityClientListBinding.inflate(layoutInflater)
        setContentView(id.root)

        val intent = getIntent()
        val bundle = intent.extras
        if (bundle != null) {
            // getString with a default gives the default instead of null for a missing key, so
            // both fields get a non-null value whenever extras exist.
            productId = bundle.getString("productId","")
            productName = bundle.getString("productName","")
        }

        tools = Tools(this)

        restCall =
            RestClient.createService(RestCall::class.java, VariableBag.COMMON_URL_test)

        preferenceManager = PreferenceManager(this)

        id.imgBack.setOnClickListener {
            onBackPressed()
        }

        // Called last, after restCall, preferenceManager and tools are assigned, since the request
        // uses all three.
        getClient()
    }

    fun getClient() {
        tools?.showLoading()
        // The call runs on the io scheduler and results arrive on a new worker thread, so each
        // callback posts its view work through runOnUiThread.
        restCall.getClientListByProduct("getClientListByProduct",preferenceManager.languageId,productId)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.newThread())
            .subscribe(object : Subscriber<ClientResponse>() {
                override fun onCompleted() {
                }

                // An error only stops the loading indicator; the grid keeps whatever it showed
                // before.
                override fun onError(e: Throwable?) {
                    runOnUiThread {
                        tools?.stopLoading()
                    }
                }

                override fun onNext(response: ClientResponse?) {
                    runOnUiThread {
                        tools?.stopLoading()
                        // Only a status equal to the success code fills the grid; any other status
                        // leaves it unchanged.
                        if (response?.status.equals(VariableBag.SUCSESS_CODE)) {
                            setClientData(response!!.client)
                        }
                    }
                }
            })
    }

    fun setClientData(clientList: List<ClientResponse.Client>) {
        // For an empty list no layout manager, adapter or tap handler is set.
        if (clientList.size > 0) {
            // Each branch sets a two-column grid and a new adapter over clientList.
            val isShow = productName == "Fincasys"
            if(isShow){
                id.rvClient.layoutManager = GridLayoutManager(this@ClientListActivity, 2)
                clientListAdapter = ClientListAdapter(this@ClientListActivity, clientList)
                id.rvClient.adapter = clientListAdapter
            }else{
                id.rvClient.layoutManager = GridLayoutManager(this@ClientListActivity, 2)
                clientListAdapter = ClientListAdapter(this@ClientListActivity, clientList)
                id.rvClient.adapter = clientListAdapter
            }
            // As on the product list, a client opens its details; this list has no logo to hand on.
            clientListAdapter.setOnAdapterItemsClickListener(object : ClientListAdapter.OnAdapterItemClick {
                override fun onClick(client: ClientResponse.Client) {
                    // The tapped client's societyId travels under the key "societyId".
                    startActivity(Intent(this@ClientListActivity, ClientDetailsActivity::class.java)
                        .putExtra("societyId", client.societyId))
                }
            })
        }
    }
}
