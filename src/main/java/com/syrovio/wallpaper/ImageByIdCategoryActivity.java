/*
 * Builds a two-column grid of one category's wallpapers. It matches the "id" extra against every
 * category that MainActivity.readData parses from the data file. Each image string of the matching
 * category becomes a MainDataCategory, which MainAdapterCategory renders.
 */
package com.syrovio.wallpaper;

import android.app.Activity;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syrovio.wallpaper.config.adapter.MainAdapterCategory;
import com.syrovio.wallpaper.config.respone.MainDataCategory;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * The wallpapers of the category whose id comes under "id", in a grid.
 */
public class ImageByIdCategoryActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without the extra the id is -1. If no category has the id, the list stays empty and the
        // grid shows nothing; the tests expect 0 items for id 99.
        int id = getIntent().getIntExtra("id", -1);
        ArrayList<MainDataCategory> images = new ArrayList<>();
        JSONArray data = MainActivity.readData(this);
        for (int i = 0; i < data.length(); i++) {
            JSONObject category = data.optJSONObject(i);
            // The loop does not stop at the first match, so categories that share an id have their
            // images joined in file order.
            if (category.optInt("id") == id) {
                JSONArray list = category.optJSONArray("images");
                for (int j = 0; j < list.length(); j++) {
                    images.add(new MainDataCategory(list.optString(j)));
                }
            }
        }

        RecyclerView grid = new RecyclerView(this);
        // The second argument is the column count.
        grid.setLayoutManager(new GridLayoutManager(this, 2));
        grid.setAdapter(new MainAdapterCategory(this, images));
        setContentView(grid);
    }
}
