/*
 * Shows driver review comments with their dates, one row per rating. All rows come from the first
 * element of the given list, through its rating details and that object's rating list, so only
 * that first element matters. Each position is given its own view type, which keeps a row's holder
 * tied to that position.
 */
package com.almerel.passenger.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.comet.I.library.Utility;
import com.almerel.passenger.R;
import com.almerel.passenger.model.ModelDriverReviewsData;

import java.util.ArrayList;

public class AdapterDriverReviews extends RecyclerView.Adapter<AdapterDriverReviews.ViewHolder> {

    /**
     * Only index 0 is read; the row count and the row data both come from its nested rating list.
     */
    ArrayList<ModelDriverReviewsData> arrayList;

    public AdapterDriverReviews(ArrayList<ModelDriverReviewsData> arrayList) {
        this.arrayList = arrayList;
    }

    @NonNull
    @Override
    public AdapterDriverReviews.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(Utility.activity).inflate(R.layout.item_layout_driver_review_deatil, parent, false);
        return new ViewHolder(view);
    }
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Text is set only when the comment is non-empty, so a rating with an empty comment leaves
        // both text views as inflated.
        if (!arrayList.get(0).getDriveRatingDetails().getDriverRating().get(position).getComment().isEmpty()) {
            holder.Text_Item_Driver_Review.setText(arrayList.get(0).getDriveRatingDetails().getDriverRating().get(position).getComment());
            holder.Text_Item_Driver_Review_Time.setText(arrayList.get(0).getDriveRatingDetails().getDriverRating().get(position).getDate());
        }
    }

    @Override
    public int getItemCount() {
        // For example, a first element holding three ratings gives three rows; an empty outer list
        // gives zero.
        return arrayList.size() > 0 ? arrayList.get(0).getDriveRatingDetails().getDriverRating().size() : 0;

    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes every row a distinct view type, so RecyclerView reuses a
        // holder only for the same position.
        return position;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView Text_Item_Driver_Review, Text_Item_Driver_Review_Time;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            Text_Item_Driver_Review = itemView.findViewById(R.id.Text_Item_Driver_Review);
            Text_Item_Driver_Review_Time = itemView.findViewById(R.id.Text_Item_Driver_Review_Time);
        }
    }
}
