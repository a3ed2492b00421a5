/*
 * Renders category entries inside a RecyclerView as rows that each show a name and an image. Each
 * bind sets the entry's name and loads its image with Glide, using full disk caching. Only the
 * image, not the whole row, is made tappable. A tap opens ImageByIdCategoryActivity with the
 * entry's id under the "id" extra.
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
import com.syrovio.wallpaper.config.respone.MainDataCategoryFragmane;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;

public class MainAdapterCategoryFragmane extends RecyclerView.Adapter<MainAdapterCategoryFragmane.ViewHolder> {

    private Activity activity;
    /**
     * Backs both the item count and binding, so the list and the adapter's notifications must stay
     * in step. Otherwise onBindViewHolder could read an index past the end of the list and throw.
     */
    private ArrayList<MainDataCategoryFragmane> dataArrayListCategoryFragmane;

    public MainAdapterCategoryFragmane(Activity activity,ArrayList<MainDataCategoryFragmane> dataArrayListCategoryFragmane) {
        this.activity = activity;
        this.dataArrayListCategoryFragmane = dataArrayListCategoryFragmane;
    }
    @NonNull
    @Override
    public MainAdapterCategoryFragmane.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.desain_category_fragment,parent,false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MainAdapterCategoryFragmane.ViewHolder holder, int position) {

        final MainDataCategoryFragmane data = dataArrayListCategoryFragmane.get(position);

        // Set on every bind, because a recycled holder still shows the previous entry's text.
        holder.nameView.setText(data.getName());

        // DiskCacheStrategy.ALL keeps both the original download and the resized result on disk,
        // so rows that scroll back into view can reuse them.
        Glide.with(activity).load(data.getImage())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.imageView);
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener closes over the final data captured at bind time, so it sends this
                // row's id.
                Intent intent = new Intent(activity, ImageByIdCategoryActivity.class);
                intent.putExtra("id", data.getId());
                activity.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataArrayListCategoryFragmane.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView nameView;

        public ViewHolder(@NonNull View view) {
            super(view);
            imageView = view.findViewById(R.id.image_view_fragment);
            nameView = view.findViewById(R.id.name_view_fragment);
        }
    }
}
