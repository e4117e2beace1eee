/*
 * Holds the parsed dashboard response for the passenger app, filled by Gson from JSON keys named
 * in @SerializedName, and exposes it through plain getters and setters. The top level carries
 * feature flags, limits, balances and settings. Nested types carry banners, a coupon scheme,
 * payment credentials, tax entries, the current booking with its car and driver, and per-car fare
 * details. Most getters return the stored field as is. Three derive a value: getCreateBookingModes
 * substitutes a default, the Cred getters decrypt on each call, and CarData.getCarTopIcon prefixes
 * a base address.
 */
package com.almerel.passenger.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.almerel.passenger.Uitility.EncryptUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ModelUserDashBoard implements Serializable {

    /**
     * Feature switches sent as ints rather than booleans, so callers compare against a number; a
     * missing key leaves 0.
     */
    @Expose
    @SerializedName("isEnableCargo")
    private int isEnableCargo;
    @Expose
    @SerializedName("isEnableTexi")
    private int isEnableTexi;
    @Expose
    @SerializedName("isEnableTowService")
    private int isEnableTowService;
    /**
     * Only read or written through getIsDocumentApproved and setIsDocumentApproved, which sit
     * further down next to isProfileApproved.
     */
    @Expose
    @SerializedName("isDocumentApproved")
    private int isDocumentApproved;

    public int getIsEnableCargo() {
        return isEnableCargo;
    }

    public void setIsEnableCargo(int isEnableCargo) {
        this.isEnableCargo = isEnableCargo;
    }

    public int getIsEnableTexi() {
        return isEnableTexi;
    }

    public void setIsEnableTexi(int isEnableTexi) {
        this.isEnableTexi = isEnableTexi;
    }

    public int getIsEnableTowService() {
        return isEnableTowService;
    }

    public void setIsEnableTowService(int isEnableTowService) {
        this.isEnableTowService = isEnableTowService;
    }

    private int priceFromAirportZone;

    public int getPriceFromAirportZone() {
        return priceFromAirportZone;
    }

    public void setPriceFromAirportZone(int priceFromAirportZone) {
        this.priceFromAirportZone = priceFromAirportZone;
    }

    /**
     * A non-static inner class, so every instance holds a hidden reference to an enclosing
     * ModelUserDashBoard, and creating one with new needs an outer instance, as in dashboard.new
     * Banner(). Apart from that reference it is a plain holder with a getter and a setter per
     * field.
     */
    public class Banner{
        @SerializedName("bannerUrl")
        @Expose
        private  String bannerUrl;
        @SerializedName("bannerTitle")
        @Expose
        private String bannerTitle;
        @SerializedName("redirectUrl")
        @Expose
        private String redirectUrl;
        /**
         * Both numeric fields are primitive ints, so a banner whose JSON lacks companyId or
         * clickCount reads 0 rather than null.
         */
        @SerializedName("companyId")
        @Expose
        private int companyId;
        @SerializedName("clickCount")
        @Expose
        private int clickCount;
        /**
         * Kept as a String even though companyId is an int, so comparisons on it must use equals,
         * not ==.
         */
        @SerializedName("bannerId")
        @Expose
        private String bannerId;

        public String getBannerId() {
            return bannerId;
        }

        public void setBannerId(String bannerId) {
            this.bannerId = bannerId;
        }

        public String getBannerTitle() {
            return bannerTitle;
        }

        public void setBannerTitle(String bannerTitle) {
            this.bannerTitle = bannerTitle;
        }

        public String getBannerUrl() {
            return bannerUrl;
        }

        public void setBannerUrl(String bannerUrl) {
            this.bannerUrl = bannerUrl;
        }

        public String getRedirectUrl() {
            return redirectUrl;
        }

        public void setRedirectUrl(String redirectUrl) {
            this.redirectUrl = redirectUrl;
        }

        public int getCompanyId() {
            return companyId;
        }

        public void setCompanyId(int companyId) {
            this.companyId = companyId;
        }

        public int getClickCount() {
            return clickCount;
        }

        public void setClickCount(int clickCount) {
            this.clickCount = clickCount;
        }
    }

    /**
     * Returns the token string exactly as received, with no decryption, unlike the Cred getters
     * further down; null when the key is missing.
     */
    public String getZendeskToken() {
        return zendeskToken;
    }

    public void setZendeskToken(String zendeskToken) {
        this.zendeskToken = zendeskToken;
    }

    @SerializedName("zendeskToken")
    @Expose
    private String zendeskToken;
    /**
     * Another non-static inner class, so each instance also references its enclosing dashboard.
     * Its three server values have getters only, so they change only through deserialization. The
     * display amount is the one writable field.
     */
    public class ExtraCharges implements Serializable {
        @SerializedName("chargeType")
        @Expose
        private Integer chargeType;
        @SerializedName("chargeData")
        @Expose
        private Float chargeData;
        @SerializedName("bookingType")
        @Expose
        private Integer bookingType;

        private Float extraChargeFinalAmountToDisplay;

        public Float getChargeData() {
            return chargeData;
        }

        public Integer getBookingType() {
            return bookingType;
        }

        public Integer getChargeType() {
            return chargeType;
        }

        public Float getExtraChargeFinalAmountToDisplay() {
            return extraChargeFinalAmountToDisplay;
        }

        public void setExtraChargeFinalAmountToDisplay(Float extraChargeFinalAmountToDisplay) {
            this.extraChargeFinalAmountToDisplay = extraChargeFinalAmountToDisplay;
        }
    }
    /**
     * The coupon scheme object from key "coupon_Scheme"; it is null when the response carries no
     * such object.
     */
    @Expose
    @SerializedName("coupon_Scheme")
    private CouponScheme coupon_Scheme;

    public static class CouponScheme {
        @SerializedName("Scheme_Stutus_Code")
        @Expose
        private int Scheme_Stutus_Code;

        public int getScheme_Stutus_Code() {
            return Scheme_Stutus_Code;
        }

        public void setScheme_Stutus_Code(int scheme_Stutus_Code) {
            Scheme_Stutus_Code = scheme_Stutus_Code;
        }

        @SerializedName("Scheme_Coupon_Title")
        @Expose
        private String Scheme_Coupon_Title;

        public String getScheme_Coupon_Title() {
            return Scheme_Coupon_Title;
        }

        public void setScheme_Coupon_Title(String scheme_Coupon_Title) {
            Scheme_Coupon_Title = scheme_Coupon_Title;
        }

        @SerializedName("Scheme_Coupon_Description")
        @Expose
        private String Scheme_Coupon_Description;

        public String getScheme_Coupon_Description() {
            return Scheme_Coupon_Description;
        }

        public void setScheme_Coupon_Description(String scheme_Coupon_Description) {
            Scheme_Coupon_Description = scheme_Coupon_Description;
        }
    }

    public CouponScheme getCoupon_Scheme() {
        return coupon_Scheme;
    }

    public void setCoupon_Scheme(CouponScheme coupon_Scheme) {
        this.coupon_Scheme = coupon_Scheme;
    }

    /**
     * The three verification values are primitive ints, so each reads 0 when the response omits
     * it.
     */
    @Expose
    @SerializedName("is_user_verified")
    private int is_user_verified;
    @Expose
    @SerializedName("user_verify_req_count")
    private int user_verify_req_count;
    @Expose
    @SerializedName("user_send_email_link_limit")
    private int user_send_email_link_limit;

    public int getIs_user_verified() {
        return is_user_verified;
    }

    public void setIs_user_verified(int is_user_verified) {
        this.is_user_verified = is_user_verified;
    }

    public int getUser_verify_req_count() {
        return user_verify_req_count;
    }

    public void setUser_verify_req_count(int user_verify_req_count) {
        this.user_verify_req_count = user_verify_req_count;
    }

    public int getUser_send_email_link_limit() {
        return user_send_email_link_limit;
    }

    public void setUser_send_email_link_limit(int user_send_email_link_limit) {
        this.user_send_email_link_limit = user_send_email_link_limit;
    }

    public ArrayList<Banner>  banner = null;

    public ArrayList<Banner> getBanner() {
        return banner;
    }

    public void setBanner(ArrayList<Banner> banner) {
        this.banner = banner;
    }


    @SerializedName("reason")
    @Expose
    private String reason;

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    /**
     * A primitive boolean, so a missing key reads false. The accessor pair is named isSubmited and
     * setSubmited, without the "Is" prefix of the field.
     */
    @SerializedName("isSubmited")
    @Expose
    private boolean isSubmited;

    public boolean isSubmited() {
        return isSubmited;
    }

    public void setSubmited(boolean submited) {
        isSubmited = submited;
    }

    /**
     * Same shape as isSubmited: primitive, false when absent, with the accessor pair
     * isAppSideSubmited and setAppSideSubmited.
     */
    @SerializedName("isAppSideSubmited")
    @Expose
    private boolean isAppSideSubmited;

    public boolean isAppSideSubmited() {
        return isAppSideSubmited;
    }

    public void setAppSideSubmited(boolean appSideSubmited) {
        isAppSideSubmited = appSideSubmited;
    }

    public int getIsDocumentApproved() {
        return isDocumentApproved;
    }

    public void setIsDocumentApproved(int isDocumentApproved) {
        this.isDocumentApproved = isDocumentApproved;
    }
    @SerializedName("isProfileApproved")
    @Expose
    private int isProfileApproved;

    public int getIsProfileApproved() {
        return isProfileApproved;
    }

    public void setIsProfileApproved(int isProfileApproved) {
        this.isProfileApproved = isProfileApproved;
    }

    /**
     * A primitive int, so a missing key reads 0.
     */
    @SerializedName("riderCancelTime")
    @Expose
    private int riderCancelTime;

    public int getRiderCancelTime() {
        return riderCancelTime;
    }

    public void setRiderCancelTime(int riderCancelTime) {
        this.riderCancelTime = riderCancelTime;
    }

    /**
     * Filled from JSON key "payment", not from the field name. It has no setter, so it changes
     * only through deserialization or reflection, and getPaymentCred returns null when the key is
     * absent.
     */
    @SerializedName("payment")
    @Expose
    private PaymentCred paymentCred;
    /**
     * Static nested, pairing a type string with a credential object read from key "cred".
     */
    public static class PaymentCred{
        @Expose
        @SerializedName("type")
        private String type;
        @Expose
        @SerializedName("cred")
        private Cred credential;

        /**
         * Never returns null. When "cred" is missing or null it returns a freshly built empty Cred
         * that is not stored back, so two such calls give two different instances. Every getter of
         * that empty Cred returns "".
         */
        public Cred getCredential() {
            if(credential==null){
                return new Cred();
            }
            return credential;
        }

        /**
         * Stores the values as received and decrypts nothing up front. Each getter calls
         * EncryptUtils.decrypt again on every call, so repeated reads repeat the work and results
         * are never cached.
         */
        public static class Cred{
            @Expose
            @SerializedName("apiKey")
            private String apiKey;
            @Expose
            @SerializedName("password")
            private String password;
            @Expose
            @SerializedName("bearerKey")
            private String bearerKey;

            public String getApiKey() {
                // Returns "" when the stored value is null, empty or only whitespace, as in "   ",
                // and in those cases decrypt is not called. Otherwise it passes the untrimmed
                // stored string to EncryptUtils.decrypt and returns that result, so surrounding
                // spaces reach decrypt unchanged.
                return (apiKey!=null && !apiKey.trim().isEmpty())?EncryptUtils.decrypt(apiKey):"";
            }

            public String getPassword() {
                // Same rule as getApiKey: a null or blank stored password gives "", anything else
                // goes untrimmed through EncryptUtils.decrypt.
                return (password!=null && !password.trim().isEmpty())?EncryptUtils.decrypt(password):"";
            }

            public String getBearerKey() {
                // Same rule again for the bearer key: a null or blank value gives "", anything
                // else is decrypted on each call.
                return (bearerKey!=null && !bearerKey.trim().isEmpty())?EncryptUtils.decrypt(bearerKey):"";
            }
        }
    }
    /**
     * Returns the raw field, so unlike getCredential it can return null; call getCredential only
     * on a non-null result.
     */
    public PaymentCred getPaymentCred() {
        return paymentCred;
    }

    @Expose
    @SerializedName("isOutStation")
    private int enableOutstations;

    @Expose
    @SerializedName("isRental")
    private int enableRentals;

    @Expose
    @SerializedName("isDelivery")
    private int enableDelivery;
    /**
     * A boxed Boolean, so a missing key leaves null rather than false. getButlerBuy returns that
     * box as is, and unboxing it without a null check throws.
     */
    @Expose
    @SerializedName("isButlerBuy")
    private Boolean isButlerBuy;
    /**
     * A primitive float, so a missing key reads 0.0.
     */
    @Expose
    @SerializedName("boxBuyLimit")
    private float boxBuyLimit;
    @Expose
    @SerializedName("version")
    private String version;
    /**
     * Public and filled from JSON key "favdata", not "data"; getData and setData expose the same
     * list instance, and it is null when the key is absent.
     */
    @Expose
    @SerializedName("favdata")
    public List<ModelUserFavourite.data> data = null;
    /**
     * Boxed, so it is null when absent; getWaitTime returns it without a default.
     */
    @SerializedName("waitTime")
    @Expose
    private Integer waitTime;

    public int getTotalEditCount() {
        return totalEditCount;
    }

    @Expose
    @SerializedName("totalEditCount")
    private int totalEditCount;
    /**
     * Boxed Float, so a response without a balance yields null, not 0.
     */
    @Expose
    @SerializedName("currentBalance")
    private Float currentBalance;
    public Float getCurrentBalance() {
        return currentBalance;
    }

    public void setCurrentBalance(Float currentBalance) {
        this.currentBalance = currentBalance;
    }

    /**
     * Read only through isTriangleTurnedOn, which returns this int as is rather than a boolean.
     */
    @Expose
    @SerializedName("triangelCalculation")
    private int triangelCalculation;
    @Expose
    @SerializedName("zoneSurgePopup")
    private int zoneSurgePopup;
    @Expose
    @SerializedName("referralIsActive")
    private int referralIsActive;

    @Expose
    @SerializedName("isEnableCouponPackages")
    private int isEnableCouponPackages;

    @Expose
    @SerializedName("isEnableOfferedZones")
    private int isEnableOfferedZones;

    // Defaults to 3 when the server sends no booking modes
    public Integer getCreateBookingModes() {
        // Only null is replaced. Any value the server sends, 0 included, is returned unchanged: a
        // missing key gives 3, and a sent 1 gives 1.
        return (createBookingModes==null)?3 : createBookingModes;
    }

    /**
     * Has no setter, so outside deserialization its value is seen only through the defaulting
     * getter above.
     */
    @Expose
    @SerializedName("createBookingModes")
    private Integer createBookingModes;
    /**
     * Boxed Integer, so getScheduleTime returns null when the key is missing.
     */
    @Expose
    @SerializedName("scheduleTime")
    private Integer scheduleTime;

    public String getGoogleDirectionKey() {
        return googleDirectionKey;
    }

    /**
     * Returned exactly as received, with no decryption step, unlike the Cred values.
     */
    @Expose
    @SerializedName("googleDirectionKey")
    private String googleDirectionKey;
    @Expose
    @SerializedName("dashboardInfoMsg")
    private String dashboardInfoMsg;

    @Expose
    @SerializedName("timeZone")
    private String timeZone;

    public String getTimeZone() {
        return timeZone;
    }

    public void setTimeZone(String timeZone) {
        this.timeZone = timeZone;
    }

    /**
     * Boxed Integer, so getAppMode can return null and callers must check it before unboxing.
     */
    @Expose
    @SerializedName("appMode")
    private Integer appMode;

    public Integer getAppMode() {
        return appMode;
    }

    public void setAppMode(Integer appMode) {
        this.appMode = appMode;
    }

    @Expose
    @SerializedName("accountId")
    private String accountId;

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    /**
     * A primitive float that reads 0.0 when absent; it has no accessor in this class.
     */
    @Expose
    @SerializedName("applepay_extra_charge")
    private float applepay_extra_charge;

    /**
     * Returns the Boolean box itself, so the result is null whenever the response omitted
     * "isButlerBuy".
     */
    public Boolean getButlerBuy() {
        return isButlerBuy;
    }

    public void setTotalEditCount(int totalEditCount) {
        this.totalEditCount = totalEditCount;
    }

    public List<ModelUserFavourite.data> getData() {
        return data;
    }

    public void setData(List<ModelUserFavourite.data> data) {
        this.data = data;
    }

    public int getDistanceVariant() {
        return distanceVariant;
    }

    public void setDistanceVariant(int distanceVariant) {
        this.distanceVariant = distanceVariant;
    }

    private int distanceVariant;

    public Integer getPickupEtaMaximumLimit() {
        return pickupEtaMaximumLimit;
    }

    public void setPickupEtaMaximumLimit(Integer pickupEtaMaximumLimit) {
        this.pickupEtaMaximumLimit = pickupEtaMaximumLimit;
    }

    /**
     * Boxed Integer, so getPickupEtaMaximumLimit returns null when the server omits it.
     */
    @Expose
    @SerializedName("pickupEtaMaximumLimit")
    private Integer pickupEtaMaximumLimit;
    @SerializedName("couponData")
    private CouponData couponData;

    public CouponData getCouponData() {
        return couponData;
    }

    public void setCouponData(CouponData couponData) {
        this.couponData = couponData;
    }

    public int getEnableOutstations() {
        return enableOutstations;
    }

    public void setEnableOutstations(int enableOutstations) {
        this.enableOutstations = enableOutstations;
    }

    public int getEnableRentals() {
        return enableRentals;
    }

    public void setEnableRentals(int enableRentals) {
        this.enableRentals = enableRentals;
    }

    /**
     * The primitive statusCode reads 0 when absent, while the boxed status below reads null, so
     * the two need different missing-value checks.
     */
    @Expose
    @SerializedName("statusCode")
    private int statusCode;
    private String distanceUnit;

    public String getDistanceUnit() {
        return distanceUnit;
    }

    public void setDistanceUnit(String distanceUnit) {
        this.distanceUnit = distanceUnit;
    }

    @Expose
    @SerializedName("status")
    private Boolean status;
    public Boolean getStatus() {
        return status;
    }
    public void setStatus(Boolean status) {
        this.status = status;
    }
    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public float getTripDistance() {
        return tripDistance;
    }

    public void setTripDistance(float tripDistance) {
        this.tripDistance = tripDistance;
    }

    public float getTripMinutes() {
        return tripMinutes;
    }

    public void setTripMinutes(float tripMinutes) {
        this.tripMinutes = tripMinutes;
    }

    /**
     * Both trip figures are primitive floats, so missing keys read 0.0.
     */
    @Expose
    @SerializedName("tripDistance")
    private float tripDistance;
    @Expose
    @SerializedName("tripMinutes")
    private float tripMinutes;
    private String zoneId;

    public String getZoneId() {
        return zoneId;
    }

    public void setZoneId(String zoneId) {
        this.zoneId = zoneId;
    }

    /**
     * The per-car fare list, one CarDetail per element; it is null, not empty, when the key is
     * missing.
     */
    @Expose
    @SerializedName("carDetails")
    private List<CarDetail> carDetails = null;
    /**
     * A list of plain strings taken as received, and null when absent.
     */
    @Expose
    @SerializedName("timeDetails")
    private List<String> timeDetails = null;
    @Expose
    @SerializedName("currencySymbol")
    private String currencySymbol;
    /**
     * A single string rather than a list; the class does not split or parse it.
     */
    @Expose
    @SerializedName("availablePaymentOptions")
    private String availablePaymentOptions;

    /**
     * The current booking object; it is null when the response has no "booking" key.
     */
    @Expose
    @SerializedName("booking")
    private Booking booking;

    public List<CarDetail> getCarDetails() {
        return carDetails;
    }

    public void setCarDetails(List<CarDetail> carDetails) {
        this.carDetails = carDetails;
    }

    public List<String> getTimeDetails() {
        return timeDetails;
    }

    public void setTimeDetails(List<String> timeDetails) {
        this.timeDetails = timeDetails;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public void setCurrencySymbol(String currencySymbol) {
        this.currencySymbol = currencySymbol;
    }

    public String getAvailablePaymentOptions() {
        return availablePaymentOptions;
    }

    public void setAvailablePaymentOptions(String availablePaymentOptions) {
        this.availablePaymentOptions = availablePaymentOptions;
    }
    private List<CompanyActiveTax> companyActiveTax = null;

    public List<CompanyActiveTax> getCompanyActiveTax() {
        return companyActiveTax;
    }

    public void setCompanyActiveTax(List<CompanyActiveTax> companyActiveTax) {
        this.companyActiveTax = companyActiveTax;
    }
    /**
     * Static nested with boxed fields only, so any tax entry missing a key returns null from that
     * getter.
     */
    public static class CompanyActiveTax {

        @SerializedName("companyTaxType")
        @Expose
        private Integer companyTaxType;
        @SerializedName("companyTaxName")
        @Expose
        private String companyTaxName;
        @SerializedName("companyTaxAmount")
        @Expose
        private Float companyTaxAmount;

        public Integer getCompanyTaxType() {
            return companyTaxType;
        }

        public void setCompanyTaxType(Integer companyTaxType) {
            this.companyTaxType = companyTaxType;
        }

        public String getCompanyTaxName() {
            return companyTaxName;
        }

        public void setCompanyTaxName(String companyTaxName) {
            this.companyTaxName = companyTaxName;
        }

        public Float getCompanyTaxAmount() {
            return companyTaxAmount;
        }

        public void setCompanyTaxAmount(Float companyTaxAmount) {
            this.companyTaxAmount = companyTaxAmount;
        }



    }

    /**
     * Static nested, so it has an implicit no-argument constructor, which Gson uses when one
     * exists; the initializers below therefore run before the JSON values are applied. Primitive
     * fields read 0 or false when their key is missing, and boxed ones read null.
     */
    public static class Booking {

        @Expose
        @SerializedName("carCancellationCharge")
        private Float carCancellationCharge;

        @Expose
        @SerializedName("acceptedTime")
        private String acceptedTime;
        @Expose
        @SerializedName("isDestinationLater")
        private Integer isDestinationLater;

        /**
         * isTaxi and isTow are primitive ints, so a booking without them reads 0.
         */
        public int getIsTaxi() {
            return isTaxi;
        }

        public void setIsTaxi(int isTaxi) {
            this.isTaxi = isTaxi;
        }

        public int getIsTow() {
            return isTow;
        }

        public void setIsTow(int isTow) {
            this.isTow = isTow;
        }

        @Expose
        @SerializedName("isTaxi")
        private int isTaxi;

        @Expose
        @SerializedName("isTow")
        private  int isTow;

        public Float getCarCancellationCharge() {
            return carCancellationCharge;
        }

        public void setCarCancellationCharge(Float carCancellationCharge) {
            this.carCancellationCharge = carCancellationCharge;
        }

        public String getAcceptedTime() {
            return acceptedTime;
        }

        public void setAcceptedTime(String acceptedTime) {
            this.acceptedTime = acceptedTime;
        }

        /**
         * Unboxes the Boolean field into a primitive. Because the field starts as false, a booking
         * without "userGivenTip" returns false rather than failing.
         */
        public boolean getUserGivenTip() {
            return userGivenTip;
        }

        public void setUserGivenTip(boolean userGivenTip) {
            this.userGivenTip = userGivenTip;
        }

        @Expose
        @SerializedName("userGivenTip")
        private Boolean userGivenTip = false;

        /**
         * The accessor pair is named getBox and setBox, but both act on the field isBox.
         */
        public Integer getBox() {
            return isBox;
        }

        public void setBox(Integer box) {
            isBox = box;
        }

        /**
         * Boxed and without an initializer, so getBox returns null when the key is missing.
         */
        @Expose
        @SerializedName("isBox")
        private Integer isBox;

        public CouponData getCouponData() {
            return couponData;
        }

        public void setCouponData(CouponData couponData) {
            this.couponData = couponData;
        }

        @SerializedName("couponData")
        private CouponData couponData;

        public Integer getIsDestinationLater() {
            return isDestinationLater;
        }

        public void setIsDestinationLater(Integer isDestinationLater) {
            this.isDestinationLater = isDestinationLater;
        }



        @SerializedName("dBookId")
        private String dBookId;

        @Expose
        @SerializedName("pickupTime")
        private String pickupTime;

        public int getIsedit() {
            return isedit;
        }

        public void setIsedit(int isedit) {
            this.isedit = isedit;
        }

        /**
         * The explicit 0 matches the primitive default, so a missing key and an explicit 0 read
         * the same.
         */
        @SerializedName("isedit")
        @Expose
        private int isedit=0;
        @SerializedName("slidedToComplete")
        @Expose
        private Integer slidedToComplete;
        @SerializedName("isUserReviewGave")
        @Expose
        private Integer isUserReviewGave;
        /**
         * A primitive float, so it reads 0.0 when absent.
         */
        @SerializedName("totalApproxKm")
        @Expose
        private float totalApproxKm;
        @SerializedName("bookingFlag")
        @Expose
        private Integer bookingFlag;
        @SerializedName("bookingType")
        @Expose
        private Integer bookingType;
        @SerializedName("paymentType")
        @Expose
        private Integer paymentType;
        @SerializedName("status")
        @Expose
        private Integer status;
        /**
         * A primitive int, so it reads 0 when absent, unlike the boxed fields around it.
         */
        @SerializedName("isProceedCount")
        @Expose
        private int isProceedCount;
        @SerializedName("estimatedRidesMin")
        @Expose
        private Float estimatedRidesMin;
        @SerializedName("amount")
        @Expose
        private Float amount;
        /**
         * Boxed, so getOtp returns null when no OTP was sent.
         */
        @SerializedName("otp")
        @Expose
        private Integer otp;
        public float getBaseFare() {
            return baseFare;
        }

        public void setBaseFare(float baseFare) {
            this.baseFare = baseFare;
        }

        /**
         * baseFare and tax are primitive floats, so a booking without them reads 0.0.
         */
        @Expose
        @SerializedName("baseFare")
        private float baseFare;

        public float getTax() {
            return tax;
        }

        public void setTax(float tax) {
            this.tax = tax;
        }

        @Expose
        @SerializedName("tax")
        private float tax;
        /**
         * Both nested objects start as null explicitly and stay null unless the JSON carries
         * "driverData" or "carData".
         */
        @Expose
        @SerializedName("driverData")
        private DriverData driverData=null;
        @Expose
        @SerializedName("carData")
        private CarData carData=null;
        public CarData getCarData() {
            return carData;
        }




        public int getPaymentStatus() {
            return paymentStatus;
        }

        public void setPaymentStatus(int paymentStatus) {
            this.paymentStatus = paymentStatus;
        }

        /**
         * A primitive int, so a missing key reads 0.
         */
        @Expose
        @SerializedName("paymentStatus")
        private int paymentStatus;

        public void setCarData(CarData carData) {
            this.carData = carData;
        }

        public DriverData getDriverData() {
            return driverData;
        }

        public void setDriverData(DriverData driverData) {
            this.driverData = driverData;
        }

        public  int getIsOtherUser() {
            return isOtherUser;
        }

        public void setIsOtherUser(int isOtherUser) {
            this.isOtherUser = isOtherUser;
        }

        /**
         * A primitive int, so a missing key reads 0.
         */
        @Expose
        @SerializedName("isOtherUser")
        private  int isOtherUser;
        /**
         * Filled from JSON key "locationJson"; it is null when absent, and getLocations returns
         * the same list instance.
         */
        @Expose
        @SerializedName("locationJson")
        private List<ModelLocationJson> locations=null;

        public List<ModelLocationJson> getLocations() {
            return locations;
        }

        public void setLocations(List<ModelLocationJson> locations) {
            this.locations = locations;
        }

        public Integer getIsDispatcher() {
            return isDispatcher;
        }

        public void setIsDispatcher(Integer isDispatcher) {
            this.isDispatcher = isDispatcher;
        }
        @SerializedName("isDispatcher")
        @Expose
        private Integer isDispatcher;
        public String getBookingId() {
            return bookingId;
        }

        public void setBookingId(String bookingId) {
            this.bookingId = bookingId;
        }

        /**
         * The string identifier read from key "bookingId"; it is null when the key is missing.
         */
        @Expose
        @SerializedName("bookingId")
        private String bookingId;

        /**
         * Static nested car description for the booking. Every field is a String, so any missing
         * key reads null.
         */
        public static class CarData{
            @SerializedName("carTypeId")
            @Expose
            private String carTypeId;

            public String getCarTypeName() {
                return carTypeName;
            }

            public void setCarTypeName(String carTypeName) {
                this.carTypeName = carTypeName;
            }

            @Expose
            @SerializedName("carTypeName")
            private String carTypeName;
            public String getCarNumberPlate() {
                return carNumberPlate;
            }

            public void setCarNumberPlate(String carNumberPlate) {
                this.carNumberPlate = carNumberPlate;
            }

            @Expose
            @SerializedName("carNumberPlate")
            private String carNumberPlate;
            @Expose
            @SerializedName("carBrandName")
            private String carBrandName;
            @Expose
            @SerializedName("carModelName")
            private String carModelName;
            @Expose
            @SerializedName("carColor")
            private String carColor;

            /**
             * Builds a full image address by putting a fixed base path in front of the stored file
             * name, so storing "a.png" returns that base followed by "a.png". Only null maps to
             * "", so a stored empty string returns the bare base path. setCarTopIcon stores the
             * raw name, which means setting and then getting does not return the same string.
             */
            public String getCarTopIcon() {
                if(carTopIcon!=null) {
                    return "https://app.example/media/img/fetch/Cars/" + carTopIcon;
                }else{
                    return "";
                }
            }

            public void setCarTopIcon(String carTopIcon) {
                this.carTopIcon = carTopIcon;
            }

            @Expose
            @SerializedName("carTopIcon")
            private String carTopIcon;
            /**
             * Returns the stored value with no prefix added, unlike getCarTopIcon.
             */
            public String getCarSideIcon() {
                return carSideIcon;
            }

            public void setCarSideIcon(String carSideIcon) {
                this.carSideIcon = carSideIcon;
            }

            @SerializedName("carSideIcon")
            @Expose
            private String carSideIcon;

            public String getCarTypeId() {
                return carTypeId;
            }

            public void setCarTypeId(String carTypeId) {
                this.carTypeId = carTypeId;
            }

            public String getCarBrandName() {
                return carBrandName;
            }

            public void setCarBrandName(String carBrandName) {
                this.carBrandName = carBrandName;
            }

            public String getCarModelName() {
                return carModelName;
            }

            public void setCarModelName(String carModelName) {
                this.carModelName = carModelName;
            }

            public String getCarColor() {
                return carColor;
            }

            public void setCarColor(String carColor) {
                this.carColor = carColor;
            }
        }
        /**
         * Static nested driver description. All fields are boxed or object types, so each reads
         * null when its key is absent.
         */
        public static class DriverData{
            @Expose
            @SerializedName("driverId")
            private String driverId;
            @Expose
            @SerializedName("driverName")
            private String driverName;
            @Expose
            @SerializedName("driverImage")
            private String driverImage;
            @Expose
            @SerializedName("driverPhone")
            private String driverPhone;
            /**
             * A boxed Double, so getDriverRatting returns null when the key is absent.
             */
            @Expose
            @SerializedName("driverRatting")
            private Double driverRatting;

            public String getDriverId() {
                return driverId;
            }

            public void setDriverId(String driverId) {
                this.driverId = driverId;
            }

            public String getDriverName() {
                return driverName;
            }

            public void setDriverName(String driverName) {
                this.driverName = driverName;
            }

            public String getDriverImage() {
                return driverImage;
            }

            public void setDriverImage(String driverImage) {
                this.driverImage = driverImage;
            }

            public String getDriverPhone() {
                return driverPhone;
            }

            public void setDriverPhone(String driverPhone) {
                this.driverPhone = driverPhone;
            }

            public Double getDriverRatting() {
                return driverRatting;
            }

            public void setDriverRatting(Double driverRatting) {
                this.driverRatting = driverRatting;
            }

            public List<Double> getDriverLocation() {
                return driverLocation;
            }

            public void setDriverLocation(List<Double> driverLocation) {
                this.driverLocation = driverLocation;
            }

            /**
             * Filled from JSON key "location" as a list of numbers; it is null when absent, and
             * the getter returns the same list instance.
             */
            @Expose
            @SerializedName("location")
            private List<Double> driverLocation = null;
        }

        public Integer getOtp() {
            return otp;
        }

        public void setOtp(Integer otp) {
            this.otp = otp;
        }

        public Float getEstimatedRidesMin() {
            return estimatedRidesMin;
        }

        public void setEstimatedRidesMin(Float estimatedRidesMin) {
            this.estimatedRidesMin = estimatedRidesMin;
        }

        public int getIsProceedCount() {
            return isProceedCount;
        }

        public void setIsProceedCount(int isProceedCount) {
            this.isProceedCount = isProceedCount;
        }



        public String getdBookId() {
            return dBookId;
        }

        public void setdBookId(String dBookId) {
            this.dBookId = dBookId;
        }

        public Integer getStatus() {
            return status;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        public Float getAmount() {
            return amount;
        }

        public void setAmount(Float amount) {
            this.amount = amount;
        }

        public Integer getPaymentType() {
            return paymentType;
        }

        public void setPaymentType(Integer paymentType) {
            this.paymentType = paymentType;
        }

        public Integer getBookingType() {
            return bookingType;
        }

        public void setBookingType(Integer bookingType) {
            this.bookingType = bookingType;
        }

        public String getPickupTime() {
            return pickupTime;
        }

        public void setPickupTime(String pickupTime) {
            this.pickupTime = pickupTime;
        }

        public Integer getBookingFlag() {
            return bookingFlag;
        }

        public void setBookingFlag(Integer bookingFlag) {
            this.bookingFlag = bookingFlag;
        }



        public float getTotalApproxKm() {
            return totalApproxKm;
        }

        public void setTotalApproxKm(float totalApproxKm) {
            this.totalApproxKm = totalApproxKm;
        }

        public Integer getIsUserReviewGave() {
            return isUserReviewGave;
        }

        public void setIsUserReviewGave(Integer isUserReviewGave) {
            this.isUserReviewGave = isUserReviewGave;
        }
        public Integer getSlidedToComplete() {
            return slidedToComplete;
        }

        public void setSlidedToComplete(Integer slidedToComplete) {
            this.slidedToComplete = slidedToComplete;
        }
    }

    /**
     * Static nested and Serializable: one fare entry per car type in carDetails. Nearly all price
     * fields are boxed Floats, so each reads null when its key is absent, and any arithmetic on
     * them needs a null check first.
     */
    public static class CarDetail implements Serializable {
        @Expose
        @SerializedName("distancePrice")
        private Float distancePrice;
        @Expose
        @SerializedName("durationPrice")
        private Float durationPrice;
        @Expose
        @SerializedName("id")
        private String id;
        @Expose
        @SerializedName("serviceCharges")
        private Float serviceCharges;

        public Float getAirportParking() {
            return airportParking;
        }

        public void setAirportParking(Float airportParking) {
            this.airportParking = airportParking;
        }

        /**
         * Kept as a String; the class does not parse it.
         */
        @Expose
        @SerializedName("tarrif")
        private String tarrif;
        @Expose
        @SerializedName("baseFare")
        private Float baseFare;
        @Expose
        @SerializedName("title")
        private String title;
        /**
         * Public as well as reachable through getSurgeMultiplier and setSurgeMultiplier, so it can
         * change without going through the setter.
         */
        @Expose
        @SerializedName("surgeMultiplier")
        public Float surgeMultiplier;

        public Float getCarStopPrice() {
            return carStopPrice;
        }

        public void setCarStopPrice(Float carStopPrice) {
            this.carStopPrice = carStopPrice;
        }

        public List<PriceVariant> getPriceVariant() {
            return priceVariant;
        }

        public void setPriceVariant(List<PriceVariant> priceVariant) {
            this.priceVariant = priceVariant;
        }

        public Float getPerMinuteRate() {
            return perMinuteRate;
        }

        public void setPerMinuteRate(Float perMinuteRate) {
            this.perMinuteRate = perMinuteRate;
        }

        @Expose
        @SerializedName("perMinuteRate")
        private Float perMinuteRate;
        @Expose
        @SerializedName("carMultiplierDay")
        private Float carMultiplierDay;
        @Expose
        @SerializedName("carMultiplierNight")
        private Float carMultiplierNight;
        @Expose
        @SerializedName("carMultiplier")
        private Float carMultiplier;
        /**
         * carTypeId and carCompanyCarTypeId come from two separate keys and are never derived from
         * one another.
         */
        @Expose
        @SerializedName("carTypeId")
        private String carTypeId;
        @Expose
        @SerializedName("carCompanyCarTypeId")
        private String carCompanyCarTypeId;
        @Expose
        @SerializedName("carType")
        private String carType;
        @Expose
        @SerializedName("carRent")
        private Float carRent;

        public Float getCarInitialKm() {
            return carInitialKm;
        }

        public void setCarInitialKm(Float carInitialKm) {
            this.carInitialKm = carInitialKm;
        }

        public Float getCarInitialRate() {
            return carInitialRate;
        }

        public void setCarInitialRate(Float carInitialRate) {
            this.carInitialRate = carInitialRate;
        }

        public Float getPerKmRate() {
            return perKmRate;
        }

        public void setPerKmRate(Float perKmRate) {
            this.perKmRate = perKmRate;
        }

        @Expose
        @SerializedName("carInitialKm")
        private Float carInitialKm;
        @Expose
        @SerializedName("carInitialRate")
        private Float carInitialRate;
        @Expose
        @SerializedName("perKmRate")
        private Float perKmRate;

        /**
         * Filled from JSON key "carTopIcon" but exposed as getCarIcon, which returns the raw
         * stored value. It does not get the base-path prefix that CarData.getCarTopIcon adds to
         * the same key.
         */
        @Expose
        @SerializedName("carTopIcon")
        private String carIcon;
        @Expose
        @SerializedName("carSideIcon")
        private String carSideIcon;
        @Expose
        @SerializedName("carSeatCapacity")
        private Integer carSeatCapacity;

        public Float getCarMinimumFare() {
            return carMinimumFare;
        }

        public void setCarMinimumFare(Float carMinimumFare) {
            this.carMinimumFare = carMinimumFare;
        }

        @Expose
        @SerializedName("carMinimumFare")
        private Float carMinimumFare;
        @Expose
        @SerializedName("airportParking")
        private Float airportParking;
        /**
         * Filled from "carStopPrice", while stopPrice further down comes from "stopPrice". They
         * are separate fields with separate getters.
         */
        @Expose
        @SerializedName("carStopPrice")
        private Float carStopPrice;
        @Expose
        @SerializedName("subTotalWithoutSurges")
        private Float subTotalWithoutSurges;
        @Expose
        @SerializedName("destination_later_price")
        private Float destination_later_price;
        /**
         * The JSON key "partial_cancel_price" differs from the camel-case field name, so only the
         * annotation ties the two together.
         */
        @Expose
        @SerializedName("partial_cancel_price")
        private Float partialCancelPrice;
        /**
         * Its type is the non-static inner ExtraCharges, so every instance built here is tied to
         * an enclosing ModelUserDashBoard instance.
         */
        @Expose
        @SerializedName("extraCharges")
        private ExtraCharges extraCharges;

        public void setExtraCharges(ExtraCharges extraCharges) {
            this.extraCharges = extraCharges;
        }

        public ExtraCharges getExtraCharges() {
            return extraCharges;
        }

        public Float getPartialCancelPrice() {
            return partialCancelPrice;
        }

        /**
         * coords and dropCoords are plain lists of doubles, null when absent. They are unrelated
         * to the empty nested class named coords further down.
         */
        @Expose
        @SerializedName("coords")
        private List<Double> coords = null;
        @Expose
        @SerializedName("dropCoords")
        private List<Double> dropCoords = null;
        @Expose
        @SerializedName("priceVariant")
        private List<PriceVariant> priceVariant = null;

        public Integer getIsBox() {
            return isBox;
        }

        public void setIsBox(Integer isBox) {
            this.isBox = isBox;
        }

        /**
         * Starts at 0 rather than null, so a car entry without "isBox" reads 0.
         */
        @Expose
        @SerializedName("isBox")
        private Integer isBox = 0;

        public Float getCarMultiplier() {
            return carMultiplier;
        }

        public void setCarMultiplier(Float carMultiplier) {
            this.carMultiplier = carMultiplier;
        }

        /**
         * A separate price from carStopPrice, read from key "stopPrice" and reached only through
         * getStopPrice and setStopPrice.
         */
        @Expose
        @SerializedName("stopPrice")
        private Float stopPrice;


        public void setPartialCancelPrice(Float partialCancelPrice) {
            this.partialCancelPrice = partialCancelPrice;
        }

        public Float getDestination_later_price() {
            return destination_later_price;
        }

        public void setDestination_later_price(Float destination_later_price) {
            this.destination_later_price = destination_later_price;
        }

        public Float getSubTotalWithoutSurges() {
            return subTotalWithoutSurges;
        }

        public void setSubTotalWithoutSurges(Float subTotalWithoutSurges) {
            this.subTotalWithoutSurges = subTotalWithoutSurges;
        }

        public Float getSurgeMultiplier() {
            return surgeMultiplier;
        }

        public void setSurgeMultiplier(Float surgeMultiplier) {
            this.surgeMultiplier = surgeMultiplier;
        }

        public int getViewHeight() {
            return viewHeight;
        }

        public void setViewHeight(int viewHeight) {
            this.viewHeight = viewHeight;
        }

        private int viewHeight = 0;
        @Expose
        @SerializedName("carWaitPrice")
        private Float carWaitPrice;

        public Float getToll() {
            return toll;
        }

        public void setToll(Float toll) {
            this.toll = toll;
        }

        /**
         * Boxed, so getToll returns null when the entry has no toll.
         */
        @Expose
        @SerializedName("toll")
        private Float toll;

        public Float getServiceCharges() {
            return serviceCharges;
        }

        public void setServiceCharges(Float serviceCharges) {
            this.serviceCharges = serviceCharges;
        }

        public Float getCarWaitPrice() {
            return carWaitPrice;
        }

        public CouponData getCouponData() {
            return couponData;
        }

        public void setCouponData(CouponData couponData) {
            this.couponData = couponData;
        }

        @SerializedName("couponData")
        private CouponData couponData;

        public Float getMileage_waiting_time_price() {
            return mileage_waiting_time_price;
        }

        public void setMileage_waiting_time_price(Float mileage_waiting_time_price) {
            this.mileage_waiting_time_price = mileage_waiting_time_price;
        }

        /**
         * Boxed, so getMileage_waiting_time_price returns null when absent.
         */
        @Expose
        @SerializedName("mileage_waiting_time_price")
        private Float mileage_waiting_time_price;

        public void setCarWaitPrice(Float carWaitPrice) {
            this.carWaitPrice = carWaitPrice;
        }
        /**
         * Boxed, so getCarCancellationCharge returns null when absent. Booking holds its own field
         * read from the same key name.
         */
        @Expose
        @SerializedName("carCancellationCharge")
        private Float carCancellationCharge;

        public Float getCarCancellationCharge() {
            return carCancellationCharge;
        }

        public void setCarCancellationCharge(Float carCancellationCharge) {
            this.carCancellationCharge = carCancellationCharge;
        }

        public Float getStopPrice() {
            return stopPrice;
        }

        public void setStopPrice(Float stopPrice) {
            this.stopPrice = stopPrice;
        }

        public String getTarrif() {
            return tarrif;
        }

        public void setTarrif(String tarrif) {
            this.tarrif = tarrif;
        }

        public Float getBaseFare() {
            return baseFare;
        }

        public void setBaseFare(Float baseFare) {
            this.baseFare = baseFare;
        }

        /**
         * Filled from "carDescription" as a string and returned unchanged.
         */
        @Expose
        @SerializedName("carDescription")
        private String carDescription;

        public String getCarDescription() {
            return carDescription;
        }

        public void setCarDescription(String carDescription) {
            this.carDescription = carDescription;
        }

        public Float getDistancePrice() {
            return distancePrice;
        }

        public void setDistancePrice(Float distancePrice) {
            this.distancePrice = distancePrice;
        }

        public Float getDurationPrice() {
            return durationPrice;
        }

        public void setDurationPrice(Float durationPrice) {
            this.durationPrice = durationPrice;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<Double> getCoords() {
            return coords;
        }

        public void setCoords(List<Double> coords) {
            this.coords = coords;
        }

        public List<Double> getDropCoords() {
            return dropCoords;
        }

        public void setDropCoords(List<Double> dropCoords) {
            this.dropCoords = dropCoords;
        }

        public Boolean getBackToBack() {
            return isBackToBack;
        }

        public void setBackToBack(Boolean backToBack) {
            isBackToBack = backToBack;
        }

        /**
         * Starts as false, so getBackToBack returns false when the key is absent.
         */
        @Expose
        @SerializedName("isBackToBack")
        private Boolean isBackToBack = false;

        public String getCarTypeId() {
            return carTypeId;
        }

        public void setCarTypeId(String carTypeId) {
            this.carTypeId = carTypeId;
        }

        public String getCarCompanyCarTypeId() {
            return carCompanyCarTypeId;
        }

        public void setCarCompanyCarTypeId(String carCompanyCarTypeId) {
            this.carCompanyCarTypeId = carCompanyCarTypeId;
        }

        public String getCarType() {
            return carType;
        }

        public void setCarType(String carType) {
            this.carType = carType;
        }

        public String getCarIcon() {
            return carIcon;
        }

        public void setCarIcon(String carIcon) {
            this.carIcon = carIcon;
        }

        public String getCarSideIcon() {
            return carSideIcon;
        }

        public void setCarSideIcon(String carSideIcon) {
            this.carSideIcon = carSideIcon;
        }

        public Integer getCarSeatCapacity() {
            return carSeatCapacity;
        }

        public void setCarSeatCapacity(Integer carSeatCapacity) {
            this.carSeatCapacity = carSeatCapacity;
        }



        public Float getCarMultiplierDay() {
            return carMultiplierDay;
        }

        public void setCarMultiplierDay(Float carMultiplierDay) {
            this.carMultiplierDay = carMultiplierDay;
        }

        public Float getCarMultiplierNight() {
            return carMultiplierNight;
        }

        public void setCarMultiplierNight(Float carMultiplierNight) {
            this.carMultiplierNight = carMultiplierNight;
        }



        public Float getCarRent() {
            return carRent;
        }

        public void setCarRent(Float carRent) {
            this.carRent = carRent;
        }

        /**
         * An empty nested class with no fields or methods. It shares only its name with the
         * List<Double> field coords, because Java keeps type names and field names in separate
         * namespaces.
         */
        public static class coords {

        }

    }

    /**
     * Returns the booking field as is, so the result is null when the response had no booking.
     */
    public Booking getBooking() {
        return booking;
    }

    public void setBooking(Booking booking) {
        this.booking = booking;
    }

    /**
     * Returns 0.0 when the key was absent, since the field is a primitive float.
     */
    public float getBoxBuyLimit() {
        return boxBuyLimit;
    }

    /**
     * Returns the version string as received; it is null when absent, and no setter exists.
     */
    public String getVersion() {
        return version;
    }

    public Integer getWaitTime() {
        return waitTime;
    }

    public void setWaitTime(Integer waitTime) {
        this.waitTime = waitTime;
    }

    /**
     * Despite the boolean-style name, it returns the raw int read from "triangelCalculation", so
     * callers must compare it with a number.
     */
    public int isTriangleTurnedOn() {
        return triangelCalculation;
    }

    /**
     * Returns the primitive int from "zoneSurgePopup"; a missing key gives 0.
     */
    public int getZoneSurgePopup() {
        return zoneSurgePopup;
    }

    public void setZoneSurgePopup(int zoneSurgePopup) {
        this.zoneSurgePopup = zoneSurgePopup;
    }

    public int getReferralIsActive() {
        return referralIsActive;
    }

    public void setReferralIsActive(int referralIsActive) {
        this.referralIsActive = referralIsActive;
    }

    /**
     * Both coupon and offered-zone flags are read-only ints here, with no setters, and a missing
     * key gives 0.
     */
    public int getIsEnableCouponPackages() {
        return isEnableCouponPackages;
    }

    public int getIsEnableOfferedZones() {
        return isEnableOfferedZones;
    }

    /**
     * Returns the message string as received; it is null when the key is absent.
     */
    public String getDashboardInfoMsg() {
        return dashboardInfoMsg;
    }

    public void setDashboardInfoMsg(String dashboardInfoMsg) {
        this.dashboardInfoMsg = dashboardInfoMsg;
    }

    /**
     * Returns the boxed Integer, so callers must null-check it before unboxing.
     */
    public Integer getScheduleTime() {
        return scheduleTime;
    }

    /**
     * Despite the boolean-style name, it returns the int read from JSON key "isDelivery", which is
     * 0 when the key is missing.
     */
    public int isEnableDelivery() {
        return enableDelivery;
    }
}
