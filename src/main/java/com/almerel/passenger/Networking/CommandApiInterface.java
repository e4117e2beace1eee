/*
 * Declares the Retrofit contract for the passenger app's network calls: login and profile,
 * bookings and fares, wallet and payments, contacts, chat, notifications, referrals, and a few
 * lookups on other hosts. Retrofit builds the implementation at runtime, and each method returns
 * an unexecuted Call that the caller runs with execute or enqueue; a Call runs only once, so a
 * retry needs clone. Most endpoints are POST with a JsonObject body built by the caller and an
 * authorization header carrying the caller's token. The response is converted into the declared
 * model, or left as a JsonObject for the caller to read by field name.
 */
package com.almerel.passenger.Networking;

import com.google.gson.JsonObject;
import com.almerel.passenger.model.referrel.ModelReferralEarning;
import com.almerel.passenger.model.ApplyVoucherResponse;
import com.almerel.passenger.model.ModalGetDispatcherUserChat;
import com.almerel.passenger.model.ModelAddContacts;
import com.almerel.passenger.model.ModelCancelBooking;
import com.almerel.passenger.model.ModelCheckCoupon;
import com.almerel.passenger.model.ModelCheckPayment;
import com.almerel.passenger.model.ModelCommon;
import com.almerel.passenger.model.ModelCreateBooking;
import com.almerel.passenger.model.ModelDriverReviewsData;
import com.almerel.passenger.model.ModelEditBooking;
import com.almerel.passenger.model.ModelEditGetFixPrice;
import com.almerel.passenger.model.ModelFixPrice;
import com.almerel.passenger.model.ModelGetCoupon;
import com.almerel.passenger.model.ModelGetNotifiction;
import com.almerel.passenger.model.ModelGetUnReadCount;
import com.almerel.passenger.model.ModelHistoryBooking;
import com.almerel.passenger.model.ModelNotificationChatView;
import com.almerel.passenger.model.ModelOffer;
import com.almerel.passenger.model.ModelOnlyStatus;
import com.almerel.passenger.model.ModelOutStationFixPrice;
import com.almerel.passenger.model.ModelPlacePicker;
import com.almerel.passenger.model.ModelRentalCars;
import com.almerel.passenger.model.ModelRentalPackage;
import com.almerel.passenger.model.ModelTransactions;
import com.almerel.passenger.model.ModelTripDetails;
import com.almerel.passenger.model.ModelUpcomingBooking;
import com.almerel.passenger.model.ModelUserChat;
import com.almerel.passenger.model.ModelUserDashBoard;
import com.almerel.passenger.model.ModelUserFavourite;
import com.almerel.passenger.model.NewModelDriverLocation;
import com.almerel.passenger.model.NewModelFetchNearByDriver;
import com.almerel.passenger.model.PackageData;
import com.almerel.passenger.model.PlacePickerDetail;
import com.almerel.passenger.model.UserDocumentVerifyData;
import com.almerel.passenger.model.modalOnGoingBooking.ModelOnGoingBooking;
import com.almerel.passenger.model.parsi.ManualAddressResponse;
import com.almerel.passenger.model.referrel.ModelReferralHistory;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface CommandApiInterface {

    /**
     * Annotation values must be compile-time constants, which is why the header name lives in this
     * interface constant (implicitly public static final). Later methods spell "authorization" or
     * "Authorization" inline. HTTP header names are case-insensitive, so every variant sends the
     * same header, but editing this value only changes the methods that reference the constant.
     */
    String Authentication = "authorization";
    String verId = "/";

    /**
     * The response is a raw JsonObject, so callers pull the token and user fields out by name. If
     * the token argument is null, Retrofit omits the header rather than sending an empty value.
     */
    @POST("user/login")
    Call<JsonObject> userLoginWithOtp(@Header(Authentication) String token, @Body JsonObject jsonObject);

    @POST("user/registration")
    Call<JsonObject> userRegistration(@Header(Authentication) String token, @Body JsonObject jsonObject);

    /**
     * Unlike the login and registration calls, the result is parsed straight into
     * ModelUserDashBoard, so a change in the server's field names shows up as null model fields
     * rather than an error.
     */
    @POST("user/dashboard")
    Call<ModelUserDashBoard> UserDashboard(@Header(Authentication) String token, @Body JsonObject jsonObject);

    @POST("user/logout")
    Call<JsonObject> logOut(@Header(Authentication) String token, @Body JsonObject jsonObject);

    @POST("user/submitted/document")
    Call<JsonObject> userSubmitDocument(@Header(Authentication) String token, @Body JsonObject jsonObject);

    /**
     * This is the read side of user/submitted/document above. It shares the path prefix but
     * returns the typed verification model rather than a JsonObject.
     */
    @POST("user/submitted/document/get")
    Call<UserDocumentVerifyData> userSubmitGetDocument(@Header(Authentication) String token, @Body JsonObject jsonObject);


    @POST("user/transactions")
    Call<ModelTransactions> userTransaction(@Header(Authentication) String token, @Body JsonObject jsonObject);

    @POST("user/profile/edit")
    Call<JsonObject> userEditProfile(@Header(Authentication) String token, @Body JsonObject jsonObject);

    @POST("user/resend/emailverify")
    Call<ModelCommon> userResendEmailVerify(@Header(Authentication) String token, @Body JsonObject jsonObject);

    @POST("user/payment/details/get")
    Call<ModelCheckPayment> chkPayment(@Header(Authentication) String token, @Body JsonObject jsonObject);

    @POST("user/Inactive")
    Call<JsonObject> userDeActiveAccount(@Header(Authentication) String token, @Body JsonObject jsonObject);

    @POST("wallet/user/add")
    Call<JsonObject> addToWallet(@Header(Authentication) String token, @Body JsonObject jsonObject);

    /**
     * The path is relative, so the card charge goes to the app's own base URL with the user's
     * token, not to a payment host.
     */
    @POST("charge/card")
    Call<JsonObject> tapAddToMoney(@Header(Authentication) String token, @Body JsonObject jsonObject);

    //addContact api
    @POST("user/contact/add")
    Call<ModelAddContacts> addContacts(@Header(Authentication) String token, @Body JsonObject jsonObject);

    @POST("user/contact/get")
    Call<ModelAddContacts> getContacts(@Header(Authentication) String token, @Body JsonObject jsonObject);

    @POST("user/contact/delete")
    Call<JsonObject> deleteContacts(@Header(Authentication) String token, @Body JsonObject jsonObject);

    @POST("user/contact/status/change")
    Call<JsonObject> makeActiveInactive(@Header(Authentication) String token, @Body JsonObject jsonObject);


//    For Fix price

    @POST("fix/price/get")
    Call<ModelFixPrice> getFixPriceAndZone(@Header(Authentication) String apiKey, @Body JsonObject jsonObject);

    /**
     * This posts to the same path and with the same kind of body as getFixPriceAndZone. Only the
     * response model differs, so the caller chooses the method whose model matches the trip type
     * it asked the server to price.
     */
    @POST("fix/price/get")
    Call<ModelOutStationFixPrice> getFixPriceAndZoneOutStation(@Header(Authentication) String apiKey, @Body JsonObject jsonObject);

    /**
     * This is a separate path from fix/price/get and returns its own model for re-pricing an
     * existing booking. It is distinct from booking/edit, which applies the change.
     */
    @POST("fix/price/edit")
    Call<ModelEditGetFixPrice> editSingleBooking(@Header(Authentication) String apiKey, @Body JsonObject jsonObject);

    //set Address API
    @POST("address/set")
    Call<PlacePickerDetail> setAddressApiCall(@Header(Authentication) String apiKey, @Body JsonObject jsonObject);

    @POST("user/coupon/check")
    Call<ModelCheckCoupon> couponCheck(@Header(Authentication) String apiKey, @Body JsonObject jsonObject);

    @POST("booking/create")
    Call<ModelCreateBooking> createBooking(@Header(Authentication) String apiKey, @Body JsonObject jsonObject);

    //for AutoComplete place search Api's
    @POST("address/get")
    Call<ModelPlacePicker> autoCompleteApi(@Header("authorization") String jwtToken, @Body JsonObject jsonObject);

    @POST("getDriverLocationData/new")
    Call<NewModelDriverLocation> getDriverLocationData(@Header("Authorization") String jwtToken, @Body JsonObject jsonObject);

    @POST("nearest/driver/get")
    Call<NewModelFetchNearByDriver> postNearestCars(@Header("authorization") String jwtToken, @Body JsonObject jsonObject);

    @POST("booking/edit")
    Call<ModelEditBooking> EditBooking(@Header("authorization") String jwtToken, @Body JsonObject jsonObject);

    @POST("booking/cancel/reason/update")
    Call<JsonObject> cancelBookingReason(@Header("authorization") String jwtToken, @Body JsonObject jsonObject);

    /**
     * There is no header parameter, so crash reports are sent without an authorization token. The
     * response body must parse as a JSON boolean for the Boolean return type.
     */
    @POST("microservices/analytics/crash")
    Call<Boolean> CrashApi(@Body JsonObject jsonObject);

    @POST("coupon/packages/get")
    Call<PackageData> getPackageList(@Header("authorization") String jwtToken, @Body JsonObject jsonObject);

    /**
     * The full URL (Constants.RazorpayOrders) replaces the base URL, so this request goes straight
     * to that host. The Authorization value passed here is sent there, not to the app's own server.
     */
    @POST
    Call<JsonObject> getToken(@Url String url, @Header("Authorization") String jwtToken, @Body JsonObject jsonObject);


    /**
     * Like getToken, the full URL replaces the base URL. This one takes no header, so no token is
     * attached.
     */
    @POST
    Call<JsonObject> callShortLink(@Url String url, @Body JsonObject jsonObject);


    @POST("user/coupon/offers/get")
    Call<ModelOffer> getOfferList(@Header("authorization") String jwtToken, @Body JsonObject jsonObject);


    //set driver rating
    @POST("user/driver/review/set")
    Call<JsonObject> driverRate(@Header("authorization") String jwtToken, @Body JsonObject jsonObject);

    //get driver rating
    @POST("user/driver/review/get")
    Call<ModelDriverReviewsData> getDriverRate(@Header("authorization") String jwtToken, @Body JsonObject jsonObject);
    @POST("sosAlert")
    Call<JsonObject> sosAlert(@Header("authorization") String jwtToken, @Body JsonObject jsonObject);


    @POST("booking/retry")
    Call<JsonObject> retryBooking(@Header("authorization") String jwtToken, @Body JsonObject jsonObject);

    @POST("user/favourite/place/save")
    Call<ModelUserFavourite> makeFavoritePlaceUser(@Header("authorization") String jwtToken, @Body JsonObject jsonObject);


    @POST("user/favourite/place/get")
    Call<ModelUserFavourite> userFavorite(@Header("authorization") String jwtToken, @Body JsonObject jsonObject);

    @POST("user/favourite/place/delete")
    Call<JsonObject> deleteFavouritePlace(@Header("authorization") String jwtToken, @Body JsonObject jsonObject);

    @POST("bookings/history/get")
    Call<ModelHistoryBooking> getBookings(@Header("authorization") String jwtToken, @Body JsonObject jsonObject);

    @POST("user/upcoming/booking/get")
    Call<ModelUpcomingBooking> findUserBooking(@Header("authorization") String jwtToken, @Body JsonObject jsonObject);

    /**
     * Despite the method name, this hits the booking/cancel path. The cancel reason is sent
     * through its own endpoint, booking/cancel/reason/update, via cancelBookingReason.
     */
    @POST("booking/cancel")
    Call<ModelCancelBooking> changeBookingStatus(@Header("authorization") String jwtToken, @Body JsonObject jsonObject);


    @POST("user/coupon/get")
    Call<ModelGetCoupon> getCoupons(@Header("authorization") String jwtToken, @Body JsonObject jsonObject);

    //Get FareBreakDown
    @POST("booking/new/receipt/get")
    Call<ModelTripDetails> getReceipt(@Header("authorization") String jwtToken, @Body JsonObject jsonObject);

 //Apply voucher
    @POST("user/voucher/apply")
    Call<ApplyVoucherResponse> applyVoucher(@Header("authorization") String jwtToken, @Body JsonObject jsonObject);

    //Get Notification history
    @POST("user/notification/get")
    Call<ModelGetNotifiction> getNotifications(@Header("authorization") String jwtToken, @Body JsonObject jsonObject);

    @POST("user/chat/get")
    Call<ModelUserChat> getUserChatUser(@Header("authorization") String jwtToken, @Body JsonObject jsonObject);

    /**
     * sms/send pairs with sms/verify below. The voice variants follow the same send-then-verify
     * shape under voice/sms.
     */
    @POST("sms/send")
    Call<JsonObject> sendTextOtp(@Header("authorization") String jwtToken, @Body JsonObject jsonObject);

    @POST("sms/verify")
    Call<JsonObject> verifyTextOtp(@Header("authorization") String jwtToken, @Body JsonObject jsonObject);

    @POST("voice/sms/send")
    Call<JsonObject> sendVoiceOtp(@Header("authorization") String jwtToken, @Body JsonObject jsonObject);

    @POST("banner/image/click")
    Call<JsonObject> bannerImageClick(@Header("authorization") String jwtToken, @Body JsonObject jsonObject);


    @POST("voice/sms/verify")
    Call<JsonObject> verifyVoiceOtp(@Header("authorization") String jwtToken, @Body JsonObject jsonObject);

    /**
     * This returns the typed chat-view model, while sendDriverChat and sendDriverNotification
     * return raw JsonObject results.
     */
    @POST("user/notification/driver")
    Call<ModelNotificationChatView> getNotificationDriverChat(@Header("authorization") String jwtToken, @Body JsonObject jsonObject);


    @POST("user/driver/chat/send")
    Call<JsonObject> sendDriverChat(@Header("authorization") String jwtToken, @Body JsonObject jsonObject);

    @POST("sendDriverNotification")
    Call<JsonObject> sendDriverNotification(@Header("authorization") String jwtToken, @Body JsonObject jsonObject);

    @POST("helpdesk/get/user")
    Call<ModalGetDispatcherUserChat> getDispatcherUserChat(@Header("authorization") String jwtToken, @Body JsonObject jsonObject);

    /**
     * The update and get unread-count calls share the helpdesk prefix. The get side returns a
     * typed count model.
     */
    @POST("helpdesk/update/unread/count")
    Call<JsonObject> updateUnReadCount(@Header("authorization") String jwtToken, @Body JsonObject jsonObject);

    @POST("helpdesk/get/unread/count")
    Call<ModelGetUnReadCount> unReadCount(@Header("authorization") String jwtToken, @Body JsonObject jsonObject);

    @POST("user/send/message/dispatcher")
    Call<JsonObject> sendUserDispatcherChat(@Header("authorization") String jwtToken, @Body JsonObject jsonObject);

    /**
     * An absolute URL in the annotation overrides the base URL, so this GET leaves the app's
     * server and carries no authorization header. Every argument becomes a URL-encoded query
     * parameter, and the primitives are turned into text with toString. For example, a total of
     * 25.5f is sent as "25.5" and 12f as "12.0", while 1.0E7f keeps exponent form. The
     * ResponseBody is handed back unconverted, and the caller must close it after reading.
     */
    @GET("https://guyana.wipayfinancial.com/v1/us_gateway_live")
    Call<ResponseBody> getWiPayToken(@Query("developer_id") int developerId, @Query("email") String email, @Query("name") String name, @Query("order_id") String orderId, @Query("phone") String phone, @Query("return_url") String returnUrl, @Query("total") float amount);

    /**
     * Rental packages are fetched here, and the cars for a package come from
     * rental/package/get/cars further down. Both use the same token header and JSON body shape.
     */
    @POST("rental/package/get")
    Call<ModelRentalPackage> getPackages(@Header("authorization") String jwtToken, @Body JsonObject jsonObject);

    @POST("driver/tip")
    Call<ModelOnlyStatus> giveTip(@Header("authorization") String jwtToken, @Body JsonObject jsonObject);

    /**
     * The area search returns the model from the parsi package, not the address/get autocomplete
     * model, so the two address lookups parse different response shapes.
     */
    @POST("paci/search")
    Call<ManualAddressResponse> searchForArea(@Header("authorization") String jwtToken, @Body JsonObject jsonObject);

    @POST("rental/package/get/cars")
    Call<ModelRentalCars> getPackagesCars(@Header("authorization") String jwtToken, @Body JsonObject jsonObject);

    // For Dynamic Polyline
    @GET("json")
    Call<JsonObject> getPolylineData(@Query("key") String key,
                                     @Query("origin") String latlong,
                                     @Query("destination") String destLatlng);

    // For Dynamic Polyline with multiple destination address
    @GET("json")
    Call<JsonObject> getPolylineData(@Query("key") String key,
                                     @Query("origin") String latlong,
                                     @Query("destination") String destLatlng,
                                     @Query("waypoints") String wayPoints);



    /**
     * The API key travels as a query parameter rather than a header, and no authorization token is
     * sent. Because encoded is not set, Retrofit URL-encodes the address value, so callers pass
     * the code unescaped.
     */
    @GET("api")
    Call<JsonObject> getPlusCodeDetail(@Query("address") String plusCodeRequestBody,
                                       @Query("key") String key);


    @POST("user/referal/details/get")
    Call<ModelReferralEarning> getReferEarningApi(@Header("authorization") String jwtToken, @Body JsonObject jsonObject);

    /**
     * The reply is parsed into ModelCheckCoupon, the same model as couponCheck, so both calls
     * depend on that class's fields staying in step with the server.
     */
    @POST("user/referal/new")
    Call<ModelCheckCoupon> setReferEarningApi(@Header("authorization") String jwtToken, @Body JsonObject jsonObject);


    @POST("user/get/referal/history")
    Call<ModelReferralHistory> getReferralHistory(@Header("authorization") String jwtToken, @Body JsonObject jsonObject);


    /**
     * The ongoing-bookings model comes from its own package, separate from the history and
     * upcoming booking models above, and is parsed independently of them.
     */
    @POST("user/ongoing/bookings")
    Call<ModelOnGoingBooking> onGoingBookings(@Header("authorization") String jwtToken, @Body JsonObject jsonObject);

}
