/*
 * Gson model that inherits status and message from CommonResponse and adds a list of account
 * records, each mapping snake_case JSON keys onto read-only string fields. ListData implements
 * Serializable, so a whole record can be put into an Intent or Bundle extra.
 */
package com.rentania.hrmilestone.responses;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/** getBankList reply: the user's bank accounts, keyed like the addBank/updateBank fields. */
public class BankAccResponse extends CommonResponse {
    /**
     * If the key is missing from the JSON, Gson leaves this null, so callers must check before
     * iterating.
     */
    @SerializedName("list")
    private List<ListData> list;

    public List<ListData> getList() { return list; }

    public static class ListData implements Serializable {
        @SerializedName("bank_id") private String bankId;
        @SerializedName("account_holder") private String accountHolder;
        @SerializedName("account_number") private String accountNumber;
        @SerializedName("account_type") private String accountType;
        @SerializedName("ifsc_code") private String ifscCode;
        @SerializedName("bank_name") private String bankName;
        @SerializedName("bank_branch") private String bankBranch;
        @SerializedName("swift_code") private String swiftCode;
        @SerializedName("other_remark") private String otherRemark;

        public String getBankId() { return bankId; }
        public String getAccountHolder() { return accountHolder; }
        public String getAccountNumber() { return accountNumber; }
        public String getAccountType() { return accountType; }
        public String getIfscCode() { return ifscCode; }
        public String getBankName() { return bankName; }
        public String getBankBranch() { return bankBranch; }
        public String getSwiftCode() { return swiftCode; }
        public String getOtherRemark() { return otherRemark; }
    }
}
