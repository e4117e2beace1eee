package com.almerel.passenger.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.bumptech.glide.Glide;
import com.almerel.passenger.R;
import com.almerel.passenger.Uitility.Util;
import com.almerel.passenger.databinding.DialogImageZoomEventBinding;
import com.almerel.passenger.model.DataItem;
import com.almerel.passenger.model.ModalGetDispatcherUserChat;

import java.util.ArrayList;

/**
 * Support chat with the dispatcher: AdapterMessage's rows, where sendBy == 1 is the dispatcher
 * (shown with the dispatcher's initials). An image message (messageType 1, the message is the
 * image URL) shows a thumbnail that opens the zoom dialog.
 */
public class AdapterDispatcherUserMessage extends AdapterMessage {

    private final ArrayList<ModalGetDispatcherUserChat.Data> list;

    @SuppressWarnings("unchecked")
    public AdapterDispatcherUserMessage(Context context, ArrayList<ModalGetDispatcherUserChat.Data> list) {
        // The screen's own list, so the rows it appends later are shown too.
        super(context, (ArrayList<DataItem>) (ArrayList<? extends DataItem>) list, null, null);
        this.list = list;
    }

    @Override
    public void onBindViewHolder(@NonNull AdapterMessage.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        ModalGetDispatcherUserChat.Data data = list.get(position);
        if (data.getSendBy() == 1) {
            holder.Text_Item_Driver_Image.setText(Util.GetFirstCharacters(data.getDispatcherName()));
        }
        if (data.getMessageType() == 1) {
            String time = convertTimeFormat(data.getCreatedAt());
            holder.Rel_Message.setVisibility(View.GONE);
            holder.Rel_Image_Message.setVisibility(View.VISIBLE);
            ImageView image = holder.itemView.findViewById(R.id.Image_Item_Message_Image);
            Glide.with(activity).load(data.getMessage()).error(R.drawable.icon_user).into(image);
            holder.Text_Item_Image_Message_Time.setText(time);
            image.setOnClickListener(v -> showImage(v.getContext(), data, time));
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
}
