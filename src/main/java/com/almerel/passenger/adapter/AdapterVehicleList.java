/*
 * Fills a RecyclerView of car types for picking a vehicle, showing each row's name, seat count,
 * fare with tax and any coupon strike-through, surge multiplier, pickup ETA and drop-off time.
 * What each row shows depends on three values passed to the constructor: drop entered later,
 * scheduled booking, and the zone surge popup setting. Binding reads shared static state:
 * Utility.activity for inflation and resources (and, when it is an ActivityMain, its pickup
 * coordinates) and CommonUtils.modelUserDashBoard for trip minutes and the ETA cap. Each bind also
 * writes back into the list, storing the row's extra-charge amount and measured height, and fires
 * OnRenderComplete when the last row binds. A tap moves the selection, redraws every row and
 * reports to ClickCar.
 */
package com.almerel.passenger.adapter;

import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.comet.I.library.Utility;
import com.bumptech.glide.Glide;
import com.almerel.passenger.Activity.ActivityMain;
import com.almerel.passenger.Constant.Constants;
import com.almerel.passenger.R;
import com.almerel.passenger.Uitility.Util;
import com.almerel.passenger.common.CommonUtils;
import com.almerel.passenger.model.ModelUserDashBoard;

import java.util.ArrayList;

public class AdapterVehicleList extends RecyclerView.Adapter<AdapterVehicleList.Item> {



    /**
     * When true, rows hide the price, arrival-time and estimate views and show the description
     * instead; being public, a change takes effect on the next bind.
     */
    public boolean isEnterDropLater;


    /**
     * Read only in the constructor, where the value 1 switches on isSurgeShow.
     */
    int zoneSurgePopup;

    /**
     * Index of the highlighted row; starting at 0 highlights the first row before any tap, and
     * vehicleItemClick rewrites it.
     */
    public int selectedItem = 0;
    public boolean isSurgeShow = false;


    /**
     * Holds the selected row's drop-off text, or the no-car string, and is overwritten each time
     * the selected row binds.
     */
    public String selectedCarMin = "";
    /**
     * The caller's list itself: binding writes view heights and extra-charge amounts into its
     * elements.
     */
    public ArrayList<ModelUserDashBoard.CarDetail> arrayList;


    ClickCar clickCar;
    Boolean isSelected = false;
    /**
     * Set during binding to the first non-zero position whose row showed a title, and never reset
     * afterwards; while it stays -1, every position passes the >= test in vehicleItemClick.
     */
    int singleClickAfterPosition = -1;
    OnRenderComplete onRenderComplete;
    boolean isScheduleBooking = false;

    /**
     * isSurgeShow becomes true only when zoneSurgePopup is exactly 1; any other value leaves surge
     * views hidden.
     */
    public AdapterVehicleList(boolean isEnterDropLater, int zoneSurgePopup, ArrayList<ModelUserDashBoard.CarDetail> arrayList, boolean isScheduleBooking, ClickCar clickCar, OnRenderComplete onRenderComplete) {
        this.arrayList = arrayList;
        this.clickCar = clickCar;
        this.zoneSurgePopup = zoneSurgePopup;
        this.isEnterDropLater = isEnterDropLater;
        this.isScheduleBooking = isScheduleBooking;
        if (zoneSurgePopup == 1) {
            isSurgeShow = true;
        }
        this.onRenderComplete = onRenderComplete;

    }


