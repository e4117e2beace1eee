/*
 * Shows cancellation reasons as a single-choice list of radio rows and passes the chosen reason's
 * text to the ItemClickListener. One selected index is kept in selectedPosition, which bind uses
 * to decide which radio button is checked; a tap on the row and a radio button turning checked
 * both update that index and send the reason.
 */
package com.almerel.passenger.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.almerel.passenger.R;
import com.almerel.passenger.Uitility.ItemClickListener;

import java.util.ArrayList;

public class AdapterCancelReason extends RecyclerView.Adapter<AdapterCancelReason.ViewHolder> {
    ArrayList<String> arrayList;
    ItemClickListener itemClickListener;
    /**
     * -1 means nothing chosen yet, so no row starts checked.
     */
    int selectedPosition = -1;
     public AdapterCancelReason(ArrayList<String> arrayList, ItemClickListener itemClickListener) {
         this.arrayList = arrayList;
         this.itemClickListener=itemClickListener ;
     }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_cancel_reason, viewGroup, false);
        return new ViewHolder(itemView);
    }

    @Override
    public int getItemViewType(int position) {
         // Each position gets its own view type, so a holder is only ever reused for the same row.
         return position;
    }

    @Override
    public void onBindViewHolder( final ViewHolder viewHolder, int position) {
        viewHolder.textReason.setText(arrayList.get(position));
        // The checked-change listener is attached after this call, so the listener set in this
        // bind does not react to restoring the checked state.
        viewHolder.rbID.setChecked(position == selectedPosition);

        viewHolder.itemView.setOnClickListener(v -> {
            // The position is read at tap time, and the reason is taken from the shown text rather
            // than from the list.
            selectedPosition = viewHolder.getLayoutPosition();
            itemClickListener.onClick(viewHolder.textReason.getText().toString());
        });

        viewHolder.rbID.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked){
                 selectedPosition = viewHolder.getLayoutPosition();
                itemClickListener.onClick(viewHolder.textReason.getText().toString());
            }
        });

    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        RadioButton rbID;
        TextView textReason;

        public ViewHolder(View itemView) {
            super(itemView);
            rbID=itemView.findViewById(R.id.rbID);
            textReason=itemView.findViewById(R.id.textReason);
        }

    }

}
