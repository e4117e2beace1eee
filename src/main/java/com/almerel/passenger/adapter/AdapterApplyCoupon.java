/*
 * Builds the coupon picker as a three-row list: row 0 holds a code entry box with its Apply
 * button, row 1 lists personal coupons and row 2 global coupons, both read from the first element
 * of the shared list. Each row is one holder whose LinearLayout container is emptied and refilled
 * with inflated child views on every bind, so a list row grows with its coupon count instead of
 * using separate items. Every Apply tap goes to the single OnClickListener: a typed code arrives
 * with true and no coupon object, a listed coupon with false and its CouponData. setCouponText
 * formats the discount line shown under each listed coupon.
 */
package com.almerel.passenger.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.comet.I.library.Utility;
import com.almerel.passenger.R;
import com.almerel.passenger.Uitility.Util;
import com.almerel.passenger.common.CommonUtils;
import com.almerel.passenger.model.CouponData;
import com.almerel.passenger.model.ModelGetCoupon;

import java.util.ArrayList;
import java.util.List;

public class AdapterApplyCoupon extends  RecyclerView.Adapter<AdapterApplyCoupon.ViewHolder> {
    /**
     * Only element 0 is ever read; an empty list means the coupons have not arrived yet.
     */
    ArrayList<ModelGetCoupon> arrayList;
    OnClickListener onClickListener;

    public interface OnClickListener
    {
        /**
         * CheckCoupon is true for a code typed in the header, with couponData null, and false for
         * a tapped listed coupon, with couponData being that coupon.
         */
        void Clicked(String CouponCode , Boolean CheckCoupon , CouponData couponData);
    }