    @NonNull
    @Override
    public Item onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with Utility.activity rather than the parent's context, so Utility.activity
        // must be set before the list creates rows.
        View itemview = LayoutInflater.from(Utility.activity).inflate(R.layout.item_vehicle_list, parent, false);
        return new Item(itemview);
    }


    /**
     * Rows are recycled, so each visibility is set on both branches of every check; leaving one
     * out would carry a previous position's state into this row.
     */
    @Override
    public void onBindViewHolder(@NonNull Item holder, int position) {

        ModelUserDashBoard.CarDetail carDetail = arrayList.get(position);
        holder.Text_Vehicle_List_Name.setText(carDetail.getCarType());
        holder.Text_Vehicle_List_person.setText(carDetail.getCarSeatCapacity() + "");

        if (isEnterDropLater) {
            holder.Text_Vehicle_est.setVisibility(View.GONE);
        } else {
            holder.Text_Vehicle_est.setVisibility(View.VISIBLE);
        }

        if (!isEnterDropLater) {
            holder.Text_Vehicle_List_Price.setVisibility(View.VISIBLE);
            holder.Text_Vehicle_List_Time.setVisibility(View.VISIBLE);
            holder.Text_Vehicle_Time.setVisibility(View.VISIBLE);
            holder.Liner_Vehicle_List_Layout.setVisibility(View.VISIBLE);

            // TotalPriceCalculation also shows or hides the discount view as a side effect.
            holder.Text_Vehicle_List_Price.setText(Util.fixAmountFormat(TotalPriceCalculation(carDetail, holder.Text_Vehicle_List_Price_Discount)));
            // This text is set again by the selection block further down, which decides the final
            // value.
            holder.Text_Vehicle_List_Time.setText(Util.CurrentTime((int) CommonUtils.modelUserDashBoard.getTripMinutes()));

            // Stores the extra-charge amount on this position's element rather than in the row.
            recalculateExtraCharges(position);
            if (!isScheduleBooking) {
                holder.Text_Vehicle_Description.setVisibility(View.GONE);
                holder.Text_Vehicle_List_Time.setVisibility(View.VISIBLE);
                holder.Text_Vehicle_Time.setVisibility(View.VISIBLE);
            } else {
                holder.Text_Vehicle_List_Time.setVisibility(View.GONE);
                holder.Text_Vehicle_Description.setVisibility(View.VISIBLE);
                holder.Text_Vehicle_Time.setVisibility(View.GONE);
                holder.Text_Vehicle_Description.setText(carDetail.getCarDescription());
            }
        } else {
            // Drop-later rows hide fare and surge here, but the surge block below can show the
            // surge views again when isSurgeShow is true.
            holder.Text_Vehicle_Description.setVisibility(View.VISIBLE);
            holder.Text_Vehicle_List_Price_Discount.setVisibility(View.GONE);
            holder.Liner_Vehicle_SurgePrice.setVisibility(View.GONE);
            holder.Linear_item_Surge.setVisibility(View.GONE);
            holder.Text_Vehicle_List_Price.setVisibility(View.GONE);
            holder.Text_Vehicle_List_Time.setVisibility(View.GONE);
            holder.Text_Vehicle_Description.setText(carDetail.getCarDescription());

            if (!isScheduleBooking) {
                holder.Text_Vehicle_Time.setVisibility(View.VISIBLE);
            } else {
                holder.Text_Vehicle_Time.setVisibility(View.GONE);
            }
        }


        // The multiplier is shown with three decimals and grouping, e.g. 1.25 becomes "1.250";
        // above 1 loads the up GIF, below 1 the down GIF, and exactly 1 hides all surge views.
        if (isSurgeShow) {
            holder.Liner_Vehicle_SurgePrice.setVisibility(View.VISIBLE);
            holder.Linear_item_Surge.setVisibility(View.VISIBLE);
            holder.Img_item_surge.setVisibility(View.VISIBLE);

            holder.text_item_surge.setText(Util.stringFormat("%,.3f", carDetail.surgeMultiplier));
            if (carDetail.surgeMultiplier > 1) {
                Util.loadGlideGif(holder.Img_Vehicle_SurgePrice, R.drawable.surge_up);
            } else if (carDetail.surgeMultiplier < 1) {
                Util.loadGlideGif(holder.Img_Vehicle_SurgePrice, R.drawable.surge_down);
            } else {
                //1 Normal
                holder.Liner_Vehicle_SurgePrice.setVisibility(View.GONE);
                holder.Linear_item_Surge.setVisibility(View.GONE);
                holder.Img_item_surge.setVisibility(View.GONE);
            }
        } else {
            holder.Liner_Vehicle_SurgePrice.setVisibility(View.GONE);
            holder.Linear_item_Surge.setVisibility(View.GONE);
            holder.Img_item_surge.setVisibility(View.GONE);
        }


        // Entries with isBox equal to 1 hide the passenger-limit layout.
        holder.layoutPassengerLimit.setVisibility(arrayList.get(position).getIsBox() == 1 ? View.GONE : View.VISIBLE);

        // The title header is hidden for an empty title and also at position 0; getTitle() must
        // not return null or this line throws.
        if (carDetail.getTitle().isEmpty()) {
            holder.Text_item_vehicle_Title.setVisibility(View.GONE);
        } else {
            if (position == 0) {
                holder.Text_item_vehicle_Title.setVisibility(View.GONE);
            } else {
                holder.Text_item_vehicle_Title.setVisibility(View.VISIBLE);
                holder.Text_item_vehicle_Title.setText(carDetail.getTitle());
                // Keeps the first titled position that is bound, which depends on binding order
                // rather than on the smallest index.
                if(singleClickAfterPosition == -1) {
                    singleClickAfterPosition = position;
                }
            }
        }

        Glide.with(Utility.activity).load("https://rides.example/media/img/fetch/Cars/" + carDetail.getCarSideIcon()).into(holder.Img_item_vehicle);
        // The click handler captures the position as it was at bind time.
        holder.itemView.setOnClickListener(v -> vehicleItemClick(position));

        // Stays 0 when the host is not an ActivityMain or has no pickup point; the ETA text is
        // then left unchanged and the drop-off time adds nothing.
        Integer pickupEta = 0;
        // No car coordinates means no nearby car, so the ETA view shows the no-car string.
        if (carDetail.getCoords() == null) {
            holder.Text_Vehicle_Time.setText(Utility.activity.getResources().getString(R.string.ActivityMainNocar));
        } else {

            if(Utility.activity != null) {
                if (Utility.activity instanceof ActivityMain) {
                    if(((ActivityMain) Utility.activity).PickupLat != null &&
                            ((ActivityMain) Utility.activity).PickupLng != null) {
                        // Coordinates lists are read as index 0 latitude and index 1 longitude,
                        // matching the order of PickupLat and PickupLng.
                        pickupEta = Util.distanceInMinuit(((ActivityMain) Utility.activity).PickupLat,
                                ((ActivityMain) Utility.activity).PickupLng, carDetail.getCoords().get(0), carDetail.getCoords().get(1));


                            // For back-to-back cars the ETA is pickup-to-drop plus car-to-drop
                            // plus Constants.backToBackRideBufferTime, e.g. 5 + 3 plus the buffer.
                            // With null or empty drop coordinates the ETA text is not set, but
                            // pickupEta keeps the direct value computed above.
                            if (carDetail.getBackToBack() != null && carDetail.getBackToBack()) {
                                if(carDetail.getDropCoords() != null && !carDetail.getDropCoords().isEmpty()) {
                                    pickupEta = Util.distanceInMinuit(((ActivityMain) Utility.activity).PickupLat,
                                            ((ActivityMain) Utility.activity).PickupLng,
                                            carDetail.getDropCoords().get(0),
                                            carDetail.getDropCoords().get(1))
                                            + Util.distanceInMinuit(carDetail.getCoords().get(0),
                                            carDetail.getCoords().get(1),
                                            carDetail.getDropCoords().get(0),
                                            carDetail.getDropCoords().get(1))
                                            + Constants.backToBackRideBufferTime;
                                    // Without a dashboard cap the computed ETA is shown; with one,
                                    // the smaller of the two is shown, e.g. a cap of 15 with an
                                    // ETA of 22 shows 15, and an ETA of 10 shows 10. pickupEta
                                    // itself stays uncapped and feeds the drop-off time below.
                                    if (CommonUtils.modelUserDashBoard.getPickupEtaMaximumLimit() == null || CommonUtils.modelUserDashBoard.getPickupEtaMaximumLimit().equals("")) {
                                        holder.Text_Vehicle_Time.setText(Util.getTimeStringFromTime(pickupEta, true));
                                    } else {
                                        if (CommonUtils.modelUserDashBoard.getPickupEtaMaximumLimit() > pickupEta) {
                                            holder.Text_Vehicle_Time.setText(Util.getTimeStringFromTime(pickupEta, true));
                                        } else {
                                            holder.Text_Vehicle_Time.setText(Util.getTimeStringFromTime(CommonUtils.modelUserDashBoard.getPickupEtaMaximumLimit(), true));
                                        }
                                    }
                                }
                            } else {
                            // Same cap rule as the back-to-back branch, applied to the direct
                            // car-to-pickup ETA.
                            if (CommonUtils.modelUserDashBoard.getPickupEtaMaximumLimit() == null || CommonUtils.modelUserDashBoard.getPickupEtaMaximumLimit().equals("")) {
                                holder.Text_Vehicle_Time.setText(Util.getTimeStringFromTime(pickupEta, true));
                            } else {
                                if (CommonUtils.modelUserDashBoard.getPickupEtaMaximumLimit() > pickupEta) {
                                    holder.Text_Vehicle_Time.setText(Util.getTimeStringFromTime(pickupEta, true));
                                } else {
                                    holder.Text_Vehicle_Time.setText(Util.getTimeStringFromTime(CommonUtils.modelUserDashBoard.getPickupEtaMaximumLimit(), true));
                                }
                            }
                        }

                    }
                }
            }
        }

        // The drop-off time passes trip minutes plus pickupEta to Util.CurrentTime, e.g. 20 + 7 =
        // 27. Only the selected row adds the drop-off label and copies the same text into
        // selectedCarMin; every other row gets a white background and the bare time.
        if (selectedItem == position) {
            holder.Linear_item_vehicle.setBackgroundColor(Utility.activity.getResources().getColor(R.color.selectedVehicleItemColor));
            if (carDetail.getCoords() == null) {
                holder.Text_Vehicle_List_Time.setText("");
                selectedCarMin = Utility.activity.getResources().getString(R.string.ActivityMainNocar);
            } else {
                holder.Text_Vehicle_List_Time.setText(Util.CurrentTime((int) CommonUtils.modelUserDashBoard.getTripMinutes() + pickupEta) + " " + Utility.activity.getResources().getString(R.string.ActivityMainDropoff));
                selectedCarMin = Util.CurrentTime((int) CommonUtils.modelUserDashBoard.getTripMinutes() + pickupEta) + " " + Utility.activity.getResources().getString(R.string.ActivityMainDropoff);

            }
        } else {
            holder.Linear_item_vehicle.setBackgroundColor(Utility.activity.getResources().getColor(R.color.colorWhite));
            if (carDetail.getCoords() == null) {
                holder.Text_Vehicle_List_Time.setText("");
            } else {
                holder.Text_Vehicle_List_Time.setText(Util.CurrentTime((int) CommonUtils.modelUserDashBoard.getTripMinutes() + pickupEta));
            }
        }


        // Measuring with unspecified specs (0, 0) gives the row's natural height, stored on the
        // element so code holding the list can read row heights.
        holder.itemView.measure(0, 0);
        int height = holder.itemView.getMeasuredHeight();
        arrayList.get(position).setViewHeight(height);


        // Fires each time the last position binds, including rebinds after notifyDataSetChanged,
        // and never if that row is not bound.
        if (arrayList.size() - 1 == position) {
            if (onRenderComplete != null) {
                onRenderComplete.onRenderItems();
            }
        }
    }

    /**
     * Positions at or after singleClickAfterPosition report selected on the first tap; earlier
     * positions report selected only when they were already selected. With a threshold of 3 and
     * selectedItem 0, tapping 1 reports false, tapping 1 again reports true, and tapping 4 reports
     * true at once.
     */
    public void vehicleItemClick(int position) {
        if (position >= singleClickAfterPosition) {
            isSelected = true;
        }  else {
            isSelected = selectedItem == position;
        }
        selectedItem = position;


        // Rows rebind on the next layout pass, so selectedCarMin still holds the previous
        // selection's text when selectedCar runs.
        notifyDataSetChanged();
        clickCar.selectedCar(position, isSelected);
    }

    /**
     * Returns without change for a null or empty list, for -1, or for an out-of-range position.
     */
    public void recalculateExtraCharges(int position) {
        if (arrayList == null || arrayList.isEmpty()) return;

        if (position != -1 && arrayList.size() > position) {
            float finalCarRent;
            //first calculate coupon is there or not
            if (arrayList.get(position).getCouponData() != null && arrayList.get(position).getCouponData().getCouponId() != null) {
                finalCarRent = Util.couponCalculation(
                        arrayList.get(position).getCarRent(),
                        arrayList.get(position).getCouponData().getCouponMaxDiscount(),
                        arrayList.get(position).getCouponData().getCouponDiscount(),
                        arrayList.get(position).getCouponData().getCouponDiscountType()
                ).second;
            } else {
                finalCarRent = arrayList.get(position).getCarRent();
            }

            //calculate Extra charges
            if (arrayList.get(position).getExtraCharges() != null
                    && arrayList.get(position).getExtraCharges().getBookingType() != null
                    && arrayList.get(position).getExtraCharges().getChargeData() != null
                    && arrayList.get(position).getExtraCharges().getChargeType() != null
                    && ((!isScheduleBooking && arrayList.get(position).getExtraCharges().getBookingType() == 0)  //normal booking & only now
                    || (isScheduleBooking && arrayList.get(position).getExtraCharges().getBookingType() == 1) //schedule booking & only later
                    || arrayList.get(position).getExtraCharges().getBookingType() == 2)) {               //normal/schedule booking & both now / later
                // A charge applies when its booking type matches: 0 for immediate only, 1 for
                // scheduled only, 2 for both. Charge type 0 is a percentage of the base (rent 200
                // with data 10 gives 20); any other type uses the data as a fixed amount (10).
                float finalAmount = arrayList.get(position).getExtraCharges().getChargeData();
                if (arrayList.get(position).getExtraCharges().getChargeType() == 0) {
                    //percentage of finalCarRent
                    finalAmount = (finalAmount * finalCarRent) / 100;
                }
                arrayList.get(position).getExtraCharges().setExtraChargeFinalAmountToDisplay(finalAmount);
            } else if (arrayList.get(position).getExtraCharges() != null) {
                // A present but non-matching or incomplete charge is reset to 0 so an earlier
                // amount is not left behind; a null charge stores nothing.
                arrayList.get(position).getExtraCharges().setExtraChargeFinalAmountToDisplay(0.0F);
            }
        }
    }

    /**
     * Fare is price plus Util.TaxCalculation of that price, plus parking, service and toll only
     * when all three are non-null. With a coupon, the discount view shows the same sum built from
     * the undiscounted rent and struck through: rent 100 cut to 80 shows 80 + tax(80) and strikes
     * 100 + tax(100).
     */
    private float TotalPriceCalculation(ModelUserDashBoard.CarDetail carDetail, TextView Text_Discount) {
        float carPrice;
        if (carDetail.getCouponData() == null || carDetail.getCouponData().getCouponId() == null) {
            carPrice = carDetail.getCarRent();
            Text_Discount.setVisibility(View.GONE);
        } else {
            carPrice = Util.couponCalculation(carDetail.getCarRent(), carDetail.getCouponData().getCouponMaxDiscount(), carDetail.getCouponData().getCouponDiscount(), carDetail.getCouponData().getCouponDiscountType()).second;
            Text_Discount.setVisibility(View.VISIBLE);
            float main_price = Util.TaxCalculation(carDetail.getCarRent());
            float originalPrice;
            if (carDetail.getAirportParking() != null &&
                    carDetail.getServiceCharges() != null &&
                    carDetail.getToll() != null) {
                originalPrice = carDetail.getCarRent() + main_price + carDetail.getAirportParking() +
                        carDetail.getServiceCharges() +
                        carDetail.getToll();
            } else {
                originalPrice = carDetail.getCarRent() + main_price;
            }
            Text_Discount.setText(Util.fixAmountFormat(originalPrice));
            Text_Discount.setPaintFlags(Text_Discount.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }
        float tex_price = Util.TaxCalculation(carPrice);
        if (carDetail.getAirportParking() != null &&
                carDetail.getServiceCharges() != null &&
                carDetail.getToll() != null) {
            return carPrice + tex_price + carDetail.getAirportParking() +
                    carDetail.getServiceCharges() +
                    carDetail.getToll();
        } else {
            return carPrice + tex_price;
        }
    }

    @Override
    public int getItemCount() {
        // arrayList must not be null, or this throws.
        return arrayList.size() > 0 ? arrayList.size() : 0;
    }

    /**
     * Looks up each child view once per inflated row so binding does not search the view tree
     * again.
     */
    public static class Item extends RecyclerView.ViewHolder {
        TextView Text_Vehicle_List_Name, Text_Vehicle_List_Time, Text_Vehicle_List_Price, Text_Vehicle_List_person, Text_Vehicle_Time, Text_Vehicle_Description, Text_Vehicle_List_Price_Discount, Text_item_vehicle_Title, Text_Vehicle_est;
        ImageView Img_item_vehicle, Img_Vehicle_SurgePrice, Img_item_vehicle_person, Img_item_surge;
        LinearLayout Linear_item_vehicle, Liner_Vehicle_SurgePrice, Liner_Vehicle_List_Layout, layoutPassengerLimit, Linear_item_Surge, layoutVehicleMain;
        TextView text_item_surge;

        public Item(@NonNull View itemView) {
            super(itemView);
            Img_item_vehicle = itemView.findViewById(R.id.Img_item_vehicle);
            layoutPassengerLimit = itemView.findViewById(R.id.layoutPassengerLimit);
            Img_item_vehicle_person = itemView.findViewById(R.id.Img_item_vehicle_person);
            Img_item_surge = itemView.findViewById(R.id.Img_item_surge);
            Linear_item_vehicle = itemView.findViewById(R.id.Linear_item_vehicle);
            Text_Vehicle_List_Name = itemView.findViewById(R.id.Text_Vehicle_List_Name);
            Text_Vehicle_List_Time = itemView.findViewById(R.id.Text_Vehicle_List_Time);
            Text_Vehicle_List_Price = itemView.findViewById(R.id.Text_Vehicle_List_Price);
            Text_Vehicle_List_person = itemView.findViewById(R.id.Text_Vehicle_List_person);
            Text_Vehicle_Time = itemView.findViewById(R.id.Text_Vehicle_Time);
            Text_Vehicle_Description = itemView.findViewById(R.id.Text_Vehicle_Description);
            Text_Vehicle_List_Price_Discount = itemView.findViewById(R.id.Text_Vehicle_List_Price_Discount);
            Text_item_vehicle_Title = itemView.findViewById(R.id.Text_item_vehicle_Title);
            Img_Vehicle_SurgePrice = itemView.findViewById(R.id.Img_Vehicle_SurgePrice);
            Liner_Vehicle_SurgePrice = itemView.findViewById(R.id.Liner_Vehicle_SurgePrice);
            Liner_Vehicle_List_Layout = itemView.findViewById(R.id.Liner_Vehicle_List_Layout);
            Linear_item_Surge = itemView.findViewById(R.id.Linear_item_Surge);
            text_item_surge = itemView.findViewById(R.id.text_item_surge);
            Text_Vehicle_est = itemView.findViewById(R.id.Text_Vehicle_est);
            layoutVehicleMain = itemView.findViewById(R.id.layoutVehicleMain);


        }
    }


    /**
     * Receives the tapped position and the selection flag worked out in vehicleItemClick.
     */
    public interface ClickCar {
        public void selectedCar(int position, Boolean isSelected);
    }

    /**
     * Called each time the last row finishes binding.
     */
    public interface OnRenderComplete {
        public void onRenderItems();
    }
}
