/*
 * Pages through banner images in a ViewPager, inflating one page per Banner and loading its URL
 * with Glide. Both the disk and memory caches are skipped, so each page creation fetches the image
 * again. Tapping a banner saves its position under the preference key "bannerImage" and then calls
 * bannerImageClickCountResponse on the running ActivityMain.
 */
package com.almerel.passenger.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;

import com.android.comet.I.library.Utility;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.almerel.passenger.Activity.ActivityMain;
import com.almerel.passenger.R;
import com.almerel.passenger.model.ModelUserDashBoard;

import java.util.ArrayList;
import java.util.Objects;

public class ViewPagerAdapter extends PagerAdapter {
    /**
     * The caller's list; getCount reads its size directly, so it must not be null.
     */
    ArrayList<ModelUserDashBoard.Banner> images;
    LayoutInflater mLayoutInflater;
    Context context;

    public ViewPagerAdapter(Context context, ArrayList<ModelUserDashBoard.Banner> carouselArrayList) {
        this.context = context;
        this.images = carouselArrayList;
        mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // A page is identified by its own root view, which instantiateItem returns as the key
        // object.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View itemView = mLayoutInflater.inflate(R.layout.layout_viewpager, container, false);

        ImageView imageView = itemView.findViewById(R.id.imageViewMain);
        Glide.with(context)
                .load(images.get(position).getBannerUrl())
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }
                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        return false;
                    }
                }).skipMemoryCache(true)
                .into(imageView);

        // The position is captured at page creation; ActivityMain.getInstance() must return a live
        // instance, or the tap throws.
        imageView.setOnClickListener(v -> {
            Utility.SavePreference("bannerImage",position);
           ActivityMain.getInstance().bannerImageClickCountResponse();
        });

        // PagerAdapter requires the page to be added to the container before it is returned.
        Objects.requireNonNull(container).addView(itemView);
        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The cast requires layout_viewpager's root to be a LinearLayout.
        container.removeView((LinearLayout) object);
    }


}
