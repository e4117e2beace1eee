/*
 * Shows the message thread for one driver, opened from a notification. It splits messages into
 * driver and user bubble layouts using the sender flag, the same way the main chat adapter does.
 * Driver bubbles get the driver's photo through Glide, or the driver's initials on a fixed blue
 * tint when there is no photo. Times are formatted with Util.getTimeAndDateFormDate.
 */
package com.almerel.passenger.adapter;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.almerel.passenger.Activity.MyApplication;
import com.almerel.passenger.R;
import com.almerel.passenger.Uitility.Util;
import com.almerel.passenger.model.ModelNotificationChatView;

import java.util.ArrayList;

public class AdapterNotificationChatView extends RecyclerView.Adapter<AdapterNotificationChatView.ViewHolder> {

    ArrayList<ModelNotificationChatView.Data> modelNotificationChatViews;
    /**
     * View type for messages whose sender flag is not 1.
     */
    private final int ViewUserMes = 1;
    /**
     * View type for sender flag 1. The numbers are only used to choose a layout, so they differ
     * from AdapterMessage's values with no effect.
     */
    private final int ViewDriverMes = 2;
    String driverName;
    String driverImage;

    public AdapterNotificationChatView(ArrayList<ModelNotificationChatView.Data> modelNotificationChatViews, String driverImage, String driverName) {
        this.modelNotificationChatViews = modelNotificationChatViews;
        this.driverImage = driverImage;
        this.driverName = driverName;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == ViewDriverMes) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_message_driver, parent, false));
        }
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_message_user, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // Each bind resets the holder to text mode, because holders are recycled between messages.
        holder.Rel_Message.setVisibility(View.VISIBLE);
        holder.Rel_Image_Message.setVisibility(View.GONE);

        // Sender flag 1 marks a driver message, the only kind that shows an avatar.
        if (modelNotificationChatViews.get(position).getSendBy() == 1) {
            //Driver Chat / Message
            if (driverImage == null || driverImage.isEmpty()) {

                // The fixed color (19, 106, 234) at full opacity gives every initials badge in
                // this thread the same blue tint.
                ColorStateList rgbColor = ColorStateList.valueOf(Color.argb(255, 19, 106, 234));
                holder.Text_Item_Driver_Image.setVisibility(View.VISIBLE);
                holder.Text_Item_Driver_Image.setText(Util.GetFirstCharacters(driverName));
                holder.Text_Item_Driver_Image.setBackgroundTintList(rgbColor);
                // INVISIBLE rather than GONE hides the photo view while keeping the space it takes
                // in the bubble.
                holder.Image_Item_Message_User_Image.setVisibility(View.INVISIBLE);

            } else {
                Glide.with(MyApplication.getAppContext()).load("https://images.example/media/img/fetch/Driver/" + driverImage).error(R.drawable.circle).into(holder.Image_Item_Message_User_Image);
            }
        }
        holder.Text_Item_Message_Message.setText(modelNotificationChatViews.get(position).getMessage());
        // Unlike AdapterMessage.convertTimeFormat, this goes through Util's date formatter.
        holder.Text_Item_Message_Time.setText(Util.getTimeAndDateFormDate(modelNotificationChatViews.get(position).getCreatedAt()));

    }

    @Override
    public int getItemViewType(int position) {
        // Uses the same flag check as onBindViewHolder, so the layout chosen and the avatar logic
        // always match.
        if (modelNotificationChatViews.get(position).getSendBy() == 1)
            return ViewDriverMes;
        return ViewUserMes;
    }

    @Override
    public int getItemCount() {
        // Zero rows when the list is null or empty; otherwise one row per message.
        return modelNotificationChatViews != null && modelNotificationChatViews.size() > 0 ? modelNotificationChatViews.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView Text_Item_Message_Message, Text_Item_Message_Time, Text_Item_Driver_Image;
        ImageView Image_Item_Message_User_Image;
        LinearLayout Rel_Message, Rel_Image_Message;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            Text_Item_Message_Message = itemView.findViewById(R.id.Text_Item_Message_Message);
            Text_Item_Message_Time = itemView.findViewById(R.id.Text_Item_Message_Time);
            Image_Item_Message_User_Image = itemView.findViewById(R.id.Image_Item_Message_User_Image);
            Rel_Message = itemView.findViewById(R.id.Rel_Message);
            Rel_Image_Message = itemView.findViewById(R.id.Rel_Image_Message);
            Text_Item_Driver_Image = itemView.findViewById(R.id.Text_Item_Driver_Image);
        }
    }
}
