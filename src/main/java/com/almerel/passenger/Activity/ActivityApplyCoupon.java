/*
 * Fetches the rider's coupons, lists them, and returns the chosen one to the caller as a
 * "modelCheckCoupon" extra with appliedByUser set to true. onCreate builds the list and adapter
 * before starting the fetch, because the fetch callback writes into them. When the rider picks a
 * coupon, the adapter decides whether the code is checked on the server through CheckCoupon or
 * wrapped locally. On either path the screen closes only after a coupon has been accepted; a
 * server rejection shows a message and keeps the screen open.
 */
package com.almerel.passenger.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.android.comet.I.library.Utility;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.gson.JsonObject;
import com.almerel.passenger.Networking.Api;
import com.almerel.passenger.R;
import com.almerel.passenger.Uitility.Util;
import com.almerel.passenger.adapter.AdapterApplyCoupon;
import com.almerel.passenger.common.CommonUtils;
import com.almerel.passenger.model.CouponData;
import com.almerel.passenger.model.ModelCheckCoupon;
import com.almerel.passenger.model.ModelGetCoupon;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ActivityApplyCoupon extends NewBaseActivity {


    ImageView Image_Toolbar_Back;
    RelativeLayout Rl_Collapse_Toolbar;
    TextView tvTitle;
    CollapsingToolbarLayout collapsing_toolbar_layout;

    LinearLayout Linear_No_Item;

    AdapterApplyCoupon adapterApplyCoupon;

    /**
     * Each successful fetch appends the whole response object as one entry, and only entry 0 is
     * checked for emptiness.
     */
    ArrayList<ModelGetCoupon> arrayListGetCoupon;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_apply_coupon);

        init();

        GetCouponApiCall();

        Utility.SavePreference("IsActivityChooseTrip", false);

    }


    private void init() {
        Toolbar toolbar = findViewById(com.gogreencabspassenger.R.id.Toolbar_Collapsing);

        if (getSupportActionBar() == null)
            setSupportActionBar(toolbar);

        tvTitle = findViewById(com.gogreencabspassenger.R.id.tvTitle);
        Rl_Collapse_Toolbar = findViewById(com.gogreencabspassenger.R.id.Rl_Collapse_Toolbar);
        collapsing_toolbar_layout = findViewById(com.gogreencabspassenger.R.id.collapsing_toolbar_layout);

        Rl_Collapse_Toolbar.setVisibility(View.VISIBLE);
        tvTitle.setVisibility(View.GONE);
        collapsing_toolbar_layout.setTitle(tvTitle.getText());

        Image_Toolbar_Back = findViewById(com.gogreencabspassenger.R.id.Image_Toolbar_Back);
        Linear_No_Item = findViewById(R.id.Linear_No_Item);

        arrayListGetCoupon = new ArrayList<>();
        Image_Toolbar_Back.setOnClickListener(this);



        recyclerView = Utility.RecyclerViewVertical(recyclerView,R.id.Recycler_Apply_Coupon);

        // If checkRemotely is true, the screen stays open until the server accepts the code. If it
        // is false, the adapter's CouponData is wrapped without any network call and returned at
        // once.
        adapterApplyCoupon = new AdapterApplyCoupon(arrayListGetCoupon, new AdapterApplyCoupon.OnClickListener(){


            @Override
            public void Clicked(String couponCode,Boolean checkRemotely,CouponData couponData) {
                Util.HideKeyboard();

                if(checkRemotely){
                    CheckCoupon(couponCode);
                }else{

                    Intent intent = new Intent();
                    ModelCheckCoupon  modelCheckCoupon = new  ModelCheckCoupon();
                    modelCheckCoupon.setCouponData(couponData);
                    // setCouponData must come first, because this line reads the data back through
                    // getCouponData.
                    modelCheckCoupon.getCouponData().setAppliedByUser(true);
                    intent.putExtra("modelCheckCoupon", modelCheckCoupon);

                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }

            }
        });
        recyclerView.setAdapter(adapterApplyCoupon);

    }

    @Override
    public void onClick(View v) {

        // The back icon is the only view handled here.
        if (v.getId() == com.gogreencabspassenger.R.id.Image_Toolbar_Back) {
            onBackPressed();
        }

    }

    // Get coupon API Call
    private void GetCouponApiCall() {

        // The request carries the user id and the company id, and is sent with the JWT from
        // CommonUtils.
        JsonObject jsonObject = new JsonObject();

        jsonObject.addProperty("userId", CommonUtils.UserId);
        jsonObject.addProperty("companyId", 4);


        Api.CreateNodeApiCommand(true).getCoupons(CommonUtils.JwtToken, jsonObject).enqueue(new Callback<ModelGetCoupon>() {
            @Override
            public void onResponse(Call<ModelGetCoupon> call, Response<ModelGetCoupon> response) {

                // The progress indicator is hidden once any response arrives.
                Util.HideProgress();
                // The empty view is shown before any checks. An unsuccessful reply, a null body or
                // a false status therefore leaves it visible.
                Linear_No_Item.setVisibility(View.VISIBLE);

                if (response.isSuccessful() && response.body() != null) {


                    if (response.body().getStatus()) {


                        ModelGetCoupon modelGetCoupon = response.body();

                        if (modelGetCoupon != null) {

                            arrayListGetCoupon.add(modelGetCoupon);

                            recyclerView.setVisibility(View.VISIBLE);

                            // The empty view hides when either coupon group is non-empty. For
                            // example, 0 global and 2 personal coupons hide it, while 0 and 0 keep
                            // it shown.
                            if (arrayListGetCoupon.get(0).getGlobalCoupons().size() <= 0 && arrayListGetCoupon.get(0).getPersonalCoupons().size() <= 0 )
                                Linear_No_Item.setVisibility(View.VISIBLE);
                            else
                                Linear_No_Item.setVisibility(View.GONE);

                            adapterApplyCoupon.notifyDataSetChanged();

                        }

                    }

                }

            }

            @Override
            public void onFailure(Call<ModelGetCoupon> call, Throwable t) {

                // A failure is logged. The list stays empty and the empty view is shown.
                Util.HideProgress();
                Linear_No_Item.setVisibility(View.VISIBLE);
                Log.d("Throwable  ------- > ", t.toString());
            }
        });
    }

    /**
     * Asks the server to validate a single code. Only a true status closes the screen with a
     * result.
     */
    private void CheckCoupon(String code) {

        JsonObject jsonObject = new JsonObject();

        jsonObject.addProperty("companyId", 4);
        jsonObject.addProperty("couponCode", code);
        jsonObject.addProperty("userId", CommonUtils.UserId);


        Api.CreateNodeApiCommand(true).couponCheck(CommonUtils.JwtToken, jsonObject).enqueue(new Callback<ModelCheckCoupon>() {
            @Override
            public void onResponse(Call<ModelCheckCoupon> call, Response<ModelCheckCoupon> response) {

                Util.HideProgress();

                if (response.isSuccessful() && response.body() != null) {


                    if (response.body().getStatus()) {

                        ModelCheckCoupon modelCheckCoupon = response.body();
                        // appliedByUser is set here just as on the local path, so the caller sees
                        // both origins flagged alike.
                        modelCheckCoupon.getCouponData().setAppliedByUser(true);
                        Intent intent = new Intent();
                        intent.putExtra("modelCheckCoupon", modelCheckCoupon);

                        setResult(Activity.RESULT_OK, intent);
                        finish();

                    } else {
                        if (!response.body().getStatus()) {

                            // Status code 11 shows the expired message and 12 shows the
                            // usage-limit message. Any other code shows nothing, and the screen
                            // stays open in every rejected case.
                            if (response.body().getStatusCode() == 11)
                                Utility.Toast(getResources().getString(R.string.CouponExpired));
                            else if (response.body().getStatusCode() == 12)
                                Utility.Toast(getResources().getString(R.string.CouponMaxLimit));

                        }

                    }


                }

            }

            // A failed call is only logged, so the rider stays on the list and can try another
            // coupon.
            @Override
            public void onFailure(Call<ModelCheckCoupon> call, Throwable t) {

                Util.HideProgress();
                Log.d("Throwable  ------- > ", t.toString());
            }
        });
    }

    @Override
    protected Activity SetActivity() {
        return ActivityApplyCoupon.this;
    }
}
