/*
 * Lists drivers who have sent notifications, showing each driver's name, the formatted date and an
 * avatar. All rows come from the data list of the first element in the given list. When there is
 * no driver image, the avatar is replaced by the driver's initials on a random color. Tapping a
 * row opens ActivityNotificationChatView and passes the driver id, name and image as intent extras
 * under the keys "driverId", "driverName" and "driverImage".
 */
package com.almerel.passenger.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.almerel.passenger.Activity.ActivityNotificationChatView;
import com.almerel.passenger.Activity.MyApplication;
import com.almerel.passenger.R;
import com.almerel.passenger.Uitility.Util;
import com.almerel.passenger.model.ModelGetNotifiction;

import java.util.List;
import java.util.Random;

public class AdapterNotification extends RecyclerView.Adapter<AdapterNotification.ViewHolder> {
    boolean fromNotification = false;
    /**
     * Only the first element is read; its data list drives both the row count and the row
     * contents.
     */
    List<ModelGetNotifiction> modelGetNotifictionList;
    Context context;

    public AdapterNotification(Context notification, List<ModelGetNotifiction> modelGetNotifictions) {
        this.modelGetNotifictionList = modelGetNotifictions;
        this.context = notification;
    }

    @NonNull
    @Override
    public AdapterNotification.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.notification_main_row, parent, false);
        return new AdapterNotification.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AdapterNotification.ViewHolder holder, int position) {
        holder.tvName.setText(modelGetNotifictionList.get(0).getData().get(position).getDriverName());
        holder.tvDate.setText(Util.getTimeAndDateFormDate(modelGetNotifictionList.get(0).getData().get(position).getDate()));
        // Any non-null image name, even an empty one, goes to Glide, and a failed load falls back
        // to the circle drawable.
        if (modelGetNotifictionList.get(0).getData().get(position).getDriverImage() != null) {
            holder.Image_Driver_Image.setVisibility(View.VISIBLE);
            holder.Text_Driver_Image.setVisibility(View.GONE);
            Glide.with(MyApplication.getAppContext()).load("https://images.example/media/img/fetch/Driver/" + modelGetNotifictionList.get(0).getData().get(position).getDriverImage()).error(R.drawable.circle).into(holder.Image_Driver_Image);
        } else {
            // A new color is picked on each bind, so a row without an image can change color when
            // it scrolls back into view.
            Random rnd = new Random();
            holder.Image_Driver_Image.setVisibility(View.GONE);
            holder.Text_Driver_Image.setVisibility(View.VISIBLE);
            holder.Text_Driver_Image.setText(Util.GetFirstCharacters(modelGetNotifictionList.get(0).getData().get(position).getDriverName()));
            // Each channel is drawn from 0 to 255 with full opacity, for example (255, 40, 200,
            // 90).
            holder.Text_Driver_Image.setBackgroundTintList(ColorStateList.valueOf(Color.argb(255, rnd.nextInt(256), rnd.nextInt(256), rnd.nextInt(256))));
        }
        holder.Card_Main.setOnClickListener(view -> {
            // The intent is built and the activity started only when Util.preventMultipleClicks
            // allows the click, which keeps repeated taps from opening the chat more than once.
            if (Util.preventMultipleClicks()) {
                fromNotification = true;
                Intent intent = new Intent(context.getApplicationContext(), ActivityNotificationChatView.class);
                // The lambda captures the bind-time position, so the extras come from the item
                // that was at that index when the row was bound.
                intent.putExtra("driverId", modelGetNotifictionList.get(0).getData().get(position).getDriverId());
                intent.putExtra("driverName", modelGetNotifictionList.get(0).getData().get(position).getDriverName());
                intent.putExtra("driverImage", modelGetNotifictionList.get(0).getData().get(position).getDriverImage());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Zero rows when the list is null or the first element's data is null or empty; otherwise
        // the row count is the size of that data list.
        return modelGetNotifictionList != null && modelGetNotifictionList.get(0).getData() != null && modelGetNotifictionList.get(0).getData().size() > 0 ? modelGetNotifictionList.get(0).getData().size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName, tvDate,Text_Driver_Image;
        CardView Card_Main;
        ImageView Image_Driver_Image;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tvName);
            tvDate = itemView.findViewById(R.id.tvDate);
            Card_Main = itemView.findViewById(R.id.Card_Main);
            Image_Driver_Image = itemView.findViewById(R.id.Image_Driver_Image);
            Text_Driver_Image = itemView.findViewById(R.id.Text_Driver_Image);
        }
    }
}
