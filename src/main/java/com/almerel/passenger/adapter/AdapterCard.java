/*
 * Lists the user's saved payment cards from the first element of getCardArrayList, each row a
 * swipe layout with a delete action. Rows report taps through OnClickListener: Clicked with the
 * card's token, user card id and radio state, DeleteClick after closing the swipe layout. The
 * radio marks the card whose id matches the stored userCardId, but only while the paymentType
 * preference equals 1. paymentType is read in the constructor and again in notifyDataSetChange, so
 * that method is the refresh that picks up a changed preference.
 */
package com.almerel.passenger.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.comet.I.library.Utility;
import com.almerel.passenger.R;
import com.almerel.passenger.Uitility.SwipeRevealLayout;
import com.almerel.passenger.Uitility.Util;
import com.almerel.passenger.Uitility.ViewBinderHelper;
import com.almerel.passenger.model.ModelGetCard;

import java.util.ArrayList;

public class AdapterCard extends RecyclerView.Adapter<AdapterCard.ViewHolder> {
    ArrayList<ModelGetCard> getCardArrayList;
    OnClickListener onClickListener;
    /**
     * True only when the paymentType preference reads 1; a reading of -1 leaves the current value
     * as it is.
     */
    boolean paymentType = false;
    int defaultPosition;


    /**
     * Swipe layouts are bound to it under each card's token id.
     */
    private final ViewBinderHelper binderHelper = new ViewBinderHelper();
    /**
     * Index order matters: onBindViewHolder maps indices 0 to 9 to their own icons, while UNKNOWN
     * and EMPTY at 10 and 11 fall to ic_unknown.
     */
    public static String[] CardFlagArray = {"VISA", "MASTERCARD", "DISCOVER", "AMEX", "DINERS_CLUB", "JCB", "MAESTRO", "UNIONPAY", "HIPER", "HIPERCARD", "UNKNOWN", "EMPTY"};

    public interface OnClickListener {
        void Clicked(int position, String cardNumber, String UserCardId, boolean isChecked);


        void DeleteClick(int position, String cardNumber, String UserCardId);
    }

