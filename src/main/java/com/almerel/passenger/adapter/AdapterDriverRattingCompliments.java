/*
 * Binds a list of driver-rating compliment entries to rows, each showing an icon, a name and a
 * count or total. The adapter keeps the caller's list as given and reads it by position on every
 * bind, so later changes to that list show up once the adapter is told to refresh. Rows are
 * inflated through the activity held in Utility rather than the parent's context.
 */
package com.almerel.passenger.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.comet.I.library.Utility;
import com.almerel.passenger.R;
import com.almerel.passenger.model.ModelDriverRating;

import java.util.ArrayList;

public class AdapterDriverRattingCompliments extends RecyclerView.Adapter<AdapterDriverRattingCompliments.ViewHolder> {

    /**
     * The caller's list, used directly; its size sets the row count and each position maps to one
     * row.
     */
    ArrayList<ModelDriverRating>ratingArrayList;
    @NonNull
    @Override
    public AdapterDriverRattingCompliments.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with a null root means the item layout has no parent while it is built, so the
        // layout params RecyclerView later attaches come from the list itself.
        @SuppressLint("ResourceType") View view = LayoutInflater.from(Utility.activity).inflate(R.layout.item_driver_rating_compliments, null);
        return new ViewHolder(view);
    }

    public AdapterDriverRattingCompliments(ArrayList<ModelDriverRating> ratingArrayList) {
        this.ratingArrayList = ratingArrayList;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // getImageDriverRating is passed to getDrawable, so it must hold a drawable resource id.
        holder.Image_Item_Rating_Compliment.setImageDrawable(Utility.activity.getDrawable(ratingArrayList.get(position).getImageDriverRating()));
        // The compliment value goes through toString before display, so it can be a non-string
        // object such as a number.
        holder.Text_Driver_Detail_Total_Review_Compliment.setText(ratingArrayList.get(position).getTextDriverRatingCompliment().toString());
        holder.Text_Item_Rating_Name_Compliment.setText(ratingArrayList.get(position).getTextDriverRating());
    }

    @Override
    public int getItemCount() {
        // Both branches give the list size, because a size is never negative; an empty list yields
        // zero rows.
        return ratingArrayList.size()>0?ratingArrayList.size():0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView Text_Item_Rating_Name_Compliment,Text_Driver_Detail_Total_Review_Compliment;
        ImageView  Image_Item_Rating_Compliment;
        ViewHolder(@NonNull View itemView) {
            super(itemView);
            Text_Driver_Detail_Total_Review_Compliment = itemView.findViewById(R.id.Text_Driver_Detail_Total_Review_Compliment);
            Text_Item_Rating_Name_Compliment = itemView.findViewById(R.id.Text_Item_Rating_Name_Compliment);
            Image_Item_Rating_Compliment = itemView.findViewById(R.id.Image_Item_Rating_Compliment);
        }
    }
}
