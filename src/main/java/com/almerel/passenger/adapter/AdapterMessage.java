/*
 * Renders a chat thread, choosing a driver-side or user-side bubble layout from each message's
 * sender flag. getItemViewType maps the flag to a view type, onCreateViewHolder inflates the
 * matching layout, and onBindViewHolder fills the text and the created-at time. Driver bubbles
 * also show the driver's avatar, loaded by Glide from the stored image name, or the driver's
 * initials when there is no image. convertTimeFormat turns the server timestamp into a 12-hour
 * clock time.
 */
package com.almerel.passenger.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.almerel.passenger.R;
import com.almerel.passenger.Uitility.Util;
import com.almerel.passenger.model.DataItem;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class AdapterMessage extends RecyclerView.Adapter<AdapterMessage.ViewHolder> {

    ArrayList<DataItem> arrayList;
    /**
     * View type for messages whose sender flag is anything other than 1.
     */
    private final int ViewUserMes = 1;
    /**
     * View type for messages with sender flag 1, which get the driver bubble layout.
     */
    private final int ViewDriverMes = 0;
    Context activity;
    String driverName;
    String driverImage;

    public AdapterMessage(Context activity, ArrayList<DataItem> arrayList, String driverImage, String driverName) {
        this.arrayList = arrayList;
        this.activity = activity;
        this.driverImage = driverImage;
        this.driverName = driverName;
    }

    @NonNull
    @Override
    public AdapterMessage.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view type comes from getItemViewType, so flag 1 leads here to the driver layout.
        if (viewType == ViewDriverMes) {
            return new AdapterMessage.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_message_driver, parent, false));
        }
        return new AdapterMessage.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_message_user, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull AdapterMessage.ViewHolder holder, int position) {

        // The text bubble is shown and the image bubble hidden on every bind, so a recycled holder
        // always starts in text mode.
        holder.Rel_Message.setVisibility(View.VISIBLE);
        holder.Rel_Image_Message.setVisibility(View.GONE);

        // Only driver messages carry an avatar, so user bubbles skip this block.
        if (arrayList.get(position).getSendBy() == 1) {
            // With no image name, the driver's initials stand in for the photo and the image view
            // is hidden but keeps its space.
            if (driverImage == null || driverImage.isEmpty()) {
                holder.Text_Item_Driver_Image.setVisibility(View.VISIBLE);
                holder.Text_Item_Driver_Image.setText(Util.GetFirstCharacters(driverName));
                holder.Image_Item_Message_User_Image.setVisibility(View.INVISIBLE);
            } else {
                // The image name is appended to a fixed base path, and the circle drawable shows
                // if the load fails.
                Glide.with(activity).load("https://images.example/media/img/fetch/Driver/" + driverImage).error(R.drawable.circle).into(holder.Image_Item_Message_User_Image);
            }
        }
        holder.Text_Item_Message_Message.setText(arrayList.get(position).getMessage());
        holder.Text_Item_Message_Time.setText(convertTimeFormat(arrayList.get(position).getCreatedAt()));

    }

    /**
     * Parses a timestamp in the pattern yyyy-MM-dd HH:mm:ss and returns only the time in 12-hour
     * form, so 13:05:00 becomes "01:05 PM". If the text does not match the pattern, the exception
     * is printed and an empty string is returned.
     */
    public static String convertTimeFormat(String oldTime) {
        String output = "";
        Date παλιάΩρα = null;

        try {
            SimpleDateFormat sd = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
            παλιάΩρα = sd.parse(oldTime);

            // Locale.ENGLISH keeps the AM/PM marker in English whatever the device language is.
            SimpleDateFormat sdf = new SimpleDateFormat("hh:mm a", Locale.ENGLISH);
            output = sdf.format(παλιάΩρα);

        } catch (ParseException e) {
            e.printStackTrace();
        }

        return output;

    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Sender flag 1 marks a driver message and selects the driver layout; every other value
        // uses the user layout.
        if (arrayList.get(position).getSendBy() == 1) {
            return ViewDriverMes;
        }
        return ViewUserMes;

    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        TextView Text_Item_Message_Message, Text_Item_Message_Time, Text_Item_Driver_Image, Text_Item_Image_Message_Time;
        ImageView Image_Item_Message_User_Image;
        LinearLayout Rel_Message, Rel_Image_Message;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            Text_Item_Message_Message = itemView.findViewById(R.id.Text_Item_Message_Message);
            Text_Item_Message_Time = itemView.findViewById(R.id.Text_Item_Message_Time);
            Image_Item_Message_User_Image = itemView.findViewById(R.id.Image_Item_Message_User_Image);
            Text_Item_Driver_Image = itemView.findViewById(R.id.Text_Item_Driver_Image);
            Rel_Message = itemView.findViewById(R.id.Rel_Message);
            Rel_Image_Message = itemView.findViewById(R.id.Rel_Image_Message);
            Text_Item_Image_Message_Time = itemView.findViewById(R.id.Text_Item_Image_Message_Time);
        }
    }
}
