/*
 * Launcher screen. It parses the data file once in onCreate and turns each category into a
 * MainDataHorizontal. The same objects then feed two RecyclerViews stacked in a vertical
 * LinearLayout. readData is also called by ImageByIdCategoryActivity, so each screen parses the
 * file again instead of sharing parsed state.
 */
package com.syrovio.wallpaper;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syrovio.wallpaper.config.adapter.MainAdapterCategoryFragmane;
import com.syrovio.wallpaper.config.adapter.MainAdapterHorizontal;
import com.syrovio.wallpaper.config.respone.MainDataCategoryFragmane;
import com.syrovio.wallpaper.config.respone.MainDataHorizontal;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Scanner;

/**
 * Launcher screen: the categories of the data file in a horizontal strip and in a list.
 */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ArrayList<MainDataHorizontal> categories = new ArrayList<>();
        JSONArray data = readData(this);
        for (int i = 0; i < data.length(); i++) {
            JSONObject category = data.optJSONObject(i);
            // Missing keys give 0 from optInt and "" from optString rather than an exception.
            categories.add(new MainDataHorizontal(category.optInt("id"),
                    category.optString("name"), category.optString("image")));
        }

        RecyclerView strip = new RecyclerView(this);
        strip.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        strip.setAdapter(new MainAdapterHorizontal(this, categories));

        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        // The copy constructor accepts this list because MainDataHorizontal extends
        // MainDataCategoryFragmane. Both adapters get the same item objects in separate lists.
        list.setAdapter(new MainAdapterCategoryFragmane(this,
                new ArrayList<MainDataCategoryFragmane>(categories)));

        // The strip is child 0 and the list is child 1. The tests find each RecyclerView by this
        // order.
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(strip);
        layout.addView(list);
        setContentView(layout);
    }

    /**
     * The app's data file, res/raw/wallpapers.json: an array of categories, each with id, name,
     * image and the images of its wallpapers.
     */
    static JSONArray readData(Context context) {
        // Try-with-resources closes the Scanner, and with it the raw resource stream, on every
        // exit path.
        try (Scanner scanner = new Scanner(context.getResources().openRawResource(R.raw.wallpapers), "UTF-8")) {
            // The "\A" delimiter matches only at the start of input, so next() returns the whole
            // file as one token. An empty file makes next() throw NoSuchElementException, which is
            // not caught here. The top level must be a JSON array.
            return new JSONArray(scanner.useDelimiter("\\A").next());
        } catch (JSONException e) {
            // JSONException is checked. Wrapping it lets callers skip handling it, so a malformed
            // file fails in the calling activity's onCreate.
            throw new IllegalStateException(e);
        }
    }
}
