/*
 * Shows upcoming bookings as RecyclerView rows, one per booking in the first element of the
 * supplied list. onBindViewHolder fills a row only when selectedOption is 2. It builds the pickup
 * time text, fare, status controls, route stops and a service-type label from the booking's flags.
 * Holders are reused, so many branches set a view's visibility both ways rather than only showing
 * it. Cancel and edit taps go to the OnClickListener with the holder's adapter position at the
 * moment of the tap.
 */
package com.almerel.passenger.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.almerel.passenger.Constant.Constants;
import com.almerel.passenger.R;
import com.almerel.passenger.Uitility.Util;
import com.almerel.passenger.model.ModelLocationJson;
import com.almerel.passenger.model.ModelUpcomingBooking;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * Adapter class for contained upcoming trips
 */
public class AdapterChooseTripUpcoming extends RecyclerView.Adapter<AdapterChooseTripUpcoming.MyViewHolder>  {
    /**
     * Used to inflate rows and to read the string resources shown in them.
     */
    private Context context;
    /**
     * Only element 0 is read; its getBookings() list supplies every row, in both binding and
     * getItemCount.
     */
    private ArrayList<ModelUpcomingBooking> listBooking ;
    /**
     * Rows are filled only when this is 2. Any other value leaves each row as inflated.
     */
    private int selectedOption;
    OnClickListener onClickListener;
    Calendar calendar;

    /**
     * Both callbacks receive the adapter position read when the button is tapped, not the position
     * used at bind time.
     */
    public interface OnClickListener {
        void onCancelUpcomingRideClick(int pos);
        void onEditUpcomingRideClick(int pos);
    }



    /**
     * The list is kept by reference, so the caller's later changes to it show once the adapter is
     * notified.
     */
    public AdapterChooseTripUpcoming(Context context, ArrayList<ModelUpcomingBooking> listBooking, int selectedOption,
                                     OnClickListener onClickListener){
        this.context = context ;
        this.listBooking = listBooking ;
        this.selectedOption = selectedOption ;
        this.onClickListener = onClickListener ;
        calendar=Calendar.getInstance();

    }

