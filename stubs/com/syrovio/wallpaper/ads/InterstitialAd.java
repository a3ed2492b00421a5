// Stand-in for the ad network's interstitial: the network is not part of this build, so this
// only shows a plain dialog that says it is an ad.
package com.syrovio.wallpaper.ads;

import android.app.Activity;
import android.app.AlertDialog;

public class InterstitialAd {

    public static void show(Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle("Advertisement")
                .setMessage("An interstitial ad would show here.")
                .setPositiveButton("Close", null)
                .show();
    }
}