    public AdapterCard(ArrayList<ModelGetCard> getCardArrayList, OnClickListener onClickListener) {
        this.getCardArrayList = getCardArrayList;
        this.onClickListener = onClickListener;
        // -1 counts as no stored value, leaving paymentType false.
        if (Util.GetPreferenceInt("paymentType") != -1) {
            paymentType = Util.GetPreferenceInt("paymentType") == 1;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(Utility.activity).inflate(R.layout.item_get_card, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder cardHolder, final int position) {
        binderHelper.bind(cardHolder.swipeLayout, getCardArrayList.get(0).getData().get(position).getTokenId());
        binderHelper.setOpenOnlyOne(true);
        cardHolder.textCardNumber.setText(Utility.activity.getResources().getString(R.string.ActivityCardStar) + " " + getCardArrayList.get(0).getData().get(position).getCardNumber());
        cardHolder.Linear_Card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The ids come from the position captured at bind time, while the reported
                // position is the holder's current adapter position.
                onClickListener.Clicked(cardHolder.getAdapterPosition(), getCardArrayList.get(0).getData().get(position).getTokenId(), getCardArrayList.get(0).getData().get(position).getUserCardId(), cardHolder.rBSetDefault.isChecked());
            }
        });
        cardHolder.imageDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cardHolder.swipeLayout.close(false);
                onClickListener.DeleteClick(cardHolder.getAdapterPosition(), getCardArrayList.get(0).getData().get(position).getTokenId(), getCardArrayList.get(0).getData().get(position).getUserCardId());
            }
        });
        if (paymentType) {
            // A card is checked only in card payment mode and when its id equals the stored
            // userCardId; every other case unchecks explicitly, which matters because holders are
            // reused.
            if (Utility.GetPreferenceS("userCardId").equals(getCardArrayList.get(0).getData().get(position).getUserCardId())) {
                cardHolder.rBSetDefault.setChecked(true);
            } else {
                cardHolder.rBSetDefault.setChecked(false);
            }
        } else {
            cardHolder.rBSetDefault.setChecked(false);
        }

        // An Isdefault of 1 shows the default label; the label is independent of the radio
        // selection.
        if (getCardArrayList.get(0).getData().get(position).getIsdefault() == 1) {
            cardHolder.textDefaultCard.setVisibility(View.VISIBLE);
        } else {
            cardHolder.textDefaultCard.setVisibility(View.GONE);
        }

        /*
         * Card Flag
         * */
        cardHolder.imgCardFlag.setImageDrawable(Utility.activity.getDrawable(R.drawable.ic_unknown));
        for (int i = 0; i < CardFlagArray.length; i++) {
            // Upper-casing lets "visa" or "Visa" match. A payment type that matches no entry keeps
            // ic_unknown.
            if (getCardArrayList.get(0).getData().get(position).getPaymentType().toUpperCase().equals(CardFlagArray[i])) {
                // The icon was reset to ic_unknown before the loop, so a reused row never keeps
                // the previous card's flag; a match at index 10 or 11 reaches the final branch and
                // stays ic_unknown.
                if (i == 0) {
                    cardHolder.imgCardFlag.setImageDrawable(Utility.activity.getDrawable(R.drawable.ic_visa));
                } else if (i == 1) {
                    cardHolder.imgCardFlag.setImageDrawable(Utility.activity.getDrawable(R.drawable.ic_mastercard));
                } else if (i == 2) {
                    cardHolder.imgCardFlag.setImageDrawable(Utility.activity.getDrawable(R.drawable.ic_discover));
                } else if (i == 3) {
                    cardHolder.imgCardFlag.setImageDrawable(Utility.activity.getDrawable(R.drawable.ic_amex));
                } else if (i == 4) {
                    cardHolder.imgCardFlag.setImageDrawable(Utility.activity.getDrawable(R.drawable.ic_diners_club));
                } else if (i == 5) {
                    cardHolder.imgCardFlag.setImageDrawable(Utility.activity.getDrawable(R.drawable.ic_jcb));
                } else if (i == 6) {
                    cardHolder.imgCardFlag.setImageDrawable(Utility.activity.getDrawable(R.drawable.ic_maestro));
                } else if (i == 7) {
                    cardHolder.imgCardFlag.setImageDrawable(Utility.activity.getDrawable(R.drawable.ic_unionpay));
                } else if (i == 8) {
                    cardHolder.imgCardFlag.setImageDrawable(Utility.activity.getDrawable(R.drawable.ic_hiper));
                } else if (i == 9) {
                    cardHolder.imgCardFlag.setImageDrawable(Utility.activity.getDrawable(R.drawable.ic_hipercard));
                } else {
                    cardHolder.imgCardFlag.setImageDrawable(Utility.activity.getDrawable(R.drawable.ic_unknown));
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // Counts only the cards of element 0; an empty outer list gives zero rows.
        return getCardArrayList.size() > 0 ? getCardArrayList.get(0).getData().size() : 0;
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        TextView textCardNumber;
        ImageView imgCardFlag;
        ImageView imageDelete;
        RadioButton rBSetDefault;
        TextView textDefaultCard;
        LinearLayout Linear_Card;

        SwipeRevealLayout swipeLayout;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            textCardNumber = itemView.findViewById(R.id.textCardNumber);
            swipeLayout = itemView.findViewById(R.id.swipeLayout);
            imageDelete = itemView.findViewById(R.id.imageDelete);
            // The set-default radio is found under the id rBCash.
            rBSetDefault = itemView.findViewById(R.id.rBCash);
            imgCardFlag = itemView.findViewById(R.id.imgCardFlag);
            textDefaultCard = itemView.findViewById(R.id.textDefaultCard);
            Linear_Card = itemView.findViewById(R.id.Linear_Card);

        }
    }

    /**
     * Re-reads the paymentType preference before refreshing, so every rebound row uses the current
     * payment mode; a -1 reading keeps the previous mode.
     */
    public void notifyDataSetChange() {
        if (Util.GetPreferenceInt("paymentType") != -1) {
            paymentType = Util.GetPreferenceInt("paymentType") == 1;
        }
        notifyDataSetChanged();
    }
}
