/*
 * Lets the rider save a favourite place, either as Home or Work or under a name the rider types.
 * Each edit of the search field sends an autocomplete request, and the answers fill the shared
 * predictions list that PredictionAdapter draws. Tapping a row chains two more calls:
 * placeSelected fetches the place's details, and saveFavourite stores it with a type. The server's
 * full favourites list then overwrites the cached copy and the activity finishes. Home and Work
 * are fixed by the launching intent in onCreate, so favType must be settled before any save runs.
 */
package com.almerel.passenger.Activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.comet.I.library.Utility;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.almerel.passenger.Networking.Api;
import com.almerel.passenger.R;
import com.almerel.passenger.Uitility.Util;
import com.almerel.passenger.common.CommonUtils;
import com.almerel.passenger.databinding.ItemPlacePicker1Binding;
import com.almerel.passenger.model.ModelPlacePicker;
import com.almerel.passenger.model.ModelUserFavourite;
import com.almerel.passenger.model.PlacePickerDetail;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Saves a favourite place. The extra "addFav" ("addHome" or "addWork") saves it as Home or Work;
 * without it the rider names the place. The address is searched on the server (address/get) and the
 * picked one's coordinates fetched (address/set). The saved list replaces the "FovPlaceArray"
 * preference and the dashboard's favourites, and the caller gets RESULT_OK.
 */
public class ActivityAddSavedPlace extends NewBaseActivity {

    ImageView Img_back_Add_Saved_Place;
    TextView Text_Add_Saved_Place_Title;
    EditText Edit_Add_Saved_Place_Name, Edit_Add_Saved_Place_Search;
    /**
     * Written only by the search callback and read by the adapter, which draws whatever this list
     * holds. Each accepted answer replaces its contents.
     */
    final List<ModelPlacePicker.Place> predictions = new ArrayList<>();
    /**
     * Stays null when the place is to be named by the rider, and saveFavourite reads that null as
     * "use the typed name". It holds the localized Home or Work label otherwise.
     */
    String favType;

