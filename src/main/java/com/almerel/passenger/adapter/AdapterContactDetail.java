/*
 * Lists trusted contacts as swipe-to-reveal rows, each with an on/off switch and a delete control,
 * taking the contacts from the data list of the first supplied element. Binding shows the name and
 * number and sets the switch from isActive without firing its listener. It then recolors the
 * switch and shows or hides the host activity's static add button by item count. Switch changes
 * and delete taps go to the SwitchClick and DeleteContact callbacks with the bound position and
 * contact id. binderHelper holds the swipe state, which the host can save to and restore from a
 * Bundle.
 */
package com.almerel.passenger.adapter;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.android.comet.I.library.Utility;
import com.almerel.passenger.Activity.ActivityTrustedContacts;
import com.almerel.passenger.R;
import com.almerel.passenger.Uitility.SwipeRevealLayout;
import com.almerel.passenger.Uitility.Util;
import com.almerel.passenger.Uitility.ViewBinderHelper;
import com.almerel.passenger.model.ModelAddContacts;

import java.util.List;

public class AdapterContactDetail extends RecyclerView.Adapter<AdapterContactDetail.ViewHolder> {


   /**
    * Only element 0 is read; its getData() list supplies the rows.
    */
   List<ModelAddContacts> modelAddContactsList;
    DeleteContact deleteContact;
    SwitchClick SwitchContact ;


    public AdapterContactDetail(List<ModelAddContacts> modelAddContactsList, DeleteContact deleteContact, SwitchClick SwitchContact) {
        this.modelAddContactsList = modelAddContactsList;
        this.deleteContact = deleteContact;
        this.SwitchContact = SwitchContact;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_contact_info, null);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {

        // Swipe state is keyed by the contact id, not by the recycled holder. This line reads the
        // data list before the null check below, so the list must exist whenever a row is bound.
        binderHelper.bind(viewHolder.swipeRevealLayout, modelAddContactsList.get(0).getData()
                .get(position).getId());
        binderHelper.setOpenOnlyOne(true);


        if (modelAddContactsList.get(0).getData() != null && modelAddContactsList.get(0).getData().size() > 0) {
            viewHolder.tvNumber.setText(modelAddContactsList.get(0).getData().get(position).getContactNumber());
            viewHolder.tvName.setText(modelAddContactsList.get(0).getData().get(position).getContactName());
        }

        viewHolder.tvNumber.setText(modelAddContactsList.get(0).getData().get(position).getContactNumber());
        viewHolder.tvName.setText(modelAddContactsList.get(0).getData().get(position).getContactName());

        // An isActive of 1 is shown as checked. The listener of an earlier binding of this holder
        // is removed first, so showing the state reports no change.
        viewHolder.aSwitch.setOnCheckedChangeListener(null);
        if (modelAddContactsList.get(0).getData().get(position).getIsActive() == 1) {
            viewHolder.aSwitch.setChecked(true);
        } else {
            viewHolder.aSwitch.setChecked(false);

        }
        // The listener was removed before setChecked, so nothing recolors the switch on that
        // change and the colors are applied here directly.
        colourSwitch(viewHolder.aSwitch, viewHolder.aSwitch.isChecked());

        // With five or more contacts, binding any row hides the activity's static add button.
        // With fewer, binding shows it again.
        if (getItemCount() > 4) {
            ActivityTrustedContacts.btn_add_contact.setVisibility(View.GONE);
        } else {
            ActivityTrustedContacts.btn_add_contact.setVisibility(View.VISIBLE);
        }

        // Util.preventMultipleClicks gates the tap; when it returns false nothing is reported. The
        // position passed is the one captured at bind time.
        viewHolder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Util.preventMultipleClicks())
                {
                    deleteContact.deleteContactClick(position, modelAddContactsList.get(0).getData().get(position).getId(), viewHolder.delete );

                }

            }
        });

        // A Switch holds a single checked-change listener: this one reports the change and
        // recolors the track and thumb.
        viewHolder.aSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Reports the bind-time position, the contact id and the new checked state, then
            // recolors to match.
            SwitchContact.switchClick(position, modelAddContactsList.get(0).getData().get(position).getId(),
                    isChecked);
            colourSwitch(viewHolder.aSwitch, isChecked);

        });

    }

    /** Blue track and thumb when on, dark grey when off. */
    private static void colourSwitch(Switch aSwitch, boolean isChecked) {
        if (isChecked) {
            // Colors are resolved through Utility.activity rather than the switch's own context,
            // so that static must be non-null whenever a row is bound or toggled.
            aSwitch.getTrackDrawable().setColorFilter(ContextCompat.getColor(Utility.activity,R.color.btn_start_blue_color), PorterDuff.Mode.SRC_IN);
            // setThumbTintList exists from API 23 (M); older devices get only the track color
            // filter.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                aSwitch.setThumbTintList(ColorStateList.valueOf(Utility.activity.getResources().getColor(R.color.btn_end_blue_color)));
            }
        } else {
            aSwitch.getTrackDrawable().setColorFilter(ContextCompat.getColor(Utility.activity,R.color.colorGrayFullDark), PorterDuff.Mode.SRC_IN);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                aSwitch.setThumbTintList(ColorStateList.valueOf(Utility.activity.getResources().getColor(R.color.colorGrayFullDark)));
            }
        }
    }

    /**
     * Passes the Bundle to binderHelper so the host can keep row swipe state across recreation.
     */
    public void saveStates(Bundle outState) {
        binderHelper.saveStates(outState);
    }

    /**
     * Hands a Bundle written by saveStates back to binderHelper.
     */
    public void restoreStates(Bundle inState) {
        binderHelper.restoreStates(inState);
    }


    /**
     * Zero when the outer list is empty or the first element's data is null or empty; otherwise
     * the size of that data list.
     */
    @Override
    public int getItemCount() {
        int size = 0;
        if (modelAddContactsList.size() > 0 && modelAddContactsList.get(0).getData() != null && modelAddContactsList.get(0).getData().size() > 0) {
            size = modelAddContactsList.get(0).getData().size();
        } else {
            size = 0;
        }
        return size;
    }

    public class ViewHolder extends RecyclerView.ViewHolder
    {
        TextView tvName, tvNumber;
        Switch aSwitch;
        LinearLayout delete;
        SwipeRevealLayout swipeRevealLayout;

        public ViewHolder(View itemView)
        {
            super(itemView);
            tvName = (TextView) itemView.findViewById(R.id.tvName);
            tvNumber = (TextView) itemView.findViewById(R.id.tvNumber);
            aSwitch = (Switch) itemView.findViewById(R.id.swittch);
            delete = (LinearLayout) itemView.findViewById(R.id.delete);
            swipeRevealLayout = (SwipeRevealLayout) itemView.findViewById(R.id.swipe_layout) ;

        }
    }

    /**
     * Called on a delete tap with the bind-time position, the contact id and the delete view.
     */
    public interface DeleteContact
    {
        void deleteContactClick(int positiom, String Id, View view);
    }

    /**
     * Called on every switch change after binding, with the bind-time position, the contact id and
     * the new checked state.
     */
    public interface SwitchClick
    {
        void switchClick(int positiom, String Id,boolean isChecked);
    }
    /**
     * Declared last but created by its initializer before the constructor body runs, so it exists
     * before any binding.
     */
    private final ViewBinderHelper binderHelper = new ViewBinderHelper();

}
