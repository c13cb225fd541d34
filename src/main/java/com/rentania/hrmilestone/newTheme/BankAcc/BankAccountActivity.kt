/*
 * Shows the signed-in user's bank accounts in a list fetched from the server. From the list the
 * user can open, edit, delete or share an account, or add a new one. onCreate builds the REST
 * service from the stored base URL, binds the views and starts the first load with the loading
 * overlay, and onResume and pull-to-refresh reload without it. Each request subscribes on an io
 * thread and observes on a new thread, so every callback hops back through runOnUiThread before
 * touching views. A successful load hands the list to setAccountList, which wires the item
 * callbacks; a confirmed delete calls deleteAccount, which reloads on success.
 */
package com.rentania.hrmilestone.newTheme.BankAcc

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.rentania.awesomedialog.AwesomeDialog
import com.rentania.awesomedialog.body
import com.rentania.awesomedialog.icon
import com.rentania.awesomedialog.onNegative
import com.rentania.awesomedialog.onPositive
import com.rentania.awesomedialog.position
import com.rentania.awesomedialog.title
import com.rentania.hrmilestone.R
import com.rentania.hrmilestone.network.RestCall
import com.rentania.hrmilestone.network.RestClient
import com.rentania.hrmilestone.responses.BankAccResponse
import com.rentania.hrmilestone.responses.CommonResponse
import com.rentania.hrmilestone.utils.PreferenceManager
import com.rentania.hrmilestone.utils.Shareable
import com.rentania.hrmilestone.utils.Tools
import com.rentania.hrmilestone.utils.VariableBag

import java.util.Locale

import rx.Single
import rx.Subscriber
import rx.schedulers.Schedulers

class BankAccountActivity : AppCompatActivity() {
    /**
     * Replaced with a new instance on every successful load that has a non-empty list, so it only
     * holds the latest callbacks.
     */
    lateinit var bankAccAdapter: BankAccAdapter
    lateinit var titleName: TextView
    lateinit var back: ImageView
    private lateinit var addAccount: LinearLayout
    private lateinit var tvNoData: TextView
    private lateinit var noDataLayout: LinearLayout
    private lateinit var swipe: SwipeRefreshLayout
    /**
     * Nullable and called through ?. everywhere, so loading calls are skipped rather than crashing
     * if it is unset.
     */
    var tools: Tools? = null
    private lateinit var linearLayoutManager: LinearLayoutManager
    private lateinit var preferenceManager: PreferenceManager
    private lateinit var call: RestCall
    /**
     * preferenceManager must be built before baseUrl is read, and call must exist before
     * getBankAccountdata runs at the end; a null base URL throws here through !!.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_bank_account)
        preferenceManager = PreferenceManager(this)
        val baseUrl = preferenceManager!!.baseUrl
        call = RestClient.createService(
            RestCall::class.java,
            baseUrl!!
        )
        tools = Tools(this)
        titleName = findViewById<View>(R.id.titleName) as TextView
        addAccount = findViewById<View>(R.id.addAccount) as LinearLayout
        back = findViewById<View>(R.id.imgBack) as ImageView
        noDataLayout = findViewById<View>(R.id.nodataLayout) as LinearLayout
        tvNoData = findViewById<View>(R.id.tvNoData) as TextView
        swipe = findViewById<View>(R.id.swipe) as SwipeRefreshLayout

        titleName.text = "My Bank Account"
        addAccount.setOnClickListener {
            startActivity(Intent(this, BankAccountDetailsActivity::class.java))
        }
        back.setOnClickListener { onBackPressed() }
        // Passes false because the SwipeRefreshLayout spinner already shows progress, so the Tools
        // overlay is not stacked on top of it.
        swipe.setOnRefreshListener {
            getBankAccountdata(false)
        }
        getBankAccountdata(true)
    }

    /**
     * showSwipe controls only the Tools overlay: it is shown here and stopped in the callbacks
     * only when true. swipe.isRefreshing is cleared in both outcomes either way.
     */
    private fun getBankAccountdata(showSwipe: Boolean) {
        if (showSwipe) {
            tools?.showLoading()
        }
        // registeredUserId!! throws before any request if no user id is stored; the first argument
        // is the literal string the endpoint is called with.
        call!!.getBankList(
            "getBankList",
            preferenceManager!!.registeredUserId!!
        )?.subscribeOn(Schedulers.io())?.observeOn(Schedulers.newThread())
            ?.subscribe(object : Subscriber<BankAccResponse?>() {
                override fun onCompleted() {
                }

                // Every failure, whatever its cause, is reported as no connection and switches to
                // the empty state, hiding any list shown before.
                override fun onError(e: Throwable) {
                    runOnUiThread {
                        if (showSwipe) {
                            tools?.stopLoading()
                        }
                        swipe.isRefreshing = false
                        tvNoData!!.text = "No Data Available!"
                        noDataLayout!!.visibility = View.VISIBLE
                        findViewById<RecyclerView>(R.id.accountRecyclerview).visibility = View.GONE
                        Tools.toast(this@BankAccountActivity," No Internet Connection ",1)
                    }
                }

                override fun onNext(response: BankAccResponse?) {
                    runOnUiThread {
                        if (showSwipe) {
                            tools?.stopLoading()
                        }
                        swipe.isRefreshing = false
                        // Status is compared as text against VariableBag.SUCCESS.toString(); a
                        // null response or any other status falls to the empty state.
                        if (response?.status == VariableBag.SUCCESS.toString()) {
                            noDataLayout!!.visibility = View.GONE
                            findViewById<RecyclerView>(R.id.accountRecyclerview).visibility = View.VISIBLE
                            setAccountList(response)
                        } else {
                            noDataLayout!!.visibility = View.VISIBLE
                            tvNoData!!.text = "No Data Available!"
                            findViewById<RecyclerView>(R.id.accountRecyclerview).visibility = View.GONE
                        }
                    }
                }
            })
    }

