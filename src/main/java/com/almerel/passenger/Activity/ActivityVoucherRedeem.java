/*
 * Sends the typed voucher code with the user id to user/voucher/apply and waits for the answer
 * with the activate button disabled. A true status shows the amount added, returns the new balance
 * to the caller and closes the screen. A false status shows one of two messages and keeps the
 * screen open. The activity is the click listener for both of its buttons.
 */
package com.almerel.passenger.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.almerel.passenger.Networking.Api;
import com.almerel.passenger.R;
import com.almerel.passenger.Uitility.Util;
import com.almerel.passenger.common.CommonUtils;
import com.almerel.passenger.databinding.ActivityVoucherRedeemBinding;
import com.almerel.passenger.model.ApplyVoucherResponse;
import com.android.comet.I.library.Utility;
import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Redeems a voucher code into the wallet (user/voucher/apply). On success it answers RESULT_OK
 * with the new balance as the float extra "walletBal", which ActivityAddPayment shows.
 */
public class ActivityVoucherRedeem extends NewBaseActivity {

    /**
     * Set in onCreate and read later by the network callbacks, so it must exist before any click
     * can reach applyVoucher.
     */
    private ActivityVoucherRedeemBinding binding;

    @Override
    protected Activity SetActivity() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityVoucherRedeemBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Both views go to onClick(View) below, which tells them apart by view id.
        binding.ivClear.setOnClickListener(this);
        binding.btnActivatecode.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivClear) {
            binding.etVoucherCode.setText("");
        } else if (v.getId() == R.id.btnActivatecode) {
            // Trimming makes a code of only spaces count as empty, so no request is sent for it.
            String code = binding.etVoucherCode.getText().toString().trim();
            if (code.isEmpty()) {
                binding.etVoucherCode.setError(getString(R.string.enter_voucher_code));
                return;
            }
            applyVoucher(code);
        }
    }

    private void applyVoucher(String code) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("companyId", 4);
        jsonObject.addProperty("userId", CommonUtils.UserId);
        jsonObject.addProperty("voucherCode", code);
        // Disabled while the request is pending, so a second tap cannot send the same code again;
        // both onResponse and onFailure enable it again.
        binding.btnActivatecode.setEnabled(false);
        Api.CreateNodeApiCommand(true).applyVoucher(CommonUtils.JwtToken, jsonObject).enqueue(new Callback<ApplyVoucherResponse>() {
            @Override
            public void onResponse(Call<ApplyVoucherResponse> call, Response<ApplyVoucherResponse> response) {
                Util.HideProgress();
                binding.btnActivatecode.setEnabled(true);
                // An HTTP error or an empty body shows no message and leaves the screen open with
                // the button usable.
                if (!response.isSuccessful() || response.body() == null) return;
                if (Boolean.TRUE.equals(response.body().getStatus())) {
                    Utility.Toast(Util.fixAmountFormat(response.body().getAmount()) + " " + getString(R.string.voucher_added) + " " + getString(R.string.in_your_wallet));
                    // The caller reads the balance from the float extra "walletBal" of this
                    // result.
                    setResult(RESULT_OK, new Intent().putExtra("walletBal", response.body().getCurrentBalance()));
                    finish();
                } else {
                    // Status code 3 shows the already-redeemed message; any other false status
                    // shows the invalid-code message.
                    Utility.Toast(getString(response.body().getStatusCode() == 3 ? R.string.voucher_already_redeemed : R.string.voucher_invalid));
                }
            }

            @Override
            public void onFailure(Call<ApplyVoucherResponse> call, Throwable t) {
                Util.HideProgress();
                binding.btnActivatecode.setEnabled(true);
            }
        });
    }
}