    @Override
    protected Activity SetActivity() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_saved_place);
        Img_back_Add_Saved_Place = findViewById(R.id.Img_back_Add_Saved_Place);
        Text_Add_Saved_Place_Title = findViewById(R.id.Text_Add_Saved_Place_Title);
        Edit_Add_Saved_Place_Name = findViewById(R.id.Edit_Add_Saved_Place_Name);
        Edit_Add_Saved_Place_Search = findViewById(R.id.Edit_Add_Saved_Place_Search);
        Img_back_Add_Saved_Place.setOnClickListener(this);

        // Any other value, or no extra at all, leaves favType null and keeps the layout's own
        // title.
        String addFav = getIntent().getStringExtra("addFav");
        if ("addHome".equals(addFav)) {
            favType = getString(R.string.FavouriteHome);
            Text_Add_Saved_Place_Title.setText(R.string.ActivitySettingsAddHome);
        } else if ("addWork".equals(addFav)) {
            favType = getString(R.string.FavouriteWork);
            Text_Add_Saved_Place_Title.setText(R.string.ActivitySettingsAddWork);
        }
        // Home and work are named by their type; other places by the rider.
        Edit_Add_Saved_Place_Name.setVisibility(favType == null ? View.VISIBLE : View.GONE);

        recyclerView = Utility.RecyclerViewVertical(recyclerView, R.id.Recycler_Add_Saved_Place);
        recyclerView.setAdapter(new PredictionAdapter());
        Edit_Add_Saved_Place_Search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every change sends one request with the trimmed text, even when that text is
                // empty; there is no delay or batching between keystrokes.
                searchAddress(s.toString().trim());
            }
        });
        Utility.SavePreference("IsActivityChooseTrip", false);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.Img_back_Add_Saved_Place) {
            onBackPressed();
        }
    }

    /**
     * The text parameter is captured by the callback below, so each answer can be matched against
     * the field's current contents.
     */
    private void searchAddress(String text) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("userId", CommonUtils.UserId);
        jsonObject.addProperty("companyId", 4);
        jsonObject.addProperty("text", text);
        Api.CreateNodeApiCommand(false).autoCompleteApi(CommonUtils.JwtToken, jsonObject).enqueue(new Callback<ModelPlacePicker>() {
            @Override
            public void onResponse(Call<ModelPlacePicker> call, Response<ModelPlacePicker> response) {
                // Answers can arrive out of order: only the one for the text still typed is shown.
                if (response.body() != null && response.body().getData() != null
                        && text.equals(Edit_Add_Saved_Place_Search.getText().toString().trim())) {
                    // The list is cleared and refilled in place rather than replaced, because the
                    // adapter reads this same list instance.
                    predictions.clear();
                    predictions.addAll(response.body().getData());
                    recyclerView.getAdapter().notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<ModelPlacePicker> call, Throwable t) {
                // On failure the previous predictions stay on screen and the rider sees no
                // message.
                Log.d("Throwable  ------- > ", t.toString());
            }
        });
    }

    /**
     * Gets the picked place's coordinates, then saves it.
     */
    private void placeSelected(ModelPlacePicker.Place prediction) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("userId", CommonUtils.UserId);
        jsonObject.addProperty("companyId", 4);
        jsonObject.addProperty("placeId", prediction.getPlaceId());
        Api.CreateNodeApiCommand(false).setAddressApiCall(CommonUtils.JwtToken, jsonObject).enqueue(new Callback<PlacePickerDetail>() {
            @Override
            public void onResponse(Call<PlacePickerDetail> call, Response<PlacePickerDetail> response) {
                // A body, a true status and detail data are all required before saving; anything
                // less shows the generic error toast.
                if (response.body() != null && response.body().getStatus() && response.body().getData() != null) {
                    saveFavourite(response.body().getData());
                } else {
                    Utility.Toast(getString(R.string.SomeThingWentWrong));
                }
            }

            @Override
            public void onFailure(Call<PlacePickerDetail> call, Throwable t) {
                // A network failure here is only logged, so the tap appears to do nothing.
                Log.d("Throwable  ------- > ", t.toString());
            }
        });
    }

    private void saveFavourite(PlacePickerDetail.Detail place) {
        // The type is chosen in this order: Home or Work from the intent, then the typed name,
        // then the place's own name. For example, with a blank name field and a picked place named
        // "Central Station", favType becomes "Central Station".
        String type = favType;
        if (type == null) {
            String name = Edit_Add_Saved_Place_Name.getText().toString().trim();
            type = name.isEmpty() ? place.getName() : name;
        }
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("userId", CommonUtils.UserId);
        jsonObject.addProperty("companyId", 4);
        jsonObject.addProperty("favType", type);
        jsonObject.addProperty("favAddress", place.getAddress());
        jsonObject.addProperty("lat", place.getLat());
        jsonObject.addProperty("lng", place.getLng());
        Api.CreateNodeApiCommand(false).makeFavoritePlaceUser(CommonUtils.JwtToken, jsonObject).enqueue(new Callback<ModelUserFavourite>() {
            @Override
            public void onResponse(Call<ModelUserFavourite> call, Response<ModelUserFavourite> response) {
                if (response.body() != null && response.body().getStatus() && response.body().getData() != null) {
                    // The answer holds every saved place: it replaces the cached list.
                    Utility.SavePreference("FovPlaceArray", new Gson().toJsonTree(response.body().getData()).toString());
                    // The dashboard copy is updated only once it has been loaded; otherwise only
                    // the preference changes.
                    if (CommonUtils.modelUserDashBoard != null) {
                        CommonUtils.modelUserDashBoard.setData(response.body().getData());
                    }
                    // No data intent is returned. The caller must re-read the "FovPlaceArray"
                    // preference to see the new place.
                    setResult(Activity.RESULT_OK);
                    finish();
                } else {
                    Utility.Toast(getString(R.string.SomeThingWentWrong));
                }
            }

            @Override
            public void onFailure(Call<ModelUserFavourite> call, Throwable t) {
                Log.d("Throwable  ------- > ", t.toString());
                // Unlike the two earlier calls, a failure at this final step is also shown to the
                // rider.
                Utility.Toast(getString(R.string.SomeThingWentWrong));
            }
        });
    }

    /**
     * Draws the predictions list, one row per place with its name and address; a tap starts
     * placeSelected.
     */
    private class PredictionAdapter extends RecyclerView.Adapter<PredictionAdapter.ViewHolder> {

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(ItemPlacePicker1Binding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            holder.binding.TextPlacePickerName.setText(predictions.get(position).getName());
            holder.binding.TextPlacePickerDetail.setText(predictions.get(position).getAddress());
            holder.binding.getRoot().setOnClickListener(v -> {
                // The position is read at click time rather than captured when binding, because
                // the list may have been replaced since then. NO_POSITION skips a row that is
                // being removed.
                int pos = holder.getAdapterPosition();
                // Util.preventMultipleClicks also gates the tap, so a double tap should not send
                // two detail requests.
                if (pos != RecyclerView.NO_POSITION && Util.preventMultipleClicks()) {
                    placeSelected(predictions.get(pos));
                }
            });
        }

        @Override
        public int getItemCount() {
            return predictions.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            final ItemPlacePicker1Binding binding;

            ViewHolder(ItemPlacePicker1Binding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