    private fun setAccountList(response: BankAccResponse?) {
        // A null or empty list shows the no-data layout, but tvNoData's text is not set on this
        // path, so it keeps whatever text it already had.
        if (response?.list != null && response.list.size > 0) {
            // A fresh layout manager and adapter are attached on each load instead of updating the
            // old adapter in place.
            linearLayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
            findViewById<RecyclerView>(R.id.accountRecyclerview).layoutManager = linearLayoutManager
            bankAccAdapter = BankAccAdapter(this, response.list,
                object : BankAccAdapter.OnClickListener {
                    override fun onClick(
                        position: Int,
                        bankListResponse: BankAccResponse.ListData
                    ) {
                        val i =
                            Intent(this@BankAccountActivity, ViewBankDataActivity::class.java)
                        val bundle = Bundle()
                        // putSerializable requires ListData to be Serializable; the whole item
                        // travels under the key "bItem".
                        bundle.putSerializable("bItem", bankListResponse)
                        i.putExtras(bundle)
                        startActivity(i)
                    }

                    override fun onDeleteClick(
                        position: Int,
                        bankListResponse: BankAccResponse.ListData
                    ) {
                        // The account is deleted only from the positive button; cancel leaves the
                        // list untouched.
                        AwesomeDialog.build(this@BankAccountActivity)
                            .title(getString(R.string.delete))
                            .body(getString(R.string.message_delete))
                            .icon(R.drawable.ic_baseline_delete_24)
                            .position(AwesomeDialog.POSITIONS.CENTER)
                            .onPositive(getString(R.string.delete), R.drawable.layout_rounded_red) {
                                deleteAccount(bankListResponse)
                            }
                            .onNegative(getString(R.string.cancel)) {
                                //nothing to do now...
                            }
                    }

                    override fun onEditClick(
                        position: Int,
                        bankListResponse: BankAccResponse.ListData
                    ) {
                        val i =
                            Intent(this@BankAccountActivity, AddEditBankAccountActivity::class.java)
                        val bundle = Bundle()
                        bundle.putSerializable("bItem", bankListResponse)
                        i.putExtras(bundle)
                        startActivity(i)
                    }

                    override fun onShareClick(
                        position: Int,
                        bankListResponse: BankAccResponse.ListData
                    ) {
                        // Builds one line per non-empty field, each ending in "\n". For example,
                        // bankName "ABC" and accountNumber "123", with the rest empty, give "Bank
                        // Name: ABC\nAccount Number: 123\n".
                        var shareText = ""
                        if (bankListResponse.bankName != null && bankListResponse.bankName.length>0){
                            shareText += "Bank Name: " + bankListResponse.bankName + "\n"
                        }

                        if (bankListResponse.bankBranch!= null && bankListResponse.bankBranch.length>0){
                            // trimIndent runs over the whole text built so far, not just the new
                            // line, so a common leading indent shared by all lines would be
                            // removed from earlier lines too.
                            shareText = (shareText + "Bank Branch: " + bankListResponse.bankBranch).trimIndent() + "\n"
                        }

                        if (bankListResponse.accountHolder!= null && bankListResponse.accountHolder.length>0){
                            shareText = (shareText + "Holder Name: " + bankListResponse.accountHolder).trimIndent() + "\n"
                        }

                        if (bankListResponse.accountNumber!= null && bankListResponse.accountNumber.length>0){
                            shareText = (shareText + "Account Number: " + bankListResponse.accountNumber).trimIndent() + "\n"
                        }

                        if (bankListResponse.accountType!= null && bankListResponse.accountType.length>0){
                            shareText = (shareText + "Account Type: " + bankListResponse.accountType+" ").trimIndent() + "\n"
                        }

                        if (bankListResponse.ifscCode!= null && bankListResponse.ifscCode.length>0){
                            // The IFSC code is uppercased using the device's default locale before
                            // it is appended.
                            shareText = (shareText + "IFSC Code: " + bankListResponse.ifscCode.uppercase(Locale.getDefault())+" ")
                                .trimIndent() + "\n"
                        }



                        if (bankListResponse.swiftCode!= null && bankListResponse.swiftCode.length>0){
                            shareText = (shareText + "SWIFT Code: " + bankListResponse.swiftCode).trimIndent() + "\n"
                        }

                        // The assembled text goes to Shareable. If every field is empty, an empty
                        // message is passed on.
                        Shareable.Builder(this@BankAccountActivity)
                            .message(shareText)
                            .socialChannel(0)
                            .build()
                            .share()
                    }
                })

            // The adapter is attached only after all four callbacks are defined.
            findViewById<RecyclerView>(R.id.accountRecyclerview).adapter = bankAccAdapter
        } else {
            // Switches to the no-data layout and hides the list without showing a toast.
            noDataLayout.visibility = View.VISIBLE
            findViewById<RecyclerView>(R.id.accountRecyclerview).visibility = View.GONE
        }
    }

