/*
 * Turns a list of category image entries into clickable card rows for a RecyclerView.
 * onCreateViewHolder inflates a row, and its ViewHolder caches the image and card views.
 * onBindViewHolder then loads the entry's image through Glide and wires up the card. A tap bumps
 * the shared ad counter in config and opens DetailImageActivity, passing the same image value
 * under the "imagesView" extra.
 */
package com.syrovio.wallpaper.config.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.syrovio.wallpaper.DetailImageActivity;
import com.syrovio.wallpaper.R;
import com.syrovio.wallpaper.config.config;
import com.syrovio.wallpaper.config.respone.MainDataCategory;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;

public class MainAdapterCategory extends RecyclerView.Adapter<MainAdapterCategory.ViewHolder> {

    private Activity activity;
    /**
     * Held as passed, not copied, so any change to it must be followed by an adapter notify call.
     */
    private ArrayList<MainDataCategory> dataArrayListCategory;

    public MainAdapterCategory(Activity activity,ArrayList<MainDataCategory> dataArrayListCategory) {
        this.activity = activity;
        this.dataArrayListCategory = dataArrayListCategory;
    }
    @NonNull
    @Override
    public MainAdapterCategory.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent only supplies
        // the layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.desain_row,parent,false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MainAdapterCategory.ViewHolder holder, int position) {

        final MainDataCategory data = dataArrayListCategory.get(position);

        Glide.with(activity).load(data.getImage())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.imageView);
        // The listener is set again on each bind, so a recycled holder's card always opens the
        // entry now bound to it.
        holder.cardOnclick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tap is counted before the launch, so it is recorded even if the detail
                // screen fails to open.
                config.INTERSTITIAL_ADS_COUNT++;
                Intent intent = new Intent(activity, DetailImageActivity.class);
                intent.putExtra("imagesView", data.getImage());
                activity.startActivity(intent);

            }
        });
    }

    @Override
    public int getItemCount() {
        return dataArrayListCategory.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        CardView cardOnclick;

        public ViewHolder(@NonNull View view) {
            super(view);
            imageView = view.findViewById(R.id.image_view);
            cardOnclick = view.findViewById(R.id.card_onclick);
        }
    }
}
