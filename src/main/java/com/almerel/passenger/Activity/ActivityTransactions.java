/*
 * Shows the user's transactions in a list that loads one page at a time. The first page is fetched
 * at offset 0 on create. More pages are fetched when the list is scrolled to its end, using the
 * current list size as the offset. callTransaction is non-null while a request is in flight, which
 * blocks a second one. IsCallOnGoing becomes true after a short page or a failure and stops all
 * further loading. An empty result with nothing loaded shows the no-data view.
 */
package com.almerel.passenger.Activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.comet.I.library.Utility;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.gson.JsonObject;
import com.almerel.passenger.Networking.Api;
import com.almerel.passenger.R;
import com.almerel.passenger.Uitility.ProgressBarLikeUber;
import com.almerel.passenger.adapter.AdapterTransaction;
import com.almerel.passenger.common.CommonUtils;
import com.almerel.passenger.model.ModelTransactions;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ActivityTransactions extends NewBaseActivity implements View.OnClickListener {

    RecyclerView recycler_transaction_view;

    TextView tvTitle;
    RelativeLayout Rl_Collapse_Toolbar;
    CollapsingToolbarLayout collapsing_toolbar_layout;
    ImageView Image_Toolbar_Back;
    ImageView Progress_Bar_Loader;
    ProgressBarLikeUber progressBarLikeUber;
    /**
     * Holds every page loaded so far; the adapter is given this same list, so later pages only
     * need a notify.
     */
    ArrayList<ModelTransactions.TransactionArr> TransactionList = new ArrayList<>();

    AdapterTransaction adapterTransaction;
    Call<ModelTransactions> callTransaction;

    /**
     * Once true it stays true for the activity's life, so no further pages are requested.
     */
    boolean IsCallOnGoing = false;

    LinearLayout llinear_nodataNotification;

    LinearLayout ll_date;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transactions);
        init();
        getListTransaction(0);
        Utility.SavePreference("IsActivityChooseTrip", false);
    }

    //findview id
    private void init() {
        tvTitle = findViewById(com.gogreencabspassenger.R.id.tvTitle);
        Rl_Collapse_Toolbar = findViewById(com.gogreencabspassenger.R.id.Rl_Collapse_Toolbar);
        collapsing_toolbar_layout = findViewById(com.gogreencabspassenger.R.id.collapsing_toolbar_layout);
        Rl_Collapse_Toolbar.setVisibility(View.VISIBLE);
        tvTitle.setVisibility(View.GONE);
        // The collapsing toolbar shows the title text from the hidden tvTitle.
        collapsing_toolbar_layout.setTitle(tvTitle.getText());
        Progress_Bar_Loader = findViewById(com.gogreencabspassenger.R.id.Progress_Bar_Loader);
        progressBarLikeUber = new ProgressBarLikeUber(Progress_Bar_Loader);
        Image_Toolbar_Back = findViewById(com.gogreencabspassenger.R.id.Image_Toolbar_Back);
        Image_Toolbar_Back.setOnClickListener(this);

        llinear_nodataNotification = findViewById(com.gogreencabspassenger.R.id.llinear_nodataNotification);

        recycler_transaction_view = findViewById(com.gogreencabspassenger.R.id.recycler);

        recycler_transaction_view.setLayoutManager(new LinearLayoutManager(this));
        recycler_transaction_view.setHasFixedSize(true);

        // load the next page once the list is scrolled to its end
        recycler_transaction_view.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // canScrollVertically(1) is false at the bottom. Requiring dy != 0 ignores the
                // onScrolled calls RecyclerView makes after layout changes without a real scroll.
                if (!recyclerView.canScrollVertically(1)
                        && dy != 0) {
                    // With 10 items shown the next request asks for offset 10.
                    getListTransaction(TransactionList.size());
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == com.gogreencabspassenger.R.id.Image_Toolbar_Back) {
            onBackPressed();
        }
    }

    // set transaction list on view
    private void setTransactionList() {
        adapterTransaction = new AdapterTransaction(TransactionList);
        recycler_transaction_view.setAdapter(adapterTransaction);
        adapterTransaction.notifyDataSetChanged();
    }

    // get transaction list from server
    private void getListTransaction(final int pos) {
        // Offset 0 means a fresh load, so earlier results are dropped first.
        if (pos == 0) {
            TransactionList.clear();
        }

        JsonObject object = new JsonObject();
        object.addProperty("offset", pos);
        object.addProperty("userId", CommonUtils.UserId);
        object.addProperty("companyId", 4);
        object.addProperty("isTransaction", 1);

        // The request body is built every time, but it is sent only when paging has not ended and
        // no request is in flight.
        if (!IsCallOnGoing && callTransaction == null) {
            progressBarLikeUber.startProgress();
            callTransaction = Api.CreateNodeApiCommand(false).userTransaction(CommonUtils.JwtToken, object);
            callTransaction.enqueue(new Callback<ModelTransactions>() {
                @Override
                public void onResponse(Call<ModelTransactions> call, final Response<ModelTransactions> response) {
                    // Cleared first so a later scroll can send the next request.
                    callTransaction = null;
                    progressBarLikeUber.stopProgress(false);
                    if (response.isSuccessful() && response.body() != null && response.body().getStatus()
                            && response.body().getTransactionArr() != null && response.body().getTransactionArr().size() > 0) {

                        TransactionList.addAll(response.body().getTransactionArr());

                        // a short page means there is nothing more to load
                        if (response.body().getTransactionArr().size() < 10) {
                            IsCallOnGoing = true;
                        }

                        if (TransactionList != null && !TransactionList.isEmpty() && TransactionList.size() > 0) {
                            // The first page creates and attaches the adapter; later pages only
                            // refresh it.
                            if (pos == 0) {
                                setTransactionList();
                            } else {
                                adapterTransaction.notifyDataSetChanged();
                            }
                        } else if (TransactionList == null || TransactionList.isEmpty()) {
                            llinear_nodataNotification.setVisibility(View.VISIBLE);
                        }
                    } else if (TransactionList == null || TransactionList.isEmpty()) {
                        llinear_nodataNotification.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onFailure(Call<ModelTransactions> call, Throwable t) {
                    callTransaction = null;
                    // A failed request stops paging for good, so scrolling down no longer retries.
                    IsCallOnGoing = true;
                    progressBarLikeUber.stopProgress(false);
                }
            });
        }
    }

    @Override
    protected Activity SetActivity() {
        return this;
    }
}
