/*
 * Holds one Gson-mapped price entry: a slab flag, a startKm and entKm distance pair, and a price,
 * each read and written through plain accessors.
 */
package com.almerel.passenger.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PriceVariant implements Serializable {

    @SerializedName("isSlabRate")
    @Expose
    private int isSlabRate;
    @SerializedName("startKm")
    @Expose
    private Float startKm;
    @SerializedName("entKm")
    @Expose
    private Float entKm;
    @SerializedName("price")
    @Expose
    private Float price;

    public int getIsSlabRate() {
        return isSlabRate;
    }

    public void setIsSlabRate(int isSlabRate) {
        this.isSlabRate = isSlabRate;
    }

    public Float getStartKm() {
        return startKm;
    }

    public void setStartKm(Float startKm) {
        this.startKm = startKm;
    }

    public Float getEntKm() {
        return entKm;
    }

    public void setEntKm(Float entKm) {
        this.entKm = entKm;
    }

    public Float getPrice() {
        return price;
    }

    public void setPrice(Float price) {
        this.price = price;
    }

}
