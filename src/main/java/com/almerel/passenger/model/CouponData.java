package com.almerel.passenger.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A coupon as the server sends it under "couponData". A non-null couponId means a coupon is
 * applied. couponDiscountType 2 is a flat amount, any other value a percentage capped by
 * couponMaxDiscount when that is above 0.
 */
public class CouponData implements Serializable {
    @Expose
    @SerializedName("couponId")
    private String couponId;
    @Expose
    @SerializedName("couponCode")
    private String couponCode;
    @Expose
    @SerializedName("couponTitle")
    private String couponTitle;
    @Expose
    @SerializedName("couponDiscount")
    private Float couponDiscount;
    @Expose
    @SerializedName("couponDiscountType")
    private int couponDiscountType;
    @Expose
    @SerializedName("couponMaxDiscount")
    private Float couponMaxDiscount;
    /**
     * 1 for a reward earned by referring, anything else for a promotion.
     */
    @Expose
    @SerializedName("type")
    private int type;
    @Expose
    @SerializedName("isLocationSpecific")
    private boolean locationSpecific;
    /**
     * Set on the device when the rider picks or enters the coupon; not part of the server's JSON.
     */
    private boolean appliedByUser;

    public String getCouponId() {
        return couponId;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public String getCouponTitle() {
        return couponTitle;
    }

    public Float getCouponDiscount() {
        return couponDiscount;
    }

    public int getCouponDiscountType() {
        return couponDiscountType;
    }

    public Float getCouponMaxDiscount() {
        return couponMaxDiscount;
    }

    public int getType() {
        return type;
    }

    public boolean isLocationSpecific() {
        return locationSpecific;
    }

    public void setAppliedByUser(boolean appliedByUser) {
        this.appliedByUser = appliedByUser;
    }
}
