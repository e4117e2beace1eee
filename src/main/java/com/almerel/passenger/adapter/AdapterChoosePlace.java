/*
 * Binds saved places taken from the first favourites response in the list, each row showing the
 * place's type and address. Taps go to the listener: a row tap passes coordinates, type, address
 * and favourite id, while the icon tap passes the row position and the favourite id for deletion.
 */
package com.almerel.passenger.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.almerel.passenger.R;
import com.almerel.passenger.databinding.ItemPlacePicker1Binding;
import com.almerel.passenger.model.ModelUserFavourite;

import java.util.ArrayList;

/**
 * Saved places. The list holds one favourites response, and its getData() entries are the rows.
 * Tapping a row picks the place; the row's icon, shown as a close mark, deletes it.
 */
public class AdapterChoosePlace extends RecyclerView.Adapter<AdapterChoosePlace.ViewHolder> {

    private final ArrayList<ModelUserFavourite> list;
    private final OnClickListener onClickListener;

    public interface OnClickListener {
        void Clicked(Double lat, Double lng, String name, String address, String placeId);

        void DeleteClick(int position, String favId);
    }

    public AdapterChoosePlace(ArrayList<ModelUserFavourite> list, OnClickListener onClickListener) {
        this.list = list;
        this.onClickListener = onClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemPlacePicker1Binding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Only list entry 0 is read, and the row position indexes its data entries directly.
        ModelUserFavourite.data place = list.get(0).getData().get(position);
        holder.binding.TextPlacePickerName.setText(place.getFavType());
        holder.binding.TextPlacePickerDetail.setText(place.getFavAddress());
        holder.binding.ImgItemPlacePicker.setImageResource(R.drawable.ic_close);
        // Positions are read at click time, so rows removed above this one are accounted for.
        holder.binding.getRoot().setOnClickListener(v -> {
            ModelUserFavourite.data p = list.get(0).getData().get(holder.getAdapterPosition());
            onClickListener.Clicked(p.getLat(), p.getLng(), p.getFavType(), p.getFavAddress(), p.getFavId());
        });
        // Both the position and the id come from the holder's adapter position at tap time, not
        // from the position given to this bind.
        holder.binding.ImgItemPlacePicker.setOnClickListener(v -> onClickListener.DeleteClick(holder.getAdapterPosition(),
                list.get(0).getData().get(holder.getAdapterPosition()).getFavId()));
    }

    @Override
    public int getItemCount() {
        // No rows when no response has arrived or its data is null; otherwise one row per data
        // entry, e.g. a response holding three favourites gives three rows.
        return list.isEmpty() || list.get(0).getData() == null ? 0 : list.get(0).getData().size();
    }

    /**
     * Keeps the view binding so each bind reaches the row's views without looking them up again.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemPlacePicker1Binding binding;

        ViewHolder(ItemPlacePicker1Binding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
