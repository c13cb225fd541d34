/*
 * Models a wallet history reply read through Gson, with message and status beside a list of
 * transaction rows. Amounts and balances stay Strings, so any arithmetic needs explicit conversion
 * first.
 */
package com.rentania.hrmilestone.responses

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Declared open and Serializable, so it can be subclassed and passed wherever java.io.Serializable
 * is required.
 */
open class WalletResponse : Serializable {

    @SerializedName("message") var message: String? = null
    @SerializedName("status") var status: String? = null
    /**
     * Starts as an empty list when the key is missing; Gson would still write in an explicit JSON
     * null despite the non-null type.
     */
    @SerializedName("transactions") var transactions: ArrayList<Transactions> = arrayListOf()

    data class Transactions(

        @SerializedName("vendor_wallet_point_id") var vendorWalletPointId: String? = null,
        @SerializedName("vendor_id") var vendorId: String? = null,
        @SerializedName("transaction_type") var transactionType: String? = null,
        @SerializedName("transaction_amount") var transactionAmount: String? = null,
        @SerializedName("transaction_for") var transactionFor: String? = null,
        @SerializedName("opening_balance") var openingBalance: String? = null,
        @SerializedName("closing_balance") var closingBalance: String? = null,
        @SerializedName("remark") var remark: String? = null,
        @SerializedName("transaction_date") var transactionDate: String? = null

    )
}
