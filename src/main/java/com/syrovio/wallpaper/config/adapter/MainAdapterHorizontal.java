/*
 * Binds entries into the desain_row_horizontal layout, one name and one image per row. Glide loads
 * each image with full disk caching. Tapping the image increments config.INTERSTITIAL_ADS_COUNT
 * and then starts ImageByIdCategoryActivity, carrying the entry's id as "id". Rows are created in
 * onCreateViewHolder, their views are found once in the ViewHolder, and they are filled per
 * position in onBindViewHolder.
 */
package com.syrovio.wallpaper.config.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syrovio.wallpaper.ImageByIdCategoryActivity;
import com.syrovio.wallpaper.R;
import com.syrovio.wallpaper.config.config;
import com.syrovio.wallpaper.config.respone.MainDataHorizontal;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;

public class MainAdapterHorizontal extends RecyclerView.Adapter<MainAdapterHorizontal.ViewHolder> {

    private Activity activity;
    private ArrayList<MainDataHorizontal> dataArrayListHorizontal;

    public MainAdapterHorizontal(Activity activity,ArrayList<MainDataHorizontal> dataArrayListHorizontal) {
        this.activity = activity;
        this.dataArrayListHorizontal = dataArrayListHorizontal;
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching, which leaves RecyclerView to add the row.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.desain_row_horizontal,parent,false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // position comes from RecyclerView and stays within getItemCount, which reads this same
        // list.
        final MainDataHorizontal data = dataArrayListHorizontal.get(position);

        holder.nameView.setText(data.getName());

        Glide.with(activity).load(data.getImage())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.imageView);
        // Replaces any listener left over from the holder's previous entry.
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This is the same static counter that MainAdapterCategory bumps, so taps from
                // both adapters add to one shared total.
                config.INTERSTITIAL_ADS_COUNT++;
                Intent intent = new Intent(activity, ImageByIdCategoryActivity.class);
                intent.putExtra("id", data.getId());
                activity.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        return dataArrayListHorizontal.size();
    }

    /**
     * Caches the two child views so that each bind skips the findViewById lookups.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView nameView;

        public ViewHolder(@NonNull View view) {
            super(view);
            imageView = view.findViewById(R.id.image_view_horizontal);
            nameView = view.findViewById(R.id.name_view_horizontal);
        }
    }
}
