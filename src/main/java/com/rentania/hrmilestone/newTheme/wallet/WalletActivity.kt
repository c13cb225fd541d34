/*
 * Shows the registered user's wallet transactions in a vertical list. If the request fails,
 * reports a non-success status or returns no transactions, it shows a no-data layout instead.
 * onCreate builds the loader helper, REST client and preferences before calling getWalletDetails,
 * which needs all three initialized. The request's subscription is kept so onDestroy can
 * unsubscribe it. Results arriving off the main thread are moved back with runOnUiThread before
 * they touch views or the loader.
 */
package com.rentania.hrmilestone.newTheme.wallet

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.rentania.hrmilestone.databinding.ActivityWalletBinding
import com.rentania.hrmilestone.network.RestCall
import com.rentania.hrmilestone.network.RestClient
import com.rentania.hrmilestone.newTheme.wallet.adapter.WalletAdapter
import com.rentania.hrmilestone.responses.WalletResponse
import com.rentania.hrmilestone.utils.PreferenceManager
import com.rentania.hrmilestone.utils.Tools
import com.rentania.hrmilestone.utils.VariableBag
import rx.Subscriber
import rx.Subscription
import rx.schedulers.Schedulers

class WalletActivity : AppCompatActivity() {
    private lateinit var id: ActivityWalletBinding
    lateinit var walletAdaper: WalletAdapter
    var tools: Tools? = null
    private lateinit var restCall: RestCall
    private lateinit var preferenceManager: PreferenceManager
    private var walletSubscription: Subscription? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        id = ActivityWalletBinding.inflate(layoutInflater)
        setContentView(id.root)

        tools = Tools(this)
        restCall = RestClient.createService(
            RestCall::class.java,
            VariableBag.COMMON_URL_test
        )
        preferenceManager = PreferenceManager(this)

        getWalletDetails()
    }

    override fun onDestroy() {
        // Unsubscribing stops callbacks from reaching this activity's views after it is destroyed.
        walletSubscription?.unsubscribe()
        walletSubscription = null
        super.onDestroy()
    }

    fun getWalletDetails(){
        tools?.showLoading()
        // The work runs on an io thread and results are delivered on a new thread, so each
        // callback posts its view changes to the UI thread.
        walletSubscription = restCall.getWalletDetails("getWalletDetails",
            preferenceManager.languageId,
            preferenceManager.registeredUserId
        )?.subscribeOn(Schedulers.io())?.observeOn(Schedulers.newThread())?.subscribe(
            object : Subscriber<WalletResponse?>(){
                override fun onCompleted() {}

                override fun onError(e: Throwable?) {
                    runOnUiThread(Runnable {
                        tools?.stopLoading()
                        // A failed request stops the loader and shows the same empty state as a
                        // non-success response.
                        id.llNoData.visibility = View.VISIBLE
                        id.rvWallet.visibility = View.GONE
                    })
                }

                override fun onNext(response: WalletResponse?) {
                    runOnUiThread(Runnable {
                        tools?.stopLoading()
                        if (response?.status == VariableBag.SUCSESS_CODE){
                            // Only a status equal to VariableBag.SUCSESS_CODE counts as success.
                            // In that case transactions must be non-null, or !! throws.
                            setData(response?.transactions!!)
                        }else{
                            id.llNoData.visibility = View.VISIBLE
                            id.rvWallet.visibility = View.GONE
                        }
                    })
                }

            }
        )
    }

    fun setData(transactionList: List<WalletResponse.Transactions>){
        // A new layout manager and WalletAdapter are installed on every call, replacing any
        // earlier list rather than updating it.
        if (transactionList.size>0){
            id.llNoData.visibility = View.GONE
            id.rvWallet.visibility = View.VISIBLE
            id.rvWallet.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
            walletAdaper = WalletAdapter(this, transactionList)
            id.rvWallet.adapter = walletAdaper
        }else{
            id.llNoData.visibility = View.VISIBLE
            id.rvWallet.visibility = View.GONE
        }
    }

}
