/*
 * Declares the Retrofit endpoints for OTP send and verify, card payment, card add, list, default
 * and delete, coupon package purchase, and card verification. Which server they reach depends on
 * the Api factory that created the proxy. Most calls send a JsonObject body and pass the token in
 * the header named by Authentication, which Api also redacts from logs.
 */
package com.almerel.passenger.Networking;

import com.google.gson.JsonObject;
import com.almerel.passenger.model.ModelCardVerifyRetrieve;
import com.almerel.passenger.model.ModelGetCard;
import com.almerel.passenger.model.ModelOnlyStatus;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface ApiInterface {
    String verId = "/";
    String Authentication = "authorization";

    @POST("sms/verify")
    Call<JsonObject> verifyOtp(@Header(ApiInterface.Authentication) String token, @Body JsonObject jsonObject);

    @POST("sms/send")
    Call<JsonObject> sendTextOtp(@Header(ApiInterface.Authentication) String token, @Body JsonObject jsonObject);

    @POST("request/card")
    Call<JsonObject> proceedPayment(@Header(ApiInterface.Authentication) String token, @Body JsonObject jsonObject);

    @POST("user/buy/coupon/package")
    Call<ModelOnlyStatus> buyPackage(@Header(ApiInterface.Authentication) String token, @Body JsonObject jsonObject);

    /**
     * The only call here sent without the authorization header.
     */
    @POST("crt")
    Call<JsonObject> callKnetPaymentCall(@Body JsonObject jsonObject);

    @POST("add/card")
    Call<JsonObject> getCardToken(@Header(ApiInterface.Authentication) String token, @Body JsonObject jsonObject);

    @POST("get/card")
    Call<ModelGetCard> getAllCards(@Header(ApiInterface.Authentication) String token, @Body JsonObject jsonObject);

    @POST("set/card")
    Call<JsonObject> defaultCard(@Header(ApiInterface.Authentication) String token, @Body JsonObject jsonObject);

    @POST("delete/card")
    Call<JsonObject> deleteCard(@Header(ApiInterface.Authentication) String token, @Body JsonObject jsonObject);

    @GET
    Call<ModelCardVerifyRetrieve> callVerifyCard(@Header(ApiInterface.Authentication) String token, @Url String url);
}