    /**
     * bankId!! throws before the request if the item has no id. The overlay shown here is stopped
     * in both callbacks.
     */
    fun deleteAccount(listItem: BankAccResponse.ListData) {
        tools?.showLoading()
        call!!.deleteBank(
            "deleteBank",
            listItem.bankId!!,
            preferenceManager!!.registeredUserId!!
        )?.subscribeOn(Schedulers.io())
            ?.observeOn(Schedulers.newThread())
            ?.subscribe(object : Subscriber<CommonResponse?>() {
                override fun onCompleted() {
                }

                override fun onError(e: Throwable) {
                    runOnUiThread {
                        tools?.stopLoading()
                        // The exception message is logged, but the user only sees the generic
                        // no-connection toast.
                        Tools.log("error", "onError: " + e.localizedMessage)
                        Tools.toast(this@BankAccountActivity," No Internet Connection ",1)
                    }
                }

                override fun onNext(response: CommonResponse?) {
                    runOnUiThread {
                        tools?.stopLoading()
                        // On success the spinner is turned on, and the reload started just below
                        // clears it in its own callbacks. On failure it is set false and the list
                        // is not reloaded.
                        swipe.isRefreshing = response?.status == VariableBag.SUCCESS.toString()
                        if (response?.status == VariableBag.SUCCESS.toString()) {
                            getBankAccountdata(true)
                        }
                    }
                }
            })
    }

    /**
     * Reloads each time the screen returns to the foreground, including after the add, view or
     * edit screens. On first launch this follows right after onCreate's load, so two requests go
     * out.
     */
    override fun onResume() {
        super.onResume()
        getBankAccountdata(false)
    }
}
