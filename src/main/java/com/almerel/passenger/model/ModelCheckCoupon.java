package com.almerel.passenger.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of user/coupon/check and user/referal/new, also built on the device to pass a chosen
 * coupon between screens. When status is false, statusCode tells why.
 */
public class ModelCheckCoupon extends ModelCommon {
    @Expose
    @SerializedName("couponData")
    private CouponData couponData;

    public CouponData getCouponData() {
        return couponData;
    }

    public void setCouponData(CouponData couponData) {
        this.couponData = couponData;
    }
}
