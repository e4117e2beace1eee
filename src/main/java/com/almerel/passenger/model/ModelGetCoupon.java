package com.almerel.passenger.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of user/coupon/get: the rider's own coupons and those open to everyone.
 */
public class ModelGetCoupon extends ModelCommon {
    @Expose
    @SerializedName("personalCoupons")
    private List<CouponData> personalCoupons;
    @Expose
    @SerializedName("globalCoupons")
    private List<CouponData> globalCoupons;

    public List<CouponData> getPersonalCoupons() {
        return personalCoupons;
    }

    public List<CouponData> getGlobalCoupons() {
        return globalCoupons;
    }
}