    public AdapterApplyCoupon(ArrayList<ModelGetCoupon> arrayList ,OnClickListener onClickListener) {
        this.arrayList=arrayList;
        this.onClickListener= onClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int Type) {
        View Layout;
            // Every row uses the same container layout whatever Type is; what goes into it is
            // decided in onBindViewHolder.
            Layout = LayoutInflater.from(Utility.activity).inflate(R.layout.item_get_coupon, parent, false);
        return new ViewHolder(Layout);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        if (position == 0) {
            // Clearing first matters because holders are reused: without it each rebind would
            // stack another header under the old one.
            viewHolder.Linear_main.removeAllViews();
            View initialView = Utility.activity.getLayoutInflater().inflate(R.layout.item_get_coupon_header, viewHolder.Linear_main, false);
            EditText CouponCode = initialView.findViewById(R.id.couponCode);
            Button btnApply = initialView.findViewById(R.id.btnApply);
            btnApply.setOnClickListener(v->{
                // The text is read at tap time, so the callback gets whatever is in the box at
                // that moment.
                onClickListener.Clicked(CouponCode.getText().toString(),true ,null);

            });
            // This runs after setOnClickListener, which on Android marks the view clickable;
            // reversing the order would leave the button tappable with an empty box. A freshly
            // inflated box is empty, so the button starts disabled.
            if (CouponCode.getText().toString().isEmpty()) {
                btnApply.setClickable(false);
            }
            CouponCode.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Re-enables the button as soon as one character is present and disables it
                    // again once the box is cleared.
                    if (editable.length() > 0) {
                        btnApply.setClickable(true);
                    }else {
                        btnApply.setClickable(false);

                    }
                }
            });

            viewHolder.Linear_main.addView(initialView);
        } else if (position == 1) {
            // Needs arrayList to hold at least one element, which getItemCount ensures by only
            // reporting this row when the list is non-empty.
            final List<CouponData> couponData = arrayList.get(0).getPersonalCoupons();
            viewHolder.Linear_main.removeAllViews();
            // A null or empty list leaves the row as an empty container with no heading.
            if (couponData != null && couponData.size() > 0) {
                for (int i = 0; i < couponData.size(); i++) {
                    View initialView = Utility.activity.getLayoutInflater().inflate(R.layout.item_get_coupon_view, viewHolder.Linear_main, false);

                    final CouponData data = couponData.get(i);
                    TextView CouponCode = initialView.findViewById(R.id.couponCode);
                    TextView couponCodeType = initialView.findViewById(R.id.couponCodeType);
                    TextView couponTitle = initialView.findViewById(R.id.couponTitle);
                    Button btnApply = initialView.findViewById(R.id.btnApply);

                    // Only the first coupon view sets and shows the section heading, so it sits
                    // once above the group; later views leave mainTitle untouched.
                    if (i ==0){
                        TextView mainTitle = initialView.findViewById(R.id.mainTitle);
                        mainTitle.setText(Utility.activity.getResources().getString(R.string.YourPersonalCoupons));
                        mainTitle.setVisibility(View.VISIBLE);
                    }

                    couponTitle.setText(data.getCouponTitle());
                    CouponCode.setText(data.getCouponCode());
                    setCouponText(data, couponCodeType);

                    // The lambda captures this coupon's own data, so each button reports the
                    // coupon it was drawn with.
                    btnApply.setOnClickListener(v->{
                        onClickListener.Clicked(data.getCouponCode(),false,data);

                    });
                    viewHolder.Linear_main.addView(initialView);
                }
            }
        } else {
            // Any position past 1 lands here; with getItemCount at most 3 that is only position 2.
            final List<CouponData> couponData = arrayList.get(0).getGlobalCoupons();
            viewHolder.Linear_main.removeAllViews();
            if (couponData != null && couponData.size() > 0) {
                for (int i = 0; i < couponData.size(); i++) {
                    View initialView = Utility.activity.getLayoutInflater().inflate(R.layout.item_get_coupon_view, viewHolder.Linear_main, false);
                    CouponData data = couponData.get(i);
                    TextView CouponCodeType = initialView.findViewById(R.id.couponCodeType);
                    TextView CouponCode = initialView.findViewById(R.id.couponCode);
                    TextView couponTitle = initialView.findViewById(R.id.couponTitle);
                    TextView btnApply = initialView.findViewById(R.id.btnApply);
                    if (i==0){
                        TextView mainTitle = initialView.findViewById(R.id.mainTitle);
                        mainTitle.setText(Utility.activity.getResources().getString(R.string.GlobalCoupons));
                        mainTitle.setVisibility(View.VISIBLE);
                    }

                    couponTitle.setText(data.getCouponTitle());
                    CouponCode.setText(data.getCouponCode());
                    setCouponText(data, CouponCodeType);
                    btnApply.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onClickListener.Clicked(data.getCouponCode() , false ,data);
                        }
                    });
                    viewHolder.Linear_main.addView(initialView);
                }
            }
        }
    }

    /**
     * Discount type 2 is shown as a flat amount in the user's currency symbol; every other type is
     * shown as a percentage. The %,.3f pattern asks for grouping separators and three decimals, so
     * a discount of 1500.5 reads 1,500.500.
     */
    private void setCouponText(CouponData data, TextView couponCodeType) {
        if (data.getCouponDiscountType() == 2) {
            couponCodeType.setText("" + Utility.activity.getString(R.string.ActivityPackageFlatDiscount) + " " + CommonUtils.modelUserDashBoard.getCurrencySymbol() + " " + Util.stringFormat("%,.3f",data.getCouponDiscount()) + " " + Utility.activity.getResources().getString(R.string.ActivityMainCompleteDiscount));

        } else {
            // The upper limit is appended only when a maximum is set and positive; for example a
            // 10 discount with maximum 50 reads 10.000, the up-to text, the currency symbol and
            // 50, while a null or zero maximum gives the plain percentage text.
            if (data.getCouponMaxDiscount() != null && data.getCouponMaxDiscount() > 0) {
                couponCodeType.setText( Util.stringFormat("%,.3f",data.getCouponDiscount()) + couponCodeType.getContext().getString(R.string.ActivityAddPaymentCouponPercentageDiscountUpto) + " " + CommonUtils.modelUserDashBoard.getCurrencySymbol() + " " + data.getCouponMaxDiscount());
            } else {
                couponCodeType.setText( Util.stringFormat("%,.3f",data.getCouponDiscount()) + couponCodeType.getContext().getResources().getString(R.string.ActivityAddPaymentCouponPercentageDiscount));
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Distinct types keep the recycler from handing a holder bound as one row to a different
        // row.
        if (position == 0) {
            return 0;
        } else if (position == 1) {
            return 1;
        } else
            return 2;

    }

    @Override
    public int getItemCount() {
        // Three once the coupons have arrived, even when both lists are empty; before that only the
        // entry row, since the two list rows read the answer.
        return arrayList.isEmpty() ? 1 : 3;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * The only view the holder keeps; onBindViewHolder empties and refills it, so the holder
         * carries no per-row state.
         */
        LinearLayout Linear_main;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            Linear_main = itemView.findViewById(R.id.Linear_main);

        }
    }
}