    @Override
    public AdapterChooseTripUpcoming.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_layout_upcoming, null);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final AdapterChooseTripUpcoming.MyViewHolder myViewHolder, int position) {
        if(selectedOption==2) {
            // position indexes the nested bookings list, the same list whose size getItemCount
            // returns.
            ModelUpcomingBooking.Booking booking= listBooking.get(0).getBookings().get(position);
            if (booking != null) {

                try {
                    // The server string is parsed, formatted in the long display format, then
                    // parsed back. The resulting Date carries only display precision for the hours
                    // and minutes used below. Util.removeAndLastTwoChar then drops the last two
                    // characters of the display text.
                    Date formattedPickUpDate = Constants.ServerDateFormat.parse(booking.getPickupTime());
                    String formatPickUpTime = Constants.UserShowLongDateFormat.format(formattedPickUpDate);
                    formattedPickUpDate=Constants.UserShowLongDateFormat.parse(formatPickUpTime);
                    String formatPickUpTimeRemoveAMPM = Util.removeAndLastTwoChar( formatPickUpTime);

                    // For bookingType 1 the text becomes a range, "<trimmed pickup> - <text from
                    // Util.getTimeAfter15Minuit(hour, minute)>". Every other type shows just the
                    // trimmed pickup text.
                    if (booking.getBookingType() == 1) {
                        String formatPickUpTimeText=Util.getTimeAfter15Minuit(formattedPickUpDate.getHours(), formattedPickUpDate.getMinutes());
                        formatPickUpTime = formatPickUpTimeRemoveAMPM+ " - " + formatPickUpTimeText;
                    } else {
                        formatPickUpTime = formatPickUpTimeRemoveAMPM;
                    }
                    // bookingFlag 2 with isOneWay 0 gets two lines: leave_on plus the pickup text,
                    // then a newline, return_by and the return time. The return time is in the
                    // long display format without trimming. The null check comes first because
                    // isOneWay is compared as an object that may be absent.
                    if (booking.getBookingFlag() == 2) {
                        if (booking.getIsOneWay() != null && booking.getIsOneWay() == 0) {
                            Date DBookReturnTime = Constants.ServerDateFormat.parse(booking.getReturnTime());
                            String DBRevertTime = Constants.UserShowLongDateFormat.format(DBookReturnTime);
                            formatPickUpTime = context.getString(R.string.leave_on) + " " + formatPickUpTime + "\n" + context.getString(R.string.return_by) + " " + DBRevertTime;
                        }
                    }
                    if (!formatPickUpTime.trim().isEmpty()) {
                        myViewHolder.Text_Item_Upcoming_Create_Date.setVisibility(View.VISIBLE);
                        myViewHolder.Text_Item_Upcoming_Create_Date.setText(formatPickUpTime);
                    } else {
                        myViewHolder.Text_Item_Upcoming_Create_Date.setVisibility(View.GONE);
                    }
                    // Hidden for every booking here; only the rental branch further down can show
                    // it again.
                    myViewHolder.viewPackageInfo.setVisibility(View.GONE);
                } catch (ParseException e) {
                    e.printStackTrace();
                    myViewHolder.Text_Item_Upcoming_Create_Date.setText("");
                    if (!myViewHolder.Text_Item_Upcoming_Create_Date.getText().toString().trim().isEmpty()) {
                        myViewHolder.Text_Item_Upcoming_Create_Date.setVisibility(View.VISIBLE);
                    } else {
                        myViewHolder.Text_Item_Upcoming_Create_Date.setVisibility(View.GONE);
                    }
                }
                // Reset for a reused holder; status 12 below is the only case that shows it.
                myViewHolder.linearUnApprove.setVisibility(View.GONE);
                myViewHolder.Text_Item_Upcoming_Taxi_Type.setText(booking.getCarTypeName());
                myViewHolder.Text_Item_Past_Details_BookingId.setText(booking.getdBookId());

                // Formatted with the booking's currency by Util.fixAmountFormat. floatValue is
                // called directly on the estimated amount, so every booking bound here must carry
                // one.
                String currencyFormat = Util.fixAmountFormat(listBooking.get(0).getBookings().get(position).getCurrency(), booking.getEstimatedFinalAmount().floatValue());
                myViewHolder.Text_Item_Upcoming_Amount.setText(currencyFormat);

                // Shown first so a holder whose edit button was hidden for an earlier booking gets
                // it back before the status rules run.
                myViewHolder.Btn_Item_Edit_Ride.setVisibility(View.VISIBLE);
                // Status 1 with bookingType 0 hides the edit row. Status 1 with bookingFlag 1 or 2
                // keeps the row but hides the edit button. Any other status 1 booking shows both
                // the row and the button. Every status other than 1 hides the row, though status
                // 12 reopens it below.
                if (booking.getStatus()== 1) {
                    myViewHolder.linearUnApprove.setVisibility(View.GONE);
                    myViewHolder.Liner_Item_Ride_Edit.setVisibility(View.VISIBLE);
                    if (booking.getBookingType() == 0) {
                        myViewHolder.Liner_Item_Ride_Edit.setVisibility(View.GONE);
                    } else if (booking.getBookingFlag() == 2||booking.getBookingFlag() == 1) {
                        myViewHolder.Btn_Item_Edit_Ride.setVisibility(View.GONE);
                    }
                } else {
                    myViewHolder.Liner_Item_Ride_Edit.setVisibility(View.GONE);

                }
                // The empty default clears any status text left on the holder by an earlier
                // booking.
                String unApprovedStatus = "";
                // Status 12 shows the unapproved banner and label and reopens the edit row. The
                // edit button keeps whatever the rules above set, and for status 12 that is the
                // VISIBLE set at the start.
                if (booking.getStatus()== 12) {
                    myViewHolder.linearUnApprove.setVisibility(View.VISIBLE);
                    myViewHolder.Text_Item_Past_Status.setVisibility(View.VISIBLE);
                    unApprovedStatus = context.getString(R.string.unapproved);
                    myViewHolder.Liner_Item_Ride_Edit.setVisibility(View.VISIBLE);
                }
                myViewHolder.Text_Item_Past_Status.setText(unApprovedStatus);

                // Index of the last location. The list needs at least one entry because entry 0 is
                // read next; four entries give 3.
                int locationjsonsize = booking.getLocationJson().size() - 1;
                String pickUpAddress = booking.getLocationJson().get(0).getAddress();
                myViewHolder.Text_Item_Upcoming_PickUp_Address.setText(pickUpAddress);
                String dropAddress = booking.getLocationJson().get(locationjsonsize).getAddress();
                myViewHolder.Text_Item_Upcoming_Drop_Address.setText(dropAddress);

                // With a single entry, pickup and drop are the same location. The drop row and its
                // connector lines are hidden, and shown again for a row with a drop.
                int dropRow = locationjsonsize == 0 ? View.GONE : View.VISIBLE;
                myViewHolder.View_Last_Stop.setVisibility(dropRow);
                myViewHolder.View_Line_First.setVisibility(dropRow);
                myViewHolder.View_Line_First1.setVisibility(dropRow);
                myViewHolder.View_Line_First2.setVisibility(dropRow);
                myViewHolder.View_Line_horizontal.setVisibility(dropRow);
                myViewHolder.Text_Item_Upcoming_Drop_Address.setVisibility(dropRow);
                // A drop entry with a null address hides the last-stop marker and first line.
                // Setting -1 also sends control to the branch that hides both intermediate stop
                // rows.
                if (booking.getLocationJson().get(locationjsonsize).getAddress() == null) {
                    myViewHolder.View_Last_Stop.setVisibility(View.GONE);
                    myViewHolder.View_Line_First.setVisibility(View.GONE);
                    locationjsonsize = -1;

                }
                // The last index decides the intermediate stops. Four entries (index 3) show
                // entries 1 and 2 as stops; three entries (index 2) show entry 1 only. One, two,
                // or five or more entries hide both stop rows.
                if (locationjsonsize == 3) {

                    myViewHolder.Liner_Stop_Two_View.setVisibility(View.VISIBLE);
                    myViewHolder.Liner_Stop_Three_View.setVisibility(View.VISIBLE);
                    myViewHolder.Linear_Stop_Two_Main.setVisibility(View.VISIBLE);
                    myViewHolder.Linear_Stop_Three_Main.setVisibility(View.VISIBLE);
                    String one = booking.getLocationJson().get(1).getAddress();
                    myViewHolder.Text_Item_Upcoming_PickUp_Address_Tow.setText(one);
                    String two = booking.getLocationJson().get(2).getAddress();
                    myViewHolder.Text_Item_Upcoming_PickUp_Address_Three.setText(two);
                } else if (locationjsonsize == 2) {
                    myViewHolder.Liner_Stop_Two_View.setVisibility(View.VISIBLE);
                    myViewHolder.Linear_Stop_Two_Main.setVisibility(View.VISIBLE);
                    myViewHolder.Linear_Stop_Three_Main.setVisibility(View.GONE);
                    myViewHolder.Liner_Stop_Three_View.setVisibility(View.GONE);
                    String towStop = booking.getLocationJson().get(1).getAddress();
                    myViewHolder.Text_Item_Upcoming_PickUp_Address_Tow.setText(towStop);

                } else {

                    myViewHolder.Liner_Stop_Two_View.setVisibility(View.GONE);
                    myViewHolder.Liner_Stop_Three_View.setVisibility(View.GONE);
                    myViewHolder.Linear_Stop_Two_Main.setVisibility(View.GONE);
                    myViewHolder.Linear_Stop_Three_Main.setVisibility(View.GONE);
                }

                // getAdapterPosition is read at tap time, so inserts or removals since binding are
                // reflected. RecyclerView returns NO_POSITION (-1) for a row that is no longer in
                // the adapter.
                myViewHolder.Btn_Item_Cancel_Ride.setOnClickListener(v -> onClickListener.onCancelUpcomingRideClick(myViewHolder.getAdapterPosition()));

                myViewHolder.Btn_Item_Edit_Ride.setOnClickListener(v -> onClickListener.onEditUpcomingRideClick(myViewHolder.getAdapterPosition()));



                myViewHolder.Rel_item_upcoming_main.setOnClickListener(view -> {
                });

                // The label is chosen in a fixed order: isBox 1 first, then bookingFlag 1, then
                // bookingFlag 2, then the airport, taxi and tow flags. A booking with isBox 1 and
                // bookingFlag 2 is therefore labelled as a delivery.
                if(booking.getIsBox() == 1){
                    myViewHolder.Text_Item_Upcoming_Rental_Package.setVisibility(View.GONE);
                    myViewHolder.Img_item_upcoming_booking_info.setImageResource(R.drawable.icon_city_ride);
                    myViewHolder.Text_Item_Upcoming_booking_info.setText(context.getString(R.string.ActivityMainDelivery));
                }else  if(booking.getBookingFlag()== 1){
                    myViewHolder.Text_Item_Upcoming_Rental_Package.setVisibility(View.GONE);
                    myViewHolder.Img_item_upcoming_booking_info.setImageResource(R.drawable.icon_rental);
                    myViewHolder.Text_Item_Upcoming_booking_info.setText(context.getString(R.string.ActivityMainRentals));
                    myViewHolder.View_Line_First.setVisibility(View.GONE);
                    myViewHolder.View_Last_Stop.setVisibility(View.GONE);
                    myViewHolder.Text_Item_Upcoming_Drop_Address.setVisibility(View.GONE);
                    myViewHolder.View_Line_horizontal.setVisibility(View.GONE);
                    if(booking.getPackageInfo()==null||booking.getPackageInfo().getPackageKm()==null){
                        myViewHolder.Text_Item_Upcoming_Rental_Package.setVisibility(View.GONE);
                        myViewHolder.viewPackageInfo.setVisibility(View.GONE);
                    }else {
                        myViewHolder.viewPackageInfo.setVisibility(View.VISIBLE);
                        myViewHolder.Text_Item_Upcoming_Rental_Package.setVisibility(View.VISIBLE);
                        myViewHolder.Text_Item_Upcoming_Rental_Package.setText(Util.getRentalPackageName(booking.getPackageInfo(),booking.getDistanceVariant()));
                    }
                }else if(booking.getBookingFlag()==2){
                    myViewHolder.Text_Item_Upcoming_Rental_Package.setVisibility(View.GONE);
                    myViewHolder.Img_item_upcoming_booking_info.setImageResource(R.drawable.icon_outstation);
                    myViewHolder.Text_Item_Upcoming_booking_info.setText(context.getString(R.string.ActivityMainOutstation));
                }else {
                    myViewHolder.Text_Item_Upcoming_Rental_Package.setVisibility(View.GONE);
                    // Airport wins over taxi and tow. It uses the ride label with the airport
                    // icon; any booking with none of these flags gets the plain ride label and
                    // icon.
                    if(booking.getIsAirport()==1) {
                        myViewHolder.Img_item_upcoming_booking_info.setImageResource(R.drawable.icon_cityride_airport);
                        myViewHolder.Text_Item_Upcoming_booking_info.setText(context.getString(R.string.ActivityMainRide));
                    } else if(booking.getIsTaxi()==1){
                        myViewHolder.Img_item_upcoming_booking_info.setImageResource(R.drawable.icon_home_taxi);
                        myViewHolder.Text_Item_Upcoming_booking_info.setText(context.getString(R.string.ActivityMainTaxi));
                    } else if(booking.getIsTow()==1){
                        myViewHolder.Img_item_upcoming_booking_info.setImageResource(R.drawable.icon_city_ride);
                        myViewHolder.Text_Item_Upcoming_booking_info.setText(context.getString(R.string.ActivityMainWinch));
                    }else {
                        myViewHolder.Img_item_upcoming_booking_info.setImageResource(R.drawable.icon_city_ride);
                        myViewHolder.Text_Item_Upcoming_booking_info.setText(context.getString(R.string.ActivityMainRide));
                    }
                }
            }
        }

    }

    /**
     * Counts only the first element's bookings; an empty outer list gives 0 rows.
     */
    @Override
    public int getItemCount() {
        int size = 0 ;
        if(listBooking.size() > 0) {
            size = listBooking.get(0).getBookings().size() ;
        }
        else {
            size = 0 ;
        }
        return size ;
    }

    /**
     * Looks up each row view once when the holder is created, so binding only sets text and
     * visibility.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView Text_Item_Upcoming_Create_Date, Text_Item_Upcoming_Taxi_Type, Text_Item_Upcoming_Amount, Text_Item_Upcoming_Rental_Package,
                Text_Item_Upcoming_PickUp_Address, Text_Item_Upcoming_Drop_Address; TextView Text_Item_Upcoming_booking_info;
        ImageView Img_item_upcoming_booking_info;
        Button Btn_Item_Cancel_Ride, Btn_Item_Edit_Ride;
        RelativeLayout Rel_item_upcoming_main;
        LinearLayout Liner_Stop_Two_View, Liner_Stop_Three_View, Linear_Stop_Two_Main, Linear_Stop_Three_Main, Liner_Item_Ride_Edit;
        TextView Text_Item_Past_Status, Text_Item_Upcoming_PickUp_Address_Tow,Text_Item_Upcoming_PickUp_Address_Three;
        TextView Text_Item_Past_Details_BookingId;
        View View_Line_First, View_Line_First1, View_Line_First2, View_Last_Stop,View_Line_horizontal ,viewPackageInfo;
        LinearLayout linearUnApprove;

        public MyViewHolder(View itemView) {
            super(itemView);

            Text_Item_Upcoming_Create_Date = (TextView) itemView.findViewById(R.id.Text_Item_Upcoming_Create_Date);
            Text_Item_Upcoming_Taxi_Type = (TextView) itemView.findViewById(R.id.Text_Item_Upcoming_Taxi_Type);
            Text_Item_Upcoming_Amount = (TextView) itemView.findViewById(R.id.Text_Item_Upcoming_Amount);
            Text_Item_Upcoming_Rental_Package = (TextView) itemView.findViewById(R.id.Text_Item_Upcoming_Rental_Package);
            // The pickup field is bound to the view with id Text_Item_Upcoming_PickUp_Address_One.
            Text_Item_Upcoming_PickUp_Address = (TextView) itemView.findViewById(R.id.Text_Item_Upcoming_PickUp_Address_One);
            Text_Item_Upcoming_Drop_Address = (TextView) itemView.findViewById(R.id.Text_Item_Upcoming_Drop_Address);
            Img_item_upcoming_booking_info = (ImageView) itemView.findViewById(R.id.Img_item_upcoming_booking_info);
            Text_Item_Upcoming_booking_info = (TextView) itemView.findViewById(R.id.Text_Item_Upcoming_booking_info);

            Btn_Item_Cancel_Ride = (Button) itemView.findViewById(R.id.Btn_Item_Cancel_Ride);
            Btn_Item_Edit_Ride = (Button) itemView.findViewById(R.id.Btn_Item_Edit_Ride);
            Rel_item_upcoming_main = (RelativeLayout) itemView.findViewById(R.id.Rel_item_upcoming_main);
            Liner_Stop_Two_View = (LinearLayout) itemView.findViewById(R.id.Liner_Stop_Two_View);
            Liner_Stop_Three_View = (LinearLayout) itemView.findViewById(R.id.Liner_Stop_Three_View);
            Linear_Stop_Two_Main = (LinearLayout) itemView.findViewById(R.id.Linear_Stop_Two_Main);
            Linear_Stop_Three_Main = (LinearLayout) itemView.findViewById(R.id.Linear_Stop_Three_Main);
            Liner_Item_Ride_Edit = (LinearLayout) itemView.findViewById(R.id.Liner_Item_Ride_Edit);

            Text_Item_Past_Status = (TextView) itemView.findViewById(R.id.Text_Item_Past_Status);
            Text_Item_Upcoming_PickUp_Address_Tow = (TextView) itemView.findViewById(R.id.Text_Item_Upcoming_PickUp_Address_Tow);
            Text_Item_Upcoming_PickUp_Address_Three = (TextView) itemView.findViewById(R.id.Text_Item_Upcoming_PickUp_Address_Three);
            Text_Item_Past_Details_BookingId = (TextView) itemView.findViewById(R.id.Text_Item_Past_Details_BookingId);
            View_Line_First = itemView.findViewById(R.id.View_Line_First);
            View_Line_First1 = itemView.findViewById(R.id.View_Line_First1);
            View_Line_First2 = itemView.findViewById(R.id.View_Line_First2);
            View_Last_Stop = itemView.findViewById(R.id.View_Last_Stop);
            View_Line_horizontal = itemView.findViewById(R.id.View_Line_horizontal);
            viewPackageInfo = itemView.findViewById(R.id.viewPackageInfo);
            linearUnApprove = (LinearLayout)itemView.findViewById(R.id.linearUnApprove);

        }
    }
}
