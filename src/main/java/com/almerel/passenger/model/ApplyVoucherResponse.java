package com.almerel.passenger.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of user/voucher/apply: the amount the voucher credited and the wallet balance after it.
 * When status is false, statusCode 2 is an unknown code and 3 one already redeemed.
 */
public class ApplyVoucherResponse extends ModelCommon {
    @Expose
    @SerializedName("amount")
    private float amount;
    @Expose
    @SerializedName("currentBalance")
    private float currentBalance;

    public float getAmount() {
        return amount;
    }

    public float getCurrentBalance() {
        return currentBalance;
    }
}
