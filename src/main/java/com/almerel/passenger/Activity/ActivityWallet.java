/*
 * Shows the wallet balance and links to top-up, transaction history and voucher redemption.
 * onCreate loads transactions once through getListTrasaction, which stores the response model as
 * the only element of TransactionList and shows its current balance. The top-up screen is started
 * with request code 18. When it returns RESULT_OK for that code, onActivityResult reloads the
 * balance. createlink builds a short Firebase dynamic link and passes it to the system share
 * sheet.
 */
package com.almerel.passenger.Activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.android.comet.I.library.Utility;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.ShortDynamicLink;
import com.google.gson.JsonObject;
import com.almerel.passenger.Networking.Api;
import com.almerel.passenger.R;
import com.almerel.passenger.Uitility.InterFaceWalletBalance;
import com.almerel.passenger.Uitility.Util;
import com.almerel.passenger.common.CommonUtils;
import com.almerel.passenger.model.ModelTransactions;
import com.almerel.passenger.payment.activity.ActivityAddMoney;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ActivityWallet extends AppCompatActivity implements View.OnClickListener {

    TextView tvTitle;
    ImageView Image_Toolbar_Back;
    RelativeLayout Rl_Collapse_Toolbar;
    CollapsingToolbarLayout collapsing_toolbar_layout;
    LinearLayout recent_transactions;
    TextView Text_Wallet_Amount;

    CardView Linear_Add_Payment, Linear_Add_Voucher;
    public InterFaceWalletBalance interFaceWalletBalance;
    Call<ModelTransactions> callTransaction;
    /**
     * Holds the latest successful transactions response as element 0, or is empty. An empty list
     * means no balance has loaded yet, and that blocks the add-money action.
     */
    ArrayList<ModelTransactions> TransactionList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet);

        init();

        getListTrasaction();

    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    private void init() {
        @SuppressLint("WrongViewCast") Toolbar toolbar = findViewById(com.gogreencabspassenger.R.id.Toolbar_Collapsing);
        if (getSupportActionBar() == null) {
            setSupportActionBar(toolbar);
        }


        tvTitle = findViewById(com.gogreencabspassenger.R.id.tvTitle);
        Rl_Collapse_Toolbar = findViewById(com.gogreencabspassenger.R.id.Rl_Collapse_Toolbar);
        collapsing_toolbar_layout = findViewById(com.gogreencabspassenger.R.id.collapsing_toolbar_layout);
        Rl_Collapse_Toolbar.setVisibility(View.VISIBLE);
        tvTitle.setVisibility(View.GONE);
        collapsing_toolbar_layout.setTitle(tvTitle.getText());

        Image_Toolbar_Back = findViewById(com.gogreencabspassenger.R.id.Image_Toolbar_Back);

        recent_transactions = findViewById(R.id.recent_transactions);
        Linear_Add_Payment = findViewById(R.id.Linear_Add_Payment);
        Text_Wallet_Amount = findViewById(R.id.Text_Wallet_Amount);
        Linear_Add_Voucher = findViewById(R.id.Linear_Add_Voucher);

        Image_Toolbar_Back.setOnClickListener(this);
        recent_transactions.setOnClickListener(this);
        Linear_Add_Payment.setOnClickListener(this);
        Linear_Add_Voucher.setOnClickListener(this);


    }

    /**
     * Requests the user's transactions. The list is replaced and the balance text updated only
     * when the HTTP response succeeds and its body is present with status true. Every other
     * outcome, network failure included, leaves the previous balance on screen.
     */
    private void getListTrasaction() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("userId", CommonUtils.UserId);
        jsonObject.addProperty("companyId", 4);
        callTransaction = Api.CreateNodeApiCommand(false).userTransaction(CommonUtils.JwtToken, jsonObject);

        callTransaction.enqueue(new Callback<ModelTransactions>() {
            @Override
            public void onResponse(@NonNull Call<ModelTransactions> call, @NonNull Response<ModelTransactions> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null && response.body().getStatus()) {
                        TransactionList.clear();
                        TransactionList.add(response.body());
                        Text_Wallet_Amount.setText(Util.fixAmountFormat(TransactionList.get(0).getCurrentBalance()));
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<ModelTransactions> call, @NonNull Throwable t) {

            }
        });
    }

    @Override
    protected void onActivityResult(int reqCode, int resultCode, Intent data) {
        super.onActivityResult(reqCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // 18 matches the request code used for ActivityAddMoney in onClick, so only a
            // completed top-up triggers the reload.
            if (reqCode == 18) {
                getListTrasaction();
            }
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case com.gogreencabspassenger.R.id.Image_Toolbar_Back:
                onBackPressed();
                break;
            case R.id.Linear_Add_Payment:
                // The list check comes first, so Util.preventMultipleClicks is only evaluated once
                // a balance has loaded.
                if (!TransactionList.isEmpty() && Util.preventMultipleClicks()) {
                    Intent intent = new Intent(Utility.activity, ActivityAddMoney.class);
                    Bundle b = new Bundle();
                    // payAmount is passed as 0 and walletAmount as the current balance, both as
                    // floats. The balance is turned into a string and parsed back, so a balance of
                    // 125.50 arrives as 125.5f.
                    b.putFloat("payAmount", 0);
                    b.putFloat("walletAmount", Float.parseFloat(TransactionList.get(0).getCurrentBalance() + ""));
                    intent.putExtras(b);
                    startActivityForResult(intent, 18);
                }
                break;
            case R.id.recent_transactions:
                if (Util.preventMultipleClicks())
                    Utility.StartActivity(ActivityTransactions.class);
                break;

            case R.id.Linear_Add_Voucher:
                // Opens the voucher screen directly, without the click guard and without waiting
                // for a result.
                startActivity(new Intent(ActivityWallet.this, ActivityVoucherRedeem.class));
                break;
        }

    }

    /**
     * Builds a long dynamic link that carries this package name, a title, a description and an
     * image. It asks Firebase to shorten it and, on success, starts an ACTION_SEND text intent
     * with the short link. A failed task is only logged.
     */
    public void createlink() {
        FirebaseDynamicLinks.getInstance().createDynamicLink()
                .setLink(Uri.parse("https://www.referral-site.example/"))
                .setDynamicLinkDomain("YOUR_DYNAMIC_LINK_DOMAIN.page.link")
                .setAndroidParameters(
                        new DynamicLink.AndroidParameters.Builder()
                                .build())
                .buildDynamicLink().getUri();
        // The long link's query parameters: link is the target page, apn the Android package, st
        // the social title, sd the description and si the image.
        String link = "https://YOUR_DYNAMIC_LINK_DOMAIN.page.link/?link=http://www.referral-site.example/" + "&apn=" + getPackageName() + "&st=My Refer Link&sd=" + "Reward Coins " + "20&si=https://www.referral-site.example/logo-1.png";
        FirebaseDynamicLinks.getInstance().createDynamicLink().setLongLink(Uri.parse(link))
                .buildShortDynamicLink().addOnCompleteListener(ActivityWallet.this, new OnCompleteListener<ShortDynamicLink>() {
            @Override
            public void onComplete(@NonNull Task<ShortDynamicLink> task) {
                if (task.isSuccessful()) {
                    Uri shortLink = task.getResult().getShortLink();
                    Uri flowchartLink = task.getResult().getPreviewLink();
                    // Share the short link as plain text
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_SEND);
                    intent.putExtra(Intent.EXTRA_TEXT, shortLink.toString());
                    intent.setType("text/plain");
                    startActivity(intent);
                } else {
                    Log.e("main", " error " + task.getException());
                }
            }
        });
    }

}
