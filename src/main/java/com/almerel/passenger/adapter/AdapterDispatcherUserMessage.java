package com.almerel.passenger.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.almerel.passenger.R;
import com.almerel.passenger.Uitility.Util;
import com.almerel.passenger.databinding.DialogImageZoomEventBinding;
import com.almerel.passenger.model.ModalGetDispatcherUserChat;

import java.util.ArrayList;

/**
 * Support chat with the dispatcher. Same rows as AdapterMessage: sendBy == 1 is the dispatcher's
 * bubble (with the dispatcher's initials), any other value the user's. An image message
 * (messageType 1, the message is the image URL) shows a thumbnail that opens the zoom dialog.
 */
public class AdapterDispatcherUserMessage extends RecyclerView.Adapter<AdapterMessage.ViewHolder> {

    private final int ViewUserMes = 1;
    private final int ViewDispatcherMes = 0;
    private final Context context;
    private final ArrayList<ModalGetDispatcherUserChat.Data> list;

    public AdapterDispatcherUserMessage(Context context, ArrayList<ModalGetDispatcherUserChat.Data> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public AdapterMessage.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layout = viewType == ViewDispatcherMes ? R.layout.item_message_driver : R.layout.item_message_user;
        return new AdapterMessage.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull AdapterMessage.ViewHolder holder, int position) {
        ModalGetDispatcherUserChat.Data data = list.get(position);
        String time = AdapterMessage.convertTimeFormat(data.getCreatedAt());
        if (data.getSendBy() == 1) {
            holder.Text_Item_Driver_Image.setVisibility(View.VISIBLE);
            holder.Text_Item_Driver_Image.setText(Util.GetFirstCharacters(data.getDispatcherName()));
            holder.Image_Item_Message_User_Image.setVisibility(View.INVISIBLE);
        }
        boolean isImage = data.getMessageType() == 1;
        holder.Rel_Message.setVisibility(isImage ? View.GONE : View.VISIBLE);
        holder.Rel_Image_Message.setVisibility(isImage ? View.VISIBLE : View.GONE);
        if (isImage) {
            ImageView image = holder.itemView.findViewById(R.id.Image_Item_Message_Image);
            Glide.with(context).load(data.getMessage()).error(R.drawable.icon_user).into(image);
            holder.Text_Item_Image_Message_Time.setText(time);
            image.setOnClickListener(v -> showImage(v.getContext(), data, time));
        } else {
            holder.Text_Item_Message_Message.setText(data.getMessage());
            holder.Text_Item_Message_Time.setText(time);
        }
    }

    /** Full-screen zoomable view of a dispatcher's image, with the sender's name and time. */
    private void showImage(Context activityContext, ModalGetDispatcherUserChat.Data data, String time) {
        AlertDialog dialog = new AlertDialog.Builder(activityContext, R.style.myFullscreenAlertDialogStyle).create();
        DialogImageZoomEventBinding zoom = DialogImageZoomEventBinding.inflate(LayoutInflater.from(activityContext));
        zoom.tvDispatcherName.setText(data.getDispatcherName());
        zoom.tvTime.setText(time);
        Glide.with(activityContext).load(data.getMessage()).error(R.drawable.icon_user).into(zoom.ivAdminImage);
        zoom.ivBack.setOnClickListener(v -> dialog.dismiss());
        dialog.setCancelable(true);
        dialog.setView(zoom.getRoot());
        dialog.show();
    }

    @Override
    public int getItemViewType(int position) {
        return list.get(position).getSendBy() == 1 ? ViewDispatcherMes : ViewUserMes;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
