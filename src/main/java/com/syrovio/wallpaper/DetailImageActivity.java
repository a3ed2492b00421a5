/*
 * Shows one wallpaper, whose address comes in the "imagesView" extra, as a full-screen cropped
 * image, and may open an interstitial while it is created. The ad check only reads the shared
 * counter in config and never changes it, so the count reached before this screen starts decides
 * whether the ad appears.
 */
package com.syrovio.wallpaper;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.syrovio.wallpaper.ads.InterstitialAd;
import com.syrovio.wallpaper.config.config;

/**
 * The wallpaper under "imagesView", filling the screen; shows an interstitial on every
 * INTERVAL_AD_SHOW-th counted tap.
 */
public class DetailImageActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ImageView imageView = new ImageView(this);
        // CENTER_CROP scales the picture until it fills both width and height and cuts off the
        // overflow, so there are no empty bars.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // This colour shows until Glide delivers the image, and stays if the load fails.
        imageView.setBackgroundColor(0xFF455A64);
        setContentView(imageView);
        Glide.with(this).load(getIntent().getStringExtra("imagesView"))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);

        // For example, with INTERVAL_AD_SHOW 3, a count of 6 leaves remainder 0 and shows the ad,
        // while 7 does not.
        if (config.INTERSTITIAL_ADS_COUNT % config.INTERVAL_AD_SHOW == 0) {
            InterstitialAd.show(this);
        }
    }
}
